/*
 * Declares the binding for the fragment_clue_claim layout, with final fields for its header, clue
 * list and refresh container and a bindable ClueClaimViewModel slot. Views arrive once through the
 * constructor, while the model is written only through the abstract setViewModel and read back by
 * getViewModel. Every inflate and bind overload reaches a ViewDataBinding helper with
 * R.layout.fragment_clue_claim, using the default binding component when none is passed.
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
import com.lorlaren.common_code.pages.crm.client.ClueClaimViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_clue_claim layout.
 */
public abstract class FragmentClueClaimBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvClueList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected ClueClaimViewModel mViewModel;

  protected FragmentClueClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView rvClueList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvClueList = rvClueList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * The implementing subclass stores the model, sets its dirty bit and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ClueClaimViewModel viewModel);

  /**
   * Returns null until setViewModel is first called.
   */
  @Nullable
  public ClueClaimViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClueClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has registered, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the layout is added to root; otherwise root
    // only supplies layout parameters.
    return (FragmentClueClaimBinding)ViewDataBinding.<FragmentClueClaimBinding>inflateInternal(inflater, R.layout.fragment_clue_claim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClueClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return (FragmentClueClaimBinding)ViewDataBinding.<FragmentClueClaimBinding>inflateInternal(inflater, R.layout.fragment_clue_claim, null, false, component);
  }

  public static FragmentClueClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClueClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view coming from
    // fragment_clue_claim.
    return (FragmentClueClaimBinding)bind(component, view, R.layout.fragment_clue_claim);
  }
}
