/*
 * Holds references to the views of the fragment_service_evaluate_detail layout, namely a
 * ClientInfoView, a HeadView, a RecyclerView and a SwipyRefreshLayout, together with the bound
 * ServiceEvaluateDetailViewModel. Static inflate and bind methods create the binding from the
 * layout or wrap an existing root view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the inflating and casting.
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
import com.lorlaren.common_code.pages.workbench.visit.ServiceEvaluateDetailViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Abstract so a subclass decides how the view model reaches the views; the view fields are final
 * and set once.
 */
public abstract class FragmentServiceEvaluateDetailBinding extends ViewDataBinding {
  @NonNull
  public final ClientInfoView cvClientInfo;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvProjectEvaluateList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected ServiceEvaluateDetailViewModel mViewModel;

  /**
   * Each view argument goes to the field of the same name, so the caller must pass them in this
   * order.
   */
  protected FragmentServiceEvaluateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClientInfoView cvClientInfo, HeadView headView,
      RecyclerView rvProjectEvaluateList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvClientInfo = cvClientInfo;
    this.headView = headView;
    this.rvProjectEvaluateList = rvProjectEvaluateList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Each implementation decides whether setting the model marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable ServiceEvaluateDetailViewModel viewModel);

  /**
   * Null until a model has been set.
   */
  @Nullable
  public ServiceEvaluateDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated root has no parent, so the caller must attach it.
   */
  @NonNull
  public static FragmentServiceEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (FragmentServiceEvaluateDetailBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_service_evaluate_detail, null, false, component);
  }

  /**
   * Pass a parent so the root's layout params are resolved against it, and set attachToRoot to add
   * the tree at once.
   */
  @NonNull
  public static FragmentServiceEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentServiceEvaluateDetailBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_service_evaluate_detail, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fragment_service_evaluate_detail layout for the cast to
   * succeed.
   */
  public static FragmentServiceEvaluateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceEvaluateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id, so the binding built matches the layout.
    return (FragmentServiceEvaluateDetailBinding)bind(component, view, R.layout.fragment_service_evaluate_detail);
  }
}
