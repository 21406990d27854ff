// Stands in for OkGo's Progress: how much of a download has arrived.
package com.lzy.okgo.model;

public class Progress {

    /** Bytes written so far. */
    public long currentSize;

    public Progress(long currentSize) {
        this.currentSize = currentSize;
    }
}
