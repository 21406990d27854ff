/*
 * First step of adding a quotation: the user picks a customer, and then that customer's spaces are
 * loaded and shown. AddPriceViewModel is taken from the activity's ViewModelProvider, so the
 * clientMutableLiveData and billSaveParam values set here are shared with the host activity and
 * its other fragments. The host must forward activity results to onResult. A "client" extra there
 * fills the header, swaps the first-choice row for the normal one and calls getSpaceList. The
 * answer then comes back through spaceLiveData or viewActionEvent. The client is published as soon
 * as it is picked and is kept only if it has at least one space; otherwise it is cleared.
 */
package com.lorlaren.common_code.pages.price.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.price.SpaceSettingActivity;
import com.lorlaren.common_code.pages.price.adapter.AddPriceSpaceListAdapter;

import java.util.ArrayList;

/**
 * 添加报价-选择客户
 */
public class SelectPriceCsrFragment extends AppBaseFragment {

    private LinearLayout ll_first_choose;//一次选择跳转选择客户
    private LinearLayout ll_nomal_choose;//二次选择选择客户
    private RelativeLayout rl_space;//空间布局
    private RecyclerView recycer_space;//空间列表
    private ImageView iv_edit;//空间编辑
    private EmptyView emptyView;//空页面
    /**
     * Shows the loading spinner while spaces load. It is switched off on dismiss, empty data,
     * network error and API error.
     */
    private SwipeRefreshLayout swipe_container;
    private TextView tv_csr_name, tv_customer_no, tv_project_no; //客户姓名、客户编号、项目编号
    private LinearLayout ll_customer_no, ll_project_no; //客户编号、项目编号隐藏与否

