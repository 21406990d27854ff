/*
 * Empty class: no state, so its type alone identifies the message.
 */
package com.lorlaren.common_code.pages.scm.completereturn.callback;

public class CompleteReturnOrderDetailsRefreshEvent {
}
