/*
 * Gives typed access to the views of the activity_cash_customer_info layout and holds a slot for a
 * CashCustomerInfoViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds a concrete binding. That binding hands each located view to the
 * protected constructor, where it is kept in a final field. The view model is written only through
 * the abstract setViewModel and read back through getViewModel, so a subclass decides what storing
 * it does.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.viewmodel.CashCustomerInfoViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.form.FormSingleLineTextView;

public abstract class ActivityCashCustomerInfoBinding extends ViewDataBinding {

    @NonNull
    public final FormSingleLineTextView fsltvCompany;

    @NonNull
    public final FormSingleLineTextView fsltvCustomerAddress;

    @NonNull
    public final FormSingleLineTextView fsltvCustomerName;

    @NonNull
    public final FormSingleLineTextView fsltvDesigner;

    @NonNull
    public final FormSingleLineTextView fsltvFloorArea;

    @NonNull
    public final FormSingleLineTextView fsltvManageRate;

    @NonNull
    public final FormSingleLineTextView fsltvTaxRate;

    @NonNull
    public final FormSingleLineTextView fsltvType;

    @NonNull
    public final HeadView headView;

    /**
     * The three ll containers are typed as plain View, so only View methods such as setVisibility
     * can be called on them without a cast.
     */
    @NonNull
    public final View llCompany;

    @NonNull
    public final View llDesigner;

    @NonNull
    public final View llType;

    @NonNull
    public final ScrollView slContent;

    @NonNull
    public final WJBlueButton wjBlueButton;

    /**
     * Stays null until setViewModel stores a value, and getViewModel returns it as it is.
     */
    @Bindable
    protected CashCustomerInfoViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name, and eight of them share the
     * FormSingleLineTextView type. A caller that swaps two of those still compiles but wires a
     * view to the wrong field. _localFieldCount goes to ViewDataBinding as the number of
     * observable fields this binding watches.
     */
    protected ActivityCashCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FormSingleLineTextView fsltvCompany, FormSingleLineTextView fsltvCustomerAddress, FormSingleLineTextView fsltvCustomerName, FormSingleLineTextView fsltvDesigner, FormSingleLineTextView fsltvFloorArea, FormSingleLineTextView fsltvManageRate, FormSingleLineTextView fsltvTaxRate, FormSingleLineTextView fsltvType, HeadView headView, View llCompany, View llDesigner, View llType, ScrollView slContent, WJBlueButton wjBlueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fsltvCompany = fsltvCompany;
        this.fsltvCustomerAddress = fsltvCustomerAddress;
        this.fsltvCustomerName = fsltvCustomerName;
        this.fsltvDesigner = fsltvDesigner;
        this.fsltvFloorArea = fsltvFloorArea;
        this.fsltvManageRate = fsltvManageRate;
        this.fsltvTaxRate = fsltvTaxRate;
        this.fsltvType = fsltvType;
        this.headView = headView;
        this.llCompany = llCompany;
        this.llDesigner = llDesigner;
        this.llType = llType;
        this.slContent = slContent;
        this.wjBlueButton = wjBlueButton;
    }

    /**
     * Declared abstract, so each subclass decides whether storing the model also marks bindings
     * dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CashCustomerInfoViewModel viewModel);

    @Nullable
    public CashCustomerInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated layout is added to
     * root; with false, root only supplies layout parameters.
     */
    public static ActivityCashCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCashCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths that take a root end here: they inflate the fixed layout and return
        // its binding, typed by the explicit type argument.
        return ViewDataBinding.<ActivityCashCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_cash_customer_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the layout is not attached anywhere and gets no parent layout
     * parameters until the caller adds it.
     */
    public static ActivityCashCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCashCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCashCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_cash_customer_info, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree that is already inflated instead of inflating a new one; the view should
     * be the root of activity_cash_customer_info.
     */
    public static ActivityCashCustomerInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCashCustomerInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this type.
        return (ActivityCashCustomerInfoBinding)bind(bindingComponent, view, R.layout.activity_cash_customer_info);
    }
}
