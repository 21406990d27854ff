/*
 * Runs a polling loop that fetches real-time messages while a user is logged in, posts any that
 * arrive on the EventBus and vibrates the phone. onCreate starts the first request. Each response
 * or error schedules the next request on a Handler, after the server's wait time clamped to at
 * least 1000 ms, or after the 3000 ms default on errors and non-OK codes. The destroyed flag and
 * the cleanup in onDestroy end the loop, and a missing user id stops the service. Binding is not
 * supported.
 */
package com.lorlaren.common_code.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.TextUtils;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.MsgRealtimeBean;
import com.lorlaren.common_code.callback.ProtoMsgEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * Des: Msg推送通知
 */
public class MsgService extends Service {

    /**
     * Fallback delay in milliseconds, used after an error or a non-OK response code.
     */
    private long duration = 3000;
    private Vibrator vibrator;
    private Handler handler;
    /**
     * Volatile because onDestroy writes it while request callbacks and delayed runnables read it,
     * and they must see the change.
     */
    private volatile boolean destroyed;

    public MsgService() {
    }


    @Override
    public void onCreate() {
        super.onCreate();

        //获取实时IM推送
        getMsgListRealtime();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void getMsgListRealtime() {
        // Checked on every poll, so a cleared user id ends the loop and stops the service at the
        // next tick.
        if (TextUtils.isEmpty(LoginUtil.getBaseUserId(this))) {
            stopSelf();
            return;
        }

        RequestParams params = new RequestParams();

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMsgListRealtime(params, new Observer<BaseResponse<MsgRealtimeBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getMsgDelay(duration);
            }

            @Override
            public void onNext(BaseResponse<MsgRealtimeBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    long waitTime = duration;
                    if (response != null) {
                        // The server's wait_time replaces the default. For example, 500 becomes
                        // 1000 after the clamp below, while 5000 is used as is.
                        waitTime = DataUtils.getParseLong(response.getData().getWait_time());
                        if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                            EventBus.getDefault().post(new ProtoMsgEvent(response.getData().getItems()));

                            //手机震动
                            startVibrate();
                        }
                    }
                    //轮询时间 最小1000ms
                    long timeWait = waitTime < 1000 ? 1000 : waitTime;
                    getMsgDelay(timeWait);
                } else {
                    getMsgDelay(duration);
                }
            }
        });
    }


    private void startVibrate() {
        if (destroyed)
            return;
        if (vibrator == null)
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // With a repeat index of -1, the pattern plays once: wait 1000 ms, then vibrate for 1000
        // ms.
        long[] pattern = {1000, 1000}; // 停止 开启
        vibrator.vibrate(pattern, -1);
    }

    private void getMsgDelay(long wait_time) {
        if (destroyed)
            return;
        // A new Handler is created for each poll and stored in the field, so onDestroy can clear
        // the most recently scheduled run.
        handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Checked again here because the service may be destroyed while the delay is
                // pending.
                if (!destroyed)
                    getMsgListRealtime();
            }
        }, wait_time);
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        // Removing all callbacks drops the pending poll, and the destroyed flag covers a request
        // already in flight.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (vibrator != null)
            vibrator.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, and any bind attempt throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
