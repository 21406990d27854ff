/*
 * Lets the user choose labels for a customer and saves them. The caller passes the customer id, an
 * optional csr_customer_id and a JSON array of already chosen label ids through startActivity.
 * onCreate parses these and seeds tagList with the chosen ids. It then loads the label dictionary,
 * shows only active labels and pre-checks the chosen ones. Tag selection keeps tagList current,
 * and the "完成" header button sends tagList to the server. On success it posts
 * UpdateCustomerInfoEvent and closes.
 */
package com.lorlaren.common_code.pages.crm.client.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.UpdateCustomerInfoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestObjectParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.crm.adapter.ClientLabelFlowTagAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

//添加标签页面
public class AddClientLabelActivity extends AppBaseActivity {

    private TextView tvSelectedNum;
    private FlowTagLayout flowTagLayout;
    ClientLabelFlowTagAdapter flowTagAdapter;
    /**
     * Label ids to submit. It starts as the caller's selection and is rebuilt whenever the tag
     * selection changes.
     */
    private List<String> tagList;
    /**
     * The ids chosen before this screen opened. They are used to decide which loaded labels start
     * checked.
     */
    private List<String> selectIds;
    private String customerId;
    private String csr_customer_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_client_label);
        initParam();
        initViews();
    }

    /**
     * Must run before initViews. The initial counter text and the pre-check step both read tagList
     * and selectIds. Seeding tagList means pressing "完成" without touching any tag sends the
     * original selection again.
     */
    private void initParam() {
        tagList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            customerId = intent.getStringExtra("customer_id");
            csr_customer_id = intent.getStringExtra("csr_customer_id");
            String strSelectLabels = intent.getStringExtra("select_ids");
            selectIds =
                    JsonConverter.parseListFromJsonString(strSelectLabels, String.class);
            tagList.addAll(selectIds);
        }

    }

    /**
     * labels must be a JSON array of label id strings, the same form that initParam parses back.
     */
    public static void startActivity(Context mContext, String customerStr, String labels,
                                     String csr_customer_id) {
        Intent intent = new Intent(mContext, AddClientLabelActivity.class);
        intent.putExtra("customer_id", customerStr);
        intent.putExtra("select_ids", labels);
        intent.putExtra("csr_customer_id", csr_customer_id);
        mContext.startActivity(intent);
    }

    private void initViews() {
        initHeadView();
        tvSelectedNum = findViewById(R.id.tv_selected_num);
        flowTagLayout = findViewById(R.id.flow_tag_layout);
        flowTagLayout.setMaxNum(5);
        // 多选模式
        flowTagLayout.setTagCheckedMode(2);
        flowTagAdapter =
                new ClientLabelFlowTagAdapter(AddClientLabelActivity.this, 72,
                        R.drawable.selector_single_tag);
        flowTagLayout.setAdapter(flowTagAdapter);
        // On each selection change, tagList is cleared and refilled from the selected positions,
        // each mapped through the adapter to its label id. Ids for labels that are not displayed
        // are therefore dropped as soon as the user changes the selection.
        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent,
                                     List<Integer> selectedList) {
                tagList.clear();
                tvSelectedNum.setText("已选(" + selectedList.size() + ")");
                if ((selectedList != null & selectedList.size() > 0)) {
                    for (int i = 0; i < selectedList.size(); i++) {
                        tagList.add(flowTagAdapter.getItem(selectedList.get(i)).getId());
                    }
                } else {
                    tagList.clear();
                }
            }
        });

        // Shows the count of ids passed in, before the dictionary has loaded.
        tvSelectedNum.setText("已选(" + tagList.size() + ")");

        getClientLabelList();
    }

    //头部
    private void initHeadView() {

        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("添加标签");
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        headView.setLeftBtn(R.mipmap.arrow_left,
                new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        headView.setRightText("完成", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                submitClientLabel();
            }
        });

    }

    /**
     * Loads the "customer_label_dic" config. Only items whose status is 1 are kept, and that
     * filtered list goes to the adapter. Checked positions are computed against the filtered list,
     * because setCurrentCheck takes adapter indices. Example: with items A(status 1), B(status 0)
     * and C(status 1) and selectIds holding C's id, the adapter holds [A, C] and index 1 is
     * checked.
     */
    private void getClientLabelList() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    List<Item> items = new ArrayList<>();
                    for (Item item : config.getItems()) {
                        if (item.getStatus() == 1) {
                            items.add(item);
                        }
                    }
                    flowTagAdapter.clearAndAddAll(items);
                    List<Integer> list = new ArrayList<>();
                    for (int i = 0; i < items.size(); i++) {
                        if (selectIds.contains(items.get(i).getId())) {
                            list.add(i);
                        }
                    }
                    flowTagLayout.setCurrentCheck(list);
                }
            }
        };
        ConfigUtils.getInstance().getConfigByColumn(this, "customer_label_dic",
                callBack);

    }

    /**
     * label_ids is left out entirely when nothing is selected. id is always sent, and
     * csr_customer_id only when it is non-empty.
     */
    private void submitClientLabel() {
        RequestObjectParams params = new RequestObjectParams();
        if (tagList.size() > 0) {
            params.put("label_ids", tagList);
        }
        params.put("id", customerId);
        if (!TextUtils.isEmpty(csr_customer_id)) {
            params.put("csr_customer_id", csr_customer_id);
        }

        // Copies every request parameter into the eventData map inherited from AppBaseActivity.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }

        // The loading dialog is dismissed in onCompleted or onError, whichever ends the request.
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this).clientLabelSave(params,
                new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showNetWorkExceptionAutoDissmiss(AddClientLabelActivity.this, e);
                    }

                    // On RESPONSE_OK, other screens are told to refresh through EventBus, then
                    // this page closes. A relogin code forces a return to login. Any other code,
                    // including no-permission, shows the server's description and keeps the page
                    // open so the user can retry.
                    @Override
                    public void onNext(BaseResponse respnse) {
                        if (Constants.RESPONSE_OK.equals(
                                respnse.getCode())) {
                            EventBus.getDefault().post(new UpdateCustomerInfoEvent());
                            finish();
                        } else if (Constants.RESPONSE_RELOGIN
                                .equals(respnse.getCode())) {
                            LoginActivity.startActivityForceExit(AddClientLabelActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS
                                .equals(respnse.getCode())) {
                            ToastView.showAutoDismiss(
                                    AddClientLabelActivity.this.getApplicationContext(),
                                    respnse.getDescription());
                        } else {
                            ToastView.showAutoDismiss(
                                    AddClientLabelActivity.this.getApplicationContext(),
                                    respnse.getDescription());
                        }
                    }
                });
    }

    /**
     * Page identifier string reported through the AppBaseActivity getPageId override.
     */
    @Override
    public String getPageId() {
        return "page_crm_client_label";
    }
}
