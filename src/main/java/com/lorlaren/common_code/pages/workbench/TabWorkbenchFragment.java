/*
 * Builds the workbench tab: a header with a company picker and shortcuts, plus a refreshable
 * column of button panels grouped by section. fetchData checks the network and asks PagePermButton
 * for the "workbench_top" buttons. filterButtonList drops buttons already in the tab bar, sorts
 * the rest into fixed sections and adds one WorkbenchPanelView per non-empty section. Switching
 * company saves the choice through LoginUtil, clears and reloads the user info and reloads the
 * data. EventBus events drive refreshes, company switches and load-finished checks. When every
 * panel has loaded, the collected buttons are posted for a tab-bar permission check.
 */
package com.lorlaren.common_code.pages.workbench;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.NetWorkUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.LoginResult;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.TaskUnFinishBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.ChangeCompanyAndJumpEvent;
import com.lorlaren.common_code.callback.ChangeCompanyEvent;
import com.lorlaren.common_code.callback.ChangeCompanySuccessEvent;
import com.lorlaren.common_code.callback.CheckTabbarPermEvent;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.MainPageEvent;
import com.lorlaren.common_code.callback.TabWorkBenchRefreshEvent;
import com.lorlaren.common_code.callback.WJOnSelectListener;
import com.lorlaren.common_code.callback.WorkFormUnFinishEvent;
import com.lorlaren.common_code.callback.WorkbenchLoadEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.login.SettingActivity;
import com.lorlaren.common_code.pages.watermark.WaterMarkCameraActivity3;
import com.lorlaren.common_code.pages.workbench.data.TabWorkbenchDataUtil;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.ModularJumpUtil;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJPopWindowSimpleChoice;
import com.lorlaren.common_code.widget.WorkbenchPanelView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * 工作面板界面
 */
public class TabWorkbenchFragment extends AppBaseFragment {
    private static final String TAG = "TabWorkbenchFragment";
    private LinearLayout ll_container;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private ImageView ivNetImage;
    private TextView tv_error_info_title;
    private View emptyView, emptyViewBtn;
    private ImageView ivHeadImg;

    private ImageView iv_arrow;
    private TextView tv_company_name;
    private RelativeLayout rl_container;
    private WJPopWindowSimpleChoice companyPopWindow;
    /**
     * Final and only cleared and refilled, never reassigned. The order of its entries matches the
     * Items built in setCompanyList, so a picker position indexes straight into this list.
     */
    private final List<CompanyInfo> companyInfos = new ArrayList<>();
    private LinearLayout ll_back;
    private FrameLayout flContainer, flContainerCamera;


    /**
     * Buttons gathered from all panels once none is still loading. checkLoadStatus clears it at
     * the start of each pass, and it is then posted in CheckTabbarPermEvent.
     */
    List<PageButtonBean.ButtonListBean> checkButtonList = new ArrayList<>();

    /**
     * Points at the list last delivered by PagePermButton. filterButtonList removes items from it
     * in place, so afterwards it holds only the buttons that matched no section; these feed the
     * "其他" panel.
     */
    List<PageButtonBean.ButtonListBean> mButtonList = new ArrayList<>();
    /**
     * Set by the two switch methods and read in doGetUserInfo's response handler, which posts
     * ChangeCompanySuccessEvent only when it is non-null.
     */
    private CompanyInfo currentCompanyInfo;

    //营销版块
    List<PageButtonBean.ButtonListBean> marketingButtonList = new ArrayList<>();
    //线索跟进版块
    List<PageButtonBean.ButtonListBean> customerFollowedButtonList = new ArrayList<>();
    //销售版块
    List<PageButtonBean.ButtonListBean> saleButtonList = new ArrayList<>();
    //财务版块
    List<PageButtonBean.ButtonListBean> financeButtonList = new ArrayList<>();
    //施工版块
    List<PageButtonBean.ButtonListBean> siteButtonList = new ArrayList<>();
    //订单模块
    List<PageButtonBean.ButtonListBean> orderButtonList = new ArrayList<>();
    //木作订单模块
    List<PageButtonBean.ButtonListBean> woodOrderButtonList = new ArrayList<>();
    //客服模块
    List<PageButtonBean.ButtonListBean> customerServiceButtonList = new ArrayList<>();
    //SRM模块
    List<PageButtonBean.ButtonListBean> srmButtonList = new ArrayList<>();
    //管理模块
    List<PageButtonBean.ButtonListBean> manageButtonList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the @Subscribe handlers receive events from
        // creation until destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(TabWorkBenchRefreshEvent event) {

