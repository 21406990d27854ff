/*
 * Declares typed handles for the twenty-six views with ids in the activity_apply_wood_cash layout,
 * plus a bindable ApplyWoodCashViewModel slot, and leaves setViewModel to the concrete binding.
 * The protected constructor receives every view already found and cast by the subclass and stores
 * each one in a final field. Callers then reach the views through these fields. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a tree already inflated from it. The forms without a component use DataBindingUtil's default
 * component.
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
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.pages.cash.CashSelectLineView;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.ApplyWoodCashViewModel;
import com.lorlaren.common_code.widget.DrawableCenterTextView;

public abstract class ActivityApplyWoodCashBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null: the constructor sets it once, and it holds for the
     * life of the binding.
     */
    @NonNull
    public final CashSelectLineView cslvCashType;
    @NonNull
    public final CashSelectLineView cslvCustomer;
    @NonNull
    public final CashSelectLineView cslvNo;
    @NonNull
    public final CashSelectLineView cslvProject;
    @NonNull
    public final CashSelectLineView cslvWithOms;
    @NonNull
    public final CashLineTextView discountAmount;
    @NonNull
    public final EditText etMoneyAmount;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final FlowTagLayout flowTagLayout;
    @NonNull
    public final CashLineTextView hadReceive;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final ImageView ivDiscountArrow;
    @NonNull
    public final LinearLayout llDiscountSlide;
    @NonNull
    public final LinearLayout llPicPath;
    @NonNull
    public final LinearLayout llTotalInfo;
    @NonNull
    public final LinearLayout llUseDiscount;
    @NonNull
    public final TextView realReceive;
    @NonNull
    public final RecyclerView rvFileList;
    @NonNull
    public final CashLineTextView shouldReceive;
    @NonNull
    public final NestedScrollView slContent;
    @NonNull
    public final DrawableCenterTextView tvConfirm;
    @NonNull
    public final TextView tvDiscountAmount;
    @NonNull
    public final TextView tvMaxBack;
    @NonNull
    public final TextView tvMoneyFlag;
    @NonNull
    public final TextView tvMoneyHint;
    @NonNull
    public final CashLineTextView waitReceive;
    /**
     * The subclass's setViewModel writes this field, and getViewModel returns it. It is null until
     * a view model is set.
     */
    @Bindable
    protected ApplyWoodCashViewModel mViewModel;

    /**
     * The parameters come in field-name order, which differs from the slot order in the layout.
     * Each cast in the subclass must line up with the field it fills. If two arguments of the same
     * type were swapped, such as the five CashSelectLineView ones, the code would still compile
     * but would store the wrong views.
     */
    protected ActivityApplyWoodCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CashSelectLineView cslvCashType
        , CashSelectLineView cslvCustomer
        , CashSelectLineView cslvNo
        , CashSelectLineView cslvProject
        , CashSelectLineView cslvWithOms
        , CashLineTextView discountAmount
        , EditText etMoneyAmount
        , EditText etRemark
        , FlowTagLayout flowTagLayout
        , CashLineTextView hadReceive
        , HeadView headView
        , ImageView ivDiscountArrow
        , LinearLayout llDiscountSlide
        , LinearLayout llPicPath
        , LinearLayout llTotalInfo
        , LinearLayout llUseDiscount
        , TextView realReceive
        , RecyclerView rvFileList
        , CashLineTextView shouldReceive
        , NestedScrollView slContent
        , DrawableCenterTextView tvConfirm
        , TextView tvDiscountAmount
        , TextView tvMaxBack
        , TextView tvMoneyFlag
        , TextView tvMoneyHint
        , CashLineTextView waitReceive
    ) {
        // _localFieldCount tells the base class how many observable fields to track, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cslvCashType = cslvCashType;
        this.cslvCustomer = cslvCustomer;
        this.cslvNo = cslvNo;
        this.cslvProject = cslvProject;
        this.cslvWithOms = cslvWithOms;
        this.discountAmount = discountAmount;
        this.etMoneyAmount = etMoneyAmount;
        this.etRemark = etRemark;
        this.flowTagLayout = flowTagLayout;
        this.hadReceive = hadReceive;
        this.headView = headView;
        this.ivDiscountArrow = ivDiscountArrow;
        this.llDiscountSlide = llDiscountSlide;
        this.llPicPath = llPicPath;
        this.llTotalInfo = llTotalInfo;
        this.llUseDiscount = llUseDiscount;
        this.realReceive = realReceive;
        this.rvFileList = rvFileList;
        this.shouldReceive = shouldReceive;
        this.slContent = slContent;
        this.tvConfirm = tvConfirm;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvMaxBack = tvMaxBack;
        this.tvMoneyFlag = tvMoneyFlag;
        this.tvMoneyHint = tvMoneyHint;
        this.waitReceive = waitReceive;
    }

    /**
     * The concrete binding decides whether setting the view model marks anything dirty or requests
     * a rebind.
     */
    public abstract void setViewModel(@Nullable ApplyWoodCashViewModel viewModel);

    @Nullable
    public ApplyWoodCashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityApplyWoodCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root. With false, root is used
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyWoodCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyWoodCashBinding>inflateInternal(inflater, R.layout.activity_apply_wood_cash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApplyWoodCashBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the root view is created without parent layout parameters and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyWoodCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyWoodCashBinding>inflateInternal(inflater, R.layout.activity_apply_wood_cash, null, false, component);
    }

    public static ActivityApplyWoodCashBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_apply_wood_cash instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyWoodCashBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup is keyed by the layout id, and its result is cast to this type.
        return (ActivityApplyWoodCashBinding)bind(component, view, R.layout.activity_apply_wood_cash);
    }
}
