/*
 * Connects the collaborative price detail header layout to a
 * SupplierCollaborativePriceDetailsViewModel holder. The public constructor collects 29 view slots
 * with mapBindings, and the private constructor reorders them to fit the superclass's parameter
 * list. mDirtyFlags, guarded by synchronizing on this, tracks pending work: invalidateAll marks it
 * and schedules a rebind, and executeBindings clears it without writing any view values.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceDetailsViewModel;

public class HeaderDecEntCollaboraPriceDetailBindingImpl extends HeaderDecEntCollaboraPriceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot from 1 to 28 in the array that mapBindings fills. Slot 0 is kept
        // for the root LinearLayout, so the array needs 29 entries.
        sViewsWithIds.put(R.id.ll_top_red_tips, 1);
        sViewsWithIds.put(R.id.tv_top_tips, 2);
        sViewsWithIds.put(R.id.ll_space_area, 3);
        sViewsWithIds.put(R.id.ll_budget, 4);
        sViewsWithIds.put(R.id.tv_budget, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.tv_asker_name, 8);
        sViewsWithIds.put(R.id.tv_company_name, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.ll_bill_no, 11);
        sViewsWithIds.put(R.id.tv_bill_no, 12);
        sViewsWithIds.put(R.id.ll_peroid, 13);
        sViewsWithIds.put(R.id.tv_peroid, 14);
        sViewsWithIds.put(R.id.tv_see_housetype, 15);
        sViewsWithIds.put(R.id.ll_file, 16);
        sViewsWithIds.put(R.id.ll_customer_info, 17);
        sViewsWithIds.put(R.id.tv_site_name, 18);
        sViewsWithIds.put(R.id.ll_sup_info, 19);
        sViewsWithIds.put(R.id.tv_sup_company_name, 20);
        sViewsWithIds.put(R.id.tv_add_date, 21);
        sViewsWithIds.put(R.id.ll_refuse_reason, 22);
        sViewsWithIds.put(R.id.tv_refuse_reason, 23);
        sViewsWithIds.put(R.id.view_head_divider, 24);
        sViewsWithIds.put(R.id.rl_empty, 25);
        sViewsWithIds.put(R.id.iv_empty, 26);
        sViewsWithIds.put(R.id.tv_txt, 27);
        sViewsWithIds.put(R.id.tv_empty_add_goods, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public HeaderDecEntCollaboraPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns Object[29], one entry for each slot from 0 to 28. An entry stays
        // null if its id is not found under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private HeaderDecEntCollaboraPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here to follow the superclass's alphabetical parameters. For
        // example, bindings[26] for iv_empty goes first as ivEmpty, and bindings[24] for
        // view_head_divider goes last as viewHeadDivider.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.yu.hu.simpleviews.expandabletext.RayExpandableTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (View) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag after mapping and then calling setRootTag lets
        // DataBindingUtil.getBinding(root) find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here. That is enough for hasPendingBindings to report
                // true until requestRebind leads to executeBindings, which sets the value to 0.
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
        // Only BR.viewModel is accepted, and other ids return false. A non-null object of another
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SupplierCollaborativePriceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SupplierCollaborativePriceDetailsViewModel ViewModel) {
        // This only stores the reference: it sets no dirty bit and requests no rebind, so the
        // views stay as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is registered and no field
        // change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are cleared under the same lock that invalidateAll uses. The method
        // writes no view values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
