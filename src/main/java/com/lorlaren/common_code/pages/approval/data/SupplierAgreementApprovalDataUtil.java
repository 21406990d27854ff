/*
 * Turns supplier agreement codes into Chinese display text for the detail page. Single-code
 * helpers map a fixed set of codes to labels and return an empty string for anything else,
 * including null. The list helpers join labels with 、 or a given separator.
 */
package com.lorlaren.common_code.pages.approval.data;

import android.text.TextUtils;

import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.util.List;

/**
 * @Description: 处理下在详情页面类型不方便处理的字符
 */

public class SupplierAgreementApprovalDataUtil {

    /**
     * 得到供应商的限制类型
     *  qty:数量 money:金额 money_qty:金额并 数量
     */
    public static String getLimitType(String key) {
        if ("qty".equals(key)) {
            return "限量";
        } else if ("money".equals(key)) {
            return "限价";
        } else if ("money_qty".equals(key)) {
            return "限价并限量";
        }
        return "";
    }

    /**
     * 得到收取小单费的规则
     * @param money 购货低于金额
     * @param qty 购货低于数量
     * @param fee 收取费用
     */
    public static String getFeeRule(String money, String qty, String fee) {
        // Text is built only when money or qty is a positive number; a non-numeric money or qty
        // throws NumberFormatException from parseDouble. Example: money 100, qty 5 and fee 10 give
        // 单笔订单商品金额低于…元时，且商品数量低于5时，收取小单费…元, with the amounts formatted through MoneyUtils.getMoney
        // and NumberFormatNoZero. qty is appended as given, without formatting.
        if (TextUtils.isEmpty(money) && TextUtils.isEmpty(qty) && TextUtils.isEmpty(fee)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("单笔订单");

        boolean isHasMoney = false;
        if (!TextUtils.isEmpty(money) && Double.parseDouble(money) > 0) {
            isHasMoney = true;
            builder.append("商品金额低于");
            builder.append(DataUtils.NumberFormatNoZero(String.valueOf(MoneyUtils.getMoney(money))));
            builder.append("元时，");
        }

        if (!TextUtils.isEmpty(qty) && Double.parseDouble(qty) > 0) {
            if (isHasMoney) {
                builder.append("且");
            }
            builder.append("商品数量低于");
            builder.append(qty);
            builder.append("时，");
        } else {
            // With neither a positive money nor a positive qty there is no rule to show, even if
            // fee is set.
            if (!isHasMoney) {
                return "";
            }
        }
        builder.append("收取小单费");
        // An empty fee still ends the text with 元, but with no amount.
        if (!TextUtils.isEmpty(fee)) {
            builder.append(DataUtils.NumberFormatNoZero(String.valueOf(MoneyUtils.getMoney(fee))));
        }
        builder.append("元");
        return builder.toString();
    }

    public static String getSendType(String sendType) {
        StringBuilder builder = new StringBuilder();
        // Input is a comma-separated list of the codes 1 and 2. A string starting with 2 is
        // reversed whole, so "2,1" becomes "1,2" and the supplier-delivery label comes first:
        // 供应商负责配送、自提.
        if (!TextUtils.isEmpty(sendType)) {
            String newSendType = sendType;
            if (newSendType.startsWith("2")) {
                newSendType = new StringBuilder(sendType).reverse().toString();
            }
            String[] sendTypeStr = newSendType.split("\\,");
            for (int i = 0; i < sendTypeStr.length; i++) {
                if (!TextUtils.isEmpty(builder.toString())) {
                    builder.append("、");
                }
                if ("1".equals(sendTypeStr[i])) {
                    builder.append("供应商负责配送");
                } else if ("2".equals(sendTypeStr[i])) {
                    builder.append("自提");
                }
            }
        }

        return builder.toString();
    }

    /**
     * 得到安装方式 1：供应商安装 2：不安装
     */
    public static String getInstallType(String installType) {
        if ("1".equals(installType)) {
            return "供应商负责安装";
        } else if ("2".equals(installType)) {
            return "不负责安装";
        }
        return "";
    }

    /**
     * 得到供应商的纳税人类型 1.一般 2.小规模
     */
    public static String getTaxpayerType(String type) {
        if ("1".equals(type)) {
            return "一般纳税人";
        } else if ("2".equals(type)) {
            return "小规模纳税人（包括个体经营、个体）";
        }
        return "";
    }

    /**
     * 得到供应商的发票类型 1：增值税专用发票 2：普通发票 3：其他（包括不能开票）
     */
    public static String getInvoiceType(String type) {
        if ("1".equals(type)) {
            return "增值税专用发票";
        } else if ("2".equals(type)) {
            return "增值税普通发票";
        } else if ("3".equals(type)) {
            return "其它（包括不能开票）";
        }
        return "";
    }

    /**
     * 得到供应商支持的支付类型
     * 支付类型 1:支票 2:汇款 3:易信 4:数字人民币
     */
    public static String getPayType(String payKeyListStr) {
        StringBuilder builder = new StringBuilder();
        // The input is a JSON array of key strings; for example, ["2","4"] gives 汇款、数字人民币. Unknown
        // keys add neither a label nor a separator.
        if (!TextUtils.isEmpty(payKeyListStr)) {
            List<String> payKeyList = JsonConverter.parseListFromJsonString(payKeyListStr, String.class);
            if (payKeyList != null && payKeyList.size() > 0) {
                for (String key : payKeyList) {
                    String payTypeName = getPayTypeByKey(key);
                    if (!TextUtils.isEmpty(payTypeName)) {
                        if (!TextUtils.isEmpty(builder.toString())) {
                            builder.append("、");
                        }
                        builder.append(payTypeName);
                    }
                }
            }
        }

        return builder.toString();
    }

    /**
     * 得到支付类型  支付类型 1:支票 2:汇款 3:易信 4:数字人民币
     */
    private static String getPayTypeByKey(String key) {
        if ("1".equals(key)) {
            return "支票";
        } else if ("2".equals(key)) {
            return "汇款";
        } else if ("3".equals(key)) {
            return "易信";
        } else if ("4".equals(key)) {
            return "数字人民币";
        }
        return "";
    }

    /**
     * Maps the deposit flags 1 and 0 to the yes and no labels.
     */
    public static String getDeposit(String is_deposit) {
        if ("1".equals(is_deposit)) {
            return "是";
        } else if ("0".equals(is_deposit)) {
            return "否";
        }
        return "";
    }

    /**
     * Codes 1, 2 and 3 mean a new, renewed and changed agreement.
     */
    public static String getApprovalType(String type) {
        if ("1".equals(type)) {
            return "新增协议";
        } else if ("2".equals(type)) {
            return "续签协议";
        } else if ("3".equals(type)) {
            return "变更协议";
        }
        return "";
    }

    /**
     * Joins names with dotSign. The separator goes in before each entry once text exists, so
     * leading empty names vanish while a later empty name still adds a separator: ["", "a", "",
     * "b"] with "," gives a,,b.
     */
    public static String getDotName(List<String> dotNames, String dotSign) {
        StringBuilder builder = new StringBuilder();
        if (dotNames != null && dotNames.size() > 0) {
            for (int i = 0; i < dotNames.size(); i++) {
                if (!TextUtils.isEmpty(builder.toString())) {
                    builder.append(dotSign);
                }
                if (!TextUtils.isEmpty(dotNames.get(i))) {
                    builder.append(dotNames.get(i));
                }
            }
        }
        return builder.toString();
    }
}
