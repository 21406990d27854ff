/*
 * Repository that adds progress entries by delegating to a data source. That data source sits in a
 * static field, so it is created once when the class loads and is shared by every instance that
 * getInstance returns.
 */
package com.lorlaren.common_code.pages.aftersale.addprogress.data.repository;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.aftersale.addprogress.data.datasource.IDataSourceAddProgress;

import rx.Observer;

public class RemoteRepositoryAddProgressImpl implements IRepositoryAddProgress {
    private static final String TAG = "RemoteRepositoryAfterSa";
    /**
     * The factory returns the base IDataSource type, so the cast is needed to reach
     * insertProgress.
     */
    private static final IDataSourceAddProgress retrofitDataSource =
            (IDataSourceAddProgress) new IDataSourceAddProgress.Factory().getDataSource("");

    public static RemoteRepositoryAddProgressImpl getInstance() {
        return new RemoteRepositoryAddProgressImpl();
    }

    @Override
    public void insertProgress(RequestParams param, final Observer viewModelCall) {
        // Wraps the caller's observer: the whole BaseResponse is handed to viewModelCall.onNext
        // from onResponse, and this wrapper calls no other method on viewModelCall.
        retrofitDataSource.insertProgress(param, new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> response) {
                viewModelCall.onNext(response);
            }
        });
    }
}
