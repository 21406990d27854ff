/*
 * Declares the view references and view-model slot for the fragment_select_price_csr layout, plus
 * static factories that inflate or bind that layout. The fields are final and set once in the
 * constructor from views the subclass finds in the tree. mViewModel holds the AddPriceViewModel
 * stored through the abstract setViewModel and returned by getViewModel. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those call the ViewDataBinding helpers with this layout id.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.list.AddPriceViewModel;

public abstract class FragmentSelectPriceCsrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llCustomerNo;

  @NonNull
  public final LinearLayout llFirstChoose;

  @NonNull
  public final LinearLayout llNomalChoose;

  @NonNull
  public final LinearLayout llProjectNo;

  @NonNull
  public final RecyclerView recycerSpace;

  @NonNull
  public final RelativeLayout rlSpace;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvCsrName;

  @NonNull
  public final TextView tvCustomerNo;

  @NonNull
  public final TextView tvProjectNo;

  @NonNull
  public final TextView tvSpaceTxt;

  @NonNull
  public final View viewLineSpace;

  /**
   * Marked as a bindable property; only the subclass's setViewModel writes it, so it is null until
   * that is called.
   */
  @Bindable
  protected AddPriceViewModel mViewModel;

  /**
   * The parameter order is the contract with the subclass, which passes views cast from its
   * bindings array in exactly this order. _localFieldCount sizes the parent's tracking of
   * observable fields.
   */
  protected FragmentSelectPriceCsrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, LinearLayout llCustomerNo, LinearLayout llFirstChoose,
      LinearLayout llNomalChoose, LinearLayout llProjectNo, RecyclerView recycerSpace,
      RelativeLayout rlSpace, SwipeRefreshLayout swipeContainer, TextView tvCsrName,
      TextView tvCustomerNo, TextView tvProjectNo, TextView tvSpaceTxt, View viewLineSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.llCustomerNo = llCustomerNo;
    this.llFirstChoose = llFirstChoose;
    this.llNomalChoose = llNomalChoose;
    this.llProjectNo = llProjectNo;
    this.recycerSpace = recycerSpace;
    this.rlSpace = rlSpace;
    this.swipeContainer = swipeContainer;
    this.tvCsrName = tvCsrName;
    this.tvCustomerNo = tvCustomerNo;
    this.tvProjectNo = tvProjectNo;
    this.tvSpaceTxt = tvSpaceTxt;
    this.viewLineSpace = viewLineSpace;
  }

  /**
   * The subclass decides whether storing a model also marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable AddPriceViewModel viewModel);

  @Nullable
  public AddPriceViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectPriceCsrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectPriceCsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_select_price_csr and returns the binding for its
    // root; here root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentSelectPriceCsrBinding>inflateInternal(inflater, R.layout.fragment_select_price_csr, null, false, component);
  }

  @NonNull
  public static FragmentSelectPriceCsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectPriceCsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPriceCsrBinding>inflateInternal(inflater, R.layout.fragment_select_price_csr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPriceCsrBinding bind(@NonNull View view) {
    // Uses the default component, so adapters come from the app-wide setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectPriceCsrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding registered for this layout id from an already inflated
    // view, and the result is cast to this class.
    return (FragmentSelectPriceCsrBinding)bind(component, view, R.layout.fragment_select_price_csr);
  }
}
