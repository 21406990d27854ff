/*
 * A single-choice list of dispatch users. Each row binds a nickname, position and avatar, plus a
 * selected or unselected icon depending on whether the user is in selectList. setSelectList keeps
 * that list at one entry, and getSelectData reads it back.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.crm.DispatchUserResultBean;
import com.lorlaren.common_code.widget.WJNameAvaterView;

import java.util.ArrayList;
import java.util.List;

public class DispatchUserAdapter extends BaseQuickAdapter<DispatchUserResultBean.DispatchUserBean, BaseViewHolder> {

    /**
     * Membership is tested with contains, which relies on the bean's equals. After any call to
     * setSelectList, the list holds exactly one user.
     */
    List<DispatchUserResultBean.DispatchUserBean> selectList = new ArrayList<>();

    public DispatchUserAdapter() {
        super(R.layout.item_dispatch_user_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, DispatchUserResultBean.DispatchUserBean item) {


        // A null or empty nickname or position is replaced by an empty string, which clears
        // recycled text.
        helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.getNickname()) ? item.getNickname() : "")
                .setText(R.id.tv_position, !TextUtils.isEmpty(item.getPosition()) ? item.getPosition() : "");

        ImageView view = helper.getView(R.id.iv_select);
        view.setImageResource(selectList.contains(item) ? R.mipmap.ic_selected : R.mipmap.ic_unselected);


        WJNameAvaterView ivHead = helper.getView(R.id.iv_head);
        ivHead.setImageAvater(mContext, item.getAvatar_url(), item.getNickname());

    }

    /**
     * Replaces any earlier choice and rebinds every row, so the previously selected row switches
     * back to the unselected icon.
     */
    public void setSelectList(DispatchUserResultBean.DispatchUserBean user) {
        this.selectList.clear();
        this.selectList.add(user);
        notifyDataSetChanged();
    }

    /**
     * Returns null before anything is selected; otherwise it returns the single chosen user.
     */
    public DispatchUserResultBean.DispatchUserBean getSelectData() {
        if (selectList == null) return null;
        if (selectList.size() == 0) return null;

        return selectList.get(0);
    }
}
