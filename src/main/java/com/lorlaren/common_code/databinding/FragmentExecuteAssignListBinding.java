/*
 * Declares the execute-assign-list fragment's list and swipe-refresh views and its view-model
 * slot, with static factories that inflate fragment_execute_assign_list or attach to a view
 * already inflated from it. Overloads without a component argument fill in DataBindingUtil's
 * default component. The constructor keeps the views that a subclass has found and cast.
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
import com.lorlaren.common_code.pages.crm.assign.AssignListExecuteViewModel;

public abstract class FragmentExecuteAssignListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer;
    /**
     * Set through the subclass's setViewModel and read by getViewModel; it is null until set.
     */
    @Bindable
    protected AssignListExecuteViewModel mViewModel;

    protected FragmentExecuteAssignListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipyContainer = swipyContainer;
    }
    public abstract void setViewModel(@Nullable AssignListExecuteViewModel viewModel);

    @Nullable
    public AssignListExecuteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExecuteAssignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root; when it is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExecuteAssignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExecuteAssignListBinding>inflateInternal(inflater, R.layout.fragment_execute_assign_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExecuteAssignListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExecuteAssignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and false, the returned root has no parent layout parameters until it is
        // added to a container.
        return ViewDataBinding.<FragmentExecuteAssignListBinding>inflateInternal(inflater, R.layout.fragment_execute_assign_list, null, false, component);
    }
    public static FragmentExecuteAssignListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExecuteAssignListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the typed binding for a view inflated from fragment_execute_assign_list.
        return (FragmentExecuteAssignListBinding)bind(component, view, R.layout.fragment_execute_assign_list);
    }
}
