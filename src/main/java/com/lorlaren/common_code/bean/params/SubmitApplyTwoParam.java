package com.lorlaren.common_code.bean.params;

import java.util.List;

public class SubmitApplyTwoParam {

    private String company_id;
    private List<String> ids;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
