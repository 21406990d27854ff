/*
 * Shows people who have already been picked, each with a close icon whose taps go to the caller's
 * child-click listener. A staff member, whose id parses to 0, shows nickname, role and
 * departments. Anyone else is drawn as a supplier, with supplier name and nickname. The last row
 * hides its bottom divider, and the admin badge follows is_admin.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DepartmentBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJSelectStaffUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 已选人员信息
 */

public class SelectedPersonnelAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {


    public SelectedPersonnelAdapter() {
        super(R.layout.item_selected_personnel);
    }
    @Override
    protected void convert(final BaseViewHolder helper, UserBean item) {
        List<DepartmentBean> departments = item.getDepartments();
        String bumen="";
        // Departments are joined with a full-width comma when the list exists; when it is null,
        // the plain department name field is used instead.
        if(item.getDepartments()!=null){
            List<String> strings = new ArrayList<>();
            for (DepartmentBean departmentBean:departments) {
                strings.add(departmentBean.getName());
            }
            bumen = TextUtils.join("，", strings);
        } else {
            bumen = item.getDepartment_name();
        }

        WJSelectStaffUserInfo wj_select_staff_user_info = helper.getView(R.id.wj_select_staff_user_info);
        // An id that parses to 0 takes the staff branch, and only a positive id sets the supplier
        // flag below. Id "0" shows role and departments, while "12" shows the supplier name and is
        // flagged as a supplier.
        if(DataUtils.geParseNumber(item.getId())==0){
            wj_select_staff_user_info.setUserinfo(item.getAvatar_url(),item.getNickname(),item.getNickname(),!TextUtils.isEmpty(item.getRolename())?item.getRolename():"",TextUtils.isEmpty(bumen)?"":bumen);
        } else {
            wj_select_staff_user_info.setUserinfo(item.getAvatar_url(),item.getNickname(),item.getSupplier_name(),!TextUtils.isEmpty(item.getNickname())?item.getNickname():"","");
        }
        wj_select_staff_user_info.setIsSupplier(DataUtils.geParseNumber(item.getId())>0);
        helper.addOnClickListener(R.id.iv_close_tip);
        // The header count is subtracted so the check compares data indexes. setGone with false
        // hides the divider on the last row only.
        if(helper.getAdapterPosition()-getHeaderLayoutCount()==getData().size()-1){
            helper.setGone(R.id.view_bottom_divider,false);
        } else {
            helper.setGone(R.id.view_bottom_divider,true);
        }
        // Both branches set the badge, so a reused view never keeps a previous row's admin state.
        if(item.getIs_admin()==1){
            wj_select_staff_user_info.setIsAdmin(true);
        }else {
            wj_select_staff_user_info.setIsAdmin(false);
        }
    }

}
