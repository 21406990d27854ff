/*
 * Gives typed access to the views of the activity_cash_details layout and holds a slot for a
 * CashDetailsViewModel. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds a concrete binding. That binding hands the located views to the protected
 * constructor, where each is kept in a final field that never changes afterward. The view model is
 * written through the abstract setViewModel and read through getViewModel, so what storing it
 * triggers is up to the subclass. The fields cover a customer view, an approval record view, many
 * CashLineTextView rows, an amount EditText, LinearLayout containers, two file lists and a
 * refreshable scroll area.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView;
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.pages.cash.viewmodel.CashDetailsViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityCashDetailsBinding extends ViewDataBinding {

    /**
     * Typed as CommonApprovalRecordView rather than View, so its own methods can be called without
     * a cast.
     */
    @NonNull
    public final CommonApprovalRecordView approvalRecord;

    @NonNull
    public final ClientInfoView civCustomerInfo;

    /**
     * The ctv fields from here through ctvUpdateUser all share the CashLineTextView type. Code
     * that handles them together needs no cast, but the compiler cannot catch one being used in
     * place of another.
     */
    @NonNull
    public final CashLineTextView ctvActualAmount;

    @NonNull
    public final CashLineTextView ctvAddUser;

    @NonNull
    public final CashLineTextView ctvDiscountPayMethod;

    /**
     * The field is spelled ctvDiscountPayReceivalbe, and code must refer to it in exactly that
     * form.
     */
    @NonNull
    public final CashLineTextView ctvDiscountPayReceivalbe;

    @NonNull
    public final CashLineTextView ctvDiscountPayReceived;

    @NonNull
    public final CashLineTextView ctvDiscountPayWaitReceived;

    @NonNull
    public final CashLineTextView ctvExpendAmount;

    @NonNull
    public final CashLineTextView ctvProjectAuditRemark;

    @NonNull
    public final CashLineTextView ctvProjectMethod;

    @NonNull
    public final CashLineTextView ctvProjectModel;

    @NonNull
    public final CashLineTextView ctvProjectOffsetRemark;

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
     * The only EditText among these fields, and so the only view here that takes typed text input.
     */
    @NonNull
    public final EditText etMoneyAmount;

    /**
     * Each field holds the same instance that was inflated into the layout, so changes made
     * through it show on screen directly.
     */
    @NonNull
    public final HeadView headView;

    @NonNull
    public final ImageView ivAddChoosePayArrow;

    @NonNull
    public final ImageView ivChoosePayArrow;

    /**
     * The fourteen LinearLayout fields from here through llWaitConfirm are typed as LinearLayout
     * rather than View, so LinearLayout methods can be called directly.
     */
    @NonNull
    public final LinearLayout llAddChoosePay;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final LinearLayout llApproval;

    @NonNull
    public final LinearLayout llApprovalSubmit;

    @NonNull
    public final LinearLayout llAudit;

    @NonNull
    public final LinearLayout llBottomBtn;

    @NonNull
    public final LinearLayout llCancelApproval;

    @NonNull
    public final LinearLayout llChoosePay;

    @NonNull
    public final LinearLayout llDiscountAmount;

    @NonNull
    public final LinearLayout llOffset;

    @NonNull
    public final LinearLayout llRefuse;

    @NonNull
    public final LinearLayout llRefuseBack;

    @NonNull
    public final LinearLayout llSubmitApproval;

    @NonNull
    public final LinearLayout llWaitConfirm;

    @NonNull
    public final TextView rtvTitle;

    /**
     * These are two separate RecyclerView instances, and each needs its own adapter and layout
     * manager before it shows any items.
     */
    @NonNull
    public final RecyclerView rvFileList;

    @NonNull
    public final RecyclerView rvFileListOffset;

    @NonNull
    public final NestedScrollView slContent;

    /**
     * Comes from the swipyrefreshlayout library; this binding only holds the reference and sets no
     * refresh listener on it.
     */
    @NonNull
    public final SwipyRefreshLayout swipyContainer;

    /**
     * The TextView fields from here to the end follow alphabetical order, like every other field
     * and the constructor parameters.
     */
    @NonNull
    public final TextView tvActual;

    @NonNull
    public final TextView tvAddChoosePay;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvChoosePay;

    @NonNull
    public final TextView tvDashLine;

    @NonNull
    public final TextView tvDiscountAmount;

    @NonNull
    public final TextView tvPhotoOffsetTitle;

    @NonNull
    public final TextView tvPhotoTitle;

    @NonNull
    public final TextView tvSubmitTxt;

    @NonNull
    public final TextView tvWriteOffFlag;

    @Bindable
    protected CashDetailsViewModel mViewModel;

    /**
     * Parameters run in alphabetical order of field name, from approvalRecord to tvWriteOffFlag,
     * and many share a type such as CashLineTextView, LinearLayout or TextView. Two swapped
     * arguments therefore compile and silently wire the wrong view to a field. _localFieldCount is
     * passed up as the number of observable fields watched.
     */
    protected ActivityCashDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonApprovalRecordView approvalRecord, ClientInfoView civCustomerInfo, CashLineTextView ctvActualAmount, CashLineTextView ctvAddUser, CashLineTextView ctvDiscountPayMethod, CashLineTextView ctvDiscountPayReceivalbe, CashLineTextView ctvDiscountPayReceived, CashLineTextView ctvDiscountPayWaitReceived, CashLineTextView ctvExpendAmount, CashLineTextView ctvProjectAuditRemark, CashLineTextView ctvProjectMethod, CashLineTextView ctvProjectModel, CashLineTextView ctvProjectOffsetRemark, CashLineTextView ctvProjectRemark, CashLineTextView ctvProjectStatus, CashLineTextView ctvProjectTime, CashLineTextView ctvRefundBalanceAmount, CashLineTextView ctvTurnIn, CashLineTextView ctvTurnOut, CashLineTextView ctvUpdateUser, EditText etMoneyAmount, HeadView headView, ImageView ivAddChoosePayArrow, ImageView ivChoosePayArrow, LinearLayout llAddChoosePay, LinearLayout llAgree, LinearLayout llApproval, LinearLayout llApprovalSubmit, LinearLayout llAudit, LinearLayout llBottomBtn, LinearLayout llCancelApproval, LinearLayout llChoosePay, LinearLayout llDiscountAmount, LinearLayout llOffset, LinearLayout llRefuse, LinearLayout llRefuseBack, LinearLayout llSubmitApproval, LinearLayout llWaitConfirm, TextView rtvTitle, RecyclerView rvFileList, RecyclerView rvFileListOffset, NestedScrollView slContent, SwipyRefreshLayout swipyContainer, TextView tvActual, TextView tvAddChoosePay, TextView tvAmount, TextView tvChoosePay, TextView tvDashLine, TextView tvDiscountAmount, TextView tvPhotoOffsetTitle, TextView tvPhotoTitle, TextView tvSubmitTxt, TextView tvWriteOffFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approvalRecord = approvalRecord;
        this.civCustomerInfo = civCustomerInfo;
        this.ctvActualAmount = ctvActualAmount;
        this.ctvAddUser = ctvAddUser;
        this.ctvDiscountPayMethod = ctvDiscountPayMethod;
        this.ctvDiscountPayReceivalbe = ctvDiscountPayReceivalbe;
        this.ctvDiscountPayReceived = ctvDiscountPayReceived;
        this.ctvDiscountPayWaitReceived = ctvDiscountPayWaitReceived;
        this.ctvExpendAmount = ctvExpendAmount;
        this.ctvProjectAuditRemark = ctvProjectAuditRemark;
        this.ctvProjectMethod = ctvProjectMethod;
        this.ctvProjectModel = ctvProjectModel;
        this.ctvProjectOffsetRemark = ctvProjectOffsetRemark;
        this.ctvProjectRemark = ctvProjectRemark;
        this.ctvProjectStatus = ctvProjectStatus;
        this.ctvProjectTime = ctvProjectTime;
        this.ctvRefundBalanceAmount = ctvRefundBalanceAmount;
        this.ctvTurnIn = ctvTurnIn;
        this.ctvTurnOut = ctvTurnOut;
        this.ctvUpdateUser = ctvUpdateUser;
        this.etMoneyAmount = etMoneyAmount;
        this.headView = headView;
        this.ivAddChoosePayArrow = ivAddChoosePayArrow;
        this.ivChoosePayArrow = ivChoosePayArrow;
        this.llAddChoosePay = llAddChoosePay;
        this.llAgree = llAgree;
        this.llApproval = llApproval;
        this.llApprovalSubmit = llApprovalSubmit;
        this.llAudit = llAudit;
        this.llBottomBtn = llBottomBtn;
        this.llCancelApproval = llCancelApproval;
        this.llChoosePay = llChoosePay;
        this.llDiscountAmount = llDiscountAmount;
        this.llOffset = llOffset;
        this.llRefuse = llRefuse;
        this.llRefuseBack = llRefuseBack;
        this.llSubmitApproval = llSubmitApproval;
        this.llWaitConfirm = llWaitConfirm;
        this.rtvTitle = rtvTitle;
        this.rvFileList = rvFileList;
        this.rvFileListOffset = rvFileListOffset;
        this.slContent = slContent;
        this.swipyContainer = swipyContainer;
        this.tvActual = tvActual;
        this.tvAddChoosePay = tvAddChoosePay;
        this.tvAmount = tvAmount;
        this.tvChoosePay = tvChoosePay;
        this.tvDashLine = tvDashLine;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvPhotoOffsetTitle = tvPhotoOffsetTitle;
        this.tvPhotoTitle = tvPhotoTitle;
        this.tvSubmitTxt = tvSubmitTxt;
        this.tvWriteOffFlag = tvWriteOffFlag;
    }

    /**
     * Abstract, so the concrete subclass decides whether storing the model also marks bindings
     * dirty.
     */
    public abstract void setViewModel(@Nullable CashDetailsViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null if nothing has been stored yet.
     */
    @Nullable
    public CashDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated tree is added to root; with
     * false, root is used only for layout parameters.
     */
    public static ActivityCashDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCashDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate overloads that take a root finish here, using the fixed
        // activity_cash_details layout id.
        return ViewDataBinding.<ActivityCashDetailsBinding>inflateInternal(inflater, R.layout.activity_cash_details, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the tree is not attached and its root gets no parent layout
     * parameters until the caller adds it somewhere.
     */
    public static ActivityCashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCashDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCashDetailsBinding>inflateInternal(inflater, R.layout.activity_cash_details, null, false, bindingComponent);
    }
    /**
     * For a tree already inflated from activity_cash_details; nothing new is inflated, and the
     * existing views are wrapped.
     */
    public static ActivityCashDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCashDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding that ViewDataBinding builds for the view, and the result
        // is cast to this type.
        return (ActivityCashDetailsBinding)bind(bindingComponent, view, R.layout.activity_cash_details);
    }
}
