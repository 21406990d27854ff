/*
 * Holds the target users for a transfer together with a customer id, an order id and a reason. The
 * users are TransferUserBean objects kept in the caller's own list, and every field is null until
 * set.
 */
package com.lorlaren.common_code.bean.params;

import com.lorlaren.common_code.bean.TransferUserBean;

import java.util.List;

public class TransferRequestParams {

    private List<TransferUserBean> aim_users;
    private String customer_id;
    private String order_id;
    private String reason;

    public List<TransferUserBean> getAim_users() {
        return aim_users;
    }

    public void setAim_users(List<TransferUserBean> aim_users) {
        this.aim_users = aim_users;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
