/*
 * Carries the request for adding goods to a bill. It names the bill, the selected object, the
 * company, the space and the parent item, and holds a strike_opr choice for when the goods already
 * exist. A nested PhpCalcInfoBean holds calculation settings. There are only getters and setters
 * with no defaults, so every field left unset reads null.
 */
package com.lorlaren.common_code.bean.params;

public class AddGoodsParams {

    private String item_type; //类型
    private String bill_id;   //bill_id
    private String obj_id;    //所选商品id
    private String company_id; //公司id
    private String space_id;   //空间id
    private String super_item_id; //整套方案的bill_item_id
    /**
     * Held as plain text. The two values named in the comment are not checked here, so any other
     * string passes through unchanged.
     */
    private String strike_opr;  //商品已经存在时, 是否继续进行操作(加入清单/新增商品) strike:加入清单, create:新增商品
    /**
     * Nested calculation settings; null unless setPhp_calc_info is called. The setter keeps the
     * instance it is given, so changes made to that instance later still show here.
     */
    private PhpCalcInfoBean php_calc_info;

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public String getSuper_item_id() {
        return super_item_id;
    }

    public void setSuper_item_id(String super_item_id) {
        this.super_item_id = super_item_id;
    }

    public String getStrike_opr() {
        return strike_opr;
    }

    public void setStrike_opr(String strike_opr) {
        this.strike_opr = strike_opr;
    }

    public PhpCalcInfoBean getPhp_calc_info() {
        return php_calc_info;
    }

    public void setPhp_calc_info(PhpCalcInfoBean php_calc_info) {
        this.php_calc_info = php_calc_info;
    }

    /**
     * Calculation settings attached to the goods being added. All five values are Strings, even
     * those the sample shows as numbers (content "0", keep_num "1", type "0"), so the caller
     * decides how numbers are written.
     */
    public static class PhpCalcInfoBean {
        /**
         * calc_id : b80768a004f34242
         * content : 0
         * keep_num : 1
         * keep_type : size
         * type : 0
         */

        private String calc_id;
        private String content;
        private String keep_num;
        private String keep_type;
        private String type;

        public String getCalc_id() {
            return calc_id;
        }

        public void setCalc_id(String calc_id) {
            this.calc_id = calc_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getKeep_num() {
            return keep_num;
        }

        public void setKeep_num(String keep_num) {
            this.keep_num = keep_num;
        }

        public String getKeep_type() {
            return keep_type;
        }

        public void setKeep_type(String keep_type) {
            this.keep_type = keep_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
