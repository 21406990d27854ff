/*
 * Binds each UserBean to a staff-picker row: avatar, nickname, a bracketed role label and
 * comma-joined department names through WJUserHeadImage, plus a selected or unselected tick. The
 * role label comes from selectUserMap and roleName, with allUsers as a fallback. Assigning
 * selectedIds or noChoiceList redraws every row, but selectUserMap, allUsers and roleName only
 * take effect on the next bind, so set them before the data or a refresh.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.RolesBean
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.widget.WJUserHeadImage

class SelectStaffPersonAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_select_staff) {

    var selectedIds: List<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * The property already gives the JVM a setSelectedIds, so this method is renamed for the JVM
     * to avoid a signature clash; from Kotlin both routes go through the refreshing setter.
     */
    @JvmName("updateSelectedIds") fun setSelectedIds(selectedIds: List<String>) { this.selectedIds = selectedIds }

    var selectUserMap: LinkedHashMap<String, UserBean> = LinkedHashMap()
    @JvmName("updateSelectUserMap") fun setSelectUserMap(selectUserMap: LinkedHashMap<String, UserBean>) { this.selectUserMap = selectUserMap }

    var noChoiceList: List<String>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    @JvmName("updateNoChoiceList") fun setNoChoiceList(noChoiceList: List<String>) { this.noChoiceList = noChoiceList }

    private var allUsers: List<RolesBean> = ArrayList()
    private var roleName:String = ""
    fun setAllUsers(allUsers: List<RolesBean>) { this.allUsers = allUsers }
    fun setRoleName(roleName: String) { this.roleName = roleName }

    override fun convert(helper: BaseViewHolder, item: UserBean) {
        val viewDivider: View = helper.getView(R.id.view_divider)
        // Subtracting headerLayoutCount turns the holder position into a data index, so only the
        // last data row hides its divider, even with headers present.
        if (helper.adapterPosition - headerLayoutCount == data.size - 1) {
            viewDivider.visibility = View.GONE
        } else {
            viewDivider.visibility = View.VISIBLE
        }
        val departmentName =
            TextUtils.join(",", (item.departments?.map { return@map it.name } ?: ArrayList<String>()))
        val wjUserHeadImage: WJUserHeadImage = helper.getView(R.id.wj_user_head_image)
        var roleName = ""
        if(item.rolename != null && this.roleName.isNotEmpty()){
            roleName = "( ${item.rolename ?: ""})"
        }
        // This branch overrides the label built just above. Example: with roleName "Reviewer" and
        // a map entry whose rolename is null, the label becomes "( Reviewer)"; with an empty
        // roleName or an unmapped user it is cleared.
        if (this.roleName.isNotEmpty() && selectUserMap.containsKey(item.user_id)) {
            roleName = "( ${selectUserMap[item.user_id]?.rolename ?: this.roleName})"
        }else{
            roleName = ""
        }
        // Without a label yet, fall back to the role listed for this user in allUsers
        val roles = allUsers.filter { item.user_id == it.user_id }
        if (roleName.isEmpty()) {
            if(roles.isNotEmpty()){
                roleName = "( ${roles.get(0).role_name ?: ""})"
            }
        }
        wjUserHeadImage.setUserInfo(
            item.avatar_url,
            item.nickname,
            roleName,
            departmentName
        )
        val ivSelected: ImageView = helper.getView(R.id.iv_selected)
        if (selectedIds.contains(item.user_id)) {
            ivSelected.setImageResource(R.mipmap.ic_selected)
        } else {
            ivSelected.setImageResource(R.mipmap.ic_unselected)
        }
        // When noChoiceList is null, view_bg is left untouched, so a recycled holder keeps its
        // previous state.
        noChoiceList?.let {
            if (it.contains(item.user_id)) {
                helper.setGone(R.id.view_bg, true)
            } else {
                helper.setGone(R.id.view_bg, false)
            }
        }
    }
}
