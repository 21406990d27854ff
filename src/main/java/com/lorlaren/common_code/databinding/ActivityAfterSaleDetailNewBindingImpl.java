/*
 * Binds an AfterSaleDetailViewModel to the after-sale detail views. It observes the model's three
 * LiveData fields (addProgress, liveDataAfterSaleDetail, addResult) and copies the detail bean's
 * texts, image lists and attachment flag into views. Two action views are shown or hidden from the
 * boolean LiveData, and five click listeners route back into view-model methods. Changes arrive
 * through setViewModel or onFieldChange, which set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later snapshots and clears those bits and refreshes only the
 * view groups whose bits are set.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

/**
 * Also acts as the Listener for the OnClickListener wrappers, which forward each click with a
 * small source id to _internalCallbackOnClick.
 */
public class ActivityAfterSaleDetailNewBindingImpl extends ActivityAfterSaleDetailNewBinding implements com.lorlaren.common_code.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 13–29 of the bindings array; views in slots 0–12 are not listed
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put names the array slot where the view with that id lands, and the constructor
        // casts by the same index; for example, R.id.refresh_layout goes to slot 13, which becomes
        // refreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.rl_site_info, 14);
        sViewsWithIds.put(R.id.tv_home_title, 15);
        sViewsWithIds.put(R.id.rl1, 16);
        sViewsWithIds.put(R.id.tv_quality_title_status_closed, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.ll_conduct_result, 19);
        sViewsWithIds.put(R.id.iv_quality_type_status_fixed, 20);
        sViewsWithIds.put(R.id.wj_head_label, 21);
        sViewsWithIds.put(R.id.rl2, 22);
        sViewsWithIds.put(R.id.rl_add_progress_title, 23);
        sViewsWithIds.put(R.id.ll_work_order_status_waiting_for_fixed, 24);
        sViewsWithIds.put(R.id.rl3, 25);
        sViewsWithIds.put(R.id.rl_history_progress_title, 26);
        sViewsWithIds.put(R.id.ll_history_list_status_closed, 27);
        sViewsWithIds.put(R.id.rv_progress_history, 28);
        sViewsWithIds.put(R.id.ll_bottom_view, 29);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into a 30-slot array (indexes 0–29, the highest being
     * ll_bottom_view), which the private constructor unpacks.
     */
    public ActivityAfterSaleDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index is cast to the type of the matching parameter of the abstract
     * constructor, so the order must stay aligned with that parameter list. The count 3 matches
     * the slots 0, 1 and 2 used by updateLiveDataRegistration and onFieldChange.
     */
    private ActivityAfterSaleDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView) bindings[7]
            , (com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView) bindings[3]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.lorlaren.common_code.widget.WJLabel) bindings[21]
            );
        // Every view cleared here sits in slots 0–12, the views that mapBindings found through
        // layout tags rather than through sViewsWithIds. Clearing the tags once the references are
        // held leaves View tags free for other use.
        this.addProgress.setTag(null);
        this.givResultContentStatusFixed.setTag(null);
        this.givTopTitleStatusClosed.setTag(null);
        this.headView.setTag(null);
        this.llAddProgressBtn.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.rlRoot.setTag(null);
        this.tvContentStatusClosed.setTag(null);
        this.tvDateStatusClosed.setTag(null);
        this.tvResultContentStatusFixed.setTag(null);
        this.tvResultDateStatusFixed.setTag(null);
        this.tvResultUserNameStatusFixed.setTag(null);
        this.tvUsernameStatusClosed.setTag(null);
        // Tags the root with this binding so that a later lookup on the root finds this instance.
        setRootTag(root);
        // listeners
        mCallback35 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 2);
        // A full invalidate ends construction, so the first executeBindings installs the listeners
        // and the title and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them, replacing the initial all-ones value
                // with only bit 0x10. That bit is in every mask executeBindings tests, so it
                // refreshes every view group and re-reads all three LiveData fields.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any change notification until executeBindings clears the flags; it
        // uses the same lock as the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for setting a layout variable by BR id. Only BR.viewModel is handled; any
     * other id returns false and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Stores the model before setting bit 0x8 so that a rebind caused by the flag sees the new
     * reference. Bit 0x8 is in all three masks (0x19, 0x1a, 0x1c), so a new or null model makes
     * executeBindings re-read every LiveData field and move each observer registration to the new
     * model's LiveData.
     */
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from an observed LiveData by its registration slot; an unknown slot
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveDataAfterSaleDetail((androidx.lifecycle.MutableLiveData<com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean>) object, fieldId);
            case 2 :
                return onChangeViewModelAddResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all, which a LiveData value change reports) set bit
     * 0x1; returning true tells the base class the binding needs a rebind.
     */
    private boolean onChangeViewModelAddProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the detail bean's LiveData in slot 1, setting bit 0x2.
     */
    private boolean onChangeViewModelLiveDataAfterSaleDetail(androidx.lifecycle.MutableLiveData<com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean> ViewModelLiveDataAfterSaleDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for addResult in slot 2, setting bit 0x4.
     */
    private boolean onChangeViewModelAddResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit layout: 0x1 addProgress changed, 0x2 liveDataAfterSaleDetail changed, 0x4 addResult
        // changed, 0x8 model replaced, 0x10 full invalidate.
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model, a LiveData or its value is null: texts and lists
        // stay null, hasAttach stays 0, and both booleans stay false, which later map to GONE.
        java.lang.String viewModelLiveDataAfterSaleDetailContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddProgress = null;
        java.util.List<java.lang.String> viewModelLiveDataAfterSaleDetailResultImgList = null;
        java.lang.String viewModelLiveDataAfterSaleDetailAddDate = null;
        int viewModelLiveDataAfterSaleDetailHasAttachVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddResult = null;
        com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelLiveDataAfterSaleDetailUpdateUser = null;
        java.lang.String viewModelLiveDataAfterSaleDetailResultDes = null;
        int viewModelLiveDataAfterSaleDetailHasAttach = 0;
        boolean viewModelLiveDataAfterSaleDetailHasAttachInt1 = false;
        androidx.lifecycle.MutableLiveData<com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean> viewModelLiveDataAfterSaleDetail = null;
        java.lang.String viewModelLiveDataAfterSaleDetailUpdateDate = null;
        int viewModelAddProgressBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLiveDataAfterSaleDetailAddUser = null;
        int viewModelAddResultBooleanTrueViewVISIBLEViewGONE = 0;
        java.util.List<java.lang.String> viewModelLiveDataAfterSaleDetailAttachList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddResult = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddProgress = false;

        // 0x1f covers every source bit, and each inner block handles only its own LiveData.
        // Example: addResult changes, so onFieldChange sets 0x4 and dirtyFlags is 0x4. Then 0x19 &
        // 0x4 and 0x1a & 0x4 are 0 while 0x1c & 0x4 is not, so only addResult is re-read and only
        // mboundView12's visibility is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addProgress
                        viewModelAddProgress = viewModel.addProgress;
                    }
                    // Observes the current addProgress LiveData in slot 0; with a new model this
                    // replaces the old model's LiveData in that slot, and null leaves the slot
                    // unobserved.
                    updateLiveDataRegistration(0, viewModelAddProgress);


                    // safeUnbox turns a null Boolean into false, so an unset LiveData hides
                    // llAddProgressBtn.
                    if (viewModelAddProgress != null) {
                        // read viewModel.addProgress.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAddProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddProgress.getValue());
                    }

                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAddProgress) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelAddProgress ? View.VISIBLE : View.GONE
                    viewModelAddProgressBooleanTrueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAddProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when the bean LiveData changed (0x2), the model was replaced (0x8) or on a full
            // invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveDataAfterSaleDetail
                        viewModelLiveDataAfterSaleDetail = viewModel.liveDataAfterSaleDetail;
                    }
                    updateLiveDataRegistration(1, viewModelLiveDataAfterSaleDetail);


                    // With a null LiveData or null value, hasAttach stays 0 and the attachment
                    // grid becomes GONE. Only the value 1 shows it; for example, hasAttach 2 also
                    // hides it.
                    if (viewModelLiveDataAfterSaleDetail != null) {
                        // read viewModel.liveDataAfterSaleDetail.getValue()
                        com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean viewModelLiveDataAfterSaleDetailValue = viewModelLiveDataAfterSaleDetail.getValue();


                        // Each bean field is read only when the bean is non-null; otherwise the
                        // views receive the null defaults.
                        if (viewModelLiveDataAfterSaleDetailValue != null) {
                            // read viewModel.liveDataAfterSaleDetail.getValue().content
                            viewModelLiveDataAfterSaleDetailContent = viewModelLiveDataAfterSaleDetailValue.getContent();
                            // read viewModel.liveDataAfterSaleDetail.getValue().resultDes
                            viewModelLiveDataAfterSaleDetailResultDes = viewModelLiveDataAfterSaleDetailValue.getResultDes();
                            // read viewModel.liveDataAfterSaleDetail.getValue().resultImgList
                            viewModelLiveDataAfterSaleDetailResultImgList = viewModelLiveDataAfterSaleDetailValue.getResultImgList();
                            // read viewModel.liveDataAfterSaleDetail.getValue().updateUser
                            viewModelLiveDataAfterSaleDetailUpdateUser = viewModelLiveDataAfterSaleDetailValue.getUpdateUser();
                            // read viewModel.liveDataAfterSaleDetail.getValue().addDate
                            viewModelLiveDataAfterSaleDetailAddDate = viewModelLiveDataAfterSaleDetailValue.getAddDate();
                            // read viewModel.liveDataAfterSaleDetail.getValue().updateDate
                            viewModelLiveDataAfterSaleDetailUpdateDate = viewModelLiveDataAfterSaleDetailValue.getUpdateDate();
                            // read viewModel.liveDataAfterSaleDetail.getValue().addUser
                            viewModelLiveDataAfterSaleDetailAddUser = viewModelLiveDataAfterSaleDetailValue.getAddUser();
                            // read viewModel.liveDataAfterSaleDetail.getValue().hasAttach
                            viewModelLiveDataAfterSaleDetailHasAttach = viewModelLiveDataAfterSaleDetailValue.getHasAttach();
                            // read viewModel.liveDataAfterSaleDetail.getValue().attachList
                            viewModelLiveDataAfterSaleDetailAttachList = viewModelLiveDataAfterSaleDetailValue.getAttachList();
                        }
                    }




                    // read viewModel.liveDataAfterSaleDetail.getValue().hasAttach == 1
                    viewModelLiveDataAfterSaleDetailHasAttachInt1 = (viewModelLiveDataAfterSaleDetailHasAttach) == (1);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelLiveDataAfterSaleDetailHasAttachInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.liveDataAfterSaleDetail.getValue().hasAttach == 1 ? View.VISIBLE : View.GONE
                    viewModelLiveDataAfterSaleDetailHasAttachVisibleViewGONEViewVISIBLE = ((viewModelLiveDataAfterSaleDetailHasAttachInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same sequence for addResult in slot 2. Its value drives mboundView12, the view whose
            // click calls addResult().
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addResult
                        viewModelAddResult = viewModel.addResult;
                    }
                    updateLiveDataRegistration(2, viewModelAddResult);


                    // A null value unboxes to false here as well, hiding mboundView12.
                    if (viewModelAddResult != null) {
                        // read viewModel.addResult.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAddResult = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddResult.getValue());
                    }

                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAddResult) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelAddResult ? View.VISIBLE : View.GONE
                    viewModelAddResultBooleanTrueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAddResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidate (0x10) installs the click listeners and the fixed title literal
        // through the HeadView helper. A model swap needs no re-run, because the callbacks read
        // mViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addProgress.setOnClickListener(mCallback35);
            com.lorlaren.common_code.pages.support.Binding.setTitleDefaultColorReturn(this.headView, "售后详情");
            this.llAddProgressBtn.setOnClickListener(mCallback36);
            this.mboundView12.setOnClickListener(mCallback37);
            this.tvResultUserNameStatusFixed.setOnClickListener(mCallback34);
            this.tvUsernameStatusClosed.setOnClickListener(mCallback33);
        }
        // Both image grids receive the bean's URL lists, which may be null, and the attachment
        // grid's visibility follows hasAttach. content and the add* fields fill the StatusClosed
        // text views; resultDes and the update* fields fill the StatusFixed ones.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lorlaren.common_code.widget.gridimage.photo.Binding.setImageUrlList(this.givResultContentStatusFixed, viewModelLiveDataAfterSaleDetailResultImgList);
            this.givTopTitleStatusClosed.setVisibility(viewModelLiveDataAfterSaleDetailHasAttachVisibleViewGONEViewVISIBLE);
            com.lorlaren.common_code.widget.gridimage.photo.Binding.setImageUrlList(this.givTopTitleStatusClosed, viewModelLiveDataAfterSaleDetailAttachList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentStatusClosed, viewModelLiveDataAfterSaleDetailContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateStatusClosed, viewModelLiveDataAfterSaleDetailAddDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultContentStatusFixed, viewModelLiveDataAfterSaleDetailResultDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultDateStatusFixed, viewModelLiveDataAfterSaleDetailUpdateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultUserNameStatusFixed, viewModelLiveDataAfterSaleDetailUpdateUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsernameStatusClosed, viewModelLiveDataAfterSaleDetailAddUser);
        }
        // llAddProgressBtn is VISIBLE only while addProgress holds true.
        if ((dirtyFlags & 0x19L) != 0) {

            this.llAddProgressBtn.setVisibility(viewModelAddProgressBooleanTrueViewVISIBLEViewGONE);
        }
        // mboundView12 is VISIBLE only while addResult holds true.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView12.setVisibility(viewModelAddResultBooleanTrueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback35;
    /**
     * The listener wrappers are created once in the constructor and reused across rebinds.
     */
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Receives every click from the five wrappers, and sourceId selects the view-model method.
     * Each case reads mViewModel at click time and does nothing when it is null, so clicks before
     * setViewModel or after a null model are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is tvUsernameStatusClosed.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.gotoAddUserPersonalCard()
                com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.gotoAddUserPersonalCard();
                }
                break;
            }
            // Source 2 is tvResultUserNameStatusFixed.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.gotoUpdateUserPersonalCard()
                com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.gotoUpdateUserPersonalCard();
                }
                break;
            }
            // Source 3 is the addProgress TextView, which calls addWorkOrder rather than
            // addProgress().
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.addWorkOrder()
                com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addWorkOrder();
                }
                break;
            }
            // Source 4 is llAddProgressBtn.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.addProgress()
                com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addProgress();
                }
                break;
            }
            // Source 5 is mboundView12.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.addResult()
                com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addResult();
                }
                break;
            }
        }
    }
}
