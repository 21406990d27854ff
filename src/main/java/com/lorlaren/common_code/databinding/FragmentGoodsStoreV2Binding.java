/*
 * Exposes the views of the fragment_goods_store_v2 layout as public final fields, together with a
 * bindable GoodsStoreViewModelV2 reference. The views include a search bar, two horizontal
 * recycler views, three plain recycler views, a filter group with brand, series and label filters,
 * a follow panel, and two SwipyRefreshLayout containers. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which creates the concrete subclass. The subclass fills every
 * field from its mapped view slots and wires the refresh commands of the view model to the two
 * refresh layouts.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModelV2;
import com.lorlaren.common_code.widget.GoodsFollowView;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentGoodsStoreV2Binding extends ViewDataBinding {

    @NonNull
    public final FilterView brandFilter;

    @NonNull
    public final FilterGroupView filterGroup;

    @NonNull
    public final com.lorlaren.common_code.widget.GoodsFollowView goodsFollowMorePanel;

    @NonNull
    public final ImageView headLeftImg;

    @NonNull
    public final com.lorlaren.common_code.widget.HorizonRecyclerView horizonRvView;

    @NonNull
    public final com.lorlaren.common_code.widget.HorizonRecyclerView horizonRvViewFollow3;

    @NonNull
    public final FilterView labelFilter;

    /**
     * The layout's root view. The subclass takes it from slot 0 of the mapped views.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llSearchLayout;

    @NonNull
    public final LinearLayout llSearchView;

    @NonNull
    public final RecyclerView recyclerSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RecyclerView rvCategory2;

    @NonNull
    public final FilterView seriesFilter;

    /**
     * The subclass binds the view model's onRefreshGoodsCommand to this layout. When the view
     * model is null, a null command is bound instead.
     */
    @NonNull
    public final SwipyRefreshLayout swipyContainer;

    /**
     * Receives the view model's onRefreshGoodsSearch command, bound by the subclass in the same
     * pass as swipyContainer.
     */
    @NonNull
    public final SwipyRefreshLayout swipySearch;

    @NonNull
    public final LinearLayout tvExpand;

    @NonNull
    public final com.lorlaren.common_code.widget.WJSearchBarView wjSearchBarView;

    /**
     * Written by the subclass's setViewModel, which also raises a dirty bit and schedules a rebind
     * of both refresh commands.
     */
    @Bindable
    protected GoodsStoreViewModelV2 mViewModel;

    /**
     * The parameter order must match the subclass's super call, which reads each view from a fixed
     * slot. For example, brandFilter is slot 12 and llContent is slot 0, so a reordering here
     * would assign or cast the wrong views.
     */
    protected FragmentGoodsStoreV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        FilterView brandFilter, FilterGroupView filterGroup, GoodsFollowView goodsFollowMorePanel, ImageView headLeftImg,
        HorizonRecyclerView horizonRvView, HorizonRecyclerView horizonRvViewFollow3, FilterView labelFilter,
        LinearLayout llContent, LinearLayout llSearchLayout, LinearLayout llSearchView, RecyclerView recyclerSearch,
        RecyclerView recyclerView, RelativeLayout rlBack, RecyclerView rvCategory2, FilterView seriesFilter,
        SwipyRefreshLayout swipyContainer, SwipyRefreshLayout swipySearch, LinearLayout tvExpand,
        WJSearchBarView wjSearchBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandFilter = brandFilter;
        this.filterGroup = filterGroup;
        this.goodsFollowMorePanel = goodsFollowMorePanel;
        this.headLeftImg = headLeftImg;
        this.horizonRvView = horizonRvView;
        this.horizonRvViewFollow3 = horizonRvViewFollow3;
        this.labelFilter = labelFilter;
        this.llContent = llContent;
        this.llSearchLayout = llSearchLayout;
        this.llSearchView = llSearchView;
        this.recyclerSearch = recyclerSearch;
        this.recyclerView = recyclerView;
        this.rlBack = rlBack;
        this.rvCategory2 = rvCategory2;
        this.seriesFilter = seriesFilter;
        this.swipyContainer = swipyContainer;
        this.swipySearch = swipySearch;
        this.tvExpand = tvExpand;
        this.wjSearchBarView = wjSearchBarView;
    }

    /**
     * Implemented by the subclass. Passing null is allowed and makes the next bind pass hand null
     * commands to both refresh layouts.
     */
    public abstract void setViewModel(@Nullable GoodsStoreViewModelV2 viewModel);

    @Nullable
    public GoodsStoreViewModelV2 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGoodsStoreV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true, the inflated layout is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsStoreV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_goods_store_v2 and wraps it in its binding. A non-null root supplies
        // the parent layout parameters even when the layout is not attached.
        return ViewDataBinding.<FragmentGoodsStoreV2Binding>inflateInternal(inflater, R.layout.fragment_goods_store_v2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGoodsStoreV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsStoreV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached, and its layout_
        // attributes are not resolved against any parent.
        return ViewDataBinding.<FragmentGoodsStoreV2Binding>inflateInternal(inflater, R.layout.fragment_goods_store_v2, null, false, component);
    }
    @NonNull
    public static FragmentGoodsStoreV2Binding bind(@NonNull View view) {
        // Wraps an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsStoreV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_goods_store_v2, so ViewDataBinding
        // returns this layout's binding.
        return (FragmentGoodsStoreV2Binding)bind(component, view, R.layout.fragment_goods_store_v2);
    }
}
