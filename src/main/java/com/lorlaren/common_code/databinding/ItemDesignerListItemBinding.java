/*
 * Gives typed access to the designer list item layout: five star images, two icon images and seven
 * TextViews held as final fields, plus one bindable DesignerBean variable. The protected
 * constructor takes the fourteen views in a fixed order and stores them. A concrete subclass
 * supplies the views and implements setDesigner. getDesigner returns whatever was last stored in
 * mDesigner, which is null before any set. Static inflate and bind methods create or attach a
 * binding for item_designer_list_item, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.designer.DesignerBean;

public abstract class ItemDesignerListItemBinding extends ViewDataBinding {
  /**
   * The five stars are separate fields; nothing in this class ties them to a value.
   */
  @NonNull
  public final ImageView ivDesignerStar1;

  @NonNull
  public final ImageView ivDesignerStar2;

  @NonNull
  public final ImageView ivDesignerStar3;

  @NonNull
  public final ImageView ivDesignerStar4;

  @NonNull
  public final ImageView ivDesignerStar5;

  @NonNull
  public final ImageView ivIconDesignerHeader;

  @NonNull
  public final ImageView ivIconDesignerPhoneNum;

  @NonNull
  public final TextView tvDesignerCurrentTag;

  @NonNull
  public final TextView tvDesignerName;

  @NonNull
  public final TextView tvDesignerPhoneNum;

  @NonNull
  public final TextView tvDesignerSplit;

  @NonNull
  public final TextView tvDesignerTagNumOfOrder;

  @NonNull
  public final TextView tvDesignerTagYearOfWorking;

  @NonNull
  public final TextView tvDesignerTitle;

  @Bindable
  protected DesignerBean mDesigner;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so a subclass must pass
   * the views in exactly this sequence.
   */
  protected ItemDesignerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDesignerStar1, ImageView ivDesignerStar2,
      ImageView ivDesignerStar3, ImageView ivDesignerStar4, ImageView ivDesignerStar5,
      ImageView ivIconDesignerHeader, ImageView ivIconDesignerPhoneNum,
      TextView tvDesignerCurrentTag, TextView tvDesignerName, TextView tvDesignerPhoneNum,
      TextView tvDesignerSplit, TextView tvDesignerTagNumOfOrder,
      TextView tvDesignerTagYearOfWorking, TextView tvDesignerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDesignerStar1 = ivDesignerStar1;
    this.ivDesignerStar2 = ivDesignerStar2;
    this.ivDesignerStar3 = ivDesignerStar3;
    this.ivDesignerStar4 = ivDesignerStar4;
    this.ivDesignerStar5 = ivDesignerStar5;
    this.ivIconDesignerHeader = ivIconDesignerHeader;
    this.ivIconDesignerPhoneNum = ivIconDesignerPhoneNum;
    this.tvDesignerCurrentTag = tvDesignerCurrentTag;
    this.tvDesignerName = tvDesignerName;
    this.tvDesignerPhoneNum = tvDesignerPhoneNum;
    this.tvDesignerSplit = tvDesignerSplit;
    this.tvDesignerTagNumOfOrder = tvDesignerTagNumOfOrder;
    this.tvDesignerTagYearOfWorking = tvDesignerTagYearOfWorking;
    this.tvDesignerTitle = tvDesignerTitle;
  }

  /**
   * Abstract; the concrete subclass decides how the bean reaches the views, while getDesigner only
   * reads back mDesigner.
   */
  public abstract void setDesigner(@Nullable DesignerBean designer);

  @Nullable
  public DesignerBean getDesigner() {
    return mDesigner;
  }

  @NonNull
  public static ItemDesignerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesignerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_designer_list_item and casts the binding created for that
    // layout to this type.
    return ViewDataBinding.<ItemDesignerListItemBinding>inflateInternal(inflater, R.layout.item_designer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDesignerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesignerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<ItemDesignerListItemBinding>inflateInternal(inflater, R.layout.item_designer_list_item, null, false, component);
  }

  public static ItemDesignerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDesignerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_designer_list_item; a view from another layout fails
    // it.
    return (ItemDesignerListItemBinding)bind(component, view, R.layout.item_designer_list_item);
  }
}
