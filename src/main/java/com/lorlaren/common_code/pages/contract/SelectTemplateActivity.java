/*
 * Runs a two-step picker for starting a contract. Step one loads contract types from the server
 * into a list. Step two pages through the templates for the chosen type and passes the chosen
 * template on to OlcaCreateAndEditActivity. initParams reads the sign type and price info from the
 * intent before initViews builds the views, and both network requests send that sign type.
 * stepPage switches which step's list, button and indicator colours are shown, while the shared
 * params field carries the current page number from one refresh to the next.
 */
package com.lorlaren.common_code.pages.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContractTemplateBean;
import com.lorlaren.common_code.bean.ContractType;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.OlcaTypeSelectAdapter;
import com.lorlaren.common_code.pages.contract.adapter.ContractTemplateAdapter;
import com.lorlaren.common_code.pages.contract.v2.OlcaCreateAndEditActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * @desc 合同选择模版页面
 */
public class SelectTemplateActivity extends AppBaseActivity {

    private SwipyRefreshLayout mSwipyRefreshLayout;
    private RecyclerView rvList;

    /**
     * Shared by every template request; holds the page number as a string plus the filters added
     * in initParams and getTemplateList, so its values carry over between calls.
     */
    private RequestParams params;

    private TextView tvFirstNum;
    private TextView tvFirstText;
    private TextView tvSecondNum;
    private TextView tvSecondText;
    private WJBlueButton wjBlueButton;
    private WJBlueButton button_sure;
    private EmptyView emptyView;
    /**
     * Adapter for the contract types; the ids it reports as selected decide whether
     * getTemplateList may run and which type_id it sends.
     */
    private OlcaTypeSelectAdapter itemAdapter;

