/*
 * Connects the feedback form's views to an AddFeedBackViewModel using androidx data binding, in
 * both directions. The constructor collects the views into a 42-slot array, clears their tags and
 * builds six numbered click listeners. It then marks the binding fully dirty so the first pass
 * runs. Each of the view model's nine LiveData fields reports changes through onFieldChange, which
 * sets its own bit in mDirtyFlags, and setViewModel sets bit 0x200. executeBindings takes and
 * clears those bits under the object lock, re-reads only the dirty fields and updates the matching
 * views. Taps on the six choice texts go through _internalCallbackOnClick to chooseBtn, and text
 * typed into etDesc flows back into content through an inverse-binding listener.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

/**
 * Implements the callback Listener so that each numbered OnClickListener built in the constructor
 * can pass its id back into _internalCallbackOnClick on this same instance.
 */
public class AddFeedBackFragmentBindingImpl extends AddFeedBackFragmentBinding implements com.lorlaren.common_code.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings has
     * no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 11 to 41 of the bindings
     * array; slots 0 to 10 are filled from the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot index placed here must stay below the array size of 42 passed to mapBindings,
        // so a new entry at 42 or higher would also need that size raised.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 11);
        sViewsWithIds.put(R.id.iv_choose_building_site_arraw, 12);
        sViewsWithIds.put(R.id.cl_always_show, 13);
        sViewsWithIds.put(R.id.guideline5, 14);
        sViewsWithIds.put(R.id.guideline6, 15);
        sViewsWithIds.put(R.id.guideline7, 16);
        sViewsWithIds.put(R.id.guideline8, 17);
        sViewsWithIds.put(R.id.guideline9, 18);
        sViewsWithIds.put(R.id.guideline10, 19);
        sViewsWithIds.put(R.id.ll_container, 20);
        sViewsWithIds.put(R.id.iv_must_input, 21);
        sViewsWithIds.put(R.id.aigb_img, 22);
        sViewsWithIds.put(R.id.rl_switch_work_order, 23);
        sViewsWithIds.put(R.id.switch_work_order, 24);
        sViewsWithIds.put(R.id.rl_work_create_do, 25);
        sViewsWithIds.put(R.id.tv_work_form_detail_do_user, 26);
        sViewsWithIds.put(R.id.iv_must, 27);
        sViewsWithIds.put(R.id.rv_do_user_list, 28);
        sViewsWithIds.put(R.id.iv_work_form_detail_do_arrow, 29);
        sViewsWithIds.put(R.id.iv_work_form_detail_do_add, 30);
        sViewsWithIds.put(R.id.rl_work_create_copy, 31);
        sViewsWithIds.put(R.id.tv_work_form_detail_copy_user, 32);
        sViewsWithIds.put(R.id.rv_cc_user_list, 33);
        sViewsWithIds.put(R.id.iv_work_form_detail_copy_arrow, 34);
        sViewsWithIds.put(R.id.iv_work_form_detail_copy_add, 35);
        sViewsWithIds.put(R.id.wjsrv_work_create_date, 36);
        sViewsWithIds.put(R.id.wj_work_form_type, 37);
        sViewsWithIds.put(R.id.rl_finish_task_photo, 38);
        sViewsWithIds.put(R.id.tv_finish_task_photo_user, 39);
        sViewsWithIds.put(R.id.sb_finish_task_photo, 40);
        sViewsWithIds.put(R.id.tv_submit, 41);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each mCallbackN holds this binding and the number N, and N is the sourceId that
     * _internalCallbackOnClick switches on when the listener fires.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root's view tree and puts each tagged view, and each id listed in
     * sViewsWithIds, into a 42-slot array; 42 is one more than the highest index used, 41.
     */
    public AddFeedBackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 is the number of observable local fields, which matches the LiveData slots 0 to 8
     * handled in onFieldChange. The casts below must stay in the same order as the superclass
     * constructor's parameters, because each slot is matched only by its position.
     */
    private AddFeedBackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorlaren.common_code.widget.gridimage.photo.UploadPhotoView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.lorlaren.common_code.widget.SwicthButton) bindings[40]
            , (com.lorlaren.common_code.widget.SwicthButton) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (com.lorlaren.common_code.widget.WJSingleRowView) bindings[37]
            , (com.lorlaren.common_code.widget.WJSingleRowView) bindings[36]
            );
        // The tags were only needed so mapBindings could find these bound views; clearing them
        // returns each view's tag slot to app code.
        this.addFeedBack.setTag(null);
        this.etDesc.setTag(null);
        this.headView.setTag(null);
        this.llHideCreateWorkOrder.setTag(null);
        this.tvChooseBuildingSite.setTag(null);
        this.tvProductQuality.setTag(null);
        this.tvService.setTag(null);
        this.tvShowWorkProgress.setTag(null);
        this.tvSupervision.setTag(null);
        this.tvWorkEfficiency.setTag(null);
        this.tvWorkQuality.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 3);
        // Runs only after all six callbacks are assigned, because the first pass (flag 0x400)
        // attaches them to the views and would otherwise attach nulls.
        invalidateAll();
    }

    /**
     * Sets exactly bit 0x400 and not all bits, which is still enough for a full pass. Every field
     * mask in executeBindings includes 0x400; for example, 0x400 & 0x601 = 0x400, which is
     * non-zero. This call also replaces the all-ones starting value of mDirtyFlags before any pass
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * The layout has no child bindings, so pending work means only that some dirty bit is still
     * set; the check runs under the same lock used to set the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows this layout
     * has no such variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.aftersale.addfeedback.viewmodel.AddFeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of all nine field masks, so a new view model (or null) makes the next pass
     * re-read every LiveData and move every observer. Bit 0x400 is not set, so the listeners, text
     * watcher and title are not attached again.
     */
    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.aftersale.addfeedback.viewmodel.AddFeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0 to 8). Returning true tells
     * the base class to request a rebind; any unknown slot returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSupervision((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowService((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObjName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowProductQuality((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowWorkEfficiency((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowWorkOrder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowWorkProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowWorkQuality((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. Each handler then sets the bit 1 <<
     * localFieldId, here 0x1 for slot 0, and other field ids are ignored.
     */
    private boolean onChangeViewModelShowSupervision(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSupervision, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowService(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the text of tvChooseBuildingSite in executeBindings.
     */
    private boolean onChangeViewModelObjName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelObjName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only etDesc's text. It is also raised after the user types, because the
     * inverse listener writes back into this LiveData.
     */
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProductQuality(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProductQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWorkEfficiency(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowWorkEfficiency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the visibility of llHideCreateWorkOrder.
     */
    private boolean onChangeViewModelShowWorkOrder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowWorkOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWorkProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowWorkProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWorkQuality(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowWorkQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and zeroed inside the lock, so a change that arrives during this pass
     * sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentGetValue = null;
        com.lorlaren.common_code.pages.aftersale.addfeedback.viewmodel.AddFeedBackViewModel viewModel = mViewModel;
        int viewModelShowWorkOrderJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean showSupervisionGetValue = null;
        java.lang.Boolean showServiceGetValue = null;
        java.lang.String objNameGetValue = null;
        java.lang.Boolean showProductQualityGetValue = null;
        java.lang.Boolean showWorkEfficiencyGetValue = null;
        java.lang.Boolean showWorkProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowWorkOrder = null;
        java.lang.Boolean showWorkQualityGetValue = null;
        boolean showServiceGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowService = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelObjName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProductQuality = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowWorkProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowWorkEfficiency = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSupervision = null;
        java.lang.Boolean showWorkOrderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowWorkQuality = null;
        boolean showWorkEfficiencyGetValue1 = false;
        boolean showSupervisionGetValue1 = false;
        boolean showProductQualityGetValue1 = false;
        boolean showServiceGetValue1 = false;
        boolean showWorkProgressGetValue1 = false;
        boolean showWorkQualityGetValue1 = false;

        // 0x7ff covers bits 0 to 10, that is, every field bit plus the view-model bit and the
        // full-refresh bit.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the field bit 0x1 plus 0x200 and 0x400. So this block runs when
            // showSupervision changes, when the view model is swapped, or on a full refresh.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSupervision
                        viewModelShowSupervision = viewModel.getShowSupervision();
                    }
                    // This call is made even when the view model is null, so a previously observed
                    // LiveData in slot 0 is dropped and a new one is observed in its place.
                    updateLiveDataRegistration(0, viewModelShowSupervision);


                    // getValue can be null before any value is set; safeUnbox then gives false, so
                    // the supervision choice is styled as unselected.
                    if (viewModelShowSupervision != null) {
                        // read viewModel.showSupervision.getValue()
                        showSupervisionGetValue = viewModelShowSupervision.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSupervision.getValue())
                    showSupervisionGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(showSupervisionGetValue);
            }
            // Same pattern for slot 1: showService is observed and unboxed, with null read as
            // false.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showService
                        viewModelShowService = viewModel.getShowService();
                    }
                    updateLiveDataRegistration(1, viewModelShowService);


                    if (viewModelShowService != null) {
                        // read viewModel.showService.getValue()
                        showServiceGetValue = viewModelShowService.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showService.getValue())
                    showServiceGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(showServiceGetValue);
            }
            // objName is passed on as a String without unboxing, so a null value or a null view
            // model reaches setText as null.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.objName
                        viewModelObjName = viewModel.getObjName();
                    }
                    updateLiveDataRegistration(2, viewModelObjName);


                    if (viewModelObjName != null) {
                        // read viewModel.objName.getValue()
                        objNameGetValue = viewModelObjName.getValue();
                    }
            }
            // content is read only when bit 0x8, 0x200 or 0x400 is set, and its value goes only to
            // etDesc.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        contentGetValue = viewModelContent.getValue();
                    }
            }
            // Slot 4: showProductQuality, unboxed with null read as false, feeds
            // tvProductQuality's style.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProductQuality
                        viewModelShowProductQuality = viewModel.getShowProductQuality();
                    }
                    updateLiveDataRegistration(4, viewModelShowProductQuality);


                    if (viewModelShowProductQuality != null) {
                        // read viewModel.showProductQuality.getValue()
                        showProductQualityGetValue = viewModelShowProductQuality.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProductQuality.getValue())
                    showProductQualityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(showProductQualityGetValue);
            }
            // Slot 5: showWorkEfficiency feeds tvWorkEfficiency's style in the same way.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWorkEfficiency
                        viewModelShowWorkEfficiency = viewModel.getShowWorkEfficiency();
                    }
                    updateLiveDataRegistration(5, viewModelShowWorkEfficiency);


                    if (viewModelShowWorkEfficiency != null) {
                        // read viewModel.showWorkEfficiency.getValue()
                        showWorkEfficiencyGetValue = viewModelShowWorkEfficiency.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWorkEfficiency.getValue())
                    showWorkEfficiencyGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(showWorkEfficiencyGetValue);
            }
            // In this block, showServiceGetValueBoolean holds the unboxed showWorkOrder value, not
            // showService.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWorkOrder
                        viewModelShowWorkOrder = viewModel.getShowWorkOrder();
                    }
                    updateLiveDataRegistration(6, viewModelShowWorkOrder);


                    if (viewModelShowWorkOrder != null) {
                        // read viewModel.showWorkOrder.getValue()
                        showWorkOrderGetValue = viewModelShowWorkOrder.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWorkOrder.getValue())
                    showServiceGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showWorkOrderGetValue);
                // The bits 0x1000 and 0x800 are set only on the local copy of the flags and are
                // not written back to mDirtyFlags. The value chosen next is VISIBLE for true and
                // INVISIBLE for false or null, so the hidden row keeps its layout space.
                if((dirtyFlags & 0x640L) != 0) {
                    if(showServiceGetValueBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWorkOrder.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelShowWorkOrderJavaLangObjectNullViewVISIBLEViewINVISIBLE = ((showServiceGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x680 is the showWorkProgress bit 0x80 plus 0x200 and 0x400.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWorkProgress
                        viewModelShowWorkProgress = viewModel.getShowWorkProgress();
                    }
                    updateLiveDataRegistration(7, viewModelShowWorkProgress);


                    if (viewModelShowWorkProgress != null) {
                        // read viewModel.showWorkProgress.getValue()
                        showWorkProgressGetValue = viewModelShowWorkProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWorkProgress.getValue())
                    showWorkProgressGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(showWorkProgressGetValue);
            }
            // 0x700 is the showWorkQuality bit 0x100 plus 0x200 and 0x400.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWorkQuality
                        viewModelShowWorkQuality = viewModel.getShowWorkQuality();
                    }
                    updateLiveDataRegistration(8, viewModelShowWorkQuality);


                    if (viewModelShowWorkQuality != null) {
                        // read viewModel.showWorkQuality.getValue()
                        showWorkQualityGetValue = viewModelShowWorkQuality.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWorkQuality.getValue())
                    showWorkQualityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(showWorkQualityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x608L) != 0) {
            // The text adapter skips the update when the new text matches what is shown, so
            // writing back a value the user just typed does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, contentGetValue);
        }
        // Runs only on the full refresh set by invalidateAll. The watcher, title and click
        // listeners are therefore attached once, not on every field change. The listeners map as
        // follows: tvService 1, tvWorkQuality 2, tvShowWorkProgress 3, tvProductQuality 4,
        // tvSupervision 5, tvWorkEfficiency 6.
        if ((dirtyFlags & 0x400L) != 0) {
            // Only the inverse-binding listener is passed, with the three raw callbacks left null,
            // so each text change in etDesc calls etDescandroidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
            // Sets the head view's title to a fixed string through the project's Binding helper.
            com.lorlaren.common_code.pages.support.Binding.setTitleDefaultColorReturn(this.headView, "新增问题");
            this.tvProductQuality.setOnClickListener(mCallback4);
            this.tvService.setOnClickListener(mCallback1);
            this.tvShowWorkProgress.setOnClickListener(mCallback3);
            this.tvSupervision.setOnClickListener(mCallback5);
            this.tvWorkEfficiency.setOnClickListener(mCallback6);
            this.tvWorkQuality.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Sets the visibility computed in the showWorkOrder block; both are gated by the same
            // 0x640 mask, so the value is always fresh when it is applied.
            this.llHideCreateWorkOrder.setVisibility(viewModelShowWorkOrderJavaLangObjectNullViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // A null objName, from an unset value or a missing view model, reaches the adapter as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseBuildingSite, objNameGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Each of the six choice texts is styled by the same helper from its own unboxed flag,
            // and each runs only when its own field bit, or 0x200 or 0x400, is set.
            com.lorlaren.common_code.pages.aftersale.addprogress.support.AddProgressBinding.setAddProgressChooseTextStyle(this.tvProductQuality, showProductQualityGetValue1);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.lorlaren.common_code.pages.aftersale.addprogress.support.AddProgressBinding.setAddProgressChooseTextStyle(this.tvService, showServiceGetValue1);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            com.lorlaren.common_code.pages.aftersale.addprogress.support.AddProgressBinding.setAddProgressChooseTextStyle(this.tvShowWorkProgress, showWorkProgressGetValue1);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            com.lorlaren.common_code.pages.aftersale.addprogress.support.AddProgressBinding.setAddProgressChooseTextStyle(this.tvSupervision, showSupervisionGetValue1);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.lorlaren.common_code.pages.aftersale.addprogress.support.AddProgressBinding.setAddProgressChooseTextStyle(this.tvWorkEfficiency, showWorkEfficiencyGetValue1);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // tvWorkQuality uses mask 0x700, which matches the block that computed
            // showWorkQualityGetValue1.
            com.lorlaren.common_code.pages.aftersale.addprogress.support.AddProgressBinding.setAddProgressChooseTextStyle(this.tvWorkQuality, showWorkQualityGetValue1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All six sources do the same thing: they pass the tapped view to chooseBtn, so the view
        // model must tell the choices apart from that view. mViewModel is read at tap time, so
        // taps after setViewModel reach the new model.
        switch(sourceId) {
            case 1: {
                // localize variables
                // viewModel
                com.lorlaren.common_code.pages.aftersale.addfeedback.viewmodel.AddFeedBackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the tap is ignored rather than throwing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseBtn(callbackArg_0);
                }
                break;
            }
            // Source 2 is attached to tvWorkQuality.
            case 2: {
                // localize variables
                // viewModel
                com.lorlaren.common_code.pages.aftersale.addfeedback.viewmodel.AddFeedBackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseBtn(callbackArg_0);
                }
                break;
            }
            // Source 3 is attached to tvShowWorkProgress.
            case 3: {
                // localize variables
                // viewModel
                com.lorlaren.common_code.pages.aftersale.addfeedback.viewmodel.AddFeedBackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseBtn(callbackArg_0);
                }
                break;
            }
            // Source 4 is attached to tvProductQuality.
            case 4: {
                // localize variables
                // viewModel
                com.lorlaren.common_code.pages.aftersale.addfeedback.viewmodel.AddFeedBackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseBtn(callbackArg_0);
                }
                break;
            }
            // Source 5 is attached to tvSupervision.
            case 5: {
                // localize variables
                // viewModel
                com.lorlaren.common_code.pages.aftersale.addfeedback.viewmodel.AddFeedBackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseBtn(callbackArg_0);
                }
                break;
            }
            // Source 6 is attached to tvWorkEfficiency.
            case 6: {
                // localize variables
                // viewModel
                com.lorlaren.common_code.pages.aftersale.addfeedback.viewmodel.AddFeedBackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As in the other cases, a null view model turns the tap into a no-op.
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseBtn(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etDesc's current text and stores it in viewModel.content. The setValue call
        // triggers the slot-3 observer, which sets bit 0x8; the next pass then calls setText with
        // the same text, which the adapter skips.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDesc);
            // localize variables
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorlaren.common_code.pages.aftersale.addfeedback.viewmodel.AddFeedBackViewModel viewModel = mViewModel;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;



            // mViewModel is read when the text changes, so typing before setViewModel is called is
            // not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // content may be null, so its presence is checked separately from the view
                // model's.
                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. This is met here
                    // because the call comes from etDesc's text watcher.
                    viewModelContent.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSupervision
        flag 1 (0x2L): viewModel.showService
        flag 2 (0x4L): viewModel.objName
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.showProductQuality
        flag 5 (0x20L): viewModel.showWorkEfficiency
        flag 6 (0x40L): viewModel.showWorkOrder
        flag 7 (0x80L): viewModel.showWorkProgress
        flag 8 (0x100L): viewModel.showWorkQuality
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.showWorkOrder.getValue() is false
        flag 12 (0x1000L): viewModel.showWorkOrder.getValue() is true
    flag mapping end*/
}
