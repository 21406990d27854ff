/*
 * Base for business objects: it holds the application context and one Rx subscription, which
 * unsubscribe cancels if it is still active.
 */
package com.lorlaren.common_code.net;

import android.content.Context;

import rx.Subscription;

/**
 * 基础Model
 */

public class BaseBiz {
    private static final String TAG = "BaseBiz";
    public Subscription subscription;
    protected Context context;

    public BaseBiz(Context context) {
        if (context == null) {
            // A null context leaves the field null.
            return;
        }
        this.context = context.getApplicationContext();
    }


    public void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
