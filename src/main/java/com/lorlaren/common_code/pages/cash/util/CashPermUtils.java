/*
 * Returns true when any button in the list has an identifier equal to the given one, stopping at
 * the first match; a null list or an empty identifier gives false.
 */
package com.lorlaren.common_code.pages.cash.util;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.PageButtonBean;

import java.util.List;

/**
 * @describe 权限工具类
 */
public class CashPermUtils {
    public static boolean getPerm(List<PageButtonBean.ButtonListBean> permButtonList, String identifier) {
        boolean result = false;
        if (permButtonList == null || TextUtils.isEmpty(identifier)) {
            return result;
        }
        for (PageButtonBean.ButtonListBean buttonListBean : permButtonList) {
            if (identifier.equals(buttonListBean.getIdentifier())) {
                result = true;
                break;
            }
        }
        return result;
    }
}
