/*
 * Concrete binding for fragment_customer_profile_yxj. It walks the inflated view tree once to
 * collect views into an array, then passes them to the parent constructor in a fixed order. A
 * small dirty-flag word decides whether a rebind is pending. The layout has no expressions of its
 * own, so every rebind just clears the flags and delegates to the included header binding. The
 * header is observed as local field 0, so its changes set bit 0x1, while invalidateAll sets bit
 * 0x4. The view model is stored but not read during binding.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;

public class FragmentCustomerProfileYxjBindingImpl extends FragmentCustomerProfileYxjBinding {

    /**
     * Describes the single include. The view at slot 1 contains the header_customer_profile_yxj
     * layout, whose binding is stored at slot 2 of the mapped array. 44 is the array size and
     * matches the count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, 
            new String[] {"header_customer_profile_yxj"},
            new int[] {2},
            new int[] {com.lorlaren.common_code.R.layout.header_customer_profile_yxj});
        // Maps each view id to its slot in the bindings array, covering slots 3 to 43. Slots 0
        // (root), 1 (the view holding the include) and 2 (the header binding) are not in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorlaren.common_code.R.id.main_content, 3);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.appbar, 4);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.toolbar, 5);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.head_view, 6);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.view_pager, 7);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.empty_view, 8);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.wj_bottom_btn, 9);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.fl_bottom_window_bg_black, 10);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.fl_bottom_window, 11);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.iv_close_price, 12);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.fee_project, 13);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.fee_material, 14);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.fee_service, 15);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.ll_extra_cost_list, 16);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.discount_amount, 17);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.cv_bottom_total_amount, 18);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.rl_bottom_total_amount, 19);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_total_amount_title, 20);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_total_amount_unit, 21);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_total_amount_num, 22);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.iv_down, 23);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.fl_bottom_window_detail_bg_black, 24);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.fl_bottom_window_detail, 25);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.iv_close_detail, 26);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.cl_parent, 27);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.cv_img_detail, 28);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.iv_img, 29);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_title_detail, 30);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_model, 31);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_split, 32);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_size, 33);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_price_num, 34);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_price_left, 35);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_price_unit_left, 36);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_price_unit, 37);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_no, 38);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_brand, 39);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_class, 40);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_num, 41);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_num_unit, 42);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_space, 43);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds the view at slot 1, the parent of the included header. It has no public field, so it
     * is kept privately here.
     */
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    /**
     * mapBindings fills a 44-slot Object array from root using the two static tables. The private
     * constructor then unpacks that array.
     */
    public FragmentCustomerProfileYxjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerProfileYxjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the header binding is the only observed field.
        // Each index must line up with the id table above; for example, slot 4 is R.id.appbar and
        // is cast to AppBarLayout.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (com.raltetor.base.common.widget.EmptyView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (com.raltetor.base.common.widget.HeadView) bindings[6]
            , (com.lorlaren.common_code.databinding.HeaderCustomerProfileYxjBinding) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[9]
            );
        // Registers the header as a contained binding so its changes reach onFieldChange as local
        // field 0. This must come after super, because headerView is only assigned there.
        setContainedBinding(this.headerView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil can later find the
        // existing binding for the same view.
        setRootTag(root);
        // Runs last, once every field is set and the header is registered, so the first scheduled
        // rebind sees a complete binding.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x4, replacing any earlier bits rather than OR-ing them, then
     * invalidates the header and schedules a rebind. The field starts with all bits set, but the
     * constructor's call to this method replaces that with 0x4 before any rebind runs.
     */
    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in the methods below happens under this instance lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the header still has pending work. For
     * example, after onChangeHeaderView sets 0x1 and before executeBindings runs, it returns true
     * even when the header itself is clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel, so a caller setting variables generically learns that
     * any other id does not belong to this layout. A null value with BR.viewModel is still
     * accepted and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.yxj.jcustomer.CustomerProfileYXJViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind. executeBindings does
     * not read mViewModel, so setting it changes no view here.
     */
    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.jcustomer.CustomerProfileYXJViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Forwards the owner so the included header gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the header binding registered in the constructor. Any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.lorlaren.common_code.databinding.HeaderCustomerProfileYxjBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification from the header sets bit 0x1 and returns true, which makes
     * ViewDataBinding request a rebind. A notification for any single field id returns false here.
     */
    private boolean onChangeHeaderView(com.lorlaren.common_code.databinding.HeaderCustomerProfileYxjBinding HeaderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit first, then runs the header's pending bindings. This layout binds
     * nothing itself, so its flags only signal that work is pending.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
