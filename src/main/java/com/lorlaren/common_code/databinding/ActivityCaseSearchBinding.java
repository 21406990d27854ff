/*
 * Holds typed references to the header, search bar, refresh layout and list of the
 * activity_case_search layout, and offers static factories that inflate that layout or bind a view
 * already inflated from it. It declares no bindable variable, so the binding only gives access to
 * views. The factories without a component argument pass DataBindingUtil's default component to
 * the overloads that take one, which hand the layout id to ViewDataBinding.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityCaseSearchBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvCaseList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  /**
   * Stores the four view references one to one; _localFieldCount goes to the base class unchanged.
   */
  protected ActivityCaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView rvCaseList, SwipyRefreshLayout swipyContainer,
      WJSearchBarView wjSearchBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvCaseList = rvCaseList;
    this.swipyContainer = swipyContainer;
    this.wjSearchBarView = wjSearchBarView;
  }

  @NonNull
  public static ActivityCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot true the layout is added
    // to root.
    return ViewDataBinding.<ActivityCaseSearchBinding>inflateInternal(inflater, R.layout.activity_case_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root view.
    return ViewDataBinding.<ActivityCaseSearchBinding>inflateInternal(inflater, R.layout.activity_case_search, null, false, component);
  }

  public static ActivityCaseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_case_search, since the lookup is
    // keyed by that layout id.
    return (ActivityCaseSearchBinding)bind(component, view, R.layout.activity_case_search);
  }
}
