/*
 * Binds each space to a row with its name and a nested list of measurement label/value pairs. Only
 * measurements with a non-empty value are added, each with its unit appended, in a fixed order.
 * The nested SpaceAdapter shows each Item's id as the label and its name as the value.
 */
package com.lorlaren.common_code.pages.scm.collaborative.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltetor.base.common.bean.Item
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.PriceStoreSpaceBean

class SupplierCollaborativePriceHouseTypeAdapter :
        BaseQuickAdapter<PriceStoreSpaceBean, BaseViewHolder>(R.layout.item_supplier_collaborative_price_house_type) {

    override fun convert(helper: BaseViewHolder, item: PriceStoreSpaceBean) {

        // Subtracting headers turns the holder position into a data index: with 1 header and 3
        // spaces, the last row has layoutPosition 3, which becomes index 2 = size - 1.
        val position = helper.layoutPosition - headerLayoutCount
        // The divider is shown on every row except the last one.
        helper.setGone(R.id.view_divider, position != data.size - 1)

        val variable = item.getVariable()
        val itemList: MutableList<Item> = mutableListOf()
        if (!TextUtils.isEmpty(variable.real_area)) {
            itemList.add(Item("地面面积", "${variable.real_area}㎡"))
        }
        if (!TextUtils.isEmpty(variable.area_girth)) {
            itemList.add(Item("空间周长", "${variable?.area_girth}m"))
        }
        if (!TextUtils.isEmpty(variable.wall_area)) {
            itemList.add(Item("墙面面积", "${variable?.wall_area}㎡"))
        }
        if (!TextUtils.isEmpty(variable.floor_height)) {
            itemList.add(Item("层高", "${variable?.floor_height}m"))
        }
        if (!TextUtils.isEmpty(variable.floor_area)) {
            itemList.add(Item("建筑面积", "${variable?.floor_area}㎡"))
        }
        if (!TextUtils.isEmpty(variable.wall_ex_area)) {
            itemList.add(Item("门/窗", "${variable?.wall_ex_area}m"))
        }

        helper.setText(R.id.tv_title, "${item?.space_name ?: ""}")
        // Each bind creates a fresh nested adapter, so a recycled row never keeps an earlier
        // space's items.
        val spaceAdapter = SpaceAdapter()
        val recycleView = helper.getView<RecyclerView?>(R.id.rv_space)
        recycleView?.adapter = spaceAdapter
        spaceAdapter.setNewData(itemList)
    }

    class SpaceAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_supplier_collaborative_price_house_type_space) {
        override fun convert(helper: BaseViewHolder?, item: Item?) {
            helper?.setText(R.id.tv_title, item?.id ?: "")?.setText(R.id.tv_content, item?.name ?: "")
        }
    }
}
