/*
 * Holds a typed reference to each id-bearing view of the after-sale detail screen, plus one
 * bindable view model slot. The views are organised by the status suffix in their names: Closed,
 * Fixed, Fixing and WaitingForFixed each have their own container, header, work-order and content
 * views, and Unstart has only bottom-button views. The static inflate and bind methods route
 * through ViewDataBinding using R.layout.activity_after_sale_detail, and every variant without a
 * component argument falls back to DataBindingUtil.getDefaultComponent(). A caller first obtains
 * an instance from inflate or bind and then calls setViewModel, which the concrete subclass
 * implements to feed the layout's binding expressions.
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
 * Abstract because setViewModel and the expression evaluation live in a concrete subclass; this
 * base only exposes the views, the view model slot and the factory methods, so code should depend
 * on this type rather than on the subclass.
 */
public abstract class ActivityAfterSaleDetailBinding extends ViewDataBinding {
  /**
   * Each status has one root ConstraintLayout plus PartTop and PartBottom sections, and only
   * Closed and Fixed also have a PartMid section. Switching the visible status therefore means
   * toggling these roots (or the matching groupCtrl groups) as a set.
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
   * The givResultContent photo views exist only for Closed and Fixed, matching the result text
   * views further down, while every one of the four statuses has a givTopTitle photo view.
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
   * A ConstraintLayout Group sets the visibility of all widgets it references together, so each of
   * these four controls the widgets of one status block with a single call.
   */
  @NonNull
  public final Group groupCtrlStatusClosed;

  @NonNull
  public final Group groupCtrlStatusFixed;

  @NonNull
  public final Group groupCtrlStatusFixing;

  @NonNull
  public final Group groupCtrlStatusWaitingForFixed;

  /**
   * The shared header, not tied to any status.
   */
  @NonNull
  public final HeadView headView;

  /**
   * Add-work-order icons exist for Closed, Fixed and Fixing, but none for WaitingForFixed, so code
   * that loops over all four statuses must skip that case.
   */
  @NonNull
  public final ImageView ivAddWorkOrderClosed;

  @NonNull
  public final ImageView ivAddWorkOrderFixed;

  @NonNull
  public final ImageView ivAddWorkOrderFixing;

  /**
   * The date and home icons are present for all four statuses, each paired with the same-suffix
   * tvDate and tvHome text views.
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
   * Fixed is the only status whose quality type is an ImageView; Closed, Fixing and
   * WaitingForFixed show it as tvQualityType text instead, so setting the quality type needs a
   * separate branch for Fixed.
   */
  @NonNull
  public final ImageView ivQualityTypeStatusFixed;

  /**
   * The only LinearLayoutCompat here; it works alongside the tvAddProgress text views for Fixing
   * and Unstart.
   */
  @NonNull
  public final LinearLayoutCompat llAddProgressBtn;

  /**
   * Bottom button bars cover Closed, Fixed, Fixing and Unstart, with no bar for WaitingForFixed;
   * Unstart has no container of its own, only this bar, vBottomUnstart and
   * tvAddProgressStatusUnstart.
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
   * History lists (LinearLayout contents inside the rlHistoryList RelativeLayouts) exist for
   * Closed, Fixed and Fixing only; each pairs with a tvHistoryList...Empty text for the no-entries
   * case.
   */
  @NonNull
  public final LinearLayout llHistoryListStatusClosed;

  @NonNull
  public final LinearLayout llHistoryListStatusFixed;

  @NonNull
  public final LinearLayout llHistoryListStatusFixing;

  /**
   * Work-order list holders for all four statuses; WaitingForFixed has only an Empty text to go
   * with its holder, while the other three also have tvWorkOrderStatus and tvWorkOrderContent
   * views.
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
   * Pull-to-refresh wrapper from the SwipyRefreshLayout library.
   */
  @NonNull
  public final SwipyRefreshLayout refreshLayout;

  /**
   * The Closed field is named rlHistoryListClosed, without the Status part that the Fixed and
   * Fixing siblings carry, so name-based lookups or search-and-replace over this family will miss
   * it.
   */
  @NonNull
  public final RelativeLayout rlHistoryListClosed;

  @NonNull
  public final RelativeLayout rlHistoryListStatusFixed;

  @NonNull
  public final RelativeLayout rlHistoryListStatusFixing;

  /**
   * Outermost RelativeLayout of the screen.
   */
  @NonNull
  public final RelativeLayout rlRoot;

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
   * Empty-state texts that go with the three history lists; none exists for WaitingForFixed
   * because it has no history list.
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

