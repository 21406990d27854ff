/*
 * A single callback that receives only the int position of the clicked item.
 */
package com.lorlaren.common_code.callback;

public interface OnClickBuildNameListner {
    void onClick(int position);
}
