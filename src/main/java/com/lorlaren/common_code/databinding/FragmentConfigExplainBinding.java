/*
 * Holds typed references to six views of the config-explain layout. They are a horizontal list,
 * two separate lists, a swipe container, an expandable text view and a load-failure view. The
 * class also stores the ConfigExplainViewModel bound to that layout. Every static inflate and bind
 * overload resolves through ViewDataBinding with the fixed resource fragment_config_explain. The
 * overloads without a component fall back to DataBindingUtil's default component. setViewModel is
 * abstract, so a concrete subclass decides how a new model reaches the views.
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

import com.lorlaren.common_code.pages.yxj.jcase.ConfigExplainViewModel;
import com.lorlaren.common_code.widget.ExpandableTextView;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJLoadFailView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentConfigExplainBinding extends ViewDataBinding {
  @NonNull
  public final HorizonRecyclerView horizonRvView;

  /**
   * One of two separate RecyclerViews, kept apart from rvPriceSpaceList so each can get its own
   * adapter.
   */
  @NonNull
  public final RecyclerView rvPriceDetailList;

  @NonNull
  public final RecyclerView rvPriceSpaceList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final ExpandableTextView tvExplain;

  @NonNull
  public final WJLoadFailView wjLoadFailView;

  /**
   * Bindable model field, read back by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected ConfigExplainViewModel mViewModel;

  /**
   * All six views must already be located inside _root, in this parameter order; each is stored
   * once in a final field.
   */
  protected FragmentConfigExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizonRecyclerView horizonRvView, RecyclerView rvPriceDetailList,
      RecyclerView rvPriceSpaceList, SwipyRefreshLayout swipyContainer, ExpandableTextView tvExplain,
      WJLoadFailView wjLoadFailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizonRvView = horizonRvView;
    this.rvPriceDetailList = rvPriceDetailList;
    this.rvPriceSpaceList = rvPriceSpaceList;
    this.swipyContainer = swipyContainer;
    this.tvExplain = tvExplain;
    this.wjLoadFailView = wjLoadFailView;
  }

  public abstract void setViewModel(@Nullable ConfigExplainViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public ConfigExplainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only takes root's layout parameters
   * and leaves the tree detached.
   */
  @NonNull
  public static FragmentConfigExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigExplainBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_config_explain, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view where it
   * belongs.
   */
  @NonNull
  public static FragmentConfigExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigExplainBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_config_explain, null, false, component);
  }

  /**
   * The view must come from fragment_config_explain, since the layout-keyed bind result is cast to
   * this type.
   */
  public static FragmentConfigExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigExplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfigExplainBinding)bind(component, view, com.lorlaren.common_code.R.layout.fragment_config_explain);
  }
}
