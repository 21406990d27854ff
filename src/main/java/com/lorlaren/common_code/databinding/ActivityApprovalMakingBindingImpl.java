/*
 * Concrete binding for activity_approval_making. It finds the layout's 18 views by index, passes
 * them to the parent constructor, and tracks pending rebinds with one dirty-flag word. No layout
 * expressions are evaluated here: executeBindings only clears the flags, and setViewModel only
 * stores the model. The binding is therefore a typed view holder with a view model slot. The
 * public constructor hands off to a private one because mapBindings must produce the view array
 * before super can be called with its elements.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

/**
 * DataBinder impl
 */
public class ActivityApprovalMakingBindingImpl extends ActivityApprovalMakingBinding {

    /**
     * Null because no included layout with its own binding has to be mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids use 1
        // to 17; for example, R.id.et_title maps to 6, and the private constructor casts
        // bindings[6] to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.sv_clue_entry_panel, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.view_form_head, 4);
        sViewsWithIds.put(R.id.iv_must_input, 5);
        sViewsWithIds.put(R.id.et_title, 6);
        sViewsWithIds.put(R.id.tv_urgency, 7);
        sViewsWithIds.put(R.id.rg_contanier, 8);
        sViewsWithIds.put(R.id.rb_1, 9);
        sViewsWithIds.put(R.id.rb_2, 10);
        sViewsWithIds.put(R.id.rb_3, 11);
        sViewsWithIds.put(R.id.ll_clue_follow_panel, 12);
        sViewsWithIds.put(R.id.view_form_bottom, 13);
        sViewsWithIds.put(R.id.tv_audit_men_title, 14);
        sViewsWithIds.put(R.id.rv_audit_men, 15);
        sViewsWithIds.put(R.id.view_audit_men_bottom, 16);
        sViewsWithIds.put(R.id.wjbtn_submit, 17);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityApprovalMakingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at index 0 plus the 17 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalMakingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The arguments follow the parent
        // constructor's parameter order, not slot order; that is why bindings[6] comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[17]
            );
        // The root LinearLayout is slot 0. Its tag is cleared, and setRootTag then links the root
        // view to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x2, so this returns true; once
            // executeBindings has set them to 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel and returns false for any other id. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.approval.viewmodel.ApprovalMakingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.approval.viewmodel.ApprovalMakingViewModel ViewModel) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock as invalidateAll, so hasPendingBindings
            // reports false after this call.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
