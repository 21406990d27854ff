/*
 * Lets the user pick the case that a new quotation for a customer is built on. The bill to save is
 * filled in from the intent first. The case list is then loaded page by page straight from
 * GeneralServiceBiz, filtered by the category chosen in a horizontal strip fetched by
 * GetSubjectCategory. A tap sets the case's price template on the bill and asks the view model to
 * save it. When the new bill id arrives, the screen announces the new bill on EventBus, opens its
 * quotation and closes.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CaseBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.callback.BillListUpdateEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySelectCaseListBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.yxj.adapter.CaseAdapter;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceQuotationDetailActivity;
import com.lorlaren.common_code.pages.yxj.widget.SpaceItemDecoration;
import com.lorlaren.common_code.service.GetSubjectCategory;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Picks the case a customer's new quotation starts from: the cases by category, and a tap saves a
 * bill from the case's price template for the customer (with the must-field answers it was
 * opened with) and opens the new quotation.
 */
public class SelectCaseListActivity extends AppBaseVMActivity<ActivitySelectCaseListBinding, YXJCustomerViewModel> {

    private CaseAdapter caseAdapter;
    private EmptyView emptyView;
    /**
     * Holds the query kept across calls: category_ids, page_size and the current page, which
     * getCaseList reads back to work out the next page.
     */
    private final RequestParams caseParams = new RequestParams();
    /**
     * Holds the total the server last reported; once the adapter holds this many cases, loading
     * more is turned off.
     */
    private int caseTotal;

    public static void startActivity(Context context, String csr_customer_id, String title, String remark,
                                     String newHouse, String hasElevator, String firstFloor) {
        Intent intent = new Intent(context, SelectCaseListActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("title", title);
        intent.putExtra("remark", remark);
        intent.putExtra("new_house", newHouse);
        intent.putExtra("has_elevator", hasElevator);
        intent.putExtra("first_floor", firstFloor);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_case_list;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The answers passed to startActivity go into the bill before any case can be tapped, so
        // every save sends them.
        viewModel.billSaveParam.setCsr_customer_id(intent.getStringExtra("csr_customer_id"));
        viewModel.billSaveParam.setTitle(intent.getStringExtra("title"));
        viewModel.billSaveParam.setRemark(intent.getStringExtra("remark"));
        viewModel.billSaveParam.setNew_house(intent.getStringExtra("new_house"));
        viewModel.billSaveParam.setHas_elevator(intent.getStringExtra("has_elevator"));
        viewModel.billSaveParam.setFirst_floor(intent.getStringExtra("first_floor"));
        viewModel.billSaveParam.setPrice_type(2);

        binding.headView.setTitle("选择案例");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        caseAdapter = new CaseAdapter(mContext);
        binding.rvCaseList.setAdapter(caseAdapter);
        binding.rvCaseList.addItemDecoration(new SpaceItemDecoration(mContext));
        emptyView = new EmptyView(mContext);
        caseAdapter.setEmptyView(emptyView);
        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the price template changes per tap; the rest of the bill was set at the top
                // of initView.
                viewModel.billSaveParam.setPrice_temp_id(caseAdapter.getItem(position).getPrice_temp_id());
                viewModel.billSave();
            }
        });
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getCaseList(direction);
            }
        });

        binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                // Picking a category reloads from page 1 with that category, and the added all
                // entry sends category id 0.
                caseParams.put("category_ids", item.getId() + "");
                getCaseList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        new GetSubjectCategory(BaseApplication.getInstance(), false, new GetSubjectCategory.CaseCateListener() {
            @Override
            public void caseCate(ClueConfig clueConfig) {
                // With no config or no items the strip stays empty, and no category_ids is ever
                // put into the list query.
                if (clueConfig == null || clueConfig.getItems() == null) {
                    return;
                }
                List<Item> list = clueConfig.getItems();
                Item all = new Item();
                all.setId("0");
                all.setName(Constants.ALL_SITE_STATUS);
                // An all entry with id 0 goes first, and position 0 is then selected.
                list.add(0, all);
                binding.horizonRvView.setNewData(list);
                binding.horizonRvView.setPosition(0);
            }
        });
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This first TOP load stores page 1, which any later page-up request relies on.
                getCaseList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    /**
     * TOP loads page 1 and replaces the cases; any other direction appends the next page.
     */
    private void getCaseList(final SwipyRefreshLayoutDirection direction) {
        // The page size is sent on every request, whether first page or not.
        caseParams.put("page_size", Constants.PAGE_SIZE);
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            binding.swipyContainer.setRefreshing(true);
            caseParams.put("page", "1");
        } else {
            // Reads back the stored page and adds one, so "2" becomes "3". A TOP load must have
            // stored a page first.
            caseParams.put("page", String.valueOf(Integer.parseInt(caseParams.get("page")) + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSubjectList(caseParams, new rx.Observer<BaseResponse<BaseListResponseData<CaseBean>>>() {
            @Override
            public void onCompleted() {
                binding.swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request ends in onError alone, so the spinner is stopped here as well
                // as in onCompleted.
                binding.swipyContainer.setRefreshing(false);
                emptyView.setNetErrorView(throwable);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<CaseBean>> result) {
                if (!Constants.RESPONSE_OK.equals(result.getCode())) {
                    // No spinner stop is needed here, because a bad code still arrives through
                    // onNext and onCompleted follows.
                    emptyView.setApiErrorView(result.getDescription());
                    return;
                }
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    caseAdapter.setNewData(result.getData().getList());
                } else {
                    caseAdapter.addData(result.getData().getList());
                }
                caseTotal = result.getData().getTotal();
                // With 25 cases in total, 20 loaded leaves BOTH so more can be pulled up, while 25
                // loaded leaves TOP only.
                binding.swipyContainer.setDirection(caseAdapter.getData().size() >= caseTotal
                        ? SwipyRefreshLayoutDirection.TOP : SwipyRefreshLayoutDirection.BOTH);
                // This is checked after the new page is applied, so the message shows only when
                // the whole list is empty.
                if (caseAdapter.getData().size() == 0) {
                    emptyView.setEmptyViewSubTitle("暂无相关内容");
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                }
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.billIdLiveData.observe(this, new Observer<IdNamePairBean>() {
            @Override
            public void onChanged(IdNamePairBean idNamePairBean) {
                // Tells other screens that a bill was created before the new quotation opens.
                EventBus.getDefault().post(new BillListUpdateEvent("create_bill"));
                XyPriceQuotationDetailActivity.startActivity(mContext, String.valueOf(idNamePairBean.getId()));
                // Closes the picker so that going back from the quotation does not return here.
                finish();
            }
        });
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // Only failures reach the user here, as a toast; other progress events are
                // ignored.
                if (event.getAction() == ViewActionEvent.NET_ERROR || event.getAction() == ViewActionEvent.API_ERROR) {
                    ToastView.showAutoDismiss(mContext, event.getMessage());
                }
            }
        });
    }
}
