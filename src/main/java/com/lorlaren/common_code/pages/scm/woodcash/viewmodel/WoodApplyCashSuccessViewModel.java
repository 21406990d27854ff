/*
 * Adds nothing to BaseViewModel; the empty constructor just runs the base one.
 */
package com.lorlaren.common_code.pages.scm.woodcash.viewmodel;

import com.lorlaren.common_code.pages.BaseViewModel;

/**
 * 木作资金申请结果页
 */
public class WoodApplyCashSuccessViewModel extends BaseViewModel {


    public WoodApplyCashSuccessViewModel() {

    }
}
