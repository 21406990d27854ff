/*
 * Lets the user pick quota items, put them in a cart with a quantity and a space, and submit the
 * cart to the bill passed in the launch intent. On start the views are wired, and after a short
 * delay a fixed filter is set and the category tree is requested. Its arrival selects the first
 * categories and loads the quota list. Tapping an item fetches the bill's space list, then opens a
 * bottom dialog whose confirmed picks are merged into productShoppingList, the one cart list that
 * both adapters, the tab bar and the cart dialog all hold. Saving turns the cart into
 * AddGoodsParams for submitGoodsToBill; on success the cart is emptied, a refresh event is posted
 * and a success page opens.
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

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.bean.QuotaBean;
import com.lorlaren.common_code.bean.UnitsConvertBean;
import com.lorlaren.common_code.bean.params.AddGoodsParams;
import com.lorlaren.common_code.bean.params.UnitConvertParam;
import com.lorlaren.common_code.callback.OnShoppingSelectListener;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ShoppingChangListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityPriceAddQuotaBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.FinishActivityManager;
import com.lorlaren.common_code.pages.adapter.AddQuotaProjectAdapter;
import com.lorlaren.common_code.pages.adapter.LeftFilterAdapter;
import com.lorlaren.common_code.pages.price.PriceAddGoodsSuccessActivity;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.GoodsFollowView;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.ShoppingTabView;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.dialog.ShoppingCarDialogFragment;
import com.lorlaren.common_code.widget.dialog.WJAddQuotaBottomView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择定额
 */
public class PriceAddQuotaActivity extends AppBaseVMActivity<ActivityPriceAddQuotaBinding, PriceAddQuotaViewModel> {
    /**
     * Holds the level-two categories shown in rvCategory2. Its data is replaced whenever a
     * level-one category is chosen that has children.
     */
    private LeftFilterAdapter leftFilterAdapter;

    /**
     * Main quota list adapter. It is built with the cart list, so every cart change is followed by
     * notifyDataSetChanged on it.
     */
    private AddQuotaProjectAdapter quotaListAdapter;
    /**
     * Empty view of the main list. Its content is switched by the NET_ERROR, API_ERROR and
     * EMPTY_DATA events in obserCommonEvent.
     */
    private EmptyView emptyView;
    /**
     * EditText of the search bar, taken in initHeadView. Both scroll listeners use its window
     * token to hide the keyboard, so initHeadView must run before the lists can scroll.
     */
    private EditText etSelectProject;
    /**
     * Adapter for keyword search results. It is built with the same cart list as quotaListAdapter.
     */
    private AddQuotaProjectAdapter searchAdapter;
    /**
     * Read from the "price_type" extra, 0 when absent. It is forwarded to the bottom dialog under
     * the same key.
     */
    private int mPriceType;

