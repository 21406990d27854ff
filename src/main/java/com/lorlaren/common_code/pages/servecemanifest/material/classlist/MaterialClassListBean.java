/*
 * Describes one material category as fastjson reads it: its total amount, discount, name, id, item
 * count and a list of per-space breakdowns. All amounts and counts are kept as strings, just as
 * they arrive. Every field except discount_total names its JSON key through JSONField;
 * discount_total binds by its own property name.
 */
package com.lorlaren.common_code.pages.servecemanifest.material.classlist;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class MaterialClassListBean {


    /**
     * Filled from the JSON key "amount_total".
     */
    @JSONField(name = "amount_total")
    private String amountTotal;
    /**
     * Has no JSONField, so fastjson matches it by the property name derived from its getter and
     * setter, discount_total.
     */
    private String discount_total;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "spaces")
    private List<SpacesDTO> spaces;
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "item_num")
    private String itemNum;


    /**
     * Leaves discount_total out of the text it builds.
     */
    @Override
    public String toString() {
        return "Material{" +
                "amountTotal=" + amountTotal +
                ", name='" + name + '\'' +
                ", spaces=" + spaces +
                ", id=" + id +
                ", itemNum=" + itemNum +
                '}';
    }

    public String getDiscount_total() {
        return discount_total;
    }

    public void setDiscount_total(String discount_total) {
        this.discount_total = discount_total;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public void setAmountTotal(String amountTotal) {
        this.amountTotal = amountTotal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SpacesDTO> getSpaces() {
        return spaces;
    }

    public void setSpaces(List<SpacesDTO> spaces) {
        this.spaces = spaces;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }


    /**
     * One space's share of the category: its name, total amount and item count, read from the same
     * keys used at category level.
     */
    public static class SpacesDTO {
        @JSONField(name = "name")
        private String name;
        @JSONField(name = "amount_total")
        private String amountTotal;
        @JSONField(name = "item_num")
        private String itemNum;

        @Override
        public String toString() {
            return "SpacesDTO{" +
                    "name='" + name + '\'' +
                    ", amountTotal=" + amountTotal +
                    ", itemNum=" + itemNum +
                    '}';
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(String amountTotal) {
            this.amountTotal = amountTotal;
        }

        public String getItemNum() {
            return itemNum;
        }

        public void setItemNum(String itemNum) {
            this.itemNum = itemNum;
        }
    }


}
