/*
 * Declares the typed view holder for the cash-back approval details layout. Each identified view
 * in that layout is exposed as a public final field, filled once by the constructor, and there is
 * also a bindable CashDetailsViewModel. The static inflate and bind methods all pass the same
 * layout resource to the base class's inflateInternal or bind. The concrete subclass does the view
 * lookup and implements setViewModel. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent, and the deprecated ones take the component directly.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.pages.cash.viewmodel.CashDetailsViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Abstract so that setViewModel, and with it the rebind behaviour, comes from the subclass; the
 * fields here only hold references to views that are already inflated.
 */
public abstract class ActivityCashBackApprovalDetailsBinding extends ViewDataBinding {
    /**
     * The approval record widget; like every view field here, it is set once in the constructor
     * and never reassigned.
     */
    @NonNull
    public final CommonApprovalRecordView approvalRecord;
    @NonNull
    public final ApprovalStatusTitleView astvTitle;
    @NonNull
    public final ApprovalDetailsOperateBtn bottomDealingBtn;
    @NonNull
    public final ClientInfoView civCustomerInfo;
    /**
     * The CashLineTextView fields from ctvAddUser to ctvUpdateUser are one kind of row view, each
     * in its own slot. Adding a row takes a new field, a new constructor parameter in the matching
     * position, and a matching cast in the subclass.
     */
    @NonNull
    public final CashLineTextView ctvAddUser;
    @NonNull
    public final CashLineTextView ctvDiscountPayReceivalbe;
    @NonNull
    public final CashLineTextView ctvDiscountPayReceived;
    @NonNull
    public final CashLineTextView ctvExpendAmount;
    @NonNull
    public final CashLineTextView ctvProjectMethod;
    @NonNull
    public final CashLineTextView ctvProjectModel;
    @NonNull
    public final CashLineTextView ctvProjectRejectReason;
    @NonNull
    public final CashLineTextView ctvProjectRemark;
    @NonNull
    public final CashLineTextView ctvProjectStatus;
    @NonNull
    public final CashLineTextView ctvProjectTime;
    @NonNull
    public final CashLineTextView ctvRefundBalanceAmount;
    @NonNull
    public final CashLineTextView ctvTurnIn;
    @NonNull
    public final CashLineTextView ctvTurnOut;
    @NonNull
    public final CashLineTextView ctvUpdateUser;
    /**
     * Header view of the layout; the concrete binding passes it through without writing to it.
     */
    @NonNull
    public final HeadView headView;
    /**
     * The LinearLayout fields from llAgainst to llSubmitApproval are plain containers;
     * ActivityCashBackApprovalDetailsBindingImpl only passes them through and attaches no
     * expression to them.
     */
    @NonNull
    public final LinearLayout llAgainst;
    @NonNull
    public final LinearLayout llAgree;
    @NonNull
    public final LinearLayout llApproval;
    @NonNull
    public final LinearLayout llApprovalDetail;
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final LinearLayout llCancelApproval;
    @NonNull
    public final LinearLayout llClueFollowPanel;
    @NonNull
    public final LinearLayout llClueFollowPanelInfo;
    @NonNull
    public final LinearLayout llDiscountAmount;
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
    public final LinearLayout llRefuse;
    @NonNull
    public final LinearLayout llSubmitApproval;
    @NonNull
    public final TextView rtvTitle;
    /**
     * This binding assigns no adapter or layout manager to the list; it only exposes the view.
     */
    @NonNull
    public final RecyclerView rvFileList;
    @NonNull
    public final NestedScrollView slContent;
    /**
     * The refresh container is the one view the concrete binding writes to: on each pass it
     * receives the view model's onRefreshCommand.
     */
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDashLine;
    @NonNull
    public final TextView tvDiscountAmount;
    @NonNull
    public final TextView tvPhotoTitle;
    @Bindable
    protected CashDetailsViewModel mViewModel;

