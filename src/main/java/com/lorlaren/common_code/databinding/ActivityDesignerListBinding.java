/*
 * Gives typed access to the views of the designer-list layout: an empty-state view, a header, a
 * RecyclerView and a SwipyRefreshLayout. It declares no bindable variable, so callers use it only
 * to reach views. The static inflate methods build it from R.layout.activity_designer_list, and
 * bind wraps an already inflated view. The overloads without a component call their deprecated
 * twins with the default binding component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.EmptyViewNoData;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityDesignerListBinding extends ViewDataBinding {
  public final EmptyViewNoData emptyView;

  public final HeadView headView;

  public final RecyclerView rcvDesignerList;

  public final SwipyRefreshLayout swrlDesignerList;

  /**
   * The views arrive already cast from the subclass's mapped array and stay in final fields for
   * the binding's lifetime.
   */
  protected ActivityDesignerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyViewNoData emptyView, HeadView headView,
      RecyclerView rcvDesignerList, SwipyRefreshLayout swrlDesignerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.headView = headView;
    this.rcvDesignerList = rcvDesignerList;
    this.swrlDesignerList = swrlDesignerList;
  }

  @NonNull
  public static ActivityDesignerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesignerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityDesignerListBinding>inflateInternal(inflater, R.layout.activity_designer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDesignerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesignerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view returned here has no parent until the caller attaches it.
    return ViewDataBinding.<ActivityDesignerListBinding>inflateInternal(inflater, R.layout.activity_designer_list, null, false, component);
  }

  public static ActivityDesignerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDesignerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view came from activity_designer_list.
    return (ActivityDesignerListBinding)bind(component, view, R.layout.activity_designer_list);
  }
}
