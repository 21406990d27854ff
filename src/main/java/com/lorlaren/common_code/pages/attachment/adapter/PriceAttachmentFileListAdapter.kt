/*
 * Binds PriceAttachmentBean rows. Each row shows a trimmed resource name, a user and date line,
 * its delete state, a type label taken from res_type, and a file icon from the nested fileBean.
 * The delete icon is registered as a child click target, so the owning screen handles deletion
 * through the adapter's item-child click callback.
 */
package com.lorlaren.common_code.pages.attachment.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.pages.attachment.bean.PriceAttachmentBean
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil
import com.lorlaren.common_code.utils.DateTimeUtils
import com.lorlaren.common_code.utils.image.ImageManager

class PriceAttachmentFileListAdapter : BaseQuickAdapter<PriceAttachmentBean, BaseViewHolder>(R.layout.item_price_attachment_file) {
    private var canEdit=false
    /**
     * canEdit is only read in convert, so rows that are already bound change only after the list
     * is refreshed.
     */
    fun setCanEdit(canEdit: Boolean) { this.canEdit = canEdit }
    override fun convert(helper: BaseViewHolder, item: PriceAttachmentBean) {

        val file_name = item.res_name
        val cache_file_name = if (file_name.lastIndexOf("?")>=0) file_name.substring(0, file_name.lastIndexOf("?")) else file_name;
        helper.setText(R.id.tv_file_name,cache_file_name)

        // The two parts are joined with " | " into one line, for example "Name | <date>".
        val mate = arrayListOf(item.update_user_name, DateTimeUtils.getRemoveSecond(item.update_date))
        helper.setText(R.id.tv_file_date,TextUtils.join(" | ", mate))
        // setGone shows the view when the condition is true. With is_delete "1", the status is
        // shown and the delete icon is hidden. With "0" and canEdit set, only the delete icon is
        // shown.
        helper.setGone(R.id.tv_status,item.is_delete!="0")
        helper.setGone(R.id.iv_del,item.is_delete=="0"&&canEdit)
        helper.addOnClickListener(R.id.iv_del)
        helper.setText(R.id.tv_res_type,getTypeById(item.res_type))
        val iv_file_icon: ImageView = helper.itemView.findViewById(R.id.iv_file_icon)

        val mime_type = AttachmentFileUtil.getMimeType(item.fileBean?.file_name ?: "")
        val main_extension_name = if (TextUtils.isEmpty(mime_type)) "" else mime_type

        val img_v_map = ImageManager.getInstance()
        img_v_map.showImage(mContext, R.mipmap.iv_no_product, iv_file_icon)
        AttachmentFileUtil.setFileTypeImg(mContext, iv_file_icon,main_extension_name, item.fileBean?.file_path ?: "")

    }

    /**
     * Maps res_type codes "0", "1" and "2" to labels. Any other code gives an empty label.
     */
    private fun getTypeById(type: String) = when(type){
        "0" -> "其他"
        "1" -> "户型图"
        "2" -> "图纸"
        else ->""
    }
}
