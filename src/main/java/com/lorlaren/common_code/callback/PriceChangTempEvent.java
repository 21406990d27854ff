/*
 * Carries no data; only the type of the object is informative.
 */
package com.lorlaren.common_code.callback;

public class PriceChangTempEvent {

    public PriceChangTempEvent() {

    }
}
