/*
 * Groups a sale unit id with two lists of unit-conversion triples. One list uses the nested
 * UnitConvertListBean type and the other uses UnitRuleBean. In the sample, both lists carry the
 * same triples: unit 2 with value 1 maps to unit 1, and unit 3 with value 1 maps to unit 2. No
 * conversion is computed here.
 */
package com.lorlaren.common_code.bean.params;

import com.lorlaren.common_code.bean.UnitRuleBean;

import java.util.List;

public class GetChangeUnitParam {
    /**
     * sale_unit_id : 3
     * unit_convert_list : [{"from_unit_id":"2","from_value":"1","target_unit_id":"1"},{"from_unit_id":"3","from_value":"1","target_unit_id":"2"}]
     * unit_rules : [{"from_value":"1","from_unit_id":"2","target_unit_id":"1"},{"from_value":"1","from_unit_id":"3","target_unit_id":"2"}]
     */

    private String sale_unit_id;
    private List<UnitConvertListBean> unit_convert_list;
    /**
     * This class only stores the UnitRuleBean list reference and never reads its entries.
     */
    private List<UnitRuleBean> unit_rules;

    public String getSale_unit_id() {
        return sale_unit_id;
    }

    public void setSale_unit_id(String sale_unit_id) {
        this.sale_unit_id = sale_unit_id;
    }

    public List<UnitConvertListBean> getUnit_convert_list() {
        return unit_convert_list;
    }

    public void setUnit_convert_list(List<UnitConvertListBean> unit_convert_list) {
        this.unit_convert_list = unit_convert_list;
    }

    public List<UnitRuleBean> getUnit_rules() {
        return unit_rules;
    }

    public void setUnit_rules(List<UnitRuleBean> unit_rules) {
        this.unit_rules = unit_rules;
    }

    /**
     * All three values of an entry are strings, so from_value is neither parsed nor range-checked
     * here and must be converted by the caller before any arithmetic.
     */
    public static class UnitConvertListBean {
        /**
         * from_unit_id : 2
         * from_value : 1
         * target_unit_id : 1
         */

        private String from_unit_id;
        private String from_value;
        private String target_unit_id;

        public String getFrom_unit_id() {
            return from_unit_id;
        }

        public void setFrom_unit_id(String from_unit_id) {
            this.from_unit_id = from_unit_id;
        }

        public String getFrom_value() {
            return from_value;
        }

        public void setFrom_value(String from_value) {
            this.from_value = from_value;
        }

        public String getTarget_unit_id() {
            return target_unit_id;
        }

        public void setTarget_unit_id(String target_unit_id) {
            this.target_unit_id = target_unit_id;
        }
    }
}
