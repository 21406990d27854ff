/*
 * Holds a list of formula entries, each a name paired with a value string.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class BillCalculateBean {

    /**
     * Null until set.
     */
    private List<SystermFormulaBean> systerm_formula;

    public List<SystermFormulaBean> getSysterm_formula() {
        return systerm_formula;
    }

    public void setSysterm_formula(List<SystermFormulaBean> systerm_formula) {
        this.systerm_formula = systerm_formula;
    }

    /**
     * The value is kept as a string, so any numeric use needs parsing and must handle bad or null
     * text.
     */
    public static class SystermFormulaBean {

        private String name;
        private String value;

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
}
