/*
 * Pairs a list of state entries, each a code with its text, with a list of company id strings.
 * Both lists are set and returned as the same reference and are null until set.
 */
package com.lorlaren.common_code.bean.order;

import java.util.List;

public class SettlementStateBean {

    private List<StateAnalysisVosBean> state_analysis_vos;
    private List<String> trouble_supplier_company_ids;

    public List<StateAnalysisVosBean> getState_analysis_vos() {
        return state_analysis_vos;
    }

    public void setState_analysis_vos(List<StateAnalysisVosBean> state_analysis_vos) {
        this.state_analysis_vos = state_analysis_vos;
    }

    public List<String> getTrouble_supplier_company_ids() {
        return trouble_supplier_company_ids;
    }

    public void setTrouble_supplier_company_ids(List<String> trouble_supplier_company_ids) {
        this.trouble_supplier_company_ids = trouble_supplier_company_ids;
    }

    /**
     * code and text are both free strings. Nothing here checks a code against known values or
     * keeps codes unique within the list.
     */
    public static class StateAnalysisVosBean {

        private String code;
        private String text;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
