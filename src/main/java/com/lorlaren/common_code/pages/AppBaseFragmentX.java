package com.lorlaren.common_code.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.raltetor.base.common.utils.AppUtils;

/**
 * Base of the fragments with a data-binding layout and a view model: binds getLayoutId(), creates the
 * view model named by the second type argument, hands it to the layout, carries out the view model's
 * navigation, finish and loading requests, then calls initView(View) and initViewObservable().
 */
public abstract class AppBaseFragmentX<V extends ViewDataBinding, VM extends BaseViewModel> extends AppBaseFragment {
    protected V binding;
    protected VM viewModel;

    protected abstract void initViewObservable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(AppBaseVMActivity.VMBinding.<VM>viewModelClass(getClass()));
        AppBaseVMActivity.VMBinding.setViewModel(binding, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppBaseVMActivity.VMBinding.observeRequests(getViewLifecycleOwner(), this::requireActivity, viewModel);
        initView(view);
        initViewObservable();
    }

    protected int getStatusBarHeight() {
        return AppUtils.getStatusBarHeight(mContext);
    }
}
