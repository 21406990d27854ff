/*
 * For an after-sale that is being fixed, sets the visibility flags and then requests work orders
 * and progress history. The results go into the view model's fixing-status LiveData fields.
 */
package com.lorlaren.common_code.pages.aftersale.detail.viewmodel.strategy;

import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel;

public class PageStrategyStatusFixingImpl extends AbstractPageStrategy {

    private static final String TAG = "PageStrategyStatusFixin";
    @Override
    public void initPage(AfterSaleDetailBean bean, final AfterSaleDetailViewModel viewModel) {

        //根据不同的状态显示对应的UI
        initLayoutShowHide(bean, viewModel);

        getWorkOrderList(bean, viewModel, viewModel.liveDataAfterSaleWorkOrderStatusFixing);

        getProgressHistoryList(bean, viewModel, viewModel.liveDataAfterSaleProgressHistoryStatusFixing);

    }

}
