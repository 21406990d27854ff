/*
 * Sends add-feedback requests by passing insert to GeneralServiceBiz.afterSaleAddFeedback with the
 * application context, handing the caller's observer straight through.
 */
package com.lorlaren.common_code.pages.aftersale.addfeedback.data.datasource;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;

import rx.Observer;

public class RetrofitDataSourceAddFeedbackImpl implements IDataSourceAddFeedback {
    /**
     * Creates a new instance on each call; nothing is cached.
     */
    public static RetrofitDataSourceAddFeedbackImpl getInstance() {
        return new RetrofitDataSourceAddFeedbackImpl();
    }

    @Override
    public void insert(RequestParams params, Observer viewModelCall) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).afterSaleAddFeedback(params,viewModelCall);
    }
}
