/*
 * Shows one customer's price bills in a pull-to-refresh list, creates new bills and offers a
 * per-row action menu. initView reads the customer id and wires the list, the dialogs and a
 * delayed first load. initViewObservable sends view-model results back into the adapter and into
 * the cached priceInfoBean and mustFieldBean. A new bill goes from the bottom list dialog to
 * checkIsPriceMust, then to checkIsPriceLiveData, then either to the must-field dialog or straight
 * to submitBillSave, and finally to billSave or another screen. billIdLiveData then triggers a
 * reload. EventBus events from other screens either patch rows in place or save a bill built from
 * a chosen template.
 */
package com.lorlaren.common_code.pages.price;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.bean.CheckIsPriceMustBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.MustFieldBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.params.BillSaveParam;
import com.lorlaren.common_code.callback.BillListUpdateEvent;
import com.lorlaren.common_code.callback.OnRecyclerViewScrollListener;
import com.lorlaren.common_code.callback.SelectPriceTempEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentCustomerPriceRecordsBinding;
import com.lorlaren.common_code.net.DownloadBiz;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.PriceBillAdapter;
import com.lorlaren.common_code.pages.approval.ApprovalPriceDetailActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.lorlaren.common_code.widget.dialog.WJPriceMustItemDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * The type parameters bind the generated layout binding and the view model whose request
 * parameters, calls and LiveData fields drive every screen update here.
 */
public class CustomerPriceRecordsFragment extends AppBaseFragmentX<FragmentCustomerPriceRecordsBinding, CustomerPriceDetailViewModel> {
    /**
     * Read from the arguments in initParam and sent with every bill save, list query,
     * customer-info request and must-field request; null until initView has run.
     */
    private String csr_customer_id;
    private PriceBillAdapter priceBillAdapter;

    private boolean isAllowDimPrice;
    /**
     * Optional host callback, set through setOnRecyclerViewScrollListener; it gets each scroll
     * state change together with the current swipe direction.
     */
    private OnRecyclerViewScrollListener scrollListener;
    private WJDialogFragmentBottomList dialogBottomList;
    /**
     * The same list instance is handed to dialogBottomList, so a position from the dialog indexes
     * the label the user saw; it stays null until bottomDialogList delivers.
     */
    private List<String> bottomList;
    private EmptyView emptyView;
    /**
     * Created on first use and then reused; its listener is replaced on each showEditNameDialog
     * call.
     */
    private WJInputContentDialogFragment inputDialog;
    /**
     * Created on first use and reused; showMustItemDialog re-sets its prefill and listener each
     * time.
     */
    private WJPriceMustItemDialogFragment mustItemDialogFragment;
    /**
     * The menu builder and the click handler both match against this one constant, so the label
     * stays in step between them.
     */
    public static final String EDIT = "重命名";

