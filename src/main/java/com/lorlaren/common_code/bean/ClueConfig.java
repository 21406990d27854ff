/*
 * Adds item lookup by id and mapping of status codes to color resources on top of the plain
 * fields. getNameById and getItemById scan items in list order and compare ids as strings; their
 * int overloads convert the id first and then delegate. The two color methods read from a
 * Context's resources, so they need a valid Context, and they differ in what an unknown status
 * yields. The nested DictBean turns three int flags into booleans and picks one of nine alias
 * lists by price type.
 */
package com.lorlaren.common_code.bean;

import android.content.Context;

import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one configurable field: a display name, a column key, a filter flag and the selectable
 * items, plus an optional dictionary of company-wide settings. It is Serializable, and so is its
 * nested DictBean.
 */
public class ClueConfig implements Serializable {

    private String name;
    private String column;
    /**
     * filter is a raw int that nothing here interprets; it reads 0 until set.
     */
    private int filter;
    /**
     * items may be null; each lookup below checks for that and returns an empty or null result
     * instead of throwing.
     */
    private List<Item> items;
    private ClueConfig.DictBean dict;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public int getFilter() {
        return filter;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Turns the int into its decimal text and delegates, so 12 becomes "12"; an item then matches
     * only if its getId() equals that exact text, so "012" would not match 12.
     */
    public String getNameById(int id) {
        return getNameById(id + "");
    }

    public String getNameById(String id) {
        // A null id, null items and no match all yield the empty string, so a caller cannot tell a
        // missing item from one whose name is empty.
        if (id == null) return "";
        if (getItems() == null ) return "";
        // Scans in list order and returns the first match, so with duplicate ids the earliest
        // item's name wins; an item whose id is null is skipped, because id.equals(null) is false.
        for (Item item : getItems()) {
            if (id.equals(item.getId())) return item.getName();
        }
        return "";
    }

    /**
     * String.valueOf gives the same text as the concatenation in getNameById, so both int
     * overloads match the same items.
     */
    public Item getItemById(int id) {
        return getItemById(String.valueOf(id));
    }

    /**
     * This overload returns null for a null id, missing items or no match, as getNameById
     * returns "" in those cases.
     */
    public Item getItemById(String id) {
        if (id == null || getItems() == null) {
            return null;
        }

        // Returns the first match, so duplicate ids resolve to the earliest item.
        for (Item item : getItems()) {
            if (id.equals(item.getId())) {
                return item;
            }
        }

        return null;
    }

    /**
     * Picks a color resource per status: 1, 40 and 90 share color_FE6012, 10 and 100 share
     * wj_color_text_light, and 20 and 30 each have their own. Any other status, for example 50,
     * falls through to color_transparent. Each call goes through context.getResources(), so a null
     * context throws NullPointerException.
     */
    public int getTextColorForStatus(Context context, int status) {
        switch (status) {
            case 1:
                return context.getResources().getColor(R.color.color_FE6012);
            case 10:
                return context.getResources().getColor(R.color.wj_color_text_light);
            case 20:
                return context.getResources().getColor(R.color.wj_status_blue);
            case 30:
                return context.getResources().getColor(R.color.color_3CBD27);
            case 40:
                return context.getResources().getColor(R.color.color_FE6012);
            case 90:
                return context.getResources().getColor(R.color.color_FE6012);
            case 100:
                return context.getResources().getColor(R.color.wj_color_text_light);
        }
        return context.getResources().getColor(R.color.color_transparent);
    }

    /**
     * Unlike getTextColorForStatus, an unknown status such as 3 returns the int 0 instead of a
     * resource color; as an ARGB color int, 0 is fully transparent.
     */
    public int getNodeStatus(Context context, int status) {
        switch (status) {
            case 2: // 当前节点已完成
                return context.getResources().getColor(R.color.color_3CBD27);
            case 1: // 当前节点正在进行
                return context.getResources().getColor(R.color.colorPrimary);
            case 0: // 当前节点未进行
                return context.getResources().getColor(R.color.wj_color_text_light);
        }

        return 0;
    }

    public DictBean getDict() {
        return dict;
    }

    public void setDict(DictBean dict) {
        this.dict = dict;
    }

    /**
     * Being a static nested class, it can be built and serialized without an enclosing ClueConfig;
     * its fields default to 0, 0.0 or null, except price_audit_alias.
     */
    public static class DictBean implements Serializable {

    /**
     * Named values for owner_active_check; only NEED_CHECK_OWNER_ACTIVATION makes
     * needCheckOwnerActivation() return true.
     */
    public static final int DO_NOT_NEED_CHECK_OWNER_ACTIVATION = 0;
    public static final int NEED_CHECK_OWNER_ACTIVATION = 1;

            private long page_time_in;
            private int page_time_in_open;
            private String audit_user_id;
            private String audit_user_phone;
            private String inspect_photo;
            private int is_demo_img;
            private String service_area;
            private int device_check;  //设备校验
            private int clue_phone;    //拨打电话模式
            private int routine_inspect_maximum;
            private String android_app_version;
            private String diary_photo;
            private int owner_active_check; //是否需要校验业主激活状态
            private int routine_inspect_day;
            /**
             * A double that defaults to 0.0 when not set; the class applies no limit or unit to
             * it.
             */
            private double order_event_dist_limit;
            /**
             * tax_rate and manage_rate are Strings, so callers parse them; a missing rate reads as
             * null, not 0.
             */
            private String tax_rate;
            private String manage_rate;
    /**
     * This is the only list with an initializer. It starts empty and this class never reassigns
     * it, so getPrice_audit_alias returns it for unmatched types, while the eight numbered lists
     * stay null until their setters run.
     */
    private List<String> price_audit_alias = new ArrayList<>();
            private List<String> price1_audit_alias;
    private List<String> price2_audit_alias;
            private List<String> price3_audit_alias;
    private List<String> price4_audit_alias;
            private List<String> price5_audit_alias;
            private List<String> price6_audit_alias;
            private List<String> price7_audit_alias;
            private List<String> price8_audit_alias;
    /**
     * Holds boxed Integers, so an element can be null, and unboxing such an element throws
     * NullPointerException.
     */
    private List<Integer> plan_type;
            private int is_show_owner; //是否显示业主信息
    private int diary_location; //是否显示工地日志定位开关 0 不显示 , 1显示
    private int project_change_audit;
    private int project_stoppage_audit;
    private int watermark_style; //防伪码水印样式

    /**
     * True only when owner_active_check equals 1; 0, 2 or -1 all give false.
     */
    public boolean needCheckOwnerActivation() {
        return owner_active_check == NEED_CHECK_OWNER_ACTIVATION;
    }

    public int getWatermark_style() {
        return watermark_style;
    }

    public void setWatermark_style(int watermark_style) {
        this.watermark_style = watermark_style;
    }

    public double getOrder_event_dist_limit() {
        return order_event_dist_limit;
    }

    public void setOrder_event_dist_limit(double order_event_dist_limit) {
        this.order_event_dist_limit = order_event_dist_limit;
    }

    public int getProject_change_audit() {
        return project_change_audit;
    }

    public void setProject_change_audit(int project_change_audit) {
        this.project_change_audit = project_change_audit;
    }

    public int getProject_stoppage_audit() {
        return project_stoppage_audit;
    }

    public void setProject_stoppage_audit(int project_stoppage_audit) {
        this.project_stoppage_audit = project_stoppage_audit;
    }

    public int getOwner_active_check() {
        return owner_active_check;
    }

    public void setOwner_active_check(int owner_active_check) {
        this.owner_active_check = owner_active_check;
    }

    public int getRoutine_inspect_day() {
        return routine_inspect_day;
    }

    public void setRoutine_inspect_day(int routine_inspect_day) {
        this.routine_inspect_day = routine_inspect_day;
    }

    public int getIs_show_owner() {
        return is_show_owner;
    }

    public void setIs_show_owner(int is_show_owner) {
        this.is_show_owner = is_show_owner;
    }

    public List<Integer> getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(List<Integer> plan_type) {
        this.plan_type = plan_type;
    }

    public String getDiary_photo() {
        return diary_photo;
    }

    public void setDiary_photo(String diary_photo) {
        this.diary_photo = diary_photo;
    }

    public String getAndroid_app_version() {
        return android_app_version;
    }

    public void setAndroid_app_version(String android_app_version) {
        this.android_app_version = android_app_version;
    }

    public int getRoutine_inspect_maximum() {
        return routine_inspect_maximum;
    }

    public void setRoutine_inspect_maximum(int routine_inspect_maximum) {
        this.routine_inspect_maximum = routine_inspect_maximum;
    }

    public int getClue_phone() {
        return clue_phone;
    }

    public void setClue_phone(int clue_phone) {
        this.clue_phone = clue_phone;
    }

    public int getDevice_check() {
        return device_check;
    }

    public void setDevice_check(int device_check) {
        this.device_check = device_check;
    }

    public String getService_area() {
        return service_area;
    }

    public void setService_area(String service_area) {
        this.service_area = service_area;
    }

    public int getIs_demo_img() {
        return is_demo_img;
    }

    public void setIs_demo_img(int is_demo_img) {
        this.is_demo_img = is_demo_img;
    }

    public String getInspect_photo() {
        return inspect_photo;
    }

    public void setInspect_photo(String inspect_photo) {
        this.inspect_photo = inspect_photo;
    }

    public String getAudit_user_id() {
        return audit_user_id;
    }

    public void setAudit_user_id(String audit_user_id) {
        this.audit_user_id = audit_user_id;
    }

    public String getAudit_user_phone() {
        return audit_user_phone;
    }

    public void setAudit_user_phone(String audit_user_phone) {
        this.audit_user_phone = audit_user_phone;
    }

    public long getPage_time_in() {
        return page_time_in;
    }

    public void setPage_time_in(long page_time_in) {
        this.page_time_in = page_time_in;
    }

    /**
     * The getter returns a boolean while the setter takes the raw int; 1 reads true, and any other
     * value, for example 2, reads false.
     */
    public boolean getPage_time_in_open() {
        return page_time_in_open == 1;
    }

    public void setPage_time_in_open(int page_time_in_open) {
        this.page_time_in_open = page_time_in_open;
    }

    public List<String> getPrice1_audit_alias() {
        return price1_audit_alias;
    }

    public void setPrice1_audit_alias(List<String> price1_audit_alias) {
        this.price1_audit_alias = price1_audit_alias;
    }

    public List<String> getPrice2_audit_alias() {
        return price2_audit_alias;
    }

    public void setPrice2_audit_alias(List<String> price2_audit_alias) {
        this.price2_audit_alias = price2_audit_alias;
    }

    public List<String> getPrice3_audit_alias() {
        return price3_audit_alias;
    }

    public void setPrice3_audit_alias(List<String> price3_audit_alias) {
        this.price3_audit_alias = price3_audit_alias;
    }

    public List<String> getPrice4_audit_alias() {
        return price4_audit_alias;
    }

    public void setPrice4_audit_alias(List<String> price4_audit_alias) {
        this.price4_audit_alias = price4_audit_alias;
    }

    public List<String> getPrice5_audit_alias() {
        return price5_audit_alias;
    }

    public void setPrice5_audit_alias(List<String> price5_audit_alias) {
        this.price5_audit_alias = price5_audit_alias;
    }

    public List<String> getPrice6_audit_alias() {
        return price6_audit_alias;
    }

    public void setPrice6_audit_alias(List<String> price6_audit_alias) {
        this.price6_audit_alias = price6_audit_alias;
    }

    public List<String> getPrice7_audit_alias() {
        return price7_audit_alias;
    }

    public void setPrice7_audit_alias(List<String> price7_audit_alias) {
        this.price7_audit_alias = price7_audit_alias;
    }

    public List<String> getPrice8_audit_alias() {
        return price8_audit_alias;
    }

    public void setPrice8_audit_alias(List<String> price8_audit_alias) {
        this.price8_audit_alias = price8_audit_alias;
    }

    /**
     * Maps priceType 1 to 8 onto the price1 to price8 lists; any other value, for example 0 or 9,
     * returns price_audit_alias. A numbered list that was never set comes back null, so callers
     * must check even for a valid type.
     */
    public List<String> getPrice_audit_alias(int priceType) {
        switch (priceType) {
            case 1:
                return price1_audit_alias;
            case 2:
                return price2_audit_alias;
            case 3:
                return price3_audit_alias;
            case 4:
                return price4_audit_alias;
            case 5:
                return price5_audit_alias;
            case 6:
                return price6_audit_alias;
            case 7:
                return price7_audit_alias;
            case 8:
                return price8_audit_alias;
        }
        return price_audit_alias;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getManage_rate() {
        return manage_rate;
    }

    public void setManage_rate(String manage_rate) {
        this.manage_rate = manage_rate;
    }

    /**
     * Only 1 reads as true; other values, for example 2, read false just as 0 does.
     */
    public boolean getDiary_location() {
        return diary_location == 1;
    }

    public void setDiary_location(int diary_location) {
        this.diary_location = diary_location;
    }
}

    /**
     * items and dict are printed through their own toString; DictBean does not override it, so
     * dict prints in the default class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "ClueConfig{" +
                "name='" + name + '\'' +
                ", column='" + column + '\'' +
                ", filter=" + filter +
                ", items=" + items +
                ", dict=" + dict +
                '}';
    }
}
