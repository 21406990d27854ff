// Stand-in for the SocialHelper share library (WeChat/QQ share apps, not served): what to share, as named values.
package net.arvin.socialhelper.entities;

import android.os.Bundle;

public class ShareEntity {
    protected final Bundle params = new Bundle();
}
