/*
 * Binds one entry of a contract's flow-tracking timeline. Each entry shows the time without
 * seconds, the event name, the operator's avatar and name, and an optional reason. An audio link
 * appears for certain events, and an attachment count opens the attachment list when tapped. Every
 * optional view is explicitly shown or hidden on each bind, because holders are recycled.
 */
package com.lorlaren.common_code.pages.contract.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.ContractFlowItem;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.RoundTextImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同流程跟踪adapter
 */

public class ContractFlowAdapter extends BaseQuickAdapter<ContractFlowItem, BaseViewHolder> {


    public ContractFlowAdapter() {
        super(R.layout.item_contract_flow);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContractFlowItem item) {
        int position = helper.getLayoutPosition();
        int positionCount = getHeaderLayoutCount();
        // setVisible here hides the reason as INVISIBLE, and the check below then turns an empty
        // reason into GONE so it takes no space.
        helper.setText(R.id.tv_date, DateTimeUtils.getRemoveSecond(item.getAdd_date()))
                .setText(R.id.tv_status_name, "" + item.getEvent_name())
                .setText(R.id.tv_name, item.getAdd_user_name())
                .setText(R.id.tv_reason, "" + item.getEvent_ext()).setVisible(R.id.tv_reason, !TextUtils.isEmpty(item.getEvent_ext()));
        if (TextUtils.isEmpty(item.getAdd_user_name())) {
            helper.setGone(R.id.tv_name, false);
        } else {
            helper.setGone(R.id.tv_name, true);
        }

        if (TextUtils.isEmpty(item.getEvent_ext())) {
            helper.setGone(R.id.tv_reason, false);
        } else {
            helper.setGone(R.id.tv_reason, true);
        }

        RoundTextImageView roundTextImageView = helper.getView(R.id.riv_order_img);
        // The avatar view receives both the image URL and the user name.
        roundTextImageView.setData(item.getAdd_user_url(), item.getAdd_user_name());
        // The audio link shows only for event code "12" or "16" with a process id that is neither
        // empty nor "0". For example, event "16" with process id "0" hides it. Its click is routed
        // to the host's item-child listener.
        if (("12".equals(item.getEvent()) || "16".equals(item.getEvent())) && !TextUtils.isEmpty(item.getProcess_id()) && !"0".equals(item.getProcess_id())) {
            helper.addOnClickListener(R.id.tv_look_audio);
            helper.setGone(R.id.tv_look_audio, true);
        } else {
            helper.setGone(R.id.tv_look_audio, false);
        }
        // A null or empty res_ids list hides the count. Three ids, for example, show "共3个附件".
        if(item.getRes_ids() != null && item.getRes_ids().size() >0){
            helper.setText(R.id.tv_file_num, String.format("共%d个附件", item.getRes_ids().size())).setVisible(R.id.tv_file_num, true);
            // This listener is attached directly rather than through the host, and it reads the
            // final item captured at bind time.
            helper.setOnClickListener(R.id.tv_file_num, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each resource entry is copied into an AttachmentFileBean, carrying over its
                    // download URL, file id and file name. The list is then serialized to JSON for
                    // the activity launch.
                    List<AttachmentFileBean> srcData = new ArrayList<>();
                    for(ContractFlowItem.ResIdsBean resIdsBean : item.getRes_ids()){
                        AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                        attachmentFileBean.setFile_path(resIdsBean.getDown_load_url());
                        attachmentFileBean.setFile_id(resIdsBean.getFile_id());
                        attachmentFileBean.setFile_name(resIdsBean.getFile_name());
                        srcData.add(attachmentFileBean);
                    }
                    // mContext is the context field inherited from BaseQuickAdapter.
                    AttachmentFileListActivity.startActivity(mContext, false, JsonConverter.toJsonString(srcData), 0, true);

                }
            });
        }else{
            helper.setGone(R.id.tv_file_num, false);
        }


    }

}
