/*
 * Holds typed references to the views of the fragment_select_price_type layout, plus the
 * AddPriceViewModel bound to it, so callers reach each row, container and list without looking
 * views up by id. The static inflate methods build the view tree from that layout, and the bind
 * methods wrap a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component on to the deprecated overload that does the work. A subclass
 * supplies the views to the constructor in a fixed order and implements setViewModel, while
 * getViewModel returns whatever is currently stored in the shared mViewModel field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.list.AddPriceViewModel;
import com.lorlaren.common_code.widget.WJEditInputView;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.form_clue.FormClueSingleDataView;

/**
 * Abstract, so a concrete subclass decides whether and how a new view model reaches the views.
 * Every view field is final and is set exactly once, in the constructor.
 */
public abstract class FragmentSelectPriceTypeBinding extends ViewDataBinding {
  /**
   * This is the only FormClueSingleDataView field, unlike the WJEditRowView rows around it, so
   * code that walks the rows cannot treat it as one of them.
   */
  @NonNull
  public final FormClueSingleDataView ervCompleteTime;

  @NonNull
  public final WJEditRowView ervCustomerName;

  @NonNull
  public final WJEditRowView ervFavorColor;

  @NonNull
  public final WJEditRowView ervFirstFloor;

  @NonNull
  public final WJEditRowView ervFloorArea;

  @NonNull
  public final WJEditRowView ervHasElevator;

  @NonNull
  public final WJEditRowView ervHouAddress;

  @NonNull
  public final WJEditRowView ervHouApartMent;

  /**
   * One of three WJEditInputView fields, with ervMemberDesc and ervRequirement; the other erv
   * fields are WJEditRowView or FormClueSingleDataView.
   */
  @NonNull
  public final WJEditInputView ervHouInformation;

  @NonNull
  public final WJEditRowView ervMainOaid;

  @NonNull
  public final WJEditInputView ervMemberDesc;

  @NonNull
  public final WJEditRowView ervMemberNum;

  @NonNull
  public final WJEditRowView ervNewHouse;

  @NonNull
  public final WJEditRowView ervNormalPriceTitle;

  @NonNull
  public final WJEditRowView ervProjectName;

  @NonNull
  public final WJEditInputView ervRequirement;

  @NonNull
  public final WJEditRowView ervStyle;

  @NonNull
  public final WJEditRowView ervTemplate;

  @NonNull
  public final WJEditRowView ervUseArea;

  /**
   * The four LinearLayout fields are plain containers whose children are set by the layout, not by
   * this class.
   */
  @NonNull
  public final LinearLayout llDimContainer;

  @NonNull
  public final LinearLayout llDimTips;

  @NonNull
  public final LinearLayout llMustOption;

  @NonNull
  public final LinearLayout llNormalContainer;

  /**
   * Name kept as declared; callers and the Impl constructor refer to it exactly as recycerType.
   */
  @NonNull
  public final RecyclerView recycerType;

  @NonNull
  public final NestedScrollView svEntryPanel;

  @NonNull
  public final TextView tvDimTips;

  @Bindable
  protected AddPriceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks. The view arguments must arrive in this exact parameter order, because each one is
   * assigned to the field of the same name with no type check beyond the declared parameter type.
   */
  protected FragmentSelectPriceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormClueSingleDataView ervCompleteTime, WJEditRowView ervCustomerName,
      WJEditRowView ervFavorColor, WJEditRowView ervFirstFloor, WJEditRowView ervFloorArea,
      WJEditRowView ervHasElevator, WJEditRowView ervHouAddress, WJEditRowView ervHouApartMent,
      WJEditInputView ervHouInformation, WJEditRowView ervMainOaid,
      WJEditInputView ervMemberDesc, WJEditRowView ervMemberNum, WJEditRowView ervNewHouse,
      WJEditRowView ervNormalPriceTitle, WJEditRowView ervProjectName,
      WJEditInputView ervRequirement, WJEditRowView ervStyle, WJEditRowView ervTemplate,
      WJEditRowView ervUseArea, LinearLayout llDimContainer, LinearLayout llDimTips,
      LinearLayout llMustOption, LinearLayout llNormalContainer, RecyclerView recycerType,
      NestedScrollView svEntryPanel, TextView tvDimTips) {
    // The base constructor must run first so the root view and binding component are recorded
    // before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.ervCompleteTime = ervCompleteTime;
    this.ervCustomerName = ervCustomerName;
    this.ervFavorColor = ervFavorColor;
    this.ervFirstFloor = ervFirstFloor;
    this.ervFloorArea = ervFloorArea;
    this.ervHasElevator = ervHasElevator;
    this.ervHouAddress = ervHouAddress;
    this.ervHouApartMent = ervHouApartMent;
    this.ervHouInformation = ervHouInformation;
    this.ervMainOaid = ervMainOaid;
    this.ervMemberDesc = ervMemberDesc;
    this.ervMemberNum = ervMemberNum;
    this.ervNewHouse = ervNewHouse;
    this.ervNormalPriceTitle = ervNormalPriceTitle;
    this.ervProjectName = ervProjectName;
    this.ervRequirement = ervRequirement;
    this.ervStyle = ervStyle;
    this.ervTemplate = ervTemplate;
    this.ervUseArea = ervUseArea;
    this.llDimContainer = llDimContainer;
    this.llDimTips = llDimTips;
    this.llMustOption = llMustOption;
    this.llNormalContainer = llNormalContainer;
    this.recycerType = recycerType;
    this.svEntryPanel = svEntryPanel;
    this.tvDimTips = tvDimTips;
  }

  /**
   * Each subclass decides whether setting the model marks bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AddPriceViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null model.
   */
  @Nullable
  public AddPriceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attach, so the root is returned detached and must be added to a
   * container by the caller.
   */
  @NonNull
  public static FragmentSelectPriceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPriceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for
    // R.layout.fragment_select_price_type.
    return (FragmentSelectPriceTypeBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_select_price_type, null, false, component);
  }

  /**
   * Use this overload when the root should take its layout params from a parent, or be attached to
   * it straight away.
   */
  @NonNull
  public static FragmentSelectPriceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPriceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return (FragmentSelectPriceTypeBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_select_price_type, root, attachToRoot, component);
  }

  /**
   * The view passed in must be the root of a fragment_select_price_type layout, since the result
   * is cast to this binding type.
   */
  public static FragmentSelectPriceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPriceTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id, so the correct binding class is created for
    // the view.
    return (FragmentSelectPriceTypeBinding)bind(component, view, R.layout.fragment_select_price_type);
  }
}
