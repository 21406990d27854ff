/*
 * Passes add-result requests to the data source and relays the answers to the view model's
 * observer. A static field creates the data source once, and every instance shares it, even though
 * getInstance returns a new object on each call. insert wraps the caller's observer in a
 * SimpleObserver, so only what reaches onResponse is passed on.
 */
package com.lorlaren.common_code.pages.aftersale.addresult.data.repository;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.aftersale.addresult.data.datasource.IDataSourceAddResult;

import rx.Observer;

/**
 * 保修结案
 */
public class RemoteRepositoryAddResultImpl implements IRepositoryAddResult {

    private static final String TAG = "RemoteRepositoryAfterSa";

    private static final IDataSourceAddResult retrofitDataSource = (IDataSourceAddResult) new IDataSourceAddResult.Factory().getDataSource("");


    public static RemoteRepositoryAddResultImpl getInstance() {
        return new RemoteRepositoryAddResultImpl();
    }


    @Override
    public void insert(RequestParams requestParams, final Observer viewModelCall) {
        retrofitDataSource.insert(requestParams, new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> response) {
                // Only onNext is called; nothing here calls the caller's onError or onCompleted.
                viewModelCall.onNext(response);
            }
        });
    }

}
