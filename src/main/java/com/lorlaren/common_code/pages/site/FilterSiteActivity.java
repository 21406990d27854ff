/*
 * Builds a filter screen for site records. The user picks status tags, a building or company, a
 * date range, a responsible staff member and a node name. Each pick is written into one shared
 * FilterBean, and the matching row swaps its hint text for a removable chip. Picks arrive through
 * tag and date callbacks set in initView, EventBus handlers for building and company, and
 * onActivityResult for staff. A permission lookup in initButton decides whether the company row or
 * the building and staff rows are shown. Confirm opens the result screen only when at least one
 * criterion is set.
 */
package com.lorlaren.common_code.pages.site;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BuildingBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CompanySubTreeBean;
import com.lorlaren.common_code.bean.FilterBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.BuildingSelectEvent;
import com.lorlaren.common_code.callback.SelectSubCompEvent;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.adapter.ProjectTypeFlowTagAdapter;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.SoftKeyBoardListener;
import com.lorlaren.common_code.widget.FilterItemView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.WJSelectSingleStaffView;
import com.lorlaren.common_code.widget.date_selector.OnSelectDateListener;
import com.lorlaren.common_code.widget.date_selector.SelectDateBottomDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 筛选现场
 */
public class FilterSiteActivity extends AppBaseActivity implements View.OnClickListener {

    /**
     * 现场状态
     */
    public static final String SITE_STATUS = "site_status";
    /**
     * 节点名称
     */
    public static final String NODE_NAME = "node_name";
    /**
     * 查询条件- 时间
     */
    public static final String TIME_MAX = "time_max";
    public static final String TIME_MIN = "time_min";

    /**
     * Building and company rows each pair a FilterItemView chip, shown once a value is picked,
     * with a TextView hint, shown while nothing is picked; the delete and clear handlers always
     * flip both views together.
     */
    private FilterItemView filterBuildName, filter_company_list;

    private TextView tvSelectBuilding, tv_company_list;

    /**
     * The date row follows the same chip and hint pattern, with llSelectDatetime as the tap target
     * that opens the date dialog.
     */
    private FilterItemView filterDatetime;
    private TextView tvSelectDatetime;
    private LinearLayout llSelectDatetime;
    private WJEditRowView wjNodeName;
    private WJSelectSingleStaffView wjSelectStaff;
    private SelectDateBottomDialogFragment selectDateBottomDialogFragment;
    /**
     * Current staff choice, handed to the staff picker as its preset; every handler clears it
     * before adding, so it holds at most one user.
     */
    private List<UserBean> selectIds;
    /**
     * Collects every criterion except the node name, which is read straight from wjNodeName at
     * confirm time.
     */
    private FilterBean filterBean;
    private View llSelectBuilding, ll_company_list;
    /**
     * Status tags shown in the flow layout; stays null when the intent carried no SITE_STATUS
     * extra.
     */
    private List<Item> items;
    /**
     * Config from the launching intent, forwarded to the result screen on confirm.
     */
    private ClueConfig siteStatus;


    /**
     * Puts the status config into the intent under SITE_STATUS and opens this page from an
     * Activity.
     */
    public static void startActivityForResult(Activity activity, ClueConfig siteStatus) {
        Intent intent = new Intent(activity, FilterSiteActivity.class);
        intent.putExtra(SITE_STATUS, siteStatus);
        activity.startActivity(intent);
    }

    /**
     * Same as the Activity overload, but takes the intent context from the Fragment and lets the
     * Fragment start the page.
     */
    public static void startActivityForResult(Fragment fragment, ClueConfig siteStatus) {
        Intent intent = new Intent(fragment.getContext(), FilterSiteActivity.class);
        intent.putExtra(SITE_STATUS, siteStatus);
        fragment.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_site);
        // Registered before the views are built; the unregister in onDestroy must stay paired with
        // this, or the bus keeps delivering building and company events to a finished page.
        EventBus.getDefault().register(this);

