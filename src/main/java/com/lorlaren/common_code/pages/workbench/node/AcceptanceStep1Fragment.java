/*
 * Fragment for step one of adding an acceptance: it builds one WJCheckItemView per acceptance node
 * passed in its arguments, forwards event-bus photo and sample-dialog events and activity results
 * to those views, validates and serializes their state, and submits it. On success it hands the
 * server summary and request params to the hosting AcceptanceStepActivity for step two. Unsent
 * edits are saved to shared preferences on pause under a per-user, per-project, per-node key and
 * offered back through a dialog when the page is not opened from the dynamic page. initView must
 * find llContainer before calling initParams, because initParams builds the item views into it.
 */
package com.lorlaren.common_code.pages.workbench.node;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AcceptanceNode;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.PutDataSignRecord;
import com.lorlaren.common_code.bean.SubmitInspctBean;
import com.lorlaren.common_code.bean.Summary;
import com.lorlaren.common_code.callback.AcceptanceNodeEvent;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.OnAlertDialogFragmentEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJCheckItemView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * Description : 添加验收 步骤一
 */

public class AcceptanceStep1Fragment extends AppBaseFragment {

    private LinearLayout llContainer;
    /**
     * Nodes read from the "NODE_IDS" argument; each becomes one check-item view, in list order.
     */
    private ArrayList<AcceptanceNode> acceptanceNodes;
    /**
     * Stays 0 when the "node_id" argument is absent; it is sent as node_id and is part of the
     * draft key.
     */
    private int projectNodeId = 0;
    private String projectId;
    private WJBlueButton buttonPanel;
    /**
     * Views in the same order as acceptanceNodes; every validation, save, restore and
     * event-dispatch loop walks this list.
     */
    private List<WJCheckItemView> wjCheckItemViews = new ArrayList<>();
    private SwipyRefreshLayout mSwipeRefreshLayout;

    private DynamicBean dynamicBean; //是否为从动态页面过来
    private String prev_id;
    /**
     * Filled asynchronously by GetSiteStatus, so it may still be null when the user submits;
     * submitData then sends an empty csr_customer_id.
     */
    private ProjectBase projectBase;

    /**
     * Shared-preferences key for the unsent draft; it stays null if the fragment had no arguments.
     */
    private String inputSpKey;

    public static AcceptanceStep1Fragment newInstance() {
        return new AcceptanceStep1Fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy so the @Subscribe handlers below
        // receive events for the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acceptance_step1;
    }

