/*
 * Carries the data for one shared project: share code strings, the project name, address and
 * dates, three cover strings, a nickname and phone, integer fields such as project_area and
 * project_room, and a list of diary attachments. Accessors only read and write fields; none of
 * them formats, converts or validates. Unset integer fields read as 0 and references as null, so
 * the bean alone cannot tell a missing number from a real 0. The attachment list is stored and
 * returned by reference, not copied.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ShareInfo {

    /**
     * share_qrcode and share_code_url are independent strings; the bean does not derive one from
     * the other.
     */
    private String share_qrcode;
    private String project_add_date;
    private String nickname;
    private String share_code_url;
    /**
     * These are ints with no fractional part, so project_area can hold 85 but not 85.5.
     */
    private int project_kitchen;
    private int project_area;
    /**
     * project_cover_big and project_cover_small are separate from project_cover, which is declared
     * further down. Each is set on its own, and any of them may be null while the others are set.
     */
    private String project_cover_big;
    private String project_cover_small;
    private String project_name;
    private String project_build_name;
    private String phone;
    private int project_parlour;
    /**
     * project_id is an int, unlike the String ids in the settlement beans, so it reads as 0 rather
     * than null until set.
     */
    private int project_id;
    private int project_room;
    private String project_address;
    private int project_toilet;

    /**
     * Null until set. getProject_diary_attachment returns this same list, so adding or removing
     * entries through it changes the bean.
     */
    private List<ProjectDiaryAttachmentBean> project_diary_attachment;

    public String getShare_qrcode() {
        return share_qrcode;
    }

    public void setShare_qrcode(String share_qrcode) {
        this.share_qrcode = share_qrcode;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_build_name() {
        return project_build_name;
    }

    public void setProject_build_name(String project_build_name) {
        this.project_build_name = project_build_name;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    /**
     * Declared in the middle of the class but visible to all members, because Java field order
     * does not affect access.
     */
    private String project_cover;

    public String getProject_cover() {
        return project_cover;
    }

    public void setProject_cover(String project_cover) {
        this.project_cover = project_cover;
    }

    public String getProject_address() {
        return project_address;
    }

    public void setProject_address(String project_address) {
        this.project_address = project_address;
    }

    public String getProject_add_date() {
        return project_add_date;
    }

    public void setProject_add_date(String project_add_date) {
        this.project_add_date = project_add_date;
    }

    public int getProject_area() {
        return project_area;
    }

    public void setProject_area(int project_area) {
        this.project_area = project_area;
    }

    public int getProject_room() {
        return project_room;
    }

    public void setProject_room(int project_room) {
        this.project_room = project_room;
    }

    public int getProject_parlour() {
        return project_parlour;
    }

    public void setProject_parlour(int project_parlour) {
        this.project_parlour = project_parlour;
    }

    public int getProject_toilet() {
        return project_toilet;
    }

    public void setProject_toilet(int project_toilet) {
        this.project_toilet = project_toilet;
    }

    public int getProject_kitchen() {
        return project_kitchen;
    }

    public void setProject_kitchen(int project_kitchen) {
        this.project_kitchen = project_kitchen;
    }

    public String getProject_cover_small() {
        return project_cover_small;
    }

    public void setProject_cover_small(String project_cover_small) {
        this.project_cover_small = project_cover_small;
    }

    public String getProject_cover_big() {
        return project_cover_big;
    }

    public void setProject_cover_big(String project_cover_big) {
        this.project_cover_big = project_cover_big;
    }

    public String getShare_code_url() {
        return share_code_url;
    }

    public void setShare_code_url(String share_code_url) {
        this.share_code_url = share_code_url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<ProjectDiaryAttachmentBean> getProject_diary_attachment() {
        return project_diary_attachment;
    }

    public void setProject_diary_attachment(List<ProjectDiaryAttachmentBean> project_diary_attachment) {
        this.project_diary_attachment = project_diary_attachment;
    }

    /**
     * One diary attachment: file metadata, several path strings and integer flags, all stored as
     * given.
     */
    public static class ProjectDiaryAttachmentBean {
        private String path_big;
        /**
         * pair and has_wmk are plain ints with no set of allowed values defined here; unset, they
         * read as 0.
         */
        private int pair;
        /**
         * Width and height are independent ints. The bean never checks them against each other or
         * against the file, and both are 0 until set.
         */
        private int file_width;
        private String file_name;
        /**
         * As an int, file_size tops out at 2,147,483,647, so a larger value cannot be held in this
         * field.
         */
        private int file_size;
        private int file_height;
        /**
         * path_small, path_small_zs, path_big and file_path are four separate strings; none falls
         * back to another when it is null.
         */
        private String path_small_zs;
        /**
         * Numeric type code, 0 until set; the meaning of the codes is not defined in this bean.
         */
        private int file_type;
        private String file_path;
        private int id;
        private int has_wmk;
        private String path_small;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public int getFile_size() {
            return file_size;
        }

        public void setFile_size(int file_size) {
            this.file_size = file_size;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public int getFile_width() {
            return file_width;
        }

        public void setFile_width(int file_width) {
            this.file_width = file_width;
        }

        public int getFile_height() {
            return file_height;
        }

        public void setFile_height(int file_height) {
            this.file_height = file_height;
        }

        public int getFile_type() {
            return file_type;
        }

        public void setFile_type(int file_type) {
            this.file_type = file_type;
        }

        public int getHas_wmk() {
            return has_wmk;
        }

        public void setHas_wmk(int has_wmk) {
            this.has_wmk = has_wmk;
        }

        public int getPair() {
            return pair;
        }

        public void setPair(int pair) {
            this.pair = pair;
        }

        public String getPath_small() {
            return path_small;
        }

        public void setPath_small(String path_small) {
            this.path_small = path_small;
        }

        public String getPath_small_zs() {
            return path_small_zs;
        }

        public void setPath_small_zs(String path_small_zs) {
            this.path_small_zs = path_small_zs;
        }

        public String getPath_big() {
            return path_big;
        }

        public void setPath_big(String path_big) {
            this.path_big = path_big;
        }
    }
}
