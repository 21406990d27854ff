/*
 * Shows one abandon request with its status, the customer and the review history, and lets the
 * viewer withdraw it or open an approve or reject step. The request id and a query state come in
 * as intent extras. fetchData loads the record. setUserInfo then builds the user-id-to-user map,
 * which setDate uses for nicknames. The query state, together with the record's state, decides
 * which action buttons are visible. The approve and reject buttons open
 * ClueAbandonExamineReasonActivity for a result, and any RESULT_OK that comes back closes this
 * screen.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueAbandonExamineBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.crm.adapter.ClueAbandonExamineDetailCheckListAdapter;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class ClueAbandonExamineDetailActivity extends AppBaseActivity {

    private TextView examineTitle;

    private LinearLayoutCompat ll_abandon_approval;

    private LinearLayout examine_list_container;

    private LinearLayout ll_competition_container;

    private TextView examineAddDate;

    private TextView examineApplyType;

    private ImageView examineImageView;

    private TextView examineApplyReason;

    private TextView examineCompetitorCompanyName;

    private TextView customerUserName;

    private TextView customerUserPhone;

    private TextView customerUserBuildingName;

    private TextView tvAbandon;

    private TextView tvApproval;

    private TextView tvBack;

    private RecyclerView examineList;

    /**
     * Request id taken from the "ID" extra and sent as "id" to the info endpoint.
     */
    private String queryId = "";

    private ClueAbandonExamineDetailCheckListAdapter adapter;

    /**
     * User lookup keyed by user id as a string. setUserInfo replaces it with the map for the
     * current company's bus id, and it stays empty if that lookup fails.
     */
    private Map<String, DynamicUser> userInfoMap = new HashMap<>();

    private TextView showCustomerInfo;

    /**
     * Customer id of the loaded record. It stays empty until setDate runs, so taps on the
     * customer-info link before then do nothing.
     */
    private String clueId = "";

    /**
     * Id of the loaded request, used by the withdraw, approve and reject actions. It is set only
     * at the end of setDate.
     */
    private String abandonId = "";

    /**
     * Id of the user the request is waiting on, passed to the approve and reject screen.
     */
    private String userId = "";

    private String userName = "";

    /**
     * "1" means a pending request for the viewer, "2" means already processed, and anything else
     * means the viewer's own request. Only a state-1 record checks this value.
     */
    private String queryState = "";

    /**
     * 填写数据跳转
     *
     * @param mContext
     */
    public static void startActivity(Context mContext, String id, String queryState) {
        Intent intent = new Intent(mContext, ClueAbandonExamineDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("QUERTSTATE", queryState);
        mContext.startActivity(intent);
    }

    /**
     * 页面初始化
     *
     * @param savedInstanceState
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clue_anbandon_examine_detail);
        this.initView();
    }

    /**
     * 初始化View 以及接受参数
     */
    private void initView() {
        // initParams must run before fetchData, which sends queryId. fetchData runs before the
        // views below are looked up, but setDate and setUserInfo write to those views, so this
        // order depends on the response arriving after initView returns.
        initHeadView();        //顶部
        initParams();          //接受参数
        this.fetchData();       //获取网络数据
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvAbandon = (TextView) findViewById(R.id.tv_abandon);
        tvApproval = (TextView) findViewById(R.id.tv_approval);
        examineTitle = (TextView) findViewById(R.id.tv_apply_title);
        ll_abandon_approval = (LinearLayoutCompat) findViewById(R.id.ll_abandon_approval);
        examine_list_container = (LinearLayout) findViewById(R.id.examine_list_container);
        ll_competition_container = (LinearLayout) findViewById(R.id.ll_competition_container);
        examineAddDate = (TextView) findViewById(R.id.tv_apply_date);
        examineApplyType = (TextView) findViewById(R.id.tv_apply_type);
        examineApplyReason = (TextView) findViewById(R.id.tv_abandon_apply_reason);
        examineCompetitorCompanyName = (TextView) findViewById(R.id.tv_competition_company_name);
        customerUserName = (TextView) findViewById(R.id.customer_user_name);
        customerUserPhone = (TextView) findViewById(R.id.customer_user_phone);
        customerUserBuildingName = (TextView) findViewById(R.id.customer_user_building);
        examineImageView = (ImageView) findViewById(R.id.iv_apply_image);
        examineList = (RecyclerView) findViewById(R.id.rv_customer_examine_list);

        adapter = new ClueAbandonExamineDetailCheckListAdapter(this);
        examineList.setLayoutManager(new LinearLayoutManager(this));
        examineList.setAdapter(adapter);
        showCustomerInfo = (TextView) findViewById(R.id.tv_show_customer_info);
        showCustomerInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(clueId)) {
                    CustomerDetailActivity.startActivity(ClueAbandonExamineDetailActivity.this, clueId);
                }
            }
        });
        // Withdrawing asks for confirmation first. Only the right button sends the cancel request,
        // with whatever abandonId holds at that moment.
        tvBack.setOnClickListener(view -> {
            new AlertDialogUtil.AlertDialogBuilder()
                    .setContent("是否确定撤回？").setRightBtnStr("确定")
                    .setLeftBtnStr("取消").setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                    .showAlertDialog(ClueAbandonExamineDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onRightButtonClickListener() {
                            cancelExamine(abandonId);
                        }

                        @Override
                        public void onLeftButtonClickListener() {

                        }
                    });
        });
        // Both buttons open the same reason screen, with type "2" here and "1" for approval. They
        // use the same request code, and onActivityResult does not tell them apart.
        tvAbandon.setOnClickListener(view -> {
            ClueAbandonExamineReasonActivity.startActivity(ClueAbandonExamineDetailActivity.this, abandonId, "2", userId, userName, ClueAbandonExamineReasonActivity.REQUEST_CODE);
        });
        tvApproval.setOnClickListener(view -> {
            ClueAbandonExamineReasonActivity.startActivity(ClueAbandonExamineDetailActivity.this, abandonId, "1", userId, userName, ClueAbandonExamineReasonActivity.REQUEST_CODE);
        });
    }

    /**
     * 赋值
     *
     * @param bean
     */
    private void setDate(ClueAbandonExamineBean bean) {
        // If the submitter is missing from userInfoMap, the nickname is empty and the title starts
        // directly with the fixed text.
        DynamicUser userName = userInfoMap.get(bean.getAdd_user_id() + "");
        String addUserNickName = userName != null ? userName.getNickname() : "";

        // apply_type 1 hides the competitor row and 2 shows it. Any other value leaves the title
        // and the row as they were.
        switch (bean.getApply_type()) {
            case 1:
                examineTitle.setText(addUserNickName + "提交的无效客户申请");
                ll_competition_container.setVisibility(View.GONE);
                break;
            case 2:
                examineTitle.setText(addUserNickName + "提交的死单申请");
                ll_competition_container.setVisibility(View.VISIBLE);
                break;
        }
        String date = DateUtils.getDotYear(bean.getAdd_date());
        examineAddDate.setText(date);
        // The user id is recorded whether or not the user is found, because the approve and reject
        // screens need it.
        userId = bean.getWait_opr_user_id() + "";
        DynamicUser user = userInfoMap.get(bean.getWait_opr_user_id() + "");
        String userNickName = "";
        if (user != null) {
            userNickName = user.getNickname();
        }
        // Only state 1 (waiting) uses queryState. For example, queryState "1" shows the
        // approve/reject bar, "2" hides every action, and any other value shows only the withdraw
        // button. queryState must be non-null here, since equals is called on it.
        switch (bean.getState()) {
            case 1:
                examineApplyType.setText("等待" + userNickName + "处理");
                examineApplyType.setTextColor(getResources().getColor(R.color.color_FCA623));
                examineImageView.setImageResource(R.mipmap.icon_examine_pass);
                examineImageView.setVisibility(View.GONE);
                if (queryState.equals("1")) { // 待处理申请
                    ll_abandon_approval.setVisibility(View.VISIBLE);
                    tvBack.setVisibility(View.GONE);
                } else if (queryState.equals("2")) {
                    ll_abandon_approval.setVisibility(View.GONE);
                    tvBack.setVisibility(View.GONE);
                } else { // 我发起的申请
                    tvBack.setVisibility(View.VISIBLE);
                    ll_abandon_approval.setVisibility(View.GONE);
                }
                break;
            // States 2 and 3 show a pass or reject stamp, and 4 (withdrawn) hides it. In all
            // three, every action is hidden. Other state values leave the views unchanged.
            case 2:
                examineApplyType.setText("审批已同意");
                examineImageView.setImageResource(R.mipmap.icon_examine_pass);
                examineApplyType.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                examineImageView.setVisibility(View.VISIBLE);
                ll_abandon_approval.setVisibility(View.GONE);
                tvBack.setVisibility(View.GONE);
                break;
            case 3:
                examineApplyType.setText("审批已驳回");
                examineImageView.setImageResource(R.mipmap.icon_examine_abandon);
                examineApplyType.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                examineImageView.setVisibility(View.VISIBLE);
                ll_abandon_approval.setVisibility(View.GONE);
                tvBack.setVisibility(View.GONE);
                break;
            case 4:
                examineApplyType.setText("审批已撤回");
                examineImageView.setVisibility(View.GONE);
                ll_abandon_approval.setVisibility(View.GONE);
                tvBack.setVisibility(View.GONE);
                break;
        }

        examineApplyReason.setText(bean.getApply_remark() + "");
        examineCompetitorCompanyName.setText(bean.getCompetitor());
        customerUserName.setText(bean.getName());
        customerUserPhone.setText(bean.getPhone());
        customerUserBuildingName.setText(bean.getBuild_name());
        // Both ids are set last. Until this runs, the click handlers still see empty strings.
        clueId = bean.getCustomer_id() + "";
        abandonId = bean.getId() + "";
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            queryId = intent.getStringExtra("ID");
            queryState = intent.getStringExtra("QUERTSTATE");
        }
    }

    /**
     * 顶部View设置
     */
    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        headView.setTitle(getResources().getString(R.string.clue_abandon_examine_details));
        headView.setLeftBtn(R.mipmap.arrow_left, view -> finish());
    }

    /**
     * 撤回申请
     *
     * @param abandonId
     */
    private void cancelExamine(String abandonId) {
        RequestParams params = new RequestParams();
        params.put("id", abandonId);
        GeneralServiceBiz.getInstance(this).getClueAbandonExamineCancel(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastView.showAutoDismiss(ClueAbandonExamineDetailActivity.this, "撤回失败，请检查网络后重试");
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    finish();
                } else {
                    ToastView.showAutoDismiss(ClueAbandonExamineDetailActivity.this, baseResponse.getDescription() + "");
                }
            }
        });
    }

    /**
     * Any RESULT_OK closes this screen, whatever the request code. The reason screen returning
     * success therefore takes the user back to the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * 获取数据
     */
    public void fetchData() {
        // Only a success code with non-null data updates the screen. Failures and errors leave the
        // layout untouched, with no message.
        RequestParams params = new RequestParams();
        params.put("id", queryId);
        GeneralServiceBiz.getInstance(this).getClueAbandonExamineInfo(params, new Observer<BaseResponse<ClueAbandonExamineBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<ClueAbandonExamineBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode()) && baseResponse.getData() != null) {
                    ClueAbandonExamineBean bean = baseResponse.getData();
                    // setUserInfo runs first so that setDate can resolve nicknames from the filled
                    // map.
                    setUserInfo(baseResponse);
                    setDate(bean);

                }
            }
        });
    }

    /***
     * 设置用户信息
     * @param result
     */
    private void setUserInfo(BaseResponse<ClueAbandonExamineBean> result) {
        // The dictionary is nested by bus id and then by user id. If either level is missing, the
        // method returns before the review list container's visibility is set, so it keeps its
        // layout default.
        Map<String, Map<String, DynamicUser>> map = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        if (map == null) {
            return;
        }
        Map<String, DynamicUser> subMap = map.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (subMap == null) {
            return;
        }
        userInfoMap = subMap;
        // The review history is shown only when the list is non-empty, and the adapter gets the
        // same user map for its own name lookups.
        if (result.getData().getReview_list() != null && result.getData().getReview_list().size() > 0) {
            examine_list_container.setVisibility(View.VISIBLE);
            adapter.setUserMap(userInfoMap);
            adapter.setNewData(result.getData().getReview_list());
        } else {
            examine_list_container.setVisibility(View.GONE);
        }
    }

    @Override
    public String getPageId() {
        return "page_crm_client_mine";
    }

}
