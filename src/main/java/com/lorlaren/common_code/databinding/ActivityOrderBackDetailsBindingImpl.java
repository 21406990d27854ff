/*
 * Binds an OrderBackDetailsViewModel to the back details layout, whose root is the
 * SwipyRefreshLayout in slot 0, and drives the included header through its own
 * HeaderOrderBackDetailBinding. The constructor maps ten slots, links the header as a contained
 * binding and invalidates everything. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are all forwarded to the header, so the parent and the header stay in step. Dirty
 * bits mark a header change, a view model change or a full invalidation. Only the last two reapply
 * the refresh command, while the header is executed on every pass.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityOrderBackDetailsBindingImpl extends ActivityOrderBackDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots are used; the header layout is included inside the view in slot 1, and its binding
    // is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Declares that the view in slot 1 holds one include, header_order_back_detail, whose binding
    // goes into slot 2.
    sIncludes.setIncludes(1, new String[]{"header_order_back_detail"},
        new int[]{2}, new int[]{R.layout.header_order_back_detail});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 9 come from ids; slot 0 (the root refresh layout) and slot 1 (the collapsing
    // toolbar) are not listed, and their tags are cleared in the constructor.
    sViewsWithIds.put(R.id.main_content, 3);
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.head_view, 6);
    sViewsWithIds.put(R.id.rl_content, 7);
    sViewsWithIds.put(R.id.rv_goods, 8);
    sViewsWithIds.put(R.id.empty_view, 9);
  }

  @NonNull
  private final CollapsingToolbarLayout mboundView1;

  public ActivityOrderBackDetailsBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityOrderBackDetailsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the header binding is local field 0, which onFieldChange
    // handles. The refresh layout is in slot 0 because it is the root of this layout.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (com.raltetor.base.common.widget.EmptyView) bindings[9]
        , (com.raltetor.base.common.widget.HeadView) bindings[6]
        , (com.lorlaren.common_code.databinding.HeaderOrderBackDetailBinding) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
    );
    // Links the header to this binding as its containing binding before any pass runs; the
    // header's passes are then run from executeBindings.
    setContainedBinding(this.headerView);
    this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.swipyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the catch-all bit, covered by the 0x6 mask in executeBindings.
      mDirtyFlags = 0x4L;
    }
    // The header keeps its own dirty state, so it has to be invalidated separately.
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent counts as pending while its header has work, even when its own bits are clear.
    if (headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBackDetailsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBackDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // View model changes use bit 0x2 here because bit 0x1 belongs to the header.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included header uses the same lifecycle owner as this binding.
    this.headerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header binding; any other id is not tracked and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderView((com.lorlaren.common_code.databinding.HeaderOrderBackDetailBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeaderView(
      com.lorlaren.common_code.databinding.HeaderOrderBackDetailBinding HeaderView, int fieldId) {
    // Only a whole-object change of the header sets bit 0x1; specific property ids return false
    // and leave the flags alone.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBackDetailsViewModel viewModel = mViewModel;
    com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;

    // Mask 0x6 ignores the header bit: e.g. dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so a header-only
    // change skips re-reading the command.
    if ((dirtyFlags & 0x6L) != 0) {

      if (viewModel != null) {
        // read viewModel.onRefreshCommand
        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(
          this.swipyContainer, viewModelOnRefreshCommand);
    }
    // Runs the header's pending bindings after the parent's, on every pass, whatever the parent's
    // bits are.
    executeBindingsOn(headerView);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerView
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
