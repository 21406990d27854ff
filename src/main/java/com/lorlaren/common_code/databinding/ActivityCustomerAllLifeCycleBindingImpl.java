/*
 * Concrete binding for the life-cycle layout: it finds every view of the layout once, passes them
 * into the abstract parent's fields and keeps a dirty-flag word that drives the data-binding
 * rebind cycle. The static table gives each view id a slot in the array the library fills, and the
 * private constructor casts those slots into the parent's constructor arguments. The view model is
 * only stored here: setViewModel sets no dirty flag, and executeBindings writes nothing to any
 * view.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCustomerAllLifeCycleBindingImpl extends ActivityCustomerAllLifeCycleBinding  {

    /**
     * Null, so mapBindings treats no child of the layout as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. The indices run from 1 to 43 with
        // no gaps, and 0 is kept for the root view. For example, R.id.tv_flow_chart_title1 maps to
        // 9, and the constructor reads bindings[9] as tvFlowChartTitle1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.scroll_layout, 3);
        sViewsWithIds.put(R.id.iv_client_file_bg, 4);
        sViewsWithIds.put(R.id.ll_process_container, 5);
        sViewsWithIds.put(R.id.civ_customer_info, 6);
        sViewsWithIds.put(R.id.ll_customer_flow_chart, 7);
        sViewsWithIds.put(R.id.iv_flow_chart_image1, 8);
        sViewsWithIds.put(R.id.tv_flow_chart_title1, 9);
        sViewsWithIds.put(R.id.tv_line, 10);
        sViewsWithIds.put(R.id.iv_flow_chart_image2, 11);
        sViewsWithIds.put(R.id.tv_flow_chart_title2, 12);
        sViewsWithIds.put(R.id.tv_line2, 13);
        sViewsWithIds.put(R.id.iv_flow_chart_image3, 14);
        sViewsWithIds.put(R.id.tv_flow_chart_title3, 15);
        sViewsWithIds.put(R.id.ll_cash_layout, 16);
        sViewsWithIds.put(R.id.cash_recycler, 17);
        sViewsWithIds.put(R.id.ll_site_total_layout, 18);
        sViewsWithIds.put(R.id.tv_gdjd, 19);
        sViewsWithIds.put(R.id.tv_site_status, 20);
        sViewsWithIds.put(R.id.rv_node_list, 21);
        sViewsWithIds.put(R.id.ll_site_stop_time, 22);
        sViewsWithIds.put(R.id.tv_site_stop_time, 23);
        sViewsWithIds.put(R.id.ll_site_stop_reson, 24);
        sViewsWithIds.put(R.id.tv_site_stop_reson, 25);
        sViewsWithIds.put(R.id.ll_common_button_list, 26);
        sViewsWithIds.put(R.id.rv_common_list, 27);
        sViewsWithIds.put(R.id.ll_crm_button_list, 28);
        sViewsWithIds.put(R.id.rv_crm_list, 29);
        sViewsWithIds.put(R.id.ll_sale_button_list, 30);
        sViewsWithIds.put(R.id.rv_sale_list, 31);
        sViewsWithIds.put(R.id.ll_cash_button_list, 32);
        sViewsWithIds.put(R.id.rv_cash_list, 33);
        sViewsWithIds.put(R.id.ll_site_button_list, 34);
        sViewsWithIds.put(R.id.rv_site_list, 35);
        sViewsWithIds.put(R.id.ll_order_button_list, 36);
        sViewsWithIds.put(R.id.rv_order_list, 37);
        sViewsWithIds.put(R.id.ll_wood_order_button_list, 38);
        sViewsWithIds.put(R.id.rv_wood_order_list, 39);
        sViewsWithIds.put(R.id.ll_sale_after_button_list, 40);
        sViewsWithIds.put(R.id.rv_sale_after_list, 41);
        sViewsWithIds.put(R.id.ll_button_list, 42);
        sViewsWithIds.put(R.id.rv_list, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns an array of length 44, which covers indices 0
     * through 43. A smaller length would make the read of bindings[43] fail with an index error.
     */
    public ActivityCustomerAllLifeCycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are positional: each cast slot must line up with the parent constructor's
     * parameter order. For example, the first argument is bindings[17], which the table assigns to
     * R.id.cash_recycler, matching cashRecycler. The local field count of 0 matches onFieldChange
     * always returning false.
     */
    private ActivityCustomerAllLifeCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[6]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 holds the root LinearLayout, which the id table never lists. Clearing its tag and
        // tagging the root with this binding lets a later lookup on the same view find this
        // instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bindings pending, so the first scheduled pass after construction runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier bits are replaced by this one. The
                // value is still nonzero, so hasPendingBindings reports true until executeBindings
                // resets the word.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so the 64-bit
        // value is never seen partly written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller that this layout
        // has no such variable. A value of the wrong type for BR.viewModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.client.CustomerAllLifeCycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.client.CustomerAllLifeCycleViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, so nothing on
        // screen changes, and getViewModel simply returns the new value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits without reading them; no view reads the view model, so a
            // rebind pass consists only of this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
