/*
 * Empty class; any code receiving it can only match on the type.
 */
package com.lorlaren.common_code.callback;

public class AddFormEvent {
}
