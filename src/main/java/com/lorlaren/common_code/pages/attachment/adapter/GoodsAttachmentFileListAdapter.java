/*
 * Shows goods attachments as rows with a display name, a type icon and a more button. Any query
 * part after the last "?" is cut from the name. The more button is visible only while canEdit is
 * true, and setCanEdit rebinds the rows so the change appears at once.
 */
package com.lorlaren.common_code.pages.attachment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;

/**
 * 物品附件适配器
 */
public class GoodsAttachmentFileListAdapter extends BaseQuickAdapter<AttachmentFileBean, BaseViewHolder> {

    private final String mTAG = GoodsAttachmentFileListAdapter.class.getCanonicalName();
    private boolean canEdit = false;//是否可编辑
    private Context mContext;

    public GoodsAttachmentFileListAdapter(Context context) {
        // Each row is inflated from item_goods_attachment_file_list; the context is used for icon
        // loading.
        super(R.layout.item_goods_attachment_file_list);
        this.mContext = context;
    }

    /**
     * notifyDataSetChanged reruns convert on visible rows, which re-applies the more button's
     * visibility from the new flag.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        notifyDataSetChanged();
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    private String currentFolderId;

    /**
     * Unlike the general attachment list, upload status is not read here; every row gets a type
     * icon.
     */
    @Override
    protected void convert(BaseViewHolder helper, AttachmentFileBean item) {
        ImageView ivFileIcon = (ImageView) helper.itemView.findViewById(R.id.iv_file_icon);
        String fileName;
        // Only the shown name is trimmed: "spec.pdf?v=2" displays as "spec.pdf". The extension
        // lookup below gets the full name, because getMimeType strips the query itself.
        if (item.getFile_name().lastIndexOf("?") >= 0) {
            fileName = item.getFile_name().substring(0, item.getFile_name().lastIndexOf("?"));
        } else {
            fileName = item.getFile_name();
        }
        // setGone(id, canEdit) makes the more button VISIBLE when editing and GONE otherwise.
        helper.setText(R.id.tv_file_name, fileName).addOnClickListener(R.id.iv_more).setGone(R.id.iv_more, canEdit);
        String fileExtension = AttachmentFileUtil.getMimeType(item.getFile_name());
        fileExtension = TextUtils.isEmpty(fileExtension) ? "" : fileExtension;

        AttachmentFileUtil.setFileTypeImg(mContext, ivFileIcon, fileExtension, item.getFile_path());
    }
}
