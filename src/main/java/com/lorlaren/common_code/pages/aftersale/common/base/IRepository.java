package com.lorlaren.common_code.pages.aftersale.common.base;

/**
 * 数据仓库定义
 */
public interface IRepository {

    /**
     * 类型 local
     */
    String TYPE_LOCAL = "local";
    /**
     * 类型 remote
     */
    String TYPE_REMOTE = "remote";

}
