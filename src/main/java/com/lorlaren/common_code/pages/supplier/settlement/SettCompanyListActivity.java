/*
 * Shows the companies the supplier is authorized for and sends the chosen company's id and name
 * either to the settlement list or to the goods store container page, based on the "is_from"
 * extra. initView reads that extra into toPage, sets up the adapter with its empty view and the
 * header, then posts the first load. initViewObservable subscribes to the view model's refresh
 * direction, its view action events and its company list. When a load yields exactly one company,
 * the page opens the target at once and finishes. Otherwise the list is shown for a tap, and every
 * navigation path strips "cmp#" from the bus id and closes this screen.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SettlementCompanyBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySettCompanyListBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.adapter.SettCompanyAdapterAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class SettCompanyListActivity extends AppBaseVMActivity<ActivitySettCompanyListBinding, SettCompanyListViewModel> {
    /**
     * Sends the selection to SettlementListActivity; any other toPage value, including the default
     * 0, goes to the goods store container page.
     */
    public static final int TO_PAGE_SETTLEMENT = 1;
    /**
     * Stores isFrom under the "is_from" key, which initParams reads back into toPage.
     */
    public static void startActivity(Context context,int isFrom) {
        Intent intent = new Intent(context, SettCompanyListActivity.class);
        intent.putExtra("is_from", isFrom);
        context.startActivity(intent);
    }

    public static final int TO_PAGE_GOODS_STORE = 2;


    private EmptyView emptyView;

    private SettCompanyAdapterAdapter adapter;

    /**
     * Destination selector; it stays 0 when the intent has no extras, and the navigation branches
     * treat 0 like TO_PAGE_GOODS_STORE.
     */
    private int toPage = 0;

    @Override
    public String getPageId() {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sett_company_list;
    }
    @Override
    protected void initView() {
        // Runs first so toPage is set before a tap or the single-company shortcut reads it.
        initParams();

        initSettlementList();
        initHeadView();
        requestFirstData();
    }



    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserCompanyList();
    }
    private void  initParams(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // getInt yields 0 when the bundle lacks the key.
            toPage = bundle.getInt("is_from");
        }
    }
    private void obserCompanyList(){
        viewModel.authorizeCompanyLiveEvent.observe(this, new Observer<List<SettlementCompanyBean>>() {
            @Override
            public void onChanged(List<SettlementCompanyBean> settlementBeans) {
                // a single company skips the selection and opens the target page directly
                if (settlementBeans != null && settlementBeans.size() == 1){
                    // replace removes every "cmp#" occurrence, so "cmp#42" becomes "42" before it
                    // is passed on as the id.
                    String id =  settlementBeans.get(0).getBus_id().replace("cmp#","");
                    String name = settlementBeans.get(0).getBus_name();
                    if (toPage == TO_PAGE_SETTLEMENT){
                        SettlementListActivity.startActivity(SettCompanyListActivity.this,id,name);
                    }else{
                        ContainerActivity.startActivityToSupSkuGoodsStore(mContext,
                                "app_supplier_sku_list",
                                id,name);
                    }
                    // Finishing here means going back from the target page skips this one-item
                    // selection screen.
                    SettCompanyListActivity.this.finish();
                }else{
                    // Empty lists, lists of two or more and a null list all land here; an empty
                    // list lets the adapter's empty view show.
                    adapter.setNewData(settlementBeans);
                }

            }
        });
    }
    private void initHeadView() {
        binding.headView.setTitle("\u9009\u62e9\u516c\u53f8");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SettCompanyListActivity.this.finish();
            }
        });
    }
    private void obserCommonEvent() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // TOP allows only pull-to-refresh, and BOTH also enables loading the next page
                // from the bottom.
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Actions not listed below are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT://网络请求开始
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT://网络请求结束
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA://返回数据为空
                        // Shows the view model's message as the subtitle of the empty view
                        // attached to the adapter.
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                    case ViewActionEvent.NET_ERROR://网络请求错误
                        // The error paths hide the spinner themselves because the view model emits
                        // DISMISS_REFRESH_LAYOUT only from onCompleted.
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR://业务请求错误
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
    }


    private void initSettlementList(){
        emptyView = new EmptyView(mContext);
        adapter = new SettCompanyAdapterAdapter();
        binding.rvList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the activity's adapter field, since the callback parameter of the same name
                // shadows it; position indexes into the data currently shown.
                String id =  SettCompanyListActivity.this.adapter.getData().get(position).getBus_id().replace("cmp#","");
                String name = SettCompanyListActivity.this.adapter.getData().get(position).getBus_name();

                if (toPage == TO_PAGE_SETTLEMENT){
                    SettlementListActivity.startActivity(SettCompanyListActivity.this,id,name);
                }else{
                    ContainerActivity.startActivityToSupSkuGoodsStore(mContext,
                            "app_supplier_sku_list",
                            id,name);
                }
                SettCompanyListActivity.this.finish();
            }
        });
    }


    private void requestFirstData() {
        // Queues the first-page (TOP) request on the refresh layout's message queue, so it runs
        // after this initialization pass ends.
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getAuthorizeCompanyList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }
}
