/*
 * Lets the user pick staff members for a given page type, hosting a
 * SelectStaffWithSelectAllFragment for the actual picking and showing a strip of the chosen people
 * above it. The selection lives in two shared structures, an id list and a map of users keyed by
 * id, which the fragment reports back through a listener. Other screens exchange that state
 * through WeakDataHolder keys saved before launching them and read back in onActivityResult.
 * Confirming writes the chosen users to the "select_staff" key, sets a result and posts
 * OnSubmitSuccessEvent; EventBus registration spans onCreate to onDestroy.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.OnSelectPeopleListener;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.select.SelectedPersonnelActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.widget.WJNameAvaterView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectStaffWithSelectAllActivity extends AppBaseActivity {
    /**
     * 当前页面类型
     */
    private String pageType;
    private TextView tvSelectedNum;
    private LinearLayout llShowPerson;
    private ImageView ivClear;
    private LinearLayout llHeaderContainer;
    private Activity mActivity;
    /**
     * Keyed by user id; insertion order decides which avatars appear first in the strip and the
     * order of the submitted list.
     */
    private LinkedHashMap<String, UserBean> selectUserMap;
    /**
     * Ids of the selected users, kept alongside selectUserMap and handed to the fragment together
     * with it.
     */
    private List<String> selectIdsList;
    private WeakDataHolder weakDataHolder;
    private SelectStaffWithSelectAllFragment fragment;

    /**
     * Launches with request code 0, passing pageType as the "pageType" extra, which initParams
     * reads back.
     */
    public static void startActivityForResult(Activity activity, String pageType) {
        Intent intent = new Intent(activity, SelectStaffWithSelectAllActivity.class);
        intent.putExtra("pageType", pageType);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_staff_by_department);
        // Registered so an OnOkButtonEvent posted elsewhere can trigger submitData while this
        // screen is alive.
        EventBus.getDefault().register(this);
        mActivity = this;
        // Must run before initViews, because the fragment is given pageType and the selection
        // structures built here.
        initParams();
        initViews();
    }

    private void initParams() {
        selectIdsList = new ArrayList<>();
        selectUserMap = new LinkedHashMap<>();
        weakDataHolder = WeakDataHolder.getInstance();
        //从加载是否有选中成员
        List<UserBean> selectUserList = (List<UserBean>) weakDataHolder.getData("select_staff");
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getStringExtra("pageType");
        }
        initSelectUsers(selectUserList);
    }

    private void initSelectUsers(List<UserBean> selectUserList) {
        if (selectUserList != null) {
            for (UserBean userInfo : selectUserList) {
                // Entries whose child type is not 0 are dropped, so they neither count toward the
                // total nor reach the submitted list.
                if (userInfo.getChildType() == 0) {//只显示成员
                    selectUserMap.put(userInfo.getUser_id(), userInfo);
                    // Guards the list against duplicate ids; the map overwrites duplicates by key
                    // on its own.
                    if (!selectIdsList.contains(userInfo.getUser_id())) {
                        selectIdsList.add(userInfo.getUser_id());
                    }
                }
            }
        }
    }

    private void initHeadView() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("选择人员");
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

    private void initViews() {
        initHeadView();
        findViewById(R.id.ll_search_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen reads the current selection from these keys, and
                // onActivityResult reloads them when it returns.
                weakDataHolder.saveData("select_ids_list", selectIdsList);
                weakDataHolder.saveData("select_user_map", selectUserMap);
                SearchServiceStaffActivity.startActivityForResult(SelectStaffWithSelectAllActivity.this, pageType);
            }
        });
        llShowPerson = (LinearLayout) findViewById(R.id.ll_show_person);
        llHeaderContainer = (LinearLayout) findViewById(R.id.ll_header_container);
        tvSelectedNum = (TextView) findViewById(R.id.tv_selected_num);
        ivClear = (ImageView) findViewById(R.id.iv_clear);
        updateSelectedContainer();
        fragment = new SelectStaffWithSelectAllFragment();
        fragment.setPageType(pageType);
        fragment.setSelectContentList(selectIdsList, selectUserMap);
        // commitNow attaches the fragment synchronously, so it is in place before the listener is
        // set and before any later result reaches it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        fragment.setOnSelectPeopleListener(new OnSelectPeopleListener() {
            @Override
            public void getSelectContentList(List<String> mSelectIdsList, LinkedHashMap<String, UserBean> mSelectContentMap) {
                // The activity adopts the fragment's own references, so the strip, the search
                // screen and submitData all see the fragment's latest selection.
                selectIdsList = mSelectIdsList;
                selectUserMap = mSelectContentMap;
                updateSelectedContainer();
            }
        });
    }

    /**
     * 更新已选人员容器
     */
    public void updateSelectedContainer() {
        // Does nothing until initViews has bound these views; each call clears and rebuilds the
        // whole strip.
        if (llHeaderContainer != null && tvSelectedNum != null) {
            llHeaderContainer.removeAllViews();
            tvSelectedNum.setVisibility(View.VISIBLE);
            //如果没有选择人员
            if (selectUserMap.size() == 0) {
                View inflateView = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                WJNameAvaterView ivPerson = (WJNameAvaterView) inflateView.findViewById(R.id.iv_person);
                ivPerson.setIvImage(R.mipmap.ic_no_person);
                llHeaderContainer.addView(inflateView);
                tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                llShowPerson.setOnClickListener(null);
                //选择人数大于0并且小于5
            } else if (selectUserMap.size() > 0 && selectUserMap.size() < 5) {
                for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                    View inflateView = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView ivPerson = (WJNameAvaterView) inflateView.findViewById(R.id.iv_person);
                    UserBean userBean = entry.getValue();
                    ivPerson.setImageAvater(mActivity, userBean.getAvatar_url(), userBean.getNickname());
                    llHeaderContainer.addView(inflateView);
                }
                tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
                tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.arrow_right),null);
                llShowPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weakDataHolder.saveData("select_ids_list", selectIdsList);
                        weakDataHolder.saveData("select_user_map", selectUserMap);
                        SelectedPersonnelActivity.startActivityForResult(mActivity, pageType);
                    }
                });
                //选择人数大于等于5
            } else {
                // Counts the avatars added; with 7 selected, the first 4 in insertion order are
                // drawn, then the loop stops.
                int i = 0;
                for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                    if (i == 4) {
                        break;
                    }
                    UserBean userBean = entry.getValue();
                    View inflateView = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView ivPerson = (WJNameAvaterView) inflateView.findViewById(R.id.iv_person);
                    ivPerson.setImageAvater(mActivity, userBean.getAvatar_url(), userBean.getNickname());
                    llHeaderContainer.addView(inflateView);
                    i++;
                }
                llShowPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weakDataHolder.saveData("select_ids_list", selectIdsList);
                        weakDataHolder.saveData("select_user_map", selectUserMap);
                        SelectedPersonnelActivity.startActivityForResult(mActivity, pageType);
                    }
                });
                // A "more" icon fills the fifth slot, so with 7 selected the strip shows 4 avatars
                // plus this icon.
                View inflateView = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                WJNameAvaterView ivPerson = (WJNameAvaterView) inflateView.findViewById(R.id.iv_person);
                ivPerson.setIvImage(R.mipmap.ic_more_node);
                llHeaderContainer.addView(inflateView);
                tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
                tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.arrow_right),null);
            }
            // The count always comes from the map size, e.g. 7 selected gives "已选7人".
            tvSelectedNum.setText("已选" + selectUserMap.size() + "人");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes reload the selection; it is read from the holder keys
        // written before the other screen was launched, then pushed into the fragment and the
        // strip.
        if (requestCode == 585 || requestCode == 586) {
            selectIdsList = (List<String>) weakDataHolder.getData("select_ids_list");
            selectUserMap = (LinkedHashMap<String, UserBean>) weakDataHolder.getData("select_user_map");
            fragment.setSelectContentList(selectIdsList, selectUserMap);
            updateSelectedContainer();
        }
    }

    private void submitData() {
        // Only for "modify_task_staff" is an empty selection refused: a toast is shown and an
        // event carrying the message is posted, while no result is set and the activity stays
        // open.
        if ("modify_task_staff".equals(pageType) && selectUserMap.size() == 0) {
            ToastView.showAutoDismiss(mActivity, "请选择人员");
            EventBus.getDefault().post(new OnSubmitSuccessEvent("请选择人员"));
            return;
        }
        // Copies the map values into a new list, preserving the insertion order.
        List<UserBean> selectStaffList = new ArrayList<>();
        for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
            UserBean value = entry.getValue();
            selectStaffList.add(value);
        }
        Intent intent = new Intent();
        // The result travels through the holder under "select_staff", the same key initParams
        // reads, while the intent itself carries no extras.
        weakDataHolder.saveData("select_staff", selectStaffList);
        setResult(Constants.RESULT_SELECT_PERSON, intent);
        // An empty message is posted on success, unlike the refusal case above, which carries its
        // message.
        EventBus.getDefault().post(new OnSubmitSuccessEvent(""));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSumitSuccessEvent(OnOkButtonEvent onOkButtonEvent) {
        submitData();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
