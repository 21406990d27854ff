/*
 * Exposes the header, the house type list and the swipe refresh container of the
 * activity_collaborative_price_see_house_type layout, together with a
 * SupplierCollaboraviePriceSeeHouseTypeViewModel. The static inflate overloads default the
 * component to DataBindingUtil's and inflate the layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that is already inflated. A subclass locates the three views,
 * passes them to the constructor and implements setViewModel, which decides how the model reaches
 * the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaboraviePriceSeeHouseTypeViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityCollaborativePriceSeeHouseTypeBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvHouseType;

  /**
   * This is the only one of the three views that receives a value from the view model, namely its
   * refresh command, when the subclass executes bindings.
   */
  @NonNull
  public final SwipyRefreshLayout swipeContainer;

  /**
   * getViewModel returns this field as last stored, and it is null before any model is set.
   */
  @Bindable
  protected SupplierCollaboraviePriceSeeHouseTypeViewModel mViewModel;

  /**
   * The three views are kept in final fields. Their order here must match the order in which the
   * subclass passes them.
   */
  protected ActivityCollaborativePriceSeeHouseTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView rvHouseType,
      SwipyRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvHouseType = rvHouseType;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setViewModel(@Nullable SupplierCollaboraviePriceSeeHouseTypeViewModel viewModel);

  @Nullable
  public SupplierCollaboraviePriceSeeHouseTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCollaborativePriceSeeHouseTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollaborativePriceSeeHouseTypeBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollaborativePriceSeeHouseTypeBinding>inflateInternal(inflater, R.layout.activity_collaborative_price_see_house_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollaborativePriceSeeHouseTypeBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollaborativePriceSeeHouseTypeBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollaborativePriceSeeHouseTypeBinding>inflateInternal(inflater, R.layout.activity_collaborative_price_see_house_type, null, false, component);
  }

  public static ActivityCollaborativePriceSeeHouseTypeBinding bind(@NonNull View view) {
    // Expects the root of an activity_collaborative_price_see_house_type layout, since the
    // overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollaborativePriceSeeHouseTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCollaborativePriceSeeHouseTypeBinding)bind(component, view, R.layout.activity_collaborative_price_see_house_type);
  }
}
