/*
 * Abstract binding for the accessory manifest fragment layout. It exposes seven views, among them
 * the refreshable list, the empty-state frame and two button widgets, along with an
 * AccessoryManifestViewModel field. Its static factories inflate or bind
 * R.layout.fragment_accessory_manifest through ViewDataBinding, and the no-component forms fill in
 * DataBindingUtil's default component. A concrete subclass passes the views in and implements
 * setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.servecemanifest.accessory.AccessoryManifestViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJBottomButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentAccessoryManifestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTip;

  /**
   * Declared as FrameLayout, so the subclass cast must match that layout element.
   */
  @NonNull
  public final FrameLayout llDimEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WJBottomButton wjBottomBtn;

  @NonNull
  public final WJBlueButton wjbtnDimEmpty;

  /**
   * Null until the subclass's setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected AccessoryManifestViewModel mViewModel;

  /**
   * Views follow the base arguments in alphabetical order of field name, from imgTip to
   * wjbtnDimEmpty.
   */
  protected FragmentAccessoryManifestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTip, FrameLayout llDimEmpty, RecyclerView rvList,
      SwipyRefreshLayout swipyContainer, TextView tvTitle, WJBottomButton wjBottomBtn,
      WJBlueButton wjbtnDimEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTip = imgTip;
    this.llDimEmpty = llDimEmpty;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
    this.tvTitle = tvTitle;
    this.wjBottomBtn = wjBottomBtn;
    this.wjbtnDimEmpty = wjbtnDimEmpty;
  }

  public abstract void setViewModel(@Nullable AccessoryManifestViewModel viewModel);

  @Nullable
  public AccessoryManifestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccessoryManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_accessory_manifest, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccessoryManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_accessory_manifest under root, attaching it only when attachToRoot is
    // true, and casts the result to this class.
    return ViewDataBinding.<FragmentAccessoryManifestBinding>inflateInternal(inflater, R.layout.fragment_accessory_manifest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessoryManifestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and no attach, so layout_ attributes on the root are not applied
    // to any container until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_accessory_manifest, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccessoryManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessoryManifestBinding>inflateInternal(inflater, R.layout.fragment_accessory_manifest, null, false, component);
  }

  public static FragmentAccessoryManifestBinding bind(@NonNull View view) {
    // The view must come from fragment_accessory_manifest, since the lookup below uses that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAccessoryManifestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding found for that layout to be this type.
    return (FragmentAccessoryManifestBinding)bind(component, view, R.layout.fragment_accessory_manifest);
  }
}
