/*
 * Binds each work-order row: counts of updates and finished executors, stacked executor avatars,
 * the name (tagged "商" for type 5), a plan deadline, and two status labels. Closed or finished
 * orders are greyed out and struck through. The labels follow a priority: closed first; then
 * finished, with overdue days; then unfinished, with overdue, due today, or a "请确认" prompt for the
 * creator once every executor has finished. The creator check compares against the id given to
 * setLoginUserId.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ExecutiveUsersBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.bean.Workform;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.pilelayout.PileLayout;
import com.lorlaren.common_code.widget.tag_text.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CompleteAdapter extends BaseQuickAdapter<Workform, BaseViewHolder> {

    /**
     * Id of the logged-in user as a string. While it is null the "请确认" label never appears,
     * because equals(null) is false.
     */
    private String loginUserId;

    public CompleteAdapter() {
        super(R.layout.item_work_complete);
    }

    @Override
    protected void convert(BaseViewHolder helper, Workform item) {

        helper.setText(R.id.tv_item_work_complete_dynamic, item.getTask_process_num() + "条动态")
                .setText(R.id.tv_item_work_complete_message, item.getUser_finish_num() + "/" + item.getUser_num() + "完成");

        //设置头像
        PileLayout pileLayout = helper.getView(R.id.pl_item_work_complete_icon);
        // Executors are copied into UserBean objects because PileLayout takes UserBean.
        // getNew_executive_users must not return null, or the loop throws.
        List<UserBean> pileLayoutIconBeans = new ArrayList<>();
        List<ExecutiveUsersBean> users = item.getNew_executive_users();
        for (ExecutiveUsersBean tempBean : users) {
            UserBean userBean = new UserBean();
            userBean.setAvatar_url(tempBean.getAvatar_url());
            userBean.setNickname(tempBean.getNickname());
            pileLayoutIconBeans.add(userBean);
        }

        pileLayout.setPileLayoutUserBean(pileLayoutIconBeans, Constants.PILE_LAYOUT_NUM_LIST);

        TagTextView tagView = helper.getView(R.id.tv_item_work_complete_name);

        // Only type 5 gets the "商" tag at text size 12; every other type shows the plain name.
        if (item.getType() == 5) {
            tagView.setTagTextSize(12);
            tagView.setSingleTagAndContent("商", item.getName());
        } else {
            tagView.setText(item.getName());
        }


        // setGone(id, true) makes the date visible; it shows the plan end date as year-month-day
        // followed by "截止".
        if (!TextUtils.isEmpty(item.getPlan_end_date())) {
            helper.setGone(R.id.tv_item_work_complete_date, true);
            helper.setText(R.id.tv_item_work_complete_date, DateUtils.getYMD(item.getPlan_end_date()) + "截止");
        } else {
            helper.setGone(R.id.tv_item_work_complete_date, false);
        }

        // The strikethrough reads the text already on the tag view, so it has to run after the
        // name is set above.
        if (item.getStatus() == 20 || item.getIs_close() == 1) {  //已完工 或已关闭
            tagView.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
            setStrikethrough(tagView);
        } else {
            tagView.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_deep));
        }


        WJLabel siteTagLabel = helper.getView(R.id.wjl_workbench_site_tag);
        WJLabel timeTagLabel = helper.getView(R.id.wjl_workbench_time_tag);

        // Closed takes priority over status, so a closed and finished order shows only "已关闭" and
        // no overdue label.
        if (item.getIs_close() == 1) {  //关闭的优先展示
            siteTagLabel.setVisibility(View.VISIBLE);
            timeTagLabel.setVisibility(View.GONE);
            siteTagLabel.setTextAndColorRes("已关闭", R.color.wj_color_text_light, 7);
        } else {

            if (item.getStatus() == 20) {  //已完工

                siteTagLabel.setVisibility(View.GONE);
                String endDate = TextUtils.isEmpty(item.getEnd_date()) ? "" : item.getEnd_date();
                // For a finished order, a positive day difference between plan end and actual end
                // reads as overdue; 3 gives "逾期3天完成". An empty end date is passed as "".
                int dayNum = DateUtils.getDifferDay(item.getPlan_end_date(), endDate);
                if (dayNum > 0) {
                    timeTagLabel.setVisibility(View.VISIBLE);
                    timeTagLabel.setTextAndColorRes(String.format("逾期%1$s天完成", dayNum), R.color.color_wjlabel_delay, 7);
                } else {
                    timeTagLabel.setVisibility(View.GONE);
                }

            } else {  //未完工
                siteTagLabel.setVisibility(View.GONE);
                String toDate = DateTimeUtils.getTodayDate();
                // The same difference is taken against today's date. A positive value such as 2
                // gives "逾期2天"; zero or less falls through to the due-today check.
                int dayNum = DateUtils.getDifferDay(item.getPlan_end_date(), toDate);
                if (dayNum > 0) {  //逾期时

                    timeTagLabel.setVisibility(View.VISIBLE);
                    timeTagLabel.setTextAndColorRes(String.format("逾期%1$s天", dayNum), R.color.color_wjlabel_delay, 7);

                } else if (DateUtils.compareToDay(item.getPlan_end_date()) == 0) {  //日期当天时

                    timeTagLabel.setVisibility(View.VISIBLE);
                    timeTagLabel.setTextAndColorRes("需完工", R.color.color_wjlabel_delay, 9);

                } else {
                    timeTagLabel.setVisibility(View.GONE);
                }

                // Shows "请确认" when the finished count equals the executor count and add_user as a
                // string equals loginUserId; for example 4/4 finished, add_user 12 and loginUserId
                // "12". Otherwise INVISIBLE keeps the label's space instead of removing it.
                if ((item.getUser_num() == item.getUser_finish_num()) && (item.getAdd_user() + "").equals(loginUserId) && item.getStatus() != 20) { //当前登录人为创建人 + 执行人全部完成

                    siteTagLabel.setVisibility(View.VISIBLE);
                    siteTagLabel.setTextAndColorRes("请确认", R.color.colorPrimary, 7);

                } else {
                    siteTagLabel.setVisibility(View.INVISIBLE);
                }
            }

        }
    }


    private void setStrikethrough(TextView mTextView) {
        CharSequence temp = mTextView.getText();
        SpannableString sp = new SpannableString(temp);

        // The span runs from index 0 to the text's length, covering all the current text.
        sp.setSpan(new StrikethroughSpan(), 0, temp.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(sp);
    }


    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
