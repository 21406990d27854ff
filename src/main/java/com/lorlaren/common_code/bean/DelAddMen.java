/*
 * Carries two user lists: raw id strings and UserListBean entries that hold only a nickname.
 * Nothing links the i-th id to the i-th entry or checks that the two lists have the same length.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class DelAddMen {

    private List<String> user_ids;
    private List<UserListBean> user_list;

    public List<String> getUser_ids() {
        return user_ids;
    }

    public void setUser_ids(List<String> user_ids) {
        this.user_ids = user_ids;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<UserListBean> user_list) {
        this.user_list = user_list;
    }

    public static class UserListBean {

        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
