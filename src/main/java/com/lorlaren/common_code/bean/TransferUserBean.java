/*
 * Carries the user a document is handed over to and that user's role on it. Being Serializable
 * lets it travel through Java serialization, and both values stay null until set.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class TransferUserBean implements Serializable,Cloneable{
    private String aim_user_id;                           //转交人id
    public String aim_user_role_id;                       //转交人在该单据的角色id

    public String getAim_user_id() {return aim_user_id;}
    public void setAim_user_id(String aim_user_id) {this.aim_user_id = aim_user_id;}
    public String getAim_user_role_id() {return aim_user_role_id;}
    public void setAim_user_role_id(String aim_user_role_id) {this.aim_user_role_id = aim_user_role_id;}
}
