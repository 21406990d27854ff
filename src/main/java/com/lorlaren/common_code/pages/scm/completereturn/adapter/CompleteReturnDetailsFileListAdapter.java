/*
 * Binds each attachment of a complete-return order's details to a row. The row shows the
 * attachment name, and AttachmentFileUtil picks the thumbnail or type icon from the MIME type it
 * derives from that name, together with the attachment URL.
 */
package com.lorlaren.common_code.pages.scm.completereturn.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnOrderDetailsBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 完工退货 - 详情页附件列表 适配器
 */
public class CompleteReturnDetailsFileListAdapter extends BaseQuickAdapter<CompleteReturnOrderDetailsBean.AttachmentDosBean, BaseViewHolder> {

    public CompleteReturnDetailsFileListAdapter() {
        super(R.layout.item_complete_return_details_file);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompleteReturnOrderDetailsBean.AttachmentDosBean item) {
        helper.setText(R.id.tv_file_name, item.getAtt_name());

        RoundedImageView fileImageView = helper.getView(R.id.riv_file_pic);

        String fileType = AttachmentFileUtil.getMimeType(item.getAtt_name());
        // An unresolved MIME type becomes "" so that setFileTypeImg always receives a non-null
        // type string.
        if (TextUtils.isEmpty(fileType)) {
            fileType = "";
        }
        AttachmentFileUtil.setFileTypeImg(mContext, fileImageView, fileType, item.getAtt_url());
    }
}
