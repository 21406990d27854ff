/*
 * Shows the replacement options for one bill item and saves the one the user taps. initParams
 * reads the activity's arguments, and a parsed item JSON replaces the temp id. initView sets up
 * the list and, after a 500 ms delay, puts the item and bill ids into the view model's
 * replaceProductParam and asks for the first page. Observers then link the view model to the
 * screen: list data feeds the adapter, viewActionEvent drives the refresh indicator and empty
 * view, progressLiveData drives the loading dialog, toasts and the version reload dialog, and
 * productSaveLiveData broadcasts a refresh and closes the page. State 1 makes the list read-only.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.ReplaceProductBean;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentReplaceQuotaListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.yxj.adapter.ReplaceQuotaAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReplaceQuotaListFragment extends AppBaseFragmentX<FragmentReplaceQuotaListBinding, ReplaceProductListViewModel> {

    private ReplaceQuotaAdapter replaceProductAdapter;
    private EmptyView emptyView;
    private String tempId;

    /**
     * Stays null when the item JSON is missing or does not parse, and taps on a row then do
     * nothing.
     */
    private BillItemBean billItemBean;
    private int state;
    private String billId;
    private String version;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_replace_quota_list;
    }

    /**
     * Runs first in initView because the adapter and the click handler need state, and the delayed
     * request needs tempId.
     */
    private void initParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            tempId = arguments.getString("temp_id");
            String billItemBeanStr = arguments.getString("billItemBeanStr");
            if (billItemBeanStr != null) {
                BillItemBean itemBean = JsonConverter.parseObjectFromJsonString(billItemBeanStr, BillItemBean.class);
                if (itemBean != null) {
                    billItemBean = itemBean;
                    // The temp id from the parsed item replaces the temp_id argument and is later
                    // sent as item_id in the list request.
                    tempId = billItemBean.getTemp_id() + "";
                }
            }
            version = arguments.getString("version");
            billId = arguments.getString("BILL_ID");
            // Falls back to 0 when no state is given, which leaves the list editable.
            state = arguments.getInt("state");
        }
    }

    @Override
    protected void initView(View view) {
        initParams();

        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.finish();
            }
        });
        binding.headView.setTitle("定额可选项");

        replaceProductAdapter = new ReplaceQuotaAdapter(state);
        binding.rvProductList.setAdapter(replaceProductAdapter);

        emptyView = new EmptyView(mContext);
        replaceProductAdapter.setEmptyView(emptyView);

        // Hides the soft keyboard each time scrolling comes to rest.
        binding.rvProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    InputMethodUtils.hide(mContext); //隐藏软键盘
                }
            }
        });

        replaceProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In state 1 a tap only shows a toast; otherwise the save request is filled from
                // the bill item and the tapped row's obj_id.
                if(1!=state){
                    if (billItemBean != null) {
                        viewModel.saveParam.setBill_id(billId);
                        viewModel.saveParam.setItem_id(billItemBean.getItem_id());
                        // The position indexes the adapter's data, which is the list most recently
                        // set from replaceProductLiveData.
                        viewModel.saveParam.setObj_id(replaceProductAdapter.getData().get(position).getObj_id());
                        viewModel.saveParam.setSpace_id(billItemBean.getSpace_id());
                        viewModel.saveParam.setItem_type(billItemBean.getItem_type());
                        viewModel.saveParam.setSuper_item_id(billItemBean.getSuper_item_id());
                        // The outcome comes back through progressLiveData on failure and
                        // productSaveLiveData on success.
                        viewModel.repProductSave(version);
                    }
                }else {
                    ToastView.showAutoDismiss(mContext,"只读状态不能修改");
                }

            }
        });
        //延迟刷新
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first page is requested 500 ms after setup; bill_id is added only when it is
                // non-empty, so otherwise the request leaves it out.
                viewModel.replaceProductParam.put("item_id",tempId);
                if (!TextUtils.isEmpty(billId)){
                    viewModel.replaceProductParam.put("bill_id",billId);
                }
                viewModel.getReplaceProductList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }


    @Override
    protected void initViewObservable() {

        // Each list update also gives the adapter the item's current obj_id.
        viewModel.replaceProductLiveData.observe(this, new Observer<List<ReplaceProductBean>>() {
            @Override
            public void onChanged(List<ReplaceProductBean> replaceProductBeans) {
                replaceProductAdapter.setNewData(replaceProductBeans);
                if (billItemBean!=null){
                    replaceProductAdapter.setProductId(billItemBean.getObj_id());
                }
            }
        });
        // List events from the view model carry tag 1, so only those change the empty view, while
        // every event of these kinds updates the refresh indicator.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        if (viewActionEvent.getTag() == 1) {
                            emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        }
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        if (viewActionEvent.getTag() == 1) {
                            emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        }
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        if (viewActionEvent.getTag() == 1) {
                            emptyView.setApiErrorView(viewActionEvent.getMessage());
                        }
                        break;
                }
            }
        });

        // Handles events from brand loading and saving with a blocking dialog and toasts instead
        // of the list's refresh indicator.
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
                    case ViewActionEvent.VERSION_ERROR:
                        // On a version conflict, the dialog's reload button broadcasts a refresh
                        // event tagged "replace_product", and the page stays open.
                        new AlertDialogUtil.AlertDialogBuilder()
                                .setContent(mContext.getResources().getString(R.string.reload_data))
                                .setRightBtnStr("重新加载")
                                .showOneButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onRightButtonClickListener() {
                                        //重新加载方案
                                        EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));
                                    }

                                    @Override
                                    public void onLeftButtonClickListener() {

                                    }
                                });
                        break;
                }
            }
        });

        // After a successful save, listeners elsewhere are told to reload through EventBus, and
        // then the page closes.
        viewModel.productSaveLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //替换物料统一刷新
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));
                viewModel.finish();
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
