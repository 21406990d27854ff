/*
 * Describes one row of the flattened project list, with itemType choosing which of the three
 * nested objects describes it. First holds a summary with a name, a total amount and an item
 * count. Second holds a group with the same figures, plus a parent link and the state the adapter
 * uses for expanding. Third holds one detail line with quantity, prices, unit id and confirmation
 * state, plus a link to its parent Second. JSONField annotations map snake_case JSON keys onto the
 * camelCase fields of First and Second.
 */
package com.lorlaren.common_code.pages.servecemanifest.project.spacelist;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 项目清单的数据对象
 */
public class ProjectSpaceVO {
    /**
     * These values must match the viewType cases in ProjectSpaceAdapter, which creates and binds
     * only types 1, 2 and 3.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;

    /**
     * The adapter reads only the nested object that matches this type, so for a type 2 row only
     * second needs to be set.
     */
    private int itemType;
    private First first;
    private Second second;
    private Third third;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public First getFirst() {
        return first;
    }

    public void setFirst(First first) {
        this.first = first;
    }

    public Second getSecond() {
        return second;
    }

    public void setSecond(Second second) {
        this.second = second;
    }

    public Third getThird() {
        return third;
    }

    public void setThird(Third third) {
        this.third = third;
    }

    /**
     * The summary row; amountTotal goes through the money formatter, while itemNum is shown as
     * given.
     */
    public static class First {
        @JSONField(name = "name")
        private String name;
        @JSONField(name = "amount_total")
        private String amountTotal;
        /**
         * Kept as a String and passed on to the view without parsing.
         */
        @JSONField(name = "item_num")
        private String itemNum;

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

    /**
     * The group row; its expanded state and child count decide what a tap on it does.
     */
    public static class Second {
        @JSONField(name = "name")
        private String name;
        //二级级信息的父信息
        private First first;
        @JSONField(name = "amount_total")
        private String amountTotal;
        /**
         * Filled from the JSON key "id"; the adapter's grouping uses secondId, not this value.
         */
        @JSONField(name = "id")
        private String id;
        @JSONField(name = "item_num")
        private String itemNum;
        //当前的页码，默认是0页
        private int currentPageIndex = 0;
        /**
         * Defaults to false, so the arrow starts unrotated; each tap flips it.
         */
        private boolean show;
        /**
         * 0 makes a tap go to ItemClickListener; any other value makes the adapter show or hide
         * existing detail rows itself.
         */
        private int childCount;
        /**
         * Has no JSONField name; each Third whose parent has this value is treated as one of this
         * group's children.
         */
        private String secondId;

        public String getSecondId() {
            return secondId;
        }

        public void setSecondId(String secondId) {
            this.secondId = secondId;
        }

        public First getFirst() {
            return first;
        }

        public void setFirst(First first) {
            this.first = first;
        }

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public int getChildCount() {
            return childCount;
        }

        public void setChildCount(int childCount) {
            this.childCount = childCount;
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
    }

    /**
     * The detail row; fields are flat, with no JSON name mapping.
     */
    public static class Third {
        /**
         * Shows a load-more strip on this row no matter whether its body is shown.
         */
        private boolean showLoadMore;
        /**
         * Defaults to true, so a new detail row is shown until its group collapses.
         */
        private boolean show = true;
        /**
         * Must be set, because updateThirdStatus reads its secondId on every detail row.
         */
        private Second second;

        private String objTitle;
        private String objCode;
        private String objName;
        private String objType;
        private String objId;
        private String bjUnitId;
        private String smUnitId;
        /**
         * Looked up in the "unit" config to get the name shown beside the quantity and the unit
         * price.
         */
        private String unitId;
        private String skuImg;
        /**
         * Shown unformatted, unlike the price fields.
         */
        private String num;
        private String numSm;
        private String numBj;
        private String skuModel;
        private String skuSize;
        private String spaceNamesString;

        /**
         * Unit price; like strikeTotal below, it is shown through the money formatter.
         */
        private String strike;

        private String strikeTotal;
        private String cateId;
        private String cateName;
        private String brandId;
        /**
         * Compared against "0" and "1" to choose the status label; any other value gets the third
         * label.
         */
        private String ca_state;
        private String quotaCraftExplain;
        private String quotaCalcExplain;
        private String quotaMaterialExplain;

        public String getCa_state() {
            return ca_state;
        }

        public void setCa_state(String ca_state) {
            this.ca_state = ca_state;
        }

        public String getQuotaCraftExplain() {
            return quotaCraftExplain;
        }

        public void setQuotaCraftExplain(String quotaCraftExplain) {
            this.quotaCraftExplain = quotaCraftExplain;
        }

        public String getQuotaCalcExplain() {
            return quotaCalcExplain;
        }

        public void setQuotaCalcExplain(String quotaCalcExplain) {
            this.quotaCalcExplain = quotaCalcExplain;
        }

        public String getQuotaMaterialExplain() {
            return quotaMaterialExplain;
        }

        public void setQuotaMaterialExplain(String quotaMaterialExplain) {
            this.quotaMaterialExplain = quotaMaterialExplain;
        }

        public String getSkuModel() {
            return skuModel;
        }

        public void setSkuModel(String skuModel) {
            this.skuModel = skuModel;
        }

        public String getSkuSize() {
            return skuSize;
        }

        public void setSkuSize(String skuSize) {
            this.skuSize = skuSize;
        }

        public boolean isShowLoadMore() {
            return showLoadMore;
        }

        public void setShowLoadMore(boolean showLoadMore) {
            this.showLoadMore = showLoadMore;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public Second getSecond() {
            return second;
        }

        public void setSecond(Second second) {
            this.second = second;
        }

        public String getObjId() {
            return objId;
        }

        public void setObjId(String objId) {
            this.objId = objId;
        }

        public String getSpaceNamesString() {
            return spaceNamesString;
        }

        public void setSpaceNamesString(String spaceNamesString) {
            this.spaceNamesString = spaceNamesString;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCateId() {
            return cateId;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public String getNumSm() {
            return numSm;
        }

        public void setNumSm(String numSm) {
            this.numSm = numSm;
        }

        public String getSkuImg() {
            return skuImg;
        }

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public String getSmUnitId() {
            return smUnitId;
        }

        public void setSmUnitId(String smUnitId) {
            this.smUnitId = smUnitId;
        }

        public String getStrikeTotal() {
            return strikeTotal;
        }

        public void setStrikeTotal(String strikeTotal) {
            this.strikeTotal = strikeTotal;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBjUnitId() {
            return bjUnitId;
        }

        public void setBjUnitId(String bjUnitId) {
            this.bjUnitId = bjUnitId;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public String getNumBj() {
            return numBj;
        }

        public void setNumBj(String numBj) {
            this.numBj = numBj;
        }

        public String getObjType() {
            return objType;
        }

        public void setObjType(String objType) {
            this.objType = objType;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getObjCode() {
            return objCode;
        }

        public void setObjCode(String objCode) {
            this.objCode = objCode;
        }

        public String getObjTitle() {
            return objTitle;
        }

        public void setObjTitle(String objTitle) {
            this.objTitle = objTitle;
        }

        public String getStrike() {
            return strike;
        }

        public void setStrike(String strike) {
            this.strike = strike;
        }

        public String getObjName() {
            return objName;
        }

        public void setObjName(String objName) {
            this.objName = objName;
        }
    }
}
