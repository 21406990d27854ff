// Stand-in for the Baidu speech recognition SDK (a host service, not served): there is no speech service on this
// machine, so each start reports that through the listener (onAsrFinishError) on the main thread.
package com.baidu.aip.asrwakeup3.core.recog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;

import java.util.Map;

public class MyRecognizer {
    private static final int ERROR_NO_SERVICE = 1;
    private static final String NO_SERVICE = "no speech recognition service is available";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IRecogListener listener;

    public MyRecognizer(Context context, IRecogListener listener) {
        this.listener = listener;
    }

    public void start(Map<String, Object> params) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAsrFinishError(ERROR_NO_SERVICE, NO_SERVICE, new RecogResult(NO_SERVICE));
            }
        });
    }

    public void stop() {
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
