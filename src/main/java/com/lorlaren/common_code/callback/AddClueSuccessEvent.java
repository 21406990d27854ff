/*
 * Declares nothing, so an instance carries no data beyond its class.
 */
package com.lorlaren.common_code.callback;

public class AddClueSuccessEvent {
}
