/*
 * Binds the complete-return callback layout by taking its three id-tagged views and its root
 * LinearLayout out of the array that mapBindings returns. It stores a view model when asked and
 * keeps one dirty-flag word under this object's lock. invalidateAll sets that word and
 * hasPendingBindings reads it. executeBindings resets it to zero without reading the view model or
 * touching any view.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCompleteReturnCallBackBindingImpl extends ActivityCompleteReturnCallBackBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 index the array that mapBindings returns, and slot 0 is the root, which is why
    // mapBindings is asked for 4 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.head_view, 1);
    sViewsWithIds.put(R.id.markerfile, 2);
    sViewsWithIds.put(R.id.bottombtn, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCompleteReturnCallBackBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCompleteReturnCallBackBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts fix each view's type, so a view at one of these ids with another class throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (com.lorlaren.common_code.widget.WJBlueButton) bindings[3]
        , (com.raltetor.base.common.widget.HeadView) bindings[1]
        , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnMarkerFileView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, and hasPendingBindings reports true until
    // executeBindings clears the flag.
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than BR.viewModel returns false, which tells the caller the variable is not
    // part of this layout. An object of the wrong type for that id throws ClassCastException,
    // while null is accepted.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnCallbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnCallbackViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag to 0 is the whole pass, and afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
