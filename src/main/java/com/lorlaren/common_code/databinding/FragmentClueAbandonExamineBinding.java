/*
 * Abstract binding for the fragment_clue_abandon_examine layout. It exposes the header, the title
 * RecyclerView and the ViewPager as public final fields, and holds a bindable
 * ClueAbandonExamineViewModel. A concrete subclass resolves the three views and passes them to the
 * protected constructor, which only stores them. setViewModel is abstract, so that subclass
 * controls what setting the model does. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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
import androidx.viewpager.widget.ViewPager;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.crm.client.ClueAbandonExamineViewModel;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_clue_abandon_examine layout.
 */
public abstract class FragmentClueAbandonExamineBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it always refers to the same header view.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerviewTitle;

  @NonNull
  public final ViewPager vpContainer;

  @Bindable
  protected ClueAbandonExamineViewModel mViewModel;

  /**
   * The three views arrive already resolved; this constructor checks nothing and only stores them.
   */
  protected FragmentClueAbandonExamineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView recyclerviewTitle,
      ViewPager vpContainer) {
    // The super call must come first; the fields are assigned after the base class has taken the
    // component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerviewTitle = recyclerviewTitle;
    this.vpContainer = vpContainer;
  }

  /**
   * Left abstract, so the concrete binding decides whether a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ClueAbandonExamineViewModel viewModel);

  @Nullable
  public ClueAbandonExamineViewModel getViewModel() {
    // Returns the stored reference as it is, without running a binding pass.
    return mViewModel;
  }

  @NonNull
  public static FragmentClueAbandonExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueAbandonExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for this layout id, and the cast narrows it to this
    // type.
    return (FragmentClueAbandonExamineBinding)ViewDataBinding.<FragmentClueAbandonExamineBinding>inflateInternal(inflater, R.layout.fragment_clue_abandon_examine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClueAbandonExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueAbandonExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree detached, so the caller must attach it.
    return (FragmentClueAbandonExamineBinding)ViewDataBinding.<FragmentClueAbandonExamineBinding>inflateInternal(inflater, R.layout.fragment_clue_abandon_examine, null, false, component);
  }

  public static FragmentClueAbandonExamineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClueAbandonExamineBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding.bind picks the binding matching this layout for
    // the view.
    return (FragmentClueAbandonExamineBinding)bind(component, view, R.layout.fragment_clue_abandon_examine);
  }
}
