/*
 * Carries an auth_code string with int user_in and expire values. It implements Serializable so it
 * can pass through Java serialization, and its three fields are a String and two ints, all of
 * which serialize directly.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class TransInfo implements Serializable {

    private String auth_code;
    private int user_in;
    private int expire;

    public int getUser_in() {
        return user_in;
    }

    public void setUser_in(int user_in) {
        this.user_in = user_in;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }
}
