/*
 * Carries a list of GoodsSkuBean items, holding the reference as given, so later changes to that
 * list show through.
 */
package com.lorlaren.common_code.callback.order;

import com.lorlaren.common_code.bean.GoodsSkuBean;

import java.util.List;

public class CartGoodsListDataEvent {
    public CartGoodsListDataEvent(List<GoodsSkuBean> mGoodsData) {
        this.mGoodsList = mGoodsData;
    }

    private List<GoodsSkuBean> mGoodsList;


    public List<GoodsSkuBean> getGoodsList() {
        return mGoodsList;
    }
}
