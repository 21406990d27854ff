/*
 * Declares the typed view handles and the view-model slot for the activity_apply_two_step layout,
 * and leaves setViewModel to the concrete binding. The subclass's constructor call sets each view
 * reference once, and none of them can change afterwards. Every static inflate and bind method
 * resolves to that layout, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.supplier.settlement.ApplyTwoStepViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

public abstract class ActivityApplyTwoStepBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final FlowTagLayout flowTagLayout;
    @NonNull
    public final AddImageGridLastButtonWithRsId gvPhotos;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final WJBlueButton wjBlueButton;
    /**
     * Holds the last view model passed to setViewModel. getViewModel returns it as it is, which is
     * null until one is set.
     */
    @Bindable
    protected ApplyTwoStepViewModel mViewModel;

    /**
     * The parameters follow field-name order, not layout order. The subclass must therefore cast
     * each array slot into the parameter of the matching field.
     */
    protected ActivityApplyTwoStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etRemark
        , FlowTagLayout flowTagLayout
        , AddImageGridLastButtonWithRsId gvPhotos
        , HeadView headView
        , TextView tvAmount
        , WJBlueButton wjBlueButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.flowTagLayout = flowTagLayout;
        this.gvPhotos = gvPhotos;
        this.headView = headView;
        this.tvAmount = tvAmount;
        this.wjBlueButton = wjBlueButton;
    }

    public abstract void setViewModel(@Nullable ApplyTwoStepViewModel viewModel);

    @Nullable
    public ApplyTwoStepViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityApplyTwoStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout parameters, and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyTwoStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyTwoStepBinding>inflateInternal(inflater, R.layout.activity_apply_two_step, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApplyTwoStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyTwoStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Gives no parent, so the inflated root gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<ActivityApplyTwoStepBinding>inflateInternal(inflater, R.layout.activity_apply_two_step, null, false, component);
    }

    public static ActivityApplyTwoStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyTwoStepBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the activity_apply_two_step layout id, so the view must come
        // from that layout.
        return (ActivityApplyTwoStepBinding)bind(component, view, R.layout.activity_apply_two_step);
    }
}
