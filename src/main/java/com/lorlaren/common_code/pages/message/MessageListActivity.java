package com.lorlaren.common_code.pages.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.MsgDetailBean;
import com.lorlaren.common_code.bean.MsgGroupBean;
import com.lorlaren.common_code.callback.ChangeCompanyEvent;
import com.lorlaren.common_code.callback.ChangeCompanySuccessEvent;
import com.lorlaren.common_code.callback.ProtoMsgEvent;
import com.lorlaren.common_code.callback.ReadMsgNumEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.MessageAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.ModularJumpUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.SpaceTopView;
import com.lorlaren.common_code.widget.SwicthButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Paged message list for one message group. The group id and title come from the "type_id" and
 * "type_name" extras. It pages by send date: each load-more asks for messages older than the last
 * item shown.
 */
public class MessageListActivity extends AppBaseActivity {

    private HeadView headView;
    private RecyclerView recyclerView;
    private MessageAdapter adapter;
    /**
     * Adapter index of the item that needs a company switch before it can open. It stays -1 until
     * the user confirms a switch, and jumpToNewPage acts only when it is 0 or more.
     */
    private int currentPosition = -1;
    private ImageView ivImage;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private EmptyView emptyView;
    private RequestParams params;
    private String max_send_date;
    private String type;
    private String type_name;
    private LinearLayout ll_un_read;
    private SwicthButton sb_fliter_un_read;
    private TextView tv_un_read_num;

