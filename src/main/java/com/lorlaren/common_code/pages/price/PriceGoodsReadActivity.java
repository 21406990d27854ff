/*
 * Shows the items of one bill grouped under a single space or root category, with a horizontal
 * strip to switch between entries, tabs that filter by item type, a sort popup and a running
 * amount and count. The shared query map viewModel.productParam drives every product request; the
 * tabs, the sort choice and the strip selection each rewrite keys in it before asking the view
 * model to reload. The first load is a chain: a delayed runnable fills the parameters and requests
 * the bill brief, the brief observer requests the space or category list, and the list observer
 * selects the current entry, updates the total and requests the products. EventBus events restart
 * that chain or reload only the products, and editing, adding items and attachment editing depend
 * on the brief's publish flag and on the price type.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.BillPriceItemOrderInfoBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityPriceGoodsReadBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.PriceGoodsAdapter;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.attachment.callback.AttachmentFileListNotifyEvent;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.lorlaren.common_code.widget.dialog.WJOrderErrorDialog;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 空间下所有货品
 */
public class PriceGoodsReadActivity extends AppBaseVMActivity<ActivityPriceGoodsReadBinding, PriceGoodsViewModel> {
    //货品分组 还是品类分组
    private int groupType;
    //货品分组
    public static final int GROUP_TYPE_GOODS = 0;
    //品类分组
    public static final int GROUP_TYPE_CATE = 1;
    private PriceGoodsAdapter priceGoodsAdapter;
    private View footerView;
    /**
     * Bill id from the intent; sent as bill_id in both parameter maps and passed to every detail
     * screen opened from here.
     */
    private String mBillId;
    /**
     * Id of the selected space or root category, depending on groupType, kept as text and compared
     * with bean ids converted to strings; a strip tap replaces it, and the value -99999 marks the
     * synthetic add/deduct entry.
     */
    private String mSpaceOrCateId;
    private String mSpaceOrCateName;
    /**
     * Found in the activity layout by initFooterView; setSpaceTotalPrice writes the currency
     * amount and its colour here.
     */
    private TextView tvProductTotal;
    private TextView tvProductNum;
    private EmptyView emptyView;
    /**
     * Price type from the intent, default 0: 8 makes the page read-only, 3, 4 and 7 hide the type
     * tabs, and comparing it with 6 gives a flag for goods details.
     */
    private int mPriceType;

    /**
     * Starts empty and is put into productParam before the first load; the tabs later set "1" or
     * "2" in the map or remove the key.
     */
    private String item_type = "";
    /**
     * Last list delivered by spaceListLiveData, including any prepended add/deduct entry;
     * setSpaceTotalPrice scans it for the selected id.
     */
    private List<PriceStoreSpaceBean> spaceOrCateList;
    private String customer_name;
    /**
     * Latest brief; addDelItem reads the bill type and d_item_report from it, and the brief
     * observer sets it before requesting the list.
     */
    private BillBriefBean billBriefBean;
    /**
     * Set only by initParams when the price type is 8; it hides the add button and the edit
     * background and forces attachment lists to open non-editable.
     */
    private boolean read_only_flag = false;

    /**
     * Packs six values as extras under the keys initParams reads back, so the key strings must
     * match on both sides; space_id carries a root category id when groupType is GROUP_TYPE_CATE.
     */
    public static void startActivity(Context context, String bill_id, String space_id, int price_type, int groupType, String customer_name, String space_name) {
        Intent intent = new Intent(context, PriceGoodsReadActivity.class);
        intent.putExtra("BILL_ID", bill_id);
        intent.putExtra("space_id", space_id);
        intent.putExtra("price_type", price_type);
        intent.putExtra("groupType", groupType);
        intent.putExtra("customer_name", customer_name);
        intent.putExtra("space_name", space_name);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_goods_read;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the two @Subscribe handlers
        // below only receive events while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoodsChang(RefreshPredictPriceDataEvent event) {
        viewModel.getBillBrief(mBillId);
    }

