// Stand-in for the SocialHelper share library (WeChat/QQ share apps, not served): no share app is installed here,
// so the install checks say no and a share reports that through the callback's socialError.
package net.arvin.socialhelper;

import android.app.Activity;
import android.content.Intent;

import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.ShareEntity;

public class SocialHelper {
    public boolean isWechatInstalled(Activity activity) {
        return false;
    }

    public boolean isQQInstalled(Activity activity) {
        return false;
    }

    public void shareWX(Activity activity, SocialShareCallback callback, ShareEntity shareEntity) {
        callback.socialError("未安装微信");
    }

    public void shareQQ(Activity activity, SocialShareCallback callback, ShareEntity shareEntity) {
        callback.socialError("未安装QQ");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void clear() {
    }
}
