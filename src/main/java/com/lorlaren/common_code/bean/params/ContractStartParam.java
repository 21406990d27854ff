/*
 * Carries a request to generate a contract: the updater id, bus id, olca id and the scene that
 * names which contract stage to produce.
 */
package com.lorlaren.common_code.bean.params;

public class ContractStartParam {

    /**
     * update_user_id : 7645996093370103003
     * bus_id : 10555ff0374a160
     * olca_id : 0bafab8a7fcc695c44353b3baFd2b81cdccd8
     * scene : delivery
     */

    private String update_user_id;
    private String bus_id;
    private String olca_id;
    private String scene; //合同阶段 （delivery：生成发货合同 firstpayment：生成首付款合同。coll：生成代收款合同 balancment ：生成结算合同）

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getOlca_id() {
        return olca_id;
    }

    public void setOlca_id(String olca_id) {
        this.olca_id = olca_id;
    }

    public String getScene() {
        return scene;
    }

    /**
     * Stores the text as given. Values other than the four scenes listed beside the field are not
     * rejected here.
     */
    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }
}
