/*
 * Gives typed access to the three filter views, the FilterGroupView, the header, the product
 * RecyclerView and swipyContainer of the supplier add-goods layout, along with a bindable
 * SupplierCollaboratAddGoodsViewModel. Static factories route every inflate and bind overload to a
 * ViewDataBinding helper with R.layout.fragment_supplier_collaborat_add_goods and cast the
 * returned binding to this type. Views are final and fixed at construction; the view model is read
 * through getViewModel and written through the abstract setViewModel.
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
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaboratAddGoodsViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_supplier_collaborat_add_goods layout.
 */
public abstract class FragmentSupplierCollaboratAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final FilterView brandFilter;

  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final FilterView followFilter;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final FilterView labelFilter;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Bindable property that stays null until setViewModel stores a model.
   */
  @Bindable
  protected SupplierCollaboratAddGoodsViewModel mViewModel;

  protected FragmentSupplierCollaboratAddGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterView brandFilter, FilterGroupView filterGroup,
      FilterView followFilter, HeadView headView, FilterView labelFilter,
      RecyclerView rvProductList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandFilter = brandFilter;
    this.filterGroup = filterGroup;
    this.followFilter = followFilter;
    this.headView = headView;
    this.labelFilter = labelFilter;
    this.rvProductList = rvProductList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Callers set the model through this method; nothing else in this class writes mViewModel.
   */
  public abstract void setViewModel(@Nullable SupplierCollaboratAddGoodsViewModel viewModel);

  @Nullable
  public SupplierCollaboratAddGoodsViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSupplierCollaboratAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierCollaboratAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit component overload; the adapters for this instance come from that component.
    return (FragmentSupplierCollaboratAddGoodsBinding)ViewDataBinding.<FragmentSupplierCollaboratAddGoodsBinding>inflateInternal(inflater, R.layout.fragment_supplier_collaborat_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplierCollaboratAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierCollaboratAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return (FragmentSupplierCollaboratAddGoodsBinding)ViewDataBinding.<FragmentSupplierCollaboratAddGoodsBinding>inflateInternal(inflater, R.layout.fragment_supplier_collaborat_add_goods, null, false, component);
  }

  public static FragmentSupplierCollaboratAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplierCollaboratAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_supplier_collaborat_add_goods inflation.
    return (FragmentSupplierCollaboratAddGoodsBinding)bind(component, view, R.layout.fragment_supplier_collaborat_add_goods);
  }
}
