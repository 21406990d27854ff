/*
 * Carries a customer order to be added: item id, warehouse, delivery and install types, batch,
 * owner-review flag, futures flag, planned delivery date, remark, order number, address id and
 * attachments. The attachment list reuses the Attachment type nested in
 * CustomerOrderParam.ItemsBean. Apart from the int owner-review flag, every value is a String or
 * list that reads null until set.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class CustomerAddOrderParam {

    /**
     * csr_item_id : 0b71fa03d4542304c6ce1d87278aa785
     * wh_id : 17708e0933469ce2
     * delivery_type : 1
     * install_type : 0
     * batch : 2017.09
     * is_required_owner_review : 1
     * plan_delivery_date : yyyy-mm-dd hh:ii:ss
     * remark:
     * sm_num : 订单号
     */

    private String csr_item_id;
    private String wh_id;
    /**
     * A String here, while AddGoods4OrderParam.ItemsBean holds delivery_type as an int, so callers
     * fill the two differently.
     */
    private String delivery_type;
    private String install_type;
    private String batch;
    /**
     * A primitive int, so it reads 0 when never set; the sample uses 1.
     */
    private int is_required_owner_review;
    private String is_futures;
    /**
     * Plain text in the pattern shown in the Javadoc. Nothing here parses or checks the format.
     */
    private String plan_delivery_date;
    private String remark; //填写订单备注
    private String  sm_num; //手动添加订单编号
    private String address_id; //地址id

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getCsr_item_id() {
        return csr_item_id;
    }

    public void setCsr_item_id(String csr_item_id) {
        this.csr_item_id = csr_item_id;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getInstall_type() {
        return install_type;
    }

    public void setInstall_type(String install_type) {
        this.install_type = install_type;
    }

    public int getIs_required_owner_review() {
        return is_required_owner_review;
    }

    public void setIs_required_owner_review(int is_required_owner_review) {
        this.is_required_owner_review = is_required_owner_review;
    }

    public String getPlan_delivery_date() {
        return plan_delivery_date;
    }

    public void setPlan_delivery_date(String plan_delivery_date) {
        this.plan_delivery_date = plan_delivery_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSm_num() {
        return sm_num;
    }

    public void setSm_num(String sm_num) {
        this.sm_num = sm_num;
    }

    public String getWh_id() {
        return wh_id;
    }

    public void setWh_id(String wh_id) {
        this.wh_id = wh_id;
    }

    public String getIs_futures() {
        return is_futures;
    }

    public void setIs_futures(String is_futures) {
        this.is_futures = is_futures;
    }

    /**
     * attachment : [{"file_url":"...","file_type":"jpg"}]
     */
    private List<CustomerOrderParam.ItemsBean.Attachment> attachment;

    /**
     * Returns the list reference as stored. Each entry in the sample carries a file_url and a
     * file_type.
     */
    public List<CustomerOrderParam.ItemsBean.Attachment> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<CustomerOrderParam.ItemsBean.Attachment> attachment) {
        this.attachment = attachment;
    }

}
