/*
 * Binds remarks with author, creation time and content, collapsing content longer than three lines
 * behind a "more" control. Whether text needs collapsing is measured after layout in a posted
 * runnable. Ids found to run past three lines are remembered in showMoreIds, so later binds
 * collapse them without measuring again. An item whose isShowMore is true shows its full text with
 * the control hidden.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.NodeRemark;

import java.util.HashSet;

public class NodeRemarksAdapter extends BaseQuickAdapter<NodeRemark, BaseViewHolder> {

    /**
     * Ids of remarks already measured as longer than three lines; entries are only ever added.
     */
    private HashSet<Integer> showMoreIds = new HashSet<>();

    public NodeRemarksAdapter() {
        super(R.layout.item_node_remarks);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NodeRemark item) {
        helper.setText(R.id.tv_node_remarks_item_title,
                item.getUser_name() + " | " + DateUtils.getFormat(item.getAdd_date()) + " 创建")
                .setText(R.id.tv_node_remarks_item_content, item.getContent())
                .addOnClickListener(R.id.ll_node_remarks_item_more);

        final TextView tvNodeRemarksItemContent = helper.getView(R.id.tv_node_remarks_item_content);
        // Reset first because a recycled view may still be limited to three lines from its
        // previous item, which would distort the line count measured below.
        tvNodeRemarksItemContent.setMaxLines(Integer.MAX_VALUE);
        if (item.isShowMore()) {
            tvNodeRemarksItemContent.setMaxLines(Integer.MAX_VALUE);
            helper.setGone(R.id.ll_node_remarks_item_more, false);
        }
        // Posting defers the check until the TextView has laid out the new text, so getLineCount
        // reflects this item's content.
        tvNodeRemarksItemContent.post(new Runnable() {
            @Override
            public void run() {
                if (item.isShowMore()) {
                    return;
                }
                if (showMoreIds.contains(item.getId())) {
                    helper.setGone(R.id.ll_node_remarks_item_more, true);
                    tvNodeRemarksItemContent.setMaxLines(3);
                    return;
                }
                // For example, text that lays out in five lines shows the control, is cut to 3
                // lines and has its id recorded; text of three or fewer lines hides the control.
                if (tvNodeRemarksItemContent.getLineCount() <= 3) {
                    helper.setGone(R.id.ll_node_remarks_item_more, false);
                } else {
                    helper.setGone(R.id.ll_node_remarks_item_more, true);
                    tvNodeRemarksItemContent.setMaxLines(3);
                    showMoreIds.add(item.getId());
                }
            }
        });

    }
}
