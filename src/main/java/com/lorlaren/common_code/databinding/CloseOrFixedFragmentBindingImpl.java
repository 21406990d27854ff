/*
 * Binds the close-or-fixed form layout to a CloseOrFixedViewModel: a header title, two choice
 * buttons (tvFixed and tvClose) and an editable content field. Bits in mDirtyFlags record what
 * changed: three LiveData fields, the view model itself, or everything. setViewModel and
 * onFieldChange set those bits and request a rebind, and executeBindings clears them and re-reads
 * only the affected values. Text typed into tvContent flows back into the content LiveData through
 * the inverse listener. Clicks on the two buttons reach the view model through
 * _internalCallbackOnClick.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.generated.callback.OnClickListener;
import com.lorlaren.common_code.pages.aftersale.addprogress.support.AddProgressBinding;
import com.lorlaren.common_code.pages.aftersale.addresult.viewmodel.CloseOrFixedViewModel;
import com.lorlaren.common_code.pages.support.Binding;
import com.lorlaren.common_code.widget.gridimage.photo.UploadPhotoView;

public class CloseOrFixedFragmentBindingImpl extends CloseOrFixedFragmentBinding implements com.lorlaren.common_code.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views without binding expressions to slots 5–10 of the bindings array;
     * slots 0–4 hold the bound views, which is why only those have their tags cleared in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_submit_content, 5);
        sViewsWithIds.put(R.id.ll_container, 6);
        sViewsWithIds.put(R.id.cl_container, 7);
        sViewsWithIds.put(R.id.iv_must_input, 8);
        sViewsWithIds.put(R.id.aigb_img, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }
    // Inverse Binding Event Handlers

    private InverseBindingListener tvContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in tvContent once executeBindings installs the watcher, and
        // copies the text into viewModel.content. If the view model or its content LiveData is
        // null, the edit is not stored. The setValue triggers onChangeViewModelContent and a
        // rebind that writes the same string back, which TextViewBindingAdapter.setText skips when
        // the text is unchanged, so no loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            // viewModel.content.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvContent);
            // viewModel
            com.lorlaren.common_code.pages.aftersale.addresult.viewmodel.CloseOrFixedViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                // viewModel.content != null
                boolean viewModelContentJavaLangObjectNull = false;
                // viewModel.content
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    viewModelContent.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Both click listeners are built once in the constructor and tag this binding with a source
     * id, 2 for the close button and 1 for the fixed button, which _internalCallbackOnClick
     * switches on.
     */
    private final android.view.View.OnClickListener mCallback31;
    // Constructor
    public CloseOrFixedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indices 0 to 10, covering the five bound views and the six
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CloseOrFixedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, the LiveData slots 0–2 used by
        // updateLiveDataRegistration and onFieldChange; the views follow in the superclass field
        // order.
        super(bindingComponent, root, 3
            , (com.lorlaren.common_code.widget.gridimage.photo.UploadPhotoView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings located these views by their tags, so the tags are cleared afterwards; the
        // root instead gets this binding attached by setRootTag.
        this.closeOrFixed.setTag(null);
        this.headView.setTag(null);
        this.tvClose.setTag(null);
        this.tvContent.setTag(null);
        this.tvFixed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.lorlaren.common_code.generated.callback.OnClickListener(this, 1);
        // Sets flag 4 so the first executeBindings pass installs listeners and the title and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings (0x19, 0x1a, 0x1c, 0x1f,
                // 0x10) contains 0x10, so this one bit already forces every value to be re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.aftersale.addresult.viewmodel.CloseOrFixedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.aftersale.addresult.viewmodel.CloseOrFixedViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in each of the masks 0x19, 0x1a and 0x1c, so replacing the view
            // model re-reads and re-registers all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 showClosedChoosedBtn, 1
        // content, 2 showFixedChoosedBtn. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowClosedChoosedBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowFixedChoosedBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowClosedChoosedBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowClosedChoosedBtn, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; returning true tells the base class to
        // schedule a rebind, and other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Same pattern as above, marking flag 1 for the content field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFixedChoosedBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFixedChoosedBtn, int fieldId) {
        // Same pattern, marking flag 2 for the fixed-button state.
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
        // Taking a snapshot and clearing it under the lock means a change arriving while bindings
        // run sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        java.lang.Boolean viewModelShowClosedChoosedBtnGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowClosedChoosedBtnGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowClosedChoosedBtn = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.Boolean viewModelShowFixedChoosedBtnGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowFixedChoosedBtnGet = false;
        com.lorlaren.common_code.pages.aftersale.addresult.viewmodel.CloseOrFixedViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowFixedChoosedBtn = null;

        // 0x1f is the union of all five flags; the reads below are skipped when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = 0x1 | 0x8 | 0x10: the closed-button LiveData, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showClosedChoosedBtn
                        viewModelShowClosedChoosedBtn = viewModel.getShowClosedChoosedBtn();
                    }
                    // Re-registering slot 0 on every read moves the observer to the current
                    // LiveData; passing null removes any earlier observer.
                    updateLiveDataRegistration(0, viewModelShowClosedChoosedBtn);


                    if (viewModelShowClosedChoosedBtn != null) {
                        // read viewModel.showClosedChoosedBtn.getValue()
                        viewModelShowClosedChoosedBtnGet = viewModelShowClosedChoosedBtn.getValue();
                    }


                    // null-safe unbox of viewModel.showClosedChoosedBtn.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowClosedChoosedBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowClosedChoosedBtnGet);
            }
            // 0x1a = 0x2 | 0x8 | 0x10, the content LiveData, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGet = viewModelContent.getValue();
                    }
            }
            // 0x1c = 0x4 | 0x8 | 0x10, the fixed-button LiveData, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFixedChoosedBtn
                        viewModelShowFixedChoosedBtn = viewModel.getShowFixedChoosedBtn();
                    }
                    updateLiveDataRegistration(2, viewModelShowFixedChoosedBtn);


                    if (viewModelShowFixedChoosedBtn != null) {
                        // read viewModel.showFixedChoosedBtn.getValue()
                        viewModelShowFixedChoosedBtnGet = viewModelShowFixedChoosedBtn.getValue();
                    }


                    // null-safe unbox of viewModel.showFixedChoosedBtn.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowFixedChoosedBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFixedChoosedBtnGet);
            }
        }
        // The title, click listeners and text watcher do not depend on view model data, so they
        // are set only when flag 4 is present, on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lorlaren.common_code.pages.support.Binding.setTitleDefaultColorReturn(this.headView, "添加处理结果");
            this.tvClose.setOnClickListener(mCallback32);
            // Only the inverse listener is passed; it fires after every text change and pushes the
            // text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvContentandroidTextAttrChanged);
            this.tvFixed.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, with showClosedChoosedBtn holding true the button gets the chosen
            // style, and with null it gets the false style.
            com.lorlaren.common_code.pages.aftersale.addprogress.support.AddProgressBinding.setAddProgressChooseTextStyle(this.tvClose, androidxDatabindingViewDataBindingSafeUnboxViewModelShowClosedChoosedBtnGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no view model or an empty LiveData, viewModelContentGet stays null and that
            // null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.lorlaren.common_code.pages.aftersale.addprogress.support.AddProgressBinding.setAddProgressChooseTextStyle(this.tvFixed, androidxDatabindingViewDataBindingSafeUnboxViewModelShowFixedChoosedBtnGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Id 1 comes from mCallback31 on tvFixed and id 2 from mCallback32 on tvClose; with no
        // view model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.lorlaren.common_code.pages.aftersale.addresult.viewmodel.CloseOrFixedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.fixedBtn();
                }
                break;
            }
            case 2: {
                // viewModel
                com.lorlaren.common_code.pages.aftersale.addresult.viewmodel.CloseOrFixedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.closeBtn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showClosedChoosedBtn
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel.showFixedChoosedBtn
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
