/*
 * All three values are fixed at construction and returned unchanged. The second getter keeps its
 * field's underscore, so the two notices are read through getNotice and get_notice.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.SystemNoticeBean;

/**
 * 一次接口响应带回的系统通知：code 为响应码，notice 为 "__sys_notice"（字典版本），
 * _notice 为 "_sys_notice"（公司配置版本），各自的 config 列出有变化的配置。
 */
public class ResponseEvent {
    private String code;
    private SystemNoticeBean notice;
    private SystemNoticeBean _notice;

    public ResponseEvent(String code, SystemNoticeBean notice, SystemNoticeBean _notice) {
        this.code = code;
        this.notice = notice;
        this._notice = _notice;
    }

    public String getCode() {
        return code;
    }

    public SystemNoticeBean getNotice() {
        return notice;
    }

    public SystemNoticeBean get_notice() {
        return _notice;
    }
}
