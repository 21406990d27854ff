/*
 * Builds a screen for picking goods into a local cart and saving them to the bill named in the
 * launching intent. Goods can be browsed through category, brand, series and tag filters, or found
 * by keyword search. Filter handlers write into the view model's request parameter objects and
 * then ask it to reload, and LiveData observers push the results back into the two list adapters,
 * the filter panels and the refresh or loading views. Tapping an item's child view fetches the
 * space list, then the SKU details, and only then opens the quantity dialog. The dialog's result
 * is merged into the cart and converted to basic units by a server call. Saving sends one
 * AddGoodsParams per cart row, and on success the cart is emptied and a success screen opens with
 * a JSON copy of what was sent.
 */
package com.lorlaren.common_code.pages.price.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.bean.UnitsConvertBean;
import com.lorlaren.common_code.bean.params.AddGoodsParams;
import com.lorlaren.common_code.bean.params.UnitConvertParam;
import com.lorlaren.common_code.callback.OnShoppingSelectListener;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ShoppingChangListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.CartGoodsListDataEvent;
import com.lorlaren.common_code.databinding.ActivityPriceAddGoodsBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.FinishActivityManager;
import com.lorlaren.common_code.pages.adapter.LeftFilterAdapter;
import com.lorlaren.common_code.pages.price.PriceAddGoodsSuccessActivity;
import com.lorlaren.common_code.pages.scm.adapter.GoodsListPriceAdapter;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderCartDataManager;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.GoodsFollowView;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.ShoppingTabView;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.dialog.ShoppingCarDialogFragment;
import com.lorlaren.common_code.widget.dialog.WJPriceAddProductV2BottomView;
import com.lorlaren.common_code.widget.filter_view.FilterGridView;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PriceAddGoodsActivity extends AppBaseVMActivity<ActivityPriceAddGoodsBinding, PriceAddGoodsViewModel> {

    /**
     * Adapter for the filtered category list; it is built over productShoppingList, so it has to
     * be notified whenever the cart changes.
     */
    private GoodsListPriceAdapter goodsListAdapter;
    /**
     * Adapter for keyword search results, built over the same cart list as goodsListAdapter, which
     * is why every cart change notifies both.
     */
    private GoodsListPriceAdapter searchAdapter;
    private LeftFilterAdapter leftFilterAdapter;
    /**
     * Drop-down grids created in initDropFilter; only labelView is switched to multiple selection.
     */
    private FilterGridView brandView, seriesView, labelView;
    /**
     * brandId holds the confirmed brand id, or "" when no single brand is chosen; seriesId is ""
     * or null in the same situation.
     */
    private String brandId, seriesId;
    private EmptyView emptyView;
    private EditText etSelectProject;
    /**
     * Created on first use and then reused, so its select listener is attached only once.
     */
    private WJPriceAddProductV2BottomView orderDialog;
    private String billId, customer_name;
    /**
     * Read from the "price_type" extra (0 when absent) and handed to the quantity dialog.
     */
    private int mPriceType;
    /**
     * Stays false until the permission callback sets it; item clicks read it at click time for the
     * details screen.
     */
    private boolean goodsPricePerm;
    /**
     * The cart. This one instance is handed to both adapters, the shopping tab and the cart
     * dialog, and the shown code only mutates it in place (add, remove, clear), so they all keep
     * seeing the same list.
     */
    private List<ProductShoppingBean> productShoppingList = new ArrayList<>();
    /**
     * Created on first use; showShoppingCar replaces its data and listener each time it is opened.
     */
    private ShoppingCarDialogFragment shoppingCarDialogFragment;
    /**
     * The item last tapped for adding; obserSpaceList reads it when the space list arrives, so a
     * second tap before that response overwrites it.
     */
    private GoodsSkuBean currentProjectItem;
    /**
     * Latest space list from obserSpaceList; showOrderDialog removes entries from this same list
     * in place.
     */
    List<PriceStoreSpaceBean> priceStoreSpaceBeanList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_add_goods;
    }

    @Override
    protected void initView() {
        // Registers this screen with FinishActivityManager; onDestroy later asks that manager to
        // finish every registered activity.
        FinishActivityManager.getManager().addActivity(this);
        // initParam must run first because firstFetch's requests use the role flags and filter
        // parameters it sets.
        initParam();
        // initHeadView assigns etSelectProject, which the scroll listeners added by initGoodsList
        // and initSearchGoodsList read later.
        initHeadView();
        initFilter();
        initDropFilter();
        initGoodsList();
        initSearchGoodsList();
        // The permission check also runs again inside firstFetch; whichever result comes back last
        // decides goodsPricePerm, and both adapters exist by this point because the two list
        // setups ran above.
        getMoneyInfoPerm();
        bottomShopCar();
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        // Each obser method registers one or more LiveData observers with this activity as
        // lifecycle owner; obserFollow is the one that triggers the first product list load.
        obserCommonEvent();
        obserBrandList();
        obserSeries();
        obserFollow();
        obserLabel();
        obserGoodsList();
        obserSearchGoodsList();
        obserSpaceList();
        obserSkuInfo();
        obserSubmitBill();
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * The extra keys written here must match the ones read in initParam.
     */
    public static void startActivity(Context context, int priceType, String billId, String customerName) {
        Intent intent = new Intent(context, PriceAddGoodsActivity.class);
        intent.putExtra("price_type", priceType);
        intent.putExtra("BILL_ID", billId);
        intent.putExtra("customer_name", customerName);
        context.startActivity(intent);
    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            // When no extra is present the price type falls back to 0.
            mPriceType = intent.getIntExtra("price_type", 0);
            billId = intent.getStringExtra("BILL_ID");
            customer_name = intent.getStringExtra("customer_name");
            // A null or empty customer name is normalised to "".
            if (TextUtils.isEmpty(customer_name)) {
                customer_name = "";
            }
        }
        // Fixed role flags and filter values are written into the view model's request objects
        // before any request goes out.
        viewModel.productParamByRole.setCate_role_type("2");
        viewModel.searchProductParam.setCate_role_type("2");
        viewModel.filterParams.put("cate_type", "1");
        viewModel.filterParams.put("cate_role_type", "2");
        viewModel.filterParams.put("is_role_cate", "1");
    }

    private void firstFetch() {
        // The fetches are queued with post, so they run on the UI thread after the work already
        // queued there. The product list itself is not requested here: obserFollow requests it
        // once the follow category data arrives.
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getFilterData();
                // Set before getSeriesList so the first series request already carries the role
                // permission flag.
                viewModel.skuSeriesRequestParams.setRole_permission(true);
                viewModel.getSeriesList();
                viewModel.getBrandListByCate();
                viewModel.requestSkuLabelList();
                getMoneyInfoPerm();
            }
        });
    }

    private void obserSubmitBill() {
        viewModel.addGoodsLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void bean) {
                // The cart is copied before it is cleared, because the cleared list is the one the
                // adapters and tab hold; the copy is what gets serialised for the success screen.
                List<ProductShoppingBean> list = new ArrayList<>();
                list.addAll(productShoppingList);
                productShoppingList.clear();
                // Both adapters hold the now-empty cart, so both are redrawn.
                goodsListAdapter.notifyDataSetChanged();
                searchAdapter.notifyDataSetChanged();
                binding.shoppingTabView.setData(productShoppingList);
                // The cart dialog is refreshed and dismissed only when it exists and is currently
                // showing.
                if (shoppingCarDialogFragment != null && shoppingCarDialogFragment.getDialog() != null&&shoppingCarDialogFragment.getDialog().isShowing()) {
                    shoppingCarDialogFragment.setRefreshList();
                    shoppingCarDialogFragment.dismiss();
                }
                // Tells other subscribers that products were added, using the "replace_product"
                // tag.
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));
                // Turns saving back on, because both save paths turn it off before they submit. It
                // is turned back on here, when the submit succeeds, and when it fails (below).
                binding.shoppingTabView.setSaveBtnEnable(true);
                PriceAddGoodsSuccessActivity.startActivity(mContext, JsonConverter.toJsonString(list));
            }
        });
        // Any event from submitActionEvent re-enables the save button; this is the path taken when
        // submitting fails.
        viewModel.submitActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                binding.shoppingTabView.setSaveBtnEnable(true);
            }
        });
    }

    private void obserSkuInfo() {
        viewModel.productOriginalInfoLiveData.observe(this, new Observer<GoodsSkuBean>() {
            @Override
            public void onChanged(GoodsSkuBean productSpuBean) {
                // Uses the space list stored by obserSpaceList. The chain is getSpaceList, then
                // spaceListLiveData, then getPrdSKuDetail, then this observer, so the dialog opens
                // only after both responses.
                showOrderDialog(productSpuBean,priceStoreSpaceBeanList);
            }
        });
    }

    private void obserSpaceList() {
        viewModel.spaceListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> spaceBeanList) {
                // Stores the spaces and then asks for details of the tapped item; the quantity
                // dialog waits for that second response.
                priceStoreSpaceBeanList = spaceBeanList;
                viewModel.getPrdSKuDetail(currentProjectItem.getId());
            }
        });
    }

    private void showOrderDialog(GoodsSkuBean skuBean, List<PriceStoreSpaceBean> spaceBeanList) {
        // A null SKU response shows no dialog.
        if (skuBean == null) {
            return;
        }
        // Created once; its listener merges the chosen entries into the cart and redraws both
        // lists, since they render from the same cart.
        if (orderDialog == null) {
            orderDialog = new WJPriceAddProductV2BottomView();
            orderDialog.setOnSureSelectListener(new OnShoppingSelectListener() {
                @Override
                public void selectData(List<ProductShoppingBean> shoppingList) {
                    setProductShoppingList(shoppingList);
                    goodsListAdapter.notifyDataSetChanged();
                    searchAdapter.notifyDataSetChanged();
                }
            });
        }
        // The same dialog instance is given fresh arguments before each show: the SKU, the price
        // type and the filtered space list as JSON.
        Bundle bundle = new Bundle();
        bundle.putSerializable("spu_info", skuBean);
        bundle.putSerializable("price_type", mPriceType);
        //移除 is_dim_space 为 1 的空间
        Iterator<PriceStoreSpaceBean> iterator = spaceBeanList.iterator();
        // Removing through the iterator avoids a ConcurrentModificationException and changes the
        // passed list itself, so those spaces also disappear from priceStoreSpaceBeanList.
        while (iterator.hasNext()) {
            PriceStoreSpaceBean spaceBean = iterator.next();
            if (1 == spaceBean.getIs_dim_space()) {
                iterator.remove();
            }
        }
        // Spaces are passed as a JSON string rather than as a Serializable list.
        String spaceInfo = JsonConverter.toJsonString(spaceBeanList);
        bundle.putString("space_list", spaceInfo);
        orderDialog.setArguments(bundle);
        orderDialog.show(getSupportFragmentManager(), "orderDialog");
    }

    private void obserSearchGoodsList() {

        viewModel.productSearchLiveData.observe(this, new Observer<List<GoodsSkuBean>>() {
            @Override
            public void onChanged(List<GoodsSkuBean> list) {
                // Each search response replaces the whole search list, including on paging
                // requests issued by the view model.
                searchAdapter.setNewData(list);
            }
        });
    }

    private void obserGoodsList() {
        viewModel.productLiveData.observe(this, new Observer<List<GoodsSkuBean>>() {
            @Override
            public void onChanged(List<GoodsSkuBean> productSpuBeanList) {
                // Replaces the category list and broadcasts the loaded goods through EventBus as a
                // CartGoodsListDataEvent.
                goodsListAdapter.setNewData(productSpuBeanList);
                EventBus.getDefault().post(new CartGoodsListDataEvent(productSpuBeanList));
            }
        });
    }

    private void obserLabel() {
        viewModel.labelLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                labelView.setData(items);
            }
        });
    }

    private void obserFollow() {
        viewModel.followLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> firsts) {
                // The first top-level category is preselected: it is checked, its level-one id
                // becomes the category filter, and its first child is checked and shown in the
                // left list. For a tree [A[a1, a2], B], A and a1 are checked and category_ids
                // becomes [A's level-one id].
                if (firsts != null && firsts.size() > 0) {
                    List<Item> seconds = firsts.get(0).getItems();
                    firsts.get(0).setCheck(true);
                    setCategoryId(firsts.get(0).getCategory_one_id());
                    if (seconds != null && seconds.size() > 0) {
                        seconds.get(0).setCheck(true);
                        leftFilterAdapter.setNewData(seconds);
                    }
                }
                // The whole tree goes to the horizontal bar and to the expand panel, even when it
                // is empty.
                binding.horizonRvView.setNewData(firsts);
                binding.goodsFollowMorePanel.setData(firsts);
                // The product list is requested from the top whether or not any category was
                // preselected.
                viewModel.getPrdSpuListByRole(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    private void obserSeries() {
        viewModel.seriesListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                seriesView.setData(items);
            }
        });
    }

    private void obserBrandList() {
        viewModel.brandListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                brandView.setData(items);
            }
        });
    }

    private void obserCommonEvent() {
        // The view model decides which swipe directions each container allows; these observers
        // only apply that choice.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.directionSearchLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipySearch.setDirection(direction);
            }
        });
        viewModel.scrollFirstItem.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean scroll) {
                // Scrolls the category list back to its first row when the view model asks for it.
                if (scroll) {
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // Codes 1 and 2 start and stop both refresh spinners. Code 3 only changes the
                // empty view's text and image and leaves the spinners alone. Codes 4 and 5 stop
                // the spinners and show a network or API error in the empty view.
                int action = event.getAction();
                switch (action) {
                    case 1:
                        binding.swipyContainer.setRefreshing(true);
                        binding.swipySearch.setRefreshing(true);
                        break;
                    case 2:
                        binding.swipyContainer.setRefreshing(false);
                        binding.swipySearch.setRefreshing(false);
                        break;
                    case 3:
                        emptyView.setEmptyViewSubTitle(event.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                    case 4:
                        binding.swipyContainer.setRefreshing(false);
                        binding.swipySearch.setRefreshing(false);
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case 5:
                        binding.swipyContainer.setRefreshing(false);
                        binding.swipySearch.setRefreshing(false);
                        emptyView.setApiErrorView(event.getMessage());
                        break;

                }
            }
        });

        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // Drives the blocking loading dialog. Code 1 shows it, 2 hides it, 4 hides it and
                // toasts the throwable's message, 5 hides it and toasts the event message; any
                // other code is ignored.
                int action = event.getAction();
                switch (action) {
                    case 1:
                        ProgressDialogUtil.showLoadingDialog(mContext, R.string.loading);
                        break;

                    case 4:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, event.getThrowable().getMessage());

                        break;

                    case 2:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;

                    case 5:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, event.getMessage());
                        break;
                }
            }
        });
    }

    private void initGoodsList() {
        // Built over the shared cart list so each row can reflect what is already in the cart.
        goodsListAdapter = new GoodsListPriceAdapter(mContext, 2,productShoppingList);
        goodsListAdapter.setShowAdd(true);
        binding.recyclerView.setAdapter(goodsListAdapter);

        // With setHeaderAndEmpty(true), the adapter shows the empty view together with its header
        // when the list is empty; obserCommonEvent fills that view with error or empty text.
        emptyView = new EmptyView(mContext);
        goodsListAdapter.setEmptyView(emptyView);
        goodsListAdapter.setHeaderAndEmpty(true);

        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hides the keyboard before opening the details screen, passing the price
                // permission known at the moment of the click.
                InputMethodUtils.hide(mContext);
                String id = goodsListAdapter.getData().get(position).getId();
                GoodsDetailsActivity.startActivity(mContext, false, id, goodsPricePerm,
                        LoginUtil.getCompanyInfo(mContext).getCompanyId(), "", "", null);
            }
        });
        // A child-view click starts the space list, SKU details and dialog chain for that row.
        goodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                GoodsSkuBean item = goodsListAdapter.getItem(position);
                showGoodsSelectView(item);
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) hide the keyboard; scrolling up leaves it open.
                if (dy > 0) {
                    InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });

    }
    /**
     * Puts the bill id into the view model's param map before getSpaceList(1), and records the
     * item so obserSpaceList knows which SKU to fetch.
     */
    public void showGoodsSelectView(GoodsSkuBean item) {
        viewModel.param.put("bill_id",billId);
        currentProjectItem = item;
        viewModel.getSpaceList(1);
    }

    private void initHeadView() {
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button goes through the view model's finish rather than finishing the
                // activity here.
                viewModel.finish();
            }
        });
        etSelectProject = binding.wjSearchBarView.getEtSelectProject();
        binding.wjSearchBarView.setCancelVisibility(false);
        binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // An empty trimmed keyword is sent as null, so a search with blank text lists
                // goods without a keyword filter.
                String keyword = etSelectProject.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    viewModel.searchProductParam.setKeyword(keyword);
                } else {
                    viewModel.searchProductParam.setKeyword(null);
                }
                viewModel.getPrdSpuListSearch(SwipyRefreshLayoutDirection.TOP);
                InputMethodUtils.hide(mContext);
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyword = etSelectProject.getText().toString().trim();

                // On the IME search action a blank keyword shows a toast and consumes the event by
                // returning true. A non-blank keyword searches, and the method then returns false,
                // so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(keyword)) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodUtils.hide(mContext);
                    viewModel.searchProductParam.setKeyword(keyword);
                    viewModel.getPrdSpuListSearch(SwipyRefreshLayoutDirection.TOP);

                }
                return false;
            }
        });
        binding.wjSearchBarView.setOnClickClearImgListener(new WJSearchBarView.OnClickClearImgListener() {
            @Override
            public void clickClearImg() {
                // setText("") already triggers afterTextChanged, which runs one search, so this
                // handler ends up searching twice with a null keyword.
                etSelectProject.setText("");
                etSelectProject.requestFocus();
                InputMethodUtils.hide(mContext);
                viewModel.searchProductParam.setKeyword(null);
                viewModel.getPrdSpuListSearch(SwipyRefreshLayoutDirection.TOP);
            }
        });
        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptiness is checked on the raw text while the stored keyword is trimmed, so
                // text of two spaces sets the keyword to "" instead of null. Every edit starts a
                // new search from the top.
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    viewModel.searchProductParam.setKeyword(null);
                } else {
                    viewModel.searchProductParam.setKeyword(etSelectProject.getText().toString().trim());
                }
                viewModel.getPrdSpuListSearch(SwipyRefreshLayoutDirection.TOP);
            }
        });
        binding.wjSearchBarView.setOnClickCancelListener(new WJSearchBarView.OnClickCancelListener() {
            @Override
            public void clickCancel() {
                InputMethodUtils.hide(mContext);
                viewModel.searchProductParam.setKeyword(null);
                // Clearing the text also fires the text watcher's search, in addition to the
                // explicit search below; the search panel is then hidden.
                binding.wjSearchBarView.getEtSelectProject().setText("");
                binding.wjSearchBarView.requestFocus();
                binding.llSearchView.setVisibility(View.GONE);
                viewModel.getPrdSpuListSearch(SwipyRefreshLayoutDirection.TOP);
            }
        });
        etSelectProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llSearchView.setVisibility(View.VISIBLE);
            }
        });
        // Focus alone decides whether the search panel and its cancel button are visible.
        binding.wjSearchBarView.getEtSelectProject().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    binding.llSearchView.setVisibility(View.VISIBLE);
                    binding.wjSearchBarView.setCancelVisibility(true);
                } else {
                    binding.llSearchView.setVisibility(View.GONE);
                    binding.wjSearchBarView.setCancelVisibility(false);
                }
            }
        });
    }

    //显示清单
    private void showShoppingCar() {
        // The dialog is created once, but it gets the current cart and a new listener on every
        // opening.
        if (shoppingCarDialogFragment == null) {
            shoppingCarDialogFragment = new ShoppingCarDialogFragment();
        }
        shoppingCarDialogFragment.setData(productShoppingList);
        shoppingCarDialogFragment.setShoppingChangListener(new ShoppingChangListener() {
            @Override
            public void change(String num, int pos) {
                // A quantity that parses to 0 removes the row at pos. Any other value is stored as
                // a decimal string, so "3" becomes "3.0".
                double aNum = DataUtils.geParseDouble(num);
                if (aNum == 0) {
                    Log.e("bzw", "删除目标index:" + pos);
                    // Any exception from the removal, such as an out-of-range position, is caught
                    // and ignored, and the refresh below still runs.
                    try{
                        productShoppingList.remove(pos);
                    }catch (Exception e){

                    }

                } else {
                    productShoppingList.get(pos).setNum("" + aNum);
                }

                // After each change, the dialog, the bottom tab and both adapters are refreshed
                // because they all show the same cart list.
                shoppingCarDialogFragment.setRefreshList();
                binding.shoppingTabView.setData(productShoppingList);
                goodsListAdapter.notifyDataSetChanged();
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void clear() {
                // Clearing empties the cart in place, refreshes every view that shows it and
                // closes the dialog.
                productShoppingList.clear();
                goodsListAdapter.notifyDataSetChanged();
                searchAdapter.notifyDataSetChanged();
                shoppingCarDialogFragment.setRefreshList();
                binding.shoppingTabView.setData(productShoppingList);
                shoppingCarDialogFragment.dismiss();

            }

            @Override
            public void save() {
                // Save from inside the dialog goes through the same submitGoods path as the tab's
                // save button.
                binding.shoppingTabView.setSaveBtnEnable(false);
                submitGoods();
            }
        });
        shoppingCarDialogFragment.show(getSupportFragmentManager(), "shoppingCar");
    }

    /**
     * Builds one request row per cart entry, keeping cart order. An empty cart still calls
     * submitGoodsToBill, with an empty list.
     */
    private void submitGoods() {
        List<AddGoodsParams> list = new ArrayList<>();
        for (ProductShoppingBean shoppingBean : productShoppingList) {
            AddGoodsParams addGoodParam = new AddGoodsParams();
            addGoodParam.setBill_id(billId);
            // The company id comes from the login info with "cmp#" removed, so "cmp#123" is sent
            // as "123".
            addGoodParam.setCompany_id(LoginUtil.getCompanyInfo(this).getBus_id().replace("cmp#",""));//企业id 去掉cmp#
            addGoodParam.setItem_type(""+shoppingBean.getGoods_type());
            String objId = "";
            // Goods type 1 takes its id from the SKU bean and type 2 from the quota bean; any
            // other type is sent with an empty object id.
            if (shoppingBean.getGoods_type() == 1) {
                objId = shoppingBean.getSkuBean().getId();
            } else if (shoppingBean.getGoods_type() == 2) {
                objId = shoppingBean.getQuotaBean().getId();
            }
            addGoodParam.setObj_id(objId);
            addGoodParam.setSpace_id(shoppingBean.getSpaceId());//空间id
            addGoodParam.setStrike_opr(shoppingBean.getStrike_opr());
            addGoodParam.setSuper_item_id("0");
            // The quantity travels as the calculation content; the other calculation fields are
            // sent as the fixed value "0".
            AddGoodsParams.PhpCalcInfoBean phpBean = new AddGoodsParams.PhpCalcInfoBean();
            phpBean.setContent(shoppingBean.getNum());
            phpBean.setCalc_id("0");
            phpBean.setKeep_num("0");
            phpBean.setKeep_type("0");
            phpBean.setType("0");
            addGoodParam.setPhp_calc_info(phpBean);
            list.add(addGoodParam);
        }
        viewModel.submitGoodsToBill(list);
    }

    /**
     * 初始化筛选条件
     */
    private void initFilter() {
        //跟随筛选
        binding.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAllFilter();
                binding.goodsFollowMorePanel.setVisibility(View.VISIBLE);
            }
        });
        binding.goodsFollowMorePanel.setOnSelectListener(new GoodsFollowView.FollowSelectListener() {
            @Override
            public void onSure(Item item) {
                setSelectFirstFollow(item);
                binding.goodsFollowMorePanel.setVisibility(View.GONE);
            }

            @Override
            public void onClose() {
                binding.goodsFollowMorePanel.setVisibility(View.GONE);
            }
        });
        binding.horizonRvView.setTag(7);
        binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                setSelectFirstFollow(item);
            }
        });
        //二级跟随分类
        leftFilterAdapter = new LeftFilterAdapter();
        binding.rvCategory2.setAdapter(leftFilterAdapter);
        leftFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A second-level pick filters by its level-two id and resets the brand and series
                // filters. Its first third-level child is checked in the bar, but the category
                // filter stays at the level-two id until a third-level item is tapped.
                Item secondItem = leftFilterAdapter.getData().get(position);
                String categoryId = secondItem.getCategory_two_id();
                setCategoryId(categoryId);
                resetSelectState(leftFilterAdapter.getData());
                secondItem.setCheck(true);
                resetBrand(categoryId);
                resetSeries();
                closeAllFilter();
                if (secondItem.getItems() != null && secondItem.getItems().size() > 0) {
                    binding.horizonRvViewFollow3.setVisibility(View.VISIBLE);
                    binding.horizonRvViewFollow3.setNewData(secondItem.getItems());
                    resetSelectState(secondItem.getItems());
                    secondItem.getItems().get(0).setCheck(true);

                } else {
                    binding.horizonRvViewFollow3.setVisibility(View.GONE);
                }
                // The left list is redrawn so only the tapped row shows as checked, and the list
                // is then reloaded from the top.
                leftFilterAdapter.notifyDataSetChanged();
                viewModel.getPrdSpuListByRole(SwipyRefreshLayoutDirection.TOP);

            }
        });
        binding.horizonRvViewFollow3.setTag(8);
        binding.horizonRvViewFollow3.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                // A third-level pick narrows the category filter to the level-three id and resets
                // the brand and series filters the same way.
                String categoryId = item.getCategory_three_id();
                setCategoryId(categoryId);
                resetBrand(categoryId);
                resetSeries();
                closeAllFilter();
                viewModel.getPrdSpuListByRole(SwipyRefreshLayoutDirection.TOP);
            }
        });

    }

    /**
     * Switches the top-level category: it resets the category, brand and series filters, reloads
     * the list, and checks the first child if the new category has children. When it has none, the
     * left list keeps what it showed before.
     */
    private void setSelectFirstFollow(Item item) {
        String categoryId = item.getCategory_one_id();
        setCategoryId(categoryId);
        resetBrand(categoryId);
        resetSeries();
        closeAllFilter();
        viewModel.getPrdSpuListByRole(SwipyRefreshLayoutDirection.TOP);
        List<Item> secondList = item.getItems();
        if (secondList != null && secondList.size() > 0) {
            resetSelectState(secondList);
            secondList.get(0).setCheck(true);
            leftFilterAdapter.setNewData(secondList);
        }
        // Every top-level item is unchecked and the one whose level-one id matches is checked; the
        // bar scrolls to the last match, or to 0 if none matches.
        int position = 0;
        for (int i = 0; i < binding.horizonRvView.getData().size(); i++) {
            binding.horizonRvView.getData().get(i).setCheck(false);
            if (binding.horizonRvView.getData().get(i).getCategory_one_id().equals(item.getCategory_one_id())) {
                binding.horizonRvView.getData().get(i).setCheck(true);
                position = i;
            }
        }
        binding.goodsFollowMorePanel.notifyDataSetChanged();
        binding.horizonRvView.setPosition(position);
        // The third-level bar is hidden because a new top-level choice has no third-level
        // selection yet.
        binding.horizonRvViewFollow3.setVisibility(View.GONE);
    }

    /**
     * 关闭所有筛选
     */
    private void closeAllFilter() {
        binding.brandFilter.close();
        binding.seriesFilter.close();
        binding.labelFilter.close();
    }

    /**
     * A non-empty id becomes a one-element category_ids list; an empty or null id clears the
     * category filter.
     */
    private void setCategoryId(String categoryId) {
        if (!TextUtils.isEmpty(categoryId)) {
            List<String> params = new ArrayList<>();
            params.add(categoryId);
            viewModel.productParamByRole.setCategory_ids(params);
        } else {
            viewModel.productParamByRole.setCategory_ids(null);
        }
    }

    /**
     * The brand is added to the series request only when brandId parses to a number above 0. Every
     * shown caller runs resetBrand first, which sets brandId to "", so those series requests go
     * out without a brand.
     */
    private void resetSeries() {
        if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
            viewModel.skuSeriesRequestParams.setBrand_id(brandId);
        } else {
            viewModel.skuSeriesRequestParams.setBrand_id(null);
        }
        viewModel.getSeriesList();
    }

    /**
     * Clears the brand choice and its label, points the brand list and the series request at the
     * new category (or at none when the id is empty), reloads brands and drops the brand filter
     * from the product request. The series filter in productParamByRole is left as it was.
     */
    private void resetBrand(String categoryId) {
        binding.brandFilter.setSelected(false);
        binding.brandFilter.setTxtName("全部品牌");
        brandId = "";
        if (!TextUtils.isEmpty(categoryId)) {
            viewModel.cateParams.put("cate_id", categoryId);
            viewModel.skuSeriesRequestParams.setCate_id(categoryId);
        } else {
            viewModel.cateParams.remove("cate_id");
            viewModel.skuSeriesRequestParams.setCate_id(null);
        }
        viewModel.getBrandListByCate();
        viewModel.productParamByRole.setBrand_ids(null);
    }

    /**
     * 重置选中状态
     */
    private void resetSelectState(List<Item> secondList) {
        for (Item secondItem : secondList) {
            secondItem.setCheck(false);
        }
    }

    private void getMoneyInfoPerm() {
        // Asks for the button permissions of page "app_order_cart_index"; whether the callback
        // runs later or right away depends on PagePermButton.
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                // The result of the permission check decides whether prices are shown in the main
                // list and in the search list.
                goodsPricePerm = OrderCartDataManager.hasPerm(buttonListBeans, "app_btn_view_order_amount");
                goodsListAdapter.setGoodsPerm(goodsPricePerm);
                searchAdapter.setGoodsPerm(goodsPricePerm);
            }

            @Override
            public void buttonFailed(String str) {

            }
        });

    }

    private void initDropFilter() {
        // Drop-down panels get half the screen height and 80% of its width; on a 1080 by 1920
        // screen that is 960 px tall and 864 px wide.
        int dropHeight = (int) (AppUtils.getScreenHeight(mContext) * 0.5);
        binding.brandFilter.setExpandedViewHeight(dropHeight);
        binding.seriesFilter.setExpandedViewHeight(dropHeight);
        binding.labelFilter.setExpandedViewHeight(dropHeight);

        brandView = new FilterGridView(mContext);
        seriesView = new FilterGridView(mContext);
        labelView = new FilterGridView(mContext);
        // Only the tag grid allows multiple selection; brand and series expect a single item.
        labelView.setMulti(true);
        int dropWidth = (int) (AppUtils.getScreenWidth(mContext) * 0.8);
        binding.brandFilter.setExpandedViewWithWidth(brandView, dropWidth);
        binding.seriesFilter.setExpandedViewWithWidth(seriesView, dropWidth);
        binding.labelFilter.setExpandedViewWithWidth(labelView, dropWidth);

        setFilterListener();
    }


    private void setFilterListener() {
        brandView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void reset() {

            }

            @Override
            public void confirm(List<Item> selectItems) {
                // One selected item sets the label to its name, but the filter is highlighted only
                // when its id parses to a number above 0. Several items reset the label and
                // brandId and leave the highlight as it was, and no items resets both.
                if (selectItems != null && selectItems.size() > 0) {
                    if (selectItems.size() == 1) {
                        Item item = selectItems.get(0);
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            binding.brandFilter.setSelected(true);
                        } else {
                            binding.brandFilter.setSelected(false);
                        }
                        binding.brandFilter.setTxtName(item.getName());
                        brandId = item.getId();
                    } else {
                        binding.brandFilter.setTxtName("全部品牌");
                        brandId = "";
                    }
                } else {
                    binding.brandFilter.setTxtName("全部品牌");
                    binding.brandFilter.setSelected(false);
                    brandId = "";
                }
                binding.brandFilter.close();
                // The brand filter goes into the product request only for an id above 0; otherwise
                // brand_ids is cleared.
                if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
                    List<String> brandIdList = new ArrayList<>();
                    brandIdList.add(brandId);
                    viewModel.productParamByRole.setBrand_ids(brandIdList);
                } else {
                    viewModel.productParamByRole.setBrand_ids(null);
                }

                //刷新系列数据
                if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
                    viewModel.skuSeriesRequestParams.setBrand_id(brandId);
                } else {
                    viewModel.skuSeriesRequestParams.setBrand_id(null);
                }
                // A brand change discards any chosen series: the series filter, its label and its
                // grid are reset, and the series list is reloaded for the new brand before the
                // goods reload.
                viewModel.productParamByRole.setSeries_id(null);
                seriesId = null;
                binding.seriesFilter.setTxtName("全部系列");
                binding.seriesFilter.setSelected(false);
                seriesView.setClean();
                viewModel.getSeriesList();
                viewModel.getPrdSpuListByRole(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> items) {

            }
        });
        seriesView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void reset() {

            }

            @Override
            public void confirm(List<Item> selectItems) {
                // Same single-item rules as the brand grid: the label and seriesId follow one
                // chosen item, the highlight needs an id above 0, and several or no items reset to
                // no series.
                if (selectItems != null && selectItems.size() > 0) {
                    if (selectItems.size() == 1) {
                        Item item = selectItems.get(0);
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            binding.seriesFilter.setSelected(true);
                        } else {
                            binding.seriesFilter.setSelected(false);
                        }
                        binding.seriesFilter.setTxtName(item.getName());
                        seriesId = item.getId();
                    } else {
                        binding.seriesFilter.setTxtName("全部系列");
                        seriesId = "";
                    }
                } else {
                    binding.seriesFilter.setTxtName("全部系列");
                    binding.seriesFilter.setSelected(false);
                    seriesId = "";
                }
                binding.seriesFilter.close();
                // Unlike brand, a series choice does not reload any other filter list; it only
                // reloads the goods.
                if (!TextUtils.isEmpty(seriesId) && DataUtils.geParseNumber(seriesId) > 0) {
                    viewModel.productParamByRole.setSeries_id(seriesId);
                } else {
                    viewModel.productParamByRole.setSeries_id(null);
                }
                viewModel.getPrdSpuListByRole(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> items) {

            }
        });
        labelView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void reset() {

            }

            @Override
            public void confirm(List<Item> selectItems) {
                // Tag filters send each item's value, not its id. With no selection an empty list
                // is sent rather than null, and the label resets.
                List<String> ids = new ArrayList<>();
                if (selectItems != null && selectItems.size() > 0) {
                    binding.labelFilter.setSelected(true);
                    for (Item item : selectItems) {
                        ids.add(item.getValue());
                    }
                    // One tag shows its own name and several show the multi-select label; either
                    // way the filter is highlighted.
                    if (selectItems.size() == 1) {
                        binding.labelFilter.setTxtName(selectItems.get(0).getName());
                    } else {
                        binding.labelFilter.setTxtName("多选");
                    }
                } else {
                    binding.labelFilter.setTxtName("全部标签");
                    binding.labelFilter.setSelected(false);
                }
                binding.labelFilter.close();

                viewModel.productParamByRole.setTags(ids);
                viewModel.getPrdSpuListByRole(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> items) {

            }
        });
    }

    private void initSearchGoodsList() {
        // Mirrors the category list adapter over the same cart list, so search rows and category
        // rows reflect the same cart.
        searchAdapter = new GoodsListPriceAdapter(mContext, 2, productShoppingList);
        searchAdapter.setShowAdd(true);
        binding.recyclerSearch.setAdapter(searchAdapter);

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InputMethodUtils.hide(mContext);
                String id = searchAdapter.getData().get(position).getId();
                GoodsDetailsActivity.startActivity(mContext, false, id, goodsPricePerm,
                        LoginUtil.getCompanyInfo(mContext).getCompanyId(), "", "", null);
            }
        });
        // Adding from a search result uses the same space, details and dialog chain as the
        // category list.
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsSkuBean item = searchAdapter.getItem(position);
                showGoodsSelectView(item);
            }
        });

        binding.recyclerSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // As in the category list, only downward scrolls hide the keyboard.
                if (dy > 0) {
                    InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });
    }

    private void bottomShopCar() {
        binding.shoppingTabView.setOnShoppingTabListener(new ShoppingTabView.OnShoppingTabListener() {
            @Override
            public void showDetail() {
                showShoppingCar();
            }

            @Override
            public void save() {
                // Save is disabled before submitting and re-enabled by either observer in
                // obserSubmitBill, once the submit succeeds or fails.
                binding.shoppingTabView.setSaveBtnEnable(false);
                submitGoods();
            }
        });
        // Binds the tab to the cart list once at startup; later changes call setData again with
        // the same list.
        binding.shoppingTabView.setData(productShoppingList);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Finishes every activity registered with FinishActivityManager, including this one and
        // any others added to it, when this screen is destroyed.
        FinishActivityManager.getManager().finishAllActivity();
    }

    public void setProductShoppingList(List<ProductShoppingBean> shoppingList) {
        // Entries that match an existing row by getIndex are added to it; others are appended as
        // the same objects the dialog passed. Two entries for the same SKU and space in one batch
        // end up as one row, because the first is appended before the second is looked up.
        for (int i = 0; i < shoppingList.size(); i++) {
            int index = getIndex(shoppingList.get(i));
            if (index == -1) {
                productShoppingList.add(shoppingList.get(i));
            } else {
                // Quantities are merged by parsing both sides as decimals, as the cart dialog
                // stores them, so for example "2.5" plus "3" becomes "5.5".
                double aNum = DataUtils.geParseDouble(productShoppingList.get(index).getNum()) + DataUtils.geParseDouble(shoppingList.get(i).getNum());
                productShoppingList.get(index).setNum("" + aNum);
            }
        }
        binding.shoppingTabView.setData(productShoppingList);
        getChangeUnitList();	//换算基本单位数量

    }

    /** Sequence of the latest unit conversion request; older responses are ignored. */
    private int unitConvertRequestSeq;

    /**
     * Sends only goods-type-1 rows for conversion, recording each row's position in the request
     * list. For a cart [SKU A, quota Q, SKU B], A gets index 0 and B index 1, and the response
     * element at that index is written back to the row.
     */
    private void getChangeUnitList() {
        UnitConvertParam convertParam = new UnitConvertParam();
        List<UnitConvertParam.ConvertListBean> convertListBeanList = new ArrayList<>();
        for (int i = 0; i < productShoppingList.size(); i++) {
            if (productShoppingList.get(i).getGoods_type() == 1) {
                UnitConvertParam.ConvertListBean convertListBean = new UnitConvertParam.ConvertListBean();
                convertListBean.setSku_id(productShoppingList.get(i).getSkuBean().getId());
                convertListBean.setItem_num(productShoppingList.get(i).getNum());
                convertListBean.setUnit_id(productShoppingList.get(i).getSkuBean().getPrice_unit_id());
                productShoppingList.get(i).setGoodsIndex(convertListBeanList.size());	//记录请求接口下角标
                convertListBeanList.add(convertListBean);
            }
        }
        convertParam.setConvert_list(convertListBeanList);
        // With no SKU rows in the cart, no request is sent and the sequence number is not
        // advanced.
        if (convertListBeanList.size() <= 0) {
            return;
        }
        // The number is taken before the call and compared when the response arrives, so only the
        // newest request can update the cart.
        final int requestSeq = ++unitConvertRequestSeq;
        GeneralServiceBiz.getInstance(mContext).skuUnitConvertSimple(convertParam, new rx.Observer<BaseResponse<List<UnitsConvertBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<UnitsConvertBean>> customerData) {
                if (requestSeq != unitConvertRequestSeq) {
                    return;
                }
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    // Assumes the response list follows request order and covers every recorded
                    // goodsIndex; the new basic quantities are then shown in the tab and both
                    // lists.
                    for (int i = 0; i < productShoppingList.size(); i++) {
                        if (productShoppingList.get(i).getGoods_type() == 1) {
                            int goodsIndex = productShoppingList.get(i).getGoodsIndex();
                            productShoppingList.get(i).setBasic_num(customerData.getData().get(goodsIndex).getBasic_unit_number());
                        }
                    }
                    binding.shoppingTabView.setData(productShoppingList);
                    goodsListAdapter.notifyDataSetChanged();
                    searchAdapter.notifyDataSetChanged();
                } else {
                    // A non-OK response code only shows the server's description as a toast.
                    ToastView.showAutoDismiss(PriceAddGoodsActivity.this.mContext, customerData.getDescription());
                }
            }
        });
    }

    //查找清单中相同商品的下标，没有则返回 -1
    private int getIndex(ProductShoppingBean productShoppingBean) {
        // Type 1 rows match on space id and SKU id, type 2 rows on quota id and space id, and rows
        // of different types never match. The first match wins, and entries of any other type
        // always get -1 and are appended.
        for (int i = 0; i < productShoppingList.size(); i++) {
            if (productShoppingBean.getGoods_type() == 1 && productShoppingList.get(i).getGoods_type() == 1) {
                if (productShoppingList.get(i).getSpaceId().equals(productShoppingBean.getSpaceId())
                        && productShoppingList.get(i).getSkuBean().getId().equals(productShoppingBean.getSkuBean().getId())) {
                    return i;
                }
            } else if (productShoppingBean.getGoods_type() == 2 && productShoppingList.get(i).getGoods_type() == 2) {
                if (productShoppingList.get(i).getQuotaBean().getId().equals(productShoppingBean.getQuotaBean().getId())
                        && productShoppingList.get(i).getSpaceId().equals(productShoppingBean.getSpaceId())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
