/*
 * Wraps a list of DispatchUserBean entries, each holding an avatar URL, a bus_user_id, a nickname
 * and a position as strings. The outer object adds nothing but the list, which is null until set.
 */
package com.lorlaren.common_code.bean.crm;

import java.util.List;

public class DispatchUserResultBean {

    private List<DispatchUserBean> users;

    public List<DispatchUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<DispatchUserBean> users) {
        this.users = users;
    }

    /**
     * Each entry stores its four strings as given. None is required, checked or derived from
     * another, so a blank nickname or a missing id passes through unchanged.
     */
    public static class DispatchUserBean {

        private String avatar_url;
        private String bus_user_id;
        private String nickname;
        private String position;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getBus_user_id() {
            return bus_user_id;
        }

        public void setBus_user_id(String bus_user_id) {
            this.bus_user_id = bus_user_id;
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
    }
}
