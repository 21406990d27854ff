/*
 * A contract for an object that holds a BaseViewModel through a getter and a setter.
 */
package com.lorlaren.common_code.pages.aftersale.common.base;

import com.lorlaren.common_code.pages.BaseViewModel;

public interface IViewModelManager {

    /**
     * 获取ViewModel
     */
    BaseViewModel getViewModel();

    /**
     * 设置ViewModel
     */
    void setViewModel(BaseViewModel vm);

}
