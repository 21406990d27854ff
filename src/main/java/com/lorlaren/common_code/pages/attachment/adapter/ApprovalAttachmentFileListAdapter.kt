/*
 * Binds AttachmentFileBean rows for an approval attachment list. Each row shows the file name cut
 * before its last "?" and an icon that AttachmentFileUtil picks from the name's MIME type and the
 * file path.
 */
package com.lorlaren.common_code.pages.attachment.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.AttachmentFileBean
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil
import com.lorlaren.common_code.utils.image.ImageManager

class ApprovalAttachmentFileListAdapter : BaseQuickAdapter<AttachmentFileBean, BaseViewHolder>(R.layout.item_approval_attachment_file) {
    var canEdit=false

    override fun convert(helper: BaseViewHolder, item: AttachmentFileBean) {

        val file_name = item.file_name
        // For example, "plan.pdf?v=2" is shown as "plan.pdf", and a name with no "?" is shown
        // unchanged.
        val cache_file_name = if (file_name.lastIndexOf("?")>=0) file_name.substring(0, file_name.lastIndexOf("?")) else file_name;
        helper.setText(R.id.tv_file_name,cache_file_name)
        val iv_file_icon: ImageView = helper.itemView.findViewById(R.id.iv_file_icon)

        val mime_type = AttachmentFileUtil.getMimeType(item.file_name ?: "")
        val main_extension_name = if (TextUtils.isEmpty(mime_type)) "" else mime_type

        val img_v_map = ImageManager.getInstance()
        // The placeholder is set first, so a recycled row does not keep the previous item's image
        // and the later setFileTypeImg call decides the final icon.
        img_v_map.showImage(mContext, R.mipmap.iv_no_product, iv_file_icon)
        AttachmentFileUtil.setFileTypeImg(mContext, iv_file_icon,main_extension_name, item.file_path ?: "")

    }

}
