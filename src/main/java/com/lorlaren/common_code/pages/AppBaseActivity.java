package com.lorlaren.common_code.pages;

import android.text.TextUtils;

import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.analyticslib.bean.AnalyEventMap;
import com.raltetor.base.common.pages.BaseActivity;

/**
 * Base of the common module's pages: each page names itself by getPageId(), and its visible stretch
 * (onResume to onPause) is reported to the analytics with the page's eventData.
 */
public abstract class AppBaseActivity extends BaseActivity {
    protected final String TAG = getClass().getSimpleName();
    protected AnalyEventMap eventData = new AnalyEventMap();

    /** The page's analytics id; null reports nothing. */
    public String getPageId() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(getPageId())) {
            AnalyzeAgent.getInstance().onPageStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(getPageId())) {
            AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
        }
    }
}
