/*
 * Declares an empty class with no fields or methods.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

public class OnOkButtonEvent {
}
