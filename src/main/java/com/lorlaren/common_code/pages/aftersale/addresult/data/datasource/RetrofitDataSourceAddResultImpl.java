/*
 * Sends the add-result request through the app's shared GeneralServiceBiz and hands it the params
 * and the caller's observer unchanged. The object holds no state, and getInstance builds a new one
 * on every call.
 */
package com.lorlaren.common_code.pages.aftersale.addresult.data.datasource;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;

import rx.Observer;

public class RetrofitDataSourceAddResultImpl implements IDataSourceAddResult {

    public static RetrofitDataSourceAddResultImpl getInstance(){
        return new RetrofitDataSourceAddResultImpl();
    }

    @Override
    public void insert(RequestParams requestParams, Observer viewModelCall) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).afterSaleAddResult(requestParams, viewModelCall);
    }
}
