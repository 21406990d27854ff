/*
 * Shows one quote request on the supplier side, from a single rfqId extra, split between a
 * RecyclerView header for the request info and adapter rows for goods per space. initView seeds
 * the view model's parameters with the id, wires the adapter's quantity and delete callbacks, and
 * after 300 ms fires both the details request and the goods request. Results come back through
 * LiveData: details rebuild the header and the bottom bar, goods lists replace the rows, a
 * quantity change reloads only the goods, and submit or reject refresh the whole page. EventBus
 * registration spans initView to onDestroy; the activity posts SupplierCollaborativeGetList after
 * submit or reject and listens for SupplierCollaborativeGetGoodsList.
 */
package com.lorlaren.common_code.pages.scm.collaborative;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.SupplierCollaborativeGetGoodsList;
import com.lorlaren.common_code.callback.SupplierCollaborativeGetList;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySupplierCollaborativePriceDetailsBinding;
import com.lorlaren.common_code.databinding.HeaderSupplierCollaborativePriceDetailBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.collaborative.adapter.SupplierCollaPriceDetailsGoodsAdapter;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratDetailsGoodsBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratDetailsSpaceBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaborativeDetailsInfoBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaborativeFileBean;
import com.lorlaren.common_code.pages.scm.collaborative.data.SupplierJumpUtils;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceDetailsViewModel;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 协同报价详情 for the supplier: the request (company, site, budget, period, content, files, house
 * type) and the quoted goods by space. While unquoted (state "1") the supplier may add goods,
 * change the quantities, remove a space, refuse the request or submit the quote.
 */
public class SupplierCollaborativePriceDetailsActivity extends AppBaseVMActivity<ActivitySupplierCollaborativePriceDetailsBinding, SupplierCollaborativePriceDetailsViewModel> {

    /**
     * Matched with String.equals against infoBean.getState(), while the status label uses the
     * parsed number instead.
     */
    private static final String STATE_UNQUOTED = "1";
    /**
     * Labels indexed by the numeric state. Slot 0 is blank and never selected, because fillInfo
     * requires state > 0. Example: state "3" selects index 3.
     */
    private static final String[] STATE_NAMES = {"", "未报价", "已报价", "已采纳", "已驳回", "已过期", "已取消"};
    private String rfqId;
    /**
     * Inflated once in initView and added as the adapter's header; fillInfo writes into it on
     * every details response.
     */
    private HeaderSupplierCollaborativePriceDetailBinding headerBinding;
    private SupplierCollaPriceDetailsGoodsAdapter goodsAdapter;