        // initParams must run before initView, because initView hands items to the tag adapter.
        initParams();
        initView();
    }

    /**
     * Creates the empty selection list and bean, then loads the status tags from the intent.
     */
    private void initParams() {
        selectIds = new ArrayList<>();
        filterBean = new FilterBean();

        siteStatus = (ClueConfig) getIntent().getSerializableExtra(SITE_STATUS);
        if (siteStatus != null) {
            items = siteStatus.getItems();
            // An explicit Iterator is used so entries can be dropped during the loop; removing
            // through the list inside a for-each loop would throw ConcurrentModificationException.
            for (Iterator<Item> iterator = items.iterator(); iterator.hasNext(); ) {
                Item item = iterator.next();
//                筛选页面  无全部
                if (item.getName().equals(Constants.ALL_SITE_STATUS)) {
                    // Drops the entry named Constants.ALL_SITE_STATUS, so the tag list offers only
                    // concrete statuses.
                    iterator.remove();
                }
            }
        }
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("筛选");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initView() {
        initHeadView();

        // One dialog instance is reused for every date pick; its listener receives the start and
        // end strings.
        selectDateBottomDialogFragment = new SelectDateBottomDialogFragment();
        selectDateBottomDialogFragment.setSelectDateListener(new OnSelectDateListener() {
            @Override
            public void onClick(String selectStarDate, String selectEndDate) {
                tvSelectDatetime.setVisibility(View.GONE);
                filterDatetime.setVisibility(View.VISIBLE);
                // The chip reads "start~end", for example "A~B" for start A and end B, while the
                // bean keeps the two ends in separate fields.
                filterDatetime.setTvName(selectStarDate + "~" + selectEndDate);
                filterBean.setTime_max(selectEndDate);
                filterBean.setTime_min(selectStarDate);
            }
        });
        llSelectDatetime = (LinearLayout) findViewById(R.id.ll_select_datetime);
        tvSelectDatetime = (TextView) findViewById(R.id.tv_select_datetime);

        filterDatetime = (FilterItemView) findViewById(R.id.filter_datetime);
        //现场状态
        FlowTagLayout flowSiteStatus = (FlowTagLayout) findViewById(R.id.flow_site_status);
//        文字提示_选择楼盘
        tvSelectBuilding = (TextView) findViewById(R.id.tv_select_building);
//        选择楼盘
        filterBuildName = (FilterItemView) findViewById(R.id.filter_build_name);
//        负责人
        wjSelectStaff = (WJSelectSingleStaffView) findViewById(R.id.wj_select_staff);
//        节点名称
        wjNodeName = (WJEditRowView) findViewById(R.id.wj_node_name);
//        添加按钮
        View ll_select_node = findViewById(R.id.iv_add_btn);
//            右箭头
        View iv_arrow = findViewById(R.id.iv_arrow_right);
//        节点列表
        LinearLayout ll_nodes = (LinearLayout) findViewById(R.id.ll_nodes);

        llSelectBuilding = findViewById(R.id.ll_select_building);
        ll_company_list = findViewById(R.id.ll_company_list);
//        公司选择
        filter_company_list = (FilterItemView) findViewById(R.id.filter_company_list);
//        文字提示_选择公司
        tv_company_list = (TextView) findViewById(R.id.tv_company_list);
//        清空  确认
        WJBlueButton wjStatus = (WJBlueButton) findViewById(R.id.wj_bottom_btn);

        llSelectBuilding.setOnClickListener(this);
        ll_company_list.setOnClickListener(this);

        llSelectDatetime.setOnClickListener(this);
        wjSelectStaff.setOnClickListener(this);

//        现场状态列表
        final ProjectTypeFlowTagAdapter siteStatusAdapter = new ProjectTypeFlowTagAdapter(this);
        flowSiteStatus.setAdapter(siteStatusAdapter);
        // 多选
        flowSiteStatus.setTagCheckedMode(2);
//        赋值
        siteStatusAdapter.clearAndAddAll(items);


        // The listener gets adapter positions; for selected positions [0, 2] the bean receives the
        // items at positions 0 and 2, and a null or empty selection stores an empty list.
        flowSiteStatus.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                List<Item> lists = new ArrayList<>();
                if (selectedList != null && selectedList.size() > 0) {
                    for (int i = 0; i < selectedList.size(); i++) {
                        lists.add(siteStatusAdapter.getItem(selectedList.get(i)));
                    }
                } else {
                    lists.clear();
                }
                filterBean.setSiteStatus(lists);
            }
        });

