/*
 * Holds typed references to the views of the activity_xy_price_chooes_collocation layout and a
 * bindable slot for an XyPriceChooesCollocationViewModel. A concrete subclass finds the views,
 * hands them to the protected constructor and implements setViewModel to fill mViewModel and
 * trigger rebinding. Callers either inflate the layout through the static inflate overloads or
 * wrap an existing inflated view with bind. The overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated forms, which do the work against this
 * layout's id.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceChooesCollocationViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityXyPriceChooesCollocationBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and set exactly once in the constructor, so callers can use
   * it directly without looking views up.
   */
  @NonNull
  public final FrameLayout flBottomWindowDetail;

  @NonNull
  public final FrameLayout flBottomWindowDetailBgBlack;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivCloseDetail;

  @NonNull
  public final ImageView ivShowBottom;

  /**
   * Declared as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View lineBrand;

  @NonNull
  public final LinearLayout llGoodsLabel;

  @NonNull
  public final LinearLayout llProductLayout;

  @NonNull
  public final LinearLayout llQuotaLabel;

  @NonNull
  public final RecyclerView recycerBrand;

  @NonNull
  public final RecyclerView recycerProduct;

  @NonNull
  public final RecyclerView recyclerBottomColl;

  @NonNull
  public final RecyclerView recyclerBottomProject;

  @NonNull
  public final RecyclerView recyclerMiddleCate;

  @NonNull
  public final RecyclerView recyclerTopColl;

  @NonNull
  public final RecyclerView recyclerTopProject;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvBarnd;

  @NonNull
  public final TextView tvBottomGoodsLabel;

  @NonNull
  public final TextView tvBottomProjectLabel;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final WJBlueButton wjbAddPrice;

  @NonNull
  public final WJBlueButton wjbtnBottomOk;

  @Bindable
  protected XyPriceChooesCollocationViewModel mViewModel;

  protected ActivityXyPriceChooesCollocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBottomWindowDetail,
      FrameLayout flBottomWindowDetailBgBlack, HeadView headView, ImageView ivCloseDetail,
      ImageView ivShowBottom, View lineBrand, LinearLayout llGoodsLabel,
      LinearLayout llProductLayout, LinearLayout llQuotaLabel, RecyclerView recycerBrand,
      RecyclerView recycerProduct, RecyclerView recyclerBottomColl,
      RecyclerView recyclerBottomProject, RecyclerView recyclerMiddleCate,
      RecyclerView recyclerTopColl, RecyclerView recyclerTopProject,
      SwipyRefreshLayout swipyContainer, TextView tvBarnd, TextView tvBottomGoodsLabel,
      TextView tvBottomProjectLabel, TextView tvProduct, TextView tvProductNum,
      WJBlueButton wjbAddPrice, WJBlueButton wjbtnBottomOk) {
    // _localFieldCount is the number of observable fields the base class will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottomWindowDetail = flBottomWindowDetail;
    this.flBottomWindowDetailBgBlack = flBottomWindowDetailBgBlack;
    this.headView = headView;
    this.ivCloseDetail = ivCloseDetail;
    this.ivShowBottom = ivShowBottom;
    this.lineBrand = lineBrand;
    this.llGoodsLabel = llGoodsLabel;
    this.llProductLayout = llProductLayout;
    this.llQuotaLabel = llQuotaLabel;
    this.recycerBrand = recycerBrand;
    this.recycerProduct = recycerProduct;
    this.recyclerBottomColl = recyclerBottomColl;
    this.recyclerBottomProject = recyclerBottomProject;
    this.recyclerMiddleCate = recyclerMiddleCate;
    this.recyclerTopColl = recyclerTopColl;
    this.recyclerTopProject = recyclerTopProject;
    this.swipyContainer = swipyContainer;
    this.tvBarnd = tvBarnd;
    this.tvBottomGoodsLabel = tvBottomGoodsLabel;
    this.tvBottomProjectLabel = tvBottomProjectLabel;
    this.tvProduct = tvProduct;
    this.tvProductNum = tvProductNum;
    this.wjbAddPrice = wjbAddPrice;
    this.wjbtnBottomOk = wjbtnBottomOk;
  }

  /**
   * The subclass must store the model and schedule a rebind so that the new model's values reach
   * the views.
   */
  public abstract void setViewModel(@Nullable XyPriceChooesCollocationViewModel viewModel);

  @Nullable
  public XyPriceChooesCollocationViewModel getViewModel() {
    // May be null when no view model has been set yet, or when null was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityXyPriceChooesCollocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is passed along and is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXyPriceChooesCollocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout
    // parameters. The returned binding always wraps this layout's root view.
    return ViewDataBinding.<ActivityXyPriceChooesCollocationBinding>inflateInternal(inflater, R.layout.activity_xy_price_chooes_collocation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXyPriceChooesCollocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less form: the layout is inflated detached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXyPriceChooesCollocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityXyPriceChooesCollocationBinding>inflateInternal(inflater, R.layout.activity_xy_price_chooes_collocation, null, false, component);
  }

  public static ActivityXyPriceChooesCollocationBinding bind(@NonNull View view) {
    // view must already be the root of an activity_xy_price_chooes_collocation layout, because the
    // binding is built for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXyPriceChooesCollocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type; the deprecated component argument is forwarded as
    // given.
    return (ActivityXyPriceChooesCollocationBinding)bind(component, view, R.layout.activity_xy_price_chooes_collocation);
  }
}
