/*
 * Holds typed references to the views of the layout R.layout.activity_after_sale_detail_reskin,
 * plus a bindable AfterSaleDetailViewModel, so activity code can reach each view without looking
 * it up by id. The static inflate and bind factories pass that layout id to ViewDataBinding, which
 * builds the instance and fills the view fields through the protected constructor. Most view
 * fields come in parallel sets named for the statuses Closed, Fixed, Fixing and WaitingForFixed,
 * with some bottom-bar views named Unstart. A caller first obtains an instance from inflate or
 * bind, then calls setViewModel, and can read the model back with getViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel;
import com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Abstract because setViewModel has no body here, so every usable instance is a concrete subclass
 * that implements it and calls the protected constructor with the resolved views.
 */
public abstract class ActivityAfterSaleDetailReskinBinding extends ViewDataBinding {
    /**
     * The ConstraintLayout fields come in sets per status: a container plus top and bottom parts
     * for each status, and a middle part only for Closed and Fixed; Fixing and WaitingForFixed
     * have no PartMid field.
     */
    @NonNull
    public final ConstraintLayout clStatusClosed;

    @NonNull
    public final ConstraintLayout clStatusClosedPartBottom;

    @NonNull
    public final ConstraintLayout clStatusClosedPartMid;

    @NonNull
    public final ConstraintLayout clStatusClosedPartTop;

    @NonNull
    public final ConstraintLayout clStatusFixed;

    @NonNull
    public final ConstraintLayout clStatusFixedPartBottom;

    @NonNull
    public final ConstraintLayout clStatusFixedPartMid;

    @NonNull
    public final ConstraintLayout clStatusFixedPartTop;

    @NonNull
    public final ConstraintLayout clStatusFixing;

    @NonNull
    public final ConstraintLayout clStatusFixingPartBottom;

    @NonNull
    public final ConstraintLayout clStatusFixingPartTop;

    @NonNull
    public final ConstraintLayout clStatusWaitingForFixed;

    @NonNull
    public final ConstraintLayout clStatusWaitingForFixedPartBottom;

    @NonNull
    public final ConstraintLayout clStatusWaitingForFixedPartTop;

    /**
     * ShowPhotoView fields: TopTitle exists for all four statuses, while ResultContent exists only
     * for Closed and Fixed, the same two statuses that have the Result text fields below.
     */
    @NonNull
    public final ShowPhotoView givResultContentStatusClosed;

    @NonNull
    public final ShowPhotoView givResultContentStatusFixed;

    @NonNull
    public final ShowPhotoView givTopTitleStatusClosed;

    @NonNull
    public final ShowPhotoView givTopTitleStatusFixed;

    @NonNull
    public final ShowPhotoView givTopTitleStatusFixing;

    @NonNull
    public final ShowPhotoView givTopTitleStatusWaitingForFixed;

    /**
     * ConstraintLayout Group widgets apply visibility and elevation to all the views they
     * reference, so toggling one of these controls a whole status block at once rather than each
     * view separately.
     */
    @NonNull
    public final Group groupCtrlStatusClosed;

    @NonNull
    public final Group groupCtrlStatusFixed;

    @NonNull
    public final Group groupCtrlStatusFixing;

    @NonNull
    public final Group groupCtrlStatusWaitingForFixed;

    @NonNull
    public final HeadView headView;

    /**
     * The add-work-order icons exist for Closed, Fixed and Fixing only; WaitingForFixed has no
     * matching field.
     */
    @NonNull
    public final ImageView ivAddWorkOrderClosed;

    @NonNull
    public final ImageView ivAddWorkOrderFixed;

    @NonNull
    public final ImageView ivAddWorkOrderFixing;

    /**
     * Date and home icons pair with the tvDate and tvHome text fields of the same status suffix
     * further down.
     */
    @NonNull
    public final ImageView ivDateStatusClosed;

    @NonNull
    public final ImageView ivDateStatusFixed;

    @NonNull
    public final ImageView ivDateStatusFixing;

