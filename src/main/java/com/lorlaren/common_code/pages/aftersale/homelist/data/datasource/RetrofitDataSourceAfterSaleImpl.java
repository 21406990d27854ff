/*
 * Fulfils the list data source by passing the params and observer unchanged to GeneralServiceBiz's
 * getAfterSaleBriefList. GeneralServiceBiz is obtained with the application instance as its
 * context.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.data.datasource;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;

import rx.Observer;

public class RetrofitDataSourceAfterSaleImpl implements IDataSourceAfterSale {


    @Override
    public void getList(RequestParams param, Observer observer) {

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAfterSaleBriefList(param, observer);

    }

}
