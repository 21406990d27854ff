/*
 * Holds process-wide state set up in onCreate. A static instance and application context are set
 * first, then the location service and a Flutter engine group are created. A lifecycle callback
 * counts the activities that are started but not yet stopped, and isForeground reads that count.
 * The static fields are null until onCreate has run, so code that reads them must run after
 * application start.
 */
package com.lorlaren.common_code;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.raltetor.base.common.baiduMap.LocationService;

import io.flutter.embedding.engine.FlutterEngineGroup;

/**
 * The common module's Application: the process-wide instance and context, the location service,
 * the Flutter engine group, and whether any of the app's pages is in the foreground.
 */
public class BaseApplication extends Application {
    /**
     * This is assigned in onCreate, so getInstance returns null before that.
     */
    public static BaseApplication instance;
    public static Context applicationContext;

    public LocationService locationService;
    public FlutterEngineGroup engines;
    /**
     * The counter goes up in onActivityStarted and down in onActivityStopped. It is updated from
     * lifecycle callbacks and read by isForeground.
     */
    private int startedActivities;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationContext = getApplicationContext();
        locationService = new LocationService(applicationContext, 3000);
        // A FlutterEngineGroup lets engines spawned from it share resources instead of each
        // starting separately.
        engines = new FlutterEngineGroup(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * True while at least one activity is between onStart and onStop.
     */
    public boolean isForeground() {
        return startedActivities > 0;
    }
}
