/*
 * Base for staff-picking fragments: builds a pull-to-refresh expandable list whose adapter is
 * configured from overridable hooks, and schedules a first load 400 ms after the view is set up.
 * Loading goes through getDepartmentUsers, which both the delayed start and every refresh call; it
 * is empty here, so subclasses fill the list. The hosting activity supplies the page type and the
 * shared selection collections, and registers listeners for selection changes and staff clicks.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.OnSelectPeopleListener;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SelectStaffBaseFragment extends AppBaseFragment {

    /**
     * Default used until setPageType is called.
     */
    protected String pageType = "modify_task_staff";
    protected SwipyRefreshLayout mSwipyRefreshLayout;

    protected ExpandableListView expandListView;
    protected ExpandableStaffListAdapter expandableListAdapter;


    protected LinearLayout llAllSelect;
    protected TextView tvSelect;
    protected ImageView ivSelect;

    /**
     * Replaced by the caller's own list in setSelectContentList.
     */
    protected List<String> selectIdsList = new ArrayList<>();

    protected LinkedHashMap<String, UserBean> selectUserMap = new LinkedHashMap<>();

    protected OnSelectPeopleListener onSelectPeopleListener;
    protected OnClickStaffListener onClickStaffListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_staff;
    }

    @Override
    protected void initView(View rootView) {
        mSwipyRefreshLayout = rootView.findViewById(R.id.swipy_container);
        expandListView = rootView.findViewById(R.id.expand_listView);

        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                getDepartmentUsers();
            }
        });

        expandableListAdapter = new ExpandableStaffListAdapter(mContext);
        expandListView.setGroupIndicator(null);
        expandListView.setAdapter(expandableListAdapter);
        // The hooks are read once here, so a subclass override must give its answer by the time
        // the view is built.
        expandableListAdapter.setMulti(multi());
        expandableListAdapter.setShowRoleName(showRoleName());
        expandableListAdapter.setShowDepartmentName(showDepartmentName());
        expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                if (expandableListView.isGroupExpanded(groupPosition)) {
                    expandableListView.collapseGroup(groupPosition);
                } else {
                    expandableListView.expandGroup(groupPosition, false);
                }
                // Returning true stops the list's default group handling; the toggle above expands
                // without animation.
                return true;
            }
        });

        llAllSelect = rootView.findViewById(R.id.ll_all_select);
        tvSelect = rootView.findViewById(R.id.tv_select);
        ivSelect = rootView.findViewById(R.id.iv_select);

        // Posted on the refresh layout so the first load runs after a 400 ms delay rather than
        // during view setup.
        mSwipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getDepartmentUsers();
            }
        }, 400);
    }

    /**
     * Overridable flags; the base keeps all three off.
     */
    protected boolean showDepartmentName() {
        return false;
    }

    protected boolean showRoleName() {
        return false;
    }

    protected boolean multi() {
        return false;
    }

    protected void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Stores the caller's references, not copies, so changes made through them here are visible to
     * the caller.
     */
    protected void setSelectContentList(List<String> selectIdList, LinkedHashMap<String, UserBean> userBeanLinkedHashMap) {
        selectIdsList = selectIdList;
        selectUserMap = userBeanLinkedHashMap;
    }

    /**
     * Load hook for subclasses; the base does nothing, so refresh and the initial load have no
     * effect unless overridden.
     */
    protected void getDepartmentUsers() {
    }

    public void setOnSelectPeopleListener(OnSelectPeopleListener selectPeopleListener) {
        this.onSelectPeopleListener = selectPeopleListener;
    }

    public void setOnClickStaffListener(OnClickStaffListener onClickStaffListener) {
        this.onClickStaffListener = onClickStaffListener;
    }

    @Override
    public String getPageId() {
        return null;
    }
}
