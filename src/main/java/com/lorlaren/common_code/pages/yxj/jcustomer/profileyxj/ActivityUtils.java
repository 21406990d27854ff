/*
 * Opens another app through a custom-scheme URI that carries a user code and a business code as
 * query parameters, launched from the application context.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorlaren.common_code.BaseApplication;

public class ActivityUtils {


    public final static String XYAPP_URI = "scheme://dbox/schemlAct?type=clue&usercode=2&businesscode=3";

    /**
     * 通过scheme启动外部APP
     *
     * @param usercode     用户类型
     * @param businesscode 业务页面类型
     */
    public final static void startXYAPP(String usercode,String businesscode) {
        // Both codes are concatenated into the query without encoding.
        String uri = "scheme://dbox/schemlAct?type=clue&usercode="+usercode+"&businesscode="+businesscode;
        Context content = BaseApplication.getInstance().getApplicationContext();
        startOtherAPP(content,uri);
    }

    private final static void startOtherAPP(Context content, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//这行不加报错
        content.startActivity(intent);
    }


}
