/*
 * Screen view model that adds nothing to BaseViewModel.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import com.lorlaren.common_code.pages.BaseViewModel;

public class OrderSendViewModel extends BaseViewModel {

}