    private LinearLayout ll_olca_type;
    private RecyclerView rv_olca_type_list;
    private ContractTemplateAdapter templateAdapter;
    private String signType;
    /**
     * Price info as a JSON string, handed unchanged to the editor when a template is confirmed.
     */
    String csrInfoBean;
    /**
     * Converts the price info to JSON so it can travel as a string extra; initParams reads it back
     * under the key csr_info.
     */
    public static void startActivity(Context mContext, String urlSourceJson, String signType, PriceInfoBean csrInfo) {
        Intent intent = new Intent(mContext, SelectTemplateActivity.class);
        intent.putExtra("typeJson", urlSourceJson);
        intent.putExtra("signType", signType);
        intent.putExtra("csr_info", JsonConverter.toJsonString(csrInfo));
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_template);
        // Must run before initViews, because the type request that initViews posts reads signType.
        initParams();
        initViews();
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Page starts at "1"; if there is no intent, signType and csrInfoBean stay null and no
     * signType filter is added.
     */
    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);

        Intent intent = getIntent();
        if (intent != null) {
            signType = intent.getStringExtra("signType");
            csrInfoBean = intent.getStringExtra("csr_info");
            params.put("signType", signType);
        }
    }

    private void setHeaderSelectAllView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("选择合同模板");
        // 设置返回事件
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        setHeaderSelectAllView();

        tvFirstNum = (TextView) findViewById(R.id.tv_first_num);
        tvFirstText = (TextView) findViewById(R.id.tv_first_text);
        tvSecondNum = (TextView) findViewById(R.id.tv_second_num);
        tvSecondText = (TextView) findViewById(R.id.tv_second_text);

        ll_olca_type = (LinearLayout) findViewById(R.id.ll_olca_type);
        initType();

        mSwipyRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A top pull reloads page one and a bottom pull loads the next page; getTemplateList later
        // decides whether bottom pulls stay allowed.
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getTemplateList(direction);
            }
        });

        rvList = (RecyclerView) findViewById(R.id.recycler_view);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(this, LinearLayoutManager.VERTICAL, 15, 0);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        rvList.addItemDecoration(itemDecoration);
        templateAdapter = new ContractTemplateAdapter();
        rvList.setAdapter(templateAdapter);
        emptyView = new EmptyView(this);
        // Kept as a field so getTemplateList can later switch it to the empty, network-error or
        // API-error state.
        templateAdapter.setEmptyView(emptyView);

        wjBlueButton = (WJBlueButton) findViewById(R.id.button_next);
        wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the templates of any earlier type, then shows step two before loading. If
                // no type is chosen, getTemplateList only shows a toast, so step two stays visible
                // with an empty list.
                templateAdapter.setNewData(new ArrayList<ContractTemplateBean>());
                stepPage(2);
                getTemplateList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        button_sure = (WJBlueButton) findViewById(R.id.button_sure);
        // The left half returns to step one without clearing the template list; the main half
        // confirms the chosen template.
        button_sure.setWeight(1, 1);
        button_sure.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stepPage(1);
            }
        });
        button_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans all loaded templates and keeps the last selected one; the item click
                // handler allows at most one. With none selected, the tap does nothing.
                ContractTemplateBean templateBean = null;
                for (ContractTemplateBean item : templateAdapter.getData()) {
                    if (item.isSelect()) {
                        templateBean = item;
                    }
                }
                if (templateBean != null) {
                    String urlSourceJson = JsonConverter.toJsonString(templateBean);
                    // finish() removes this page, so pressing back in the editor skips the picker.
                    OlcaCreateAndEditActivity.startActivity(SelectTemplateActivity.this, urlSourceJson, signType, csrInfoBean);
                    finish();
                }
            }
        });

        templateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selects the tapped row and deselects every other row, keeping a single
                // selection. notifyDataSetChanged redraws all rows so the old highlight
                // disappears.
                templateAdapter.getItem(position).setSelect(true);
                for (int i = 0; i < templateAdapter.getData().size(); i++) {
                    if (i != position) {
                        templateAdapter.getItem(i).setSelect(false);
                    }
                }
                templateAdapter.notifyDataSetChanged();
            }
        });

        stepPage(1);

        // Posting queues the type request to run after onCreate returns instead of during view
        // setup.
        mSwipyRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getContactType();
            }
        });
    }

    /**
     * Page 1 highlights the first indicator, shows the next button and the type list, and hides
     * the template list; page 2 does the reverse. Any other value changes nothing.
     */
    private void stepPage(int page) {
        if (page == 1) {
            tvFirstNum.setBackground(getResources().getDrawable(R.drawable.shape_round_blue));
            tvFirstNum.setTextColor(getResources().getColor(R.color.color_white));
            tvFirstText.setTextColor(getResources().getColor(R.color.colorPrimary));

            tvSecondNum.setBackground(getResources().getDrawable(R.drawable.shape_round_gray));
            tvSecondNum.setTextColor(getResources().getColor(R.color.wj_color_text_light));
            tvSecondText.setTextColor(getResources().getColor(R.color.wj_color_text_light));

            wjBlueButton.setVisibility(View.VISIBLE);
            button_sure.setVisibility(View.GONE);

            ll_olca_type.setVisibility(View.VISIBLE);
            mSwipyRefreshLayout.setVisibility(View.GONE);
        } else if (page == 2) {
            tvFirstNum.setBackground(getResources().getDrawable(R.drawable.shape_round_gray));
            tvFirstNum.setTextColor(getResources().getColor(R.color.wj_color_text_light));
            tvFirstText.setTextColor(getResources().getColor(R.color.wj_color_text_light));

            tvSecondNum.setBackground(getResources().getDrawable(R.drawable.shape_round_blue));
            tvSecondNum.setTextColor(getResources().getColor(R.color.color_white));
            tvSecondText.setTextColor(getResources().getColor(R.color.colorPrimary));

            wjBlueButton.setVisibility(View.GONE);
            button_sure.setVisibility(View.VISIBLE);

            ll_olca_type.setVisibility(View.GONE);
            mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initType() {
        rv_olca_type_list = (RecyclerView) findViewById(R.id.rv_olca_type_list);
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(this, LinearLayoutManager.VERTICAL, 15, 0);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        rv_olca_type_list.addItemDecoration(itemDecoration);
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(this);
        rv_olca_type_list.setLayoutManager(typeLayoutManager);
        itemAdapter = new OlcaTypeSelectAdapter();
        itemAdapter.setMutil(false);
        rv_olca_type_list.setAdapter(itemAdapter);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is passed by id, not position, and the adapter's selected ids later
                // supply type_id.
                String id = itemAdapter.getData().get(position).getId();
                itemAdapter.setSelected(id);
            }
        });
    }

    private void getTemplateList(final SwipyRefreshLayoutDirection direction) {
        // Without a chosen type there is no type_id to send; this also stops any spinner a swipe
        // has already started.
        if (itemAdapter.getSelectedIds().size() == 0) {
            mSwipyRefreshLayout.setRefreshing(false);
            ToastView.showAutoDismiss(this, "请选择合同类型");
            return;
        }
        // A top load resets the page to "1" and starts the spinner itself, because loads started
        // by the next button do not come from a swipe.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // Advances the stored page before the request is sent, e.g. "2" becomes "3", so params
            // already hold the new number when the response arrives.
            int curPage = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(curPage + 1));
        }

        // Fixed filter values are sent with every template request, along with the company's
        // bus_id.
        params.put("status", "1");
        params.put("search_point", "2");
        params.put("bus_id", LoginUtil.getCompanyInfo(this).getBus_id());
        // Only the first selected type id is sent.
        params.put("type_id", itemAdapter.getSelectedIds().get(0));
        GeneralServiceBiz.getInstance(this).getContactTemplateList(params, new Observer<BaseResponse<BaseListResponseData<ContractTemplateBean>>>() {
            @Override
            public void onCompleted() {
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipyRefreshLayout.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ContractTemplateBean>> baseResponse) {
                // On success, a top load replaces the list and a bottom load appends the new page
                // and ends the adapter's loading state.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        templateAdapter.setNewData(baseResponse.getData().getItems());
                    } else {
                        templateAdapter.addData(baseResponse.getData().getItems());
                        templateAdapter.loadMoreComplete();
                    }

                    // Bottom pulls stay on until the loaded count reaches total_num. For example,
                    // with total_num 25 and 20 rows loaded the direction is BOTH; once the next
                    // page brings the count to 25 it becomes TOP only.
                    if (templateAdapter.getData().size() == baseResponse.getData().getTotal_num()) {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The empty picture and subtitle are set only after a successful response that
                    // leaves the list with no rows.
                    if (templateAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无模版");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(SelectTemplateActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    emptyView.setApiErrorView(baseResponse.getDescription());
                } else {
                    emptyView.setApiErrorView(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Shows a loading dialog that onCompleted or onError dismisses. It builds its own local
     * params, so the page number stored in the template params field is left untouched.
     */
    public void getContactType() {
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);

        RequestParams params = new RequestParams();
        params.put("busId", LoginUtil.getCompanyInfo(this).getBus_id());
        params.put("signType", signType);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactTypeList4Create(params, new Observer<BaseResponse<List<ContractType>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<ContractType>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    List<ContractType> typeBeans = baseResponse.getData();
                    if (typeBeans != null && typeBeans.size() > 0) {
                        List<Item> items = new ArrayList<Item>();
                        for (ContractType typeBean : typeBeans) {
                            // Each type becomes an Item built from its label id and label name;
                            // that id is what getTemplateList later sends as type_id.
                            items.add(new Item(typeBean.getLabel_id(), typeBean.getLabel_name()));
                        }
                        itemAdapter.setNewData(items);
                    } else {
                        // Creates a separate empty view for the type list; the emptyView field
                        // stays with the template list.
                        EmptyView emptyView = new EmptyView(SelectTemplateActivity.this);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewTitle("暂无数据");
                        itemAdapter.setEmptyView(emptyView);
                    }
                } else {
                    // On a non-OK code only a toast is shown, and any types already in the list
                    // stay as they were.
                    ToastView.showAutoDismiss(SelectTemplateActivity.this, baseResponse.getDescription());
                }
            }
        });
    }
}
