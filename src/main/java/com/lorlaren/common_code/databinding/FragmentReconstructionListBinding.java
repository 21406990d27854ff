/*
 * Base binding for the reconstruction list screen. It holds typed references to the header, filter
 * group, filter view, list, pull-to-refresh container and floating add label, plus the bound
 * ReconstructionListViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_reconstruction_list layout, which
 * returns the concrete subclass. Callers then pass a view model through setViewModel, and the
 * subclass turns that into a rebind. The view references are fixed once built, while the view
 * model may be replaced or cleared at any time.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.site.reconstruction.ReconstructionListViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentReconstructionListBinding extends ViewDataBinding {

    @NonNull
    public final FilterGroupView filterGroup;
    @NonNull
    public final FilterView filterView1;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    @NonNull
    public final TextView tvFloatAddBtn;
    /**
     * The subclass's setViewModel writes this field and also marks the binding dirty; assigning
     * the field directly skips that step, so the refresh container would keep its previous
     * command.
     */
    @Bindable
    protected ReconstructionListViewModel mViewModel;

    /**
     * The subclass has already found and cast each view from the mapped layout; they are stored
     * once here because the fields are final.
     */
    protected FragmentReconstructionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FilterGroupView filterGroup, FilterView filterView1, HeadView headView,
            RecyclerView rvList, SwipyRefreshLayout swipyContainer,
            TextView tvFloatAddBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterGroup = filterGroup;
        this.filterView1 = filterView1;
        this.headView = headView;
        this.rvList = rvList;
        this.swipyContainer = swipyContainer;
        this.tvFloatAddBtn = tvFloatAddBtn;
    }

    /**
     * Abstract so the concrete binding can mark the view model as stale before it requests a
     * rebind; null is accepted and leaves the refresh container with a null command on the next
     * pass.
     */
    public abstract void setViewModel(@Nullable ReconstructionListViewModel viewModel);

    @Nullable
    public ReconstructionListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component, so a caller needs no component of its own. With
     * attachToRoot false, root only supplies layout parameters and the new view is not added to
     * it.
     */
    @NonNull
    public static FragmentReconstructionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; it is the path that the default-component overload above delegates to.
     */
    @Deprecated
    @NonNull
    public static FragmentReconstructionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReconstructionListBinding>inflateInternal(inflater, R.layout.fragment_reconstruction_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters on the XML root element are not applied until
     * the caller places the view in a container.
     */
    @NonNull
    public static FragmentReconstructionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReconstructionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentReconstructionListBinding>inflateInternal(inflater, R.layout.fragment_reconstruction_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_reconstruction_list instead of inflating a new
     * one, passing the default component.
     */
    public static FragmentReconstructionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReconstructionListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding for the given
        // layout id.
        return (FragmentReconstructionListBinding) bind(component, view, R.layout.fragment_reconstruction_list);
    }
}
