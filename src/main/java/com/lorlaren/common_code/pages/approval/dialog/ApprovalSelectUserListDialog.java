/*
 * Shows a bottom-anchored dialog that lists approval task items with the row adapter and reports
 * which one the user picks. The constructor stores the title, its visibility flag and the list;
 * onCreateDialog builds the content through initView, and onResume then sizes the window to full
 * width at the bottom. Tapping a row clears every item's check flag, checks the tapped one,
 * refreshes the list, passes its position to the listener and closes the dialog. The listener has
 * to be set before a row can be tapped, since it is called directly.
 */
package com.lorlaren.common_code.pages.approval.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.bean.ApprovalReturnBackTaskItemBean;

import java.util.List;

/**
 * @Description 审批选择人员列表弹窗
 */
public class ApprovalSelectUserListDialog extends DialogFragment {
    private TextView tv_title;
    private OnSelectItemListener onSelectItemListener;
    /**
     * Holds the caller's list itself, so the check flags set on selection remain on the caller's
     * item objects after the dialog closes.
     */
    private List<ApprovalReturnBackTaskItemBean> mData;
    private String mTitleStr;
    private boolean showTitleFlag;

    /**
     * With this constructor the fields keep their defaults, so the title bar is hidden and no list
     * is supplied.
     */
    public ApprovalSelectUserListDialog() {
    }

    public ApprovalSelectUserListDialog(String titleStr, boolean showTitleFlag, List<ApprovalReturnBackTaskItemBean> data) {
        this.mData = data;
        this.mTitleStr = titleStr;
        this.showTitleFlag = showTitleFlag;
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置Window Soft Input管理：始终隐藏软键盘
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {

        super.onResume();
        // The window is sized here rather than at creation, once the dialog is being shown; it
        // spans the screen width, wraps its content height and sits at the bottom.
        Window win = getDialog().getWindow();
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View inflateView = LayoutInflater.from(getContext()).inflate(R.layout.layout_approval_dialog_select_user_list, null);

        RelativeLayout rl_title = inflateView.findViewById(R.id.rl_title);
        // The title text is replaced only when a non-empty title was given; otherwise the layout's
        // own text stays.
        if (showTitleFlag) {
            rl_title.setVisibility(View.VISIBLE);
            TextView tvTitle = inflateView.findViewById(R.id.tv_title);
            if (!TextUtils.isEmpty(mTitleStr)) {
                tvTitle.setText(mTitleStr);
            }
        } else {
            rl_title.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = inflateView.findViewById(R.id.rv_project);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ApprovalDialogSelectUserListAdapter mProjectAdapter = new ApprovalDialogSelectUserListAdapter();
        recyclerView.setAdapter(mProjectAdapter);
        mProjectAdapter.setNewData(mData);
        // An empty 30 dp footer leaves space below the last row.
        TextView footView = new TextView(getContext());
        footView.setHeight(DensityUtil.dip2px(getContext(),30));
        mProjectAdapter.setFooterView(footView);
        // 条目点击事件
        mProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one item stays checked: all flags are cleared first, then the tapped
                // position is set, which indexes mData directly since no header view is added.
                for (ApprovalReturnBackTaskItemBean projectBean : mData) {
                    projectBean.setCheck(false);
                }
                mData.get(position).setCheck(true);
                adapter.setNewData(mData);
                onSelectItemListener.onSelectItem(position);
                dismiss();
            }
        });

        inflateView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return inflateView;

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Calling show again while the fragment is already added, visible or being removed does
        // nothing, so repeated calls cannot add it twice.
        if (!this.isAdded() && !this.isVisible() && !this.isRemoving()) {
            super.show(manager, tag);
        }
    }

    public interface OnSelectItemListener {
        void onSelectItem(int position);
    }
}
