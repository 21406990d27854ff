/*
 * Shows one quotation bill: a horizontal chip bar that filters by space, the bill's goods in a
 * list, the strike total and the item count, plus preview and finish or modify actions. The
 * activity only fills the view model's shared parameter objects and calls its methods; results
 * come back through LiveData observers that repaint the views. Select, select-all, delete, count
 * changes, publish and any RefreshPredictPriceDataEvent all end in refresh(); the activity never
 * edits the list data itself. Edit mode depends on canEdit and on the latest brief's publish flag,
 * and setEditEntry recomputes it whenever either one changes.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.price;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.BillItemTemp;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.params.ItemSelectAllParam;
import com.lorlaren.common_code.callback.BillListUpdateEvent;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityXyPriceQuotationDetailBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.yxj.adapter.XyPriceQuotationAdapter;
import com.lorlaren.common_code.pages.yxj.jcustomer.PricePreviewActivity;
import com.lorlaren.common_code.utils.ARouterPathUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报价单 of the XY build: the bill's goods by space, its total and count, a preview, and the
 * quotation's finish or modify. An unpublished bill the user may edit switches to edit mode, where
 * goods are selected, counted up and down or deleted.
 */
@Route(path = ARouterPathUtil.COMMON_PAGE_QUOTATION_XY)
public class XyPriceQuotationDetailActivity extends AppBaseVMActivity<ActivityXyPriceQuotationDetailBinding, XyPriceQuotationDetailViewModel> {

    /**
     * Id of the leading "全部" chip. A click on a chip with this id drops the space filter instead
     * of sending it.
     */
    private static final String ALL_SPACE_ID = "";

    private HeadView headView;
    private SwipyRefreshLayout swipyContainer;
    private HorizonRecyclerView horizonRvView;
    private TextView tvTotalPrice;
    private TextView tvProductNum;
    private View llAllSelect;
    private ImageView ivAllSelect;
    private TextView tvPriceFinish;

    private XyPriceQuotationAdapter adapter;
    private EmptyView emptyView;
    /**
     * Latest brief from billBriefBeanLiveData. It is null until the first brief arrives, which is
     * why the select-all and finish clicks return early on null. Its version goes with every
     * change request.
     */
    private BillBriefBean billBriefBean;
    /**
     * canEdit comes from isEditPriceLiveData. isEditStatus says whether the list is currently in
     * edit mode, and it is forced back to false whenever editing is not offered.
     */
    private boolean canEdit;
    private boolean isEditStatus;

