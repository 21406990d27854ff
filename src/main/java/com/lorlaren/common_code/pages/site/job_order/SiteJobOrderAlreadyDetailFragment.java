/*
 * Shows the details of one already-assigned site job order. The fragment parses a PriceInfoBean
 * from the "data" argument and fills a ClientInfoView from it. It then requests the job order for
 * that customer id and writes the supplier, leader, supervisor, updater and update date into line
 * views. initView fixes the order: arguments are parsed before views are bound, the edit icon is
 * shown only when the "app_project_assigning_edit" permission is granted, and the request is
 * posted to run later. Before display, names are resolved through the company and user
 * dictionaries sent with the response.
 */
package com.lorlaren.common_code.pages.site.job_order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.JobOrderInfoBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.ClientInfoView;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class SiteJobOrderAlreadyDetailFragment extends AppBaseFragment {

    HeadView headView;
    ClientInfoView clientInfoView;
    /**
     * Label rows whose right-hand text is filled from the job order response; each falls back to
     * "无" when its value is empty.
     */
    SiteJobOrderLineTextView ltv_labour_supplier_bus, ltv_pro_leader_user, ltv_pro_supervise_user,
            ltv_update_user, ltv_update_date;
    /**
     * Parsed from the "data" argument in initParams; its id keys both the job order request and
     * the edit screen, and getSys() supplies building fields and floor area.
     */
    private PriceInfoBean priceInfoBean;
    /**
     * Hidden until the permission list grants the edit button; a tap opens
     * SiteJobOrderAssignActivity for this customer.
     */
    ImageView iv_edit;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_site_job_order_already_detail;
    }

    @Override
    public String getPageId() {
        return "";
    }

    @Override
    protected void initView(View view) {
        // initParams must run first, because initRecyclerView and getJobOrderInfo both read
        // priceInfoBean.
        initParams();
        initHeadView(view);
        initRecyclerView(view);
        // Must come after initRecyclerView, because its callbacks touch iv_edit, which is bound
        // there.
        permButton();
        // Posting defers the request to the head view's message queue, so it runs after initView
        // returns.
        headView.post(new Runnable() {
            @Override
            public void run() {
                getJobOrderInfo();
            }
        });
    }

    private void initHeadView(View view) {
        headView = view.findViewById(R.id.head_view);
        headView.setTitle("工地派工");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the hosting activity rather than popping a fragment.
                getActivity().finish();
            }
        });
    }

    private void initParams() {
        // Arguments must carry a JSON PriceInfoBean under the key "data".
        String bean = getArguments().getString("data");
        priceInfoBean = JsonConverter.parseObjectFromJsonString(bean, PriceInfoBean.class);
    }

    private void permButton() {
        new PagePermButton(mContext, "app_assigning_task", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                // The icon is hidden again on every callback, so a list without the edit
                // identifier leaves it gone and any matching entry reveals it.
                iv_edit.setVisibility(View.GONE);
                for (PageButtonBean.ButtonListBean buttonListBean : list) {
                    switch (buttonListBean.getIdentifier()) {
                        case "app_project_assigning_edit":
                            iv_edit.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String failed) {
                // A failed permission lookup keeps editing unavailable.
                iv_edit.setVisibility(View.GONE);
            }
        });
    }

    private void initRecyclerView(View view) {
        clientInfoView = view.findViewById(R.id.cv_client_info);
        ltv_labour_supplier_bus = view.findViewById(R.id.ltv_labour_supplier_bus);
        ltv_pro_leader_user = view.findViewById(R.id.ltv_pro_leader_user);
        ltv_pro_supervise_user = view.findViewById(R.id.ltv_pro_supervise_user);
        ltv_update_user = view.findViewById(R.id.ltv_update_user);
        ltv_update_date = view.findViewById(R.id.ltv_update_date);
        iv_edit = view.findViewById(R.id.iv_edit);
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the customer id and the sys block's floor area, with true as the last
                // argument, as the list screen does for its rows.
                SiteJobOrderAssignActivity.startActivity(getActivity(),priceInfoBean.getId(),priceInfoBean.getSys().getFloor_area(),true);
            }
        });

        // The client card is built only when the arguments parsed; building fields are copied only
        // when the sys block exists, while the building name comes from the top-level bean.
        if (priceInfoBean != null) {
            CsrClient csrClient = new CsrClient();
            csrClient.setId(priceInfoBean.getId());
            csrClient.setName(priceInfoBean.getName());
            csrClient.setCode(priceInfoBean.getCode());
            csrClient.setClue_code(priceInfoBean.getClue_code());
            if (priceInfoBean.getSys() != null) {
                csrClient.setBuild_id(priceInfoBean.getSys().getBuild_id());
                csrClient.setBuild_name(priceInfoBean.getBuild_name());
                csrClient.setBuild_num(priceInfoBean.getSys().getBuild_num());
                csrClient.setAddress(priceInfoBean.getSys().getDetailed_address());
            }
            clientInfoView.setClientInfo(csrClient, false, true, true);
        }

    }

    private void getJobOrderInfo() {
        RequestParams requestParams = new RequestParams();
        // The customer id from the arguments is the only request parameter.
        requestParams.put("csr_customer_id", priceInfoBean.getId());

        GeneralServiceBiz.getInstance(mContext).getJobOrderInfo(requestParams, new Observer<BaseResponse<JobOrderInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, so the labels keep their layout text.
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseResponse<JobOrderInfoBean> jobOrderInfoRet) {
                // A non-OK code shows the server's description as a toast; an OK code with null
                // data leaves the labels as they were.
                if (Constants.RESPONSE_OK.equals(jobOrderInfoRet.getCode())) {
                    if (jobOrderInfoRet.getData() != null) {
                        // insertData writes the resolved names into the same data object that the
                        // labels read next, so it must run first.
                        insertData(jobOrderInfoRet);
                        ltv_labour_supplier_bus.setRightText(TextUtils.isEmpty(jobOrderInfoRet.getData().getLabour_supplier_bus_name()) ? "无" : jobOrderInfoRet.getData().getLabour_supplier_bus_name());
                        ltv_pro_leader_user.setRightText(TextUtils.isEmpty(jobOrderInfoRet.getData().getPro_leader_user_name()) ? "无" : jobOrderInfoRet.getData().getPro_leader_user_name());
                        ltv_pro_supervise_user.setRightText(TextUtils.isEmpty(jobOrderInfoRet.getData().getPro_supervise_user_name()) ? "无" : jobOrderInfoRet.getData().getPro_supervise_user_name());
                        ltv_update_user.setRightText(TextUtils.isEmpty(jobOrderInfoRet.getData().getUpdate_user_name()) ? "无" : jobOrderInfoRet.getData().getUpdate_user_name());
                        // This label is set only when the successful response carries data.
                        ltv_update_date.setRightText(TextUtils.isEmpty(jobOrderInfoRet.getData().getUpdate_date()) ? "无" : jobOrderInfoRet.getData().getUpdate_date());
                    }

                } else {
                    ToastView.showAutoDismiss(mContext, jobOrderInfoRet.getDescription());
                }
            }
        });
    }

    /**
     * Resolves display names in place on the response data. The supplier name comes from the
     * company dictionary; the leader, supervisor and updater nicknames come from the user
     * dictionary under the current user's company. A name is overwritten only when its lookup
     * succeeds, so names sent by the server survive misses.
     */
    private void insertData(BaseResponse<JobOrderInfoBean> jobOrderInfoRet) {
        //公司字典
        Map<String, Map<String, String>> companyMap = DataUtils.getSysDicCompanyMap(jobOrderInfoRet.get__sys_dic_company());
        //用户字典
        Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(jobOrderInfoRet.get__sys_dic_user());
        // Normalises the company key to a single "cmp#" prefix: both "cmp#12" and "12" become
        // "cmp#12".
        String company_id = "cmp#" + LoginUtil.getUserInfo(mContext).getCompany_id().replace("cmp#", "");

        String labour_supplier_bus_id;
        // An id may arrive as "prefix#value", and the part after the first "#" is the dictionary
        // key, so "cmp#7" gives "7"; a null id, or one without "#", is used as is.
        if (jobOrderInfoRet.getData().getLabour_supplier_bus_id() != null && jobOrderInfoRet.getData().getLabour_supplier_bus_id().contains("#")) {
            labour_supplier_bus_id = jobOrderInfoRet.getData().getLabour_supplier_bus_id().split("#")[1];
        } else {
            labour_supplier_bus_id = jobOrderInfoRet.getData().getLabour_supplier_bus_id();
        }

        if (companyMap != null && companyMap.containsKey(labour_supplier_bus_id)) {
            jobOrderInfoRet.getData().setLabour_supplier_bus_name(companyMap.get(labour_supplier_bus_id).get("name"));
        }

        String pro_leader_user_id;
        if (jobOrderInfoRet.getData().getPro_leader_user_id() != null && jobOrderInfoRet.getData().getPro_leader_user_id().contains("#")) {
            pro_leader_user_id = jobOrderInfoRet.getData().getPro_leader_user_id().split("#")[1];
        } else {
            pro_leader_user_id = jobOrderInfoRet.getData().getPro_leader_user_id();
        }
        DynamicUser pro_leader_user = findUser(sysDicUserMap, company_id, pro_leader_user_id);
        if (pro_leader_user != null) {
            jobOrderInfoRet.getData().setPro_leader_user_name(pro_leader_user.getNickname());
        }

        // Supervisor and updater ids are looked up as they arrive, with no "#" splitting as done
        // for the leader id.
        DynamicUser pro_supervise_user = findUser(sysDicUserMap, company_id, jobOrderInfoRet.getData().getPro_supervise_user_id());
        if (pro_supervise_user != null) {
            jobOrderInfoRet.getData().setPro_supervise_user_name(pro_supervise_user.getNickname());
        }

        DynamicUser update_user = findUser(sysDicUserMap, company_id, jobOrderInfoRet.getData().getUpdate_user_id());
        if (update_user != null) {
            jobOrderInfoRet.getData().setUpdate_user_name(update_user.getNickname());
        }
    }

    /**
     * Returns null when the id is empty, the dictionary is absent, the company has no user map or
     * the id is not in it, so callers need only one null check.
     */
    private DynamicUser findUser(Map<String, Map<String, DynamicUser>> sysDicUserMap, String company_id, String user_id) {
        Map<String, DynamicUser> users = TextUtils.isEmpty(user_id) || sysDicUserMap == null ? null : sysDicUserMap.get(company_id);
        return users == null ? null : users.get(user_id);
    }
}
