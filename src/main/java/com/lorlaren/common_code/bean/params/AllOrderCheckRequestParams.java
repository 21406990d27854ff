/*
 * Query parameters for a paged order check listing. It filters by customer id and by two lists of
 * process states: operation states and completion states. An extra flag applies only to the
 * finished tab, per its comment. Values are held as given, with no defaults or checks.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class AllOrderCheckRequestParams {

    /**
     * csr_customer_id : 8541065611e511e7921a572585559ba2
     * proc_compl_states : ["1.processed"]
     * page : 1
     * page_size : 10
     */

    private String csr_customer_id;
    /**
     * Page number and page size are Strings, e.g. "1" and "10" in the sample, so they travel as
     * text rather than numbers.
     */
    private String page;
    private String page_size;
    /**
     * Not in the Javadoc sample. It stays null until set, and null here differs from an empty list
     * for anyone inspecting the object.
     */
    private List<String> proc_opr_states;
    private String use_login_bus_user_id_to_search; //只有【已完成】才需要的参数：1使用客户经理检索单据
    /**
     * The sample filters on a single state, ["1.processed"]. The list reference is kept as given,
     * not copied.
     */
    private List<String> proc_compl_states;

    public List<String> getProc_opr_states() {
        return proc_opr_states;
    }

    public void setProc_opr_states(List<String> proc_opr_states) {
        this.proc_opr_states = proc_opr_states;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getUse_login_bus_user_id_to_search() {
        return use_login_bus_user_id_to_search;
    }

    public void setUse_login_bus_user_id_to_search(String use_login_bus_user_id_to_search) {
        this.use_login_bus_user_id_to_search = use_login_bus_user_id_to_search;
    }

    public List<String> getProc_compl_states() {
        return proc_compl_states;
    }

    public void setProc_compl_states(List<String> proc_compl_states) {
        this.proc_compl_states = proc_compl_states;
    }
}
