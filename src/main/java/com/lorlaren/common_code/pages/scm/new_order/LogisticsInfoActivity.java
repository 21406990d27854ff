/*
 * Shows the logistics records for one bill in a pull-to-refresh list. A caller opens it through
 * startActivity with a bill id, which initView reads back, stores in the view model's request
 * parameters and uses to load the first page after a short delay. The view model answers through
 * three LiveData streams observed here: the refresh direction, the record list that replaces the
 * adapter's data, and view action events that drive the refresh spinner and the empty view's
 * message and error states.
 */
package com.lorlaren.common_code.pages.scm.new_order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.logisticsInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityLogisticsInformationBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.adapter.LogisticsInfoAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class LogisticsInfoActivity extends AppBaseVMActivity<ActivityLogisticsInformationBinding, LogisticsInfoViewModel> {

    private String billId;
    private LogisticsInfoAdapter logisticsAdapter;
    private EmptyView emptyView;

    /**
     * The bill id travels as the BILL_ID extra, the same key initParams reads, so both must change
     * together.
     */
    public static void startActivity(Context context, String billId) {
        Intent intent = new Intent(context, LogisticsInfoActivity.class);
        intent.putExtra("BILL_ID", billId);
        context.startActivity(intent);
    }

    private void initParams() {
        Intent intent = getIntent();
        // If there is no intent, billId stays null and that null is later put into the request
        // parameters.
        if (intent != null) {
            billId = intent.getStringExtra("BILL_ID");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_information;
    }

    @Override
    protected void initView() {
        // Runs first so billId is set before the delayed load below copies it into the request.
        initParams();
        binding.headView.setTitle("物流信息");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        logisticsAdapter = new LogisticsInfoAdapter(this);
        binding.rvProductList.setAdapter(logisticsAdapter);

        // The adapter shows this view while its list is empty; the action event handler below
        // later fills it with an empty-data message or error details.
        emptyView = new EmptyView(mContext);
        logisticsAdapter.setEmptyView(emptyView);

        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The first load waits 500 ms on the refresh layout's message queue, then adds the bill id
        // and asks for page one with direction TOP, which also turns the spinner on through a
        // SHOW_REFRESH_LAYOUT event from the view model.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.logisticsParam.put("billId", billId);
                viewModel.getPrdSpuList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    @Override
    protected void initViewObservable() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // The view model sets this back to TOP after each successful response.
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.logisticsLiveData.observe(this, new Observer<List<logisticsInfoBean>>() {
            @Override
            public void onChanged(List<logisticsInfoBean> logisticsInfoBeans) {
                // Each emission replaces the whole adapter list; appending later pages happens in
                // the view model, which re-emits the combined list.
                logisticsAdapter.setNewData(logisticsInfoBeans);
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
                    // An empty result stops the spinner and switches the empty view to the detail
                    // image with the message carried by the event.
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    // This branch leaves the spinner untouched and only switches the empty view to
                    // the API error state with the event's message.
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }

}