    @NonNull
    public final ImageView ivDateStatusWaitingForFixed;

    @NonNull
    public final ImageView ivHomeStatusClosed;

    @NonNull
    public final ImageView ivHomeStatusFixed;

    @NonNull
    public final ImageView ivHomeStatusFixing;

    @NonNull
    public final ImageView ivHomeStatusWaitingForFixed;

    /**
     * The quality-type entry for Fixed is an ImageView, whereas Closed, Fixing and WaitingForFixed
     * use the TextView fields tvQualityTypeStatus*; code that handles every status alike must
     * branch on the view type here.
     */
    @NonNull
    public final ImageView ivQualityTypeStatusFixed;

    /**
     * The only LinearLayoutCompat field; it is distinct from the per-status bottom button rows
     * that follow.
     */
    @NonNull
    public final LinearLayoutCompat llAddProgressBtn;

    /**
     * Bottom button rows exist for Closed, Fixed, Fixing and Unstart; no field here carries a
     * WaitingForFixed suffix.
     */
    @NonNull
    public final LinearLayout llBottomBtnClosed;

    @NonNull
    public final LinearLayout llBottomBtnFixed;

    @NonNull
    public final LinearLayout llBottomBtnFixing;

    @NonNull
    public final LinearLayout llBottomBtnUnstart;

    /**
     * History list containers exist for Closed, Fixed and Fixing; each pairs with an
     * rlHistoryList* wrapper and a tvHistoryListStatus*Empty text view of the same suffix.
     */
    @NonNull
    public final LinearLayout llHistoryListStatusClosed;

    @NonNull
    public final LinearLayout llHistoryListStatusFixed;

    @NonNull
    public final LinearLayout llHistoryListStatusFixing;

    /**
     * Work-order containers exist for all four statuses, unlike the history lists, which lack a
     * WaitingForFixed entry.
     */
    @NonNull
    public final LinearLayout llWorkOrderStatusClosed;

    @NonNull
    public final LinearLayout llWorkOrderStatusFixed;

    @NonNull
    public final LinearLayout llWorkOrderStatusFixing;

    @NonNull
    public final LinearLayout llWorkOrderStatusWaitingForFixed;

    /**
     * SwipyRefreshLayout comes from the swipyrefreshlayout library imported above.
     */
    @NonNull
    public final SwipyRefreshLayout refreshLayout;

    /**
     * The Closed history wrapper is named rlHistoryListClosed without the Status infix that its
     * Fixed and Fixing siblings use; code that builds field names by pattern will not match it.
     */
    @NonNull
    public final RelativeLayout rlHistoryListClosed;

    @NonNull
    public final RelativeLayout rlHistoryListStatusFixed;

    @NonNull
    public final RelativeLayout rlHistoryListStatusFixing;

    /**
     * rlRoot is stored like every other view field; the root view handed to the constructor is a
     * separate argument passed to the superclass.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * Add-progress labels exist for Fixing and Unstart only.
     */
    @NonNull
    public final TextView tvAddProgressStatusFixing;

    @NonNull
    public final TextView tvAddProgressStatusUnstart;

    @NonNull
    public final TextView tvContentStatusClosed;

    @NonNull
    public final TextView tvContentStatusFixed;

    @NonNull
    public final TextView tvContentStatusFixing;

    @NonNull
    public final TextView tvContentStatusWaitingForFixed;

    @NonNull
    public final TextView tvDateStatusClosed;

    @NonNull
    public final TextView tvDateStatusFixed;

    @NonNull
    public final TextView tvDateStatusFixing;

    @NonNull
    public final TextView tvDateStatusWaitingForFixed;

    /**
     * The *Empty text views pair with the list containers of the same suffix.
     */
    @NonNull
    public final TextView tvHistoryListStatusClosedEmpty;

    @NonNull
    public final TextView tvHistoryListStatusFixedEmpty;

    @NonNull
    public final TextView tvHistoryListStatusFixingEmpty;

    @NonNull
    public final TextView tvHomeStatusClosed;

