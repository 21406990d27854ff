/*
 * Carries a list of CsrSpaceBean items; the constructor stores the given list reference without
 * copying, and getSpaceList returns it.
 */
package com.lorlaren.common_code.callback.order;

import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;

import java.util.List;

public class CartGoodsSpaceListDataEvent {
    public CartGoodsSpaceListDataEvent(List<CsrSpaceBean> mCartGoodsSpaceBeanList) {
        this.mSpacesList = mCartGoodsSpaceBeanList;
    }

    public List<CsrSpaceBean> getSpaceList() {
        return mSpacesList;
    }

    private List<CsrSpaceBean> mSpacesList;

}
