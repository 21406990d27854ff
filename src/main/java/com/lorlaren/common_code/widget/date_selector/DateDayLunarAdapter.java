/*
 * Binds one day cell of a month grid to a layout that shows the Gregorian day and its lunar day,
 * then recolours the cell from the day's selection state and click flag. State 0 is plain, 1 and 2
 * are the ends of the chosen range and 3 lies between them, as DateMonthHorizontalAdapter sets
 * them.
 */
package com.lorlaren.common_code.widget.date_selector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.necer.entity.Lunar;
import com.necer.utils.LunarUtil;

import java.util.Date;

public class DateDayLunarAdapter extends BaseQuickAdapter<DateMonthBean.DateDay, BaseViewHolder> {

    public DateDayLunarAdapter() {
        super(R.layout.layout_node_lunar_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateMonthBean.DateDay item) {
        Date itemDate = item.getDate();
        Lunar lunar = LunarUtil.getLunar(itemDate);
        // Padding cells at the front of a month have a null date, so their number is blank. The
        // lunar text falls back to empty when getLunar gives null.
        helper.setText(R.id.tv_date_number, itemDate == null ? "" : item.getDayText())
                .setText(R.id.tv_lunar_day, lunar!=null?
                lunar.lunarDayStr:"");
        switch (item.getState()) {
            case 0:
                helper.setBackgroundRes(R.id.ll_date_item, R.color.color_white)
                        .setTextColor(R.id.tv_date_number, mContext.getResources().getColor(R.color.wj_color_text_deep))
                        .setTextColor(R.id.tv_lunar_day, mContext.getResources().getColor(R.color.wj_color_text_light));
                break;
            case 1:
            case 2:
                // The rounded side of the blue shape follows the label: "开始" takes the
                // left-rounded shape and any other text, such as "结束", takes the right-rounded
                // one. The label also replaces the lunar day text.
                int res = "开始".equals(item.getStartEndText()) ?
                        R.drawable.shape_blue_left_5_bg : R.drawable.shape_blue_right_5_bg;
                helper.setText(R.id.tv_lunar_day, item.getStartEndText())
                        .setBackgroundRes(R.id.ll_date_item, res)
                        .setTextColor(R.id.tv_date_number, mContext.getResources().getColor(R.color.color_white))
                        .setTextColor(R.id.tv_lunar_day, mContext.getResources().getColor(R.color.color_white));
                break;
            case 3:
                helper.setBackgroundRes(R.id.ll_date_item, R.color.wj_color_main_10)
                        .setTextColor(R.id.tv_date_number, mContext.getResources().getColor(R.color.wj_color_text_deep))
                        .setTextColor(R.id.tv_lunar_day, mContext.getResources().getColor(R.color.wj_color_text_light));
                break;
            default:
                break;
        }
        // Greys the number of every day that cannot be clicked, which includes padding cells.
        // Range ends and not-do days keep the colour set above.
        if (!item.isClick() && item.getState() != 1 && item.getState() != 2 && !item.isNotDo()) {
            helper.setTextColor(R.id.tv_date_number, mContext.getResources().getColor(R.color.color_BB999999));
        }


    }
}