    @NonNull
    public final TextView tvHomeStatusFixed;

    @NonNull
    public final TextView tvHomeStatusFixing;

    @NonNull
    public final TextView tvHomeStatusWaitingForFixed;

    @NonNull
    public final TextView tvQualityTitleStatusClosed;

    @NonNull
    public final TextView tvQualityTitleStatusFixed;

    @NonNull
    public final TextView tvQualityTitleStatusFixing;

    @NonNull
    public final TextView tvQualityTitleStatusWaitingForFixed;

    /**
     * tvQualityType has no Fixed variant; the Fixed status uses ivQualityTypeStatusFixed instead.
     */
    @NonNull
    public final TextView tvQualityTypeStatusClosed;

    @NonNull
    public final TextView tvQualityTypeStatusFixing;

    @NonNull
    public final TextView tvQualityTypeStatusWaitingForFixed;

    /**
     * Result content, date, title and user-name texts exist only for Closed and Fixed.
     */
    @NonNull
    public final TextView tvResultContentStatusClosed;

    @NonNull
    public final TextView tvResultContentStatusFixed;

    @NonNull
    public final TextView tvResultDateStatusClosed;

    @NonNull
    public final TextView tvResultDateStatusFixed;

    @NonNull
    public final TextView tvResultTitleStatusClosed;

    @NonNull
    public final TextView tvResultTitleStatusFixed;

    @NonNull
    public final TextView tvResultUserNameStatusClosed;

    @NonNull
    public final TextView tvResultUserNameStatusFixed;

    /**
     * Username texts exist for all four statuses, each in the status block of the same suffix.
     */
    @NonNull
    public final TextView tvUsernameStatusClosed;

    @NonNull
    public final TextView tvUsernameStatusFixed;

    @NonNull
    public final TextView tvUsernameStatusFixing;

    @NonNull
    public final TextView tvUsernameStatusWaitingForFixed;

    @NonNull
    public final TextView tvWorkOrderContentClosed;

    @NonNull
    public final TextView tvWorkOrderContentFixed;

    @NonNull
    public final TextView tvWorkOrderContentFixing;

    @NonNull
    public final TextView tvWorkOrderStatusClosed;

    /**
     * Empty-state texts for work orders cover all four statuses, whereas tvWorkOrderStatus and
     * tvWorkOrderContent without the Empty suffix have no WaitingForFixed variant.
     */
    @NonNull
    public final TextView tvWorkOrderStatusClosedEmpty;

    @NonNull
    public final TextView tvWorkOrderStatusFixed;

    @NonNull
    public final TextView tvWorkOrderStatusFixedEmpty;

    @NonNull
    public final TextView tvWorkOrderStatusFixing;

    @NonNull
    public final TextView tvWorkOrderStatusFixingEmpty;

    @NonNull
    public final TextView tvWorkOrderStatusWaitingForFixedEmpty;

    @NonNull
    public final TextView tvWorkOrderTitleStatusClosed;

    @NonNull
    public final TextView tvWorkOrderTitleStatusFixed;

    @NonNull
    public final TextView tvWorkOrderTitleStatusFixing;

    @NonNull
    public final TextView tvWorkOrderTitleStatusWaitingForFixed;

    /**
     * Plain View spacers for the bottom area follow the same four suffixes as the bottom button
     * rows: Closed, Fixed, Fixing and Unstart.
     */
    @NonNull
    public final View vBottomClosed;

    @NonNull
    public final View vBottomFixed;

    @NonNull
    public final View vBottomFixing;

    @NonNull
    public final View vBottomUnstart;

