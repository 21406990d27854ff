/*
 * Implements the file-editing binding. The constructor maps the inflated tree into a six-slot
 * array, passes the five id-matched views to the parent and schedules a first rebind. The view
 * model is only stored here: setViewModel sets no dirty bit, sends no notification and asks for no
 * rebind. executeBindings only clears the flags, so no view is updated from the model, and
 * hasPendingBindings is true only from construction or invalidateAll until the next
 * executeBindings.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivitySettEditFileBindingImpl extends ActivitySettEditFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every child view is matched by id in slots 1 to 5; with the root in slot 0, the array needs
    // 6 slots.
    sViewsWithIds.put(R.id.head_view, 1);
    sViewsWithIds.put(R.id.et_remark, 2);
    sViewsWithIds.put(R.id.ll_pic_path, 3);
    sViewsWithIds.put(R.id.rv_file_list, 4);
    sViewsWithIds.put(R.id.wj_bottom_btn, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySettEditFileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 equals the highest slot, 5, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySettEditFileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (com.raltetor.base.common.widget.HeadView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.lorlaren.common_code.widget.WJBlueButton) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root carries a binding marker to clear, since every other slot was found by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and schedules the first executeBindings, which simply clears them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
      // Any id other than viewModel returns false; a wrongly typed value for viewModel throws
      // ClassCastException.
      setViewModel((com.lorlaren.common_code.pages.settlement.SettEditFileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.lorlaren.common_code.pages.settlement.SettEditFileViewModel ViewModel) {
    // mDirtyFlags is left untouched, so hasPendingBindings does not report this change and no
    // rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so a rebind only resets the flags to zero.
    synchronized(this) {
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
