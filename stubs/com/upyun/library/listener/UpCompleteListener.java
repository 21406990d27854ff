// Stand-in for the Upyun SDK (a storage host, not served): told once when an upload ends.
package com.upyun.library.listener;

public interface UpCompleteListener {
    void onComplete(boolean isSuccess, String result);
}
