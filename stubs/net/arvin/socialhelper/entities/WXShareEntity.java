// Stand-in for the SocialHelper share library (WeChat/QQ share apps, not served): a WeChat web-page share.
package net.arvin.socialhelper.entities;

public class WXShareEntity extends ShareEntity {
    /**
     * The values are only stored: this stub's shareWX ignores the entity, where the library hands
     * them to WeChat.
     */
    public static ShareEntity createWebPageInfo(boolean timeline, String webUrl, int thumbRes, String title, String description) {
        WXShareEntity entity = page(timeline, webUrl, title, description);
        entity.params.putInt("thumbRes", thumbRes);
        return entity;
    }

    public static ShareEntity createWebPageInfo(boolean timeline, String webUrl, String thumbPath, String title, String description) {
        WXShareEntity entity = page(timeline, webUrl, title, description);
        entity.params.putString("thumbPath", thumbPath);
        return entity;
    }

    private static WXShareEntity page(boolean timeline, String webUrl, String title, String description) {
        WXShareEntity entity = new WXShareEntity();
        entity.params.putBoolean("timeline", timeline);
        entity.params.putString("webUrl", webUrl);
        entity.params.putString("title", title);
        entity.params.putString("description", description);
        return entity;
    }
}
