/*
 * Shows attachment rows on an edit screen where files may still be uploading. Each item's
 * currentStatus decides whether the row shows progress text, a delete button or a retry button.
 * The icon comes from a MIME type guessed from the file name. The constructor also requests the
 * file type dictionary and, on a non-null result, stores its items and rebinds.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.utils.ConfigUtils;

import java.util.List;

public class EditClueFileAdapter extends BaseQuickAdapter<AttachmentFileBean, BaseViewHolder> {


    private boolean canEdit = false;
    private List<Item> configItems;
    /**
     * Read only for statuses 0 and 3, where it decides whether delete shows. The setter does not
     * refresh rows.
     */
    private boolean mDeleteFlag = false;

    public EditClueFileAdapter(Context context) {
        super(R.layout.item_clue_file_edit);
        //获取文件类型的配置
        ConfigUtils.getInstance().getConfigByColumn(context, "sys_const_file_type_dic", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    configItems = config.getItems();
                    notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachmentFileBean item) {
        ImageView fileIcon = (ImageView) helper.getView(R.id.iv_file_icon);
        helper.setText(R.id.tv_file_name, item.getFile_name());
        //添加点击事件
        helper.addOnClickListener(R.id.iv_file_upload_delete);
        int currentStatus = item.getCurrentStatus();
        // Statuses 1 and 2 show progress in the primary colour and hide delete and retry. Statuses
        // 0 and 3 hide progress and retry and show delete only when mDeleteFlag is set. Status 4
        // shows progress in orange, shows retry and registers its click. Other values change none
        // of these views.
        switch (currentStatus) {
            case 1:
            case 2:
                helper.setGone(R.id.tv_file_upload_progress, true)
                        .setText(R.id.tv_file_upload_progress, item.getProgressText())
                        .setTextColor(R.id.tv_file_upload_progress, mContext.getResources().getColor(R.color.colorPrimary))
                        .setGone(R.id.iv_file_upload_delete, false)
                        .setGone(R.id.tv_file_upload_retry, false);
                break;
            case 0:
            case 3:
                helper.setGone(R.id.tv_file_upload_progress, false)
                        .setGone(R.id.iv_file_upload_delete, mDeleteFlag)
                        .setGone(R.id.tv_file_upload_retry, false);
                break;
            case 4:
                helper.setGone(R.id.tv_file_upload_progress, true)
                        .setText(R.id.tv_file_upload_progress, item.getProgressText())
                        .setTextColor(R.id.tv_file_upload_progress, mContext.getResources().getColor(R.color.color_orange_FB7A33))
                        .setGone(R.id.tv_file_upload_retry, true)
                        .addOnClickListener(R.id.tv_file_upload_retry);
                break;
        }
        // 文件类型Icon
        String mime_type = AttachmentFileUtil.getMimeType(item.getFile_name());
        // A null or empty guess is turned into an empty string, so setFileTypeImg always receives
        // a non-null type.
        mime_type = TextUtils.isEmpty(mime_type) ? "" : mime_type;
        AttachmentFileUtil.setFileTypeImg(mContext, fileIcon, mime_type, item.getFile_path());
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Does not refresh rows; call notifyDataSetChanged afterwards for visible rows to update.
     */
    public void setSupportDelete(boolean deleteFlag) {
        this.mDeleteFlag = deleteFlag;
    }

}
