/*
 * View model for the description fragment; adds nothing to BaseViewModel.
 */
package com.lorlaren.common_code.pages.scm.goods;

import com.lorlaren.common_code.pages.BaseViewModel;

public class GoodsDetailsFragmentViewModel extends BaseViewModel {

    public GoodsDetailsFragmentViewModel() {
    }

}
