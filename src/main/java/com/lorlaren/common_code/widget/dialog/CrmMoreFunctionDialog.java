/*
 * Builds the grid once in onCreateDialog from whatever configItems holds at that moment and
 * forwards each tap, with the adapter and position, to the stored listener. On every resume the
 * window is stretched to fill the screen, over a transparent style with a strong dim. Within this
 * class only the close icon calls dismiss.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.pages.adapter.MoreFunctionCrmAdapter;

import java.util.List;

/**
 * Full-screen four-column grid of the CRM customer functions; it closes only through iv_close.
 */
public class CrmMoreFunctionDialog extends DialogFragment {

    /**
     * Both are created in initView and stay null until the dialog is built.
     */
    private RecyclerView recyclerView;
    private MoreFunctionCrmAdapter moreFunctionCrmAdapter;

    private List<PageButtonBean.ButtonListBean> configItems;

    /**
     * Package-private, so code in this package may also set it directly; it is read at tap time,
     * so it may be set after the dialog is shown.
     */
    OnSelectItemListener onSelectItemListener;

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    public void setConfigItems(List<PageButtonBean.ButtonListBean> configItems) {
        this.configItems = configItems;
    }

    public List<PageButtonBean.ButtonListBean> getConfigItems() {
        return configItems;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard of the host activity hidden while this dialog is in use.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        final Window window = getDialog().getWindow();
        // Applied on each resume, after the dialog window exists, so the window fills the screen
        // in both directions.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The transparent style leaves the backdrop to the dim amount set below.
        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Transparent);
        //是否能取消,即按下返回键能不能关闭
        dialog.setCancelable(false);
        //标题不显示
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击外部空白处区域是否消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(initView());
        Window window = dialog.getWindow();
        // Strong 0.8 dim behind the transparent style.
        window.setDimAmount(0.8f);
        return dialog;
    }

    private View initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_more_function, null);
        recyclerView = root.findViewById(R.id.rv_list);
        // Four items per row; further items wrap onto new rows in adapter order.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        // A fresh adapter each time the view is built, so it holds nothing until setNewData below.
        moreFunctionCrmAdapter = new MoreFunctionCrmAdapter();
        recyclerView.setAdapter(moreFunctionCrmAdapter);

        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Shows the items set before the view is built; setConfigItems has no effect later.
        moreFunctionCrmAdapter.setNewData(configItems);

        moreFunctionCrmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checked on each tap, so a listener set after showing still receives clicks.
                if (onSelectItemListener != null) {
                    // The adapter is passed so the caller can read the item at position; the
                    // dialog does not dismiss itself.
                    onSelectItemListener.click(moreFunctionCrmAdapter, position);
                }
            }
        });
        return root;
    }

    public interface OnSelectItemListener {
        void click(MoreFunctionCrmAdapter adapter, int position);
    }
}
