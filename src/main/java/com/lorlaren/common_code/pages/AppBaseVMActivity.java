package com.lorlaren.common_code.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.raltetor.base.common.utils.ProgressDialogUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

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
        viewModel.startActivityEvent.observe(this, params -> {
            Intent intent = new Intent(this, (Class<?>) params.get(BaseViewModel.ParameterField.CLASS));
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        });
        viewModel.finishEvent.observe(this, v -> finish());
        viewModel.showLoadingDialogEvent.observe(this, resId -> ProgressDialogUtil.showLoadingDialog(this, resId == null ? 0 : resId));
        viewModel.closeLoadingDialogEvent.observe(this, v -> ProgressDialogUtil.dismissLoadingDialog());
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
