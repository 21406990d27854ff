/*
 * Concrete binding for the add-progress layout that keeps its EditText in two-way sync with the
 * view model's content LiveData and sets the header title once. Changes set bits in mDirtyFlags
 * under the object lock, requestRebind schedules executeBindings, and that method takes and clears
 * the bits, then updates only what they cover. Typed text flows back through
 * tvContentandroidTextAttrChanged into content.setValue, whose observer sets bit 0x1 so the field
 * is refreshed from the stored value.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class AddProgressFragmentBindingImpl extends AddProgressFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 3 to 8 of the bindings array; slots 0 to 2 (root, header, text
        // field) are filled by mapBindings through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_submit_content, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.iv_must_input, 6);
        sViewsWithIds.put(R.id.aigb_img, 7);
        sViewsWithIds.put(R.id.switch_work_order, 8);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tvContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.content
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvContent);
            com.lorlaren.common_code.pages.aftersale.addprogress.viewmodel.AddProgressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = viewModel.getContent();
                if (viewModelContent != null) {
                    viewModelContent.setValue(textString);
                }
            }
        }
    };

    public AddProgressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-slot array, one slot per bound view,
        // indexed as in sViewsWithIds and the tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddProgressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: local field 0 is viewModel.content, the ID that
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorlaren.common_code.widget.gridimage.photo.UploadPhotoView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.lorlaren.common_code.widget.SwicthButton) bindings[8]
            , (android.widget.EditText) bindings[2]
            );
        // These tags only served to locate the views during mapBindings, so they are cleared;
        // setRootTag then attaches this binding to the root view.
        this.addProgress.setTag(null);
        this.headView.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings runs the one-time title and watcher setup as
        // well as the content read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone still passes the 0x7 mask, so every binding
                // is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false so callers know this layout does not use that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.aftersale.addprogress.viewmodel.AddProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.aftersale.addprogress.viewmodel.AddProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch content from the new model and move the
            // LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Only whole-object events (BR._all) set bit 0x1; LiveData changes arrive this way, so
        // content.setValue("abc") ends here and then in setText(tvContent, "abc").
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes flagged while binding runs
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        com.lorlaren.common_code.pages.aftersale.addprogress.viewmodel.AddProgressViewModel viewModel = mViewModel;

        // 0x7 covers content, viewModel and full invalidation; any of them means content must be
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Runs even when viewModelContent is null, which drops the observer on the
                // previous LiveData; with a new LiveData the observation moves there.
                updateLiveDataRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
        }
        // Only invalidateAll sets bit 0x4, so the title and watcher are set at creation and on
        // full invalidation, not on model or content changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lorlaren.common_code.pages.support.Binding.setTitleDefaultColorReturn(this.headView, "添加进展");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when there is no model, no LiveData or no stored text, and the
            // field is then set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