    @SuppressWarnings("unchecked")
    private void initParams() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Unchecked cast: the caller must put an ArrayList of AcceptanceNode under "NODE_IDS",
            // or the class cast fails here.
            acceptanceNodes = (ArrayList<AcceptanceNode>) bundle.getSerializable("NODE_IDS");
            projectNodeId = bundle.getInt("node_id", 0);
            projectId = bundle.getString("project_id");
            String dynamicJson = bundle.getString("dynamic");
            // Only when "dynamic" JSON is present is prev_id set, which later suppresses the
            // draft-restore dialog in initData.
            if (!TextUtils.isEmpty(dynamicJson)) {
                dynamicBean = JsonConverter.parseObjectFromJsonString(dynamicJson, DynamicBean.class);
                prev_id = dynamicBean.getEvent_id();
            }
            // Plain concatenation with no separators, e.g. user 12, project "34", node 5 gives
            // "add_accept_1_dynamic_input_sp_key12345".
            inputSpKey = "add_accept_1_dynamic_input_sp_key" + LoginUtil.getUserId(mContext) + projectId + projectNodeId;
            initData(acceptanceNodes);
        }
    }


    @Override
    protected void initView(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Pulling only clears the spinner; no data is reloaded.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        llContainer = view.findViewById(R.id.ll_container);
        buttonPanel = view.findViewById(R.id.button_panel);
        buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
        // Must run after llContainer is assigned, since initData adds the item views to it.
        initParams();
        new GetSiteStatus(mContext, projectId + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase projectBase) {
                AcceptanceStep1Fragment.this.projectBase = projectBase;
            }
        });
    }

    //将拍摄的照片路径分发给各检查项
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        for (WJCheckItemView wjCheckItemView : wjCheckItemViews) {
            // Every view receives the same paths; which view keeps them is decided inside
            // WJCheckItemView.
            wjCheckItemView.setPath(event.getSrcPath(), event.getWaterMarkPath());
            wjCheckItemView.setSamplePhotoPath(event.getSrcPath(), event.getWaterMarkPath());
        }
    }

    //需要弹出效果图对话框
    @Subscribe
    public void onShowDialogFragment(OnAlertDialogFragmentEvent event) {
        for (WJCheckItemView wjCheckItemView : wjCheckItemViews) {
            // Broadcast to all views with the demo image id; each view decides whether it owns the
            // dialog.
            wjCheckItemView.showDialogFragment(event.getDemoImgId());
        }
    }

    private void initData(List<AcceptanceNode> acceptanceNodes) {
        // Clearing both the list and the container first keeps them in sync if initData runs
        // again.
        wjCheckItemViews.clear();
        llContainer.removeAllViews();
        for (int index = 0; index < acceptanceNodes.size(); index++) {
            WJCheckItemView wjCheckItemView = new WJCheckItemView(mContext);
            // Local pictures are kept after upload so they can still be saved in a draft;
            // cleanCachePic removes them only after a successful submit.
            wjCheckItemView.setAutoCleanPic(false);
            wjCheckItemView.setData(acceptanceNodes.get(index), index);
            llContainer.addView(wjCheckItemView);
            wjCheckItemViews.add(wjCheckItemView);
        }
        //读取公司配置中的检查项图片设置
        NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String bodyValue) {
                List<ClueConfig.DictBean> dictBeans = JsonConverter.parseListFromJsonString(bodyValue, ClueConfig.DictBean.class);
                if (dictBeans == null || dictBeans.isEmpty()) {
                    return;
                }
                ClueConfig.DictBean dictBean = dictBeans.get(0);
                if (dictBean != null) {
                    // Only the first dict bean is used; its diary_photo string is Java-unescaped
                    // before being parsed as a JSON integer list.
                    List<Integer> list = JsonConverter.parseListFromJsonString(StringEscapeUtils.unescapeJava(dictBean.getDiary_photo()), Integer.class);
                    for (WJCheckItemView wjCheckItemView : wjCheckItemViews) {
                        wjCheckItemView.setInspectPhoto(list);
                    }
                }
            }
        });
        // The restore dialog appears only for pages not opened from a dynamic entry with an event
        // id.
        if (dynamicBean == null || TextUtils.isEmpty(prev_id)) {
            checkInputValue();
        }
    }

    /**
     * True when any item ended with status "20"; passed to step two so it knows the inspection has
     * an abnormal item.
     */
    private boolean abnormal;

    private void submitData() {
        String inspctData = getInspctData();
        // Reset after validation so a previous submit's result never carries over.
        abnormal = false;
        if (inspctData == null) return;
        // "[]" means no item has status "10" or "20": the request is skipped and step two opens
        // with no summary or params.
        if (inspctData.equals("[]")) {
            if (getActivity() != null)
                ((AcceptanceStepActivity) getActivity()).switchStep2Fragment(null, null, abnormal);
            return;
        }
        // Disabled to block double submits; each failure branch below re-enables it except
        // relogin, which leaves the page.
        buttonPanel.setClickEnable(false);

        final RequestParams inspectParams = new RequestParams();
        inspectParams.put("node_id", String.valueOf(projectNodeId));
        inspectParams.put("project_id", projectId + "");
        inspectParams.put("csr_customer_id", projectBase != null ? projectBase.getCsr_customer_id() + "" : "");

        if (inspctData != null) {
            inspectParams.put("check_items", inspctData);
        }
        // Copies every request param into eventData, which is inherited from the base fragment.
        for (String key : inspectParams.keySet()) {
            eventData.put(key, inspectParams.get(key));
        }
        GeneralServiceBiz.getInstance(mContext).submitInspectText(inspectParams, new Observer<BaseResponse<Summary>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                buttonPanel.setClickEnable(true);
            }

            @Override
            public void onNext(BaseResponse<Summary> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Local photos are deleted only after the server accepted the data, so a
                    // failed submit keeps them for retry.
                    cleanCachePic();
                    if (getActivity() != null) {
                        AcceptanceStepActivity acceptanceStepActivity = ((AcceptanceStepActivity) getActivity());
                        for (WJCheckItemView itemView : wjCheckItemViews) {
                            // Status "20" on any view marks the whole acceptance abnormal; the
                            // loop stops at the first one.
                            if (itemView.getStatus().equals("20")) {
                                abnormal = true;
                                break;
                            }
                        }
                        acceptanceStepActivity.switchStep2Fragment(response.getData(), inspectParams, abnormal);
                    }
                    // Notifies other subscribers that step 1 finished.
                    EventBus.getDefault().post(new AcceptanceNodeEvent(1));
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), response.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), response.getDescription());
                    buttonPanel.setClickEnable(true);
                } else {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), response.getDescription());
                    buttonPanel.setClickEnable(true);
                }
            }
        });
    }

    private void cleanCachePic() {
        for (WJCheckItemView wjCheckItemView : wjCheckItemViews) {
            wjCheckItemView.cleanLocalPic();
        }
    }

    /**
     * Returns null after showing a toast when any check fails, otherwise a JSON array of the items
     * whose status is "10" or "20". Checks run per item in order, so the first failing item
     * decides the message. Example with three items where item 2 is required and still "0":
     * emptyCount becomes 1 at index 1 and the "required" toast appears at index 2, unless item 3
     * is still uploading, which is reported first.
     */
    private String getInspctData() {
        List<SubmitInspctBean> beans = new ArrayList<>();
        int emptyCount = 0;
        for (int index = 0; index < wjCheckItemViews.size(); index++) {
            WJCheckItemView wjCheckItemView = wjCheckItemViews.get(index);
            SubmitInspctBean submitInspctBean = new SubmitInspctBean();
            submitInspctBean.setId(wjCheckItemView.getCheck_id());
            submitInspctBean.setStatus(wjCheckItemView.getStatus());
            submitInspctBean.setAttach_list(wjCheckItemView.getAttachList());
            // Items still at "0" are validated but not sent.
            if (wjCheckItemView.getStatus().equals("10") || wjCheckItemView.getStatus().equals("20")) {
                beans.add(submitInspctBean);
            }
            if (wjCheckItemView.isUploading()) {
                ToastView.showAutoDismiss(mContext, "图片正在上传");
                return null;
            }
            if (wjCheckItemView.getStatus().equals("0") && wjCheckItemView.getInputMust()) {
                emptyCount++;
            }
            // Missing required items are only reported once the last item is reached, after all
            // earlier items passed the upload and photo checks.
            if (index == wjCheckItemViews.size() - 1 && emptyCount > 0) {
                ToastView.showAutoDismiss(mContext, "检查项必填项不能为空");
                return null;
            }
            // needUploadPhoto 2 names the item missing its photos; 1 asks the user to confirm a
            // demo photo.
            if (wjCheckItemView.needUploadPhoto() == 2) {
                ToastView.showAutoDismiss(mContext, wjCheckItemView.getTitle() + " 未上传图片");
                return null;
            }
            if (wjCheckItemView.needUploadPhoto() == 1) {
                ToastView.showAutoDismiss(mContext, getResources().getString(R.string.confirm_upload_demo_photo));
                return null;
            }
        }
        // Circular-reference detection is off so fastjson writes repeated objects in full instead
        // of as "$ref" links.
        return JSON.toJSONString(beans, SerializerFeature.DisableCircularReferenceDetect);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (WJCheckItemView wjCheckItemView : wjCheckItemViews) {
            // Each view receives every result; filtering by request code happens inside the view.
            wjCheckItemView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * True as soon as one view reports a change; onPause uses this to decide between saving and
     * clearing the draft.
     */
    public boolean needAlertDialog() {
        for (WJCheckItemView wjCheckItemView : wjCheckItemViews) {
            if (wjCheckItemView.ischanged()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page with changes saves a draft; leaving without changes deletes any old
        // draft so it is not offered again.
        if (needAlertDialog()) {
            saveInputData();
        } else {
            AppInfoSPUtil.clearProgressInput(mContext, inputSpKey);
        }
    }

    /**
     * Unlike getInspctData this does no validation, keeps every non-"0" status and stores
     * getAllSelectList, which includes pictures not yet uploaded.
     */
    private String getInspctDataToSave() {
        List<SubmitInspctBean> beans = new ArrayList<>();
        for (int index = 0; index < wjCheckItemViews.size(); index++) {
            SubmitInspctBean submitInspctBean = new SubmitInspctBean();
            submitInspctBean.setId(wjCheckItemViews.get(index).getCheck_id());
            submitInspctBean.setStatus(wjCheckItemViews.get(index).getStatus());
            submitInspctBean.setAttach_list(wjCheckItemViews.get(index).getAllSelectList());
            if (!submitInspctBean.getStatus().equals("0")) {
                beans.add(submitInspctBean);
            }
        }
        return JsonConverter.toJsonString(beans);
    }

    private void saveInputData() {
        PutDataSignRecord putDataSignRecord = new PutDataSignRecord();
        putDataSignRecord.setInspect_items(getInspctDataToSave());
        AppInfoSPUtil.saveSignInput(mContext, inputSpKey, putDataSignRecord);
    }

    private void checkInputValue() {
        // A null record means no draft exists and no dialog is shown.
        final PutDataSignRecord putDataSignRecord = AppInfoSPUtil.getSignInput(mContext, inputSpKey);
        if (putDataSignRecord != null) {
            new AlertDialogUtil.AlertDialogBuilder()
                    .setContent("是否导入上次编辑内容？")
                    .setLeftBtnStr("放弃").setRightBtnStr("导入")
                    .setCancelable(false)
                    .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {
                            // Discarding deletes the draft; importing leaves it stored until the
                            // next onPause overwrites or clears it.
                            AppInfoSPUtil.clearProgressInput(mContext, inputSpKey);
                        }

                        @Override
                        public void onRightButtonClickListener() {
                            putInputValue(putDataSignRecord);
                        }
                    });
        }
    }

    private void putInputValue(PutDataSignRecord putDataSignRecord) {
        // Each saved item is applied to every view whose check id matches; saved items with no
        // matching view are ignored.
        if (putDataSignRecord != null && !TextUtils.isEmpty(putDataSignRecord.getInspect_items())) {
            List<SubmitInspctBean> items = JsonConverter.parseListFromJsonString(putDataSignRecord.getInspect_items(), SubmitInspctBean.class);
            if (items != null) {
                for (SubmitInspctBean item : items) {
                    for (int index = 0; index < wjCheckItemViews.size(); index++) {
                        if (item.getId().equals(wjCheckItemViews.get(index).getCheck_id())) {
                            wjCheckItemViews.get(index).setDataSignData(item);
                        }
                    }
                }
            }
        }
    }
    /**
     页面id
     page_site_plan_add_acceptance_node
     页面路径
     验收节点内节点信息填写页
     */

    @Override
    public String getPageId() {
        return "page_site_plan_add_acceptance_node";
    }
}
