/*
 * Holds the views of the price detail screen, including the header_price_detail layout, which sits
 * inside it as a binding of its own. The constructor fills 23 slots, registers the header as a
 * contained binding, then invalidates both. From then on, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the header, so one pass of this binding
 * refreshes the header too. A whole-header change reported through onFieldChange sets bit 0x1 and
 * asks for a rebind.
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
 * Looks up the views of activity_price_detail. No view property is bound, so a binding pass
 * changes nothing on screen.
 */
public class ActivityPriceDetailBindingImpl extends ActivityPriceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the slot count: the root at 0, the include at 1, and twenty-one id-mapped views at
        // 2 to 22. setIncludes(0, ...) says the include named header_price_detail lies under the
        // slot-0 root, and its R.layout.header_price_detail binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"header_price_detail"},
            new int[] {1},
            new int[] {R.layout.header_price_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.dialog_top_more, 3);
        sViewsWithIds.put(R.id.iv_add_product, 4);
        sViewsWithIds.put(R.id.ll_center, 5);
        sViewsWithIds.put(R.id.ll_empty_space, 6);
        sViewsWithIds.put(R.id.ll_head, 7);
        sViewsWithIds.put(R.id.ll_recover_price, 8);
        sViewsWithIds.put(R.id.ll_top_price, 9);
        sViewsWithIds.put(R.id.main_content, 10);
        sViewsWithIds.put(R.id.rb_1, 11);
        sViewsWithIds.put(R.id.rb_2, 12);
        sViewsWithIds.put(R.id.rg_tab, 13);
        sViewsWithIds.put(R.id.tv_bill_history_date, 14);
        sViewsWithIds.put(R.id.tv_empty_add_space, 15);
        sViewsWithIds.put(R.id.tv_empty_select_mode, 16);
        sViewsWithIds.put(R.id.tv_top_bill_state_name, 17);
        sViewsWithIds.put(R.id.tv_top_bill_state_name_with_juesuan, 18);
        sViewsWithIds.put(R.id.tv_top_history, 19);
        sViewsWithIds.put(R.id.tv_top_total_pric, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
        sViewsWithIds.put(R.id.wj_price_bottom_btn, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, index 0, which onFieldChange sends to the
        // header. Arguments follow the parent constructor's parameter order rather than slot
        // order, so slot 3 is passed before slots 2 and 1.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (com.lorlaren.common_code.databinding.HeaderPriceDetailBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (com.lorlaren.common_code.widget.WJPriceBottomButton) bindings[22]
            );
        // Marks the header as nested in this binding so that the header's rebind requests are
        // passed up here. It runs before invalidateAll, which calls into headerView.
        setContainedBinding(this.headerView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag 2. A full invalidate leaves bits 0x1 (header) and 0x2
                // (viewModel) clear and relies on this one bit.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header as well, so the next pass refreshes the header's views and not
        // only this binding's flags.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here. With mDirtyFlags at 0 but a dirty
        // header, the result is still true.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.price.PriceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.PriceDetailViewModel ViewModel) {
        // Stores the model only. No flag is raised and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so both bindings follow one lifecycle.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, counted by the 1 passed to the parent. Any other id falls
        // through to false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.lorlaren.common_code.databinding.HeaderPriceDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.lorlaren.common_code.databinding.HeaderPriceDetailBinding HeaderView, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole header changed. Setting bit 0x1 and returning true makes the
            // library schedule a rebind. Any narrower field id of the header returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under one lock, so a change that arrives during the pass
        // sets bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings, which keeps the header in step within this same
        // pass.
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
