/*
 * Binds one designer list row: it finds the row's views, turns a DesignerBean into display strings
 * and writes them into six views. A caller hands over a bean through setDesigner or through
 * setVariable with BR.designer. Either path sets a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the bits under the object lock, then pushes the name,
 * phone, level, tag texts and code into the views. Changing the bean never updates the views at
 * once; they change only when executeBindings runs.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ItemDesignerListItemBindingImpl extends ItemDesignerListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon_designer_header, 7);
        sViewsWithIds.put(R.id.tv_designer_split, 8);
        sViewsWithIds.put(R.id.iv_icon_designer_phone_num, 9);
        sViewsWithIds.put(R.id.iv_designer_star_5, 10);
        sViewsWithIds.put(R.id.iv_designer_star_4, 11);
        sViewsWithIds.put(R.id.iv_designer_star_3, 12);
        sViewsWithIds.put(R.id.iv_designer_star_2, 13);
        sViewsWithIds.put(R.id.iv_designer_star_1, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDesignerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is one more than the highest slot, 14. Adding a view with an id
        // means raising this size with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemDesignerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the base constructor's parameter order. The local
        // field count is 0 because no observable fields are watched, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag used to locate a bound view is reset to null once the view has been found.
        this.mboundView0.setTag(null);
        this.tvDesignerCurrentTag.setTag(null);
        this.tvDesignerName.setTag(null);
        this.tvDesignerPhoneNum.setTag(null);
        this.tvDesignerTagNumOfOrder.setTag(null);
        this.tvDesignerTagYearOfWorking.setTag(null);
        this.tvDesignerTitle.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first executeBindings writes
        // text even when no designer has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not OR-ed, so any pending bits are replaced by 0x2.
                // Because 0x2 & 0x3 is not zero, every view is still refreshed.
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
        // BR.designer is the only id this binding accepts. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.designer == variableId) {
            setDesigner((com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.designer.DesignerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDesigner(@Nullable com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.designer.DesignerBean Designer) {
        this.mDesigner = Designer;
        synchronized(this) {
            // Bit 0x1 records that the designer changed. The views are updated later, in
            // executeBindings, after the rebind request below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.designer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String designerWorkYearNumberStrTvDesigner = null;
        java.lang.String designerWorkYearNumberStr = null;
        java.lang.String designerPhone = null;
        java.lang.String designerCode = null;
        java.lang.String designerBusinessCountTvDesigner = null;
        java.lang.String designerBusinessCount = null;
        java.lang.String designerDesignLevel = null;
        java.lang.String designerName = null;
        java.lang.String designerBusinessCountTvDesignerBeijuanDanun = null;
        com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.designer.DesignerBean designer = mDesigner;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null designer every read value stays null. Java concatenation then turns
                // null into the text "null", giving for example "从业null年".
                if (designer != null) {
                    // read designer.workYearNumberStr
                    designerWorkYearNumberStr = designer.getWorkYearNumberStr();
                    // read designer.phone
                    designerPhone = designer.getPhone();
                    // read designer.code
                    designerCode = designer.getCode();
                    // read designer.businessCount
                    designerBusinessCount = designer.getBusinessCount();
                    // read designer.name
                    designerName = designer.getName();
                    // read designer.designLevel
                    designerDesignLevel = designer.getDesignLevel();
                }


                // read ("从业") + (designer.workYearNumberStr)
                designerWorkYearNumberStrTvDesigner = ("从业") + (designerWorkYearNumberStr);
                // read ("累计") + (designer.businessCount)
                designerBusinessCountTvDesigner = ("累计") + (designerBusinessCount);


                // read ("从业") + (designer.workYearNumberStr) + ("年")
                designerWorkYearNumberStrTvDesigner = (designerWorkYearNumberStrTvDesigner) + ("年");
                // read ("累计") + (designer.businessCount) + ("单")
                designerBusinessCountTvDesignerBeijuanDanun = (designerBusinessCountTvDesigner) + ("单");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The designer's code goes to a static adapter method on DesignerListActivity, which
            // handles the current-designer tag view itself.
            com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.designer.DesignerListActivity.setCurrentDesignerTag(this.tvDesignerCurrentTag, designerCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignerName, designerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignerPhoneNum, designerPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignerTagNumOfOrder, designerBusinessCountTvDesignerBeijuanDanun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignerTagYearOfWorking, designerWorkYearNumberStrTvDesigner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesignerTitle, designerDesignLevel);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): designer
        flag 1 (0x2L): null
    flag mapping end*/
}
