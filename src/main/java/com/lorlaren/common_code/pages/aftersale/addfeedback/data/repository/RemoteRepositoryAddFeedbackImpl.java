/*
 * Forwards add-feedback inserts to the data source and wraps the caller's observer, so each
 * response reaches its onNext as the whole BaseResponse, not only the String payload.
 */
package com.lorlaren.common_code.pages.aftersale.addfeedback.data.repository;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.aftersale.addfeedback.data.datasource.IDataSourceAddFeedback;

import rx.Observer;

public class RemoteRepositoryAddFeedbackImpl implements IRepositoryAddFeedback {

    /**
     * Built once at class load and shared by every instance; the cast is needed because the
     * factory returns IDataSource.
     */
    private final static IDataSourceAddFeedback retrofitDataSource = (IDataSourceAddFeedback) new IDataSourceAddFeedback.Factory().getDataSource("");

    public static RemoteRepositoryAddFeedbackImpl getInstance() {
        return new RemoteRepositoryAddFeedbackImpl();
    }

    @Override
    public void insert(RequestParams params, final Observer viewModelCall) {
        retrofitDataSource.insert(params, new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> response) {
                viewModelCall.onNext(response);
            }
        });
    }
}
