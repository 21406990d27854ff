// Stand-in for the Baidu speech recognition SDK (a host service, not served): a listener that handles nothing
// itself and logs errors; callers override what they need.
package com.baidu.aip.asrwakeup3.core.recog.listener;

import android.util.Log;

import com.baidu.aip.asrwakeup3.core.recog.RecogResult;

public class StatusRecogListener implements IRecogListener {
    @Override
    public void onAsrReady() {
    }

    @Override
    public void onAsrPartialResult(String[] results, RecogResult recogResult) {
    }

    @Override
    public void onAsrFinalResult(String[] results, RecogResult recogResult) {
    }

    @Override
    public void onAsrFinish(RecogResult recogResult) {
    }

    @Override
    public void onAsrFinishError(int errorCode, String desc, RecogResult recogResult) {
        Log.w("StatusRecogListener", "recognition failed " + errorCode + ": " + desc);
    }
}
