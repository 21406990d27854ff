/*
 * Declares the typed view handles and the bindable view model for the cash discount approval
 * details layout, plus static factories that inflate or bind that layout. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards it to the deprecated
 * overload. That overload calls the base class with
 * R.layout.activity_cash_discount_approval_details. The protected constructor only stores the
 * views it is given, so a subclass decides which inflated view lands in each field and supplies
 * setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn;
import com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView;
import com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView;
import com.lorlaren.common_code.pages.approval.viewmodel.CashDiscountApprovalDetailsViewModel;
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Holds one public final field per id'd view. Each field is set once by the constructor and never
 * replaced, so callers may keep these references for the binding's lifetime.
 */
public abstract class ActivityCashDiscountApprovalDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CommonApprovalRecordView approvalRecord;
    @NonNull
    public final ApprovalStatusTitleView astvTitle;
    @NonNull
    public final ApprovalDetailsOperateBtn bottomDealingBtn;
    @NonNull
    public final ClientInfoView civCustomerInfo;
    @NonNull
    public final CashLineTextView cltvContractMoney;
    @NonNull
    public final CashLineTextView ctvAddDate;
    @NonNull
    public final CashLineTextView ctvAddUserName;
    @NonNull
    public final CashLineTextView ctvBizItemName;
    @NonNull
    public final CashLineTextView ctvDisMethod;
    @NonNull
    public final CashLineTextView ctvDisStatus;
    @NonNull
    public final CashLineTextView ctvHasDis;
    @NonNull
    public final CashLineTextView ctvMaxDiscountAmount;
    @NonNull
    public final CashLineTextView ctvRemark;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final ImageView ivFile;
    @NonNull
    public final LinearLayout llApproval;
    @NonNull
    public final LinearLayout llClueFollowPanel;
    @NonNull
    public final LinearLayout llClueFollowPanelInfo;
    @NonNull
    public final LinearLayout llFiles;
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
    @NonNull
    public final LinearLayout llPayDetailsBtn;
    @NonNull
    public final LinearLayout llUse;
    @NonNull
    public final RecyclerView recyclerUseEvent;
    @NonNull
    public final TextView rtvTitle;
    @NonNull
    public final NestedScrollView slContent;
    /**
     * The implementation in this document feeds this view the view model's onRefreshCommand.
     */
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvApprovalTxt;
    @NonNull
    public final TextView tvFileName;
    @Bindable
    protected CashDiscountApprovalDetailsViewModel mViewModel;

    /**
     * Parameter order is positional and must match the argument order in the subclass's super
     * call; swapping two views of the same type would compile and silently mislabel them.
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ActivityCashDiscountApprovalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonApprovalRecordView approvalRecord, ApprovalStatusTitleView astvTitle,
        ApprovalDetailsOperateBtn bottomDealingBtn, ClientInfoView civCustomerInfo,
        CashLineTextView cltvContractMoney, CashLineTextView ctvAddDate,
        CashLineTextView ctvAddUserName, CashLineTextView ctvBizItemName,
        CashLineTextView ctvDisMethod, CashLineTextView ctvDisStatus, CashLineTextView ctvHasDis,
        CashLineTextView ctvMaxDiscountAmount, CashLineTextView ctvRemark, HeadView headView,
        ImageView ivFile, LinearLayout llApproval, LinearLayout llClueFollowPanel,
        LinearLayout llClueFollowPanelInfo, LinearLayout llFiles, LinearLayout llFixForm,
        LinearLayout llFixFormCell, LinearLayout llFixInfoForm, LinearLayout llFixInfoFormCell,
        LinearLayout llFormEdit, LinearLayout llInfoFormEdit, LinearLayout llPayDetailsBtn,
        LinearLayout llUse, RecyclerView recyclerUseEvent, TextView rtvTitle,
        NestedScrollView slContent, SwipyRefreshLayout swipyContainer, TextView tvAmount,
        TextView tvApprovalTxt, TextView tvFileName) {
        // The base class must be built before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.approvalRecord = approvalRecord;
        this.astvTitle = astvTitle;
        this.bottomDealingBtn = bottomDealingBtn;
        this.civCustomerInfo = civCustomerInfo;
        this.cltvContractMoney = cltvContractMoney;
        this.ctvAddDate = ctvAddDate;
        this.ctvAddUserName = ctvAddUserName;
        this.ctvBizItemName = ctvBizItemName;
        this.ctvDisMethod = ctvDisMethod;
        this.ctvDisStatus = ctvDisStatus;
        this.ctvHasDis = ctvHasDis;
        this.ctvMaxDiscountAmount = ctvMaxDiscountAmount;
        this.ctvRemark = ctvRemark;
        this.headView = headView;
        this.ivFile = ivFile;
        this.llApproval = llApproval;
        this.llClueFollowPanel = llClueFollowPanel;
        this.llClueFollowPanelInfo = llClueFollowPanelInfo;
        this.llFiles = llFiles;
        this.llFixForm = llFixForm;
        this.llFixFormCell = llFixFormCell;
        this.llFixInfoForm = llFixInfoForm;
        this.llFixInfoFormCell = llFixInfoFormCell;
        this.llFormEdit = llFormEdit;
        this.llInfoFormEdit = llInfoFormEdit;
        this.llPayDetailsBtn = llPayDetailsBtn;
        this.llUse = llUse;
        this.recyclerUseEvent = recyclerUseEvent;
        this.rtvTitle = rtvTitle;
        this.slContent = slContent;
        this.swipyContainer = swipyContainer;
        this.tvAmount = tvAmount;
        this.tvApprovalTxt = tvApprovalTxt;
        this.tvFileName = tvFileName;
    }

    /**
     * Subclasses store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CashDiscountApprovalDetailsViewModel viewModel);

    @Nullable
    public CashDiscountApprovalDetailsViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before the first call or after a
        // call with null.
        return mViewModel;
    }

    @NonNull
    public static ActivityCashDiscountApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for layout parameters; attachToRoot decides whether the
        // inflated tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCashDiscountApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets a caller pass its own binding component in place of the default one.
        return ViewDataBinding.<ActivityCashDiscountApprovalDetailsBinding>inflateInternal(inflater, R.layout.activity_cash_discount_approval_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCashDiscountApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated unattached and without a parent's layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCashDiscountApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCashDiscountApprovalDetailsBinding>inflateInternal(inflater, R.layout.activity_cash_discount_approval_details, null, false, component);
    }
    /**
     * For a view already inflated from this layout; this overload uses the default component.
     */
    public static ActivityCashDiscountApprovalDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCashDiscountApprovalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, since the layout id ties it to this binding.
        return (ActivityCashDiscountApprovalDetailsBinding)bind(component, view, R.layout.activity_cash_discount_approval_details);
    }
}
