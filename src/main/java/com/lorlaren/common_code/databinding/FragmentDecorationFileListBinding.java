/*
 * Exposes the views of fragment_decoration_file_list as public final fields, next to the
 * DecorationFileListViewModel that drives them. A subclass fills every field once through the
 * protected constructor and implements setViewModel, while getViewModel reads the stored
 * mViewModel. The static inflate and bind methods create the binding, using DataBindingUtil's
 * default component unless the deprecated overloads are given one explicitly. Those overloads call
 * inflateInternal or bind with the layout id.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.site.decoratefile.DecorationFileListViewModel;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_decoration_file_list layout.
 */
public abstract class FragmentDecorationFileListBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so each one refers to the same view
   * inside getRoot() for the binding's whole life.
   */
  @NonNull
  public final ImageView filterType;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HorizonRecyclerView horizonRvView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView listType;

  @NonNull
  public final LinearLayout llTopTab;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View viewDividerTabBottom;

  @NonNull
  public final View viewDividerTabTop;

  @Bindable
  protected DecorationFileListViewModel mViewModel;

  protected FragmentDecorationFileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView filterType, FrameLayout flContainer,
      HorizonRecyclerView horizonRvView, ImageView ivAdd, ImageView listType, LinearLayout llTopTab,
      ProgressBar progressHorizontal, RecyclerView rvList, SwipyRefreshLayout swipyContainer,
      TextView tvProgress, View viewDividerTabBottom, View viewDividerTabTop) {
    // The parameter order is the contract with the subclass, which casts slots of its bindings
    // array into these arguments. Swapping two views of one type, such as the two divider Views or
    // the ImageViews filterType, ivAdd and listType, still compiles but wires the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterType = filterType;
    this.flContainer = flContainer;
    this.horizonRvView = horizonRvView;
    this.ivAdd = ivAdd;
    this.listType = listType;
    this.llTopTab = llTopTab;
    this.progressHorizontal = progressHorizontal;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
    this.tvProgress = tvProgress;
    this.viewDividerTabBottom = viewDividerTabBottom;
    this.viewDividerTabTop = viewDividerTabTop;
  }

  /**
   * The implementation stores the value in mViewModel and decides whether to schedule a rebind;
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable DecorationFileListViewModel viewModel);

  @Nullable
  public DecorationFileListViewModel getViewModel() {
    // Returns the model most recently passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDecorationFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecorationFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDecorationFileListBinding)ViewDataBinding.<FragmentDecorationFileListBinding>inflateInternal(inflater, R.layout.fragment_decoration_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecorationFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecorationFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params are not applied and
    // the caller must place getRoot() in a hierarchy.
    return (FragmentDecorationFileListBinding)ViewDataBinding.<FragmentDecorationFileListBinding>inflateInternal(inflater, R.layout.fragment_decoration_file_list, null, false, component);
  }

  public static FragmentDecorationFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecorationFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was inflated from
    // fragment_decoration_file_list.
    return (FragmentDecorationFileListBinding)bind(component, view, R.layout.fragment_decoration_file_list);
  }
}
