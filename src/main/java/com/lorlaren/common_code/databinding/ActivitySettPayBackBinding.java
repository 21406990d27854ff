/*
 * Declares the typed view handles and view-model slot for the activity_sett_pay_back layout, along
 * with the static entry points that create a binding for it. Every inflate overload ends in
 * inflateInternal with that layout id, and the short forms fill in DataBindingUtil's default
 * component. bind wraps a view that is already inflated. A concrete subclass supplies the view
 * references through the protected constructor and implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.settlement.SettPayBackViewModel;

public abstract class ActivitySettPayBackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etRemark;
    @NonNull
    public final com.raltetor.base.common.widget.HeadView headView;
    @NonNull
    public final android.widget.LinearLayout llContainerFile;
    @NonNull
    public final android.widget.LinearLayout llPicPath;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFileList;
    @NonNull
    public final com.lorlaren.common_code.widget.WJBlueButton wjBottomBtn;
    /**
     * Holds the view model last passed to a subclass's setViewModel. getViewModel returns it, and
     * it stays null until one is stored.
     */
    @Bindable
    protected SettPayBackViewModel mViewModel;

    /**
     * The six views must be passed in this alphabetical field order. _localFieldCount tells the
     * parent how many observable fields the subclass tracks.
     */
    protected ActivitySettPayBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etRemark
        , com.raltetor.base.common.widget.HeadView headView
        , android.widget.LinearLayout llContainerFile
        , android.widget.LinearLayout llPicPath
        , androidx.recyclerview.widget.RecyclerView rvFileList
        , com.lorlaren.common_code.widget.WJBlueButton wjBottomBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.headView = headView;
        this.llContainerFile = llContainerFile;
        this.llPicPath = llPicPath;
        this.rvFileList = rvFileList;
        this.wjBottomBtn = wjBottomBtn;
    }
    public abstract void setViewModel(@Nullable SettPayBackViewModel viewModel);
    @Nullable
    public SettPayBackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySettPayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettPayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettPayBackBinding>inflateInternal(inflater, R.layout.activity_sett_pay_back, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettPayBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettPayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<ActivitySettPayBackBinding>inflateInternal(inflater, R.layout.activity_sett_pay_back, null, false, component);
    }
    public static ActivitySettPayBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettPayBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_sett_pay_back. bind resolves the
        // binding for that layout id.
        return (ActivitySettPayBackBinding)bind(component, view, R.layout.activity_sett_pay_back);
    }
}
