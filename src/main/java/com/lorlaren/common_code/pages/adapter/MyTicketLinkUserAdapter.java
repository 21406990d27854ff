/*
 * Lists ticket groups per penalized user, with each group's ticket count and a selection mark, and
 * collects the groups flagged as selected. Selection is read from each bean's isSelect flag. The
 * select icon is registered as a child click, so the host receives taps on it through the
 * child-click listener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.TicketLinkGroupBean;

import java.util.ArrayList;
import java.util.List;

public class MyTicketLinkUserAdapter extends BaseQuickAdapter<TicketLinkGroupBean, BaseViewHolder> {
    public MyTicketLinkUserAdapter(Context mContext) {
        super(R.layout.item_my_ticket_link_user);

    }

    @Override
    protected void convert(BaseViewHolder helper, TicketLinkGroupBean item) {
        // tv_number shows how many tickets are in the group's list.
        helper.setText(R.id.tv_name, "受罚人:" + item.getUser_name())
                .setText(R.id.tv_number, "" + item.getTicketList().size());
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);

        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);

        }
        helper.addOnClickListener(R.id.iv_select);
    }

    /**
     * 返回本地选中的数据
     */
    public List<TicketLinkGroupBean> getSelectData() {
        // Builds a new list, in adapter order, holding only the beans whose isSelect is true; it
        // is empty when none are selected.
        List<TicketLinkGroupBean> selectList = new ArrayList<>();
        for (TicketLinkGroupBean item : getData()) {
            if (item.isSelect()) {
                selectList.add(item);
            }
        }
        return selectList;
    }
}
