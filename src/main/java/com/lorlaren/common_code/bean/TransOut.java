/*
 * Holds nickname, avatar_url, auth_code, user_in and expire as plain fields. Unlike TransInfo, it
 * is not Serializable and keeps user_in as a String rather than an int, so moving that value
 * between the two needs a conversion such as Integer.parseInt or String.valueOf.
 */
package com.lorlaren.common_code.bean;

public class TransOut {

    private String nickname;
    private String avatar_url;
    private String auth_code;
    private String user_in;
    private int expire;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public String getUser_in() {
        return user_in;
    }

    public void setUser_in(String user_in) {
        this.user_in = user_in;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }
}
