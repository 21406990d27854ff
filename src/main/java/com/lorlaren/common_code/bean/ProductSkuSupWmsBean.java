/*
 * Extends ProductSkuBean with two lists, one of inventory entries and one of supplier entries,
 * plus one ProductSpuBaseInfo. Each setter stores the given object as it is, and each getter
 * returns it.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ProductSkuSupWmsBean extends ProductSkuBean{

    /**
     * Both lists stay null until set, so callers must check for null before iterating.
     */
    private List<ProductSkuWmsBean> wms_inventory_list;//产品库存信息，
    private List<ProductSkuSupplyBean> sku_supply_list;//供应商信息

    private ProductSpuBaseInfo prd_spu_do;


    public List<ProductSkuWmsBean> getWms_inventory_list() {
        return wms_inventory_list;
    }

    public void setWms_inventory_list(List<ProductSkuWmsBean> wms_inventory_list) {
        this.wms_inventory_list = wms_inventory_list;
    }

    public List<ProductSkuSupplyBean> getSku_supply_list() {
        return sku_supply_list;
    }

    public void setSku_supply_list(List<ProductSkuSupplyBean> sku_supply_list) {
        this.sku_supply_list = sku_supply_list;
    }

    public ProductSpuBaseInfo getPrd_spu_do() {
        return prd_spu_do;
    }

    public void setPrd_spu_do(ProductSpuBaseInfo prd_spu_do) {
        this.prd_spu_do = prd_spu_do;
    }
}
