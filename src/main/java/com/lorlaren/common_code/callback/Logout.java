/*
 * Has no state or behavior; its type is all it carries.
 */
package com.lorlaren.common_code.callback;

public class Logout {
}
