// Stand-in for the operator one-tap login SDK (a carrier sign-in service, not served): receives token answers (JSON).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
