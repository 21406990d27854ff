/*
 * Binds each AttachmentFileBean to one row of item_attachment_file_list: the file name, a
 * date-and-uploader line, a lock marker for public files, and an upload state chosen by
 * getCurrentStatus(). The status decides which of three layouts the row gets: normal, upload in
 * progress, or failed with retry. It also decides whether the icon is an upload placeholder or
 * comes from the file extension through AttachmentFileUtil. Taps on iv_more and
 * tv_file_upload_retry are registered as child clicks, so the adapter's child click listener
 * receives them. setCanEdit stores a flag and rebinds every row.
 */
package com.lorlaren.common_code.pages.attachment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;

public class AttachmentFileListAdapter extends BaseQuickAdapter<AttachmentFileBean, BaseViewHolder> {

    private final String mTAG = AttachmentFileListAdapter.class.getCanonicalName();
    private boolean canEdit = false;//是否可编辑
    private Context mContext;

    /**
     * Each row is inflated from item_attachment_file_list; the context is kept to read colors and
     * drawables and to load icons.
     */
    public AttachmentFileListAdapter(Context context) {
        super(R.layout.item_attachment_file_list);
        this.mContext = context;
    }

    /**
     * notifyDataSetChanged makes every visible row run convert again, so a change takes effect
     * immediately.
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
     * Rows are recycled, so every view this method touches must be set on each call; otherwise a
     * row keeps what its previous item showed.
     */
    @Override
    protected void convert(BaseViewHolder helper, AttachmentFileBean item) {
        ImageView ivFileIcon = (ImageView) helper.itemView.findViewById(R.id.iv_file_icon);
        helper.setText(R.id.tv_file_name, item.getFile_name()).addOnClickListener(R.id.iv_more).setGone(R.id.iv_more, true);
        TextView tv_file_date = helper.getView(R.id.tv_file_date);
        // With a date and a user name the line reads as the date from DateUtils.getYYMMDD, then
        // two spaces, then the name. With no date only the name appears. With neither the text
        // stays empty.
        if (!TextUtils.isEmpty(item.getAdd_date())) {
            tv_file_date.setVisibility(View.VISIBLE);
            tv_file_date.setText(DateUtils.getYYMMDD(item.getAdd_date()));
        } else {
            tv_file_date.setText("");
        }
        if (!TextUtils.isEmpty(tv_file_date.getText().toString()))
            tv_file_date.append("  ");

        if (!TextUtils.isEmpty(item.getAdd_user_name()))
            tv_file_date.append(item.getAdd_user_name());

        // Both branches must run because a recycled row may still carry the lock drawable and
        // public flag from its previous item.
        if (1 == item.getType()) {// 公共标记
            setPublicView(helper);
        } else {
            setUsualView(helper);
        }

        // 0/3: 正常显示；1/2: 上传进度；4: 上传失败可重试
        switch (item.getCurrentStatus()) {
            // Statuses 1 and 2 hide the date line and show progress text in the primary color. The
            // more button becomes invisible but keeps its space, unlike GONE.
            case 1:
            case 2:
                if (helper.getView(R.id.tv_file_date) != null) {
                    helper.setGone(R.id.tv_file_date, false);
                }
                helper.setGone(R.id.tv_file_upload_progress, true)
                        .setText(R.id.tv_file_upload_progress, item.getProgressText())
                        .setTextColor(R.id.tv_file_upload_progress, mContext.getResources().getColor(R.color.colorPrimary))
                        .setGone(R.id.tv_file_upload_retry, false)
                        .setVisible(R.id.iv_more, false);

                break;

            // Statuses 0 and 3 show the date line and hide both upload views. Any status not
            // listed in the switch leaves these views as the recycled row last had them.
            case 3:
            case 0:
                if (helper.getView(R.id.tv_file_date) != null) {
                    helper.setGone(R.id.tv_file_date, true);
                }
                helper.setGone(R.id.tv_file_upload_progress, false)
                        .setGone(R.id.tv_file_upload_retry, false);
                break;

            // Status 4 shows the progress text in orange and the retry button. The retry button is
            // registered as a child click so the list owner can start the upload again.
            case 4:
                if (helper.getView(R.id.tv_file_date) != null) {
                    helper.setGone(R.id.tv_file_date, false);
                }
                helper.setGone(R.id.tv_file_upload_progress, true)
                        .setText(R.id.tv_file_upload_progress, item.getProgressText())
                        .setTextColor(R.id.tv_file_upload_progress, mContext.getResources().getColor(R.color.color_orange_FB7A33))
                        .setVisible(R.id.iv_more, false)
                        .setGone(R.id.tv_file_upload_retry, true)
                        .addOnClickListener(R.id.tv_file_upload_retry);
                break;
        }

        // Every non-zero status, 3 included, shows the upload placeholder icon and returns before
        // the extension lookup. Only status 0 gets a type-specific icon.
        if (item.getCurrentStatus() != 0) {
            ivFileIcon.setImageResource(R.mipmap.ic_file_upload);
            return;
        }

        // getMimeType returns the lowercase extension, for example "pdf" for "Plan.PDF". The empty
        // check guards setFileTypeImg, which calls toLowerCase on its argument.
        String fileExtension = AttachmentFileUtil.getMimeType(item.getFile_name());
        fileExtension = TextUtils.isEmpty(fileExtension) ? "" : fileExtension;
        AttachmentFileUtil.setFileTypeImg(mContext, ivFileIcon, fileExtension, item.getFile_path());
    }

    /**
     * The lock drawable goes on the left of the file name and tv_public_flag is shown.
     */
    private void setPublicView(BaseViewHolder helper) {
        TextView tvListFileName = helper.getView(R.id.tv_file_name);
        Drawable lockDrawable = mContext.getResources().getDrawable(R.mipmap.ic_decoration_lock);
        tvListFileName.setCompoundDrawablesWithIntrinsicBounds(lockDrawable, null, null, null);//左侧添加公共标记图标
        helper.setGone(R.id.tv_public_flag, true);
    }

    /**
     * Removing all compound drawables clears a lock left from an earlier public item bound to this
     * recycled row.
     */
    private void setUsualView(BaseViewHolder helper) {
        TextView tvListFileName = helper.getView(R.id.tv_file_name);
        tvListFileName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);//清除文件名旁的图标
        helper.setGone(R.id.tv_public_flag, false);
    }
}
