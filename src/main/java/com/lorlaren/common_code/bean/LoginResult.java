/*
 * Holds the result of a login as four strings: the base user id, the login user id, an IM uuid and
 * a token. All are null until set, and none is checked.
 */
package com.lorlaren.common_code.bean;

public class LoginResult {
    private String login_base_user_id;

    public String getLogin_base_user_id() {
        return login_base_user_id;
    }

    public void setLogin_base_user_id(String login_base_user_id) {
        this.login_base_user_id = login_base_user_id;
    }

    public String getImuuid() {
        return imuuid;
    }

    public void setImuuid(String imuuid) {
        this.imuuid = imuuid;
    }

    private String imuuid;


    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private String login_user_id;
    private String token;

}