    /**
     * vLine has no status suffix, and vLineClosed is the only suffixed line view.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vLineClosed;

    @Bindable
    protected AfterSaleDetailViewModel mViewModel;

    protected ActivityAfterSaleDetailReskinBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clStatusClosed,
            ConstraintLayout clStatusClosedPartBottom, ConstraintLayout clStatusClosedPartMid,
            ConstraintLayout clStatusClosedPartTop, ConstraintLayout clStatusFixed,
            ConstraintLayout clStatusFixedPartBottom, ConstraintLayout clStatusFixedPartMid,
            ConstraintLayout clStatusFixedPartTop, ConstraintLayout clStatusFixing,
            ConstraintLayout clStatusFixingPartBottom, ConstraintLayout clStatusFixingPartTop,
            ConstraintLayout clStatusWaitingForFixed,
            ConstraintLayout clStatusWaitingForFixedPartBottom,
            ConstraintLayout clStatusWaitingForFixedPartTop,
            ShowPhotoView givResultContentStatusClosed, ShowPhotoView givResultContentStatusFixed,
            ShowPhotoView givTopTitleStatusClosed, ShowPhotoView givTopTitleStatusFixed,
            ShowPhotoView givTopTitleStatusFixing,
            ShowPhotoView givTopTitleStatusWaitingForFixed, Group groupCtrlStatusClosed,
            Group groupCtrlStatusFixed, Group groupCtrlStatusFixing,
            Group groupCtrlStatusWaitingForFixed, HeadView headView,
            ImageView ivAddWorkOrderClosed, ImageView ivAddWorkOrderFixed,
            ImageView ivAddWorkOrderFixing, ImageView ivDateStatusClosed,
            ImageView ivDateStatusFixed, ImageView ivDateStatusFixing,
            ImageView ivDateStatusWaitingForFixed, ImageView ivHomeStatusClosed,
            ImageView ivHomeStatusFixed, ImageView ivHomeStatusFixing,
            ImageView ivHomeStatusWaitingForFixed, ImageView ivQualityTypeStatusFixed,
            LinearLayoutCompat llAddProgressBtn, LinearLayout llBottomBtnClosed,
            LinearLayout llBottomBtnFixed, LinearLayout llBottomBtnFixing,
            LinearLayout llBottomBtnUnstart, LinearLayout llHistoryListStatusClosed,
            LinearLayout llHistoryListStatusFixed, LinearLayout llHistoryListStatusFixing,
            LinearLayout llWorkOrderStatusClosed, LinearLayout llWorkOrderStatusFixed,
            LinearLayout llWorkOrderStatusFixing, LinearLayout llWorkOrderStatusWaitingForFixed,
            SwipyRefreshLayout refreshLayout, RelativeLayout rlHistoryListClosed,
            RelativeLayout rlHistoryListStatusFixed, RelativeLayout rlHistoryListStatusFixing,
            RelativeLayout rlRoot, TextView tvAddProgressStatusFixing,
            TextView tvAddProgressStatusUnstart, TextView tvContentStatusClosed,
            TextView tvContentStatusFixed, TextView tvContentStatusFixing,
            TextView tvContentStatusWaitingForFixed, TextView tvDateStatusClosed,
            TextView tvDateStatusFixed, TextView tvDateStatusFixing,
            TextView tvDateStatusWaitingForFixed, TextView tvHistoryListStatusClosedEmpty,
            TextView tvHistoryListStatusFixedEmpty, TextView tvHistoryListStatusFixingEmpty,
            TextView tvHomeStatusClosed, TextView tvHomeStatusFixed, TextView tvHomeStatusFixing,
            TextView tvHomeStatusWaitingForFixed, TextView tvQualityTitleStatusClosed,
            TextView tvQualityTitleStatusFixed, TextView tvQualityTitleStatusFixing,
            TextView tvQualityTitleStatusWaitingForFixed, TextView tvQualityTypeStatusClosed,
            TextView tvQualityTypeStatusFixing, TextView tvQualityTypeStatusWaitingForFixed,
            TextView tvResultContentStatusClosed, TextView tvResultContentStatusFixed,
            TextView tvResultDateStatusClosed, TextView tvResultDateStatusFixed,
            TextView tvResultTitleStatusClosed, TextView tvResultTitleStatusFixed,
            TextView tvResultUserNameStatusClosed, TextView tvResultUserNameStatusFixed,
            TextView tvUsernameStatusClosed, TextView tvUsernameStatusFixed,
            TextView tvUsernameStatusFixing, TextView tvUsernameStatusWaitingForFixed,
            TextView tvWorkOrderContentClosed, TextView tvWorkOrderContentFixed,
            TextView tvWorkOrderContentFixing, TextView tvWorkOrderStatusClosed,
            TextView tvWorkOrderStatusClosedEmpty, TextView tvWorkOrderStatusFixed,
            TextView tvWorkOrderStatusFixedEmpty, TextView tvWorkOrderStatusFixing,
            TextView tvWorkOrderStatusFixingEmpty, TextView tvWorkOrderStatusWaitingForFixedEmpty,
            TextView tvWorkOrderTitleStatusClosed, TextView tvWorkOrderTitleStatusFixed,
            TextView tvWorkOrderTitleStatusFixing, TextView tvWorkOrderTitleStatusWaitingForFixed,
            View vBottomClosed, View vBottomFixed, View vBottomFixing, View vBottomUnstart,
            View vLine, View vLineClosed) {
        // Java requires the superclass call first; it hands the binding component, the root view
        // and the count of locally observed fields to ViewDataBinding before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each one is assigned exactly once, here, and never changes for
        // the life of the binding.
        this.clStatusClosed = clStatusClosed;
        this.clStatusClosedPartBottom = clStatusClosedPartBottom;
        this.clStatusClosedPartMid = clStatusClosedPartMid;
        this.clStatusClosedPartTop = clStatusClosedPartTop;
        this.clStatusFixed = clStatusFixed;
        this.clStatusFixedPartBottom = clStatusFixedPartBottom;
        this.clStatusFixedPartMid = clStatusFixedPartMid;
        this.clStatusFixedPartTop = clStatusFixedPartTop;
        this.clStatusFixing = clStatusFixing;
        this.clStatusFixingPartBottom = clStatusFixingPartBottom;
        this.clStatusFixingPartTop = clStatusFixingPartTop;
        this.clStatusWaitingForFixed = clStatusWaitingForFixed;
        this.clStatusWaitingForFixedPartBottom = clStatusWaitingForFixedPartBottom;
        this.clStatusWaitingForFixedPartTop = clStatusWaitingForFixedPartTop;
        this.givResultContentStatusClosed = givResultContentStatusClosed;
        this.givResultContentStatusFixed = givResultContentStatusFixed;
        this.givTopTitleStatusClosed = givTopTitleStatusClosed;
        this.givTopTitleStatusFixed = givTopTitleStatusFixed;
        this.givTopTitleStatusFixing = givTopTitleStatusFixing;
        this.givTopTitleStatusWaitingForFixed = givTopTitleStatusWaitingForFixed;
        this.groupCtrlStatusClosed = groupCtrlStatusClosed;
        this.groupCtrlStatusFixed = groupCtrlStatusFixed;
        this.groupCtrlStatusFixing = groupCtrlStatusFixing;
        this.groupCtrlStatusWaitingForFixed = groupCtrlStatusWaitingForFixed;
        this.headView = headView;
        this.ivAddWorkOrderClosed = ivAddWorkOrderClosed;
        this.ivAddWorkOrderFixed = ivAddWorkOrderFixed;
        this.ivAddWorkOrderFixing = ivAddWorkOrderFixing;
        this.ivDateStatusClosed = ivDateStatusClosed;
        this.ivDateStatusFixed = ivDateStatusFixed;
        this.ivDateStatusFixing = ivDateStatusFixing;
        this.ivDateStatusWaitingForFixed = ivDateStatusWaitingForFixed;
        this.ivHomeStatusClosed = ivHomeStatusClosed;
        this.ivHomeStatusFixed = ivHomeStatusFixed;
        this.ivHomeStatusFixing = ivHomeStatusFixing;
        this.ivHomeStatusWaitingForFixed = ivHomeStatusWaitingForFixed;
        this.ivQualityTypeStatusFixed = ivQualityTypeStatusFixed;
        this.llAddProgressBtn = llAddProgressBtn;
        this.llBottomBtnClosed = llBottomBtnClosed;
        this.llBottomBtnFixed = llBottomBtnFixed;
        this.llBottomBtnFixing = llBottomBtnFixing;
        this.llBottomBtnUnstart = llBottomBtnUnstart;
        this.llHistoryListStatusClosed = llHistoryListStatusClosed;
        this.llHistoryListStatusFixed = llHistoryListStatusFixed;
        this.llHistoryListStatusFixing = llHistoryListStatusFixing;
        this.llWorkOrderStatusClosed = llWorkOrderStatusClosed;
        this.llWorkOrderStatusFixed = llWorkOrderStatusFixed;
        this.llWorkOrderStatusFixing = llWorkOrderStatusFixing;
        this.llWorkOrderStatusWaitingForFixed = llWorkOrderStatusWaitingForFixed;
        this.refreshLayout = refreshLayout;
        this.rlHistoryListClosed = rlHistoryListClosed;
        this.rlHistoryListStatusFixed = rlHistoryListStatusFixed;
        this.rlHistoryListStatusFixing = rlHistoryListStatusFixing;
        this.rlRoot = rlRoot;
        this.tvAddProgressStatusFixing = tvAddProgressStatusFixing;
        this.tvAddProgressStatusUnstart = tvAddProgressStatusUnstart;
        this.tvContentStatusClosed = tvContentStatusClosed;
        this.tvContentStatusFixed = tvContentStatusFixed;
        this.tvContentStatusFixing = tvContentStatusFixing;
        this.tvContentStatusWaitingForFixed = tvContentStatusWaitingForFixed;
        this.tvDateStatusClosed = tvDateStatusClosed;
        this.tvDateStatusFixed = tvDateStatusFixed;
        this.tvDateStatusFixing = tvDateStatusFixing;
        this.tvDateStatusWaitingForFixed = tvDateStatusWaitingForFixed;
        this.tvHistoryListStatusClosedEmpty = tvHistoryListStatusClosedEmpty;
        this.tvHistoryListStatusFixedEmpty = tvHistoryListStatusFixedEmpty;
        this.tvHistoryListStatusFixingEmpty = tvHistoryListStatusFixingEmpty;
        this.tvHomeStatusClosed = tvHomeStatusClosed;
        this.tvHomeStatusFixed = tvHomeStatusFixed;
        this.tvHomeStatusFixing = tvHomeStatusFixing;
        this.tvHomeStatusWaitingForFixed = tvHomeStatusWaitingForFixed;
        this.tvQualityTitleStatusClosed = tvQualityTitleStatusClosed;
        this.tvQualityTitleStatusFixed = tvQualityTitleStatusFixed;
        this.tvQualityTitleStatusFixing = tvQualityTitleStatusFixing;
        this.tvQualityTitleStatusWaitingForFixed = tvQualityTitleStatusWaitingForFixed;
        this.tvQualityTypeStatusClosed = tvQualityTypeStatusClosed;
        this.tvQualityTypeStatusFixing = tvQualityTypeStatusFixing;
        this.tvQualityTypeStatusWaitingForFixed = tvQualityTypeStatusWaitingForFixed;
        this.tvResultContentStatusClosed = tvResultContentStatusClosed;
        this.tvResultContentStatusFixed = tvResultContentStatusFixed;
        this.tvResultDateStatusClosed = tvResultDateStatusClosed;
        this.tvResultDateStatusFixed = tvResultDateStatusFixed;
        this.tvResultTitleStatusClosed = tvResultTitleStatusClosed;
        this.tvResultTitleStatusFixed = tvResultTitleStatusFixed;
        this.tvResultUserNameStatusClosed = tvResultUserNameStatusClosed;
        this.tvResultUserNameStatusFixed = tvResultUserNameStatusFixed;
        this.tvUsernameStatusClosed = tvUsernameStatusClosed;
        this.tvUsernameStatusFixed = tvUsernameStatusFixed;
        this.tvUsernameStatusFixing = tvUsernameStatusFixing;
        this.tvUsernameStatusWaitingForFixed = tvUsernameStatusWaitingForFixed;
        this.tvWorkOrderContentClosed = tvWorkOrderContentClosed;
        this.tvWorkOrderContentFixed = tvWorkOrderContentFixed;
        this.tvWorkOrderContentFixing = tvWorkOrderContentFixing;
        this.tvWorkOrderStatusClosed = tvWorkOrderStatusClosed;
        this.tvWorkOrderStatusClosedEmpty = tvWorkOrderStatusClosedEmpty;
        this.tvWorkOrderStatusFixed = tvWorkOrderStatusFixed;
        this.tvWorkOrderStatusFixedEmpty = tvWorkOrderStatusFixedEmpty;
        this.tvWorkOrderStatusFixing = tvWorkOrderStatusFixing;
        this.tvWorkOrderStatusFixingEmpty = tvWorkOrderStatusFixingEmpty;
        this.tvWorkOrderStatusWaitingForFixedEmpty = tvWorkOrderStatusWaitingForFixedEmpty;
        this.tvWorkOrderTitleStatusClosed = tvWorkOrderTitleStatusClosed;
        this.tvWorkOrderTitleStatusFixed = tvWorkOrderTitleStatusFixed;
        this.tvWorkOrderTitleStatusFixing = tvWorkOrderTitleStatusFixing;
        this.tvWorkOrderTitleStatusWaitingForFixed = tvWorkOrderTitleStatusWaitingForFixed;
        this.vBottomClosed = vBottomClosed;
        this.vBottomFixed = vBottomFixed;
        this.vBottomFixing = vBottomFixing;
        this.vBottomUnstart = vBottomUnstart;
        this.vLine = vLine;
        this.vLineClosed = vLineClosed;
    }

    /**
     * Abstract, so its behaviour comes from the concrete subclass; getViewModel below only reads
     * the mViewModel field that the implementation is expected to store.
     */
    public abstract void setViewModel(@Nullable AfterSaleDetailViewModel viewModel);

