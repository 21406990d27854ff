/*
 * Callback that receives the chosen start and end dates as strings.
 */
package com.lorlaren.common_code.widget.date_selector;

public interface OnSelectDateListener {

    void onClick(String selectStarDate, String selectEndDate);
}