    private String billId; // 核算单id
    /**
     * Only read in this class, never assigned, so GoodsDetailsActivity receives its default value
     * false.
     */
    private boolean goodsPricePerm;
    /**
     * Created on the first showShoppingCar call and reused afterwards.
     */
    private ShoppingCarDialogFragment shoppingCarDialogFragment;
    /**
     * The cart. The same instance is handed to both adapters, the tab view and the cart dialog. It
     * is only changed in place (add, remove, clear, setNum) and never reassigned, so every holder
     * sees the same contents.
     */
    private List<ProductShoppingBean> productShoppingList = new ArrayList<>();
    /**
     * Created on the first showOrderDialog call and reused, so its confirm listener is registered
     * only once.
     */
    WJAddQuotaBottomView quotaBottomView;
    // 当前选中的定额
    private QuotaBean currentProjectItem;
    // 空间列表
    List<PriceStoreSpaceBean> priceStoreSpaceBeanList;
    /**
     * Read from the "customer_name" extra; a null or empty value is stored as an empty string.
     */
    private String customer_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_add_quota;
    }

    /**
     * The extra keys written here must match the ones initParam reads: "price_type", "BILL_ID" and
     * "customer_name".
     */
    public static void startActivity(Context context, int priceType, String billId, String customerName) {
        Intent intent = new Intent(context, PriceAddQuotaActivity.class);
        intent.putExtra("price_type", priceType);
        intent.putExtra("BILL_ID", billId);
        intent.putExtra("customer_name", customerName);
        context.startActivity(intent);
    }

    /**
     * Order matters. initHeadView sets etSelectProject before the list scroll listeners that use
     * it are added. Both adapters exist before any observer or dialog can notify them. firstFetch
     * runs last, so data only arrives once the views are ready.
     */
    @Override
    protected void initView() {
        FinishActivityManager.getManager().addActivity(this);
        initParam();
        initHeadView();
        initFilter();
        initGoodsList();
        initSearchGoodsList();
        bottomShopCar();
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        // All observers are tied to this activity's lifecycle, so they stop receiving updates once
        // it is destroyed.
        obserCommonEvent();

        obserFollow();
        obserGoodsList();
        obserSearchGoodsList();
        obserSpaceList();
        obserSubmitBill();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Besides the normal teardown, every activity registered with FinishActivityManager is
        // finished, including this one, which initView registered.
        FinishActivityManager.getManager().finishAllActivity();
    }

    /**
     * 提交结果
     */
    private void obserSubmitBill() {
        // Fires after a successful submit.
        viewModel.addGoodsLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // A copy is taken before clearing, because the shared cart list is emptied next
                // and the success page still needs the submitted entries.
                List<ProductShoppingBean> tempData = new ArrayList<>();
                tempData.addAll(productShoppingList);
                productShoppingList.clear();
                quotaListAdapter.notifyDataSetChanged();
                searchAdapter.notifyDataSetChanged();
                binding.shoppingTabView.setData(productShoppingList);
                // The cart dialog is refreshed and dismissed only when it exists and is currently
                // showing.
                if (shoppingCarDialogFragment != null && shoppingCarDialogFragment.getDialog() != null) {
                    if (shoppingCarDialogFragment.getDialog().isShowing()) {
                        shoppingCarDialogFragment.setRefreshList();
                        shoppingCarDialogFragment.dismiss();
                    }
                }
                // Posted on the default EventBus with "replace_product" so that subscribers
                // elsewhere can reload their data.
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));
                // Submit disables the save button; it is re-enabled here on success and by the
                // error paths handled by progressLiveData.
                binding.shoppingTabView.setSaveBtnEnable(true);

                // The success page receives the submitted entries as a JSON string built from the
                // copy.
                PriceAddGoodsSuccessActivity.startActivity(mContext, JsonConverter.toJsonString(tempData));
            }
        });
    }

    /**
     * 空间列表
     */
    private void obserSpaceList() {
        // The space list arrives in answer to the getSpaceList call in showGoodsSelectView. It is
        // stored and used to open the selection dialog for currentProjectItem.
        viewModel.spaceListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> storeSpaceBeanList) {
                priceStoreSpaceBeanList = storeSpaceBeanList;
                showOrderDialog(currentProjectItem, priceStoreSpaceBeanList);
            }
        });
    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is missing. billId stays null in that case.
            mPriceType = intent.getIntExtra("price_type", 0);
            billId = intent.getStringExtra("BILL_ID");
            customer_name = intent.getStringExtra("customer_name");
            if (TextUtils.isEmpty(customer_name)) {
                customer_name = "";
            }
        }
    }

    /**
     * Returns without opening a dialog when no item is selected. The incoming space list must be
     * non-null, because the iterator loop below calls methods on it.
     */
    private void showOrderDialog(QuotaBean itemInfos, List<PriceStoreSpaceBean> priceStoreSpaceBeanList) {
        if (itemInfos == null) {
            return;
        }

        // The listener merges the confirmed picks into the cart and then refreshes the main list.
        if (quotaBottomView == null) {
            quotaBottomView = new WJAddQuotaBottomView();
            quotaBottomView.setOnSureSelectListener(new OnShoppingSelectListener() {
                @Override
                public void selectData(List<ProductShoppingBean> productShoppingBeanList) {
                    setProductShoppingList(productShoppingBeanList);
                    quotaListAdapter.notifyDataSetChanged();
                }
            });
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("spu_info", itemInfos);
        // The int is autoboxed to an Integer to fit putSerializable.
        bundle.putSerializable("price_type", mPriceType);

        // 去掉 is_dim_space 为 1 的空间
        for (Iterator<PriceStoreSpaceBean> it = priceStoreSpaceBeanList.iterator(); it.hasNext(); ) {
            // The filter works on the list instance delivered by spaceListLiveData, so that stored
            // list loses its is_dim_space 1 entries too. For example, spaces A(0), B(1), C(0)
            // leave [A, C], which is then serialised.
            PriceStoreSpaceBean val = it.next();
            if (1 == val.getIs_dim_space()) {
                it.remove();
            }
        }
        bundle.putString("space_list", JsonConverter.toJsonString(priceStoreSpaceBeanList));

        // Arguments are replaced on every call before the dialog is shown under the tag
        // "orderDialog".
        quotaBottomView.setArguments(bundle);
        quotaBottomView.show(getSupportFragmentManager(), "orderDialog");


    }

    /**
     * 定额搜索列表
     */
    private void obserSearchGoodsList() {
        // Each delivery replaces the whole search result list through setNewData.
        viewModel.quotaSearchLiveData.observe(this, new Observer<List<QuotaBean>>() {
            @Override
            public void onChanged(List<QuotaBean> quotaBeans) {
                searchAdapter.setNewData(quotaBeans);
            }
        });
    }

    /**
     * 定额列表
     */
    private void obserGoodsList() {
        // Each delivery replaces the whole main list. The refresh direction is handled separately
        // by directionLiveData.
        viewModel.quotaLiveData.observe(this, new Observer<List<QuotaBean>>() {
            @Override
            public void onChanged(List<QuotaBean> quotaBeans) {
                quotaListAdapter.setNewData(quotaBeans);
            }
        });
    }

    /**
     * Receives the category tree. When it is non-empty, the first level-one entry is checked and
     * its id becomes cate_id. Its first level-two child is also checked and loaded into the left
     * list, but cate_id stays the level-one id. With a null or empty list, cate_id is left
     * untouched. In every case the quota list is then loaded from the top.
     */
    private void obserFollow() {
        viewModel.quotaFollowLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> category_list) {
                if (category_list != null && category_list.size() > 0) {
                    List<Item> category2s = category_list.get(0).getItems();
                    category_list.get(0).setCheck(true);
                    setCategoryId(category_list.get(0).getCategory_one_id());
                    if (category2s != null && category2s.size() > 0) {
                        category2s.get(0).setCheck(true);
                        leftFilterAdapter.setNewData(category2s);
                    }

                }
                // The top bar and the more panel are given the same list reference.
                binding.horizonRvView.setNewData(category_list);
                binding.goodsFollowMorePanel.setData(category_list);

                viewModel.getQuotaList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    /**
     * Direction events configure each swipe container on its own. viewActionEvent drives both
     * refresh indicators together and the empty view. progressLiveData drives the blocking loading
     * dialog.
     */
    private void obserCommonEvent() {
        // 下拉，上啦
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
        // list的状态
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Both containers are switched together whichever list was loading. EMPTY_DATA
                // only changes the empty view and leaves the refreshing state as it is.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        binding.swipySearch.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        binding.swipySearch.setRefreshing(false);

                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        binding.swipySearch.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        binding.swipySearch.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                }
            }
        });

        // Used for blocking operations such as the submit. On errors it re-enables the save button
        // that save() disabled.
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(mContext, R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.NET_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        // The toast shows the message of the throwable carried by the event.
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().getMessage());
                        binding.shoppingTabView.setSaveBtnEnable(true);
                        break;
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        binding.shoppingTabView.setSaveBtnEnable(true);
                        break;

                }
            }
        });

    }

    /**
     * 第一次抓取数据
     */
    private void firstFetch() {

        // 第一次抓取数据
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);

        // Runs after 500 ms. The entries put into quotaParam stay in the map for later
        // getQuotaList calls, together with any cate_id added by setCategoryId.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.quotaParam.put("status", "1");
                viewModel.quotaParam.put("is_delete", "0");
                viewModel.quotaParam.put("prd_type", "1");
                viewModel.getFilterData();
            }
        }, 500);
    }

    /**
     * 选择定额列表
     */
    private void initGoodsList() {
        // Built with the cart list, so the rows can reflect what is already in the cart.
        quotaListAdapter = new AddQuotaProjectAdapter(mContext, productShoppingList);
        binding.recyclerView.setAdapter(quotaListAdapter);
        emptyView = new EmptyView(mContext);
        // With setHeaderAndEmpty(true), BaseQuickAdapter shows the header and the empty view
        // together when there is no data.
        quotaListAdapter.setEmptyView(emptyView);
        quotaListAdapter.setHeaderAndEmpty(true);
        // In the main list, a row click and a child click both start the space-then-dialog
        // selection flow.
        quotaListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showGoodsSelectView(quotaListAdapter.getItem(position));

            }
        });
        quotaListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                showGoodsSelectView(quotaListAdapter.getItem(position));
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The keyboard is hidden only for positive dy, that is, when the content scrolls
                // toward later items.
                if (dy > 0) {
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * 弹出界面
     */
    public void showGoodsSelectView(QuotaBean spu) {
        // bill_id is put into viewModel.param before the space request is made.
        viewModel.param.put("bill_id", billId);
        viewModel.getSpaceList(2);
        // Assigned after getSpaceList is called. The space observer reads it when the list
        // arrives, so the dialog opens for this item only if the delivery comes after this line.
        // Tapping another item before the response arrives changes the target.
        currentProjectItem = spu;
    }


    /**
     * 初始化头部
     */
    private void initHeadView() {

        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the view model rather than calling finish() directly.
                viewModel.finish();
            }
        });

        // Later handlers sometimes call getEtSelectProject() on the bar again, which reads the
        // same field.
        etSelectProject = binding.wjSearchBarView.getEtSelectProject();
        binding.wjSearchBarView.setCancelVisibility(false);
        binding.wjSearchBarView.setSearchHint("输入定额名称、编号搜索");

        // The keyword is trimmed. An empty result removes the keyword so the search runs
        // unfiltered. Every search restarts from the top and hides the keyboard.
        binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                String etKey = etSelectProject.getText().toString().trim();
                if (!TextUtils.isEmpty(etKey)) {
                    viewModel.quotaSearParam.put("keyword", etKey);
                } else {
                    viewModel.quotaSearParam.remove("keyword");
                }

                viewModel.getQuotaListSearch(SwipyRefreshLayoutDirection.TOP);
                InputMethodUtils.hide(mContext);
            }
        });

        // 设置软键盘搜索按钮
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // For IME_ACTION_SEARCH, an empty key shows a toast and returns true, which consumes
            // the action. Otherwise the keyboard is hidden, the keyword is set, a search is
            // requested, and false is returned so default handling continues. Other action ids are
            // ignored.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String key = etSelectProject.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(key)) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        return true;
                    } else {
                        InputMethodUtils.hide(mContext);
                    }
                    viewModel.quotaSearParam.put("keyword", key);
                    viewModel.getQuotaListSearch(SwipyRefreshLayoutDirection.TOP);

                }
                return false;
            }
        });

        // 点击x号
        binding.wjSearchBarView.setOnClickClearImgListener(new WJSearchBarView.OnClickClearImgListener() {
            @Override
            public void clickClearImg() {
                // setText("") also triggers afterTextChanged, which removes the keyword and
                // requests a search itself. One tap on the clear button therefore issues two
                // search requests.
                etSelectProject.setText("");
                etSelectProject.requestFocus();
                InputMethodUtils.hide(mContext);
                viewModel.quotaSearParam.remove("keyword");
                viewModel.getQuotaListSearch(SwipyRefreshLayoutDirection.TOP);

            }
        });


        // Every edit triggers a new search request, with no delay or batching.
        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The empty check is done on the untrimmed text. Text made only of spaces, such as
                // "  ", therefore puts an empty keyword "" instead of removing the key.
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    viewModel.quotaSearParam.remove("keyword");
                } else {
                    viewModel.quotaSearParam.put("keyword", etSelectProject.getText().toString().trim());
                }
                viewModel.getQuotaListSearch(SwipyRefreshLayoutDirection.TOP);
            }
        });

        // Clearing the text here also fires the TextWatcher's search. The panel is hidden and
        // another search is requested at the end.
        binding.wjSearchBarView.setOnClickCancelListener(new WJSearchBarView.OnClickCancelListener() {
            @Override
            public void clickCancel() {
                InputMethodUtils.hide(mContext);
                viewModel.quotaSearParam.remove("keyword");
                binding.wjSearchBarView.getEtSelectProject().setText("");
                binding.wjSearchBarView.requestFocus();
                binding.llSearchView.setVisibility(View.GONE);
                viewModel.getQuotaListSearch(SwipyRefreshLayoutDirection.TOP);
            }
        });

        // A click reopens the search panel even when the field already has focus, which the focus
        // listener alone would not do.
        etSelectProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llSearchView.setVisibility(View.VISIBLE);
            }
        });


        // Gaining focus shows the search panel and the cancel button; losing focus hides both.
        binding.wjSearchBarView.getEtSelectProject().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean setEditTextFocus) {
                if (setEditTextFocus) {
                    binding.llSearchView.setVisibility(View.VISIBLE);
                    binding.wjSearchBarView.setCancelVisibility(true);
                } else {
                    binding.llSearchView.setVisibility(View.GONE);
                    binding.wjSearchBarView.setCancelVisibility(false);
                }
            }
        });

    }

    /**
     * 展示购物车详细
     */
    private void showShoppingCar() {
        // Created once and reused. The data and the change listener are set again on every call.
        if (shoppingCarDialogFragment == null) {
            shoppingCarDialogFragment = new ShoppingCarDialogFragment();
        }

        // The dialog gets the cart list itself, so its edits and the activity's edits act on one
        // list.
        shoppingCarDialogFragment.setData(productShoppingList);
        shoppingCarDialogFragment.setShoppingChangListener(new ShoppingChangListener() {
            @Override
            public void change(String number, int currentItemIndex) {
                // 0或者 空删除
                double feeNumber = DataUtils.geParseDouble(number);
                // An exact zero removes the entry; any other value becomes the new quantity. "0.0"
                // removes it. "3" is stored as "3.0", because a double concatenated with "" keeps
                // its decimal part.
                if (feeNumber == 0) {
                    Log.e("bzw", "删除目标index:" + currentItemIndex);
                    // An out-of-range index throws, the exception is swallowed, and the list stays
                    // unchanged.
                    try {
                        productShoppingList.remove(currentItemIndex);
                    } catch (Exception e) {
                    }

                } else {
                    // 设置目标值数量
                    productShoppingList.get(currentItemIndex).setNum(feeNumber + "");
                }
                // After an edit the dialog, the tab bar and both adapters are refreshed, because
                // all of them hold the same cart list.
                shoppingCarDialogFragment.setRefreshList();
                binding.shoppingTabView.setData(productShoppingList);

                quotaListAdapter.notifyDataSetChanged();
                searchAdapter.notifyDataSetChanged();

            }

            @Override
            public void clear() {
                // Empties the shared list in place, refreshes every holder, then closes the
                // dialog.
                productShoppingList.clear();
                quotaListAdapter.notifyDataSetChanged();
                searchAdapter.notifyDataSetChanged();
                shoppingCarDialogFragment.setRefreshList();
                binding.shoppingTabView.setData(productShoppingList);
                shoppingCarDialogFragment.dismiss();
            }

            @Override
            public void save() {
                // The button stays disabled until addGoodsLiveData succeeds or progressLiveData
                // reports NET_ERROR or API_ERROR.
                binding.shoppingTabView.setSaveBtnEnable(false);
                submitGoods();
            }
        });
        shoppingCarDialogFragment.show(getSupportFragmentManager(), "shoppingCar");
    }

    /**
     * 提交数据
     */
    private void submitGoods() {
        // 拼接项目详情
        List<AddGoodsParams> projectList = new ArrayList<>();
        // Builds one AddGoodsParams per cart entry. An empty cart submits an empty list.
        for (ProductShoppingBean item : productShoppingList) {
            AddGoodsParams temp = new AddGoodsParams();
            temp.setBill_id(billId);
            // replace removes every "cmp#" occurrence from the bus id; for example "cmp#12"
            // becomes "12".
            temp.setCompany_id(LoginUtil.getCompanyInfo(this).getBus_id().replace("cmp#", ""));
            temp.setItem_type(item.getGoods_type() + "");
            String obj_id = "";
            // 1模型 2.定额
            if (item.getGoods_type() == 1) {
                // Type 1 takes the SKU id and type 2 the quota id. Any other type leaves obj_id as
                // an empty string.
                obj_id = item.getSkuBean().getId();
            } else if (item.getGoods_type() == 2) {
                obj_id = item.getQuotaBean().getId();
            }
            temp.setObj_id(obj_id);
            temp.setSpace_id(item.getSpaceId());
            temp.setStrike_opr(item.getStrike_opr());
            // super_item_id and the calc fields other than content are fixed at "0". content
            // carries the cart quantity string as stored, for example "3.0".
            temp.setSuper_item_id("0");
            AddGoodsParams.PhpCalcInfoBean phpCalcInfoBean = new AddGoodsParams.PhpCalcInfoBean();
            phpCalcInfoBean.setContent(item.getNum());
            phpCalcInfoBean.setCalc_id("0");
            phpCalcInfoBean.setKeep_num("0");
            phpCalcInfoBean.setKeep_type("0");
            phpCalcInfoBean.setType("0");

            temp.setPhp_calc_info(phpCalcInfoBean);

            projectList.add(temp);
        }

        // The outcome comes back through addGoodsLiveData on success or progressLiveData on
        // failure.
        viewModel.submitGoodsToBill(projectList);
    }

    /**
     * 初始化多级筛选
     */
    private void initFilter() {
        // Only opens the panel. It is closed by the panel's onSure and onClose.
        binding.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.goodsFollowMorePanel.setVisibility(View.VISIBLE);
            }
        });

        // Choosing in the panel applies the same selection as a tap on the top bar, then hides the
        // panel.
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


        // 一级类目
        binding.horizonRvView.setTag(7);
        // A tap on a level-one category resets the lower levels and reloads the list through
        // setSelectFirstFollow.
        binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item category) {
                setSelectFirstFollow(category);

            }
        });

        // 二级类目
        leftFilterAdapter = new LeftFilterAdapter();
        binding.rvCategory2.setAdapter(leftFilterAdapter);

        // cate_id becomes the clicked level-two id, the siblings are unchecked and the clicked one
        // is checked. If it has level-three children, they are shown with the first one checked,
        // yet cate_id stays the level-two id until a level-three item is tapped. The list is
        // reloaded from the top.
        leftFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Item category2 = leftFilterAdapter.getData().get(position);
                String category_two_id = category2.getCategory_two_id();
                setCategoryId(category_two_id);
                resetSelectState(leftFilterAdapter.getData());
                category2.setCheck(true);
                if (category2.getItems() != null && category2.getItems().size() > 0) {
                    binding.horizonRvViewFollow3.setVisibility(View.VISIBLE);
                    binding.horizonRvViewFollow3.setNewData(category2.getItems());
                    resetSelectState(category2.getItems());
                    category2.getItems().get(0).setCheck(true);
                } else {
                    binding.horizonRvViewFollow3.setVisibility(View.GONE);
                }
                leftFilterAdapter.notifyDataSetChanged();

                viewModel.getQuotaList(SwipyRefreshLayoutDirection.TOP);

            }
        });


        // 三级类目
        binding.horizonRvViewFollow3.setTag(8);
        // A tap on a level-three item narrows cate_id to that id and reloads from the top. Check
        // states are not changed in this class.
        binding.horizonRvViewFollow3.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item follow) {
                String category_three_id = follow.getCategory_three_id();
                setCategoryId(category_three_id);

                viewModel.getQuotaList(SwipyRefreshLayoutDirection.TOP);

            }
        });
    }

    /**
     * 设置一级栏目，并且传递默认值
     */
    private void setSelectFirstFollow(Item item) {
        // The list is requested before the UI state below is updated. When the item has no
        // children, the left list keeps its previous data.
        setCategoryId(item.getCategory_one_id());
        viewModel.getQuotaList(SwipyRefreshLayoutDirection.TOP);
        List<Item> category2s = item.getItems();

        if (category2s != null && category2s.size() > 0) {
            resetSelectState(category2s);
            category2s.get(0).setCheck(true);
            leftFilterAdapter.setNewData(category2s);
        }

        // 顶部类目的选中
        int position = 0;
        // Every top item is unchecked, and the one whose level-one id matches is checked. position
        // ends at the last match, or 0 if none matches. Each item's category_one_id must be
        // non-null, because equals is called on it.
        for (int i = 0; i < binding.horizonRvView.getData().size(); i++) {
            binding.horizonRvView.getData().get(i).setCheck(false);
            if (binding.horizonRvView.getData().get(i).getCategory_one_id().equals(item.getCategory_one_id())) {
                binding.horizonRvView.getData().get(i).setCheck(true);
                position = i;
            }
        }
        binding.goodsFollowMorePanel.notifyDataSetChanged();
        binding.horizonRvView.setPosition(position);

        // The level-three row is always hidden after a level-one change.
        binding.horizonRvViewFollow3.setVisibility(View.GONE);
    }

    /**
     * A null or empty id removes cate_id, so the next getQuotaList runs without a category filter.
     */
    private void setCategoryId(String id) {
        List<String> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(id)) {
            ids.add(id);
            viewModel.quotaParam.put("cate_id", id);
        } else {
            viewModel.quotaParam.remove("cate_id");
        }
    }

    private void resetSelectState(List<Item> list) {
        for (Item item : list) {
            item.setCheck(false);
        }
    }

    /**
     * 查找定额
     */
    private void initSearchGoodsList() {
        // Shares the cart list with the main adapter.
        searchAdapter = new AddQuotaProjectAdapter(mContext, productShoppingList);
        binding.recyclerSearch.setAdapter(searchAdapter);
        // Here a row click opens the goods detail page for that quota id. Only a child click
        // starts the cart selection flow.
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InputMethodUtils.hide(mContext);
                String quotaId = searchAdapter.getData().get(position).getId();
                GoodsDetailsActivity.startActivity(mContext, false, quotaId, goodsPricePerm,
                        LoginUtil.getCompanyInfo(mContext).getCompanyId(), "", "", null);
            }
        });

        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Same flow as in the main list: fetch the bill's spaces, then open the selection
                // dialog.
                showGoodsSelectView(searchAdapter.getItem(position));

            }
        });

        binding.recyclerSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * 初始化底部购物车
     */
    private void bottomShopCar() {
        // Both the tab bar and the cart dialog save through the same path: disable the button,
        // then submitGoods.
        binding.shoppingTabView.setOnShoppingTabListener(new ShoppingTabView.OnShoppingTabListener() {
            @Override
            public void showDetail() {
                showShoppingCar();
            }

            @Override
            public void save() {
                binding.shoppingTabView.setSaveBtnEnable(false);
                submitGoods();
            }
        });
        // The tab bar is given the shared cart list once here; later calls pass the same instance
        // again after each change.
        binding.shoppingTabView.setData(productShoppingList);
    }

    public void setProductShoppingList(List<ProductShoppingBean> productShoppingBeanList) {
        // Each incoming entry either joins an existing one, found by getIndex, or is appended as
        // the same object. Because appended entries are searched by the following iterations,
        // duplicates within one batch also merge.
        for (int i = 0; i < productShoppingBeanList.size(); i++) {
            int index = getIndex(productShoppingBeanList.get(i));
            if (index == -1) {
                productShoppingList.add(productShoppingBeanList.get(i));
            } else {
                // 相加
                double goodsNumber = DataUtils.geParseDouble(productShoppingList.get(index).getNum());
                double newGoodsNumber = DataUtils.geParseDouble(productShoppingBeanList.get(i).getNum());
                // Quantities are added as doubles and stored as text, for example "2" plus "1.5"
                // gives "3.5" and "2" plus "1" gives "3.0".
                goodsNumber = goodsNumber + newGoodsNumber;
                productShoppingList.get(index).setNum(goodsNumber + "");
            }
        }

        binding.shoppingTabView.setData(productShoppingList);

        // 如果有模型，需要转换数量
        getChangeUnitList();
    }

    /**
     * 获取转换单位数量
     */
    private void getChangeUnitList() {
        // Only goods_type 1 entries go into the request, numbered in cart order. A cart of [quota,
        // model A, model B] gives A index 0 and B index 1.
        UnitConvertParam param = new UnitConvertParam();
        List<UnitConvertParam.ConvertListBean> convertList = new ArrayList<>();
        for (int i = 0; i < productShoppingList.size(); i++) {
            if (productShoppingList.get(i).getGoods_type() == 1) {
                UnitConvertParam.ConvertListBean temp = new UnitConvertParam.ConvertListBean();
                temp.setSku_id(productShoppingList.get(i).getSkuBean().getId());
                temp.setItem_num(productShoppingList.get(i).getNum());
                temp.setUnit_id(productShoppingList.get(i).getSkuBean().getPrice_unit_id());
                // goodsIndex records this item's position in convertList, which the response
                // lookup below uses as an index into the returned list.
                productShoppingList.get(i).setGoodsIndex(convertList.size());
                convertList.add(temp);
            }
        }
        param.setConvert_list(convertList);
        // With no type 1 entries, no request is sent and basic_num stays as it is.
        if (convertList.size() <= 0) {
            return;
        }
        // onCompleted and onError are empty, so a failed request leaves basic_num unchanged and
        // shows nothing to the user.
        GeneralServiceBiz.getInstance(mContext).skuUnitConvertSimple(param, new rx.Observer<BaseResponse<List<UnitsConvertBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<UnitsConvertBean>> customerData) {

                // The conversion response is read by each model item's goodsIndex, which was set
                // to its position in the request's convert list when it was built. This only
                // holds if the list is unchanged between request and response; any add or removal
                // in between shifts positions and can mismatch quantities or index past the end of
                // the response data.
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    for (int i = 0; i < productShoppingList.size(); i++) {
                        if (productShoppingList.get(i).getGoods_type() == 1) {

                            int index = productShoppingList.get(i).getGoodsIndex();
                            // The response item at goodsIndex supplies basic_unit_number, which is
                            // stored as the entry's basic_num.
                            productShoppingList.get(i).setBasic_num(customerData.getData().get(index).getBasic_unit_number());
                        }
                    }
                    binding.shoppingTabView.setData(productShoppingList);
                    quotaListAdapter.notifyDataSetChanged();
                    searchAdapter.notifyDataSetChanged();
                } else {
                    // A code other than RESPONSE_OK shows the response description and leaves the
                    // cart unchanged.
                    ToastView.showAutoDismiss(mContext, customerData.getDescription());
                }

            }
        });
    }

    /**
     * 取出商品对应index
     */
    private int getIndex(ProductShoppingBean bean) {
        // A match needs the same goods_type, 1 or 2, plus equal space ids and equal SKU ids for
        // type 1 or equal quota ids for type 2. Entries of any other type never match and are
        // always appended. The first match wins. The existing entry's ids must be non-null,
        // because equals is called on them.
        for (int i = 0; i < productShoppingList.size(); i++) {

            // 模型
            if (bean.getGoods_type() == 1 && productShoppingList.get(i).getGoods_type() == 1) {
                if (productShoppingList.get(i).getSpaceId().equals(bean.getSpaceId()) &&
                        productShoppingList.get(i).getSkuBean().getId().equals(bean.getSkuBean().getId())) {
                    return i;
                }
            }
            // 定额
            else if (bean.getGoods_type() == 2 && productShoppingList.get(i).getGoods_type() == 2) {
                if (productShoppingList.get(i).getQuotaBean().getId().equals(bean.getQuotaBean().getId()) &&
                        productShoppingList.get(i).getSpaceId().equals(bean.getSpaceId())) {
                    return i;
                }
            }

        }
        return -1;
    }

    @Override
    public String getPageId() {
        return null;
    }
}
