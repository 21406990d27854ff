/*
 * An activity base that routes getLayoutId to the subclass's setLayoutId. It leaves initView and
 * initViewObservable empty and returns null from getPageId. onCreate runs ARouter injection before
 * super.onCreate, so injected fields are ready before the parent's setup. It then calls the
 * subclass's init.
 */
package com.lorlaren.common_code.pages.aftersale.common.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.BaseViewModel;

public abstract class BaseViewModelActivity<V extends ViewDataBinding,VM extends BaseViewModel>
        extends AppBaseVMActivity<V, VM> {


    @Override
    protected int getLayoutId() {
        return setLayoutId();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewObservable() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ARouter fills the activity's @Autowired fields from the launching intent's extras here.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    public abstract void init(Bundle savedInstanceState);

    public abstract int setLayoutId();

    @Override
    public String getPageId() {
        return null;
    }

}
