/*
 * Shows role names with a check icon and keeps a toggle list of chosen roles. setSelectList adds
 * an item on the first tap and removes it on the second, then redraws every row; getSelectData
 * hands back that same list.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SelectRoleBean;

import java.util.ArrayList;
import java.util.List;

public class SelectRoleAdapter extends BaseQuickAdapter<SelectRoleBean, BaseViewHolder> {

    /**
     * Membership is tested with contains, so it relies on the bean's equals method rather than on
     * row position.
     */
    List<SelectRoleBean> selectList = new ArrayList<>();

    public SelectRoleAdapter() {
        super(R.layout.item_form_select_dept);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectRoleBean item) {
        helper.setText(R.id.tv_title,!TextUtils.isEmpty(item.getName())?item.getName():"").setImageResource(R.id.iv_select,selectList.contains(item)?R.mipmap.ic_selected:R.mipmap.ic_unselected);
    }

    public void setSelectList(SelectRoleBean selectItem ){
        if (this.selectList.contains(selectItem)){
            this.selectList.remove(selectItem);
        } else {
            this.selectList.add(selectItem);
        }
        notifyDataSetChanged();
    }


    /**
     * 获取选中的数据
     */
    public List<SelectRoleBean> getSelectData(){
        return selectList;
    }

}
