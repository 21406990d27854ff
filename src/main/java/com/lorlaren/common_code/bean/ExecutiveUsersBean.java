/*
 * Holds a user's avatar address and nickname as strings. Both start null and are returned exactly
 * as last set.
 */
package com.lorlaren.common_code.bean;

public class ExecutiveUsersBean {

    private String avatar_url;
    private String nickname;

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
