// Stand-in for the operator one-tap login SDK (a carrier sign-in service, not served): taps on the login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
