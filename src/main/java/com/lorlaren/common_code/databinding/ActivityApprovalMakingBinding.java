/*
 * Exposes the views of the activity_approval_making layout as typed final fields and holds the
 * ApprovalMakingViewModel for that screen. Callers get an instance only through the static inflate
 * or bind methods. Those methods pass R.layout.activity_approval_making to ViewDataBinding, which
 * returns the concrete binding for that layout, and that subclass fills every field through the
 * protected constructor. The fields are assigned once and never change, so code holding the
 * binding always sees the same widget objects. The view model slot stays null until setViewModel
 * stores one.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalMakingViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class ActivityApprovalMakingBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final ImageView ivMustInput;
    @NonNull
    public final LinearLayout llClueFollowPanel;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RadioGroup rgContanier;
    @NonNull
    public final RecyclerView rvAuditMen;
    @NonNull
    public final NestedScrollView svClueEntryPanel;
    @NonNull
    public final TextView tvAuditMenTitle;
    @NonNull
    public final TextView tvUrgency;
    @NonNull
    public final View viewAuditMenBottom;
    @NonNull
    public final View viewFormBottom;
    @NonNull
    public final View viewFormHead;
    @NonNull
    public final WJBlueButton wjbtnSubmit;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns whatever was
     * stored last, including null.
     */
    @Bindable
    protected ApprovalMakingViewModel mViewModel;

    /**
     * Each widget argument goes into the field of the same name. _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass watches;
     * ActivityApprovalMakingBindingImpl passes 0.
     */
    protected ActivityApprovalMakingBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull EditText etTitle, @NonNull HeadView headView, @NonNull ImageView ivMustInput, @NonNull LinearLayout llClueFollowPanel, @NonNull LinearLayout llContent, @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioGroup rgContanier, @NonNull RecyclerView rvAuditMen, @NonNull NestedScrollView svClueEntryPanel, @NonNull TextView tvAuditMenTitle, @NonNull TextView tvUrgency, @NonNull View viewAuditMenBottom, @NonNull View viewFormBottom, @NonNull View viewFormHead, @NonNull WJBlueButton wjbtnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTitle = etTitle;
        this.headView = headView;
        this.ivMustInput = ivMustInput;
        this.llClueFollowPanel = llClueFollowPanel;
        this.llContent = llContent;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rgContanier = rgContanier;
        this.rvAuditMen = rvAuditMen;
        this.svClueEntryPanel = svClueEntryPanel;
        this.tvAuditMenTitle = tvAuditMenTitle;
        this.tvUrgency = tvUrgency;
        this.viewAuditMenBottom = viewAuditMenBottom;
        this.viewFormBottom = viewFormBottom;
        this.viewFormHead = viewFormHead;
        this.wjbtnSubmit = wjbtnSubmit;
    }

    /**
     * Implemented by the subclass, which writes mViewModel; passing null clears the slot.
     */
    public abstract void setViewModel(@Nullable ApprovalMakingViewModel viewModel);

    @Nullable
    public ApprovalMakingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
     * root; with false, root only supplies layout params and may be null.
     */
    @NonNull
    public static ActivityApprovalMakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApprovalMakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding already
        // attached to the new view tree.
        return ViewDataBinding.<ActivityApprovalMakingBinding>inflateInternal(inflater, R.layout.activity_approval_making, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to the screen
     * itself, for example through setContentView.
     */
    @NonNull
    public static ActivityApprovalMakingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApprovalMakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityApprovalMakingBinding>inflateInternal(inflater, R.layout.activity_approval_making, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from activity_approval_making, using the default
     * component.
     */
    public static ActivityApprovalMakingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApprovalMakingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's binding
        // type.
        return (ActivityApprovalMakingBinding)bind(component, view, R.layout.activity_approval_making);
    }
}