    @Override
    public String getPageId() {
        return "page_message_list";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A push message makes the list reload from the top, so new messages show without a manual
     * pull.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveProtoMsg(ProtoMsgEvent event) {
        getMessageTypeList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * 用于打开页面的静态方法
     *
     * @param activity      当前的activity
     * @param type_id       消息分类的id
     * @param type_name     消息分类的名称
     */

    public static void startActivity(Context activity, String type_id, String type_name) {
        // The extra keys must match the ones read in initParams, or the title and group filter
        // come out empty.
        Intent intent = new Intent(activity, MessageListActivity.class);
        intent.putExtra("type_id", type_id);
        intent.putExtra("type_name", type_name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        // Registered before the delayed first load, so ProtoMsgEvent and ChangeCompanySuccessEvent
        // are not missed while the page is open.
        EventBus.getDefault().register(this);
        initParams();
        initHeadView();
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes only the unread-count banner, which also runs on every return to this page.
        // The list itself is loaded by the delayed call in initview.
        getSortMessageListData();
    }

    private void initview() {
        mSwipeRefreshLayout = findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Ends the analytics page record with the current eventData before the request
                // parameters are copied into it again.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                getMessageTypeList(direction);
            }
        });

        ll_un_read = findViewById(R.id.ll_un_read);
        tv_un_read_num = findViewById(R.id.tv_un_read_num);
        sb_fliter_un_read = (SwicthButton) findViewById(R.id.sb_fliter_un_read);
        sb_fliter_un_read.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
            @Override
            public void change(Boolean isOn) {
                if (isOn) {
                    // When the switch is on, only unread messages are requested. Removing the key
                    // instead of sending "1" is what restores the full list.
                    params.put("look_for_read", "0");
                } else {
                    if (params.containsKey("look_for_read")) {
                        params.remove("look_for_read");
                    }
                }
                // Toggling the filter always reloads from the top, because the old paging cursor
                // belongs to the other filter.
                getMessageTypeList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A message tied to a company other than the one logged in cannot open directly.
                // The user is first offered a company switch.
                String cmpId = LoginUtil.getCompanyInfo(MessageListActivity.this).getBus_id();
                if (!cmpId.equals(adapter.getData().get(position).getTo_bus_id())) {
                    showChangCmpDialog(adapter.getData().get(position).getTo_bus_name(), adapter.getData().get(position).getTo_bus_id(), position);
                    return;
                }
                // Guards against double taps that would open the target page twice and send two
                // read requests.
                if (AppUtils.fastClickCheck()) {
                    ModularJumpUtil.toJumpPage(MessageListActivity.this, adapter.getData().get(position), "msg_list");
                    //未读调用接口
                    if (adapter.getData().get(position).getIs_read() == 0) {
                        // An empty group_type means no loading dialog is shown for the mark-read
                        // call.
                        submitMessageReader(adapter.getData().get(position).getId(), "");

                    }
                }
            }
        });
        //给recyclerView设置头部视图
        adapter.addHeaderView(new SpaceTopView(this));
        //设置空布局
        emptyView = new EmptyView(MessageListActivity.this);
        adapter.setEmptyView(emptyView);
        //设置只有头部就显示空布局
        adapter.setHeaderAndEmpty(true);
        // The first load waits 500 ms, presumably so the refresh spinner can show after layout.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMessageTypeList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);

    }

    /**
     * Shows a switch prompt only when the account's company list holds busId. If that company
     * requires device binding and the device does not match, a notice is shown instead. With no
     * match at all, a "no permission" toast is shown.
     */
    private void showChangCmpDialog(String cmpName, final String busId, final int position) {
        //查找当前账号是否有该公司权限
        boolean isHasCmpInfo = false;
        final List<CompanyInfo> infoList = LoginUtil.getCompanyList(this);

        if (infoList != null) {
            for (CompanyInfo info : infoList) {
                if (busId.equals(info.getBus_id())) {
                    isHasCmpInfo = true;
                    if (info.getDevice_check() == 2) {
                        if (!LoginUtil.CheckSameDevice(info)) {
                            new AlertDialogUtil.AlertDialogBuilder().setContent("账号与绑定设备不一致如需更换请联系管理员！").
                                    setRightBtnStr("知道了").showOneButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {
                                }

                                @Override
                                public void onRightButtonClickListener() {
                                }
                            });
                            // Leaves the loop without offering a switch, and isHasCmpInfo stays
                            // true so the no-permission toast is skipped.
                            break;
                        }
                    }
                    new AlertDialogUtil.AlertDialogBuilder().setContent("请切换到 [" + cmpName + "] 查看当前消息")
                            .setLeftBtnStr("取消").setRightBtnStr("切换").showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {

                        }

                        @Override
                        public void onRightButtonClickListener() {
                            // Saved so that, after ChangeCompanySuccessEvent arrives, the same
                            // message is opened and marked read.
                            currentPosition = position;
                            changeCompanyInfo(info, position);
                        }
                    });
                    break;
                }
            }
        }

        if (!isHasCmpInfo) {
            ToastView.showAutoDismiss(this, "暂无该公司权限");
        }
    }

    /**
     * 由公司ID切换
     */
    private void changeCompanyInfo(String cmpId, int position) {
        // Looks up the company by id and applies the same device-binding check as
        // showChangCmpDialog. If the id is not in the list, nothing happens.
        final List<CompanyInfo> infoList = LoginUtil.getCompanyList(this);
        if (infoList != null) {
            for (CompanyInfo info : infoList) {
                if (cmpId.equals(info.getBus_id())) {
                    if (info.getDevice_check() == 2) {
                        if (!LoginUtil.CheckSameDevice(info)) {
                            new AlertDialogUtil.AlertDialogBuilder().setContent("账号与绑定设备不一致如需更换请联系管理员！").
                                    setRightBtnStr("知道了").showOneButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {
                                }

                                @Override
                                public void onRightButtonClickListener() {
                                }
                            });
                            return;
                        }
                    }
                    EventBus.getDefault().post(new ChangeCompanyEvent(info, position));
                    return;
                }
            }
        }

    }

    /**
     * 由公司信息切换
     */
    private void changeCompanyInfo(CompanyInfo companyInfo, int position) {
        // Posts the switch without any checks. The caller must already have checked device
        // binding.
        EventBus.getDefault().post(new ChangeCompanyEvent(companyInfo, position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToNewPage(ChangeCompanySuccessEvent event) {
        // Uses the adapter data as it is now. A reload from the top clears the saved index, and
        // the index is cleared once used, so a later event does not open the message again.
        if (currentPosition >= 0) {
            MsgDetailBean item = adapter.getData().get(currentPosition);
            currentPosition = -1;
            ModularJumpUtil.toJumpPage(this, item, "msg_list");
            if (item.getIs_read() == 0) {
                submitMessageReader(item.getId(), "");
            }
        }
    }

    private void initHeadView() {
        headView = findViewById(R.id.head_view);
        headView.setTitle(type_name);
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                MessageListActivity.this.finish();
            }
        });
        Drawable drawable = getDrawable(R.mipmap.icon_clear_all_message);
        // setCompoundDrawables needs bounds that were set by hand, otherwise the drawable is not
        // drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        headView.getTitleView().setCompoundDrawables(null, null, drawable, null);
        headView.getTitleView().setCompoundDrawablePadding(DensityUtil.dp2px(this, 4));
        headView.getTitleView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (headView.getTitleView().getCompoundDrawables()[2] == null) { // TextView的右侧没有图片
                    return false;
                }
                // The touch counts as a tap on the icon only when x falls within the icon's width
                // from the right edge. Example: with a width of 300 and an icon width of 40, only
                // x > 260 counts.
                if (event.getX() > headView.getTitleView().getWidth()
                        - headView.getTitleView().getCompoundDrawables()[2].getBounds().width()) { // drawableRight被点击了

                    new AlertDialogUtil.AlertDialogBuilder().setContent("是否将所有消息设置为已读？").setLeftBtnStr("取消").setRightBtnStr("确认").showAlertDialog(MessageListActivity.this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {

                        }

                        @Override
                        public void onRightButtonClickListener() {
                            MessageListActivity.this.submitMessageReaderAll(type);
                        }
                    });

                }
                // Returns false so the touch is never consumed, even after the dialog opens.
                return false;
            }
        });

    }

    private void initParams() {
        params = new RequestParams();
        params.put("max_send_date", "");
        // Page size of 24 items per request.
        params.put("size_limit", "24");
        Bundle bundle;
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, type and type_name stay null. Then group_type is never sent, and
            // type_name.equals in the empty-list branch would throw.
            type = bundle.getString("type_id", "");
            type_name = bundle.getString("type_name", "");
            params.put("group_type", type);
        }
    }

    private void getMessageTypeList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            // An empty max_send_date asks for the newest page. A load-more sends the send date of
            // the last item shown.
            params.put("max_send_date", "");
        } else {
            params.put("max_send_date", max_send_date);
        }
        // Every request parameter is copied into the analytics event data, overwriting same-named
        // keys.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(getApplicationContext()).getMessageTypeList(params, new Observer<BaseResponse<List<MsgDetailBean>>>() {
            @Override
            public void onCompleted() {
                // onCompleted and onError both stop the spinner, so it cannot stay spinning after
                // a failed load.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
            }

            @Override
            public void onNext(BaseResponse<List<MsgDetailBean>> listResponse) {
                if (Constants.RESPONSE_OK.equals(listResponse.getCode())) {
                    //设置公司名称和信息
                    setCmpData(listResponse);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        currentPosition = -1;
                        adapter.setNewData(listResponse.getData());
                    } else {
                        adapter.addData(listResponse.getData());
                        adapter.loadMoreComplete();
                    }
                    if (adapter.getData().size() > 0) {
                        // Updates the paging cursor from the last item. When the list is empty,
                        // the old cursor is kept.
                        max_send_date = adapter.getData().get(adapter.getData().size() - 1).getSend_date();
                    }
                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_message);
                        if (type_name.equals("公告")) {
                            emptyView.setEmptyViewSubTitle("暂时没有收到公告");
                        } else {
                            emptyView.setEmptyViewSubTitle("暂时没有收到消息");
                        }
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(listResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), listResponse.getDescription());
                    // Code "1004" forces a logout and sends the user to the login screen.
                    LoginActivity.startActivityForceExit(MessageListActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(listResponse.getCode())) {
                    emptyView.setApiErrorView(listResponse.getDescription());
                } else {
                    emptyView.setApiErrorView(listResponse.getDescription());
                }
            }
        });
    }

    /*
   设置消息列表的公司名称信息
    */
    private void setCmpData(BaseResponse<List<MsgDetailBean>> listResponse) {
        // Fills to_bus_name and bus_name from the company dictionary sent with the response. Ids
        // are matched after removing the "cmp#" prefix, for example "cmp#12" matches key "12".
        if (listResponse.getData() == null) {
            return;
        }
        if (listResponse.getData().size() == 0) {
            return;
        }
        if (TextUtils.isEmpty(listResponse.get__sys_dic_company())) {
            return;
        }
        Map<String, Map<String, String>> dicCompanyMap = DataUtils.getSysDicCompanyMap(listResponse.get__sys_dic_company());
        if (dicCompanyMap == null) {
            return;
        }
        if (dicCompanyMap.size() == 0) {
            return;
        }
        for (MsgDetailBean item : listResponse.getData()) {
            if (TextUtils.isEmpty(item.getTo_bus_id())) {
                // An item with no to_bus_id stops the whole loop, so the items after it keep their
                // names unset.
                return;
            }
            String cmpId = item.getTo_bus_id().replace("cmp#", "");
            if (dicCompanyMap.containsKey(cmpId)) {
                item.setTo_bus_name(dicCompanyMap.get(cmpId).get("name"));
            }

            //设置bus_id 公司名称
            if (!TextUtils.isEmpty(item.getBus_id())) {
                String bus_id = item.getBus_id().replace("cmp#", "");
                if (dicCompanyMap.containsKey(bus_id)) {
                    item.setBus_name(dicCompanyMap.get(bus_id).get("name"));
                }
            }
        }
    }

    /**
     * Marks one message read on the server. On success it updates the unread badge elsewhere
     * through ReadMsgNumEvent and marks the item read in the adapter.
     */
    private void submitMessageReader(final String ids, final String group_type) {
        RequestParams params = new RequestParams();
        // 消息ID
        params.put("id", ids);

        // 消息类型编码
        params.put("group_type", group_type);
        if (!TextUtils.isEmpty(group_type)) {
            ProgressDialogUtil.showLoadingDialog(MessageListActivity.this, R.string.loading);
        }
        GeneralServiceBiz.getInstance(getApplicationContext()).submitMessageReader(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    EventBus.getDefault().post(new ReadMsgNumEvent());
                    adapter.setRead(ids);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(MessageListActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Marks every message of the group read, then fetches the unread count again so the banner
     * hides.
     */
    private void submitMessageReaderAll(final String group_type) {
        RequestParams params = new RequestParams();
        // 消息类型编码
        params.put("group_type", group_type);
        if (!TextUtils.isEmpty(group_type)) {
            ProgressDialogUtil.showLoadingDialog(MessageListActivity.this, R.string.loading);
        }
        GeneralServiceBiz.getInstance(getApplicationContext()).submitMessageReaderAll(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    EventBus.getDefault().post(new ReadMsgNumEvent());
                    adapter.setAllRead();
                    getSortMessageListData();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(MessageListActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Fetches the group summaries only to find this group's unread count. The banner shows only
     * when that count is greater than 0.
     */
    private void getSortMessageListData() {
        RequestParams params = new RequestParams();
        params.put("page", "1");
        params.put("group_type", type);
        GeneralServiceBiz.getInstance(getApplicationContext()).getSortMessageListData(params, new Observer<BaseResponse<List<MsgGroupBean>>>() {

            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                emptyView.setNetErrorView(e);

            }

            @Override
            public void onNext(BaseResponse<List<MsgGroupBean>> listResponse) {
                if (Constants.RESPONSE_OK.equals(listResponse.getCode())) {
                    List<MsgGroupBean> groupBeans = listResponse.getData();
                    if (null != groupBeans && groupBeans.size() > 0) {
                        for (MsgGroupBean item : groupBeans) {
                            if (TextUtils.equals(String.valueOf(item.getGroup_type()), type)) {
                                // Integer.valueOf throws on a count that is not numeric.
                                if (!TextUtils.isEmpty(item.getUnread_number()) && Integer.valueOf(item.getUnread_number()) > 0) {
                                    ll_un_read.setVisibility(View.VISIBLE);
                                    tv_un_read_num.setText(Html.fromHtml("您当前有 <font color=red>" + item.getUnread_number() + "</font> 条未读消息"));
                                } else {
                                    ll_un_read.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(listResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), listResponse.getDescription());
                    // Here the application context is passed instead of the activity.
                    LoginActivity.startActivityForceExit(getApplicationContext());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(listResponse.getCode())) {
                    emptyView.setApiErrorView(listResponse.getDescription());
                } else {
                    emptyView.setApiErrorView(listResponse.getDescription());
                }
            }
        });
    }

}
