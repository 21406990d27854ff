// Stand-in for the SocialHelper share library (WeChat/QQ share apps, not served): the result of a share.
package net.arvin.socialhelper.callback;

public interface SocialShareCallback {
    void shareSuccess();

    void socialError(String msg);
}
