/*
 * Holds one level-one category as parsed by fastjson, with JSONField mapping the snake_case keys
 * amount_total and item_num onto camelCase fields. AdapterClassHelper turns each instance into a
 * level-one row and each SpacesDTO in spaces into a level-two row, in list order. Totals, counts
 * and the id are kept as strings, so the JSON values pass through to the rows unparsed.
 */
package com.lorlaren.common_code.pages.servecemanifest.project.classlist;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 一级分类的数据
 */
public class ProjectClassListBean {

    /**
     * amount_total : 0
     * name : 硬装
     * spaces : []
     * id : 4
     * item_num : 0
     */

    @JSONField(name = "amount_total")
    private String amountTotal;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "spaces")
    private List<SpacesDTO> spaces;
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "item_num")
    private String itemNum;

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
     * One space inside a category; it has no id of its own, so AdapterClassHelper generates a
     * secondId for the level-two row built from it.
     */
    public static class SpacesDTO {
        /**
         * name : 区域名称1
         * amount_total : 100
         * item_num : 3
         */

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
