/*
 * Implements the project-node binding by mapping the layout's five id-carrying views plus the root
 * LinearLayout into the base fields. No view here is driven by the view model: setViewModel only
 * stores it and executeBindings just clears mDirtyFlags. As a result, the dirty flags serve only
 * to report pending state through hasPendingBindings.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.site.ProjectNodeViewModel;

public class FragmentProjectNodeBindingImpl extends FragmentProjectNodeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
      @Nullable
      private static final android.util.SparseIntArray sViewsWithIds;
      static {
          // Slots 1 to 5 hold the id-mapped views and slot 0 holds the root, so the array that
          // mapBindings fills has six entries.
          sViewsWithIds = new android.util.SparseIntArray();
                    sViewsWithIds.put(R.id.head_view, 1);
                    sViewsWithIds.put(R.id.tv_node_name, 2);
                    sViewsWithIds.put(R.id.ll_cash, 3);
                    sViewsWithIds.put(R.id.tv_cash, 4);
                    sViewsWithIds.put(R.id.btn_blue, 5);
              }
  // views
      @NonNull
        private final android.widget.LinearLayout mboundView0;

      public FragmentProjectNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
          this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
      }
  private FragmentProjectNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observable local fields is why onFieldChange returns false.
      super(bindingComponent, root, 0
                        , (com.lorlaren.common_code.widget.WJBlueButton) bindings[5]
                        , (com.raltetor.base.common.widget.HeadView) bindings[1]
                        , (android.widget.LinearLayout) bindings[3]
                        , (android.widget.TextView) bindings[4]
                        , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because every child is located by id through
        // sViewsWithIds.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
          synchronized(this) {
              // Sets flag 1 (invalidate-all), so hasPendingBindings reports true until
              // executeBindings runs.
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
          // Any variable id other than BR.viewModel is rejected with false.
          if (BR.viewModel == variableId) {
              setViewModel((ProjectNodeViewModel) variable);
          }
              else {
                          variableSet = false;
              }
                  return variableSet;
    }

    public void setViewModel(@Nullable ProjectNodeViewModel ViewModel) {
          // Stores only: it sets no dirty bit, calls no notifyPropertyChanged and requests no
          // rebind, so observers of BR.viewModel are not told of the change.
          this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is read from the view model, so the flags are simply cleared. With
                // mDirtyFlags at 0x2 after construction, hasPendingBindings turns false once this
                // has run.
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
