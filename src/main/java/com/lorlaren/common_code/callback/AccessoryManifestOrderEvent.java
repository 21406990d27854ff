/*
 * Declares no fields or methods, so only its class tells one instance apart from another.
 */
package com.lorlaren.common_code.callback;

public class AccessoryManifestOrderEvent {
}
