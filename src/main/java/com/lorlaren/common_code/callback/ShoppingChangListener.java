package com.lorlaren.common_code.callback;

public interface ShoppingChangListener {

    /**
     * @param state 商品添加还是减少
     * @param position 商品标记
     */
    void change(String state, int position);

    /**
     * 改变购物车中商品
     */
    void save();

    /**
     * 清理选中的商品
     */
    void clear();

}