    public static void startActivity(Context context, String rfqId) {
        Intent intent = new Intent(context, SupplierCollaborativePriceDetailsActivity.class);
        intent.putExtra("rfqId", rfqId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_collaborative_price_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        rfqId = getIntent().getStringExtra("rfqId");
        // The same rfqId feeds both requests under different keys: "id" for the details, "rfq_id"
        // for the goods list.
        viewModel.priceDetailsParams.put("id", rfqId);
        viewModel.goodsListParams.put("rfq_id", rfqId);
        binding.headView.setTitle("报价详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        goodsAdapter = new SupplierCollaPriceDetailsGoodsAdapter(mContext);
        binding.rvGoods.setAdapter(goodsAdapter);
        // Inflated with no parent, bound to the view model, then placed above the goods rows as
        // the adapter header.
        headerBinding = HeaderSupplierCollaborativePriceDetailBinding.inflate(getLayoutInflater());
        headerBinding.setViewModel(viewModel);
        goodsAdapter.addHeaderView(headerBinding.getRoot());
        // pos and subPosition index goodsAdapter.getData() and that row's space list directly, so
        // pos is a data index, not an adapter position that counts the header.
        goodsAdapter.setOnChangeNumListener(new SupplierCollaPriceDetailsGoodsAdapter.OnChangeNumListener() {
            @Override
            public void onChangeNumListener(int pos, int subPosition, String num) {
                SupplierCollaboratDetailsGoodsBean goodsBean = goodsAdapter.getData().get(pos);
                SupplierCollaboratDetailsSpaceBean spaceBean = goodsBean.getSpaceList().get(subPosition);
                // fixSpaceParam is one shared object on the view model, overwritten field by field
                // on each edit. Goods-level ids come from the row, the entry id and space id come
                // from the chosen space, and num becomes num_bj.
                viewModel.fixSpaceParam.setId(spaceBean.getId());
                viewModel.fixSpaceParam.setRfq_id(rfqId);
                viewModel.fixSpaceParam.setBill_id(goodsBean.getBill_id());
                viewModel.fixSpaceParam.setCompany_id(goodsBean.getCompany_id());
                viewModel.fixSpaceParam.setSupplier_company_id(goodsBean.getSupplier_company_id());
                viewModel.fixSpaceParam.setObj_id(goodsBean.getObj_id());
                viewModel.fixSpaceParam.setSpace_id(spaceBean.getSpace_id());
                viewModel.fixSpaceParam.setNum_bj(num);
                // On success fixSpaceData emits, and its observer reloads only the goods list.
                viewModel.supplierCollaboratChangeGoods();
            }
        });
        goodsAdapter.setOnDeleteSpaceClickListener(new SupplierCollaPriceDetailsGoodsAdapter.OnDeleteSpaceClickListener() {
            @Override
            public void onDelete(int pos, final int childPos, String id) {
                // The space is resolved before the dialog opens and captured by the Runnable, so
                // the confirmed delete targets the space that was tapped.
                final SupplierCollaboratDetailsSpaceBean spaceBean = goodsAdapter.getData().get(pos).getSpaceList().get(childPos);
                showConfirmDialog(getString(R.string.comfirm_delete), new Runnable() {
                    @Override
                    public void run() {
                        viewModel.deleteGoodsParam.setId(spaceBean.getId());
                        viewModel.deleteGoodsParam.setSpace_id(spaceBean.getSpace_id());
                        viewModel.supplierCollaboratDeleteGoods();
                    }
                });
            }
        });
        // After a 300 ms delay it turns the spinner on by hand, then issues the details and goods
        // requests back to back without waiting for either.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                viewModel.getSupplierCollaboratPriceDetails();
                viewModel.getSupplierCollaboratDetailsGoodsList();
            }
        }, 300);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every error branch also stops the spinner; actions not listed here are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        ToastView.showNetWorkExceptionAutoDissmiss(mContext, viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
        viewModel.detailsInfoData.observe(this, new Observer<SupplierCollaborativeDetailsInfoBean>() {
            @Override
            public void onChanged(SupplierCollaborativeDetailsInfoBean infoBean) {
                // fillInfo returns early on null, leaving the header as it was.
                fillInfo(infoBean);
            }
        });
        viewModel.goodsData.observe(this, new Observer<List<SupplierCollaboratDetailsGoodsBean>>() {
            @Override
            public void onChanged(List<SupplierCollaboratDetailsGoodsBean> goodsBeans) {
                // Replaces all rows with the new list rather than appending to them.
                goodsAdapter.setNewData(goodsBeans);
            }
        });
        viewModel.goodsCountData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // A count of 0 shows the header's empty block, and any other count hides it.
                headerBinding.rlEmpty.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.fixSpaceData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Only the goods list is refetched; the header and bottom bar stay as they are.
                viewModel.getSupplierCollaboratDetailsGoodsList();
            }
        });
        viewModel.confirmSubData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                ToastView.showAutoDismiss(mContext, "提交成功");
                // Other screens listening for SupplierCollaborativeGetList can refresh; reload
                // then asks the view model to refresh this page from the top.
                EventBus.getDefault().post(new SupplierCollaborativeGetList());
                reload();
            }
        });
        // The Boolean value is never read; any emission counts as a finished reject.
        viewModel.rejectLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean rejected) {
                EventBus.getDefault().post(new SupplierCollaborativeGetList());
                reload();
            }
        });
    }

    /**
     * Turns the spinner on first, because the refresh command is run directly rather than by a
     * pull gesture.
     */
    private void reload() {
        binding.swipyContainer.setRefreshing(true);
        viewModel.onRefreshCommand.execute(SwipyRefreshLayoutDirection.TOP);
    }

    private void fillInfo(final SupplierCollaborativeDetailsInfoBean infoBean) {
        if (infoBean == null) {
            return;
        }
        // The number is used only for the label. Example: "2" parses to 2 and selects
        // STATE_NAMES[2]; 0, negatives and 7 or more show an empty label.
        int state = DataUtils.geParseNumber(infoBean.getState());
        headerBinding.tvStatus.setText(state > 0 && state < STATE_NAMES.length ? STATE_NAMES[state] : "");
        headerBinding.tvCompanyName.setText(infoBean.getCompany_name());
        headerBinding.tvBillNo.setText(infoBean.getCode());
        // Both dates go through DateUtils.getRemoveSecond only when non-empty; a null or empty
        // date shows "".
        headerBinding.tvDate.setText(TextUtils.isEmpty(infoBean.getAdd_date()) ? "" : DateUtils.getRemoveSecond(infoBean.getAdd_date()));
        headerBinding.tvPeroid.setText(TextUtils.isEmpty(infoBean.getEnd_date()) ? "" : DateUtils.getRemoveSecond(infoBean.getEnd_date()));
        // Formatted to two decimals by MoneyUtils and prefixed with ¥, but only when the money
        // string is non-empty.
        headerBinding.tvBudget.setText(TextUtils.isEmpty(infoBean.getMoney()) ? "" : "¥" + MoneyUtils.getMoneyFormatStringWith2decimal(infoBean.getMoney()));
        headerBinding.tvContent.setText(infoBean.getDes());
        headerBinding.tvAskerName.setText(infoBean.getAdd_user_name());
        headerBinding.tvSiteName.setText(infoBean.getCustomer_info());
        // The refusal row appears only when a reject reason is present, and is hidden again
        // otherwise, since the same header is reused on every response.
        if (!TextUtils.isEmpty(infoBean.getReject_reason())) {
            headerBinding.llRefuseReason.setVisibility(View.VISIBLE);
            headerBinding.tvRefuseReason.setText(infoBean.getReject_reason());
        } else {
            headerBinding.llRefuseReason.setVisibility(View.GONE);
        }
        // The row is hidden when files is null or empty, and showFiles repeats that check before
        // acting.
        final List<SupplierCollaborativeFileBean> files = infoBean.getFileList();
        headerBinding.llFile.setVisibility(files != null && files.size() > 0 ? View.VISIBLE : View.GONE);
        // Listeners are set again on each details response and capture that response's infoBean,
        // so later clicks use the latest bill and company ids.
        headerBinding.llFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFiles(files);
            }
        });
        headerBinding.tvSeeHousetype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The house-type page opens only when a bill id is present; otherwise the tap does
                // nothing.
                if (!TextUtils.isEmpty(infoBean.getBill_id())) {
                    SupplierCollaborativePriceSeeHouseTypeActivity.startActivity(mContext, infoBean.getBill_id());
                }
            }
        });
        headerBinding.tvEmptyAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchSupplierCollaboratGoodsActivity.startActivity(mContext, rfqId, infoBean.getBill_id(), infoBean.getCompany_id());
            }
        });
        // This one flag decides three things together: the adapter's edit controls, the header's
        // add-goods link and the bottom bar.
        boolean unquoted = STATE_UNQUOTED.equals(infoBean.getState());
        goodsAdapter.setShowFlag(unquoted);
        headerBinding.tvEmptyAddGoods.setVisibility(unquoted ? View.VISIBLE : View.GONE);
        setBottomButtons(unquoted, infoBean);
    }

    /**
     * No files: nothing happens. One file: it opens directly. Two or more: a bottom list of names
     * opens, and the tapped index maps back into files.
     */
    private void showFiles(final List<SupplierCollaborativeFileBean> files) {
        if (files == null || files.size() == 0) {
            return;
        }
        if (files.size() == 1) {
            SupplierJumpUtils.jumpToBrowserFile(this, files.get(0));
            return;
        }
        // names keeps the order of files, so the position the dialog returns indexes files
        // directly.
        List<String> names = new ArrayList<>();
        for (SupplierCollaborativeFileBean file : files) {
            names.add(file.getName());
        }
        WJDialogFragmentBottomList dialogBottomList = new WJDialogFragmentBottomList();
        dialogBottomList.setConfigItems(names);
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int position) {
                SupplierJumpUtils.jumpToBrowserFile(SupplierCollaborativePriceDetailsActivity.this, files.get(position));
            }
        });
        dialogBottomList.show(getSupportFragmentManager(), "file_dialog");
    }

    /**
     * The bar holds its buttons as children: 拒单, 添加商品 and 确认并提交 while unquoted.
     */
    private void setBottomButtons(boolean unquoted, final SupplierCollaborativeDetailsInfoBean infoBean) {
        // Cleared first, so repeated details responses never stack duplicate buttons. When not
        // unquoted the bar is also hidden, and the method returns before adding any button.
        binding.bottombtn.removeAllViews();
        if (!unquoted) {
            binding.bottombtn.setVisibility(View.GONE);
            return;
        }
        binding.bottombtn.setVisibility(View.VISIBLE);
        // Reject asks for confirmation, then sends rfqId under the key "id"; success arrives
        // through rejectLiveData.
        addBottomButton("拒单", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("确认拒绝此次报价邀请？", new Runnable() {
                    @Override
                    public void run() {
                        viewModel.rfqRejectParams.put("id", rfqId);
                        viewModel.postPriceRfqReject();
                    }
                });
            }
        });
        addBottomButton("添加商品", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchSupplierCollaboratGoodsActivity.startActivity(mContext, rfqId, infoBean.getBill_id(), infoBean.getCompany_id());
            }
        });
        addBottomButton("确认并提交", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the rows currently held by the adapter. An empty list blocks submission
                // with a toast before any dialog appears.
                if (goodsAdapter.getData().size() == 0) {
                    ToastView.showAutoDismiss(mContext, "请先添加商品");
                    return;
                }
                showConfirmDialog("确认提交报价？", new Runnable() {
                    @Override
                    public void run() {
                        // The submission carries only the rfq id; success arrives through
                        // confirmSubData, which shows a toast and reloads.
                        viewModel.submitParams.setRfq_id(rfqId);
                        viewModel.supplierCollaboratSubmit();
                    }
                });
            }
        });
    }

    /**
     * Builds a text button 48 dp tall with 16 dp of side padding and appends it after the existing
     * children, so buttons appear in call order.
     */
    private void addBottomButton(String text, boolean primary, View.OnClickListener listener) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(mContext, 16);
        button.setPadding(padding, 0, padding, 0);
        // Primary buttons get white text on colorPrimary; the others get colorPrimary text and no
        // background of their own.
        button.setTextColor(primary ? Color.WHITE : getResources().getColor(R.color.colorPrimary));
        if (primary) {
            button.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        button.setOnClickListener(listener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(mContext, 48));
        binding.bottombtn.addView(button, params);
    }

    private void showConfirmDialog(String content, final Runnable onConfirm) {
        // A two-button confirm. The left button does nothing, so cancelling changes no state.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent(content)
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showBlueButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        // Only the right button runs onConfirm, on the main thread where the
                        // dialog callback fires.
                        onConfirm.run();
                    }
                });
    }

    /**
     * Goods added on the add-goods page reload this list.
     */
    @Subscribe
    public void onGoodsAdded(SupplierCollaborativeGetGoodsList event) {
        // Only the goods list is refetched; the header keeps its current details.
        viewModel.getSupplierCollaboratDetailsGoodsList();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
