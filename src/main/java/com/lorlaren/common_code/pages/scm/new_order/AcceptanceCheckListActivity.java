/*
 * A screen that lists logistics entries for one bill. The bill id arrives in the "BILL_ID" intent
 * extra. initView reads it and sets up the header, list adapter and empty view. It then schedules
 * the first query through AcceptanceCheckViewModel half a second later. initViewObservable turns
 * the view model's direction and action events into the refresh spinner state and the empty or
 * error view.
 */
package com.lorlaren.common_code.pages.scm.new_order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityAcceptanceCheckBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.adapter.AcceptanceCheckAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class AcceptanceCheckListActivity extends AppBaseVMActivity<ActivityAcceptanceCheckBinding, AcceptanceCheckViewModel> {

    private String billId;

    private AcceptanceCheckAdapter adapter;
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acceptance_check;
    }

    /**
     * The only shown way to pass the bill id; the key must match the one read in initParams.
     */
    public static void startActivity(Context mContext, String billId) {
        Intent intent = new Intent(mContext, AcceptanceCheckListActivity.class);
        intent.putExtra("BILL_ID", billId);
        mContext.startActivity(intent);
    }

    /**
     * If the extra is absent, billId stays null and is still put into the request parameters.
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            billId = intent.getStringExtra("BILL_ID");
        }
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView() {
        // Runs first so billId is set before any query is built.
        initParams();
        binding.headView.setTitle("物流信息");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter = new AcceptanceCheckAdapter();
        binding.rvProductList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        // The empty view is kept in a field because the action observer later fills it with the
        // empty, network-error or API-error state.
        adapter.setEmptyView(emptyView);

        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The first load goes through the view model's shared parameter map. It stores billId,
        // then queries with TOP, which resets the page to 1 and replaces the list.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.logisticsParam.put("billId", billId);
                //查询数据
                viewModel.getPrdSpuList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);

    }

    @Override
    protected void initViewObservable() {
        //初始化，添加监听
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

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

                    // Stops the spinner as well, then shows the empty image with the message
                    // carried by the event.
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;

                    // A network error stops the spinner here, since no completion code follows
                    // it; an API error is followed by code 2 on completion.
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;

                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
