/*
 * Carries the updated User object as passed, set once by the constructor.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.User;

/**
 * 当前用户信息已更新
 */
public class OnUpdateUserInfoEvent {
    private User user;

    public OnUpdateUserInfoEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
