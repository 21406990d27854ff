/*
 * Shares the caller's list of DecorationOperateItemBean with the adapter, which reads each bean's
 * name and isCheck flag when binding a row. Tick state lives only in those beans, so the caller
 * changes them on a tap and then calls notifyChange to rebind. The cancel view dismisses without
 * calling the listener, as do back and outside taps.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DecorationOperateItemBean;

import java.util.List;

/**
 * Bottom sheet listing choices whose checked ones are ticked, with a cancel button under the list.
 * A tap reports its index; the caller changes the checks, calls notifyChange and dismisses.
 */
public class WJDialogFragmentBottomSelectList extends DialogFragment {
    /**
     * Kept by reference; the sheet itself never changes the beans' check flags.
     */
    private List<DecorationOperateItemBean> configItems;
    private SelectAdapter adapter;
    private OnSelectItemListener onSelectItemListener;

    public void setConfigItems(List<DecorationOperateItemBean> configItems) {
        this.configItems = configItems;
    }

    /**
     * Rebinds from configItems so flags changed in place show up. Before the view is built it does
     * nothing, and the first build reads the list anyway.
     */
    public void notifyChange() {
        if (adapter != null) {
            adapter.setNewData(configItems);
        }
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_wj_dialog_bottom_list, null);
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        // A fixed label, not taken from the list.
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectAdapter();
        rvList.setAdapter(adapter);
        // Binds the list held at build time; a later setConfigItems shows only after notifyChange.
        adapter.setNewData(configItems);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                if (onSelectItemListener != null) {
                    // The index is the adapter position, which matches the caller's list because
                    // the adapter holds that same list.
                    onSelectItemListener.onClick(position);
                }
            }
        });
        return view;
    }

    /**
     * Static, so it reads no dialog state; everything it needs is in the beans.
     */
    private static class SelectAdapter extends BaseQuickAdapter<DecorationOperateItemBean, BaseViewHolder> {
        SelectAdapter() {
            super(R.layout.item_bottom_select_list_project);
        }

        @Override
        protected void convert(BaseViewHolder helper, DecorationOperateItemBean item) {
            // With 5 rows and no header, only layout position 4 hides its divider.
            helper.getView(R.id.view_bottom_divider).setVisibility(
                    helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1 ? View.GONE : View.VISIBLE);
            // Checked rows take the primary colour and show the tick view; the others get the
            // middle text colour.
            helper.setText(R.id.tv_project_name, item.getName())
                    .setTextColor(R.id.tv_project_name, item.isCheck() ? mContext.getResources().getColor(R.color.colorPrimary)
                            : mContext.getResources().getColor(R.color.wj_color_text_middle))
                    .setGone(R.id.iv_select, item.isCheck());
        }
    }

    /**
     * Only row taps reach it; the cancel view never does.
     */
    public interface OnSelectItemListener {
        void onClick(int index);
    }
}
