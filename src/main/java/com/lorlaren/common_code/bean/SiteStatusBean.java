/*
 * Holds an integer status code and a name string.
 */
package com.lorlaren.common_code.bean;

public class SiteStatusBean {

    private int status;
    private String name;
}
