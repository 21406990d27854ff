package com.lorlaren.common_code.pages.aftersale.common.base;

/**
 * 数据来源（定义数据仓库，及实际的数据来源；）
 */
public interface IDataSource {

    /**
     * 类型 room
     */
    String TYPE_LOCAL_ROOM = "room";
    /**
     * 类型 retrofit
     */
    String TYPE_REMOTE_RETROFIT = "retrofit";

}
