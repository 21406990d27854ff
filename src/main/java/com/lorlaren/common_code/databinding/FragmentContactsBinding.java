/*
 * Declares the binding for the fragment_contacts layout. It has final fields for the header, a
 * LinearLayout, a NestedScrollView, three RecyclerViews and the refresh container, plus a bindable
 * ContactsViewModel slot. The views arrive once through the constructor; the model is written
 * through the abstract setViewModel and read with getViewModel. Every inflate and bind overload
 * reaches a ViewDataBinding helper with R.layout.fragment_contacts, using the default binding
 * component when none is passed.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.crm.client.ContactsViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_contacts layout.
 */
public abstract class FragmentContactsBinding extends ViewDataBinding {
  /**
   * All seven view fields are final, set once by the constructor and annotated non-null, so a
   * subclass must find every one of them in the layout.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llHeadListView;

  @NonNull
  public final NestedScrollView nvContracts;

  @NonNull
  public final RecyclerView rvMiddle;

  @NonNull
  public final RecyclerView rvPersonList;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected ContactsViewModel mViewModel;

  /**
   * Each parameter is stored in the field of the same name, so subclasses must pass views in
   * exactly this order; swapping two RecyclerViews would compile but mislabel them.
   */
  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, LinearLayout llHeadListView, NestedScrollView nvContracts,
      RecyclerView rvMiddle, RecyclerView rvPersonList, RecyclerView rvTop,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.llHeadListView = llHeadListView;
    this.nvContracts = nvContracts;
    this.rvMiddle = rvMiddle;
    this.rvPersonList = rvPersonList;
    this.rvTop = rvTop;
    this.swipyContainer = swipyContainer;
  }

  /**
   * The implementing subclass stores the model, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ContactsViewModel viewModel);

  /**
   * Returns null until setViewModel is first called.
   */
  @Nullable
  public ContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has registered, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the layout is added to root; otherwise root
    // only supplies layout parameters.
    return (FragmentContactsBinding)ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return (FragmentContactsBinding)ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  public static FragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view coming from fragment_contacts.
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
