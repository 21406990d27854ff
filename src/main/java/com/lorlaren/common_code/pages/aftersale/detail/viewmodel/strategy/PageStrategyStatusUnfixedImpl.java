/*
 * For an unfixed after-sale, sets the visibility flags and requests only the work order list,
 * written to the unfixed-status LiveData. No progress history request is made for this status.
 */
package com.lorlaren.common_code.pages.aftersale.detail.viewmodel.strategy;

import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel;

public class PageStrategyStatusUnfixedImpl extends AbstractPageStrategy{

    private static final String TAG = "PageStrategyStatusUnfix";
    @Override
    public void initPage(AfterSaleDetailBean bean, final AfterSaleDetailViewModel viewModel) {

        //根据不同的状态显示对应的UI
        initLayoutShowHide(bean, viewModel);

        getWorkOrderList(bean, viewModel, viewModel.liveDataAfterSaleWorkOrderStatusUnfixed);

    }

}
