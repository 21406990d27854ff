/*
 * Binds attachment rows, showing each file's name and a type icon chosen from the MIME type
 * guessed from the file name and from the file path. A close button is shown and made clickable
 * only while setShowClose is on.
 */
package com.lorlaren.common_code.pages.scm.woodcash.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;

public class ApplyWoodCashFileAdapter extends BaseQuickAdapter<AttachmentFileBean, BaseViewHolder> {
    private boolean showClose = false;

    public ApplyWoodCashFileAdapter() {
        super(R.layout.item_apply_wood_cash_file);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachmentFileBean item) {
        helper.setText(R.id.tv_file_name, item.getFile_name());
        ImageView iv_file_icon = helper.itemView.findViewById(R.id.iv_file_icon);
        String mimeType = AttachmentFileUtil.getMimeType(item.getFile_name());
        // A name with no known type yields an empty MIME string, which is then passed on instead
        // of null.
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "";
        }
        AttachmentFileUtil.setFileTypeImg(mContext, iv_file_icon, mimeType, item.getFile_path());

        if (showClose) {
            helper.setVisible(R.id.iv_close, true);
            // Registering iv_close routes its taps to the adapter's child-click listener.
            helper.addOnClickListener(R.id.iv_close);
        } else {
            // Passing false to setGone hides the button as GONE, so a recycled row does not keep a
            // close button from an earlier bind.
            helper.setGone(R.id.iv_close, false);
        }
    }

    /**
     * Takes effect only for rows bound afterwards, because no refresh is triggered here.
     */
    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }


}
