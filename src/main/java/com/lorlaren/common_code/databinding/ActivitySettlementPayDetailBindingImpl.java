/*
 * Concrete binding for activity_settlement_pay_detail. It maps seventeen view slots, the root plus
 * sixteen ids, passes the sixteen id views to the parent and keeps two dirty flags: 0x1 for the
 * view model and 0x2 for a full invalidate. Construction ends in invalidateAll, which sets 0x2 and
 * schedules a pass, and that pass only clears the flags. setVariable routes BR.viewModel to
 * setViewModel, which stores the model and does nothing else.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

/**
 * Looks up the views of activity_settlement_pay_detail. No view property is bound, so a binding
 * pass changes nothing on screen.
 */
public class ActivitySettlementPayDetailBindingImpl extends ActivitySettlementPayDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the parent's field order; for example R.id.swipy_container is
        // slot 5 and becomes the ninth constructor argument.
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.audio_process_linlayout, 2);
        sViewsWithIds.put(R.id.iv_edit_file, 3);
        sViewsWithIds.put(R.id.tv_blue_btn, 4);
        sViewsWithIds.put(R.id.swipy_container, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.attachment_linlayout, 8);
        sViewsWithIds.put(R.id.indenture_attachment_linlayout, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_supplier_name, 11);
        sViewsWithIds.put(R.id.tv_audit_begin_time, 12);
        sViewsWithIds.put(R.id.vos_recyclerview, 13);
        sViewsWithIds.put(R.id.attachment_recyclerview, 14);
        sViewsWithIds.put(R.id.indenture_attachment_recyclerview, 15);
        sViewsWithIds.put(R.id.audio_process_recyclerview, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettlementPayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: index 0 for the root and 1 to 16 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementPayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot; for instance slot 2 is the RelativeLayout
        // passed as audioProcessLinlayout and slot 16 the RecyclerView passed as
        // audioProcessRecyclerview.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so hasPendingBindings returns true until the scheduled pass runs.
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
        // Accepts only BR.viewModel, and other ids return false. A value of the wrong type throws
        // ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.settlement.SettPayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.settlement.SettPayDetailViewModel ViewModel) {
        // Stores only: no flag, notification or rebind follows, so a model swap is visible through
        // getViewModel but triggers no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields tracked, no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads the model, so a pass just clears the flags.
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
