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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcustomer.PredictPriceViewModel;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJLoadFailView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * 预报价展示页面
 */
public abstract class FragmentPredictPriceBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final HorizonRecyclerView horizonRvView;
    @NonNull
    public final ImageView ivConfAddition;
    @NonNull
    public final ImageView ivEditSpace;
    @NonNull
    public final LinearLayout llCoverBg;
    @NonNull
    public final FrameLayout llEditList;
    @NonNull
    public final LinearLayout llSpaceArea;
    /**
     * The included header binding, not a View. Its root view is reached through getRoot().
     */
    @NonNull
    public final HeaderPredictPriceEditListBinding llStickyHeader;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final RecyclerView rvEditProductList;
    @NonNull
    public final RecyclerView rvHeaderSpaceList;
    @NonNull
    public final RecyclerView rvReadProductList;
    @NonNull
    public final RecyclerView rvSpaceList;
    @NonNull
    public final SwipyRefreshLayout swipeContainerEdit;
    @NonNull
    public final SwipyRefreshLayout swipeContainerRead;
    @NonNull
    public final TextView tvDiscButton;
    @NonNull
    public final TextView tvTotalArea;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvTotalPriceBelowTip;
    @NonNull
    public final WJBlueButton wjBottomBtn;
    @NonNull
    public final WJLoadFailView wjLoadFailView;
    /**
     * Observable through notifyPropertyChanged(BR.viewModel). Written only via setViewModel.
     */
    @Bindable
    protected PredictPriceViewModel mViewModel;

    /**
     * Every view argument must be non-null. The annotated fields are final and set once, in the
     * order given here.
     */
    protected FragmentPredictPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppBarLayout appbar, HeadView headView, HorizonRecyclerView horizonRvView,
                                          ImageView ivConfAddition, ImageView ivEditSpace,
                                          LinearLayout llCoverBg, FrameLayout llEditList,
                                          LinearLayout llSpaceArea, HeaderPredictPriceEditListBinding llStickyHeader,
                                          CoordinatorLayout mainContent, RecyclerView rvEditProductList, RecyclerView rvHeaderSpaceList,
                                          RecyclerView rvReadProductList, RecyclerView rvSpaceList, SwipyRefreshLayout swipeContainerEdit,
                                          SwipyRefreshLayout swipeContainerRead, TextView tvDiscButton,
                                          TextView tvTotalArea, TextView tvTotalPrice, TextView tvTotalPriceBelowTip,
                                          WJBlueButton wjBottomBtn, WJLoadFailView wjLoadFailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.headView = headView;
        this.horizonRvView = horizonRvView;
        this.ivConfAddition = ivConfAddition;
        this.ivEditSpace = ivEditSpace;
        this.llCoverBg = llCoverBg;
        this.llEditList = llEditList;
        this.llSpaceArea = llSpaceArea;
        this.llStickyHeader = llStickyHeader;
        this.mainContent = mainContent;
        this.rvEditProductList = rvEditProductList;
        this.rvHeaderSpaceList = rvHeaderSpaceList;
        this.rvReadProductList = rvReadProductList;
        this.rvSpaceList = rvSpaceList;
        this.swipeContainerEdit = swipeContainerEdit;
        this.swipeContainerRead = swipeContainerRead;
        this.tvDiscButton = tvDiscButton;
        this.tvTotalArea = tvTotalArea;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceBelowTip = tvTotalPriceBelowTip;
        this.wjBottomBtn = wjBottomBtn;
        this.wjLoadFailView = wjLoadFailView;
    }

    /**
     * Returns null until setViewModel has been called, or after null was set.
     */
    @Nullable
    public PredictPriceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This method receives a PredictPriceViewModel object
     *
     * @param viewModel The PredictPriceViewModel object that will be bound to this layout.
     */
    public abstract void setViewModel(@Nullable PredictPriceViewModel viewModel);

    /**
     * Inflate and bind with a default binding component.
     * data binding will be done automatically.
     *
     * @param inflater Contains views and resources to use in the returned view.  Non-null.
     * @param root     The parent of the returned view.  May be null.
     * @param attach   Whether root should have the returned view attached upon completion.
     * @return View hierarchy with bound values.  Non-null.
     */
    @NonNull
    public static FragmentPredictPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attach) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind with the specified binding component.
     * data binding will be done automatically.
     *
     * @param bindingComponent The binding component to use to bind views.
     * @param inflater         Contains views and resources to use in the returned view.  Non-null.
     * @param root             The parent of the returned view.  May be null.
     * @param attach           Whether root should have the returned view attached upon completion.
     * @return View hierarchy with bound values.  Non-null.
     */
    @NonNull
    @Deprecated
    public static FragmentPredictPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attach,
                                                      @Nullable Object bindingComponent) {
        // Inflates fragment_predict_price. The cast holds only for that layout id.
        return (FragmentPredictPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_predict_price, root, attach, bindingComponent);
    }

    /**
     * Inflate and bind with a default binding component.
     * data binding will be done automatically.
     *
     * @param inflater Contains views and resources to use in the returned view.  Non-null.
     * @return View hierarchy with bound values.  Non-null.
     */
    @NonNull
    public static FragmentPredictPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the root-less overload above, with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind with the specified binding component.
     * data binding will be done automatically.
     *
     * @param bindingComponent The binding component to use to bind views.
     * @param inflater         Contains views and resources to use in the returned view.  Non-null.
     * @return View hierarchy with bound values.  Non-null.
     */
    @NonNull
    @Deprecated
    public static FragmentPredictPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so layout params from the root are not applied.
        return (FragmentPredictPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_predict_price, null, false, bindingComponent);
    }

    /**
     * Bind views with a default binding component.
     * data binding will be done automatically.
     *
     * @param root Root view.
     * @return View hierarchy with bound values.  Non-null.
     * @throws IllegalArgumentException if Activity or view were not found.
     */
    @NonNull
    public static FragmentPredictPriceBinding bind(@NonNull View root) {
        // Binds an already inflated view using the default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind views with the specified binding component.
     * data binding will be done automatically.
     *
     * @param bindingComponent The binding component to use to bind views.
     * @param root             Root view.
     * @return View hierarchy with bound values.  Non-null.
     * @throws IllegalArgumentException if Activity or view were not found.
     */
    @NonNull
    @Deprecated
    public static FragmentPredictPriceBinding bind(@NonNull View root,
                                                   @Nullable Object bindingComponent) {
        // The view must come from fragment_predict_price, or the bind fails with
        // IllegalArgumentException.
        return (FragmentPredictPriceBinding) bind(bindingComponent, root, R.layout.fragment_predict_price);
    }
}