    /**
     * Cached by the priceInfoLiveData observer and null until customer info arrives; bill titles
     * and the detail screen both fall back when it is null.
     */
    PriceInfoBean priceInfoBean;
    /**
     * Cached by the mustFieldLiveData observer; it supplies prefill values for the must-item
     * dialog.
     */
    MustFieldBean mustFieldBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_price_records;
    }

    /**
     * Needs an arguments bundle holding the customer id; initView calls this before anything that
     * reads csr_customer_id.
     */
    private void initParam() {
        Bundle bundle = getArguments();
        csr_customer_id = bundle.getString("csr_customer_id");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events are also received while the
        // view is not visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread and acts only when the event's origin equals this class name.
     * submitBillSave passes that same name to the template screen, so events started by other
     * screens are ignored. The template id and the three must-field values come from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectPriceMode(SelectPriceTempEvent event) {
        if (event.getFrom().equals(this.getClass().getName())) {
            BillSaveParam param = new BillSaveParam();
            param.setCsr_customer_id(csr_customer_id);
            param.setPrice_temp_id(event.getBillTempBean().getId());

            // priceInfoBean is filled only after getCustomerInfo returns. The title is building
            // name plus customer name plus a month-day-hour-minute stamp, or the stamp alone
            // before customer info has loaded.
            param.setTitle((priceInfoBean != null ? priceInfoBean.getBuild_name() + priceInfoBean.getName() : "") + DateTimeUtils.getTodayMMddHHmmSerial());
            param.setPrice_type(event.getPrice_type());
            param.setNew_house(event.getHouse());
            param.setHas_elevator(event.getElevator());
            param.setFirst_floor(event.getFloor());
            // The save result comes back through billIdLiveData, which schedules the reload.
            viewModel.billSave(param);
        }
    }


    /**
     * No thread mode is given, so EventBus uses POSTING and the handler runs on the posting
     * thread. Each case changes only the first row whose id matches; an unknown type leaves the
     * data as it was.
     */
    @Subscribe
    public void onUpdateBillListEvent(BillListUpdateEvent event) {
        String type = event.getType();
        switch (type) {
            case "modify_bill_state":
                for (BillBriefListBean bean : priceBillAdapter.getData()) {
                    if (bean.getId().equals(event.getBill_id())) {
                        bean.setIs_publish(0);
                        break;
                    }
                }
                break;
            case "publish_bill":
                for (BillBriefListBean bean : priceBillAdapter.getData()) {
                    if (bean.getId().equals(event.getBill_id())) {
                        bean.setIs_publish(1);
                        break;
                    }
                }
                break;
            case "pass_bill":
                for (BillBriefListBean bean : priceBillAdapter.getData()) {
                    if (bean.getId().equals(event.getBill_id())) {
                        bean.setIs_publish(1);
                        // An approved bill is marked published and its price type is also set to
                        // 3.
                        bean.setPrice_type(3);
                        break;
                    }
                }
                break;
        }
        // The redraw runs for every event, whether or not a row matched.
        priceBillAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView(View view) {
        // Must run first so the id is ready for the delayed load and the click handlers below.
        initParam();
        priceBillAdapter = new PriceBillAdapter();
        binding.rvBillList.setAdapter(priceBillAdapter);
        emptyView = new EmptyView(mContext);
        // Shown when the list is empty; the EMPTY_DATA, API_ERROR and NET_ERROR actions set its
        // content.
        priceBillAdapter.setEmptyView(emptyView);
        priceBillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The customer name goes to the detail screen, or an empty string if customer info
                // has not loaded.
                String price = priceInfoBean != null && !TextUtils.isEmpty(priceInfoBean.getName()) ? priceInfoBean.getName() : "";
                PriceDetailActivity.startActivity(mContext, priceBillAdapter.getData().get(position).getId(), csr_customer_id, price);
            }
        });

        priceBillAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the more icon opens the action menu; clicks on other child views are
                // ignored.
                if (view.getId() == R.id.iv_more) {
                    showMorePop(view, position);
                }
            }
        });

        binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNormalPrice();
            }
        });

        dialogBottomList = new WJDialogFragmentBottomList();
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int pos) {
                // Maps the picked label to a price type code for checkIsPriceMust; for example,
                // the third label sends 4. A label not listed sends nothing, but the dialog still
                // closes.
                String item = bottomList.get(pos);
                if ("产品报价".equals(item)) {
                    viewModel.checkIsPriceMust(3);
                } else if ("工程报价(DIM+)".equals(item)) {
                    viewModel.checkIsPriceMust(7);
                } else if ("项目报价".equals(item)) {
                    viewModel.checkIsPriceMust(4);
                } else if ("综合报价".equals(item)) {
                    viewModel.checkIsPriceMust(1);
                } else if ("套餐报价".equals(item)) {
                    viewModel.checkIsPriceMust(2);
                }
                dialogBottomList.dismiss();
            }
        });
        // The labels arrive through bottomDialogList, which fills bottomList and the dialog items.
        viewModel.getBottomList();

        // The request maps are filled inside this runnable, just before the calls that read them,
        // 100 ms after view setup.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.customerInfoParam.put("id", csr_customer_id);

                // The list is filtered to bill types 1 and 5, not audited, not deleted, for this
                // customer only.
                viewModel.billBriefParam.put("bill_types", "1,5");
                viewModel.billBriefParam.put("is_audit", "0");
                viewModel.billBriefParam.put("is_delete", "0");
                viewModel.billBriefParam.put("csr_customer_id", csr_customer_id);

                viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
                // Customer info fills priceInfoBean and the must-field request fills
                // mustFieldBean; both are read later when bills are created.
                viewModel.getCustomerInfo();
                viewModel.checkPricePerm();
                viewModel.getMustField(csr_customer_id);
            }
        }, 100);

        // Scroll state changes are passed on only when a host listener is set, together with the
        // direction the swipe container currently allows.
        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState, binding.swipyContainer.getDirection());
                }
            }
        });
    }


    /**
     * Reuses one dialog. Values are prefilled from mustFieldBean only once it has loaded;
     * otherwise this call leaves them unset. The listener is replaced each call, so the confirmed
     * values go out with the latest priceType.
     */
    public void showMustItemDialog(final int priceType) {
        if (mustItemDialogFragment == null) {
            mustItemDialogFragment = new WJPriceMustItemDialogFragment();
        }
        if (mustFieldBean != null) {
            mustItemDialogFragment.setCurrentNewHouse(mustFieldBean.getNew_house());
            mustItemDialogFragment.setCurrentHasElevator(mustFieldBean.getHas_elevator());
            mustItemDialogFragment.setCurrentFirstFloor(mustFieldBean.getFirst_floor());
        }

        mustItemDialogFragment.setOnSelectListener(new WJPriceMustItemDialogFragment.OnSelectListener() {
            @Override
            public void select(final String isNewHouse, final String hasElevator, final String firstFloor) {
                submitBillSave(isNewHouse, hasElevator, firstFloor, priceType);
            }
        });
        mustItemDialogFragment.show(getFragmentManager(), "mustDialog");
    }


    /**
     * 添加报价单
     *
     * @param isNewHouse  是否是新房
     * @param hasElevator 房梯
     * @param firstFloor  首层
     * @param priceType   报价单类型
     */
    private void submitBillSave(final String isNewHouse, final String hasElevator, final String firstFloor, int priceType) {

        // Type 2 opens the template package screen with this class name as the origin, and the
        // result returns as a SelectPriceTempEvent. Type 7 opens the DIM add screen. Any other
        // type saves at once with an empty template id; for example, type 3 with customer info
        // loaded gets the title build name + name + time stamp.
        if (priceType == 2) {
            SelectPriceTemplatePackageActivity.startActivity(mContext, 0, this.getClass().getName(),
                    isNewHouse, hasElevator, firstFloor, false, csr_customer_id);
        } else if (priceType == 7) {
            DIMPriceAddActivity.startActivity(mContext, csr_customer_id);
        } else {
            BillSaveParam param = new BillSaveParam();
            param.setCsr_customer_id(csr_customer_id);
            param.setPrice_temp_id("");
            // Falls back to the time stamp alone when customer info has not loaded yet.
            param.setTitle((priceInfoBean != null ? priceInfoBean.getBuild_name() + priceInfoBean.getName() : "") + DateTimeUtils.getTodayMMddHHmmSerial());
            param.setPrice_type(priceType);
            param.setNew_house(isNewHouse);
            param.setHas_elevator(hasElevator);
            param.setFirst_floor(firstFloor);
            viewModel.billSave(param);
        }
    }


    @Override
    protected void initViewObservable() {
        // Keeps the field and the dialog's items on the same list, so positions in the click
        // handler line up.
        viewModel.bottomDialogList.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                bottomList = strings;
                dialogBottomList.setConfigItems(bottomList);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Maps view-model actions onto the refresh spinner and the empty view. EMPTY_DATA
                // also stops the spinner; the two error cases only change the empty view.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                }
            }
        });


        // The view model decides which swipe direction is allowed; that value is also what
        // scrollListener receives.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.billBriefListLiveData.observe(this, new Observer<List<BillBriefListBean>>() {
            @Override
            public void onChanged(List<BillBriefListBean> billBriefListBeans) {
                // Replaces the whole adapter data set with the delivered list.
                priceBillAdapter.setNewData(billBriefListBeans);
                Log.i("", billBriefListBeans.toString());
            }
        });

        viewModel.positionLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Removes the row at the delivered index; billDel is called with the row position
                // from the action menu.
                priceBillAdapter.remove(integer);
                priceBillAdapter.notifyDataSetChanged();
            }
        });

        viewModel.notifyItemLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                priceBillAdapter.notifyDataSetChanged();
            }
        });


        viewModel.priceCopyLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });

        viewModel.priceDeleteLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });

        viewModel.priceGetLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });

        // Cached for bill titles and for the customer name passed to the detail screen.
        viewModel.priceInfoLiveData.observe(this, new Observer<PriceInfoBean>() {
            @Override
            public void onChanged(PriceInfoBean priceInfoBean) {
                CustomerPriceRecordsFragment.this.priceInfoBean = priceInfoBean;
            }
        });

        // After a save reports its id, waits 500 ms and then reloads the list, customer info and
        // price permission; the must-field data is not reloaded.
        viewModel.billIdLiveData.observe(this, new Observer<IdNamePairBean>() {
            @Override
            public void onChanged(IdNamePairBean pairBean) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
                        viewModel.getCustomerInfo();
                        viewModel.checkPricePerm();
                    }
                }, 500);
            }
        });

        // When the response has a body stream, DownloadBiz writes it to a file with a .pdf
        // extension.
        viewModel.billRawData.observe(this, new Observer<Response<ResponseBody>>() {
            @Override
            public void onChanged(Response<ResponseBody> response) {
                if (response.body() != null && response.body().byteStream() != null) {
                    DownloadBiz.saveFileWithRaw(getActivity(), response.body().byteStream(), ".pdf");
                }
            }
        });


        viewModel.mustFieldLiveData.observe(this, new Observer<MustFieldBean>() {
            @Override
            public void onChanged(MustFieldBean mustFieldBean) {
                CustomerPriceRecordsFragment.this.mustFieldBean = mustFieldBean;
            }
        });

        // isShow decides whether the user must first answer the must-item dialog; otherwise the
        // three fields go out as empty strings.
        viewModel.checkIsPriceLiveData.observe(this, new Observer<CheckIsPriceMustBean>() {
            @Override
            public void onChanged(CheckIsPriceMustBean checkIsPriceMustBean) {
                if (checkIsPriceMustBean.isShow()) {
                    showMustItemDialog(checkIsPriceMustBean.getPrice_type());
                } else {
                    submitBillSave("", "", "", checkIsPriceMustBean.getPrice_type());
                }
            }
        });
    }

    /**
     * Builds the menu from the row's state and ownership, then acts on the chosen label.
     */
    private void showMorePop(View view, final int pos) {
        WJDynamicPopWindow morePopWindow = new WJDynamicPopWindow(getActivity());
        morePopWindow.setData(initDialogList(pos));
        morePopWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String selectedItem) {
                if (selectedItem.equals("删除")) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(getResources().getString(R.string.comfirm_delete))
                            .setLeftBtnStr("取消").setRightBtnStr("确定").showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onRightButtonClickListener() {
                            // The bill id is read from the row when delete is confirmed, and the
                            // same position goes to billDel so the matching row can be removed
                            // afterwards.
                            viewModel.billDelParam.setBill_id("" + priceBillAdapter.getItem(pos).getId());
                            viewModel.billDel(pos);
                        }

                        @Override
                        public void onLeftButtonClickListener() {
                        }
                    });
                    priceBillAdapter.notifyDataSetChanged();
                } else if (selectedItem.equals("导出")) {
                    ToastView.showAutoDismiss(getActivity(), "导出报价");
                } else if (selectedItem.equals(EDIT)) {
                    showEditNameDialog(pos);
                } else if (selectedItem.equals("发起审批")) {
                    ApprovalSelectSiteListActivity.startActivity(getActivity(),
                            priceBillAdapter.getItem(pos).getId(),
                            "price",
                            String.valueOf(priceBillAdapter.getItem(pos).getPrice_type()));
                } else if (selectedItem.equals("提交审批")) {
                    // Passes state "1" with the activity and the bill's price type; the other
                    // state calls pass only a state and the bill id.
                    viewModel.submitUpdateState(getActivity(), "1",
                            priceBillAdapter.getItem(pos).getId(),
                            String.valueOf(priceBillAdapter.getItem(pos).getPrice_type()));
                } else if (selectedItem.equals("取消审批")) {
                    viewModel.submitUpdateState("0",
                            priceBillAdapter.getItem(pos).getId());
                } else if (selectedItem.equals("查看审批")) {
                    ApprovalPriceDetailActivity.startActivity(getActivity(),
                            priceBillAdapter.getItem(pos).getId(),
                            priceBillAdapter.getItem(pos).getProcess_instance_id());
                } else if (selectedItem.equals("提交审核")) {
                    viewModel.submitUpdateState("1",
                            priceBillAdapter.getItem(pos).getId());
                } else if (selectedItem.equals("撤回审核")) {
                    viewModel.submitUpdateState("0",
                            priceBillAdapter.getItem(pos).getId());
                }
            }
        });

        // init runs before getPopHeight is read for placement.
        morePopWindow.init();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int scrrenH = ActivityUtil.getScreenHeight(mContext);
        int popH = morePopWindow.getPopHeight();
        // Space below = screen height − the view's top in the window − popup height. For example,
        // 1920 − 1500 − 500 = −80, so the popup is shown with a −110 offset and setVisib(false); a
        // positive value uses −15 and setVisib(true).
        int spaceBottom = scrrenH - location[1] - popH;
        morePopWindow.setVisib(spaceBottom > 0);
        if (spaceBottom > 0) {
            morePopWindow.show(view, 0, -15);
        } else {
            morePopWindow.show(view, 0, -110);
        }
    }

    /**
     * Builds the row's action labels from its publish flag, its approval state and whether the
     * current user owns it.
     */
    private List<MoreBean> initDialogList(int pos) {
        BillBriefListBean bean = priceBillAdapter.getData().get(pos);
        List<MoreBean> moreList = new ArrayList<>();
        String userId = LoginUtil.getUserId(getActivity());
        boolean isOwn = false;
        // A bill counts as the user's own when they added it or last updated it.
        if (userId.equals(priceBillAdapter.getItem(pos).getAdd_user_id())
                || userId.equals(priceBillAdapter.getItem(pos).getUpdate_user_id())) {
            isOwn = true;
        }
        // For a published bill, the approval state picks the labels: only EDIT on pass; submit
        // (owner only), view and EDIT on reject; view and EDIT while waiting; start and cancel
        // (owner only) and EDIT when awaiting submission or ZERO; otherwise submit (owner only)
        // and EDIT.
        if (bean.getIs_publish()) {
            if (bean.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_PASS) {
                moreList.add(new MoreBean(EDIT));

            } else if (bean.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_REJECT) {
                if (isOwn) {
                    moreList.add(new MoreBean("提交审批"));
                }
                moreList.add(new MoreBean("查看审批"));
                moreList.add(new MoreBean(EDIT));

            } else if (bean.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_WAIT) {
                moreList.add(new MoreBean("查看审批"));
                moreList.add(new MoreBean(EDIT));
            } else if (bean.getBill_state() == Constants.BILL_APPROVAL_STATE.WAIT_SUBMIT_APPROVAL || bean.getBill_state() == Constants.BILL_APPROVAL_STATE.ZERO) {
                if (isOwn) {
                    moreList.add(new MoreBean("发起审批"));
                    moreList.add(new MoreBean("取消审批"));
                }
                moreList.add(new MoreBean(EDIT));
            } else {
                if (isOwn) {
                    moreList.add(new MoreBean("提交审批"));
                }
                moreList.add(new MoreBean(EDIT));
            }
        } else {
            // Unpublished bills always get EDIT, and delete unless the price type is 7.
            moreList.add(new MoreBean(EDIT));
            // DIM+ 报价单不提供删除
            if (7 != priceBillAdapter.getItem(pos).getPrice_type()) {
                moreList.add(new MoreBean("删除"));
            }
        }
        return moreList;
    }

    /**
     * The row is captured when the dialog opens; confirming sends only the bill id and the new
     * title to billEdit.
     */
    private void showEditNameDialog(final int position) {
        final BillBriefListBean item = priceBillAdapter.getData().get(position);
        if (inputDialog == null) {
            inputDialog = new WJInputContentDialogFragment();
        }
        inputDialog.setEditContentListener(new WJInputContentDialogFragment.EditContentListener() {
            @Override
            public void confirm(String productName) {
                BillSaveParam param = new BillSaveParam();
                param.setTitle(productName);
                param.setId(item.getId());
                viewModel.billEdit(param);
                inputDialog.dismiss();
            }

            @Override
            public void cancel() {
                inputDialog.dismiss();
            }
        });
        // The dialog title, input type and prefilled text are set only when the bill already has a
        // title; otherwise this method does not set them.
        if (!TextUtils.isEmpty(item.getTitle())) {
            inputDialog.setTitle("编辑报价单");
            inputDialog.setInputType(InputType.TYPE_CLASS_TEXT);
            inputDialog.setData(item.getTitle());
        }
        inputDialog.show(getFragmentManager(), "editPrice");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the list again 500 ms after every resume, so returning from detail or approval
        // screens shows current data.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Turns pull-to-refresh on or off for the host.
     */
    public void setEnable(boolean enable) {
        binding.swipyContainer.setEnabled(enable);
    }

    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Opens the new-bill type dialog, whose items come from bottomList once it has loaded.
     */
    public void showNormalPrice() {
        dialogBottomList.show(getFragmentManager(), "dialog");
    }

}
