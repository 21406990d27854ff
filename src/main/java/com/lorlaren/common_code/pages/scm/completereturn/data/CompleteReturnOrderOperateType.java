/*
 * Two int constants, 110 and 111, used as distinct operation codes.
 */
package com.lorlaren.common_code.pages.scm.completereturn.data;

public interface CompleteReturnOrderOperateType {

    int AGREE_RETURN = 110;//同意退货

    int DO_CHECK = 111;//退货确认

}
