/*
 * Finds the upload screen's views and holds them, but writes no values into them. setViewModel
 * stores the model reference only, so assigning a model never marks the binding dirty or schedules
 * a pass. executeBindings just clears the dirty mask, which lets hasPendingBindings report false
 * afterwards.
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

public class FragmentNetErrorUploadBindingImpl extends FragmentNetErrorUploadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_view, 1);
    sViewsWithIds.put(R.id.iv_must_input, 2);
    sViewsWithIds.put(R.id.et_work_create_input, 3);
    sViewsWithIds.put(R.id.gv_photos, 4);
    // Each of slots 1 to 5 is found by id, so only the root needs a tag.
    sViewsWithIds.put(R.id.btn_blue, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentNetErrorUploadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots hold the root at index 0 and the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentNetErrorUploadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lorlaren.common_code.widget.WJBlueButton) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton) bindings[4]
        , (com.raltetor.base.common.widget.HeadView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root LinearLayout's finding tag now that the view is held.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x2 and schedules a pass, which only clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so any earlier bits are replaced by 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings, and false after it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Matches BR.ViewModel as it stands; any other id returns false and changes nothing.
    if (BR.ViewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.login.NetErrorUploadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorlaren.common_code.pages.login.NetErrorUploadViewModel ViewModel) {
    // No flag, notification or rebind follows, so getViewModel sees the change but no view does.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this always returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the mask without reading it, because no views depend on the flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
