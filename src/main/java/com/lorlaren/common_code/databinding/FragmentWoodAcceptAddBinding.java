/*
 * Abstract binding for the fragment_wood_accept_add layout, exposing its header, a container
 * layout, an empty-state layout, two radio buttons inside a radio group, a RecyclerView and a
 * bottom button, plus a bindable AddWoodAcceptViewModel. The static inflate overloads build the
 * view tree with ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated
 * view. The variants without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * the component-taking variants. A subclass implements setViewModel, and getViewModel returns what
 * it stored.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.wood_accept.AddWoodAcceptViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class FragmentWoodAcceptAddBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Kept next to llContainer so a caller can toggle between the content and the empty state shown
   * by the layout.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * Exposed alongside both of its radio buttons so callers can listen on the group or set either
   * button directly.
   */
  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RecyclerView rvSOrderList;

  @NonNull
  public final WJBlueButton wjBottomBtn;

  @Bindable
  protected AddWoodAcceptViewModel mViewModel;

  /**
   * All eight views are passed in already resolved from the inflated layout, and the constructor
   * only stores them.
   */
  protected FragmentWoodAcceptAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, LinearLayout llContainer, LinearLayout llEmpty,
      RadioButton rb1, RadioButton rb2, RadioGroup rgTab, RecyclerView rvSOrderList,
      WJBlueButton wjBottomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.llContainer = llContainer;
    this.llEmpty = llEmpty;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgTab = rgTab;
    this.rvSOrderList = rvSOrderList;
    this.wjBottomBtn = wjBottomBtn;
  }

  public abstract void setViewModel(@Nullable AddWoodAcceptViewModel viewModel);

  @Nullable
  public AddWoodAcceptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the caller must add the
   * view itself.
   */
  @NonNull
  public static FragmentWoodAcceptAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodAcceptAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWoodAcceptAddBinding>inflateInternal(inflater, R.layout.fragment_wood_accept_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWoodAcceptAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodAcceptAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentWoodAcceptAddBinding>inflateInternal(inflater, R.layout.fragment_wood_accept_add, null, false, component);
  }

  public static FragmentWoodAcceptAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoodAcceptAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, relying on the layout id to select the matching
    // binding.
    return (FragmentWoodAcceptAddBinding)bind(component, view, R.layout.fragment_wood_accept_add);
  }
}
