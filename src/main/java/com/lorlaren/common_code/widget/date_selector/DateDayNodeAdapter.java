/*
 * Binds one day cell of a month grid to a node-date layout that shows the day number, a start/end
 * label and a "不施工" tip for not-do days. Colours are applied in a fixed sequence, and each later
 * call overrides an earlier one: first the state colours, then grey for unclickable days, then the
 * not-do colours.
 */
package com.lorlaren.common_code.widget.date_selector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;

import java.util.Date;

public class DateDayNodeAdapter extends BaseQuickAdapter<DateMonthBean.DateDay, BaseViewHolder> {

    public DateDayNodeAdapter() {
        super(R.layout.layout_node_date_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateMonthBean.DateDay item) {
        Date itemDate = item.getDate();
        // Tip and label are reset on every bind because view holders are reused, so text left from
        // a previously bound day would otherwise remain.
        helper.setText(R.id.tv_node_date_item_number, itemDate == null ? "" : item.getDayText())
                .setText(R.id.tv_node_date_item_tip, "")
                .setText(R.id.tv_node_date_item_start, "");
        switch (item.getState()) {
            case 0:
                helper.setText(R.id.tv_node_date_item_start, "")
                        .setBackgroundRes(R.id.ll_tv_node_date_item, R.color.color_white)
                        .setTextColor(R.id.tv_node_date_item_number, mContext.getResources().getColor(R.color.wj_color_text_deep));
                break;
            case 1:
            case 2:
                helper.setText(R.id.tv_node_date_item_start, item.getStartEndText())
                        .setBackgroundRes(R.id.ll_tv_node_date_item, R.color.colorPrimary)
                        .setTextColor(R.id.tv_node_date_item_number, mContext.getResources().getColor(R.color.color_white))
                        .setTextColor(R.id.tv_node_date_item_start, mContext.getResources().getColor(R.color.color_white));
                break;
            case 3:
                helper.setBackgroundRes(R.id.ll_tv_node_date_item, R.color.wj_color_main_20)
                        .setTextColor(R.id.tv_node_date_item_number, mContext.getResources().getColor(R.color.wj_color_text_deep));
                break;
            default:
                break;
        }
        // Not-do days are left out here because the next steps colour them.
        if (!item.isClick() && item.getState() != 1 && item.getState() != 2 && !item.isNotDo()) {
            helper.setTextColor(R.id.tv_node_date_item_number, mContext.getResources().getColor(R.color.color_BB999999));
        }
        // A not-do day gets the tip and a deep number colour even when it is a range end, which
        // overrides the white set for states 1 and 2.
        if (item.isNotDo()) {
            helper.setText(R.id.tv_node_date_item_tip, "不施工")
                    .setTextColor(R.id.tv_node_date_item_number, mContext.getResources().getColor(R.color.wj_color_text_deep));
        }
        // A not-do day flagged as lying before today is greyed again after the step above, so it
        // ends up grey.
        if (item.isNotDo() && item.isLessToady()) {
            helper.setTextColor(R.id.tv_node_date_item_number, mContext.getResources().getColor(R.color.color_BB999999));
        }

    }
}
