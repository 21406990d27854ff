/*
 * Binds the after-sale detail layout to an AfterSaleDetailViewModel. Seven LiveData fields drive
 * the screen: four state booleans choose which of four state panels is visible, two booleans show
 * or hide two buttons, and a detail bean fills each panel's text and image grids. LiveData changes
 * reach onFieldChange, which sets one low bit per field in mDirtyFlags; setViewModel and
 * invalidateAll set 0x80 and 0x100 and request a rebind. executeBindings takes those bits,
 * evaluates the dirty booleans, reads only the bean fields a true state needs, and writes
 * per-panel values. Clicks on twelve views go through _internalCallbackOnClick to the view model's
 * addWorkOrder, addProgress or addResult.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel;
import com.lorlaren.common_code.widget.gridimage.photo.Binding;

import java.util.List;

// 售后详情
public class ActivityAfterSaleDetailReskinBindingImpl extends ActivityAfterSaleDetailReskinBinding implements com.lorlaren.common_code.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no
     * included sub-layouts to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that have an id but no
     * binding tag; each index here must agree with the index the private constructor casts from
     * that slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 46 because slots 0 to 45 hold the tagged views that bindings target;
        // slot 0 is the root and 46 is the refresh layout.
        sViewsWithIds.put(R.id.refresh_layout, 46);
        sViewsWithIds.put(R.id.cl_status_waiting_for_fixed, 47);
        sViewsWithIds.put(R.id.cl_status_waiting_for_fixed_part_top, 48);
        sViewsWithIds.put(R.id.tv_quality_title_status_waiting_for_fixed, 49);
        sViewsWithIds.put(R.id.tv_quality_type_status_waiting_for_fixed, 50);
        sViewsWithIds.put(R.id.iv_home_status_waiting_for_fixed, 51);
        sViewsWithIds.put(R.id.iv_date_status_waiting_for_fixed, 52);
        sViewsWithIds.put(R.id.cl_status_waiting_for_fixed_part_bottom, 53);
        sViewsWithIds.put(R.id.tv_work_order_title_status_waiting_for_fixed, 54);
        sViewsWithIds.put(R.id.tv_work_order_status_waiting_for_fixed_empty, 55);
        sViewsWithIds.put(R.id.ll_work_order_status_waiting_for_fixed, 56);
        sViewsWithIds.put(R.id.v_bottom_unstart, 57);
        sViewsWithIds.put(R.id.cl_status_fixing, 58);
        sViewsWithIds.put(R.id.cl_status_fixing_part_top, 59);
        sViewsWithIds.put(R.id.tv_quality_title_status_fixing, 60);
        sViewsWithIds.put(R.id.tv_quality_type_status_fixing, 61);
        sViewsWithIds.put(R.id.iv_home_status_fixing, 62);
        sViewsWithIds.put(R.id.iv_date_status_fixing, 63);
        sViewsWithIds.put(R.id.cl_status_fixing_part_bottom, 64);
        sViewsWithIds.put(R.id.tv_work_order_title_status_fixing, 65);
        sViewsWithIds.put(R.id.tv_work_order_status_fixing_empty, 66);
        sViewsWithIds.put(R.id.ll_work_order_status_fixing, 67);
        sViewsWithIds.put(R.id.iv_add_work_order_fixing, 68);
        sViewsWithIds.put(R.id.tv_work_order_content_fixing, 69);
        sViewsWithIds.put(R.id.tv_work_order_status_fixing, 70);
        sViewsWithIds.put(R.id.rl_history_list_status_fixing, 71);
        sViewsWithIds.put(R.id.tv_history_list_status_fixing_empty, 72);
        sViewsWithIds.put(R.id.ll_history_list_status_fixing, 73);
        sViewsWithIds.put(R.id.v_bottom_fixing, 74);
        sViewsWithIds.put(R.id.cl_status_fixed, 75);
        sViewsWithIds.put(R.id.cl_status_fixed_part_top, 76);
        sViewsWithIds.put(R.id.tv_quality_title_status_fixed, 77);
        sViewsWithIds.put(R.id.iv_quality_type_status_fixed, 78);
        sViewsWithIds.put(R.id.iv_home_status_fixed, 79);
        sViewsWithIds.put(R.id.iv_date_status_fixed, 80);
        sViewsWithIds.put(R.id.cl_status_fixed_part_mid, 81);
        sViewsWithIds.put(R.id.v_line_, 82);
        sViewsWithIds.put(R.id.tv_result_title_status_fixed, 83);
        sViewsWithIds.put(R.id.cl_status_fixed_part_bottom, 84);
        sViewsWithIds.put(R.id.tv_work_order_title_status_fixed, 85);
        sViewsWithIds.put(R.id.tv_work_order_status_fixed_empty, 86);
        sViewsWithIds.put(R.id.ll_work_order_status_fixed, 87);
        sViewsWithIds.put(R.id.iv_add_work_order_fixed, 88);
        sViewsWithIds.put(R.id.tv_work_order_content_fixed, 89);
        sViewsWithIds.put(R.id.tv_work_order_status_fixed, 90);
        sViewsWithIds.put(R.id.rl_history_list_status_fixed, 91);
        sViewsWithIds.put(R.id.tv_history_list_status_fixed_empty, 92);
        sViewsWithIds.put(R.id.ll_history_list_status_fixed, 93);
        sViewsWithIds.put(R.id.v_bottom_fixed, 94);
        sViewsWithIds.put(R.id.cl_status_closed, 95);
        sViewsWithIds.put(R.id.cl_status_closed_part_top, 96);
        sViewsWithIds.put(R.id.tv_quality_title_status_closed, 97);
        sViewsWithIds.put(R.id.tv_quality_type_status_closed, 98);
        sViewsWithIds.put(R.id.iv_home_status_closed, 99);
        sViewsWithIds.put(R.id.iv_date_status_closed, 100);
        sViewsWithIds.put(R.id.cl_status_closed_part_mid, 101);
        sViewsWithIds.put(R.id.v_line_closed, 102);
        sViewsWithIds.put(R.id.tv_result_title_status_closed, 103);
        sViewsWithIds.put(R.id.cl_status_closed_part_bottom, 104);
        sViewsWithIds.put(R.id.tv_work_order_title_status_closed, 105);
        sViewsWithIds.put(R.id.tv_work_order_status_closed_empty, 106);
        sViewsWithIds.put(R.id.ll_work_order_status_closed, 107);
        sViewsWithIds.put(R.id.iv_add_work_order_closed, 108);
        sViewsWithIds.put(R.id.tv_work_order_content_closed, 109);
        sViewsWithIds.put(R.id.tv_work_order_status_closed, 110);
        sViewsWithIds.put(R.id.rl_history_list_closed, 111);
        sViewsWithIds.put(R.id.tv_history_list_status_closed_empty, 112);
        sViewsWithIds.put(R.id.ll_history_list_status_closed, 113);
        sViewsWithIds.put(R.id.v_bottom_closed, 114);
        // The four bottom button rows take the last slots, 115 to 118, which is why mapBindings is
        // asked for 119 slots.
        sViewsWithIds.put(R.id.ll_bottom_btn_unstart, 115);
        sViewsWithIds.put(R.id.ll_bottom_btn_closed, 116);
        sViewsWithIds.put(R.id.ll_bottom_btn_fixed, 117);
        sViewsWithIds.put(R.id.ll_bottom_btn_fixing, 118);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones, but the constructor's invalidateAll replaces them with 0x100
     * and 0. No change handler ever sets mDirtyFlags_1; in executeBindings its local copy receives
     * the true and false branch markers that no longer fit in the first 64 bits.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
    // views
    private final android.widget.TextView mboundView11;
    /**
     * Text views that have no field in the base constructor call, kept here because
     * executeBindings attaches click listeners to them; mboundView43 also gets its visibility from
     * addResult.
     */
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView27;
    private final android.widget.TextView mboundView37;
    private final android.widget.TextView mboundView38;
    private final android.widget.TextView mboundView40;
    private final android.widget.TextView mboundView41;
    private final android.widget.TextView mboundView43;
    private final android.widget.TextView mboundView44;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener wraps this binding with a fixed source id from 1 to 12, set in the
     * constructor. The field number is not the source id: mCallback15, for example, carries id 9.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Fills a 119-slot array from the inflated root, finding tagged views by their binding tags
     * and the rest through sViewsWithIds, then passes the array to the private constructor.
     */
    public ActivityAfterSaleDetailReskinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 119, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the base class 7 as the number of observed local fields, matching registration slots 0
     * to 6 used by updateLiveDataRegistration and onFieldChange, followed by the views cast from
     * their slots.
     */
    private ActivityAfterSaleDetailReskinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameter order; a wrong index or type
        // here fails with ClassCastException when the binding is created.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView) bindings[34]
            , (com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView) bindings[24]
            , (com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView) bindings[28]
            , (com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView) bindings[18]
            , (com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView) bindings[12]
            , (com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[78]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[56]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[114]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[102]
            );
        // Tagged views have their binding tags reset to null once mapBindings has found them,
        // which frees each view's tag.
        this.givResultContentStatusClosed.setTag(null);
        this.givResultContentStatusFixed.setTag(null);
        this.givTopTitleStatusClosed.setTag(null);
        this.givTopTitleStatusFixed.setTag(null);
        this.givTopTitleStatusFixing.setTag(null);
        this.givTopTitleStatusWaitingForFixed.setTag(null);
        this.groupCtrlStatusClosed.setTag(null);
        this.groupCtrlStatusFixed.setTag(null);
        this.groupCtrlStatusFixing.setTag(null);
        this.groupCtrlStatusWaitingForFixed.setTag(null);
        this.headView.setTag(null);
        this.llAddProgressBtn.setTag(null);
        // These text views are taken from their slots here because they are fields of this class
        // rather than of the base constructor call.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.rlRoot.setTag(null);
        this.tvAddProgressStatusFixing.setTag(null);
        this.tvAddProgressStatusUnstart.setTag(null);
        this.tvContentStatusClosed.setTag(null);
        this.tvContentStatusFixed.setTag(null);
        this.tvContentStatusFixing.setTag(null);
        this.tvContentStatusWaitingForFixed.setTag(null);
        this.tvDateStatusClosed.setTag(null);
        this.tvDateStatusFixed.setTag(null);
        this.tvDateStatusFixing.setTag(null);
        this.tvDateStatusWaitingForFixed.setTag(null);
        this.tvHomeStatusClosed.setTag(null);
        this.tvHomeStatusFixed.setTag(null);
        this.tvHomeStatusFixing.setTag(null);
        this.tvHomeStatusWaitingForFixed.setTag(null);
        this.tvResultContentStatusClosed.setTag(null);
        this.tvResultContentStatusFixed.setTag(null);
        this.tvResultDateStatusClosed.setTag(null);
        this.tvResultDateStatusFixed.setTag(null);
        this.tvResultUserNameStatusClosed.setTag(null);
        this.tvResultUserNameStatusFixed.setTag(null);
        this.tvUsernameStatusClosed.setTag(null);
        this.tvUsernameStatusFixed.setTag(null);
        this.tvUsernameStatusFixing.setTag(null);
        this.tvUsernameStatusWaitingForFixed.setTag(null);
        // Tags the root with this binding, so the data binding library can later return this same
        // instance for the root view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 9);
        mCallback16 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 11);
        mCallback18 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 12);
        // Schedules the first pass. Until it runs, no view shows view-model data, the title is
        // unset and no click listener is attached.
        invalidateAll();
    }

    /**
     * Replaces the dirty words rather than ORing into them. 0x100 alone makes every block in
     * executeBindings run, because it is part of every mask there (0x1ff, 0x191, 0x181, 0x100 and
     * the rest), so bits that were pending before add nothing. mDirtyFlags_1 is cleared because it
     * only holds markers derived during a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
                mDirtyFlags_1 = 0x0L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // at once.
        requestRebind();
    }

    /**
     * Reports pending work while either word is nonzero. After construction only mDirtyFlags can
     * become nonzero between passes, through setViewModel, invalidateAll or a LiveData change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted; any other id leaves the binding unchanged and
     * returns false. A value that is not an AfterSaleDetailViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising 0x80, so the next pass reads the new view model. 0x80 is
     * in every status and button mask, so on that pass every LiveData registration moves to the
     * new view model's fields. A null view model is allowed: every status then reads as false and
     * clicks do nothing.
     */
    @Override
    public void setViewModel(com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property-change observers of this binding that viewModel changed, then requests a
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives change callbacks from the LiveData objects registered in executeBindings.
     * localFieldId is the registration slot: 0 statusFixed, 1 addResult, 2 addProgress, 3
     * statusClosed, 4 liveDataAfterSaleDetail, 5 statusFixing, 6 statusUnfixed. Each handler sets
     * bit 1 << slot (0x1 to 0x40) and returns true, which makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusFixed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAddProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusClosed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLiveDataAfterSaleDetail((androidx.lifecycle.MutableLiveData<com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean>) object, fieldId);
            case 5 :
                return onChangeViewModelStatusFixing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusUnfixed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * Sets 0x1, which reruns the fixed panel's values (mask 0x191) and the fixed group's
     * visibility (mask 0x181).
     */
    private boolean onChangeViewModelStatusFixed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStatusFixed, int fieldId) {
        // A LiveData change arrives with BR._all because a LiveData has only one value. Any other
        // field id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, read only by the mboundView43 visibility block (mask 0x182).
     */
    private boolean onChangeViewModelAddResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, read only by the llAddProgressBtn visibility block (mask 0x184).
     */
    private boolean onChangeViewModelAddProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which reruns the closed panel's values (mask 0x198) and the closed group's
     * visibility (mask 0x188).
     */
    private boolean onChangeViewModelStatusClosed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStatusClosed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10. That bit is in all four panel value masks (0x191, 0x198, 0x1b0, 0x1d0) but in
     * none of the group visibility masks. A new bean therefore refreshes every panel's text and
     * images without changing which panel is shown.
     */
    private boolean onChangeViewModelLiveDataAfterSaleDetail(androidx.lifecycle.MutableLiveData<com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean> ViewModelLiveDataAfterSaleDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which reruns the fixing panel's values (mask 0x1b0) and the fixing group's
     * visibility (mask 0x1a0).
     */
    private boolean onChangeViewModelStatusFixing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStatusFixing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40. statusUnfixed drives the waiting-for-fixed panel through masks 0x1d0 and 0x1c0.
     */
    private boolean onChangeViewModelStatusUnfixed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStatusUnfixed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in three stages: evaluate the booleans whose blocks are dirty, read the bean
     * fields that any true status needs, then write values to the views. Bits 0x1 to 0x100 come
     * from change sources. Higher bits in dirtyFlags and every bit in dirtyFlags_1 are branch
     * markers added during the pass to steer which bean fields are read. Views whose block is not
     * dirty keep what an earlier pass set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes and clears both words under the lock, so a change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot swap the object partway
        // through the pass. When it is null, every LiveData below stays null.
        AfterSaleDetailViewModel viewModel = mViewModel;
        // Each panel's write block later uses the same mask as the block that evaluates its
        // status, so a panel is only written in a pass that also computed its status. These false
        // defaults never reach a view on their own.
        boolean viewModelStatusFixedGetValue = false;
        boolean viewModelStatusClosedGetValue = false;
        boolean viewModelStatusFixingGetValue = false;
        boolean viewModelStatusUnfixedGetValue = false;
        // 0 equals View.VISIBLE. Each of these values is applied only under the same mask that
        // computes it.
        int viewModelStatusFixedViewVISIBLEViewGONE = 0;
        int viewModelAddResultViewVISIBLEViewGONE = 0;
        int viewModelAddProgressViewVISIBLEViewGONE = 0;
        int viewModelStatusClosedViewVISIBLEViewGONE = 0;
        int viewModelStatusFixingViewVISIBLEViewGONE = 0;
        int viewModelStatusUnfixedViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> viewModelStatusFixed = null;
        MutableLiveData<Boolean> viewModelAddResult = null;
        MutableLiveData<Boolean> viewModelAddProgress = null;
        MutableLiveData<Boolean> viewModelStatusClosed = null;
        MutableLiveData<Boolean> viewModelStatusFixing = null;
        MutableLiveData<Boolean> viewModelStatusUnfixed = null;
        MutableLiveData<AfterSaleDetailBean> viewModelLiveDataAfterSaleDetail = null;
        AfterSaleDetailBean viewModelLiveDataAfterSaleDetailGetValue = null;
        AfterSaleDetailBean.OwnerInfoDTO viewModelLiveDataAfterSaleDetailOwnerInfo = null;
        String viewModelLiveDataAfterSaleDetailAddDate = null;
        String viewModelLiveDataAfterSaleDetailOwnerInfoBuildName = null;
        String viewModelLiveDataAfterSaleDetailOwnerInfoUserName = null;
        List<String> viewModelLiveDataAfterSaleDetailAttachList = null;
        String viewModelLiveDataAfterSaleDetailUpdateDate = null;
        int viewModelLiveDataAfterSaleDetailHasAttachViewVISIBLEViewGONE = 0;
        List<String> viewModelLiveDataAfterSaleDetailResultImgList = null;
        String viewModelLiveDataAfterSaleDetailContent = null;
        String viewModelLiveDataAfterSaleDetailResultDes = null;
        String viewModelLiveDataAfterSaleDetailUpdateUser = null;

        // 0x1ff covers the seven change bits 0x1 to 0x40, the view-model bit 0x80 and the
        // full-invalidate bit 0x100. With none of them set, no status or button boolean is
        // evaluated.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x191 combines 0x100, 0x80, the bean bit 0x10 and statusFixed 0x1. The bean bit is
            // included because the fixed panel's text must be rebuilt from a new bean even when
            // the status did not change.
            if ((dirtyFlags & 0x191L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusFixed
                        viewModelStatusFixed = viewModel.statusFixed;
                    }
                    // Registers slot 0 against the current LiveData, or clears it when null, so
                    // later changes return through onFieldChange with id 0 and a replaced view
                    // model's old LiveData is no longer watched. LiveData is only observed once a
                    // lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelStatusFixed);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusFixed.getValue())
                    viewModelStatusFixedGetValue = ViewDataBinding.safeUnbox(viewModelStatusFixed != null ? viewModelStatusFixed.getValue() : null);
                // Records which branch statusFixed took. The true markers (0x4000 through
                // 0x1000000000000000, plus 0x1 and 0x100 in the second word) are the ones the bean
                // stage tests, so a true status pulls in the fixed panel's fields. The false
                // markers (0x2000 and the rest) are tested nowhere below, so a false status pulls
                // in nothing.
                if((dirtyFlags & 0x191L) != 0) {
                    if(viewModelStatusFixedGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                            dirtyFlags_1 |= 0x1L;
                            dirtyFlags_1 |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x800000000000000L;
                            dirtyFlags |= 0x8000000000000000L;
                            dirtyFlags_1 |= 0x80L;
                    }
                }
                // 0x181 leaves out the bean bit, so these markers and the group visibility depend
                // only on the status. For example, statusFixed false with 0x1 set gives GONE.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelStatusFixedGetValue) {
                            dirtyFlags_1 |= 0x400000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusFixed.getValue()) ? View.VISIBLE : View.GONE
                    viewModelStatusFixedViewVISIBLEViewGONE = (((dirtyFlags & 0x181L) != 0 && !viewModelStatusFixedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // addResult only decides whether mboundView43 is shown. Its branch markers are not
            // among the bits the bean stage tests.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addResult
                        viewModelAddResult = viewModel.addResult;
                    }
                    // Slot 1. A null view model, a null LiveData or an unset value unboxes to
                    // false, which hides mboundView43.
                    updateLiveDataRegistration(1, viewModelAddResult);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addResult.getValue())
                    boolean viewModelAddResultGetValue = ViewDataBinding.safeUnbox(viewModelAddResult != null ? viewModelAddResult.getValue() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelAddResultGetValue) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addResult.getValue()) ? View.VISIBLE : View.GONE
                    viewModelAddResultViewVISIBLEViewGONE = ((viewModelAddResultGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // addProgress only decides whether llAddProgressBtn is shown. Registration uses slot
            // 2, and a missing value unboxes to false, giving GONE.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addProgress
                        viewModelAddProgress = viewModel.addProgress;
                    }
                    updateLiveDataRegistration(2, viewModelAddProgress);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addProgress.getValue())
                    boolean viewModelAddProgressGetValue = ViewDataBinding.safeUnbox(viewModelAddProgress != null ? viewModelAddProgress.getValue() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelAddProgressGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addProgress.getValue()) ? View.VISIBLE : View.GONE
                    viewModelAddProgressViewVISIBLEViewGONE = ((viewModelAddProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x198 combines 0x100, 0x80, the bean bit 0x10 and statusClosed 0x8. The closed panel
            // is rebuilt when either its status or the bean changes.
            if ((dirtyFlags & 0x198L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusClosed
                        viewModelStatusClosed = viewModel.statusClosed;
                    }
                    updateLiveDataRegistration(3, viewModelStatusClosed);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusClosed.getValue())
                    viewModelStatusClosedGetValue = ViewDataBinding.safeUnbox(viewModelStatusClosed != null ? viewModelStatusClosed.getValue() : null);
                // The true markers 0x1000, 0x40000, 0x4000000, 0x400000000000, 0x4000000000000,
                // 0x10000000000000 and, in the second word, 0x40, 0x400, 0x1000 and 0x10000 each
                // unlock one bean field the closed panel shows, including the result fields.
                if((dirtyFlags & 0x198L) != 0) {
                    if(viewModelStatusClosedGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags_1 |= 0x40L;
                            dirtyFlags_1 |= 0x400L;
                            dirtyFlags_1 |= 0x1000L;
                            dirtyFlags_1 |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags_1 |= 0x20L;
                            dirtyFlags_1 |= 0x200L;
                            dirtyFlags_1 |= 0x800L;
                            dirtyFlags_1 |= 0x8000L;
                    }
                }
                // 0x188 leaves out the bean bit, so the closed group's visibility follows only the
                // status. For example, statusClosed false with 0x8 set gives GONE.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelStatusClosedGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusClosed.getValue()) ? View.VISIBLE : View.GONE
                    viewModelStatusClosedViewVISIBLEViewGONE = (((dirtyFlags & 0x188L) != 0 && !viewModelStatusClosedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x1b0 combines 0x100, 0x80, the bean bit 0x10 and statusFixing 0x20. Registration
            // uses slot 5.
            if ((dirtyFlags & 0x1b0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusFixing
                        viewModelStatusFixing = viewModel.statusFixing;
                    }
                    updateLiveDataRegistration(5, viewModelStatusFixing);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusFixing.getValue())
                    viewModelStatusFixingGetValue = ViewDataBinding.safeUnbox(viewModelStatusFixing != null ? viewModelStatusFixing.getValue() : null);
                // The fixing true markers unlock only the six fields that panel shows. It has no
                // result section, so updateDate, resultDes, resultImgList and updateUser are not
                // read on its account.
                if((dirtyFlags & 0x1b0L) != 0) {
                    if(viewModelStatusFixingGetValue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags_1 |= 0x40000L;
                            dirtyFlags_1 |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags_1 |= 0x20000L;
                            dirtyFlags_1 |= 0x80000L;
                    }
                }
                // 0x1a0 leaves out the bean bit, so the fixing group's visibility follows only
                // statusFixing.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelStatusFixingGetValue) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusFixing.getValue()) ? View.VISIBLE : View.GONE
                    viewModelStatusFixingViewVISIBLEViewGONE = (((dirtyFlags & 0x1a0L) != 0 && !viewModelStatusFixingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x1d0 combines 0x100, 0x80, the bean bit 0x10 and statusUnfixed 0x40. This boolean
            // drives the waiting-for-fixed panel, and registration uses slot 6.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusUnfixed
                        viewModelStatusUnfixed = viewModel.statusUnfixed;
                    }
                    updateLiveDataRegistration(6, viewModelStatusUnfixed);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusUnfixed.getValue())
                    viewModelStatusUnfixedGetValue = ViewDataBinding.safeUnbox(viewModelStatusUnfixed != null ? viewModelStatusUnfixed.getValue() : null);
                // Like the fixing panel, the waiting-for-fixed true markers unlock only content,
                // address, names, date and attachments, with no result fields.
                if((dirtyFlags & 0x1d0L) != 0) {
                    if(viewModelStatusUnfixedGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x4000000000000000L;
                            dirtyFlags_1 |= 0x10L;
                            dirtyFlags_1 |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x2000000000000000L;
                            dirtyFlags_1 |= 0x8L;
                            dirtyFlags_1 |= 0x2000L;
                    }
                }
                // 0x1c0 leaves out the bean bit, so the waiting-for-fixed group's visibility
                // follows only statusUnfixed.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelStatusUnfixedGetValue) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusUnfixed.getValue()) ? View.VISIBLE : View.GONE
                    viewModelStatusUnfixedViewVISIBLEViewGONE = (((dirtyFlags & 0x1c0L) != 0 && !viewModelStatusUnfixedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // the detail bean is only read when a state branch that shows it is flagged
        if ((dirtyFlags & 0x5455515154545400L) != 0 || (dirtyFlags_1 & 0x155551L) != 0) {

                // Example: a pass where only statusFixing changes to true sets 0x20. The 0x1b0
                // block then records 0x100000 and the other fixing true markers, and the gate
                // passes. Below, buildName, userName, addDate, content, attachList and hasAttach
                // are read, but updateDate, resultDes, resultImgList and updateUser are not.
                if (viewModel != null) {
                    // read viewModel.liveDataAfterSaleDetail
                    viewModelLiveDataAfterSaleDetail = viewModel.liveDataAfterSaleDetail;
                }
                // Slot 4 is only registered inside this block. In a pass where no status evaluated
                // true, the bean LiveData's registration is left as an earlier pass set it.
                updateLiveDataRegistration(4, viewModelLiveDataAfterSaleDetail);


                // A null LiveData or an unset value leaves the bean null. Every field read below
                // is then skipped, so panels shown as true get null text and lists.
                if (viewModelLiveDataAfterSaleDetail != null) {
                    // read viewModel.liveDataAfterSaleDetail.getValue()
                    viewModelLiveDataAfterSaleDetailGetValue = viewModelLiveDataAfterSaleDetail.getValue();
                }

                // addDate is shown by all four panels. 0x4000000000001000 holds the unfixed and
                // closed true markers, and 0x40001 in the second word holds the fixing and fixed
                // ones.
                if (((dirtyFlags & 0x4000000000001000L) != 0 || (dirtyFlags_1 & 0x40001L) != 0) && viewModelLiveDataAfterSaleDetailGetValue != null) {
                        // read viewModel.liveDataAfterSaleDetail.getValue().addDate
                        viewModelLiveDataAfterSaleDetailAddDate = viewModelLiveDataAfterSaleDetailGetValue.getAddDate();
                }
                // ownerInfo is fetched once for both of its fields. This mask is the union of
                // every true marker that leads to buildName or userName.
                if ((dirtyFlags & 0x440504000004000L) != 0 || (dirtyFlags_1 & 0x4040L) != 0) {

                        if (viewModelLiveDataAfterSaleDetailGetValue != null) {
                            // read viewModel.liveDataAfterSaleDetail.getValue().ownerInfo
                            viewModelLiveDataAfterSaleDetailOwnerInfo = viewModelLiveDataAfterSaleDetailGetValue.getOwnerInfo();
                        }

                        // 0x40404000004000 holds one true marker each from fixing, closed, unfixed
                        // and fixed, so every shown panel gets the building name. A null ownerInfo
                        // leaves it null.
                        if ((dirtyFlags & 0x40404000004000L) != 0 && viewModelLiveDataAfterSaleDetailOwnerInfo != null) {
                            // read viewModel.liveDataAfterSaleDetail.getValue().ownerInfo.buildName
                            viewModelLiveDataAfterSaleDetailOwnerInfoBuildName = viewModelLiveDataAfterSaleDetailOwnerInfo.getBuildName();
                        }
                        // userName takes the fixing and fixed markers from the first word and the
                        // unfixed (0x4000) and closed (0x40) markers from the second, so again all
                        // four states are covered.
                        if (((dirtyFlags & 0x400100000000000L) != 0 || (dirtyFlags_1 & 0x4040L) != 0) && viewModelLiveDataAfterSaleDetailOwnerInfo != null) {
                            // read viewModel.liveDataAfterSaleDetail.getValue().ownerInfo.userName
                            viewModelLiveDataAfterSaleDetailOwnerInfoUserName = viewModelLiveDataAfterSaleDetailOwnerInfo.getUserName();
                        }
                }
                // 0x1000014000400 holds the fixed, fixing, closed and unfixed true markers, so the
                // attachment list is read for whichever panel is shown.
                if ((dirtyFlags & 0x1000014000400L) != 0 && viewModelLiveDataAfterSaleDetailGetValue != null) {
                        // read viewModel.liveDataAfterSaleDetail.getValue().attachList
                        viewModelLiveDataAfterSaleDetailAttachList = viewModelLiveDataAfterSaleDetailGetValue.getAttachList();
                }
                // updateDate is only needed by the fixed (0x1000000000000000) and closed
                // (0x10000000000000) panels, the two with a result section.
                if ((dirtyFlags & 0x1010000000000000L) != 0 && viewModelLiveDataAfterSaleDetailGetValue != null) {
                        // read viewModel.liveDataAfterSaleDetail.getValue().updateDate
                        viewModelLiveDataAfterSaleDetailUpdateDate = viewModelLiveDataAfterSaleDetailGetValue.getUpdateDate();
                }
                // Needs no null guard, because a missing bean leaves hasAttach at 0. Example:
                // hasAttach 1 gives VISIBLE, while 0, 2 or a null bean gives GONE. The mask spans
                // fixed 0x400000, fixing 0x100000 and, in the second word, closed 0x400 and
                // unfixed 0x10.
                if ((dirtyFlags & 0x500000L) != 0 || (dirtyFlags_1 & 0x410L) != 0) {
                        int viewModelLiveDataAfterSaleDetailHasAttach = 0;
                        if (viewModelLiveDataAfterSaleDetailGetValue != null) {
                            // read viewModel.liveDataAfterSaleDetail.getValue().hasAttach
                            viewModelLiveDataAfterSaleDetailHasAttach = viewModelLiveDataAfterSaleDetailGetValue.getHasAttach();
                        }


                        // read (viewModel.liveDataAfterSaleDetail.getValue().hasAttach) == (1)
                        boolean viewModelLiveDataAfterSaleDetailHasAttachInt1 = viewModelLiveDataAfterSaleDetailHasAttach == 1;
                        if(viewModelLiveDataAfterSaleDetailHasAttachInt1) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }


                        // read ((viewModel.liveDataAfterSaleDetail.getValue().hasAttach) == (1)) ? View.VISIBLE : View.GONE
                        viewModelLiveDataAfterSaleDetailHasAttachViewVISIBLEViewGONE = ((viewModelLiveDataAfterSaleDetailHasAttachInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // resultImgList is read only for a true closed (0x40000) or fixed (second-word
                // 0x100) state.
                if (((dirtyFlags & 0x40000L) != 0 || (dirtyFlags_1 & 0x100L) != 0) && viewModelLiveDataAfterSaleDetailGetValue != null) {
                        // read viewModel.liveDataAfterSaleDetail.getValue().resultImgList
                        viewModelLiveDataAfterSaleDetailResultImgList = viewModelLiveDataAfterSaleDetailGetValue.getResultImgList();
                }
                // content is shown by every panel: fixed 0x100000000 and unfixed 0x40000000 here,
                // and fixing 0x100000 and closed 0x1000 in the second word.
                if (((dirtyFlags & 0x140000000L) != 0 || (dirtyFlags_1 & 0x101000L) != 0) && viewModelLiveDataAfterSaleDetailGetValue != null) {
                        // read viewModel.liveDataAfterSaleDetail.getValue().content
                        viewModelLiveDataAfterSaleDetailContent = viewModelLiveDataAfterSaleDetailGetValue.getContent();
                }
                // resultDes is read only for closed (0x4000000000000) and fixed (0x1000000000).
                if ((dirtyFlags & 0x4001000000000L) != 0 && viewModelLiveDataAfterSaleDetailGetValue != null) {
                        // read viewModel.liveDataAfterSaleDetail.getValue().resultDes
                        viewModelLiveDataAfterSaleDetailResultDes = viewModelLiveDataAfterSaleDetailGetValue.getResultDes();
                }
                // updateUser is read only for fixed (0x10000000000) and closed (second-word
                // 0x10000).
                if (((dirtyFlags & 0x10000000000L) != 0 || (dirtyFlags_1 & 0x10000L) != 0) && viewModelLiveDataAfterSaleDetailGetValue != null) {
                        // read viewModel.liveDataAfterSaleDetail.getValue().updateUser
                        viewModelLiveDataAfterSaleDetailUpdateUser = viewModelLiveDataAfterSaleDetailGetValue.getUpdateUser();
                }
        }
        // batch finished
        boolean waitingForFixedDirty = (dirtyFlags & 0x1d0L) != 0;
        // The waiting-for-fixed panel uses mask 0x1d0, the same as the statusUnfixed evaluation,
        // so its status was computed whenever these values are built.
        List<String> waitingForFixedAttachList = null;
        String waitingForFixedContent = null;
        String waitingForFixedBuildName = null;
        String waitingForFixedUserName = null;
        String waitingForFixedAddDate = null;
        int waitingForFixedAttachVisibility = 0;
        // When statusUnfixed is false, the panel's text is set blank, its attachment list to null
        // and its grid to GONE, so the hidden panel keeps no bean data.
        if (waitingForFixedDirty) {
                waitingForFixedAttachList = ((viewModelStatusUnfixedGetValue) ? (viewModelLiveDataAfterSaleDetailAttachList) : (null));
                waitingForFixedContent = ((viewModelStatusUnfixedGetValue) ? (viewModelLiveDataAfterSaleDetailContent) : (""));
                waitingForFixedBuildName = ((viewModelStatusUnfixedGetValue) ? (viewModelLiveDataAfterSaleDetailOwnerInfoBuildName) : (""));
                waitingForFixedAddDate = ((viewModelStatusUnfixedGetValue) ? (viewModelLiveDataAfterSaleDetailAddDate) : (""));
                waitingForFixedAttachVisibility = ((viewModelStatusUnfixedGetValue) ? (viewModelLiveDataAfterSaleDetailHasAttachViewVISIBLEViewGONE) : (android.view.View.GONE));
                waitingForFixedUserName = ((viewModelStatusUnfixedGetValue) ? (viewModelLiveDataAfterSaleDetailOwnerInfoUserName) : (""));
        }
        // The closed panel uses mask 0x198, matching the statusClosed evaluation. It has ten
        // values because it also shows the result images, description, date and user.
        boolean closedDirty = (dirtyFlags & 0x198L) != 0;
        List<String> closedResultImgList = null;
        List<String> closedAttachList = null;
        String closedBuildName = null;
        String closedResultDes = null;
        String closedUpdateDate = null;
        String closedContent = null;
        String closedUpdateUser = null;
        int closedAttachVisibility = 0;
        String closedAddDate = null;
        String closedUserName = null;
        // A false statusClosed blanks all ten values. A true one passes the bean fields unchanged,
        // including nulls when the bean or its ownerInfo is missing.
        if (closedDirty) {
                closedResultImgList = ((viewModelStatusClosedGetValue) ? (viewModelLiveDataAfterSaleDetailResultImgList) : (null));
                closedAttachList = ((viewModelStatusClosedGetValue) ? (viewModelLiveDataAfterSaleDetailAttachList) : (null));
                closedBuildName = ((viewModelStatusClosedGetValue) ? (viewModelLiveDataAfterSaleDetailOwnerInfoBuildName) : (""));
                closedResultDes = ((viewModelStatusClosedGetValue) ? (viewModelLiveDataAfterSaleDetailResultDes) : (""));
                closedUpdateDate = ((viewModelStatusClosedGetValue) ? (viewModelLiveDataAfterSaleDetailUpdateDate) : (""));
                closedContent = ((viewModelStatusClosedGetValue) ? (viewModelLiveDataAfterSaleDetailContent) : (""));
                closedUpdateUser = ((viewModelStatusClosedGetValue) ? (viewModelLiveDataAfterSaleDetailUpdateUser) : (""));
                closedAttachVisibility = ((viewModelStatusClosedGetValue) ? (viewModelLiveDataAfterSaleDetailHasAttachViewVISIBLEViewGONE) : (android.view.View.GONE));
                closedAddDate = ((viewModelStatusClosedGetValue) ? (viewModelLiveDataAfterSaleDetailAddDate) : (""));
                closedUserName = ((viewModelStatusClosedGetValue) ? (viewModelLiveDataAfterSaleDetailOwnerInfoUserName) : (""));
        }
        // The fixed panel uses mask 0x191, matching the statusFixed evaluation. It carries the
        // same ten values as the closed panel.
        boolean fixedDirty = (dirtyFlags & 0x191L) != 0;
        String fixedBuildName = null;
        int fixedAttachVisibility = 0;
        String fixedResultDes = null;
        String fixedUpdateDate = null;
        String fixedContent = null;
        String fixedUserName = null;
        List<String> fixedAttachList = null;
        String fixedAddDate = null;
        List<String> fixedResultImgList = null;
        String fixedUpdateUser = null;
        // Same fallback rule as the closed panel: blank text, null lists and a GONE attachment
        // grid when statusFixed is false.
        if (fixedDirty) {
                fixedBuildName = ((viewModelStatusFixedGetValue) ? (viewModelLiveDataAfterSaleDetailOwnerInfoBuildName) : (""));
                fixedAttachVisibility = ((viewModelStatusFixedGetValue) ? (viewModelLiveDataAfterSaleDetailHasAttachViewVISIBLEViewGONE) : (android.view.View.GONE));
                fixedResultDes = ((viewModelStatusFixedGetValue) ? (viewModelLiveDataAfterSaleDetailResultDes) : (""));
                fixedUpdateDate = ((viewModelStatusFixedGetValue) ? (viewModelLiveDataAfterSaleDetailUpdateDate) : (""));
                fixedContent = ((viewModelStatusFixedGetValue) ? (viewModelLiveDataAfterSaleDetailContent) : (""));
                fixedUserName = ((viewModelStatusFixedGetValue) ? (viewModelLiveDataAfterSaleDetailOwnerInfoUserName) : (""));
                fixedAttachList = ((viewModelStatusFixedGetValue) ? (viewModelLiveDataAfterSaleDetailAttachList) : (null));
                fixedAddDate = ((viewModelStatusFixedGetValue) ? (viewModelLiveDataAfterSaleDetailAddDate) : (""));
                fixedResultImgList = ((viewModelStatusFixedGetValue) ? (viewModelLiveDataAfterSaleDetailResultImgList) : (null));
                fixedUpdateUser = ((viewModelStatusFixedGetValue) ? (viewModelLiveDataAfterSaleDetailUpdateUser) : (""));
        }
        // The fixing panel uses mask 0x1b0 and needs only six values, because it shows no result
        // section.
        boolean fixingDirty = (dirtyFlags & 0x1b0L) != 0;
        String fixingBuildName = null;
        String fixingAddDate = null;
        String fixingUserName = null;
        String fixingContent = null;
        int fixingAttachVisibility = 0;
        List<String> fixingAttachList = null;
        // A false statusFixing blanks the six values and hides the attachment grid.
        if (fixingDirty) {
                fixingBuildName = ((viewModelStatusFixingGetValue) ? (viewModelLiveDataAfterSaleDetailOwnerInfoBuildName) : (""));
                fixingAddDate = ((viewModelStatusFixingGetValue) ? (viewModelLiveDataAfterSaleDetailAddDate) : (""));
                fixingUserName = ((viewModelStatusFixingGetValue) ? (viewModelLiveDataAfterSaleDetailOwnerInfoUserName) : (""));
                fixingContent = ((viewModelStatusFixingGetValue) ? (viewModelLiveDataAfterSaleDetailContent) : (""));
                fixingAttachVisibility = ((viewModelStatusFixingGetValue) ? (viewModelLiveDataAfterSaleDetailHasAttachViewVISIBLEViewGONE) : (android.view.View.GONE));
                fixingAttachList = ((viewModelStatusFixingGetValue) ? (viewModelLiveDataAfterSaleDetailAttachList) : (null));
        }
        // Writes start only after every panel's values are built. Each panel's block reuses its
        // own dirty test, so a change to one status leaves the other panels' views untouched.
        if (closedDirty) {
            // The closed panel's result grid and attachment grid receive URL lists through the
            // photo Binding helper, and seven text views receive text.
            Binding.setImageUrlList(this.givResultContentStatusClosed, closedResultImgList);
            this.givTopTitleStatusClosed.setVisibility(closedAttachVisibility);
            Binding.setImageUrlList(this.givTopTitleStatusClosed, closedAttachList);
            TextViewBindingAdapter.setText(this.tvContentStatusClosed, closedContent);
            TextViewBindingAdapter.setText(this.tvDateStatusClosed, closedAddDate);
            TextViewBindingAdapter.setText(this.tvHomeStatusClosed, closedBuildName);
            TextViewBindingAdapter.setText(this.tvResultContentStatusClosed, closedResultDes);
            TextViewBindingAdapter.setText(this.tvResultDateStatusClosed, closedUpdateDate);
            TextViewBindingAdapter.setText(this.tvResultUserNameStatusClosed, closedUpdateUser);
            TextViewBindingAdapter.setText(this.tvUsernameStatusClosed, closedUserName);
        }
        // The fixed panel is written the same way as the closed one: two image grids and seven
        // text views.
        if (fixedDirty) {
            Binding.setImageUrlList(this.givResultContentStatusFixed, fixedResultImgList);
            this.givTopTitleStatusFixed.setVisibility(fixedAttachVisibility);
            Binding.setImageUrlList(this.givTopTitleStatusFixed, fixedAttachList);
            TextViewBindingAdapter.setText(this.tvContentStatusFixed, fixedContent);
            TextViewBindingAdapter.setText(this.tvDateStatusFixed, fixedAddDate);
            TextViewBindingAdapter.setText(this.tvHomeStatusFixed, fixedBuildName);
            TextViewBindingAdapter.setText(this.tvResultContentStatusFixed, fixedResultDes);
            TextViewBindingAdapter.setText(this.tvResultDateStatusFixed, fixedUpdateDate);
            TextViewBindingAdapter.setText(this.tvResultUserNameStatusFixed, fixedUpdateUser);
            TextViewBindingAdapter.setText(this.tvUsernameStatusFixed, fixedUserName);
        }
        // The fixing panel has one image grid and four text views.
        if (fixingDirty) {
            this.givTopTitleStatusFixing.setVisibility(fixingAttachVisibility);
            Binding.setImageUrlList(this.givTopTitleStatusFixing, fixingAttachList);
            TextViewBindingAdapter.setText(this.tvContentStatusFixing, fixingContent);
            TextViewBindingAdapter.setText(this.tvDateStatusFixing, fixingAddDate);
            TextViewBindingAdapter.setText(this.tvHomeStatusFixing, fixingBuildName);
            TextViewBindingAdapter.setText(this.tvUsernameStatusFixing, fixingUserName);
        }
        // The waiting-for-fixed panel has one image grid and four text views.
        if (waitingForFixedDirty) {
            this.givTopTitleStatusWaitingForFixed.setVisibility(waitingForFixedAttachVisibility);
            Binding.setImageUrlList(this.givTopTitleStatusWaitingForFixed, waitingForFixedAttachList);
            TextViewBindingAdapter.setText(this.tvContentStatusWaitingForFixed, waitingForFixedContent);
            TextViewBindingAdapter.setText(this.tvDateStatusWaitingForFixed, waitingForFixedAddDate);
            TextViewBindingAdapter.setText(this.tvHomeStatusWaitingForFixed, waitingForFixedBuildName);
            TextViewBindingAdapter.setText(this.tvUsernameStatusWaitingForFixed, waitingForFixedUserName);
        }
        // Group visibility masks leave out the bean bit 0x10, so a new bean never changes which
        // panel is shown; only a status change, a new view model or a full invalidation does.
        if ((dirtyFlags & 0x188L) != 0) {
            this.groupCtrlStatusClosed.setVisibility(viewModelStatusClosedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.groupCtrlStatusFixed.setVisibility(viewModelStatusFixedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.groupCtrlStatusFixing.setVisibility(viewModelStatusFixingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.groupCtrlStatusWaitingForFixed.setVisibility(viewModelStatusUnfixedViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x100. The title and the twelve click listeners are therefore
        // applied on the first pass after construction and on any later full invalidation, not
        // when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {
            // Passes the fixed title string to the head view through the support Binding helper.
            com.lorlaren.common_code.pages.support.Binding.setTitleDefaultColorReturn(this.headView, "售后详情");
            this.llAddProgressBtn.setOnClickListener(mCallback15);
            this.mboundView11.setOnClickListener(mCallback7);
            this.mboundView17.setOnClickListener(mCallback8);
            this.mboundView27.setOnClickListener(mCallback9);
            this.mboundView37.setOnClickListener(mCallback10);
            this.mboundView38.setOnClickListener(mCallback11);
            this.mboundView40.setOnClickListener(mCallback13);
            this.mboundView41.setOnClickListener(mCallback14);
            this.mboundView43.setOnClickListener(mCallback16);
            this.mboundView44.setOnClickListener(mCallback17);
            this.tvAddProgressStatusFixing.setOnClickListener(mCallback18);
            this.tvAddProgressStatusUnstart.setOnClickListener(mCallback12);
        }
        // Shown only while addProgress holds true. The same view's click calls addProgress (source
        // id 9).
        if ((dirtyFlags & 0x184L) != 0) {
            this.llAddProgressBtn.setVisibility(viewModelAddProgressViewVISIBLEViewGONE);
        }
        // Shown only while addResult holds true. The same view's click calls addResult (source id
        // 10).
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView43.setVisibility(viewModelAddResultViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to actions: 1 to 4 call addWorkOrder (mboundView11, 17, 27, 37); 5, 7, 8,
        // 9 and 11 call addProgress (mboundView38, 40, 41, llAddProgressBtn, mboundView44); 6, 10
        // and 12 call addResult (tvAddProgressStatusUnstart, mboundView43,
        // tvAddProgressStatusFixing).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AfterSaleDetailViewModel viewModel = mViewModel;
                // A click before a view model is set, or after it is set to null, does nothing.
                if (viewModel != null) {
                    viewModel.addWorkOrder();
                }
                break;
            }
            // From mboundView17; it calls the same action as source id 1.
            case 2: {
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addWorkOrder();
                }
                break;
            }
            case 3: {
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addWorkOrder();
                }
                break;
            }
            case 4: {
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addWorkOrder();
                }
                break;
            }
            case 5: {
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addProgress();
                }
                break;
            }
            // From tvAddProgressStatusUnstart; it calls addResult.
            case 6: {
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addResult();
                }
                break;
            }
            case 7: {
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addProgress();
                }
                break;
            }
            case 8: {
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addProgress();
                }
                break;
            }
            case 9: {
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addProgress();
                }
                break;
            }
            // From mboundView43, whose visibility also follows the addResult LiveData.
            case 10: {
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addResult();
                }
                break;
            }
            case 11: {
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addProgress();
                }
                break;
            }
            // From tvAddProgressStatusFixing; it calls addResult.
            case 12: {
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addResult();
                }
                break;
            }
            // Any id outside 1 to 12 is ignored.
            default:
                break;
        }
    }
}
