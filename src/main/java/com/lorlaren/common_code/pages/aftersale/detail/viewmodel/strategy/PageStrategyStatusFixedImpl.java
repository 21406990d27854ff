/*
 * For a fixed after-sale, logs the call and sets the visibility flags. It then starts the work
 * order and progress history requests, whose results fill the view model's fixed-status LiveData
 * fields.
 */
package com.lorlaren.common_code.pages.aftersale.detail.viewmodel.strategy;

import android.util.Log;

import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel;

public class PageStrategyStatusFixedImpl extends AbstractPageStrategy {

    private static final String TAG = "PageStrategyStatusFixed";

    @Override
    public void initPage(AfterSaleDetailBean bean, final AfterSaleDetailViewModel viewModel) {

        Log.i(TAG, "initPage: 已解决");

        //根据不同的状态显示对应的UI
        initLayoutShowHide(bean, viewModel);

        getWorkOrderList(bean, viewModel, viewModel.liveDataAfterSaleWorkOrderStatusFixed);

        getProgressHistoryList(bean, viewModel, viewModel.liveDataAfterSaleProgressHistoryStatusFixed);

    }

}
