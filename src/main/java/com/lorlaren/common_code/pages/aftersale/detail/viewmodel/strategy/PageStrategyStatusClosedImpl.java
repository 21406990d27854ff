/*
 * For a closed after-sale, sets the visibility flags and then starts the work order and progress
 * history requests. Each result is written to the view model's closed-status LiveData fields.
 */
package com.lorlaren.common_code.pages.aftersale.detail.viewmodel.strategy;

import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel;

public class PageStrategyStatusClosedImpl extends AbstractPageStrategy {

    private static final String TAG = "PageStrategyStatusClose";
    @Override
    public void initPage(AfterSaleDetailBean bean, final AfterSaleDetailViewModel viewModel) {

        initLayoutShowHide(bean, viewModel);

        getWorkOrderList(bean, viewModel, viewModel.liveDataAfterSaleWorkOrderStatusClosed);

        getProgressHistoryList(bean, viewModel, viewModel.liveDataAfterSaleProgressHistoryStatusClosed);

    }

}