  /**
   * The quality title text is present for all four statuses, unlike the quality type views
   * described above.
   */
  @NonNull
  public final TextView tvQualityTitleStatusClosed;

  @NonNull
  public final TextView tvQualityTitleStatusFixed;

  @NonNull
  public final TextView tvQualityTitleStatusFixing;

  @NonNull
  public final TextView tvQualityTitleStatusWaitingForFixed;

  @NonNull
  public final TextView tvQualityTypeStatusClosed;

  @NonNull
  public final TextView tvQualityTypeStatusFixing;

  @NonNull
  public final TextView tvQualityTypeStatusWaitingForFixed;

  /**
   * The result section (content, date, title, user name, plus the givResultContent photos) exists
   * only for Closed and Fixed, the two statuses with a PartMid container.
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
   * A username text exists for each of the four statuses.
   */
  @NonNull
  public final TextView tvUsernameStatusClosed;

  @NonNull
  public final TextView tvUsernameStatusFixed;

  @NonNull
  public final TextView tvUsernameStatusFixing;

  @NonNull
  public final TextView tvUsernameStatusWaitingForFixed;

  /**
   * The work-order content, status and Empty texts follow the same three-status pattern as the
   * add-work-order icons, plus a lone tvWorkOrderStatusWaitingForFixedEmpty.
   */
  @NonNull
  public final TextView tvWorkOrderContentClosed;

  @NonNull
  public final TextView tvWorkOrderContentFixed;

  @NonNull
  public final TextView tvWorkOrderContentFixing;

  @NonNull
  public final TextView tvWorkOrderStatusClosed;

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
   * Plain views with bottom-bar suffixes for Closed, Fixed, Fixing and Unstart, matching the
   * llBottomBtn bars; vLine and vLineClosed below are the only line views.
   */
  @NonNull
  public final View vBottomClosed;

  @NonNull
  public final View vBottomFixed;

  @NonNull
  public final View vBottomFixing;

  @NonNull
  public final View vBottomUnstart;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineClosed;

  @Bindable
  protected AfterSaleDetailViewModel mViewModel;

