/*
 * Gives typed access to the views of the fragment_case_detail layout and holds a bindable
 * CaseDetailViewModel. There is one final field for each layout view with an id. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_case_detail, and every
 * bind overload ends in ViewDataBinding.bind. The library then returns the concrete subclass for
 * that layout. Callers read views through the fields and pass the model to setViewModel, which is
 * abstract here; the subclass stores the model and schedules a rebind.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcase.CaseDetailViewModel;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentCaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flVr;

  @NonNull
  public final FlowTagLayout flowCaseTag;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonRecyclerView horizonRvView;

  @NonNull
  public final ImageView ivCaseListStatus;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCaseInfo;

  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout rlHorizonRvContainer;

  @NonNull
  public final RecyclerView rvCaseGridList;

  @NonNull
  public final RecyclerView rvCaseList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final WJBlueButton wjBtn;

  @Bindable
  protected CaseDetailViewModel mViewModel;

  /**
   * Stores views that the subclass has already looked up. Parameter order must match the subclass
   * call exactly, because several parameters share a type: five TextView, five LinearLayout, three
   * ImageView and two RecyclerView. A swapped argument would still compile but point a field at
   * the wrong view. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected FragmentCaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout flVr, FlowTagLayout flowCaseTag, HeadView headView,
      HorizonRecyclerView horizonRvView, ImageView ivCaseListStatus, ImageView ivCover,
      ImageView ivVr, LinearLayout llArea, LinearLayout llCaseInfo, LinearLayout llHouseType,
      LinearLayout llPrice, LinearLayout llSeries, CoordinatorLayout mainContent,
      RelativeLayout rlHorizonRvContainer, RecyclerView rvCaseGridList, RecyclerView rvCaseList,
      SwipyRefreshLayout swipyContainer, TextView tvArea, TextView tvCaseTitle,
      TextView tvHouseType, TextView tvPrice, TextView tvSeries, View viewDivider,
      WJBlueButton wjBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.flVr = flVr;
    this.flowCaseTag = flowCaseTag;
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.ivCaseListStatus = ivCaseListStatus;
    this.ivCover = ivCover;
    this.ivVr = ivVr;
    this.llArea = llArea;
    this.llCaseInfo = llCaseInfo;
    this.llHouseType = llHouseType;
    this.llPrice = llPrice;
    this.llSeries = llSeries;
    this.mainContent = mainContent;
    this.rlHorizonRvContainer = rlHorizonRvContainer;
    this.rvCaseGridList = rvCaseGridList;
    this.rvCaseList = rvCaseList;
    this.swipyContainer = swipyContainer;
    this.tvArea = tvArea;
    this.tvCaseTitle = tvCaseTitle;
    this.tvHouseType = tvHouseType;
    this.tvPrice = tvPrice;
    this.tvSeries = tvSeries;
    this.viewDivider = viewDivider;
    this.wjBtn = wjBtn;
  }

  /**
   * The subclass implementation writes mViewModel, sets dirty bit 0x1 and requests a rebind so the
   * refresh command is bound again.
   */
  public abstract void setViewModel(@Nullable CaseDetailViewModel viewModel);

  @Nullable
  public CaseDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. When attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the binding so its binding adapters are used in place of the
    // default component's.
    return ViewDataBinding.<FragmentCaseDetailBinding>inflateInternal(inflater, R.layout.fragment_case_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentCaseDetailBinding>inflateInternal(inflater, R.layout.fragment_case_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_case_detail; unlike inflate, it creates no
   * views.
   */
  public static FragmentCaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_case_detail, since
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (FragmentCaseDetailBinding)bind(component, view, R.layout.fragment_case_detail);
  }
}
