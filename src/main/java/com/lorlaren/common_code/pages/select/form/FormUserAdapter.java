/*
 * Binds staff to rows showing name, position, avatar and a selection icon. One chosen user is kept
 * in a list of at most one entry. setSelectList replaces the choice and redraws, and getSelectData
 * returns it, or null before any choice.
 */
package com.lorlaren.common_code.pages.select.form;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormUserItemBean;
import com.lorlaren.common_code.widget.WJNameAvaterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Single choice list of staff with avatar, name and position; the selection holds at most one
 * user.
 */
public class FormUserAdapter extends BaseQuickAdapter<FormUserItemBean, BaseViewHolder> {

    List<FormUserItemBean> selectList = new ArrayList<>();

    public FormUserAdapter() {
        super(R.layout.item_dispatch_user_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormUserItemBean item) {
        // An empty name or position is shown as empty text.
        helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.getName()) ? item.getName() : "")
                .setText(R.id.tv_position, !TextUtils.isEmpty(item.getPosition()) ? item.getPosition() : "");
        // The row is marked when FormUserItemBean.equals matches the stored user.
        helper.setImageResource(R.id.iv_select, selectList.contains(item) ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
        WJNameAvaterView ivHead = helper.getView(R.id.iv_head);
        // The avatar view is given both the image URL and the name, using the adapter's context.
        ivHead.setImageAvater(mContext, item.getAvatar_url(), item.getName());
    }

    /**
     * The new choice clears the old one first, so at most one user is ever marked.
     */
    public void setSelectList(FormUserItemBean selectItem) {
        selectList.clear();
        selectList.add(selectItem);
        notifyDataSetChanged();
    }

    public FormUserItemBean getSelectData() {
        if (selectList.size() == 0) return null;
        return selectList.get(0);
    }
}