//        负责人  删除直接重置
        wjSelectStaff.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chip text, selectIds and both user fields are cleared together, so the picker
                // preset and the bean stay in agreement.
                wjSelectStaff.setFilterItemViewText("");
                selectIds.clear();
                filterBean.setInner_user_id("");
                filterBean.setInner_user_name("");
            }
        });
//        选择楼盘
        filterBuildName.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                显示选择楼盘
                filterBuildName.setTvName("");
                filterBuildName.setVisibility(View.GONE);
                tvSelectBuilding.setVisibility(View.VISIBLE);

                // Build id 0 stands for no building, the same value the clear button writes.
                filterBean.setBuild_id(0);
                filterBean.setBuild_name("");
            }
        });
//        公司
        filter_company_list.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                显示选择公司
                filter_company_list.setTvName("");
                filter_company_list.setVisibility(View.GONE);
                tv_company_list.setVisibility(View.VISIBLE);

                // Confirm tests the company by id, so clearing the id here is what removes the
                // company criterion.
                filterBean.setTo_company_id("");
                filterBean.setTo_company_name("");
            }
        });
//        现场时间
        filterDatetime.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                显示选择时间
                filterDatetime.setTvName("");
                filterDatetime.setVisibility(View.GONE);
                tvSelectDatetime.setVisibility(View.VISIBLE);
//                赋值
                filterBean.setTime_max("");
                filterBean.setTime_min("");
            }
        });
//        清空
        wjStatus.setLeftText("清空");
        // Resets every row to its hint state and every bean field; the node name is kept only in
        // the edit view, so it is cleared there.
        wjStatus.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                选择的状态
                flowSiteStatus.setCurrentCheck(new ArrayList<Integer>());
                // The bean is reset directly instead of relying on the tag listener to report the
                // emptied selection.
                filterBean.setSiteStatus(new ArrayList<Item>());
//                选择楼盘
                tvSelectBuilding.setVisibility(View.VISIBLE);
                filterBuildName.setVisibility(View.GONE);
                filterBuildName.setTvName("");
                filterBean.setBuild_name("");
                filterBean.setBuild_id(0);
//               选择公司
                tv_company_list.setVisibility(View.VISIBLE);
                filter_company_list.setVisibility(View.GONE);
                filter_company_list.setTvName("");
                filterBean.setTo_company_name("");
                filterBean.setTo_company_id("");
//                时间
                tvSelectDatetime.setVisibility(View.VISIBLE);
                filterDatetime.setTvName("");
                filterDatetime.setVisibility(View.GONE);
                filterBean.setTime_max("");
                filterBean.setTime_min("");
