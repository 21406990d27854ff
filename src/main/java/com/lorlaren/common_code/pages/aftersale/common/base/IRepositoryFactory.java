/*
 * A factory contract that returns an IRepository for a type key such as TYPE_LOCAL or TYPE_REMOTE.
 */
package com.lorlaren.common_code.pages.aftersale.common.base;

public interface IRepositoryFactory {

    /**
     * 类型 local
     */
    String TYPE_LOCAL = "local";
    /**
     * 类型 remote
     */
    String TYPE_REMOTE = "remote";

    /**
     * 获取当前仓库类型实现类
     */
    IRepository getRepository(String repositoryType);

}
