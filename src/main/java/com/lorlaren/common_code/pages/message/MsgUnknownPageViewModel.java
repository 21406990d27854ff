/*
 * Declares a view model with nothing beyond what BaseViewModel provides.
 */
package com.lorlaren.common_code.pages.message;

import com.lorlaren.common_code.pages.BaseViewModel;

public class MsgUnknownPageViewModel extends BaseViewModel {



}
