/*
 * Shows the unaudited, undeleted bills of types 1 and 5 for one customer, whose id comes from the
 * fragment arguments, and lets the user open, rename, copy or delete them. init reads the id,
 * schedules the first fetch and then subscribes to the view model's LiveData fields: bill list,
 * refresh direction, loading and error events, removed positions, copy results and permission
 * flags. Each of these drives the adapter, the swipe layout or the empty view. Swipes re-send the
 * same filter map with a TOP or BOTTOM direction, and an EventBus subscriber patches rows in place
 * when bills change on other screens.
 */
package com.lorlaren.common_code.pages.servecemanifest.xyquote;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.params.BillSaveParam;
import com.lorlaren.common_code.callback.BillListUpdateEvent;
import com.lorlaren.common_code.callback.OnRecyclerViewScrollListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ServiceManifestQuoteFragmentBinding;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.pages.price.PriceDetailActivity;
import com.lorlaren.common_code.pages.price.WJInputContentDialogFragment;
import com.lorlaren.common_code.pages.servecemanifest.Refreshable;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceQuotationDetailActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.detail.PriceBillAdapterV0421;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.widget.MyDialog;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class QuoteFragment extends BaseViewModelFragment<ServiceManifestQuoteFragmentBinding, QuoteViewModel> implements Refreshable {

    /**
     * Bundle key under which newInstance stores the customer id and from which init reads it back.
     */
    private static final String ARG_CSR_CUSTOMER_ID = "csrCustomerId";
    /**
     * Rename tag for the row's more-menu; initDialogList always adds it, and onClickItem compares
     * against it to choose the rename dialog.
     */
    public static final String EDIT = "重命名";
    private String csrCustomerId;
    private PriceBillAdapterV0421 customerFinishPriceAdapter;
    private EmptyView emptyView;
    private WJInputContentDialogFragment inputDialog;
    private OnRecyclerViewScrollListener scrollListener;
    /**
     * Latest value pushed by priceGetLiveData; stays false until the first emission and is exposed
     * through isGetIsPriceGet.
     */
    private boolean getIsPriceGet;

    /**
     * Factory that puts the id into the argument bundle, so the id survives fragment re-creation
     * and takeoutPageArgs can read it in init.
     */
    public static QuoteFragment newInstance(String csrCustomerId) {
        Bundle args = new Bundle();
        args.putString(ARG_CSR_CUSTOMER_ID, csrCustomerId);
        QuoteFragment fragment = new QuoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Objects.requireNonNull throws a NullPointerException with the given message when the
     * fragment was created without an arguments bundle. The string is then passed to
     * StringUtils.nonNull with a message built from the key.
     */
    private String takeoutPageArgs(String name) {
        Bundle bundle = getArguments();
        Objects.requireNonNull(bundle, "参数不能为空");
        String result = bundle.getString(name);
        StringUtils.nonNull(result, name + "不能为空");
        return result;
    }

    @Override
    public int setLayoutId() {
        return R.layout.service_manifest_quote_fragment;
    }

    @Override
    public void init() {
        // The id must be read first, because refresh and both swipe directions put it into every
        // request filter.
        csrCustomerId = takeoutPageArgs(ARG_CSR_CUSTOMER_ID);
        // refresh only posts the request with a delay, so the fetch and the permission check run
        // after the rest of init has attached the adapter and registered the observers below.
        refresh();
        setAdapter();
        listenDirection();
        eventProcess();
        responseBillList();
        loadingProcess();
        listenPosition();
        startQuoteEdit();
        pricecopy();
        priceDelete();
        priceGet();
        notifyItem();
        setRefreshListener();
    }

    private void setRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Pulling from the top reloads through refresh, with its 300 ms delay and
                // permission re-check. Pulling from the bottom re-puts the same four filters and
                // asks with the BOTTOM direction, so both paths always query the same bill set.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    refresh();
                } else {
                    viewModel.billBriefParam.put( "bill_types", "1,5");
                    viewModel.billBriefParam.put("is_audit", "0");
                    viewModel.billBriefParam.put("is_delete", "0");
                    viewModel.billBriefParam.put("csr_customer_id", csrCustomerId);
                    viewModel.getBillBriefList(SwipyRefreshLayoutDirection.BOTTOM);
                }
            }
        });
    }

    private void setAdapter() {
        // The adapter's copy and delete flags are set later by pricecopy and priceDelete;
        // initDialogList reads them to decide which menu entries a row offers.
        customerFinishPriceAdapter = new PriceBillAdapterV0421();
        emptyView = new EmptyView(mContext);
        emptyView.setEmptyHeight(300);
        customerFinishPriceAdapter.setEmptyView(emptyView);
        customerFinishPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BillBriefListBean billBriefListBean = customerFinishPriceAdapter.getData().get(position);
                // Chooses the detail screen. Bills of type 5, audited bills and published bills
                // open XyPriceQuotationDetailActivity only when APP_NAME equals APP_NAME_XY, and
                // PriceDetailActivity otherwise. An unaudited, unpublished bill with price_type 2
                // always opens the Xy activity, whatever the app name. For example, type 1,
                // unaudited, unpublished, price_type 1 in a non-XY app falls to the last branch
                // and opens PriceDetailActivity.
                if (billBriefListBean.getBill_type() == 5) {
                    if (RunTimeConstant.APP_NAME_XY.equals(RunTimeConstant.APP_NAME)) {
                        startAct(billBriefListBean, 1);
                    } else {
                        PriceDetailActivity.startActivity(mContext, billBriefListBean.getId(), csrCustomerId, "");
                    }
                } else if (billBriefListBean.getIs_audit()) {
                    if (RunTimeConstant.APP_NAME_XY.equals(RunTimeConstant.APP_NAME)) {
                        startAct(billBriefListBean, 1);
                    } else {
                        PriceDetailActivity.startActivity(mContext, billBriefListBean.getId(), csrCustomerId, "");
                    }
                } else if (billBriefListBean.getIs_publish()) {
                    if (RunTimeConstant.APP_NAME_XY.equals(RunTimeConstant.APP_NAME)) {
                        startAct(billBriefListBean, 1);
                    } else {
                        PriceDetailActivity.startActivity(mContext, billBriefListBean.getId(), csrCustomerId, "");
                    }
                } else if (2 == billBriefListBean.getPrice_type()) {
                    startAct(billBriefListBean, 2);
                } else {
                    if (RunTimeConstant.APP_NAME_XY.equals(RunTimeConstant.APP_NAME)) {
                        startAct(billBriefListBean, 1);
                    } else {
                        PriceDetailActivity.startActivity(mContext, billBriefListBean.getId(), csrCustomerId, "");
                    }
                }
            }
        });
        customerFinishPriceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_more) {
                    showMorePop(view, position);
                }
            }
        });
        // Relays scroll-state changes to the optional outside listener, together with the swipe
        // layout's current direction; nothing is relayed while no listener is set.
        binding.recycerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState, binding.refreshLayout.getDirection());
                }
            }
        });
        binding.recycerview.setAdapter(customerFinishPriceAdapter);
    }

    private void refresh() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The filter map lives in the view model, so these puts overwrite the same keys on every
        // refresh rather than adding new ones.
        binding.refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.billBriefParam.put( "bill_types", "1,5");
                viewModel.billBriefParam.put("is_audit", "0");
                viewModel.billBriefParam.put("is_delete", "0");
                viewModel.billBriefParam.put("csr_customer_id", csrCustomerId);
                viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
                //检查权限
                viewModel.checkPricePerm();
            }
        }, 300);
    }

    private void notifyItem(){
        // Redraws the whole list whenever the view model signals a change, whatever the emitted
        // integer.
        viewModel.notifyItemLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                customerFinishPriceAdapter.notifyDataSetChanged();
            }
        });
    }

    private void priceGet() {
        // Keeps the flag for isGetIsPriceGet and forwards it to the admin listener. A listener
        // registered after the emission does not get the earlier value, only later ones, so
        // callers can poll isGetIsPriceGet.
        viewModel.priceGetLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getIsPriceGet = aBoolean;
                if (manageBillAdminListener != null){
                    manageBillAdminListener.havePower(aBoolean);
                }
            }
        });
    }

    private void priceDelete() {
        viewModel.priceDeleteLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                customerFinishPriceAdapter.setDelete(aBoolean);
            }
        });
    }

    private void pricecopy() {
        viewModel.priceCopyLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                customerFinishPriceAdapter.setCopy(aBoolean);
            }
        });
    }

    private void startQuoteEdit() {
        // Reacts to a copy result by reloading the list from the top and opening the bill with the
        // returned id.
        viewModel.copyBillIdLiveData.observe(this, new Observer<IdNamePairBean>() {
            @Override
            public void onChanged(IdNamePairBean data) {
                viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
                startBillAct(data.getId() + "", 2);
            }
        });
    }

    private void listenPosition() {
        // The emitted value is an adapter position, as passed to billDel from the delete
        // confirmation; that row is removed and the list redrawn.
        viewModel.positionLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                customerFinishPriceAdapter.remove(integer);
                customerFinishPriceAdapter.notifyDataSetChanged();
            }
        });
    }

    private void listenDirection() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // Keeps the swipe layout's direction in step with the view model, so the layout's
                // getDirection, as relayed to the scroll listener, matches the request in flight.
                binding.refreshLayout.setDirection(swipyRefreshLayoutDirection);
            }
        });
    }

    private void responseBillList() {
        viewModel.billBriefListLiveData.observe(this, new Observer<List<BillBriefListBean>>() {
            @Override
            public void onChanged(List<BillBriefListBean> billBriefListBeans) {
                customerFinishPriceAdapter.setNewData(billBriefListBeans);
            }
        });
    }

    private void loadingProcess() {
        // Drives only the blocking progress dialog; the swipe spinner and empty view are handled
        // by eventProcess. Both close the dialog on errors and show the message as a toast.
        // Actions not listed are ignored.
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1 started, 2 complete, 4 error, 5 api error
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                }
            }
        });
    }

    private void eventProcess() {
        // Drives the swipe spinner and the adapter's empty view. Every case except
        // SHOW_REFRESH_LAYOUT stops the spinner, and empty, network-error and API-error events
        // each give the empty view its own look, using the event's message or throwable.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1 started, 2 complete, 3 empty, 4 error, 5 api error
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.refreshLayout.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.refreshLayout.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.refreshLayout.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.refreshLayout.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.refreshLayout.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
    }

    /**
     * Both helpers open the same Xy detail activity with only a bill id; pageType is not read.
     */
    private void startAct(BillBriefListBean billBriefListBean, int pageType) {
        XyPriceQuotationDetailActivity.startActivity(mContext, billBriefListBean.getId());
    }

    private void startBillAct(String bill_id, int pageType) {
        XyPriceQuotationDetailActivity.startActivity(mContext, bill_id);
    }

    /**
     * Builds a menu from the row's allowed actions and anchors it at the tapped view. The delete
     * confirmation fixes the bill id into billDelParam and passes the position to billDel, whose
     * removal reaches listenPosition.
     */
    private void showMorePop(View view, final int pos) {
        WJDynamicPopWindow wj = new WJDynamicPopWindow(getActivity());
        wj.setData(initDialogList(pos));
        wj.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String tag) {
                if (tag.equals("删除")) {
                    new AlertDialogUtil.AlertDialogBuilder().setContent(getResources().getString(R.string.comfirm_delete_record))
                            .setLeftBtnStr("取消").setRightBtnStr("确定")
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    viewModel.billDelParam.setBill_id("" + customerFinishPriceAdapter.getItem(pos).getId());
                                    viewModel.billDel(pos);
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                    customerFinishPriceAdapter.notifyDataSetChanged();
                } else if (tag.equals("复制")) {
                    //弹窗
                    showNickNameDialog(pos);

                } else if (tag.equals(EDIT)) {
                    //弹窗回传名称
                    showEditNameDialog(pos);
                }
            }
        });
        wj.init();
        // Decides whether the popup fits below the anchor. space is the screen height minus the
        // anchor's window y and the popup height. For example, 1920 − 1700 − 300 = −80, so it
        // shows with a −110 offset; at y = 800 the space is 820 and it uses −15.
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        int[] widthHeight = new int[2];
        widthHeight[1] = ActivityUtil.getScreenHeight(mContext);
        int space = widthHeight[1] - xy[1] - wj.getPopHeight();
        wj.setVisib(space > 0 ? true : false);
        if (space > 0) {
            wj.show(view, 0, -15);
        } else {
            wj.show(view, 0, -110);
        }
    }

    /**
     * Rename is always offered. Copy is added only for price_type 2 when the adapter's copy flag
     * is on, and delete only for unpublished bills when the delete flag is on, so the menu has
     * between one and three entries.
     */
    private List<MoreBean> initDialogList(int pos) {
        BillBriefListBean billBriefListBean = customerFinishPriceAdapter.getData().get(pos);
        List<MoreBean> moreBeans = new ArrayList<>();
        moreBeans.add(new MoreBean(EDIT));
        if (billBriefListBean.getPrice_type() == 2 && customerFinishPriceAdapter.isCopy()) {
            moreBeans.add(new MoreBean("复制"));
        }
        if (!billBriefListBean.getIs_publish() && customerFinishPriceAdapter.isDelete()) {
            moreBeans.add(new MoreBean("删除"));
        }
        return moreBeans;
    }

    /**
     * Copy flow: the row's current title prefills the field. An empty entry sends nothing, yet
     * both buttons dismiss the dialog. The bill id and new title go into the view model's shared
     * copyParam before billCopy is called.
     */
    private void showNickNameDialog(final int position) {
        final MyDialog myDialog = new MyDialog(mContext);
        myDialog.setTitle("修改名称");
        myDialog.setHintMessage("请输入报价单名");
        if (!TextUtils.isEmpty(customerFinishPriceAdapter.getItem(position).getTitle())) {
            myDialog.setMessage(customerFinishPriceAdapter.getItem(position).getTitle());
        }
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {

            @Override
            public void onYesClick() {
                String title = myDialog.getEditTextString();
                if (!com.raltetor.base.common.utils.imageCompression.StringUtils.isEmpty(title)) {
                    viewModel.copyParam.setBill_id("" + customerFinishPriceAdapter.getItem(position).getId());
                    viewModel.copyParam.setTitle(title);
                    viewModel.billCopy();
                }
                myDialog.dismiss();
            }
        });
        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * The input dialog is created once and reused. The confirm and cancel listener is replaced on
     * every call so it captures this row's bill. Heading, input type and prefill are set only when
     * the bill has a title, otherwise the reused instance keeps whatever an earlier call set.
     */
    private void showEditNameDialog(final int position) {
        final BillBriefListBean billBriefListBean = customerFinishPriceAdapter.getData().get(position);
        if (inputDialog == null) {
            inputDialog = new WJInputContentDialogFragment();

        }
        inputDialog.setEditContentListener(new WJInputContentDialogFragment.EditContentListener() {
            @Override
            public void confirm(String content) {
                BillSaveParam billSaveParam = new BillSaveParam();
                billSaveParam.setTitle(content);
                billSaveParam.setId(billBriefListBean.getId());
                viewModel.billEdit(billSaveParam);
                inputDialog.dismiss();
            }

            @Override
            public void cancel() {
                inputDialog.dismiss();
            }
        });
        if (!TextUtils.isEmpty(billBriefListBean.getTitle())) {
            inputDialog.setTitle("编辑报价单");
            inputDialog.setInputType(1);
            inputDialog.setData(billBriefListBean.getTitle());
        }
        inputDialog.show(getFragmentManager(), "editPrice");
    }

    /**
     * EventBus handler for bill changes made elsewhere. The first loop finds the matching row,
     * copies the event's publish flag, replaces its result with one carrying the event's strike
     * value, and remembers the index. When no row matches, the list is reloaded from the top. The
     * switch on the event type then runs anyway.
     */
    @Subscribe
    public void onUpdateBillListEvent(BillListUpdateEvent event) {
        int positon = -1;
        for (int i = 0; i < customerFinishPriceAdapter.getData().size(); i++) {
            BillBriefListBean billBriefListBean = customerFinishPriceAdapter.getData().get(i);
            if (billBriefListBean.getId().equals(event.getBill_id())) {
                positon = i;
                billBriefListBean.setIs_publish(event.getIs_publish());
                BillBriefListBean.ResultBean resultBean = new BillBriefListBean.ResultBean();
                resultBean.setStrike(event.getStrike());
                billBriefListBean.setResult(resultBean);
                break;
            }
        }
        if (positon == -1) viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
        // Each case adjusts the matched row further: modify_bill_state forces it unpublished (0),
        // publish_bill forces it published (1), modify_bill rebuilds the strike result, and
        // create_bill reloads. For example, publish_bill for a listed id first copies the event's
        // flag and then sets 1 before redrawing.
        switch (event.getType()) {
            case "modify_bill_state":
                for (BillBriefListBean billBriefListBean : customerFinishPriceAdapter.getData()
                ) {
                    if (billBriefListBean.getId().equals(event.getBill_id())) {
                        billBriefListBean.setIs_publish(0);
                        break;
                    }
                }
                customerFinishPriceAdapter.notifyDataSetChanged();
                break;
            case "publish_bill":
                for (BillBriefListBean billBriefListBean : customerFinishPriceAdapter.getData()
                ) {
                    if (billBriefListBean.getId().equals(event.getBill_id())) {
                        billBriefListBean.setIs_publish(1);
                        break;
                    }
                }
                customerFinishPriceAdapter.notifyDataSetChanged();
                break;
            case "modify_bill":
                for (BillBriefListBean billBriefListBean : customerFinishPriceAdapter.getData()
                ) {
                    if (billBriefListBean.getId().equals(event.getBill_id())) {
                        BillBriefListBean.ResultBean resultBean = new BillBriefListBean.ResultBean();
                        resultBean.setStrike(event.getStrike());
                        billBriefListBean.setResult(resultBean);
                        break;
                    }
                }
                customerFinishPriceAdapter.notifyDataSetChanged();
                break;
            case "create_bill":
                viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
                break;

        }
    }

    /**
     * 设置是否可以是否刷新
     *
     * @param enable
     */
    public void setEnable(boolean enable) {
        // Same effect as setEnableRefresh: the swipe layout stops or resumes reacting to pulls in
        // both directions.
        binding.refreshLayout.setEnabled(enable);
    }

    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener onRecyclerViewScrollListener) {
        scrollListener = onRecyclerViewScrollListener;
    }

    /**
     * Optional receiver for permission results from priceGet; null means the results are only
     * stored in getIsPriceGet.
     */
    private OnManageBillAdminListener manageBillAdminListener;

    public void setOnManageBillAdminListener(OnManageBillAdminListener manageBillAdminListener){
        this.manageBillAdminListener = manageBillAdminListener;
    }

    public interface OnManageBillAdminListener{
        void havePower(boolean power);
    }

    public boolean isGetIsPriceGet() {
        return getIsPriceGet;
    }

    @Override
    public void setEnableRefresh(boolean enableRefresh) {
        binding.refreshLayout.setEnabled(enableRefresh);
    }
}
