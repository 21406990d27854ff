/*
 * Declares the twelve view handles of the activity_settlement_item_detail layout, a
 * SettlementItemDetailViewModel slot, and static factories that inflate or bind that layout. The
 * inflate forms all end in inflateInternal with the layout id, while bind attaches to an existing
 * view. A concrete subclass supplies the views through the protected constructor and implements
 * setViewModel.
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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.supplier.settlement.SettlementItemDetailViewModel;

public abstract class ActivitySettlementItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsRecyclerview;
    @NonNull
    public final com.raltetor.base.common.widget.HeadView headView;
    @NonNull
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer;
    @NonNull
    public final android.widget.TextView tvBillAddDate;
    @NonNull
    public final android.widget.TextView tvBillCode;
    @NonNull
    public final android.widget.TextView tvBillStateName;
    @NonNull
    public final android.widget.TextView tvCompanyName;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvMoneyHint;
    @NonNull
    public final android.widget.TextView tvPeriods;
    @NonNull
    public final android.widget.TextView txtMoney;
    @NonNull
    public final android.widget.TextView txtPeriods;
    /**
     * Set only by subclasses through setViewModel. It is null until then, and getViewModel returns
     * whatever was last stored.
     */
    @Bindable
    protected SettlementItemDetailViewModel mViewModel;

    /**
     * Parameters come in the fields' alphabetical order. Nine of them are TextViews, so a subclass
     * that passed two of them swapped would compile and silently bind the wrong views.
     */
    protected ActivitySettlementItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView goodsRecyclerview
        , com.raltetor.base.common.widget.HeadView headView
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer
        , android.widget.TextView tvBillAddDate
        , android.widget.TextView tvBillCode
        , android.widget.TextView tvBillStateName
        , android.widget.TextView tvCompanyName
        , android.widget.TextView tvMoney
        , android.widget.TextView tvMoneyHint
        , android.widget.TextView tvPeriods
        , android.widget.TextView txtMoney
        , android.widget.TextView txtPeriods
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsRecyclerview = goodsRecyclerview;
        this.headView = headView;
        this.swipyContainer = swipyContainer;
        this.tvBillAddDate = tvBillAddDate;
        this.tvBillCode = tvBillCode;
        this.tvBillStateName = tvBillStateName;
        this.tvCompanyName = tvCompanyName;
        this.tvMoney = tvMoney;
        this.tvMoneyHint = tvMoneyHint;
        this.tvPeriods = tvPeriods;
        this.txtMoney = txtMoney;
        this.txtPeriods = txtPeriods;
    }
    public abstract void setViewModel(@Nullable SettlementItemDetailViewModel viewModel);
    @Nullable
    public SettlementItemDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySettlementItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettlementItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated because of its explicit component argument. It hands the layout id, parent
        // and attach flag to inflateInternal, which returns the binding for the new tree.
        return ViewDataBinding.<ActivitySettlementItemDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_item_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettlementItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the two-argument overload, again using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettlementItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the root view unattached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivitySettlementItemDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_item_detail, null, false, component);
    }
    public static ActivitySettlementItemDetailBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root of an
        // activity_settlement_item_detail layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettlementItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns a ViewDataBinding for the layout id, and the
        // cast narrows it to this class.
        return (ActivitySettlementItemDetailBinding)bind(component, view, R.layout.activity_settlement_item_detail);
    }
}
