/*
 * Gives typed access to the fragment_case_photo_view views — a HeadView, a HorizonRecyclerView, a
 * plain View and a ViewPager — together with a bindable CasePhotoPageViewModel. The inflate
 * overloads route to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, each with R.layout.fragment_case_photo_view. setViewModel is abstract, so
 * a subclass supplies storing the model and requesting a rebind.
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
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcase.CasePhotoPageViewModel;
import com.lorlaren.common_code.widget.HorizonRecyclerView;

public abstract class FragmentCasePhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonRecyclerView horizonRvView;

  @NonNull
  public final View vClientFileHead;

  @NonNull
  public final ViewPager vpContainer;

  @Bindable
  protected CasePhotoPageViewModel mViewModel;

  /**
   * Only stores references the subclass has already found. vClientFileHead is typed as plain View,
   * so any view passed in that position compiles, and a wrong argument is not caught.
   */
  protected FragmentCasePhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, HorizonRecyclerView horizonRvView, View vClientFileHead,
      ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.vClientFileHead = vClientFileHead;
    this.vpContainer = vpContainer;
  }

  public abstract void setViewModel(@Nullable CasePhotoPageViewModel viewModel);

  @Nullable
  public CasePhotoPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCasePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. When attachToRoot is false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCasePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCasePhotoViewBinding>inflateInternal(inflater, R.layout.fragment_case_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCasePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller adds the root to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCasePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCasePhotoViewBinding>inflateInternal(inflater, R.layout.fragment_case_photo_view, null, false, component);
  }

  public static FragmentCasePhotoViewBinding bind(@NonNull View view) {
    // Wraps an existing tree from fragment_case_photo_view without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCasePhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_case_photo_view, since the layout id
    // decides the binding class.
    return (FragmentCasePhotoViewBinding)bind(component, view, R.layout.fragment_case_photo_view);
  }
}