    @Nullable
    public AfterSaleDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The usual entry point for inflating with a parent: it supplies DataBindingUtil's default
     * component and delegates to the deprecated four-argument overload.
     */
    @NonNull
    public static ActivityAfterSaleDetailReskinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps this path equal to calling the four-argument
        // overload with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component; the non-deprecated forms all
     * route through it or through its single-argument sibling.
     */
    @NonNull
    @Deprecated
    public static ActivityAfterSaleDetailReskinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id bound to this class and returns the matching
        // binding. With attachToRoot true, LayoutInflater adds the new view to root; with false,
        // root only supplies layout parameters.
        return ViewDataBinding.<ActivityAfterSaleDetailReskinBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail_reskin, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, as in an activity's setContentView flow, by delegating to the
     * two-argument overload with the default component.
     */
    @NonNull
    public static ActivityAfterSaleDetailReskinBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the same default component as the other non-deprecated overloads, so inflated and
        // bound instances share one component source.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated no-parent overload; it fixes root to null and attachToRoot to false.
     */
    @NonNull
    @Deprecated
    public static ActivityAfterSaleDetailReskinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, LayoutInflater cannot resolve the layout_ attributes of the layout's
        // top view against a parent, so those attributes have no effect on the returned root.
        return ViewDataBinding.<ActivityAfterSaleDetailReskinBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail_reskin, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * again using the default component.
     */
    public static ActivityAfterSaleDetailReskinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form of bind that accepts an explicit binding component.
     */
    @Deprecated
    public static ActivityAfterSaleDetailReskinBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The superclass bind is typed to ViewDataBinding, so the result is cast to this class;
        // the layout id tells the superclass which binding to build for the view.
        return (ActivityAfterSaleDetailReskinBinding)bind(component, view, R.layout.activity_after_sale_detail_reskin);
    }
}
