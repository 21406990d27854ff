/*
 * Adds nothing to BaseViewModel: no state, no methods.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import com.lorlaren.common_code.pages.BaseViewModel;

public class ApprovalSuccessViewModel extends BaseViewModel {

}
