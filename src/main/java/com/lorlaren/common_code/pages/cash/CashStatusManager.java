/*
 * Turns integer status codes and business types of cash records into display labels, color hex
 * strings and icon resources. It keeps two independent pairs of tables, statusMap with
 * statusColorMap and statusDisMap with statusColorDisMap, which give the same numbers different
 * meanings. Each lookup falls back to a fixed label or "#999999" for codes not in its table.
 * getInstance returns one lazily created shared instance, though the public constructor also
 * allows separate ones.
 */
package com.lorlaren.common_code.pages.cash;

import android.text.TextUtils;

import com.lorlaren.common_code.R;

import java.util.HashMap;
import java.util.Map;

public class CashStatusManager {

    private static CashStatusManager cashStatusManager;

    /**
     * Creates the shared instance on the first call and returns the same one afterwards.
     */
    public static CashStatusManager getInstance() {
        if (cashStatusManager == null) {
            cashStatusManager = new CashStatusManager();
        }
        return cashStatusManager;
    }

    private Map<Integer, String> statusMap;
    private Map<Integer, String> statusColorMap;

    private Map<Integer, String> statusDisMap;
    private Map<Integer, String> statusColorDisMap;

    public CashStatusManager() {
        statusMap = new HashMap<>();
        statusColorMap = new HashMap<>();
        statusDisMap = new HashMap<>();
        statusColorDisMap = new HashMap<>();

        // Code 5 is absent here, so getStatusById(5) returns the fallback "待审核" and
        // getColorById(5) returns "#999999".
        statusMap.put(0, "删除");
        statusMap.put(1, "待确认");
        statusMap.put(2, "已驳回");
        statusMap.put(3, "已确认");
        statusMap.put(4, "待提交审批");
        statusMap.put(6, "审批中");
        statusMap.put(7, "已撤销");

        statusColorMap.put(0, "#999999");
        statusColorMap.put(1, "#FCA625");
        statusColorMap.put(2, "#EB6239");
        statusColorMap.put(3, "#3CBD27");
        statusColorMap.put(4, "#FCA625");
        statusColorMap.put(6, "#0078FF");
        statusColorMap.put(7, "#999999");


        // The same numbers mean something else in this table: 3 is "待使用" here but "已确认" in
        // statusMap, and 6 is "已撤回" instead of "审批中".
        statusDisMap.put(0, "删除");
        statusDisMap.put(1, "待提交审批");
        statusDisMap.put(2, "已驳回");
        statusDisMap.put(3, "待使用");
        statusDisMap.put(4, "已使用");
        statusDisMap.put(5, "待审核");
        statusDisMap.put(6, "已撤回");

        statusColorDisMap.put(0, "#999999");
        statusColorDisMap.put(1, "#FCA625");
        statusColorDisMap.put(2, "#EB6239");
        statusColorDisMap.put(3, "#3CBD27");
        statusColorDisMap.put(4, "#999999");
        statusColorDisMap.put(5, "#FCA625");
        statusColorDisMap.put(6, "#CCCCCC");

    }

    public String getStatusById(int statusId) {
        if (statusMap.containsKey(statusId)) {
            return statusMap.get(statusId);
        } else {
            return "待审核";
        }
    }

    public String getColorById(int statusId) {
        if (statusColorMap.containsKey(statusId)) {
            return statusColorMap.get(statusId);
        } else {
            return "#999999";
        }
    }

    public String getDisStatusById(int statusId) {
        if (statusDisMap.containsKey(statusId)) {
            return statusDisMap.get(statusId);
        } else {
            // Unknown codes, 9 for example, are shown as "已使用", a different fallback from
            // getStatusById.
            return "已使用";
        }
    }

    public String getDisColorById(int statusId) {
        if (statusColorDisMap.containsKey(statusId)) {
            return statusColorDisMap.get(statusId);
        } else {
            return "#999999";
        }
    }

    // 有转款编码即为转款；否则 2 退款，128 优惠，其余为收款
    public String getCashBusinessName(String transfer_code, String refund_code, int type) {
        // The transfer check comes first, so transfer_code "T1" with type 2 still gives "转款"
        // rather than "退款".
        if (!TextUtils.isEmpty(transfer_code)) {
            return "转款";
        } else if (type == 2) {
            return "退款";
        } else if (type == 128) {
            return "优惠";
        } else {
            return "收款";
        }
    }

    // 1 收款，128 优惠，其余为退款图标
    public int getCashBusinessPic(String transfer_code, int type) {
        // Only type decides the icon, so a record that getCashBusinessName calls "转款" still gets
        // the receive icon when its type is 1.
        if (type == 1) {
            return R.mipmap.ic_item_receive_money;
        } else if (type == 128) {
            return R.mipmap.ic_item_discounts_money;
        }
        return R.mipmap.ic_item_return_money;
    }

    public String getMoneyColorByType(int type) {
        // Only type 1 is green; every other type, 128 included, is grey.
        return type == 1 ? "#29c960" : "#575757";
    }
}
