/*
 * Inherits everything from IdNamePairBean and declares no members of its own.
 */
package com.lorlaren.common_code.bean;

public class ActivityBean extends IdNamePairBean {
}
