/*
 * Drives the first screen for creating a construction site, or for editing an existing site's
 * basic information. initView picks one of three modes from the site_id and csr_customer_id
 * arguments: a new site where a client is still to be picked, a new site for a given customer, or
 * an edit of a site whose id is above zero. Form values live partly in widgets and partly in
 * mirrored fields such as coordinates, room counts, dictionary codes and contract dates, which
 * network callbacks, permission lookups and EventBus subscribers fill in. createProject validates
 * them, puts them into the shared params and hands off to toSaveProject or toEditProject, with
 * submitSignLocation optionally run before the edit. The back button compares the form with its
 * starting state and asks before discarding changes.
 */
package com.lorlaren.common_code.pages.site;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.raltetor.base.common.pages.BaseFragment;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.bean.AnalyEventMap;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.ClientEvent;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnContractDateEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.OnTextWatcherListener;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.callback.SelectMapSiteEvent;
import com.lorlaren.common_code.callback.UpdateCustomerInfoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.crm.client.CreateEditClientActivity;
import com.lorlaren.common_code.pages.crm.client.data.ClientCustomerInfoBean;
import com.lorlaren.common_code.pages.crm.client.data.CreateEditClientTransDataBean;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.SelectMapPointActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.SwicthButton;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.dialog.HouseTypeDialogFragment;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;
import com.lorlaren.common_code.widget.form_clue.FormClueSelectTagView;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * @Description: 创建工地第一步
 */