    /**
     * Must run before anything reads the fields; initView calls it first.
     */
    private void initParams() {
        Intent intent = getIntent();
        mBillId = intent.getStringExtra("BILL_ID");
        mSpaceOrCateId = intent.getStringExtra("space_id");
        mSpaceOrCateName = intent.getStringExtra("space_name");
        mPriceType = intent.getIntExtra("price_type", 0);
        groupType = intent.getIntExtra("groupType", GROUP_TYPE_GOODS);
        customer_name = intent.getStringExtra("customer_name");
        if (8 == mPriceType) {
            read_only_flag = true;
        }
    }

    @Override
    protected void initView() {
        initParams();
        // Starts with the name from the intent; the list observer or a strip tap replaces it with
        // the matched entry's name.
        binding.headView.setTitle(mSpaceOrCateName);
        binding.headView.setSubTitle(customer_name, null);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // productParam gets bill_id and its filters only inside this runnable, which runs 500 ms
        // later, so the first brief request and everything chained after it wait for this delay.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.param.put("bill_id", mBillId);
                viewModel.productParam.put("bill_id", mBillId);
                // Order type "1" matches the first sort option, which initSortData marks checked.
                viewModel.productParam.put("order_type", "1");

                // The same id goes under root_cate_id or space_id depending on the grouping; the
                // strip listener later overwrites that same key.
                if (groupType == GROUP_TYPE_CATE) {
                    viewModel.productParam.put("root_cate_id", mSpaceOrCateId);
                } else {
                    viewModel.productParam.put("space_id", mSpaceOrCateId);
                }
                viewModel.productParam.put("is_select", "1");
                viewModel.productParam.put("is_tiled", "1");
                // item_type is still "" here, and setSpaceTotalPrice treats an empty value like no
                // type filter, so the first total shown is strike_total.
                viewModel.productParam.put("item_type", item_type);
                viewModel.getBillBrief(mBillId);
            }
        }, 500);


        priceGoodsAdapter = new PriceGoodsAdapter(this);
        priceGoodsAdapter.setPriceType(mPriceType);
        priceGoodsAdapter.setSaleLogic(true);
        binding.recyclerView.setAdapter(priceGoodsAdapter);
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(this, 1, 0, 0);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);
        emptyView = new EmptyView(this);
        priceGoodsAdapter.setEmptyView(emptyView);

        // The type tabs are hidden for price types 7, 4 and 3 and for category grouping; in
        // category grouping item_type comes from the matched category bean instead.
        if (7 == mPriceType || 4 == mPriceType || 3 == mPriceType || groupType == GROUP_TYPE_CATE) {
            binding.llPriceType.setVisibility(View.GONE);
        } else {
            binding.llPriceType.setVisibility(View.VISIBLE);
        }
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "All" removes item_type instead of setting it empty; reloading the list, not the
                // products, lets the list observer recompute the total before it requests
                // products.
                viewModel.productParam.remove("item_type");

                if (groupType == GROUP_TYPE_CATE) {
                    viewModel.getBillCateList();
                } else {
                    viewModel.getSpaceList();
                }
                changPackageItemViewStatus(0);
            }
        });
        binding.tvProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" selects the sku_strike amount in setSpaceTotalPrice and "2" the quota_strike
                // amount.
                viewModel.productParam.put("item_type", "1");
                if (groupType == GROUP_TYPE_CATE) {
                    viewModel.getBillCateList();
                } else {
                    viewModel.getSpaceList();
                }
                changPackageItemViewStatus(1);
            }
        });
        binding.tvProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.productParam.put("item_type", "2");
                if (groupType == GROUP_TYPE_CATE) {
                    viewModel.getBillCateList();
                } else {
                    viewModel.getSpaceList();
                }
                changPackageItemViewStatus(2);
            }
        });

        // Opens the add-goods screen for this bill; the brief observer shows this button only
        // while the bill is unpublished and not read-only.
        binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddGoodsActivity.startActivity(PriceGoodsReadActivity.this, mPriceType, mBillId, customer_name);
            }
        });

        // The header needs priceGoodsAdapter, created above, and the total views must be found
        // before any observer calls setSpaceTotalPrice.
        setListEvent();
        initHorizontalRvList();
        initHeaderView();
        initFooterView();

        // Highlights "All", matching the missing or empty item_type filter at start.
        changPackageItemViewStatus(0);
        initSortData();
    }

    private void setListEvent() {
        // Only rows with item_type 1 open goods details; the flag passed is true for every price
        // type except 6, and other rows ignore taps.
        priceGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BillItemBean billItemBean = priceGoodsAdapter.getData().get(position);
                if (1 == billItemBean.getItem_type()) {
                    GoodsDetailsActivity.startActivity(mContext, false, billItemBean.getObj_id(), mPriceType != 6, "", "", "", null);
                }
            }
        });
        priceGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<BillItemBean> billItemBeanList = priceGoodsAdapter.getData();
                // Wood rows marked "wood2strike" open the zip detail; other rows open the
                // attachment list, editable only if the adapter allows editing and the page is not
                // read-only.
                if (view.getId() == R.id.tv_file_info) {

                    if (TextUtils.equals("wood2strike", billItemBeanList.get(position).getStrike_opr())) {

                        WoodGoodsZipDetailActivity.startActivity(mContext, mBillId, String.valueOf(billItemBeanList.get(position).getItem_id()));
                    } else {
                        boolean editAble = priceGoodsAdapter.getEditedAble();
                        if (read_only_flag) {
                            editAble = false;
                        }
                        // The row's file list is sent as a JSON string along with the bill id and
                        // the item id as text.
                        AttachmentFileListActivity.startActivity(mContext, editAble,
                                JsonConverter.toJsonString(billItemBeanList.get(position).getFileList()), mBillId, String.valueOf(billItemBeanList.get(position).getItem_id()), 2);
                    }
                } else if (view.getId() == R.id.riv_order_img) {
                    PhotoPageActivity.startActivity(mContext, billItemBeanList.get(position).getSku_img());
                } else if (view.getId() == R.id.tv_unsale) {
                    // No dialog opens when the reasons are null or empty.
                    if (billItemBeanList.get(position).getUnsaleable_reasons() == null) {
                        return;
                    }
                    if (billItemBeanList.get(position).getUnsaleable_reasons().size() > 0) {
                        showErrorInfoDialog(billItemBeanList.get(position).getUnsaleable_reasons());
                    }
                } else if (view.getId() == R.id.iv_order_detail) {
                    // Only starts the request; the result arrives through itemOrderInfoLiveData,
                    // whose observer opens the dialog.
                    getItemOrderInfo(billItemBeanList.get(position).getItem_id());

                }

            }
        });
    }

    /**
     * The dialog's left button closes it through AlertDialogUtil.
     */
    private void showErrorInfoDialog(List<String> unsaleable_reasons) {
        WJOrderErrorDialog wjOrderErrorDialog = new WJOrderErrorDialog(mContext);
        wjOrderErrorDialog.setOnClickDialogLeftBtnListener(new WJOrderErrorDialog.OnClickDialogBtnListener() {
            @Override
            public void onConfirm() {
                AlertDialogUtil.dismissDialog();
            }
        });
        wjOrderErrorDialog.show(unsaleable_reasons);
    }

    private void getItemOrderInfo(int item_id) {

        viewModel.getItemOrderInfo(mBillId, String.valueOf(item_id));
    }

    /**
     * Ids "1" and "2" are sent as order_type; the names are shown in the popup and copied onto the
     * sort label.
     */
    private List<MoreBean> sortDataList = new ArrayList<>();

    /**
     * Runs once from initView; index 0 is checked to match the initial order_type "1", and a
     * second call would duplicate both entries.
     */
    private void initSortData() {
        sortDataList.add(new MoreBean("1", "按最新添加排序"));
        sortDataList.get(0).setCheck(true);
        sortDataList.add(new MoreBean("2", "按项目类型排序"));

    }

    /**
     * Type 1 highlights the product tab, 2 the project tab, and any other value, such as 0,
     * highlights "All".
     */
    private void changPackageItemViewStatus(int type) {
        if (type == 1) {
            binding.tvAll.setTextColor(getResources().getColor(R.color.wj_color_text_light));
            binding.tvProduct.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.tvProject.setTextColor(getResources().getColor(R.color.wj_color_text_light));
        } else if (type == 2) {
            binding.tvAll.setTextColor(getResources().getColor(R.color.wj_color_text_light));
            binding.tvProduct.setTextColor(getResources().getColor(R.color.wj_color_text_light));
            binding.tvProject.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.tvAll.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.tvProduct.setTextColor(getResources().getColor(R.color.wj_color_text_light));
            binding.tvProject.setTextColor(getResources().getColor(R.color.wj_color_text_light));
        }
    }

    private void initHeaderView() {
        // Inflated without a parent and added as the adapter header; the select-all controls are
        // hidden so only the sort label is active.
        View view = LayoutInflater.from(this).inflate(R.layout.header_price_goods, null);
        View tvSort = view.findViewById(R.id.tv_sort);
        TextView tvAllSelect = view.findViewById(R.id.tv_all_select);
        ImageView iv_all_select = view.findViewById(R.id.iv_all_select);
        iv_all_select.setVisibility(View.GONE);

        tvAllSelect.setVisibility(View.GONE);

        tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sort label is passed on so the chosen option name can be written back onto
                // it.
                showDialog((TextView) v);
            }
        });
        priceGoodsAdapter.addHeaderView(view);

    }

    private void showDialog(TextView v) {
        WJDynamicPopWindow popWindow = new WJDynamicPopWindow(this);
        popWindow.setData(sortDataList);
        popWindow.setOnSelectMoreItemListener(new WJDynamicPopWindow.OnSelectMoreItemListener() {
            @Override
            public void onClickItem(int position) {

                v.setText(sortDataList.get(position).getItemName());
                // After storing the chosen id, the list rather than the products is reloaded, and
                // the list observer then requests products in the new order.
                viewModel.productParam.put("order_type", sortDataList.get(position).getId() + "");
                if (groupType == GROUP_TYPE_CATE) {
                    viewModel.getBillCateList();
                } else {
                    viewModel.getSpaceList();
                }
            }
        });
        // The popup is initialised before its height is read for the placement check below.
        popWindow.init();
        int position[] = new int[2];
        v.getLocationInWindow(position);
        int screenHeight = ActivityUtil.getScreenHeight(PriceGoodsReadActivity.this);
        // 下方空间是否足够显示弹窗
        int dayu = screenHeight - position[1] - popWindow.getPopHeight();
        popWindow.setVisib(dayu > 0);
        if (dayu > 0) {
            popWindow.show(v, 0, -15);
        } else {
            popWindow.show(v, 0, -110);
        }
    }

    private void initHorizontalRvList() {

        // On selection the id, title and total are updated and the filter keys rewritten, then
        // products reload directly without reloading the list.
        binding.horizonRvView.setTag(1);
        binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                mSpaceOrCateId = item.getId();
                binding.headView.setTitle(item.getName());
                // Called before the grouping keys change; in category grouping it also writes
                // item_type from the matched bean, which the product request then uses.
                setSpaceTotalPrice();
                // -99999 为增减项
                if (DataUtils.geParseNumber(item.getId()) == -99999) {
                    viewModel.productParam.put("is_d_item", "1");
                    viewModel.productParam.remove("space_id");
                    viewModel.productParam.remove("root_cate_id");
                    priceGoodsAdapter.setAddItem(true);
                } else {
                    viewModel.productParam.remove("is_d_item");
                    if (groupType == GROUP_TYPE_CATE) {
                        viewModel.productParam.put("root_cate_id", item.getId());
                    } else {
                        viewModel.productParam.put("space_id", item.getId());
                    }
                    priceGoodsAdapter.setAddItem(false);
                }
                // TOP reloads the product list from the start.
                viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);
            }
        });

    }

    private void initFooterView() {
        // These views come from the activity layout; the count view is made visible here because
        // the count observer writes into it.
        tvProductTotal = findViewById(R.id.tv_total);
        tvProductNum = findViewById(R.id.tv_product_num);
        tvProductNum.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initViewObservable() {
        viewModel.briefBeanLiveData.observe(this, new Observer<BillBriefBean>() {
            @Override
            public void onChanged(BillBriefBean briefBeanBaseMetaData) {
                billBriefBean = briefBeanBaseMetaData;

                // An unpublished bill gets an "编辑" header action that opens the edit screen with
                // the same six values this page was started with; a published bill only hides the
                // bottom button.
                if (billBriefBean.getIs_publish() != 1) {
                    binding.headView.setRightTextNoBg("编辑", new HeadView.OnButtonClickListener() {
                        @Override
                        public void onClick(View v) {
                            PriceGoodsEditActivity.startActivity(PriceGoodsReadActivity.this, mBillId, mSpaceOrCateId,mPriceType,groupType,customer_name,mSpaceOrCateName);
                        }
                    });
                    binding.headView.setRightTextColorNoBg(R.color.wj_color_text_deep);

                    // Read-only hides the add button and the edit action's background, even for an
                    // unpublished bill.
                    if (read_only_flag) {
                        binding.wjBottomBtn.setVisibility(View.GONE);
                        binding.headView.setRightTextBgGone();
                    } else {
                        binding.wjBottomBtn.setVisibility(View.VISIBLE);
                    }

                } else {
                    binding.wjBottomBtn.setVisibility(View.GONE);
                }
                if (priceGoodsAdapter != null) {
                    // Adapter editability follows the publish flag; the attachment click above
                    // reads it back.
                    priceGoodsAdapter.setEditedAble(billBriefBean.getIs_publish() != 1);
                }

                // Each brief update reloads the list, so billBriefBean is set before addDelItem
                // runs on the result.
                if (groupType == GROUP_TYPE_CATE) {
                    viewModel.getBillCateList();
                } else {
                    viewModel.getSpaceList();
                }

            }
        });


        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Passes the view model's refresh direction through to the swipe container.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.spaceListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> priceStoreSpaceBeanList) {
                if (priceStoreSpaceBeanList != null) {
                    // The add/deduct entry is prepended before the items are built, so it shows
                    // first in the strip and is also in spaceOrCateList.
                    addDelItem(priceStoreSpaceBeanList);

                    spaceOrCateList = priceStoreSpaceBeanList;
                    List<Item> list = new ArrayList<>();
                    for (PriceStoreSpaceBean bean : priceStoreSpaceBeanList) {
                        Item item;
                        if (groupType == GROUP_TYPE_CATE) {
                            // Category grouping takes id and name from the root category fields,
                            // space grouping from the space fields, with ids turned into text.
                            item = new Item(bean.getRoot_cate_id() + "", bean.getRoot_cate_name());

                            if (mSpaceOrCateId.equals(bean.getRoot_cate_id())) {
                                viewModel.productParam.put("item_type", bean.getItem_type() + "");
                            }

                        } else {
                            item = new Item(bean.getSpace_id() + "", bean.getSpace_name());
                        }
                        list.add(item);
                    }
                    binding.horizonRvView.setNewData(list);
                    // The first entry whose id equals the current id gets the strip position and
                    // title, and the add/deduct mode is set or cleared to match; with no match
                    // both stay as they were.
                    for (int i = 0; i < list.size(); i++) {
                        if (mSpaceOrCateId.equals(list.get(i).getId())) {
                            binding.horizonRvView.setPosition(i);
                            binding.headView.setTitle(list.get(i).getName());

                            if (DataUtils.geParseNumber(list.get(i).getId()) == -99999) {
                                viewModel.productParam.put("is_d_item", "1");
                                viewModel.productParam.remove("space_id");
                                viewModel.productParam.remove("root_cate_id");
                                priceGoodsAdapter.setAddItem(true);
                            } else {
                                viewModel.productParam.remove("is_d_item");
                                priceGoodsAdapter.setAddItem(false);
                            }
                            break;
                        }
                    }
                }
                // The total and the product reload run even when the delivered list is null.
                setSpaceTotalPrice();
                viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);

            }
        });

        viewModel.billItemListLiveData.observe(PriceGoodsReadActivity.this, new Observer<List<BillItemBean>>() {
            @Override
            public void onChanged(List<BillItemBean> billItemBeanList) {
                // Each delivery replaces all rows in the adapter.
                priceGoodsAdapter.setNewData(billItemBeanList);
            }
        });

        viewModel.totalNumberLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String totalNumber) {
                // Shows the count as "共N项" with the text from the view model.
                tvProductNum.setText("共" + totalNumber + "项");
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                switch (event.getAction()) {
                    // Network errors also stop the refresh spinner; API errors and empty data only
                    // change the empty view.
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(event.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(event.getMessage());
                        break;

                }
            }
        });

        viewModel.itemOrderInfoLiveData.observe(this, new Observer<BillPriceItemOrderInfoBean>() {
            @Override
            public void onChanged(BillPriceItemOrderInfoBean billPriceItemOrderInfoBean) {
                // A null bean is ignored inside showOrderInfoDialog.
                showOrderInfoDialog(billPriceItemOrderInfoBean);
            }
        });


    }

    /**
     * Shows the order code and its date passed through DateUtils.getRemoveSecond; the check-order
     * button opens the order details by id and then closes the dialog.
     */
    private void showOrderInfoDialog(BillPriceItemOrderInfoBean dataBean) {
        if (dataBean == null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bill_item_order_info_dialog, null);
        ((TextView) view.findViewById(R.id.tv_order_no)).setText(dataBean.getCode());
        ((TextView) view.findViewById(R.id.tv_order_date)).setText(DateUtils.getRemoveSecond(dataBean.getAddDate()));

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.dismissDialog();
            }
        });
        view.findViewById(R.id.tv_check_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订单详情
                MyOrderDetailsActivity.startActivity(PriceGoodsReadActivity.this, dataBean.getId(), false);
                AlertDialogUtil.dismissDialog();

            }
        });

        AlertDialogUtil.showCustomViewDialog(this, view);
    }

    /**
     * Picks the entry whose id text equals mSpaceOrCateId, the last match winning since the loop
     * has no break; in category grouping it also copies that entry's item_type into productParam.
     */
    private void setSpaceTotalPrice() {
        PriceStoreSpaceBean priceStoreSpaceBean = null;
        for (PriceStoreSpaceBean bean : spaceOrCateList) {
            if (groupType == GROUP_TYPE_CATE) {
                if (mSpaceOrCateId.equals(bean.getRoot_cate_id() + "")) {
                    priceStoreSpaceBean = bean;
                    viewModel.productParam.put("item_type", bean.getItem_type() + "");
                }
            } else {
                if (mSpaceOrCateId.equals(bean.getSpace_id() + "")) {

                    priceStoreSpaceBean = bean;
                }
            }

        }
        // With no matching entry the bean stays null and the first dereference throws, so the
        // catch shows "金额异常" and logs the message.
        try {
            BigDecimal bigDecimal = null;
            // In space grouping a non-empty item_type picks sku_strike for "1" or quota_strike for
            // "2"; category grouping or an empty or missing type uses strike_total, e.g. item_type
            // "2" shows the quota_strike amount.
            if (viewModel.productParam.containsKey("item_type") && !TextUtils.isEmpty(viewModel.productParam.get("item_type")) && groupType != GROUP_TYPE_CATE) {
                if (viewModel.productParam.get("item_type").equals("1")) {
                    bigDecimal = MoneyUtils.getMoney(priceStoreSpaceBean.getSku_strike());

                } else if (viewModel.productParam.get("item_type").equals("2")) {
                    bigDecimal = MoneyUtils.getMoney(priceStoreSpaceBean.getQuota_strike());

                }
            } else {
                bigDecimal = MoneyUtils.getMoney(priceStoreSpaceBean.getStrike_total());

            }
            // The colour depends on the sign of strike_total even when the sku or quota amount is
            // shown, one colour for below zero and another otherwise.
            if (DataUtils.geParseNumber(priceStoreSpaceBean.getStrike_total()) < 0) {
                tvProductTotal.setTextColor(Color.parseColor("#23A527"));
            } else {
                tvProductTotal.setTextColor(Color.parseColor("#FE6012"));
            }
            // A non-empty item_type other than "1" or "2" in space grouping leaves bigDecimal
            // null, so the text is cleared.
            if (bigDecimal != null) {
                tvProductTotal.setText("¥" + Util.getMoneyFormatStringNotZero(bigDecimal));
            } else {
                tvProductTotal.setText("");
            }
        } catch (Exception e) {
            tvProductTotal.setText("金额异常");
            Log.e(TAG, e.getMessage());

        }
    }

    /**
     * Only bills with bill_type 5 get the extra entry, inserted at index 0 of the delivered list
     * with -99999 as both ids and figures from d_item_report. Its strike_total is the decimal sum
     * of the two strikes: sku "100.00" plus quota "-30.5" gives "69.50".
     */
    private void addDelItem(List<PriceStoreSpaceBean> priceStoreSpaceBeanList) {
        //加费减费 同加项目一样多加一个空间
        if (billBriefBean != null && billBriefBean.getBill_type() == 5 && priceStoreSpaceBeanList != null) {
            PriceStoreSpaceBean priceStoreSpaceBean = new PriceStoreSpaceBean();
            priceStoreSpaceBean.setSpace_id(-99999);
            priceStoreSpaceBean.setRoot_cate_id(-99999);
            priceStoreSpaceBean.setSpace_name("增减项");
            priceStoreSpaceBean.setRoot_cate_name("增减项");
            priceStoreSpaceBean.setAdd_del_item(true);
            priceStoreSpaceBean.setCheck(false);
            priceStoreSpaceBean.setItem_num(billBriefBean.getD_item_report().getItem_num());
            priceStoreSpaceBean.setStrike_total(BigDecimalUtils.getDecimalByStr(billBriefBean.getD_item_report().getSku_strike()).add(BigDecimalUtils.getDecimalByStr(billBriefBean.getD_item_report().getQuota_strike())).toString());


            priceStoreSpaceBean.setQuota_strike(billBriefBean.getD_item_report().getQuota_strike());
            priceStoreSpaceBean.setSku_strike(billBriefBean.getD_item_report().getSku_strike());
            priceStoreSpaceBeanList.add(0, priceStoreSpaceBean);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }

    private void checkReadOnly() {
        if (read_only_flag) {
            binding.headView.setRightTextBgGone();
            binding.wjBottomBtn.setVisibility(View.GONE);

        } else {

            binding.wjBottomBtn.setVisibility(View.VISIBLE);

        }

    }

    @Subscribe
    public void reloadData(AttachmentFileListNotifyEvent event) {
        viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);
    }

}
