package com.lorlaren.common_code.pages.message;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.MsgGroupBean;
import com.lorlaren.common_code.bean.MsgRealtimeBean;
import com.lorlaren.common_code.bean.TaskUnFinishBean;
import com.lorlaren.common_code.callback.ConnectStatusEvent;
import com.lorlaren.common_code.callback.Logout;
import com.lorlaren.common_code.callback.MessageUnReadEvent;
import com.lorlaren.common_code.callback.OnUpdateUnfinishNum;
import com.lorlaren.common_code.callback.ProtoMsgEvent;
import com.lorlaren.common_code.callback.ReadMsgNumEvent;
import com.lorlaren.common_code.callback.WorkFormUnFinishEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.adapter.SortMessageAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class TabMessageTypeFragment extends AppBaseFragment {

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private SortMessageAdapter adapter;
    private RequestParams params;
    private EmptyView emptyView;
    private TextView tv_connect_status;
    private TextView tv_title;
    private View head_left_img;
    private View rl_container_4_jdxj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveProtoMsg(ProtoMsgEvent protoMsgEvent) {
        for (MsgRealtimeBean.ItemsBean msgRealtimeBean : protoMsgEvent.getItems()) {
            if (msgRealtimeBean.getGroup_type() == 35 && getActivity() instanceof BaseMainActivity) {
                ((BaseMainActivity)getActivity()).showAchievementWindow(msgRealtimeBean);
            }
        }
        getSortMessageListData(SwipyRefreshLayoutDirection.TOP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnfinishNum(OnUpdateUnfinishNum onUpdateUnfinishNum) {
        getTaskUnfinishNum();
    }


    private void setUnReadNum() {
        int allUnReadNum = 0;
        for (MsgGroupBean msgGroupBean : adapter.getData()) {
            allUnReadNum += DataUtils.geParseNumber(msgGroupBean.getUnread_number());
        }
        AppInfoSPUtil.saveUnReadNum(mContext, allUnReadNum);
        if (getActivity() instanceof BaseMainActivity) {
            EventBus.getDefault().post(new MessageUnReadEvent(allUnReadNum));
        }
    }

    private void setUnFinishNum(int unFinishNum) {
        if (getActivity() instanceof BaseMainActivity) {
            EventBus.getDefault().post(new WorkFormUnFinishEvent(unFinishNum));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readMsgEventBus(ReadMsgNumEvent readMsgNumEvent) {
        getSortMessageListData(SwipyRefreshLayoutDirection.TOP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEventBus(Logout logoutEvent) {
        if(adapter != null) {
            adapter.setNewData(new ArrayList());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_message;
    }

    @Override
    protected void initView(View rootView) {
        initParams();

        rl_container_4_jdxj = rootView.findViewById(R.id.rl_container_4_jdxj);
        tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        head_left_img = rootView.findViewById(R.id.head_left_img);
        head_left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        tv_connect_status = (TextView) rootView.findViewById(R.id.tv_connect_status);

        mSwipeRefreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                getSortMessageListData(SwipyRefreshLayoutDirection.TOP);
                getTaskUnfinishNum();
            }
        });
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SortMessageAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                MessageListActivity.startActivity(mContext, "" + adapter.getData().get(i).getGroup_type(), adapter.getData().get(i).getGroup_name());
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
                showDeleteDialog(i);
                return true;
            }
        });
        emptyView = new EmptyView(getContext());
        adapter.setEmptyView(emptyView);
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getSortMessageListData(SwipyRefreshLayoutDirection.TOP);
                getTaskUnfinishNum();
            }
        }, 500);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
    }

    private void getTaskUnfinishNum() {

        RequestParams params = new RequestParams();
        GeneralServiceBiz.getInstance(mContext).getTaskUnfinishNum(params, new Observer<BaseResponse<TaskUnFinishBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<TaskUnFinishBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    setUnFinishNum(result.getData().getNum());
                }
            }

        });
    }

    private void getSortMessageListData(final SwipyRefreshLayoutDirection mCurrentDirection) {
        if (mCurrentDirection == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            int pageNum = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(pageNum + 1));
        }

        // copy the request params into the analytics event data
        Iterator it = params.keySet().iterator();
        while(it.hasNext()){
            String key = (String) it.next();
            eventData.put(key,params.get(key));
        }

        GeneralServiceBiz.getInstance(mContext).getSortMessageListData(params, new Observer<BaseResponse<List<MsgGroupBean>>>() {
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
            public void onNext(BaseResponse<List<MsgGroupBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<MsgGroupBean> msgGroupBeans = result.getData();
                    if (msgGroupBeans != null) {
                        if (mCurrentDirection == SwipyRefreshLayoutDirection.TOP) {
                            adapter.setNewData(result.getData());
                        } else {
                            adapter.addData(result.getData());
                            adapter.loadMoreComplete();
                        }
                    }
                    if (adapter.getData().size() == 0) {
                        emptyView.setNoMessageView();
                    }

                    setUnReadNum();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    public void refreshData() {
        if (mSwipeRefreshLayout != null) {
            AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            getSortMessageListData(SwipyRefreshLayoutDirection.TOP);

        }
    }


    public void setBackVisable() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_title.getLayoutParams();
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        head_left_img.setVisibility(View.VISIBLE);
        tv_title.setLayoutParams(lp);
        tv_title.setText("我的消息");
    }

    private void showDeleteDialog(final int adapterPosition) {
        AlertDialogUtil.AlertDialogBuilder alertDialogBuilder = new AlertDialogUtil.AlertDialogBuilder();
        alertDialogBuilder.setContent("确认删除").setLeftBtnStr("取消").setRightBtnStr("确认")
                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        MsgGroupBean removeItem = adapter.getItem(adapterPosition);
                        removeMsgGroup(removeItem);

                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    private void removeMsgGroup(final MsgGroupBean msgGroupBean) {
        RequestParams params = new RequestParams();
        params.put("group_type",msgGroupBean.getGroup_type()+"");
        GeneralServiceBiz.getInstance(mContext).removeMsgGroup(
            params, new Observer<BaseResponse<TaskUnFinishBean>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(BaseResponse<TaskUnFinishBean> result) {
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        getSortMessageListData(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        ToastView.showAutoDismiss(mContext, result.getDescription());
                    }
                }

            });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void connectStatusEventBus(ConnectStatusEvent connectStatusEvent) {
    }


    @Override
    public String getPageId() {
        return "page_tab_sort_message";
    }

    public boolean onBackPressed() {
         return false;
    }
}
