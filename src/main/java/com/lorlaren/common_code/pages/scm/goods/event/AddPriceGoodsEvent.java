/*
 * Event object that carries a list of ProductShoppingBean items, with a plain getter and setter.
 */
package com.lorlaren.common_code.pages.scm.goods.event;

import com.lorlaren.common_code.bean.ProductShoppingBean;

import java.util.List;

public class AddPriceGoodsEvent {
  List<ProductShoppingBean> productShoppingBeanList;

  public List<ProductShoppingBean> getProductShoppingBeanList() {
    return productShoppingBeanList;
  }

  public void setProductShoppingBeanList(
      List<ProductShoppingBean> productShoppingBeanList) {
    this.productShoppingBeanList = productShoppingBeanList;
  }
}
