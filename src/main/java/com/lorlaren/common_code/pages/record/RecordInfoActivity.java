/*
 * Shows one record form, fetched by id either from a project's form list or from an engineering
 * node, and lets the user fill, edit and submit it. onCreate reads the intent extras and builds
 * the views, and the GetSiteStatus callback stores projectBase and then loads the form for the
 * origin given by isFrom. A successful load goes to addViewWithData, which rebuilds ll_container
 * with one widget per form element. Submitting, validating, change checks, edit mode and the back
 * prompt all walk those container children by widget type. Saves post EventBus events and then
 * either close the page or reload it.
 */
package com.lorlaren.common_code.pages.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.FormInfoBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.callback.AddFormEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.form.FormCheckboxView;
import com.lorlaren.common_code.widget.form.FormLocationView;
import com.lorlaren.common_code.widget.form.FormMultipleLineTextView;
import com.lorlaren.common_code.widget.form.FormNumberTextView;
import com.lorlaren.common_code.widget.form.FormSelectDateView;
import com.lorlaren.common_code.widget.form.FormSingleLineTextView;
import com.lorlaren.common_code.widget.form.FormSingleSelect;
import com.lorlaren.common_code.widget.form.FormTitleView;
import com.lorlaren.common_code.widget.form.FormUploadPicView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * 记录表单详情
 */
public class RecordInfoActivity extends AppBaseActivity {
    /**
     * Expected values of the "is_from" extra. Every load, refresh and submit branches on isFrom
     * equalling one of these two, and any other value makes those branches do nothing.
     */
    public static final String FROM_PROJECT = "from_project";
    public static final String FROM_NODE = "from_node";

    /**
     * Holds the form widgets in the same order as formInfoBean's element list.
     * getVerifyChangeContent pairs child i with element i, so this order matters.
     */
    private LinearLayout ll_container;
    private WJBlueButton add_btn;
    private SwipyRefreshLayout swipyContainer;
    private HeadView mHeadView;
    /**
     * The last form returned by a successful load. It is assigned before the readable check, so it
     * may be null or unreadable. It is also the baseline used to restore the form on "不保存" and to
     * detect edits.
     */
    private FormInfoBean formInfoBean;
    /**
     * sheet_id comes from the "form_id" extra and is sent as "snap_id" on the project path or as
     * "id" on the node path.
     */
    private String sheet_id, project_id;
    /**
     * Image widgets created by putFormView. The list is cleared on every rebuild and is used to
     * forward activity results and photo events to those widgets.
     */
    private List<FormUploadPicView> formUploadPicViews = new ArrayList<>();
    private ImageView iv_more;
    private EmptyView tv_no_perm;
    private TextView tv_des, tv_title, tvIsConfirmation, tvBasicInfo;
    private String isFrom;
    /**
     * Set by the GetSiteStatus callback. Its status feeds every PermSpUtil permission check, and
     * its csr_customer_id goes into the button-permission and submit requests.
     */
    private ProjectBase projectBase;
    /**
     * Starts from the "is_can_edit" extra and afterwards tracks the mode set through setCanEdit.
     * addViewWithData reads it to decide whether a freshly rebuilt form opens in edit mode.
     */
    private Boolean isCanEdit = false;

