/*
 * Exposes the 23 widgets of activity_approval_price_detail as typed final fields and holds an
 * ApprovalPriceDetailViewModel. The widgets include a SwipyRefreshLayout container, a FrameLayout
 * named loadingView, several nested LinearLayout panels, and plain TextViews. It also holds
 * project views such as CommonApprovalRecordView, ApprovalStatusTitleView,
 * ApprovalDetailsOperateBtn and ClientInfoView. Instances come from the static inflate and bind
 * methods, which look up the concrete binding by layout id; that subclass supplies every widget to
 * the protected constructor. Because every field is final, a caller can cache references to them
 * for the binding's lifetime.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn;
import com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView;
import com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalPriceDetailViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityApprovalPriceDetailBinding extends ViewDataBinding {
    @NonNull
    public final CommonApprovalRecordView approvalRecord;
    @NonNull
    public final ApprovalStatusTitleView astvTitle;
    @NonNull
    public final ApprovalDetailsOperateBtn bottomDealingBtn;
    @NonNull
    public final ClientInfoView civCustomerInfo;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final LinearLayout llApproval;
    @NonNull
    public final LinearLayout llClueFollowPanel;
    @NonNull
    public final LinearLayout llClueFollowPanelInfo;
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
    public final LinearLayout llInfoFormEdit;
    /**
     * The concrete binding finds this view in slot 1, although its id is not in the id map, and
     * clears its tag after construction.
     */
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    @NonNull
    public final TextView tvApprovalTxt;
    @NonNull
    public final TextView tvBill;
    @NonNull
    public final TextView tvCsrName;
    @NonNull
    public final TextView tvDeptName;
    @NonNull
    public final TextView tvDesignerName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView txtPrice;
    /**
     * Written only by the subclass's setViewModel; it stays null until a model is set.
     */
    @Bindable
    protected ApprovalPriceDetailViewModel mViewModel;

    /**
     * Stores the 23 widgets in fields of matching names. The subclass passes 0 as _localFieldCount
     * because it observes no fields.
     */
    protected ActivityApprovalPriceDetailBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull CommonApprovalRecordView approvalRecord, @NonNull ApprovalStatusTitleView astvTitle, @NonNull ApprovalDetailsOperateBtn bottomDealingBtn, @NonNull ClientInfoView civCustomerInfo, @NonNull HeadView headView, @NonNull LinearLayout llApproval, @NonNull LinearLayout llClueFollowPanel, @NonNull LinearLayout llClueFollowPanelInfo, @NonNull LinearLayout llFixForm, @NonNull LinearLayout llFixFormCell, @NonNull LinearLayout llFixInfoForm, @NonNull LinearLayout llFixInfoFormCell, @NonNull LinearLayout llFormEdit, @NonNull LinearLayout llInfoFormEdit, @NonNull FrameLayout loadingView, @NonNull SwipyRefreshLayout swipyContainer, @NonNull TextView tvApprovalTxt, @NonNull TextView tvBill, @NonNull TextView tvCsrName, @NonNull TextView tvDeptName, @NonNull TextView tvDesignerName, @NonNull TextView tvPrice, @NonNull TextView txtPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approvalRecord = approvalRecord;
        this.astvTitle = astvTitle;
        this.bottomDealingBtn = bottomDealingBtn;
        this.civCustomerInfo = civCustomerInfo;
        this.headView = headView;
        this.llApproval = llApproval;
        this.llClueFollowPanel = llClueFollowPanel;
        this.llClueFollowPanelInfo = llClueFollowPanelInfo;
        this.llFixForm = llFixForm;
        this.llFixFormCell = llFixFormCell;
        this.llFixInfoForm = llFixInfoForm;
        this.llFixInfoFormCell = llFixInfoFormCell;
        this.llFormEdit = llFormEdit;
        this.llInfoFormEdit = llInfoFormEdit;
        this.loadingView = loadingView;
        this.swipyContainer = swipyContainer;
        this.tvApprovalTxt = tvApprovalTxt;
        this.tvBill = tvBill;
        this.tvCsrName = tvCsrName;
        this.tvDeptName = tvDeptName;
        this.tvDesignerName = tvDesignerName;
        this.tvPrice = tvPrice;
        this.txtPrice = txtPrice;
    }

    /**
     * The subclass implements this by storing the reference in mViewModel.
     */
    public abstract void setViewModel(@Nullable ApprovalPriceDetailViewModel viewModel);

    @Nullable
    public ApprovalPriceDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. root may be null when attachToRoot is false; then the
     * layout gets no parent's layout params.
     */
    @NonNull
    public static ActivityApprovalPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApprovalPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_approval_price_detail through ViewDataBinding and returns the
        // binding attached to the new views.
        return ViewDataBinding.<ActivityApprovalPriceDetailBinding>inflateInternal(inflater, R.layout.activity_approval_price_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must put getRoot() on screen itself.
     */
    @NonNull
    public static ActivityApprovalPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApprovalPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityApprovalPriceDetailBinding>inflateInternal(inflater, R.layout.activity_approval_price_detail, null, false, component);
    }

    /**
     * For a view tree already inflated from activity_approval_price_detail; uses the default
     * component.
     */
    public static ActivityApprovalPriceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApprovalPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding that the base bind returns to this layout's type.
        return (ActivityApprovalPriceDetailBinding)bind(component, view, R.layout.activity_approval_price_detail);
    }
}
