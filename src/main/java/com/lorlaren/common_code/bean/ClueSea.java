package com.lorlaren.common_code.bean;

/**
 * Adds no members; it is SelectCustomerBean under a separate type name.
 */
public class ClueSea extends SelectCustomerBean {
}
