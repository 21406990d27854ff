/*
 * Pairs two lists, pkgs of ConfigPkgsBean and items of ConfigItemsBean, each stored and returned
 * by reference. Both start null until set.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

/**
 * 根据id列表获取配置信息响应类
 */

public class ConfigByIdsBean {

  private List<ConfigPkgsBean> pkgs;
  private List<ConfigItemsBean> items;

  public List<ConfigPkgsBean> getPkgs() {
    return pkgs;
  }

  public void setPkgs(List<ConfigPkgsBean> pkgs) {
    this.pkgs = pkgs;
  }

  public List<ConfigItemsBean> getItems() {
    return items;
  }

  public void setItems(List<ConfigItemsBean> items) {
    this.items = items;
  }
}
