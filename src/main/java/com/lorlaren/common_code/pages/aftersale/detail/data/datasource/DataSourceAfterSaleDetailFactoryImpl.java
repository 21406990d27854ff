/*
 * Hands out the after-sale detail data source: every type string, including detail, retrofit, room
 * and unknown ones, falls through to default and gets one shared static
 * RetrofitDataSourceAfterSaleDetailImpl, while a null type makes the String switch throw
 * NullPointerException.
 */
package com.lorlaren.common_code.pages.aftersale.detail.data.datasource;

import com.lorlaren.common_code.pages.aftersale.common.base.IDataSourceFactory;

/**
 *
 *  detail 详情
 */
public class DataSourceAfterSaleDetailFactoryImpl implements IDataSourceFactory {
    public static final String TYPE_DETAIL = "detail";

    private static IDataSourceAfterSaleDetail retrofitDataSourceDetail = new RetrofitDataSourceAfterSaleDetailImpl();

    @Override
    public IDataSourceAfterSaleDetail getDataSource(String type) {
        switch (type) {
            case TYPE_DETAIL:
            case "retrofit":
            case "room":
            default:
                return retrofitDataSourceDetail;
        }
    }
}
