/*
 * Feeds an expandable list in which each group is a DepartmentUserBean and its children are the
 * users in that group's users list. Group rows show an arrow for the expanded state and a
 * "(selected/total)" count. Child rows show the avatar, the nickname, the department names, a
 * selected mark and an overlay for ids in noChooseList. A user is marked in a group only when its
 * id is in selectedIds and its selectUserMap entry has currentRoleId equal to that group's id, so
 * someone listed under several roles is checked under one. Assigning mData, selectedIds or
 * noChooseList refreshes the list, but replacing the map does not, so set the map before the ids.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.DepartmentUserBean
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.widget.WJUserHeadImage

class SelectStaffByRoleAdapter(context: Context) : BaseExpandableListAdapter() {
    var mData: List<DepartmentUserBean> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedIds: List<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * The property setter already compiles to setSelectedIds(List) on the JVM, so this function is
     * renamed to updateSelectedIds to avoid a signature clash; it simply routes through the
     * property setter.
     */
    @JvmName("updateSelectedIds") fun setSelectedIds(selectedIds: List<String>) { this.selectedIds = selectedIds }

    //已选员工
    private var selectUserMap: LinkedHashMap<String, UserBean> = LinkedHashMap()
    /**
     * Replacing the map calls no notifyDataSetChanged, so rows only reflect it on the next
     * refresh, for example when selectedIds is assigned afterwards.
     */
    fun setSelectUserMap(selectUserMap: LinkedHashMap<String, UserBean>) { this.selectUserMap = selectUserMap }

    /**
     * While this is null, getChildView leaves the overlay's visibility untouched.
     */
    var noChooseList:List<String>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Renamed on the JVM for the same setter clash as updateSelectedIds.
     */
    @JvmName("updateNoChooseList") fun setNoChooseList(noChooseList: List<String>) { this.noChooseList = noChooseList }

    var inflater: LayoutInflater = LayoutInflater.from(context)
    override fun getGroupCount(): Int {
        return mData?.size!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return mData!![groupPosition].users.size
    }

    override fun getGroup(groupPosition: Int): DepartmentUserBean {
        return mData!![groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): UserBean {
        return mData[groupPosition].users[childPosition]
    }

    /**
     * Ids are just positions and hasStableIds returns false, so the list does not track rows
     * across data changes.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }


    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var holder:GroupViewHolder
        var view: View
        // View holder pattern: findViewById runs only when a row is first inflated, and recycled
        // rows reuse the holder stored in the tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.layout_select_staff_group_view, null)
            holder = GroupViewHolder()
            holder.ll_position = view.findViewById(R.id.ll_position)

            holder.tv_position_name = view.findViewById(R.id.tv_position_name)
            holder.view_divider = view.findViewById(R.id.view_divider)
            holder.iv_select = view.findViewById(R.id.iv_select)
            holder.tv_selected_count = view.findViewById(R.id.tv_selected_count)
            view.tag = holder
        }else{
            view = convertView
            holder = convertView.tag as GroupViewHolder
        }

        if(isExpanded){
            holder.iv_select.setImageResource(R.mipmap.icon_arrow_selected)
        }else{
            holder.iv_select.setImageResource(R.mipmap.icon_arrow_unselected)
        }

        // Counts this group's users whose id is selected and whose chosen role is this group. For
        // example, with group id "r1", three users, A and B selected, A's currentRoleId "r1" and
        // B's "r2", the count is 1 and the text reads "( 1/3)".
        var bean = mData!![groupPosition]
        var selectCount: Int? = null
        var list: List<UserBean> = ArrayList()
        bean?.users?.let {
            for (ub in it) {
                if (selectedIds.contains(ub.user_id) && selectUserMap[ub.user_id]!!.currentRoleId == bean?.id) {
                    list += ub
                }
            }
            selectCount = list.size
        }
        holder.tv_selected_count.setText("( ${selectCount}/${bean.users?.size})")
        holder.tv_position_name.setText(mData!![groupPosition].name)
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var holder: ChildViewHolder
        var view: View
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_select_staff, null)
            holder = ChildViewHolder()
            holder.wjUserHeadImage = view.findViewById(R.id.wj_user_head_image)
            holder.iv_selected = view.findViewById(R.id.iv_selected)
            view.tag = holder
            holder.relativeLayout = view.findViewById(R.id.rl_container)
            holder.bg = view.findViewById(R.id.view_bg)
        } else {
            view = convertView
            holder = convertView.tag as ChildViewHolder
        }
        // The click listener is rebound on every bind because a recycled row would otherwise
        // report the positions of the row it last showed.
        holder.relativeLayout.setOnClickListener {
            listener.selected(groupPosition,childPosition)
        }


        var bean = mData!![groupPosition].users!![childPosition]
        // Department names are joined with commas, so ["Sales","Ops"] becomes "Sales,Ops", and
        // null departments give an empty string.
        val d = bean.departments?.map { it.name }?: ArrayList()
        holder.wjUserHeadImage.setUserInfo(bean.avatar_url, bean.nickname, "", TextUtils.join(",", d))

        // A selected id still shows as unselected here if its map entry points at a different role
        // group.
        if (selectedIds.contains(bean.user_id)){
            if(selectUserMap[bean.user_id]?.currentRoleId == mData[groupPosition].id){
                holder.iv_selected.setImageResource(R.mipmap.ic_selected)
            }else{
                holder.iv_selected.setImageResource(R.mipmap.ic_unselected)
            }
        }else{
            holder.iv_selected.setImageResource(R.mipmap.ic_unselected)
        }

        if(noChooseList!=null){
            if(noChooseList!!.contains(bean!!.user_id)){
                holder.bg.visibility=View.VISIBLE
            }else{
                holder.bg.visibility=View.GONE
            }
        }

        return view
    }

    /**
     * Must be set through setListener before any child row is tapped, since the click handler
     * reads it directly.
     */
    private lateinit var listener: OnSelectChildListener
    fun setListener(listener: OnSelectChildListener) { this.listener = listener }
    interface OnSelectChildListener {
        fun selected(groupPosition: Int, childPosition: Int)
    }

    class GroupViewHolder{
        lateinit var view_divider: View
        lateinit var tv_position_name: TextView
        lateinit var ll_position: LinearLayout
        lateinit var tv_selected_count: TextView
        lateinit var iv_select: ImageView
    }
    class ChildViewHolder{
        lateinit var iv_selected: ImageView
        lateinit var wjUserHeadImage: WJUserHeadImage
        lateinit var relativeLayout: RelativeLayout
        lateinit var bg:View
    }
}
