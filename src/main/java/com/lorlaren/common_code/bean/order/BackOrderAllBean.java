/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.lorlaren.common_code.bean.order;

public class BackOrderAllBean {
}
