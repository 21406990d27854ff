/*
 * Lists the construction tasks for a calendar day. Each row is a WJNodeItemView showing the task
 * name and its dates against the selected date, plus an overdue count computed from the plan end
 * date. Rows with status 20 get a strikethrough name. A tap opens a detail screen chosen by task
 * type and node type. setSelectDate only stores the date, so it needs to be set before rows bind.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Paint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ConstructionCalendarInfo;
import com.lorlaren.common_code.pages.site.ProjectNodeDetailActivity;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceNodeDetailActivity;
import com.lorlaren.common_code.pages.workform.WorkFormDetailActivity;
import com.lorlaren.common_code.widget.WJNodeItemView;

public class SiteCalendarItemAdapter extends BaseQuickAdapter<ConstructionCalendarInfo.TaskListBean, BaseViewHolder> {

    /**
     * Passed to each row's date display; it is read at bind time only.
     */
    private String selectDate;

    public SiteCalendarItemAdapter() {
        super(R.layout.item_site_calendar);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConstructionCalendarInfo.TaskListBean item) {

        // A null item leaves the row as it was last bound.
        if(null == item){
            return;
        }

        WJNodeItemView wjNodeItemView = helper.getView(R.id.wj_item_view);
        wjNodeItemView.setTvNodeName(item.getName());
        //日期显示
        wjNodeItemView.setTvProjectNodeInfo(DateUtils.getFormat(item.getPlan_end_date(), "yyyy年MM月dd日"),item.getStart_date(),selectDate,item.getStatus());
        //超期时间
        wjNodeItemView.setWjOverdueDaysVisible(true);
        // Every row shows the overdue count and hides the status view.
        wjNodeItemView.setStatusVisible(false);

        wjNodeItemView.setWjOverdueDaysText(item.getPlan_end_date());

        //状态字体显示
        if(item.getStatus() == 20){
            // Status 20 strikes through the name; any other status sets flag 0, which clears a
            // strike left from a recycled row.
            wjNodeItemView.setTvNodeNameFlag(Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            wjNodeItemView.setTvNodeNameFlag(0);
        }

        wjNodeItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Task type 1 with node type 3 opens acceptance node detail, and with type 1 or 2
                // opens project node detail with the refer id as a string. Task type 2 opens the
                // work form by id. Any other combination does nothing.
                if (item.getTask_type() == 1) {
                    if(item.getType() == 3){
                        AcceptanceNodeDetailActivity.startActivity(mContext,item.getBusiness_obj_id(),item.getRefer_id());
                    }else if(item.getType() == 2 || item.getType() == 1){
                        ProjectNodeDetailActivity.startActivity(mContext, item.getBusiness_obj_id(), item.getRefer_id() + "");
                    }
                } else if (item.getTask_type() == 2) {
                    WorkFormDetailActivity.startActivity(mContext,item.getId());
                }
            }
        });
    }

    /**
     * Only stores the date without redrawing, so it takes effect for rows bound afterwards.
     */
    public void setSelectDate(String date){
        this.selectDate = date;
    }

}
