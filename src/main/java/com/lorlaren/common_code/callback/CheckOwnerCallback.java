/*
 * Two no-argument callbacks for opposite outcomes; the implementer reacts to whichever one is
 * invoked.
 */
package com.lorlaren.common_code.callback;

public interface CheckOwnerCallback {
    void needCheckOwnerActivated();
    void doNotNeedCheckOwnerActivated();
}
