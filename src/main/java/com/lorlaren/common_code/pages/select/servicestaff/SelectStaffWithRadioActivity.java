/*
 * Lets the user pick one staff member at a time from a department-grouped expandable list and
 * hands the pick back to the caller. onCreate registers for EventBus, initParams reads the intent
 * and preselects users, and initViews wires the header, the search entry, the list and
 * pull-to-refresh before starting a delayed load. getDepartmentUsersList chooses an endpoint by
 * pageType and initPageData feeds the adapter. The selection lives in selectIdsList and
 * selectUserMap, which are shared with the search screen through WeakDataHolder keys and read back
 * in onActivityResult. submitData returns the map's values through setResult and posts
 * OnSubmitSuccessEvent; an incoming OnOkButtonEvent runs the same submit.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DepartmentUserBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.widget.WJNameAvaterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * 单选人员的Activity
 */
public class SelectStaffWithRadioActivity extends AppBaseActivity {

    /**
     * Drives which endpoint loads data, whether a not-selectable list applies, whether placeholder
     * rows are added and whether groups start expanded; several places call pageType.equals, so it
     * must be present whenever the intent is.
     */
    private String pageType;
    /**
     * Read from the "roleName" extra, which neither static starter sets; when empty the title and
     * the empty-selection prompt fall back to the generic label.
     */
    private String roleName;//角色名称
    private ExpandableListView expandListView;
    private ExpandableStaffListAdapter expandableListAdapter;
    private SwipyRefreshLayout swipyContainer;
    /**
     * Equals 73 in decimal; only the starter that passes preselected users uses it.
     */
    public static final int REQUEST_CODE = 0x00049;
    /**
     * 已选择的人员stringList
     */
    private List<String> selectIdsList;
    /**
     * Loaded only for the workform_turn_executor page type, from the "no_choice_list" key;
     * otherwise it stays null.
     */
    private List<String> noChoiceList;//不可选择的人员
    /**
     * 当前显示的人员头像容器
     */
    private LinearLayout llHeaderContainer;
    /**
     * 用于保存已选中的人员列表
     */
    private LinkedHashMap<String, UserBean> selectUserMap;
    /**
     * 已选人员文本控件
     */
    private TextView tvSelectedNum;
    /**
     * 删除选中人员控件
     */
    private ImageView ivClear;
    /**
     * 显示人员列表的容器
     */
    private LinearLayout llShowPerson;
    /**
     * Always this activity; used as the context for inflation, toasts and network calls inside
     * listeners.
     */
    private Activity mActivity;
    /**
     * Singleton store that carries the selection to and from the search screen by string key.
     */
    private WeakDataHolder weakDataHolder;


