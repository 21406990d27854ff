/*
 * Builds a dated task list where each TaskBean picks one of four layouts by its load type: network
 * error, a single empty day, a multi-day empty range, or a normal task. A row shows its date
 * header only when its date differs from the previous item's, so consecutive tasks on the same day
 * share one header. Normal rows style the title by completion and close state, show the sheet and
 * tv_by_self markers, and stack executive user avatars. Only rows dated today show the deadline
 * and day-counter area. Taps on the error row's tv_empty view go to the adapter's child-click
 * listener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.TaskBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.pilelayout.PileLayout;

import java.util.ArrayList;
import java.util.List;

public class TodoListAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    /**
     * These view-type codes are internal to the adapter and differ from the loadType values 10, 20
     * and 30 that select them.
     */
    private static final int TYPE_SINGLE_DAY_EMPTY = 1; //当日无任务
    private static final int TYPE_MORE_DAY_EMPTY = 2; //多日空任务
    private static final int TYPE_NET_ERROR = 3; //网络出错
    private static final int TYPE_NORMAL = 4; //正常显示

    public TodoListAdapter() {
        super(R.layout.item_todo_list);

        setMultiTypeDelegate(
                new MultiTypeDelegate<TaskBean>() {
                    @Override
                    protected int getItemType(TaskBean taskBean) {
                        // Load type 10 selects the error layout, 20 the single empty day, and 30
                        // the multi-day range. Any other value gives a normal task row.
                        switch (taskBean.getLoadType()) {
                            case 10:
                                return TYPE_NET_ERROR;
                            case 20:
                                return TYPE_SINGLE_DAY_EMPTY;
                            case 30:
                                return TYPE_MORE_DAY_EMPTY;

                        }
                        return TYPE_NORMAL;
                    }
                });
        getMultiTypeDelegate()
                .registerItemType(TYPE_SINGLE_DAY_EMPTY, R.layout.item_todo_list_single_empty)
                .registerItemType(TYPE_MORE_DAY_EMPTY, R.layout.item_todo_list_more_empty)
                .registerItemType(TYPE_NET_ERROR, R.layout.item_todo_list_error)
                .registerItemType(TYPE_NORMAL, R.layout.item_todo_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {


        // The layout position is used as the index into getData() to find the previous item for
        // the date comparison.
        int position = helper.getLayoutPosition();
        View viewDate = helper.getView(R.id.ll_date);
        // The first row always shows its date header. Later rows show it only when isSameDayDate
        // reports that the date differs from the preceding item's.
        if (position == 0) {
            viewDate.setVisibility(View.VISIBLE);
        } else {
            if (!DateTimeUtils.isSameDayDate(item.getDate(), getData().get(position - 1).getDate())) {
                viewDate.setVisibility(View.VISIBLE);
            } else {
                viewDate.setVisibility(View.GONE);
            }
        }
        switch (helper.getItemViewType()) {
            case TYPE_MORE_DAY_EMPTY:
                // Multi-day empty rows and error rows both show a range from the empty period's
                // start date to the item's date.
                helper.setText(R.id.tv_date, DateUtils.getFormat(item.getStarEmptyDate())
                        + " ~ " + DateUtils.getFormat(item.getDate()));
                break;
            case TYPE_SINGLE_DAY_EMPTY:

                // The week text is appended to the formatted date.
                helper.setText(R.id.tv_date, DateTimeUtils.getChinaMonthAndDay(item.getDate())
                        + DateTimeUtils.getlunarWeek(item.getDate()));
                break;
            case TYPE_NET_ERROR:
                helper.setText(R.id.tv_date, DateUtils.getFormat(item.getStarEmptyDate())
                        + " ~ " + DateUtils.getFormat(item.getDate()));
                // Taps on tv_empty in the error row are forwarded to the adapter's child-click
                // listener.
                helper.addOnClickListener(R.id.tv_empty);
                break;

            case TYPE_NORMAL:

                String time = DateTimeUtils.getChinaMonthAndDay(item.getDate());
                helper.setText(R.id.tv_select_day, time);

                helper.setText(R.id.tv_lunar_day, DateTimeUtils.getlunarWeek(item.getDate()));

                WJLabel wjLabel = helper.getView(R.id.wj_label);

                TextView tvTitle = helper.getView(R.id.tv_title);

                // When compareToDay returns -1, the title and markers of an unfinished task are
                // grayed out.
                int todayStr = DateTimeUtils.compareToDay(item.getDate());
                //任务按照完成状态和是否关闭状态显示
                if (item.getStatus() == 20 || item.getIs_close() == 1) {
                    // Status 20 or is_close 1 takes this branch, which hides the deadline label
                    // and grays the title and markers whatever the date.
                    wjLabel.setVisibility(View.GONE);
                    // setFlags replaces all paint flags with strike-through alone, which is why
                    // antialiasing is turned back on afterwards.
                    tvTitle.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中横线
                    tvTitle.setTextColor(Color.parseColor("#999999"));
                    tvTitle.getPaint().setAntiAlias(true);
                    helper.setTextColor(R.id.tv_sheet, Color.parseColor("#999999"));
                    helper.setTextColor(R.id.tv_by_self, Color.parseColor("#999999"));


                } else {
                    if (!TextUtils.isEmpty(item.getPlan_end_date())) {
                        wjLabel.setVisibility(View.VISIBLE);
                        wjLabel.setUnifiedShow(item.getPlan_end_date());
                    } else {
                        wjLabel.setVisibility(View.GONE);
                    }

                    // Resetting the flags to antialias only clears any strike-through that a
                    // finished task left on a recycled view.
                    tvTitle.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                    if (todayStr == -1) {
                        tvTitle.setTextColor(Color.parseColor("#999999"));
                        helper.setTextColor(R.id.tv_sheet, Color.parseColor("#999999"));
                        helper.setTextColor(R.id.tv_by_self, Color.parseColor("#999999"));

                    } else {
                        tvTitle.setTextColor(Color.parseColor("#333333"));
                        helper.setTextColor(R.id.tv_sheet, mContext.getResources().getColor(R.color.colorPrimary));
                        helper.setTextColor(R.id.tv_by_self, Color.parseColor("#FE6012"));
                    }
                    tvTitle.getPaint().setAntiAlias(true);//抗锯齿
                }

                // Task type 2 shows the sheet marker, and self_buy_flag 1 shows the tv_by_self
                // marker; any other value hides each one.
                if (item.getTask_type() == 2) {
                    helper.getView(R.id.tv_sheet).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_sheet).setVisibility(View.GONE);
                }

                if (item.getSelf_buy_flag() == 1) {
                    helper.getView(R.id.tv_by_self).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_by_self).setVisibility(View.GONE);
                }

                //配合/协办人头像
                PileLayout pilelayout = helper.getView(R.id.pl_item_work_complete_icon);
                // initCopyUser needs a non-null user list, and each bind rebuilds the avatar pile
                // from it.
                initCopyUser(item.getNew_executive_users(),pilelayout);
                //只有当天的任务显示内容区
                if (DateTimeUtils.isToday(item.getDate())) {
                    helper.getView(R.id.ll_container).setVisibility(View.VISIBLE);
                    String str = "";

                    // The day counter is built only for a task of type 1 that has a start date, a
                    // type other than 3 and status 10. If getDifferToDay returns 0, it reads 第1天.
                    if (!TextUtils.isEmpty(item.getStart_date()) &&
                            item.getTask_type() == 1 &&
                            item.getType() != 3 && item.getStatus() == 10) {
                        str = "第" + (DateUtils.getDifferToDay(item.getStart_date()) + 1) + "天";
                    }
                    // A plan end date adds a deadline prefix, giving "formatted date 截止 | 第N天"
                    // when both parts exist, or the deadline alone when there is no counter.
                    if (!TextUtils.isEmpty(item.getPlan_end_date())) {
                        if (!TextUtils.isEmpty(str)) {
                            str = DateUtils.getFormat(item.getPlan_end_date(), "yyyy年MM月dd日") + " 截止 | " + str;
                        } else {
                            str = DateUtils.getFormat(item.getPlan_end_date(), "yyyy年MM月dd日") + " 截止 ";
                        }
                    }
                    helper.setText(R.id.tv_end_date, str);

                    //如果两者都没显示，则隐藏条目内容区
                    if (TextUtils.isEmpty(str) && wjLabel.getVisibility() == View.GONE) {
                        helper.getView(R.id.ll_container).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.ll_container).setVisibility(View.VISIBLE);
                    }

                } else {
                    helper.getView(R.id.ll_container).setVisibility(View.GONE);
                }

                // The title and project name are set last for every normal row, after the paint
                // styling above.
                helper.setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_address, item.getProject_name());

                break;
        }

    }


    private void setStrikethrough(TextView mTextView) {
        CharSequence text = mTextView.getText();
        SpannableString spanStr = new SpannableString(text);
        StrikethroughSpan span = new StrikethroughSpan();
        spanStr.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spanStr);
    }

    /**
     * 初始化抄送人头像
     */
    private void initCopyUser(List<TaskBean.NewExecutiveUsersBean> follow_list , PileLayout pilelayout) {
        // Copies only the avatar URL and nickname into new UserBeans, then hands the list to the
        // pile together with Constants.PILE_LAYOUT_NUM_LIST.
        List<UserBean> list = new ArrayList<>();
        for (TaskBean.NewExecutiveUsersBean user : follow_list) {
            UserBean userBean = new UserBean();
            userBean.setAvatar_url(user.getAvatar_url());
            userBean.setNickname(user.getNickname());
            list.add(userBean);
        }
        pilelayout.setPileLayoutUserBean(list, Constants.PILE_LAYOUT_NUM_LIST);
    }
}
