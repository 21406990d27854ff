/*
 * Gives typed access to the twenty views of the DIM price-add form layout and to the bound
 * DIMPriceAddViewModel. The fields cover a FormClueSingleDataView, entries built from
 * WJEditRowView and WJEditInputView, a header, two LinearLayouts, a NestedScrollView, a TextView
 * and a WJBlueButton. The static inflate methods build the binding from
 * R.layout.activity_dim_price_add, and bind wraps an existing view. The overloads without a
 * component pass the default binding component to their deprecated twins. setViewModel is left
 * abstract, so a subclass that receives the views through the protected constructor decides how a
 * new model reaches the views.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.DIMPriceAddViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditInputView;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.form_clue.FormClueSingleDataView;

public abstract class ActivityDimPriceAddBinding extends ViewDataBinding {
  /**
   * Holds whatever was last passed to setViewModel. getViewModel returns it, and it is null until
   * then.
   */
  @Bindable
  protected DIMPriceAddViewModel mViewModel;

  /**
   * Each view field is final and assigned once in the constructor, so it keeps referring to the
   * same view object for the binding's lifetime.
   */
  public final FormClueSingleDataView ervCompleteTime;

  public final WJEditRowView ervCustomerName;

  public final WJEditRowView ervFavorColor;

  public final WJEditRowView ervFloorArea;

  public final WJEditRowView ervHouAddress;

  public final WJEditRowView ervHouApartMent;

  /**
   * ervHouInformation, ervMemberDesc and ervRequirement are WJEditInputView, while the other erv
   * entries apart from ervCompleteTime are WJEditRowView. Code that handles all entries alike must
   * allow for these different types.
   */
  public final WJEditInputView ervHouInformation;

  public final WJEditRowView ervMainOaid;

  public final WJEditInputView ervMemberDesc;

  public final WJEditRowView ervMemberNum;

  public final WJEditRowView ervProjectName;

  public final WJEditInputView ervRequirement;

  public final WJEditRowView ervStyle;

  public final WJEditRowView ervUseArea;

  public final HeadView headView;

  public final LinearLayout llContainer;

  public final LinearLayout llTip;

  public final NestedScrollView svEntryPanel;

  public final TextView tvTip;

  public final WJBlueButton wjBlueButton;

  /**
   * Argument order must match the parameter list. Callers pass twenty views after the component,
   * root and local field count, each cast to its exact widget type, and a view in the wrong
   * position fails that cast.
   */
  protected ActivityDimPriceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormClueSingleDataView ervCompleteTime, WJEditRowView ervCustomerName,
      WJEditRowView ervFavorColor, WJEditRowView ervFloorArea, WJEditRowView ervHouAddress,
      WJEditRowView ervHouApartMent, WJEditInputView ervHouInformation, WJEditRowView ervMainOaid,
      WJEditInputView ervMemberDesc, WJEditRowView ervMemberNum, WJEditRowView ervProjectName,
      WJEditInputView ervRequirement, WJEditRowView ervStyle, WJEditRowView ervUseArea,
      HeadView headView, LinearLayout llContainer, LinearLayout llTip, NestedScrollView svEntryPanel,
      TextView tvTip, WJBlueButton wjBlueButton) {
    // The base constructor receives the component, root and local field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ervCompleteTime = ervCompleteTime;
    this.ervCustomerName = ervCustomerName;
    this.ervFavorColor = ervFavorColor;
    this.ervFloorArea = ervFloorArea;
    this.ervHouAddress = ervHouAddress;
    this.ervHouApartMent = ervHouApartMent;
    this.ervHouInformation = ervHouInformation;
    this.ervMainOaid = ervMainOaid;
    this.ervMemberDesc = ervMemberDesc;
    this.ervMemberNum = ervMemberNum;
    this.ervProjectName = ervProjectName;
    this.ervRequirement = ervRequirement;
    this.ervStyle = ervStyle;
    this.ervUseArea = ervUseArea;
    this.headView = headView;
    this.llContainer = llContainer;
    this.llTip = llTip;
    this.svEntryPanel = svEntryPanel;
    this.tvTip = tvTip;
    this.wjBlueButton = wjBlueButton;
  }

  public abstract void setViewModel(@Nullable DIMPriceAddViewModel viewModel);

  @Nullable
  public DIMPriceAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDimPriceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDimPriceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true. Otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<ActivityDimPriceAddBinding>inflateInternal(inflater, R.layout.activity_dim_price_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDimPriceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDimPriceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root view has no parent, so the caller must attach it.
    return ViewDataBinding.<ActivityDimPriceAddBinding>inflateInternal(inflater, R.layout.activity_dim_price_add, null, false, component);
  }

  public static ActivityDimPriceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDimPriceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from activity_dim_price_add and casts the result to this type.
    return (ActivityDimPriceAddBinding)bind(component, view, R.layout.activity_dim_price_add);
  }
}
