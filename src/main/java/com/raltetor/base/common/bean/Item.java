/*
 * General-purpose serializable bean reused for many kinds of list entries, such as categories,
 * price plans, supplier settings and labels. Its id and name are aliased to key and value. The
 * setters write both fields of a pair, and the getters fall back to the second field when the
 * first is empty. A tree is built through parent_id and the nested items list. Several flags are
 * stored as ints but read back as booleans that are true only for 1.
 */
package com.raltetor.base.common.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 通用item
 */
public class Item implements Serializable {
    // 通用字段
    private String id;
    /**
     * Paired with value in the same way that id is paired with key; see getName and setName.
     */
    private String name;

    // 定义显示的名字
    private String showName;
    // 带选择的多选标示
    private boolean isCheck;

    //<editor-fold desc="行业类型">

    private String key;

    private String value;

    private String color;

    /**
     * 三级列表的
     */
    private String column;

    //</editor-fold>

    /**
     * 这两字段对应行业分类的
     */
    private String parent_id;
    /**
     * Child entries of a category tree, null until set. For the object to serialize, each child
     * and the list implementation must also be serializable.
     */
    private List<Item> items;

    //<editor-fold desc="价格方案 merchant_supply_config_recommend">
    /**
     * 原价
     */
    private String strike_total;


    //</editor-fold>

    private int service_day_num;

    /**
     * 字段选项Id
     */
    private int field_option_id;

    /**
     * 商圈id
     */
    private String province_id;

    /**
     * Plain accessor for pinyin, which is declared below it.
     */
    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    // 拼音
    private String pinyin;

    // 类型
    private int type;

    //<editor-fold desc="供应商对应的服务、主材信息">
    /**
     * 一级分类的id
     */
    private String category_one_id;
    /**
     * 二级分类的id
     */
    private String category_two_id;
    /**
     * 三级分类的id
     */
    private String category_three_id;
    // 三种类型(1展示名字的，2带选择，3带有原价的)
    private int type_id;
    /**
     * 商品品牌名称
     */
    private String type_name;

    //</editor-fold>

    //<editor-fold desc="有关供应商配置项目属性服务项目主材">
    // is_official 官方配置
    private String supply_config;
    /**
     * 1是默认，0为取消默认
     */
    private int is_default;
    /**
     * 0正常，1删除
     */
    private int is_delete;
    /**
     * 是否启用
     */
    private int is_enable = 1;
    /**
     * 状态，1为正常
     */
    private int status = 1;
    //</editor-fold>

    //<editor-fold desc="供需发布标签属性">
    /**
     * 标签id
     */
    private String label_id;
    /**
     * 标签名称
     */
    private String label_name;

    //</editor-fold>

    private String cost_total;
    private int item_num;

    public int getIs_img_required() {
        return is_img_required;
    }

    public void setIs_img_required(int is_img_required) {
        this.is_img_required = is_img_required;
    }

    public String getCategory_one_name() {
        return category_one_name;
    }

    public void setCategory_one_name(String category_one_name) {
        this.category_one_name = category_one_name;
    }

    /**
     * Read back as a raw int, unlike is_default, is_delete and is_enable, which are converted to
     * booleans.
     */
    private int is_img_required;
    private String category_one_name;
    private String from_biz_item_id;

    public String getFrom_biz_item_id() {
        return from_biz_item_id;
    }

    public void setFrom_biz_item_id(String from_biz_item_id) {
        this.from_biz_item_id = from_biz_item_id;
    }

    public String getFrom_biz_group_id() {
        return from_biz_group_id;
    }

    public void setFrom_biz_group_id(String from_biz_group_id) {
        this.from_biz_group_id = from_biz_group_id;
    }

    private String from_biz_group_id;

