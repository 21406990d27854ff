/*
 * Holds the ten views of the settlement org submit layout and a bindable
 * SettlementOrgSubmitViewModel slot. The views include a CardView, an EditText, two RecyclerViews,
 * a HeadView, a LinearLayout and four TextViews. The constructor only stores views it is given.
 * The static inflate and bind overloads all target R.layout.activity_settlement_org_submit, using
 * DataBindingUtil's default component when none is passed, and a subclass must implement
 * setViewModel.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.settlement.SettlementOrgSubmitViewModel;

public abstract class ActivitySettlementOrgSubmitBinding extends ViewDataBinding {
  /**
   * These fields are final, so each keeps pointing at the same view for the binding's whole life.
   */
  @NonNull
  public final CardView cvFile;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llPicPath;

  @NonNull
  public final RecyclerView rvFileList;

  /**
   * rvList and rvFileList share a type, so swapping them in the constructor call would still
   * compile but bind the wrong list.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRejectButton;

  @NonNull
  public final TextView tvSureButton;

  @Bindable
  protected SettlementOrgSubmitViewModel mViewModel;

  /**
   * The view parameters run in alphabetical order of the field names, and a subclass must pass
   * them in that order.
   */
  protected ActivitySettlementOrgSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvFile, EditText etRemark, HeadView headView,
      LinearLayout llPicPath, RecyclerView rvFileList, RecyclerView rvList, TextView tvAmount,
      TextView tvNum, TextView tvRejectButton, TextView tvSureButton) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFile = cvFile;
    this.etRemark = etRemark;
    this.headView = headView;
    this.llPicPath = llPicPath;
    this.rvFileList = rvFileList;
    this.rvList = rvList;
    this.tvAmount = tvAmount;
    this.tvNum = tvNum;
    this.tvRejectButton = tvRejectButton;
    this.tvSureButton = tvSureButton;
  }

  public abstract void setViewModel(@Nullable SettlementOrgSubmitViewModel viewModel);

  @Nullable
  public SettlementOrgSubmitViewModel getViewModel() {
    // Returns null until a subclass stores a model.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettlementOrgSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementOrgSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards this layout's id, the parent, the attach choice and the component to
    // inflateInternal.
    return ViewDataBinding.<ActivitySettlementOrgSubmitBinding>inflateInternal(inflater, R.layout.activity_settlement_org_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementOrgSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementOrgSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivitySettlementOrgSubmitBinding>inflateInternal(inflater, R.layout.activity_settlement_org_submit, null, false, component);
  }

  @NonNull
  public static ActivitySettlementOrgSubmitBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementOrgSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the view is bound as activity_settlement_org_submit, then casts
    // the result to this type.
    return (ActivitySettlementOrgSubmitBinding)bind(component, view, R.layout.activity_settlement_org_submit);
  }
}
