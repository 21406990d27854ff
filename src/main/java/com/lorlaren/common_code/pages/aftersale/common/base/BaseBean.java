/*
 * An empty base class with no fields or methods.
 */
package com.lorlaren.common_code.pages.aftersale.common.base;

public class BaseBean {
}
