/*
 * Reports the end of a download through one of two no-argument methods, one for completion and one
 * for failure.
 */
package com.lorlaren.common_code.callback;

public interface FileDownloadCallback {
    void onDone();
    void onFailure();
}
