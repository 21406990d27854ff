// Stand-in for the SocialHelper share library (WeChat/QQ share apps, not served): a QQ / QZone share.
package net.arvin.socialhelper.entities;

import java.util.ArrayList;

public class QQShareEntity extends ShareEntity {
    /**
     * The values are only stored: this stub's shareQQ ignores the entity, where the library hands
     * them to QQ.
     */
    public static ShareEntity createImageTextInfo(String title, String targetUrl, String imgUrl, String summary, String appName) {
        QQShareEntity entity = new QQShareEntity();
        entity.params.putString("title", title);
        entity.params.putString("targetUrl", targetUrl);
        entity.params.putString("imageUrl", imgUrl);
        entity.params.putString("summary", summary);
        entity.params.putString("appName", appName);
        return entity;
    }

    public static ShareEntity createImageTextInfoToQZone(String title, String targetUrl, ArrayList<String> imgUrls, String summary, String appName) {
        QQShareEntity entity = new QQShareEntity();
        entity.params.putString("title", title);
        entity.params.putString("targetUrl", targetUrl);
        entity.params.putStringArrayList("imageUrls", imgUrls);
        entity.params.putString("summary", summary);
        entity.params.putString("appName", appName);
        return entity;
    }
}
