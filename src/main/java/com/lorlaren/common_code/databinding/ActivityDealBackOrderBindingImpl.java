/*
 * Finds the views of the deal back order layout by id, hands five of them to the abstract parent
 * and keeps the root privately. The layout has no binding expressions, so executeBindings only
 * resets the dirty flags. setViewModel stores the reference without marking anything dirty or
 * scheduling a rebind. The dirty flags are read and written only under synchronized(this).
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.OrderDetailsBottomButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ActivityDealBackOrderBindingImpl extends ActivityDealBackOrderBinding {

  /**
   * Null because this layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives each view id its slot in the bindings array, from 1 to 5, because slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipy_container, 1);
    sViewsWithIds.put(R.id.rv_bill_list, 2);
    sViewsWithIds.put(R.id.bottombtn, 3);
    sViewsWithIds.put(R.id.v_client_file_head, 4);
    sViewsWithIds.put(R.id.head_view, 5);
  }
  /**
   * Holds the root RelativeLayout, which has no id and so no public field in the parent.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityDealBackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for six slots: the root plus the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityDealBackOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields, then each view from the slot its id was given, for example
    // bottombtn from slot 3.
    super(bindingComponent, root, 0, (OrderDetailsBottomButton) bindings[3], (HeadView) bindings[5], (RecyclerView) bindings[2], (SwipyRefreshLayout) bindings[1], (View) bindings[4]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag the layout put on the root now that it has been mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag in use, and a non-zero value means a pass is pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending until executeBindings resets the flags to 0.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown variable ids return false; a value of the wrong type fails the cast with a
    // ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.scm.materialorder.viewmodel.DealBackOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.materialorder.viewmodel.DealBackOrderViewModel ViewModel) {
    // Only stores the reference, so a caller who wants a rebind must request it separately.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing to bind, clearing the flags is the whole pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
