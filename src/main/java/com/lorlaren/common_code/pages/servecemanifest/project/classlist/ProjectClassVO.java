/*
 * Holds one row of a three-level list: itemType says which level the row is, and the matching
 * nested payload (First, Second or Third) carries that row's data. Third keeps a reference to its
 * Second, and Second to its First, so a row at any level can reach its parents without searching
 * the list. The First and Second fields carry fastjson JSONField names so that snake_case JSON
 * keys such as amount_total and item_num bind to camel-case fields, while Third declares none.
 * Second and Third also hold display state (show flags, a child count, a page index, a load-more
 * flag) that lives next to the data fields.
 */
package com.lorlaren.common_code.pages.servecemanifest.project.classlist;

import com.alibaba.fastjson.annotation.JSONField;

public class ProjectClassVO {

    /**
     * Values for itemType: 1 marks a First row, 2 a Second row, 3 a Third row; itemType is a plain
     * int, so nothing stops a value outside these three from being stored.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;

    /**
     * Defaults to 0, which matches none of the TYPE_ constants, until a setter assigns it.
     */
    private int itemType;

    /**
     * Only the payload matching itemType is expected to be filled; the other two may stay null, so
     * callers should branch on itemType before dereferencing.
     */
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

    @Override
    public String toString() {
        // Nested payloads print through their own toString, so a Third row prints its Second,
        // which in turn prints its First.
        return "ProjectClassVO{" +
                "itemType=" + itemType +
                ", first=" + first +
                ", second=" + second +
                ", third=" + third +
                '}';
    }

    /**
     * Top-level payload; every field is a String, so amounts and counts arrive exactly as sent in
     * the JSON, with no parsing or rounding here.
     */
    public static class First{

        /**
         * The JSONField name is the JSON key fastjson reads and writes for this field, so the Java
         * name can change without breaking the mapping, but the key text cannot.
         */
        @JSONField(name = "amount_total")
        private String amountTotal;

        @JSONField(name = "name")
        private String name;

        @JSONField(name = "id")
        private String id;

        @JSONField(name = "item_num")
        private String itemNum;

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

        @Override
        public String toString() {
            return "First{" +
                    "amountTotal='" + amountTotal + '\'' +
                    ", name='" + name + '\'' +
                    ", id='" + id + '\'' +
                    ", itemNum='" + itemNum + '\'' +
                    '}';
        }
    }
    /**
     * Middle-level payload that combines JSON data (amount, name, item count) with client-side
     * display state and a link to its parent First.
     */
    public static class Second{

        @JSONField(name = "amount_total")
        private String amountTotal;

        @JSONField(name = "name")
        private String name;

        /**
         * Carries no JSONField name and does not appear among the annotated JSON keys; it is an
         * identifier kept separately from the data fields.
         */
        private String secondId;

        @JSONField(name = "item_num")
        private String itemNum;

        //二级下面的临时三级数量
        private int childCount;

        /**
         * Starts false; a boolean display flag with no JSON key assigned.
         */
        private boolean show;

        /**
         * Starts at 0 and is only changed through its setter, so any paging position is tracked by
         * whoever calls setCurrentPageIndex.
         */
        private int currentPageIndex = 0;

        /**
         * Back-reference to the parent First; the parent holds no list of its children, so the
         * link runs only upward.
         */
        private First first;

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

        public String getSecondId() {
            return secondId;
        }

        public void setSecondId(String secondId) {
            this.secondId = secondId;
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

        @Override
        public String toString() {
            // Includes the parent First, so a printed Second also shows its parent's fields.
            return "Second{" +
                    "first=" + first +
                    ", currentPageIndex=" + currentPageIndex +
                    ", show=" + show +
                    ", childCount=" + childCount +
                    ", secondId='" + secondId + '\'' +
                    ", name='" + name + '\'' +
                    ", amountTotal='" + amountTotal + '\'' +
                    ", itemNum='" + itemNum + '\'' +
                    '}';
        }
    }

    /**
     * Bottom-level payload for a single line item, with no JSONField annotations, so any JSON
     * binding uses fastjson's default property naming for these fields.
     */
    public static class Third{
        private String objId;
        private String objCode ;
        private String objTitle;
        private String spaceNamesString;
        /**
         * Quantity-like values (num, numSm, numBj) are Strings, so any arithmetic on them requires
         * parsing first.
         */
        private String num;
        private String cateId;
        private String numSm;
        private String skuImg;
        private String smUnitId;
        private String strike;
        private String strikeTotal;
        private String brandId;           // 品牌
        private String bjUnitId;
        private String unitId;
        private String cateName;
        private String numBj;
        /**
         * Back-reference to the Second this row belongs to; lookups that group Thirds by their
         * Second dereference it directly, so it must be set before such lookups.
         */
        private Second second;
        /**
         * Starts true, unlike Second.show, so a new Third is visible unless something turns it
         * off.
         */
        private boolean show = true;
        /**
         * Starts false; a caller can set it on one Third so that row carries the load-more flag.
         */
        private boolean showLoadMore;
        private String objType;
        private String objName;
        private String skuModel;
        private String skuSize;

        /**
         * Three free-text explanation fields, kept as plain Strings and passed through unchanged.
         */
        private String quotaCraftExplain;
        private String quotaCalcExplain;
        private String quotaMaterialExplain;

        /**
         * Name kept as it stands; its getter and setter also use the underscore form, so the bean
         * property name is ca_state.
         */
        private String ca_state;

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

        @Override
        public String toString() {
            // Prints num, numSm and numBj without quotes and leaves out skuModel, skuSize, the
            // three quota explanation fields and ca_state, so those values do not appear in log
            // output from this method.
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

    }
}
