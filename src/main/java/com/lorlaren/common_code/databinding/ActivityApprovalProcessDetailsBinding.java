/*
 * Exposes the views of activity_approval_process_details and holds an
 * ApprovalProcessDetailsViewModel. Besides plain widgets, one field is not a View: llHeadview is
 * the binding object of another layout, so its widgets are reached through that nested binding.
 * Instances come from the static inflate and bind methods, which resolve the concrete binding by
 * layout id and fill every final field through the protected constructor. The view model stays
 * null until setViewModel stores one.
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

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn;
import com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessDetailsViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityApprovalProcessDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ApprovalDetailsOperateBtn bottomDealingBtn;

    @NonNull
    public final CommonApprovalRecordView carvRecord;
    @NonNull
    public final HeadView headView;
    /**
     * A nested binding rather than a view; its widgets are reached through its own fields.
     */
    @NonNull
    public final LayoutApprovalProcessDetailsHeadBinding llHeadview;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    /**
     * Written by the subclass's setViewModel; it is null until a model is set.
     */
    @Bindable
    protected ApprovalProcessDetailsViewModel mViewModel;

    /**
     * Stores the five parts in fields of matching names; _localFieldCount is the number of
     * observable fields the concrete binding watches.
     */
    protected ActivityApprovalProcessDetailsBinding(Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull ApprovalDetailsOperateBtn bottomDealingBtn,
            @NonNull CommonApprovalRecordView carvRecord,
            @NonNull HeadView headView,
            @NonNull LayoutApprovalProcessDetailsHeadBinding llHeadview,
            @NonNull SwipyRefreshLayout swipyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDealingBtn = bottomDealingBtn;
        this.carvRecord = carvRecord;
        this.headView = headView;
        this.llHeadview = llHeadview;
        this.swipyContainer = swipyContainer;
    }

    /**
     * Implemented by the concrete binding, which writes mViewModel.
     */
    public abstract void setViewModel(@Nullable ApprovalProcessDetailsViewModel viewModel);

    @Nullable
    public ApprovalProcessDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityApprovalProcessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApprovalProcessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_approval_process_details and returns the binding for the new
        // view tree.
        return ViewDataBinding.<ActivityApprovalProcessDetailsBinding>inflateInternal(inflater, R.layout.activity_approval_process_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApprovalProcessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, using the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApprovalProcessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityApprovalProcessDetailsBinding>inflateInternal(inflater, R.layout.activity_approval_process_details, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from this layout, using the default component.
     */
    public static ActivityApprovalProcessDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApprovalProcessDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, which the cast narrows to this layout's
        // type.
        return (ActivityApprovalProcessDetailsBinding) bind(component, view, R.layout.activity_approval_process_details);
    }
}