    /**
     * The key "BILL_ID" must match the one read in initView.
     */
    public static void startActivity(Context context, String billId) {
        Intent intent = new Intent(context, XyPriceQuotationDetailActivity.class);
        intent.putExtra("BILL_ID", billId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xy_price_quotation_detail;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered here and unregistered in onDestroy, so the bus stops
        // delivering events once the page is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A RefreshPredictPriceDataEvent posted from anywhere reloads this bill. MAIN mode makes the
     * handler, and so the refresh call, run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoodsChang(RefreshPredictPriceDataEvent event) {
        refresh();
    }

    @Override
    protected void initView() {
        // The bill id is copied into every request parameter object up front. Later code sets only
        // the fields that vary per call and relies on bill_id already being present.
        viewModel.mBillId = getIntent().getStringExtra("BILL_ID");
        viewModel.billSaveParam.setBill_id(viewModel.mBillId);
        viewModel.billModifyParam.setBill_id(viewModel.mBillId);
        viewModel.delParam.setBill_id(viewModel.mBillId);
        viewModel.param.put("bill_id", viewModel.mBillId);
        viewModel.productParam.put("bill_id", viewModel.mBillId);

        headView = (HeadView) findViewById(R.id.head_view);
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        horizonRvView = (HorizonRecyclerView) findViewById(R.id.horizon_rv_view);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        tvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        tvProductNum = (TextView) findViewById(R.id.tv_product_num);
        llAllSelect = findViewById(R.id.ll_select_all);
        ivAllSelect = (ImageView) findViewById(R.id.iv_all_select);
        TextView tvPreview = (TextView) findViewById(R.id.tv_preview);
        tvPriceFinish = (TextView) findViewById(R.id.tv_price_finish);

        headView.setTitle("报价单");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The empty view is attached to the adapter. The observers below switch it between the
        // empty, network-error and API-error states.
        adapter = new XyPriceQuotationAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        initListEvent();

        horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                // The all chip removes space_id so the product list is unfiltered; any other chip
                // filters by its id. Either way the list reloads from the top.
                if (ALL_SPACE_ID.equals(item.getId())) {
                    viewModel.productParam.remove("space_id");
                } else {
                    viewModel.productParam.put("space_id", item.getId());
                }
                viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The pull direction is passed on unchanged. Which directions the layout allows is
                // set later by directionLiveData.
                viewModel.onRefreshCommand.execute(direction);
            }
        });
        llAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (billBriefBean == null) {
                    return;
                }
                // Toggles against the rows currently shown. For example, with 3 rows of which 2
                // are selected, isAllSelected is false and is_open 1 is sent; with all 3 selected,
                // is_open 0 clears them.
                boolean selectAll = !isAllSelected();
                ItemSelectAllParam.QueryBean query = new ItemSelectAllParam.QueryBean();
                query.setBill_id(viewModel.mBillId);
                viewModel.selectAllParam.setQuery(query);
                viewModel.selectAllParam.setVersion(billBriefBean.getVersion());
                viewModel.selectAllParam.setIs_open(selectAll ? 1 : 0);
                viewModel.billSelectAll(billBriefBean.getVersion());
            }
        });
        tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PricePreviewActivity.startActivity(mContext, viewModel.mBillId);
            }
        });
        tvPriceFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (billBriefBean == null) {
                    return;
                }
                // A published bill (the button reads 修改报价) calls billAddImage straight away with
                // no confirmation. An unpublished bill asks for confirmation first and then
                // publishes.
                if (billBriefBean.getIs_publish() == 1) {
                    viewModel.billAddImage();
                    return;
                }
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("确认完成报价？")
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确认")
                        .showAlertDialog(XyPriceQuotationDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {
                            }

                            @Override
                            public void onRightButtonClickListener() {
                                viewModel.billPublish(viewModel.mBillId);
                            }
                        });
            }
        });
        // The permission check and the first load are posted with a 300 ms delay. The permission
        // result later reaches setEditEntry through isEditPriceLiveData.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.checkPriceEditPerm();
                refresh();
            }
        }, 300);
    }

    private void refresh() {
        // Every reload path funnels through this call, so changing these flags changes what all of
        // them request.
        viewModel.billRecalc(true, true, true, SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * True only when every row is selected and there is at least one row. An empty list gives
     * false, so the icon shows unselected and a select-all click sends is_open 1.
     */
    private boolean isAllSelected() {
        for (BillItemBean itemBean : adapter.getData()) {
            if (!itemBean.isSelect()) {
                return false;
            }
        }
        return adapter.getData().size() > 0;
    }

    private void initListEvent() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes the adapter's current data, and the row is then identified to
                // the server by its item_id.
                final BillItemBean itemBean = adapter.getData().get(position);
                if (view.getId() == R.id.iv_select) {
                    viewModel.itemSelectParam.setBill_id(viewModel.mBillId);
                    viewModel.itemSelectParam.setItem_id(itemBean.getItem_id());
                    viewModel.itemSelectParam.setVersion(billBriefBean.getVersion());
                    // is_open is the inverse of the row's current state: a selected row sends 0
                    // and an unselected row sends 1.
                    viewModel.itemSelectParam.setIs_open(itemBean.isSelect() ? 0 : 1);
                    viewModel.billItemSelect(billBriefBean.getVersion(), itemBean.getItem_id());
                } else if (view.getId() == R.id.iv_delete) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("确认要删除吗？")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确认")
                            .showAlertDialog(XyPriceQuotationDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {
                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    // The list does not change here. It updates only after
                                    // deleteLiveData fires the shared refresh observer.
                                    viewModel.deleteBillItem(viewModel.mBillId, String.valueOf(itemBean.getItem_id()));
                                }
                            });
                }
            }
        });
        // The input callback is ignored. Only subtract and add send a count, and both pass the
        // adapter's number string to updateNum unchanged.
        adapter.setOnPriceQuotationInputListener(new XyPriceQuotationAdapter.OnPriceQuotationInputListener() {
            @Override
            public void input(int position) {
            }

            @Override
            public void subtract(String number, int position) {
                updateNum(adapter.getData().get(position), number);
            }

            @Override
            public void add(String number, int position) {
                updateNum(adapter.getData().get(position), number);
            }
        });
    }

    /**
     * Builds a count update marked as plain numeric input (is_input and is_input_pure_number both
     * 1). It sends the item and space ids as strings and the brief's version, which means
     * billBriefBean must already be loaded.
     */
    private void updateNum(BillItemBean itemBean, String num) {
        viewModel.numUpdateParam.setBill_id(viewModel.mBillId);
        viewModel.numUpdateParam.setInput_num_calc(num);
        viewModel.numUpdateParam.setIs_input(1);
        viewModel.numUpdateParam.setIs_input_pure_number(1);
        viewModel.numUpdateParam.setItem_id(String.valueOf(itemBean.getItem_id()));
        viewModel.numUpdateParam.setSpace_id("" + itemBean.getSpace_id());
        viewModel.numUpdateParam.setVersion(billBriefBean.getVersion());
        BillItemTemp billItemTemp = new BillItemTemp();
        // The temp's item_id takes the row's temp_id, not its item_id.
        billItemTemp.setItem_id(itemBean.getTemp_id());
        billItemTemp.setObj_id(itemBean.getObj_id());
        billItemTemp.setNum(num);
        viewModel.billNumUpdate(billBriefBean.getVersion(), billItemTemp);
    }

    /**
     * Edit mode is offered on unpublished bills to users who may edit quotations.
     */
    private void setEditEntry() {
        // Example: canEdit true but is_publish 1 gives not editable, so edit mode is forced off
        // and the head button is hidden, even if the user was mid-edit.
        boolean editable = canEdit && billBriefBean != null && billBriefBean.getIs_publish() != 1;
        if (!editable) {
            isEditStatus = false;
            headView.setRightTextBgGone();
        } else {
            // The label names the next action: "完成" while editing, "编辑" otherwise. A click flips
            // the mode and calls back in once, which sets the button again with the new label.
            headView.setRightTextNoBg(isEditStatus ? "完成" : "编辑", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    isEditStatus = !isEditStatus;
                    setEditEntry();
                }
            });
        }
        // This runs in both branches, so leaving edit mode also tells the adapter and hides the
        // select-all bar.
        adapter.setEditStatus(isEditStatus);
        llAllSelect.setVisibility(isEditStatus ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViewObservable() {
        viewModel.billBriefBeanLiveData.observe(this, new Observer<BillBriefBean>() {
            @Override
            public void onChanged(BillBriefBean bean) {
                // The brief is stored before setEditEntry runs, because that method reads its
                // publish flag.
                billBriefBean = bean;
                headView.setTitle(bean.getTitle());
                // Shows the result's strike value after a yen sign.
                tvTotalPrice.setText("\u00A5" + MoneyUtils.getMoneyFormatStringNotZero(bean.getResult().getStrike()));
                tvPriceFinish.setText(bean.getIs_publish() == 1 ? "修改报价" : "完成报价");
                setEditEntry();
            }
        });
        viewModel.spaceListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> spaces) {
                // The chips are rebuilt with the all chip first, then one chip per space, each
                // with its id as a string; a null list yields only the all chip. Highlighting
                // position 0 and removing space_id keeps the filter in step with the chip shown as
                // active.
                List<Item> items = new ArrayList<>();
                items.add(new Item(ALL_SPACE_ID, "全部"));
                if (spaces != null) {
                    for (PriceStoreSpaceBean space : spaces) {
                        items.add(new Item(space.getSpace_id() + "", space.getSpace_name()));
                    }
                }
                horizonRvView.setNewData(items);
                horizonRvView.setPosition(0);
                viewModel.productParam.remove("space_id");
            }
        });
        viewModel.billItemBeanListLiveData.observe(this, new Observer<List<BillItemBean>>() {
            @Override
            public void onChanged(List<BillItemBean> items) {
                adapter.setNewData(items);
                // The select-all icon is recomputed from the new data every time it arrives.
                ivAllSelect.setImageResource(isAllSelected() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
            }
        });
        viewModel.totalProductNum.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer num) {
                tvProductNum.setText("共" + num + "项");
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                swipyContainer.setDirection(direction);
            }
        });
        viewModel.isEditPriceLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean perm) {
                canEdit = perm;
                setEditEntry();
            }
        });
        // Any change to the goods recalculates the bill, which reloads totals and the list.
        Observer<Object> changed = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                refresh();
            }
        };
        // These four results share one observer, and their payloads are ignored.
        viewModel.billSelectAllLiveData.observe(this, changed);
        viewModel.billItemSelectLiveData.observe(this, changed);
        viewModel.deleteLiveData.observe(this, changed);
        viewModel.billItemTempLiveData.observe(this, changed);
        viewModel.billPublishLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String billId) {
                // On publish, bill lists are notified through the bus with "publish_bill" and then
                // a refresh follows. Once a brief with is_publish 1 arrives, the button reads 修改报价
                // and setEditEntry hides editing.
                ToastView.showAutoDismiss(mContext, "报价已完成");
                EventBus.getDefault().post(new BillListUpdateEvent("publish_bill", viewModel.mBillId));
                refresh();
            }
        });
        // Modifying a published bill opens it again for the collocation choice.
        viewModel.billModifyLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean modified) {
                // finish() closes this page after opening the collocation choice, so going back
                // from there does not land here.
                EventBus.getDefault().post(new BillListUpdateEvent("modify_bill_state", viewModel.mBillId));
                XyPriceChooesCollocationActivity.startActivity(mContext, viewModel.mBillId);
                finish();
            }
        });
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // Any action other than SHOW_REFRESH_LAYOUT stops the spinner. This stream has no
                // EMPTY_DATA case, so that action only stops the spinner here.
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(event.getMessage());
                        break;
                    default:
                        swipyContainer.setRefreshing(false);
                        break;
                }
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        swipyContainer.setRefreshing(true);
                        break;
                    // Only this stream sets the empty image and subtitle, using the event's
                    // message as the subtitle.
                    case ViewActionEvent.EMPTY_DATA:
                        swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(event.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(event.getMessage());
                        break;
                    default:
                        swipyContainer.setRefreshing(false);
                        break;
                }
            }
        });
    }
}
