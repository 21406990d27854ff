/*
 * Gives typed access to the views of the fragment_project_evaluate_detail layout (client info
 * panel, head bar, user head image, evaluation RecyclerView and a SwipyRefreshLayout) along with
 * the bound ProjectEvaluateDetailViewModel. Every inflate and bind factory passes that layout id
 * to ViewDataBinding and returns the result typed as this class. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). setViewModel is abstract so the subclass can mark
 * its own dirty state, while getViewModel reads the shared protected field.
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
import com.lorlaren.common_code.pages.workbench.visit.ProjectEvaluateDetailViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentProjectEvaluateDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.lorlaren.common_code.widget.ClientInfoView cvClientInfo;

  @NonNull
  public final com.raltetor.base.common.widget.HeadView headView;

  @NonNull
  public final RecyclerView rvProjectEvaluateList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final com.lorlaren.common_code.widget.WJUserHeadImage userHeaderView;

  @Bindable
  protected ProjectEvaluateDetailViewModel mViewModel;

  /**
   * Receives views the subclass has already pulled out of the inflated tree; _localFieldCount goes
   * to ViewDataBinding as the number of observable fields it must track.
   */
  protected FragmentProjectEvaluateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.lorlaren.common_code.widget.ClientInfoView cvClientInfo,
      com.raltetor.base.common.widget.HeadView headView, RecyclerView rvProjectEvaluateList,
      SwipyRefreshLayout swipyContainer, com.lorlaren.common_code.widget.WJUserHeadImage userHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvClientInfo = cvClientInfo;
    this.headView = headView;
    this.rvProjectEvaluateList = rvProjectEvaluateList;
    this.swipyContainer = swipyContainer;
    this.userHeaderView = userHeaderView;
  }

  public abstract void setViewModel(@Nullable ProjectEvaluateDetailViewModel viewModel);

  @Nullable
  public ProjectEvaluateDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectEvaluateDetailBinding>inflateInternal(inflater, R.layout.fragment_project_evaluate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must attach it.
    return ViewDataBinding.<FragmentProjectEvaluateDetailBinding>inflateInternal(inflater, R.layout.fragment_project_evaluate_detail, null, false, component);
  }

  public static FragmentProjectEvaluateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectEvaluateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_project_evaluate_detail tree for the cast to this
    // type to hold.
    return (FragmentProjectEvaluateDetailBinding)bind(component, view, R.layout.fragment_project_evaluate_detail);
  }
}
