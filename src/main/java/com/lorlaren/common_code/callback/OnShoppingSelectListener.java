/*
 * A single callback that hands the implementer a list of selected ProductShoppingBean items.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.ProductShoppingBean;

import java.util.List;

public interface OnShoppingSelectListener {

    void selectData(List<ProductShoppingBean> selectedProducts);
}
