/*
 * A task-node row with a name, a deadline line, a status text and an overdue WJLabel. The overdue
 * label starts visible or hidden from the overdue_visible XML attribute. Later calls can change
 * it, either directly or through WJLabel.setUnifiedShow, which decides visibility from the due
 * date.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.DateTimeUtils;

public class WJNodeItemView extends RelativeLayout {

    private TextView tvNodeName,tvNodeStatus;
    private TextView tvProjectNodeInfo;
    private WJLabel wjOverdueDays;

    public WJNodeItemView(Context context) {
        super(context);
        // Passing null attributes means the overdue label uses the default, which is hidden.
        init(context,null);
    }

    public WJNodeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.wj_item_task_node, this, true);
        tvNodeName = view.findViewById(R.id.tv_project_node_name);
        tvProjectNodeInfo = view.findViewById(R.id.tv_project_node_info);
        wjOverdueDays =  view.findViewById(R.id.wj_overdue_days);
        tvNodeStatus = view.findViewById(R.id.tv_project_node_status);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WJNodeItemView);
        // Defaults to false, so the overdue label is GONE unless the XML sets it to true.
        boolean isOverdue = array.getBoolean(R.styleable.WJNodeItemView_overdue_visible, false);
        wjOverdueDays.setVisibility(isOverdue?VISIBLE:GONE);
    }


    public void setTvNodeName(String nodeName){
        tvNodeName.setText(nodeName);
    }

    /**
     * beyondDays comes from DateUtils.getDifferToDay on the start time. The day counter appears
     * only when currentTime is today and nodeStatus is 10. The counter is beyondDays + 1, so a
     * difference of 2 shows day 3. planEndTime is shown as it is given.
     */
    public void setTvProjectNodeInfo(String planEndTime,String planStartTime,String currentTime,int nodeStatus){
        int beyondDays = DateUtils.getDifferToDay(planStartTime);
        String info;
        if(DateTimeUtils.isToday(currentTime)&&nodeStatus==10){
            info= planEndTime + "截止 | 第"+(beyondDays+1)+"天";
        }else{
            info= planEndTime + "截止";
        }
        tvProjectNodeInfo.setText(info);
    }

    public void setTvNodeNameFlag(int flag){
        // setFlags replaces the whole flag set, which drops anti-aliasing unless flag includes it,
        // so the next line turns it back on.
        tvNodeName.getPaint().setFlags(flag);
        tvNodeName.getPaint().setAntiAlias(true);
        // A flag of 0 uses the deep text color, and any other value uses the light color.
        if(flag == 0) {
            tvNodeName.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_deep));
        } else {
            tvNodeName.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_light));
        }
    }

    public void setStatusVisible(boolean isVisible){
        tvNodeStatus.setVisibility(isVisible?VISIBLE:GONE);
    }

    public void setWjOverdueDaysVisible(boolean isVisible){
        wjOverdueDays.setVisibility(isVisible?VISIBLE:GONE);
    }

    /**
     * Delegates to WJLabel.setUnifiedShow, which also sets the label's visibility. That overrides
     * an earlier setWjOverdueDaysVisible call.
     */
    public void setWjOverdueDaysText(String planEndTime){
        wjOverdueDays.setUnifiedShow(planEndTime);
    }
}
