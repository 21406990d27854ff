/*
 * Declares the two views of the quote list screen, a RecyclerView and a SwipyRefreshLayout, and
 * holds the QuoteViewModel that the subclass sets. The inflate overloads pass
 * R.layout.service_manifest_quote_fragment to inflateInternal. The overloads without a component
 * first look up DataBindingUtil.getDefaultComponent(). The bind methods wrap a view inflated from
 * that same layout.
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
import com.lorlaren.common_code.pages.servecemanifest.xyquote.QuoteViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the service_manifest_quote_fragment layout.
 */
public abstract class ServiceManifestQuoteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycerview;

  @NonNull
  public final SwipyRefreshLayout refreshLayout;

  @Bindable
  protected QuoteViewModel mViewModel;

  protected ServiceManifestQuoteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycerview, SwipyRefreshLayout refreshLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycerview = recycerview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the value in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceManifestQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceManifestQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ServiceManifestQuoteFragmentBinding)ViewDataBinding.<ServiceManifestQuoteFragmentBinding>inflateInternal(inflater, R.layout.service_manifest_quote_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceManifestQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root view is created without layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceManifestQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ServiceManifestQuoteFragmentBinding)ViewDataBinding.<ServiceManifestQuoteFragmentBinding>inflateInternal(inflater, R.layout.service_manifest_quote_fragment, null, false, component);
  }

  public static ServiceManifestQuoteFragmentBinding bind(@NonNull View view) {
    // view is expected to be the root of a service_manifest_quote_fragment tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceManifestQuoteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the layout id is cast to this class.
    return (ServiceManifestQuoteFragmentBinding)bind(component, view, R.layout.service_manifest_quote_fragment);
  }
}
