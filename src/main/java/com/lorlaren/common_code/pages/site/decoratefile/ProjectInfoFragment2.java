/*
 * Shows a project's basic details and its photo groups, and lets a user with the edit permission
 * open the edit screen and add or remove photos. Half a second after the views are bound, and on
 * each pull-to-refresh, it requests the basic info and the attachment list together. The info
 * response fills an ordered label-to-value map that is rendered as rows, and the attachment
 * response builds one ProjectInfoPicView per photo group. The permission lookup starts only after
 * the attachment request ends, so the upload state it sets reaches the picture views just built.
 * Activity results and photo-delete events go to every picture view, and the fragment stays
 * registered on EventBus from onCreate to onDestroy.
 */
package com.lorlaren.common_code.pages.site.decoratefile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.DecorationFileBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.DeletePhotoEvent;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnSiteNameEvent;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.CreateSiteStep1Activity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.widget.WJProjectInfoItemView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

public class ProjectInfoFragment2 extends AppBaseFragment {
    private String siteId;
    private ImageView ivEdit;
    private LinearLayout llItemContainer;
    private View rlInfoContainer;
    private LinearLayout ll_container;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    /**
     * Row order follows insertion order, and a put on a key that already exists keeps that key's
     * first position. Entries are only ever put, never removed or cleared, so a key keeps its last
     * value across reloads.
     */
    private Map<String,String> projectInfos = new LinkedHashMap<>();
    private ClueConfig configItemType,configDecorationType;
    private String csr_customer_id;
    /**
     * Starts false and is set only by the permission lookup. It is pushed to the picture views
     * through setCanUpImg.
     */
    private boolean isCanUpImg = false;

