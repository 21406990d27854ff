/*
 * Holds no state or requests of its own; everything comes from BaseViewModel.
 */
package com.lorlaren.common_code.pages.scm.collaborative.viewmodel;

import com.lorlaren.common_code.pages.BaseViewModel;

public class SupplierCollaborativePriceManageViewModel extends BaseViewModel {

  public SupplierCollaborativePriceManageViewModel() {
  }
}
