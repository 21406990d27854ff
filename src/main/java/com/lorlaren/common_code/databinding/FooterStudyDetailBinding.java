/*
 * Abstract binding for the study detail footer layout. It keeps the one RecyclerView that has an
 * id, plus the content detail view model. Its static inflate and bind factories route through the
 * Object-component overloads to ViewDataBinding with R.layout.footer_study_detail, and
 * setViewModel is left to the concrete subclass.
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
import com.lorlaren.common_code.pages.yxj.jstudy.ContentDetailViewModel;

public abstract class FooterStudyDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLinkCaseList;

  @Bindable
  protected ContentDetailViewModel mViewModel;

  /**
   * The only view passed in is the list; the root LinearLayout is kept by the subclass instead.
   */
  protected FooterStudyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLinkCaseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLinkCaseList = rvLinkCaseList;
  }

  public abstract void setViewModel(@Nullable ContentDetailViewModel viewModel);

  @Nullable
  public ContentDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FooterStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.footer_study_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FooterStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates footer_study_detail under root and adds it there when attachToRoot is true; the
    // returned binding is cast to this class.
    return ViewDataBinding.<FooterStudyDetailBinding>inflateInternal(inflater, R.layout.footer_study_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FooterStudyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.footer_study_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FooterStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterStudyDetailBinding>inflateInternal(inflater, R.layout.footer_study_detail, null, false, component);
  }

  public static FooterStudyDetailBinding bind(@NonNull View view) {
    // Works only on a view inflated from footer_study_detail, since the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FooterStudyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterStudyDetailBinding)bind(component, view, R.layout.footer_study_detail);
  }
}