    /**
     * Rebuilt on each successful attachment load. Activity results, delete events and the upload
     * flag are sent to each view in this list.
     */
    private List<ProjectInfoPicView> picViews = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_info;
    }

    /**
     * Both ids stay null when the fragment was created without arguments. Every request and every
     * picture view then receives them as they are.
     */
    private void initparams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            siteId = bundle.getString("site_id");
            csr_customer_id = bundle.getString("csr_customer_id");
        }
    }

    @Override
    protected void initView(View view) {
        initparams();
        ivEdit = (ImageView) view.findViewById(R.id.iv_edit);
        llItemContainer = (LinearLayout) view.findViewById(R.id.ll_item_container);
        rlInfoContainer = view.findViewById(R.id.rl_info_container);
        // Stays hidden until a basic-info response with a success code arrives.
        rlInfoContainer.setVisibility(View.GONE);

        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the first step of the site form in its edit mode for this site and
                // customer.
                CreateSiteStep1Activity.startActivity(mContext,siteId,csr_customer_id,"edit_info");
            }
        });
        ll_container = (LinearLayout) view.findViewById(R.id.ll_container);
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A pull in either direction reloads both requests; the direction argument is not used.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getProjectBasicInfo();
                getPhotoList();
            }
        });
        // The first load is posted 500 ms after view setup. Both requests share one refresh
        // indicator, and each one turns it off when it ends, so the spinner stops when the faster
        // of the two finishes.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getProjectBasicInfo();
                getPhotoList();
            }
        }, 500);
    }

    /**
     * Asks for the buttons this customer may use on the project_info page. Only the edit
     * identifier has an effect: it shows the edit icon and enables upload. The construction-map
     * identifier and any unknown identifier are ignored.
     */
    private void getButtonList(){
        new PagePermButton(mContext, "project_info", csr_customer_id, new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                for (PageButtonBean.ButtonListBean bean:buttonListBeans){
                    switch (bean.getIdentifier()){
                        case "project_info_edit":
                            ivEdit.setVisibility(View.VISIBLE);
                            isCanUpImg = true;
                            break;
                        case "app_construction_map":
                            break;

                    }
                }
                // Runs after the whole list is scanned, so the flag is final before it reaches the
                // views.
                setCanUpImg();
            }

            @Override
            public void buttonFailed(String msg) {
                setCanUpImg();
                // A failed lookup hides the edit icon and clears the upload flag.
                ivEdit.setVisibility(View.GONE);
                isCanUpImg = false;
            }
        });
    }
    /**
     * 列表
     */
    protected void getPhotoList() {
        // The indicator is switched on only if the info request has not already done so.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        params.put("project_id", siteId + "");
        // Copies each request parameter into the eventData map that this class inherits.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(mContext).getAttachmentList(params, new Observer<BaseResponse<DecorationFileBean>>() {
            @Override
            public void onCompleted() {
                // The permission lookup runs after both success and error. After a failed reload,
                // it applies to the views left from the previous load.
                getButtonList();
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                getButtonList();
                mSwipeRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onNext(BaseResponse<DecorationFileBean> listBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    // Old groups are cleared only on a success code. Any other code leaves the
                    // previous photos on screen.
                    ll_container.removeAllViews();
                    picViews.clear();
                    List<DecorationFileBean.PhotoBean> photoBeanList = listBaseResponse.getData().getPhoto();
                    initListData(photoBeanList);
                } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())){
                    ToastView.showAutoDismiss(mContext.getApplicationContext(),listBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(listBaseResponse.getCode())){
                    ToastView.showAutoDismiss(mContext.getApplicationContext(),listBaseResponse.getDescription());
                }else {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(),listBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Adds one view per group in response order, so an empty list leaves the container empty. Each
     * view gets this fragment, which its album, camera and offline picker launches are given, and
     * a cap of 9 images.
     */
    private void initListData(List<DecorationFileBean.PhotoBean> photoBeanList) {
        for (DecorationFileBean.PhotoBean bean : photoBeanList) {
            ProjectInfoPicView pView = new ProjectInfoPicView(mContext);
            pView.setData(bean, siteId, csr_customer_id);
            pView.setMaxImageNum(9);
            pView.setFragment(this);
            picViews.add(pView);
            ll_container.addView(pView);
        }
    }

    protected void getProjectBasicInfo() {
        // Unlike getPhotoList, this turns the indicator on without checking whether it is already
        // refreshing.
        mSwipeRefreshLayout.setRefreshing(true);
        RequestParams params = new RequestParams();
        params.put("id", siteId + "");
        Observer<BaseResponse<ProjectInfoBean>> observer = new Observer<BaseResponse<ProjectInfoBean>>() {

            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<ProjectInfoBean> projectInfoBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(projectInfoBeanBaseResponse.getCode())) {
                    if (projectInfoBeanBaseResponse != null &&
                            projectInfoBeanBaseResponse.getData() != null) {
                        ProjectInfoBean projectInfoBean = projectInfoBeanBaseResponse.getData();
                        // Builds a site title from the customer name, building name and house
                        // number. It posts the title on EventBus so other subscribers can display
                        // it.
                        String siteName = StringUtils.getCustomerNameBuildInfo(projectInfoBean.
                                getCustomer_name(), projectInfoBean.getBuild_name(), projectInfoBean.
                                getHouse_number());
                        OnSiteNameEvent event = new OnSiteNameEvent(siteName);
                        EventBus.getDefault().post(event);
                    }
                    // The container becomes visible on a success code even when the data is null
                    // and no rows are filled.
                    rlInfoContainer.setVisibility(View.VISIBLE);
                    final ProjectInfoBean projectInfo = projectInfoBeanBaseResponse.getData();
                    if (projectInfo == null) {
                        return;
                    }
                    projectInfos.put("内部编号：", projectInfo.getProject_no());
                    // The area row is added only when the area is positive, with a square-metre
                    // suffix.
                    if (projectInfo.getArea() > 0) {
                        projectInfos.put("房屋面积：", projectInfo.getArea() + "m²");
                    }
                    // The layout row is added when at least one of the four counts is non-zero.
                    // For example, counts of 3, 2, 1 and 1 give one string in which each count is
                    // followed by its unit label.
                    if (projectInfo.getRoom() != 0 || projectInfo.getParlour() != 0 ||
                            projectInfo.getKitchen() != 0 || projectInfo.getToilet() != 0) {
                        projectInfos.put("户型：", projectInfo.getRoom() + "室" + projectInfo.getParlour() + "厅" + projectInfo.getKitchen() + "厨" + projectInfo.getToilet() + "卫");

                    }
                    // The contract period row is always added: the formatted start date, a tilde
                    // separator, then the formatted end date.
                    projectInfos.put("合同工期：", DateUtils.getFormat(projectInfo.getContract_start_date()) + "～" + DateUtils.getFormat(projectInfo.getContract_end_date()));
                    // The config callbacks may run after the rows below are shown. In that case
                    // each callback shows the rows again with its value.
                    ConfigUtils.getInstance().getConfigByColumn(mContext, "item_type", new ICallBack() {
                        @Override
                        public void asyncConfig(ClueConfig config) {
                            if (config != null) {
                                configItemType = config;
                                // The item type id is mapped to its name through the fetched
                                // config. A null config leaves this row unset for the current
                                // load.
                                projectInfos.put("工地类型：", configItemType.getNameById(projectInfo.getItem_type()));
                                showProjectInfos();
                            }
                        }
                    });
                    // If the item_type callback runs before this line, its row comes before the
                    // address; otherwise it comes after. On later loads each key keeps the
                    // position it first got.
                    projectInfos.put("打卡位置：", projectInfo.getAddress());
                    ConfigUtils.getInstance().getConfigByColumn(mContext, "decoration_mode", new ICallBack() {
                        @Override
                        public void asyncConfig(ClueConfig config) {
                            if (config != null) {
                                configDecorationType = config;
                                projectInfos.put("装修方式：", configDecorationType.getNameById(projectInfo.getDecoration_mode()));
                                showProjectInfos();
                            }
                        }
                    });
                    // Draws whatever the map holds now. The config callbacks draw again if they
                    // arrive later.
                    showProjectInfos();
                } else if (Constants.RESPONSE_RELOGIN.equals(projectInfoBeanBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext ,projectInfoBeanBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectInfoBeanBaseResponse.getCode())){
                    ToastView.showAutoDismiss(mContext.getApplicationContext(),projectInfoBeanBaseResponse.getDescription());
                }else {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(),projectInfoBeanBaseResponse.getDescription());
                }
            }
        };
        GeneralServiceBiz.getInstance(mContext).getProjectInfo(params, observer);
    }

    /**
     * Clears and redraws every row from the map. Each row is inflated, but only rows whose value
     * is non-empty are added, so null or blank values never show as empty rows.
     */
    private void showProjectInfos() {
        llItemContainer.removeAllViews();
        for (Map.Entry<String, String> item : projectInfos.entrySet()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_header_project_info, null);
            WJProjectInfoItemView headerView = (WJProjectInfoItemView) view.findViewById(R.id.wj_project_info);
            headerView.setTitleText(item.getKey());
            headerView.setContentText(item.getValue());
            if (!TextUtils.isEmpty(item.getValue())) {
                llItemContainer.addView(view);
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every picture view receives each result, whatever its request code.
        for(ProjectInfoPicView pView : picViews){
            pView.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public String getPageId() {
        return "page_archives_info";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy. This keeps both subscriber
        // methods active for the fragment's whole life, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Passes each delete event to every group. Each group removes the photo by id and then updates
     * its empty state.
     */
    @Subscribe
    public void onPhotoDelete(DeletePhotoEvent event){
        for(ProjectInfoPicView pView : picViews){
            pView.onPhotoDelete(event);
        }
    }

    /**
     * Sends the current flag to the views that exist now. Views built later get it only when this
     * runs again.
     */
    public void setCanUpImg(){
        for(ProjectInfoPicView pView : picViews){
            pView.setCanUpImg(isCanUpImg);
        }
    }
    /**
     * Replaces the per-group cap of 9 that initListData sets on each view.
     */
    public void setMaxImageNum(int max_num){
        for(ProjectInfoPicView pView : picViews){
            pView.setMaxImageNum(max_num);
        }
    }
    @Subscribe
    public void onUpdateProjectInfo(OnUpdateListEvent event) {
        // Only type 0 reloads the basic info; the photo list is not fetched again.
        if (event.getType() == 0) {
            getProjectBasicInfo();
        }
    }
}