  /**
   * Receives the already-found views positionally, in the same alphabetical order as the fields.
   * Many parameters share a type (dozens of TextViews), so swapping two arguments still compiles
   * but wires the wrong view to a field; any added or removed view must change this list and the
   * calling subclass in step.
   */
  protected ActivityAfterSaleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStatusClosed, ConstraintLayout clStatusClosedPartBottom,
      ConstraintLayout clStatusClosedPartMid, ConstraintLayout clStatusClosedPartTop,
      ConstraintLayout clStatusFixed, ConstraintLayout clStatusFixedPartBottom,
      ConstraintLayout clStatusFixedPartMid, ConstraintLayout clStatusFixedPartTop,
      ConstraintLayout clStatusFixing, ConstraintLayout clStatusFixingPartBottom,
      ConstraintLayout clStatusFixingPartTop, ConstraintLayout clStatusWaitingForFixed,
      ConstraintLayout clStatusWaitingForFixedPartBottom,
      ConstraintLayout clStatusWaitingForFixedPartTop, ShowPhotoView givResultContentStatusClosed,
      ShowPhotoView givResultContentStatusFixed, ShowPhotoView givTopTitleStatusClosed,
      ShowPhotoView givTopTitleStatusFixed, ShowPhotoView givTopTitleStatusFixing,
      ShowPhotoView givTopTitleStatusWaitingForFixed, Group groupCtrlStatusClosed,
      Group groupCtrlStatusFixed, Group groupCtrlStatusFixing, Group groupCtrlStatusWaitingForFixed,
      HeadView headView, ImageView ivAddWorkOrderClosed, ImageView ivAddWorkOrderFixed,
      ImageView ivAddWorkOrderFixing, ImageView ivDateStatusClosed, ImageView ivDateStatusFixed,
      ImageView ivDateStatusFixing, ImageView ivDateStatusWaitingForFixed,
      ImageView ivHomeStatusClosed, ImageView ivHomeStatusFixed, ImageView ivHomeStatusFixing,
      ImageView ivHomeStatusWaitingForFixed, ImageView ivQualityTypeStatusFixed,
      LinearLayoutCompat llAddProgressBtn, LinearLayout llBottomBtnClosed,
      LinearLayout llBottomBtnFixed, LinearLayout llBottomBtnFixing,
      LinearLayout llBottomBtnUnstart, LinearLayout llHistoryListStatusClosed,
      LinearLayout llHistoryListStatusFixed, LinearLayout llHistoryListStatusFixing,
      LinearLayout llWorkOrderStatusClosed, LinearLayout llWorkOrderStatusFixed,
      LinearLayout llWorkOrderStatusFixing, LinearLayout llWorkOrderStatusWaitingForFixed,
      SwipyRefreshLayout refreshLayout, RelativeLayout rlHistoryListClosed,
      RelativeLayout rlHistoryListStatusFixed, RelativeLayout rlHistoryListStatusFixing,
      RelativeLayout rlRoot, TextView tvAddProgressStatusFixing, TextView tvAddProgressStatusUnstart,
      TextView tvContentStatusClosed, TextView tvContentStatusFixed, TextView tvContentStatusFixing,
      TextView tvContentStatusWaitingForFixed, TextView tvDateStatusClosed,
      TextView tvDateStatusFixed, TextView tvDateStatusFixing, TextView tvDateStatusWaitingForFixed,
      TextView tvHistoryListStatusClosedEmpty, TextView tvHistoryListStatusFixedEmpty,
      TextView tvHistoryListStatusFixingEmpty, TextView tvHomeStatusClosed,
      TextView tvHomeStatusFixed, TextView tvHomeStatusFixing, TextView tvHomeStatusWaitingForFixed,
      TextView tvQualityTitleStatusClosed, TextView tvQualityTitleStatusFixed,
      TextView tvQualityTitleStatusFixing, TextView tvQualityTitleStatusWaitingForFixed,
      TextView tvQualityTypeStatusClosed, TextView tvQualityTypeStatusFixing,
      TextView tvQualityTypeStatusWaitingForFixed, TextView tvResultContentStatusClosed,
      TextView tvResultContentStatusFixed, TextView tvResultDateStatusClosed,
      TextView tvResultDateStatusFixed, TextView tvResultTitleStatusClosed,
      TextView tvResultTitleStatusFixed, TextView tvResultUserNameStatusClosed,
      TextView tvResultUserNameStatusFixed, TextView tvUsernameStatusClosed,
      TextView tvUsernameStatusFixed, TextView tvUsernameStatusFixing,
      TextView tvUsernameStatusWaitingForFixed, TextView tvWorkOrderContentClosed,
      TextView tvWorkOrderContentFixed, TextView tvWorkOrderContentFixing,
      TextView tvWorkOrderStatusClosed, TextView tvWorkOrderStatusClosedEmpty,
      TextView tvWorkOrderStatusFixed, TextView tvWorkOrderStatusFixedEmpty,
      TextView tvWorkOrderStatusFixing, TextView tvWorkOrderStatusFixingEmpty,
      TextView tvWorkOrderStatusWaitingForFixedEmpty, TextView tvWorkOrderTitleStatusClosed,
      TextView tvWorkOrderTitleStatusFixed, TextView tvWorkOrderTitleStatusFixing,
      TextView tvWorkOrderTitleStatusWaitingForFixed, View vBottomClosed, View vBottomFixed,
      View vBottomFixing, View vBottomUnstart, View vLine, View vLineClosed) {
    // Java requires the super call first; ViewDataBinding keeps the component, root view and the
    // count of observed local fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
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
   * Implemented by the concrete subclass, which stores the model in mViewModel and schedules the
   * layout expressions to re-evaluate; null is accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable AfterSaleDetailViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call or after passing
   * null.
   */
  @Nullable
  public AfterSaleDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Main entry point when a parent is known; passing attachToRoot true adds the inflated root to
   * the parent, and false only uses the parent for layout params.
   */
  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of the generic inflateInternal, so no cast
    // is needed here, unlike in bind below.
    return ViewDataBinding.<ActivityAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail, root, attachToRoot, component);
  }

  /**
   * For screens that set the root themselves, such as an activity passing getRoot() to
   * setContentView; it inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; it always passes a null parent and attachToRoot
   * false, so the result has no parent layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one; the view passed in
   * should be the root inflated from activity_after_sale_detail.
   */
  public static ActivityAfterSaleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; bind(component, view, layoutId) is
   * ViewDataBinding's protected static helper, and its result is cast because that helper returns
   * the base ViewDataBinding type.
   */
  @Deprecated
  public static ActivityAfterSaleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfterSaleDetailBinding)bind(component, view, R.layout.activity_after_sale_detail);
  }
}
