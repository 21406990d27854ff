/*
 * Picks the after-sale detail strategy once, in the constructor, from the bean's status code. It
 * keeps the bean and view model so that initPage can later run that strategy on them. Because the
 * constructor reads bean.getStatus(), it needs a non-null bean.
 */
package com.lorlaren.common_code.pages.aftersale.detail.viewmodel.strategy;

import android.util.Log;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel;

public class PageContext {

    private static final String TAG = "PageContext";

    /**
     * Stays null when the status matches none of the four constants. initPage checks for that
     * case.
     */
    IPageStrategy strategy;

    /**
     * These codes are compared against AfterSaleDetailBean.getStatus() here and in
     * AbstractPageStrategy's visibility switch. Note that the fixing state is 4, not 2.
     */
    public static final int STATUS_UNFIXED = 1;
    public static final int STATUS_FIXED = 2;
    public static final int STATUS_CLOSED = 3;
    public static final int STATUS_FIXING = 4;


    private AfterSaleDetailBean bean;
    private AfterSaleDetailViewModel viewModel;

    public PageContext(AfterSaleDetailBean bean, AfterSaleDetailViewModel viewModel){

        this.bean = bean;
        this.viewModel = viewModel;

        int status = bean.getStatus();
        Log.i(TAG, "PageContext: status-"+status);
        switch (status){
            case STATUS_UNFIXED:
                strategy = new PageStrategyStatusUnfixedImpl();
                break;

            case STATUS_FIXING:
                strategy = new PageStrategyStatusFixingImpl();
                break;

            case STATUS_FIXED:
                strategy = new PageStrategyStatusFixedImpl();
                break;

            case STATUS_CLOSED:
                strategy = new PageStrategyStatusClosedImpl();
                break;
        }

    }

    public void initPage() {
        // For an unknown status, only a toast appears. No flags are changed and no requests are
        // sent.
        if (strategy == null) {
            ToastView.showAutoDismiss(BaseApplication.getInstance(), "售后详情-状态错误");
            return;
        }
        strategy.initPage(bean, viewModel);
    }

}
