/*
 * Wraps a list of conversion entries, each naming a SKU, a unit and an item quantity as strings.
 * The quantity is not parsed or checked, and the list is kept as the caller's own instance.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class UnitConvertParam {

    private List<ConvertListBean> convert_list;

    public List<ConvertListBean> getConvert_list() {
        return convert_list;
    }

    public void setConvert_list(List<ConvertListBean> convert_list) {
        this.convert_list = convert_list;
    }

    /**
     * One entry of the list; its three fields start null.
     */
    public static class ConvertListBean {

        private String item_num;
        private String sku_id;
        private String unit_id;

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }
    }
}
