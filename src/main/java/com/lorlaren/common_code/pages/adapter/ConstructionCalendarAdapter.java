/*
 * Binds each calendar node with its name, an orange status badge only for status 40, and a nested
 * list of its tasks built with a fresh SiteCalendarItemAdapter on every bind. When the node has
 * more tasks than are listed, a footer shows the remaining count and opens ProjectNodeActivity for
 * the node. An empty task list swaps the nested list for an empty view. The row view is registered
 * as a child click target for the adapter's item-child click listener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConstructionCalendarInfo;
import com.lorlaren.common_code.pages.site.ProjectNodeActivity;
import com.lorlaren.common_code.widget.WJSingleRowView;

import java.util.ArrayList;
import java.util.List;

public class ConstructionCalendarAdapter extends BaseQuickAdapter<ConstructionCalendarInfo,BaseViewHolder> {

    /**
     * Passed to each nested adapter at bind time. setSelectDate therefore has to be called before
     * rows are bound or refreshed for the value to reach them.
     */
    private String selectDate;//选中日期
    /**
     * Maps status ids to names. When it is null, a status-40 row still gets the badge styling but
     * no name is set on it.
     */
    private ClueConfig projectStatus;
    public ConstructionCalendarAdapter(ClueConfig projectStatus) {
        super(R.layout.item_construction_calendar);
        this.projectStatus = projectStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper,  final ConstructionCalendarInfo item) {
        final WJSingleRowView wjSingleRowView = helper.getView(R.id.wj_single_row_view);
        View fl_empty = helper.getView(R.id.fl_empty);
        wjSingleRowView.setLeftText(item.getName());
        TextView rightText = wjSingleRowView.getRightText();
        //仅状态为40时显示状态名
        if (item.getStatus() == 40){
            if (projectStatus != null){
                rightText.setText(projectStatus.getNameById(item.getStatus()));
            }
            rightText.setTextColor(mContext.getResources().getColor(R.color.color_FE6A28));
            rightText.setTextSize(12);
            rightText.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orange_ring_3));
        }else {
            // Statuses other than 40 clear the right text and its background.
            rightText.setText("");
            rightText.setBackground(null);
        }

        RecyclerView rvList = helper.getView(R.id.rv_item_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // A new layout manager and adapter are created on each bind, so the nested list keeps no
        // adapter state from a recycled row.
        final SiteCalendarItemAdapter mAdapter = new SiteCalendarItemAdapter();
        mAdapter.setSelectDate(selectDate);
        rvList.setAdapter(mAdapter);

        List<ConstructionCalendarInfo.TaskListBean> taskListBeans = new ArrayList<>();
        taskListBeans.clear();
        // getTask_list must not be null. Its items are copied into a new list that is later handed
        // to setNewData.
        taskListBeans.addAll(item.getTask_list());
        //如果有更多的项
        if (item.getTask_total()>item.getTask_list().size()){
            View footerViewPrice = LayoutInflater.from(mContext).inflate(R.layout.layout_footer_calendar, null);
            View lineLayout = footerViewPrice.findViewById(R.id.ll_footer_container);
            TextView tvOddNum = lineLayout.findViewById(R.id.tv_odd_num);
            tvOddNum.setText("还有"+(item.getTask_total()-item.getTask_list().size())+"项");
            mAdapter.setFooterView(footerViewPrice);
            lineLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click captures item, so it opens the node of the row that built this
                    // footer.
                    ProjectNodeActivity.startActivity(mContext,item.getId());
                }
            });
        }
        mAdapter.setNewData(taskListBeans);

        // Only the listed tasks count here: an empty list shows fl_empty and hides the nested
        // list, footer included.
        if (item.getTask_list().size()==0) { //显示缺省页面
            fl_empty.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        } else {
            fl_empty.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
        }

        // Taps on the row view go to the listener set with setOnItemChildClickListener, not to the
        // item click listener.
        helper.addOnClickListener(R.id.wj_single_row_view);
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }
}
