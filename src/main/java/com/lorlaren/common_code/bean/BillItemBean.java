/*
 * Describes one line item of a bill, which can hold child items of the same type in sub_items and
 * so form a tree. Alongside identifiers and type codes, it carries quantities, units, prices and
 * totals as Strings. It also holds display data such as images, brand and attributes, lock and
 * sellable state, and a nested CalcInfoBean with a formula and its input settings. The class and
 * its two nested types implement Serializable. Most accessors are plain; getObj_name falls back to
 * item_name, and CalcInfoBean.getIs_input turns its int flag into a boolean.
 */
package com.lorlaren.common_code.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's members. Adding,
 * removing or changing a field alters that value, and instances serialized before the change no
 * longer deserialize.
 */
public class BillItemBean implements Serializable {
    private String obj_id;
    private int item_id;
    private int temp_id;
    private int item_type;
    private int space_id;
    private int state_code;
    private String item_name;
    private String obj_name;
    private String remark;
    private int rep_code;
    /**
     * rep_item_num and add_time are the only long fields here; the other numeric ids and codes are
     * ints.
     */
    private long rep_item_num;
    private String rep_range_max_price;
    private String rep_range_min_price;
    private int super_item_id;
    /**
     * Quantities and money values from here on are Strings, not numbers. Callers parse them, and
     * null means never set rather than zero.
     */
    private String d_num;
    private String sd_num;
    private String cost_total;
    private String strike_total;
    private String d_strike_total;
    /**
     * price, strike and cost are separate Strings; nothing in this class derives one from another
     * or from the totals above.
     */
    private String price;
    private String strike;
    private String cost;
    private int company_id;
    private long add_time;
    /**
     * Null when not set, so callers must check it before calling getIs_input or reading the
     * formula.
     */
    private CalcInfoBean calc_info;

    /**
     * The element type is left open, so the list's contents have no compile-time type and reading
     * an element needs a cast.
     */
    private List<?> labels;
    /**
     * Children of this item, of the same type, so items can nest to any depth. When never set, the
     * field is null rather than an empty list. toString prints this list, which runs each child's
     * toString in turn.
     */
    private List<BillItemBean> sub_items;
    private String obj_code;
    private int quota_sub_num;
    /**
     * False until setSelect is called; toString prints it along with the other data.
     */
    private boolean select;// 选择状态
    private String obj_title; // 模板方案的标题
    private String sku_img; // 标品的图片
    private String cover;
    private int brand_id;   // 品牌id
    private String brand_name;  // 品牌名称
    private List<AttriBean> attri;  // 属性值列表
    private String strike_opr;  // 废弃字段；价格策略，(1~100)* 后面加%；*/-；(1.1~100.9)^：不含金额；负数：以市场价为基础扣除负数金额
    private String d_num_bj; // 数量(大于0：明确；0:待定)
    private String unit_id; // 单位(文字)：套/件/个/项
    private String num; // 明确数量
    private String bj_unit_id; // 明确数量单位
    private String num_bj;  // 面积
    private String sm_unit_id;  // 面积单位
    private String num_sm;  // 面积
    private int obj_status; // 0：标品方案，1：标品集合，8：自建方案，9：非标自建，10：JD集合，11：商品方案，20：作废
    private int is_obj_del; //模板方案删除状态：0未删除，1已删除
    private String dct_price;
    private int spu_type;   // 1微码标品，2商城标品，未定义
    private String profit;   // 毛利率
    private int quota_status;
    /**
     * A text flag, while is_lock just below is an int code. The two are stored and read
     * separately, and no accessor relates them.
     */
    private String csr_state;   // 是否锁量 y:锁量 n:不锁量 默认n
    private int is_lock;     //是否锁量objwarehouse 字段 '0 未锁量  1 已锁量未同步 2已锁量已同步',
    private int is_dim_sd; //是否显示 0 不显示 1显示
    private int input_keep_num;   // 1:表示可输入小数点, 0:表示不可输入小数点
    private String sd_num_bj;
    private String t_num;
    private List<String> unsaleable_reasons;    //是否可售卖理由
    /**
     * Held as a String rather than a boolean, and no accessor maps it, so callers compare the text
     * themselves.
     */
    private String is_sellable;   // 是否可售卖，Y，N
    private List<GoodsAttachmentFileBean> attachment;   //所有附件
    private List<AttachmentFileBean> fileList;    // AttachmentFileBean与GoodsAttachmentFileBean对应

