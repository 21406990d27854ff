/*
 * Shows and edits the goods of one space or root category of a bill, using the goods page's layout
 * with the selection and adding controls hidden. initView reads the intent extras and wires the
 * list and the tab strip. Half a second later it fills the view model's query params and asks for
 * the bill brief. Each brief reloads the space or category tabs, and each tab list reloads the
 * goods. Quantity changes, deletions and unlocks all end in onBillChanged, which posts a refresh
 * event and restarts that chain from the brief, so the list, tabs and total are rebuilt after
 * every edit.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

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
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityPriceGoodsReadBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.PriceGoodsEditAdapter;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.dialog.WJNumberKeyBoardDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The goods of one space (or category) of an unpublished bill in edit mode, on the goods page's
 * layout: quantities change through the number keypad, goods can be deleted or unlocked, and the
 * finish button returns to the read page. Each change refreshes the quotation.
 */
public class PriceGoodsEditActivity extends AppBaseVMActivity<ActivityPriceGoodsReadBinding, PriceGoodsViewModel> {

    /**
     * Rows come from billItemListLiveData; edit_pos on it marks which row shows its inline number
     * editor.
     */
    private PriceGoodsEditAdapter editAdapter;
    private EmptyView emptyView;
    private String mBillId;
    /**
     * Holds a space id or a root category id, depending on groupType; it is compared as a string
     * with the tab ids built in the space list observer.
     */
    private String mSpaceOrCateId;
    private int mPriceType;
    /**
     * Either PriceGoodsReadActivity.GROUP_TYPE_CATE or, by default, the goods grouping, which is
     * treated as grouping by space.
     */
    private int groupType;
    /**
     * Latest bill brief, null until the first brief arrives; updateNum needs its version and does
     * nothing while it is null.
     */
    private BillBriefBean billBriefBean;

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void startActivity(Context context, String bill_id, String space_id, int price_type, int groupType,
                                     String customer_name, String space_name) {
        Intent intent = new Intent(context, PriceGoodsEditActivity.class);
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
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        mBillId = intent.getStringExtra("BILL_ID");
        mSpaceOrCateId = intent.getStringExtra("space_id");
        // price_type defaults to 0 and only matters when opening goods details, where it is
        // compared with 6.
        mPriceType = intent.getIntExtra("price_type", 0);
        // A missing groupType falls back to grouping by space, so putSpaceOrCate writes space_id.
        groupType = intent.getIntExtra("groupType", PriceGoodsReadActivity.GROUP_TYPE_GOODS);
        binding.headView.setTitle(intent.getStringExtra("space_name"));
        binding.headView.setSubTitle(intent.getStringExtra("customer_name"), null);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Edit mode: no product/project tabs, no selection, no adding; the finish button ends it.
        binding.llPriceType.setVisibility(View.GONE);
        binding.ivAllSelect.setVisibility(View.GONE);
        binding.tvAllSelect.setVisibility(View.GONE);
        binding.tvChooseNum.setVisibility(View.GONE);
        binding.wjBottomBtn.setVisibility(View.GONE);
        binding.wjBottomFinishBtn.setVisibility(View.VISIBLE);
        binding.wjBottomFinishBtn.setText("完成");
        binding.wjBottomFinishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        editAdapter = new PriceGoodsEditAdapter(mContext);
        binding.recyclerView.setAdapter(editAdapter);
        emptyView = new EmptyView(mContext);
        editAdapter.setEmptyView(emptyView);
        initListEvent();

        binding.horizonRvView.setTag(1);
        // Choosing another tab only swaps the filter and reloads the goods; the brief and the tab
        // list are not fetched again.
        binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                mSpaceOrCateId = item.getId();
                binding.headView.setTitle(item.getName());
                putSpaceOrCate();
                viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Params are filled and the first brief is requested only after this 500 ms delay, so
        // edits made before then are dropped by the null check in updateNum.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.param.put("bill_id", mBillId);
                viewModel.productParam.put("bill_id", mBillId);
                // These product params stay fixed for the life of the page; only the space or
                // category key changes afterwards.
                viewModel.productParam.put("order_type", "1");
                viewModel.productParam.put("is_select", "1");
                viewModel.productParam.put("is_tiled", "1");
                putSpaceOrCate();
                viewModel.getBillBrief(mBillId);
            }
        }, 500);
    }

    /**
     * Writes the current id under root_cate_id when grouping by category, otherwise under
     * space_id. The key is fixed for the page, because groupType is read only in initView.
     */
    private void putSpaceOrCate() {
        if (groupType == PriceGoodsReadActivity.GROUP_TYPE_CATE) {
            viewModel.productParam.put("root_cate_id", mSpaceOrCateId);
        } else {
            viewModel.productParam.put("space_id", mSpaceOrCateId);
        }
    }

    private void initListEvent() {
        // Only rows with item_type 1 open goods details; taps on other rows do nothing.
        editAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BillItemBean billItemBean = editAdapter.getData().get(position);
                if (1 == billItemBean.getItem_type()) {
                    // The fourth argument is false only when the price type is 6.
                    GoodsDetailsActivity.startActivity(mContext, false, billItemBean.getObj_id(), mPriceType != 6, "", "", "", null);
                }
            }
        });
        // The adapter reports quantity changes here. An empty value opens the keypad for that row,
        // and any other value is sent straight to updateNum.
        editAdapter.setOnChangeNumListener(new PriceGoodsEditAdapter.OnChangeNumListener() {
            @Override
            public void numChange(String num, int position) {
                // An empty number asks for the keypad.
                if (TextUtils.isEmpty(num)) {
                    showEditGoodsCountDialog(position);
                } else {
                    updateNum(editAdapter.getData().get(position), num);
                }
            }
        });
        editAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final BillItemBean billItemBean = editAdapter.getData().get(position);
                // Deletion waits for the right-hand confirm button; the left button just closes
                // the dialog.
                if (view.getId() == R.id.iv_delete) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("确认要删除吗？")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确认")
                            .showAlertDialog(PriceGoodsEditActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    viewModel.deleteBillItem(mBillId, "" + billItemBean.getItem_id());
                                }

                                @Override
                                public void onLeftButtonClickListener() {
                                }
                            });
                } else if (view.getId() == R.id.iv_price_goods_item_lock) {
                    // Rows with is_dim_sd equal to 1 can't be unlocked or edited, so both branches
                    // stop with a toast before calling the view model.
                    if (billItemBean.getIs_dim_sd() == 1) {
                        ToastView.showAutoDismiss(mContext, "DIM商品不能解锁");
                        return;
                    }
                    viewModel.billItemUnlock(mBillId, String.valueOf(billItemBean.getItem_id()));
                } else if (view.getId() == R.id.iv_order_detail) {
                    viewModel.getItemOrderInfo(mBillId, String.valueOf(billItemBean.getItem_id()));
                } else if (view.getId() == R.id.ll_num) {
                    if (billItemBean.getIs_dim_sd() == 1) {
                        ToastView.showAutoDismiss(mContext, "DIM商品不能编辑");
                    } else {
                        // Marks the row for inline editing; the notify position adds the header
                        // count because adapter positions include headers while getData indices do
                        // not.
                        editAdapter.setEdit_pos(position);
                        editAdapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    }
                }
            }
        });
    }

    /**
     * Captures the row's bean when the keypad opens, so the entered number goes to that item even
     * if the list reloads meanwhile.
     */
    private void showEditGoodsCountDialog(final int position) {
        final BillItemBean billItemBean = editAdapter.getData().get(position);
        WJNumberKeyBoardDialogFragment keyboard = new WJNumberKeyBoardDialogFragment();
        // The keypad precision comes from the item's input_keep_num, and it starts from the item's
        // num_bj, or "0" when that is empty.
        keyboard.setPrecision("" + billItemBean.getInput_keep_num());
        keyboard.setNum(!TextUtils.isEmpty(billItemBean.getNum_bj()) ? billItemBean.getNum_bj() : "0");
        keyboard.setTitle(getString(R.string.set_num));
        // The listener is attached after showNow; it fires only when the user confirms a value.
        keyboard.showNow(getSupportFragmentManager(), "keyboard");
        keyboard.setOnInputNumberListener(new WJNumberKeyBoardDialogFragment.OnInputNumberListener() {
            @Override
            public void inputNum(String num) {
                updateNum(billItemBean, num);
            }
        });
    }

    /**
     * Fills the shared numUpdateParam with the bill, item, space and typed value, marked as direct
     * pure-number input. It then sends a BillItemTemp with the same value under the brief's
     * version. The item's temp_id, not its item_id, becomes the temp's item_id. With no brief
     * loaded yet it returns without sending anything.
     */
    private void updateNum(BillItemBean billItemBean, String num) {
        if (billBriefBean == null) {
            return;
        }
        viewModel.numUpdateParam.setBill_id(mBillId);
        viewModel.numUpdateParam.setInput_num_calc(num);
        viewModel.numUpdateParam.setIs_input(1);
        viewModel.numUpdateParam.setIs_input_pure_number(1);
        viewModel.numUpdateParam.setItem_id(String.valueOf(billItemBean.getItem_id()));
        viewModel.numUpdateParam.setSpace_id("" + billItemBean.getSpace_id());
        viewModel.numUpdateParam.setVersion(billBriefBean.getVersion());
        BillItemTemp billItemTemp = new BillItemTemp();
        billItemTemp.setItem_id(billItemBean.getTemp_id());
        billItemTemp.setObj_id(billItemBean.getObj_id());
        billItemTemp.setNum(num);
        viewModel.billNumUpdate(billBriefBean.getVersion(), billItemTemp);
    }

    /**
     * A change reloads this list and tells the quotation to reload.
     */
    private void onBillChanged() {
        EventBus.getDefault().post(new RefreshPredictPriceDataEvent("edit_goods"));
        viewModel.getBillBrief(mBillId);
    }

    @Override
    protected void initViewObservable() {
        // Each brief replaces the cached version used by later quantity updates. It also tells the
        // adapter whether the bill is published, then loads whichever tab list matches groupType.
        viewModel.briefBeanLiveData.observe(this, new Observer<BillBriefBean>() {
            @Override
            public void onChanged(BillBriefBean bean) {
                billBriefBean = bean;
                editAdapter.setPublish(bean.getIs_publish() == 1);
                if (groupType == PriceGoodsReadActivity.GROUP_TYPE_CATE) {
                    viewModel.getBillCateList();
                } else {
                    viewModel.getSpaceList();
                }
            }
        });
        // Builds one tab per entry, using root category ids and names or space ids and names. The
        // entry matching the current id sets the total from its strike_total. For example, with
        // tab ids 3, 7 and 9 and current id "7", the total comes from the second entry and the
        // strip selects position 1. A null list leaves the tabs unchanged, but the goods are still
        // reloaded from the top.
        viewModel.spaceListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> spaces) {
                if (spaces != null) {
                    List<Item> list = new ArrayList<>();
                    for (PriceStoreSpaceBean bean : spaces) {
                        boolean byCate = groupType == PriceGoodsReadActivity.GROUP_TYPE_CATE;
                        // Ids are turned into strings by concatenation so they can be compared
                        // with mSpaceOrCateId, which is a String.
                        Item item = byCate ? new Item(bean.getRoot_cate_id() + "", bean.getRoot_cate_name())
                                : new Item(bean.getSpace_id() + "", bean.getSpace_name());
                        list.add(item);
                        if (mSpaceOrCateId.equals(item.getId())) {
                            binding.tvTotal.setText("¥" + MoneyUtils.getMoneyFormatStringNotZero(bean.getStrike_total()));
                        }
                    }
                    binding.horizonRvView.setNewData(list);
                    // If no tab matches the current id, the strip's selected position is left as
                    // it was.
                    for (int i = 0; i < list.size(); i++) {
                        if (mSpaceOrCateId.equals(list.get(i).getId())) {
                            binding.horizonRvView.setPosition(i);
                            break;
                        }
                    }
                }
                viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        viewModel.billItemListLiveData.observe(this, new Observer<List<BillItemBean>>() {
            @Override
            public void onChanged(List<BillItemBean> billItemBeans) {
                editAdapter.setNewData(billItemBeans);
            }
        });
        viewModel.totalNumberLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String totalNumber) {
                binding.tvProductNum.setText("共" + totalNumber + "项");
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        // The values from the update, delete and unlock observers are ignored; each only signals
        // that the bill changed on the server.
        viewModel.billItemTempLiveData.observe(this, new Observer<BillItemTemp>() {
            @Override
            public void onChanged(BillItemTemp billItemTemp) {
                onBillChanged();
            }
        });
        viewModel.deleteLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer itemId) {
                onBillChanged();
            }
        });
        viewModel.billItemUnlockLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String itemId) {
                onBillChanged();
            }
        });
        // Only NET_ERROR also stops the refresh spinner. An API error changes just the empty view
        // and relies on a separate DISMISS_REFRESH_LAYOUT event to stop it.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(event.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(event.getMessage());
                        break;
                }
            }
        });
    }
}