    /**
     * Null until a customer is picked. createOrEditSpace and getSpaceList read it directly, so
     * they rely on a pick having happened.
     */
    private Client client;
    private AddPriceSpaceListAdapter spaceListAdapter;
    private AddPriceViewModel viewModel;

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_price_csr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope makes this the same instance that the host activity and its sibling
        // fragments use.
        viewModel = new ViewModelProvider(getActivity()).get(AddPriceViewModel.class);
    }

    @Override
    protected void initView(View contentView) {
        tv_csr_name = contentView.findViewById(R.id.tv_csr_name);//姓名
        tv_customer_no = contentView.findViewById(R.id.tv_customer_no);
        tv_project_no = contentView.findViewById(R.id.tv_project_no);
        ll_first_choose = contentView.findViewById(R.id.ll_first_choose);
        ll_nomal_choose = contentView.findViewById(R.id.ll_nomal_choose);
        ll_customer_no = contentView.findViewById(R.id.ll_customer_no);
        ll_project_no = contentView.findViewById(R.id.ll_project_no);
        rl_space = contentView.findViewById(R.id.rl_space);
        iv_edit = contentView.findViewById(R.id.iv_edit);
        recycer_space = contentView.findViewById(R.id.recycer_space);
        swipe_container = contentView.findViewById(R.id.swipe_container);

        // initRecycler must run before initEmpty, because initEmpty attaches the empty view to the
        // adapter that initRecycler creates.
        initRecycler();
        initEmpty();
        initViewObservable();
        initListener();
    }

    //初始化recyclerview
    private void initRecycler() {
        spaceListAdapter = new AddPriceSpaceListAdapter();
        recycer_space.setAdapter(spaceListAdapter);
    }

    //初始化空布局
    private void initEmpty() {
        // The empty view's button opens space creation for the current client.
        emptyView = new EmptyView(getActivity());
        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_data);
        emptyView.setEmptyViewSubTitle("暂无空间信息");
        emptyView.setButtonText("立即创建", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrEditSpace();
            }
        });
        TextView bottomTv = emptyView.getBottomTv();
        bottomTv.setBackgroundResource(R.drawable.shape_corner_4_blue);
        bottomTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Padding and margins are raw pixel values.
        bottomTv.setPadding(60,10,60,10);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomTv.getLayoutParams();
        layoutParams.setMargins(0,20,0,100);
        spaceListAdapter.setEmptyView(emptyView);
    }

    //选择客户跳转
    private void selectCsr() {
        SelectClientActivity.startActivity(getActivity(), 16);
    }

    //创建空间
    private void createOrEditSpace() {
        // Builds the label as name, a space, then build name; e.g. "Li" and "Tower A" give "Li
        // Tower A". The label goes to SpaceSettingActivity along with the client id.
        StringBuilder builder = new StringBuilder(client.getName())
                .append(" ")
                .append(client.getBuild_name());

        SpaceSettingActivity.startActivity(getActivity(), client.getId() + "", builder.toString());
    }

    //回参
    public void onResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 0 is parsed; every other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                //解析返回参数
                fillIntentData(data);
            }
        }
    }

    //解析返回参数
    private void fillIntentData(Intent data) {
        // Without a "client" extra, nothing on the screen changes.
        if (data.getSerializableExtra("client") != null) {
            client = (Client) data.getSerializableExtra("client");
            // Published at once; the spaceLiveData observer later keeps it or resets it to null
            // depending on the spaces found.
            viewModel.clientMutableLiveData.setValue(client);
            String client_id = String.valueOf(client.getId());
            String clientName = client.getName();
            String clientTitle = client.getTitle();
            // Build name and number are joined with no separator.
            String buildInfo = client.getBuild_name() + client.getBuild_num();
            String mobile = client.getPhone();
            String company_id = String.valueOf(client.getCompany_id());
            String user_id = String.valueOf(client.getUser_id());
            String customer_no = client.getClue_code();
            String project_no = client.getCode();
            tv_csr_name.setText(clientName + " " + buildInfo);
            // TextUtils.isEmpty treats both null and "" as empty, so a missing code hides its
            // whole row.
            if (TextUtils.isEmpty(customer_no)) {
                ll_customer_no.setVisibility(View.GONE);
            } else {
                ll_customer_no.setVisibility(View.VISIBLE);
                tv_customer_no.setText(customer_no);
            }

            if(TextUtils.isEmpty(project_no)){
                ll_project_no.setVisibility(View.GONE);
            }else{
                ll_project_no.setVisibility(View.VISIBLE);
                tv_project_no.setText(project_no);
            }
            // Once a customer is chosen, the first-time picker is replaced by the compact picker
            // row.
            ll_first_choose.setVisibility(View.GONE);
            ll_nomal_choose.setVisibility(View.VISIBLE);

            /**
             * 获取空间信息
             */
            getSpaceList();
        }
    }


    /**
     * 获取空间列表
     */
    public void getSpaceList() {
        // The spinner is turned on here and off again by the viewActionEvent observer.
        swipe_container.setRefreshing(true);
        // The "id" entry is overwritten on each call, so the latest picked client is the one
        // queried.
        viewModel.customerInfoParam.put("id", String.valueOf(client.getId()));
        viewModel.getCustomerInfo();
    }


    private void initViewObservable() {
        // 监听界面请求状态
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Only these four actions are handled; any other action is ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        swipe_container.setRefreshing(false);
                        break;

                    case ViewActionEvent.EMPTY_DATA:
                        // Empty data clears the shared client and the space list but leaves
                        // rl_space visible, so the empty view with its create button shows.
                        viewModel.clientMutableLiveData.setValue(null);
                        iv_edit.setVisibility(View.GONE);//隐藏
                        swipe_container.setRefreshing(false);
                        spaceListAdapter.setNewData(new ArrayList<>());
                        rl_space.setVisibility(View.VISIBLE);
                        break;

                    case ViewActionEvent.NET_ERROR:
                        swipe_container.setRefreshing(false);
                        break;
                    case ViewActionEvent.API_ERROR:
                        swipe_container.setRefreshing(false);
                        break;

                    default:
                        break;
                }
            }
        });
        viewModel.spaceLiveData.observe(this, new Observer<PriceInfoBean>() {
            @Override
            public void onChanged(PriceInfoBean priceInfoBean) {
                rl_space.setVisibility(View.VISIBLE);
                if (priceInfoBean.getSys() != null) {
                    if (priceInfoBean.getSys() != null
                            && priceInfoBean.getSys().getSpace() != null
                            && priceInfoBean.getSys().getSpace().size() > 0) {
                        // The client and its id are written to the shared state only when at least
                        // one space exists; with zero spaces the client becomes null and the
                        // customer id becomes "".
                        viewModel.clientMutableLiveData.setValue(client);
                        viewModel.billSaveParam.setCsr_customer_id(String.valueOf(client.getId()));
                        spaceListAdapter.setNewData(priceInfoBean.getSys().getSpace());
                        iv_edit.setVisibility(View.VISIBLE);
                    } else {
                        viewModel.clientMutableLiveData.setValue(null);
                        viewModel.billSaveParam.setCsr_customer_id("");
                        spaceListAdapter.setNewData(new ArrayList<>());
                        iv_edit.setVisibility(View.GONE);//隐藏
                    }
                } else {
                    viewModel.clientMutableLiveData.setValue(null);
                    viewModel.billSaveParam.setCsr_customer_id("");
                    spaceListAdapter.setNewData(new ArrayList<>());
                    iv_edit.setVisibility(View.GONE);//隐藏
                }
            }
        });
    }

    private void initListener() {
        ll_first_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCsr();
            }
        });
        ll_nomal_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCsr();
            }
        });
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrEditSpace();//编辑
            }
        });

        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull before any customer is picked only stops the spinner, since getSpaceList
                // needs client.
                if (client == null) {
                    swipe_container.setRefreshing(false);
                    return;
                }
                getSpaceList();
            }
        });
    }
}
