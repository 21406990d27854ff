/*
 * Models one page of diary entries as a total count plus a list of entries. Each entry holds its
 * text, its date as a string, a nested UserInfoBean with the poster's nickname and avatar URL, and
 * a list of attachments. All members are plain fields with no defaults, so list, user_info and
 * attach_list stay null until set, and callers must check them before use.
 */
package com.lorlaren.common_code.pages.supplier.bean;

import com.lorlaren.common_code.bean.AttachListBean;

import java.util.List;

public class SupplierNodeDetailsDiaryListBean {

    /**
     * Kept apart from list; nothing in this class ties it to list.size().
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String content;
        /**
         * The date is kept as an unparsed string; any formatting is left to the code that displays
         * it.
         */
        private String add_date;
        private UserInfoBean user_info;
        /**
         * Uses the shared AttachListBean type, the same one the product synergy items use.
         */
        private List<AttachListBean> attach_list;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public List<AttachListBean> getAttach_list() {
            return attach_list;
        }

        public void setAttach_list(List<AttachListBean> attach_list) {
            this.attach_list = attach_list;
        }

        public static class UserInfoBean {

            private String nickname;
            private String avatar_url;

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
        }
    }
}
