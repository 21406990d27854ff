/*
 * Concrete binding for fragment_goods_store. A static id table tells mapBindings where each view
 * goes in a 21-slot array, which the private constructor casts and hands to the base class. A
 * dirty flag, guarded by this object's lock, is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings. No view is updated from the model.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentGoodsStoreBindingImpl extends FragmentGoodsStoreBinding {

  /**
   * Null, so mapBindings resolves no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to array index. Index 0 is the root, so the ids use 1 to 20 and the array has 21
   * slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Example: head_view fills bindings[1], which becomes the headView argument after a cast to
    // HeadView.
    sViewsWithIds.put(R.id.head_view, 1);
    sViewsWithIds.put(R.id.wj_search_bar_view, 2);
    sViewsWithIds.put(R.id.cl_filter_group, 3);
    sViewsWithIds.put(R.id.filter_group, 4);
    sViewsWithIds.put(R.id.follow_filter, 5);
    sViewsWithIds.put(R.id.brand_filter, 6);
    sViewsWithIds.put(R.id.sort_filter, 7);
    sViewsWithIds.put(R.id.shadow_view, 8);
    sViewsWithIds.put(R.id.sku_label_filter, 9);
    sViewsWithIds.put(R.id.iv_sort, 10);
    sViewsWithIds.put(R.id.iv_grid, 11);
    sViewsWithIds.put(R.id.container, 12);
    sViewsWithIds.put(R.id.rl_bg_sort, 13);
    sViewsWithIds.put(R.id.pv_pop_sort, 14);
    sViewsWithIds.put(R.id.tv_sort_item_default, 15);
    sViewsWithIds.put(R.id.line_default, 16);
    sViewsWithIds.put(R.id.tv_sort_item_asc, 17);
    sViewsWithIds.put(R.id.line_asc, 18);
    sViewsWithIds.put(R.id.tv_sort_item_desc, 19);
    sViewsWithIds.put(R.id.line_desc, 20);
  }
  /**
   * Root RelativeLayout, read from bindings[0].
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Fills the array from root before chaining, so the private constructor can cast each slot.
   */
  public FragmentGoodsStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentGoodsStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so bindings[6] comes first as brandFilter.
    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[12]
        , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[4]
        , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[5]
        , (com.raltetor.base.common.widget.HeadView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[20]
        , (com.lorlaren.common_code.widget.PopView) bindings[14]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.view.View) bindings[8]
        , (com.lorlaren.common_code.widget.filter_view.FilterGoodsView) bindings[9]
        , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (com.lorlaren.common_code.widget.WJSearchBarView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag so setRootTag can tag the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind once every view is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with a nonzero flag, which keeps hasPendingBindings
        // true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the lock its writers use.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