    /**
     * Parameters arrive in alphabetical order of field name and are stored one to one, so a caller
     * must pass views in exactly this order. _localFieldCount is the number of observables the
     * subclass tracks, which is zero in ActivityCashBackApprovalDetailsBindingImpl.
     */
    protected ActivityCashBackApprovalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonApprovalRecordView approvalRecord, ApprovalStatusTitleView astvTitle, ApprovalDetailsOperateBtn bottomDealingBtn, ClientInfoView civCustomerInfo, CashLineTextView ctvAddUser, CashLineTextView ctvDiscountPayReceivalbe, CashLineTextView ctvDiscountPayReceived, CashLineTextView ctvExpendAmount, CashLineTextView ctvProjectMethod, CashLineTextView ctvProjectModel, CashLineTextView ctvProjectRejectReason, CashLineTextView ctvProjectRemark, CashLineTextView ctvProjectStatus, CashLineTextView ctvProjectTime, CashLineTextView ctvRefundBalanceAmount, CashLineTextView ctvTurnIn, CashLineTextView ctvTurnOut, CashLineTextView ctvUpdateUser, HeadView headView, LinearLayout llAgainst, LinearLayout llAgree, LinearLayout llApproval, LinearLayout llApprovalDetail, LinearLayout llBottomBtn, LinearLayout llCancelApproval, LinearLayout llClueFollowPanel, LinearLayout llClueFollowPanelInfo, LinearLayout llDiscountAmount, LinearLayout llFixForm, LinearLayout llFixFormCell, LinearLayout llFixInfoForm, LinearLayout llFixInfoFormCell, LinearLayout llFormEdit, LinearLayout llInfoFormEdit, LinearLayout llPayDetailsBtn, LinearLayout llRefuse, LinearLayout llSubmitApproval, TextView rtvTitle, RecyclerView rvFileList, NestedScrollView slContent, SwipyRefreshLayout swipyContainer, TextView tvAmount, TextView tvDashLine, TextView tvDiscountAmount, TextView tvPhotoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approvalRecord = approvalRecord;
        this.astvTitle = astvTitle;
        this.bottomDealingBtn = bottomDealingBtn;
        this.civCustomerInfo = civCustomerInfo;
        this.ctvAddUser = ctvAddUser;
        this.ctvDiscountPayReceivalbe = ctvDiscountPayReceivalbe;
        this.ctvDiscountPayReceived = ctvDiscountPayReceived;
        this.ctvExpendAmount = ctvExpendAmount;
        this.ctvProjectMethod = ctvProjectMethod;
        this.ctvProjectModel = ctvProjectModel;
        this.ctvProjectRejectReason = ctvProjectRejectReason;
        this.ctvProjectRemark = ctvProjectRemark;
        this.ctvProjectStatus = ctvProjectStatus;
        this.ctvProjectTime = ctvProjectTime;
        this.ctvRefundBalanceAmount = ctvRefundBalanceAmount;
        this.ctvTurnIn = ctvTurnIn;
        this.ctvTurnOut = ctvTurnOut;
        this.ctvUpdateUser = ctvUpdateUser;
        this.headView = headView;
        this.llAgainst = llAgainst;
        this.llAgree = llAgree;
        this.llApproval = llApproval;
        this.llApprovalDetail = llApprovalDetail;
        this.llBottomBtn = llBottomBtn;
        this.llCancelApproval = llCancelApproval;
        this.llClueFollowPanel = llClueFollowPanel;
        this.llClueFollowPanelInfo = llClueFollowPanelInfo;
        this.llDiscountAmount = llDiscountAmount;
        this.llFixForm = llFixForm;
        this.llFixFormCell = llFixFormCell;
        this.llFixInfoForm = llFixInfoForm;
        this.llFixInfoFormCell = llFixInfoFormCell;
        this.llFormEdit = llFormEdit;
        this.llInfoFormEdit = llInfoFormEdit;
        this.llPayDetailsBtn = llPayDetailsBtn;
        this.llRefuse = llRefuse;
        this.llSubmitApproval = llSubmitApproval;
        this.rtvTitle = rtvTitle;
        this.rvFileList = rvFileList;
        this.slContent = slContent;
        this.swipyContainer = swipyContainer;
        this.tvAmount = tvAmount;
        this.tvDashLine = tvDashLine;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvPhotoTitle = tvPhotoTitle;
    }

    /**
     * The subclass stores the model, sets dirty flag 0 and schedules a rebind; go through this
     * method or setVariable(BR.viewModel, ...) rather than writing mViewModel directly.
     */
    public abstract void setViewModel(@Nullable CashDetailsViewModel viewModel);

    @Nullable
    public CashDetailsViewModel getViewModel() {
        // Returns null until a view model has been set, and returns the same reference that was
        // set.
        return mViewModel;
    }

    @NonNull
    public static ActivityCashBackApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCashBackApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_cash_back_approval_details and returns the
        // binding for it, typed here as this class.
        return ViewDataBinding.<ActivityCashBackApprovalDetailsBinding>inflateInternal(inflater, R.layout.activity_cash_back_approval_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCashBackApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCashBackApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityCashBackApprovalDetailsBinding>inflateInternal(inflater, R.layout.activity_cash_back_approval_details, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ActivityCashBackApprovalDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCashBackApprovalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout ID so the base class can build the matching binding for the view; the
        // result is cast to this abstract type, while the instance is the concrete subclass.
        return (ActivityCashBackApprovalDetailsBinding)bind(component, view, R.layout.activity_cash_back_approval_details);
    }
}
