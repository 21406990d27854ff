package com.lorlaren.common_code.pages.aftersale.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseViewModel;

/**
 * Fragment base that routes layout id and setup to subclass hooks, as BaseViewModelActivity does for
 * activities: init runs once the view, binding and view model are ready.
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public abstract void init();

    public abstract int setLayoutId();
}
