/*
 * Typed holder for the close-or-fixed result layout: a header, the tvClose, tvFixed and tvSubmit
 * texts, the ivMustInput image, a content EditText, a photo upload view and their containers. It
 * keeps a CloseOrFixedViewModel for getViewModel and declares the abstract setViewModel for the
 * concrete binding. Bindings are created through static inflate and bind overloads that delegate
 * to ViewDataBinding with R.layout.close_or_fixed_fragment, and callers then set the model.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.aftersale.addresult.viewmodel.CloseOrFixedViewModel;
import com.lorlaren.common_code.widget.gridimage.photo.UploadPhotoView;

public abstract class CloseOrFixedFragmentBinding extends ViewDataBinding {
    @NonNull
    public final UploadPhotoView aigbImg;

    /**
     * clContainer and closeOrFixed share a type, so only the constructor's argument order tells
     * them apart.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout closeOrFixed;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final ImageView ivMustInput;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RelativeLayout rlSubmitContent;

    /**
     * tvClose, tvFixed and tvSubmit get no listeners here; any click handling comes from the
     * caller or the concrete binding.
     */
    @NonNull
    public final TextView tvClose;

    @NonNull
    public final EditText tvContent;

    @NonNull
    public final TextView tvFixed;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Null until setViewModel is called on the concrete binding; getViewModel then returns null.
     */
    @Bindable
    protected CloseOrFixedViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; views are stored as
     * passed, so the argument order must match the subclass's call.
     */
    protected CloseOrFixedFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, UploadPhotoView aigbImg, ConstraintLayout clContainer,
        ConstraintLayout closeOrFixed, HeadView headView, ImageView ivMustInput,
        LinearLayout llContainer, RelativeLayout rlSubmitContent, TextView tvClose,
        EditText tvContent, TextView tvFixed, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aigbImg = aigbImg;
        this.clContainer = clContainer;
        this.closeOrFixed = closeOrFixed;
        this.headView = headView;
        this.ivMustInput = ivMustInput;
        this.llContainer = llContainer;
        this.rlSubmitContent = rlSubmitContent;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvFixed = tvFixed;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Abstract so the concrete binding decides whether a model change schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CloseOrFixedViewModel viewModel);

    @Nullable
    public CloseOrFixedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CloseOrFixedFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CloseOrFixedFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the inflated view only when attachToRoot is true; otherwise it only
        // supplies layout parameters.
        return ViewDataBinding.<CloseOrFixedFragmentBinding>inflateInternal(inflater, R.layout.close_or_fixed_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CloseOrFixedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CloseOrFixedFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CloseOrFixedFragmentBinding>inflateInternal(inflater, R.layout.close_or_fixed_fragment, null, false, component);
    }

    public static CloseOrFixedFragmentBinding bind(@NonNull View view) {
        // Expects a view already inflated from close_or_fixed_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloseOrFixedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the helper returning a binding made for this layout ID.
        return (CloseOrFixedFragmentBinding)bind(component, view, R.layout.close_or_fixed_fragment);
    }
}
