/*
 * Draws after-sale progress entries as a timeline. Each row shows a dot, connector lines, the date
 * without seconds, the author's head image, the text and any attached images. The row's position
 * in data, counted after headers, sets the connectors and dot colour. Taps on the visibility
 * switch go to the adapter's child-click listener.
 */
package com.lorlaren.common_code.pages.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltetor.base.common.utils.DateUtils
import com.raltetor.base.common.utils.DensityUtil
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.PhotoQualityBean
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailProgressHistoryListBean
import com.lorlaren.common_code.widget.WJUserHeadImage
import com.lorlaren.common_code.widget.gridimage.GridImageView

/**
 *    desc   : 任务进展
 *
 */
class AfterSaleProgressListAdapter
    :
        BaseQuickAdapter<AfterSaleDetailProgressHistoryListBean, BaseViewHolder>
(R.layout.item_history_progress_list) {

    override fun convert(helper: BaseViewHolder, item: AfterSaleDetailProgressHistoryListBean) {
        val positionIndex = helper.adapterPosition - headerLayoutCount
        // setGone shows the view when its flag is true. With three entries, positions 0 and 1 show
        // the lower line and position 2 hides it. A single entry never shows it.
        helper.setGone(R.id.view_divider, !(data.size == 1 || positionIndex == data.size - 1))
        // The first entry has no line above it. setVisible hides it as invisible, so the row keeps
        // its space.
        helper.setVisible(R.id.view_divider_top, positionIndex != 0)
        // A lone entry gets a gray dot. With several entries only position 0 is blue.
        if (data.size == 1) {
            helper.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_gray)
        } else {
            if (positionIndex == 0) {
                helper.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_blue)
            } else {
                helper.setBackgroundRes(R.id.view_dot, R.drawable.shape_dot_gray)
            }
        }
        var addDate = ""
        // A null or empty date skips the formatting and shows blank text.
        if (!TextUtils.isEmpty(item.addDate)) {
            addDate = DateUtils.getRemoveSecond(item.addDate)
        }
        helper.setText(R.id.tv_add_date, addDate)

        val headerView = helper.getView<WJUserHeadImage>(R.id.user_header)
        headerView.setImageSize(20, 20)
        headerView.setUserInfo(item.avatarUrl, item.nickname, "", "")
        headerView.setSubTitleTextColor(Color.parseColor("#999999"))

        helper.setText(R.id.tv_content, item.content)

        val gridImageView = helper.getView<GridImageView>(R.id.grid_image)
        gridImageView.isFocusable = false
        gridImageView.isFocusableInTouchMode = false
        // The grid is offset by 40dp, turned into pixels for this context.
        gridImageView.setOffset(DensityUtil.dp2px(mContext, 40f))
        // The grid is hidden when there are no attachments.
        if (item.attrList == null || item.attrList.isEmpty()) {
            gridImageView.visibility = View.GONE
        } else {
            gridImageView.visibility = View.VISIBLE
        }
        if (item.attrList != null && item.attrList.isNotEmpty()) {
            // Every path is used as the file, small and big image alike.
            val imageUrlList: MutableList<PhotoQualityBean> = ArrayList(item.attrList.size)
            for (path in item.attrList) {
                val itemBean = PhotoQualityBean()
                itemBean.file_path = path
                itemBean.path_small = path
                itemBean.path_big = path
                imageUrlList.add(itemBean)
            }
            gridImageView.setUrlList(imageUrlList)
        } else {
            // The empty list clears any images left in a recycled holder.
            gridImageView.setUrlList(ArrayList())
        }
        // isVisible 1 shows the unselected icon. Any other value shows the selected one.
        if (item.isVisible == 1) {
            helper.setImageResource(R.id.iv_progress_list_switch, R.mipmap.ic_unselected)
        } else {
            helper.setImageResource(R.id.iv_progress_list_switch, R.mipmap.ic_selected)
        }
        helper.addOnClickListener(R.id.rl_is_visibility)
    }

    // Only calls the base binding and adds nothing.
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
