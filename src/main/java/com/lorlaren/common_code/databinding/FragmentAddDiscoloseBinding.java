/*
 * Declares the add-disclose fragment layout's binding: one final reference per id'd view plus the
 * bindable view model, with static factories for R.layout.fragment_add_discolose. A concrete
 * subclass supplies the views through the protected constructor and implements setViewModel. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind. The overloads without a component pass DataBindingUtil's default
 * component.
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
import com.lorlaren.common_code.pages.site.disclose.AddDiscloseViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

public abstract class FragmentAddDiscoloseBinding extends ViewDataBinding {
    @NonNull
    public final WJBlueButton buttonNext;
    @NonNull
    public final EditText etDesAudit;
    @NonNull
    public final AddImageGridLastButtonWithRsId gvPhotosAudit;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final LinearLayout llRefreshLayoutBase;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDiscloseDate;
    @Bindable
    protected AddDiscloseViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already cast from the subclass's mapped bindings array.
     */
    protected FragmentAddDiscoloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WJBlueButton buttonNext, EditText etDesAudit, AddImageGridLastButtonWithRsId gvPhotosAudit,
            HeadView headView, LinearLayout llRefreshLayoutBase, RecyclerView recyclerView, TextView tvDiscloseDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.etDesAudit = etDesAudit;
        this.gvPhotosAudit = gvPhotosAudit;
        this.headView = headView;
        this.llRefreshLayoutBase = llRefreshLayoutBase;
        this.recyclerView = recyclerView;
        this.tvDiscloseDate = tvDiscloseDate;
    }

    public abstract void setViewModel(@Nullable AddDiscloseViewModel viewModel);

    @Nullable
    public AddDiscloseViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mViewModel;
    }

    @NonNull
    public static FragmentAddDiscoloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so binding adapters registered there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddDiscoloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, though root may still
        // supply layout params.
        return ViewDataBinding
                .<FragmentAddDiscoloseBinding>inflateInternal(inflater, R.layout.fragment_add_discolose, root,
                        attachToRoot, component);
    }

    @NonNull
    public static FragmentAddDiscoloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddDiscoloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false yields a parentless view with no layout params from
        // a parent.
        return ViewDataBinding.<FragmentAddDiscoloseBinding>inflateInternal(inflater, R.layout.fragment_add_discolose,
                null, false, component);
    }

    public static FragmentAddDiscoloseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddDiscoloseBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the layout id lets the library choose this
        // binding class for it.
        return (FragmentAddDiscoloseBinding) bind(component, view, R.layout.fragment_add_discolose);
    }
}
