/*
 * Declares an empty type with no fields or methods.
 */
package com.lorlaren.common_code.bean.params;

public class ErrorUpParams {

}
