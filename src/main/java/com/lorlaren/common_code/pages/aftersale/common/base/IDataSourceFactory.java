package com.lorlaren.common_code.pages.aftersale.common.base;

/**
 * 构建数据工厂
 */
public interface IDataSourceFactory {

    /**
     * 类型 room
     */
    String TYPE_LOCAL_ROOM = "room";
    /**
     * 类型 retrofit
     */
    String TYPE_REMOTE_RETROFIT = "retrofit";

    /**
     * 获取数据来源
     * @param sourceType 数据类型
     */
    IDataSource getDataSource(String sourceType);

}
