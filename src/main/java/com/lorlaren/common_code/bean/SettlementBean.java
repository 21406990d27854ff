/*
 * Holds one settlement entry's date, amount text, numeric state with its display name, title and a
 * select flag, plus a nested attachment type with id, name and type strings. Accessors do no
 * conversion.
 */
package com.lorlaren.common_code.bean;

public class SettlementBean {

    private String add_date;
    /**
     * Starts false and changes only through setSelect, so the selection lives on the bean itself.
     */
    private boolean select;
    private String settlement_amount;
    /**
     * state and state_name are set independently; changing one through its setter leaves the other
     * as it was.
     */
    private int state;
    private String state_name;
    private String title;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSettlement_amount() {
        return settlement_amount;
    }

    public void setSettlement_amount(String settlement_amount) {
        this.settlement_amount = settlement_amount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static, so it can be created without a SettlementBean; its three fields are plain strings
     * defaulting to null.
     */
    public static class AttachmentBean {

        private String att_id;
        private String att_name;
        private String att_type;

        public String getAtt_id() {
            return att_id;
        }

        public void setAtt_id(String att_id) {
            this.att_id = att_id;
        }

        public String getAtt_name() {
            return att_name;
        }

        public void setAtt_name(String att_name) {
            this.att_name = att_name;
        }

        public String getAtt_type() {
            return att_type;
        }

        public void setAtt_type(String att_type) {
            this.att_type = att_type;
        }
    }
}
