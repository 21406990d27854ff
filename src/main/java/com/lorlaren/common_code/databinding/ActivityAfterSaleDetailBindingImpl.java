/*
 * Binds the views of an after-sale detail screen to an AfterSaleDetailViewModel. Four Boolean
 * LiveData flags (statusUnfixed, statusFixing, statusFixed, statusClosed) show or hide four status
 * sections, and each section shown is filled from the AfterSaleDetailBean held in
 * liveDataAfterSaleDetail. Every change takes one path: setViewModel or an observed LiveData sets
 * a bit in mDirtyFlags and a rebind is requested. executeBindings later takes and clears those
 * bits, recomputes only the values whose masks match, and pushes them to the views. Twelve click
 * listeners share one dispatcher, which calls addWorkOrder, addProgress or addResult on whichever
 * model is set at the moment of the tap.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel;
import com.lorlaren.common_code.widget.gridimage.photo.Binding;

import java.util.List;

/**
 * Fills the view fields declared by ActivityAfterSaleDetailBinding and adds nine plain TextViews
 * that carry only click listeners. Implementing the callback Listener lets every listener report
 * back through _internalCallbackOnClick with its own numeric id.
 */
public class ActivityAfterSaleDetailBindingImpl extends ActivityAfterSaleDetailBinding implements com.lorlaren.common_code.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts to map. mapBindings receives it unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout resource ids to slots 46 through 118 of the bindings array. mapBindings uses it
     * to place views that are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id refresh_layout lands in bindings[46], and the constructor
        // later casts that slot to SwipyRefreshLayout.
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
        // The four bottom button containers take slots 115 to 118. Slot 118 is the highest, which
        // is why the array size passed to mapBindings is 119.
        sViewsWithIds.put(R.id.ll_bottom_btn_unstart, 115);
        sViewsWithIds.put(R.id.ll_bottom_btn_closed, 116);
        sViewsWithIds.put(R.id.ll_bottom_btn_fixed, 117);
        sViewsWithIds.put(R.id.ll_bottom_btn_fixing, 118);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * These mboundView fields point at tagged TextViews that have no field in the base class. They
     * exist only so executeBindings can attach click listeners and, for mboundView43, a
     * visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each field is built once in the constructor and attached in executeBindings. The digits in a
     * field's name do not match its dispatch id: mCallback27 carries id 9, and mCallback19 carries
     * id 1.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Public entry point. It collects all 119 views from the inflated root in one pass, then hands
     * them to the private constructor.
     */
    public ActivityAfterSaleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 119 is the slot count: slots 0 to 45 are tagged views and 46 to 118 come from
        // sViewsWithIds. Changing the layout without changing this size would leave slots missing
        // or out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 119, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and passes each slot, cast to its view type, to the base class in
     * the order that class declares its fields. Reordering these arguments would assign views to
     * the wrong fields, or fail the cast.
     */
    private ActivityAfterSaleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots this binding uses. It matches cases 0 to
        // 6 in onFieldChange and the slot numbers passed to updateLiveDataRegistration.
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
        // Each bound view has its tag cleared once it has been captured. This leaves the view's
        // tag free for other use after mapping.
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
        // Captures the tagged TextView at slot 11 as a private field, since the base class has no
        // field for it. The same is done for slots 17, 27, 37, 38, 40, 41, 43 and 44.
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
        // Marks the root view as owned by this binding so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 9);
        // Ids 1 to 12 are the only values _internalCallbackOnClick handles. Reusing an id would
        // make two listeners run the same branch.
        mCallback28 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 10);
        mCallback25 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 8);
        mCallback23 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 12);
        mCallback19 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 11);
        // Starts from a full rebind so the first executeBindings sets the title, attaches every
        // listener and evaluates every section once. This replaces the all-ones starting value of
        // mDirtyFlags with the single 0x100 bit.
        invalidateAll();
    }

    /**
     * Requests a rebind of everything. Bit 0x100 is contained in every mask that executeBindings
     * tests (0x1ff, 0x191, 0x198, 0x1b0, 0x1d0 and the rest), so setting that one bit is enough to
     * recompute all outputs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x100 alone, not all bits, makes the first pass both evaluate every
                // branch and run the one-time block at the end that attaches listeners.
                mDirtyFlags = 0x100L;
                // The second word holds no pending state between passes. In executeBindings its
                // bits are set only on a local copy, so here it is simply reset.
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations in a row
        // lead to a single pass.
        requestRebind();
    }

    /**
     * Reports work pending while either dirty word is non-zero. After executeBindings clears both,
     * the result is false until a new change sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that writers use, so a bit set by another thread is not
            // missed.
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
     * Accepts only BR.viewModel. Any other id returns false and changes nothing, so callers can
     * tell that the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not an AfterSaleDetailViewModel would throw ClassCastException at the
        // cast below.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model and marks bit 0x80, which is part of every status and detail mask. This
     * forces all sections to be recomputed from the new model, and null is allowed.
     */
    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel ViewModel) {
        // Written before the dirty bit is set, so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is the model bit. For example, 0x80 & 0x191 is non-zero, so the statusFixed
            // block re-reads viewModel.statusFixed and moves its observer to the new LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, and each slot n sets dirty bit 1<<n. Returning true asks for a
     * rebind; false leaves the views as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 statusFixed → 0x1, 1 addResult → 0x2, 2 addProgress → 0x4, 3 statusClosed
        // → 0x8, 4 liveDataAfterSaleDetail → 0x10, 5 statusFixing → 0x20, 6 statusUnfixed → 0x40.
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
        // Unknown slots are ignored, so a change from an unregistered source causes no rebind.
        return false;
    }
    /**
     * Marks statusFixed dirty. Through masks 0x191 and 0x181 this recomputes the fixed section's
     * values and its group visibility.
     */
    private boolean onChangeViewModelStatusFixed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStatusFixed, int fieldId) {
        // Only the whole-object change id is acted on. Any other field id returns false and
        // nothing is marked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is part of masks 0x181 and 0x191, so both the group visibility and
                    // the fixed section's text and images are refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks addResult dirty. Mask 0x182 then drives only the visibility of mboundView43.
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
     * Marks addProgress dirty. Mask 0x184 then drives only the visibility of llAddProgressBtn.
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
     * Marks statusClosed dirty, which is picked up by masks 0x188 for the group and 0x198 for the
     * closed section's content.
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
     * Marks the detail bean dirty. Bit 0x10 appears in masks 0x191, 0x198, 0x1b0 and 0x1d0, so a
     * new bean re-runs all four status blocks, and each section refills only if its status is
     * true.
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
     * Marks statusFixing dirty, matched by masks 0x1a0 for the group and 0x1b0 for the content.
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
     * Marks statusUnfixed dirty, matched by masks 0x1c0 for the group and 0x1d0 for the content.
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
     * Runs in three stages. It reads each changed status flag and records extra local bits that
     * say which bean fields are needed. Next, it reads those bean fields once and gives each
     * section either the real values or blanks. Finally, it writes to the views only where a mask
     * matches.
     */
    @Override
    protected void executeBindings() {
        // Local copies are used because the bits above 0x1ff are set during this pass only, to
        // steer later branches. They must not leak back into the shared fields.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once so that the whole pass uses one model, even if setViewModel runs at the same
        // time.
        AfterSaleDetailViewModel viewModel = mViewModel;
        // Each status defaults to false. A null model or a null LiveData therefore leaves every
        // section blank and hidden.
        boolean viewModelStatusFixedGetValue = false;
        boolean viewModelStatusClosedGetValue = false;
        boolean viewModelStatusFixingGetValue = false;
        boolean viewModelStatusUnfixedGetValue = false;
        // Zero equals View.VISIBLE, but each of these values is applied only under the same mask
        // that computed it, so the default is never shown.
        int viewModelStatusFixedViewVISIBLEViewGONE = 0;
        int viewModelAddResultViewVISIBLEViewGONE = 0;
        int viewModelAddProgressViewVISIBLEViewGONE = 0;
        int viewModelStatusClosedViewVISIBLEViewGONE = 0;
        int viewModelStatusFixingViewVISIBLEViewGONE = 0;
        int viewModelStatusUnfixedViewVISIBLEViewGONE = 0;

        // 0x1ff covers all nine low bits (slots 0 to 6, the model and full invalidation). If none
        // is set, no status or flag LiveData is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x191 = 0x100 | 0x80 | 0x10 | 0x1. The fixed status is re-read when the model, the
            // bean or statusFixed changes, or on full invalidation.
            if ((dirtyFlags & 0x191L) != 0) {
                // Null when there is no model. safeUnbox then turns the missing value into false.
                MutableLiveData<Boolean> viewModelStatusFixed = null;
                if (viewModel != null) {
                    viewModelStatusFixed = viewModel.statusFixed;
                }
                // Moves observer slot 0 to the current LiveData, dropping the old one if the model
                // was replaced. A later change then arrives as onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelStatusFixed);
                // safeUnbox maps a null Boolean to false, so an unset value counts as not fixed.
                viewModelStatusFixedGetValue = ViewDataBinding.safeUnbox(viewModelStatusFixed != null ? viewModelStatusFixed.getValue() : null);
                // When true, these local bits mark which bean fields the fixed section needs. Each
                // of them is tested by a read mask further down, for example 0x1000000000000000
                // selecting getUpdateDate.
                if (viewModelStatusFixedGetValue) {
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
                        // The false-branch bits are outside the read masks. A false status
                        // therefore requests no bean fields, and its section gets blanks instead.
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
                // 0x181 omits the bean bit 0x10. A bean-only change therefore refreshes the
                // section content without recomputing or reapplying the group visibility.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelStatusFixedGetValue) {
                            dirtyFlags_1 |= 0x400000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200000L;
                    }
                    // Visibility of the whole fixed group: VISIBLE when true, and GONE, not
                    // INVISIBLE, when false, so the hidden group takes no space.
                    viewModelStatusFixedViewVISIBLEViewGONE = viewModelStatusFixedGetValue ? View.VISIBLE : View.GONE;
                }
            }

            // 0x182 includes the model, full invalidation and addResult. The bean plays no part in
            // this flag.
            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData<Boolean> viewModelAddResult = null;
                if (viewModel != null) {
                    viewModelAddResult = viewModel.addResult;
                }
                // Keeps observer slot 1 on the current addResult LiveData, so a change comes back
                // through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelAddResult);
                boolean viewModelAddResultGetValue = ViewDataBinding.safeUnbox(viewModelAddResult != null ? viewModelAddResult.getValue() : null);
                if (viewModelAddResultGetValue) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
                // Example: addResult holding true gives View.VISIBLE; holding null or false gives
                // View.GONE for mboundView43.
                viewModelAddResultViewVISIBLEViewGONE = viewModelAddResultGetValue ? View.VISIBLE : View.GONE;
            }

            // 0x184 includes the model, full invalidation and addProgress. It controls only
            // llAddProgressBtn.
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<Boolean> viewModelAddProgress = null;
                if (viewModel != null) {
                    viewModelAddProgress = viewModel.addProgress;
                }
                updateLiveDataRegistration(2, viewModelAddProgress);
                boolean viewModelAddProgressGetValue = ViewDataBinding.safeUnbox(viewModelAddProgress != null ? viewModelAddProgress.getValue() : null);
                if (viewModelAddProgressGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // Null or false hides llAddProgressBtn with GONE. Only true shows it.
                viewModelAddProgressViewVISIBLEViewGONE = viewModelAddProgressGetValue ? View.VISIBLE : View.GONE;
            }

            // 0x198 = 0x100 | 0x80 | 0x10 | 0x8. The closed status is re-read when the model, the
            // bean or statusClosed changes.
            if ((dirtyFlags & 0x198L) != 0) {
                MutableLiveData<Boolean> viewModelStatusClosed = null;
                if (viewModel != null) {
                    viewModelStatusClosed = viewModel.statusClosed;
                }
                updateLiveDataRegistration(3, viewModelStatusClosed);
                viewModelStatusClosedGetValue = ViewDataBinding.safeUnbox(viewModelStatusClosed != null ? viewModelStatusClosed.getValue() : null);
                // When true, it requests the bean fields the closed section shows: add date, owner
                // info, attachments, result images, update user and the rest, through bits in both
                // local words.
                if (viewModelStatusClosedGetValue) {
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
                // As with the fixed flag, a bean-only change skips recomputing the closed group's
                // visibility.
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelStatusClosedGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    // Hides the closed group with GONE unless statusClosed holds true.
                    viewModelStatusClosedViewVISIBLEViewGONE = viewModelStatusClosedGetValue ? View.VISIBLE : View.GONE;
                }
            }

            // 0x1b0 = 0x100 | 0x80 | 0x20 | 0x10, covering the model, statusFixing and the bean.
            if ((dirtyFlags & 0x1b0L) != 0) {
                MutableLiveData<Boolean> viewModelStatusFixing = null;
                if (viewModel != null) {
                    viewModelStatusFixing = viewModel.statusFixing;
                }
                updateLiveDataRegistration(5, viewModelStatusFixing);
                viewModelStatusFixingGetValue = ViewDataBinding.safeUnbox(viewModelStatusFixing != null ? viewModelStatusFixing.getValue() : null);
                if (viewModelStatusFixingGetValue) {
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
                // 0x1a0 leaves out the bean bit, so only a change in the model or in statusFixing
                // recomputes this group's visibility.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelStatusFixingGetValue) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    // Shows the fixing group only when statusFixing holds true.
                    viewModelStatusFixingViewVISIBLEViewGONE = viewModelStatusFixingGetValue ? View.VISIBLE : View.GONE;
                }
            }

            // 0x1d0 = 0x100 | 0x80 | 0x40 | 0x10, covering the model, statusUnfixed and the bean.
            if ((dirtyFlags & 0x1d0L) != 0) {
                MutableLiveData<Boolean> viewModelStatusUnfixed = null;
                if (viewModel != null) {
                    viewModelStatusUnfixed = viewModel.statusUnfixed;
                }
                updateLiveDataRegistration(6, viewModelStatusUnfixed);
                viewModelStatusUnfixedGetValue = ViewDataBinding.safeUnbox(viewModelStatusUnfixed != null ? viewModelStatusUnfixed.getValue() : null);
                if (viewModelStatusUnfixedGetValue) {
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
                // 0x1c0 leaves out the bean bit, so only a change in the model or in statusUnfixed
                // recomputes this group's visibility.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelStatusUnfixedGetValue) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                    // Shows the waiting group only when statusUnfixed holds true.
                    viewModelStatusUnfixedViewVISIBLEViewGONE = viewModelStatusUnfixedGetValue ? View.VISIBLE : View.GONE;
                }
            }
        }

        // Raw bean values, read at most once per pass and then shared by all four sections. They
        // stay null when no section needs them.
        java.lang.String viewModelLiveDataAfterSaleDetailAddDate = null;
        java.lang.String viewModelLiveDataAfterSaleDetailOwnerInfoBuildName = null;
        java.lang.String viewModelLiveDataAfterSaleDetailOwnerInfoUserName = null;
        List<String> viewModelLiveDataAfterSaleDetailAttachList = null;
        java.lang.String viewModelLiveDataAfterSaleDetailUpdateDate = null;
        // Visibility of the attachment grid, computed from getHasAttach in the block below.
        int viewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE = 0;
        List<String> viewModelLiveDataAfterSaleDetailResultImgList = null;
        java.lang.String viewModelLiveDataAfterSaleDetailContent = null;
        java.lang.String viewModelLiveDataAfterSaleDetailResultDes = null;
        java.lang.String viewModelLiveDataAfterSaleDetailUpdateUser = null;
        // The mask combines exactly the true-branch bits set above. The bean is therefore read
        // only when at least one of the four statuses is true. With all four false, no getter
        // runs, and observer slot 4 is not updated during this pass.
        if ((dirtyFlags & 0x5455515154545400L) != 0 || (dirtyFlags_1 & 0x155551L) != 0) {

                    // Null when there is no model. Every getter below is then skipped by its null
                    // check, and the values stay null.
                    MutableLiveData<AfterSaleDetailBean> viewModelLiveDataAfterSaleDetail = viewModel != null ? viewModel.liveDataAfterSaleDetail : null;
                    // Keeps observer slot 4 on the current bean LiveData, so that a new bean
                    // raises dirty bit 0x10 through onFieldChange case 4.
                    updateLiveDataRegistration(4, viewModelLiveDataAfterSaleDetail);
                    // The bean may be null before data arrives. Each getter is guarded, so the raw
                    // values then stay null or 0.
                    AfterSaleDetailBean afterSaleDetail = viewModelLiveDataAfterSaleDetail != null ? viewModelLiveDataAfterSaleDetail.getValue() : null;

                    // Add date is needed by any status that is true, since every section shows it.
                    // The bits tested here are the ones set by closed, fixed, fixing and unfixed.
                    if (((dirtyFlags & 0x4000000000001000L) != 0 || (dirtyFlags_1 & 0x40001L) != 0) && afterSaleDetail != null) {
                        viewModelLiveDataAfterSaleDetailAddDate = afterSaleDetail.getAddDate();
                    }
                    // Owner info is fetched once and then split into building name and user name,
                    // each read only if some true section asks for it.
                    if ((dirtyFlags & 0x440504000004000L) != 0 || (dirtyFlags_1 & 0x4040L) != 0) {
                            AfterSaleDetailBean.OwnerInfoDTO viewModelLiveDataAfterSaleDetailOwnerInfo = null;
                            if (afterSaleDetail != null) {
                                viewModelLiveDataAfterSaleDetailOwnerInfo = afterSaleDetail.getOwnerInfo();
                            }
                            // A null owner info leaves the building name null. An active section
                            // then hands that null straight to setText.
                            if ((dirtyFlags & 0x40404000004000L) != 0 && viewModelLiveDataAfterSaleDetailOwnerInfo != null) {
                                viewModelLiveDataAfterSaleDetailOwnerInfoBuildName = viewModelLiveDataAfterSaleDetailOwnerInfo.getBuildName();
                            }
                            if (((dirtyFlags & 0x400100000000000L) != 0 || (dirtyFlags_1 & 0x4040L) != 0) && viewModelLiveDataAfterSaleDetailOwnerInfo != null) {
                                viewModelLiveDataAfterSaleDetailOwnerInfoUserName = viewModelLiveDataAfterSaleDetailOwnerInfo.getUserName();
                            }
                    }
                    // The attachment list is read when any section showing the top image grid is
                    // active.
                    if ((dirtyFlags & 0x1000014000400L) != 0 && afterSaleDetail != null) {
                        viewModelLiveDataAfterSaleDetailAttachList = afterSaleDetail.getAttachList();
                    }
                    // The update date appears only in the fixed and closed sections, so only their
                    // true bits select it.
                    if ((dirtyFlags & 0x1010000000000000L) != 0 && afterSaleDetail != null) {
                        viewModelLiveDataAfterSaleDetailUpdateDate = afterSaleDetail.getUpdateDate();
                    }
                    // getHasAttach is read only if some active section needs the grid's
                    // visibility. With a null bean it stays 0, which hides the grid.
                    if ((dirtyFlags & 0x500000L) != 0 || (dirtyFlags_1 & 0x410L) != 0) {
                            int viewModelLiveDataAfterSaleDetailHasAttach = 0;
                            if (afterSaleDetail != null) {
                                viewModelLiveDataAfterSaleDetailHasAttach = afterSaleDetail.getHasAttach();
                            }
                            // Only the exact value 1 counts as having attachments. Example: 1
                            // gives VISIBLE, while 0 or 2 gives GONE.
                            boolean viewModelLiveDataAfterSaleDetailHasAttachEq1 = viewModelLiveDataAfterSaleDetailHasAttach == 1;
                            if (viewModelLiveDataAfterSaleDetailHasAttachEq1) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                            // This shared visibility is passed on only to sections whose status is
                            // true. An inactive section gets GONE instead.
                            viewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE = viewModelLiveDataAfterSaleDetailHasAttachEq1 ? View.VISIBLE : View.GONE;
                    }
                    // Result images belong only to the fixed and closed sections.
                    if (((dirtyFlags & 0x40000L) != 0 || (dirtyFlags_1 & 0x100L) != 0) && afterSaleDetail != null) {
                        viewModelLiveDataAfterSaleDetailResultImgList = afterSaleDetail.getResultImgList();
                    }
                    // The content text is read when any active section displays it.
                    if (((dirtyFlags & 0x140000000L) != 0 || (dirtyFlags_1 & 0x101000L) != 0) && afterSaleDetail != null) {
                        viewModelLiveDataAfterSaleDetailContent = afterSaleDetail.getContent();
                    }
                    // The result description is selected only by the fixed and closed true bits.
                    if ((dirtyFlags & 0x4001000000000L) != 0 && afterSaleDetail != null) {
                        viewModelLiveDataAfterSaleDetailResultDes = afterSaleDetail.getResultDes();
                    }
                    // The update user is shown as the result user name in the fixed and closed
                    // sections.
                    if (((dirtyFlags & 0x10000000000L) != 0 || (dirtyFlags_1 & 0x10000L) != 0) && afterSaleDetail != null) {
                        viewModelLiveDataAfterSaleDetailUpdateUser = afterSaleDetail.getUpdateUser();
                    }
        }

        // each status section shows the detail only while its status is active
        java.lang.String viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailAddDate = null;
        // When a section is inactive its text fields get the empty string and its lists get null,
        // so values from an earlier status are not left on screen.
        List<String> viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailAttachList = null;
        java.lang.String viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailContent = null;
        java.lang.String viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailOwnerInfoUserName = null;
        int viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailOwnerInfoBuildName = null;
        // Computed under the same mask 0x1d0 as the status read, so the flag and the bean fields
        // used here come from this pass.
        if ((dirtyFlags & 0x1d0L) != 0) {
            // Example: statusUnfixed false gives "" even if the bean has an add date. True passes
            // the bean value, which can itself be null.
            viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailAddDate = viewModelStatusUnfixedGetValue ? viewModelLiveDataAfterSaleDetailAddDate : "";
            // Lists fall back to null rather than an empty list. The grid's visibility below is
            // set to GONE along with it.
            viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailAttachList = viewModelStatusUnfixedGetValue ? viewModelLiveDataAfterSaleDetailAttachList : null;
            viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailContent = viewModelStatusUnfixedGetValue ? viewModelLiveDataAfterSaleDetailContent : "";
            viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailOwnerInfoUserName = viewModelStatusUnfixedGetValue ? viewModelLiveDataAfterSaleDetailOwnerInfoUserName : "";
            // An inactive section's image grid is forced to GONE, whatever getHasAttach returns.
            viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE = viewModelStatusUnfixedGetValue ? viewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE : View.GONE;
            viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailOwnerInfoBuildName = viewModelStatusUnfixedGetValue ? viewModelLiveDataAfterSaleDetailOwnerInfoBuildName : "";
        }
        java.lang.String viewModelStatusClosedViewModelLiveDataAfterSaleDetailAddDate = null;
        java.lang.String viewModelStatusClosedViewModelLiveDataAfterSaleDetailOwnerInfoUserName = null;
        List<String> viewModelStatusClosedViewModelLiveDataAfterSaleDetailResultImgList = null;
        java.lang.String viewModelStatusClosedViewModelLiveDataAfterSaleDetailUpdateUser = null;
        List<String> viewModelStatusClosedViewModelLiveDataAfterSaleDetailAttachList = null;
        java.lang.String viewModelStatusClosedViewModelLiveDataAfterSaleDetailResultDes = null;
        java.lang.String viewModelStatusClosedViewModelLiveDataAfterSaleDetailOwnerInfoBuildName = null;
        java.lang.String viewModelStatusClosedViewModelLiveDataAfterSaleDetailContent = null;
        java.lang.String viewModelStatusClosedViewModelLiveDataAfterSaleDetailUpdateDate = null;
        int viewModelStatusClosedViewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE = 0;
        // The closed section uses ten derived values, more than any other, because it also shows
        // result images, result description, update date and update user.
        if ((dirtyFlags & 0x198L) != 0) {
            viewModelStatusClosedViewModelLiveDataAfterSaleDetailAddDate = viewModelStatusClosedGetValue ? viewModelLiveDataAfterSaleDetailAddDate : "";
            viewModelStatusClosedViewModelLiveDataAfterSaleDetailOwnerInfoUserName = viewModelStatusClosedGetValue ? viewModelLiveDataAfterSaleDetailOwnerInfoUserName : "";
            viewModelStatusClosedViewModelLiveDataAfterSaleDetailResultImgList = viewModelStatusClosedGetValue ? viewModelLiveDataAfterSaleDetailResultImgList : null;
            viewModelStatusClosedViewModelLiveDataAfterSaleDetailUpdateUser = viewModelStatusClosedGetValue ? viewModelLiveDataAfterSaleDetailUpdateUser : "";
            viewModelStatusClosedViewModelLiveDataAfterSaleDetailAttachList = viewModelStatusClosedGetValue ? viewModelLiveDataAfterSaleDetailAttachList : null;
            viewModelStatusClosedViewModelLiveDataAfterSaleDetailResultDes = viewModelStatusClosedGetValue ? viewModelLiveDataAfterSaleDetailResultDes : "";
            viewModelStatusClosedViewModelLiveDataAfterSaleDetailOwnerInfoBuildName = viewModelStatusClosedGetValue ? viewModelLiveDataAfterSaleDetailOwnerInfoBuildName : "";
            viewModelStatusClosedViewModelLiveDataAfterSaleDetailContent = viewModelStatusClosedGetValue ? viewModelLiveDataAfterSaleDetailContent : "";
            viewModelStatusClosedViewModelLiveDataAfterSaleDetailUpdateDate = viewModelStatusClosedGetValue ? viewModelLiveDataAfterSaleDetailUpdateDate : "";
            viewModelStatusClosedViewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE = viewModelStatusClosedGetValue ? viewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE : View.GONE;
        }
        java.lang.String viewModelStatusFixedViewModelLiveDataAfterSaleDetailResultDes = null;
        java.lang.String viewModelStatusFixedViewModelLiveDataAfterSaleDetailUpdateDate = null;
        java.lang.String viewModelStatusFixedViewModelLiveDataAfterSaleDetailUpdateUser = null;
        List<String> viewModelStatusFixedViewModelLiveDataAfterSaleDetailResultImgList = null;
        List<String> viewModelStatusFixedViewModelLiveDataAfterSaleDetailAttachList = null;
        java.lang.String viewModelStatusFixedViewModelLiveDataAfterSaleDetailOwnerInfoBuildName = null;
        java.lang.String viewModelStatusFixedViewModelLiveDataAfterSaleDetailAddDate = null;
        int viewModelStatusFixedViewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStatusFixedViewModelLiveDataAfterSaleDetailContent = null;
        java.lang.String viewModelStatusFixedViewModelLiveDataAfterSaleDetailOwnerInfoUserName = null;
        // The fixed section takes the same ten fields as the closed section, under mask 0x191.
        if ((dirtyFlags & 0x191L) != 0) {
            viewModelStatusFixedViewModelLiveDataAfterSaleDetailResultDes = viewModelStatusFixedGetValue ? viewModelLiveDataAfterSaleDetailResultDes : "";
            viewModelStatusFixedViewModelLiveDataAfterSaleDetailUpdateDate = viewModelStatusFixedGetValue ? viewModelLiveDataAfterSaleDetailUpdateDate : "";
            viewModelStatusFixedViewModelLiveDataAfterSaleDetailUpdateUser = viewModelStatusFixedGetValue ? viewModelLiveDataAfterSaleDetailUpdateUser : "";
            viewModelStatusFixedViewModelLiveDataAfterSaleDetailResultImgList = viewModelStatusFixedGetValue ? viewModelLiveDataAfterSaleDetailResultImgList : null;
            viewModelStatusFixedViewModelLiveDataAfterSaleDetailAttachList = viewModelStatusFixedGetValue ? viewModelLiveDataAfterSaleDetailAttachList : null;
            viewModelStatusFixedViewModelLiveDataAfterSaleDetailOwnerInfoBuildName = viewModelStatusFixedGetValue ? viewModelLiveDataAfterSaleDetailOwnerInfoBuildName : "";
            viewModelStatusFixedViewModelLiveDataAfterSaleDetailAddDate = viewModelStatusFixedGetValue ? viewModelLiveDataAfterSaleDetailAddDate : "";
            viewModelStatusFixedViewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE = viewModelStatusFixedGetValue ? viewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE : View.GONE;
            viewModelStatusFixedViewModelLiveDataAfterSaleDetailContent = viewModelStatusFixedGetValue ? viewModelLiveDataAfterSaleDetailContent : "";
            viewModelStatusFixedViewModelLiveDataAfterSaleDetailOwnerInfoUserName = viewModelStatusFixedGetValue ? viewModelLiveDataAfterSaleDetailOwnerInfoUserName : "";
        }
        java.lang.String viewModelStatusFixingViewModelLiveDataAfterSaleDetailAddDate = null;
        java.lang.String viewModelStatusFixingViewModelLiveDataAfterSaleDetailOwnerInfoBuildName = null;
        List<String> viewModelStatusFixingViewModelLiveDataAfterSaleDetailAttachList = null;
        java.lang.String viewModelStatusFixingViewModelLiveDataAfterSaleDetailContent = null;
        java.lang.String viewModelStatusFixingViewModelLiveDataAfterSaleDetailOwnerInfoUserName = null;
        int viewModelStatusFixingViewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE = 0;
        // The fixing section shows only the top part: date, building, content, user name and the
        // attachment grid.
        if ((dirtyFlags & 0x1b0L) != 0) {
            viewModelStatusFixingViewModelLiveDataAfterSaleDetailAddDate = viewModelStatusFixingGetValue ? viewModelLiveDataAfterSaleDetailAddDate : "";
            viewModelStatusFixingViewModelLiveDataAfterSaleDetailOwnerInfoBuildName = viewModelStatusFixingGetValue ? viewModelLiveDataAfterSaleDetailOwnerInfoBuildName : "";
            viewModelStatusFixingViewModelLiveDataAfterSaleDetailAttachList = viewModelStatusFixingGetValue ? viewModelLiveDataAfterSaleDetailAttachList : null;
            viewModelStatusFixingViewModelLiveDataAfterSaleDetailContent = viewModelStatusFixingGetValue ? viewModelLiveDataAfterSaleDetailContent : "";
            viewModelStatusFixingViewModelLiveDataAfterSaleDetailOwnerInfoUserName = viewModelStatusFixingGetValue ? viewModelLiveDataAfterSaleDetailOwnerInfoUserName : "";
            viewModelStatusFixingViewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE = viewModelStatusFixingGetValue ? viewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE : View.GONE;
        }
        // Writes the closed section's views. Visibility is set before the URL list is passed, so a
        // hidden grid is hidden before its list changes.
        if ((dirtyFlags & 0x198L) != 0) {
            // Passes the result image list, or null when closed is inactive, to the image-list
            // helper.
            Binding.setImageUrlList(this.givResultContentStatusClosed, viewModelStatusClosedViewModelLiveDataAfterSaleDetailResultImgList);
            // The top grid follows the attachment visibility worked out above.
            this.givTopTitleStatusClosed.setVisibility(viewModelStatusClosedViewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE);
            Binding.setImageUrlList(this.givTopTitleStatusClosed, viewModelStatusClosedViewModelLiveDataAfterSaleDetailAttachList);
            TextViewBindingAdapter.setText(this.tvContentStatusClosed, viewModelStatusClosedViewModelLiveDataAfterSaleDetailContent);
            TextViewBindingAdapter.setText(this.tvDateStatusClosed, viewModelStatusClosedViewModelLiveDataAfterSaleDetailAddDate);
            TextViewBindingAdapter.setText(this.tvHomeStatusClosed, viewModelStatusClosedViewModelLiveDataAfterSaleDetailOwnerInfoBuildName);
            TextViewBindingAdapter.setText(this.tvResultContentStatusClosed, viewModelStatusClosedViewModelLiveDataAfterSaleDetailResultDes);
            TextViewBindingAdapter.setText(this.tvResultDateStatusClosed, viewModelStatusClosedViewModelLiveDataAfterSaleDetailUpdateDate);
            TextViewBindingAdapter.setText(this.tvResultUserNameStatusClosed, viewModelStatusClosedViewModelLiveDataAfterSaleDetailUpdateUser);
            TextViewBindingAdapter.setText(this.tvUsernameStatusClosed, viewModelStatusClosedViewModelLiveDataAfterSaleDetailOwnerInfoUserName);
        }
        // Writes the fixed section under the same mask that produced its values.
        if ((dirtyFlags & 0x191L) != 0) {
            Binding.setImageUrlList(this.givResultContentStatusFixed, viewModelStatusFixedViewModelLiveDataAfterSaleDetailResultImgList);
            this.givTopTitleStatusFixed.setVisibility(viewModelStatusFixedViewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE);
            Binding.setImageUrlList(this.givTopTitleStatusFixed, viewModelStatusFixedViewModelLiveDataAfterSaleDetailAttachList);
            TextViewBindingAdapter.setText(this.tvContentStatusFixed, viewModelStatusFixedViewModelLiveDataAfterSaleDetailContent);
            TextViewBindingAdapter.setText(this.tvDateStatusFixed, viewModelStatusFixedViewModelLiveDataAfterSaleDetailAddDate);
            TextViewBindingAdapter.setText(this.tvHomeStatusFixed, viewModelStatusFixedViewModelLiveDataAfterSaleDetailOwnerInfoBuildName);
            TextViewBindingAdapter.setText(this.tvResultContentStatusFixed, viewModelStatusFixedViewModelLiveDataAfterSaleDetailResultDes);
            TextViewBindingAdapter.setText(this.tvResultDateStatusFixed, viewModelStatusFixedViewModelLiveDataAfterSaleDetailUpdateDate);
            TextViewBindingAdapter.setText(this.tvResultUserNameStatusFixed, viewModelStatusFixedViewModelLiveDataAfterSaleDetailUpdateUser);
            TextViewBindingAdapter.setText(this.tvUsernameStatusFixed, viewModelStatusFixedViewModelLiveDataAfterSaleDetailOwnerInfoUserName);
        }
        // The fixing section gets no result views here. It has only the top grid and four
        // TextViews.
        if ((dirtyFlags & 0x1b0L) != 0) {
            this.givTopTitleStatusFixing.setVisibility(viewModelStatusFixingViewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE);
            Binding.setImageUrlList(this.givTopTitleStatusFixing, viewModelStatusFixingViewModelLiveDataAfterSaleDetailAttachList);
            TextViewBindingAdapter.setText(this.tvContentStatusFixing, viewModelStatusFixingViewModelLiveDataAfterSaleDetailContent);
            TextViewBindingAdapter.setText(this.tvDateStatusFixing, viewModelStatusFixingViewModelLiveDataAfterSaleDetailAddDate);
            TextViewBindingAdapter.setText(this.tvHomeStatusFixing, viewModelStatusFixingViewModelLiveDataAfterSaleDetailOwnerInfoBuildName);
            TextViewBindingAdapter.setText(this.tvUsernameStatusFixing, viewModelStatusFixingViewModelLiveDataAfterSaleDetailOwnerInfoUserName);
        }
        // The waiting section likewise gets only its top grid and four TextViews.
        if ((dirtyFlags & 0x1d0L) != 0) {
            this.givTopTitleStatusWaitingForFixed.setVisibility(viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailHasAttachEq1ViewViewVISIBLEViewGONE);
            Binding.setImageUrlList(this.givTopTitleStatusWaitingForFixed, viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailAttachList);
            TextViewBindingAdapter.setText(this.tvContentStatusWaitingForFixed, viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailContent);
            TextViewBindingAdapter.setText(this.tvDateStatusWaitingForFixed, viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailAddDate);
            TextViewBindingAdapter.setText(this.tvHomeStatusWaitingForFixed, viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailOwnerInfoBuildName);
            TextViewBindingAdapter.setText(this.tvUsernameStatusWaitingForFixed, viewModelStatusUnfixedViewModelLiveDataAfterSaleDetailOwnerInfoUserName);
        }
        // Group visibilities are applied under the narrower masks, such as 0x188, so a bean-only
        // change does not touch them.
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
        // Runs only on full invalidation, that is, in the first pass after construction or after
        // invalidateAll. setViewModel alone does not reattach listeners, and none is needed,
        // because the callbacks read mViewModel when tapped.
        if ((dirtyFlags & 0x100L) != 0) {
            // Sets the header title to a fixed string through the app's header binding helper.
            com.lorlaren.common_code.pages.support.Binding.setTitleDefaultColorReturn(this.headView, "售后详情");
            // Attaches each listener to its view. The dispatch id is what decides the action:
            // llAddProgressBtn gets id 9, which leads to addProgress.
            this.llAddProgressBtn.setOnClickListener(mCallback27);
            this.mboundView11.setOnClickListener(mCallback19);
            this.mboundView17.setOnClickListener(mCallback20);
            this.mboundView27.setOnClickListener(mCallback21);
            this.mboundView37.setOnClickListener(mCallback22);
            this.mboundView38.setOnClickListener(mCallback23);
            this.mboundView40.setOnClickListener(mCallback25);
            this.mboundView41.setOnClickListener(mCallback26);
            this.mboundView43.setOnClickListener(mCallback28);
            this.mboundView44.setOnClickListener(mCallback29);
            this.tvAddProgressStatusFixing.setOnClickListener(mCallback30);
            this.tvAddProgressStatusUnstart.setOnClickListener(mCallback24);
        }
        // 0x184: only the model, full invalidation or addProgress updates this button's
        // visibility.
        if ((dirtyFlags & 0x184L) != 0) {
            this.llAddProgressBtn.setVisibility(viewModelAddProgressViewVISIBLEViewGONE);
        }
        // 0x182: only the model, full invalidation or addResult updates the visibility of
        // mboundView43.
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView43.setVisibility(viewModelAddResultViewVISIBLEViewGONE);
        }
    }

    /**
     * Receives the id of the tapped listener and calls the matching model action. Ids 1 to 4 call
     * addWorkOrder; ids 5, 7, 8, 9 and 11 call addProgress; ids 6, 10 and 12 call addResult.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The clicked view is not used. Only the id chooses the action.
        switch(sourceId) {
            case 1: {
                // The model is read when the tap happens, so a tap after setViewModel goes to the
                // new model, and a tap with no model does nothing.
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addWorkOrder();
                }
                break;
            }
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
            // Id 5 is attached to mboundView38.
            case 5: {
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addProgress();
                }
                break;
            }
            // Id 6 is attached to tvAddProgressStatusUnstart and calls addResult.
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
            case 12: {
                AfterSaleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addResult();
                }
                break;
            }
            // An id outside 1 to 12 is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Two dirty words: the bits from 0x1 to 0x100 are the ones that persist between passes, and
     * the higher bits are used only in executeBindings' local copies. The all-ones start is
     * replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
