/*
 * Gives typed access to the id-carrying views of the agree-reason cash layout, together with the
 * bound view model. These views are a remark input, a photo grid, a HeadView, a LinearLayout, two
 * texts and a WJBlueButton. Instances come from the static inflate overloads, which build a new
 * tree from R.layout.activity_cash_agree_reason, or from bind, which wraps an existing view. Every
 * overload ends in a base-class call and casts the result, and concrete subclasses decide what
 * setViewModel does.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.viewmodel.CashAgreeReasonViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

public abstract class ActivityCashAgreeReasonBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor from the parameter of the same
     * name.
     */
    @NonNull
    public final EditText etRemark;

    @NonNull
    public final AddImageGridLastButtonWithRsId gvPhotos;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final LinearLayout llReturnBackDivider;

    @NonNull
    public final TextView tvPhotoTxt;

    @NonNull
    public final TextView tvTitleTxt;

    /**
     * Declared between the view fields, but it is not a constructor parameter. It stays null until
     * a setViewModel implementation stores a value.
     */
    @Bindable
    protected CashAgreeReasonViewModel mViewModel;

    @NonNull
    public final WJBlueButton wjBtn;

    /**
     * A subclass must pass the seven views in this parameter order, because each one is stored
     * into the field of the same name. _localFieldCount is forwarded unchanged to the base class.
     */
    protected ActivityCashAgreeReasonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etRemark,
        AddImageGridLastButtonWithRsId gvPhotos, HeadView headView, LinearLayout llReturnBackDivider,
        TextView tvPhotoTxt, TextView tvTitleTxt, WJBlueButton wjBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.gvPhotos = gvPhotos;
        this.headView = headView;
        this.llReturnBackDivider = llReturnBackDivider;
        this.tvPhotoTxt = tvPhotoTxt;
        this.tvTitleTxt = tvTitleTxt;
        this.wjBtn = wjBtn;
    }

    /**
     * Abstract, so its effect on the views depends on the concrete binding. Null is accepted.
     */
    public abstract void setViewModel(@Nullable CashAgreeReasonViewModel vm);

    /**
     * Returns the last stored view model, or null if setViewModel has not run.
     */
    @Nullable
    public CashAgreeReasonViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot chooses between adding the tree to
     * root and only borrowing root's layout parameters.
     */
    @NonNull
    public static ActivityCashAgreeReasonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through the base class and casts, which holds only while this layout produces this
     * binding type.
     */
    @NonNull
    @Deprecated
    public static ActivityCashAgreeReasonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCashAgreeReasonBinding)inflateInternal(inflater, R.layout.activity_cash_agree_reason, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent view, so nothing is attached and no container supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityCashAgreeReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCashAgreeReasonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityCashAgreeReasonBinding)inflateInternal(inflater, R.layout.activity_cash_agree_reason, null, false, component);
    }
    /**
     * Wraps an already inflated view with the default component instead of creating a new tree.
     */
    public static ActivityCashAgreeReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to the base-class bind and casts the result to this type.
     */
    @Deprecated
    public static ActivityCashAgreeReasonBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityCashAgreeReasonBinding)bind(component, view, R.layout.activity_cash_agree_reason);
    }
}
