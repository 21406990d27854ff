/*
 * Holds the views of the collaborative price detail header as public final fields, together with a
 * SupplierCollaborativePriceDetailsViewModel reference that a subclass assigns. The static inflate
 * overloads create R.layout.header_dec_ent_collabora_price_detail, and the bind overloads wrap a
 * view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one, so
 * both paths reach the same inflateInternal or bind call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceDetailsViewModel;
import com.yu.hu.simpleviews.expandabletext.RayExpandableTextView;

public abstract class HeaderDecEntCollaboraPriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llBillNo;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final LinearLayout llCustomerInfo;

  /**
   * This field is typed as TextView, not LinearLayout like the other ll fields, so callers get
   * only TextView methods through it.
   */
  @NonNull
  public final TextView llFile;

  @NonNull
  public final LinearLayout llPeroid;

  @NonNull
  public final LinearLayout llRefuseReason;

  @NonNull
  public final LinearLayout llSpaceArea;

  @NonNull
  public final LinearLayout llSupInfo;

  @NonNull
  public final LinearLayout llTopRedTips;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvAddDate;

  @NonNull
  public final TextView tvAskerName;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * This is a RayExpandableTextView from the simpleviews library, not a plain TextView, so its
   * expand and collapse behaviour comes from that class.
   */
  @NonNull
  public final RayExpandableTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmptyAddGoods;

  @NonNull
  public final TextView tvPeroid;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvSeeHousetype;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSupCompanyName;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final View viewHeadDivider;

  /**
   * It is assigned only through the subclass's setViewModel and read by getViewModel, and it stays
   * null until a view model is set.
   */
  @Bindable
  protected SupplierCollaborativePriceDetailsViewModel mViewModel;

  /**
   * The view parameters are in alphabetical field order, and a subclass must pass them in exactly
   * this order. Many neighbouring parameters share a type, so a swap would still compile but point
   * fields at the wrong views. _localFieldCount sizes the superclass's table of observed fields.
   */
  protected HeaderDecEntCollaboraPriceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, LinearLayout llBillNo, LinearLayout llBudget,
      LinearLayout llCustomerInfo, TextView llFile, LinearLayout llPeroid,
      LinearLayout llRefuseReason, LinearLayout llSpaceArea, LinearLayout llSupInfo,
      LinearLayout llTopRedTips, RelativeLayout rlEmpty, TextView tvAddDate, TextView tvAskerName,
      TextView tvBillNo, TextView tvBudget, TextView tvCompanyName, RayExpandableTextView tvContent,
      TextView tvDate, TextView tvEmptyAddGoods, TextView tvPeroid, TextView tvRefuseReason,
      TextView tvSeeHousetype, TextView tvSiteName, TextView tvStatus, TextView tvSupCompanyName,
      TextView tvTopTips, TextView tvTxt, View viewHeadDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llBillNo = llBillNo;
    this.llBudget = llBudget;
    this.llCustomerInfo = llCustomerInfo;
    this.llFile = llFile;
    this.llPeroid = llPeroid;
    this.llRefuseReason = llRefuseReason;
    this.llSpaceArea = llSpaceArea;
    this.llSupInfo = llSupInfo;
    this.llTopRedTips = llTopRedTips;
    this.rlEmpty = rlEmpty;
    this.tvAddDate = tvAddDate;
    this.tvAskerName = tvAskerName;
    this.tvBillNo = tvBillNo;
    this.tvBudget = tvBudget;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvEmptyAddGoods = tvEmptyAddGoods;
    this.tvPeroid = tvPeroid;
    this.tvRefuseReason = tvRefuseReason;
    this.tvSeeHousetype = tvSeeHousetype;
    this.tvSiteName = tvSiteName;
    this.tvStatus = tvStatus;
    this.tvSupCompanyName = tvSupCompanyName;
    this.tvTopTips = tvTopTips;
    this.tvTxt = tvTxt;
    this.viewHeadDivider = viewHeadDivider;
  }

  /**
   * The subclass decides what assigning the view model triggers. The subclass in this package only
   * stores the reference.
   */
  public abstract void setViewModel(@Nullable SupplierCollaborativePriceDetailsViewModel viewModel);

  @Nullable
  public SupplierCollaborativePriceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout params for the new hierarchy, and attachToRoot true also adds that
   * hierarchy to root.
   */
  @NonNull
  public static HeaderDecEntCollaboraPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDecEntCollaboraPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id using the given component and returns the
    // binding cast to this type.
    return ViewDataBinding.<HeaderDecEntCollaboraPriceDetailBinding>inflateInternal(inflater, R.layout.header_dec_ent_collabora_price_detail, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and attachToRoot false, so the returned root view is detached and
   * the caller must add it to a container.
   */
  @NonNull
  public static HeaderDecEntCollaboraPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDecEntCollaboraPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderDecEntCollaboraPriceDetailBinding>inflateInternal(inflater, R.layout.header_dec_ent_collabora_price_detail, null, false, component);
  }

  /**
   * This wraps an existing view that was inflated from this layout instead of creating a new
   * hierarchy.
   */
  @NonNull
  public static HeaderDecEntCollaboraPriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDecEntCollaboraPriceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for view, and the cast relies on that id
    // mapping to this type.
    return (HeaderDecEntCollaboraPriceDetailBinding)bind(component, view, R.layout.header_dec_ent_collabora_price_detail);
  }
}
