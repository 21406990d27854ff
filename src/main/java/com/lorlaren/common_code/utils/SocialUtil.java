/*
 * Keeps one process-wide SocialUtil behind a synchronized lazy getter. That object in turn lazily
 * creates a single SocialHelper and reuses it.
 */
package com.lorlaren.common_code.utils;

import net.arvin.socialhelper.SocialHelper;

/**
 * 分享：全应用共用一个 SocialHelper（微信、QQ 分享）
 */
public class SocialUtil {
    private static SocialUtil instance;
    private SocialHelper socialHelper;

    public static synchronized SocialUtil getInstance() {
        if (instance == null) {
            instance = new SocialUtil();
        }
        return instance;
    }

    public SocialHelper socialHelper() {
        // Created on the first call and returned unchanged on every later call.
        if (socialHelper == null) {
            socialHelper = new SocialHelper();
        }
        return socialHelper;
    }
}
