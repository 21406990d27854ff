/*
 * Shows acceptance nodes as a numbered list. Each row has the node name, an audit-status icon and
 * a grid of the node's attachments, which is handed to GridImageView.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AcceptanceNode;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

public class AcceptanceNodeAdapter extends BaseQuickAdapter<AcceptanceNode, BaseViewHolder> {


    public AcceptanceNodeAdapter() {
        super(R.layout.item_acceptance_node);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcceptanceNode item) {

        helper.getLayoutPosition();

        // The number is one-based, built from the adapter position: position 0 shows "1.",
        // position 4 shows "5.".
        helper.setText(R.id.view_point,String.valueOf(helper.getAdapterPosition()+1)+".")
                .setText(R.id.tv_item_acceptance_node_content, item.getName());

        // Status 10 shows the pass icon and 20 the failed icon. Every other status, including an
        // unset one, shows the unchecked icon, so every row always gets an icon.
        switch (item.getStatus()){
            case 10://审核通过
                helper.setImageResource(R.id.iv_rl_item_acceptance_node_check, R.mipmap.ic_settlement_audio_pass);
                break;
            case 20://审核失败
                helper.setImageResource(R.id.iv_rl_item_acceptance_node_check, R.mipmap.ic_settlement_audio_failed);
                break;
            default:
                //未审核
                helper.setImageResource(R.id.iv_rl_item_acceptance_node_check, R.mipmap.ic_node_un_check);
                break;
        }

        GridImageView mGridImageView= helper.getView(R.id.tv_item_acceptance_node_grid_image);
        // The 95dp offset is converted to pixels for the current screen density before it is
        // passed to the grid. It is set before the attachment list on every bind.
        mGridImageView.setOffset(DensityUtil.dp2px(mContext,95));
        mGridImageView.setAttachList(item.getAttach_list());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
    }


}
