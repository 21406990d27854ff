/*
 * Shows one customer's profile page. At the top is a header with customer details, site status,
 * label tags and a grid of function buttons. Below it is a list of follow-up records that supports
 * likes, comments, owner-visibility toggles, deletion and read tracking. Loading starts in
 * initView through firstFetch, and the customer-info observer then fills the header and requests
 * manager status, assignable staff and the first page of records. Manager status leads to a
 * membership check, then the page's permitted buttons, then an abandon list whose result builds
 * the grid through setCrmButtons or setFunButtons, chosen by app name. Many handlers read the
 * shared customerInfo, isMember and isDepartmentLeader fields, so they rely on that chain having
 * run first.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AssignableBean;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BpsBizRecordListBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.DynamicEventDataCrm;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.LikeBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.crm.ButtonAndAbandonBean;
import com.lorlaren.common_code.bean.crm.CustomerDesignAgreementBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnClickReplyItemListner;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.callback.OnRecyclerViewScrollListener;
import com.lorlaren.common_code.callback.OnUpdateCommentLike;
import com.lorlaren.common_code.callback.OnUpdateOwnerOpenEvent;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.callback.UpdateClueDynamicListEvent;
import com.lorlaren.common_code.callback.UpdateCustomerInfoEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentFollowRecordsBinding;
import com.lorlaren.common_code.databinding.LayoutClientFileHeadBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.MoreFunctionCrmAdapter;
import com.lorlaren.common_code.pages.cash.CashDealHomeListActivity;
import com.lorlaren.common_code.pages.cash.CashExpendHomeListActivity;
import com.lorlaren.common_code.pages.client.CsrCallHistoryAdapter;
import com.lorlaren.common_code.pages.coupon.CustomerCouponListActivity;
import com.lorlaren.common_code.pages.crm.CrmDictManager;
import com.lorlaren.common_code.pages.crm.adapter.CustomerItemTagAdapter;
import com.lorlaren.common_code.pages.crm.adapter.FollowRecordsDynamicAdapter;
import com.lorlaren.common_code.pages.crm.assign.AssignChoosePersonActivity;
import com.lorlaren.common_code.pages.crm.assign.SelectDispatchStaffActivity;
import com.lorlaren.common_code.pages.crm.assign.TransferActivity;
import com.lorlaren.common_code.pages.crm.client.clue.ClueFollowActivity;
import com.lorlaren.common_code.pages.crm.client.data.CustomerProfileDataManager;
import com.lorlaren.common_code.pages.crm.client.info.ClientInfoActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.price.CustomerPriceDetailActivity;
import com.lorlaren.common_code.pages.price.PriceDetailActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.site.CreateSiteStep1Activity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.service.CheckCusPerm;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.CrmMoreFunctionDialog;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.lorlaren.common_code.widget.dialog.WJReplyDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding and viewModel fields used throughout are inherited from AppBaseFragmentX, which also
 * calls getLayoutId, initView and initViewObservable.
 */
public class FollowRecordsFragment extends AppBaseFragmentX<FragmentFollowRecordsBinding, FollowRecordsViewModel> {

    private OnRecyclerViewScrollListener scrollListener;

    /**
     * Record id taken from the "clue_id" argument. It is the fetch key in firstFetch and the
     * list's "id" parameter, and it is passed to the detail screens and to customerCall.
     */
    private String clueId;

    /**
     * Logged-in user, read once in initParams. Its nickname and bus_user_id build the local like
     * entry in obserLikeSave.
     */
    private User userInfo;

    /**
     * Data-index range, start inclusive and end exclusive, computed in SendReadEventData. It is
     * kept in fields so the success callback can mark the same range read.
     */
    private int firstVisibleItem = 0;
    private int lastVisibleItem = 0;
    /**
     * Binding for the list header. It is inflated in initRecordsListHeader, which must run before
     * initRecordsList adds its root to the adapter and before any customer data is drawn into it.
     */
    private LayoutClientFileHeadBinding headerView;
    /**
     * Set from departmentLeaderLiveData. It adds the distribute button in setFunButtons and gates
     * the transfer and distribute jumps in jumpPage.
     */
    private boolean isDepartmentLeader;
    /**
     * Project status config, loaded asynchronously in initParams. Until the callback fires it is
     * null, and obserProjectBase then leaves the status text unset.
     */
    private ClueConfig projectStatusItems;
    /**
     * Current customer, assigned by the customer-info observer. Most button, dialog and navigation
     * code dereferences it, so those paths assume it has loaded.
     */
    private CustomerInfo customerInfo;
    /**
     * Reply dialog, created on first use and reused for every later showReplyDialog call.
     */
    private WJReplyDialogFragment bottomDialog;

    /**
     * Empty view of the records list. It is also reused to show network and API errors.
     */
    private EmptyView emptyView;

    private FollowRecordsDynamicAdapter clueDynamicAdapter;
    private CustomerItemTagAdapter itemTagAdapter;
    private MoreFunctionCrmAdapter moreFunctionAdapter;
    private CrmMoreFunctionDialog moreFunctionDialog;

