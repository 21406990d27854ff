/*
 * Pairs a goods sku bean and a quota bean with the space the entry belongs to, its quantity and
 * the values shown for one shopping entry. Quantities are Strings and must be parsed before use,
 * and the int fields default to 0 when never set.
 */
package com.lorlaren.common_code.bean;

public class ProductShoppingBean {

    /**
     * Defaults to 0, so an entry whose index was never set shows as position 0.
     */
    private int goodsIndex;//商品在订单的位置 角标 实际上显示左边数字（商品编号用）

    private GoodsSkuBean skuBean;
    private QuotaBean quotaBean;
    private String spaceId;
    private String spaceName;
    /**
     * num and basic_num are independent Strings, and nothing here checks num against basic_num.
     */
    private String num;//数量
    private String basic_num;//库存数

    /**
     * Defaults to 0, which the type codes read as a product, so a list entry must set 1
     * explicitly.
     */
    private int goods_type;//类型 0产品/1清单
    private String strike_opr;//划线价

    public int getGoodsIndex() {
        return goodsIndex;
    }

    public void setGoodsIndex(int goodsIndex) {
        this.goodsIndex = goodsIndex;
    }

    public String getStrike_opr() {
        return strike_opr;
    }

    public void setStrike_opr(String strike_opr) {
        this.strike_opr = strike_opr;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public QuotaBean getQuotaBean() {
        return quotaBean;
    }

    public void setQuotaBean(QuotaBean quotaBean) {
        this.quotaBean = quotaBean;
    }

    public GoodsSkuBean getSkuBean() {
        return skuBean;
    }

    public void setSkuBean(GoodsSkuBean skuBean) {
        this.skuBean = skuBean;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getBasic_num() {
        return basic_num;
    }

    public void setBasic_num(String basic_num) {
        this.basic_num = basic_num;
    }
}
