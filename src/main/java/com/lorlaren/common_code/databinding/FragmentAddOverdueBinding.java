/*
 * Declares the add-overdue fragment layout's binding, exposing ten id'd views and the bindable
 * view model. The views include two CashSelectLineViews, an EditText, three LinearLayout rows and
 * a RecyclerView. A concrete subclass supplies the views through the protected constructor and
 * implements setViewModel. The inflate overloads end in ViewDataBinding.inflateInternal for
 * R.layout.fragment_add_overdue, and the bind overloads end in ViewDataBinding.bind. The
 * no-component variants pass DataBindingUtil's default component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashSelectLineView;
import com.lorlaren.common_code.pages.site.overdue.AddOverdueViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class FragmentAddOverdueBinding extends ViewDataBinding {
    @NonNull
    public final WJBlueButton buttonNext;
    /**
     * Two separate CashSelectLineView instances from the same layout, held as distinct fields.
     */
    @NonNull
    public final CashSelectLineView cslvCashType;
    @NonNull
    public final CashSelectLineView cslvCustomer;
    @NonNull
    public final EditText etReason;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final LinearLayout llPicPath;
    @NonNull
    public final LinearLayout llRefreshLayoutBase;
    @NonNull
    public final LinearLayout llSelectDate;
    @NonNull
    public final RecyclerView rvFileList;
    @NonNull
    public final TextView tvDiscloseDate;
    @Bindable
    protected AddOverdueViewModel mViewModel;

    /**
     * _localFieldCount tells the base how many observable fields are watched; the views arrive
     * already cast by the subclass.
     */
    protected FragmentAddOverdueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WJBlueButton buttonNext, CashSelectLineView cslvCashType, CashSelectLineView cslvCustomer,
            EditText etReason, HeadView headView, LinearLayout llPicPath, LinearLayout llRefreshLayoutBase,
            LinearLayout llSelectDate, RecyclerView rvFileList, TextView tvDiscloseDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.cslvCashType = cslvCashType;
        this.cslvCustomer = cslvCustomer;
        this.etReason = etReason;
        this.headView = headView;
        this.llPicPath = llPicPath;
        this.llRefreshLayoutBase = llRefreshLayoutBase;
        this.llSelectDate = llSelectDate;
        this.rvFileList = rvFileList;
        this.tvDiscloseDate = tvDiscloseDate;
    }

    public abstract void setViewModel(@Nullable AddOverdueViewModel viewModel);

    @Nullable
    public AddOverdueViewModel getViewModel() {
        // Null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentAddOverdueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so adapters registered there take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddOverdueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the view is returned unattached, with root used only for
        // layout params.
        return ViewDataBinding.<FragmentAddOverdueBinding>inflateInternal(inflater, R.layout.fragment_add_overdue, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddOverdueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddOverdueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root means no parent and no parent-provided layout params.
        return ViewDataBinding.<FragmentAddOverdueBinding>inflateInternal(inflater, R.layout.fragment_add_overdue, null, false, component);
    }

    public static FragmentAddOverdueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddOverdueBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the layout id selects this binding
        // class.
        return (FragmentAddOverdueBinding) bind(component, view, R.layout.fragment_add_overdue);
    }
}
