/*
 * An empty class with no fields or methods.
 */
package com.lorlaren.common_code.pages.aftersale.common;

public class stub {
}
