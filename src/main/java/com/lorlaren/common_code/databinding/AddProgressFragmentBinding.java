/*
 * Typed view holder for the add-progress layout: it exposes each bound child view as a final field
 * and keeps the AddProgressViewModel that the layout reads. The static inflate and bind overloads
 * all end in ViewDataBinding helpers called with R.layout.add_progress_fragment, which build the
 * concrete subclass and hand the found views to the protected constructor. Callers inflate or bind
 * first, then call setViewModel so the text field can show and store the model's content.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.aftersale.addprogress.viewmodel.AddProgressViewModel;
import com.lorlaren.common_code.widget.SwicthButton;
import com.lorlaren.common_code.widget.gridimage.photo.UploadPhotoView;

public abstract class AddProgressFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout addProgress;

    @NonNull
    public final UploadPhotoView aigbImg;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final ImageView ivMustInput;

    @NonNull
    public final RelativeLayout rlSubmitContent;

    @NonNull
    public final SwicthButton switchWorkOrder;

    @NonNull
    public final EditText tvContent;

    /**
     * Read through getViewModel; in the shown subclass only setViewModel writes it, and it stays
     * null until then, so nothing from a model is shown.
     */
    @Bindable
    protected AddProgressViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * are stored as passed, so their order must match the subclass's call.
     */
    protected AddProgressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout addProgress, UploadPhotoView aigbImg, Guideline guideline,
        Guideline guideline2, HeadView headView, ImageView ivMustInput,
        RelativeLayout rlSubmitContent, SwicthButton switchWorkOrder, EditText tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addProgress = addProgress;
        this.aigbImg = aigbImg;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.headView = headView;
        this.ivMustInput = ivMustInput;
        this.rlSubmitContent = rlSubmitContent;
        this.switchWorkOrder = switchWorkOrder;
        this.tvContent = tvContent;
    }

    /**
     * Abstract so the concrete binding can flag a rebind when the model changes; passing null
     * makes the next bind set the text field from null.
     */
    public abstract void setViewModel(@Nullable AddProgressViewModel viewModel);

    @Nullable
    public AddProgressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AddProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root receives the new view only when attachToRoot is true;
        // otherwise it only supplies layout parameters.
        return ViewDataBinding.<AddProgressFragmentBinding>inflateInternal(inflater, R.layout.add_progress_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AddProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AddProgressFragmentBinding>inflateInternal(inflater, R.layout.add_progress_fragment, null, false, component);
    }

    /**
     * Expects a view already inflated from add_progress_fragment.
     */
    public static AddProgressFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddProgressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the helper returning a binding made for this layout ID.
        return (AddProgressFragmentBinding)bind(component, view, R.layout.add_progress_fragment);
    }
}
