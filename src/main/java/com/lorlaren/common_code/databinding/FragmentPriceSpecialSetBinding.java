/*
 * Declares the typed binding for the fragment_price_special_set layout. It exposes ten views found
 * by id plus a PriceSpecialSetViewModel variable. The static inflate and bind overloads resolve
 * the layout's resource id through ViewDataBinding. The concrete subclass passes the views into
 * the constructor and implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.PriceSpecialSetViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

/**
 * The fields are final and assigned once in the constructor, so they keep pointing at the same
 * inflated views for the binding's life.
 */
public abstract class FragmentPriceSpecialSetBinding extends ViewDataBinding {
  @NonNull
  public final ClientInfoView civCustomerInfo;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AddImageGridLastButtonWithRsId gvPhotos;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivIsNotNeedRequired;

  @NonNull
  public final ImageView ivIsNotShowPrice;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvIsNotNeedRequired;

  @NonNull
  public final TextView tvIsNotShowPrice;

  @NonNull
  public final WJBlueButton wjBottomBtn;

  /**
   * The subclass's setViewModel only stores this value, so getViewModel returns the last one
   * assigned, or null.
   */
  @Bindable
  protected PriceSpecialSetViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names, and the subclass casts each
   * bindings slot into the matching position; reordering either side would misassign views or fail
   * a cast.
   */
  protected FragmentPriceSpecialSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClientInfoView civCustomerInfo, EditText etRemark,
      AddImageGridLastButtonWithRsId gvPhotos, HeadView headView, ImageView ivIsNotNeedRequired,
      ImageView ivIsNotShowPrice, TextView tv3, TextView tvIsNotNeedRequired,
      TextView tvIsNotShowPrice, WJBlueButton wjBottomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civCustomerInfo = civCustomerInfo;
    this.etRemark = etRemark;
    this.gvPhotos = gvPhotos;
    this.headView = headView;
    this.ivIsNotNeedRequired = ivIsNotNeedRequired;
    this.ivIsNotShowPrice = ivIsNotShowPrice;
    this.tv3 = tv3;
    this.tvIsNotNeedRequired = tvIsNotNeedRequired;
    this.tvIsNotShowPrice = tvIsNotShowPrice;
    this.wjBottomBtn = wjBottomBtn;
  }

  public abstract void setViewModel(@Nullable PriceSpecialSetViewModel viewModel);

  @Nullable
  public PriceSpecialSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPriceSpecialSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceSpecialSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this overload always produces a
    // FragmentPriceSpecialSetBinding.
    return ViewDataBinding.<FragmentPriceSpecialSetBinding>inflateInternal(inflater, R.layout.fragment_price_special_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceSpecialSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceSpecialSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached and carries no
    // parent layout params.
    return ViewDataBinding.<FragmentPriceSpecialSetBinding>inflateInternal(inflater, R.layout.fragment_price_special_set, null, false, component);
  }

  public static FragmentPriceSpecialSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceSpecialSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from fragment_price_special_set.
    return (FragmentPriceSpecialSetBinding)bind(component, view, R.layout.fragment_price_special_set);
  }
}