        // Rebuilds the panels and requests the company list from the server. setCompanyList then
        // fills the picker from the cache right away; the network reply calls it again with fresh
        // data.
        fetchData();

        getCompanyList();
        setCompanyList();

        //获取缓存中的公司数据
        CompanyInfo companyInfo = LoginUtil.getCompanyInfo(mContext);
        if (companyInfo != null) {
            tv_company_name.setText(companyInfo.getShort_name());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadStatusEvent(WorkbenchLoadEvent event) {
        // Each event triggers a fresh scan. checkLoadStatus does nothing further while any panel
        // still reports loading.
        checkLoadStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCompanyInfo(ChangeCompanyEvent event) {
        // A null company in the event is ignored. Otherwise the switch goes through the same
        // device-binding gate as a picker selection.
        if (event.getInfo() != null) {
            putChangCompany(event.getInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCompanyAndJump(ChangeCompanyAndJumpEvent event) {
        // Only the right-hand "切换" button switches and jumps. The left button just closes the
        // dialog and changes nothing.
        if (event.getInfo() != null) {
            //弹框提示是否切换
            new AlertDialogUtil.AlertDialogBuilder()
                    .setContent("请切换到 [" + event.getInfo().getShort_name() + "] 查看当前消息")
                    .setLeftBtnStr("取消")
                    .setRightBtnStr("切换")
                    .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {
                        }

                        @Override
                        public void onRightButtonClickListener() {
                            putChangCompanyAndJump(event.getInfo(), event.getUrl());
                        }
                    });
        }
    }

    private void checkLoadStatus() {
        // Collects each panel's buttons in child order but returns as soon as a loading panel is
        // found. Example: with three panels where the second is still loading, only the first
        // panel's buttons are gathered and the spinner keeps running. A later WorkbenchLoadEvent,
        // once all three are done, gathers all of them and ends the refresh.
        checkButtonList.clear();
        for (int i = 0; i < ll_container.getChildCount(); i++) {
            // The cast holds because filterButtonList only ever adds WorkbenchPanelView children,
            // and fetchData empties the container before each rebuild.
            WorkbenchPanelView workbenchPanelView = (WorkbenchPanelView) ll_container.getChildAt(i);
            if (workbenchPanelView.isLoading()) {
                return;
            }
            checkButtonList.addAll(workbenchPanelView.getButtonList());
        }
        // Stops the spinner and sends the permission check only after the loop finishes, that is,
        // only when no panel is loading.
        mSwipeRefreshLayout.setRefreshing(false);
        checkTabbarPermChange();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_workbench;
    }

    @Override
    protected void initView(View view) {

        //head 初始化
        initHead(view);

        //区域没有数据或网络错误时候的view
        emptyView = view.findViewById(R.id.empty_view_tab_workbench);
        emptyViewBtn = view.findViewById(R.id.empty_view_tab_workbench_btn);
        ivNetImage = (ImageView) view.findViewById(R.id.iv_net_image);
        tv_error_info_title = (TextView) view.findViewById(R.id.tv_error_info_title);

        //bottom区域 按钮容器的布局view
        ll_container = (LinearLayout) view.findViewById(R.id.ll_container);

        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A pull reloads three things at once: the user info, the button panels and the company
        // list.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {

                //更新个人信息接口
                doGetUserInfo();
                fetchData();

                getCompanyList();
            }
        });

        ivHeadImg = (ImageView) view.findViewById(R.id.iv_head_img);

        //数据加载
        ivHeadImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first load is deferred 100 ms by posting on the head image view instead of
                // running inside initView itself.
                fetchData();

                //更新公司列表
                getCompanyList();

            }
        }, 100);

        // Runs at once from the cached list, so the picker data and arrow visibility are set
        // before the delayed network request returns.
        setCompanyList();

        //无数据状态下 Btn 点击方法
        emptyViewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaterMarkCameraActivity3.startActivity(mContext);
            }
        });

        //无数据状态下点击重新请求
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示刷新动画
                mSwipeRefreshLayout.setRefreshing(true);

                // The spinner is shown first. If the network is still down, fetchData's offline
                // branch turns it off again and re-shows this empty view.
                fetchData();
            }
        });
    }

    /**
     * 空页面展示
     */
    private void setNoDataView(Boolean netError) {
        // Changes only the image and title. Showing or hiding the empty view and the container is
        // left to the caller.
        if (netError) {
            //设置无网络状态的页面
            ivNetImage.setImageResource(com.raltetor.base.common.R.mipmap.icon_net_error_view);
            tv_error_info_title.setText("无法连接到网络");
        } else {
            //加载无数据图片
            ivNetImage.setImageResource(com.raltetor.base.common.R.mipmap.icon_empty_data);
            tv_error_info_title.setText("暂无数据");
        }
    }

    /**
     * head 初始化
     */
    private void initHead(View view) {

        //公司初始化
        initCompany();

        // initCompany ran first, so companyPopWindow exists before initView's setCompanyList calls
        // setData on it. Its listener uses iv_arrow only at selection time, after this assignment.
        iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
        rl_container = (RelativeLayout) view.findViewById(R.id.rl_container);
        ll_back = (LinearLayout) view.findViewById(R.id.ll_back);

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back area closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        flContainer = (FrameLayout) view.findViewById(R.id.fl_container);
        flContainerCamera = (FrameLayout) view.findViewById(R.id.fl_container_camera);
        tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);

        flContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.startActivity(mContext, false);
            }
        });

        flContainerCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera shortcut opens the same screen as the empty view's button.
                WaterMarkCameraActivity3.startActivity(mContext);
            }
        });

        //获取缓存中的公司数据
        CompanyInfo companyInfo = LoginUtil.getCompanyInfo(mContext);
        if (companyInfo != null) {
            // Shows the cached company name at once; putChangCompany updates it on every switch.
            tv_company_name.setText(companyInfo.getShort_name());
        }

        tv_company_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when more than one company is cached. The arrow flips up
                // here and is set back down by the dismiss listener or by a selection.
                if (companyInfos != null && companyInfos.size() > 1) {
                    iv_arrow.setImageResource(R.mipmap.arrow_top);
                    companyPopWindow.showPopupWindow(rl_container, 0);

                }
            }
        });

        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same behaviour as tapping the company name, so both controls open the picker.
                if (companyInfos != null && companyInfos.size() > 1) {
                    iv_arrow.setImageResource(R.mipmap.arrow_top);
                    companyPopWindow.showPopupWindow(rl_container, 0);

                }
            }
        });
    }

    private void initCompany() {
        // Handles selections by first loading "system_config" through ConfigUtils. The switch
        // itself happens only inside that callback.
        companyPopWindow = new WJPopWindowSimpleChoice(getActivity());
        companyPopWindow.setWJOnSelectListener(new WJOnSelectListener() {
            @Override
            public void onSelectItem(final int position) {
                iv_arrow.setImageResource(R.mipmap.arrow_down);
                //现在选择公司处理
                companyPopWindow.dismiss();
                ConfigUtils.getInstance().getConfigByColumn(mContext, "system_config", new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig config) {
                        // These hold the configured audit user's phone and business id, read from
                        // the config dictionary when it is present.
                        String phoneWJ = "";
                        String bus_id_wj = "";
                        if (config != null && config.getDict() != null) {
                            bus_id_wj = config.getDict().getAudit_user_id();
                            phoneWJ = config.getDict().getAudit_user_phone();
                        }

                        User user = LoginUtil.getUserInfo(mContext);
                        // When the logged-in user matches the configured audit phone or business
                        // user id, device_check is set to 1 on the selected company object in
                        // place. putChangCompany blocks only when the value is 2, so this user
                        // skips the bound-device check.
                        if (user != null && (user.getPhone().equals(phoneWJ) || user.getBus_user_id().equals(bus_id_wj))) {
                            companyInfos.get(position).setDevice_check(1);
                        }
                        // The position comes from the popup, whose items were built in the same
                        // order as companyInfos.
                        putChangCompany(companyInfos.get(position));
                    }
                });

            }

            @Override
            public void onCancelItem(int position) {
            }
        });

        companyPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the arrow however the popup closes, including the dismiss in onStop.
                iv_arrow.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    /**
     * 设置公司名称列表
     */
    private void setCompanyList() {
        // The cached current company's bus_id decides which picker item is checked.
        CompanyInfo info = LoginUtil.getCompanyInfo(mContext);
        String busId = "";
        if (info != null) {
            busId = info.getBus_id();
        }
        List<Item> itemStrs = new ArrayList<>();
        companyInfos.clear();
        // This local variable shadows the field. The field is cleared and refilled instead of
        // reassigned, so the selection listener and the position lookup keep working on the same
        // list.
        List<CompanyInfo> companyInfos = LoginUtil.getCompanyList(mContext);
        if (companyInfos != null) {
            this.companyInfos.addAll(companyInfos);
        }

        if (this.companyInfos != null && this.companyInfos.size() > 1) {
            // The arrow is shown only for two or more companies, matching the click guards that
            // open the picker.
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setVisibility(View.GONE);
        }

        for (CompanyInfo companyInfo : this.companyInfos) {
            Item item = new Item();
            item.setName(companyInfo.getShort_name());
            item.setId(companyInfo.getBus_id());
            // Example: cached companies A, B and C with current bus_id B give the items A
            // unchecked, B checked and C unchecked, and the arrow is visible. If no company
            // matches, nothing is checked.
            if (busId.equals(companyInfo.getBus_id())) {
                item.setCheck(true);
                // Overwrites the cached current company with its entry from the newest list, so
                // fields refreshed by getCompanyList replace the stored copy.
                LoginUtil.saveCompanyInfo(mContext, companyInfo);
            } else {
                item.setCheck(false);
            }
            itemStrs.add(item);
        }
        // The picker shows exactly these items, in the same order as companyInfos.
        companyPopWindow.setData(itemStrs);
    }

    /**
     * 切换公司数据
     */
    private void putChangCompany(final CompanyInfo company) {

        //绑定设备校验
        if (company.getDevice_check() == 2 && !LoginUtil.CheckSameDevice(company)) {
            // Only when device_check is 2 and LoginUtil.CheckSameDevice returns false does the
            // switch stop here. A one-button dialog is shown, and nothing is saved, cleared or
            // reloaded.
            new AlertDialogUtil.AlertDialogBuilder()
                    .setContent("账号与绑定设备不一致如需更换请联系管理员！")
                    .setRightBtnStr("知道了")
                    .showOneButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {

                        }

                        @Override
                        public void onRightButtonClickListener() {
                        }
                    });
            return;
        }


        //保存选择公司的信息
        LoginUtil.saveCompanyInfo(mContext, company);

        //保存bus_user_id
        LoginResult loginResult = LoginUtil.getLoginResult(mContext);
        // Concatenating with "" turns bus_user_id into a String whatever its declared type. This
        // id then replaces the login user id in the stored login result.
        loginResult.setLogin_user_id(company.getBus_user_id() + "");
        LoginUtil.saveLoginResult(mContext, loginResult);

        //保存选择公司的信息
        LoginUtil.saveCompanyInfo(mContext, company);


        // The header label changes right away, before any of the network reloads below finish.
        tv_company_name.setText(company.getShort_name() + "");

        //更新vid
        UserLoginBiz.getInstance(mContext.getApplicationContext()).doUpdateDeviceUUid();
        //清除个人信息
        LoginUtil.cleanUserInfo(mContext);

        doGetUserInfo();

        // Reloads the company list, the unfinished-task count and the button panels for the newly
        // chosen company.
        getCompanyList();

        getTaskUnfinishNum();

        fetchData();

        // Tells other pages to refresh after the switch.
        EventBus.getDefault().post(new MainPageEvent(false, true));

        // Assigned after doGetUserInfo is issued. Its response handler reads this field when the
        // reply arrives, to post ChangeCompanySuccessEvent.
        currentCompanyInfo = company;

    }

    /**
     * 切换公司数据并跳转
     */
    private void putChangCompanyAndJump(final CompanyInfo company, final String url) {

        //绑定设备校验
        if (company.getDevice_check() == 2 && !LoginUtil.CheckSameDevice(company)) {
            // Same device-binding gate as in putChangCompany. A blocked switch also skips the
            // jump.
            new AlertDialogUtil.AlertDialogBuilder()
                    .setContent("账号与绑定设备不一致如需更换请联系管理员！")
                    .setRightBtnStr("知道了")
                    .showOneButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {

                        }

                        @Override
                        public void onRightButtonClickListener() {
                        }
                    });
            return;
        }


        //保存选择公司的信息
        LoginUtil.saveCompanyInfo(mContext, company);

        //保存bus_user_id
        LoginResult loginResult = LoginUtil.getLoginResult(mContext);
        loginResult.setLogin_user_id(company.getBus_user_id() + "");
        LoginUtil.saveLoginResult(mContext, loginResult);

        //保存选择公司的信息
        LoginUtil.saveCompanyInfo(mContext, company);


        tv_company_name.setText(company.getShort_name() + "");

        //更新vid
        UserLoginBiz.getInstance(mContext.getApplicationContext()).doUpdateDeviceUUid();
        //清除个人信息
        LoginUtil.cleanUserInfo(mContext);

        // Set before doGetUserInfo here. Unlike putChangCompany, this path does not reload the
        // company list or the panels.
        currentCompanyInfo = company;

        doGetUserInfo();

        getTaskUnfinishNum();

        EventBus.getDefault().post(new MainPageEvent(false, true));

        // Navigates to the event's url after the company data has been saved and the reloads have
        // been started.
        ModularJumpUtil.modularWholeJump(mContext, url);

    }

    /**
     * 获取公司列表
     */
    public void getCompanyList() {
        RequestParams requestParams = new RequestParams();
        // The list is requested for the base user id, not the company-specific login user id set
        // during a switch.
        requestParams.put("user_id", LoginUtil.getBaseUserId(mContext));
        GeneralServiceBiz.getInstance(mContext.getApplicationContext()).getCompanyList(requestParams, new Observer<BaseResponse<List<CompanyInfo>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<CompanyInfo>> listBaseResponse) {
                // The cache is overwritten only on an OK code with a non-empty list. Errors, other
                // codes and empty lists leave the cached list and the picker unchanged.
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                        LoginUtil.saveCompanyList(mContext, listBaseResponse.getData());

                        setCompanyList();
                    }
                }
            }
        });
    }

    /**
     * 获取任务代办数量
     */
    private void getTaskUnfinishNum() {
        RequestParams requestParams = new RequestParams();
        // Issued only after a company switch; the count is forwarded through setUnFinishNum.
        GeneralServiceBiz.getInstance(mContext).getTaskUnfinishNum(requestParams, new Observer<BaseResponse<TaskUnFinishBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<TaskUnFinishBean> listBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    // Reads getNum straight from the response data after an OK code.
                    setUnFinishNum(listBaseResponse.getData().getNum());
                }
            }
        });
    }

    private void setUnFinishNum(int num) {
        // The count is broadcast only when the host activity is a BaseMainActivity; in any other
        // host it is dropped.
        if (getActivity() instanceof BaseMainActivity) {
            EventBus.getDefault().post(new WorkFormUnFinishEvent(num));
        }
    }

    /**
     * 用户信息
     */
    private void doGetUserInfo() {
        // Refreshes the stored user. The loading dialog is dismissed on both completion and error,
        // so a failed request still clears it.
        UserLoginBiz.getInstance(mContext.getApplicationContext()).getUserInfo(new RequestParams(),
                new Observer<BaseResponse<User>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<User> userInfoBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(userInfoBaseResponse.getCode())) {
                            User userInfo = userInfoBaseResponse.getData();
                            // Saved through the application context. The two events below then let
                            // other pages reread the stored user.
                            LoginUtil.saveUserInfo(mContext.getApplicationContext(), userInfo);
                            //更新 个人中心、更多页面信息
                            EventBus.getDefault().post(new MainPageEvent(true, false));
                            // Announces the switch only after the new user info has been saved,
                            // and only if a switch has happened in this fragment.
                            if (currentCompanyInfo != null) {
                                EventBus.getDefault().post(new ChangeCompanySuccessEvent(currentCompanyInfo));
                            }
                        }
                    }
                });

    }


    /**
     * fetch data
     */
    private void fetchData() {

        // Online, the old panels are removed and the button list is requested. Offline, the
        // spinner stops and the empty view shows the network-error state.
        if (NetWorkUtil.isNetworkAvailable(mContext)) {
            emptyView.setVisibility(View.GONE);
            ll_container.setVisibility(View.VISIBLE);
            // Clearing the children here means filterButtonList only appends; without it, each
            // refresh would stack duplicate panels.
            ll_container.removeAllViews();
            getButtonList();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            ll_container.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            setNoDataView(true);
        }
    }

    private LinkedHashMap<String, String> getPageMap() {
        // A LinkedHashMap keeps insertion order, so iteration yields the sections in the order
        // listed, from 营销 to 管理.
        LinkedHashMap<String, String> pageMap = new LinkedHashMap<>();
        pageMap.put("app_workbench_marketing", "营销");
        pageMap.put("app_workbench_customer_followed", "线索跟进");
        pageMap.put("app_workbench_sale", "销售");
        pageMap.put("app_workbench_finance", "财务");
        pageMap.put("app_workbench_construction_site", "工地");
        pageMap.put("app_workbench_order", "订单");
        pageMap.put("app_workbench_customer_service", "客服");
        pageMap.put("app_workbench_srm", "SRM");
        pageMap.put("app_workbench_manage", "管理");
        return pageMap;
    }

    /**
     * 使用公用的button接口、列表
     */
    private void getButtonList() {
        // Starts the spinner only if it is not already running. A pull-to-refresh or an empty-view
        // tap may have started it.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // The panel buttons are requested under the page key "workbench_top".
        new PagePermButton(getActivity(), "workbench_top", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                mSwipeRefreshLayout.setRefreshing(false);
                //设置列表数据
                mButtonList = buttonList;
                // The spinner stops as soon as the list arrives. checkLoadStatus stops it again
                // once the panels finish. An empty list shows the empty view but does not call
                // setNoDataView, so whichever image and title were set last stay.
                if (buttonList != null && buttonList.size() > 0) {
                    filterButtonList(mButtonList);
                    emptyView.setVisibility(View.GONE);
                } else {
                    //空布局
                    emptyView.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void buttonFailed(String msg) {
                // On failure the empty view shows the no-data state rather than the network-error
                // one, and the panel container is hidden.
                mSwipeRefreshLayout.setRefreshing(false);

                //显示 空白view
                emptyView.setVisibility(View.VISIBLE);
                setNoDataView(false);
                ll_container.setVisibility(View.GONE);
            }
        });


    }


    private void filterButtonList(List<PageButtonBean.ButtonListBean> buttonList) {
        // This guard is reached only if a caller passes an empty list; getButtonList already sends
        // empty lists to the empty view.
        if (buttonList.size() <= 0) {
            ll_container.setVisibility(View.GONE);
            setNoDataView(false);
            return;
        }
        ll_container.setVisibility(View.VISIBLE);
        // Buttons already configured for the tab bar are collected by identifier so they are left
        // off the workbench.
        List<PageButtonBean.ButtonListBean> baseData = AppInfoSPUtil.getTabBarSetting(getContext());
        //工作台已存在的
        List<String> existindentifiers = new ArrayList<>();
        for (PageButtonBean.ButtonListBean existButton : baseData) {
            existindentifiers.add(existButton.getIdentifier());
        }
        // The section lists are fields, so each call clears them; otherwise buttons from the
        // previous refresh would appear twice.
        Iterator<PageButtonBean.ButtonListBean> it = buttonList.iterator();
        marketingButtonList.clear();
        customerFollowedButtonList.clear();
        saleButtonList.clear();
        financeButtonList.clear();
        siteButtonList.clear();
        orderButtonList.clear();
        woodOrderButtonList.clear();
        customerServiceButtonList.clear();
        srmButtonList.clear();
        manageButtonList.clear();
        // Each remaining button goes to the first section whose identifier list in
        // TabWorkbenchDataUtil contains it, in the order of the checks below. A button listed in
        // two sections lands only in the earlier one.
        while (it.hasNext()) {
            PageButtonBean.ButtonListBean buttonListBean = it.next();
            //原有按钮去除
            if (existindentifiers.contains(buttonListBean.getIdentifier())) {
                // Removing through the iterator changes the caller's list in place, which is also
                // mButtonList.
                it.remove();
                continue;
            }//营销
            if (TabWorkbenchDataUtil.marketingBtnIdentifierList.contains(buttonListBean.getIdentifier())) {
                marketingButtonList.add(buttonListBean);
                it.remove();
                continue;
            }//线索跟进
            if (TabWorkbenchDataUtil.customerFollowedBtnIdentifierList.contains(buttonListBean.getIdentifier())) {
                customerFollowedButtonList.add(buttonListBean);
                it.remove();
                continue;
            }//销售
            if (TabWorkbenchDataUtil.saleBtnIdentifierList.contains(buttonListBean.getIdentifier())) {
                saleButtonList.add(buttonListBean);
                it.remove();
                continue;
            }//财务
            if (TabWorkbenchDataUtil.financeBtnIdentifierList.contains(buttonListBean.getIdentifier())) {
                financeButtonList.add(buttonListBean);
                it.remove();
                continue;
            }//施工
            if (TabWorkbenchDataUtil.siteBtnIdentifierList.contains(buttonListBean.getIdentifier())) {
                siteButtonList.add(buttonListBean);
                it.remove();
                continue;
            }//订单
            if (TabWorkbenchDataUtil.orderBtnIdentifierList.contains(buttonListBean.getIdentifier())) {
                orderButtonList.add(buttonListBean);
                it.remove();
                continue;
            }//木作订单
            if (TabWorkbenchDataUtil.woodOrderBtnIdentifierList.contains(buttonListBean.getIdentifier())) {
                woodOrderButtonList.add(buttonListBean);
                it.remove();
                continue;
            }//客服
            if (TabWorkbenchDataUtil.customerServiceBtnIdentifierList.contains(buttonListBean.getIdentifier())) {
                customerServiceButtonList.add(buttonListBean);
                it.remove();
                continue;
            }//SRM
            if (TabWorkbenchDataUtil.srmBtnIdentifierList.contains(buttonListBean.getIdentifier())) {
                srmButtonList.add(buttonListBean);
                it.remove();
                continue;
            }//管理
            if (TabWorkbenchDataUtil.manageBtnIdentifierList.contains(buttonListBean.getIdentifier())) {
                manageButtonList.add(buttonListBean);
                it.remove();
                continue;
            }
        }
        //营销
        if (marketingButtonList.size() > 0) {
            // Panels are appended in a fixed order, from 营销 to 管理. A section with no buttons gets
            // no panel.
            WorkbenchPanelView panelView = new WorkbenchPanelView(mContext);
            panelView.setLocalData(marketingButtonList, "营销");
            ll_container.addView(panelView);
        }
        //线索跟进
        if (customerFollowedButtonList.size() > 0) {
            WorkbenchPanelView panelView = new WorkbenchPanelView(mContext);
            panelView.setLocalData(customerFollowedButtonList, "线索跟进");
            ll_container.addView(panelView);
        }
        //销售
        if (saleButtonList.size() > 0) {
            WorkbenchPanelView panelView = new WorkbenchPanelView(mContext);
            panelView.setLocalData(saleButtonList, "销售");
            ll_container.addView(panelView);
        }
        //财务
        if (financeButtonList.size() > 0) {
            WorkbenchPanelView panelView = new WorkbenchPanelView(mContext);
            panelView.setLocalData(financeButtonList, "财务");
            ll_container.addView(panelView);
        }
        //工地
        if (siteButtonList.size() > 0) {
            WorkbenchPanelView panelView = new WorkbenchPanelView(mContext);
            panelView.setLocalData(siteButtonList, "工地");
            ll_container.addView(panelView);
        }
        //订单
        if (orderButtonList.size() > 0) {
            WorkbenchPanelView panelView = new WorkbenchPanelView(mContext);
            panelView.setLocalData(orderButtonList, "订单");
            ll_container.addView(panelView);
        }
        //木作订单
        if (woodOrderButtonList.size() > 0) {
            WorkbenchPanelView panelView = new WorkbenchPanelView(mContext);
            panelView.setLocalData(woodOrderButtonList, "木作订单");
            ll_container.addView(panelView);
        }
        //客服
        if (customerServiceButtonList.size() > 0) {
            WorkbenchPanelView panelView = new WorkbenchPanelView(mContext);
            panelView.setLocalData(customerServiceButtonList, "客服");
            ll_container.addView(panelView);
        }
        //SRM
        if (srmButtonList.size() > 0) {
            WorkbenchPanelView panelView = new WorkbenchPanelView(mContext);
            panelView.setLocalData(srmButtonList, "SRM");
            ll_container.addView(panelView);
        }
        //管理
        if (manageButtonList.size() > 0) {
            WorkbenchPanelView panelView = new WorkbenchPanelView(mContext);
            panelView.setLocalData(manageButtonList, "管理");
            ll_container.addView(panelView);
        }

        // Whatever the loop left in mButtonList matched no section. Example: with buttons X
        // (already in the tab bar), M (marketing), S (sale) and U (unknown), X is dropped, M and S
        // get their own panels, and U goes to "其他".
        if (mButtonList.size() > 0) {
            WorkbenchPanelView panelView = new WorkbenchPanelView(mContext);
            panelView.setLocalData(mButtonList, "其他");
            ll_container.addView(panelView);
        }
    }

    private void checkTabbarPermChange() {
        // Sends every button gathered by checkLoadStatus so that listeners can check the tab bar's
        // permissions against them.
        EventBus.getDefault().post(new CheckTabbarPermEvent(checkButtonList));
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // A null refresh layout means initView has not run yet, so there are no views to update.
        if (mSwipeRefreshLayout == null)
            return;
        fetchData();
    }


    public boolean onBackPressed() {
        // Returns false when this call used the back press to close the company picker. Returns
        // true when the picker was not showing, so the caller may go on with its own back
        // handling.
        if (companyPopWindow != null && companyPopWindow.isShowing()) {
            companyPopWindow.dismiss();
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Closes the picker when the fragment stops, so it is not left open over the next screen.
        if (companyPopWindow != null) {
            companyPopWindow.dismiss();
        }
    }

    @Override
    public String getPageId() {
        // The fixed page identifier returned for this tab.
        return "page_tab_work_panel";
    }

    public ProjectInfoBean getSiteBean() {
        // Always returns null.
        return null;
    }


}
