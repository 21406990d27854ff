/*
 * Declares the binding for the approval process details header, with references to its title view,
 * client info view and eleven LinearLayout panels. It also holds one bindable variable, an
 * ApprovalProcessDetailsViewModel. Callers obtain an instance through the inflate or bind
 * factories, which return a generated subclass. They then pass in the view model through
 * setViewModel, and getViewModel returns whatever was last stored. The layout has no expressions
 * that read the model, so views are changed by the calling code through the public fields.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessDetailsViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;

public abstract class LayoutApprovalProcessDetailsHeadBinding extends ViewDataBinding {
    @NonNull
    public final ApprovalStatusTitleView astvTitle;
    @NonNull
    public final ClientInfoView civCustomerInfo;
    @NonNull
    public final LinearLayout llClueFollowPanel;
    @NonNull
    public final LinearLayout llClueFollowPanelInfo;
    @NonNull
    public final LinearLayout llCustomerInfo;
    @NonNull
    public final LinearLayout llFixForm;
    @NonNull
    public final LinearLayout llFixFormCell;
    @NonNull
    public final LinearLayout llFixInfoForm;
    @NonNull
    public final LinearLayout llFixInfoFormCell;
    @NonNull
    public final LinearLayout llFormEdit;
    @NonNull
    public final LinearLayout llGoDetail;
    @NonNull
    public final LinearLayout llInfoFormEdit;
    /**
     * Kept protected so the generated subclass's setViewModel can write it, while outside code
     * reads it only through getViewModel.
     */
    @Bindable
    protected ApprovalProcessDetailsViewModel mViewModel;

    /**
     * All twelve view arguments are stored as given. The subclass decides the slot each view comes
     * from, so this parameter order and that subclass's cast order must stay in step.
     */
    protected LayoutApprovalProcessDetailsHeadBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, ApprovalStatusTitleView astvTitle,
                                                      ClientInfoView civCustomerInfo, LinearLayout llClueFollowPanel, LinearLayout llClueFollowPanelInfo,
                                                      LinearLayout llCustomerInfo, LinearLayout llFixForm, LinearLayout llFixFormCell,
                                                      LinearLayout llFixInfoForm, LinearLayout llFixInfoFormCell, LinearLayout llFormEdit,
                                                      LinearLayout llGoDetail, LinearLayout llInfoFormEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.astvTitle = astvTitle;
        this.civCustomerInfo = civCustomerInfo;
        this.llClueFollowPanel = llClueFollowPanel;
        this.llClueFollowPanelInfo = llClueFollowPanelInfo;
        this.llCustomerInfo = llCustomerInfo;
        this.llFixForm = llFixForm;
        this.llFixFormCell = llFixFormCell;
        this.llFixInfoForm = llFixInfoForm;
        this.llFixInfoFormCell = llFixInfoFormCell;
        this.llFormEdit = llFormEdit;
        this.llGoDetail = llGoDetail;
        this.llInfoFormEdit = llInfoFormEdit;
    }

    /**
     * The implementation decides what storing the view model triggers. This class only declares
     * the setter and the matching getter.
     */
    public abstract void setViewModel(@Nullable ApprovalProcessDetailsViewModel viewModel);

    @Nullable
    public ApprovalProcessDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public static LayoutApprovalProcessDetailsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                  boolean attachToRoot) {
        // This delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutApprovalProcessDetailsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                  boolean attachToRoot, @Nullable Object component) {
        // The header layout is inflated, and data binding returns the generated subclass, cast
        // here to this abstract type.
        return (LayoutApprovalProcessDetailsHeadBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_approval_process_details_head, root, attachToRoot, component);
    }

    public static LayoutApprovalProcessDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutApprovalProcessDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // Inflating with a null parent and no attaching leaves the caller to add the returned root
        // to a view hierarchy.
        return (LayoutApprovalProcessDetailsHeadBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_approval_process_details_head, null, false, component);
    }

    public static LayoutApprovalProcessDetailsHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutApprovalProcessDetailsHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds an existing view inflated from layout_approval_process_details_head without
        // inflating anything again.
        return (LayoutApprovalProcessDetailsHeadBinding) bind(component, view, R.layout.layout_approval_process_details_head);
    }
}
