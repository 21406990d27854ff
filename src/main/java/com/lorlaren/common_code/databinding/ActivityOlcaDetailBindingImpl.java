/*
 * Binds the activity_olca_detail views and keeps one expression up to date: the view model's
 * onRefreshCommand is handed to the refresh layout's adapter. The public constructor walks the
 * view tree through mapBindings into a 40-slot array, using the static id table and binding tags.
 * The private constructor then casts each slot into a superclass field. State changes are recorded
 * as bits in mDirtyFlags under this object's lock. setViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears the bits and applies the command.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityOlcaDetailBindingImpl extends ActivityOlcaDetailBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root
        // LinearLayout and the refresh layout, are absent because they are found by their binding
        // tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.tv_olca_name, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_create_time, 6);
        sViewsWithIds.put(R.id.civ_customer_info, 7);
        sViewsWithIds.put(R.id.tv_item_contract_code, 8);
        sViewsWithIds.put(R.id.tv_olca_type, 9);
        sViewsWithIds.put(R.id.tv_sign_type, 10);
        sViewsWithIds.put(R.id.ll_sign_file, 11);
        sViewsWithIds.put(R.id.tv_sign_file, 12);
        sViewsWithIds.put(R.id.ll_discard_sign_file, 13);
        sViewsWithIds.put(R.id.tv_discard_sign_file, 14);
        sViewsWithIds.put(R.id.ll_sign_date, 15);
        sViewsWithIds.put(R.id.tv_item_date, 16);
        sViewsWithIds.put(R.id.ll_file, 17);
        sViewsWithIds.put(R.id.rv_file_list, 18);
        sViewsWithIds.put(R.id.ll_file_more, 19);
        sViewsWithIds.put(R.id.tv_file_more, 20);
        sViewsWithIds.put(R.id.iv_file_more, 21);
        sViewsWithIds.put(R.id.ll_template_name, 22);
        sViewsWithIds.put(R.id.tv_template_name, 23);
        sViewsWithIds.put(R.id.card_view_signer, 24);
        sViewsWithIds.put(R.id.ll_signer_container, 25);
        sViewsWithIds.put(R.id.cv_form_panel, 26);
        sViewsWithIds.put(R.id.ll_form_panel, 27);
        sViewsWithIds.put(R.id.flow_card, 28);
        sViewsWithIds.put(R.id.flow_list, 29);
        sViewsWithIds.put(R.id.ll_online_bottom, 30);
        sViewsWithIds.put(R.id.tv_back, 31);
        sViewsWithIds.put(R.id.tv_withdraw, 32);
        sViewsWithIds.put(R.id.tv_discard, 33);
        sViewsWithIds.put(R.id.tv_download, 34);
        sViewsWithIds.put(R.id.tv_pre_view, 35);
        sViewsWithIds.put(R.id.tv_to_audit, 36);
        sViewsWithIds.put(R.id.tv_show_audio, 37);
        sViewsWithIds.put(R.id.tv_resend_message, 38);
        sViewsWithIds.put(R.id.tv_restart, 39);
    }
    /**
     * Root view of the layout, held in slot 0; it is kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOlcaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the highest slot, 39, plus one, so every id in the table has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityOlcaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameter order, or views
        // land in the wrong fields. The local field count is 0 because no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.lorlaren.common_code.widget.WJSemicircleLabel) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the root and the refresh layout are removed once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies the refresh command
        // even if no view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x2 alone already makes executeBindings
                // rerun its only expression, so a pending 0x1 bit need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed. The read uses the same lock as the setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller setting variables by id
        // can tell that this layout lacks the variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.contract.v2.OlcaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.contract.v2.OlcaDetailViewModel ViewModel) {
        // The model is stored first so that executeBindings, which reads mViewModel when it runs,
        // sees the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then requests a rebind; executeBindings runs when the
        // base schedules it, not inside this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setter that runs after this point sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.contract.v2.OlcaDetailViewModel viewModel = mViewModel;
        // The mask 0x3 covers both bits. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the command is applied with a null model. After setViewModel the
        // flags hold 0x1, and the model's command is passed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model yields a null command for the adapter instead of a
                // NullPointerException.
                com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, (((viewModel) != null) ? viewModel.onRefreshCommand : null));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
