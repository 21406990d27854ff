/*
 * Binds user search results, each with avatar, nickname and a department list in parentheses, and
 * marks the row whose user id equals the one given to setUserId.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DepartmentBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.widget.WJUserHeadImage;

import java.util.ArrayList;
import java.util.List;

public class SearchSiteSignPersonAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {
    public SearchSiteSignPersonAdapter() {
        super(R.layout.item_search_site_sign_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        List<DepartmentBean> depts = item.getDepartments();
        List<String> departmentNames = new ArrayList<String>();
        // A null or empty department list yields a single empty name, so the subtitle becomes
        // "()"; departments A and B give "(A，B)".
        if (depts == null || depts.size() == 0) {
            departmentNames.add("");
        } else {
            for (DepartmentBean bean : depts) {
                departmentNames.add(bean.getName());
            }
        }
        String position_str = TextUtils.join("，", departmentNames);

        WJUserHeadImage userHeadImage = helper.getView(R.id.wj_user_head_image);
        userHeadImage.setUserInfo(item.getAvatar_url(), item.getNickname(), "(" + position_str + ")", "");

        // userId starts null, so no row matches until setUserId is called; that call does not
        // rebind rows itself.
        if (item.getUser_id().equals(userId)) {
            // The selected row hides its divider.
            helper.getView(R.id.rl_container).setSelected(true);
            helper.setGone(R.id.view_divider,false);
        } else {
            helper.getView(R.id.rl_container).setSelected(false);
            // Unselected rows show the divider except on the last data row; position excludes
            // header rows so it lines up with getData().
            if (position != getData().size() - 1) {
                helper.setGone(R.id.view_divider, true);
            } else {
                helper.setGone(R.id.view_divider, false);
            }
        }
    }

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
