/*
 * Has no state or behavior, so its type alone carries meaning.
 */
package com.lorlaren.common_code.callback;

public class AddAddressEvent {
}
