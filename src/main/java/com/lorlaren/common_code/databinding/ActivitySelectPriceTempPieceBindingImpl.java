/*
 * Concrete binding for the price-template layout: it fills the header, tab group, two radio
 * buttons and pager from mapBindings' six slots, and keeps a view model reference. No view-model
 * value is applied to any view. setViewModel only stores the model, and executeBindings only
 * clears the dirty flags, so a rebind changes nothing on screen.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.SelectPriceTemplatePackageViewModel;

public class ActivitySelectPriceTempPieceBindingImpl extends ActivitySelectPriceTempPieceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view here is found by id, at slots 1 to 5. Slot 0 is the root, found by its
        // binding tag.
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.rg_tab, 2);
        sViewsWithIds.put(R.id.rb_1, 3);
        sViewsWithIds.put(R.id.rb_2, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    /**
     * Root LinearLayout, kept so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySelectPriceTempPieceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-carrying views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySelectPriceTempPieceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root's tag is reset here, since the child views were located by id rather than
        // by tag.
        super(bindingComponent, root, 0, (HeadView) bindings[1], (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioGroup) bindings[2], (ViewPager) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a pass, and that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings, since setViewModel
            // never sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // For any other id it returns false. A non-null value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SelectPriceTemplatePackageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectPriceTemplatePackageViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested. getViewModel
        // returns it, and the next executeBindings reads no field from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound to the view model
        synchronized (this) {
            // Zeroing the flags is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
