/*
 * Models one row of a flattened three-level material list: each MaterialClassVO carries an
 * itemType tag and references to a First (top-level group), a Second (sub-group) and a Third
 * (single material line). Links point upward, not down: a Third holds its Second and a Second
 * holds its First. A row can therefore reach its ancestors without searching, and several rows can
 * share the same parent instances. Prices, totals and counts are all kept as Strings. fastjson's
 * @JSONField annotations map the snake_case keys amount_total, item_num, name and id onto the
 * group fields.
 */
package com.lorlaren.common_code.pages.servecemanifest.material.classlist;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorlaren.common_code.bean.CsrListOrderInfoBean;

import java.util.List;

/**
 * 一级 + 二级 + 三级 构造
 */
public class MaterialClassVO {
    /**
     * Values meant for itemType; setItemType accepts any int, so nothing in this class checks that
     * itemType agrees with which of first, second and third are set.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    /**
     * Defaults to 0 until set, which matches none of the TYPE_ constants.
     */
    private int itemType;

    /**
     * Parent references that several rows may share; a third-level row can hold the same First and
     * Second instances as its header rows, so a change made through one row is seen by all of
     * them.
     */
    private First first;
    private Second second;
    private Third third;

    /**
     * 主材部分的最小载体 third
     */
    public static class Third {
        /**
         * Identifier fields are plain Strings stored as given; none of them is validated or parsed
         * in this class.
         */
        private String bjUnitId;//辅助单位id
        private String brandId;//品牌id
        private String brandName;//品牌名称
        private String cateId;

        /**
         * Money values are Strings and may be null when unset, so any arithmetic on them needs
         * parsing by the caller.
         */
        private String discountTotal;
        private String price;
        private String priceTotal;

        private String skuImg;//sku图片


        private String spaceNamesString; //空间字段,表示是辅料是哪个空间的

        private String cateName;  // 类目的名字
        private String objCode;   // SKU编号:
        private String objId;
        private String objName;   // 商品名称
        private String objTitle;
        private String objType;  // 商品类型:1-主材，2-辅材,3-套餐
        private String num;
        private String numSm; //明材数量
        private String smUnitId; //明材单位id

        private String unitId;  // 主单位id
        private String numBj; // 辅材数量
        private String strike;      // 市场价
        private String strikeTotal; // *明材数量

        /**
         * Holds whatever list reference is passed to setOrders, and is null until then.
         */
        private List<CsrListOrderInfoBean> orders;
        private String ca_state;//合同状态1未提交2挂起3待审核4审核通过5审核不通过
        private String order_state;//里程碑-订单状态：1取消；2进行中；3待提交；4待确认；5已完成；7待实勘；8审核中   100207；合同审核中；
        /**
         * Kept as the raw String value, with no mapping to a boolean in this class.
         */
        private String is_sellable; //sku状态
        private List<String> unsaleable_reasons;

        private String quotaCalcExplain;//定额算式
        private String quotaCraftExplain;// 定额工艺
        private String quotaMaterialExplain;//定额材料

        private String skuModel;//sku型号
        private String skuSize;//sku尺寸

        /**
         * 是否展示加载更多
         */
        private boolean showLoadMore;

        /**
         * 是否展示该条目
         */
        private boolean show = true;

        public String getDiscountTotal() {
            return discountTotal;
        }

        public void setDiscountTotal(String discountTotal) {
            this.discountTotal = discountTotal;
        }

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

        /**
         * Defaults to false, since the field has no initializer.
         */
        public boolean isShowLoadMore() {
            return showLoadMore;
        }

        public void setShowLoadMore(boolean showLoadMore) {
            this.showLoadMore = showLoadMore;
        }

        /**
         * Unlike Second.show, this flag starts as true, so a newly built Third is visible until
         * setShow(false) is called.
         */
        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * Upward link to the owning sub-group. The constructor does not set it, so it stays null
         * until setSecond is called, and toString then prints it as null.
         */
        private Second second;

        public Second getSecond() {
            return second;
        }

        public void setSecond(Second second) {
            this.second = second;
        }