public class CreateSiteStep1Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Log tag used when the sign radius check cannot parse the typed value.
     */
    public static String TAG = "CreateSiteStep1Fragment";
    //埋点统计
    public AnalyEventMap eventData = new AnalyEventMap();
    /**
     * Tag selector for the required site type. Its options come from the item_type dictionary, and
     * its chosen value becomes item_type in createProject.
     */
    private FormClueSelectTagView formProjectType;
    private WJEditRowView wjOwnerName;
    private TextView tvSexContent;
    private WJEditRowView wjMobilePhone;
    private WJEditRowView wjProjectNum;
    private WJEditRowView wjBuildingName;
    private WJEditRowView wjBuildingAddress;
    private WJEditRowView wjHouseNumber;
    private WJEditRowView wjHouseArea;
    private WJEditRowView wjHouseType;
    /**
     * Check-in radius text. It starts at "50", the text watcher caps it at the system_config
     * maximum, and it must be non-empty and non-zero to submit.
     */
    private WJEditRowView wjSignRadius;
    private WJEditRowView wjContractStartDate;
    private WJEditRowView wjContractEndDate;
    /**
     * Site location row. Tapping it opens the map picker, and its text is the address sent with
     * the coordinates. findView starts it disabled; initView enables it for new sites and the
     * sign-location permission enables it for edits.
     */
    private WJEditRowView wjSiteAddress;
    private SwicthButton sbPlanConstraint;
    /**
     * Combined contract date row, shown only in edit mode in place of the separate start and end
     * rows. It opens EditContractDateActivity when allowed.
     */
    private WJEditRowView wj_show_contract_date;
    private FormClueSelectTagView formDecorationMode;
    /**
     * Single-image cover picker. Its path or URL is read back into cover at submit time and by the
     * back checks.
     */
    private AddImageGridLastButton aglb;
    private WJBlueButton wjNextStep;
    private LinearLayout llCustomer, llSelectClient, llAddClient, llContent;
    private LinearLayout llFixBasic;
    /**
     * Request parameters shared by every createProject call. It is created once in initParam, so
     * keys put by an earlier attempt stay until they are overwritten.
     */
    private RequestParams params;
    /**
     * cover holds the image path read at submit time. The two contract dates hold the dates
     * received from the server, the pickers or the contract editor, and in edit mode they are what
     * gets submitted.
     */
    private String cover, contractStartDate, contractEndDate;
    /**
     * Dictionary id of the selected site type, as a string. It stays empty until it is loaded from
     * the project or picked, and createProject refuses to submit while it is empty.
     */
    private String item_type;
    private String decoration_mode;
    /**
     * Site coordinates. When latitude and longitude are both 0, no location has been chosen:
     * createProject rejects that, and getCustomerInfo treats it as free to fill from the
     * customer's building.
     */
    private double latitude;
    private double longitude;
    private String clue_id;
    /**
     * Customer the site is tied to. It comes from the arguments or from the loaded customer,
     * decides between the two create modes, and is sent as csr_customer_id when set.
     */
    private String csrCustomerId;
    /**
     * Project as last loaded from the server. The edit and customer back checks compare the form
     * against it and return false while it is null.
     */
    private ProjectInfoBean projectInfoBean;
    /**
     * Site id from the arguments. Empty or "0" means create and a value above zero means edit.
     * Many places parse it with Integer.parseInt, so a value that is present must be a decimal
     * integer string.
     */
    private String projectId;
    /**
     * Room, hall, toilet and kitchen counts. They are filled from the loaded project or from the
     * house type dialog and sent as room, parlour, toilet and kitchen.
     */
    private int room;
    private int hall;
    private int toilet;
    private int kitchen;
    //装修方式
    private ClueConfig decorationType;
    //项目类型
    private ClueConfig itemType;
    /**
     * Mirror of the contract date check switch. Its listener and setProjectData update it, and it
     * is sent as check_contract_date "1" or "0".
     */
    boolean switchButtonState = false;
    /**
     * Readable distance between a newly picked location and the loaded project location, such as
     * "850m" or "2.3km". It is set only when a project is loaded and is used only in the
     * site_location_submit analytics event.
     */
    private String modifyDistance;
    /**
     * 合同时间是否可以编辑
     */
    private boolean isEditContractDate = false;
    /**
     * 签约位置是否可以编辑
     */
    private boolean isEditSignLocation = false;
    /**
     * Set when a map point is picked; after a successful edit, toEditProject then logs the
     * site_location_submit event.
     */
    private boolean isEditAddress = false;//用户是否修改过地址
    /**
     * 添加客户页面是否显示
     */
    private boolean addClientFlag = false;
    /**
     * Customer details from getCustomerInfo. They are passed to the edit-client screen, and their
     * building id is compared when another customer is loaded.
     */
    private ClientCustomerInfoBean customerInfoBean;
    /**
     * Page kind supplied by the caller. onBackPressed calls equals on it and toEditProject
     * compares it with "edit_info_no_owner", so it has to be present in the arguments.
     */
    private String pageType;
    /**
     * Site status from GetSiteStatus, loaded only for an existing site. The contract date row
     * needs its customer id and does nothing until it arrives.
     */
    private ProjectBase projectBase;

    public CreateSiteStep1Fragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_site_step_1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the subscribers below for the whole fragment lifetime; onDestroy is where they
        // are unregistered, not a visibility callback.
        EventBus.getDefault().register(this);
    }

    /**
     * Reads site_id, pageType and csr_customer_id from the arguments, leaving them null when there
     * are no arguments, then creates the shared request params.
     */
    private void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            projectId = bundle.getString("site_id");
            pageType = bundle.getString("pageType");
            csrCustomerId = bundle.getString("csr_customer_id");
        }
        params = new RequestParams();
    }

    private void initHeadView(View view) {
        HeadView mHeadView = view.findViewById(R.id.head_view);
        // The title depends on whether a non-zero site id was passed: "edit basic info" for an
        // existing site, "create site" otherwise.
        if (!TextUtils.isEmpty(projectId) && Integer.parseInt(projectId) != 0) {
            mHeadView.setTitle("编辑基本信息");
        } else {
            mHeadView.setTitle("创建工地");
        }
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the unsaved-change check by the same mode rules as initView: the
                // blank-form check for a plain new site, the customer check when a customer id was
                // given, and the edit check otherwise. When that check finds nothing,
                // onBackPressed runs its own pageType-based check, and the activity finishes only
                // if that also returns true.
                if ((TextUtils.isEmpty(projectId) || Integer.parseInt(projectId) == 0) && TextUtils.isEmpty(csrCustomerId)) {
                    if (needAlertDailog()) {
                        BackDialogUtil.alertDialog(getActivity());
                    } else {
                        if (onBackPressed()) getActivity().finish();
                    }
                } else if (((TextUtils.isEmpty(projectId) || Integer.parseInt(projectId) == 0) && !TextUtils.isEmpty(csrCustomerId))) {
                    if (needAlertDialgCustomer()) {
                        BackDialogUtil.alertDialog(getActivity());
                    } else {
                        if (onBackPressed()) getActivity().finish();
                    }
                } else {
                    if (needAlertDialgEidt()) {
                        BackDialogUtil.alertDialog(getActivity());
                    } else {
                        if (onBackPressed()) getActivity().finish();
                    }
                }
            }
        });
    }


    @Override
    protected void initView(View view) {
        // initParam has to run first, because the head view and every mode branch below read
        // projectId and csrCustomerId.
        initParam();
        initHeadView(view);
        View llStep = view.findViewById(R.id.ll_step);
        View viewDivider = view.findViewById(R.id.view_divider);
        findView(view);
        // The switch starts off. In edit mode, setProjectData later sets it from
        // check_contract_date.
        sbPlanConstraint.setSwitchButtonState(false);
        sbPlanConstraint.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
            @Override
            public void change(Boolean state) {
                switchButtonState = state;
            }
        });

        aglb = view.findViewById(R.id.aglb);
        ViewGroup.LayoutParams aglbLayoutParam = aglb.getLayoutParams();
        //图片选择宽度取三分之一
        aglbLayoutParam.width = (AppUtils.getScreenWidth(mContext) + DensityUtil.dp2px(mContext, 35)) / 3;
        aglb.setLayoutParams(aglbLayoutParam);
        //条数选择
        aglb.setMaximage(1);
        // The default radius is "50", and needAlertDailog treats exactly this value as untouched.
        wjSignRadius.setEtInfoContent("50");
        formProjectType.setTitle("工地类型");
        formProjectType.setMustInput(true);
        //项目类型
        ConfigUtils.getInstance().getConfigByColumn(mContext, "item_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    itemType = clueConfig;
                    formProjectType.setData(itemType.getItems());
                }
            }
        });

        formDecorationMode.setTitle("装修方式");
        formDecorationMode.setMustInput(false);
        //装修方式
        ConfigUtils.getInstance().getConfigByColumn(mContext, "decoration_mode", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    decorationType = clueConfig;
                    formDecorationMode.setData(decorationType.getItems());
                }
            }
        });

        // Numeric keyboards for area, radius and phone. createProject and the radius watcher parse
        // the radius text as an integer.
        wjHouseArea.setInputType(InputType.TYPE_CLASS_NUMBER);
        wjSignRadius.setInputType(InputType.TYPE_CLASS_NUMBER);
        wjMobilePhone.setInputType(InputType.TYPE_CLASS_NUMBER);

        addListener();

        // Mode one, a new site with no customer. Client selection is shown and the next button
        // stays hidden until onSelectClient loads a customer. The bind-clue permission then
        // decides whether the customer section appears.
        if ((TextUtils.isEmpty(projectId) || Integer.parseInt(projectId) == 0) && TextUtils.isEmpty(csrCustomerId)) {
            showSelectClientTab();
            llStep.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
            wjNextStep.setText("下一步");
            wjNextStep.setVisibility(View.GONE);
            //权限
            getButtonList();
            wjProjectNum.setVisibility(View.GONE);
            wj_show_contract_date.setVisibility(View.GONE);
            wjContractStartDate.setVisibility(View.VISIBLE);
            wjContractEndDate.setVisibility(View.VISIBLE);
            wjSiteAddress.setEnabledStyle(true);
            wjSiteAddress.setRightArrowIsVisible(true);
        } else if (((TextUtils.isEmpty(projectId) || Integer.parseInt(projectId) == 0) && !TextUtils.isEmpty(csrCustomerId))) {
            getCustomerInfo(csrCustomerId);
            llStep.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
            wjNextStep.setText("下一步");
            wjNextStep.setVisibility(View.VISIBLE);
            llCustomer.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            wjProjectNum.setVisibility(View.GONE);
            wj_show_contract_date.setVisibility(View.GONE);
            wjContractStartDate.setVisibility(View.VISIBLE);
            wjContractEndDate.setVisibility(View.VISIBLE);
            wjSiteAddress.setEnabledStyle(true);
            wjSiteAddress.setRightArrowIsVisible(true);

        } else if (!TextUtils.isEmpty(projectId) && (Integer.parseInt(projectId) > 0)) {
            llStep.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
            wj_show_contract_date.setVisibility(View.VISIBLE);
            wjContractStartDate.setVisibility(View.GONE);
            wjContractEndDate.setVisibility(View.GONE);
            wjNextStep.setVisibility(View.VISIBLE);
            wjNextStep.setText("保存");
            //权限
            getButtonList();
            getProjectInfoData();
            wjProjectNum.setVisibility(View.VISIBLE);
            // The question icon beside the project number opens a one-button dialog explaining
            // where that number comes from. Both dialog callbacks do nothing.
            wjProjectNum.setNameRightIcon(R.mipmap.ic_question, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("如果您的内部系统已与我们对接，显示的是您内部系统的项目编号，如果未对接，则不会显示内容。")
                            .setRightBtnStr("关闭")
                            .showOneButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {

                                }
                            });
                }
            });
        }
        wjNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation and submission for all three modes go through createProject.
                createProject();
            }
        });

        wjSignRadius.setOnTextWatcherListener(new OnTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each text change refetches system_config and compares the input with its routine
                // inspect maximum. With a maximum of 500 and an input of 800, the field is reset
                // to "500" and a toast is shown. A maximum of 0 means no cap. Empty or non-numeric
                // text makes parseInt throw, which is caught and logged.
                ConfigUtils.getInstance().getConfigByColumn(mContext, "system_config", new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig clueConfig) {
                        if (clueConfig != null && clueConfig.getDict() != null) {
                            try {
                                int inspectDistance = Integer.parseInt(wjSignRadius.getInfoContent());
                                int info = clueConfig.getDict().getRoutine_inspect_maximum();
                                if (info != 0 && inspectDistance > info) {
                                    wjSignRadius.setEtInfoContent(info + "");
                                    ToastView.showAutoDismiss(mContext, "最大距离不能超过" + info);
                                }
                            } catch (Exception e) {
                                Log.e(TAG, e.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Site status is only fetched for an existing site; the contract date row waits for it.
        if (!TextUtils.isEmpty(projectId) && Integer.parseInt(projectId) != 0) {
            new GetSiteStatus(mContext, projectId + "", new GetSiteStatus.SiteStatusListener() {
                @Override
                public void siteStatus(ProjectBase projectBase) {
                    CreateSiteStep1Fragment.this.projectBase = projectBase;
                }
            });
        }
        // Runs in every mode and decides the add-client permission and whether the fix-basic row
        // is visible.
        getClientInfoPerm();
    }

    private void findView(View view) {
        llCustomer = view.findViewById(R.id.ll_customer);
        llSelectClient = view.findViewById(R.id.ll_select_client);
        llAddClient = view.findViewById(R.id.ll_add_client);
        llContent = view.findViewById(R.id.ll_content);
        llFixBasic = view.findViewById(R.id.ll_fix_basic);
        wjNextStep = view.findViewById(R.id.wj_next_step);
        wjOwnerName = view.findViewById(R.id.wj_owner_name);
        tvSexContent = view.findViewById(R.id.tv_sex_content);
        wjMobilePhone = view.findViewById(R.id.wj_mobile_phone);
        wjProjectNum = view.findViewById(R.id.wj_project_num);
        wjBuildingName = view.findViewById(R.id.wj_building_name);
        wjBuildingAddress = view.findViewById(R.id.wj_building_address);
        wjHouseNumber = view.findViewById(R.id.wj_house_number);
        wjHouseArea = view.findViewById(R.id.wj_house_area);
        wjHouseType = view.findViewById(R.id.wj_house_type);
        wjSignRadius = view.findViewById(R.id.wj_sign_radius);
        wjContractStartDate = view.findViewById(R.id.wj_contract_start_date);
        wjContractEndDate = view.findViewById(R.id.wj_contract_end_date);
        wj_show_contract_date = view.findViewById(R.id.wj_show_contract_date);
        formProjectType = view.findViewById(R.id.form_project_type);
        formDecorationMode = view.findViewById(R.id.form_decoration_mode);
        sbPlanConstraint = view.findViewById(R.id.sb_plan_constraint);
        wjSiteAddress = view.findViewById(R.id.wj_site_address);
        // The site address row starts disabled, without its arrow, until initView or the
        // sign-location permission enables it.
        wjSiteAddress.setEnabledStyle(false);
        wjSiteAddress.setRightArrowIsVisible(false);
    }

    /**
     * Runs two permission lookups. The first decides the customer section: visible for a plain new
     * site, replaced by the form content in edit mode, and hidden on failure. The second grants
     * contract date editing and sign location editing. When its button is missing from the list,
     * the flag keeps its false default; on failure, both flags are cleared and both rows return to
     * their read-only look.
     */
    private void getButtonList() {
        new PagePermButton(mContext, "app_construction_create", "", "1", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                for (PageButtonBean.ButtonListBean bean : buttonList) {
                    switch (bean.getIdentifier()) {
                        case "construction_bind_clue":
                            // The same mode tests as initView. In mode two neither branch matches,
                            // but this lookup is not started there anyway.
                            if ((TextUtils.isEmpty(projectId) || Integer.parseInt(projectId) == 0) && TextUtils.isEmpty(csrCustomerId)) {
                                llCustomer.setVisibility(View.VISIBLE);
                            } else if (!TextUtils.isEmpty(projectId) && Integer.parseInt(projectId) > 0) {
                                llCustomer.setVisibility(View.GONE);
                                llContent.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {
                llCustomer.setVisibility(View.GONE);
            }
        });

        new PagePermButton(mContext, "app_project_update_page", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                for (PageButtonBean.ButtonListBean bean : buttonList) {
                    switch (bean.getIdentifier()) {
                        case "app_update_contract_button":
                            isEditContractDate = true;
                            // Shows the arrow and switches the value text to the color this file
                            // uses for an editable contract row.
                            wj_show_contract_date.setRightArrowIsVisible(true);
                            wj_show_contract_date.setEtInfoTextColor(Color.parseColor("#333333"));
                            break;
                        case "app_btn_project_edit_sign_location":
                            isEditSignLocation = true;
                            wjSiteAddress.setEnabledStyle(true);
                            wjSiteAddress.setRightArrowIsVisible(true);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {
                // A failed lookup undoes anything granted earlier, so the location row and the
                // contract row are both locked.
                isEditContractDate = false;
                isEditSignLocation = false;
                wjSiteAddress.setEnabledStyle(false);
                wjSiteAddress.setRightArrowIsVisible(false);
                wj_show_contract_date.setRightArrowIsVisible(false);
                wj_show_contract_date.setEtInfoTextColor(Color.parseColor("#999999"));
            }
        });
    }


    private void addListener() {
        llSelectClient.setOnClickListener(this);
        llAddClient.setOnClickListener(this);
        wjHouseType.setOnClickListener(this);
        wjContractStartDate.setOnClickListener(this);
        wj_show_contract_date.setOnClickListener(this);
        wjContractEndDate.setOnClickListener(this);
        wjSiteAddress.setOnClickListener(this);
        llFixBasic.setOnClickListener(this);
    }

    /**
     * 获取工地信息
     */
    private void getProjectInfoData() {
        // Loads the project by id and fills the form through setProjectData. The room counts are
        // copied first so the house type dialog opens on the stored values. The loading dialog
        // closes in onCompleted or onError.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        RequestParams params = new RequestParams();
        params.put("id", projectId + "");
        GeneralServiceBiz.getInstance(mContext).getProjectInfo(params, new rx.Observer<BaseResponse<ProjectInfoBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(mContext, e);
            }

            @Override
            public void onNext(BaseResponse<ProjectInfoBean> info) {
                if (Constants.RESPONSE_OK.equals(info.getCode())) {
                    room = info.getData().getRoom();
                    hall = info.getData().getParlour();
                    toilet = info.getData().getToilet();
                    kitchen = info.getData().getKitchen();
                    setProjectData(info.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(info.getCode())) {
                    ToastView.showAutoDismiss(mContext, info.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(info.getCode())) {
                    ToastView.showAutoDismiss(mContext, info.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext, info.getDescription());

                }
                // Runs after every response, success or not, so the customer loads after the
                // project coordinates are set. When those coordinates are non-zero,
                // getCustomerInfo takes its second branch, which needs an earlier building id, so
                // it leaves the project location alone on this first load.
                if (!TextUtils.isEmpty(csrCustomerId)) {
                    getCustomerInfo(csrCustomerId);
                }
            }
        });
    }

    /**
     * Copies a loaded project into the fields and widgets. A zero area shows as empty and a zero
     * sign radius falls back to "50". When all four room counts are zero the house type is empty;
     * otherwise, for example, 3, 2, 1, 2 shows as 3室2厅1厨2卫 (rooms, halls, kitchens, toilets).
     */
    private void setProjectData(ProjectInfoBean projectInfoBean) {
        this.projectInfoBean = projectInfoBean;
        cover = projectInfoBean.getCover();
        // The stored dictionary codes are kept as strings, so the edit back check can compare them
        // with the current selection.
        item_type = StringByInt(projectInfoBean.getItem_type());
        decoration_mode = StringByInt(projectInfoBean.getDecoration_mode());

        if (!TextUtils.isEmpty(projectInfoBean.getProject_no())) {
            wjProjectNum.setEtInfoContent(projectInfoBean.getProject_no());
        } else {
            // "无" (none) is shown when the project has no external project number.
            wjProjectNum.setEtInfoContent("无");
        }

        latitude = projectInfoBean.getLatitude();
        longitude = projectInfoBean.getLongitude();
        wjSiteAddress.setEtInfoContent(projectInfoBean.getAddress());
        wjHouseArea.setEtInfoContent(projectInfoBean.getArea() == 0 ? "" : projectInfoBean.getArea() + "");
        wjSignRadius.setEtInfoContent(projectInfoBean.getSign_radius() == 0 ? "50" : projectInfoBean.getSign_radius() + "");
        if (projectInfoBean.getRoom() == 0 && projectInfoBean.getParlour() == 0 && projectInfoBean.getKitchen() == 0 && projectInfoBean.getToilet() == 0) {
            wjHouseType.setEtInfoContent("");
        } else {
            wjHouseType.setEtInfoContent(projectInfoBean.getRoom() + "室" + projectInfoBean.getParlour() + "厅" + projectInfoBean.getKitchen() + "厨" + projectInfoBean.getToilet() + "卫");
        }
        // The raw server dates are kept for submission, and only the display goes through
        // DateUtils.getFormat.
        contractStartDate = projectInfoBean.getContract_start_date();
        contractEndDate = projectInfoBean.getContract_end_date();
        wjContractStartDate.setEtInfoContent(DateUtils.getFormat(projectInfoBean.getContract_start_date()));
        wjContractEndDate.setEtInfoContent(DateUtils.getFormat(projectInfoBean.getContract_end_date()));

        //合同提醒编辑显示
        if (TextUtils.isEmpty(projectInfoBean.getContract_start_date()) && TextUtils.isEmpty(projectInfoBean.getContract_end_date())) {
            // With no contract dates at all, the row is made to look editable and is left empty,
            // whatever the permission; onClick also lets an empty row open the editor.
            wj_show_contract_date.setRightArrowIsVisible(true);
            wj_show_contract_date.setEtInfoTextColor(Color.parseColor("#333333"));
            wj_show_contract_date.setEtInfoContent("");
        } else {
            wj_show_contract_date.setEtInfoContent(DateUtils.getFormat(projectInfoBean.getContract_start_date()) + " 至 " + DateUtils.getFormat(projectInfoBean.getContract_end_date()));
        }

        //字典已加载时，给项目类型赋值
        if (this.itemType != null && itemType.getItems() != null) {
            //循环字典表找出对应的位置
            for (int i = 0; i < itemType.getItems().size(); i++) {
                // Matches the stored code against each dictionary id parsed as a number. The loop
                // does not stop at a match, so if ids repeat, the last matching index is the one
                // shown.
                if (projectInfoBean.getItem_type() == DataUtils.geParseNumber(itemType.getItems().get(i).getId())) {
                    ArrayList<Integer> list = new ArrayList<>();
                    list.add(i);
                    formProjectType.setProjectContent(itemType.getItems(), list);
                }
            }
        }
        //字典已加载时，给装修方式赋值
        if (this.decorationType != null && decorationType.getItems() != null) {
            //循环字典表找出对应的位置
            for (int i = 0; i < decorationType.getItems().size(); i++) {
                if (projectInfoBean.getDecoration_mode() == DataUtils.geParseNumber(decorationType.getItems().get(i).getId())) {
                    ArrayList<Integer> list = new ArrayList<>();
                    list.add(i);
                    formDecorationMode.setProjectContent(decorationType.getItems(), list);
                }
            }
        }
        //图片赋值
        List<String> imageList = new ArrayList<>();
        // An empty cover leaves the list empty, so the picker shows no image.
        if (!TextUtils.isEmpty(projectInfoBean.getCover())) {
            imageList.add(projectInfoBean.getCover());
        }
        aglb.setNetImageUrl(imageList);
        //合同标签赋值
        switchButtonState = projectInfoBean.getCheck_contract_date() == 1 ? true : false;
        // A check_contract_date of 1 turns the switch on and any other value turns it off. The
        // mirror field is set as well, because createProject reads the field and not the switch.
        sbPlanConstraint.setSwitchButtonState(projectInfoBean.getCheck_contract_date() == 1 ? true : false);
    }

    /**
     * @Description: 提交签约位置
     */
    public void submitSignLocation(final RequestParams editProParams) {
        // Sends the edited address and coordinates for this site id. Only a success code continues
        // to toEditProject with the already filled editProParams; any other code or an error stops
        // the save here.
        RequestParams params = new RequestParams();
        params.put("address", wjSiteAddress.getInfoContent());
        params.put("longitude", longitude + "");
        params.put("latitude", latitude + "");
        params.put("id", projectId + "");
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(mContext).projectSignLocation(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(mContext, e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // On success, the edit request reuses the params that createProject filled before
                // calling this method.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    toEditProject(editProParams);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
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
     * Applies a location picked on the map, on the main thread because it touches views. With a
     * loaded project it also measures how far the point moved: 850.4 gives "850m"; 2345 gives
     * round(23.45) = 23, so "2.3km"; anything over 100000 gives ">100km"; exactly 100000 falls to
     * the km branch as "100.0km".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectMapSite(SelectMapSiteEvent event) {
        if (event != null) {
            isEditAddress = true;
            longitude = event.getLon();
            latitude = event.getLat();
            wjSiteAddress.setEtInfoContent(event.getAddress());
            if (projectInfoBean != null) {
                Double lastDistance = DistanceUtil.getDistance(new LatLng(latitude, longitude)
                        , new LatLng(projectInfoBean.getLatitude(), projectInfoBean.getLongitude()));
                if (lastDistance < 1000) {
                    modifyDistance = Math.round(lastDistance) + "m";
                } else if (lastDistance > 100000) {
                    modifyDistance = ">100km";
                } else {
                    modifyDistance = (Math.round(lastDistance / 100) / 10.0) + "km";
                }
            }
        }
    }

    //合同修改回调
    @Subscribe
    public void onEventContractDate(OnContractDateEvent event) {
        // Takes new contract dates from the contract editor. Without a thread mode, EventBus
        // delivers this on the posting thread. When both dates are empty the combined row is
        // cleared; otherwise it shows start 至 end, formatted by DateUtils.
        if (event != null) {
            contractStartDate = event.getContract_start_date();
            contractEndDate = event.getContract_end_date();
            if (TextUtils.isEmpty(event.getContract_start_date()) && TextUtils.isEmpty(event.getContract_end_date())) {
                wj_show_contract_date.setEtInfoContent("");
            } else {
                wj_show_contract_date.setEtInfoContent(DateUtils.getFormat(event.getContract_start_date()) + " 至 " + DateUtils.getFormat(event.getContract_end_date()));
            }
        }
    }

    /**
     * 选择客户
     */
    @Subscribe
    public void onSelectClient(ClientEvent event) {
        // Loads the picked client's full details by id and reveals the next button, which mode one
        // keeps hidden until a client is chosen.
        if (event != null && event.getClient() != null) {
            getCustomerInfo(String.valueOf(event.getClient().getId()));
            wjNextStep.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are forwarded so the cover grid can handle its own request codes.
        aglb.setActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Sets the cover from the source path carried by the photo event.
        aglb.setPhoto(event.getSrcPath());
    }

    @Override
    public void onClick(View v) {
        // One click handler for every row registered in addListener, dispatched by view id.
        int id = v.getId();
        if (id == R.id.wj_house_type) {
            showSelectHouseTypeDialog();
        } else if (id == R.id.wj_contract_start_date) {
            // Start date picker. After the pick is stored, an end date that now fails the same
            // compareTwoDay test used by the end picker is cleared, so the two dates never stay in
            // the order the end picker refuses.
            new WJDateDialogSimple(mContext).show(false, new WJDateDialogSimple.WJOnDateCheck() {
                @Override
                public void onSelectItem(String selectedDate) {
                    wjContractStartDate.setEtInfoContent(selectedDate);
                    contractStartDate = selectedDate;
                    //开始时间小于结束时间
                    if (DateTimeUtils.compareTwoDay(wjContractEndDate.getInfoContent(), wjContractStartDate.getInfoContent()) > 0) {
                        wjContractEndDate.setEtInfoContent("");
                        contractEndDate = "";
                    }
                }
            });
        } else if (id == R.id.wj_contract_end_date) {
            new WJDateDialogSimple(mContext).show(false, new WJDateDialogSimple.WJOnDateCheck() {
                @Override
                public void onSelectItem(String selectedDate) {
                    //开始时间小于结束时间
                    if (DateTimeUtils.compareTwoDay(selectedDate, wjContractStartDate.getInfoContent()) > 0) {
                        ToastView.showAutoDismiss(mContext, "结束时间不能小于开始时间");
                        return;
                    }
                    wjContractEndDate.setEtInfoContent(selectedDate);
                    contractEndDate = selectedDate;
                }
            });
        } else if (id == R.id.wj_site_address) {
            //编辑修改打卡位置
            if ((!TextUtils.isEmpty(projectId) && Integer.parseInt(projectId) > 0) && !isEditSignLocation) {
                ToastView.showAutoDismiss(mContext, "请开通编辑打卡位置权限");
            } else {
                // Records who opened the location picker, for which building, and from which
                // coordinates and address, as one comma-joined analytics value.
                List<String> textCrateLoc = new ArrayList<>();
                textCrateLoc.add("用户" + LoginUtil.getUserId(mContext));
                textCrateLoc.add("工地" + wjBuildingName.getInfoContent());
                textCrateLoc.add("纬度" + latitude + "经度" + longitude);
                textCrateLoc.add("地址" + wjSiteAddress.getInfoContent());
                final Map<String, Object> Settingdata = new HashMap<>();
                Settingdata.put("value", TextUtils.join(",", textCrateLoc));
                //记录统计
                MobclickAgent.onEventObject(mContext, "site_location_show", Settingdata);
                // When an existing site is edited and RunTimeConstant.APP_NAME equals APP_NAME_ZF,
                // a warning about marking wrong building locations comes first. The map opens only
                // after the confirm button, which logs a second event with the same value.
                if ((!TextUtils.isEmpty(projectId) && Integer.parseInt(projectId) > 0) && RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("标记错误的楼盘位置属于作弊行为，系统将自动记录并发送给您的主管领导作为考核和罚款的依据，请谨慎操作！")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确定")
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    //记录统计
                                    MobclickAgent.onEventObject(mContext, "site_location_sure", Settingdata);
                                    SelectMapPointActivity.startActivity(mContext, latitude, longitude, "");
                                }
                            });
                } else {
                    // The map opens on the current coordinates; eventSelectMapSite is the
                    // subscriber that applies a SelectMapSiteEvent.
                    SelectMapPointActivity.startActivity(mContext, latitude, longitude, "");
                }
            }
        } else if (id == R.id.wj_show_contract_date) {
            // The contract editor opens with the permission, or when no dates are set yet. It
            // needs projectBase for the customer id and silently does nothing until GetSiteStatus
            // has returned.
            if (isEditContractDate || TextUtils.isEmpty(wj_show_contract_date.getInfoContent())) {
                if (projectBase == null) {
                    return;
                }
                EditContractDateActivity.startActivity(mContext, projectId, projectBase.getCsr_customer_id(), DateUtils.getFormat(contractStartDate), DateUtils.getFormat(contractEndDate));
            } else {
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("您没有相关权限，无法修改")
                        .setRightBtnStr("知道了")
                        .setRightBtnColor(Color.parseColor("#5296F4"))
                        .showOneButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {

                            }

                            @Override
                            public void onRightButtonClickListener() {

                            }
                        });
            }
        } else if (id == R.id.ll_select_client) {
            // Opens client selection; onSelectClient applies a ClientEvent when one is posted.
            SelectClientActivity.startActivity(getActivity(), 18);
        } else if (id == R.id.ll_add_client) {
            // addClientFlag comes from getClientInfoPerm. It is false until that lookup answers,
            // so a tap before then shows the no-permission toast.
            if (addClientFlag) {
                CreateEditClientTransDataBean createEditClientTransDataBean = new CreateEditClientTransDataBean();
                CreateEditClientActivity.startActivity(getActivity(), createEditClientTransDataBean);
            } else {
                ToastView.showAutoDismiss(mContext, "暂无权限操作此功能");
            }
        } else if (id == R.id.ll_fix_basic) {
            // Opens the client editor, prefilled with the loaded customer when there is one and
            // empty otherwise.
            CreateEditClientTransDataBean createEditClientTransDataBean = new CreateEditClientTransDataBean();
            if (customerInfoBean != null) {
                createEditClientTransDataBean.setCustomerInfoBean(customerInfoBean);
            }
            CreateEditClientActivity.startActivity(getActivity(), createEditClientTransDataBean);
        }
    }

    private void showSelectHouseTypeDialog() {
        HouseTypeDialogFragment houseTypeDialogFragment = new HouseTypeDialogFragment();
        // Opens the picker on the current counts minus one each, so stored counts 3, 2, 1, 2 pass
        // 2, 1, 0, 1, and the zero defaults pass -1. The order is room, hall, kitchen, toilet.
        houseTypeDialogFragment.setAllListAdapter(room - 1, hall - 1, kitchen - 1, toilet - 1);

        houseTypeDialogFragment.setOnHouseTypeConfirm(new HouseTypeDialogFragment.OnHouseTypeConfirmListener() {
            @Override
            public void onHouseTypeConfirm(int room, int hall, int kitchen, int toilet) {
                // A confirm with all four counts at zero is ignored, keeping the previous counts
                // and text.
                if (room == 0 && hall == 0 && kitchen == 0 && toilet == 0) {
                    return;
                }
                CreateSiteStep1Fragment.this.room = room;
                CreateSiteStep1Fragment.this.hall = hall;
                CreateSiteStep1Fragment.this.toilet = toilet;
                CreateSiteStep1Fragment.this.kitchen = kitchen;
                // Display order is rooms, halls, kitchens, toilets, matching setProjectData and
                // the back checks.
                wjHouseType.setEtInfoContent(room + "室" + hall + "厅" + kitchen + "厨" + toilet + "卫");
            }
        });
        houseTypeDialogFragment.show(getActivity().getSupportFragmentManager(), "calculate_dialog");
    }

    /**
     * 创建工地
     */
    private void createProject() {
        // Reads the current selections into item_type and decoration_mode. When a selector returns
        // null, the value loaded by setProjectData stays.
        FormClueSubmitBean itemBean = formProjectType.getSubmitValue(true);
        if (itemBean != null) {
            item_type = itemBean.getValue() + "";
        }
        FormClueSubmitBean itemDecorationMode = formDecorationMode.getSubmitValue(true);
        if (itemDecorationMode != null) {
            decoration_mode = itemDecorationMode.getValue() + "";
        }
        // The cover is read again from the picker on every attempt.
        cover = aglb.getFilePathUrl();


        // Checks run in order and stop at the first failure: location, radius present, radius
        // non-zero, start date, end date, site type. Area, house type, decoration mode and cover
        // are optional.
        if ((latitude == 0 && longitude == 0) || TextUtils.isEmpty(wjSiteAddress.getInfoContent())) {
            ToastView.showAutoDismiss(mContext, "请选择工地位置");

            return;
        }
        if (TextUtils.isEmpty(wjSignRadius.getInfoContent())) {
            ToastView.showAutoDismiss(mContext, "请输入打卡范围");

            return;
        }
        // A radius of "0" or "00" parses to zero and is rejected.
        if (!TextUtils.isEmpty(wjSignRadius.getInfoContent()) && Integer.parseInt(wjSignRadius.getInfoContent()) == 0) {
            ToastView.showAutoDismiss(mContext, "请输入正确的打卡范围");

            return;
        }
        if (TextUtils.isEmpty(contractStartDate)) {
            ToastView.showAutoDismiss(mContext, "请选择合同开始时间");

            return;
        }
        if (TextUtils.isEmpty(contractEndDate)) {
            ToastView.showAutoDismiss(mContext, "请选择合同结束时间");

            return;
        }
        if (TextUtils.isEmpty(item_type)) {
            ToastView.showAutoDismiss(mContext, "请选择工地类型");

            return;
        }
        // Fields common to create and edit. Room counts go as strings and are "0" when never set.
        params.put("longitude", longitude + "");
        params.put("latitude", latitude + "");
        // The customer id is sent only when one is known, from the arguments or from a loaded
        // customer.
        if (!TextUtils.isEmpty(csrCustomerId)) {
            params.put("csr_customer_id", csrCustomerId);
        }
        params.put("address", wjSiteAddress.getInfoContent());
        params.put("area", wjHouseArea.getInfoContent());
        params.put("room", room + "");
        params.put("parlour", hall + "");
        params.put("toilet", toilet + "");
        params.put("kitchen", kitchen + "");
        params.put("sign_radius", wjSignRadius.getInfoContent());
        params.put("item_type", item_type + "");
        params.put("decoration_mode", decoration_mode + "");
        params.put("check_contract_date", switchButtonState ? "1" : "0");
        if (!TextUtils.isEmpty(cover)) {
            params.put("cover", cover);
        }
        // Edit sends the id twice, as id and project_id, with the dates from the mirrored fields.
        // With the sign-location permission the location is submitted first and chains into the
        // edit.
        if (!TextUtils.isEmpty(projectId) && Integer.parseInt(projectId) > 0) {
            params.put("id", projectId + "");
            params.put("project_id", projectId + "");
            params.put("contract_start_date", contractStartDate);
            params.put("contract_end_date", contractEndDate);
            if (isEditSignLocation) {
                submitSignLocation(params);
            } else {
                toEditProject(params);
            }
        } else {
            // Create takes the dates from the visible start and end rows.
            params.put("contract_start_date", wjContractStartDate.getInfoContent());
            params.put("contract_end_date", wjContractEndDate.getInfoContent());
            toSaveProject(params);
        }
        if (!TextUtils.isEmpty(wjProjectNum.getInfoContent()) && "无".equals(wjProjectNum.getInfoContent())) {
            params.put("project_no", wjProjectNum.getInfoContent());
        }
        //埋点统计参数
        for (String key : params.keySet()) {
            // Every param, including keys left from earlier attempts, is copied into the analytics
            // map.
            eventData.put(key, params.get(key));
        }

    }

    /**
     * 保存新创建的工地
     */
    private void toSaveProject(RequestParams params) {
        // Disables the button against double submits. It is enabled again on an error or a
        // non-relogin failure code, and stays off on success because the screen finishes.
        wjNextStep.setClickEnable(false);
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.submit);
        GeneralServiceBiz.getInstance(mContext).projectSave(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                wjNextStep.setClickEnable(true);
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(mContext, e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // On success, the response data is taken as the new site id.
                    Integer projectId = (Integer) baseResponse.getData();
                    // When creating, step two opens for the new id, lists get refresh code 4, the
                    // transition is suppressed and the screen finishes. With a non-zero projectId
                    // it finishes and posts refresh code 0.
                    if (TextUtils.isEmpty(CreateSiteStep1Fragment.this.projectId) || Integer.parseInt(CreateSiteStep1Fragment.this.projectId) == 0) {
                        CreateSiteStep2Activity.startActivity(mContext, projectId + "", 1);
                        EventBus.getDefault().post(new OnUpdateListEvent(4));
                        getActivity().overridePendingTransition(0, 0);
                        getActivity().finish();
                    } else {
                        getActivity().finish();
                        EventBus.getDefault().post(new OnUpdateListEvent(0));
                    }
                    // Posted on every success so that screens showing the customer can reload.
                    EventBus.getDefault().post(new UpdateCustomerInfoEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    wjNextStep.setClickEnable(true);
                } else {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    wjNextStep.setClickEnable(true);
                }
            }
        });
    }

    /**
     * 修改工地
     */
    private void toEditProject(RequestParams params) {
        // Same button and loading handling as toSaveProject, sending to the edit endpoint.
        wjNextStep.setClickEnable(false);
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.submit);
        GeneralServiceBiz.getInstance(mContext).projectEdit(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                wjNextStep.setClickEnable(true);
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(mContext, e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    Integer projectId = (Integer) baseResponse.getData();
                    if (TextUtils.isEmpty(CreateSiteStep1Fragment.this.projectId) || Integer.parseInt(CreateSiteStep1Fragment.this.projectId) == 0) {
                        CreateSiteStep2Activity.startActivity(mContext, projectId + "", 1);
                        EventBus.getDefault().post(new OnUpdateListEvent(4));
                        getActivity().overridePendingTransition(0, 0);
                        getActivity().finish();
                    } else {
                        // For pageType "edit_info_no_owner" the screen finishes without the list
                        // refresh event.
                        if (pageType.equals("edit_info_no_owner")) {
                            getActivity().finish();
                        } else {
                            getActivity().finish();
                            EventBus.getDefault().post(new OnUpdateListEvent(0));
                        }
                    }
                    EventBus.getDefault().post(new UpdateCustomerInfoEvent());
                    // After a location change, the move distance, user, building name, coordinates
                    // and building address are logged as one comma-joined value.
                    if (isEditAddress) {
                        List<String> textCrateLoc = new ArrayList<>();
                        textCrateLoc.add("距离" + modifyDistance);
                        textCrateLoc.add("用户" + LoginUtil.getUserId(mContext));
                        textCrateLoc.add("工地" + wjBuildingName.getInfoContent());
                        textCrateLoc.add("纬度" + latitude + "经度" + longitude);
                        textCrateLoc.add("地址" + wjBuildingAddress.getInfoContent());
                        Map<String, Object> Settingdata = new HashMap<>();
                        Settingdata.put("value", TextUtils.join(",", textCrateLoc));
                        //记录统计
                        MobclickAgent.onEventObject(mContext, "site_location_submit", Settingdata);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    wjNextStep.setClickEnable(true);
                } else {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    wjNextStep.setClickEnable(true);
                }
            }
        });
    }

    /**
     * True when the blank create form has anything entered: any text row non-empty, the radius
     * changed from "50", a type or mode set, or a cover picked. The gender text is not checked.
     */
    private boolean needAlertDailog() {
        if (!TextUtils.isEmpty(wjOwnerName.getInfoContent()) ||
                !TextUtils.isEmpty(wjMobilePhone.getInfoContent()) ||
                !TextUtils.isEmpty(wjBuildingName.getInfoContent()) ||
                !TextUtils.isEmpty(wjBuildingAddress.getInfoContent()) ||
                !TextUtils.isEmpty(wjHouseNumber.getInfoContent()) ||
                !TextUtils.isEmpty(wjHouseArea.getInfoContent()) ||
                !TextUtils.isEmpty(wjHouseType.getInfoContent()) ||
                !wjSignRadius.getInfoContent().equals("50") ||
                !TextUtils.isEmpty(wjContractStartDate.getInfoContent()) ||
                !TextUtils.isEmpty(wjContractEndDate.getInfoContent()) ||
                !TextUtils.isEmpty(item_type) ||
                !TextUtils.isEmpty(decoration_mode) ||
                !TextUtils.isEmpty(aglb.getFilePathUrl())
        ) {
            return true;
        }
        return false;
    }

    private boolean needAlertDialgEidt() {
        // In mode one no project is ever loaded, so this edit check is false there.
        if (projectInfoBean == null) {
            return false;
        }
        // True when any compared field differs from the loaded values. An empty house type never
        // counts as a change, and the area and radius are compared with their plain decimal
        // strings.
        if (!wjSiteAddress.getInfoContent().equals(projectInfoBean.getAddress()) ||
                !wjHouseArea.getInfoContent().equals(StringByInt(projectInfoBean.getArea())) ||
                (!wjHouseType.getInfoContent().equals(projectInfoBean.getRoom() + "室" + projectInfoBean.getParlour() + "厅" + projectInfoBean.getKitchen() + "厨" + projectInfoBean.getToilet() + "卫") && !wjHouseType.getInfoContent().equals("")) ||
                !wjSignRadius.getInfoContent().equals(StringByInt(projectInfoBean.getSign_radius())) ||
                !wjContractStartDate.getInfoContent().equals(DateUtils.getFormat(projectInfoBean.getContract_start_date())) ||
                !wjContractEndDate.getInfoContent().equals(DateUtils.getFormat(projectInfoBean.getContract_end_date())) ||
                !item_type.equals(StringByInt(projectInfoBean.getItem_type())) ||
                !decoration_mode.equals(StringByInt(projectInfoBean.getDecoration_mode())) ||
                !aglb.getFilePathUrl().equals(projectInfoBean.getCover())
        ) {
            return true;
        }
        return false;
    }

    private boolean needAlertDialgCustomer() {
        // Customer check, limited to area and house type, with the same empty-house-type
        // exception. In the create-for-customer mode no project is loaded, so it returns false
        // there.
        if (projectInfoBean == null) {
            return false;
        }
        if (
                !wjHouseArea.getInfoContent().equals(StringByInt(projectInfoBean.getArea()))
                        ||
                        (!wjHouseType.getInfoContent().equals(projectInfoBean.getRoom() + "室" + projectInfoBean.getParlour() + "厅" + projectInfoBean.getKitchen() + "厨" + projectInfoBean.getToilet() + "卫") && !wjHouseType.getInfoContent().equals(""))
        ) {
            return true;
        }
        return false;
    }

    /**
     * @Description: 左上角返回键点击事件
     */
    public boolean onBackPressed() {
        // Returns true when the caller may close the screen. pageType "tab_work_bench" uses the
        // blank-form check, "customer_profile" the customer check, and any other value the edit
        // check. When the check finds changes, the discard dialog is shown and false is returned.
        if (pageType.equals("tab_work_bench")) {
            if (needAlertDailog()) {
                BackDialogUtil.alertDialog(getActivity());
            } else {
                return true;
            }
        } else if (pageType.equals("customer_profile")) {
            if (needAlertDialgCustomer()) {
                BackDialogUtil.alertDialog(getActivity());
            } else {
                return true;
            }
        } else {
            if (needAlertDialgEidt()) {
                BackDialogUtil.alertDialog(getActivity());
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Decimal string of the value; 0 gives "0" like any other number.
     */
    private String StringByInt(int value) {
        if (value == 0) {
            return "0";
        }
        return String.valueOf(value);
    }

    /**
     * 获取客户数据
     */
    private void getCustomerInfo(String id) {
        // Loads a customer and fills the owner rows. Any code other than success, or null data,
        // changes nothing. The site location is taken from the customer only when none is set yet,
        // or when a different building was loaded before. Either way, the customer needs a
        // building name, building id, detailed address and a non-zero coordinate.
        RequestParams params = new RequestParams();
        params.put("id", id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getClientCustomerInfo(params, new SimpleObserver<ClientCustomerInfoBean>() {
                    @Override
                    public void onResponse(BaseResponse<ClientCustomerInfoBean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode()) && response.getData() != null) {
                            String buildId = "";
                            // Captured before the bean is replaced, so the building change test
                            // below can see the earlier customer's building.
                            if (CreateSiteStep1Fragment.this.customerInfoBean != null && !TextUtils.isEmpty(customerInfoBean.getBuild_id())) {
                                buildId = customerInfoBean.getBuild_id();
                            }
                            CreateSiteStep1Fragment.this.customerInfoBean = response.getData();
                            showReplaceClientTab();
                            // Reveals the form and hides the customer section the first time a
                            // customer arrives.
                            if (llContent.getVisibility() != View.VISIBLE) {
                                llContent.setVisibility(View.VISIBLE);
                                llCustomer.setVisibility(View.GONE);
                            }
                            // From here on, createProject sends this customer's id.
                            csrCustomerId = customerInfoBean.getId();
                            wjOwnerName.setEtInfoContentText(!TextUtils.isEmpty(customerInfoBean.getName()) ? customerInfoBean.getName() : "");
                            // Gender "1" shows male, "2" female, and anything else unknown.
                            tvSexContent.setText("1".equals(customerInfoBean.getGender()) ? "男"
                                    : "2".equals(customerInfoBean.getGender()) ? "女" : "未知");
                            wjMobilePhone.setEtInfoContentText(!TextUtils.isEmpty(customerInfoBean.getPhone()) ? customerInfoBean.getPhone() : "");

                            //楼盘名称，楼盘id，楼盘地址都必须有！
                            String buildName = "";
                            buildName = !TextUtils.isEmpty(customerInfoBean.getBuild_name()) ? customerInfoBean.getBuild_name() : "";
                            wjBuildingName.setEtInfoContentText(buildName);
                            wjHouseNumber.setEtInfoContentText(!TextUtils.isEmpty(customerInfoBean.getHouse_number()) ? customerInfoBean.getHouse_number() : "");
                            String csrAddress = "";
                            csrAddress = !TextUtils.isEmpty(customerInfoBean.getCsr_detailed_address()) ? customerInfoBean.getCsr_detailed_address() : "";
                            wjBuildingAddress.setEtInfoContentText(csrAddress);

                            // No location yet: adopt the customer's building location when it is
                            // complete.
                            if (longitude == 0 && latitude == 0) {
                                if (!TextUtils.isEmpty(customerInfoBean.getBuild_name()) && !TextUtils.isEmpty(customerInfoBean.getBuild_id()) && !TextUtils.isEmpty(customerInfoBean.getCsr_detailed_address()) && (customerInfoBean.getLongitude() != 0 || customerInfoBean.getLatitude() != 0)) {
                                    longitude = CreateSiteStep1Fragment.this.customerInfoBean.getLongitude();
                                    latitude = CreateSiteStep1Fragment.this.customerInfoBean.getLatitude();
                                    wjSiteAddress.setEtInfoContentText(CreateSiteStep1Fragment.this.customerInfoBean.getCsr_detailed_address());
                                }
                            } else {
                                // A location is already set: replace it only when an earlier
                                // customer had a different building id, so loading the same
                                // building again keeps a point picked on the map.
                                if (!TextUtils.isEmpty(buildId) && !buildId.equals(customerInfoBean.getBuild_id())  && !TextUtils.isEmpty(customerInfoBean.getBuild_name()) && !TextUtils.isEmpty(customerInfoBean.getBuild_id()) && !TextUtils.isEmpty(customerInfoBean.getCsr_detailed_address()) && (customerInfoBean.getLongitude() != 0 || customerInfoBean.getLatitude() != 0)) {
                                    longitude = CreateSiteStep1Fragment.this.customerInfoBean.getLongitude();
                                    latitude = CreateSiteStep1Fragment.this.customerInfoBean.getLatitude();
                                    wjSiteAddress.setEtInfoContentText(CreateSiteStep1Fragment.this.customerInfoBean.getCsr_detailed_address());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 显示选择客户
     */
    private void showSelectClientTab() {
        llSelectClient.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏选择客户
     */
    private void showReplaceClientTab() {
        llSelectClient.setVisibility(View.GONE);
    }

    private void getClientInfoPerm() {
        // Looks up the add-client and edit-client permissions for the create page. The edit-client
        // row shows only when app_project_customer_info_edit is granted, and any failure hides it.
        new PagePermButton(BaseApplication.getInstance(), "app_construction_create", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                // Stored for the add-client click, which shows a toast when this is false.
                addClientFlag = CashPermUtils.getPerm(buttonList, "app_project_customer_add");
                boolean isFixFlag = CashPermUtils.getPerm(buttonList, "app_project_customer_info_edit");
                if (isFixFlag) {
                    llFixBasic.setVisibility(View.VISIBLE);
                } else {
                    llFixBasic.setVisibility(View.GONE);
                }
            }

            @Override
            public void buttonFailed(String msg) {
                llFixBasic.setVisibility(View.GONE);
            }
        });
    }

}
