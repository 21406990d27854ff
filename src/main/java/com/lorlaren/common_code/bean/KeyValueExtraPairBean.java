/*
 * Extends KeyValuePairBean with one extra string, formatValue, which sits beside the inherited
 * members and starts as null.
 */
package com.lorlaren.common_code.bean;

public class KeyValueExtraPairBean extends KeyValuePairBean{
    private String formatValue;

    public String getFormatValue() {
        return formatValue;
    }

    public void setFormatValue(String formatValue) {
        this.formatValue = formatValue;
    }
}
