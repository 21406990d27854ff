/*
 * Contract for filling the after-sale detail view model from a detail bean. PageContext picks one
 * implementation per status and calls initPage.
 */
package com.lorlaren.common_code.pages.aftersale.detail.viewmodel.strategy;

import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel;

public interface IPageStrategy {
    void initPage(AfterSaleDetailBean bean, AfterSaleDetailViewModel viewModel);
}
