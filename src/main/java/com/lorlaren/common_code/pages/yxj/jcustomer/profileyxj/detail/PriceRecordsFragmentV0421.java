/*
 * Shows one customer's price quotation bills in a pull-to-refresh list and lets the user open,
 * rename, copy or delete them. The customer id comes from the fragment arguments. A delayed task
 * sets the list filters on the view model, requests the list and checks price permissions. The
 * view model's LiveData streams then drive the adapter, the refresh spinner, the empty view, a
 * loading dialog and the permission flags. Row menus and dialogs write into the view model's
 * shared parameter objects before calling its actions. EventBus BillListUpdateEvent messages patch
 * rows in place or trigger a reload, with registration tied to onCreate and onDestroy.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.detail;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.lorlaren.common_code.databinding.FragmentPriceRecordsV0421Binding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.price.PriceDetailActivity;
import com.lorlaren.common_code.pages.price.WJInputContentDialogFragment;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceQuotationDetailActivity;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.widget.MyDialog;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PriceRecordsFragmentV0421 extends AppBaseFragmentX<FragmentPriceRecordsV0421Binding, PriceRecordsViewModelV0421> {

    /**
     * Menu label for rename, used both when initDialogList builds the pop-up and when onClickItem
     * matches the tapped title, so the two stay in sync.
     */
    public static final String EDIT = "重命名";

    /**
     * Host callback for the admin permission result; while null, the priceGetLiveData value is
     * only stored in getIsPriceGet.
     */
    private OnManageBillAdminListener manageBillAdminListener;

    /**
     * Last value emitted by priceGetLiveData and returned by isGetIsPriceGet; it stays false until
     * the first emission arrives.
     */
    private boolean getIsPriceGet;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_records_v_0421;
    }

    //页面id
    @Override
    public String getPageId() {
        return null;
    }

    /****************************参数和变量********************************/
    private OnRecyclerViewScrollListener scrollListener;
    /**
     * Serves as the adapter's empty state and also shows network, API and empty-data messages; the
     * observers dereference it, so it must exist before they fire.
     */
    private EmptyView emptyView;
    /**
     * Used as the csr_customer_id list filter and passed on to PriceDetailActivity when a row
     * opens there.
     */
    private String csrCustomerId;
    /****************************adapter********************************/

    private PriceBillAdapterV0421 customerFinishPriceAdapter;

    /****************************adapter End********************************/

    private void initParam() {
        // Requires the fragment to be created with an arguments Bundle, since getArguments() is
        // dereferenced directly; a missing key leaves the id null, and that null is then put into
        // the filter map.
        csrCustomerId = getArguments().getString("csr_customer_id");
    }

    @Override
    protected void initView(View view) {
        initParam();
        //刷新父布局
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);
        // The first load runs 300 ms after being posted to the swipe container. The four filters
        // (bill_types "1,5", is_audit "0", is_delete "0" and the customer id) go into the shared
        // billBriefParam map before getBillBriefList is called as a TOP refresh.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                //参数初始化
                viewModel.billBriefParam.put("bill_types", "1,5");
                viewModel.billBriefParam.put("is_audit", "0");
                viewModel.billBriefParam.put("is_delete", "0");
                viewModel.billBriefParam.put("csr_customer_id", csrCustomerId);
                viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
                //检测权限
                viewModel.checkPricePerm();
            }
        }, 300);

        //已完成报价单
        customerFinishPriceAdapter = new PriceBillAdapterV0421();
        binding.rvPriceList.setAdapter(customerFinishPriceAdapter);
        emptyView = new EmptyView(mContext);
        // Empty view height is fixed at 300; the adapter shows this view whenever its data list is
        // empty.
        emptyView.setEmptyHeight(300);
        customerFinishPriceAdapter.setEmptyView(emptyView);
        customerFinishPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BillBriefListBean item = customerFinishPriceAdapter.getData().get(position);
                // Routing example: a type 1 bill that is unaudited, unpublished and has price_type
                // 2 takes the first branch into XyPriceQuotationDetailActivity. A type 5 bill, or
                // any audited or published one, takes the else branch. There it opens the same
                // activity under the XY app name, and PriceDetailActivity with the customer id
                // otherwise.
                if (item.getBill_type() != 5 && !item.getIs_audit() && !item.getIs_publish()
                        && item.getPrice_type() == 2) {
                    startAct(item, 2);
                } else {
                    if (RunTimeConstant.APP_NAME_XY.equals(RunTimeConstant.APP_NAME)) {
                        startAct(item, 1);
                    } else {
                        PriceDetailActivity.startActivity(mContext, item.getId(), csrCustomerId, "");
                    }
                }
            }
        });
        customerFinishPriceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the iv_more child opens the menu; clicks on other child views are ignored.
                if (view.getId() == R.id.iv_more) {
                    showMorePop(view, position);
                }
            }
        });

        //recyclerView滑动监听
        binding.rvPriceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Forwards scroll state together with the swipe container's current refresh
                // direction; nothing happens until a host sets a listener.
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState, binding.swipyContainer.getDirection());
                }
            }
        });
    }

    private void startAct(BillBriefListBean item, int  read) {
        XyPriceQuotationDetailActivity.startActivity(mContext, item.getId());
    }



    @Override
    protected void initViewObservable() {
        //刷新触发的方向
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Keeps the swipe layout's direction equal to the view model's, so scroll
                // callbacks report the direction the last load used.
                binding.swipyContainer.setDirection(direction);
            }
        });

        //所有页面的操作事件监听，改变页面状态
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Controls the list spinner and the empty view; actions not listed here are
                // ignored. EMPTY_DATA also stops the spinner before it sets the empty image and
                // the message subtitle.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        //接受到数据
        viewModel.billBriefListLiveData.observe(this, new Observer<List<BillBriefListBean>>() {
            @Override
            public void onChanged(List<BillBriefListBean> billBriefListBeans) {
                // Replaces the whole adapter list, so any position captured earlier, such as in an
                // open menu, may now point at a different bill.
                customerFinishPriceAdapter.setNewData(billBriefListBeans);
            }
        });

        //删除、复制、获取报价单的监听
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Row actions report through this stream, which uses a modal loading dialog
                // instead of the swipe spinner. Both error kinds close the dialog and toast the
                // event message.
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
        //移除对应位置的报价单
        viewModel.positionLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The Integer is unboxed, so it must be non-null and a valid index into the
                // current adapter data.
                customerFinishPriceAdapter.remove(integer);
                customerFinishPriceAdapter.notifyDataSetChanged();
            }
        });
        viewModel.copyBillIdLiveData.observe(this, new Observer<IdNamePairBean>() {
            @Override
            public void onChanged(IdNamePairBean IdNamePairBean) {
                // The reload and the detail screen for the new copy start independently; the
                // copy's id comes from the emitted IdNamePairBean, not from the reloaded list.
                viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
                String bill_id = String.valueOf(IdNamePairBean.getId());
                startAct(bill_id, 2);
            }
        });

        // 复制报价e+的权限
        viewModel.priceCopyLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Copy permission is kept on the adapter and read by initDialogList each time a
                // menu is built, so later emissions change later menus.
                customerFinishPriceAdapter.setCopy(aBoolean);
            }
        });
        // 删除报价e+的权限
        viewModel.priceDeleteLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Delete permission is stored the same way and checked together with the bill's
                // publish state in initDialogList.
                customerFinishPriceAdapter.setDelete(aBoolean);
            }
        });
        //获取管理员权限
        viewModel.priceGetLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Cached before notifying the host, so isGetIsPriceGet already returns the new
                // value inside havePower.
                getIsPriceGet = aBoolean;
                if (manageBillAdminListener != null) {
                    manageBillAdminListener.havePower(aBoolean);
                }
            }
        });
        //item刷新的监听
        viewModel.notifyItemLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The emitted index is not used; every row is redrawn.
                customerFinishPriceAdapter.notifyDataSetChanged();
            }
        });
    }

    private void startAct(String bill_id, int read) {
        XyPriceQuotationDetailActivity.startActivity(mContext, bill_id);
    }
    /****************************获取更多********************************/

    private void showMorePop(View v, final int pos) {
        WJDynamicPopWindow wjDynamicPopWindow = new WJDynamicPopWindow(getActivity());
        // Menu entries are computed at the moment of the tap from the bill at pos and the
        // adapter's current permission flags.
        wjDynamicPopWindow.setData(initDialogList(pos));
        wjDynamicPopWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String title) {
                // Titles are matched against the same literal labels that initDialogList adds, so
                // a label change must be made in both places.
                if (title.equals("删除")) {
                    // The bill is captured when the menu item is tapped; the confirm handler uses
                    // its id rather than pos.
                    final BillBriefListBean delItem = customerFinishPriceAdapter.getItem(pos);
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(getResources().getString(R.string.comfirm_delete_record))
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确定")
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {

                                @Override
                                public void onLeftButtonClickListener() {
                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    // The bill chosen when the menu was built is looked up
                                    // again by id, so a reloaded list still deletes that bill.
                                    int curPos = -1;
                                    List<BillBriefListBean> data = customerFinishPriceAdapter.getData();
                                    for (int i = 0; i < data.size(); i++) {
                                        if (data.get(i).getId().equals(delItem.getId())) {
                                            curPos = i;
                                            break;
                                        }
                                    }
                                    // If the bill is no longer listed, for example after a reload,
                                    // confirming does nothing.
                                    if (curPos == -1) {
                                        return;
                                    }
                                    // The id goes into the shared billDelParam before billDel
                                    // runs, and curPos is passed so the matching row can be
                                    // removed.
                                    viewModel.billDelParam.setBill_id("" + delItem.getId());
                                    viewModel.billDel(curPos);
                                }
                            });
                    // This runs as soon as the confirmation dialog is shown, before either button
                    // is pressed.
                    customerFinishPriceAdapter.notifyDataSetChanged();
                } else if (title.equals("复制")) {
                    // Copy and rename use pos as given, so they act on whatever bill occupies that
                    // index when their dialogs confirm.
                    showNickNameDialog(pos);
                } else if (title.equals(EDIT)) {
                    showEditNameDialog(pos);
                }
            }
        });
        wjDynamicPopWindow.init();
        int[] location = new int[2];
        v.getLocationInWindow(location);
        // Space below the icon is the screen height minus the icon's y in the window. For example,
        // with a 1920 screen, the icon at 1700 and a pop-up 300 tall, 220 − 300 = −80. The pop-up
        // then gets setVisib(false) and the −110 offset; otherwise it gets setVisib(true) and −15.
        int height = ActivityUtil.getScreenHeight(mContext) - location[1];
        int popHeight = wjDynamicPopWindow.getPopHeight();
        int leftHeight = height - popHeight;
        wjDynamicPopWindow.setVisib(leftHeight > 0);
        if (leftHeight > 0) {
            wjDynamicPopWindow.show(v, 0, -15);
        } else {
            wjDynamicPopWindow.show(v, 0, -110);
        }

    }

    /**
     * Rename is always offered. Copy needs price_type 2 and copy permission, and delete needs an
     * unpublished bill and delete permission. For example, a published price_type 2 bill with both
     * permissions offers rename and copy only.
     */
    private List<MoreBean> initDialogList(int position) {
        BillBriefListBean bean = customerFinishPriceAdapter.getData().get(position);
        List<MoreBean> datas = new ArrayList<>();
        datas.add(new MoreBean(EDIT));
        if (2 == bean.getPrice_type() && customerFinishPriceAdapter.isCopy()) {
            datas.add(new MoreBean("复制"));
        }
        if (!bean.getIs_publish() && customerFinishPriceAdapter.isDelete()) {
            datas.add(new MoreBean("删除"));
        }
        return datas;
    }


    /****************************获取更多End********************************/

    private WJInputContentDialogFragment inputDialog;
    //复制时命名
    private void showNickNameDialog(final int position) {
        // The dialog is prefilled with the bill's title when it has one. Confirming with an empty
        // name just closes it, and a non-empty name sets copyParam's id and title before billCopy.
        // The new bill then arrives through copyBillIdLiveData.
        final MyDialog myDialog = new MyDialog(mContext);
        myDialog.setTitle("修改名称");
        myDialog.setHintMessage("请输入报价单名");
        if (!TextUtils.isEmpty(customerFinishPriceAdapter.getItem(position).getTitle())) {
            myDialog.setMessage(customerFinishPriceAdapter.getItem(position).getTitle());
        }
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                String name = myDialog.getEditTextString();
                if (!StringUtils.isEmpty(name)) {
                    viewModel.copyParam.setBill_id("" + customerFinishPriceAdapter.getItem(position).getId());
                    viewModel.copyParam.setTitle(name);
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

    //重命名
    private void showEditNameDialog(final int position) {
        // The bill is captured when the dialog opens. The single inputDialog instance is reused,
        // but its listener is replaced on every call, so confirm always renames this bill.
        final BillBriefListBean item = customerFinishPriceAdapter.getData().get(position);
        if (inputDialog == null) {
            inputDialog = new WJInputContentDialogFragment();
        }
        inputDialog.setEditContentListener(new WJInputContentDialogFragment.EditContentListener() {

            @Override
            public void cancel() {
                inputDialog.dismiss();
            }

            @Override
            public void confirm(String title) {
                // A fresh BillSaveParam carrying only the new title and the bill id is sent,
                // rather than a shared view-model parameter.
                final BillSaveParam billSaveParam = new BillSaveParam();
                billSaveParam.setTitle(title);
                billSaveParam.setId(item.getId());
                viewModel.billEdit(billSaveParam);
                inputDialog.dismiss();
            }
        });
        // The dialog title, input type and prefilled text are set only when the bill already has a
        // title.
        if (!TextUtils.isEmpty(item.getTitle())) {
            inputDialog.setTitle("编辑报价单");
            inputDialog.setInputType(1);
            inputDialog.setData(item.getTitle());
        }
        inputDialog.show(getFragmentManager(), "editPrice");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the fragment's whole lifetime, from onCreate to onDestroy, not just
        // its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新试报价Bill的订阅者方法
     */
    @Subscribe
    public void onUpdateBillListEvent(BillListUpdateEvent event) {
        // First pass: the matching row takes the event's publish state and a new ResultBean
        // holding only the strike value, which replaces its previous result. If no row matches,
        // the list is reloaded from the top. A create_bill event for an unlisted bill therefore
        // triggers this reload and the one in the switch.
        int foundIndex = -1;
        for (int i = 0; i < customerFinishPriceAdapter.getData().size(); i++) {
            BillBriefListBean billBriefListBean = customerFinishPriceAdapter.getData().get(i);
            if (billBriefListBean.getId().equals(event.getBill_id())) {
                billBriefListBean.setIs_publish(event.getIs_publish());
                BillBriefListBean.ResultBean resultBean = new BillBriefListBean.ResultBean();
                resultBean.setStrike(event.getStrike());
                billBriefListBean.setResult(resultBean);
                foundIndex = i;
                break;
            }
        }
        //列表中没有该bill时重新加载
        if (foundIndex == -1) {
            viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
        }
        // A null type would throw here, as a Java string switch dereferences its value.
        // modify_bill_state and publish_bill then override the publish flag set above with 0 and 1
        // respectively. Types not listed here leave only the first-pass changes and get no redraw
        // call.
        switch (event.getType()) {
            case "create_bill"://新增bill
                viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
                break;
            case "modify_bill_state": //修改bill状态
                for (BillBriefListBean billBriefListBean : customerFinishPriceAdapter.getData()) {
                    if (billBriefListBean.getId().equals(event.getBill_id())) {
                        billBriefListBean.setIs_publish(0);
                        break;
                    }
                }
                customerFinishPriceAdapter.notifyDataSetChanged();
                break;
            case "publish_bill": //发布bill
                for (BillBriefListBean billBriefListBean : customerFinishPriceAdapter.getData()) {
                    if (billBriefListBean.getId().equals(event.getBill_id())) {
                        billBriefListBean.setIs_publish(1);
                        break;
                    }
                }
                customerFinishPriceAdapter.notifyDataSetChanged();
                break;
            case "modify_bill" : //修改pm_bill
                for (BillBriefListBean billBriefListBean : customerFinishPriceAdapter.getData()) {
                    if (billBriefListBean.getId().equals(event.getBill_id())) {
                        BillBriefListBean.ResultBean resultBean = new BillBriefListBean.ResultBean();
                        resultBean.setStrike(event.getStrike());
                        billBriefListBean.setResult(resultBean);
                        break;
                    }
                }
                customerFinishPriceAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 设置下拉刷新是否可用
     * <p>
     * 设置可点击的状态
     *
     * @param enable true可点击，false禁用
     */
    public void setEnable(boolean enable) {
        // Disabling the container also blocks pull-to-refresh in either direction.
        binding.swipyContainer.setEnabled(enable);
    }

    /**************************** 滑动监听 ********************************/
    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener scrollListener) {
        // Replaces any earlier listener; passing null stops forwarding scroll states.
        this.scrollListener = scrollListener;
    }

    /**************************** 滑动监听End ********************************/

    public void setOnManageBillAdminListener(OnManageBillAdminListener listener) {
        // Only one host listener is kept; setting a new one replaces the previous one.
        this.manageBillAdminListener = listener;
    }

    public interface OnManageBillAdminListener {
        /**
         * Called with each priceGetLiveData emission while a listener is set.
         */
        void havePower(boolean status);
    }

    /**
     * Returns the cached value and does not trigger a new permission check.
     */
    public boolean isGetIsPriceGet() {
        return getIsPriceGet;
    }

}
