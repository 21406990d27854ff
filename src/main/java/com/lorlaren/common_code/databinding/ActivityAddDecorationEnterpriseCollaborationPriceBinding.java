/*
 * Holds typed references to the identified views of the
 * activity_add_decoration_enterprise_collaboration_price layout, together with a bindable
 * AddDecorationEnterpriseCollaborationPriceViewModel slot. Every static inflate or bind entry
 * point ends in ViewDataBinding.inflateInternal or the protected ViewDataBinding.bind with this
 * layout's resource ID. The data-binding runtime then returns a concrete subclass, which fills the
 * view fields through the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Subclasses write mViewModel through setViewModel, and
 * getViewModel only reads it.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.AddDecorationEnterpriseCollaborationPriceViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

/**
 * Each view field is final and assigned once in the constructor, so it points at the same view for
 * the life of the binding.
 */
public abstract class ActivityAddDecorationEnterpriseCollaborationPriceBinding extends ViewDataBinding {
  /**
   * The View bgBrand
   */
  public final View bgBrand;

  /**
   * The View bgSup
   */
  public final View bgSup;

  /**
   * The EditText etDesc
   */
  public final EditText etDesc;

  /**
   * The EditText etMoney
   */
  public final EditText etMoney;

  /**
   * The FrameLayout flBrand
   */
  public final FrameLayout flBrand;

  /**
   * The FrameLayout flSup
   */
  public final FrameLayout flSup;

  /**
   * The HeadView headView
   */
  public final HeadView headView;

  /**
   * The LinearLayout llBrand
   */
  public final LinearLayout llBrand;

  /**
   * The LinearLayout llDesc
   */
  public final LinearLayout llDesc;

  /**
   * The LinearLayout llMoney
   */
  public final LinearLayout llMoney;

  /**
   * The LinearLayout llPicPath
   */
  public final LinearLayout llPicPath;

  /**
   * The LinearLayout llSup
   */
  public final LinearLayout llSup;

  /**
   * The LinearLayout llTime
   */
  public final LinearLayout llTime;

  /**
   * The RecyclerView recyclerBrand
   */
  public final RecyclerView recyclerBrand;

  /**
   * The RecyclerView recyclerSup
   */
  public final RecyclerView recyclerSup;

  /**
   * The RecyclerView rvFileList
   */
  public final RecyclerView rvFileList;

  /**
   * The TextView tvBrand
   */
  public final TextView tvBrand;

  /**
   * The TextView tvSup
   */
  public final TextView tvSup;

  /**
   * The TextView tvTime
   */
  public final TextView tvTime;

  /**
   * The WJBlueButton wjBtnAdd
   */
  public final WJBlueButton wjBtnAdd;

  @Bindable
  protected AddDecorationEnterpriseCollaborationPriceViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass, in exactly this parameter order. Swapping two
   * arguments of the same type, such as the three RecyclerViews, would still compile but would
   * bind the wrong view to the field.
   */
  protected ActivityAddDecorationEnterpriseCollaborationPriceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View bgBrand, View bgSup, EditText etDesc, EditText etMoney,
      FrameLayout flBrand, FrameLayout flSup, HeadView headView, LinearLayout llBrand,
      LinearLayout llDesc, LinearLayout llMoney, LinearLayout llPicPath, LinearLayout llSup,
      LinearLayout llTime, RecyclerView recyclerBrand, RecyclerView recyclerSup,
      RecyclerView rvFileList, TextView tvBrand, TextView tvSup, TextView tvTime,
      WJBlueButton wjBtnAdd) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBrand = bgBrand;
    this.bgSup = bgSup;
    this.etDesc = etDesc;
    this.etMoney = etMoney;
    this.flBrand = flBrand;
    this.flSup = flSup;
    this.headView = headView;
    this.llBrand = llBrand;
    this.llDesc = llDesc;
    this.llMoney = llMoney;
    this.llPicPath = llPicPath;
    this.llSup = llSup;
    this.llTime = llTime;
    this.recyclerBrand = recyclerBrand;
    this.recyclerSup = recyclerSup;
    this.rvFileList = rvFileList;
    this.tvBrand = tvBrand;
    this.tvSup = tvSup;
    this.tvTime = tvTime;
    this.wjBtnAdd = wjBtnAdd;
  }

  /**
   * Implementations decide whether storing the view model also marks dirty state and schedules a
   * rebind.
   */
  public abstract void setViewModel(
      @Nullable AddDecorationEnterpriseCollaborationPriceViewModel viewModel);

  /**
   * Returns null before any view model is set, or after null is passed to setViewModel.
   */
  @Nullable
  public AddDecorationEnterpriseCollaborationPriceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the inflated layout to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAddDecorationEnterpriseCollaborationPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDecorationEnterpriseCollaborationPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because the runtime maps this layout resource to a subclass of this type.
    return (ActivityAddDecorationEnterpriseCollaborationPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_decoration_enterprise_collaboration_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDecorationEnterpriseCollaborationPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component; no parent is involved, so the root view gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDecorationEnterpriseCollaborationPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag mean the result stays detached until the caller adds its
    // root view somewhere.
    return (ActivityAddDecorationEnterpriseCollaborationPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_decoration_enterprise_collaboration_price, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAddDecorationEnterpriseCollaborationPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDecorationEnterpriseCollaborationPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind resolves the binding for this layout ID and the given
    // view; the view must come from this layout for the cast to match.
    return (ActivityAddDecorationEnterpriseCollaborationPriceBinding)bind(component, view, R.layout.activity_add_decoration_enterprise_collaboration_price);
  }
}
