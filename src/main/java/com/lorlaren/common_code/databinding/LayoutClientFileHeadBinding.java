/*
 * Gives typed access to the views of the layout_client_file_head layout, which has no data
 * variables. A caller gets a binding in one of two ways. One is an inflate overload, which ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_client_file_head. The other is bind, which
 * wraps a view already inflated from that layout. In both cases a concrete subclass locates the
 * views and passes them to the protected constructor, which stores each one once in a public final
 * field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.DividerView;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.WJSingleRowView;

@SuppressWarnings("unchecked")
public abstract class LayoutClientFileHeadBinding extends ViewDataBinding {
  @NonNull
  public final ClientInfoView civCustomerInfo;

  @NonNull
  public final DividerView dvCustomerDivider;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final ImageView ivClientFileBg;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llCustomerName;

  @NonNull
  public final LinearLayout llNextTime;

  @NonNull
  public final FrameLayout llProcessContainer;

  @NonNull
  public final RecyclerView recyclerViewClue;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvUpdateUser;

  @NonNull
  public final WJLabel wjHeadLabel;

  @NonNull
  public final WJSingleRowView wjsrvClientSite;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive in
   * field-name order, not layout order, so a subclass must pass each view in its matching
   * position.
   */
  protected LayoutClientFileHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClientInfoView civCustomerInfo, DividerView dvCustomerDivider, FlowTagLayout flowTagLayout,
      ImageView ivClientFileBg, LinearLayout llBtnContainer, LinearLayout llCustomerName,
      LinearLayout llNextTime, FrameLayout llProcessContainer, RecyclerView recyclerViewClue,
      TextView tvButton1, TextView tvButton2, TextView tvButton3, ImageView tvMore,
      TextView tvNextTime, TextView tvUpdateUser, WJLabel wjHeadLabel,
      WJSingleRowView wjsrvClientSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civCustomerInfo = civCustomerInfo;
    this.dvCustomerDivider = dvCustomerDivider;
    this.flowTagLayout = flowTagLayout;
    this.ivClientFileBg = ivClientFileBg;
    this.llBtnContainer = llBtnContainer;
    this.llCustomerName = llCustomerName;
    this.llNextTime = llNextTime;
    this.llProcessContainer = llProcessContainer;
    this.recyclerViewClue = recyclerViewClue;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvMore = tvMore;
    this.tvNextTime = tvNextTime;
    this.tvUpdateUser = tvUpdateUser;
    this.wjHeadLabel = wjHeadLabel;
    this.wjsrvClientSite = wjsrvClientSite;
  }

  @NonNull
  public static LayoutClientFileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component so callers without a custom one need not pass
    // it; with attachToRoot false the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClientFileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight through and may be null.
    return ViewDataBinding.<LayoutClientFileHeadBinding>inflateInternal(inflater, R.layout.layout_client_file_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClientFileHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClientFileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a parent until the caller adds it to one.
    return ViewDataBinding.<LayoutClientFileHeadBinding>inflateInternal(inflater, R.layout.layout_client_file_head, null, false, component);
  }

  public static LayoutClientFileHeadBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClientFileHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind which layout the view came from; the cast relies on that
    // layout being layout_client_file_head.
    return (LayoutClientFileHeadBinding)bind(component, view, R.layout.layout_client_file_head);
  }
}
