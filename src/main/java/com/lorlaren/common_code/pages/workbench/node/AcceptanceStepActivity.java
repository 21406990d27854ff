/*
 * Runs a two-step acceptance flow for one project node and picks either a checklist fragment or a
 * record-and-submit fragment to show. Start-up reads the node, an optional dynamic record and
 * photo paths from the intent extras, then fetches the site's base info. After that it checks
 * location permission and the system location mode before it starts location updates and requests
 * the node's inspection items. The item statuses, any locally saved draft and the dynamic record
 * decide which fragment is shown, and the field fragment then drives the header buttons and back
 * handling. Each location fix is stored and checked against the site's sign-in radius, which can
 * raise a blocking out-of-range dialog when the company config asks for location.
 */
package com.lorlaren.common_code.pages.workbench.node;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.raltetor.base.common.baiduMap.LocationService;
import com.raltetor.base.common.pages.BaseFragment;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AcceptanceNode;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.bean.PutDataAddProgress;
import com.lorlaren.common_code.bean.Summary;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteMapBySignActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observer;

public class AcceptanceStepActivity extends AppBaseActivity {
    public Context mContext;
    private HeadView mHeadView;
    private RequestParams requestParams;
    /**
     * Node id from the intent's ProjectNodeInfo; it stays 0 when no node was passed, and that 0 is
     * still sent as node_id and built into the draft key.
     */
    private int projectNodeId = 0;
    private ProjectNodeInfo projectNodeInfo;       //项目节点信息
    private String projectId;                      //项目id
    private String projectNodeName;                //节点名称
    private ProjectBase projectBase;               //site基本信息
    private String longitude;                      //当前地图位置经度信息；
    private String latitude;                       //当前地图位置纬度信息；
    private String address;                        //当前地址信息；

    /**
     * The step fragment currently in the container, or null until the first list response is
     * handled; back handling, the header's right text and location pushes all branch on its type.
     */
    private BaseFragment fragment = null;

    /**
     * Photo lists decoded from JSON extras in initParams and passed on to step two only when both
     * are non-null.
     */
    private List<String> photoPath = new ArrayList<>();
    private List<String> waterphotoPath = new ArrayList<>();
    /**
     * Present only when a dynamic JSON extra was supplied; together with prev_id it switches the
     * list request, the status handling and the step choice to dynamic mode.
     */
    private DynamicBean dynamicBean;
    private String prev_id;

