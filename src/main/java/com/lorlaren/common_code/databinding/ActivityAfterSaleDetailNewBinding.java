/*
 * Declares typed references to the views of the after-sale detail layout, plus a slot for its
 * AfterSaleDetailViewModel. It also offers static factories that inflate or bind that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_after_sale_detail_new, and supplies DataBindingUtil's default component when
 * the caller gives none. The concrete subclass locates the views, passes them to the constructor,
 * and implements setViewModel; getViewModel only returns what that setter last stored.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Each view reference is final and assigned once in the constructor, so callers can keep a
 * reference for the binding's whole life.
 */
public abstract class ActivityAfterSaleDetailNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView addProgress;

    @NonNull
    public final TextView divider;

    /**
     * Shows the detail bean's result image URL list.
     */
    @NonNull
    public final ShowPhotoView givResultContentStatusFixed;

    /**
     * Shows the detail bean's attachment URL list; it is visible only when the bean's hasAttach
     * equals 1.
     */
    @NonNull
    public final ShowPhotoView givTopTitleStatusClosed;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final ImageView ivQualityTypeStatusFixed;

    /**
     * Visible only while the view model's addProgress LiveData holds true; a click calls
     * addProgress().
     */
    @NonNull
    public final LinearLayoutCompat llAddProgressBtn;

    @NonNull
    public final LinearLayout llBottomView;

    @NonNull
    public final LinearLayout llConductResult;

    @NonNull
    public final LinearLayout llHistoryListStatusClosed;

    @NonNull
    public final LinearLayout llWorkOrderStatusWaitingForFixed;

    @NonNull
    public final SwipyRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rl3;

    @NonNull
    public final RelativeLayout rlAddProgressTitle;

    @NonNull
    public final RelativeLayout rlHistoryProgressTitle;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlSiteInfo;

    @NonNull
    public final RecyclerView rvProgressHistory;

    @NonNull
    public final TextView tvContentStatusClosed;

    @NonNull
    public final TextView tvDateStatusClosed;

    @NonNull
    public final TextView tvHomeTitle;

    @NonNull
    public final TextView tvQualityTitleStatusClosed;

    @NonNull
    public final TextView tvResultContentStatusFixed;

    @NonNull
    public final TextView tvResultDateStatusFixed;

    @NonNull
    public final TextView tvResultUserNameStatusFixed;

    @NonNull
    public final TextView tvUsernameStatusClosed;

    @NonNull
    public final WJLabel wjHeadLabel;

    @Bindable
    protected AfterSaleDetailViewModel mViewModel;

    /**
     * Receives the already-located views in a fixed order. _localFieldCount tells the base class
     * how many observable slots to allocate; the subclass passes 3, one per observed LiveData.
     */
    protected ActivityAfterSaleDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addProgress, TextView divider, ShowPhotoView givResultContentStatusFixed,
        ShowPhotoView givTopTitleStatusClosed, HeadView headView, ImageView ivQualityTypeStatusFixed,
        LinearLayoutCompat llAddProgressBtn, LinearLayout llBottomView, LinearLayout llConductResult,
        LinearLayout llHistoryListStatusClosed, LinearLayout llWorkOrderStatusWaitingForFixed,
        SwipyRefreshLayout refreshLayout, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
        RelativeLayout rlAddProgressTitle, RelativeLayout rlHistoryProgressTitle, RelativeLayout rlRoot,
        RelativeLayout rlSiteInfo, RecyclerView rvProgressHistory, TextView tvContentStatusClosed,
        TextView tvDateStatusClosed, TextView tvHomeTitle, TextView tvQualityTitleStatusClosed,
        TextView tvResultContentStatusFixed, TextView tvResultDateStatusFixed, TextView tvResultUserNameStatusFixed,
        TextView tvUsernameStatusClosed, WJLabel wjHeadLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addProgress = addProgress;
        this.divider = divider;
        this.givResultContentStatusFixed = givResultContentStatusFixed;
        this.givTopTitleStatusClosed = givTopTitleStatusClosed;
        this.headView = headView;
        this.ivQualityTypeStatusFixed = ivQualityTypeStatusFixed;
        this.llAddProgressBtn = llAddProgressBtn;
        this.llBottomView = llBottomView;
        this.llConductResult = llConductResult;
        this.llHistoryListStatusClosed = llHistoryListStatusClosed;
        this.llWorkOrderStatusWaitingForFixed = llWorkOrderStatusWaitingForFixed;
        this.refreshLayout = refreshLayout;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rlAddProgressTitle = rlAddProgressTitle;
        this.rlHistoryProgressTitle = rlHistoryProgressTitle;
        this.rlRoot = rlRoot;
        this.rlSiteInfo = rlSiteInfo;
        this.rvProgressHistory = rvProgressHistory;
        this.tvContentStatusClosed = tvContentStatusClosed;
        this.tvDateStatusClosed = tvDateStatusClosed;
        this.tvHomeTitle = tvHomeTitle;
        this.tvQualityTitleStatusClosed = tvQualityTitleStatusClosed;
        this.tvResultContentStatusFixed = tvResultContentStatusFixed;
        this.tvResultDateStatusFixed = tvResultDateStatusFixed;
        this.tvResultUserNameStatusFixed = tvResultUserNameStatusFixed;
        this.tvUsernameStatusClosed = tvUsernameStatusClosed;
        this.wjHeadLabel = wjHeadLabel;
    }

    /**
     * Implementations store the model in mViewModel so getViewModel reflects it. A null model is
     * accepted: the subclass then binds null text and hides both LiveData-driven views.
     */
    public abstract void setViewModel(@Nullable AfterSaleDetailViewModel viewModel);

    @Nullable
    public AfterSaleDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default component; with attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static ActivityAfterSaleDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload still does the real work: inflateInternal inflates the fixed layout
     * id and wraps the result in a binding of this type.
     */
    @NonNull
    @Deprecated
    public static ActivityAfterSaleDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAfterSaleDetailNewBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail_new, root, attachToRoot, component);
    }
    /**
     * Parentless variant: goes through the component overload with a null root and attachToRoot
     * false.
     */
    @NonNull
    public static ActivityAfterSaleDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAfterSaleDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAfterSaleDetailNewBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail_new, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ActivityAfterSaleDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from activity_after_sale_detail_new, because the
     * base bind chooses the binding class by that layout id.
     */
    @Deprecated
    public static ActivityAfterSaleDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAfterSaleDetailNewBinding)bind(component, view, R.layout.activity_after_sale_detail_new);
    }
}
