/*
 * Shows the detail of a single message and decides where its button leads. The message comes
 * either from a JSON string extra, parsed straight into MsgDetailBean, or from the message service
 * by id when no JSON is given. onCreate runs initParam before initViews because initViews chooses
 * between filling the views at once and starting a fetch, based on whether messageBean was set.
 * Both paths end in fillView, which reads the shared messageBean. The same bean is later passed to
 * the jump utility when the button is tapped.
 */
package com.lorlaren.common_code.pages.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.MsgDetailBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.ModularJumpUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class SiteMessageActivity extends AppBaseActivity {

    HeadView headView;
    TextView tvMsgContent;
    TextView tvDate;
    TextView tvReadStatue;
    WJBlueButton wjBtn;

    /**
     * Holds the message shown on screen; set by initParam from JSON or replaced after each
     * successful fetch, and read by fillView and the button.
     */
    private MsgDetailBean messageBean;
    /**
     * Id sent to the service; stays 0 when the activity was started without a MESSAGE_ID extra.
     */
    private int msg_message_id;
    /**
     * Cached from messageBean in fillView so the title and the button label use the same value.
     */
    private int redirect_type;


    private SwipyRefreshLayout mSwipeRefreshLayout;

    /**
     * Intent extra keys; the two starters use different keys, and initParam reads both.
     */
    public static final String MESSAGE_ID = "message_id";
    public static final String MESSAGE_BEAN = "message_bean";


    /**
     * Starts by id, with FLAG_ACTIVITY_NEW_TASK so a non-activity context can launch it; the
     * screen then fetches the message on open.
     */
    public static void startActivity(Context context, int msg_message_id) {
        Intent intent = new Intent(context, SiteMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(MESSAGE_ID, msg_message_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts with msg as a JSON MsgDetailBean, so the screen fills immediately without a network
     * call unless the user pulls to refresh.
     */
    public static void startActivity(Context context, String msg) {
        Intent intent = new Intent(context, SiteMessageActivity.class);
        intent.putExtra(MESSAGE_BEAN, msg);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_msg);
        initParam();
        initViews();

    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing id defaults to 0, which the fetch then sends as "0".
            msg_message_id = intent.getIntExtra(MESSAGE_ID, 0);

            String stringExtra = intent.getStringExtra(MESSAGE_BEAN);
            // An empty or missing JSON extra leaves messageBean null, which makes initViews fetch
            // by id instead.
            if (!TextUtils.isEmpty(stringExtra)) {
                messageBean = JsonConverter.parseObjectFromJsonString(stringExtra, MsgDetailBean.class);
            }
        }
    }

    private void initHeadView() {
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SiteMessageActivity.this.finish();
            }
        });

    }


    private void initViews() {
        initHeadView();
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Reports the page end to the analytics agent, then reloads the message in the
                // direction of the pull.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                getMessageUserInfo(direction);

            }
        });

        tvMsgContent = (TextView) findViewById(R.id.tv_msg_content);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvReadStatue = (TextView) findViewById(R.id.tv_read_statue);
        wjBtn = (WJBlueButton) findViewById(R.id.wj_btn);
        wjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over whatever bean is loaded at tap time, along with the source tag "msg".
                ModularJumpUtil.toJumpPage(SiteMessageActivity.this, messageBean, "msg");
            }
        });

        // With a parsed bean the views are filled directly; otherwise a first fetch is queued.
        if (messageBean != null) {
            fillView();
        } else {
            // post defers the first fetch to the view's message queue, so it runs after onCreate
            // returns and the layout exists.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    getMessageUserInfo(SwipyRefreshLayoutDirection.TOP);
                }
            });
        }

    }


    private void getMessageUserInfo(final SwipyRefreshLayoutDirection mCurrentDirection) {
        // A pull gesture has already turned the indicator on, so it is set only for the
        // programmatic first load.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        // The id goes as a decimal string, e.g. 42 becomes "42".
        params.put("id", msg_message_id + "");
        GeneralServiceBiz.getInstance(getApplicationContext())
                .getMessageUserInfo(params, new Observer<BaseResponse<MsgDetailBean>>() {
                    @Override
                    public void onCompleted() {
                        // Both completion and error clear the indicator, so it stops whichever way
                        // the request ends.
                        mSwipeRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
                    }

                    @Override
                    public void onNext(BaseResponse<MsgDetailBean> result) {
                        // Only the OK code replaces messageBean and refreshes the views. The
                        // relogin code shows the server description and forces the login screen.
                        // Every other code only shows the description.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            messageBean = result.getData();
                            fillView();
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                            LoginActivity.startActivityForceExit(SiteMessageActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                        } else {
                            ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                        }
                    }
                });
    }

    /**
     * Requires messageBean to be non-null; called from initViews after parsing the JSON and from
     * onNext after a successful fetch.
     */
    private void fillView() {
        redirect_type = messageBean.getRedirect_type();
        // Redirect types 2, 29 and 30 get the site-message title and, further down, the node-view
        // button label; every other value gets the generic labels.
        if (redirect_type == 2 || redirect_type == 29 || redirect_type == 30) {
            headView.setTitle("工地消息");
        } else {
            headView.setTitle("消息");
        }
        tvMsgContent.setText(messageBean.getContent());
        tvDate.setText(DateUtils.getRemoveSecond(messageBean.getSend_date()));
        // An is_read of 0 shows the unread label in the light text colour; any other value shows
        // the read label in the primary colour.
        if (messageBean.getIs_read() == 0) {
            tvReadStatue.setText("未读");
            tvReadStatue.setTextColor(getResources().getColor(R.color.wj_color_text_light));
        } else {
            tvReadStatue.setText("已读");
            tvReadStatue.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        if (redirect_type == 2 || redirect_type == 29 || redirect_type == 30) {
            wjBtn.setText("查看节点");
        } else {
            wjBtn.setText("查看");
        }
    }

    /**
     * Returns no page id; this is the value the refresh listener passes to the analytics agent.
     */
    @Override
    public String getPageId() {
        return null;
    }
}
