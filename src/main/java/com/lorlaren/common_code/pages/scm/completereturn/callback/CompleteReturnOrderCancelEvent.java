/*
 * Has no fields or methods; an instance carries meaning only through its type.
 */
package com.lorlaren.common_code.pages.scm.completereturn.callback;

public class CompleteReturnOrderCancelEvent {
}
