// Stand-in for the Upyun SDK (a storage host, not served): told how much of an upload has been sent.
package com.upyun.library.listener;

public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}
