/*
 * Shows a list of all tickets in a TicketListFragment and lets the user narrow it by state and by
 * staff. onCreate registers on EventBus, requests the state dictionary config and sets up the
 * header, then builds the views; the fragment is committed before the filter and staff listeners
 * that call it are wired. Confirming a state writes a state param into the fragment and reloads
 * from the top. Picked staff come back through onActivityResult, which updates the avatar panel
 * and hands their user ids to the fragment. Any OnTicketEvent on the bus also reloads the list,
 * and onDestroy unregisters from the bus.
 */
package com.lorlaren.common_code.pages.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnTicketEvent;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllTicketListActivity extends AppBaseActivity {
    private TicketListFragment       fragment;
    private FilterContentViewSingleSelect projectPlanView;  //  过滤-内容
    private FilterView                    projectPlanFilter;  //  过滤-头部
    /**
     * User ids of the staff last returned from the picker; rebuilt on each result and handed to
     * the fragment.
     */
    public  List<String>             usersList;
    private List<Item>               stateItems;
    private ClueConfig stateItemsClueConfig;
    private WeakDataHolder           weakDataHolder;
    /**
     * Selected state id. It starts at -1 and changes only when the filter is confirmed: to the
     * chosen item's parsed id, or to 0 when nothing is chosen.
     */
    private int                      state     = -1;
    private ImageView                ivImage;
    private TextView                 tvNameImg;
    private View                     ivPlusUnit;
    /**
     * Staff shown in the avatar panel; created before initView so the first setAvatar call sees an
     * empty list and shows the 团队 label.
     */
    private List<UserBean>           follow_list;
    /**
     * Holds the same staff as follow_list and is passed to the picker each time it is opened.
     */
    private List<UserBean>           selectIds = new ArrayList<>();

    public static void startActivity(Context context, int site_Id) {
        Intent intent = new Intent(context, AllTicketListActivity.class);
        intent.putExtra("site_id", site_Id);
        context.startActivity(intent);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AllTicketListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered until onDestroy, so refreshListView receives OnTicketEvent while the
        // activity lives.
        EventBus.getDefault().register(this);
        follow_list = new ArrayList<>();
        this.setContentView(R.layout.layout_refresh_frame_head_filter_btn);
        // Order matters: initParams requests the state config that initStateFilterView, called
        // from initView, reads. If the callback has not run by then, stateItemsClueConfig is still
        // null and the state filter gets no items.
        initParams();
        initHeadView();
        initView();
    }

    private void initParams() {
        weakDataHolder = WeakDataHolder.getInstance();
        ConfigUtils.getInstance().getConfigByColumn(this, "state_dic", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    stateItemsClueConfig = config;
                }
            }
        });
    }

    private void initHeadView() {
        HeadView mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("所有罚单");
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHeadView.setRightTextGone();
    }

    private void initView() {
        WJBlueButton wjbbAddBtn = (WJBlueButton) findViewById(R.id.wjbb_add_btn);
        wjbbAddBtn.setVisibility(View.GONE);
        findViewById(R.id.layout_header);
        findViewById(R.id.project_status_filter)
                     .setVisibility(View.GONE);
        projectPlanFilter = (FilterView) findViewById(R.id
                .project_plan_filter);
        initFragment();
        findViewById(R.id.rl_name_plug_panel).setVisibility(View.VISIBLE);
        ivPlusUnit = findViewById(R.id.iv_plus_unit);
        ivImage = (ImageView) findViewById(R.id.iv_image);
        tvNameImg = (TextView) findViewById(R.id.tv_name_img);
        ivPlusUnit.setVisibility(View.VISIBLE);

        // The expanded filter panel gets the screen height minus dp2px of 120.
        int height = AppUtils.getScreenHeight(this) - DensityUtil.dp2px(
                this,
                120);    //  控制过滤View的高
        projectPlanFilter.setExpandedViewHeight(height);
        projectPlanView = new FilterContentViewSingleSelect(AllTicketListActivity.this);
        projectPlanFilter.setExpandedView(projectPlanView);
        projectPlanView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> items) {

            }

            @Override
            public void confirm(List<Item> items) {
                // A null or empty selection means all states: the header shows 全部 and state
                // becomes 0. Otherwise the first item's id is parsed; e.g. id 3 gives state 3 and
                // a header showing that item's name marked selected, while an id parsing to 0 or
                // less leaves the header unselected.
                if (items != null && items.size() > 0) {
                    projectPlanFilter.setTxtName(items.get(0).getName());
                    state = DataUtils.geParseNumber(items.get(0).getId());
                    if (state > 0) {
                        projectPlanFilter.setSelected(true);
                    } else {
                        projectPlanFilter.setSelected(false);
                    }
                } else {
                    projectPlanFilter.setTxtName("全部");
                    state = 0;
                }
                projectPlanFilter.close();
                // The fragment reads state from its params map, so the value is written before
                // fetchData reloads from the top.
                fragment.getParams().put("state", String.valueOf(state));
                fragment.fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }
        });

        // Both the avatar image and the name label open the staff picker with the current
        // selection; the result arrives in onActivityResult.
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectStaffJumpUtil.modularJump(AllTicketListActivity.this, "all_ticket", selectIds);
            }
        });

        tvNameImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectStaffJumpUtil.modularJump(AllTicketListActivity.this, "all_ticket", selectIds);
            }
        });
        initStateFilterView();
        setAvatar();
    }

    private void initFragment() {
        Bundle bundle = new Bundle();
        // Initial arguments: data_range 2 and state 0, the same state an empty filter confirmation
        // sends.
        bundle.putInt("data_range", 2);
        bundle.putInt("state", 0);
        fragment = new TicketListFragment();
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, so the later getParams and fetchData
        // calls act on an added fragment.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.container,
                fragment).commitNow();
    }


    //  初始化头部
    private void initStateFilterView() {
        // Items whose id parses to 0 are pre-checked so the list opens with the entry matching the
        // fragment's initial state 0.
        if (stateItemsClueConfig != null) {
            stateItems = stateItemsClueConfig.getItems();
            for (Item item : stateItems) {
                if (DataUtils.geParseNumber(item.getId()) == 0) {
                    item.setCheck(true);
                }
            }
        }

        if ((stateItems != null && stateItems.size() > 0)) {
            projectPlanView.setData(stateItems);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 134 is handled; the picked staff arrive through WeakDataHolder under
        // select_staff, not through the intent.
        switch (resultCode) {
            case 134:
                // selectIds, follow_list and usersList are all rebuilt from the same user_list, so
                // each holds the latest pick rather than adding to earlier ones.
                selectIds.clear();
                ArrayList<UserBean> user_list = (ArrayList<UserBean>) weakDataHolder
                        .getData("select_staff");
                follow_list.clear();
                follow_list.addAll(user_list);
                setAvatar();
                usersList = new ArrayList<>();
                usersList.clear();
                for (UserBean userBean : user_list) {
                    usersList.add(userBean.getUser_id());
                    selectIds.add(userBean);
                }
                if (fragment != null) {
                    fragment.setUsersList(usersList);
                    fragment.fetchData(SwipyRefreshLayoutDirection.TOP);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Picks one of four displays: no staff shows 团队 in a bordered label; two or more show a count,
     * e.g. 3 users give 3人; one user without a small avatar URL shows the first character of the
     * nickname, or nothing if it is empty, with no padding; one user with a URL hides the label
     * and loads that image into ivImage.
     */
    private void setAvatar() {
        int padding = DensityUtil.dp2px(this, 5);
        if (follow_list != null && follow_list.size() > 0) {
            if (follow_list.size() > 1) {
                ivImage.setVisibility(View.GONE);
                tvNameImg.setVisibility(View.VISIBLE);
                tvNameImg.setBackgroundResource(R.drawable.shape_stoke_muti_user_13dp);
                tvNameImg.setPadding(padding, 0, padding, 0);
                tvNameImg.setText(follow_list.size() + "人");
            } else {
                UserBean userBean = follow_list.get(0);
                if (TextUtils.isEmpty(userBean.getAvatar_url_small())) {
                    ivImage.setVisibility(View.GONE);
                    tvNameImg.setVisibility(View.VISIBLE);
                    tvNameImg.setBackgroundResource(R.drawable.shape_stoke_primary_13dp);
                    tvNameImg.setPadding(0, 0, 0, 0);
                    String nickname = "";
                    if (!TextUtils.isEmpty(userBean.getNickname())) {
                        nickname = userBean.getNickname().substring(0, 1);
                    }
                    tvNameImg.setText(nickname);
                } else {
                    ivImage.setVisibility(View.VISIBLE);
                    tvNameImg.setVisibility(View.GONE);
                    ImageManager.getInstance()
                                .showImage(this, userBean.getAvatar_url_small(), ivImage);
                }
            }
        } else {
            ivImage.setVisibility(View.GONE);
            tvNameImg.setVisibility(View.VISIBLE);
            tvNameImg.setBackgroundResource(R.drawable.shape_stoke_muti_user_13dp);
            tvNameImg.setPadding(padding, 0, padding, 0);
            tvNameImg.setText("团队");
        }
    }

    //  刷新列表
    @Subscribe
    public void refreshListView(OnTicketEvent onTicketEvent) {
        // Posted, for example, by AppealActivity after a successful submit; reloads the list from
        // the top.
        if (fragment != null) {
            fragment.fetchData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    @Override
    public void onBackPressed() {
        // If the expanded state list is showing, back only closes it and the activity stays;
        // otherwise the default back handling runs. projectPlanView is created together with
        // projectPlanFilter in initView.
        boolean success = true;
        if (projectPlanFilter != null) {
            if (projectPlanView.isShown()) {
                projectPlanFilter.close();
                success = false;
            }
        }
        if (success) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate and drops references to the fragment and config
        // data.
        super.onDestroy();
        weakDataHolder = null;
        EventBus.getDefault().unregister(this);
        fragment = null;
        stateItems = null;
        stateItemsClueConfig = null;
    }

    @Override
    public String getPageId() {
        return null;
    }

}
