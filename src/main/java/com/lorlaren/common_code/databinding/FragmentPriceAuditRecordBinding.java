package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.PriceAuditRecordViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Binding for the price audit record layout: a head view, a list, and a refresh container.
 */
public abstract class FragmentPriceAuditRecordBinding extends ViewDataBinding {
    /**
     * Observable property. Changes made through setViewModel notify BR.viewModel.
     */
    @Bindable
    protected PriceAuditRecordViewModel mViewModel;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipyRefreshLayout swipyContainer;

    /**
     * Assigns the three final views once. All are expected to be non-null.
     */
    protected FragmentPriceAuditRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              HeadView headView, RecyclerView recyclerView,
                                              SwipyRefreshLayout swipyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.recyclerView = recyclerView;
        this.swipyContainer = swipyContainer;
    }

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public PriceAuditRecordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This method receives a PriceAuditRecordViewModel object
     *
     * @param viewModel The PriceAuditRecordViewModel object that will be bound to this layout.
     */
    public abstract void setViewModel(@Nullable PriceAuditRecordViewModel viewModel);

    /**
     * Inflate and bind with a default binding component.
     * data binding will be done automatically.
     *
     * @param inflater Contains views and resources to use in the returned view.  Non-null.
     * @param root     The parent of the returned view.  May be null.
     * @param attach   Whether root should have the returned view attached upon completion.
     * @return View hierarchy with bound values.  Non-null.
     */
    @NonNull
    public static FragmentPriceAuditRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attach) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind with the specified binding component.
     * data binding will be done automatically.
     *
     * @param bindingComponent The binding component to use to bind views.
     * @param inflater         Contains views and resources to use in the returned view.  Non-null.
     * @param root             The parent of the returned view.  May be null.
     * @param attach           Whether root should have the returned view attached upon completion.
     * @return View hierarchy with bound values.  Non-null.
     */
    @NonNull
    @Deprecated
    public static FragmentPriceAuditRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attach,
                                                          @Nullable Object bindingComponent) {
        // Inflates fragment_price_audit_record. The cast holds only for that id.
        return (FragmentPriceAuditRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_audit_record, root, attach, bindingComponent);
    }

    /**
     * Inflate and bind with a default binding component.
     * data binding will be done automatically.
     *
     * @param inflater Contains views and resources to use in the returned view.  Non-null.
     * @return View hierarchy with bound values.  Non-null.
     */
    @NonNull
    public static FragmentPriceAuditRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind with the specified binding component.
     * data binding will be done automatically.
     *
     * @param bindingComponent The binding component to use to bind views.
     * @param inflater         Contains views and resources to use in the returned view.  Non-null.
     * @return View hierarchy with bound values.  Non-null.
     */
    @NonNull
    @Deprecated
    public static FragmentPriceAuditRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // No parent and no attach, so root layout params are not applied.
        return (FragmentPriceAuditRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_audit_record, null, false, bindingComponent);
    }

    /**
     * Bind views with a default binding component.
     * data binding will be done automatically.
     *
     * @param root Root view.
     * @return View hierarchy with bound values.  Non-null.
     * @throws IllegalArgumentException if Activity or view were not found.
     */
    @NonNull
    public static FragmentPriceAuditRecordBinding bind(@NonNull View root) {
        // Binds an existing view with the default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind views with the specified binding component.
     * data binding will be done automatically.
     *
     * @param bindingComponent The binding component to use to bind views.
     * @param root             Root view.
     * @return View hierarchy with bound values.  Non-null.
     * @throws IllegalArgumentException if Activity or view were not found.
     */
    @NonNull
    @Deprecated
    public static FragmentPriceAuditRecordBinding bind(@NonNull View root,
                                                       @Nullable Object bindingComponent) {
        // The view must come from fragment_price_audit_record, or binding throws
        // IllegalArgumentException.
        return (FragmentPriceAuditRecordBinding) bind(bindingComponent, root, R.layout.fragment_price_audit_record);
    }
}
