/*
 * Holds typed references to the views of the add_feed_back_fragment layout, plus an
 * AddFeedBackViewModel, on top of ViewDataBinding. Callers get an instance in one of two ways: a
 * static inflate method, which inflates R.layout.add_feed_back_fragment, or bind, which wraps a
 * view already inflated from that layout. Both paths end in ViewDataBinding, and because this
 * class is abstract, what comes back is always a subclass of it. The constructor sets each view
 * field once and all of them are final, so they point at the same views for the life of the
 * binding. The view model sits in mViewModel; the subclass's setViewModel writes it and
 * getViewModel reads it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.aftersale.addfeedback.viewmodel.AddFeedBackViewModel;
import com.lorlaren.common_code.widget.SwicthButton;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.gridimage.photo.UploadPhotoView;

/**
 * Abstract because setViewModel has no body here; a concrete subclass supplies it and is the type
 * that inflate and bind actually return.
 */
public abstract class AddFeedBackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addFeedBack;

  @NonNull
  public final UploadPhotoView aigbImg;

  @NonNull
  public final ConstraintLayout clAlwaysShow;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivChooseBuildingSiteArraw;

  @NonNull
  public final ImageView ivMust;

  @NonNull
  public final ImageView ivMustInput;

  @NonNull
  public final ImageView ivWorkFormDetailCopyAdd;

  @NonNull
  public final ImageView ivWorkFormDetailCopyArrow;

  @NonNull
  public final ImageView ivWorkFormDetailDoAdd;

  @NonNull
  public final ImageView ivWorkFormDetailDoArrow;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHideCreateWorkOrder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlFinishTaskPhoto;

  @NonNull
  public final RelativeLayout rlSwitchWorkOrder;

  @NonNull
  public final RelativeLayout rlWorkCreateCopy;

  @NonNull
  public final RelativeLayout rlWorkCreateDo;

  @NonNull
  public final RecyclerView rvCcUserList;

  @NonNull
  public final RecyclerView rvDoUserList;

  @NonNull
  public final SwicthButton sbFinishTaskPhoto;

  @NonNull
  public final SwicthButton switchWorkOrder;

  @NonNull
  public final TextView tvChooseBuildingSite;

  @NonNull
  public final TextView tvFinishTaskPhotoUser;

  @NonNull
  public final TextView tvProductQuality;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShowWorkProgress;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSupervision;

  @NonNull
  public final TextView tvWorkEfficiency;

  @NonNull
  public final TextView tvWorkFormDetailCopyUser;

  @NonNull
  public final TextView tvWorkFormDetailDoUser;

  @NonNull
  public final TextView tvWorkQuality;

  @NonNull
  public final WJSingleRowView wjWorkFormType;

  @NonNull
  public final WJSingleRowView wjsrvWorkCreateDate;

  @Bindable
  protected AddFeedBackViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding. Every remaining argument is stored
   * in the field of the same name, so callers must pass views in exactly this parameter order.
   * Several neighbours share a type (the six Guidelines, the ImageViews and the many TextViews),
   * so a swapped pair would still compile but leave fields pointing at the wrong views.
   */
  protected AddFeedBackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addFeedBack, UploadPhotoView aigbImg, ConstraintLayout clAlwaysShow,
      EditText etDesc, Guideline guideline10, Guideline guideline5, Guideline guideline6,
      Guideline guideline7, Guideline guideline8, Guideline guideline9, HeadView headView,
      ImageView ivChooseBuildingSiteArraw, ImageView ivMust, ImageView ivMustInput,
      ImageView ivWorkFormDetailCopyAdd, ImageView ivWorkFormDetailCopyArrow,
      ImageView ivWorkFormDetailDoAdd, ImageView ivWorkFormDetailDoArrow, LinearLayout llContainer,
      LinearLayout llHideCreateWorkOrder, NestedScrollView nestedScrollView,
      RelativeLayout rlFinishTaskPhoto, RelativeLayout rlSwitchWorkOrder,
      RelativeLayout rlWorkCreateCopy, RelativeLayout rlWorkCreateDo, RecyclerView rvCcUserList,
      RecyclerView rvDoUserList, SwicthButton sbFinishTaskPhoto, SwicthButton switchWorkOrder,
      TextView tvChooseBuildingSite, TextView tvFinishTaskPhotoUser, TextView tvProductQuality,
      TextView tvService, TextView tvShowWorkProgress, TextView tvSubmit, TextView tvSupervision,
      TextView tvWorkEfficiency, TextView tvWorkFormDetailCopyUser,
      TextView tvWorkFormDetailDoUser, TextView tvWorkQuality, WJSingleRowView wjWorkFormType,
      WJSingleRowView wjsrvWorkCreateDate) {
    // Java requires the superclass constructor to run first. The field stores after it do not
    // depend on each other, so their order does not matter.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFeedBack = addFeedBack;
    this.aigbImg = aigbImg;
    this.clAlwaysShow = clAlwaysShow;
    this.etDesc = etDesc;
    this.guideline10 = guideline10;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.headView = headView;
    this.ivChooseBuildingSiteArraw = ivChooseBuildingSiteArraw;
    this.ivMust = ivMust;
    this.ivMustInput = ivMustInput;
    this.ivWorkFormDetailCopyAdd = ivWorkFormDetailCopyAdd;
    this.ivWorkFormDetailCopyArrow = ivWorkFormDetailCopyArrow;
    this.ivWorkFormDetailDoAdd = ivWorkFormDetailDoAdd;
    this.ivWorkFormDetailDoArrow = ivWorkFormDetailDoArrow;
    this.llContainer = llContainer;
    this.llHideCreateWorkOrder = llHideCreateWorkOrder;
    this.nestedScrollView = nestedScrollView;
    this.rlFinishTaskPhoto = rlFinishTaskPhoto;
    this.rlSwitchWorkOrder = rlSwitchWorkOrder;
    this.rlWorkCreateCopy = rlWorkCreateCopy;
    this.rlWorkCreateDo = rlWorkCreateDo;
    this.rvCcUserList = rvCcUserList;
    this.rvDoUserList = rvDoUserList;
    this.sbFinishTaskPhoto = sbFinishTaskPhoto;
    this.switchWorkOrder = switchWorkOrder;
    this.tvChooseBuildingSite = tvChooseBuildingSite;
    this.tvFinishTaskPhotoUser = tvFinishTaskPhotoUser;
    this.tvProductQuality = tvProductQuality;
    this.tvService = tvService;
    this.tvShowWorkProgress = tvShowWorkProgress;
    this.tvSubmit = tvSubmit;
    this.tvSupervision = tvSupervision;
    this.tvWorkEfficiency = tvWorkEfficiency;
    this.tvWorkFormDetailCopyUser = tvWorkFormDetailCopyUser;
    this.tvWorkFormDetailDoUser = tvWorkFormDetailDoUser;
    this.tvWorkQuality = tvWorkQuality;
    this.wjWorkFormType = wjWorkFormType;
    this.wjsrvWorkCreateDate = wjsrvWorkCreateDate;
  }

  public abstract void setViewModel(@Nullable AddFeedBackViewModel viewModel);

  @Nullable
  public AddFeedBackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. Like LayoutInflater.inflate, attachToRoot true adds
   * the new tree to root, while false uses root only to build layout params.
   */
  @NonNull
  public static AddFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component; the layout id is fixed to
   * add_feed_back_fragment.
   */
  @Deprecated
  @NonNull
  public static AddFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddFeedBackFragmentBinding>inflateInternal(inflater, R.layout.add_feed_back_fragment, root, attachToRoot, component);
  }

  /**
   * Takes no parent, so it goes through the two-argument overload, which passes a null root and
   * attachToRoot false; the returned root view is left unattached.
   */
  @NonNull
  public static AddFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the top view gets no layout params from a parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<AddFeedBackFragmentBinding>inflateInternal(inflater, R.layout.add_feed_back_fragment, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, again using the default
   * component.
   */
  public static AddFeedBackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddFeedBackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the cast narrows it to this type.
    // Passing add_feed_back_fragment as the layout id picks the binding built for that layout.
    return (AddFeedBackFragmentBinding)bind(component, view, R.layout.add_feed_back_fragment);
  }
}
