/*
 * Searches staff by keyword and lets the user pick one or many of them. The pageType extra decides
 * the search endpoint, whether picks are single or multiple, and whether a role must be chosen for
 * each person. The picked ids, the picked users and a map of pending add/remove records are read
 * from and written back to the WeakDataHolder singleton, which is how this screen shares them with
 * the caller and with SelectedPersonnelActivity. Each non-empty change of the search text sends a
 * request, and each accepted item click updates those collections, clears the search text and
 * redraws the avatar header. The confirm button either returns RESULT_OK for time-based assignment
 * or ends by posting OnOkButtonEvent, and the screen closes once an OnSubmitSuccessEvent without
 * an error message arrives.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.SelectedPersonnelActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.widget.WJNameAvaterView;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.dialog.WJBottomPositionDialog;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class SearchServiceStaffActivity extends AppBaseActivity {
    /**
     * True only for the five page types listed in initParam. It puts the adapter in single-choice
     * mode, makes a new pick replace the earlier ones, and switches the header to the layout with
     * a clear button.
     */
    private boolean isSingleSelect = false;
    /**
     * Set only by the launcher that takes a boolean. When true, the confirm button saves the
     * selection to the holder and returns RESULT_OK without any submit event.
     */
    private boolean isAssignByTime = false;
    /**
     * Sent as role_id with every search. In the single-role modification flow it also becomes the
     * current role of whoever is picked.
     */
    private String roleId;
    /**
     * When present, rows from the first search endpoint are labelled with this role name, unless a
     * picked user with the same id already carries a role name of their own.
     */
    private String roleName;

    private WJSearchBarView wjSearchBarView;
    private EditText etSelectProject;

    private SwipyRefreshLayout mSwipyContainer;
    private RecyclerView recyclerview;
    private LinearLayout llShowPerson;
    private LinearLayout llHeaderContainer;
    private ImageView ivClear;
    private TextView tvSelectedNum;
    private SearchServiceStaffAdapter searchServiceStaffAdapter;
    private EmptyView emptyView;
    private Activity mActivity;
    /**
     * One instance is reused for every search, so keyword and role_id are overwritten on each
     * request rather than accumulated.
     */
    private RequestParams searchParam;
    /**
     * Ids of picked people, kept in step with selectUserMap; every add or remove below touches
     * both.
     */
    private List<String> selectIdsList;
    /**
     * Picked users in pick order. LinkedHashMap keeps insertion order, which sets the order of the
     * header avatars and lets insertFirstPosition put a supplier first. Keys are user_id, except
     * on the workform_supplier page, which keys by getId().
     */
    private LinkedHashMap<String, UserBean> selectUserMap;
    /**
     * A single dialog instance serves every role choice made in showRolesBottomDialog.
     */
    private WJBottomPositionDialog bottomPositionDialog;
    /**
     * Existing user/role pairs for the single-role modification pages. It is read from the holder
     * only for those pages and is scanned by isChangeRole.
     */
    private List<RolesBean> serviceUserBeanList;
    /**
     * Drives almost every branch in this class. initParam calls equals on it directly, so every
     * launch has to supply it.
     */
    private String pageType;
    /**
     * User ids that cannot be picked. Clicks on them are ignored, and the first search branch also
     * passes the list to the adapter.
     */
    private List<String> noChoiceList;
    /**
     * Process-wide store that carries the selection into and out of this screen in place of intent
     * extras.
     */
    private WeakDataHolder weakDataHolder;
    /**
     * Pending changes keyed by user id. Picking someone stores a record with flag 0. Unpicking a
     * user who has no record yet queues a removal record (current role and flag 1, or an empty
     * role and flag 0 for admins). Unpicking a user who already has a record deletes it, so a pick
     * followed by an unpick leaves no change.
     */
    private LinkedHashMap<String, SubmitServiceDataNoAdmin> submitData;
    /**
     * Admin ids, loaded for the single-role and members pages. Search results whose id is in this
     * list get is_admin set to 1, which changes the removal record built when that person is
     * unpicked.
     */
    private List<String> adminList;

    //搜索公用
    public static void startActivityForResult(Activity mActivityInstance, String pageType) {
        // Launch with only the page type; the result comes back under SEARCH_STAFF_REQUEST_CODE.
        // The zero-length transition switches screens without animation, and the back button uses
        // the same transition on exit.
        Intent intent = new Intent(mActivityInstance, SearchServiceStaffActivity.class);
        intent.putExtra("pageType", pageType);
        mActivityInstance.startActivityForResult(intent, Constants.SEARCH_STAFF_REQUEST_CODE);
        mActivityInstance.overridePendingTransition(0, 0);
    }

    /**
     * Time-based assignment launch. It uses its own request code, and with isAssignByTime true the
     * confirm button returns the selection through the holder plus RESULT_OK.
     */
    public static void startActivityForResult(Activity mActivityInstance, String pageType, boolean isAssignByTime) {
        Intent intent = new Intent(mActivityInstance, SearchServiceStaffActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("isAssignByTime", isAssignByTime);
        mActivityInstance.startActivityForResult(intent, Constants.SEARCH_ASSIGN_STAFF_REQUEST_CODE);
        mActivityInstance.overridePendingTransition(0, 0);
    }

    /**
     * Launch with a role. initParam reads roleId back only for the two modify_single_role page
     * types.
     */
    public static void startActivityForResult(Activity mActivityInstance, String pageType, String roleId) {
        Intent intent = new Intent(mActivityInstance, SearchServiceStaffActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("roleId", roleId);
        mActivityInstance.startActivityForResult(intent, Constants.SEARCH_STAFF_REQUEST_CODE);
        mActivityInstance.overridePendingTransition(0, 0);
    }

    //修改角色时重新选人 带回角色名字
    public static void startActivityForResult(Activity mActivityInstance, String pageType, String roleId, String rolename) {
        // Used when a person's role is being reassigned. roleName labels the search rows, and
        // roleId becomes the role given to the new pick.
        Intent intent = new Intent(mActivityInstance, SearchServiceStaffActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("roleId", roleId);
        intent.putExtra("roleName", rolename);
        mActivityInstance.startActivityForResult(intent, Constants.SEARCH_STAFF_REQUEST_CODE);
        mActivityInstance.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_service_staff);
        // Registered here and unregistered in onDestroy. This subscription is what lets
        // onSumitSuccessEvent close the screen after a submit.
        EventBus.getDefault().register(this);
        mActivity = this;
        // initParam must run before initViews, because the view setup reads isSingleSelect,
        // pageType and the selection collections.
        initParam();
        initViews();
    }

    /**
     * Loads the shared selection state from the holder and derives the page behaviour from the
     * intent extras. Only submit_data gets a fallback when it is missing.
     */
    private void initParam() {
        searchParam = new RequestParams();
        bottomPositionDialog = new WJBottomPositionDialog();
        weakDataHolder = WeakDataHolder.getInstance();
        // The id list and the user map are used later without a null check, so the caller must
        // save both under these keys before launching.
        selectIdsList = (List<String>) weakDataHolder.getData("select_ids_list");
        selectUserMap = (LinkedHashMap<String, UserBean>) weakDataHolder.getData("select_user_map");
        noChoiceList = (List<String>) weakDataHolder.getData("no_choice_list");
        submitData = (LinkedHashMap<String, SubmitServiceDataNoAdmin>) weakDataHolder.getData("submit_data");
        // A missing map starts empty, so the later puts and the size check in submitData() work.
        if (submitData == null) {
            submitData = new LinkedHashMap<>();
        }
        Intent intent = getIntent();
        if (intent != null) {
            isAssignByTime = intent.getBooleanExtra("isAssignByTime", false);
            pageType = intent.getStringExtra("pageType");
            // Only these two page types read the existing role pairs and the roleId and roleName
            // extras.
            if (pageType.equals("modify_single_role_pm") || pageType.equals("modify_single_role_crm")) {
                serviceUserBeanList = (List<RolesBean>) weakDataHolder.getData("service_userbean_list");
                roleId = intent.getStringExtra("roleId");
                roleName = intent.getStringExtra("roleName");
            }
        }

        // Filters, ticket forwarding and site assignment allow one pick; every other page type
        // allows many.
        if (pageType.equals("filter_staff") || pageType.equals("filter_ticket") || pageType.equals("workform_turn_executor")
                || pageType.equals("site_assign_admin") || pageType.equals("site_assign_supervise")) {
            isSingleSelect = true;
        } else {
            isSingleSelect = false;
        }
        // Admin ids are needed only on the pages where search results must be flagged as admins.
        if ("modify_single_role_crm".equals(pageType) || "modify_single_role_pm".equals(pageType) || "modify_members_crm".equals(pageType) || "modify_members_pm".equals(pageType)) {
            adminList = (List<String>) weakDataHolder.getData("admin_list");
        }
    }

    /**
     * The back button saves the current selection to the holder and closes without setting a
     * result, so the caller receives RESULT_CANCELED but can still read the holder.
     */
    private void initHeadView() {
        HeadView mHeaderView = (HeadView) findViewById(R.id.head_view);
        mHeaderView.setTitle("搜索");
        mHeaderView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                weakDataHolder.saveData("select_ids_list", selectIdsList);
                weakDataHolder.saveData("select_user_map", selectUserMap);
                finish();
                overridePendingTransition(0, 0);
            }
        });
        mHeaderView.setRightText("确定", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Three outcomes. Time-based assignment returns at once with RESULT_OK. The
                // members, admin and assign_admin pages go through submitData() and its checks.
                // Every other page shows a loading dialog and posts OnOkButtonEvent, and the
                // screen stays open until onSumitSuccessEvent.
                if (isAssignByTime) {
                    Intent mIntent = new Intent();
                    weakDataHolder.saveData("select_ids_list", selectIdsList);
                    weakDataHolder.saveData("select_user_map", selectUserMap);
                    setResult(RESULT_OK, mIntent);
                    finish();
                    return;
                } else if ("modify_members_pm".equals(pageType) || "modify_members_crm".equals(pageType) || "modify_admin_crm".equals(pageType) || "modify_admin_pm".equals(pageType) || "assign_admin".equals(pageType)) {
                    submitData();
                    return;
                }
                ProgressDialogUtil.showLoadingDialog(SearchServiceStaffActivity.this, R.string.submit);
                EventBus.getDefault().post(new OnOkButtonEvent());
            }
        });
    }

    /**
     * Submits only when submitData holds pending records; otherwise it shows a toast.
     * Admin-changing pages ask for confirmation first, and choosing the left button leaves
     * everything unchanged. Each accepted path shows the loading dialog and posts OnOkButtonEvent.
     */
    private void submitData() {
        if (submitData.size() == 0) {
            ToastView.showAutoDismiss(this, "暂无修改");
            return;
        }
        if ("modify_admin_pm".equals(pageType) || "modify_admin_crm".equals(pageType) || "assign_admin".equals(pageType)) {
            new AlertDialogUtil.AlertDialogBuilder().setContent("确认修改管理员？")
                    .setLeftBtnStr("取消")
                    .setRightBtnStr("确定")
                    .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onRightButtonClickListener() {
                            ProgressDialogUtil.showLoadingDialog(SearchServiceStaffActivity.this, R.string.submit);
                            EventBus.getDefault().post(new OnOkButtonEvent());
                        }

                        @Override
                        public void onLeftButtonClickListener() {

                        }
                    });
        } else {
            ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
            EventBus.getDefault().post(new OnOkButtonEvent());
        }
    }

    /**
     * Finds the views, draws the header once from the loaded selection, sets up the adapter, and
     * registers the refresh, text, scroll and click listeners.
     */
    private void initViews() {
        initHeadView();
        wjSearchBarView = (WJSearchBarView) findViewById(R.id.wj_search_bar_view);
        mSwipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        recyclerview = (RecyclerView) findViewById(R.id.recycler_view);
        llShowPerson = (LinearLayout) findViewById(R.id.ll_show_person);
        llHeaderContainer = (LinearLayout) findViewById(R.id.ll_header_container);
        tvSelectedNum = (TextView) findViewById(R.id.tv_selected_num);
        ivClear = (ImageView) findViewById(R.id.iv_clear);
        // Drawn here because the selection loaded from the holder may already contain people when
        // the screen opens.
        updateSelectedContainer();
        mSwipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        searchServiceStaffAdapter = new SearchServiceStaffAdapter();
        recyclerview.setAdapter(searchServiceStaffAdapter);
        emptyView = new EmptyView(this);
        searchServiceStaffAdapter.setEmptyView(emptyView);
        // Multi-choice mode is on exactly when the page is not single-select.
        searchServiceStaffAdapter.setMulti(!isSingleSelect);
        searchServiceStaffAdapter.setShowDepartmentName(true);
        // Role names end up shown for every page type.
        if ("modify_single_role_pm".equals(pageType) || "modify_single_role_crm".equals(pageType))
            searchServiceStaffAdapter.setShowRoleName(true);
        else
            searchServiceStaffAdapter.setShowRoleName(true);

        mSwipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull re-runs the search only when the bar has text; with an empty box no
                // request starts.
                if (!TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
                    getSearchDepartmentList();
                }
            }
        });

        // The search text lives in the bar's inner EditText, which the click handler also clears
        // after each pick.
        etSelectProject = wjSearchBarView.getEtSelectProject();
        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty edit fires a search, so typing sends one request per change. The
                // setText("") calls made after a pick are ignored here because the text is then
                // empty, which keeps the last results on screen.
                if (!TextUtils.isEmpty(s.toString())) {
                    getSearchDepartmentList();
                }
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: //当屏幕停止滚动
                        // Only the idle state does anything: the soft keyboard is hidden once the
                        // list has stopped moving. Dragging and settling are left as no-ops.
                        InputMethodUtils.hide(SearchServiceStaffActivity.this);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://屏幕在滚动中
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING: //屏幕惯性滑动中
                        break;
                }
            }
        });

        searchServiceStaffAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each click that is not rejected by an early return ends at
                // updateSelectedContainer, so the header always reflects the changed collections.
                UserBean item = searchServiceStaffAdapter.getData().get(position);
                //禁止选择已配合的
                if (noChoiceList != null && noChoiceList.contains(item.getUser_id())) {
                    // Blocked ids are ignored before any branch runs, so they can never be added.
                    return;
                }
                //需要选择岗位的选人
                if ("assign_collaborator".equals(pageType) || "assign_admin".equals(pageType) || "modify_admin_pm".equals(pageType) || "modify_admin_crm".equals(pageType)
                        || "modify_members_crm".equals(pageType) || "site_assign_admin".equals(pageType) || "site_assign_supervise".equals(pageType) || "modify_members_pm".equals(pageType)) {
                    // These role-bound pages need a role for each pick, so staff with no roles are
                    // rejected with a toast before anything changes.
                    if (item.getRoles() == null || item.getRoles().size() == 0) {
                        ToastView.showAutoDismiss(mActivity, "该员工还没有设置岗位");
                        return;
                    }
                    // Clicking a picked person unpicks them; clicking anyone else goes on to the
                    // role choice.
                    if (selectIdsList.contains(item.getUser_id())) {

                        selectIdsList.remove(item.getUser_id());
                        selectUserMap.remove(item.getUser_id());
                        // An existing record means the pick is still pending, so deleting the
                        // record cancels the change. Without a record, a removal is queued.
                        // Example: admin user 7 clicked while picked gives (7, "", 0, 1);
                        // non-admin user 8 with current role 3 gives (8, "3", 1, 0).
                        if (submitData.containsKey(item.getUser_id())) {
                            submitData.remove(item.getUser_id());
                        } else {
                            SubmitServiceDataNoAdmin submitServiceDataNoAdmin;
                            if (item.getIs_admin() == 1) {
                                submitServiceDataNoAdmin = new SubmitServiceDataNoAdmin(item.getUser_id(), "", 0, item.getIs_admin());
                            } else {
                                submitServiceDataNoAdmin = new SubmitServiceDataNoAdmin(item.getUser_id(), item.getCurrentRoleId(), 1, item.getIs_admin());
                            }
                            submitData.put(item.getUser_id(), submitServiceDataNoAdmin);
                        }
                        // Clearing the box leaves the current results in place, because the text
                        // watcher ignores empty text.
                        etSelectProject.setText("");
                        searchServiceStaffAdapter.notifyDataSetChanged();
                    } else {
                        showRolesBottomDialog(item);
                    }
                }
                //修改负责人岗位重新选人
                else if ("modify_single_role_pm".equals(pageType) || "modify_single_role_crm".equals(pageType)) {
                    // Unpicking works as in the role-bound branch. A new pick goes through
                    // isChangeRole, which compares the person's existing role with roleId.
                    UserBean bean = searchServiceStaffAdapter.getItem(position);
                    if (selectIdsList.contains(item.getUser_id())) {

                        selectIdsList.remove(item.getUser_id());
                        selectUserMap.remove(item.getUser_id());
                        if (submitData.containsKey(item.getUser_id())) {
                            submitData.remove(item.getUser_id());
                        } else {
                            SubmitServiceDataNoAdmin submitServiceDataNoAdmin;
                            if (item.getIs_admin() == 1) {
                                submitServiceDataNoAdmin = new SubmitServiceDataNoAdmin(item.getUser_id(), "", 0, item.getIs_admin());
                            } else {
                                submitServiceDataNoAdmin = new SubmitServiceDataNoAdmin(item.getUser_id(), item.getCurrentRoleId(), 1, item.getIs_admin());
                            }
                            submitData.put(item.getUser_id(), submitServiceDataNoAdmin);
                        }
                        etSelectProject.setText("");
                        searchServiceStaffAdapter.notifyDataSetChanged();
                    } else {
                        isChangeRole(bean);
                    }
                }
                //施工工单-供应商选择人
                else if (pageType.equals("workform_supplier")) {
                    // The supplier page holds at most one supplier entry: the first picked user
                    // whose getId() parses above zero. Example: with supplier 12 picked, clicking
                    // 12 unpicks it; clicking 15 removes 12 and puts 15 first; with no supplier
                    // picked, the click just puts the user first.
                    UserBean oldUserBean = null;
                    for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                        UserBean userBean = entry.getValue();
                        if (DataUtils.geParseNumber(userBean.getId()) > 0) {
                            oldUserBean = userBean;
                            break;
                        }
                    }
                    // No existing supplier, or one whose user_id does not parse above zero, means
                    // the click only adds the user.
                    if (oldUserBean == null || DataUtils.geParseNumber(oldUserBean.getUser_id()) <= 0) {
                        insertFirstPosition(item);
                    } else if (TextUtils.equals(oldUserBean.getId(), item.getId())) {
                        selectIdsList.remove(oldUserBean.getId());
                        selectUserMap.remove(oldUserBean.getId());
                    } else {
                        selectIdsList.remove(oldUserBean.getId());
                        selectUserMap.remove(oldUserBean.getId());
                        insertFirstPosition(item);
                    }
                    etSelectProject.setText("");
                    searchServiceStaffAdapter.notifyDataSetChanged();
                } else {
                    // Generic toggle keyed by user_id, following the same pending-record rules as
                    // the role-bound pages.
                    if (selectIdsList.contains(item.getUser_id())) {
                        selectIdsList.remove(item.getUser_id());
                        selectUserMap.remove(item.getUser_id());
                        if (submitData.containsKey(item.getUser_id())) {
                            submitData.remove(item.getUser_id());
                        } else {
                            SubmitServiceDataNoAdmin submitServiceDataNoAdmin;
                            if (item.getIs_admin() == 1) {
                                submitServiceDataNoAdmin = new SubmitServiceDataNoAdmin(item.getUser_id(), "", 0, item.getIs_admin());
                            } else {
                                submitServiceDataNoAdmin = new SubmitServiceDataNoAdmin(item.getUser_id(), item.getCurrentRoleId(), 1, item.getIs_admin());
                            }
                            submitData.put(item.getUser_id(), submitServiceDataNoAdmin);
                        }
                        etSelectProject.setText("");
                        searchServiceStaffAdapter.notifyDataSetChanged();
                    } else {
                        //单选
                        if (isSingleSelect) {
                            // In single-select mode the previous picks are dropped from the id
                            // list and the map before the new one is added.
                            selectIdsList.clear();
                            selectUserMap.clear();
                        }
                        selectIdsList.add(item.getUser_id());
                        selectUserMap.put(item.getUser_id(), item);
                        // A new pick always queues flag 0 together with the person's current role.
                        SubmitServiceDataNoAdmin submitServiceDataNoAdmin = new SubmitServiceDataNoAdmin(item.getUser_id(), item.getCurrentRoleId(), 0, item.getIs_admin());
                        submitData.put(item.getUser_id(), submitServiceDataNoAdmin);
                        etSelectProject.setText("");
                        searchServiceStaffAdapter.notifyDataSetChanged();
                    }
                }
                updateSelectedContainer();

            }
        });
    }

    /**
     * Rebuilds the avatar header from selectUserMap on every call, so callers only change the
     * collections and then call this. Single-select shows the pick with a clear button.
     * Multi-select shows up to four avatars, a more icon past four, and a count row that opens
     * SelectedPersonnelActivity whenever anyone is picked.
     */
    public void updateSelectedContainer() {
        // Skips drawing until the views have been found. It is called from initViews, from the
        // click paths and from onActivityResult.
        if (llHeaderContainer != null && tvSelectedNum != null) {
            // Old avatars are removed first so that repeated calls do not stack them.
            llHeaderContainer.removeAllViews();
            if (isSingleSelect) {
                tvSelectedNum.setVisibility(View.GONE);
                // In single-select mode the row never opens the list of picked people.
                llShowPerson.setOnClickListener(null);
                if (selectUserMap.size() == 0) {
                    llHeaderContainer.removeAllViews();
                    ivClear.setVisibility(View.GONE);
                    View root = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView mIvPerson = (WJNameAvaterView) root.findViewById(R.id.iv_person);
                    mIvPerson.setIvImage(R.mipmap.ic_no_person);
                    llHeaderContainer.addView(root);
                } else {
                    llHeaderContainer.removeAllViews();
                    ivClear.setVisibility(View.VISIBLE);
                    for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                        View root = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                        WJNameAvaterView mIvPerson = (WJNameAvaterView) root.findViewById(R.id.iv_person);
                        mIvPerson.setImageAvater(mActivity,entry.getValue().getAvatar_url(),entry.getValue().getNickname());
                        llHeaderContainer.addView(root);
                    }
                    // The clear button empties the id list and the user map and draws the
                    // placeholder directly, rather than calling this method again.
                    ivClear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            llHeaderContainer.removeAllViews();
                            selectIdsList.clear();
                            selectUserMap.clear();
                            ivClear.setVisibility(View.GONE);
                            View root = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                            WJNameAvaterView mIvPerson = (WJNameAvaterView) root.findViewById(R.id.iv_person);
                            mIvPerson.setIvImage(R.mipmap.ic_no_person);
                            llHeaderContainer.addView(root);
                            searchServiceStaffAdapter.notifyDataSetChanged();
                        }
                    });
                }
            } else {
                tvSelectedNum.setVisibility(View.VISIBLE);
                if (selectUserMap.size() == 0) {
                    View root = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView mIvPerson = (WJNameAvaterView) root.findViewById(R.id.iv_person);
                    mIvPerson.setIvImage(R.mipmap.ic_no_person);
                    llHeaderContainer.addView(root);
                    // With no picks the header shows a placeholder avatar, the count text is light
                    // with no arrow, and the row is not clickable.
                    tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                    tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    llShowPerson.setOnClickListener(null);
                } else if (selectUserMap.size() > 0 && selectUserMap.size() < 5) {
                    for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                        View root = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                        WJNameAvaterView mIvPerson = (WJNameAvaterView) root.findViewById(R.id.iv_person);
                        mIvPerson.setImageAvater(mActivity, entry.getValue().getAvatar_url(), entry.getValue().getNickname());
                        llHeaderContainer.addView(root);
                    }
                    tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
                    tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_right), null);
                    llShowPerson.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The selection is handed over through the holder before the launch,
                            // and onActivityResult reads it back afterwards.
                            weakDataHolder.saveData("select_ids_list", selectIdsList);
                            weakDataHolder.saveData("select_user_map", selectUserMap);
                            SelectedPersonnelActivity.startActivityForResult(mActivity, pageType);
                        }
                    });
                } else {
                    // With five or more picks, only the first four in pick order are drawn,
                    // followed by a more icon. Example: seven picks give four avatars, the more
                    // icon and a count of 7.
                    int i = 0;
                    for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                        if (i == 4) {
                            break;
                        }
                        UserBean userBean = entry.getValue();
                        View root = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                        WJNameAvaterView mIvPerson = (WJNameAvaterView) root.findViewById(R.id.iv_person);
                        mIvPerson.setImageAvater(mActivity,userBean.getAvatar_url(),userBean.getNickname());
                        llHeaderContainer.addView(root);
                        i++;
                    }
                    llShowPerson.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            weakDataHolder.saveData("select_ids_list", selectIdsList);
                            weakDataHolder.saveData("select_user_map", selectUserMap);
                            SelectedPersonnelActivity.startActivityForResult(mActivity, pageType);
                        }
                    });

                    View root = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView mIvPerson = (WJNameAvaterView) root.findViewById(R.id.iv_person);
                    mIvPerson.setIvImage(R.mipmap.ic_more_node);
                    llHeaderContainer.addView(root);
                    tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
                    tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_right), null);
                }
                // The count comes from the map size, so it includes everyone, not only the avatars
                // that were drawn.
                tvSelectedNum.setText("已选" + selectUserMap.size() + "人");
            }
        }
    }

    /**
     * Puts a user at the front of the insertion-ordered map by clearing it and re-adding the
     * copied entries after the new one. The id also goes to index 0 of the list. Keys are getId().
     * If the key was already present, putAll only replaces its value, so it stays first.
     */
    private void insertFirstPosition(UserBean item) {
        LinkedHashMap<String, UserBean> cloneMap = (LinkedHashMap<String, UserBean>) selectUserMap.clone();
        selectUserMap.clear();
        selectUserMap.put(item.getId(), item);
        selectUserMap.putAll(cloneMap);
        selectIdsList.add(0, item.getId());
    }

    /*修改负责人岗位重新选人(单选人)*/
    public void isChangeRole(final UserBean userBean) {
        // With no existing role pairs, the person is picked straight away with roleId, and the
        // scan below does nothing because the list is empty.
        if (serviceUserBeanList.size() == 0) {
            userBean.setCurrentRoleId(roleId);
            selectUserMap.put(userBean.getUser_id(), userBean);
            selectIdsList.add(userBean.getUser_id());
            SubmitServiceDataNoAdmin submitServiceDataNoAdmin = new SubmitServiceDataNoAdmin(userBean.getUser_id(), userBean.getCurrentRoleId(), 0, userBean.getIs_admin());
            submitData.put(userBean.getUser_id(), submitServiceDataNoAdmin);
            etSelectProject.setText("");
            searchServiceStaffAdapter.notifyDataSetChanged();
            updateSelectedContainer();
        }
        // Scans the existing pairs from the end and stops at the first pair for this user. Example
        // with pairs [A, B, C]: clicking B stops at index 1; clicking D checks C, B and A, then is
        // added at index 0.
        for (int i = serviceUserBeanList.size() - 1; i >= 0; i--) {
            if (serviceUserBeanList.get(i).getUser_id().equals(userBean.getUser_id())) {
                //判断选中的角色和要修改的是否一致
                if (serviceUserBeanList.get(i).getRole_id().equals(roleId)){
                    // The person already holds the role being changed, so they are picked without
                    // asking.
                    selectIdsList.add(userBean.getUser_id());
                    userBean.setCurrentRoleId(roleId);
                    selectUserMap.put(userBean.getUser_id(), userBean);
                    SubmitServiceDataNoAdmin submitServiceDataNoAdmin = new SubmitServiceDataNoAdmin(userBean.getUser_id(), userBean.getCurrentRoleId(), 0, userBean.getIs_admin());
                    submitData.put(userBean.getUser_id(), submitServiceDataNoAdmin);
                    etSelectProject.setText("");
                    searchServiceStaffAdapter.notifyDataSetChanged();
                    updateSelectedContainer();
                }else {
                    // The person holds a different role. The dialog names that role, and only the
                    // right button picks them.
                    new AlertDialogUtil.AlertDialogBuilder().setContent(getResources().getString(R.string.change_role, serviceUserBeanList.get(i).getRole_name()))
                            .setLeftBtnStr("否")
                            .setRightBtnStr("是")
                            .showAlertDialog(mActivity, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    selectIdsList.add(userBean.getUser_id());
                                    // roleId is applied only when it parses to a nonzero number;
                                    // otherwise the person keeps their own current role.
                                    if (DataUtils.geParseNumber(roleId) != 0) {
                                        userBean.setCurrentRoleId(roleId);
                                    }
                                    selectUserMap.put(userBean.getUser_id(), userBean);
                                    SubmitServiceDataNoAdmin submitServiceDataNoAdmin = new SubmitServiceDataNoAdmin(userBean.getUser_id(), userBean.getCurrentRoleId(), 0, userBean.getIs_admin());
                                    submitData.put(userBean.getUser_id(), submitServiceDataNoAdmin);
                                    etSelectProject.setText("");
                                    searchServiceStaffAdapter.notifyDataSetChanged();
                                    updateSelectedContainer();
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                }
                // Stops the scan once this user's pair has been handled.
                break;
            } else {
                // Index 0 is reached only when no later pair matched, so this is the no-match
                // case.
                if (i == 0) {
                    if (serviceUserBeanList.get(i).getUser_id() != userBean.getUser_id()) {
                        selectIdsList.add(userBean.getUser_id());
                        if (DataUtils.geParseNumber(roleId) != 0) {
                            userBean.setCurrentRoleId(roleId);
                        }
                        selectUserMap.put(userBean.getUser_id(), userBean);
                        SubmitServiceDataNoAdmin submitServiceDataNoAdmin = new SubmitServiceDataNoAdmin(userBean.getUser_id(), userBean.getCurrentRoleId(), 0, userBean.getIs_admin());
                        submitData.put(userBean.getUser_id(), submitServiceDataNoAdmin);
                        etSelectProject.setText("");
                        searchServiceStaffAdapter.notifyDataSetChanged();
                        updateSelectedContainer();
                    }
                }
            }
        }
    }

    private void showRolesBottomDialog(final UserBean userBean) {
        //只有一个岗位时直接选中，同时放入已选map和待提交集合
        if (userBean.getRoles().size() == 1) {
            // The chosen role is written onto the bean itself, and the submit record is then built
            // from the bean's current role id.
            userBean.setRolename(userBean.getRoles().get(0).getRole_name());
            userBean.setCurrentRoleId(userBean.getRoles().get(0).getRole_id());
            selectUserMap.put(userBean.getUser_id(), userBean);
            selectIdsList.add(userBean.getUser_id());
            SubmitServiceDataNoAdmin submitServiceDataNoAdmin = new SubmitServiceDataNoAdmin(userBean.getUser_id(), userBean.getCurrentRoleId(), 0, userBean.getIs_admin());
            submitData.put(userBean.getUser_id(), submitServiceDataNoAdmin);
            etSelectProject.setText("");
            searchServiceStaffAdapter.notifyDataSetChanged();
            updateSelectedContainer();
            return;
        }
        // The dialog is titled with the person's nickname and lists their roles.
        bottomPositionDialog.show(getSupportFragmentManager(), "aa");
        bottomPositionDialog.setDialogTitle(userBean.getNickname());
        bottomPositionDialog.setItemData(userBean.getRoles());
        bottomPositionDialog.setOnClickBottomBtnListener(new WJBottomPositionDialog.OnClickBottomBtnListener() {
            @Override
            public void clickBtn(String roleId, String rolename) {
                // The choice from the dialog becomes the bean's role. The pick is then recorded as
                // in the single-role case, and the dialog closes.
                userBean.setRolename(rolename);
                userBean.setCurrentRoleId(roleId);
                selectUserMap.put(userBean.getUser_id(), userBean);
                selectIdsList.add(userBean.getUser_id());
                SubmitServiceDataNoAdmin submitServiceDataNoAdmin = new SubmitServiceDataNoAdmin(userBean.getUser_id(), userBean.getCurrentRoleId(), 0, userBean.getIs_admin());
                submitData.put(userBean.getUser_id(), submitServiceDataNoAdmin);
                etSelectProject.setText("");
                searchServiceStaffAdapter.notifyDataSetChanged();
                updateSelectedContainer();
                bottomPositionDialog.dismiss();
            }
        });
    }

    /**
     * Sends the trimmed keyword and the role to one of four endpoints chosen by pageType. Each
     * observer stops the refresh indicator when the request completes or fails. A reply with the
     * OK code replaces the adapter data, a relogin code forces the login screen, and any other
     * code shows the API description.
     */
    private void getSearchDepartmentList() {
        searchParam.put("keyword", wjSearchBarView.getSearchContent().trim());
        if (!mSwipyContainer.isRefreshing()) {
            mSwipyContainer.setRefreshing(true);
        }
        // An absent roleId becomes the text "null" through this concatenation.
        searchParam.put("role_id", "" + roleId);

        // Department user search, used for the admin, members, single-role, ticket, work-form and
        // repeat-customer pages.
        if (pageType.equals("modify_admin_pm") || pageType.equals("modify_single_role_pm") ||
                "modify_single_role_crm".equals(pageType) || pageType.equals("filter_ticket") ||
                pageType.equals("workform_executor") || pageType.equals("workform_turn_executor") ||
                pageType.equals("workform_copy") || "assign_admin".equals(pageType) || "repeat_customers".equals(pageType) ||
                "modify_admin_crm".equals(pageType) ||
                "modify_members_crm".equals(pageType) ||
                "modify_members_pm".equals(pageType)) {
            GeneralServiceBiz.getInstance(SearchServiceStaffActivity.this).getDepartmentSearchUsers(searchParam, new Observer<BaseResponse<List<UserBean>>>() {
                @Override
                public void onCompleted() {
                    mSwipyContainer.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    mSwipyContainer.setRefreshing(false);
                    emptyView.setNetErrorView(e);
                }

                @Override
                public void onNext(BaseResponse<List<UserBean>> result) {
                    // Only the OK code touches the list; the other codes change the empty view or
                    // leave the screen.
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        List<UserBean> userBeanList = result.getData();
                        for (UserBean userBean : userBeanList) {
                            // The role name from the launch is applied first. Any role name
                            // already chosen for the same user id then overrides it, so a picked
                            // person keeps their chosen role across searches.
                            if (!TextUtils.isEmpty(roleName)) {
                                userBean.setRolename(roleName);
                            }
                            for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                                UserBean entryBean = entry.getValue();
                                if (TextUtils.equals(entryBean.getUser_id(), userBean.getUser_id())) {
                                    if (!TextUtils.isEmpty(entryBean.getRolename())) {
                                        userBean.setRolename(entryBean.getRolename());
                                    }
                                }
                            }
                        }
                        // The current picks and the blocked ids are passed to the adapter along
                        // with the new rows.
                        searchServiceStaffAdapter.setSelectIds(selectIdsList);
                        searchServiceStaffAdapter.setNewData(userBeanList);
                        searchServiceStaffAdapter.setNoChoiceList(noChoiceList);
                        // On these page types the admin flags come from adminList, not from the
                        // server reply.
                        if ("modify_single_role_crm".equals(pageType) || "modify_single_role_pm".equals(pageType) || "modify_members_crm".equals(pageType)
                                || "modify_members_pm".equals(pageType)) {
                            for (UserBean item : searchServiceStaffAdapter.getData()) {
                                if (adminList != null && adminList.contains(item.getUser_id())) {
                                    item.setIs_admin(1);
                                }
                            }
                        }
                        // An empty result shows the empty image and a message that no matching
                        // staff were found.
                        if (searchServiceStaffAdapter.getData().size() == 0) {
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                            emptyView.setEmptyViewSubTitle("暂无相关人员");
                        }
                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        // A relogin code hands control to LoginActivity.startActivityForceExit.
                        LoginActivity.startActivityForceExit(SearchServiceStaffActivity.this);
                    } else {
                        emptyView.setApiErrorView(result.getDescription());
                    }
                }
            });
        } else if (pageType.equals("assign_collaborator")) 
        {
            //邀请配合人
            GeneralServiceBiz.getInstance(SearchServiceStaffActivity.this).getDepartmentUsersSearch(searchParam, new Observer<BaseResponse<List<UserBean>>>() {
                @Override
                public void onCompleted() {
                    mSwipyContainer.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    mSwipyContainer.setRefreshing(false);
                    emptyView.setNetErrorView(e);
                }

                @Override
                public void onNext(BaseResponse<List<UserBean>> result) {
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        List<UserBean> userBeanList = result.getData();
                        // The collaborator search keeps role names chosen earlier but applies
                        // neither roleName nor admin flags. Blocked ids are still enforced by the
                        // click handler.
                        for (UserBean userBean : userBeanList) {
                            for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                                UserBean entryBean = entry.getValue();
                                if (TextUtils.equals(entryBean.getUser_id(), userBean.getUser_id())) {
                                    if (!TextUtils.isEmpty(entryBean.getRolename())) {
                                        userBean.setRolename(entryBean.getRolename());
                                    }
                                }
                            }
                        }
                        searchServiceStaffAdapter.setSelectIds(selectIdsList);
                        searchServiceStaffAdapter.setNewData(userBeanList);
                        if (searchServiceStaffAdapter.getData().size() == 0) {
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                            emptyView.setEmptyViewSubTitle("暂无相关人员");
                        }
                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        LoginActivity.startActivityForceExit(SearchServiceStaffActivity.this);
                    } else {
                        emptyView.setApiErrorView(result.getDescription());
                    }
                }
            });
        } else if (pageType.equals("workform_supplier")) {
            // The supplier search returns a paged wrapper, so the rows are taken from its list.
            GeneralServiceBiz.getInstance(this).getSupplierUserList(searchParam, new Observer<BaseResponse<BaseListResponseData<UserBean>>>() {
                @Override
                public void onCompleted() {
                    mSwipyContainer.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    mSwipyContainer.setRefreshing(false);
                    emptyView.setNetErrorView(e);
                }

                @Override
                public void onNext(BaseResponse<BaseListResponseData<UserBean>> baseListResponseDataBaseResponse) {
                    if (Constants.RESPONSE_OK.equals(baseListResponseDataBaseResponse.getCode())) {
                        List<UserBean> objectList = baseListResponseDataBaseResponse.getData().getList();
                        searchServiceStaffAdapter.setSelectIds(selectIdsList);
                        searchServiceStaffAdapter.setNewData(objectList);
                        if (searchServiceStaffAdapter.getData().size() == 0) {
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                            emptyView.setEmptyViewSubTitle("暂无相关人员");
                        }
                    } else if (Constants.RESPONSE_RELOGIN.equals(baseListResponseDataBaseResponse.getCode())) {
                        LoginActivity.startActivityForceExit(SearchServiceStaffActivity.this);
                    } else {
                        emptyView.setApiErrorView(baseListResponseDataBaseResponse.getDescription());
                    }
                }
            });
        } else {
            // Every other page type uses the permission-based user list, with no role-name
            // merging.
            GeneralServiceBiz.getInstance(SearchServiceStaffActivity.this).getPermUserList(searchParam, new Observer<BaseResponse<List<UserBean>>>() {
                @Override
                public void onCompleted() {
                    mSwipyContainer.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    mSwipyContainer.setRefreshing(false);
                    emptyView.setNetErrorView(e);
                }

                @Override
                public void onNext(BaseResponse<List<UserBean>> result) {
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        List<UserBean> userBeanList = result.getData();
                        searchServiceStaffAdapter.setSelectIds(selectIdsList);
                        searchServiceStaffAdapter.setNewData(userBeanList);
                        if (searchServiceStaffAdapter.getData().size() == 0) {
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                            emptyView.setEmptyViewSubTitle("暂无相关人员");
                        }
                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        LoginActivity.startActivityForceExit(SearchServiceStaffActivity.this);
                    } else {
                        emptyView.setApiErrorView(result.getDescription());
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes refresh the state. The collection references are re-read
        // from the holder, so whatever was stored there while the other screen was open becomes
        // the local state.
        if (requestCode == 585
                || requestCode == 586) {
            selectIdsList = (List<String>) weakDataHolder.getData("select_ids_list");
            selectUserMap = (LinkedHashMap<String, UserBean>) weakDataHolder.getData("select_user_map");
            // submit_data is re-read only for the page types that build pending records for
            // submission.
            if ("modify_single_role_crm".equals(pageType) || "modify_single_role_pm".equals(pageType) ||
                    "modify_members_pm".equals(pageType) || "modify_members_crm".equals(pageType)
                    || "modify_admin_crm".equals(pageType) || "assign_admin".equals(pageType) || "modify_admin_pm".equals(pageType)) {
                submitData = (LinkedHashMap<String, SubmitServiceDataNoAdmin>) weakDataHolder.getData("submit_data");
            }
            updateSelectedContainer();
        }
    }

    @Override
    public String getPageId() {
        // No page id is reported to the base activity for this screen.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate. EventBus keeps a reference to each subscriber
        // until it unregisters.
        EventBus.getDefault().unregister(this);
    }

    //获取提交时 消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSumitSuccessEvent(OnSubmitSuccessEvent onSubmitSuccessEvent) {
        // Runs on the main thread. The loading dialog is dismissed on every event. The screen
        // finishes only when the event carries no error message; otherwise it stays open with the
        // selection intact for another try. Finishing here sets no result, so the caller receives
        // RESULT_CANCELED.
        ProgressDialogUtil.dismissLoadingDialog();
        if (TextUtils.isEmpty(onSubmitSuccessEvent.getErrorMsg())) {
            finish();
        }
    }
}
