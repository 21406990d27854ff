/*
 * Binds customer visit records into rows showing a satisfaction icon and label picked from the
 * score, the visit time, the visitor name, the content and an attachment image grid. Only the
 * scores 2, 4, 6 and 8 set the icon and label.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerVisit;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

public class CustomerVisitAdapter extends BaseQuickAdapter<CustomerVisit.ListBean, BaseViewHolder> {
    public CustomerVisitAdapter() {
        super(R.layout.item_customer_visit);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CustomerVisit.ListBean item) {

        String date = "";
        // An empty add date leaves the time line as " | " followed by nothing.
        if (!TextUtils.isEmpty(item.getAdd_date())) {
            date = DateUtils.getRemoveSecond(item.getAdd_date());
        }
        // Each even score maps to one icon and label; any other score leaves both views as they
        // were last bound.
        switch (item.getScore()) {
            case 2:
                helper.setImageResource(R.id.iv_item_customer_state, R.mipmap.icon_emoji_dissatified_small)
                        .setText(R.id.tv_item_customer_state, "不满意");
                break;
            case 4:
                helper.setImageResource(R.id.iv_item_customer_state, R.mipmap.icon_emoji_general_satisfied_small)
                        .setText(R.id.tv_item_customer_state, "一般");
                break;
            case 6:
                helper.setImageResource(R.id.iv_item_customer_state, R.mipmap.icon_emoji_satisfied_small)
                        .setText(R.id.tv_item_customer_state, "满意");
                break;
            case 8:
                helper.setImageResource(R.id.iv_item_customer_state, R.mipmap.icon_emoji_very_satisfied_small)
                        .setText(R.id.tv_item_customer_state, "很满意");
                break;
        }
        helper.setText(R.id.tv_time_line, " | " + date)
                .setText(R.id.tv_item_customer_name, item.getVisit_user_nickname())
                .setText(R.id.tv_item_customer_content, item.getContent());

        GridImageView gridImageView = helper.getView(R.id.grid_image);
        // The 95dp offset is passed to the grid before its URLs are set.
        gridImageView.setOffset(DensityUtil.dp2px(mContext, 95));
        // An empty attachment list hides the grid; otherwise it becomes visible and gets the URL
        // list.
        if (item.getAttach_list().size() == 0) {
            gridImageView.setVisibility(View.GONE);
        } else {
            gridImageView.setVisibility(View.VISIBLE);
            gridImageView.setUrlList(item.getAttach_list());
        }
    }
}
