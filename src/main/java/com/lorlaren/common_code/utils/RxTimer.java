/*
 * Runs one-shot callbacks on the main thread after a delay, keeping every pending timer in one
 * shared CompositeSubscription so cancel can reach them all. Each subscriber removes itself from
 * the set when it completes or fails, so the set holds only timers still waiting.
 */
package com.lorlaren.common_code.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 延时任务：过 seconds 秒后在主线程回调一次。每次 timer 都另起一个，互不取消；cancel 取消全部未到时的。
 */
public class RxTimer {

    private static final CompositeSubscription subscriptions = new CompositeSubscription();

    public static void timer(long seconds, final IRxNext next) {
        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onNext(Long number) {
                // next may be null, in which case the timer only fires and completes.
                if (next != null) {
                    next.doNext(number);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                subscriptions.remove(this);
            }

            @Override
            public void onCompleted() {
                subscriptions.remove(this);
            }
        };
        // The subscriber is added before subscribe, so a cancel right after timer() still reaches
        // this timer. clear unsubscribes every pending timer and leaves the set usable for later
        // ones.
        subscriptions.add(subscriber);
        Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void cancel() {
        subscriptions.clear();
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
