/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.lorlaren.common_code.pages.cash.bean;

public class CreateCashResultBean {
}
