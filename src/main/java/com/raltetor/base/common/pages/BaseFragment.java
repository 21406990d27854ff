package com.raltetor.base.common.pages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment 基类：按 getLayoutId 创建视图后交给 initView，并在对用户可见性变化时回调 onVisibleToUserChanged
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    private boolean resumed;

    private boolean visibleToUser;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    /**
     * 布局资源 id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化视图，view 为刚创建的根视图
     */
    protected abstract void initView(View view);

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateVisibleToUser(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVisibleToUser(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibleToUser(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibleToUser(false);
    }

    /**
     * 当前是否对用户可见：已恢复、未隐藏且在 ViewPager 中为当前页
     */
    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    /**
     * 可见性变化时回调；invokeInResumeOrPause 表示由 onResume/onPause 引起
     */
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
    }

    private void updateVisibleToUser(boolean invokeInResumeOrPause) {
        boolean visible = resumed && getUserVisibleHint() && !isHidden();
        if (visible != visibleToUser) {
            visibleToUser = visible;
            onVisibleToUserChanged(visible, invokeInResumeOrPause);
        }
    }
}
