/*
 * An empty model type with no fields or methods.
 */
package com.lorlaren.common_code.pages.crm.client.clue.entry.model;

public class UserInfo {
}
