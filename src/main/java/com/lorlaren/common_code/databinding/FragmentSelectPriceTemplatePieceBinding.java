/*
 * Declares the list and pull-to-refresh views of the fragment_select_price_template_piece layout
 * together with a SelectPriceTemplatePackageViewModel slot, and offers static inflate and bind
 * factories for that layout. The subclass supplies both views through the constructor and
 * implements setViewModel. getViewModel returns whatever was last stored in mViewModel, or null
 * before any model is set. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which take it as Object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.SelectPriceTemplatePackageViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentSelectPriceTemplatePieceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * A bindable property written only by the subclass's setViewModel.
   */
  @Bindable
  protected SelectPriceTemplatePackageViewModel mViewModel;

  /**
   * The subclass must pass rvList first and swipyContainer second, matching this parameter order.
   */
  protected FragmentSelectPriceTemplatePieceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable SelectPriceTemplatePackageViewModel viewModel);

  @Nullable
  public SelectPriceTemplatePackageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectPriceTemplatePieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectPriceTemplatePieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<FragmentSelectPriceTemplatePieceBinding>inflateInternal(inflater, R.layout.fragment_select_price_template_piece, null, false, component);
  }

  @NonNull
  public static FragmentSelectPriceTemplatePieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectPriceTemplatePieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPriceTemplatePieceBinding>inflateInternal(inflater, R.layout.fragment_select_price_template_piece, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPriceTemplatePieceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectPriceTemplatePieceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for this layout id from an already inflated view and casts it
    // to this class.
    return (FragmentSelectPriceTemplatePieceBinding)bind(component, view, R.layout.fragment_select_price_template_piece);
  }
}
