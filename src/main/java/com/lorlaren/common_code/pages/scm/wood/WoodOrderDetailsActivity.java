package com.lorlaren.common_code.pages.scm.wood;

import android.content.Context;
import android.content.Intent;

/**
 * Details of a wood order as opened from the order lists, the wood cash and return pages and
 * the coupon records: the same page as WoodOrderAuditDetailsActivity, in audit mode only when
 * asked with auditFlag.
 */
public class WoodOrderDetailsActivity extends WoodOrderAuditDetailsActivity {

    public static void startActivity(Context context, String orderId) {
        startActivity(context, orderId, false, 110);
    }

    public static void startActivity(Context context, String orderId, boolean auditFlag, int auditType) {
        Intent intent = new Intent(context, WoodOrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("auditFlag", auditFlag);
        intent.putExtra("auditType", auditType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
