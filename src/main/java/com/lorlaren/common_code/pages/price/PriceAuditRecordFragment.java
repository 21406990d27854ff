/*
 * Loads and shows the audit records of one bill in a pull-to-refresh list and opens a detail page
 * when a record is tapped. The bill id comes from the fragment arguments and goes into the view
 * model's request parameters. A delayed first load then asks for page one. Results come back
 * through three LiveData streams: the record list feeds the adapter, view action events drive the
 * spinner and the empty view, and a direction value decides whether pull-up paging stays enabled.
 */
package com.lorlaren.common_code.pages.price;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentPriceAuditRecordBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.approval.ApprovalPriceDetailActivity;
import com.lorlaren.common_code.pages.price.adapter.PriceAuditRecordAdapter;
import com.lorlaren.common_code.pages.price.bean.PriceAuditRecordBean;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class PriceAuditRecordFragment extends AppBaseFragmentX<FragmentPriceAuditRecordBinding, PriceAuditRecordViewModel> {

    private PriceAuditRecordAdapter recordAdapter;
    private String bill_id;
    private EmptyView emptyView;

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_audit_record;
    }

    /**
     * The order matters: initParams must put bill_id into the request before the delayed load
     * runs, and initRecycler must create emptyView before any EMPTY_DATA or error event reaches
     * the observers.
     */
    @Override
    protected void initView(View v) {
        initHead();
        initParams();
        initRefreshView();
        initRecycler();
        // The first load is posted 300 ms later on the head view. The spinner is switched on by
        // hand here, and TOP makes the view model restart at page 1.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                viewModel.getPriceAuditRecordList(SwipyRefreshLayoutDirection.TOP);
            }
        },300);

    }

    private void initRecycler() {
        emptyView = new EmptyView(mContext);
        recordAdapter = new PriceAuditRecordAdapter();
        recordAdapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(recordAdapter);
        // Which detail page opens depends on the record's type. Type 0 opens the container page
        // with the bill id under the key "app_audit_deail". Any other type opens the approval
        // price detail with the bill id and the process instance id.
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(recordAdapter.getItem(position).getType()==0){
                    ContainerActivity.startActivityWithData(mContext,"app_audit_deail",recordAdapter.getItem(position).getBill_id());
                }else{
                    ApprovalPriceDetailActivity.startActivity(getActivity(),recordAdapter.getItem(position).getBill_id(), recordAdapter.getItem(position).getProcess_instance_id() );
                }
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.priceListLiveData.observe(this, new Observer<List<PriceAuditRecordBean>>() {
            @Override
            public void onChanged(List<PriceAuditRecordBean> priceAuditRecordBeans) {
                // The adapter gets the view model's list as it is. Load-more calls append to that
                // same list and set it again.
                recordAdapter.setNewData(priceAuditRecordBeans);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // The view model sends each event through the same viewActionEvent stream, so one
                // switch handles them all. Actions not listed here are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        // A network error clears the spinner as well as showing the error view, so
                        // the page never stays in the refreshing state after a failed request.
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    default:
                        break;
                }


            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // The view model sets TOP after a short page, which turns pull-up paging off, and
                // BOTH after a full page, which turns it back on.
                binding.swipyContainer.setDirection(direction);
            }
        });
    }

    private void initHead() {
        binding.headView.setTitle("审核记录");
        binding.headView.setLeftBtn(R.mipmap.arrow_left_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    /**
     * When there are no arguments, bill_id stays null and the request is sent without a bill_id
     * key.
     */
    private void initParams() {
        Bundle  bundle = getArguments();
        if(bundle!=null){
            bill_id = bundle.getString("BILL_ID");
            viewModel.requestParams.put("bill_id", bill_id);
        }
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Pull-down passes TOP and pull-up passes BOTTOM. The view model uses that direction to
        // choose between reloading page 1 and fetching the next page.
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                viewModel.getPriceAuditRecordList(direction);
            }
        });
    }


}