    //标记是否已查询过列表数据
    private boolean isImport = false;
    /**
     * Excess distance last shown in the out-of-range dialog, used to skip redrawing when a new fix
     * moves it by less than 5.
     */
    private int oldDistance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The three init calls must run in this order: initHead creates mHeadView, which later
        // callbacks use, and initView needs projectId from initParams for the site status request.
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_acceptance_step);
        //初始化参数信息
        initParams();
        //初始化头部信息
        initHead();
        //定位及工地信息初始化
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any open dialog from AlertDialogUtil, whether it is the draft-import prompt or
        // the distance dialog; onResume then rebuilds the import prompt by loading the list again.
        AlertDialogUtil.dismissDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the import dialog was closed in onPause before a choice was made, the list is loaded
        // again so the dialog is shown once more.
        if (isImport && fragment == null) {
            isImport = false;
            getProjectNodeList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates and removes the listener so fixes no longer arrive after the activity is
        // gone; setDistanceText may already have done this once the user came inside the radius.
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(mListener); //注销掉监听
        }
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        requestParams = new RequestParams();
        // Extras are null when startActivity was called with a null item, because nothing was put
        // on the intent; all ids then keep their defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectNodeInfo = (ProjectNodeInfo) bundle.getSerializable("project_info");
            if (projectNodeInfo != null) {
                projectId = projectNodeInfo.getProject_id();
                projectNodeId = projectNodeInfo.getId();
                projectNodeName = projectNodeInfo.getName();
            }

            // Every string extra lives in this same bundle, because intent.putExtra and
            // intent.putExtras both write to the intent's one extras bundle.
            String dynamic = bundle.getString("dynamic");
            if (!TextUtils.isEmpty(dynamic)) {
                dynamicBean = JsonConverter.parseObjectFromJsonString(dynamic, DynamicBean.class);
                // The dynamic record's event id becomes prev_id, which is sent with the list
                // request and also blocks the draft-import prompt.
                prev_id = dynamicBean.getEvent_id();
            }

            String photoJson = bundle.getString("photo_path");
            String photoWarterJson = bundle.getString("photo_water_path");
            photoPath = JsonConverter.parseListFromJsonString(photoJson, String.class);
            waterphotoPath = JsonConverter.parseListFromJsonString(photoWarterJson, String.class);
        }
    }

    /**
     * 初始化头部信息
     */
    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        // The left button asks to confirm leaving only when the current step fragment reports
        // unsaved input; with no fragment set yet the click does nothing.
        mHeadView.setRightTextBgStatue(true);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (fragment instanceof AcceptanceStep1Fragment) {
                    AcceptanceStep1Fragment step1Fragment = (AcceptanceStep1Fragment) fragment;
                    if (step1Fragment.needAlertDialog()) {
                        BackDialogUtil.alertDialog(AcceptanceStepActivity.this);
                    } else {
                        AcceptanceStepActivity.this.finish();
                    }
                } else if (fragment instanceof AcceptanceStep2Fragment) {
                    AcceptanceStep2Fragment step2Fragment = (AcceptanceStep2Fragment) fragment;
                    if (step2Fragment.needAlertDialog()) {
                        BackDialogUtil.alertDialog(AcceptanceStepActivity.this);
                    } else {
                        AcceptanceStepActivity.this.finish();
                    }
                }
            }
        });
    }


    private void initView() {
        // Starts from the last location stored by LocationSPUtil, so the fragments have a value
        // before the first fresh fix; a fallback message stands in when no address was stored.
        String savedAddress = LocationSPUtil.getAddress(this);
        if (!TextUtils.isEmpty(savedAddress)) {
            address = savedAddress;
        } else {
            address = "定位失败，请刷新重试";
        }

        longitude = LocationSPUtil.getLongitude(this) + "";
        latitude = LocationSPUtil.getLatitude(this) + "";

        // The location service is set up and registered here but not started; showGPSCHeck starts
        // it only after permission and location mode checks.
        locationService = new LocationService(getApplicationContext(), 3 * 1000);
        //注册监听
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());

        // Everything after this waits for the site info: the first distance check needs
        // projectBase's coordinates and radius, and only then does the permission and list loading
        // chain begin.
        new GetSiteStatus(mContext, projectId + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase infoBean) {
                projectBase = infoBean;

                setDistanceText();
                checkLocationPermission();
            }
        });
    }

    private void showGPSCHeck() {
        // LOCATION_MODE 0 means location is switched off; below API 19 the setting is not read, so
        // the mode stays 0 and the prompt is always shown.
        int locationMode = 0;
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            try {
                locationMode = Settings.Secure.getInt(this.getContentResolver(),
                        Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (locationMode != 0) {
            // With location on, updates start and the inspection items are requested right away,
            // without waiting for a first fix.
            locationService.start();
            getProjectNodeList();
        } else {
            new AlertDialogUtil.AlertDialogBuilder()
                    .setContent("请打开位置信息或GPS定位以提高定位精确度").setLeftBtnStr("取消")
                    .setRightBtnStr("确定").setCancelable(false)
                    .showAlertDialog(AcceptanceStepActivity.this,
                            new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {
                                    // On cancel, the company config decides: if its first
                                    // dictionary entry requires location the page closes,
                                    // otherwise loading goes on using the stored location.
                                    NoticeConfigUtil.getInstance().getCmpConfigById(AcceptanceStepActivity.this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
                                        @Override
                                        public void asyncConfig(String content) {
                                            List<ClueConfig.DictBean> dictBeanList = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                                            ClueConfig.DictBean dictBean = dictBeanList.isEmpty() ? null : dictBeanList.get(0);
                                            if (dictBean != null && dictBean.getDiary_location()) {
                                                finish();
                                            } else {
                                                getProjectNodeList();
                                                setDistanceText();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // Request code 40 sends the user back through
                                    // checkLocationPermission in onActivityResult, so the mode is
                                    // checked again after returning from settings.
                                    startActivityForResult(intent, 40);
                                }
                            });

        }
    }

    /**
     * 获取地图位置使用权限
     */
    public void checkLocationPermission() {
        // Both fine and coarse permission are needed to go on; before API 23 permissions are
        // granted at install time, so the GPS check runs directly.
        if (ActivityUtil.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                && ActivityUtil.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showGPSCHeck();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 803);
            } else {
                showGPSCHeck();
            }
        }
    }

    /**
     * 权限申请返回
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 803 with exactly two results, both 0 (granted), counts as success; any
        // denial or other code falls through to the config check.
        if (requestCode == 803
                && grantResults.length == 2
                && grantResults[0] == 0
                && grantResults[1] == 0) {
            showGPSCHeck();
        } else {
            // With permission denied, location updates never start; if the config requires
            // location the page closes, otherwise the item list still loads.
            NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
                @Override
                public void asyncConfig(String content) {
                    List<ClueConfig.DictBean> dictBeanList = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                    ClueConfig.DictBean dictBean = dictBeanList.isEmpty() ? null : dictBeanList.get(0);
                    if (dictBean != null && dictBean.getDiary_location()) {
                        finish();
                    } else {
                        getProjectNodeList();
                    }
                }
            });
        }
    }

    /**
     * 设置右边文字
     */
    private void setHeadRightText() {
        // Only step two gets a "提交" action on the right; step one and the empty state clear the
        // right text.
        if (fragment instanceof AcceptanceStep2Fragment) { //第二页
            mHeadView.setRightText("提交", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {

                    // The type is checked again at click time because fragment can change after
                    // the listener was set.
                    if (fragment instanceof AcceptanceStep2Fragment) { //第二页
                        //提交数据
                        ((AcceptanceStep2Fragment) fragment).submitData(new AcceptanceStep2Fragment.OnUpdateButtonState() {
                            @Override
                            public void start() {
                                mHeadView.setRightTextBgStatue(false);
                            }

                            @Override
                            public void end() {
                                mHeadView.setRightTextBgStatue(true);
                            }
                        });
                    }
                }
            });
        } else {
            mHeadView.setRightText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the location settings screen (code 40) repeats the permission and mode
        // checks; every result is also forwarded to the current fragment, for example for photo
        // picks.
        if (requestCode == 40) {
            checkLocationPermission();
        }
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 根据节点信息获取查验项
     */
    private void getProjectNodeList() {
        // Runs at most once per load cycle: checkInputValue sets isImport, and only onResume
        // clears it, when no fragment was ever shown.
        if (isImport) {
            //已经查询过，不再继续执行
            return;
        }
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        // requestParams is a field reused across calls, so prev_id is removed explicitly when
        // empty to avoid sending a value left from an earlier request.
        requestParams.put("project_id", projectId + "");
        requestParams.put("node_id", projectNodeId + "");
        requestParams.put("type", "1");

        if (!TextUtils.isEmpty(prev_id)) {
            requestParams.put("prev_id", prev_id);
        } else {
            requestParams.remove("prev_id");
        }

        GeneralServiceBiz.getInstance(mContext).getProjectInspectItemList(requestParams,
                new Observer<BaseResponse<List<AcceptanceNode>>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network error closes the page, because without the item list no step
                        // can be chosen.
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showNetWorkExceptionAutoDissmiss(AcceptanceStepActivity.this, e);
                        finish();
                    }

                    @Override
                    public void onNext(BaseResponse<List<AcceptanceNode>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // In dynamic mode, rejected photos are stripped; otherwise every item
                            // whose status parses equal to "10" is rewritten to the parsed "100",
                            // which initData then reads as complete.
                            if (dynamicBean != null && !TextUtils.isEmpty(prev_id)) {
                                removeNoPassPic(result.getData());
                            } else {
                                for (AcceptanceNode acceptanceNode : result.getData()) {
                                    if (acceptanceNode.getStatus() == DataUtils.geParseNumber("10")) {
                                        acceptanceNode.setStatus(DataUtils.geParseNumber("100"));
                                    }
                                }
                            }
                            // The cast works only when the response list is an ArrayList, which
                            // initData and the fragment bundle rely on as a Serializable list.
                            checkInputValue((ArrayList<AcceptanceNode>) result.getData());

                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(mContext, result.getDescription());
                            // A relogin code shows the server message and forces a return to
                            // login; other failure codes only show the message and leave the page
                            // without a fragment.
                            LoginActivity.startActivityForceExit(mContext);
                        } else {
                            ToastView.showAutoDismiss(mContext, result.getDescription());
                        }
                    }
                });
    }

    /**
     * Removes or resets attachments whose original image id appears in the dynamic record's
     * audit_error JSON list; a null parse result counts as an empty list, so nothing is changed.
     */
    private void removeNoPassPic(List<AcceptanceNode> acceptanceNodes) {
        List<Integer> errorIds = JsonConverter.parseListFromJsonString(dynamicBean.getAudit_error(), Integer.class);
        if (errorIds == null) {
            errorIds = new ArrayList<>();
        }

        for (AcceptanceNode errorNode : acceptanceNodes) {
            // An iterator is used so attachments can be removed safely during the loop.
            Iterator<AttachListBean> iterator = errorNode.getAttach_list().iterator();
            while (iterator.hasNext()) {
                AttachListBean attach = iterator.next();
                if (attach.getOrigin_img() != null) {

                    if (errorIds.contains(attach.getOrigin_img().getId())) {
                        // For example, with audit_error [5] and an attachment whose origin image
                        // id is 5, a demo image id of 0 removes the attachment, while a demo image
                        // id of 7 keeps it but clears its water and origin images so only the demo
                        // slot remains.
                        if (attach.getDemo_img() == null || attach.getDemo_img().getId() == 0) {
                            iterator.remove();
                        } else {
                            attach.setWater_img(null);
                            attach.setOrigin_img(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * 验证输入值
     *
     * @param nodeList
     */
    private void checkInputValue(final ArrayList<AcceptanceNode> nodeList) {
        // Set before any dialog is shown, so a second call to getProjectNodeList returns early
        // while the prompt is open.
        isImport = true;
        //查询是否有本地编辑数据，然后是否导入
        final String inputSpKey = "add_accept_2_dynamic_input_sp_key" + LoginUtil.getUserId(mContext)
                + projectId + projectNodeId;
        PutDataAddProgress progressSignNoteInput = AppInfoSPUtil.getProgressInput(mContext, inputSpKey);
        // The import prompt appears only outside dynamic mode; in dynamic mode any stored draft is
        // left in place and ignored.
        if (progressSignNoteInput != null
                && TextUtils.isEmpty(prev_id)) {
            new AlertDialogUtil.AlertDialogBuilder()
                    .setContent("是否导入上次编辑内容？").setLeftBtnStr("放弃").setRightBtnStr("导入")
                    .setCancelable(false)
                    .showAlertDialog(AcceptanceStepActivity.this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {
                            // "放弃" deletes the stored draft and continues with the server's item
                            // list.
                            AppInfoSPUtil.clearSignInput(mContext, inputSpKey);
                            initData(nodeList);
                            getDiaryPublishCheck();
                        }

                        @Override
                        public void onRightButtonClickListener() {
                            // "导入" passes an empty list, and initData sends an empty list straight
                            // to step two, which is where the saved input is expected to be picked
                            // up.
                            initData(new ArrayList<AcceptanceNode>());
                            getDiaryPublishCheck();
                        }
                    });
        } else {  //检查当前进度节点是 step1 还是step2
            // Both branches end the same way: a fragment is chosen, then the publish check runs
            // without waiting for the fragment.
            initData(nodeList);
            getDiaryPublishCheck();
        }
    }

    /**
     * 初始化进入哪个节点
     *
     * @param nodeList
     */
    private void initData(ArrayList<AcceptanceNode> nodeList) {
        // No inspection items means there is nothing to check, so step two opens at once with no
        // summary, no params and abnormal set to false.
        if (nodeList.size() == 0) { // 没有查验项直接进入第二步
            switchStep2Fragment(null, null, false);
        } else {
            // Outside dynamic mode, step two is chosen only when every item has status 100: the
            // loop stops at the first other status and sets needStep2 only when it reaches the
            // last index.
            if (dynamicBean == null || TextUtils.isEmpty(prev_id)) {
                //否则根据进度节点，判断
                boolean needStep2 = false;
                for (int i = 0; i < nodeList.size(); i++) {
                    if (nodeList.get(i).getStatus() == 100) {
                        // For example, statuses [100, 100, 100] open step two, while [100, 50,
                        // 100] stop at index 1 and open step one; a single item with status 100
                        // also opens step two.
                        if (i == nodeList.size() - 1 && nodeList.get(i).getStatus() == 100) { //最后一个也都是进度100%
                            needStep2 = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (needStep2) {
                    switchStep2Fragment(null, null, false);
                    return;
                }
            }

            // In dynamic mode a non-empty list always reaches step one, even when every item is
            // complete.
            mHeadView.setTitle(projectNodeName);
            // The right icon opens the acceptance standard for this node and is hidden again in
            // switchStep2Fragment.
            mHeadView.setRightOneBtn(R.mipmap.icon_exclamation_mark, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    AcceptanceStandardActivity.startActivity(AcceptanceStepActivity.this, projectNodeId + "");
                }
            });
            //第一页
            AcceptanceStep1Fragment step1Fragment = AcceptanceStep1Fragment.newInstance();
            Bundle bundle = new Bundle();
            // The location values are whatever is known at this moment; unlike step two, step one
            // is not sent later fixes from the listener.
            bundle.putSerializable("NODE_IDS", nodeList);
            bundle.putInt("node_id", projectNodeId);
            bundle.putString("project_id", projectId);
            bundle.putString("node_name", projectNodeName);
            bundle.putString("longitude", longitude);
            bundle.putString("latitude", latitude);
            bundle.putString("address", address);
            bundle.putString("dynamic", JsonConverter.toJsonString(dynamicBean));

            step1Fragment.setArguments(bundle);
            fragment = step1Fragment;
            // commitNow attaches the fragment right away, so the header and fragment field match
            // the container before setHeadRightText runs.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                    .commitNow();

            setHeadRightText();
        }
    }

    /**
     * Opens the flow with photos taken beforehand; both lists travel as JSON strings and are
     * decoded again in initParams.
     */
    public static void startActivity(Context context, ProjectNodeInfo item, List<String> photoPath,
                                     List<String> waterPhotoPath) {
        Intent intent = new Intent(context, AcceptanceStepActivity.class);
        // With a null item no extras are added at all, so the new page also gets no photo paths.
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("project_info", item);
            intent.putExtra("photo_path", JsonConverter.toJsonString(photoPath));
            intent.putExtra("photo_water_path", JsonConverter.toJsonString(waterPhotoPath));

            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the flow for an existing dynamic record; its JSON carries the event id and audit_error
     * list used in dynamic mode.
     */
    public static void startActivity(Context context, ProjectNodeInfo item, DynamicBean dynamicBean) {
        Intent intent = new Intent(context, AcceptanceStepActivity.class);
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("project_info", item);
            intent.putExtra("dynamic", JsonConverter.toJsonString(dynamicBean));
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * 切换到第二步界面
     */
    public void switchStep2Fragment(Summary summary, RequestParams requestParams, boolean forceSubmit) {
        mHeadView.setTitle("验收记录");
        mHeadView.setRightOneBtnGone();
        // The site name goes in as the subtitle only once the site info has arrived and has a
        // name.
        if (projectBase != null && !TextUtils.isEmpty(projectBase.getName())) {
            HeadViewUtil.setSubtitleCustomerInfo(mHeadView, projectBase.getName(), "", "", null);
        }

        final AcceptanceStep2Fragment step2Fragment = AcceptanceStep2Fragment.newInstance();
        // fragment is set before the transaction so location fixes arriving during the switch
        // already go to the new fragment.
        fragment = step2Fragment;
        //传递参数
        Bundle bundle = new Bundle();
        bundle.putString("site_id", projectId);
        // Step two receives the node id as an int under "NODE_IDS", while step one uses that key
        // for the item list.
        bundle.putInt("NODE_IDS", projectNodeId);
        bundle.putString("node_name", projectNodeName);
        bundle.putString("intent_summary", JsonConverter.toJsonString(summary));
        bundle.putString("intent_request_params", JsonConverter.toJsonString(requestParams));
        bundle.putString("longitude", longitude);
        bundle.putString("latitude", latitude);
        bundle.putString("address", address);
        bundle.putString("dynamic", JsonConverter.toJsonString(dynamicBean));
        bundle.putBoolean("abnormal", forceSubmit);

        // Photo paths are passed only when both lists decoded; otherwise the fragment gets neither
        // key.
        if (photoPath != null && waterphotoPath != null) {
            bundle.putString("photo_path", JsonConverter.toJsonString(photoPath));
            bundle.putString("photo_water_path", JsonConverter.toJsonString(waterphotoPath));
        }

        step2Fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, step2Fragment)
                .commitNow();

        setHeadRightText();
    }

    /**
     * Replaces the container with a new step-one fragment that gets no arguments; the fragment
     * field, title and header buttons are left unchanged.
     */
    public void switchStep1Fragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, AcceptanceStep1Fragment.newInstance())
                .commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Same rule as the header's back button: confirm when the step fragment reports unsaved
        // input, otherwise close; with no fragment set, the back press is used up without any
        // action.
        if (fragment instanceof AcceptanceStep1Fragment) {
            AcceptanceStep1Fragment step1Fragment = (AcceptanceStep1Fragment) fragment;
            if (step1Fragment.needAlertDialog()) {
                BackDialogUtil.alertDialog(this);
            } else {
                super.onBackPressed();
            }
        } else if (fragment instanceof AcceptanceStep2Fragment) {
            AcceptanceStep2Fragment step2Fragment = (AcceptanceStep2Fragment) fragment;
            if (step2Fragment.needAlertDialog()) {
                BackDialogUtil.alertDialog(this);
            } else {
                super.onBackPressed();
            }
        }

    }

    //监听百度地图返回数据
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // The fix is stored first because setDistanceText reads the current point back from
            // LocationSPUtil rather than from this object.
            LocationSPUtil.saveLocationMsg(AcceptanceStepActivity.this, location);
            String savedAddress = LocationSPUtil.getAddress(AcceptanceStepActivity.this);
            if (!TextUtils.isEmpty(savedAddress)) {
                address = savedAddress;
            } else {
                address = "定位失败，请刷新重试";
            }
            longitude = location.getLongitude() + "";
            latitude = location.getLatitude() + "";

            setDistanceText();

            // Only step two gets live updates; step one keeps the position it received when it was
            // created.
            if (fragment instanceof AcceptanceStep2Fragment) {
                ((AcceptanceStep2Fragment) fragment).setLocationMsg(latitude, longitude, address);
            }
        }
    };

    private LocationService locationService;

    /**
     * Compares the stored current position with the site's sign-in point and either shows an
     * out-of-range dialog or stops further updates once inside the radius.
     */
    private void setDistanceText() {
        try {
            LatLng curPoint = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(this)),
                    Double.parseDouble(LocationSPUtil.getLongitude(this)));//当前地址

            LatLng signPoint = new LatLng(projectBase.getLatitude(), projectBase.getLongitude()); //打卡点

            // A site coordinate of -180, 0 or Double.MIN_VALUE is read as "not set"; the fixed
            // 10000 passed along only steers the redraw check in showOffDistance.
            if (signPoint.latitude == -180.0 || signPoint.longitude == -180.0
                    || signPoint.latitude == 0 || signPoint.longitude == 0
                    || signPoint.latitude == Double.MIN_VALUE
                    || signPoint.longitude == Double.MIN_VALUE) {

                showOffDistance("工地未设置定位坐标，请联系管理员", 10000);
            } else if (curPoint.latitude == -180.0 || curPoint.longitude == -180.0
                    || curPoint.latitude == 0 || curPoint.longitude == 0
                    || curPoint.latitude == Double.MIN_VALUE
                    || curPoint.longitude == Double.MIN_VALUE) {

                showOffDistance("您已超出打卡范围", 10000);
            } else {

                // DistanceUtil gives the straight-line distance in metres; for example, 350.6 m
                // against a radius of 300 shows "您已超出打卡范围50m" and passes 50.
                Double distance = DistanceUtil.getDistance(signPoint, curPoint);
                if (distance >= projectBase.getSign_radius()) {
                    showOffDistance("您已超出打卡范围" + (int) (distance - projectBase.getSign_radius())
                            + "m", (int) (distance - projectBase.getSign_radius()));
                } else {
                    // Inside the radius, updates stop once an address is known, so later fixes no
                    // longer reopen the dialog; any out-of-range dialog is dismissed either way.
                    if (!TextUtils.isEmpty(address) && locationService != null && mListener != null) {
                        locationService.stop();
                        locationService.unregisterListener(mListener);
                    }
                    AlertDialogUtil.dismissDialog();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 显示超出距离
     */
    private void showOffDistance(final String disText, final int distance) {
        // The out-of-range dialog is shown only when the company config's first dictionary entry
        // requires location; otherwise the distance is ignored.
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {
                List<ClueConfig.DictBean> dictBeanList = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                ClueConfig.DictBean dictBean = dictBeanList.isEmpty() ? null : dictBeanList.get(0);
                if (dictBean != null) {
                    if (dictBean.getDiary_location()) {
                        // This avoids flicker on each fix: with 50 shown before, a new 53 is
                        // skipped while the dialog is open, but 56 redraws it.
                        if (AlertDialogUtil.getAlertDialog() != null
                                && AlertDialogUtil.getAlertDialog().isShowing()
                                && Math.abs(oldDistance - distance) < 5) {
                            return;//距离与之前相差较少，不用重新设置
                        }
                        oldDistance = distance;
                        // Any open dialog is closed first, since AlertDialogUtil tracks one dialog
                        // at a time.
                        AlertDialogUtil.dismissDialog();
                        new AlertDialogUtil.AlertDialogBuilder()
                                .setContent(disText).setRightBtnStr("知道了").setLeftBtnStr("查看详情")
                                .setCancelable(false)
                                .showAlertDialog(AcceptanceStepActivity.this,
                                        new AlertDialogUtil.OnClickListener() {
                                            @Override
                                            public void onLeftButtonClickListener() {
                                                // Both buttons close the page; "查看详情" first opens
                                                // the site map for this project.
                                                SiteMapBySignActivity
                                                        .startActivity(AcceptanceStepActivity.this, projectId, "");
                                                finish();

                                            }


                                            @Override
                                            public void onRightButtonClickListener() {
                                                AlertDialogUtil.dismissDialog();
                                                finish();
                                            }
                                        });
                    }
                }
            }
        });

    }

    /**
     * 发布前检查，不通过时弹出提示
     */
    private void getDiaryPublishCheck() {
        // Separate params are used so this check does not change the shared requestParams used for
        // the item list.
        RequestParams checkParams = new RequestParams();
        checkParams.put("project_node_id", projectNodeId + "");
        checkParams.put("project_id", projectId + "");
        // Runs after a fragment is chosen and only warns: a non-OK code shows the server's
        // description in a one-button dialog, and network errors are ignored.
        GeneralServiceBiz.getInstance(this).getDiaryPublishCheck(checkParams,
                new Observer<BaseResponse<Summary>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseResponse<Summary> result) {

                        if (!Constants.RESPONSE_OK.equals(result.getCode())) {
                            AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder();
                            builder
                                    .setContent(result.getDescription())
                                    .setRightBtnStr("确认")
                                    .showOneButtonAlertDialog(AcceptanceStepActivity.this,
                                            new AlertDialogUtil.OnClickListener() {
                                                @Override
                                                public void onLeftButtonClickListener() {
                                                }

                                                @Override
                                                public void onRightButtonClickListener() {

                                                }
                                            });


                        }
                    }
                });
    }

}
