/*
 * Supplies the after-sale list data source. Every type string, "retrofit" or any other, returns
 * the same static instance, which all factory objects share.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.data.datasource;

import com.lorlaren.common_code.pages.aftersale.common.base.IDataSourceFactory;

public class DataSourceAfterSaleFactoryImpl implements IDataSourceFactory {

    private static IDataSourceAfterSale retrofitDataSource = new RetrofitDataSourceAfterSaleImpl();

    @Override
    public IDataSourceAfterSale getDataSource(String type) {

        // Java's switch on a String throws NullPointerException for null, so type must not be
        // null.
        switch (type){

            case "retrofit":
                return retrofitDataSource;

            default:
                return retrofitDataSource;
        }

    }

}
