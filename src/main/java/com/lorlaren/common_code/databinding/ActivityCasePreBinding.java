/*
 * Holds typed references to the views of the activity_case_pre layout and a bindable
 * CaseViewModel, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. The factories without a component argument pass DataBindingUtil's
 * default component on to the overloads that take one, and those hand the layout id to
 * ViewDataBinding. setViewModel is abstract, so the subclass decides how a new model marks
 * bindings dirty and asks for a rebind.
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
import com.lorlaren.common_code.pages.yxj.jcase.CaseViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityCasePreBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvCaseList;

  @NonNull
  public final SwipyRefreshLayout swipeContainer;

  @NonNull
  public final View viewDivider;

  /**
   * Written only through the subclass's setViewModel; it stays null until a model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected CaseViewModel mViewModel;

  protected ActivityCasePreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView rvCaseList, SwipyRefreshLayout swipeContainer,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvCaseList = rvCaseList;
    this.swipeContainer = swipeContainer;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable CaseViewModel viewModel);

  @Nullable
  public CaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCasePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCasePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the inflated
    // layout is added to root.
    return ViewDataBinding.<ActivityCasePreBinding>inflateInternal(inflater, R.layout.activity_case_pre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCasePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCasePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityCasePreBinding>inflateInternal(inflater, R.layout.activity_case_pre, null, false, component);
  }

  public static ActivityCasePreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCasePreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_case_pre, because the lookup is
    // keyed by that layout id.
    return (ActivityCasePreBinding)bind(component, view, R.layout.activity_case_pre);
  }
}
