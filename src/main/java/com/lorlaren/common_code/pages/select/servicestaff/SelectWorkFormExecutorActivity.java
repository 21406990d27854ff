/*
 * Lets the user pick work-form executors or copy recipients from a tabbed pager of selection
 * fragments, then returns the picks to the caller. The selection is an id list plus an
 * insertion-ordered id-to-UserBean map. They are seeded from the intent's supplier bean and a list
 * in WeakDataHolder, and handed by reference to every fragment. Fragments report changes through
 * listeners, which replace the activity's fields and redraw the avatar strip. The search and
 * selected-personnel screens exchange the selection through WeakDataHolder keys, and
 * onActivityResult reloads it. submitData splits the map into one supplier and a list of staff and
 * sets the result.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.OnSelectPeopleListener;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.select.SelectedPersonnelActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.widget.WJNameAvaterView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectWorkFormExecutorActivity extends AppBaseActivity {

    /**
     * Points at this activity; used as the context for inflating header items and launching the
     * selected-personnel screen.
     */
    private Activity mActivity;
    private LinearLayout llShowPerson;
    private LinearLayout llHeaderContainer;
    private TextView tvSelectedNum;
    private ImageView ivClear;
    private RadioGroup rgTab;
    private RadioButton rb_1, rb_2, rb_3;
    private Fragment[] fragments;
    private SelectStaffWithCheckboxFragment selectEmployeeFragment;
    private SelectSupplierFragment selectSupplierFragment;
    private SelectStaffBySiteFragment staffBySiteFragment;

    /**
     * Selection state shared with all three fragments. The supplier is keyed by getId and other
     * users by getUser_id. A user id repeated in the seed list is added to the list twice but kept
     * once in the map, so the two sizes can differ.
     */
    private List<String> selectIdsList;
    private LinkedHashMap<String, UserBean> selectUserMap;
    private WeakDataHolder weakDataHolder;
    /**
     * Pre-selected users read from WeakDataHolder under "service_userbean_list"; null when nothing
     * was stored, in which case only the supplier can be seeded.
     */
    private List<UserBean> executorList;
    private UserBean supplierUserBean;
    private String pageType;
    private String projectId;


    /**
     * The project id travels under the "site_id" extra. The caller gets back a result of
     * Constants.RESULT_SELECT_PERSON carrying "PERSON_IDS" and "supplier_data".
     */
    public static void startActivityForResult(Activity context, UserBean supplierUserBean, String pageType, String projectId, int request_code) {
        Intent intent = new Intent(context, SelectWorkFormExecutorActivity.class);
        intent.putExtra("supplierUserBean", supplierUserBean);
        intent.putExtra("pageType", pageType);
        intent.putExtra("site_id", projectId);
        context.startActivityForResult(intent, request_code);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_workform_executor);
        EventBus.getDefault().register(this);
        mActivity = this;
        intParams();
        initViews();
    }

    @Override public String getPageId() {
        return null;
    }

    /**
     * The collections must exist before initSelectUsers fills them. pageType must be supplied,
     * because initHeadView and initViews call equals on it.
     */
    private void intParams() {
        selectIdsList = new ArrayList<>();
        selectUserMap = new LinkedHashMap<>();
        weakDataHolder = WeakDataHolder.getInstance();
        executorList = (List<UserBean>) weakDataHolder.getData("service_userbean_list");
        Intent intent = getIntent();
        if (intent != null) {
            supplierUserBean = (UserBean) intent.getSerializableExtra("supplierUserBean");
            pageType = intent.getStringExtra("pageType");
            projectId = intent.getStringExtra("site_id");
        }
        initSelectUsers();
    }

    /**
     * The supplier counts as selected only when its id parses to a positive number. For example,
     * id "12" is stored under key "12", while id "0" is skipped.
     */
    private void initSelectUsers() {
        if (supplierUserBean != null) {
            int supplierId = DataUtils.geParseNumber(supplierUserBean.getId());
            if (supplierId > 0) {
                selectIdsList.add(supplierUserBean.getId());
                selectUserMap.put(supplierUserBean.getId(), supplierUserBean);
            }
        }
        if (executorList != null) {
            for (UserBean userBean : executorList) {
                selectIdsList.add(userBean.getUser_id());
                selectUserMap.put(userBean.getUser_id(), userBean);
            }
        }
    }

    /**
     * "workform_executor" and "workform_turn_executor" get the executor title and any other type
     * gets the copy-recipient title. Back finishes with no result, and the right text submits.
     */
    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        if (pageType.equals("workform_executor") || pageType.equals("workform_turn_executor")) {
            headView.setTitle("选择执行人");
        } else {
            headView.setTitle("选择抄送人");
        }
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });
        headView.setRightText("确定", new HeadView.OnButtonClickListener() {
            @Override public void onClick(View view) {
                submitData();
            }
        });
    }

    private void initViews() {
        initHeadView();
        // The selection is parked in WeakDataHolder before search opens so that the search screen
        // can read it. The supplier tab searches with "workform_supplier" and the other tabs with
        // the page type.
        findViewById(R.id.ll_search_layout).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                weakDataHolder.saveData("select_ids_list", selectIdsList);
                weakDataHolder.saveData("select_user_map", selectUserMap);
                if (rb_1.isChecked() || rb_3.isChecked()) {
                    SearchServiceStaffActivity.startActivityForResult(SelectWorkFormExecutorActivity.this, pageType);
                } else if (rb_2.isChecked()) {
                    SearchServiceStaffActivity.startActivityForResult(SelectWorkFormExecutorActivity.this, "workform_supplier");
                }
            }
        });
        llShowPerson = (LinearLayout) findViewById(R.id.ll_show_person);
        llHeaderContainer = (LinearLayout) findViewById(R.id.ll_header_container);
        tvSelectedNum = (TextView) findViewById(R.id.tv_selected_num);
        ivClear = (ImageView) findViewById(R.id.iv_clear);
        rgTab = (RadioGroup) findViewById(R.id.rg_tab);
        rb_1 = (RadioButton) findViewById(R.id.rb_1);
        rb_2 = (RadioButton) findViewById(R.id.rb_2);
        rb_3 = (RadioButton) findViewById(R.id.rb_3);
        ViewPager vpViewPager = (ViewPager) findViewById(R.id.vp_viewPager);
        // All three fragments are built and fed the selection even when fewer are paged, so that
        // updateSelectedContainer can call each without null checks.
        selectEmployeeFragment = new SelectStaffWithCheckboxFragment();
        selectSupplierFragment = new SelectSupplierFragment();
        staffBySiteFragment = new SelectStaffBySiteFragment();
        selectEmployeeFragment.setSelectContentList(selectIdsList, selectUserMap);
        selectEmployeeFragment.setPageType(pageType);
        selectSupplierFragment.setSelectContentList(selectIdsList, selectUserMap);
        staffBySiteFragment.setSelectContentList(selectIdsList, projectId, selectUserMap);
        // "workform_executor" with an empty or "0" site shows two pages (staff, supplier) and
        // hides the site tab. With a site, it shows three pages with the site page first and its
        // tab checked. Copy and turn-executor show only the staff page without tabs. Any other
        // pageType leaves fragments null, which the adapter needs.
        if (pageType.equals("workform_executor")) {
            rgTab.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(projectId) || "0".equals(projectId)) {
                rb_3.setVisibility(View.GONE);
                fragments = new Fragment[]{selectEmployeeFragment, selectSupplierFragment};
            } else {
                rb_3.setVisibility(View.VISIBLE);
                rb_3.setChecked(true);
                fragments = new Fragment[]{staffBySiteFragment, selectEmployeeFragment, selectSupplierFragment};
            }
        } else if (pageType.equals("workform_copy") || pageType.equals("workform_turn_executor")) {
            rgTab.setVisibility(View.GONE);
            fragments = new Fragment[]{selectEmployeeFragment};
        }
        // A fragment may hand back new collection objects, so the fields are reassigned before the
        // strip is redrawn and the state is pushed to the other fragments.
        selectEmployeeFragment.setOnSelectPeopleListener(new OnSelectPeopleListener() {
            @Override public void getSelectContentList(List<String> selectIdList, LinkedHashMap<String, UserBean> linkedHashMap) {
                selectIdsList = selectIdList;
                selectUserMap = linkedHashMap;
                updateSelectedContainer();
            }
        });
        selectSupplierFragment.setOnSelectPeopleListener(new OnSelectPeopleListener() {
            @Override public void getSelectContentList(List<String> selectIdList, LinkedHashMap<String, UserBean> linkedHashMap) {
                selectIdsList = selectIdList;
                selectUserMap = linkedHashMap;
                updateSelectedContainer();
            }
        });
        staffBySiteFragment.setOnSelectPeopleListener(new OnSelectPeopleListener() {
            @Override public void getSelectContentList(List<String> selectIdList, LinkedHashMap<String, UserBean> linkedHashMap) {
                selectIdsList = selectIdList;
                selectUserMap = linkedHashMap;
                updateSelectedContainer();
            }
        });
        vpViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override public int getCount() {
                return fragments.length;
            }
        });
        // A limit of 2 keeps every page of the largest three-page layout alive, so the fragments
        // keep their views while the user switches tabs.
        vpViewPager.setOffscreenPageLimit(2);
        vpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // For example, without a site, swiping to page 1 (supplier) checks radio child 2. With
            // a site, page 1 checks child 1.
            @Override public void onPageSelected(int position) {
                // Without a site tab the pages start at the second radio button
                if (!TextUtils.isEmpty(projectId) && !"0".equals(projectId)) {
                    rgTab.check(rgTab.getChildAt(position).getId());
                } else {
                    rgTab.check(rgTab.getChildAt(position + 1).getId());
                }
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });

        // Maps each tab to its fragment's index in the current page array rather than to a fixed
        // position, because the array's order depends on whether a site exists.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_1) {
                    vpViewPager.setCurrentItem(getPagePosion(selectEmployeeFragment));
                } else if (checkedId == R.id.rb_2) {
                    vpViewPager.setCurrentItem(getPagePosion(selectSupplierFragment));
                } else if (checkedId == R.id.rb_3) {
                    vpViewPager.setCurrentItem(getPagePosion(staffBySiteFragment));
                }
            }
        });
        updateSelectedContainer();
    }

    /**
     * Matches by reference. Returns 0 when the fragment is not paged, which lands on the first
     * page.
     */
    private int getPagePosion(Fragment fragment) {
        for (int i = 0; i < fragments.length; i++) {
            if (fragment == fragments[i]) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Pushes the current selection to every fragment first, then rebuilds the avatar strip from
     * scratch. The null guard covers the case where the views are not bound yet.
     */
    private void updateSelectedContainer() {
        selectEmployeeFragment.setSelectContentList(selectIdsList, selectUserMap);
        selectSupplierFragment.setSelectContentList(selectIdsList, selectUserMap);
        staffBySiteFragment.setSelectContentList(selectIdsList, projectId, selectUserMap);
        if (llHeaderContainer != null && tvSelectedNum != null) {
            llHeaderContainer.removeAllViews();
            // Turn-executor mode hides the count and has no tap-through. It shows a placeholder
            // when empty, and otherwise an avatar per user plus a clear button.
            if (pageType.equals("workform_turn_executor")) {
                tvSelectedNum.setVisibility(View.GONE);
                llShowPerson.setOnClickListener(null);
                if (selectUserMap.size() == 0) {
                    llHeaderContainer.removeAllViews();
                    ivClear.setVisibility(View.GONE);
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView wjNameAvaterView = (WJNameAvaterView) view.findViewById(R.id.iv_person);
                    wjNameAvaterView.setIvImage(R.mipmap.ic_no_person);
                    llHeaderContainer.addView(view);
                } else {
                    llHeaderContainer.removeAllViews();
                    ivClear.setVisibility(View.VISIBLE);
                    for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                        UserBean userBean = entry.getValue();
                        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                        WJNameAvaterView wjNameAvaterView = (WJNameAvaterView) view.findViewById(R.id.iv_person);
                        wjNameAvaterView.setImageAvater(mActivity, userBean.getAvatar_url(), userBean.getNickname());
                        llHeaderContainer.addView(view);
                    }
                    // Clears the shared collections in place, so every holder of these references
                    // sees them empty. Only the staff fragment is refreshed, since it is the sole
                    // page in this mode.
                    ivClear.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            llHeaderContainer.removeAllViews();
                            selectIdsList.clear();
                            selectUserMap.clear();
                            ivClear.setVisibility(View.GONE);
                            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                            WJNameAvaterView wjNameAvaterView = (WJNameAvaterView) view.findViewById(R.id.iv_person);
                            wjNameAvaterView.setIvImage(R.mipmap.ic_no_person);
                            llHeaderContainer.addView(view);
                            selectEmployeeFragment.setSelectContentList(selectIdsList, selectUserMap);
                        }
                    });
                }
            } else {
                tvSelectedNum.setVisibility(View.VISIBLE);
                // The branch is chosen by list size but the count text uses map size. With 0 a
                // placeholder and grey text appear with no tap action. With 1–4 one avatar per map
                // entry appears. With 5 or more, for example 7, four avatars, a "more" icon and
                // "已选7人" appear.
                if (selectIdsList.size() == 0) {
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView wjNameAvaterView = (WJNameAvaterView) view.findViewById(R.id.iv_person);
                    wjNameAvaterView.setIvImage(R.mipmap.ic_no_person);
                    llHeaderContainer.addView(view);
                    tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                    tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    llShowPerson.setOnClickListener(null);
                } else if (selectIdsList.size() > 0 && selectIdsList.size() < 5) {
                    for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                        UserBean userBean = entry.getValue();
                        View view = LayoutInflater.from(this).inflate(R.layout.layout_person_header_item, null);
                        WJNameAvaterView wjNameAvaterView = (WJNameAvaterView) view.findViewById(R.id.iv_person);
                        wjNameAvaterView.setImageAvater(mActivity, userBean.getAvatar_url(), userBean.getNickname());
                        llHeaderContainer.addView(view);
                    }
                    tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
                    tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_right), null);
                    // Parks the selection in WeakDataHolder so that the selected-personnel screen
                    // can show and edit it.
                    llShowPerson.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            weakDataHolder.saveData("select_ids_list", selectIdsList);
                            weakDataHolder.saveData("select_user_map", selectUserMap);
                            SelectedPersonnelActivity.startActivityForResult(mActivity, pageType);
                        }
                    });
                } else {
                    int index = 0;
                    for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                        UserBean userBean = entry.getValue();
                        if (index == 4) {
                            break;
                        }
                        View view = LayoutInflater.from(this).inflate(R.layout.layout_person_header_item, null);
                        WJNameAvaterView wjNameAvaterView = (WJNameAvaterView) view.findViewById(R.id.iv_person);
                        wjNameAvaterView.setImageAvater(mActivity, userBean.getAvatar_url(), userBean.getNickname());
                        llHeaderContainer.addView(view);
                        index++;
                    }
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView wjNameAvaterView = (WJNameAvaterView) view.findViewById(R.id.iv_person);
                    wjNameAvaterView.setIvImage(R.mipmap.ic_more_node);
                    llHeaderContainer.addView(view);
                    tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
                    tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_right), null);
                    llShowPerson.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            weakDataHolder.saveData("select_ids_list", selectIdsList);
                            weakDataHolder.saveData("select_user_map", selectUserMap);
                            SelectedPersonnelActivity.startActivityForResult(mActivity, pageType);
                        }
                    });
                }
                tvSelectedNum.setText("已选" + selectUserMap.size() + "人");
            }
        }
    }

    /**
     * For request codes 585 and 586 the selection is read back from the same WeakDataHolder keys
     * written before launching, replacing the local references.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 585 || requestCode == 586) {
            selectIdsList = (List<String>) weakDataHolder.getData("select_ids_list");
            selectUserMap = (LinkedHashMap<String, UserBean>) weakDataHolder.getData("select_user_map");
            selectEmployeeFragment.setSelectContentList(selectIdsList, selectUserMap);
            selectSupplierFragment.setSelectContentList(selectIdsList, selectUserMap);
            staffBySiteFragment.setSelectContentList(selectIdsList, projectId, selectUserMap);
            updateSelectedContainer();
        }
    }


    /**
     * An entry whose getId parses to a positive number is taken as the supplier; if several do,
     * the last one in insertion order wins. All other entries go to arrayList. An empty selection
     * posts the error text instead of finishing, while a successful one posts an empty message.
     */
    private void submitData() {
        ArrayList<UserBean> arrayList = new ArrayList<>();
        UserBean supplierData = null;
        for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
            if (DataUtils.geParseNumber(entry.getValue().getId()) > 0) {
                supplierData = entry.getValue();
            } else {
                arrayList.add(entry.getValue());
            }
        }

        if (selectIdsList == null || selectIdsList.size() == 0) {
            ToastView.showAutoDismiss(mActivity, "请选择人员");
            EventBus.getDefault().post(new OnSubmitSuccessEvent("请选择人员"));
        } else {
            EventBus.getDefault().post(new OnSubmitSuccessEvent(""));
            Intent intent = new Intent();
            intent.putExtra("PERSON_IDS", arrayList);
            intent.putExtra("supplier_data", JsonConverter.toJsonString(supplierData));
            setResult(Constants.RESULT_SELECT_PERSON, intent);
            this.finish();
        }

    }


    /**
     * Matches the register call in onCreate so that the bus stops delivering OnOkButtonEvent to a
     * destroyed activity.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An OnOkButtonEvent posted elsewhere triggers the same submit path as the header's confirm
     * text, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSumitSuccessEvent(OnOkButtonEvent event) {
        submitData();
    }

}
