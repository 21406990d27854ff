/*
 * Holds a named group with a total amount and an item count, plus a list of categories that each
 * carry an id, name, amount, discount total and item count. Every value is kept as a string
 * exactly as set, with no parsing or arithmetic, so callers must do any number handling or
 * formatting themselves.
 */
package com.lorlaren.common_code.pages.servecemanifest.project.spacelist;

import java.util.List;

public class ProjectSpaceListBean {

    private String name;
    private String amountTotal;
    private String itemNum;
    /**
     * May be null until set; getCates returns the list held here, so changes made through it
     * change this bean.
     */
    private List<CatesDTO> cates;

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

    public List<CatesDTO> getCates() {
        return cates;
    }

    public void setCates(List<CatesDTO> cates) {
        this.cates = cates;
    }

    /**
     * One category entry: it repeats the outer name, amount and item count and adds an id and a
     * discount total, all as unparsed strings.
     */
    public static class CatesDTO {

        private String id;
        private String name;
        private String amountTotal;
        /**
         * Only categories have a discount total; the outer bean has no such field.
         */
        private String discount_total;
        private String itemNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getDiscount_total() {
            return discount_total;
        }

        public void setDiscount_total(String discount_total) {
            this.discount_total = discount_total;
        }

        public String getItemNum() {
            return itemNum;
        }

        public void setItemNum(String itemNum) {
            this.itemNum = itemNum;
        }
    }
}
