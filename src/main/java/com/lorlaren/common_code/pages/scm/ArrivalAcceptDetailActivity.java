package com.lorlaren.common_code.pages.scm;

import android.content.Context;
import android.content.Intent;

/**
 * An order that has passed arrival acceptance (status 60), opened from the acceptance list: the
 * read-only order detail of OrderDetailActivity for the same order id.
 */
public class ArrivalAcceptDetailActivity extends OrderDetailActivity {

    public static void startActivity(Context context, int orderSupplierId) {
        Intent intent = new Intent(context, ArrivalAcceptDetailActivity.class);
        intent.putExtra("order_id", orderSupplierId);
        context.startActivity(intent);
    }
}
