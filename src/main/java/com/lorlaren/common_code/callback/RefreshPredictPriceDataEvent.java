/*
 * The source string is stored exactly as given, and no check limits it to the listed values.
 */
package com.lorlaren.common_code.callback;

/**
 * 报价数据已变，需要重新取预算。type 为变化的来源，如 "modify_space"、"modify_addtion"、"replace_product"
 */
public class RefreshPredictPriceDataEvent {
    private String type;

    public RefreshPredictPriceDataEvent(String type) {
        this.type = type;
    }
}
