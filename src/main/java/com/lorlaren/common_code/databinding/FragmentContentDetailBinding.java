/*
 * Gives a screen typed access to the views of the fragment_content_detail layout and to the
 * ContentDetailViewModel last bound to it. The inflate methods create the layout and its binding
 * together, while bind wraps a view that was already inflated. Each overload without a component
 * argument forwards DataBindingUtil's default component to its deprecated twin. The concrete
 * subclass implements setViewModel and hands the located views to the constructor, after which the
 * view fields never change.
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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jstudy.ContentDetailViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_content_detail layout.
 */
public abstract class FragmentContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected ContentDetailViewModel mViewModel;

  /**
   * Views arrive already located and cast by the subclass and are stored as given;
   * _localFieldCount is the number of observable fields ViewDataBinding must watch.
   */
  protected FragmentContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView rvContentList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvContentList = rvContentList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable ContentDetailViewModel viewModel);

  @Nullable
  public ContentDetailViewModel getViewModel() {
    // Null until setViewModel has run, and null again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return (FragmentContentDetailBinding)ViewDataBinding.<FragmentContentDetailBinding>inflateInternal(inflater, R.layout.fragment_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added somewhere.
    return (FragmentContentDetailBinding)ViewDataBinding.<FragmentContentDetailBinding>inflateInternal(inflater, R.layout.fragment_content_detail, null, false, component);
  }

  public static FragmentContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for a view inflated from
    // fragment_content_detail.
    return (FragmentContentDetailBinding)bind(component, view, R.layout.fragment_content_detail);
  }
}
