/*
 * Holds typed references to the views of the activity_replace_product layout and the bindable
 * ReplaceProductListViewModel, with static factories that either inflate that layout or attach to
 * a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the activity_replace_product id, so the caller receives an
 * ActivityReplaceProductBindingImpl whose constructor fills these final fields. setViewModel is
 * left abstract so that subclass can store the model and schedule the rebind that applies it.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcase.ReplaceProductListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityReplaceProductBinding extends ViewDataBinding {
  @Bindable
  protected ReplaceProductListViewModel mViewModel;

  public final CardView cardImage;

  public final LinearLayout clAddMaterialContainer;

  @NonNull
  public final HeadView headView;

  public final ImageView ivMaterialItemPic;

  public final LinearLayout llPriceInfo;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  public final TextView tvBrand;

  public final TextView tvGuidingPrice;

  public final TextView tvMaterialItemMoney;

  public final TextView tvMaterialItemName;

  public final TextView tvMaterialItemUnit;

  public final WJBlueButton wjBottomBtn;

  /**
   * The view parameters are in alphabetical order of field name, not layout order, and the
   * subclass passes them positionally with casts; adding a view means keeping both lists in step,
   * or a field gets the wrong view or a cast fails.
   */
  protected ActivityReplaceProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, LinearLayout clAddMaterialContainer, HeadView headView,
      ImageView ivMaterialItemPic, LinearLayout llPriceInfo, RecyclerView rvProductList,
      SwipyRefreshLayout swipyContainer, TextView tvBrand, TextView tvGuidingPrice,
      TextView tvMaterialItemMoney, TextView tvMaterialItemName, TextView tvMaterialItemUnit,
      WJBlueButton wjBottomBtn) {
    // _localFieldCount is the number of observable objects the subclass watches, which the base
    // class uses to size its listener table.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.clAddMaterialContainer = clAddMaterialContainer;
    this.headView = headView;
    this.ivMaterialItemPic = ivMaterialItemPic;
    this.llPriceInfo = llPriceInfo;
    this.rvProductList = rvProductList;
    this.swipyContainer = swipyContainer;
    this.tvBrand = tvBrand;
    this.tvGuidingPrice = tvGuidingPrice;
    this.tvMaterialItemMoney = tvMaterialItemMoney;
    this.tvMaterialItemName = tvMaterialItemName;
    this.tvMaterialItemUnit = tvMaterialItemUnit;
    this.wjBottomBtn = wjBottomBtn;
  }

  /**
   * The subclass stores the model and marks its dirty flag; null is accepted and detaches the
   * model.
   */
  public abstract void setViewModel(@Nullable ReplaceProductListViewModel viewModel);

  @Nullable
  public ReplaceProductListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReplaceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent, which is null when
    // none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplaceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated layout is added to root,
    // and either way root supplies the layout params.
    return ViewDataBinding.<ActivityReplaceProductBinding>inflateInternal(inflater, R.layout.activity_replace_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplaceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplaceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the result is detached and gets no parent-derived
    // layout params; the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityReplaceProductBinding>inflateInternal(inflater, R.layout.activity_replace_product, null, false, component);
  }

  public static ActivityReplaceProductBinding bind(@NonNull View view) {
    // For a view already inflated from activity_replace_product, such as one set with
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplaceProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_replace_product, since the lookup is
    // keyed by that layout id.
    return (ActivityReplaceProductBinding)bind(component, view, R.layout.activity_replace_product);
  }
}
