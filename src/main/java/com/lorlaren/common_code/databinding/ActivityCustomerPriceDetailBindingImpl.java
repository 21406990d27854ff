/*
 * Finds the views of the customer price detail layout by id and passes them to the abstract
 * parent, then tracks dirty state under synchronized(this). The layout has no binding expressions,
 * so executeBindings only clears the flags. setViewModel only stores the reference and schedules
 * no rebind, so a new view model changes nothing on screen. A rebind is requested only when the
 * constructor or a caller runs invalidateAll.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCustomerPriceDetailBindingImpl extends ActivityCustomerPriceDetailBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take slots
   * 1 to 10; for example, head_view ends up in bindings[10].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_header, 1);
    sViewsWithIds.put(R.id.iv_client_file_bg, 2);
    sViewsWithIds.put(R.id.civ_customer_info, 3);
    sViewsWithIds.put(R.id.dv_divider, 4);
    sViewsWithIds.put(R.id.tv_must_field, 5);
    sViewsWithIds.put(R.id.tv_price_times, 6);
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.ll_title, 8);
    sViewsWithIds.put(R.id.v_client_file_head, 9);
    sViewsWithIds.put(R.id.head_view, 10);
  }

  public ActivityCustomerPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 11 slots: the ten views with ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCustomerPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields since nothing in this layout is watched for changes. Each cast slot
    // lines up with the matching sViewsWithIds entry, such as slot 1 for rl_header.
    super(bindingComponent, root, 0
        , (com.lorlaren.common_code.widget.ClientInfoView) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (com.lorlaren.common_code.widget.DividerView) bindings[4]
        , (com.raltetor.base.common.widget.HeadView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[9]
        );
    // Clears the tag the layout put on the root after mapping, so the tag is free again.
    this.rlParent.setTag(null);
    // Stores this binding on the root so that a later bind on the same view finds it.
    setRootTag(root);
    // Marks the binding dirty so that the first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this binding uses, and any non-zero value counts as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from invalidateAll until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable id. A value of the wrong type for this id fails the
    // cast below with a ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.price.CustomerPriceDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.CustomerPriceDetailViewModel ViewModel) {
    // Sets no dirty flag and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change is ever handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so clearing the flags is the whole pass and ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
