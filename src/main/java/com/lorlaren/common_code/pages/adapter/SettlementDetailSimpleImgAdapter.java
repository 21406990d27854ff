/*
 * Shows settlement attachments as thumbnail rows. AttachmentFileUtil derives a MIME type from the
 * attachment name and uses it with the image URL to fill img_att. The file name shown below has
 * any query part cut off.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SettlementDetailBean;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;

public class SettlementDetailSimpleImgAdapter extends BaseQuickAdapter<SettlementDetailBean.AttachmentBean, BaseViewHolder> {
    public SettlementDetailSimpleImgAdapter() {
        super(R.layout.item_settlementdetail_simple_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementDetailBean.AttachmentBean item) {
        ImageView imgAtt = helper.getView(R.id.img_att);
        String mime_type = AttachmentFileUtil.getMimeType(item.getAtt_name());
        // A null or empty MIME type is turned into "" before it reaches setFileTypeImg.
        mime_type = TextUtils.isEmpty(mime_type) ? "" : mime_type;
        AttachmentFileUtil.setFileTypeImg(mContext, imgAtt, mime_type, item.getImg_url());

        String att_name = item.getAtt_name();
        // Everything from the first ? on is dropped, so "bill.pdf?x=1" becomes "bill.pdf". Names
        // without ? and empty names are shown as they are.
        if (!TextUtils.isEmpty(att_name) && att_name.contains("?")) {
            att_name = att_name.substring(0, att_name.indexOf("?"));
        }
        helper.setText(R.id.tv_file_name, att_name);
    }

}
