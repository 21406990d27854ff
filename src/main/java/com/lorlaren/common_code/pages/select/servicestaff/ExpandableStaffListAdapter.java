/*
 * Shows departments as groups and their users as children in an expandable list, where each child
 * is either a user row or a select-all row depending on the user's childType. Selection lives in
 * the beans themselves: binding reads isCheck, isCanSelect and isSelectAll, and the bulk update
 * methods rewrite those flags across every group before refreshing. A tap changes no flag here; it
 * only passes group and child positions to the registered listeners, which must update the data
 * and refresh the list. setNewData and the display setters do not refresh, so the caller has to
 * call notifyDataSetChanged after them.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DepartmentBean;
import com.lorlaren.common_code.bean.DepartmentUserBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.widget.WJSelectStaffUserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class ExpandableStaffListAdapter extends BaseExpandableListAdapter {

    /**
     * View type for a user row; both type values must stay within 0 to getChildTypeCount() - 1, as
     * BaseExpandableListAdapter requires.
     */
    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;
    private Context mContext;
    private final LayoutInflater inflater;
    /**
     * After setNewData this holds the caller's own list, and getData hands that same list back, so
     * changes made on either side show on the next bind.
     */
    private List<DepartmentUserBean> mData = new ArrayList<>();
    private boolean showDepartmentName;
    private boolean showRoleName;
    private boolean isMulti;

    public ExpandableStaffListAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count includes a select-all entry if the group has one, so child positions index
        // that entry as well.
        return mData.get(groupPosition).getUsers().size();
    }

    @Override
    public DepartmentUserBean getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public UserBean getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).getUsers().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is consistent with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Any childType other than 0 is bound as a select-all row, so both 1 and 2 give TYPE_2.
        int childType = mData.get(groupPosition).getUsers().get(childPosition).getChildType();
        if (childType == 0) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_group_view, null);
            groupHolder = new GroupViewHolder();
            groupHolder.ll_position = convertView.findViewById(R.id.ll_position);
            groupHolder.tv_position_name = convertView.findViewById(R.id.tv_position_name);
            groupHolder.iv_arrow = convertView.findViewById(R.id.iv_arrow);
            groupHolder.view_divider = convertView.findViewById(R.id.view_divider);
            // The holder is kept in the tag so a recycled group view skips the findViewById
            // lookups.
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        // The expanded state alone decides whether the divider shows and which way the arrow
        // points.
        if (isExpanded) {
            groupHolder.view_divider.setVisibility(View.VISIBLE);
            groupHolder.iv_arrow.setImageResource(R.mipmap.arrow_top);
        } else {
            groupHolder.view_divider.setVisibility(View.GONE);
            groupHolder.iv_arrow.setImageResource(R.mipmap.arrow_down);
        }
        int groupSelectedNum = getGroupSelectedNum(groupPosition);
        int groupNum = getGroupNum(groupPosition);
        // For example, a department "Sales" with a select-all entry first, then five users of whom
        // two are checked, reads "Sales (2/5人)".
        groupHolder.tv_position_name.setText(mData.get(groupPosition).getName() + " (" + groupSelectedNum + "/" + groupNum + "人)");
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Because there are two child view types, a recycled convertView always comes from the
        // same type, so the tag cast below matches the layout.
        int childType = getChildType(groupPosition, childPosition);
        switch (childType) {
            case TYPE_1:
                final ChildViewHolder childHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.layout_child_view, null);
                    childHolder = new ChildViewHolder();
                    childHolder.child_view = convertView.findViewById(R.id.child_view);
                    childHolder.wj_select_staff_user_info = convertView.findViewById(R.id.wj_select_staff_user_info);
                    childHolder.iv_selected = convertView.findViewById(R.id.iv_selected);
                    childHolder.view_divider = convertView.findViewById(R.id.view_divider);
                    childHolder.view_bg = convertView.findViewById(R.id.view_bg);
                    convertView.setTag(childHolder);
                } else {
                    childHolder = (ChildViewHolder) convertView.getTag();
                }

                List<UserBean> users = mData.get(groupPosition).getUsers();
                final UserBean userBean = mData.get(groupPosition).getUsers().get(childPosition);

                List<DepartmentBean> departments = userBean.getDepartments();
                List<String> departmentList = new ArrayList<>();
                // An empty department list becomes a single "", so the joined text is empty and
                // the department slot is blanked below; two departments A and B join as "A，B".
                if (departments == null || departments.size() == 0) {
                    departmentList.add("");
                } else {
                    for (DepartmentBean departmentBean : departments) {
                        departmentList.add(departmentBean.getName());
                    }
                }
                String departmentNames = TextUtils.join("，", departmentList);

                // The nickname is passed twice. The role name is shown only when showRoleName is
                // on, the role name is non-empty and the user is checked.
                childHolder.wj_select_staff_user_info.setUserinfo(
                        userBean.getAvatar_url(),
                        userBean.getNickname(),
                        userBean.getNickname(),
                        showRoleName && !TextUtils.isEmpty(userBean.getRolename()) && userBean.isCheck() ? userBean.getRolename() : "",
                        !TextUtils.isEmpty(departmentNames) && showDepartmentName ? departmentNames : "");

                // The last child of a group hides its divider, and the select-all entry counts as
                // a child here.
                if (childPosition == users.size() - 1) {
                    childHolder.view_divider.setVisibility(View.GONE);
                } else {
                    childHolder.view_divider.setVisibility(View.VISIBLE);
                }
                if (userBean.isCheck()) {
                    childHolder.iv_selected.setImageResource(isMulti ? R.mipmap.ic_selected : R.mipmap.ic_single_selected);
                } else {
                    childHolder.iv_selected.setImageResource(R.mipmap.ic_unselected);
                }

                // The overlay marks a user who cannot be chosen; the tap handler below is attached
                // whatever this flag is.
                if (!userBean.isCanSelect()) {
                    childHolder.view_bg.setVisibility(View.VISIBLE);
                } else {
                    childHolder.view_bg.setVisibility(View.GONE);
                }

                if (userBean.getIs_admin() == 1) {
                    childHolder.wj_select_staff_user_info.setIsAdmin(true);
                } else {
                    childHolder.wj_select_staff_user_info.setIsAdmin(false);
                }

                // The listener is rebuilt on every bind, so a recycled row reports its current
                // positions and bean rather than those it was first bound with.
                childHolder.child_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A checked user reports cancel and an unchecked one reports select; with
                        // no listener set, the tap does nothing.
                        if (userBean.isCheck()) {
                            if (selectChildListner != null) {
                                selectChildListner.cancel(groupPosition, childPosition);
                            }
                        } else {
                            if (selectChildListner != null) {
                                selectChildListner.select(groupPosition, childPosition);
                            }
                        }
                    }
                });

                break;
            case TYPE_2:
                final ChildViewHolder allSelectHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.layout_header_item_service_person, null);
                    allSelectHolder = new ChildViewHolder();
                    allSelectHolder.tv_select = convertView.findViewById(R.id.tv_select);
                    allSelectHolder.iv_select = convertView.findViewById(R.id.iv_select);
                    allSelectHolder.ll_all_select = convertView.findViewById(R.id.ll_all_select);
                    convertView.setTag(allSelectHolder);
                } else {
                    allSelectHolder = (ChildViewHolder) convertView.getTag();
                }
                // The tap decides by scanning user rows with isAllChildCbChecked, while the text
                // and icon below follow the group's own isSelectAll flag.
                allSelectHolder.ll_all_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isAllChildCbChecked(groupPosition)) {
                            if (selectAllChildViewListener != null) {
                                selectAllChildViewListener.cancelAll(groupPosition);
                            }
                        } else {
                            if (selectAllChildViewListener != null) {
                                selectAllChildViewListener.selectAll(groupPosition);
                            }
                        }
                    }
                });

                if (mData.get(groupPosition).isSelectAll()) {
                    allSelectHolder.tv_select.setText("取消全选");
                    allSelectHolder.iv_select.setImageResource(R.mipmap.ic_selected);
                } else {
                    allSelectHolder.tv_select.setText("全选");
                    allSelectHolder.iv_select.setImageResource(R.mipmap.ic_unselected);
                }
                break;
        }
        return convertView;
    }

    /**
     * Counts every checked bean in the group, with no filter on childType.
     */
    private int getGroupSelectedNum(int groupPosition) {
        int num = 0;
        DepartmentUserBean departmentUserBean = mData.get(groupPosition);
        for (UserBean userBean : departmentUserBean.getUsers()) {
            if (userBean.isCheck()) {
                num++;
            }
        }
        return num;
    }

    /**
     * Assumes a select-all entry, if present, is first: for [select-all, u1, u2] this gives 2, and
     * for [u1, u2] it gives 2. A list of zero or one entries returns its size unchanged.
     */
    private int getGroupNum(int groupPosition) {
        DepartmentUserBean departmentUserBean = mData.get(groupPosition);
        int num;
        if (departmentUserBean.getUsers() != null && departmentUserBean.getUsers().size() > 1) {
            if (departmentUserBean.getUsers().get(0).getChildType() == 0) {
                num = departmentUserBean.getUsers().size();
            } else {
                num = departmentUserBean.getUsers().size() - 1;
            }
        } else {
            num = departmentUserBean.getUsers().size();
        }
        return num;
    }

    /**
     * Every child reports as selectable, while taps are actually handled by the click listeners
     * set in getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 判断组是否全选
     */
    public boolean isAllGroupCbChecked() {
        // 所有条目是否被选中
        for (DepartmentUserBean departmentUserBean : mData) {
            // With no groups the loop never runs, so the result is true.
            if (!departmentUserBean.isSelectAll()) {
                return false;
            }
        }

        return true;
    }

    /**
     * 判断组下孩子是否全选
     */
    public boolean isAllChildCbChecked(int groupPosition) {
        // 所有条目是否被选中
        DepartmentUserBean departmentUserBean = mData.get(groupPosition);
        // Only user rows (childType 0) are checked, so a group that is empty or holds only a
        // select-all entry counts as fully selected.
        for (UserBean userBean : departmentUserBean.getUsers()) {
            if (userBean.getChildType() == 0 && !userBean.isCheck()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Stores the given list itself and does not refresh the view.
     */
    public void setNewData(List<DepartmentUserBean> departmentUserBeans) {
        mData = departmentUserBeans;
    }

    public List<DepartmentUserBean> getData() {
        return mData;
    }

    /**
     * Rewrites the check flag on every bean, including select-all entries. A user listed in two
     * departments becomes checked in both; for example, ["7"] checks only the beans whose user_id
     * is "7".
     */
    public void updateSelectedIds(List<String> list) {
        for (DepartmentUserBean departmentUserBean : mData) {
            for (UserBean userBean : departmentUserBean.getUsers()) {
                if (list.contains(userBean.getUser_id())) {
                    userBean.setCheck(true);
                } else {
                    userBean.setCheck(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A bean is checked only if the map holds its user_id and that entry's currentRoleId equals
     * the bean's under ==. For example, with 7 mapped to role 3, user 7 under role 3 is checked
     * and user 7 under role 5 is not.
     */
    public void updateSelectedIdsByRoleId(LinkedHashMap<String, UserBean> selectUserM4Role) {
        for (DepartmentUserBean departmentUserBean : mData) {
            for (UserBean userBean : departmentUserBean.getUsers()) {
                if (selectUserM4Role.get(userBean.getUser_id()) != null && selectUserM4Role.get(userBean.getUser_id()).getCurrentRoleId() == userBean.getCurrentRoleId()) {
                    userBean.setCheck(true);
                } else {
                    userBean.setCheck(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A null list makes every user selectable again.
     */
    public void setNoChoiceList(List<String> noChoiceList) {
        for (DepartmentUserBean departmentUserBean : mData) {
            for (UserBean userBean : departmentUserBean.getUsers()) {
                if (noChoiceList != null && noChoiceList.contains(userBean.getUser_id())) {
                    userBean.setCanSelect(false);
                } else {
                    userBean.setCanSelect(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Ids are collected in group order, then user order, and are not deduplicated, so a user
     * checked in two groups appears twice.
     */
    public List<String> getSelectedList() {
        List<String> list = new ArrayList<>();
        for (DepartmentUserBean departmentUserBean : mData) {
            for (UserBean userBean : departmentUserBean.getUsers()) {
                if (userBean.isCheck()) {
                    list.add(userBean.getUser_id());
                }
            }
        }
        return list;
    }

    /**
     * The display setters only store a flag; it takes effect at the next bind.
     */
    public void setShowDepartmentName(boolean showDepartmentName) {
        this.showDepartmentName = showDepartmentName;
    }

    public void setShowRoleName(boolean showRoleName) {
        this.showRoleName = showRoleName;
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }

    class GroupViewHolder {
        LinearLayout ll_position;
        TextView tv_position_name;
        ImageView iv_arrow;
        View view_divider;
    }

    /**
     * One holder class serves both child types: user rows fill the first five fields and
     * select-all rows fill the last three.
     */
    class ChildViewHolder {
        RelativeLayout child_view;
        WJSelectStaffUserInfo wj_select_staff_user_info;
        ImageView iv_selected;
        View view_divider;
        View view_bg;

        TextView tv_select;
        ImageView iv_select;
        LinearLayout ll_all_select;
    }

    public void setOnSelectChildListner(OnSelectChildListner listner) {
        selectChildListner = listner;
    }

    /**
     * Stays null until set, and while it is null, taps on user rows are ignored.
     */
    private OnSelectChildListner selectChildListner;

    /**
     * Positions are raw group and child indexes, and those indexes count any select-all entry in
     * the group.
     */
    public interface OnSelectChildListner {
        void select(int groupPosition, int childPosition);

        void cancel(int groupPosition, int childPosition);
    }

    public void setOnSelectAllChildViewListener(OnSelectAllChildViewListener selectAllChildViewListener) {
        this.selectAllChildViewListener = selectAllChildViewListener;
    }

    private OnSelectAllChildViewListener selectAllChildViewListener;

    /**
     * Receives only the group position; the implementer decides which users to check or uncheck.
     */
    public interface OnSelectAllChildViewListener {
        void selectAll(int groupPosition);

        void cancelAll(int groupPosition);
    }
}
