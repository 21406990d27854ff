/*
 * Concrete binding for activity_case_pre that locates its views, tracks pending work in a
 * dirty-flag word and, on each rebind, hands the view model's onRefreshCommand to the refresh
 * layout's ViewAdapter. setViewModel (reached directly or through setVariable) sets bit 0x1,
 * invalidateAll sets bit 0x2, and both then request a rebind. executeBindings reads and clears the
 * flags under the object lock, then applies the command if either bit was set. onFieldChange
 * always returns false, so changes inside the model do not trigger a rebind by themselves.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCasePreBindingImpl extends ActivityCasePreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the array that mapBindings fills: head view 2, divider 3, list 4;
    // slots 0 and 1 hold the root layout and the refresh layout, which are not in this map.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.head_view, 2);
    sViewsWithIds.put(R.id.view_divider, 3);
    sViewsWithIds.put(R.id.rv_case_list, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCasePreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, one slot for each view from index 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCasePreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.raltetor.base.common.widget.HeadView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags on the root layout and the refresh layout are cleared once both views are held in
    // fields.
    this.mboundView0.setTag(null);
    this.swipeContainer.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets the refresh command even before any
    // model exists, passing null in that case.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough here, since executeBindings treats bit 0x1 and
        // bit 0x2 the same way.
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
    // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a value
    // that is not a CaseViewModel throws ClassCastException on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.yxj.jcase.CaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.jcase.CaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records that the model changed; the lock keeps this update from racing with
      // executeBindings, which clears the word.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a flag set while this pass runs survives for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorlaren.common_code.pages.yxj.jcase.CaseViewModel viewModel = mViewModel;
    com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;

    // Mask 0x3 covers both bits: after invalidateAll alone (flags 0x2) with no model set, the
    // command stays null and null reaches the adapter.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.onRefreshCommand
            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs on the same condition as the read above, so the adapter always receives the value
        // just read, including null.
        com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipeContainer, viewModelOnRefreshCommand);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
