/*
 * Generic reply envelope: status, code, description and time_stamp wrap a payload of type T,
 * alongside dictionary fields and two notice fields. Filling time_stamp through its setter also
 * updates the shared clock offset in RunTimeConstant, so populating this bean is not free of side
 * effects.
 */
package com.lorlaren.common_code.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorlaren.common_code.utils.RunTimeConstant;

import java.util.Map;

/**
 * 响应基类
 */
public class BaseResponse<T> {
    private int status;
    private String code;
    private String description;
    private String time_stamp;
    /**
     * T is erased at runtime, so the object keeps no record of the payload type; code that parses
     * into this bean has to supply the concrete type.
     */
    private T data;
    /**
     * _sys_notice, a String with one leading underscore, and sysNotice, a SystemNoticeBean bound
     * by its annotation to the key __sys_notice, are separate fields filled independently.
     */
    private String _sys_notice;

   //数据字典
    private Map<String, BrandBean> __sys_dic_brand;
    /**
     * Unlike the brand dictionary, which maps String keys to BrandBean values, the remaining
     * dictionary fields are raw Strings left unparsed here.
     */
    private String __sys_dic_res;
    private String __sys_dic_user;
    private String __sys_dic_dept;
    private String __sys_dic_company;

    private String __sys_dic_csr;



    @JSONField(name = "__sys_notice")
    private SystemNoticeBean sysNotice;


    public Map<String, BrandBean> get__sys_dic_brand() {
        return __sys_dic_brand;
    }

    public void set__sys_dic_brand(Map<String, BrandBean> __sys_dic_brand) {
        this.__sys_dic_brand = __sys_dic_brand;
    }

    public String get__sys_dic_res() {
        return __sys_dic_res;
    }

    public void set__sys_dic_res(String __sys_dic_res) {
        this.__sys_dic_res = __sys_dic_res;
    }

    public String get__sys_dic_user() {
        return __sys_dic_user;
    }

    public void set__sys_dic_user(String __sys_dic_user) {
        this.__sys_dic_user = __sys_dic_user;
    }

    public String get__sys_dic_dept() {
        return __sys_dic_dept;
    }

    public void set__sys_dic_dept(String __sys_dic_dept) {
        this.__sys_dic_dept = __sys_dic_dept;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        // Side effect on parse: stores the server clock offset in milliseconds into a global. For
        // example, a server stamp of 1000500 read at local time 1000000 gives an offset of 500. A
        // null or non-numeric stamp leaves the offset as it was.
        try {
            // SYNCH_TIMESTAMP is one static value shared by all responses, so whichever reply is
            // parsed last sets it. The offset is measured when the setter runs, so applying an old
            // stamp later skews it by the delay.
            RunTimeConstant.SYNCH_TIMESTAMP = Long.parseLong(time_stamp) - System.currentTimeMillis();
        } catch (NumberFormatException e) {
            // no server clock in this reply
        }
        // The raw string is stored even when it failed to parse, so getTime_stamp returns it
        // either way.
        this.time_stamp = time_stamp;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String get_sys_notice() {
        return _sys_notice;
    }

    public void set_sys_notice(String _sys_notice) {
        this._sys_notice = _sys_notice;
    }

    public SystemNoticeBean getSysNotice() {
        return sysNotice;
    }

    public void setSysNotice(SystemNoticeBean sysNotice) {
        this.sysNotice = sysNotice;
    }

    public String get__sys_dic_company() {
        return __sys_dic_company;
    }

    public void set__sys_dic_company(String __sys_dic_company) {
        this.__sys_dic_company = __sys_dic_company;
    }

    public String get__sys_dic_csr() {
        return __sys_dic_csr;
    }

    public void set__sys_dic_csr(String __sys_dic_csr) {
        this.__sys_dic_csr = __sys_dic_csr;
    }
}
