/*
 * Connects the add-price screen's layout to its view fields. A static table gives each view id a
 * slot, the constructor collects the views into those slots and hands them to the parent class,
 * and dirty flags record whether a rebind is pending. The view model can be stored, but no view
 * reads from it, so executeBindings only clears the flags.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityAddPriceBindingImpl extends ActivityAddPriceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to a slot in the array that mapBindings fills. For example,
    // R.id.vp_container goes to slot 8, which the constructor casts to CustomViewPager. Slot 0 is
    // left for the root layout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.head_view, 1);
    sViewsWithIds.put(R.id.tv_top_num_1, 2);
    sViewsWithIds.put(R.id.tv_top_txt_1, 3);
    sViewsWithIds.put(R.id.tv_top_num_2, 4);
    sViewsWithIds.put(R.id.tv_top_txt_2, 5);
    sViewsWithIds.put(R.id.tv_top_num_3, 6);
    sViewsWithIds.put(R.id.tv_top_txt_3, 7);
    sViewsWithIds.put(R.id.vp_container, 8);
    sViewsWithIds.put(R.id.bottom_btn, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityAddPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 covers the root in slot 0 plus the nine ids in slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityAddPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (com.lorlaren.common_code.widget.WJBlueButton) bindings[9]
        , (com.raltetor.base.common.widget.HeadView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (com.lorlaren.common_code.widget.CustomViewPager) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets a pending flag and asks for a rebind, so a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones start value is replaced by the single 0x2 bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true while any bit remains, including the all-ones start value before the first
        // pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false. A value of the wrong type fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.price.list.AddPriceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.list.AddPriceViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets every flag without touching a view, so hasPendingBindings turns false after the
        // first pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
