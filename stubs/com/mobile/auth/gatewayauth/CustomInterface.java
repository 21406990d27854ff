// Stand-in for the operator one-tap login SDK (a carrier sign-in service, not served): tap on a custom view.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
