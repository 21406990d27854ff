/*
 * Package-private single no-argument callback, usable only inside this package.
 */
package com.lorlaren.common_code.pages.yxj.callback;

interface OnClickOrder {
    void clickOrder();
}