    /**
     * getArguments() must be non-null and carry "clue_id". The project status config arrives
     * through a callback, so it can land after the header is drawn.
     */
    private void initParams() {
        clueId = getArguments().getString("clue_id");
        userInfo = LoginUtil.getUserInfo(mContext);

        ConfigUtils.getInstance().getConfigByColumn(mContext, "project_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                projectStatusItems = config;
            }
        });
    }

    /**
     * true allows pulling from both ends, which means refresh plus load more. false allows only
     * the top pull.
     */
    public void setRefresh(boolean b) {
        if (b) {
            binding.swipyContainer.setDirection(SwipyRefreshLayoutDirection.BOTH);
        } else {
            binding.swipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_records;
    }

    /**
     * Order matters here. initRecordsListHeader must inflate headerView before initRecordsList
     * attaches it, and firstFetch comes last so the data request starts only after every view it
     * fills exists.
     */
    @Override
    protected void initView(View view) {
        initParams();
        initHeadView();
        initRecordsListHeader();
        initRecordsList();
        initBottomBtn();
        firstFetch();
    }

    /**
     * Registers every LiveData observer with this fragment as lifecycle owner. The abandon
     * observer is the last step of the button chain. Its button list and abandon list go to
     * setCrmButtons in the CRM app and to setFunButtons otherwise.
     */
    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserPriceDetail();
        obserDelaySendReadEvent();
        obserFollowList();
        obserLikeSave();
        obserSubmitComment();
        obserHideOrVisible();
        obserDelete();
        obserCustomerInfo();
        obserProjectBase();
        obserIsDepLeader();
        viewModel.abandonLiveData.observe(this, new Observer<ButtonAndAbandonBean>() {
            @Override
            public void onChanged(ButtonAndAbandonBean buttonAndAbandonBean) {
                if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_CRM)) {
                    setCrmButtons(buttonAndAbandonBean.getButtonList(), buttonAndAbandonBean.getAbandonList());
                } else {
                    setFunButtons(buttonAndAbandonBean.getButtonList(), buttonAndAbandonBean.getAbandonList());
                }
            }
        });

    }

    /**
     * Opens the follow-up screen with the customer serialised to JSON. A tap before customerInfo
     * has loaded does nothing.
     */
    private void initBottomBtn() {
        binding.wjBottomBtn.setText("添加跟进");
        binding.wjBottomBtn.setButtonBgIsOval(true);
        binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customerInfo != null) {
                    if (customerInfo.getOwner_user_id() != null) {
                        "0".equals(customerInfo.getOwner_user_id());
                    }
                    ClueFollowActivity.startActivity(mContext, JsonConverter.toJsonString(customerInfo));
                }
            }
        });
    }

    /**
     * The title depends on whether the running app is the CRM app. The host activity must be an
     * AppBaseActivity because of the cast. These primary-colour settings match the scheme the
     * scroll listener restores when the header is near the top.
     */
    private void initHeadView() {
        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_CRM)) {
            binding.headView.setTitle("客户详情");
        } else {
            binding.headView.setTitle("线索跟进");
        }
        ((AppBaseActivity) getActivity()).setStatusBar(R.color.colorPrimary, R.color.colorPrimary);
        binding.headView.setBackgroundResource(R.color.colorPrimary);
        binding.headView.setTitleColor(R.color.color_white);
        binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
        binding.headView.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    /**
     * Stores the leader flag, then starts the membership check that leads on to the button list.
     */
    private void obserIsDepLeader() {
        viewModel.departmentLeaderLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isDepartmentLeader = aBoolean;
                checkCusPerm();
            }
        });
    }

    /**
     * customerInfo must already be set. It is assigned before getCheckManager is requested in the
     * customer-info observer. Both callbacks set isMember and continue to fetchButtons, so a
     * failed check counts as not a member and the chain still goes on.
     */
    private void checkCusPerm() {
        new CheckCusPerm(mContext, customerInfo.getCsr_customer_id() + "", new CheckCusPerm.CusPermListener() {
            @Override
            public void cusPerm(boolean isHave) {
                isMember = isHave;
                fetchButtons();
            }

            @Override
            public void buttonFailed(String msg) {
                isMember = false;
                fetchButtons();
            }
        });
    }

    /**
     * Requests the permitted buttons for the "app_customer_archives" page. On success, the
     * owner-see and delete flags are reset to false and the view model is asked for the abandon
     * list, whose answer reaches abandonLiveData. On failure, the grid is built at once by
     * setFunButtons with empty lists, even in the CRM app.
     */
    private void fetchButtons() {
        new PagePermButton(mContext, "app_customer_archives", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                setShowOwnerSee(false);
                setShowDelete(false);
                viewModel.getAbandonExamineApplyBtnList(buttonList, customerInfo.getId());
            }

            @Override
            public void buttonFailed(String msg) {
                setShowOwnerSee(false);
                setShowDelete(false);
                setFunButtons(new ArrayList<>(), new ArrayList<>());
            }
        });
    }

    /**
     * The site row is made visible on every update, even when the data is null. Only non-null data
     * fills in the status text and colour (if the config has loaded) and a click that opens the
     * site detail.
     */
    private void obserProjectBase() {
        viewModel.projectBaseLiveData.observe(this, new Observer<ProjectBase>() {
            @Override
            public void onChanged(final ProjectBase projectBase) {
                headerView.wjsrvClientSite.setVisibility(View.VISIBLE);
                if (projectBase != null) {
                    TextView rightText = headerView.wjsrvClientSite.getRightText();
                    if (projectStatusItems != null) {
                        rightText.setText(projectStatusItems.getNameById(projectBase.getStatus()));
                        rightText.setTextColor(projectStatusItems.getTextColorForStatus(mContext, projectBase.getStatus()));
                    }
                    headerView.wjsrvClientSite.setRightIcon(R.mipmap.arrow_right);
                    headerView.wjsrvClientSite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SiteDetailActivity.startActivity(mContext, projectBase.getId());
                        }
                    });
                }
            }
        });
    }

    /**
     * Entry point of the loading chain. customerInfo is assigned first because getCheckManager,
     * getAssignableData and the list parameters all read it. clueListParam gets the record id and
     * customer id before the first page is requested.
     */
    private void obserCustomerInfo() {
        viewModel.customerInfoLiveData.observe(this, new Observer<CustomerInfo>() {
            @Override
            public void onChanged(CustomerInfo data) {
                customerInfo = data;
                initRecyclerHeadViewWithData(data);
                binding.wjBottomBtn.setTopLineVisibility(View.VISIBLE);
                viewModel.getCheckManager();
                getAssignableData();

                viewModel.clueListParam.put("id", clueId);
                viewModel.clueListParam.put("csr_customer_id", customerInfo.getCsr_customer_id());
                viewModel.getClueDynamicList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    /**
     * Staff who can be assigned, replaced on each successful response. A non-empty list adds the
     * assign button in setFunButtons, so the result only counts if it arrives before the buttons
     * are built.
     */
    private List<AssignableBean> assignableBeanList = new ArrayList<>();

    /**
     * An error or a non-OK code leaves the previous list in place.
     */
    private void getAssignableData() {
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", customerInfo.getCsr_customer_id());
        GeneralServiceBiz.getInstance(mContext).getAssignableList(params, new rx.Observer<BaseResponse<List<AssignableBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse baseResponse) {

                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    assignableBeanList = (List<AssignableBean>) baseResponse.getData();
                }
            }
        });
    }

    /**
     * The site row appears only when project_id is non-empty and parses to a number above zero. In
     * that case the project base is requested, and the left text is the name, a space, then build
     * name and house number with no gap between them. For example, name N, build B and house 12
     * give "N B12". A missing part becomes an empty string.
     */
    private void initRecyclerHeadViewWithData(final CustomerInfo data) {
        if (!TextUtils.isEmpty(data.getProject_id()) && Integer.parseInt(data.getProject_id()) > 0) {
            viewModel.getProjectBase(data.getProject_id());
            String newName = "";
            String buildName = "";
            String houseNumber = "";
            if (!TextUtils.isEmpty(data.getName())) {
                newName = data.getName();
            }
            if (!TextUtils.isEmpty(data.getBuild_name())) {
                buildName = data.getBuild_name();
            }
            if (!TextUtils.isEmpty(data.getHouse_number())) {
                houseNumber = data.getHouse_number();
            }

            headerView.wjsrvClientSite.setLeftText(newName + " " + buildName + houseNumber);
        } else {
            headerView.wjsrvClientSite.setVisibility(View.GONE);
        }

        headerView.civCustomerInfo.setClientInfo(data, false, true, true);

        // The updater line is set only when an updater name exists. The update time, with seconds
        // removed, is appended after " | " when present.
        if (!TextUtils.isEmpty(data.getUpdate_user_name())) {
            if (!TextUtils.isEmpty(data.getTask_last_update_date())) {
                String updateTime = DateTimeUtils.getRemoveSecond(data.getTask_last_update_date());
                headerView.tvUpdateUser.setText(data.getUpdate_user_name() + " | " + updateTime);
            } else {
                headerView.tvUpdateUser.setText(data.getUpdate_user_name());
            }
        }
        // The next-follow-up row and its text are shown together when a next time exists, and both
        // are hidden otherwise.
        if (!TextUtils.isEmpty(data.getNext_time())) {
            headerView.llNextTime.setVisibility(View.VISIBLE);
            headerView.tvNextTime.setVisibility(View.VISIBLE);
            headerView.tvNextTime.setText("下次跟进 " + DateTimeUtils.getRemoveSecond(data.getNext_time()));

        } else {
            headerView.llNextTime.setVisibility(View.GONE);
            headerView.tvNextTime.setVisibility(View.GONE);
        }
        fullConfigView(data);
    }


    /**
     * Fills the label tags and the task level badge from the customer's dictionary info.
     */
    private void fullConfigView(final CustomerInfo data) {

        List<Item> colors = CrmDictManager.getLabelItemList(data.getLabel_ids(), data.getCrm_dict_info_vo());
        // The tag layout is made visible only when at least one label item exists.
        if (colors.size() > 0) {
            headerView.flowTagLayout.setVisibility(View.VISIBLE);
            itemTagAdapter.clearAndAddAll(colors);
        }

        List<String> textlist = new ArrayList<>();

        String buildName = data.getBuild_name();
        if (!TextUtils.isEmpty(buildName)) {
            textlist.add(data.getBuild_name());
        }

        // The colour string gets a "#" prefix before parsing, so it must be six or eight hex
        // digits without "#", as Color.parseColor requires. The same colour is passed for both
        // colour arguments of the badge.
        String taskColor = CrmDictManager.getTaskColor(data.getCrm_dict_info_vo());
        int clientLevel = Color.parseColor("#" + taskColor);
        headerView.wjHeadLabel.setTextSize(13);
        headerView.wjHeadLabel.setTextAndColorDiff(CrmDictManager.getTaskName(data.getCrm_dict_info_vo()), clientLevel, clientLevel, 10);

    }


    /**
     * Builds the list header: the tag adapter, an 80 dp background image, a four-column grid of
     * function buttons and the "more" dialog. Grid and dialog clicks both go through jumpPage by
     * button identifier, and the dialog closes after its jump.
     */
    private void initRecordsListHeader() {
        headerView = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_client_file_head, null, false);

        itemTagAdapter = new CustomerItemTagAdapter(mContext);
        headerView.flowTagLayout.setAdapter(itemTagAdapter);

        ImageView image = headerView.ivClientFileBg;

        // The background height is fixed at 80 dp, converted to pixels for the layout params.
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.height = DensityUtil.dp2px(mContext, 80);

        image.setLayoutParams(params);


        headerView.wjHeadLabel.setSingleLine(true);
        itemTagAdapter = new CustomerItemTagAdapter(mContext);
        headerView.flowTagLayout.setAdapter(itemTagAdapter);

        //服务功能
        headerView.recyclerViewClue.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Grid adapter, which holds at most four buttons. The button builders hand the full list
        // to moreFunctionDialog.
        moreFunctionAdapter = new MoreFunctionCrmAdapter();
        headerView.recyclerViewClue.setAdapter(moreFunctionAdapter);
        moreFunctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PageButtonBean.ButtonListBean item = moreFunctionAdapter.getData().get(position);
                jumpPage(item.getIdentifier());
            }
        });

        moreFunctionDialog = new CrmMoreFunctionDialog();
        moreFunctionDialog.setOnSelectItemListener(new CrmMoreFunctionDialog.OnSelectItemListener() {
            @Override
            public void click(MoreFunctionCrmAdapter moreFunctionAdapter, int pos) {
                PageButtonBean.ButtonListBean item = moreFunctionAdapter.getData().get(pos);
                jumpPage(item.getIdentifier());
                moreFunctionDialog.dismiss();
            }
        });
    }

    /**
     * Reached from the head-bar phone button, which the button builders attach only when a call
     * permission is present.
     */
    private void verifyAndCall() {
        initAllPhoneAndHistoryDialog();
    }

    /**
     * Builds the phone dialog: the formatted number with copy-on-tap, a call icon activated by
     * getBpsBizPhone, and a paged call-history list. It shares the params field with
     * getRecordList, which reads the "page" value stored there.
     */
    private void initAllPhoneAndHistoryDialog() {

        // Fixed query values for the call-history request. The page value is set later by each
        // refresh.
        params.put("page_size", Constants.PAGE_SIZE);
        if (customerInfo != null) {
            params.put("lob_link_id", customerInfo.getCsr_customer_id());
        }
        params.put("sub_type", "101");
        params.put("type", "10");
        params.put("lob_type", "0");

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_csr_life_all_phone_dialog, null);
        final TextView tv_star_phone = (TextView) view.findViewById(R.id.tv_star_phone);
        String phone = customerInfo.getPhone();
        final SwipyRefreshLayout swipyRefreshLayout = view.findViewById(R.id.swipy_container);
        final ImageView ivCall = view.findViewById(R.id.iv_call);
        // Shows the phone as a 3-4-4 group. For example, "12345678901" becomes "123 4567 8901".
        // A missing phone or one shorter than 11 characters leaves the text unset.
        if (phone != null && phone.length() >= 11) {
            tv_star_phone.setText(phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11));
        }
        // Tapping the number copies the shown text, spaces included, to the clipboard.
        tv_star_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.copyToClipboard(tv_star_phone.getText().toString(), getActivity());
                ToastView.showAutoDismiss(getActivity(), "手机号已复制");
            }
        });

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycerview);

        final CsrCallHistoryAdapter historyAdapter = new CsrCallHistoryAdapter();
        recyclerView.setAdapter(historyAdapter);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.dismissDialog();
            }
        });

        // A top pull resets page to "1" and replaces the list. A bottom pull increments the stored
        // page, so "2" becomes "3", and appends. The parse needs "page" to be set already, which
        // the delayed first load does.
        swipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    params.put("page", "1");
                } else {
                    int i = Integer.parseInt(params.get("page"));
                    params.put("page", String.valueOf(i + 1));
                }
                getRecordList(direction, historyAdapter, swipyRefreshLayout);
            }
        });

        // The call icon only dials after the full number has been fetched.
        getBpsBizPhone(ivCall, tv_star_phone);
        // The first page load is delayed 300 ms, and the spinner is shown before page 1 is
        // requested.
        swipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipyRefreshLayout.setRefreshing(true);
                params.put("page", "1");
                getRecordList(SwipyRefreshLayoutDirection.TOP, historyAdapter, swipyRefreshLayout);
            }
        }, 300);

        // Dialog width is the screen width minus 110 dp. For example, a 1080 px screen at density
        // 3 gives 1080 − 330 = 750 px.
        AlertDialogUtil.showCustomViewDialog(getActivity(), view, false);

        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        int dip2px = com.azhon.appupdate.utils.DensityUtil.dip2px(getActivity(), 110);

        int width = screenWidth - dip2px;

        AlertDialogUtil.getAlertDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shared request parameters for the call-history dialog. They persist between openings, so the
     * last page number stays until the next top refresh resets it.
     */
    RequestParams params = new RequestParams();

    /**
     * The spinner stops on completion or on error. On success, names are filled in first. A top
     * load then replaces the data and a bottom load appends to it. When the loaded count equals
     * total_num only top pulls stay enabled: with total_num 25, 20 loaded keeps BOTH and 25
     * switches to TOP. An empty result shows a "no records" empty view.
     */
    public void getRecordList(
            final SwipyRefreshLayoutDirection direction,
            final CsrCallHistoryAdapter adapter,
            final SwipyRefreshLayout refreshLayout) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).bpsBizRecordList(params, new rx.Observer<BaseResponse<BaseListResponseData<BpsBizRecordListBean>>>() {
            @Override
            public void onCompleted() {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BpsBizRecordListBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    putUserName(result);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        adapter.setNewData(result.getData().getItems());
                    } else {
                        List data = adapter.getData();
                        data.addAll(result.getData().getItems());
                        adapter.setNewData(data);
                    }
                    if (adapter.getData().size() == result.getData().getTotal_num()) {
                        refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    if (adapter.getData().size() == 0) {
                        EmptyView emptyView = new EmptyView(mContext);
                        emptyView.setEmptyViewTitle("暂无记录");
                        adapter.setEmptyView(emptyView);
                    }
                }
            }
        });
    }

    /**
     * Looks up each record's adder in the user dictionary for the current company's bus_id and
     * writes the nickname. An unknown id gets an empty name. If either dictionary level is
     * missing, it returns early and leaves the names untouched.
     */
    private void putUserName(BaseResponse<BaseListResponseData<BpsBizRecordListBean>> result) {
        Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(result.get__sys_dic_user());

        if (sysDicUserMap == null) return;

        Map<String, DynamicUser> sDicUser = sysDicUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());// 获取用户字典表
        if (sDicUser == null) return;
        List<BpsBizRecordListBean> items = result.getData().getItems();
        for (BpsBizRecordListBean item : items) {
            String user_id = item.getAdd_user_id();
            DynamicUser dynamicUser = sDicUser.get(user_id);
            String userName = dynamicUser != null ? dynamicUser.getNickname() : "";
            item.setAdd_user_name(userName);
        }

    }

    /**
     * Uses a local params object, not the shared field. Nothing happens without customerInfo or on
     * error. A non-empty number attaches a click to the icon that shows the number grouped 3-4-4
     * and dials it. A number shorter than 11 characters does neither.
     */
    public void getBpsBizPhone(final ImageView iv, final TextView tv_star_phone) {
        RequestParams params = new RequestParams();
        if (customerInfo != null) {
            params.put("lob_link_id", customerInfo.getCsr_customer_id());
        } else {
            return;
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).bpsBizGetPhone(params, new rx.Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(final BaseResponse<String> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (!TextUtils.isEmpty(result.getData())) {
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (result != null && result.getData() != null && result.getData().length() >= 11) {
                                    String data = result.getData();
                                    String replace = data.substring(0, 3) + " " + data.substring(3, 7) + " " + data.substring(7, 11);
                                    tv_star_phone.setText(replace);
                                    AppUtils.callPhone(mContext, result.getData());
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Reports a call for this record. On success it dials customerInfo's phone and reloads the
     * first page of records. A relogin code forces logout, and every other code toasts the server
     * description.
     */
    private void customerCall() {
        RequestParams params = new RequestParams();
        params.put("customer_id", clueId);
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(mContext).customerCall(params, new rx.Observer<BaseResponse>() {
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
                    AppUtils.callPhone(mContext, customerInfo.getPhone());
                    //请求跟进记录列表数据
                    viewModel.getClueDynamicList(SwipyRefreshLayoutDirection.TOP);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Removes the deleted record by data position. When the list becomes empty, the empty view
     * gets its image and the "nothing related" subtitle.
     */
    private void obserDelete() {
        viewModel.delPositionLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer pos) {
                clueDynamicAdapter.remove(pos);
                if (clueDynamicAdapter.getData().size() == 0) {
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                    emptyView.setEmptyViewSubTitle("暂无相关内容");
                }
            }
        });
    }

    /**
     * After the view model reports success, flips the record's owner-visibility flag locally
     * between 0 and 1, then redraws.
     */
    private void obserHideOrVisible() {
        viewModel.diaryHideOrVisibleLiveData.observe(this, new Observer<DynamicBean>() {
            @Override
            public void onChanged(DynamicBean dynamicBean) {
                //0不可见，1可见
                dynamicBean.setIs_open_owner(dynamicBean.getIs_open_owner() == 1 ? 0 : 1);
                clueDynamicAdapter.notifyDataSetChanged();
            }
        });
    }

    private void obserSubmitComment() {
        viewModel.submitCommentLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                clueDynamicAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Mirrors the server change in the local like list. With is_like 0 the current user's like is
     * added; otherwise the like matching the user's bus_user_id is removed, which needs
     * bus_user_id to be numeric.
     */
    private void obserLikeSave() {
        viewModel.likeDynamicBeanLiveData.observe(this, new Observer<DynamicBean>() {
            @Override
            public void onChanged(DynamicBean clueDynamicBean) {
                LikeBean likeBean = new LikeBean();
                likeBean.setNickname(userInfo.getNickname());
                likeBean.setCmp_user_id(userInfo.getBus_user_id());
                if (clueDynamicBean.getIs_like() == 0) {
                    clueDynamicBean.addLike(likeBean);
                } else {
                    clueDynamicBean.cancelLike(Integer.parseInt(userInfo.getBus_user_id()));
                }
                clueDynamicAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Each emitted list replaces the adapter data entirely.
     */
    private void obserFollowList() {
        viewModel.followDynamicLiveData.observe(this, new Observer<List<DynamicBean>>() {
            @Override
            public void onChanged(List<DynamicBean> dynamicBeans) {
                clueDynamicAdapter.setNewData(dynamicBeans);
            }
        });
    }

    /**
     * Fired by the view model, which starts the read report for the visible records.
     */
    private void obserDelaySendReadEvent() {
        viewModel.sendReadEventLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                SendReadEventData();
            }
        });
    }

    /**
     * Maps view-model actions to the UI. progressLiveData drives the blocking loading dialog and
     * toasts, while viewActionEvent drives the pull-to-refresh spinner and the empty view.
     */
    private void obserCommonEvent() {

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    // Actions 4 and 5 both close the loading dialog. Action 4 toasts the event
                    // message and action 5 toasts the throwable's message.
                    case 4:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext,viewActionEvent.getMessage());
                        break;
                    case 5:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext,viewActionEvent.getThrowable().getMessage());
                        break;
                }
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    // Network and API errors only change the empty view. The refresh spinner is
                    // left as it was.
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
    }

    /**
     * Opens the price detail once the bill lookup started from a price-store click returns.
     */
    private void obserPriceDetail() {
        viewModel.billLiveData.observe(this, new Observer<BillBriefBean>() {
            @Override
            public void onChanged(BillBriefBean billBriefBean) {
                PriceDetailActivity.startActivity(mContext, billBriefBean.getId(), billBriefBean.getSelf_customer_id(), billBriefBean.getSelf_title());
            }
        });
    }

    /**
     * Sets the spinner colours and asks the view model to load this record 300 ms later. It is
     * also the reload path after abandon applications, transfers and customer-info events.
     */
    private void firstFetch() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.fetchData(clueId);
            }
        }, 300);
    }

    /**
     * Wires the records adapter: the header, the empty view, the click handlers and the scroll
     * listener that recolours the head bar. Owner-see and delete flags stored before the adapter
     * existed are passed on here.
     */
    private void initRecordsList() {
        binding.rvFollowList.setLayoutManager(new LinearLayoutManager(mContext));
        clueDynamicAdapter = new FollowRecordsDynamicAdapter(getActivity());
        clueDynamicAdapter.setShowOwnerSee(showOwnerSee);
        clueDynamicAdapter.setShowDelete(showDelete);
        binding.rvFollowList.setAdapter(clueDynamicAdapter);

        emptyView = new EmptyView(mContext);
        clueDynamicAdapter.setEmptyView(emptyView);
        clueDynamicAdapter.addHeaderView(headerView.getRoot());
        //开启头布局和空布局
        clueDynamicAdapter.setHeaderAndEmpty(true);
        clueDynamicAdapter.disableLoadMoreIfNotFullPage(binding.rvFollowList);

        // Records with show_detail_flag 2 are blocked with a toast. Only "tsk_next" and
        // "create_price" records open the detail screen; a tap on any other record does nothing.
        clueDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicBean clueDynamicBean = clueDynamicAdapter.getData().get(position);
                if (clueDynamicBean.getShow_detail_flag() == 2) {
                    ToastView.showAutoDismiss(mContext, "您没有权限查看该记录");
                    return;
                }

                String event_action = clueDynamicBean.getEvent_action();
                if ("tsk_next".equals(event_action) || "create_price".equals(event_action)) {
                    ClueDynamicDetailActivity.startActivity(
                            mContext,
                            clueId,
                            clueDynamicBean.getEvent_id(),
                            clueDynamicBean.getEvent_action(),
                            clueDynamicBean.getModule(),
                            clueDynamicBean.getCsr_customer_id());
                }
            }
        });
        // Child clicks by view id. Comment opens the reply box. Praise animates, disables the view
        // and saves the like. More opens the pop-up menu. Price store looks up the bill by the
        // last price id. Only comment and praise check show_detail_flag.
        clueDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicBean clueDynamicBean = clueDynamicAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.tv_comment_num) {
                    if (clueDynamicBean.getShow_detail_flag() == 2) {
                        ToastView.showAutoDismiss(mContext, "您没有权限查看该记录");
                        return;
                    }

                    showReplyDialog("", "", clueDynamicBean);
                } else if (id == R.id.tv_praise_num) {
                    if (clueDynamicBean.getShow_detail_flag() == 2) {
                        ToastView.showAutoDismiss(mContext, "您没有权限查看该记录");
                        return;
                    }
                    view.startAnimation(
                            AnimationUtils.loadAnimation(
                                    mContext,
                                    R.anim.anim_scale_praise));
                    // The view is disabled to block repeat taps and is handed to likeSave along
                    // with the record.
                    view.setEnabled(false);
                    viewModel.likeSave(view, clueDynamicBean);
                } else if (id == R.id.iv_more) {
                    showMorePop(view, position);
                } else if (id == R.id.ll_pricestore) {
                    // The title stays empty unless event data exists and carries a title.
                    DynamicEventDataCrm eventDataCrm = clueDynamicBean.getEventDataCrm();
                    String title = "";
                    if (clueDynamicBean.getEvent_data() != null && !TextUtils.isEmpty(eventDataCrm.getTitle())) {
                        title = eventDataCrm.getTitle();
                    }
                    viewModel.getBillBriefByCode(eventDataCrm.getLast_price_id(), clueId, title);
                }
            }
        });

        // Tapping an avatar opens the adder's personnel card.
        clueDynamicAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int position) {
                DynamicBean clueDynamicBean = clueDynamicAdapter.getItem(position);
                PersonnelCardActivity.startActivity(mContext, clueDynamicBean.getAdd_user_id(), 0);
            }
        });

        // Tapping the image grid opens the detail screen for any record, without the permission or
        // action checks that a row tap applies.
        clueDynamicAdapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int position) {
                DynamicBean clueDynamicBean = clueDynamicAdapter.getData().get(position);
                ClueDynamicDetailActivity.startActivity(
                        mContext,
                        clueId,
                        clueDynamicBean.getEvent_id(),
                        clueDynamicBean.getEvent_action(),
                        clueDynamicBean.getModule(),
                        clueDynamicBean.getCsr_customer_id());
            }
        });

        // Tapping a comment opens the reply box addressed to that comment's author and id. "More"
        // opens the record's detail screen.
        clueDynamicAdapter.setOnClickReplyItemListner(new OnClickReplyItemListner() {
            @Override
            public void onItemClickContent(int position, String object_id, String to_comment_id, String to_comment_name) {

                showReplyDialog(to_comment_name, to_comment_id, clueDynamicAdapter.getItem(position));
            }

            @Override
            public void onClickMoreItem(int position) {
                DynamicBean clueDynamicBean = clueDynamicAdapter.getData().get(position);
                ClueDynamicDetailActivity.startActivity(
                        mContext,
                        clueId,
                        clueDynamicBean.getEvent_id(),
                        clueDynamicBean.getEvent_action(),
                        clueDynamicBean.getModule(),
                        clueDynamicBean.getCsr_customer_id());
            }
        });

        // Recolours the head bar by how far the header at adapter position 0 has moved. More than
        // 50 px off gives a white bar with black icons and text; otherwise it uses the primary
        // colour with white. Once position 0 has no view, the last scheme stays. The host must be
        // an AppBaseActivity.
        binding.rvFollowList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View view = layoutManager.findViewByPosition(0);
                if (view != null) {
                    if (Math.abs(view.getTop()) > 50) {
                        ((AppBaseActivity) getActivity()).setStatusBar(R.color.color_white, R.color.color_white);
                        binding.headView.setBackgroundResource(R.drawable.bottom_gray_line);
                        binding.headView.setTitleColor(R.color.black);
                        binding.headView.getLeftBtn().setColorFilter(0xff000000);
                        binding.headView.setLeftTextColor(getResources().getColor(R.color.black));
                        binding.headView.getRightOneBtnStatus().setColorFilter(0xff000000);
                        binding.headView.setRightTextColorNoBg(R.color.black);
                    } else {
                        ((AppBaseActivity) getActivity()).setStatusBar(R.color.colorPrimary, R.color.colorPrimary);
                        binding.headView.setBackgroundResource(R.color.colorPrimary);
                        binding.headView.setTitleColor(R.color.white);
                        binding.headView.getLeftBtn().setColorFilter(0xffffffff);
                        binding.headView.getRightOneBtnStatus().setColorFilter(0xffffffff);
                        binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
                        binding.headView.setRightTextColorNoBg(R.color.white);
                    }
                }
            }
        });
    }

    /**
     * Menu items come from initDialogList. Each choice starts a view-model action. Delete first
     * asks for confirmation, then fills delParam with the record's event id and module before
     * calling delDairy.
     */
    private void showMorePop(View view, final int pos) {
        WJDynamicPopWindow wjDynamicPopWindow = new WJDynamicPopWindow(getActivity());
        wjDynamicPopWindow.setData(initDialogList(pos));
        wjDynamicPopWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String content) {
                if (content.equals("业主可见")) {
                    viewModel.setDiaryHideOrVisible(clueDynamicAdapter.getItem(pos), 1);
                } else if (content.equals("业主不可见")) {
                    viewModel.setDiaryHideOrVisible(clueDynamicAdapter.getItem(pos), 0);
                } else if (content.equals("删除")) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(getResources().getString(R.string.comfirm_delete_record))
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确定")
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    viewModel.delParam.put("event_id", clueDynamicAdapter.getItem(pos).getEvent_id());
                                    viewModel.delParam.put("module", clueDynamicAdapter.getItem(pos).getModule());
                                    viewModel.delDairy(pos);
                                }

                                @Override
                                public void onLeftButtonClickListener() {
                                }
                            });
                }
                // This redraw runs right after any choice, before the server answers. The
                // observers redraw again when the results arrive.
                clueDynamicAdapter.notifyDataSetChanged();
            }
        });
        wjDynamicPopWindow.init();
        // Picks where the pop-up opens. If screen height minus anchor y minus pop height is
        // positive, it opens with offset −15; otherwise with −110. For example, a 2000 px screen,
        // anchor at y 1800 and a 300 px pop give −100, so −110 is used.
        int[] location = new int[2];
        view.getLocationInWindow(location); //获取在当前窗口内的绝对坐标

        int screenHeight = ActivityUtil.getScreenHeight(mContext);

        int height = screenHeight - location[1] - wjDynamicPopWindow.getPopHeight();
        wjDynamicPopWindow.setVisib(height > 0);
        if (height > 0) {
            wjDynamicPopWindow.show(view, 0, -15);
        } else {
            wjDynamicPopWindow.show(view, 0, -110);
        }
    }

    /**
     * Options come from per-record flags. The visibility option appears only if showOwnerSee is
     * set, labelled from is_open_owner: 0 offers making the record owner-visible. Delete appears
     * only if showDelete is set. The list can be empty.
     */
    private List<MoreBean> initDialogList(int position) {
        List<MoreBean> moreBeans = new ArrayList<>();
        DynamicBean clueDynamicBean = clueDynamicAdapter.getData().get(position);

        if (clueDynamicBean.isShowOwnerSee()) {
            if (clueDynamicBean.getIs_open_owner() == 0) {
                moreBeans.add(new MoreBean("业主可见"));
            } else {
                moreBeans.add(new MoreBean("业主不可见"));
            }
        }
        if (clueDynamicBean.isShowDelete()) {
            moreBeans.add(new MoreBean("删除"));
        }
        return moreBeans;
    }

    /**
     * Shows the shared reply dialog with refUserName as its hint. The comment button passes empty
     * strings for both name and comment id. The callback is replaced on each call, so a submit
     * always goes to the latest record.
     */
    private void showReplyDialog(final String refUserName, final String to_comment_id, final DynamicBean
            dynamicBean) {
        if (bottomDialog == null) {
            bottomDialog = new WJReplyDialogFragment();
        }
        bottomDialog.show(getFragmentManager(), "bottom");
        bottomDialog.setEtHint(refUserName);
        bottomDialog.setEditTextCallBack(new WJReplyDialogFragment.EditTextCallBack() {
            @Override
            public void backText(String etStr) {
                viewModel.submitComment(to_comment_id, etStr, dynamicBean);
            }
        });
    }

    /**
     * After a 500 ms delay, collects unread records in the visible range and reports their ids.
     * The last visible adapter position becomes an exclusive data end: header and footer counts
     * are subtracted and one is added. With one header and positions 0 to 3 visible, data indices
     * 0 up to 3, exclusive, are checked. The first visible position is used as a data index
     * unchanged.
     */
    private void SendReadEventData() {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Any exception inside, such as an index past the end of the data, is caught and
                // this read report is dropped.
                try {
                    firstVisibleItem = ((LinearLayoutManager) binding.rvFollowList.getLayoutManager()).findFirstVisibleItemPosition();
                    lastVisibleItem = ((LinearLayoutManager) binding.rvFollowList.getLayoutManager()).findLastVisibleItemPosition()
                            - (clueDynamicAdapter.getHeaderLayoutCount() + clueDynamicAdapter.getFooterLayoutCount()) + 1;

                    List<String> clue_id = new ArrayList<>();
                    List<String> follow_id = new ArrayList<>();
                    Map<String, List<String>> params = new HashMap<>();

                    // Records already read (is_read 1) are skipped. Ids of "crm" module records go
                    // to one list and all others to the second, each id taken from the event's PM
                    // data.
                    for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
                        DynamicBean dynamicBean = clueDynamicAdapter.getData().get(i);
                        if (dynamicBean.getEx_options() != null && dynamicBean.getEx_options().getIs_read() == 1) {
                            continue;
                        }
                        if ("crm".equals(clueDynamicAdapter.getData().get(i).getModule())) {
                            clue_id.add(clueDynamicAdapter.getData().get(i).getEventDataPm().getId());
                        } else {
                            follow_id.add(clueDynamicAdapter.getData().get(i).getEventDataPm().getId());
                        }
                    }
                    // Each list is sent under its key, "9" or "10", only when it is non-empty.
                    if (clue_id.size() > 0) {
                        params.put("9", clue_id);
                    }
                    if (follow_id.size() > 0) {
                        params.put("10", follow_id);
                    }
                    new SendReadEvent(mContext, params).setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {
                            // Runs after the request succeeds. It marks the same index range as
                            // read, relying on firstVisibleItem and lastVisibleItem, which are
                            // fields, being unchanged since the loop above. An item with no
                            // ex_options is skipped.
                            for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
                                if (clueDynamicAdapter.getData().get(i).getEx_options() != null) {
                                    clueDynamicAdapter.getData().get(i).getEx_options().setIs_read(1);
                                }
                            }
                            clueDynamicAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {

                }

            }
        }, 500);

    }

    /**
     * Registers with EventBus here and unregisters in onDestroy, so the subscribers below receive
     * events for the fragment's whole lifetime.
     */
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

    /**
     * Public hook that reloads the first page of records after one second.
     */
    public void refreshData() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getClueDynamicList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 1000);
    }

    /**
     * Applies an owner-visibility change made on another screen to every record with the matching
     * event id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOwnerOpenEvent(OnUpdateOwnerOpenEvent event) {

        for (DynamicBean item : clueDynamicAdapter.getData()) {
            if (item.getEvent_id().equals(event.getDynamic_id())) {
                item.setIs_open_owner(event.getIsShowOwner());
                clueDynamicAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies the like list, comment list and is_like from the changed record into each matching
     * record. Every matching item must have ex_options.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCommentLike(OnUpdateCommentLike event) {
        DynamicBean clueDynamicBean = event.getClueDynamicBean();
        for (DynamicBean item : clueDynamicAdapter.getData()) {
            if (item.getEvent_id().equals(clueDynamicBean.getEvent_id())) {
                item.getEx_options().setLike_list(clueDynamicBean.getEx_options().getLike_list());
                item.getEx_options().setComment_list(clueDynamicBean.getEx_options().getComment_list());
                item.setIs_like(clueDynamicBean.getIs_like());
                clueDynamicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent event) {
        // Marks every record with this event id that has ex_options as read.
        for (int i = 0; i < clueDynamicAdapter.getData().size(); i++) {
            DynamicBean dynamicBean = clueDynamicAdapter.getData().get(i);
            if (dynamicBean.getEvent_id().equals(event.getDynamicId()) && dynamicBean.getEx_options() != null) {
                dynamicBean.getEx_options().setIs_read(1);
            }
        }
        clueDynamicAdapter.notifyDataSetChanged();
    }


    /**
     * Turns pull-to-refresh on or off entirely.
     */
    public void setEnable(boolean enable) {
        binding.swipyContainer.setEnabled(enable);
    }

    /**
     * Pending owner-see flag, used only when it is set before the adapter exists; initRecordsList
     * passes it on. After that, setShowOwnerSee writes straight to the adapter and leaves this
     * field unchanged.
     */
    private boolean showOwnerSee = false;

    public void setShowOwnerSee(boolean showOwnerSee) {
        if (clueDynamicAdapter != null) {
            clueDynamicAdapter.setShowOwnerSee(showOwnerSee);
        } else {
            this.showOwnerSee = showOwnerSee;
        }
    }

    /**
     * Pending delete flag. Like showOwnerSee, it is read only once, when initRecordsList creates
     * the adapter.
     */
    private boolean showDelete = false;

    public void setShowDelete(boolean showDelete) {
        if (clueDynamicAdapter != null) {
            clueDynamicAdapter.setShowDelete(showDelete);
        } else {
            this.showDelete = showDelete;
        }

    }

    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Set by checkCusPerm before the buttons are built. It gates the bottom right button, owner
     * visibility, delete in the non-CRM app, SMS in the CRM app, and transfer.
     */
    boolean isMember = false;
    /**
     * Only ever set to true here, never back to false. Once a call permission has been seen, the
     * phone button stays and ClientInfoActivity receives true.
     */
    private boolean isCanCall = false;

    /**
     * Builds the function grid for the non-CRM app. Fixed buttons come first: service team,
     * customer material, files and transfer. Distribute follows for leaders, assign when
     * assignable staff exist, and channel dispatch when dispatch_user_id is "0" and source_type is
     * "3". The permitted buttons are then appended, and the identifiers handled elsewhere are
     * removed.
     */
    private void setFunButtons(List<PageButtonBean.ButtonListBean> permList, List<String> btnList) {
        List<PageButtonBean.ButtonListBean> list = new ArrayList<>();

        PageButtonBean.ButtonListBean serviceTeamBtn = new PageButtonBean.ButtonListBean();
        serviceTeamBtn.setName("服务团队");
        serviceTeamBtn.setIdentifier("app_service_team_edit");
        list.add(serviceTeamBtn);
        PageButtonBean.ButtonListBean materialBtn = new PageButtonBean.ButtonListBean();
        materialBtn.setName("客户资料");
        materialBtn.setIdentifier("app_customer_material_edit");
        list.add(materialBtn);
        PageButtonBean.ButtonListBean fileBtn = new PageButtonBean.ButtonListBean();
        fileBtn.setName("文件档案");
        fileBtn.setIdentifier("sell_all_file");
        list.add(fileBtn);
        PageButtonBean.ButtonListBean transferBtn = new PageButtonBean.ButtonListBean();
        transferBtn.setName("转派");
        transferBtn.setIdentifier("app_clue_transfer");
        list.add(transferBtn);
        if (isDepartmentLeader) {
            PageButtonBean.ButtonListBean distributeBtn = new PageButtonBean.ButtonListBean();
            distributeBtn.setName("分派协作人");
            distributeBtn.setIdentifier("sell_turn_distribute");
            list.add(distributeBtn);
        }
        PageButtonBean.ButtonListBean assignBtn = new PageButtonBean.ButtonListBean();
        assignBtn.setName("指派");
        assignBtn.setIdentifier("APP_btn_customer_zhipai");
        if (assignableBeanList != null && assignableBeanList.size() > 0) {
            list.add(assignBtn);
        }
        PageButtonBean.ButtonListBean channelBtn = new PageButtonBean.ButtonListBean();
        channelBtn.setName("渠道派单");
        channelBtn.setIdentifier("sell_clue_channel");
        if ("0".equals(customerInfo.getDispatch_user_id())
                && "3".equals(customerInfo.getSource_type())) {
            list.add(channelBtn);
        }
        // States 3 and 5 empty the list, fixed buttons included, and the permitted buttons are not
        // added.
        if (customerInfo.getState() == 3 || customerInfo.getState() == 5) {
            list.clear();
        } else {
            list.addAll(permList);
        }

        // Each identifier below is taken out of the grid, and several also apply a side effect.
        // With isMember false, write-dynamic hides the bottom right button and delete is turned
        // off. Owner visibility is turned on only for members.
        boolean iscontainFollow = false;
        Iterator<PageButtonBean.ButtonListBean> it = list.iterator();
        while (it.hasNext()) {
            PageButtonBean.ButtonListBean x = it.next();
            if ("project_create".equals(x.getIdentifier())) {//立项
                it.remove();
            }
            if ("app_price_record_list".equals(x.getIdentifier())) {//价格记录
                it.remove();
            }
            if ("app_ykgl".equals(x.getIdentifier())) {
                it.remove();
            }
            if ("btn_app_pay".equals(x.getIdentifier())) {//款项核实
                it.remove();
            }
            if ("app_coupon_new".equals(x.getIdentifier())) {//优惠券
                it.remove();
            }
            if ("app_call_phone".equals(x.getIdentifier())) {//打电话
                it.remove();
                isCanCall = true;
                binding.headView.setRightOneBtnVisible();
                binding.headView.setRightOneBtn(R.mipmap.ic_phone_white, new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        verifyAndCall();
                    }
                });

            }
            if ("app_write_dynamic".equals(x.getIdentifier())) {//写动态
                it.remove();
                iscontainFollow = true;
                binding.wjBottomBtn.setRightBtnVisible(isMember);
            }
            if ("app_send_msg".equals(x.getIdentifier())) {//发短信
                it.remove();
            }
            if ("app_publish_to_owner".equals(x.getIdentifier())) {//业主可见
                it.remove();
                if (isMember) {
                    setShowOwnerSee(true);
                }
            }
            if ("app_customer_event_del".equals(x.getIdentifier())) {//删除记录
                it.remove();
                setShowDelete(isMember);
            }
        }

        // Without a call permission the head-bar phone button is hidden. Without write-dynamic the
        // bottom right button is hidden.
        if (!isCanCall) {
            binding.headView.setRightOneBtnGone();
        }
        if (!iscontainFollow) {
            binding.wjBottomBtn.setRightBtnVisible(false);
        }

        // The grid shows the first four buttons. With more than four, "more" is shown and opens
        // the dialog holding the full list; six buttons show four in the grid and all six in the
        // dialog. The agreement request that follows may append one more button.
        if (list.size() > 4) {
            headerView.tvMore.setVisibility(View.VISIBLE);
            headerView.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMoreDialog();
                }
            });
            moreFunctionAdapter.setNewData(list.subList(0, 4));
        } else {
            headerView.tvMore.setVisibility(View.GONE);
            moreFunctionAdapter.setNewData(list);
        }
        moreFunctionDialog.setConfigItems(list);
        getAgreementData();
    }

    /**
     * Agreement forms from the last successful agreement response. jumpPage serialises them for
     * DesignAgreementActivity.
     */
    private List<CustomerFormBean> agreementList;

    /**
     * Shows a loading dialog while fetching the design agreement. When both the agreement and its
     * form list exist, a design-agreement button is appended to the dialog's current items and the
     * grid is recut to four. A relogin code toasts and forces logout; other codes are ignored.
     */
    private void getAgreementData() {
        RequestParams params = new RequestParams();
        if (customerInfo != null && customerInfo.getCsr_customer_id() != null) {
            params.put("id", customerInfo.getCsr_customer_id());
        }
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(mContext).getCustomerDesignAgreement(params, new rx.Observer<BaseResponse<CustomerDesignAgreementBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<CustomerDesignAgreementBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null && result.getData().getAgreement() != null) {
                        CustomerProfileDataManager.manageAgreementData(result.getData());

                        if (result.getData().getFormBeanList() != null) {
                            agreementList = result.getData().getFormBeanList();
                            List<PageButtonBean.ButtonListBean> list = new ArrayList<>();
                            // Starts from the items the button builder has just set, so the new
                            // button always lands last.
                            if (moreFunctionDialog != null && moreFunctionDialog.getConfigItems() != null) {
                                list.addAll(moreFunctionDialog.getConfigItems());
                            }
                            PageButtonBean.ButtonListBean buttonListBean = new PageButtonBean.ButtonListBean();
                            buttonListBean.setName("设计协议");
                            buttonListBean.setIdentifier("sell_design_agreement");
                            list.add(buttonListBean);

                            if (list.size() > 4) {
                                headerView.tvMore.setVisibility(View.VISIBLE);
                                moreFunctionAdapter.setNewData(list.subList(0, 4));
                            } else {
                                headerView.tvMore.setVisibility(View.GONE);
                                moreFunctionAdapter.setNewData(list);
                            }
                            if (moreFunctionDialog != null) {
                                moreFunctionDialog.setConfigItems(list);
                            }
                        }

                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext, result.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                }

            }
        });
    }

    private void showMoreDialog() {
        moreFunctionDialog.show(getFragmentManager(), "more");
    }

    /**
     * CRM variant. The fixed buttons are service team, customer material, transfer, conditional
     * channel dispatch, then one apply button per "DEAD_ORDER" or "INVALID_CUSTOMER" entry in
     * btnList, then send message. States 3 and 5 clear the list. permList is not added to the
     * grid; it is only scanned afterwards.
     */
    private void setCrmButtons(List<PageButtonBean.ButtonListBean> permList, List<String> btnList) {
        List<PageButtonBean.ButtonListBean> list = new ArrayList<>();

        PageButtonBean.ButtonListBean serviceTeamBtn = new PageButtonBean.ButtonListBean();
        serviceTeamBtn.setName("服务团队");
        serviceTeamBtn.setIdentifier("app_service_team_edit");
        list.add(serviceTeamBtn);
        PageButtonBean.ButtonListBean materialBtn = new PageButtonBean.ButtonListBean();
        materialBtn.setName("客户资料");
        materialBtn.setIdentifier("app_customer_material_edit");
        list.add(materialBtn);

        PageButtonBean.ButtonListBean transferBtn = new PageButtonBean.ButtonListBean();
        transferBtn.setName("转派");
        transferBtn.setIdentifier("app_clue_transfer");
        list.add(transferBtn);

        PageButtonBean.ButtonListBean channelBtn = new PageButtonBean.ButtonListBean();
        channelBtn.setName("渠道派单");
        channelBtn.setIdentifier("sell_clue_channel");
        if ("0".equals(customerInfo.getDispatch_user_id())
                && "3".equals(customerInfo.getSource_type())) {
            list.add(channelBtn);
        }

        // A repeated entry in btnList adds a repeated button.
        if (btnList != null && btnList.size() > 0) {

            for (String string : btnList) {
                if (string.equals("DEAD_ORDER")) {
                    PageButtonBean.ButtonListBean dead = new PageButtonBean.ButtonListBean();
                    dead.setName("申请死单");
                    dead.setIdentifier("invalid_orders");
                    list.add(dead);
                }
                if (string.equals("INVALID_CUSTOMER")) {
                    PageButtonBean.ButtonListBean dead = new PageButtonBean.ButtonListBean();
                    dead.setName("申请无效客户");
                    dead.setIdentifier("invalid_customer");
                    list.add(dead);
                }
            }
        }

        {
            PageButtonBean.ButtonListBean sendMsgBtn = new PageButtonBean.ButtonListBean();
            sendMsgBtn.setName("发短信");
            sendMsgBtn.setIdentifier("app_send_msg");
            list.add(sendMsgBtn);
        }
        if (customerInfo.getState() == 3 || customerInfo.getState() == 5) {
            list.clear();
        }

        boolean iscontainFollow = false;

        Iterator<PageButtonBean.ButtonListBean> it = list.iterator();
        while (it.hasNext()) {
            PageButtonBean.ButtonListBean x = it.next();
            if ("project_create".equals(x.getIdentifier())) {//立项
                it.remove();
            }
            if ("app_call_phone".equals(x.getIdentifier())) {//打电话
                it.remove();
                isCanCall = true;
                binding.headView.setRightOneBtnVisible();
                binding.headView.setRightOneBtn(R.mipmap.ic_phone_white, new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        verifyAndCall();
                    }
                });

            }
            if ("app_write_dynamic".equals(x.getIdentifier())) {//写动态
                it.remove();
                iscontainFollow = true;
                binding.wjBottomBtn.setRightBtnVisible(isMember);
            }
            // Send message stays in the grid only for members.
            if ("app_send_msg".equals(x.getIdentifier()) && !isMember) {//发短信
                it.remove();
            }
            if ("app_publish_to_owner".equals(x.getIdentifier())) {//业主可见
                it.remove();
                if (isMember) {
                    setShowOwnerSee(true);
                }
            }
            if ("app_customer_event_del".equals(x.getIdentifier())) {//删除记录
                it.remove();
                // Delete is enabled here regardless of membership, unlike in setFunButtons.
                setShowDelete(true);
            }
        }

        // For states other than 3 and 5, the permitted list turns on delete, the phone button and,
        // for members, the bottom right button, without adding any grid items.
        if (customerInfo.getState() != 3 && customerInfo.getState() != 5) {

            for (PageButtonBean.ButtonListBean x : permList) {
                if ("app_customer_event_del".equals(x.getIdentifier())) {//删除记录
                    setShowDelete(true);
                }
                if ("app_call_phone".equals(x.getIdentifier())) {//打电话
                    isCanCall = true;
                    binding.headView.setRightOneBtnVisible();
                    binding.headView.setRightOneBtn(R.mipmap.ic_phone_white, new HeadView.OnButtonClickListener() {
                        @Override
                        public void onClick(View view) {
                            verifyAndCall();
                        }
                    });
                }
                if ("app_write_dynamic".equals(x.getIdentifier())) {//写动态
                    iscontainFollow = true;
                    binding.wjBottomBtn.setRightBtnVisible(isMember);
                }
            }
        }

        // Without a call permission, both the bottom left button and the head-bar phone button are
        // hidden.
        if (!isCanCall) {
            binding.wjBottomBtn.setLeftBtnVisible(false);
            binding.headView.setRightOneBtnGone();
        }
        if (!iscontainFollow) {
            binding.wjBottomBtn.setRightBtnVisible(false);
        }

        if (list.size() > 4) {
            headerView.tvMore.setVisibility(View.VISIBLE);
            headerView.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMoreDialog();
                }
            });
            moreFunctionAdapter.setNewData(list.subList(0, 4));
        } else {
            headerView.tvMore.setVisibility(View.GONE);
            moreFunctionAdapter.setNewData(list);
        }
        moreFunctionDialog.setConfigItems(list);
        getAgreementData();
    }

    /**
     * Returning from an abandon application reloads the whole page. Other request codes are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ClueAbandonExamineApplyActivity.REQUEST_CODE) {
            firstFetch();
        }

    }

    /**
     * Written by the service-team branch of jumpPage.
     */
    private String siteId = "";
    private String siteName = "";

    /**
     * Opens the screen for a button identifier. An unmatched identifier does nothing, and most
     * branches read customerInfo.
     */
    private void jumpPage(String identifier) {
        switch (identifier) {
            case "sell_design_agreement":
                DesignAgreementActivity.startActivity(mContext, JsonConverter.toJsonString(agreementList));
                break;
            case "app_customer_material_edit":
                ClientInfoActivity.startActivity(mContext, JsonConverter.toJsonString(customerInfo), isCanCall);
                break;
            case "app_btn_time_send_single":
                AssignChoosePersonActivity.startActivity(mContext, customerInfo.getCsr_customer_id() + "", "");
                break;
            case "project_create"://立项
                CreateSiteStep1Activity.startActivity(mContext, "", customerInfo.getCsr_customer_id(),"customer_profile");
                break;
            case "app_clue_transfer":// 转派
                // Transfer is allowed for leaders or members; anyone else gets a "no permission"
                // toast.
                if (isDepartmentLeader) {
                    TransferActivity.startActivity(mContext, customerInfo.getId(), customerInfo, "", false);
                } else if (isMember) {
                    TransferActivity.startActivity(mContext, customerInfo.getId(), customerInfo, "", false);
                } else {
                    ToastView.showAutoDismiss(mContext, "暂无权限");
                }
                break;
            case "sell_turn_distribute":
                // Distributing collaborators is for leaders only.
                if (isDepartmentLeader) {
                    SelectStaffJumpUtil.serviceStaffJump(getActivity(), "assign_collaborator", customerInfo.getCsr_customer_id() + "", "");
                } else {
                    ToastView.showAutoDismiss(mContext, "暂无权限");
                }
                break;
            case "APP_btn_customer_zhipai":
                ServiceCrmTeamActivity.startActivity(mContext, customerInfo, true, "1");
                break;
            case "app_service_team_edit":
                // With a linked project whose id is above zero, the team screen opens by site name
                // and customer id with mode "2". Otherwise it opens with the customer object and
                // mode "1". The assign button uses the mode "1" form with true.
                siteId = customerInfo.getProject_id();
                siteName = StringUtils.getCustomerNameBuildInfo(customerInfo.getName(), customerInfo.getBuild_name(), customerInfo.getHouse_number());

                if (!TextUtils.isEmpty(siteId) && Integer.parseInt(customerInfo.getProject_id()) > 0) {
                    ServiceCrmTeamActivity.startActivity(mContext, siteName, customerInfo.getCsr_customer_id(), "2");
                } else {
                    ServiceCrmTeamActivity.startActivity(mContext, customerInfo, false, "1");
                }
                break;
            case "sell_clue_channel":
                SelectDispatchStaffActivity.startActivity(getActivity(), customerInfo.getChannel_id() + "", customerInfo.getId());
                break;
            case "app_price_record_list":
                CustomerPriceDetailActivity.startActivity(mContext, customerInfo.getCsr_customer_id());
                break;
            case "app_ykgl":
                CashExpendHomeListActivity.startActivity(mContext, customerInfo.getCsr_customer_id());
                break;
            case "btn_app_payment_verify":
                CashDealHomeListActivity.startActivity(mContext, customerInfo.getCsr_customer_id());
                break;
            case "app_coupon_new":
                CustomerCouponListActivity.startActivity(mContext, customerInfo.getCsr_customer_id());
                break;
            case "invalid_orders"://申请死单
                // The codes "2" and "1" tell the dead-order and invalid-customer applications
                // apart. REQUEST_CODE matches the check in onActivityResult.
                ClueAbandonExamineApplyActivity.startActivity(mContext, customerInfo.getId(), customerInfo.getCompany_id() + "", "2", ClueAbandonExamineApplyActivity.REQUEST_CODE);
                break;
            case "invalid_customer"://申请无效客户
                ClueAbandonExamineApplyActivity.startActivity(mContext, customerInfo.getId(), customerInfo.getCompany_id() + "", "1",ClueAbandonExamineApplyActivity.REQUEST_CODE);
                break;
            case "app_send_msg":
                CRMSendMessageActivity.startActivity(mContext, JsonConverter.toJsonString(customerInfo));
                break;
            case "sell_all_file":
                ArchivesFileListActivity.startActivity(mContext, JsonConverter.toJsonString(customerInfo));
        }
    }

    /**
     * A transfer success reloads the whole page through firstFetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventTransferSusEvent(UpdateClueDynamicListEvent susEvent) {
        firstFetch();
    }

    /**
     * A customer-info update elsewhere reloads the whole page through firstFetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCustomerInfoEvent(UpdateCustomerInfoEvent susEvent){
        firstFetch();
    }

}
