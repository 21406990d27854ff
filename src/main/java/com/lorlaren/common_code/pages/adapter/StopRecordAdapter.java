/*
 * Binds each stop-work record to an item_stop_record row: an unread dot and a colored state label,
 * an optional site title in all-site mode, a nickname and add-date line, the stop period with its
 * day count, and a tag strip of stop types. The all-site flag is adapter state that every bind
 * reads. Taps on the site name and on the tag strip go to the adapter's child-click listener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.StopRecordBean;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.stop.StopRecordManager;

/**
 * @Description: 停工记录
 */

public class StopRecordAdapter extends BaseQuickAdapter<StopRecordBean, BaseViewHolder> {
    /**
     * Every bind reads this, so a change made through setAllSite only affects rows bound after the
     * call.
     */
    boolean isAllSite = false;

    public StopRecordAdapter() {
        super(R.layout.item_stop_record);
    }

    public void setAllSite(boolean allSite) {
        isAllSite = allSite;
    }

    @Override
    protected void convert(BaseViewHolder helper, final StopRecordBean item) {
        // setGone shows a view when its flag is true, so the unread dot appears only when is_read
        // is false. The state text and the state color both come from StopRecordManager using the
        // same state code.
        helper.setGone(R.id.view_read, !item.getIs_read()).setText(R.id.tv_state, StopRecordManager.getStateName(item.getState())).setTextColor(R.id.tv_state, StopRecordManager.getStateColor(item.getState()));
        TextView tvSiteName = helper.getView(R.id.tv_site_name);

        // The site row is shown only in all-site mode and only when the record has a project name.
        // The title shown is derived from the CSR client, not from the project name.
        if (isAllSite && !TextUtils.isEmpty(item.getProject_name())) {
            helper.setGone(R.id.ll_user_info, true);
            String showName="";
            showName = CustomerUtil.getCsrClientTitle(item.getCsrClient());
            tvSiteName.setText(TextUtils.isEmpty(showName)? "" : showName);
        } else {
            helper.setGone(R.id.ll_user_info, false);
        }

        TextView tvUserInfo = helper.getView(R.id.tv_user_info);
        StringBuilder info=new StringBuilder();
        if (item.getUser_info()!=null&&!TextUtils.isEmpty(item.getUser_info().getNickname())) {
            info.append(item.getUser_info().getNickname());
        }
        if (!TextUtils.isEmpty(item.getAdd_date())) {
            // The gray separator is added only when a nickname comes before the date.
            // Html.fromHtml renders the font tag, giving "nickname | formatted date".
            if (!TextUtils.isEmpty(info.toString())) {
                info.append("<font color='#cccccc'> | </font>");
            }
            info.append(DateUtils.getFormat(item.getAdd_date(),"yyyy年MM月dd日"));
        }

        String infoStr=info.toString();
        // When there is neither a nickname nor a date, the whole info line is removed rather than
        // left blank.
        if (!TextUtils.isEmpty(infoStr)) {
            tvUserInfo.setVisibility(View.VISIBLE);
            tvUserInfo.setText(Html.fromHtml(infoStr));
        }else {
            tvUserInfo.setVisibility(View.GONE);
        }

        // The day count includes both ends: if getDifferDay returns 2 for the range, the label
        // reads 停工3天.
        helper.setText(R.id.tv_date, DateUtils.getFormat(item.getBegin_date()) + "~" + DateUtils.getFormat(item.getEnd_date()))
                .setText(R.id.tv_lable, "停工" + (DateUtils.getDifferDay(item.getBegin_date(), item.getEnd_date()) + 1) + "天");

        FlowTagLayout flowTagLayout = helper.getView(R.id.flowtaglayout);
        flowTagLayout.setTagCheckedMode(4);

        // type_name must be non-null. An empty list hides the strip; otherwise a new tag adapter
        // is created and filled on every bind.
        if (item.getType_name().size() == 0) {
            flowTagLayout.setVisibility(View.GONE);
        } else {
            flowTagLayout.setVisibility(View.VISIBLE);
            StopFlowTagAdapter tagAdapter = new StopFlowTagAdapter(mContext);
            flowTagLayout.setAdapter(tagAdapter);
            tagAdapter.setHasBg(false);
            tagAdapter.clearAndAddAll(item.getType_name());
        }
        helper.addOnClickListener(R.id.tv_site_name);
        helper.addOnClickListener(R.id.flowtaglayout);
    }
}
