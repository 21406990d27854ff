/*
 * Empty class whose instances differ only by their type.
 */
package com.lorlaren.common_code.callback;

public class ChangePageEvent {
}
