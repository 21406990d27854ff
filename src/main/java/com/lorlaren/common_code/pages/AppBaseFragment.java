package com.lorlaren.common_code.pages;

import android.text.TextUtils;
import android.view.View;

import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.analyticslib.bean.AnalyEventMap;
import com.raltetor.base.common.pages.BaseFragment;

/**
 * Base of the common module's fragments: each names itself by getPageId(), and each stretch in which it
 * is visible to the user is reported to the analytics with the fragment's eventData.
 */
public abstract class AppBaseFragment extends BaseFragment {
    protected AnalyEventMap eventData = new AnalyEventMap();

    @Override
    protected void initView(View view) {
    }

    /** The page's analytics id; null reports nothing. */
    public String getPageId() {
        return null;
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (!TextUtils.isEmpty(getPageId())) {
            if (isVisibleToUser) {
                AnalyzeAgent.getInstance().onPageStart();
            } else {
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }
        }
    }
}
