/*
 * Holds typed references to the id-carrying views of the add-transfer cash layout, along with the
 * bound view model. These views include an amount input and its surrounding texts, a photo grid, a
 * file list and two RelativeLayout rows. The static inflate overloads build a new tree from
 * R.layout.activity_cash_add_transfer, and the bind overloads wrap an existing view. Both go
 * through the base class and cast its result, so the layout and these fields must match. The view
 * model arrives through setViewModel, which a subclass implements.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashSelectLineView;
import com.lorlaren.common_code.pages.cash.viewmodel.CashAddTransferViewModel;
import com.lorlaren.common_code.widget.DrawableCenterTextView;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

public abstract class ActivityCashAddTransferBinding extends ViewDataBinding {

    @NonNull
    public final CashSelectLineView cslvCustomer;

    /**
     * Despite its prefix, this field is typed as a plain RelativeLayout, unlike cslvCustomer, so
     * only RelativeLayout methods are reachable through it.
     */
    @NonNull
    public final RelativeLayout cslvFrom;

    /**
     * Uses the same plain RelativeLayout typing as cslvFrom.
     */
    @NonNull
    public final RelativeLayout cslvTo;

    @NonNull
    public final EditText etMoneyAmount;

    @NonNull
    public final EditText etRemark;

    /**
     * Typed as AddImageGridLastButtonWithRsId, so the screen's photo selection is reached through
     * this field.
     */
    @NonNull
    public final AddImageGridLastButtonWithRsId gvPhotos;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final ImageView ivFromRightArrow;

    @NonNull
    public final ImageView ivToRightArrow;

    @NonNull
    public final LinearLayout llPicPath;

    @NonNull
    public final RecyclerView rvFileList;

    @NonNull
    public final ScrollView slContent;

    @NonNull
    public final DrawableCenterTextView tvConfirm;

    @NonNull
    public final TextView tvFromContent;

    @NonNull
    public final TextView tvFromTitle;

    @NonNull
    public final TextView tvMaxTrans;

    @NonNull
    public final TextView tvMoneyFlag;

    @NonNull
    public final TextView tvMoneyHint;

    @NonNull
    public final TextView tvPhotoTxt;

    @NonNull
    public final TextView tvToContent;

    @NonNull
    public final TextView tvToTitle;

    /**
     * Exposed as a bindable property. It stays null until a setViewModel implementation stores a
     * value.
     */
    @Bindable
    protected CashAddTransferViewModel mViewModel;

    /**
     * There are 21 view parameters after the base-class arguments. A subclass must pass the views
     * in this parameter order, because each one is stored into the field of the same name;
     * _localFieldCount goes to the base class unchanged.
     */
    protected ActivityCashAddTransferBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CashSelectLineView cslvCustomer, RelativeLayout cslvFrom,
        RelativeLayout cslvTo, EditText etMoneyAmount, EditText etRemark,
        AddImageGridLastButtonWithRsId gvPhotos, HeadView headView, ImageView ivFromRightArrow,
        ImageView ivToRightArrow, LinearLayout llPicPath, RecyclerView rvFileList,
        ScrollView slContent, DrawableCenterTextView tvConfirm, TextView tvFromContent,
        TextView tvFromTitle, TextView tvMaxTrans, TextView tvMoneyFlag, TextView tvMoneyHint,
        TextView tvPhotoTxt, TextView tvToContent, TextView tvToTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslvCustomer = cslvCustomer;
        this.cslvFrom = cslvFrom;
        this.cslvTo = cslvTo;
        this.etMoneyAmount = etMoneyAmount;
        this.etRemark = etRemark;
        this.gvPhotos = gvPhotos;
        this.headView = headView;
        this.ivFromRightArrow = ivFromRightArrow;
        this.ivToRightArrow = ivToRightArrow;
        this.llPicPath = llPicPath;
        this.rvFileList = rvFileList;
        this.slContent = slContent;
        this.tvConfirm = tvConfirm;
        this.tvFromContent = tvFromContent;
        this.tvFromTitle = tvFromTitle;
        this.tvMaxTrans = tvMaxTrans;
        this.tvMoneyFlag = tvMoneyFlag;
        this.tvMoneyHint = tvMoneyHint;
        this.tvPhotoTxt = tvPhotoTxt;
        this.tvToContent = tvToContent;
        this.tvToTitle = tvToTitle;
    }

    /**
     * Abstract so the concrete binding decides what storing a view model triggers. Null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable CashAddTransferViewModel vm);

    /**
     * Returns the value stored by the latest setViewModel call, or null before the first one.
     */
    @Nullable
    public CashAddTransferViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Falls back to DataBindingUtil's default component. attachToRoot decides whether the new tree
     * is added to root or root only lends layout parameters.
     */
    @NonNull
    public static ActivityCashAddTransferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through the base class and casts. The cast depends on
     * R.layout.activity_cash_add_transfer producing this binding type.
     */
    @NonNull
    @Deprecated
    public static ActivityCashAddTransferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCashAddTransferBinding)inflateInternal(inflater, R.layout.activity_cash_add_transfer, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root's layout parameters come only from the layout itself
     * until the view is attached.
     */
    @NonNull
    public static ActivityCashAddTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCashAddTransferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityCashAddTransferBinding)inflateInternal(inflater, R.layout.activity_cash_add_transfer, null, false, component);
    }
    /**
     * Binds a view tree that already exists instead of inflating a new one, using the default
     * component.
     */
    public static ActivityCashAddTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the base-class bind with this layout id and casts the result to this type.
     */
    @Deprecated
    public static ActivityCashAddTransferBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityCashAddTransferBinding)bind(component, view, R.layout.activity_cash_add_transfer);
    }
}
