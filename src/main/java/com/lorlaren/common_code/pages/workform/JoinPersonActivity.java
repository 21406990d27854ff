/*
 * Shows the people attached to a task: copied users when type is 1, executors when type is 2. The
 * type and task id come from intent extras written by startActivity. A loading dialog is shown,
 * then one task-info request fills the adapter with the list that matches the type. Tapping an
 * avatar opens the personnel card and passes the supplier company when the person is a supplier.
 */
package com.lorlaren.common_code.pages.workform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.TaskInfo;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.JoinPersonAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

/**
 * Describe:抄送人、执行人列表
 */
public class JoinPersonActivity extends AppBaseActivity {

    private Context mContext;
    private int type;//1=抄送人，2=执行人
    private int taskId;
    private JoinPersonAdapter joinPersonAdapter;

    /**
     * The extra keys here must match the ones initParams reads back.
     */
    public static void startActivity(Context context, int type, int taskId) {

        Intent intent = new Intent(context, JoinPersonActivity.class);
        intent.putExtra("work_from_person_type", type);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_join_person);

        initParams();
        initViews();
    }

    private void initParams() {

        Intent intent = getIntent();
        // If there is no intent, type and taskId stay 0. Type 0 sets no title and loads no list.
        if (intent != null) {
            type = intent.getIntExtra("work_from_person_type", 0);
            taskId = intent.getIntExtra("taskId", 0);
        }
    }

    private void initViews() {

        initHead();
        RecyclerView recyclerView = findViewById(R.id.rv_person_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        joinPersonAdapter = new JoinPersonAdapter();
        recyclerView.setAdapter(joinPersonAdapter);
        joinPersonAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int position) {
                // A person with is_supplier 1 opens the card in mode 1 with their supplier company
                // id; anyone else opens it in mode 0 without one.
                if (joinPersonAdapter.getItem(position).getIs_supplier() == 1) {
                    PersonnelCardActivity.startActivity(JoinPersonActivity.this
                            , joinPersonAdapter.getItem(position).getUser_id(), 1
                            , joinPersonAdapter.getItem(position).getSupplier_company_id());
                } else {
                    PersonnelCardActivity.startActivity(JoinPersonActivity.this
                            , joinPersonAdapter.getItem(position).getUser_id(), 0);
                }
            }
        });
        // The dialog is shown before the request and dismissed in its onCompleted or onError.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        fetchData();
    }

    private void initHead() {
        HeadView headView = findViewById(R.id.head_view);
        // Only types 1 and 2 set a title; any other value keeps the layout's default.
        if (type == 1) {//抄送人
            headView.setTitle("抄送人列表");
        } else if (type == 2) {
            headView.setTitle("执行人列表");
        }

        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
    }

    private void fetchData() {

        RequestParams params = new RequestParams();
        // The task id goes out as text under "tid"; a missing extra sends "0".
        params.put("tid", String.valueOf(taskId) );
        GeneralServiceBiz.getInstance(mContext).getAppTaskInfo(params, new Observer<BaseResponse<TaskInfo>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<TaskInfo> result) {
                // Only a success response fills the list; a type other than 1 or 2 leaves it
                // empty.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (type == 1) {
                        joinPersonAdapter.setNewData(result.getData().getCc_users());
                    } else if (type == 2) {
                        joinPersonAdapter.setNewData(result.getData().getExecutive_users());
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    // On a re-login code, the message is shown and a forced exit to login follows.
                    // Other failure codes change nothing, so the list just stays empty.
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {

                } else {

                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "page_sheet_join_persion";
    }

}
