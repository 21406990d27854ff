/*
 * Mutable holder for the details of a cancelled ticket: a single ticket id string, a list of
 * integer ticket ids, free text, an is_associated value and a list of UploadPhotoBean entries.
 * Every field starts as null and is set on its own, and nothing checks that the single id and the
 * id list agree. The id is a String here but the list holds Integer values, so callers converting
 * between them must do so themselves.
 */
package com.lorlaren.common_code.bean.ticket.params;

import com.lorlaren.common_code.bean.UploadPhotoBean;

import java.util.List;

/**
 *
 * 需要为取消状态设置的参数包装对象（点击取消后的信息）
 */

public class TicketCancelParams {

    private String ticket_id;
    private String content;
    /**
     * This is a String, not a boolean, so whatever value the caller supplies is stored and
     * returned unchanged.
     */
    private String is_associated;
    private List<UploadPhotoBean> event_ex_variable;
    /**
     * The setters store list references as given, without copying, so later changes the caller
     * makes to a list show through the getter.
     */
    private List<Integer> ticket_ids;

    public List<Integer> getTicket_ids() {
        return ticket_ids;
    }

    public void setTicket_ids(List<Integer> ticket_ids) {
        this.ticket_ids = ticket_ids;
    }

    public List<UploadPhotoBean> getEvent_ex_variable() {
        return event_ex_variable;
    }

    public void setEvent_ex_variable(List<UploadPhotoBean> event_ex_variable) {
        this.event_ex_variable = event_ex_variable;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIs_associated() {
        return is_associated;
    }

    public void setIs_associated(String is_associated) {
        this.is_associated = is_associated;
    }


}
