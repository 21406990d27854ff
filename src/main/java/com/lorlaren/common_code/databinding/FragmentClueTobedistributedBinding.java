/*
 * Declares the binding for the fragment_clue_tobedistributed layout. It has final fields for the
 * header, the clue list and the refresh container, plus a bindable CluetoBeDistributedViewModel
 * slot. Views are handed in once through the constructor; the model is written only by a subclass
 * through setViewModel and read back with getViewModel. Every inflate and bind overload reaches a
 * ViewDataBinding helper with R.layout.fragment_clue_tobedistributed, substituting the default
 * binding component when none is given.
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
import com.lorlaren.common_code.pages.crm.client.CluetoBeDistributedViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_clue_tobedistributed layout.
 */
public abstract class FragmentClueTobedistributedBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvClueList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected CluetoBeDistributedViewModel mViewModel;

  /**
   * Only stores the views a subclass looked up; they stay fixed for the life of the binding.
   */
  protected FragmentClueTobedistributedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView rvClueList,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvClueList = rvClueList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * The implementing subclass stores the model, sets its dirty bit and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable CluetoBeDistributedViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public CluetoBeDistributedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClueTobedistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has registered, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueTobedistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the layout is added to root; otherwise root
    // only supplies layout parameters.
    return (FragmentClueTobedistributedBinding)ViewDataBinding.<FragmentClueTobedistributedBinding>inflateInternal(inflater, R.layout.fragment_clue_tobedistributed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClueTobedistributedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueTobedistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (FragmentClueTobedistributedBinding)ViewDataBinding.<FragmentClueTobedistributedBinding>inflateInternal(inflater, R.layout.fragment_clue_tobedistributed, null, false, component);
  }

  public static FragmentClueTobedistributedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClueTobedistributedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view coming from
    // fragment_clue_tobedistributed.
    return (FragmentClueTobedistributedBinding)bind(component, view, R.layout.fragment_clue_tobedistributed);
  }
}
