/*
 * Holds no fields; an instance carries meaning only through its type.
 */
package com.lorlaren.common_code.pages.site.buildings.bean;

public class BuildAddSuccessEvent {
    public BuildAddSuccessEvent() {
    }
}