//                负责人
                wjSelectStaff.setFilterItemViewText("");
                filterBean.setInner_user_id("");
                filterBean.setInner_user_name("");
                selectIds.clear();
                wjNodeName.setEtInfoContent("");
            }
        });

        wjStatus.setText("确认");
        wjStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds when any one criterion is present; for example, a typed node name with
                // nothing else picked still opens the result screen, while a fully empty form
                // shows a toast. The building is tested by name and the company by id.
                if ((filterBean.getSiteStatus() != null && filterBean.getSiteStatus().size() != 0)
                        || !TextUtils.isEmpty(filterBean.getBuild_name())
                        || !TextUtils.isEmpty(filterBean.getInner_user_name())
                        || !TextUtils.isEmpty(wjNodeName.getInfoContent())
                        || !TextUtils.isEmpty(filterBean.getTime_max())
                        || !TextUtils.isEmpty(filterBean.getTime_min())
                        || !TextUtils.isEmpty(filterBean.getTo_company_id())) {
                    // The node name is passed as its own argument because filterBean does not hold
                    // it.
                    FilterSiteResultActivity.startActivity(FilterSiteActivity.this, filterBean, siteStatus, wjNodeName.getInfoContent());
                } else {
                    ToastView.showAutoDismiss(FilterSiteActivity.this, "请选择筛选条件");
                }
            }
        });

        // Shows the node-name cursor only while the soft keyboard is up.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                wjNodeName.setCursorVisible(true);
            }

            @Override
            public void keyBoardHide(int height) {
                wjNodeName.setCursorVisible(false);
            }
        });

        // Permission-based visibility is applied last, after all listeners are in place.
        initButton();
    }

    private void initButton() {
        // Hidden up front, so the company row appears only when the permission lookup grants it.
        ll_company_list.setVisibility(View.GONE);

        // Requests the button list of the "project_index" page; the two callbacks then toggle the
        // rows.
        new PagePermButton(this, "project_index", "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                for (PageButtonBean.ButtonListBean buttonBean : list) {
                    switch (buttonBean.getIdentifier()) {
                        // With this permission the page filters by company instead: the company
                        // row appears, and the building and staff rows are hidden. Other
                        // identifiers leave the rows unchanged.
                        case "app_group_project_list":
                            ll_company_list.setVisibility(View.VISIBLE);
                            llSelectBuilding.setVisibility(View.GONE);
                            wjSelectStaff.setVisibility(View.GONE);
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {
                // On failure the default layout is restored, with the building and staff rows
                // visible and the company row hidden.
                ll_company_list.setVisibility(View.GONE);
                llSelectBuilding.setVisibility(View.VISIBLE);
                wjSelectStaff.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches by view id; initView registers this listener on only the building, company,
        // date and staff rows. The staff picker opens in single-choice mode with selectIds as its
        // preset.
        if (id == R.id.ll_select_building) {
//                选择楼盘
            BuildingListActivity.startActivityForResult(this);
        } else if (id == R.id.wj_select_staff) {
//            负责人
            SelectStaffJumpUtil.selectStaffWithRadio(this, "filter_staff", selectIds);
        } else if (id == R.id.ll_select_nodes) {
            // 节点选择不做处理
        } else if (id == R.id.ll_select_datetime) {
            // Preloads the dialog with the current range, so reopening shows the earlier pick, or
            // empty strings after a clear.
            selectDateBottomDialogFragment.setSelectDate(filterBean.getTime_min(), filterBean.getTime_max());
            selectDateBottomDialogFragment.show(getSupportFragmentManager(), "select_date");
        } else if (id == R.id.ll_company_list) {
            Map<String, String> map = new HashMap<>();
            map.put("csr_customer_id", "");
            // Opens the company page with an empty csr_customer_id; on this screen the company
            // fields are filled only by eventCompany.
            ContainerActivity.startActivityWithDataMap(this, "app_group_project_list", map);
        }
    }

    /**
     * Runs on the main thread so it can touch views. It shows the building chip, hides the hint,
     * and stores the building id and name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBuilding(BuildingSelectEvent event) {
        if (event != null) {
            BuildingBean buildingBean = event.getBuildingBean();
            String build_name = buildingBean.getName();
//                                显示楼盘名称
            filterBuildName.setVisibility(View.VISIBLE);
//                                隐藏选择楼盘
            tvSelectBuilding.setVisibility(View.GONE);
//                                楼盘名称
            filterBuildName.setTvName(buildingBean.getName());
//                                赋值
            filterBean.setBuild_id(buildingBean.getBuilding_id());
            filterBean.setBuild_name(build_name);
        }
    }

    /**
     * Follows the same pattern for a company: chip shown, hint hidden, id and name stored. Confirm
     * later tests only the id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCompany(SelectSubCompEvent event) {
        if (event != null) {
            CompanySubTreeBean companySubTreeBean = event.getCompanySubTreeBean();
            filter_company_list.setVisibility(View.VISIBLE);
//                                隐藏选择公司
            tv_company_list.setVisibility(View.GONE);
            filter_company_list.setTvName(companySubTreeBean.getName());
            filterBean.setTo_company_id(companySubTreeBean.getCompany_id());
            filterBean.setTo_company_name(companySubTreeBean.getName());
        }

    }


    /**
     * Matches on the result code alone, not the request code. Only the first user in PERSON_IDS is
     * used, and its id and nickname are stored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 选择人员
         */
        if (resultCode == Constants.RESULT_SELECT_PERSON) {
            // Cleared first so selectIds keeps only the newest choice.
            selectIds.clear();
            ArrayList<UserBean> uBeans = (ArrayList<UserBean>) data.getSerializableExtra("PERSON_IDS");
            selectIds.add(uBeans.get(0));
            wjSelectStaff.setFilterItemViewText(uBeans.get(0).getNickname());
            filterBean.setInner_user_id(uBeans.get(0).getUser_id());
            filterBean.setInner_user_name(uBeans.get(0).getNickname());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageId() {
        // Returns null, so this page supplies no page id.
        return null;
    }
}
