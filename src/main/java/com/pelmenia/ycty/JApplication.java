package com.pelmenia.ycty;

import android.content.SharedPreferences;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.taobao.sophix.SophixManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application (named in the manifest). Nothing that reads the device or starts an SDK runs
 * before the user agrees to the privacy terms: SplashActivity calls initSDK() on agreement, and later
 * starts call it here.
 */
public class JApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        addRoutes();
        ARouter.init(this);
        SharedPreferences sharedPreferences = getSharedPreferences("version", MODE_PRIVATE);
        if (sharedPreferences.getBoolean("is_agree", false)) {
            initSDK();
            RunTimeConstant.initForAppMarket(this);
        }
    }

    /**
     * Hands ARouter, before it starts, the route tables that arouter-compiler generates from the pages'
     * @Route and ARouter's own services: ARouter finds them by scanning the installed dex files, which a
     * JVM host (Robolectric) does not have.
     */
    private void addRoutes() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        try {
            for (String module : new String[]{"app", "arouterapi"}) {
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                        .getConstructor().newInstance()).loadInto(groups);
            }
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the SDKs the app uses; called once the privacy terms are agreed. */
    public void initSDK() {
        SophixManager.getInstance().queryAndLoadNewPatch();
    }
}