    public String getT_num() {
        return t_num;
    }

    public void setT_num(String t_num) {
        this.t_num = t_num;
    }

    public String getSd_num_bj() {
        return sd_num_bj;
    }

    public void setSd_num_bj(String sd_num_bj) {
        this.sd_num_bj = sd_num_bj;
    }

    public int getInput_keep_num() {
        return input_keep_num;
    }

    public void setInput_keep_num(int input_keep_num) {
        this.input_keep_num = input_keep_num;
    }

    public int getIs_dim_sd() {
        return is_dim_sd;
    }

    public void setIs_dim_sd(int is_dim_sd) {
        this.is_dim_sd = is_dim_sd;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public String getCsr_state() {
        return csr_state;
    }

    public void setCsr_state(String csr_state) {
        this.csr_state = csr_state;
    }

    public int getQuota_status() {
        return quota_status;
    }

    public void setQuota_status(int quota_status) {
        this.quota_status = quota_status;
    }

    public int getSpu_type() {
        return spu_type;
    }

    public void setSpu_type(int spu_type) {
        this.spu_type = spu_type;
    }

    public String getDct_price() {
        return dct_price;
    }

    public void setDct_price(String dct_price) {
        this.dct_price = dct_price;
    }

    public int getObj_status() {
        return obj_status;
    }

    public void setObj_status(int obj_status) {
        this.obj_status = obj_status;
    }

    public int getIs_obj_del() {
        return is_obj_del;
    }

    public void setIs_obj_del(int is_obj_del) {
        this.is_obj_del = is_obj_del;
    }

    public String getNum_bj() {
        return num_bj;
    }

    public void setNum_bj(String num_bj) {
        this.num_bj = num_bj;
    }

    public String getNum_sm() {
        return num_sm;
    }

    public void setNum_sm(String num_sm) {
        this.num_sm = num_sm;
    }

    public String getD_num_bj() {
        return d_num_bj;
    }

    public void setD_num_bj(String d_num_bj) {
        this.d_num_bj = d_num_bj;
    }

    public String getBj_unit_id() {
        return bj_unit_id;
    }

    public void setBj_unit_id(String bj_unit_id) {
        this.bj_unit_id = bj_unit_id;
    }

    public String getSm_unit_id() {
        return sm_unit_id;
    }

    public void setSm_unit_id(String sm_unit_id) {
        this.sm_unit_id = sm_unit_id;
    }

    public String getSd_num() {
        return sd_num;
    }

    public void setSd_num(String sd_num) {
        this.sd_num = sd_num;
    }

    public String getD_strike_total() {
        return d_strike_total;
    }

    public void setD_strike_total(String d_strike_total) {
        this.d_strike_total = d_strike_total;
    }

    public String getStrike_opr() {
        return strike_opr;
    }

    public void setStrike_opr(String strike_opr) {
        this.strike_opr = strike_opr;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public int getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(int temp_id) {
        this.temp_id = temp_id;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public int getSpace_id() {
        return space_id;
    }

    public void setSpace_id(int space_id) {
        this.space_id = space_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so either case returns
     * item_name instead. For example, obj_name "" with item_name "Tiles" yields "Tiles", and if
     * both are null the result is null. A string of spaces is not empty and is returned unchanged.
     * Because of this fallback, setObj_name(null) followed by getObj_name returns item_name, while
     * toString reads the field directly and still prints null.
     */
    public String getObj_name() {
        return TextUtils.isEmpty(obj_name) ? item_name : obj_name;
    }

    public void setObj_name(String obj_name) {
        this.obj_name = obj_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSuper_item_id() {
        return super_item_id;
    }

    public void setSuper_item_id(int super_item_id) {
        this.super_item_id = super_item_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCost_total() {
        return cost_total;
    }

    public void setCost_total(String cost_total) {
        this.cost_total = cost_total;
    }

    public String getStrike_total() {
        return strike_total;
    }

    public void setStrike_total(String strike_total) {
        this.strike_total = strike_total;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStrike() {
        return strike;
    }

    public void setStrike(String strike) {
        this.strike = strike;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public CalcInfoBean getCalc_info() {
        return calc_info;
    }

    public void setCalc_info(CalcInfoBean calc_info) {
        this.calc_info = calc_info;
    }

    public List<?> getLabels() {
        return labels;
    }

    public void setLabels(List<?> labels) {
        this.labels = labels;
    }

    /**
     * Returns the stored list itself, so adding or removing children through it changes this
     * item's tree directly.
     */
    public List<BillItemBean> getSub_items() {
        return sub_items;
    }

    /**
     * Keeps the given list reference, so later changes the caller makes to that list show up in
     * this item.
     */
    public void setSub_items(List<BillItemBean> sub_items) {
        this.sub_items = sub_items;
    }

    public String getObj_code() {
        return obj_code;
    }

    public void setObj_code(String obj_code) {
        this.obj_code = obj_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getQuota_sub_num() {
        return quota_sub_num;
    }

    public void setQuota_sub_num(int quota_sub_num) {
        this.quota_sub_num = quota_sub_num;
    }


    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public int getState_code() {
        return state_code;
    }

    public void setState_code(int state_code) {
        this.state_code = state_code;
    }

    public int getRep_code() {
        return rep_code;
    }

    public void setRep_code(int rep_code) {
        this.rep_code = rep_code;
    }

    public String getRep_range_max_price() {
        return rep_range_max_price;
    }

    public void setRep_range_max_price(String rep_range_max_price) {
        this.rep_range_max_price = rep_range_max_price;
    }

    public String getRep_range_min_price() {
        return rep_range_min_price;
    }

    public void setRep_range_min_price(String rep_range_min_price) {
        this.rep_range_min_price = rep_range_min_price;
    }

    public long getRep_item_num() {
        return rep_item_num;
    }

    public void setRep_item_num(long rep_item_num) {
        this.rep_item_num = rep_item_num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSku_img() {
        return sku_img;
    }

    public void setSku_img(String sku_img) {
        this.sku_img = sku_img;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getD_num() {
        return d_num;
    }

    public void setD_num(String d_num) {
        this.d_num = d_num;
    }

    public String getObj_title() {
        return obj_title;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    public List<AttriBean> getAttri() {
        return attri;
    }

    public void setAttri(List<AttriBean> attri) {
        this.attri = attri;
    }

    /**
     * attachment and fileList are stored and returned separately; setting one never updates the
     * other.
     */
    public List<GoodsAttachmentFileBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<GoodsAttachmentFileBean> attachment) {
        this.attachment = attachment;
    }

    public List<AttachmentFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<AttachmentFileBean> fileList) {
        this.fileList = fileList;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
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

    /**
     * Covers the fields up to obj_status. The later ones, from is_obj_del through fileList
     * (including dct_price, profit, lock, sellable and attachment data), are not printed.
     * calc_info, attri and sub_items are concatenated, so their own toString output is nested
     * inside, and a large item tree produces a long string.
     */
    @Override
    public String toString() {
        return "BillItemBean{" +
                "obj_id='" + obj_id + '\'' +
                ", item_id=" + item_id +
                ", temp_id=" + temp_id +
                ", item_type=" + item_type +
                ", space_id=" + space_id +
                ", state_code=" + state_code +
                ", item_name='" + item_name + '\'' +
                ", obj_name='" + obj_name + '\'' +
                ", remark='" + remark + '\'' +
                ", rep_code=" + rep_code +
                ", rep_item_num=" + rep_item_num +
                ", rep_range_max_price='" + rep_range_max_price + '\'' +
                ", rep_range_min_price='" + rep_range_min_price + '\'' +
                ", super_item_id=" + super_item_id +
                ", d_num='" + d_num + '\'' +
                ", sd_num='" + sd_num + '\'' +
                ", cost_total='" + cost_total + '\'' +
                ", strike_total='" + strike_total + '\'' +
                ", d_strike_total='" + d_strike_total + '\'' +
                ", price='" + price + '\'' +
                ", strike='" + strike + '\'' +
                ", cost='" + cost + '\'' +
                ", company_id=" + company_id +
                ", add_time=" + add_time +
                ", calc_info=" + calc_info +
                ", labels=" + labels +
                ", sub_items=" + sub_items +
                ", obj_code='" + obj_code + '\'' +
                ", quota_sub_num=" + quota_sub_num +
                ", select=" + select +
                ", obj_title='" + obj_title + '\'' +
                ", sku_img='" + sku_img + '\'' +
                ", brand_id=" + brand_id +
                ", brand_name='" + brand_name + '\'' +
                ", attri=" + attri +
                ", strike_opr='" + strike_opr + '\'' +
                ", d_num_bj='" + d_num_bj + '\'' +
                ", unit_id='" + unit_id + '\'' +
                ", num='" + num + '\'' +
                ", bj_unit_id='" + bj_unit_id + '\'' +
                ", num_bj='" + num_bj + '\'' +
                ", sm_unit_id='" + sm_unit_id + '\'' +
                ", num_sm='" + num_sm + '\'' +
                ", obj_status=" + obj_status +
                '}';
    }

    /**
     * One id, name and value entry from the attri list; its toString is what appears inside the
     * parent item's printed attri list.
     */
    public static class AttriBean implements Serializable {

        private int id; // 属性键
        private String name;    // 属性名
        private String value;   // 属性值

        @Override
        public String toString() {
            return "AttriBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Formula settings attached to an item. Unlike is_input, is_input_pure_number is returned by
     * its getter as the raw int, so callers compare it against 1 themselves.
     */
    public static class CalcInfoBean implements Serializable {

        private String calc_content;    // 计算内容
        private int is_input_pure_number;   // 是否可输入纯数字，1可输入，0不可输入
        private int is_input;  // 是否有输入框，1有，0没有
        private String calc_id; // 计算公式id

        /**
         * Prints the raw is_input int, not the boolean that getIs_input returns.
         */
        @Override
        public String toString() {
            return "CalcInfoBean{" +
                    "calc_content='" + calc_content + '\'' +
                    ", is_input_pure_number=" + is_input_pure_number +
                    ", is_input=" + is_input +
                    ", calc_id='" + calc_id + '\'' +
                    '}';
        }

        public String getCalc_content() {
            return calc_content;
        }

        public void setCalc_content(String calc_content) {
            this.calc_content = calc_content;
        }

        public int getIs_input_pure_number() {
            return is_input_pure_number;
        }

        public void setIs_input_pure_number(int is_input_pure_number) {
            this.is_input_pure_number = is_input_pure_number;
        }

        /**
         * True only for a stored 1. The default 0 when unset, and any other value, read as false,
         * so a missing flag behaves as having no input box.
         */
        public boolean getIs_input() {
            return is_input == 1;
        }

        public void setIs_input(int is_input) {
            this.is_input = is_input;
        }

        public String getCalc_id() {
            return calc_id;
        }

        public void setCalc_id(String calc_id) {
            this.calc_id = calc_id;
        }
    }

}
