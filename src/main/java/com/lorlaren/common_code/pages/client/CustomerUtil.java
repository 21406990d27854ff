/*
 * Static helpers for customer display. One derives an active flag from a user id. Two overloads
 * build a title from a customer's name, building name and number, one for each bean type, and they
 * place spaces differently.
 */
package com.lorlaren.common_code.pages.client;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.pages.client.bean.CsrClient;

public class CustomerUtil {

    /**
     * 获取客户是否活跃的flag
     * @return true 表示活跃
     */
    public static boolean getActiveByUserId(String userId) {
        // Null and "0" count as inactive; any other string, even an empty one, counts as active.
        return userId != null && !"0".equals(userId);
    }

    /**
     * 获取客户姓名，小区，和期数拼接的文案
     * @param infoBean 要展示的客户bean
     */
    public static String getCsrClientTitle(CsrClient infoBean) {
        // Empty or null fields become "", so each part below is tested only for being empty.
        StringBuilder titleStr = new StringBuilder();
        if (infoBean != null) {
            String clientName = !TextUtils.isEmpty(infoBean.getName()) ? infoBean.getName() : "";
            String clientXiaoQuName = !TextUtils.isEmpty(infoBean.getBuild_name()) ? infoBean.getBuild_name() : "";
            String clientNum = !TextUtils.isEmpty(infoBean.getBuild_num()) ? infoBean.getBuild_num() : "";

            if (!TextUtils.isEmpty(clientName)) {
                titleStr.append(clientName);
            }
            // A space goes before the building name only if a name was already appended. For
            // example, name "A" and building "B" give "A B".
            if (!TextUtils.isEmpty(clientXiaoQuName)) {
                if (!TextUtils.isEmpty(titleStr.toString())) {
                    titleStr.append(" ");
                }
                titleStr.append(clientXiaoQuName);
            }
            if (!TextUtils.isEmpty(clientNum)) {
                // A space goes before the number only when there is a name and no building name.
                // Name "A", building "B", number "3" gives "A B3". Name "A" with number "3" gives
                // "A 3". Building "B" with number "3" gives "B3".
                if (!TextUtils.isEmpty(clientName) && TextUtils.isEmpty(clientXiaoQuName)) {
                    titleStr.append(" ");
                }
                titleStr.append(clientNum);
            }
        }
        return titleStr.toString();
    }

    /**
     * 获取客户姓名，小区，和期数拼接的文案
     * @param client  要展示的客户bean
     */
    public static String getCsrClientTitle(Client client) {
        // Unlike the CsrClient version, this one always puts a space before the building name and
        // never before the number. Building "B" with number "3" gives " B3"; name "A" with number
        // "3" gives "A3".
        StringBuilder titleStr = new StringBuilder();
        if (client != null) {
            if (!TextUtils.isEmpty(client.getName())) {
                titleStr.append(client.getName());
            }
            if (!TextUtils.isEmpty(client.getBuild_name())) {
                titleStr.append(" ");
                titleStr.append(client.getBuild_name());
            }
            if (!TextUtils.isEmpty(client.getBuild_num())) {
                titleStr.append(client.getBuild_num());
            }
        }
        return titleStr.toString();
    }

}
