/*
 * Shows the operation records of a complete-return order as a timeline of rows. Each row shows the
 * action text, the time without seconds, the avatar and the user name. A refusal record (event
 * type 260) with a remark shows that remark as the refusal reason. Any other record shows its
 * remark and, when it has attachments, a count that opens AttachmentFileListActivity with the
 * attachments passed as JSON. The last row hides the process indicator.
 */
package com.lorlaren.common_code.pages.scm.completereturn.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBusinessRecordBean;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.WJNameAvaterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 完工退货单 - 详情 - 操作记录 适配器
 */
public class CompleteReturnOrderDetailsRecordListAdapter extends BaseQuickAdapter<OrderBusinessRecordBean.ItemsBean, BaseViewHolder> {
    public CompleteReturnOrderDetailsRecordListAdapter() {
        super(R.layout.item_complete_return_order_details_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBusinessRecordBean.ItemsBean item) {
        // The last data item is detected by comparing the header-adjusted position with size - 1;
        // tv_indicator_process is hidden only there, and the dot view is gone in both branches.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        if (getData() != null) {
            if (position == getData().size() - 1) {
                helper.setGone(R.id.tv_indicator_process, false)
                        .setGone(R.id.tv_indicator_process_dot, false);
            } else {
                helper.setGone(R.id.tv_indicator_process, true)
                        .setGone(R.id.tv_indicator_process_dot, false);
            }
        }

        TextView tvIndicatorProcessDot = helper.getView(R.id.tv_indicator_process_dot);
        tvIndicatorProcessDot.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // An empty date shows "", otherwise DateTimeUtils.getRemoveSecond strips the seconds.
        helper.setText(R.id.tv_action_name, TextUtils.isEmpty(item.getInfo()) ? "" : item.getInfo())
                .setText(R.id.tv_date, TextUtils.isEmpty(item.getAdd_date()) ? "" : DateTimeUtils.getRemoveSecond(item.getAdd_date()));

        WJNameAvaterView avaterView = helper.getView(R.id.riv_head);
        avaterView.setImageAvater(mContext, item.getAvatar_url(), item.getAdd_user_name());

        RecyclerView rvMultiAction = helper.getView(R.id.rv_action_operator);
        // A new 5-column grid layout manager is set on every bind.
        rvMultiAction.setLayoutManager(new GridLayoutManager(mContext, 5));

        helper.setText(R.id.tv_action_user, TextUtils.isEmpty(item.getAdd_user_name()) ? "" : item.getAdd_user_name());

        // The branch below always overrides this: refusal rows replace the text, and every other
        // row hides the view.
        helper.setText(R.id.tv_description, TextUtils.isEmpty(item.getSrc_info()) ? "" : item.getSrc_info())
                .setGone(R.id.tv_description, !TextUtils.isEmpty(item.getSrc_info()));

        // 260: refusal record, the remark is shown as the refusal reason
        if (item.getEvent_type() == 260
                && !TextUtils.isEmpty(item.getRemark())) {
            // Reason text is the refuse_reason_with_flag prefix followed by the remark; the
            // separate remark and file-count views are hidden so the remark is not shown twice.
            helper.setGone(R.id.tv_description, true)
                    .setText(R.id.tv_description, mContext.getString(R.string.refuse_reason_with_flag) + item.getRemark())
                    .setGone(R.id.tv_remark, false)
                    .setGone(R.id.tv_file_count, false);
        } else {
            // Non-refusal rows show the remark line only when a remark exists, and always show the
            // file info container.
            helper.setGone(R.id.tv_description, false);

            helper.setGone(R.id.tv_remark, !TextUtils.isEmpty(item.getRemark()))
                    .setText(R.id.tv_remark, TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());

            helper.setGone(R.id.ll_file_info, true);

            if (item.getAttachment_dos() != null && item.getAttachment_dos().size() > 0) {
                // The size is captured at bind time; the click handler copies that many entries
                // from the item's attachment list.
                final int size = item.getAttachment_dos().size();
                helper.setText(R.id.tv_file_count, mContext.getString(R.string.string_have_file_num, String.valueOf(size)))
                        .setGone(R.id.tv_file_count, true);

                TextView fileCountTextView = helper.getView(R.id.tv_file_count);
                fileCountTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each attachment becomes an AttachmentFileBean with its name, its auth
                        // URL as the file path, and its id; the list is serialized with
                        // JsonConverter before starting the activity.
                        List<AttachmentFileBean> list = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            OrderBusinessRecordBean.ItemsBean.AttachmentBean bean = item.getAttachment_dos().get(i);
                            AttachmentFileBean fileBean = new AttachmentFileBean();
                            fileBean.setFile_name(bean.getAtt_name());
                            fileBean.setFile_path(bean.getAuthUrl());
                            fileBean.setFile_id(bean.getAtt_id());
                            list.add(fileBean);
                        }
                        AttachmentFileListActivity.startActivity(mContext, false, JsonConverter.toJsonString(list), "", "",-1);
                    }
                });
            } else {
                // With no attachments the count view is gone, so a click listener left from a
                // recycled row cannot be triggered.
                helper.setGone(R.id.tv_file_count, false);
            }
        }
    }
}
