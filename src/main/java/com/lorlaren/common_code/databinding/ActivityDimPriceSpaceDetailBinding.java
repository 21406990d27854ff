/*
 * Holds the views of the space-detail price screen: header, lock icon and text, several
 * LinearLayout sections, an exception banner, a RecyclerView and a SwipyRefreshLayout. It also
 * keeps a bindable DIMPriceSpaceDetailViewModel slot that the subclass fills. The static inflate
 * and bind overloads all use the activity_dim_price_space_detail layout id. The non-deprecated
 * overloads pass DataBindingUtil's default component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lorlaren.common_code.pages.price.DIMPriceSpaceDetailViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityDimPriceSpaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llDim;

  @NonNull
  public final LinearLayout llDimLock;

  @NonNull
  public final LinearLayout llGetDimPrice;

  @NonNull
  public final LinearLayout llTopException;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The only view with a binding expression: ActivityDimPriceSpaceDetailBindingImpl attaches the
   * view model's onRefreshCommand to it during executeBindings.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvLock;

  /**
   * Set by the subclass's setViewModel, which also marks it dirty and notifies BR.viewModel. Null
   * until then.
   */
  @Bindable
  protected DIMPriceSpaceDetailViewModel mViewModel;

  /**
   * The views come in alphabetical field order, and the subclass must pass them in this same
   * order. _localFieldCount is forwarded to the base class.
   */
  protected ActivityDimPriceSpaceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, ImageView ivLock, LinearLayout llDim,
      LinearLayout llDimLock, LinearLayout llGetDimPrice, LinearLayout llTopException,
      RecyclerView recyclerView, SwipyRefreshLayout swipyContainer, TextView tvException,
      TextView tvLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivLock = ivLock;
    this.llDim = llDim;
    this.llDimLock = llDimLock;
    this.llGetDimPrice = llGetDimPrice;
    this.llTopException = llTopException;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
    this.tvException = tvException;
    this.tvLock = tvLock;
  }

  public abstract void setViewModel(@Nullable DIMPriceSpaceDetailViewModel viewModel);

  @Nullable
  public DIMPriceSpaceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDimPriceSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot controls whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDimPriceSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the space-detail layout id and the given component.
    return ViewDataBinding.<ActivityDimPriceSpaceDetailBinding>inflateInternal(inflater, R.layout.activity_dim_price_space_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDimPriceSpaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDimPriceSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDimPriceSpaceDetailBinding>inflateInternal(inflater, R.layout.activity_dim_price_space_detail, null, false, component);
  }

  public static ActivityDimPriceSpaceDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDimPriceSpaceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding result to this type for the activity_dim_price_space_detail layout
    // id.
    return (ActivityDimPriceSpaceDetailBinding)bind(component, view, R.layout.activity_dim_price_space_detail);
  }
}
