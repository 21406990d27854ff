// Stand-in for the Baidu speech recognition SDK (a host service, not served): receives the recognizer's events.
package com.baidu.aip.asrwakeup3.core.recog.listener;

import com.baidu.aip.asrwakeup3.core.recog.RecogResult;

public interface IRecogListener {
    void onAsrReady();

    void onAsrPartialResult(String[] results, RecogResult recogResult);

    void onAsrFinalResult(String[] results, RecogResult recogResult);

    void onAsrFinish(RecogResult recogResult);

    /** Recognition ended without a result, e.g. because no speech service is there. */
    void onAsrFinishError(int errorCode, String desc, RecogResult recogResult);
}
