/*
 * Lists attachments along with their upload state. getCurrentStatus picks which progress, delete
 * and retry controls are visible; any non-zero status shows a generic upload icon, and status 0
 * shows an icon by resource type. Clicks on iv_more, delete and retry go to the child click
 * listener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.utils.image.ImageManager;

public class FileListAdapter extends BaseQuickAdapter<AttachmentFileBean, BaseViewHolder> {
    /**
     * Read only while binding; setCanEdit does not refresh, so set it before data is bound or
     * notify afterwards.
     */
    private boolean canEdit = false;

    public FileListAdapter() {
        super(R.layout.item_file_list);
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AttachmentFileBean item) {

        ImageView fileIvIcon = helper.getView(R.id.iv_file_icon);
        // The more button is set from canEdit before the switch, so the switch's hiding of it for
        // statuses 1, 2 and 4 overrides that.
        helper.setText(R.id.tv_file_name , item.getFile_name())
                .addOnClickListener(R.id.iv_more)
                .setGone(R.id.iv_more, canEdit);
        // 0 and 3 hide all upload controls; 1 and 2 show progress in the primary color; 4 shows
        // progress in orange plus delete and retry. Any other status leaves these views as
        // recycled.
        switch (item.getCurrentStatus()) {
            case 0:
                helper.setGone(R.id.tv_file_upload_progress, false)
                        .setGone(R.id.iv_file_upload_delete, false)
                        .setGone(R.id.tv_file_upload_retry,false);
                break;
            case 1:
            case 2:
                helper.setGone(R.id.tv_file_upload_progress, true)
                        .setText(R.id.tv_file_upload_progress, item.getProgressText())
                        .setTextColor(R.id.tv_file_upload_progress, mContext.getResources().getColor(R.color.colorPrimary))
                        .setGone(R.id.iv_file_upload_delete, false)
                        .setGone(R.id.tv_file_upload_retry,false)
                        .setVisible(R.id.iv_more, false)
                        .addOnClickListener(R.id.iv_file_upload_delete);
                break;
            case 3:
                helper.setGone(R.id.tv_file_upload_progress, false)
                        .setGone(R.id.iv_file_upload_delete, false)
                        .setGone(R.id.tv_file_upload_retry,false);
                break;
            case 4:
                helper.setGone(R.id.tv_file_upload_progress, true)
                        .setText(R.id.tv_file_upload_progress, item.getProgressText())
                        .setTextColor(R.id.tv_file_upload_progress, mContext.getResources().getColor(R.color.color_orange_FB7A33))
                        .setGone(R.id.iv_file_upload_delete, true)
                        .setVisible(R.id.iv_more, false)
                        .setGone(R.id.tv_file_upload_retry, true)
                        .addOnClickListener(R.id.tv_file_upload_retry)
                        .addOnClickListener(R.id.iv_file_upload_delete);
                break;
        }

        // Every non-zero status, 3 included, uses the upload icon and skips the file type switch.
        if (item.getCurrentStatus() != 0) {
            fileIvIcon.setImageResource(R.mipmap.ic_file_upload);
            return;
        }

        // Null or empty types fall to the generic icon, as do any unlisted or differently cased
        // strings such as "PDF", since the switch matches exactly.
        String fileType = TextUtils.isEmpty(item.getResource_type()) ? "" : item.getResource_type();
        switch (fileType) {
            case "pdf":
                fileIvIcon.setImageResource(R.mipmap.ic_pdf);
                break;
            case "doc":
                fileIvIcon.setImageResource(R.mipmap.ic_word);
                break;
            case "ppt":
                fileIvIcon.setImageResource(R.mipmap.ic_ppt);
                break;
            case "txt":
                fileIvIcon.setImageResource(R.mipmap.ic_txt);
                break;
            case "dwg":
                fileIvIcon.setImageResource(R.mipmap.ic_dwg);
                break;
            case "xls":
                fileIvIcon.setImageResource(R.mipmap.ic_xls);
                break;
            case "image":
                // An image without a path gets a fixed icon; otherwise the file itself is loaded
                // as the thumbnail.
                if (TextUtils.isEmpty(item.getFile_path())) {
                    fileIvIcon.setImageResource(R.mipmap.ic_png);
                } else {
                    ImageManager.getInstance().showImage(mContext,item.getFile_path(),fileIvIcon);
                }
                break;
            case "video":
                fileIvIcon.setImageResource(R.mipmap.video);
                break;
            default:
                fileIvIcon.setImageResource(R.mipmap.ic_file);
        }
    }
}
