/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import com.lorlaren.common_code.pages.BaseViewModel;

public class OrderBackManageViewModel extends BaseViewModel {
}
