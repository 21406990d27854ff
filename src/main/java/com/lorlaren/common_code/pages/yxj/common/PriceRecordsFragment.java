/*
 * Shows one customer's price bills in a swipe-refresh list backed by PriceRecordsViewModel, and
 * starts the first load shortly after the view is built. Tapping a row opens a detail screen
 * chosen from the bill's type, its audit and publish state, its price type and the running app
 * name. Each row's more menu offers rename, copy and delete, and copy and delete appear only when
 * flags from the view model allow them. Observers in initViewObservable pass refresh state, list
 * data, row removals and permission flags from the view model into the adapter and views. EventBus
 * bill-update events patch rows in place or trigger a reload, and host screens connect through the
 * scroll, permission and refresh hooks.
 */
package com.lorlaren.common_code.pages.yxj.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.utils.imageCompression.StringUtils;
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
import com.lorlaren.common_code.databinding.FragmentPriceRecordsBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.PriceBillAdapter;
import com.lorlaren.common_code.pages.price.PriceDetailActivity;
import com.lorlaren.common_code.pages.price.WJInputContentDialogFragment;
import com.lorlaren.common_code.pages.servecemanifest.Refreshable;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceQuotationDetailActivity;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.widget.MyDialog;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PriceRecordsFragment extends AppBaseFragmentX<FragmentPriceRecordsBinding, PriceRecordsViewModel>
        implements Refreshable {
    /**
     * Label of the rename entry in the more menu; the menu callback compares the tapped text with
     * it to route to showEditNameDialog.
     */
    public static final String EDIT = "重命名";
    /**
     * Optional host callback that receives each scroll-state change together with the swipe
     * layout's current direction; it stays null until setOnRecyclerViewScrollListener is called.
     */
    private OnRecyclerViewScrollListener scrollListener;
    /**
     * Holds the last value emitted by priceGetLiveData and is false until then; hosts read it
     * through isGetIsPriceGet.
     */
    private boolean getIsPriceGet;
    private PriceBillAdapter customerFinishPriceAdapter;
    private static final String TAG = "PriceRecordsFragment";
    /**
     * Created on the first rename and reused afterwards, with each rename installing a fresh
     * listener on it.
     */
    private WJInputContentDialogFragment inputDialog;
    /**
     * Read from the arguments in initParam; a null value is replaced with an empty string before
     * the first query.
     */
    private String csrCustomerId;
    private EmptyView emptyView;
    private OnManageBillAdminListener manageBillAdminListener;
    private boolean isAllowDimPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_records;
    }

    private void initParam() {
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle or
        // this call throws a NullPointerException.
        csrCustomerId = getArguments().getString("csr_customer_id");
    }

    @Override
    protected void initView(View rootView) {
        // initParam runs first so that csrCustomerId is already set when the delayed query reads
        // it.
        initParam();
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The first load is posted 300 ms later rather than run inline. It filters on bill types 1
        // and 5 with is_audit and is_delete both 0, loads with the TOP direction, and sends
        // checkPricePerm alongside the list request.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.billBriefParam.put("bill_types", "1,5");
                viewModel.billBriefParam.put("is_audit", "0");
                viewModel.billBriefParam.put("is_delete", "0");
                Log.i(TAG, "run: csrCustomerId-" + csrCustomerId);
                // This keeps the parameter map free of null for this key, so a fragment opened
                // without csr_customer_id still sends the parameter as "".
                if (null == csrCustomerId) csrCustomerId = "";
                viewModel.billBriefParam.put("csr_customer_id", csrCustomerId);
                viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
                viewModel.checkPricePerm();
            }
        }, 300);
        customerFinishPriceAdapter = new PriceBillAdapter();
        binding.rvPriceList.setAdapter(customerFinishPriceAdapter);
        emptyView = new EmptyView(mContext);
        // The adapter shows this view whenever the list has no rows. The observers below swap its
        // image and text for the empty, network-error and API-error states.
        emptyView.setEmptyHeight(300);
        customerFinishPriceAdapter.setEmptyView(emptyView);
        customerFinishPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Bills of type 5 open XyPriceQuotationDetailActivity in the XY app and
                // PriceDetailActivity elsewhere. Other bills that are unaudited, unpublished and
                // of price_type 2 always open XyPriceQuotationDetailActivity. The rest follow the
                // same app-name split as type 5. For example, a type-1, price_type 2 bill in a
                // non-XY app opens the quotation screen, but once it is published it opens
                // PriceDetailActivity.
                BillBriefListBean billBriefListBean = customerFinishPriceAdapter.getData().get(position);
                if (billBriefListBean.getBill_type() == 5) {
                    if (RunTimeConstant.APP_NAME_XY.equals(RunTimeConstant.APP_NAME)) {
                        startAct(billBriefListBean, 1);
                    } else {
                        PriceDetailActivity.startActivity(mContext, billBriefListBean.getId(), csrCustomerId, "");
                    }
                } else if (!billBriefListBean.getIs_audit() && !billBriefListBean.getIs_publish() && 2 == billBriefListBean.getPrice_type()){
                    startAct(billBriefListBean, 2);
                }else{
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
                // Only the more icon reacts here; clicks on any other child view are ignored.
                if (view.getId() == R.id.iv_more) {
                    showMorePop(view, position);
                }
            }
        });
        binding.rvPriceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollListener != null) {
                    // The swipe layout's direction is passed along, which initViewObservable keeps
                    // equal to the direction of the last load.
                    scrollListener.onScrollStateChanged(recyclerView, newState, binding.swipyContainer.getDirection());
                }
            }
        });
    }

    private void startAct(BillBriefListBean billBriefListBean, int type) {
        String bill_id = billBriefListBean.getId();
        String type_int = String.valueOf(type);
        // Opens the quotation detail screen using only the bill's id.
        XyPriceQuotationDetailActivity.startActivity(mContext, bill_id);
    }

    @Override
    protected void initViewObservable() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Mirrors the view model's direction on the swipe layout, so the scroll callback
                // reports the direction of the latest request.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // EMPTY_DATA stops the spinner as well as showing the empty message, while the
                // network and API error cases only update the empty view and leave the spinner as
                // it is. Actions not listed here change nothing.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT://开启刷新
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT://停止刷新
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.billBriefListLiveData.observe(this, new Observer<List<BillBriefListBean>>() {
            @Override
            public void onChanged(List<BillBriefListBean> billBriefListBeans) {
                // setNewData replaces the adapter's whole list, so each emission is the complete
                // set of rows shown.
                customerFinishPriceAdapter.setNewData(billBriefListBeans);
            }
        });

        // A second channel that drives a blocking loading dialog instead of the swipe spinner. It
        // reuses the show and dismiss refresh actions, and on either error it closes the dialog
        // and shows the message as a toast.
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.positionLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Removes the row at the emitted adapter index. Rows are matched by position
                // rather than id, so the index must still point at the intended bill when the
                // value arrives.
                customerFinishPriceAdapter.remove(integer);
                customerFinishPriceAdapter.notifyDataSetChanged();
            }
        });
        viewModel.copyBillIdLiveData.observe(this, new Observer<IdNamePairBean>() {
            @Override
            public void onChanged(IdNamePairBean idNamePairBean) {
                // After a copy the list reloads from the top, and the screen opens on the detail
                // of the new bill whose id arrives in the pair.
                viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
                String bill_id = String.valueOf(idNamePairBean.getId());
                startAct(bill_id, 2);
            }
        });

        viewModel.priceCopyLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This flag and the delete flag below decide whether initDialogList offers the
                // copy and delete entries.
                customerFinishPriceAdapter.setCopy(aBoolean);
            }
        });
        viewModel.priceDeleteLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                customerFinishPriceAdapter.setDelete(aBoolean);
            }
        });
        viewModel.priceGetLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is cached for isGetIsPriceGet and forwarded to the host listener if
                // one is attached. A listener attached later does not receive values that were
                // emitted earlier.
                getIsPriceGet = aBoolean;
                if (manageBillAdminListener != null) {
                    manageBillAdminListener.havePower(aBoolean);
                }
            }
        });
        viewModel.notifyItemLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Redraws every row; the emitted index itself is not used.
                customerFinishPriceAdapter.notifyDataSetChanged();
            }
        });
        viewModel.priceDimLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isAllowDimPrice = aBoolean;
            }
        });
    }

    private void startAct(String bill_id, int type) {
        String type_int = String.valueOf(type);
        XyPriceQuotationDetailActivity.startActivity(mContext, bill_id);
    }

    private void showMorePop(View v, int position) {
        // The id is captured once when the menu opens, and the delete confirmation below reads
        // this captured value.
        final String billId = "" + customerFinishPriceAdapter.getItem(position).getId();
        WJDynamicPopWindow wjDynamicPopWindow = new WJDynamicPopWindow(getActivity());
        // The menu entries are built from this row's state and the adapter's permission flags.
        wjDynamicPopWindow.setData(initDialogList(position));
        wjDynamicPopWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String content) {
                if (content.equals("删除")) {
                    AlertDialogUtil.AlertDialogBuilder alertDialogBuilder = new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(getResources().getString(R.string.comfirm_delete_record))
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确定");
                    alertDialogBuilder
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    // The bill id is the one read when the menu opened, so a
                                    // refresh in between does not change which bill is deleted.
                                    viewModel.billDelParam.setBill_id(billId);
                                    viewModel.billDel(position);
                                }
                            });
                    // This runs as soon as the confirmation dialog is shown, before any button is
                    // tapped, because the deletion itself happens only in the right-button
                    // callback.
                    customerFinishPriceAdapter.notifyDataSetChanged();
                } else if (content.equals("复制")) {
                    showNickNameDialog(position);
                } else if (content.equals(EDIT)) {//重新命名
                    showEditNameDialog(position);
                }
            }
        });
        wjDynamicPopWindow.init();

        // space = screen height − the icon's top in the window − the popup height. For example,
        // with a 1920 screen, the icon at 1500 and a 300 popup, space is 120, so the popup opens
        // with a −15 y offset and setVisib(true). With the icon at 1700, space is −80, so the
        // offset becomes −110 and setVisib(false) is used.
        int[] location = new int[2];
        v.getLocationInWindow(location);
        int top = location[1];

        int getScreenHeight = ActivityUtil.getScreenHeight(mContext);
        int popupHight = wjDynamicPopWindow.getPopHeight();
        //二者差值
        int space = getScreenHeight - top - popupHight;
        if (space > 0) {
            wjDynamicPopWindow.setVisib(true);
        } else {
            wjDynamicPopWindow.setVisib(false);
        }
        if (space > 0) {//点击位置 距离底部 （有足够 空间展示）
            wjDynamicPopWindow.show(v, 0, -15);
        } else {//点击位置 距离底部 （没有足够 空间展示）
            wjDynamicPopWindow.show(v, 0, -110);
        }
    }

    /**
     * Rename is always offered. Copy is added only for price_type 2 when the copy flag is set, and
     * delete only for unpublished bills when the delete flag is set. For example, a published
     * price_type 2 bill with both flags set gets rename and copy.
     */
    private List<MoreBean> initDialogList(int position) {
        BillBriefListBean bill = customerFinishPriceAdapter.getData().get(position);
        List<MoreBean> dialogData = new ArrayList<>();
        dialogData.add(new MoreBean(EDIT));
        if (2 == bill.getPrice_type() && customerFinishPriceAdapter.isCopy()) {
            dialogData.add(new MoreBean("复制"));
        }
        if (!bill.getIs_publish() && customerFinishPriceAdapter.isDelete()) {
            dialogData.add(new MoreBean("删除"));
        }
        return dialogData;
    }

    /**
     * The confirm button sends billCopy with the entered text as the title and the row's id as the
     * source bill, and the field is prefilled with the current title when there is one. An empty
     * entry just closes the dialog without copying.
     */
    private void showNickNameDialog(int pos) {
        MyDialog myDialog = new MyDialog(this.mContext);
        myDialog.setTitle("修改名称");
        myDialog.setHintMessage("请输入报价单名");
        if (!TextUtils.isEmpty(customerFinishPriceAdapter.getItem(pos).getTitle())) {
            myDialog.setMessage(customerFinishPriceAdapter.getItem(pos).getTitle());
        }
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                String nickName = myDialog.getEditTextString();
                if (!StringUtils.isEmpty(nickName)) {
                    viewModel.copyParam.setBill_id("" + customerFinishPriceAdapter.getItem(pos).getId());
                    viewModel.copyParam.setTitle(nickName);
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

    private void showEditNameDialog(int pos) {
        // The row object is read when the dialog opens, so the confirm callback edits that bill
        // even if the list changes meanwhile.
        BillBriefListBean item = customerFinishPriceAdapter.getData().get(pos);
        if (inputDialog == null)
            inputDialog = new WJInputContentDialogFragment();
        inputDialog.setEditContentListener(new WJInputContentDialogFragment.EditContentListener() { //设置监听回调
            @Override
            public void confirm(String content) {
                BillSaveParam billSaveParam = new BillSaveParam();
                billSaveParam.setTitle(content);
                billSaveParam.setId(item.getId());
                // A new BillSaveParam carries only the title and the id, and the dialog closes
                // right after the request is sent.
                viewModel.billEdit(billSaveParam);
                inputDialog.dismiss();
            }

            @Override
            public void cancel() {
                inputDialog.dismiss();
            }
        });
        // The title, input type and prefill are set only when the bill already has a title.
        if (!TextUtils.isEmpty(item.getTitle())) {
            inputDialog.setTitle("编辑报价单");
            inputDialog.setInputType(1);
            inputDialog.setData(item.getTitle()); //设置 编辑框内容
        }
        inputDialog.show(getFragmentManager(), "editPrice");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits bill-update events to the
        // lifetime of the fragment instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 手动更新报价单列表
     *
     * @param event
     */
    @Subscribe
    public void onUpdateBillListEvent(BillListUpdateEvent event) {
        // The first pass finds the row whose id matches the event, copies the event's publish
        // state onto it and replaces its result with one carrying the event's strike. For example,
        // a publish_bill event for a listed bill sets is_publish from the event here, then sets it
        // to 1 in the switch, then redraws.
        int position = -1;
        for (int i = 0, size = customerFinishPriceAdapter.getData().size(); i < size; i++) {
            BillBriefListBean bill = customerFinishPriceAdapter.getData().get(i);
            if (!bill.getId().equals(event.getBill_id())) {
                continue;
            }
            position = i;
            bill.setIs_publish(event.getIs_publish());
            BillBriefListBean.ResultBean result = new BillBriefListBean.ResultBean();
            result.setStrike(event.getStrike());
            bill.setResult(result);
            break;
        }
        // −1 means no listed row has the event's id, so the list reloads from the top. A
        // create_bill event for an unlisted id therefore requests a reload twice, once here and
        // once in its case below.
        if (position == -1) {//newBill
            viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
        }
        // Event types not listed in the switch keep only the first pass's changes and trigger no
        // redraw from this method.
        switch (event.getType()) {
            case "modify_bill":
                for (BillBriefListBean bill : customerFinishPriceAdapter.getData()) {
                    if (bill.getId().equals(event.getBill_id())) {
                        BillBriefListBean.ResultBean result = new BillBriefListBean.ResultBean();
                        result.setStrike(event.getStrike());
                        bill.setResult(result);
                        break;
                    }
                }
                customerFinishPriceAdapter.notifyDataSetChanged();
                break;
            case "modify_bill_state":
                for (BillBriefListBean bill : customerFinishPriceAdapter.getData()) {
                    if (bill.getId().equals(event.getBill_id())) {
                        bill.setIs_publish(0);
                        break;
                    }
                }
                customerFinishPriceAdapter.notifyDataSetChanged();
                break;
            case "publish_bill":
                for (BillBriefListBean bill : customerFinishPriceAdapter.getData()) {
                    if (bill.getId().equals(event.getBill_id())) {
                        bill.setIs_publish(1);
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

    public void setEnable(boolean canEnable) {
        // This enables or disables the pull gesture itself, while setEnableRefresh only shows or
        // hides the spinner.
        binding.swipyContainer.setEnabled(canEnable);
    }

    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setOnManageBillAdminListener(OnManageBillAdminListener listener) {
        this.manageBillAdminListener = listener;
    }

    public boolean isGetIsPriceGet() {
        return getIsPriceGet;
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        // This shows or hides the refresh spinner without changing whether the user can pull to
        // refresh.
        binding.swipyContainer.setRefreshing(enable);
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Host callback that receives the priceGet permission flag each time the view model emits it.
     */
    public interface OnManageBillAdminListener {
        void havePower(boolean power);
    }
}