    /**
     * Serializes the preselected users to JSON under "userBeans" so initParams can parse them back
     * and mark them selected.
     */
    public static void startActivityForResult(Activity activity, String pageType, List<UserBean> userBeans) {
        Intent intent = new Intent(activity, SelectStaffWithRadioActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("userBeans", JsonConverter.toJsonString(userBeans));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Passes no "userBeans" extra, so the caller starts with no preselection and chooses its own
     * request code.
     */
    public static void startActivityForResult(Activity activity, String pageType, int requestCode) {
        Intent intent = new Intent(activity, SelectStaffWithRadioActivity.class);
        intent.putExtra("pageType", pageType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_staff_with_radio);
        /*注册接收Event*/
        EventBus.getDefault().register(this);
        mActivity = this;
        // Must run before initViews, because updateSelectedContainer there reads selectUserMap and
        // the search click reads pageType.
        initParams();
        initViews();
    }

    private void initParams() {
        weakDataHolder = WeakDataHolder.getInstance();
        selectUserMap = new LinkedHashMap<>();
        selectIdsList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getStringExtra("pageType");
            roleName = intent.getStringExtra("roleName");
            String string = intent.getStringExtra("userBeans");
            List<UserBean> userBeans = JsonConverter.parseListFromJsonString(string, UserBean.class);
            // Only the work-form executor transfer page gets a list of users that cannot be
            // picked.
            if (pageType.equals("workform_turn_executor")) {
                noChoiceList = (List<String>) weakDataHolder.getData("no_choice_list");
            }
            initSelectUsers(userBeans);
        }
    }

    /**
     * Keeps only entries with childType 0, so placeholder rows (childType 1, added in
     * initPageData) are never preselected; two beans with user_id "a" leave one map entry and one
     * list entry.
     */
    private void initSelectUsers(List<UserBean> userBeans) {
        if (userBeans != null) {
            for (UserBean userBean : userBeans) {
                if (userBean.getChildType() == 0) {
                    selectUserMap.put(userBean.getUser_id(), userBean);
                    if (!selectIdsList.contains(userBean.getUser_id())) {
                        selectIdsList.add(userBean.getUser_id());
                    }
                }
            }
        }
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        // With roleName empty the title reads "选择人员"; with "主管" it reads "选择主管".
        headView.setTitle("选择" + (TextUtils.isEmpty(roleName) ? "人员" : roleName));
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headView.setRightText("确定", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        initHeadView();
        findViewById(R.id.ll_search_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the current list and map under the keys that onActivityResult reads back
                // when the search screen returns.
                weakDataHolder.saveData("select_ids_list", selectIdsList);
                weakDataHolder.saveData("select_user_map", selectUserMap);
                if (pageType.equals("workform_turn_executor")) {
                    weakDataHolder.saveData("no_choice_list", noChoiceList);
                }
                SearchServiceStaffActivity.startActivityForResult(SelectStaffWithRadioActivity.this, pageType);
            }
        });
        llShowPerson = (LinearLayout) findViewById(R.id.ll_show_person);
        llHeaderContainer = (LinearLayout) findViewById(R.id.ll_header_container);
        tvSelectedNum = (TextView) findViewById(R.id.tv_selected_num);
        ivClear = (ImageView) findViewById(R.id.iv_clear);
        // Shown before any list data arrives, so the preselected avatars or the placeholder appear
        // at once.
        updateSelectedContainer();

        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        expandListView = (ExpandableListView) findViewById(R.id.expand_listView);
        expandableListAdapter = new ExpandableStaffListAdapter(this);
        expandListView.setGroupIndicator(null);
        expandListView.setAdapter(expandableListAdapter);
        // Single-select mode; department and role names are hidden in rows.
        expandableListAdapter.setMulti(false);
        expandableListAdapter.setShowDepartmentName(false);
        expandableListAdapter.setShowRoleName(false);
        // Returning true consumes the click so default handling does not toggle the group a second
        // time; expansion runs without animation.
        expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView view, View v, int groupPosition, long id) {
                if (view.isGroupExpanded(groupPosition)) {
                    view.collapseGroup(groupPosition);
                } else {
                    view.expandGroup(groupPosition, false);
                }
                return true;
            }
        });
        expandableListAdapter.setOnSelectChildListner(new ExpandableStaffListAdapter.OnSelectChildListner() {
            @Override
            public void select(int groupPosition, int childPosition) {
                // Resolves the tapped user from the adapter's data by group and child position.
                UserBean userBean = expandableListAdapter.getData().
                        get(groupPosition).getUsers().get(childPosition);
                if (!userBean.isCanSelect()) {
                    return;
                }
                // Clearing before adding keeps the selection to one user: tapping B after A leaves
                // only B in both the list and the map.
                selectIdsList.clear();
                selectUserMap.clear();
                selectIdsList.add(userBean.getUser_id());
                selectUserMap.put(userBean.getUser_id(), userBean);
                // The adapter redraws its checks from the id list, then the avatar header is
                // rebuilt from the map.
                expandableListAdapter.updateSelectedIds(selectIdsList);
                updateSelectedContainer();
            }

            @Override
            public void cancel(int groupPosition, int childPosition) {
                UserBean userBean = expandableListAdapter.getData().
                        get(groupPosition).getUsers().get(childPosition);
                if (!userBean.isCanSelect()) {
                    return;
                }
                // Cancelling removes only that user's id, leaving the selection empty in
                // single-select use.
                selectIdsList.remove(userBean.getUser_id());
                selectUserMap.remove(userBean.getUser_id());
                expandableListAdapter.updateSelectedIds(selectIdsList);
                updateSelectedContainer();
            }
        });

        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getDepartmentUsersList();
            }
        });

        // The first load runs 500 ms after setup, through the same method as pull-to-refresh.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getDepartmentUsersList();
            }
        }, 500);
    }


    /***
     * 更新选中人员的容器
     */
    public void updateSelectedContainer() {
        // Returns when called before the views are bound.
        if (llHeaderContainer == null || tvSelectedNum == null) {
            return;
        }

        // Resets the header each time: avatars removed, count text hidden and the row click
        // cleared; neither is set again below.
        llHeaderContainer.removeAllViews();
        tvSelectedNum.setVisibility(View.GONE);
        llShowPerson.setOnClickListener(null);
        // An empty map shows a single "no person" placeholder avatar and hides the clear icon.
        if (selectUserMap.size() == 0) {
            llHeaderContainer.removeAllViews();
            ivClear.setVisibility(View.GONE);
            View placeholderView = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
            WJNameAvaterView placeholderAvatar = (WJNameAvaterView) placeholderView.findViewById(R.id.iv_person);
            placeholderAvatar.setIvImage(R.mipmap.ic_no_person);
            llHeaderContainer.addView(placeholderView);
        } else {
            llHeaderContainer.removeAllViews();
            ivClear.setVisibility(View.VISIBLE);
            // LinkedHashMap iteration keeps insertion order, so avatars appear in the order users
            // were added.
            for (Map.Entry<String, UserBean> userBeanEntry : selectUserMap.entrySet()) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                WJNameAvaterView personView = (WJNameAvaterView) view.findViewById(R.id.iv_person);
                personView.setImageAvater(mActivity, userBeanEntry.getValue().getAvatar_url(),
                        userBeanEntry.getValue().getNickname());
                llHeaderContainer.addView(view);
            }
            // Clearing empties both the list and the map and redraws the placeholder here rather
            // than calling back into this method, then tells the adapter to drop its checks.
            ivClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    llHeaderContainer.removeAllViews();
                    selectIdsList.clear();
                    selectUserMap.clear();
                    ivClear.setVisibility(View.GONE);
                    View placeholderView = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView placeholderAvatar = (WJNameAvaterView) placeholderView.findViewById(R.id.iv_person);
                    placeholderAvatar.setIvImage(R.mipmap.ic_no_person);
                    llHeaderContainer.addView(placeholderView);
                    expandableListAdapter.updateSelectedIds(selectIdsList);
                }
            });
        }
    }

    /**
     * 获取部门人员列表
     */
    private void getDepartmentUsersList() {
        // Skips setting the spinner when the user's pull already started it.
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }
        RequestParams requestParams = new RequestParams();
        // These four page types load all department users, filter_staff loads a permission-scoped
        // list, and any other page type sends no request from here.
        if ("filter_ticket".equals(pageType) || "workform_turn_executor".equals(pageType) || "site_assign_admin".equals(pageType) || "site_assign_supervise".equals(pageType)) {
            GeneralServiceBiz.getInstance(mActivity).getDepartmentUsers(requestParams, new Observer<BaseResponse<List<DepartmentUserBean>>>() {
                @Override
                public void onCompleted() {
                    // The spinner stops on both completion and error; errors show no message.
                    swipyContainer.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    swipyContainer.setRefreshing(false);
                }

                @Override
                public void onNext(BaseResponse<List<DepartmentUserBean>> baseResponse) {
                    // On success the data goes to initPageData; a relogin code shows the
                    // description and forces a return to login; any other code shows the
                    // description only.
                    if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                        List<DepartmentUserBean> departmentUserBeans = baseResponse.getData();
                        initPageData(departmentUserBeans);
                    } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                        ToastView.showAutoDismiss(mActivity, baseResponse.getDescription());
                        LoginActivity.startActivityForceExit(mActivity);
                    } else {
                        ToastView.showAutoDismiss(mActivity, baseResponse.getDescription());
                    }
                }
            });
        } else if ("filter_staff".equals(pageType)) {
            GeneralServiceBiz.getInstance(mActivity).getPermDepUserList(requestParams, new Observer<BaseResponse<List<DepartmentUserBean>>>() {
                @Override
                public void onCompleted() {
                    swipyContainer.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    swipyContainer.setRefreshing(false);
                }

                @Override
                public void onNext(BaseResponse<List<DepartmentUserBean>> baseResponse) {
                    if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                        List<DepartmentUserBean> departmentUserBeans = baseResponse.getData();
                        initPageData(departmentUserBeans);
                    } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                        LoginActivity.startActivityForceExit(mActivity);
                    } else {
                        ToastView.showAutoDismiss(mActivity, baseResponse.getDescription());
                    }
                }
            });
        }
    }

    private void initPageData(List<DepartmentUserBean> userBeans) {
        // For these page types an empty UserBean with childType 1 is inserted at index 0 of each
        // department's user list, mutating the response data; an empty department list adds
        // nothing.
        if (pageType.equals("repeat_customers") || pageType.equals("all_client_page") || pageType.equals("modify_task_staff") || pageType.equals("modify_work_form_staff")) {
            for (DepartmentUserBean departmentUserBean : userBeans) {
                UserBean userBean = new UserBean();
                userBean.setChildType(1);
                departmentUserBean.getUsers().add(0, userBean);
            }
        }
        this.expandableListAdapter.setNewData(userBeans);
        // The not-selectable list is set before the selected ids so the adapter has both when it
        // redraws.
        if (pageType.equals("workform_turn_executor")) {
            this.expandableListAdapter.setNoChoiceList(noChoiceList);
        }
        this.expandableListAdapter.updateSelectedIds(selectIdsList);
        // filter_ticket and workform_turn_executor start with every group collapsed; all others
        // start with every group expanded.
        if ("filter_ticket".equals(pageType) || ("workform_turn_executor").equals(pageType)) {
            for (int i = 0; i < expandableListAdapter.getData().size(); i++) {
                expandListView.collapseGroup(i);
            }
        } else {
            for (int i = 0; i < expandableListAdapter.getData().size(); i++) {
                expandListView.expandGroup(i);
            }
        }
    }


    /**
     * 回传value到列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 585 or 586 the local list and map are replaced by what the search screen stored; any
        // other code just redraws the current selection.
        if (requestCode == 585 || requestCode == 586) {
            selectIdsList = (List<String>) weakDataHolder.getData("select_ids_list");
            selectUserMap = (LinkedHashMap<String, UserBean>) weakDataHolder.getData("select_user_map");
        }
        updateSelectedContainer();
        expandableListAdapter.updateSelectedIds(selectIdsList);
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * 点击完成按钮
     */
    private void submitData() {
        // With nothing chosen, the prompt is shown and also posted as the event message, and the
        // activity stays open.
        if (selectUserMap.size() == 0) {
            ToastView.showAutoDismiss(this, "请选择" + (TextUtils.isEmpty(roleName) ? "人员" : roleName));
            EventBus.getDefault().post(new OnSubmitSuccessEvent("请选择" + (TextUtils.isEmpty(roleName) ? "人员" : roleName)));
            return;
        }
        // Copies the map's values in insertion order into an ArrayList, which Intent accepts as a
        // Serializable extra.
        ArrayList<UserBean> userBeans = new ArrayList<>();
        for (Map.Entry<String, UserBean> userBeanEntry : selectUserMap.entrySet()) {
            userBeans.add(userBeanEntry.getValue());
        }
        // An empty message marks a successful submit, posted before the result is set and the
        // activity finishes.
        EventBus.getDefault().post(new OnSubmitSuccessEvent(""));
        Intent backIntent = new Intent();
        // PERSON_IDS carries the UserBean objects themselves, alongside the page type.
        backIntent.putExtra("PERSON_IDS", userBeans);
        backIntent.putExtra("pageType", pageType);
        // Uses Constants.RESULT_SELECT_PERSON as the result code, not RESULT_OK, so callers must
        // check for that value.
        this.setResult(Constants.RESULT_SELECT_PERSON, backIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; an OnOkButtonEvent posted from elsewhere submits exactly as the 确定
     * button does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSumitSuccessEvent(OnOkButtonEvent onOkButtonEvent) {
        submitData();
    }
}
