/*
 * Displays one person in a staff picker: an avatar, a display name, an optional bracketed
 * sub-name, an optional department line, and supplier and admin badges. The constructors chain to
 * the three-argument one, which stores the context and inflates the layout before any setter can
 * run. setUserinfo fills the text and the avatar, and the two badge setters each toggle one
 * badge's visibility.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 选人界面的人员信息组件
 */
public class WJSelectStaffUserInfo extends LinearLayout {

    private TextView tvNickName;
    private TextView tvSubName;
    private WJNameAvaterView wjAvaterView;
    private Context mContext;
    // 供应商标记
    private View tvSupplier;
    // 管理员标记
    private View tvAdmin;
    // 部门名称
    private TextView tvDepartmentName;

    public WJSelectStaffUserInfo(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public WJSelectStaffUserInfo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public WJSelectStaffUserInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.wj_selectstaff_user_info, this);
        wjAvaterView = findViewById(R.id.wj_avater_view);
        tvNickName = findViewById(R.id.tv_nick_name);
        tvSubName = findViewById(R.id.tv_sub_name);
        tvSupplier = findViewById(R.id.tv_supplier);
        tvAdmin = findViewById(R.id.tv_admin);
        tvDepartmentName = findViewById(R.id.tv_department_name);
    }

    /**
     * 设置用户信息
     */
    public void setUserinfo(String imgUrl, String nickName, String nickOrSupplierName, String subName, String departmentName){
        // The avatar receives nickName while the title shows nickOrSupplierName, so the two can
        // differ.
        wjAvaterView.setImageAvater(mContext, imgUrl, nickName);
        tvNickName.setText(nickOrSupplierName);
        // A sub-name of abc shows as (abc). A null or empty sub-name clears the text and hides the
        // view. The department line follows the same empty check, without brackets.
        tvSubName.setText(!TextUtils.isEmpty(subName) ? "(" + subName + ")" : "");
        tvSubName.setVisibility(TextUtils.isEmpty(subName) ? View.GONE : View.VISIBLE);
        tvDepartmentName.setText(!TextUtils.isEmpty(departmentName) ? departmentName : "");
        tvDepartmentName.setVisibility(!TextUtils.isEmpty(departmentName) ? View.VISIBLE : View.GONE);
    }

    // 是否是供应商
    public void setIsSupplier(boolean isSupplier){
        tvSupplier.setVisibility(isSupplier ? VISIBLE : View.GONE);
    }

    // 是否是管理员
    public void setIsAdmin(boolean isAdmin) {
        tvAdmin.setVisibility(isAdmin ? VISIBLE : View.GONE);
    }
}
