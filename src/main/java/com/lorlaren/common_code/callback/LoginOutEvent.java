/*
 * Declares no fields or methods, so only its class distinguishes it.
 */
package com.lorlaren.common_code.callback;

public class LoginOutEvent {
}
