/*
 * Posts a progress entry over the network by passing the params and observer unchanged to
 * GeneralServiceBiz.addProgress.
 */
package com.lorlaren.common_code.pages.aftersale.addprogress.data.datasource;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;

import rx.Observer;

public class RetrofitDataSourceAddProgressImpl implements IDataSourceAddProgress {
    /**
     * Builds a new instance on every call instead of reusing one; the class holds no state, so any
     * two instances behave the same.
     */
    public static RetrofitDataSourceAddProgressImpl getInstance(){
        return new RetrofitDataSourceAddProgressImpl();
    }

    @Override
    public void insertProgress(RequestParams param, Observer viewModelCall) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).addProgress(param,viewModelCall);
    }
}
