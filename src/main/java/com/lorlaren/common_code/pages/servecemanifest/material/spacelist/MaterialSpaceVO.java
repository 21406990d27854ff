/*
 * Holds one row of a three-level material list: a top category (First), a space (Second) or a
 * single item (Third), with itemType telling which level the row stands for. The nested classes
 * point upward, Second to its First and Third to its Second, so an item row can reach the space
 * and category that hold it. Fields annotated with JSONField take their values from the snake_case
 * keys named there when fastjson fills them, and the rest bind by their own names. Amounts and
 * quantities are kept as strings, so any arithmetic is left to the code that reads them.
 */
package com.lorlaren.common_code.pages.servecemanifest.material.spacelist;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorlaren.common_code.bean.CsrListOrderInfoBean;

import java.util.List;

/**
 * A row stands for one level, but all three references sit side by side and nothing here checks
 * that only the one matching itemType is set, so readers should switch on itemType before using
 * first, second or third, since the others may be null.
 */
public class MaterialSpaceVO {
    /**
     * These are the values for itemType: 1 goes with first, 2 with second and 3 with third. An
     * itemType that was never set stays 0, which matches none of them, so such a row falls through
     * any switch on these constants.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;

    /**
     * 1:大分类
     * 2:空间
     * 3:item（sku）
     */
    private int itemType;
    private First first;
    private Second second;
    private Third third;

    /**
     * Returns 0 until setItemType is called, because no constructor assigns it.
     */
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
     * A top-level category's summary: its name, item count and totals. Every field is a String as
     * received, so an empty or non-numeric amount only shows up where a caller parses it.
     */
    public static class First {

        @JSONField(name = "amount_total")
        private String amountTotal;
        @JSONField(name = "item_num")
        private String itemNum;
        @JSONField(name = "name")
        private String name;

        /**
         * It has no JSONField, so fastjson binds it under its own name, discount_total, which
         * already matches the snake_case style of the annotated keys.
         */
        private String discount_total;

        public String getDiscount_total() {
            return discount_total;
        }

