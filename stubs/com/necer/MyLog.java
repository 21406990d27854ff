// Stands in for ncalendar's MyLog: debug logging.
package com.necer;

import android.util.Log;

public class MyLog {

    public static void d(String msg) {
        Log.d("NCalendar", msg);
    }
}