    private String amount_type_id;

    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }

    public String getBiz_group_id() {
        return biz_group_id;
    }

    public void setBiz_group_id(String biz_group_id) {
        this.biz_group_id = biz_group_id;
    }

    private String biz_group_id;

    public String getCost_total() {
        return cost_total;
    }

    public void setCost_total(String cost_total) {
        this.cost_total = cost_total;
    }

    public int getItem_num() {
        return item_num;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getForm_struct_id() {
        return form_struct_id;
    }

    public void setForm_struct_id(int form_struct_id) {
        this.form_struct_id = form_struct_id;
    }

    /**
     * 表单结构id
     */
    private int form_struct_id;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getService_day_num() {
        return service_day_num;
    }

    public void setService_day_num(int service_day_num) {
        this.service_day_num = service_day_num;
    }

    public int getField_option_id() {
        return field_option_id;
    }

    public void setField_option_id(int field_option_id) {
        this.field_option_id = field_option_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so key is used whenever id is null or empty. For
     * example, after only setKey("7"), this returns "7". If both are empty, it returns key as it
     * stands, which may be null.
     */
    public String getId() {
        return !TextUtils.isEmpty(id) ? id : key;
    }

    /**
     * Writes key as well, so getId and getKey agree afterwards. setKey alone leaves id untouched,
     * and getId then still prefers any non-empty id.
     */
    public void setId(String id) {
        this.id = id;
        this.key = id;
    }

    /**
     * Same fallback as getId: value is returned when name is null or "".
     */
    public String getName() {
        return !TextUtils.isEmpty(name) ? name : value;
    }

    /**
     * Mirrors setId: the value field is kept equal to name.
     */
    public void setName(String name) {
        this.name = name;
        this.value = name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    /**
     * Leaves every field at its default: is_enable and status start at 1, the other ints at 0 and
     * the references at null.
     */
    public Item() {
    }

    /**
     * These constructors set only id and name, not key and value. So getKey and getValue return
     * null until they are set, while getId and getName return the arguments if those are
     * non-empty.
     */
    public Item(String key, String value) {
        this.id = key;
        this.name = value;
    }

    public Item(String key, String value, String strike_total) {
        this.id = key;
        this.name = value;
        this.strike_total = strike_total;
    }

    public Item(String key, String value, String strike_total, int item_num) {
        this.id = key;
        this.name = value;
        this.strike_total = strike_total;
        this.item_num = item_num;
    }

    public Item(String key, String value, boolean isCheck) {
        this.id = key;
        this.name = value;
        this.isCheck = isCheck;
    }

    /**
     * Joins the raw id and name fields without the key/value fallback. Item("3", "Tile") gives
     * "3Tile", and a null name gives "3null".
     */
    @Override
    public String toString() {
        return id + name;
    }




    public String getCategory_one_id() {
        return category_one_id;
    }

    public void setCategory_one_id(String category_one_id) {
        this.category_one_id = category_one_id;
    }

    public String getCategory_two_id() {
        return category_two_id;
    }

    public void setCategory_two_id(String category_two_id) {
        this.category_two_id = category_two_id;
    }

    public String getCategory_three_id() {
        return category_three_id;
    }

    public void setCategory_three_id(String category_three_id) {
        this.category_three_id = category_three_id;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }


    /**
     * The existing comment lists three kinds: 1 shows a name, 2 is selectable and 3 carries an
     * original price.
     */
    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getStrike_total() {
        return strike_total;
    }

    public void setStrike_total(String strike_total) {
        this.strike_total = strike_total;
    }

    public String getSupply_config() {
        return supply_config;
    }

    public void setSupply_config(String supply_config) {
        this.supply_config = supply_config;
    }

    /**
     * Only exactly 1 counts as default; 0, 2 or negative values all give false. The setter takes
     * an int, so callers must write 1 or 0.
     */
    public boolean getIs_default() {
        return is_default == 1;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    /**
     * True only when is_delete is exactly 1; the field defaults to 0, so a fresh Item reads false.
     */
    public boolean getIs_delete() {
        return is_delete == 1;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * Because is_enable is initialised to 1, a freshly built Item reports enabled until 0 or
     * another value is set.
     */
    public boolean getIs_enable() {
        return is_enable == 1;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }
}