        /**
         * Leaves every field at its default, giving the no-argument form that reflection-based
         * binders such as fastjson need before they call the setters.
         */
        public Third() {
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

        public void setCateId(String cateGeId) {
            this.cateId = cateGeId;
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

        @Override
        public String toString() {
            // Prints the display flags, the Second and most identity and quantity fields. It
            // leaves out price, priceTotal, discountTotal, orders, the state fields, the quota
            // texts, brandName, skuModel and skuSize. Because Second.toString does not print its
            // First, the output stops one level up instead of recursing.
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
                    ", bjUnitId='" + bjUnitId + '\'' +
                    ", strike='" + strike + '\'' +
                    ", objName='" + objName + '\'' +
                    ", cateName='" + cateName + '\'' +
                    ", numBj=" + numBj +
                    ", objType='" + objType + '\'' +
                    ", unitId='" + unitId + '\'' +
                    '}';
        }

        public String getIs_sellable() {
            return is_sellable;
        }

        public void setIs_sellable(String is_sellable) {
            this.is_sellable = is_sellable;
        }

        public List<String> getUnsaleable_reasons() {
            return unsaleable_reasons;
        }

        public void setUnsaleable_reasons(List<String> unsaleable_reasons) {
            this.unsaleable_reasons = unsaleable_reasons;
        }
    }

    /**
     * 二级数据的载体
     */
    public static class Second {
        /**
         * Upward link to the top-level group; several Second objects can point at the same First.
         */
        private First first;

        public First getFirst() {
            return first;
        }

        public void setFirst(First first) {
            this.first = first;
        }

        /**
         * 当前页索引
         */
        private int currentPageIndex = 0;

        /**
         * Page index for loading this group's children, starting at 0; this class stores it but
         * never advances it itself.
         */
        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        /**
         * 是否展示Second数据
         */
        private boolean show;

        /**
         * show has no initializer, so a new Second is hidden (false) until setShow(true) is
         * called, the opposite default of Third.show.
         */
        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * Leaves currentPageIndex and childCount at 0 and every reference field null.
         */
        public Second() {
        }

        /**
         * An int count kept apart from the String itemNum. Nothing here keeps the two in step, so
         * callers must update childCount themselves when they add or drop children.
         */
        private int childCount;//子条目个数

        public int getChildCount() {
            return childCount;
        }

        public void setChildCount(int childCount) {
            this.childCount = childCount;
        }

        private String secondId;

        public String getSecondId() {
            return secondId;
        }

        public void setSecondId(String secondId) {
            this.secondId = secondId;
        }

        /**
         * 当前二级数据的name
         */
        @JSONField(name = "name")
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * 当前二级数据的总金额
         */
        @JSONField(name = "amount_total")
        private String amountTotal;

        public String getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(String amountTotal) {
            this.amountTotal = amountTotal;
        }

        /**
         * 当前二级数据的条目数
         */
        @JSONField(name = "item_num")
        private String itemNum;

        public String getItemNum() {
            return itemNum;
        }

        public void setItemNum(String itemNum) {
            this.itemNum = itemNum;
        }

        @Override
        public String toString() {
            // Prints secondId under the label id, and leaves out first and currentPageIndex.
            return "Second{" +
                    "show=" + show +
                    ", childCount=" + childCount +
                    ", id='" + secondId + '\'' +
                    ", name='" + name + '\'' +
                    ", amountTotal='" + amountTotal + '\'' +
                    ", itemNum='" + itemNum + '\'' +
                    '}';
        }
    }

    /**
     * 一级数据的载体
     */
    public static class First {
        private String discount_total;

        public String getDiscount_total() {
            return discount_total;
        }

        public void setDiscount_total(String discount_total) {
            this.discount_total = discount_total;
        }

        /**
         * 当前一级数据的总金额
         */
        @JSONField(name = "amount_total")
        private String amountTotal;

        public String getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(String amountTotal) {
            this.amountTotal = amountTotal;
        }

        /**
         * 当前一级数据的name
         */
        @JSONField(name = "name")
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * 当前一级数据的id
         */
        @JSONField(name = "id")
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * 当前一级数据的条目数
         */
        @JSONField(name = "item_num")
        private String itemNum;

        public String getItemNum() {
            return itemNum;
        }

        public void setItemNum(String itemNum) {
            this.itemNum = itemNum;
        }

    }

    /**
     * Readers should check itemType before dereferencing first, second or third, because any of
     * them can be null.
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

    @Override
    public String toString() {
        // Delegates to the toString overrides of Second and Third. First has no override, so it
        // prints in the default Object form of class name and hash.
        return "MaterialClassVO{" +
                "itemType=" + itemType +
                ", first=" + first +
                ", second=" + second +
                ", third=" + third +
                '}';
    }
}
