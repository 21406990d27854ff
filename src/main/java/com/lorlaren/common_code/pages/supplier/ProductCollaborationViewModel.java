/*
 * Empty view model that adds no state or behaviour to BaseViewModel.
 */
package com.lorlaren.common_code.pages.supplier;

import com.lorlaren.common_code.pages.BaseViewModel;

public class ProductCollaborationViewModel extends BaseViewModel{
    public ProductCollaborationViewModel() {

    }
}
