/*
 * Implements the select-work-form binding. The constructor maps the inflated tree into a nine-slot
 * array, hands the typed views to the parent and marks everything dirty. One long of dirty bits
 * records what changed: setViewModel sets 0x1, invalidateAll sets 0x2, and each then asks the
 * library to schedule a rebind. executeBindings snapshots and clears the bits under the object
 * lock, then passes the view model's onRefreshCommand to the refresh container through the
 * refreshLayout ViewAdapter. No observable fields are tracked, so only these two paths start a
 * rebind.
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

public class ActivitySelectWorkFormBindingImpl extends ActivitySelectWorkFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This layout has no included sub-layouts.
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is not listed,
    // so the refresh container is found by its binding tag rather than its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_view, 2);
    sViewsWithIds.put(R.id.filter_group, 3);
    sViewsWithIds.put(R.id.follow_filter, 4);
    sViewsWithIds.put(R.id.label_filter, 5);
    sViewsWithIds.put(R.id.node_filter, 6);
    sViewsWithIds.put(R.id.v_line, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
  }
  /**
   * The root LinearLayout in slot 0, kept only so its tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySelectWorkFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size, one more than the highest slot, 8, which recycler_view uses.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySelectWorkFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange ignoring every field. Each cast throws
    // ClassCastException if the layout puts a different view type in that slot.
    super(bindingComponent, root, 0
        , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[3]
        , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[4]
        , (com.raltetor.base.common.widget.HeadView) bindings[2]
        , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[5]
        , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags on the root and the refresh container removes the markers used during
    // mapping; setRootTag then ties the root view to this binding.
    this.mboundView0.setTag(null);
    this.swipyContainer.setTag(null);
    setRootTag(root);
    // Runs after the all-ones field initializer below, so that start value is replaced by 0x2
    // before the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, which drops a pending 0x1. Nothing is lost, because the 0x3
        // mask in executeBindings treats both bits alike.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a change that executeBindings has not yet consumed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than the viewModel id, so callers can tell the variable is
    // not part of this layout. A value of the wrong type for that id throws ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.select.SelectWorkFormViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorlaren.common_code.pages.select.SelectWorkFormViewModel ViewModel) {
    // Null is accepted; the next rebind then hands a null command to the refresh container.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners learn of the new property before the rebind is scheduled.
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
    // Reading and clearing under the lock means a setViewModel arriving mid-bind sets a fresh bit
    // and gets its own later rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorlaren.common_code.callback.binding.command.BindingCommand onRefreshCommand = null;
    com.lorlaren.common_code.pages.select.SelectWorkFormViewModel viewModel = mViewModel;

    // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the command is read;
    // after construction they are 0x2, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {





        // Without a view model, onRefreshCommand stays null.
        if (viewModel != null) {
          // read viewModel.onRefreshCommand
          onRefreshCommand = viewModel.onRefreshCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Called even when the command is null, so swapping in a null model still reaches the
      // container.
      com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, onRefreshCommand);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