        public void setDiscount_total(String discount_total) {
            this.discount_total = discount_total;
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

    /**
     * A space entry under a category. It carries both bound data (id, name, totals, item count)
     * and list state kept on the client (show, currentPageIndex, childCount).
     */
    public static class Second {

        @JSONField(name = "amount_total")
        private String amountTotal;
        @JSONField(name = "name")
        private String name;
        @JSONField(name = "id")
        private String id;
        @JSONField(name = "item_num")
        private String itemNum;
        /**
         * childCount, show and currentPageIndex have no JSONField and match none of the keys
         * above; they start at 0, false and 0 until list code sets them.
         */
        private int childCount;

        private boolean show;
        private int currentPageIndex = 0;

        /**
         * Back-reference to the owning category, so a space row can reach its parent without a
         * lookup; the code that builds the rows must assign it.
         */
        private First first;

        /**
         * Kept apart from id, which carries the JSONField binding; nothing here copies one into
         * the other, so the two can differ.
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
     * One item row: product identity, pricing, quantities in several units, sale status and
     * attached orders, plus display flags for the list.
     */
    public static class Third {

        /**
         * Left null unless set, so readers must check it before iterating.
         */
        private List<CsrListOrderInfoBean> orders;

        /**
         * 产品可售情况
         */

        private String is_sellable;

        /**
         * 不可售原因
         */
        private List<String> unsaleable_reasons;

        private String order_state;

        private String discountTotal;

        /**
         * Back-reference to the space this item sits in, one level below Second.first.
         */
        private Second second;

        /**
         * Second.show starts false, but an item is shown by default until it is set to false.
         */
        private boolean show = true;

        /**
         * 显示加载更多按钮标记，默认false
         */
        private boolean showLoadMore;

        public String getDiscountTotal() {
            return discountTotal;
        }

        public void setDiscountTotal(String discountTotal) {
            this.discountTotal = discountTotal;
        }

        /**
         * 单价
         */
        private String price;

        /**
         * 总价
         */
        private String priceTotal;

        private String ca_state;


        /**
         * 工艺说明
         */
        private String quotaCraftExplain;

        /**
         * 算量说明
         */
        private String quotaCalcExplain;

        private String quotaMaterialExplain;

        /**
         * 型号
         */
        private String skuModel;

        /**
         * 尺寸
         */
        private String skuSize;

        private String brandName;
        private String objId;
        /**
         * 编码&货号
         */
        private String objCode;
        /**
         * 商品名称
         */
        private String objTitle;
        /**
         * 空间名称
         */
        private String spaceNamesString;
        /**
         * num, numSm and numBj are stored side by side with their unit ids (unitId, smUnitId,
         * bjUnitId); this class does no conversion between them.
         */
        private String num;
        /**
         * 品类id
         */
        private String cateId;
        /**
         * 制式数量
         */
        private String numSm;
        /**
         * 图片
         */
        private String skuImg;
        /**
         * 制式单位
         */
        private String smUnitId;
        /**
         * strikeTotal sits beside strike the way priceTotal sits beside price; both pairs are
         * stored as given and neither value is derived from the other here.
         */
        private String strikeTotal;
        private String brandId;
        /**
         * BJ单位
         */
        private String bjUnitId;
        /**
         * 划线价
         */
        private String strike;
        private String objName;
        /**
         * 品类名称
         */
        private String cateName;
        /**
         * BJ数量
         */
        private String numBj;
        private String objType;
        private String unitId;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceTotal() {
            return priceTotal;
        }

        public void setPriceTotal(String priceTotal) {
            this.priceTotal = priceTotal;
        }

        public String getCa_state() {
            return ca_state;
        }

        public void setCa_state(String ca_state) {
            this.ca_state = ca_state;
        }

        public List<CsrListOrderInfoBean> getOrders() {
            return orders;
        }

        public void setOrders(List<CsrListOrderInfoBean> orders) {
            this.orders = orders;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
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

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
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

        /**
         * Builds a debug string from the display flags and product fields only; orders, price,
         * priceTotal, discountTotal, sale status and the quota explanations are left out. Second
         * declares no toString, so that part prints as Object's default class name and hash rather
         * than its fields, and the quantity fields are printed without quotes.
         */
        @Override
        public String toString() {
            return "Third{" +
                    "showLoadMore=" + showLoadMore +
                    ", show=" + show +
                    ", second=" + second +
                    ", objId='" + objId + '\'' +
                    ", objCode='" + objCode + '\'' +
                    ", objTitle='" + objTitle + '\'' +
                    ", spaceNamesString='" + spaceNamesString + '\'' +
                    ", num=" + num +
                    ", cateId='" + cateId + '\'' +
                    ", numSm=" + numSm +
                    ", skuImg='" + skuImg + '\'' +
                    ", smUnitId='" + smUnitId + '\'' +
                    ", strikeTotal='" + strikeTotal + '\'' +
                    ", brandId='" + brandId + '\'' +
                    ", brandName='" + brandName + '\'' +
                    ", bjUnitId='" + bjUnitId + '\'' +
                    ", strike='" + strike + '\'' +
                    ", objName='" + objName + '\'' +
                    ", cateName='" + cateName + '\'' +
                    ", numBj=" + numBj +
                    ", objType='" + objType + '\'' +
                    ", unitId='" + unitId + '\'' +
                    ", skuModel='" + skuModel + '\'' +
                    ", skuSize='" + skuSize + '\'' +
                    '}';
        }

        /**
         * A String rather than a boolean, so the raw value is kept as it came and each reader
         * decides how to interpret it.
         */
        public String getIs_sellable() {
            return is_sellable;
        }

        public void setIs_sellable(String is_sellable) {
            this.is_sellable = is_sellable;
        }

        /**
         * Returns the list reference held in the field, or null if none was set.
         */
        public List<String> getUnsaleable_reasons() {
            return unsaleable_reasons;
        }

        public void setUnsaleable_reasons(List<String> unsaleable_reasons) {
            this.unsaleable_reasons = unsaleable_reasons;
        }
    }
}