    /**
     * Packs the form id, project id, origin and initial edit flag as extras, which initParams
     * reads back under the same keys. FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start
     * this page.
     */
    public static void startActivity(Context mContext, String form_id, final String project_id, String fromPage, boolean isCanEdit) {
        Intent intent = new Intent(mContext, RecordInfoActivity.class);
        intent.putExtra("form_id", form_id);
        intent.putExtra("project_id", project_id);
        intent.putExtra("is_from", fromPage);
        intent.putExtra("is_can_edit", isCanEdit);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_info);
        // Registers before any loading so onSetPhotoEvent can receive photo events. onDestroy
        // undoes this.
        EventBus.getDefault().register(this);
        // initParams must run before initView, because initView's GetSiteStatus uses project_id
        // and its callback branches on isFrom.
        initParams();
        initHead();
        initView();
    }

    private void initView() {
        initRefreshView();
        // 隐藏键盘
        NestedScrollView nested_scroll = (NestedScrollView) findViewById(R.id.nest_scroll_view);
        // The listener hides the keyboard on every move event. It returns false so the scroll view
        // still receives the touch and keeps scrolling.
        nested_scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //滑动时 隐藏键盘
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    InputMethodUtils.hide(v.getContext());
                }
                return false;
            }
        });
        ll_container = (LinearLayout) findViewById(R.id.ll_container);
        add_btn = (WJBlueButton) findViewById(R.id.add_btn);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_des = (TextView) findViewById(R.id.tv_des);
        tv_no_perm = (EmptyView) findViewById(R.id.tv_no_perm);
        iv_more = (ImageView) findViewById(R.id.iv_more);
        tvBasicInfo = (TextView) findViewById(R.id.tv_basic_info);
        tvIsConfirmation = (TextView) findViewById(R.id.tv_is_confirmation);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lifts the single-line limit so the full description shows. Once the text is no
                // longer ellipsized, the layout listener below hides iv_more.
                tv_des.setSingleLine(false);
            }
        });

        //多行文本监听
        tv_des.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = tv_des.getLayout();
                if (layout != null) {
                    int line = layout.getLineCount() - 1;
                    int count = layout.getEllipsisCount(line);
                    if (count > 0) {
                        //已省略
                        iv_more.setVisibility(View.VISIBLE);
                    } else {
                        iv_more.setVisibility(View.GONE);
                    }

                }
            }
        });
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the record-button permission against the project status first. Submitting
                // with isSubmit true closes the page after a successful save.
                if (PermSpUtil.checkPermPass(RecordInfoActivity.this, PermSpUtil.SITE_STATUS_BUTTON_RECOR, projectBase.getStatus())) {
                    if (isFrom.equals(FROM_PROJECT)) {
                        // 记录表单项目列表添加表单
                        submitProjectForm(true);
                    } else if (isFrom.equals(FROM_NODE)) {
                        // 工程节点详情添加表单
                        submitNodeForm(true);
                    }
                }
            }
        });
        // The callback delivers the project's site status, and the form is loaded only from inside
        // it. This keeps projectBase set before addViewWithData runs on this path.
        GetSiteStatus getSiteStatus = new GetSiteStatus(this, "" + project_id, new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase bean) {
                projectBase = bean;
                if (isFrom.equals(FROM_PROJECT)) {
                    getProjectFormInfoData();
                } else if (isFrom.equals(FROM_NODE)) {
                    getNodeFormInfoData();
                }
            }
        });
    }

    /**
     * 查询按钮权限
     */
    private void getPerm() {
        // Asks for the buttons of page "form_info", scoped by the customer id, or by an empty
        // string when projectBase is still null. The only identifier handled is "form_edit", which
        // installs the header edit toggle.
        PagePermButton pagePermButton = new PagePermButton(this, "form_info",
                projectBase != null ? projectBase.getCsr_customer_id() : "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {

                // Clears the right text first, so the header shows nothing when the list has no
                // "form_edit" or the form is confirmed (status 2).
                mHeadView.setRightText("");
                for (PageButtonBean.ButtonListBean bean : list) {
                    switch (bean.getIdentifier()) {
                        case "form_edit":
                            // 已确认的表单不可编辑
                            if (formInfoBean.getConfirm_status() == 2) {
                                break;
                            }
                            // The toggle works on the current isCanEdit. Leaving edit mode with
                            // changes opens the save dialog, and without changes it goes straight
                            // back to read-only. Entering edit mode shows add_btn and disables
                            // pull-to-refresh, so a refresh, which reloads and rebuilds the
                            // widgets, cannot run mid-edit.
                            mHeadView.setRightText(isCanEdit ? "取消编辑" : "编辑", v -> {
                                //编辑
                                if (PermSpUtil.checkPermPass(RecordInfoActivity.this, PermSpUtil.SITE_STATUS_BUTTON_RECOR, projectBase.getStatus())) {
                                    if (isCanEdit) {
                                        // 取消编辑
                                        if (getVerifyChangeContent()) {
                                            // 编辑内容有修改
                                            saveEditContent();
                                        } else {
                                            // 编辑内容没有修改
                                            setCanEdit(false);
                                            mHeadView.setRightText("编辑");
                                            add_btn.setVisibility(View.GONE);
                                            swipyContainer.setEnabled(true);
                                        }
                                    } else {
                                        // 编辑表单
                                        setCanEdit(true);
                                        mHeadView.setRightText("取消编辑");
                                        add_btn.setVisibility(View.VISIBLE);
                                        swipyContainer.setEnabled(false);
                                    }
                                }
                            });
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String error) {

            }
        });

    }

    // 保存编辑内容弹窗
    private void saveEditContent() {
        // Asks whether to keep the edits. The left button discards them by rebuilding from
        // formInfoBean. The right button saves through the origin's submit method with isSubmit
        // false, which returns to read-only and reloads on success.
        AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder();
        builder.setContent(getResources().getString(R.string.comfirm_save_record))
                .setLeftBtnStr("不保存")
                .setRightBtnStr("保存")
                .showAlertDialog(RecordInfoActivity.this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                        // 不保存，用原数据重新显示
                        addViewWithData(formInfoBean);
                        setCanEdit(false);
                        mHeadView.setRightText("编辑");
                        add_btn.setVisibility(View.GONE);
                        swipyContainer.setEnabled(true);
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        if (PermSpUtil.checkPermPass(RecordInfoActivity.this, PermSpUtil.SITE_STATUS_BUTTON_RECOR, projectBase.getStatus())) {
                            if (isFrom.equals(FROM_PROJECT)) {
                                // 记录表单项目列表 保存编辑内容
                                submitProjectForm(false);
                            } else if (isFrom.equals(FROM_NODE)) {
                                // 工程节点详情 保存编辑内容
                                submitNodeForm(false);
                            }
                        }
                    }
                });
    }

    /**
     * Fills the title and description, builds the creator line and the confirmation badge, then
     * replaces every widget. For example, name "A" plus an add date gives "A | <date from
     * DateUtils.getYearMD> 创建". When both are empty, tvBasicInfo keeps its previous text.
     */
    private void addViewWithData(FormInfoBean formInfoBean) {
        tv_title.setText(formInfoBean.getName());
        tv_des.setText(formInfoBean.getDes());
        List<String> infoList = new ArrayList<>();
        if (!TextUtils.isEmpty(formInfoBean.getAdd_user_name())) {
            infoList.add(formInfoBean.getAdd_user_name());
        }
        if (!TextUtils.isEmpty(formInfoBean.getAdd_date())) {
            infoList.add(DateUtils.getYearMD(formInfoBean.getAdd_date()) + " 创建");
        }
        String strJoin = TextUtils.join(" | ", infoList);
        if (!TextUtils.isEmpty(strJoin)) {
            tvBasicInfo.setText(strJoin);
        }
        // The badge shows only when require_confirm is 1. Status 1 shows "待确认", status 2 shows
        // "已确认", and any other status hides it.
        if (formInfoBean.getRequire_confirm() == 1) {
            if (formInfoBean.getConfirm_status() == 1) {
                tvIsConfirmation.setVisibility(View.VISIBLE);
                tvIsConfirmation.setText("待确认");
                tvIsConfirmation.setTextColor(getResources().getColor(R.color.color_FE6012));
            } else if (formInfoBean.getConfirm_status() == 2) {
                tvIsConfirmation.setVisibility(View.VISIBLE);
                tvIsConfirmation.setText("已确认");
                tvIsConfirmation.setTextColor(getResources().getColor(R.color.color_3CBD27));
            } else {
                tvIsConfirmation.setVisibility(View.GONE);
            }
        } else {
            tvIsConfirmation.setVisibility(View.GONE);
        }
        // Clears the tracked image widgets together with the container, so results and photo
        // events go only to widgets that are still on screen.
        formUploadPicViews.clear();
        ll_container.removeAllViews();
        if (formInfoBean.getElement() != null && formInfoBean.getElement().size() > 0) {
            putFormView(formInfoBean.getElement());
            // Editing is enabled only when writeable is 1, the current isCanEdit is true and the
            // status is not 2. add_btn then reads the updated isCanEdit. For example, writeable 0
            // with an "is_can_edit" extra of true gives setCanEdit(false), so add_btn is hidden
            // and refresh is enabled.
            setCanEdit(formInfoBean.getWriteable() == 1 && isCanEdit && formInfoBean.getConfirm_status() != 2);
            if (isCanEdit && formInfoBean.getConfirm_status() != 2) {
                add_btn.setVisibility(View.VISIBLE);
                swipyContainer.setEnabled(false);
            } else {
                add_btn.setVisibility(View.GONE);
                swipyContainer.setEnabled(true);
            }
            // Fetches button permissions only for writeable forms opened from a node. Only this
            // path can show the header edit toggle. The literal here equals FROM_NODE.
            if (formInfoBean.getWriteable() == 1 && isFrom.equals("from_node")) {
                getPerm();
            }
        } else {
            // With no elements a placeholder is shown instead. Edit mode, add_btn and the refresh
            // state are left as they were.
            EmptyView emptyView = new EmptyView(this);
            emptyView.setEmptyViewTitle("还未添加记录项");
            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
            ll_container.addView(emptyView);
        }
    }

    /**
     * 按元素类型添加表单项 view
     *
     * @param elementBeans
     */
    private void putFormView(List<FormInfoBean.ElementBean> elementBeans) {

        // Maps each element type to a widget and appends it in list order. A type not listed adds
        // no view, which leaves the container with fewer children than there are elements.
        for (FormInfoBean.ElementBean elementBean : elementBeans) {
            switch (elementBean.getType()) {
                case "label": {
                    FormTitleView formTitleView = new FormTitleView(this);
                    formTitleView.setElementData(elementBean);
                    ll_container.addView(formTitleView);
                }
                break;
                case "number": {
                    FormNumberTextView formNumberTextView = new FormNumberTextView(this);
                    formNumberTextView.setElementData(elementBean);
                    ll_container.addView(formNumberTextView);
                }
                break;
                case "text": {
                    // Both "text" and "textarea" produce a FormMultipleLineTextView.
                    FormMultipleLineTextView singleLineTextView = new FormMultipleLineTextView(this);
                    singleLineTextView.setElementData(elementBean);
                    ll_container.addView(singleLineTextView);
                }
                break;
                case "select": {
                    FormSingleSelect formSingleSelect = new FormSingleSelect(this);
                    // FormSingleSelect in single-choice mode. The same class is not used for
                    // multiple choice here.
                    formSingleSelect.setMutil(false);
                    formSingleSelect.setElementData(elementBean);
                    ll_container.addView(formSingleSelect);
                }
                break;
                case "geolocation": {//定位
                    FormLocationView formLocationView = new FormLocationView(this);
                    formLocationView.setElementData(elementBean);
                    ll_container.addView(formLocationView);
                }
                break;
                case "date": {//日期
                    FormSelectDateView dateView = new FormSelectDateView(this);
                    // Date widgets are created with clearing allowed, so a chosen date can be
                    // removed.
                    dateView.setCanClearDate(true);
                    dateView.setElementData(elementBean);
                    ll_container.addView(dateView);
                }
                break;
                case "radio": {//单选
                    FormCheckboxView formSingleCheck = new FormCheckboxView(this);
                    // "radio" and "checkbox" share FormCheckboxView and differ only in the
                    // setMutil flag: false for one choice, true for several.
                    formSingleCheck.setMutil(false);
                    formSingleCheck.setElementData(elementBean);
                    ll_container.addView(formSingleCheck);
                }
                break;
                case "checkbox": {//多选
                    FormCheckboxView formCheckBox = new FormCheckboxView(this);
                    formCheckBox.setMutil(true);
                    formCheckBox.setElementData(elementBean);
                    ll_container.addView(formCheckBox);
                }
                break;
                case "image": {
                    FormUploadPicView formUploadPicView = new FormUploadPicView(this);
                    formUploadPicView.setElementData(elementBean);
                    ll_container.addView(formUploadPicView);
                    // Image widgets are also tracked in formUploadPicViews so activity results and
                    // photo events can be forwarded to them.
                    formUploadPicViews.add(formUploadPicView);
                }
                break;
                case "textarea": {
                    FormMultipleLineTextView mutileLineTextView = new FormMultipleLineTextView(this);
                    mutileLineTextView.setElementData(elementBean);
                    ll_container.addView(mutileLineTextView);
                }
                break;

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to every image widget. The activity does not filter by request code.
        for (int i = 0; i < formUploadPicViews.size(); i++) {
            formUploadPicViews.get(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {

        // Hands the photo's source path to every tracked image widget, in the same way as activity
        // results.
        for (int i = 0; i < formUploadPicViews.size(); i++) {
            formUploadPicViews.get(i).onSetPhotoEvent(event.getSrcPath());
        }
    }

    private void initParams() {
        // With no extras, the ids and isFrom stay null and isCanEdit stays false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sheet_id = bundle.getString("form_id");
            project_id = bundle.getString("project_id");
            isFrom = bundle.getString("is_from");
            isCanEdit = bundle.getBoolean("is_can_edit", false);
        }
    }

    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("记录表单");
        //右侧显示text
        mHeadView.setRightTextStatue(true);
        // The back arrow uses the same unsaved-change check as onBackPressed, so both exits prompt
        // in the same cases.
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (needAlertDialog()) {
                    BackDialogUtil.alertDialog(RecordInfoActivity.this);
                } else {
                    finish();
                }
            }
        });
    }

    private void initRefreshView() {
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull reloads from the same origin as the first load. Pull-to-refresh is
                // disabled during editing, so this cannot discard edits.
                if (isFrom.equals(FROM_PROJECT)) {
                    getProjectFormInfoData();
                } else if (isFrom.equals(FROM_NODE)) {
                    getNodeFormInfoData();
                }
            }
        });
    }

    /**
     * 记录表查看
     */
    private void getProjectFormInfoData() {
        // A user pull has already started the spinner, so it is started here only for loads
        // triggered in code. onCompleted and onError both stop it.
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        // The project path identifies the form as "snap_id". The node path sends the same id as
        // "id".
        params.put("snap_id", sheet_id);
        GeneralServiceBiz.getInstance(getApplicationContext()).getFormInfoData(params, new Observer<BaseResponse<FormInfoBean>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
            }

            @Override
            public void onNext(BaseResponse<FormInfoBean> result) {
                // On OK, null data or a readable flag other than 1 shows the no-permission view,
                // while formInfoBean still holds that response. A readable form hides that view
                // and rebuilds. RELOGIN shows the message and forces a return to login, and every
                // other code only shows the server's description.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    formInfoBean = result.getData();
                    if (formInfoBean == null || formInfoBean.getReadable() != 1) {
                        tv_no_perm.setEmptyViewTitle("暂无记录表查看权限");
                        tv_no_perm.setEmptyViewImageResource(R.mipmap.icon_empty_data);
                        tv_no_perm.setVisibility(View.VISIBLE);
                    } else {
                        tv_no_perm.setVisibility(View.GONE);
                        addViewWithData(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(RecordInfoActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    /**
     * 工程节点记录表查看
     */
    private void getNodeFormInfoData() {
        // Same flow as getProjectFormInfoData except for the endpoint and the "id" key.
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        params.put("id", sheet_id);
        GeneralServiceBiz.getInstance(getApplicationContext()).getNodeFormInfoData(params, new Observer<BaseResponse<FormInfoBean>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
            }

            @Override
            public void onNext(BaseResponse<FormInfoBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    formInfoBean = result.getData();
                    if (formInfoBean == null || formInfoBean.getReadable() != 1) {
                        tv_no_perm.setEmptyViewTitle("暂无记录表查看权限");
                        tv_no_perm.setEmptyViewImageResource(R.mipmap.icon_empty_data);
                        tv_no_perm.setVisibility(View.VISIBLE);
                    } else {
                        tv_no_perm.setVisibility(View.GONE);
                        addViewWithData(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(RecordInfoActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    /**
     * 记录表单项目列表 添加表单或保存编辑内容
     *
     * @param isSubmit true 提交后关闭页面，false 保存编辑内容后刷新
     */
    private void submitProjectForm(final boolean isSubmit) {
        // Stops without a request when any widget reports a required value empty. Otherwise it
        // sends the project id, snap id, the form data as JSON and the customer id (empty when
        // projectBase is null).
        if (getVerifyEmpty()) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("project_id", project_id);
        params.put("snap_id", sheet_id);
        params.put("form_data", getSubmitData());
        params.put("csr_customer_id", projectBase != null ? projectBase.getCsr_customer_id() + "" : "");
        // Copies every request parameter into eventData under the same keys.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        // Blocks repeat taps and shows a loading dialog until the request finishes. onCompleted
        // and onError both undo this.
        add_btn.setClickEnable(false);
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(getApplicationContext()).submitProjectForm(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                add_btn.setClickEnable(true);
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                add_btn.setClickEnable(true);
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // A successful save posts AddFormEvent and OnUpdateListEvent(2, project_id) to
                    // EventBus subscribers before the page closes or reloads.
                    EventBus.getDefault().post(new AddFormEvent());
                    EventBus.getDefault().post(new OnUpdateListEvent(2, project_id));
                    // A new submission closes the page. A saved edit returns to read-only and
                    // reloads, which replaces formInfoBean, so later change checks and "不保存"
                    // restores compare against the saved values.
                    if (isSubmit) {
                        finish();
                    } else {
                        // 设置修改保存状态
                        setCanEdit(false);
                        mHeadView.setRightText("编辑");
                        add_btn.setVisibility(View.GONE);
                        swipyContainer.setEnabled(true);
                        if (isFrom.equals(FROM_PROJECT)) {
                            getProjectFormInfoData();
                        } else if (isFrom.equals(FROM_NODE)) {
                            getNodeFormInfoData();
                        }
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(RecordInfoActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    // On a permission or other error the button is re-enabled here too.
                    // onCompleted also does this.
                    add_btn.setClickEnable(true);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    add_btn.setClickEnable(true);
                }
            }
        });
    }

    /**
     * 工程节点详情 添加表单或保存编辑内容
     *
     * @param isSubmit true 提交后关闭页面，false 保存编辑内容后刷新
     */
    private void submitNodeForm(final boolean isSubmit) {
        // Same as submitProjectForm except for the endpoint and that the form id goes out as "id"
        // instead of "snap_id".
        if (getVerifyEmpty()) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("id", sheet_id);
        params.put("project_id", project_id);
        params.put("form_data", getSubmitData());
        params.put("csr_customer_id", projectBase != null ? projectBase.getCsr_customer_id() + "" : "");
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        add_btn.setClickEnable(false);
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(getApplicationContext()).submitNodeForm(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                add_btn.setClickEnable(true);
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                add_btn.setClickEnable(true);
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    EventBus.getDefault().post(new AddFormEvent());
                    EventBus.getDefault().post(new OnUpdateListEvent(2, project_id));
                    if (isSubmit) {
                        finish();
                    } else {
                        // 设置修改保存状态
                        setCanEdit(false);
                        mHeadView.setRightText("编辑");
                        add_btn.setVisibility(View.GONE);
                        swipyContainer.setEnabled(true);
                        if (isFrom.equals(FROM_PROJECT)) {
                            getProjectFormInfoData();
                        } else if (isFrom.equals(FROM_NODE)) {
                            getNodeFormInfoData();
                        }
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(RecordInfoActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    add_btn.setClickEnable(true);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    add_btn.setClickEnable(true);
                }
            }
        });
    }

    /**
     * Collects getValue from each child whose type is listed, in container order, and serializes
     * the list with JsonConverter. Children matching none of these types add nothing. For example,
     * a label, a number and an image give two entries, in that order. The first matching
     * instanceof branch wins.
     */
    private String getSubmitData() {
        List<FormInfoBean.ElementBean> list = new ArrayList<>();
        View viewItem;
        for (int i = 0; i < ll_container.getChildCount(); i++) {
            viewItem = ll_container.getChildAt(i);
            if (viewItem instanceof FormSingleLineTextView) {
                list.add(((FormSingleLineTextView) viewItem).getValue());
            } else if (viewItem instanceof FormCheckboxView) {
                list.add(((FormCheckboxView) viewItem).getValue());
            } else if (viewItem instanceof FormMultipleLineTextView) {
                list.add(((FormMultipleLineTextView) viewItem).getValue());
            } else if (viewItem instanceof FormNumberTextView) {
                list.add(((FormNumberTextView) viewItem).getValue());
            } else if (viewItem instanceof FormSelectDateView) {
                list.add(((FormSelectDateView) viewItem).getValue());
            } else if (viewItem instanceof FormUploadPicView) {
                list.add(((FormUploadPicView) viewItem).getValue());
            } else if (viewItem instanceof FormLocationView) {
                list.add(((FormLocationView) viewItem).getValue());
            } else if (viewItem instanceof FormSingleSelect) {
                list.add(((FormSingleSelect) viewItem).getValue());
            }
        }
        return JsonConverter.toJsonString(list);
    }

    /**
     * Returns true at the first widget whose getVerifyEmpty reports an empty value, so the checks
     * stop there. An empty container returns false, and the submit goes ahead.
     */
    private boolean getVerifyEmpty() {
        View viewItem;
        for (int i = 0; i < ll_container.getChildCount(); i++) {
            viewItem = ll_container.getChildAt(i);
            if (viewItem instanceof FormSingleLineTextView) {
                if (((FormSingleLineTextView) viewItem).getVerifyEmpty()) {
                    return true;
                }
            } else if (viewItem instanceof FormCheckboxView) {
                if (((FormCheckboxView) viewItem).getVerifyEmpty()) {
                    return true;
                }
            } else if (viewItem instanceof FormMultipleLineTextView) {
                if (((FormMultipleLineTextView) viewItem).getVerifyEmpty()) {
                    return true;
                }
            } else if (viewItem instanceof FormNumberTextView) {
                if (((FormNumberTextView) viewItem).getVerifyEmpty()) {
                    return true;
                }
            } else if (viewItem instanceof FormSelectDateView) {
                if (((FormSelectDateView) viewItem).getVerifyEmpty()) {
                    return true;
                }
            } else if (viewItem instanceof FormUploadPicView) {
                if (((FormUploadPicView) viewItem).getVerifyEmpty()) {
                    return true;
                }
            } else if (viewItem instanceof FormLocationView) {
                if (((FormLocationView) viewItem).getVerifyEmpty()) {
                    return true;
                }
            } else if (viewItem instanceof FormSingleSelect) {
                if (((FormSingleSelect) viewItem).getVerifyEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /*没有修改返回false，有修改返回true*/
    private boolean getVerifyChangeContent() {
        View viewItem;
        for (int i = 0; i < ll_container.getChildCount(); i++) {
            viewItem = ll_container.getChildAt(i);
            FormInfoBean.ElementBean elementBean = formInfoBean.getElement().get(i);
            if (viewItem instanceof FormSingleLineTextView) {
                if (!((FormSingleLineTextView) viewItem).getValue().getValue().equals(elementBean.getValueNotNUll())) {
                    return true;
                }
            } else if (viewItem instanceof FormCheckboxView) {
                if (!((FormCheckboxView) viewItem).getValue().getValue().equals(elementBean.getValueNotNUll())) {
                    return true;
                }
            } else if (viewItem instanceof FormMultipleLineTextView) {
                if (!((FormMultipleLineTextView) viewItem).getValue().getValue().equals(elementBean.getValueNotNUll())) {
                    return true;
                }
            } else if (viewItem instanceof FormNumberTextView) {
                if (!((FormNumberTextView) viewItem).getValue().getValue().equals(elementBean.getValueNotNUll())) {
                    return true;
                }
            } else if (viewItem instanceof FormSelectDateView) {
                if (!((FormSelectDateView) viewItem).getValue().getValue().equals(elementBean.getValueNotNUll())) {
                    return true;
                }
            } else if (viewItem instanceof FormUploadPicView) {
                if (!((FormUploadPicView) viewItem).getValue().getValue().equals(elementBean.getValueNotNUll())) {
                    return true;
                }
            } else if (viewItem instanceof FormLocationView) {
                if (!((FormLocationView) viewItem).getValue().getValue().equals(elementBean.getValueNotNUll())) {
                    return true;
                }
            } else if (viewItem instanceof FormSingleSelect) {
                if (!((FormSingleSelect) viewItem).getValue().getValue().equals(elementBean.getValueNotNUll())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setCanEdit(Boolean isCanEdit) {
        // Treats a null argument as false. It stores the flag and then passes it to each form
        // widget in the container.
        if (isCanEdit == null) {
            isCanEdit = false;
        }
        this.isCanEdit = isCanEdit;
        View viewItem;
        for (int i = 0; i < ll_container.getChildCount(); i++) {
            viewItem = ll_container.getChildAt(i);
            if (viewItem instanceof FormSingleLineTextView) {
                ((FormSingleLineTextView) viewItem).setCanEdit(isCanEdit);
            } else if (viewItem instanceof FormCheckboxView) {
                ((FormCheckboxView) viewItem).setCanEdit(isCanEdit);
            } else if (viewItem instanceof FormMultipleLineTextView) {
                ((FormMultipleLineTextView) viewItem).setCanEdit(isCanEdit);
            } else if (viewItem instanceof FormNumberTextView) {
                ((FormNumberTextView) viewItem).setCanEdit(isCanEdit);
            } else if (viewItem instanceof FormSelectDateView) {
                ((FormSelectDateView) viewItem).setCanEdit(isCanEdit);
            } else if (viewItem instanceof FormUploadPicView) {
                ((FormUploadPicView) viewItem).setCanEdit(isCanEdit);
            } else if (viewItem instanceof FormLocationView) {
                ((FormLocationView) viewItem).setCanEdit(isCanEdit);
            } else if (viewItem instanceof FormSingleSelect) {
                ((FormSingleSelect) viewItem).setCanEdit(isCanEdit);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Shows the leave-page dialog when any widget reports a change. Otherwise the default back
        // handling runs.
        if (needAlertDialog()) {
            BackDialogUtil.alertDialog(RecordInfoActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Uses each widget's own isChanged instead of comparing against formInfoBean as
     * getVerifyChangeContent does. An empty container returns false.
     */
    private boolean needAlertDialog() {
        View viewItem;
        for (int i = 0; i < ll_container.getChildCount(); i++) {
            viewItem = ll_container.getChildAt(i);
            if (viewItem instanceof FormSingleLineTextView) {
                if (((FormSingleLineTextView) viewItem).isChanged()) {
                    return true;
                }
            } else if (viewItem instanceof FormCheckboxView) {
                if (((FormCheckboxView) viewItem).isChanged()) {
                    return true;
                }
            } else if (viewItem instanceof FormMultipleLineTextView) {
                if (((FormMultipleLineTextView) viewItem).isChanged()) {
                    return true;
                }
            } else if (viewItem instanceof FormNumberTextView) {
                if (((FormNumberTextView) viewItem).isChanged()) {
                    return true;
                }
            } else if (viewItem instanceof FormSelectDateView) {
                if (((FormSelectDateView) viewItem).isChanged()) {
                    return true;
                }
            } else if (viewItem instanceof FormUploadPicView) {
                if (((FormUploadPicView) viewItem).isChanged()) {
                    return true;
                }
            } else if (viewItem instanceof FormLocationView) {
                if (((FormLocationView) viewItem).isChanged()) {
                    return true;
                }
            } else if (viewItem instanceof FormSingleSelect) {
                if (((FormSingleSelect) viewItem).isChanged()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageId() {
        // Returns this page's fixed identifier.
        return "page_record_sheet_detail";
    }
}
