/*
 * Callback that receives an area range's two bounds on confirm, or a reset.
 */
package com.lorlaren.common_code.widget.filter_view;

public interface FilterAreaListener {
    void confirm(int smallNumber, int bigNumber);

    void reset();
}
