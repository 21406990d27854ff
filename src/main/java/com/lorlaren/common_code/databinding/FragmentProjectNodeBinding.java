/*
 * Gives typed access to the views of fragment_project_node (a head bar, a node-name text, a cash
 * LinearLayout and TextView, and a blue button) along with the bound ProjectNodeViewModel. The
 * inflate and bind factories hand the layout id to ViewDataBinding and return the result typed as
 * this class, using DataBindingUtil.getDefaultComponent() when no component is given. setViewModel
 * is abstract and implemented by a subclass; getViewModel reads the shared field.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.site.ProjectNodeViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class FragmentProjectNodeBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton btnBlue;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvNodeName;

  @Bindable
  protected ProjectNodeViewModel mViewModel;

  /**
   * Views arrive already found by the subclass, and this constructor only stores them in the
   * public final fields.
   */
  protected FragmentProjectNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WJBlueButton btnBlue, HeadView headView, LinearLayout llCash, TextView tvCash,
      TextView tvNodeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlue = btnBlue;
    this.headView = headView;
    this.llCash = llCash;
    this.tvCash = tvCash;
    this.tvNodeName = tvNodeName;
  }

  /**
   * Each implementation decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProjectNodeViewModel viewModel);

  @Nullable
  public ProjectNodeViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectNodeBinding>inflateInternal(inflater, R.layout.fragment_project_node, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root comes back detached for the caller to
    // place.
    return ViewDataBinding.<FragmentProjectNodeBinding>inflateInternal(inflater, R.layout.fragment_project_node, null, false, component);
  }

  public static FragmentProjectNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectNodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of a fragment_project_node tree.
    return (FragmentProjectNodeBinding)bind(component, view, R.layout.fragment_project_node);
  }
}
