/*
 * Holds typed references to every id-carrying view of the add-discount cash layout, along with the
 * bound view model, and offers static factories that produce such a binding. The inflate overloads
 * build a new view tree, and the bind overloads wrap a view that already exists. Every overload
 * ends in a base-class call with R.layout.activity_cash_add_discount and casts the result, so the
 * layout's ids and the fields declared here must stay in step. After creating the binding, callers
 * hand it a view model through the abstract setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.pages.cash.CashSelectLineView;
import com.lorlaren.common_code.pages.cash.viewmodel.CashAddDiscountViewModel;
import com.lorlaren.common_code.widget.DrawableCenterTextView;

public abstract class ActivityCashAddDiscountBinding extends ViewDataBinding {

    @NonNull
    public final CashLineTextView cltvApplyedDis;

    @NonNull
    public final CashLineTextView cltvContractMoney;

    @NonNull
    public final CashLineTextView cltvMaxDiscountAmount;

    @NonNull
    public final CashSelectLineView cslvCustomer;

    @NonNull
    public final CashSelectLineView cslvMethod;

    @NonNull
    public final CashSelectLineView cslvModel;

    @NonNull
    public final EditText etDisValue;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final LinearLayout llDiscountInfo;

    @NonNull
    public final LinearLayout llPicPath;

    @NonNull
    public final RecyclerView rvFileList;

    @NonNull
    public final ScrollView slContent;

    @NonNull
    public final DrawableCenterTextView tvConfirm;

    @NonNull
    public final TextView tvForcastValue;

    @NonNull
    public final View viewDisValueDivider;

    @Bindable
    protected CashAddDiscountViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the base class as the number of observed fields. The views
     * are stored by parameter name, so a subclass must pass them in exactly this parameter order
     * and not in layout order.
     */
    protected ActivityCashAddDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CashLineTextView cltvApplyedDis, CashLineTextView cltvContractMoney,
        CashLineTextView cltvMaxDiscountAmount, CashSelectLineView cslvCustomer,
        CashSelectLineView cslvMethod, CashSelectLineView cslvModel, EditText etDisValue,
        EditText etRemark, HeadView headView, LinearLayout llDiscountInfo,
        LinearLayout llPicPath, RecyclerView rvFileList, ScrollView slContent,
        DrawableCenterTextView tvConfirm, TextView tvForcastValue, View viewDisValueDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cltvApplyedDis = cltvApplyedDis;
        this.cltvContractMoney = cltvContractMoney;
        this.cltvMaxDiscountAmount = cltvMaxDiscountAmount;
        this.cslvCustomer = cslvCustomer;
        this.cslvMethod = cslvMethod;
        this.cslvModel = cslvModel;
        this.etDisValue = etDisValue;
        this.etRemark = etRemark;
        this.headView = headView;
        this.llDiscountInfo = llDiscountInfo;
        this.llPicPath = llPicPath;
        this.rvFileList = rvFileList;
        this.slContent = slContent;
        this.tvConfirm = tvConfirm;
        this.tvForcastValue = tvForcastValue;
        this.viewDisValueDivider = viewDisValueDivider;
    }

    /**
     * Left abstract so the concrete binding decides what storing a view model does. Passing null
     * is allowed.
     */
    public abstract void setViewModel(@Nullable CashAddDiscountViewModel vm);

    /**
     * Returns whatever the last setViewModel call stored, or null if none has run yet.
     */
    @Nullable
    public CashAddDiscountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the component that DataBindingUtil holds as the default. With attachToRoot true the new
     * tree is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityCashAddDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through the base class and casts. The cast holds only while
     * R.layout.activity_cash_add_discount produces a binding of this type.
     */
    @NonNull
    @Deprecated
    public static ActivityCashAddDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCashAddDiscountBinding)inflateInternal(inflater, R.layout.activity_cash_add_discount, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container
     * until someone attaches it.
     */
    @NonNull
    public static ActivityCashAddDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCashAddDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityCashAddDiscountBinding)inflateInternal(inflater, R.layout.activity_cash_add_discount, null, false, component);
    }
    /**
     * Wraps a view that is already inflated, for example an activity's content, instead of
     * creating a new tree.
     */
    public static ActivityCashAddDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCashAddDiscountBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityCashAddDiscountBinding)bind(component, view, R.layout.activity_cash_add_discount);
    }
}
