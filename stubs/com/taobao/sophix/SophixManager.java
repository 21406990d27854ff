// Stand-in for the Sophix hot-fix SDK (a patch host service, not served): there is no patch service here, so a
// query finds no patch and loads nothing.
package com.taobao.sophix;

import android.util.Log;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
        Log.i("SophixManager", "no patch found");
    }
}
