/*
 * Binds the completed return order details screen, where only the pull-to-refresh container takes
 * a value from the view model. mapBindings fills a 54-slot array: slot 0 is the root LinearLayout,
 * slot 1 becomes swipeContainer, and slots 2 to 53 are the views listed in sViewsWithIds.
 * setViewModel stores the model, sets bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the flags, reads onRefreshCommand when bit 0x1 or 0x2 is set, and passes it
 * to the refresh layout ViewAdapter. Because the constructor calls invalidateAll, the first pass
 * runs before any model is set and hands over a null command.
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
 * Binds the view model's onRefreshCommand to swipeContainer; the other views are only looked up.
 */
public class ActivityCompleteReturnOrderDetailsBindingImpl extends ActivityCompleteReturnOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a slot in the bindings array. The private constructor reads the views
        // back by these same numbers, so renumbering an entry means changing its cast too.
        sViewsWithIds = new SparseIntArray();
        // head_view takes slot 2 because slot 0 is the root and slot 1 is swipeContainer, which
        // has no entry here.
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.bottom_btn, 3);
        sViewsWithIds.put(R.id.bottom_btn_supplier, 4);
        sViewsWithIds.put(R.id.civ_info, 5);
        sViewsWithIds.put(R.id.crltv_apply_date, 6);
        sViewsWithIds.put(R.id.crltv_applyer_name, 7);
        sViewsWithIds.put(R.id.crltv_category, 8);
        sViewsWithIds.put(R.id.crltv_company, 9);
        sViewsWithIds.put(R.id.crltv_plan_back_date, 10);
        sViewsWithIds.put(R.id.crltv_return_type, 11);
        sViewsWithIds.put(R.id.crltv_store_position, 12);
        sViewsWithIds.put(R.id.crltv_work_code, 13);
        sViewsWithIds.put(R.id.iv_address, 14);
        sViewsWithIds.put(R.id.iv_address_sipplier, 15);
        sViewsWithIds.put(R.id.iv_status, 16);
        sViewsWithIds.put(R.id.iv_supplier_company, 17);
        sViewsWithIds.put(R.id.iv_supplier_icon, 18);
        sViewsWithIds.put(R.id.iv_supplier_phone, 19);
        sViewsWithIds.put(R.id.line_bill_amount, 20);
        sViewsWithIds.put(R.id.ll_bill_amount, 21);
        sViewsWithIds.put(R.id.ll_cover_bg, 22);
        sViewsWithIds.put(R.id.ll_description, 23);
        sViewsWithIds.put(R.id.ll_goods_list_container, 24);
        sViewsWithIds.put(R.id.ll_header_container, 25);
        sViewsWithIds.put(R.id.ll_record_panel, 26);
        sViewsWithIds.put(R.id.ll_settlement_amount, 27);
        sViewsWithIds.put(R.id.nv_container, 28);
        sViewsWithIds.put(R.id.rl_company_container, 29);
        sViewsWithIds.put(R.id.rl_remark, 30);
        sViewsWithIds.put(R.id.rl_site_address_container, 31);
        sViewsWithIds.put(R.id.rl_site_info, 32);
        sViewsWithIds.put(R.id.rl_supplier_container, 33);
        sViewsWithIds.put(R.id.rv_file, 34);
        sViewsWithIds.put(R.id.rv_goods, 35);
        sViewsWithIds.put(R.id.rv_record_list, 36);
        sViewsWithIds.put(R.id.tv_address_detail, 37);
        sViewsWithIds.put(R.id.tv_bill_amount, 38);
        sViewsWithIds.put(R.id.tv_cnee_name_one, 39);
        sViewsWithIds.put(R.id.tv_cnee_phone_one, 40);
        sViewsWithIds.put(R.id.tv_company_name, 41);
        sViewsWithIds.put(R.id.tv_file_title, 42);
        sViewsWithIds.put(R.id.tv_order_status, 43);
        sViewsWithIds.put(R.id.tv_order_status_time, 44);
        sViewsWithIds.put(R.id.tv_product_address, 45);
        sViewsWithIds.put(R.id.tv_product_receiver, 46);
        sViewsWithIds.put(R.id.tv_product_receiver_phone, 47);
        sViewsWithIds.put(R.id.tv_record_title, 48);
        sViewsWithIds.put(R.id.tv_remark, 49);
        sViewsWithIds.put(R.id.tv_remark_title, 50);
        sViewsWithIds.put(R.id.tv_settlement_amount, 51);
        sViewsWithIds.put(R.id.tv_supplier_name, 52);
        // The last slot is 53, which is why the array is sized 54.
        sViewsWithIds.put(R.id.view_remark_divider, 53);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompleteReturnOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 slots: the root, swipeContainer, and the 52 views from slot 2 to slot 53.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteReturnOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the parent constructor's parameter order
        // rather than slot order. Slots 3 to 13 come first, headView from slot 2 follows, and
        // swipeContainer from slot 1 sits between the RecyclerViews and the TextViews.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnOrderDetailsBottomButton) bindings[3]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[4]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[5]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnTextView) bindings[6]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnTextView) bindings[7]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnTextView) bindings[8]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnTextView) bindings[9]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnTextView) bindings[10]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnTextView) bindings[11]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnTextView) bindings[12]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnTextView) bindings[13]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[53]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and swipeContainer have their tags cleared; the views reached by id keep
        // theirs.
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the first pass binds swipeContainer, with a null command if no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the mapping calls null; executeBindings tests it together with
                // 0x1 through the 0x3 mask.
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
        // Any other id returns false and leaves the model unchanged; a value that is not a
        // CompleteReturnOrderDetailsViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnOrderDetailsViewModel ViewModel) {
        // null is accepted; the next pass then gives swipeContainer a null command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in under the lock, so bits set by other calls, such as 0x2 from
            // invalidateAll, are kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass instead of running it now, so several changes made before it runs are
        // handled by one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change inside the view model does not start a pass;
        // only setViewModel and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a bit set while the pass runs
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when there is no view model, and that null is what swipeContainer receives.
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnOrderDetailsViewModel viewModel = mViewModel;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the command
        // is read; after setViewModel on a clean binding they are 0x1, which passes the test too.
        if ((dirtyFlags & 0x3L) != 0) {

                // The field is read once per pass, so if onRefreshCommand is reassigned later, the
                // change is seen only after another pass is triggered.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The same mask guards the write, so swipeContainer and its command, possibly null, go
            // to the adapter only in a pass where 0x1 or 0x2 was set.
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
