/*
 * Holds a user's avatar address, nickname, position and lock flag, all as strings. is_lock is text
 * rather than a boolean, so callers must compare its string value, and it is null until set.
 */
package com.lorlaren.common_code.bean;

public class DynamicUser {

    private String avatar_url;
    private String nickname;
    private String position;
    private String is_lock;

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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }
}
