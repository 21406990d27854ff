package com.lorlaren.common_code.pages.aftersale.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment base that routes layout id and setup to subclass hooks, as BaseViewModelActivity does for
 * activities: init runs once the view, binding and view model are ready. A fragment that subscribes to
 * events (a site picked on another page) gets them while it lives.
 */
public abstract class BaseViewModelFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends AppBaseFragmentX<V, VM> {

    @Override
    protected int getLayoutId() {
        return setLayoutId();
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initViewObservable() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (java.lang.reflect.Method m : getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(Subscribe.class) && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public abstract void init();

    public abstract int setLayoutId();
}
