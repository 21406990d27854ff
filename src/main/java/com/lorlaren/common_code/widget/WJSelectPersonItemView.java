/*
 * Displays one group of users from a DepartmentUserBean as a collapsible section. A title row
 * shows the name, a count and an arrow, and beneath it sits a non-scrolling RecyclerView backed by
 * SelectServicePersonItemAdapter. Tapping the title row shows or hides the list and divider and
 * turns the arrow, while an optional header row in the list sends select-all and cancel-all to
 * OnSelectAllListener. Selection state lives in the adapter: this view forwards ids, role maps and
 * multi-select mode to it and reads counts back. setItemData must run before a header click, a
 * count title or any getter that reads departmentUserBean.
 */
package com.lorlaren.common_code.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ArrowStatus;
import com.lorlaren.common_code.bean.DepartmentUserBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.OnClickPersonItemListener;
import com.lorlaren.common_code.callback.OnSelectAllListener;
import com.lorlaren.common_code.pages.SelectServicePersonItemAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WJSelectPersonItemView extends LinearLayout {

    private TextView tvPositionName;
    private ImageView ivArrow;
    private View viewDivider;
    private View headerView;
    private TextView tvSelect;
    private ImageView ivSelect;
    private RecyclerView rvPersonList;
    private SelectServicePersonItemAdapter itemAdapter;
    private OnSelectAllListener selectAllListener;
    private OnClickPersonItemListener itemAdapterListener;
    private DepartmentUserBean departmentUserBean;
    /**
     * The header click reads this to choose between select and cancel. Only setHeaderSelectAll
     * changes it, so callers refresh the header after they act on the listener.
     */
    private boolean isSelectAll;
    /**
     * Mirrors whether the list is shown. The title click flips it, and setExpand overwrites it.
     */
    private boolean expand = false;
    private ArrowStatus currentStatus = ArrowStatus.DOWN;
    private EmptyView emptyView;

    public WJSelectPersonItemView(Activity activity) {
        super(activity);
        init(activity);
    }

    private void init(final Activity activity) {
        setHeaderSelectAllView(activity);
        View layout = LayoutInflater.from(activity).inflate(R.layout.item_add_person_view, this, true);
        View ll_transfer_parent = layout.findViewById(R.id.ll_position);
        //选择人员列表
        tvPositionName = layout.findViewById(R.id.tv_position_name);
        ivArrow = layout.findViewById(R.id.iv_arrow);
        viewDivider = layout.findViewById(R.id.view_divider);
        rvPersonList = layout.findViewById(R.id.rv_person_list);
        rvPersonList.setLayoutManager(new LinearLayoutManager(activity));
        itemAdapter = new SelectServicePersonItemAdapter();
        emptyView = new EmptyView(activity);
        itemAdapter.setEmptyView(emptyView);
        rvPersonList.setAdapter(itemAdapter);
        // Replaces the manager set above with one that refuses vertical scrolling, so the list
        // does not scroll on its own inside its parent.
        rvPersonList.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                //禁止列表自身竖向滑动
                return false;
            }
        });

        ll_transfer_parent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                /*       列表与开关  */
                if (expand) {
                    rvPersonList.setVisibility(GONE);
                    viewDivider.setVisibility(GONE);
                } else {
                    rvPersonList.setVisibility(VISIBLE);
                    viewDivider.setVisibility(VISIBLE);
                }
                // expand is flipped after the visibility change, so it then names the state just
                // shown. The arrow then turns from the current status to the other one.
                expand = !expand;
                changeArrowState(ivArrow, currentStatus);
            }
        });

        /* 监听回调 */
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, final View view, final int position) {
                // Clicks are passed on only when a listener is set. The listener receives the
                // adapter, the row view and its position.
                if (itemAdapterListener != null) {
                    itemAdapterListener.clickAdapterItem(itemAdapter, view, position);
                }
            }
        });
    }

    private void setHeaderSelectAllView(Activity activity) {
        //头部item
        headerView = LayoutInflater.from(activity).inflate(R.layout.layout_header_item_service_person, null);
        tvSelect = headerView.findViewById(R.id.tv_select);
        ivSelect = headerView.findViewById(R.id.iv_select);
        //全选
        headerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text and icon switch to the opposite state at once, and the group's whole
                // user list goes to the listener. isSelectAll is not changed here.
                if (isSelectAll) {
                    tvSelect.setText("全选");
                    ivSelect.setImageResource(R.mipmap.ic_unselected);
                    if (selectAllListener != null) {
                        //反选
                        selectAllListener.cancelAll(departmentUserBean.getUsers());
                    }
                } else {
                    tvSelect.setText("取消全选");
                    ivSelect.setImageResource(R.mipmap.ic_selected);
                    if (selectAllListener != null) {
                        //全选
                        selectAllListener.selectAll(departmentUserBean.getUsers());
                    }
                }
            }
        });
    }

    /**
     * 重置expand状态
     *
     * @param _expand
     */
    public void setExpand(boolean _expand) {
        // Sets the list, divider and arrow image straight to the given state, with no animation.
        expand = _expand;
        if (expand) {
            rvPersonList.setVisibility(VISIBLE);
            viewDivider.setVisibility(VISIBLE);
            ivArrow.setImageResource(R.mipmap.arrow_top);
        } else {
            rvPersonList.setVisibility(GONE);
            viewDivider.setVisibility(GONE);
            ivArrow.setImageResource(R.mipmap.arrow_down);
        }
    }

    /**
     * @param departmentUserBean 设置选项名称
     * @param showRoleName       显示角色信息
     */
    public void setItemData(DepartmentUserBean departmentUserBean, boolean showRoleName) {
        // Keeps the bean for the header, the title and the id getters, and replaces the adapter
        // data with its users.
        this.departmentUserBean = departmentUserBean;
        itemAdapter.setShowRoleName(showRoleName);
        itemAdapter.setNewData(departmentUserBean.getUsers());
    }

    /**
     * 设置选中
     *
     */
    public void setSelected(String id, boolean multi) {
        itemAdapter.setSelected(id, multi);
    }

    /**
     * 根据当前列表是否全选设置头部状态
     */
    public void setHeaderSelectAll() {
        // The group counts as fully selected when the number of selected ids equals the number of
        // users. With 3 users and 3 ids, the header shows cancel-all and isSelectAll is set; with
        // 3 users and 2 ids, it shows select-all. An empty group with no ids also counts as fully
        // selected.
        if (departmentUserBean.getUsers().size() == getSelectIdsSize()) {
            tvSelect.setText("取消全选");
            ivSelect.setImageResource(R.mipmap.ic_selected);
            isSelectAll = true;
        } else {
            tvSelect.setText("全选");
            ivSelect.setImageResource(R.mipmap.ic_unselected);
            isSelectAll = false;
        }
    }

    /**
     * Holds the last count given to setCurrentSelectedNum, 0 until then. getCurrentSelectedNum
     * returns it without recounting.
     */
    int size = 0;

    /**
     * 设置当前选择条目数量
     *
     * @param size
     */
    public void setCurrentSelectedNum(int size) {
        this.size = size;
        // A count of 2 gives a title of the name, a space and (2人). A count of 0 leaves only the
        // name followed by a trailing space.
        String sizeText = size == 0 ? "" : "(" + size + "人)";
        tvPositionName.setText(departmentUserBean.getName() + " " + sizeText);
    }

    /**
     * 角色选中人数
     */
    public int getCurrentSelectedNum() {
        return size;
    }

    public void setSelectIds(List<String> selectIds) {
        List<String> ids = new ArrayList<>();

        // Keeps only the given ids that belong to a user in this group, in the adapter's order, so
        // ids from other groups are dropped.
        for (UserBean user : itemAdapter.getData()) {
            if (selectIds.contains(user.getUser_id())) {
                ids.add(user.getUser_id());
            }
        }

        itemAdapter.setSelectIds(ids);
    }

    public void setSelectIdsByRoleid(Map<String, List<String>> maps, String roleId) {
        itemAdapter.setSelectIdByRole(maps, roleId);
    }

    public String getRoleId() {
        return departmentUserBean.getId();
    }

    public String getRoleName() {
        return departmentUserBean.getName();
    }

    public void setMulti(boolean multi) {
        itemAdapter.setMulti(multi);
    }

    /**
     * 获取条目中已选择的人数
     *
     * @return size
     */
    public int getSelectCount() {
        // Counts the users whose check flag is set. This reads the beans themselves, not the
        // adapter's selected id list that getSelectIdsSize uses.
        int size = 0;

        for (UserBean userBean : itemAdapter.getData()) {
            if (userBean.isCheck()) {
                size++;
            }
        }

        return size;
    }

    /**
     * 获取部门名称
     *
     * @return
     */
    public String getDepartmentName() {
        // Returns the title as shown, so after setCurrentSelectedNum it includes the count suffix,
        // such as the name followed by (2人).
        return tvPositionName.getText().toString();
    }

    public String getDepartmentId() {
        // Returns the same value as getRoleId.
        return departmentUserBean.getId();
    }

    /**
     * 清空已选择的id
     */
    public void clearSelectIds() {
        itemAdapter.clearSelectIds();
    }

    public int getSelectIdsSize() {
        return itemAdapter.getSelectIds().size();
    }

    /**
     * 箭头旋转
     *
     * @param iv_arrow
     * @param currentStatus
     */
    private void changeArrowState(ImageView iv_arrow, ArrowStatus currentStatus) {
        // The argument is the status before the click. Each branch animates to a fixed angle over
        // 400ms and stores the other status: starting from DOWN, the first toggle sets 180 degrees
        // and UP, and the next sets 0 and DOWN.
        if (currentStatus == ArrowStatus.UP) {
            ObjectAnimator.ofFloat(iv_arrow, "rotation", 0, 0).setDuration(400).start();
            this.currentStatus = ArrowStatus.DOWN;
        } else if (currentStatus == ArrowStatus.DOWN) {
            ObjectAnimator.ofFloat(iv_arrow, "rotation", 180, 180).setDuration(400).start();
            this.currentStatus = ArrowStatus.UP;
        }
    }

    public void setHeaderViewVisible(boolean visible) {
        if (visible) {
            // The header goes into the adapter's header area above the user rows. Hiding it
            // removes every header the adapter holds.
            itemAdapter.setHeaderView(headerView);
        } else {
            itemAdapter.removeAllHeaderView();
        }
    }

    public void setShowDepartmentName(boolean showDepartmentName) {
        itemAdapter.setShowDepartmentName(showDepartmentName);
    }

    public void setOnClickPersonItemListener(OnClickPersonItemListener listener) {
        itemAdapterListener = listener;
    }

    public void setOnSelectAllListener(OnSelectAllListener listener) {
        this.selectAllListener = listener;
    }
}
