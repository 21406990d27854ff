/*
 * Adapts a list of Item objects for an AdapterView, showing each name as a tag. Callers append
 * with onlyAddAll or replace with clearAndAddAll, and both refresh the view after adding.
 */
package com.lorlaren.common_code.pages.crm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.raltetor.base.common.bean.Item
import com.lorlaren.common_code.R

class WorkFormTagAdapter(var mContext: Context) : BaseAdapter() {
    var mDataList: MutableList<Item> = mutableListOf<Item>()
    override fun getCount(): Int {
        return mDataList.size
    }

    override fun getItem(position: Int): Any {
        return mDataList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(mContext)
        // A new view is inflated on every call, without reusing convertView; a null name shows as
        // empty text.
        val view = inflater.inflate(R.layout.item_tag_workform_label, null)
        val tv_tag = view.findViewById(R.id.tv_tag) as TextView
        val item = getItem(position) as Item
        tv_tag.text = item.name ?: ""
        return view
    }

    fun onlyAddAll(datas: List<Item>?) {
        // A null list is skipped with no refresh, so clearAndAddAll with null only clears.
        if (datas!=null) {
             mDataList.addAll(datas)
            notifyDataSetChanged()
        }
    }

    fun clearAndAddAll(datas: List<Item>?) {
        mDataList.clear()
        onlyAddAll(datas)
    }

    /**
     * Ids are the positions themselves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
