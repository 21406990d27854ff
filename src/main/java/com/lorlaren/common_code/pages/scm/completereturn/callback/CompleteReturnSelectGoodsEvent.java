/*
 * Wraps a list of CompleteReturnGoodsBean passed at construction and returns that same list
 * reference; no setter exists, but the list itself stays mutable.
 */
package com.lorlaren.common_code.pages.scm.completereturn.callback;

import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnGoodsBean;

import java.util.List;

public class CompleteReturnSelectGoodsEvent {
    private List<CompleteReturnGoodsBean> mGoodsBeanList;

    public CompleteReturnSelectGoodsEvent(List<CompleteReturnGoodsBean> goodsBeanList) {
        mGoodsBeanList = goodsBeanList;
    }

    public List<CompleteReturnGoodsBean> getGoodsBeanList() {
        return mGoodsBeanList;
    }
}
