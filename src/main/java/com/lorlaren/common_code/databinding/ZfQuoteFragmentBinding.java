/*
 * Declares the four views of the zf_quote_fragment layout as final public fields: an empty view, a
 * list, a refresh layout and a bottom button. There is no view model field, so the binding offers
 * only views. All inflate overloads reach inflateInternal with R.layout.zf_quote_fragment, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The bind methods wrap a
 * view already inflated from that layout, and a subclass supplies the views through the protected
 * constructor.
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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.EmptyViewNoData;

/**
 * Views and variables of the zf_quote_fragment layout.
 */
public abstract class ZfQuoteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewNoData emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout refreshLayout;

  @NonNull
  public final WJBlueButton wjBottomBtn;

  protected ZfQuoteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewNoData emptyView, RecyclerView recyclerView, SwipyRefreshLayout refreshLayout,
      WJBlueButton wjBottomBtn) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored as passed, so a subclass must give them in this parameter order.
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.wjBottomBtn = wjBottomBtn;
  }

  @NonNull
  public static ZfQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the new view to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZfQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZfQuoteFragmentBinding)ViewDataBinding.<ZfQuoteFragmentBinding>inflateInternal(inflater, R.layout.zf_quote_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ZfQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZfQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ZfQuoteFragmentBinding)ViewDataBinding.<ZfQuoteFragmentBinding>inflateInternal(inflater, R.layout.zf_quote_fragment, null, false, component);
  }

  public static ZfQuoteFragmentBinding bind(@NonNull View view) {
    // view must be the root of a zf_quote_fragment tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZfQuoteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the layout id is narrowed to this class by the cast.
    return (ZfQuoteFragmentBinding)bind(component, view, R.layout.zf_quote_fragment);
  }
}
