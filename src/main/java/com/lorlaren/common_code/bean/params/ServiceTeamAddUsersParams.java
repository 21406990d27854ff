/*
 * Pairs a message type string with a list of SubmitServiceUserData records, both stored as given
 * through getters and setters.
 */
package com.lorlaren.common_code.bean.params;

import com.lorlaren.common_code.pages.select.servicestaff.SubmitServiceUserData;

import java.util.List;

public class ServiceTeamAddUsersParams {
    private String msg_type;
    /**
     * The list reference is kept without copying, and a null value stays null.
     */
    private List<SubmitServiceUserData> userRecordDos;

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public List<SubmitServiceUserData> getUserRecordDos() {
        return userRecordDos;
    }

    public void setUserRecordDos(List<SubmitServiceUserData> userRecordDos) {
        this.userRecordDos = userRecordDos;
    }
}
