/*
 * Carries app metadata: identity, logo, Chinese name, versions, dates, description, a publish
 * flag, several URLs, a phone field and a nested platform rule. Every value is a String apart from
 * platform_rule, and each field has only a getter and setter. Version and date comparisons
 * therefore need parsing by the caller.
 */
package com.lorlaren.common_code.bean;

public class AppInfo {

    private String id;
    private String app_identifier;
    private String app_logo;
    private String app_name_cn;
    /**
     * Two version fields exist, app_version_current and app_version; the class keeps them separate
     * and never compares them.
     */
    private String app_version_current;
    private String app_date;
    private String app_desc;
    /**
     * is_publish is a String, not a boolean, so tests against it must compare text.
     */
    private String is_publish;
    private String ja_url;
    private String app_title;
    /**
     * Nested object that stays null until set; callers should check it before reading its title or
     * desc.
     */
    private PlatformRuleBean platform_rule;
    private String app_url;
    private String shop_date;
    private String app_version;
    private String share_url;
    private String app_tel;

    public String getApp_version_current() {
        return app_version_current;
    }

    public void setApp_version_current(String app_version_current) {
        this.app_version_current = app_version_current;
    }

    public String getJa_url() {
        return ja_url;
    }

    public void setJa_url(String ja_url) {
        this.ja_url = ja_url;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getApp_date() {
        return app_date;
    }

    public void setApp_date(String app_date) {
        this.app_date = app_date;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getApp_title() {
        return app_title;
    }

    public void setApp_title(String app_title) {
        this.app_title = app_title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApp_desc() {
        return app_desc;
    }

    public void setApp_desc(String app_desc) {
        this.app_desc = app_desc;
    }

    public String getApp_identifier() {
        return app_identifier;
    }

    public void setApp_identifier(String app_identifier) {
        this.app_identifier = app_identifier;
    }

    public String getApp_name_cn() {
        return app_name_cn;
    }

    public void setApp_name_cn(String app_name_cn) {
        this.app_name_cn = app_name_cn;
    }

    public String getIs_publish() {
        return is_publish;
    }

    public void setIs_publish(String is_publish) {
        this.is_publish = is_publish;
    }

    public String getApp_tel() {
        return app_tel;
    }

    public void setApp_tel(String app_tel) {
        this.app_tel = app_tel;
    }

    public PlatformRuleBean getPlatform_rule() {
        return platform_rule;
    }

    public void setPlatform_rule(PlatformRuleBean platform_rule) {
        this.platform_rule = platform_rule;
    }

    public String getShop_date() {
        return shop_date;
    }

    public void setShop_date(String shop_date) {
        this.shop_date = shop_date;
    }

    /**
     * Pairs a title with a desc that, per the sample, may hold HTML markup, so desc needs an
     * HTML-aware view or stripping before plain display.
     */
    public static class PlatformRuleBean {
        /**
         * title : 请访问苹果官网下载
         * desc : <!DOCTYPE html><p>雷德额外安全额我就人家爱去哭</p>
         */

        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
