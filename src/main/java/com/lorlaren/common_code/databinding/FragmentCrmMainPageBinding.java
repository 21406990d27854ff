/*
 * Declares the view references and the view-model variable for the fragment_crm_main_page layout,
 * plus static factories that inflate or bind it. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_crm_main_page and casts the result to this type.
 * FragmentCrmMainPageBindingImpl, the subclass in this document, passes the three views to this
 * constructor, and its setViewModel writes mViewModel for getViewModel to return.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.crm.yxz.CrmMainPageViewModel;
import com.lorlaren.common_code.widget.CrmAnalysisPanelView;
import com.lorlaren.common_code.widget.CrmWorkPanelView;
import com.lorlaren.common_code.widget.RoundTextImageView;

/**
 * Views and variables of the fragment_crm_main_page layout.
 */
public abstract class FragmentCrmMainPageBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor; the subclass fills
   * crmPanelView from bindings slot 1, crmWorkPanel from 2 and ivHeader from 3.
   */
  @NonNull
  public final CrmAnalysisPanelView crmPanelView;

  @NonNull
  public final CrmWorkPanelView crmWorkPanel;

  @NonNull
  public final RoundTextImageView ivHeader;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected CrmMainPageViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the base class tracks;
   * FragmentCrmMainPageBindingImpl passes 0.
   */
  protected FragmentCrmMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrmAnalysisPanelView crmPanelView, CrmWorkPanelView crmWorkPanel,
      RoundTextImageView ivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crmPanelView = crmPanelView;
    this.crmWorkPanel = crmWorkPanel;
    this.ivHeader = ivHeader;
  }

  public abstract void setViewModel(@Nullable CrmMainPageViewModel viewModel);

  @Nullable
  public CrmMainPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCrmMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCrmMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return (FragmentCrmMainPageBinding)ViewDataBinding.<FragmentCrmMainPageBinding>inflateInternal(inflater, R.layout.fragment_crm_main_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCrmMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCrmMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place getRoot() in a container.
    return (FragmentCrmMainPageBinding)ViewDataBinding.<FragmentCrmMainPageBinding>inflateInternal(inflater, R.layout.fragment_crm_main_page, null, false, component);
  }

  public static FragmentCrmMainPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrmMainPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_crm_main_page layout, since this layout id
    // selects the binding.
    return (FragmentCrmMainPageBinding)bind(component, view, R.layout.fragment_crm_main_page);
  }
}
