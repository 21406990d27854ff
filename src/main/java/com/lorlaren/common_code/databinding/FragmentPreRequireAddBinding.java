/*
 * Declares the typed view holder for the fragment_pre_require_add layout: eight non-null view
 * fields plus a bindable PreRequireAddViewModel slot. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id. Each returns the concrete
 * subclass, which fills the fields from its constructor. Callers then attach a model through
 * setViewModel, which the subclass must supply, and read it back with getViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.pages.banner.ConvenientBanner;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.wood.pre_require.PreRequireAddViewModel;
import com.lorlaren.common_code.widget.HorizonOrderTab;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

public abstract class FragmentPreRequireAddBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton addButton;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final AddImageGridLastButtonWithRsId gvPhotos;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonOrderTab horizonRvView;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReason;

  @Bindable
  protected PreRequireAddViewModel mViewModel;

  /**
   * The component and root view go to ViewDataBinding, and _localFieldCount tells it how many
   * observable fields the subclass watches; each view argument is stored exactly as passed.
   */
  protected FragmentPreRequireAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WJBlueButton addButton, ConvenientBanner convenientBanner,
      AddImageGridLastButtonWithRsId gvPhotos, HeadView headView, HorizonOrderTab horizonRvView,
      LinearLayout llReason, RecyclerView recyclerView, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.convenientBanner = convenientBanner;
    this.gvPhotos = gvPhotos;
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.llReason = llReason;
    this.recyclerView = recyclerView;
    this.tvReason = tvReason;
  }

  public abstract void setViewModel(@Nullable PreRequireAddViewModel viewModel);

  @Nullable
  public PreRequireAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPreRequireAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreRequireAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<FragmentPreRequireAddBinding>inflateInternal(inflater, R.layout.fragment_pre_require_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreRequireAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreRequireAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<FragmentPreRequireAddBinding>inflateInternal(inflater, R.layout.fragment_pre_require_add, null, false, component);
  }

  public static FragmentPreRequireAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreRequireAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflation of fragment_pre_require_add.
    return (FragmentPreRequireAddBinding)bind(component, view, R.layout.fragment_pre_require_add);
  }
}
