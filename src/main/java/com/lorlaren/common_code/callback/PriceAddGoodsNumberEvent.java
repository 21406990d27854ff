/*
 * Holds an optional PriceStoreSpaceBean that can be set through the constructor or through
 * setSpaceBean.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.PriceStoreSpaceBean;

public class PriceAddGoodsNumberEvent {

    private PriceStoreSpaceBean spaceBean;

    /**
     * getSpaceBean returns null for instances made here unless setSpaceBean runs first.
     */
    public PriceAddGoodsNumberEvent() {
    }

    public PriceAddGoodsNumberEvent(PriceStoreSpaceBean spaceBean) {
        this.spaceBean = spaceBean;
    }

    public PriceStoreSpaceBean getSpaceBean() {
        return spaceBean;
    }

    public void setSpaceBean(PriceStoreSpaceBean spaceBean) {
        this.spaceBean = spaceBean;
    }
}
