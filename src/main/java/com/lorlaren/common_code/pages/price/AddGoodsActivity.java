/*
 * Runs a screen where the user picks goods (SKU rows, goods_type 1) and quota items (goods_type 2)
 * into a cart and submits the cart to one bill. initView reads the intent extras and chooses which
 * fragments the ViewPager hosts. It also wires the search panel, the tab radio group and the cart
 * bar. The public setProductShoppingList merges incoming rows into productShoppingList and then
 * requests basic-unit conversion for goods rows. Every view shares that one list, so each change
 * is followed by refreshing the tab view, the adapters, the cart dialog and the fragments.
 * submitGoods turns each row into an AddGoodsParams; the viewModel's LiveData results then clear
 * the cart, post a refresh event and re-enable saving.
 */
package com.lorlaren.common_code.pages.price;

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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.bean.QuotaBean;
import com.lorlaren.common_code.bean.UnitsConvertBean;
import com.lorlaren.common_code.bean.params.AddGoodsParams;
import com.lorlaren.common_code.bean.params.UnitConvertParam;
import com.lorlaren.common_code.bean.params.V2SkuListParam;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ShoppingChangListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityAddGoodsBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.FinishActivityManager;
import com.lorlaren.common_code.pages.adapter.AddPriceProjectAdapter;
import com.lorlaren.common_code.pages.adapter.AddQuotaProjectAdapter;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.ShoppingTabView;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.dialog.ShoppingCarDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加商品
 */
public class AddGoodsActivity extends AppBaseVMActivity<ActivityAddGoodsBinding, AddGoodsViewModel> {

    /** 预算单id */
    private String billId;
    /**
     * Read from the "price_type" extra, defaulting to 0. Outside replace mode, 3 shows only the
     * product fragment, 4 or 7 only the quota fragment, and any other value shows both with tabs.
     */
    private int mPriceType;
    /** 客户名称 */
    String customer_name;
    /** 清单中商品数据 */
    private List<ProductShoppingBean> productShoppingList = new ArrayList<>();
    /**
     * Both search-result adapters stay null until the search button runs setListAdapter, which is
     * why the code checks them for null before calling notifyDataSetChanged.
     */
    private AddPriceProjectAdapter addPriceProjectAdapter;
    private AddQuotaProjectAdapter addQuotaProjectAdapter;
    /**
     * Replaced with a new instance each time setListAdapter runs. The two event observers write
     * empty and error states into whichever instance is current.
     */
    private EmptyView emptyView;

    /**
     * Built on the first showShoppingCar call and reused afterwards, so its data list and listener
     * are set only once.
     */
    private ShoppingCarDialogFragment shoppingCarDialogFragment;

    /**
     * The search bar's input field, taken from searchView in initSearchView so that editor-action
     * and text-change listeners can be attached to it.
     */
    private EditText etSelectProject;
    /**
     * 替换模式传入的分类 ids
     **/
    private String cateIds;
    /**
     * 替换模式传入的平台商品Ids
     **/
    private String goodsIds;

    /**
     * Keys shared by the intent extras and the fragment argument Bundle. Their values are JSON
     * strings built from lists. A non-empty value under either key puts the screen into replace
     * mode.
     */
    public static final String PAGE_INTENT_CATE_IDS = "cate_ids";
    public static final String PAGE_INTENT_GOODS_IDS = "goods_ids";

    /***
     * 跳转添加商品界面
     * @param context 上下文
     * @param mPriceType 类型
     * @param billId 预算单id
     * @param customer_name 客户名
     */
    public static void startActivity(Context context, int mPriceType, String billId, String customer_name) {
        // This overload sends no cate or goods extras, so getStringExtra returns null for both and
        // initView takes the normal, non-replace branch.
        Intent mintent = new Intent(context, AddGoodsActivity.class);
        mintent.putExtra("price_type", mPriceType);
        mintent.putExtra("BILL_ID", billId);
        mintent.putExtra("customer_name", customer_name);
        context.startActivity(mintent);
    }

