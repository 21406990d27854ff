/*
 * Shows the assignment actions for an order as one or two buttons, and sets their text, background
 * and enabled state from the order's state. The logged-in user's numeric id is read once at
 * construction. setContent compares it with the order's agent ids to pick one of two rule sets:
 * agents get an active pair of buttons in state 1, and everyone else sees only greyed status text.
 * Nickname lookups go through userMap, so setUserMap should be called before setContent for names
 * to appear.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AssignListBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WJOrderBottomBtn extends LinearLayout {
    private DrawableCenterTextView tvBlueBtnLeft;
    private DrawableCenterTextView tvBlueBtnRight;
    private View viewDivider;
    private View llAssign;

    /**
     * Stays 0 when no user is logged in or the id is empty; a non-numeric id makes
     * Integer.parseInt throw during construction.
     */
    private int userId;

    public WJOrderBottomBtn(Context context) {
        super(context);
        init(context, null);
    }

    public WJOrderBottomBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Keyed by user id string. The guards in setContent treat a null map and an empty map alike
     * and then skip every name lookup.
     */
    private Map<String, DynamicUser> userMap = new HashMap<>();

    public Map<String, DynamicUser> getUserMap() {
        return userMap;
    }

    public void setUserMap(Map<String, DynamicUser> userMap) {
        this.userMap = userMap;
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.wj_order_bottom_btn, this);
        tvBlueBtnLeft = findViewById(R.id.tv_blue_btn_left);
        tvBlueBtnRight = findViewById(R.id.tv_blue_btn_right);
        viewDivider = findViewById(R.id.view_divider);
        llAssign = findViewById(R.id.ll_assign);
        User userInfo = LoginUtil.getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getBus_user_id())) {
            userId = Integer.parseInt(userInfo.getBus_user_id());
        }
    }

    public void setLeftOnClickListener(OnClickListener onClickListener) {
        tvBlueBtnLeft.setOnClickListener(onClickListener);
    }

    public void setRightOnClickListener(OnClickListener onClickListener) {
        tvBlueBtnRight.setOnClickListener(onClickListener);
    }

    /**
     * Views keep their previous state between calls, so each case sets only what it needs. A case
     * that changes nothing (an unlisted state, or state 2 or 6 with the needed ids missing) leaves
     * the last text and enabled flag in place. assignListBean must be non-null, because
     * getAgent_user_ids is called on it before any check.
     */
    public void setContent(AssignListBean assignListBean) {
        // userId is turned into a string for the lookup, so with no logged-in user the check is
        // for "0".
        if (assignListBean.getAgent_user_ids() != null && assignListBean.getAgent_user_ids().contains(userId + "")) {
            llAssign.setVisibility(VISIBLE);
            tvBlueBtnLeft.setVisibility(VISIBLE);
            switch (assignListBean.getState()) {
                // Agent, state 1: this is the only case that re-enables the left button and
                // restores its blue background, which undoes any greying left from an earlier
                // call.
                case 1:
                    tvBlueBtnRight.setVisibility(View.VISIBLE);
                    viewDivider.setVisibility(View.VISIBLE);
                    tvBlueBtnLeft.setEnabled(true);
                    tvBlueBtnLeft.setBackground(getContext().getResources().getDrawable(R.drawable.selector_blue_corner_btn));
                    tvBlueBtnLeft.setText("分配协作人");
                    tvBlueBtnRight.setText("转派");
                    break;
                // Lists every aim user found in userMap, joined by commas; with aim ids ["3","7"]
                // and only "7" in the map, the text ends with that one user's nickname.
                case 2:
                    tvBlueBtnRight.setVisibility(View.GONE);
                    viewDivider.setVisibility(View.GONE);

                    if (assignListBean.getOrder_variable() != null && assignListBean.getOrder_variable().getResult() != null && assignListBean.getOrder_variable().getResult().getAimUserIds() != null) {
                        List<String> aimUserIds = assignListBean.getOrder_variable().getResult().getAimUserIds();
                        List<String> userName = new ArrayList<>();
                        // With an empty map the old text is kept but the button is still greyed;
                        // aim ids missing from a non-empty map are left out of the names.
                        if (userMap != null && userMap.size() > 0) {
                            for (String u : aimUserIds) {
                                DynamicUser user = userMap.get(u);
                                if (user != null) {
                                    userName.add(user.getNickname());
                                }
                            }
                            tvBlueBtnLeft.setText("已转派给： " + TextUtils.join(",", userName));
                        }
                        tvBlueBtnLeft.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gray_corner_3_bg));
                        tvBlueBtnLeft.setEnabled(false);
                    }
                    break;
                case 3:
                    tvBlueBtnRight.setVisibility(View.GONE);
                    viewDivider.setVisibility(View.GONE);
                    tvBlueBtnLeft.setText("已分配");
                    tvBlueBtnLeft.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gray_corner_3_bg));
                    tvBlueBtnLeft.setEnabled(false);
                    break;
                case 4:
                    tvBlueBtnRight.setVisibility(View.GONE);
                    viewDivider.setVisibility(View.GONE);
                    tvBlueBtnLeft.setText("已关闭");
                    tvBlueBtnLeft.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gray_corner_3_bg));
                    tvBlueBtnLeft.setEnabled(false);
                    break;
                case 5:
                    tvBlueBtnRight.setVisibility(View.GONE);
                    viewDivider.setVisibility(View.GONE);
                    tvBlueBtnLeft.setText("已撤回");
                    tvBlueBtnLeft.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gray_corner_3_bg));
                    tvBlueBtnLeft.setEnabled(false);
                    break;
                case 6:
                    tvBlueBtnRight.setVisibility(View.GONE);
                    viewDivider.setVisibility(View.GONE);

                    // Only the first collaborator id is shown. An id missing from a non-empty map
                    // yields "等待接收" with no name between the two words.
                    if (assignListBean != null && assignListBean.getOrder_variable() != null && assignListBean.getOrder_variable().getCollaborator_ids() != null && assignListBean.getOrder_variable().getCollaborator_ids().size() > 0) {
                        List<String> collaboratorIds = assignListBean.getOrder_variable().getCollaborator_ids();
                        String u = collaboratorIds.get(0);
                        if (userMap != null && userMap.size() > 0) {
                            DynamicUser user = userMap.get(u);
                            tvBlueBtnLeft.setText("等待" + (user != null ? user.getNickname() : "") + "接收");
                        }
                        tvBlueBtnLeft.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gray_corner_3_bg));
                        tvBlueBtnLeft.setEnabled(false);
                    }
                    break;
                // Other states only get the container and the left button made visible, and their
                // text and enabled state stay as they were.
                default:
            }
        } else {
            // Non-agent users never get the right button shown. State 6 has no case here, so it
            // falls to default and changes nothing.
            switch (assignListBean.getState()) {
                // Hides the whole container and leaves the left button's own visibility and text
                // as they were.
                case 1:
                    llAssign.setVisibility(View.GONE);
                    break;
                // Same name lookup as the agent branch. When the aim ids are missing, the left
                // button is shown but keeps its old text and enabled state.
                case 2:
                    llAssign.setVisibility(VISIBLE);
                    tvBlueBtnLeft.setVisibility(View.VISIBLE);
                    tvBlueBtnRight.setVisibility(View.GONE);
                    viewDivider.setVisibility(View.GONE);
                    if (assignListBean.getOrder_variable() != null && assignListBean.getOrder_variable().getResult() != null && assignListBean.getOrder_variable().getResult().getAimUserIds() != null) {
                        List<String> aimUserIds = assignListBean.getOrder_variable().getResult().getAimUserIds();
                        List<String> userName = new ArrayList<>();
                        if (userMap != null && userMap.size() > 0) {
                            for (String u : aimUserIds) {
                                DynamicUser user = userMap.get(u);
                                if (user != null) {
                                    userName.add(user.getNickname());
                                }
                            }
                            tvBlueBtnLeft.setText("已转派给：  " + TextUtils.join(",", userName));
                        }
                        tvBlueBtnLeft.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gray_corner_3_bg));
                        tvBlueBtnLeft.setEnabled(false);
                    }
                    break;
                // States 3 to 5 differ only in the status text; each one shows the container and
                // greys and disables the left button.
                case 3:
                    llAssign.setVisibility(VISIBLE);
                    tvBlueBtnLeft.setVisibility(View.VISIBLE);
                    tvBlueBtnRight.setVisibility(View.GONE);
                    viewDivider.setVisibility(View.GONE);
                    tvBlueBtnLeft.setText("已分配");
                    tvBlueBtnLeft.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gray_corner_3_bg));
                    tvBlueBtnLeft.setEnabled(false);
                    break;
                case 4:
                    llAssign.setVisibility(VISIBLE);
                    tvBlueBtnLeft.setVisibility(View.VISIBLE);
                    tvBlueBtnRight.setVisibility(View.GONE);
                    viewDivider.setVisibility(View.GONE);
                    tvBlueBtnLeft.setText("已关闭");
                    tvBlueBtnLeft.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gray_corner_3_bg));
                    tvBlueBtnLeft.setEnabled(false);
                    break;
                case 5:
                    llAssign.setVisibility(VISIBLE);
                    tvBlueBtnLeft.setVisibility(View.VISIBLE);
                    tvBlueBtnRight.setVisibility(View.GONE);
                    viewDivider.setVisibility(View.GONE);
                    tvBlueBtnLeft.setText("已撤回");
                    tvBlueBtnLeft.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gray_corner_3_bg));
                    tvBlueBtnLeft.setEnabled(false);
                    break;
                default:
            }
        }
    }
}
