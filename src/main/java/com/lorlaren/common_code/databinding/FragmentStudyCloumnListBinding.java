/*
 * Provides typed access to the fragment_study_cloumn_list layout: a header, a HorizonRecyclerView,
 * a RecyclerView for the list and a SwipyRefreshLayout, plus a StudyColumnListViewModel variable.
 * Every inflate and bind overload passes R.layout.fragment_study_cloumn_list to
 * ViewDataBinding.inflateInternal or bind. The data binding library then constructs the matching
 * concrete subclass, which supplies the views to the protected constructor and implements
 * setViewModel. Overloads that take no component use DataBindingUtil.getDefaultComponent().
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
import com.lorlaren.common_code.pages.yxj.jstudy.StudyColumnListViewModel;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentStudyCloumnListBinding extends ViewDataBinding {

  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonRecyclerView horizonRvView;

  @NonNull
  public final RecyclerView rvEduList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected StudyColumnListViewModel mViewModel;

  /**
   * Views are assigned once here and never reassigned, so the fields can be held for the binding's
   * lifetime.
   */
  protected FragmentStudyCloumnListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, HorizonRecyclerView horizonRvView,
      RecyclerView rvEduList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.rvEduList = rvEduList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Abstract; the concrete binding stores the model and decides whether the views rebind.
   */
  public abstract void setViewModel(@Nullable StudyColumnListViewModel viewModel);

  @Nullable
  public StudyColumnListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStudyCloumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyCloumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the binding still refers to
    // the layout's own root view.
    return ViewDataBinding.<FragmentStudyCloumnListBinding>inflateInternal(inflater, R.layout.fragment_study_cloumn_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyCloumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyCloumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent.
    return ViewDataBinding.<FragmentStudyCloumnListBinding>inflateInternal(inflater, R.layout.fragment_study_cloumn_list, null, false, component);
  }

  public static FragmentStudyCloumnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyCloumnListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflation of this layout.
    return (FragmentStudyCloumnListBinding)bind(component, view, R.layout.fragment_study_cloumn_list);
  }
}
