/*
 * Concrete binding for the study page layout, which also contains an included sale_file_view
 * layout bound through its own SaleFileViewBinding. Dirty flags use three bits: 0x1 for
 * clickLatestEdu, 0x2 for viewModel and 0x4 for a full invalidate. setViewModel and invalidateAll
 * mark bits and request a rebind. executeBindings takes the bits and pushes the view model's
 * onRefreshCommand to the SwipyRefreshLayout when 0x2 or 0x4 is set, then runs the included
 * binding every time. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * included binding so it stays in step with this one.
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

public class FragmentStudyBindingImpl extends FragmentStudyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 11 slots: the root, the refresh container, an inner LinearLayout, the included binding and
    // seven id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The inner LinearLayout at slot 2 hosts one include of sale_file_view, and that include's
    // binding is placed in slot 3.
    sIncludes.setIncludes(2, 
          new String[]{"sale_file_view"},
          new int[]{3},
          new int[]{com.lorlaren.common_code.R.layout.sale_file_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_view, 4);
    sViewsWithIds.put(R.id.view_divider, 5);
    sViewsWithIds.put(R.id.convenientBanner, 6);
    sViewsWithIds.put(R.id.order_latest, 7);
    sViewsWithIds.put(R.id.order_video, 8);
    sViewsWithIds.put(R.id.order_recommend, 9);
    sViewsWithIds.put(R.id.flow_category, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final com.lorlaren.common_code.databinding.SaleFileViewBinding mboundView21;

  public FragmentStudyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentStudyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.raltetor.base.common.pages.banner.ConvenientBanner) bindings[6]
        , (com.raltetor.base.common.widget.tagflow.FlowTagLayout) bindings[10]
        , (com.raltetor.base.common.widget.HeadView) bindings[4]
        , (com.lorlaren.common_code.pages.yxj.widget.YXJEduModuleView) bindings[7]
        , (com.lorlaren.common_code.pages.yxj.widget.YXJEduModuleView) bindings[9]
        , (com.lorlaren.common_code.pages.yxj.widget.YXJEduModuleView) bindings[8]
        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.lorlaren.common_code.databinding.SaleFileViewBinding) bindings[3];
    // Registers this binding as the child's container, so the child's rebind requests are handled
    // through this one.
    setContainedBinding(this.mboundView21);
    this.swipyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x4, replacing any pending bits. Mask 0x6 includes 0x4, so the refresh
        // command is re-applied on the next pass.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full refresh reaches the included layout.
    mboundView21.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here, even when this binding's own
    // flags are zero.
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickLatestEdu == variableId) {
      setClickLatestEdu((com.lorlaren.common_code.pages.yxj.callback.OnClickMore) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.yxj.jstudy.YXJStudyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickLatestEdu(
      @Nullable com.lorlaren.common_code.pages.yxj.callback.OnClickMore ClickLatestEdu) {
    // Stores the listener only; no dirty bit is set and no rebind is requested.
    this.mClickLatestEdu = ClickLatestEdu;
  }

  public void setViewModel(
      @Nullable com.lorlaren.common_code.pages.yxj.jstudy.YXJStudyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask that executeBindings checks.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so both bindings share the same lifecycle owner.
    mboundView21.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
    com.lorlaren.common_code.pages.yxj.jstudy.YXJStudyViewModel viewModel = mViewModel;

    // Example: after setViewModel alone, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the command is
    // read. A flags value of 0x1 alone gives 0 and skips this block.
    if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
            // read viewModel.onRefreshCommand
            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
    }
    // Runs the included binding's pending work after this binding's own, whatever the flags.
    executeBindingsOn(mboundView21);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickLatestEdu
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
