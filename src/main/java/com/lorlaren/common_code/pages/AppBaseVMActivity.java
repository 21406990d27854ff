package com.lorlaren.common_code.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.raltetor.base.common.utils.ProgressDialogUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.function.Supplier;

/**
 * Base of the pages with a data-binding layout and a view model: binds getLayoutId(), creates the view
 * model named by the second type argument, hands it to the layout, carries out the view model's
 * navigation, finish and loading requests, then calls initView() and initViewObservable().
 */
public abstract class AppBaseVMActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppBaseActivity {
    protected V binding;
    protected VM viewModel;
    protected Activity mContext;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initViewObservable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(VMBinding.<VM>viewModelClass(getClass()));
        VMBinding.setViewModel(binding, viewModel);
        VMBinding.observeRequests(this, () -> this, viewModel);
        initView();
        initViewObservable();
    }

    /** What the view-model pages and fragments share: finding the view model's class and binding it. */
    static final class VMBinding {
        @SuppressWarnings("unchecked")
        static <VM extends BaseViewModel> Class<VM> viewModelClass(Class<?> page) {
            for (Class<?> c = page; c != null; c = c.getSuperclass()) {
                Type type = c.getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                    if (args.length == 2 && args[1] instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) args[1])) {
                        return (Class<VM>) args[1];
                    }
                }
            }
            return (Class<VM>) BaseViewModel.class;
        }

        /** Carries out the view model's navigation, finish and loading-dialog requests on the page's activity. */
        static void observeRequests(LifecycleOwner owner, Supplier<Activity> page, BaseViewModel viewModel) {
            viewModel.startActivityEvent.observe(owner, params -> {
                Intent intent = new Intent(page.get(), (Class<?>) params.get(BaseViewModel.ParameterField.CLASS));
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                page.get().startActivity(intent);
            });
            viewModel.finishEvent.observe(owner, v -> page.get().finish());
            viewModel.showLoadingDialogEvent.observe(owner,
                    resId -> ProgressDialogUtil.showLoadingDialog(page.get(), resId == null ? 0 : resId));
            viewModel.closeLoadingDialogEvent.observe(owner, v -> ProgressDialogUtil.dismissLoadingDialog());
        }

        /** Sets the view model on whichever of the layouts' variable names the layout declares. */
        static void setViewModel(ViewDataBinding binding, Object viewModel) {
            int[] ids = {com.lorlaren.common_code.BR.viewModel, com.lorlaren.common_code.BR.viewmodel,
                    com.lorlaren.common_code.BR.ViewModel, com.lorlaren.common_code.BR.vm};
            for (int id : ids) {
                if (binding.setVariable(id, viewModel)) {
                    return;
                }
            }
        }
    }
}