    /**
     * 跳转添加页 替换模式
     *
     * @param context       上下文
     * @param priceType     预算单类型
     * @param billId        预算单ID
     * @param customer_name 客户名称
     * @param cateIds       传入的分类id
     * @param goodsIds      传入的平台sku商品Ids
     */
    public static void startActivity(Context context, int priceType, String billId, String customer_name, List<String> cateIds, List<String> goodsIds) {
        Intent mintent = new Intent(context, AddGoodsActivity.class);
        mintent.putExtra("price_type", priceType);
        mintent.putExtra("BILL_ID", billId);
        mintent.putExtra("customer_name", customer_name);
        // The lists are serialized to JSON strings so they travel as String extras. initView then
        // passes them unchanged into the fragments' Bundle.
        mintent.putExtra(PAGE_INTENT_CATE_IDS, JsonConverter.toJsonString(cateIds));
        mintent.putExtra(PAGE_INTENT_GOODS_IDS, JsonConverter.toJsonString(goodsIds));
        mintent.putExtra("customer_name", customer_name);
        context.startActivity(mintent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks FinishActivityManager to finish the activities it tracks; this activity added
        // itself in initParam.
        FinishActivityManager.getManager().finishAllActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_goods;
    }

    private void initParam() {
        // Registered here so that the finishAllActivity call in onDestroy takes this activity into
        // account.
        FinishActivityManager.getManager().addActivity(this);
        Intent mIntet = getIntent();
        if (mIntet != null) {
            // When the extra is missing, the value 0 falls into the both-tabs branch of initView.
            mPriceType = mIntet.getIntExtra("price_type", 0);
            billId = mIntet.getStringExtra("BILL_ID");
            customer_name = mIntet.getStringExtra("customer_name");
            cateIds = mIntet.getStringExtra(PAGE_INTENT_CATE_IDS);
            goodsIds = mIntet.getStringExtra(PAGE_INTENT_GOODS_IDS);
            //如果为空则置为空字符串
            customer_name = TextUtils.isEmpty(customer_name) ? "" : customer_name;
        }
        //默认选择商品
        viewModel.productParamByRole.setCate_role_type("2");
    }

    //入口区域
    @Override
    protected void initView() {
        // Must run first, because billId, mPriceType, cateIds and goodsIds feed the fragment
        // Bundle and the layout choice below.
        initParam();
        initSearchView();
        binding.tvSiteAddress.setText(customer_name);
        binding.headTextTitle.setText(customer_name);
        binding.headLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.headRightImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter type follows the page shown at the moment of the tap, so search
                // results match the visible tab: product SKUs on page 0, quotas otherwise.
                setListAdapter();
                binding.llSearchLayout.setVisibility(View.VISIBLE);
            }
        });

        binding.swipyContainer.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorPrimary);

        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The swipe direction is passed to the current page's loader; the search paths
                // below always pass TOP.
                getSearchListData(direction);
            }
        });

        // Both fragments receive the same Bundle instance, holding the bill id, the price type and
        // the replace-mode id strings.
        AddProductFragment addProductFragment = new AddProductFragment();
        AddQuotaFragment addQuotaFragment = new AddQuotaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BILL_ID", billId);
        bundle.putInt("price_type", mPriceType);
        bundle.putString(PAGE_INTENT_CATE_IDS, cateIds);
        bundle.putString(PAGE_INTENT_GOODS_IDS, goodsIds);
        addProductFragment.setArguments(bundle);
        addQuotaFragment.setArguments(bundle);
        // Either id string being non-empty means replace mode, which forces a product-only layout.
        // Example: cateIds null and mPriceType 7 gives the quota-only page; mPriceType 5 gives two
        // tabs.
        if (TextUtils.isEmpty(cateIds) && TextUtils.isEmpty(goodsIds)) {
            if (3 == mPriceType) {
                //单一商品
                binding.rgTab.setVisibility(View.GONE);
                binding.headTextTitle.setVisibility(View.VISIBLE);
                binding.llCustomerContainer.setVisibility(View.GONE);
                fragments = new Fragment[]{addProductFragment};
            } else if (4 == mPriceType || 7 == mPriceType) {
                //单一配额
                binding.rgTab.setVisibility(View.GONE);
                binding.headTextTitle.setVisibility(View.VISIBLE);
                binding.llCustomerContainer.setVisibility(View.GONE);
                fragments = new Fragment[]{addQuotaFragment};
            } else {
                binding.rgTab.setVisibility(View.VISIBLE);
                binding.headTextTitle.setVisibility(View.GONE);
                binding.llCustomerContainer.setVisibility(View.VISIBLE);
                fragments = new Fragment[]{addProductFragment, addQuotaFragment};
            }
        } else {//替换模式下只支持商品
            binding.rgTab.setVisibility(View.GONE);
            binding.headTextTitle.setVisibility(View.VISIBLE);
            binding.llCustomerContainer.setVisibility(View.GONE);
            fragments = new Fragment[]{addProductFragment};
        }

        // Pages come straight from the fragments array by index, so the page count is 1 or 2 and
        // page order matches array order.
        binding.vpContainer.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });

        binding.vpContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio group in step with swipes, which relies on its children being
                // ordered like the pages. check() fires the listener below, which calls
                // setCurrentItem for the page already shown.
                binding.rgTab.check(binding.rgTab.getChildAt(position).getId());
                //切换页面时关闭所有打开的弹窗
                closeAllWindow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_1 maps to page 0 and rb_2 to page 1, matching the two-fragment order
                // {product, quota}.
                if (checkedId == R.id.rb_1) {
                    binding.vpContainer.setCurrentItem(0);
                } else if (checkedId == R.id.rb_2) {
                    binding.vpContainer.setCurrentItem(1);
                }
            }
        });

        binding.shoppingTabView.setOnShoppingTabListener(new ShoppingTabView.OnShoppingTabListener() {
            @Override
            public void showDetail() {
                // Opens the cart dialog; the cart itself lives in productShoppingList, not in the
                // tab view.
                showShoppingCar();
            }

            @Override
            public void save() {
                // Disabled right away to block repeat taps. It is enabled again in the
                // addGoodsLiveData observer on success, or when submitActionEvent reports action
                // 4 or 5.
                binding.shoppingTabView.setSaveBtnEnable(false);
                submitGoods();
            }
        });
        // The tab view is bound to the still-empty cart list from the start; later changes call
        // setData again with the same list.
        binding.shoppingTabView.setData(productShoppingList);
    }

    private void initSearchView() {
        binding.tvCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the panel resets search state. A fresh V2SkuListParam drops the keyword
                // and any other product filters, and cate_role_type "2" is set again as in
                // initParam.
                binding.llSearchLayout.setVisibility(View.GONE);
                viewModel.productParamByRole = new V2SkuListParam();
                viewModel.productParamByRole.setCate_role_type("2");
                // Quota filters live in a map keyed by "keyword", so clearing the map drops the
                // quota keyword.
                viewModel.quotaParam.clear();
                binding.searchView.setEtSelectProject("");
            }
        });

        binding.searchView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // Page 0 writes the keyword into the product params; any other page writes it into
                // the quota map. The reload then starts from TOP.
                if (binding.vpContainer.getCurrentItem() == 0) {
                    viewModel.productParamByRole.setKeyword(binding.searchView.getSearchContent());
                } else {
                    viewModel.quotaParam.put("keyword", binding.searchView.getSearchContent());
                }
                getSearchListData(SwipyRefreshLayoutDirection.TOP);

                //收起键盘
                InputMethodManager manager = (InputMethodManager) AddGoodsActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard after the search button is used, as the editor-action path
                // does through InputMethodUtils.
                manager.hideSoftInputFromWindow(binding.searchView.getWindowToken(), 0);
            }
        });

        etSelectProject = binding.searchView.getEtSelectProject();

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The trimmed text is used only for the emptiness check; the keyword actually sent
                // comes from searchView.getSearchContent().
                String searchText = etSelectProject.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(searchText)) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        // Returning true consumes the search action after the toast, so nothing
                        // else reacts to an empty query.
                        return true;
                    }
                    InputMethodUtils.hide(mContext);

                    if (binding.vpContainer.getCurrentItem() == 0) {
                        viewModel.productParamByRole.setKeyword(binding.searchView.getSearchContent());
                    } else {
                        viewModel.quotaParam.put("keyword", binding.searchView.getSearchContent());
                    }
                    getSearchListData(SwipyRefreshLayoutDirection.TOP);
                }
                // Returning false leaves the editor action unconsumed, both after a search and for
                // any action other than IME_ACTION_SEARCH.
                return false;
            }
        });

        binding.searchView.setOnClickClearImgListener(new WJSearchBarView.OnClickClearImgListener() {
            @Override
            public void clickClearImg() {
                // Empties the field and keeps focus on it; the keyword is then re-read from the
                // search bar for the current page and the list reloads from TOP.
                etSelectProject.setText("");
                etSelectProject.requestFocus();
                InputMethodUtils.hide(mContext);

                if (binding.vpContainer.getCurrentItem() == 0) {
                    viewModel.productParamByRole.setKeyword(binding.searchView.getSearchContent());
                } else {
                    viewModel.quotaParam.put("keyword", binding.searchView.getSearchContent());
                }

                getSearchListData(SwipyRefreshLayoutDirection.TOP);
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
                // Empty text removes the keyword from both parameter sets regardless of page, so
                // either page's next load is unfiltered. Non-empty text sets it only for the
                // current page. Every edit reloads from TOP.
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    viewModel.productParamByRole.setKeyword(null);
                    viewModel.quotaParam.remove("keyword");
                } else {
                    if (binding.vpContainer.getCurrentItem() == 0) {
                        viewModel.productParamByRole.setKeyword(binding.searchView.getSearchContent());
                    } else {
                        viewModel.quotaParam.put("keyword", binding.searchView.getSearchContent());
                    }
                }
                getSearchListData(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    /**
     * Assigned once in initView with one or two fragments. The pager, back handling,
     * notifyFragmenList and closeAllWindow all iterate or index this array.
     */
    private Fragment[] fragments;

    private void setListAdapter() {
        SimpleItemDecoration divider = new SimpleItemDecoration(this, 1, 0, 0);
        divider.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        binding.rvProductList.addItemDecoration(divider);

        if (binding.vpContainer.getCurrentItem() == 0) {
            // The adapter is also given the cart list, which is why cart changes elsewhere call
            // notifyDataSetChanged on it.
            addPriceProjectAdapter = new AddPriceProjectAdapter(mContext, productShoppingList);
            binding.rvProductList.setAdapter(addPriceProjectAdapter);
            emptyView = new EmptyView(mContext);
            addPriceProjectAdapter.setEmptyView(emptyView);
            addPriceProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the add button is handled. The tapped SKU goes to each
                    // AddProductFragment in fragments through showGoodsSelectView.
                    if (view.getId() == R.id.iv_add_btn) {
                        //设置添加的item
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof AddProductFragment) {
                                ((AddProductFragment) fragment).showGoodsSelectView(addPriceProjectAdapter.getItem(position));
                            }
                        }
                    }
                }
            });
        } else {
            // The quota adapter likewise receives the cart list, and its add button forwards the
            // tapped quota to each AddQuotaFragment.
            addQuotaProjectAdapter = new AddQuotaProjectAdapter(mContext, productShoppingList);
            binding.rvProductList.setAdapter(addQuotaProjectAdapter);
            emptyView = new EmptyView(mContext);
            addQuotaProjectAdapter.setEmptyView(emptyView);
            addQuotaProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_add_btn) {
                        //设置添加的item
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof AddQuotaFragment) {
                                ((AddQuotaFragment) fragment).showGoodsSelectView(addQuotaProjectAdapter.getItem(position));
                            }
                        }
                    }
                }
            });
        }
    }

    private void getSearchListData(SwipyRefreshLayoutDirection direction) {
        if (binding.vpContainer.getCurrentItem() == 0) {
            // Page 0 loads the product SKU list and any other page loads quotas. The results come
            // back through productLiveData or quotaLiveData, observed in initViewObservable.
            viewModel.getPrdSpuListByRole(direction);
        } else {
            viewModel.getQuotaList(direction);
        }
    }

    private void showShoppingCar() {
        // Creates the dialog once; later calls only show it again, so the listener closures keep
        // acting on the same productShoppingList.
        if (shoppingCarDialogFragment == null) {
            shoppingCarDialogFragment = new ShoppingCarDialogFragment();
            shoppingCarDialogFragment.setData(productShoppingList);
            shoppingCarDialogFragment.setShoppingChangListener(new ShoppingChangListener() {
                @Override
                public void change(String num, int pos) {
                    // The quantity string is parsed to a double, and a value of 0 means delete.
                    // Example: "0" at pos 1 removes row 1, while "3" stores "3.0", because "" +
                    // 3.0 yields "3.0".
                    double number = DataUtils.geParseDouble(num);
                    if (number == 0.0) { //删除按钮
                        Log.e("bzw", "删除目标index:" + pos);
                        try {
                            // An exception from remove, for example an out-of-range pos, is caught
                            // and the refresh below still runs.
                            productShoppingList.remove(pos);
                        } catch (Exception e) {

                        }
                    } else {
                        productShoppingList.get(pos).setNum("" + number);
                    }
                    // Refresh order: the dialog list first, then the tab view's totals, then every
                    // hosted fragment.
                    shoppingCarDialogFragment.setRefreshList();
                    binding.shoppingTabView.setData(productShoppingList);
                    notifyFragmenList();
                }

                @Override
                public void clear() {
                    // The cart is emptied in place, so every holder of this list sees it empty.
                    // The dialog is dismissed because nothing remains to show.
                    productShoppingList.clear();
                    //刷新列表
                    notifyFragmenList();
                    shoppingCarDialogFragment.setRefreshList();

                    binding.shoppingTabView.setData(productShoppingList);
                    //清空列表的情况下直接移除弹窗
                    shoppingCarDialogFragment.dismiss();
                }

                @Override
                public void save() {
                    // Does the same as the tab bar's save: disable the button first, then submit.
                    binding.shoppingTabView.setSaveBtnEnable(false);
                    submitGoods();
                }
            });
        }
        // Shown under the tag "shoppingCar" on the activity's fragment manager.
        shoppingCarDialogFragment.show(getSupportFragmentManager(), "shoppingCar");
    }

    private void notifyFragmenList() {
        // Asks each hosted fragment to redraw after a cart change; instanceof is needed because
        // the array may hold either type or both.
        for (Fragment fragment : fragments) {
            if (fragment instanceof AddProductFragment) {
                ((AddProductFragment) fragment).refreshList();
            } else if (fragment instanceof AddQuotaFragment) {
                ((AddQuotaFragment) fragment).refreshList();
            }
        }
    }

    @Override
    protected void initViewObservable() {
        // Quota-search events and the general viewActionEvent are handled the same way: they
        // toggle the refresh spinner and put empty, network-error or API-error states into
        // emptyView.
        viewModel.quotaViewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        //完成数据加载
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        // EMPTY_DATA shows the event's message as the subtitle together with a
                        // fixed empty image, and leaves the spinner state to the DISMISS event.
                        emptyView.setEmptyViewSubTitle(event.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;

                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(event.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        //完成数据加载
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewSubTitle(event.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;

                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(event.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
        //监听添加事件

        viewModel.addGoodsLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void s) {
                //清除购物车数据
                List<ProductShoppingBean> productShoppingBeans = new ArrayList<>();
                // The rows are copied before clearing because productShoppingList is shared and is
                // about to be emptied; the copy is what the success screen receives as JSON.
                productShoppingBeans.addAll(productShoppingList);
                productShoppingList.clear();
                //刷新列表
                notifyFragmenList();

                binding.shoppingTabView.setData(productShoppingList);

                // getDialog() is null until the dialog has first been shown, so refresh and
                // dismiss happen only while it is actually showing.
                if (shoppingCarDialogFragment != null && shoppingCarDialogFragment.getDialog() != null && shoppingCarDialogFragment.getDialog().isShowing()) {
                    shoppingCarDialogFragment.setRefreshList();
                    shoppingCarDialogFragment.dismiss();
                }
                //通知预算单刷新
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));

                // Saving is re-enabled before the success page opens, so the button works if the
                // user comes back here.
                binding.shoppingTabView.setSaveBtnEnable(true);
                PriceAddGoodsSuccessActivity.startActivity(mContext, JsonConverter.toJsonString(productShoppingBeans));
            }
        });

        viewModel.submitActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // Actions 4 and 5 re-enable saving, so a failed submit can be retried.
                if (event.getAction() == ViewActionEvent.NET_ERROR || event.getAction() == ViewActionEvent.API_ERROR) {
                    binding.shoppingTabView.setSaveBtnEnable(true);
                }
            }
        });

        //更新商品列表
        viewModel.productLiveData.observe(this, new Observer<List<GoodsSkuBean>>() {
            @Override
            public void onChanged(List<GoodsSkuBean> goodsBeans) {
                // Replaces the search list contents with the loaded SKUs.
                addPriceProjectAdapter.setNewData(goodsBeans);
            }
        });

        //更新配额列表
        viewModel.quotaLiveData.observe(this, new Observer<List<QuotaBean>>() {
            @Override
            public void onChanged(List<QuotaBean> quotaBeans) {
                // Replaces the search list contents with the loaded quotas.
                addQuotaProjectAdapter.setNewData(quotaBeans);
            }
        });
    }

    /**
     * 关闭所有窗口
     */
    public void closeAllWindow() {
        // Calls onBackPressed on each hosted fragment so that it closes its open popups; the
        // boolean results are ignored here.
        for (Fragment fragment : fragments) {
            if (fragment instanceof AddProductFragment) {
                ((AddProductFragment) fragment).onBackPressed();
            } else if (fragment instanceof AddQuotaFragment) {
                ((AddQuotaFragment) fragment).onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs only when the deciding fragment's onBackPressed returns true.
        // With one fragment that fragment decides; with two, the visible page's fragment decides.
        if (fragments.length == 1) {
            if (fragments[0] instanceof AddProductFragment) {
                if (((AddProductFragment) fragments[0]).onBackPressed()) {
                    super.onBackPressed();
                }
            } else if (fragments[0] instanceof AddQuotaFragment) {
                if (((AddQuotaFragment) fragments[0]).onBackPressed()) {
                    super.onBackPressed();
                }
            }
        } else if (fragments.length == 2) {
            // In two-fragment mode initView always builds {AddProductFragment, AddQuotaFragment},
            // so these casts match the page index.
            if (binding.vpContainer.getCurrentItem() == 0) {
                if (((AddProductFragment) fragments[0]).onBackPressed()) {
                    super.onBackPressed();
                }
            } else if (binding.vpContainer.getCurrentItem() == 1) {
                if (((AddQuotaFragment) fragments[1]).onBackPressed()) {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Merges incoming items into the cart. An item that matches an existing row, as found by
     * getIndex, adds to its quantity. Quantities are parsed as decimals, so rows with "2" and "3.5"
     * become "5.5". Unit conversion is then requested again for goods rows.
     */
    public void setProductShoppingList(List<ProductShoppingBean> list) {
        // Each incoming row is matched against the cart as it stands at that moment, so duplicates
        // inside one call merge too. Example: an empty cart and incoming [A "2", A "1"] adds A,
        // then merges the second into "3.0".
        for (int i = 0; i < list.size(); i++) {
            int index = getIndex(list.get(i));
            if (index == -1) {
                productShoppingList.add(list.get(i));
            } else {
                double shoppingNum = DataUtils.geParseDouble(productShoppingList.get(index).getNum());
                double addedNum = DataUtils.geParseDouble(list.get(i).getNum());
                productShoppingList.get(index).setNum("" + (shoppingNum + addedNum));
            }
        }
        // The tab view is refreshed, and so are any search adapters that exist, since they also
        // show the cart.
        binding.shoppingTabView.setData(productShoppingList);

        if (addPriceProjectAdapter != null) {
            addPriceProjectAdapter.notifyDataSetChanged();
        }

        if (addQuotaProjectAdapter != null) {
            addQuotaProjectAdapter.notifyDataSetChanged();
        }
        // Rows were added or quantities changed, so basic-unit amounts for goods rows are
        // requested again.
        getChangeUnitList();
    }

    /** Sequence of the latest unit conversion request; older responses are ignored. */
    private int unitConvertRequestSeq;

    /**
     * Builds one convert entry per goods row and records that row's position in the request with
     * setGoodsIndex. Example: a cart [quota, goods A, goods B] gives A index 0 and B index 1, and
     * the quota row is skipped.
     */
    private void getChangeUnitList() {
        UnitConvertParam mparam = new UnitConvertParam();
        List<UnitConvertParam.ConvertListBean> mlist = new ArrayList<>();
        for (int i = 0; i < productShoppingList.size(); i++) {
            if (productShoppingList.get(i).getGoods_type() != 1) {
                continue;
            }
            UnitConvertParam.ConvertListBean convertListBean = new UnitConvertParam.ConvertListBean();
            convertListBean.setSku_id(productShoppingList.get(i).getSkuBean().getId());
            convertListBean.setItem_num(productShoppingList.get(i).getNum());
            convertListBean.setUnit_id(productShoppingList.get(i).getSkuBean().getPrice_unit_id());
            //记录该商品在换算请求列表中的位置
            productShoppingList.get(i).setGoodsIndex(mlist.size());
            mlist.add(convertListBean);
        }
        mparam.setConvert_list(mlist);
        // No goods rows means no request is sent and the sequence counter is left unchanged.
        if (mlist.size() <= 0) {
            return;
        }
        // Each request takes a new sequence number; the response handler compares it so that only
        // the newest request's reply is used.
        final int requestSeq = ++unitConvertRequestSeq;
        GeneralServiceBiz.getInstance(mContext).skuUnitConvertSimple(mparam, new rx.Observer<BaseResponse<List<UnitsConvertBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<UnitsConvertBean>> mBaseResponse) {
                // An older reply is dropped: goodsIndex values now point into the newest request,
                // so applying stale data could put amounts on the wrong rows.
                if (requestSeq != unitConvertRequestSeq) {
                    return;
                }
                if (Constants.RESPONSE_OK.equals(mBaseResponse.getCode())) {
                    for (int i = 0; i < productShoppingList.size(); i++) {
                        if (productShoppingList.get(i).getGoods_type() == 1) {
                            int index = productShoppingList.get(i).getGoodsIndex();
                            // Reads the response entry at the row's recorded request position,
                            // which relies on the reply listing results in request order.
                            productShoppingList.get(i).setBasic_num(mBaseResponse.getData().get(index).getBasic_unit_number());
                        }
                    }
                    binding.shoppingTabView.setData(productShoppingList);
                    if (addPriceProjectAdapter != null) {
                        addPriceProjectAdapter.notifyDataSetChanged();
                    }
                    if (addQuotaProjectAdapter != null) {
                        addQuotaProjectAdapter.notifyDataSetChanged();
                    }
                    // After basic amounts change, the fragments redraw along with the tab view and
                    // the adapters.
                    notifyFragmenList();
                } else {
                    // A non-OK code shows the server's description as a toast and leaves the cart
                    // unchanged.
                    ToastView.showAutoDismiss(mContext, mBaseResponse.getDescription());
                }
            }
        });

    }

    /**
     * Linear search returning the first match or -1. Goods rows match on space id and SKU id,
     * quota rows on quota id and space id, and rows of different types never match. Example: the
     * same SKU in two spaces stays as two rows.
     */
    private int getIndex(ProductShoppingBean productShoppingBean) {
        for (int i = 0; i < productShoppingList.size(); i++) {
            if (productShoppingBean.getGoods_type() == 1 && productShoppingList.get(i).getGoods_type() == 1) {
                if (productShoppingList.get(i).getSpaceId().equals(productShoppingBean.getSpaceId()) &&
                        productShoppingList.get(i).getSkuBean().getId().equals(productShoppingBean.getSkuBean().getId())) {
                    return i;
                }
            } else if (productShoppingBean.getGoods_type() == 2 && productShoppingList.get(i).getGoods_type() == 2) {
                if (productShoppingList.get(i).getQuotaBean().getId().equals(productShoppingBean.getQuotaBean().getId()) &&
                        productShoppingList.get(i).getSpaceId().equals(productShoppingBean.getSpaceId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the live cart list itself, so changes made through it by a caller affect every view
     * that shares it.
     */
    public List<ProductShoppingBean> getProductShoppingList() {
        return productShoppingList;
    }

    /**
     * Builds one AddGoodsParams per cart row, all for billId. The company id comes from the login
     * info with "cmp#" removed. Parent item and calc fields are fixed at "0", and the row's
     * quantity string becomes the calc content. An empty cart still submits an empty list.
     */
    private void submitGoods() {
        List<AddGoodsParams> list = new ArrayList<>();
        for (ProductShoppingBean productShoppingBean : productShoppingList) {
            AddGoodsParams params = new AddGoodsParams();
            params.setBill_id(billId);
            params.setCompany_id(LoginUtil.getCompanyInfo(this).getBus_id().replace("cmp#", ""));
            // item_type is goods_type written as a string, so "1" or "2". Rows of any other type
            // are sent with an empty obj_id.
            params.setItem_type("" + productShoppingBean.getGoods_type());
            String obj_id = "";
            if (productShoppingBean.getGoods_type() == 1) {
                obj_id = productShoppingBean.getSkuBean().getId();
            } else if (productShoppingBean.getGoods_type() == 2) {
                obj_id = productShoppingBean.getQuotaBean().getId();
            }
            params.setObj_id(obj_id);
            params.setSpace_id(productShoppingBean.getSpaceId());
            params.setStrike_opr(productShoppingBean.getStrike_opr());
            params.setSuper_item_id("0");
            AddGoodsParams.PhpCalcInfoBean phpCalcInfo = new AddGoodsParams.PhpCalcInfoBean();
            phpCalcInfo.setContent(productShoppingBean.getNum());
            phpCalcInfo.setCalc_id("0");
            phpCalcInfo.setKeep_num("0");
            phpCalcInfo.setKeep_type("0");
            phpCalcInfo.setType("0");
            params.setPhp_calc_info(phpCalcInfo);
            list.add(params);
        }
        // The result arrives through addGoodsLiveData on success, or through submitActionEvent on
        // a network or API error.
        viewModel.submitGoodsToBill(list);
    }

    @Override
    public String getPageId() {
        // No page id is supplied; the method returns null.
        return null;
    }
}
