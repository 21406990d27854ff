/*
 * Keeps the chosen pay type ids in one list, selectIds, which the row adapter, the tap handler and
 * the confirm button all read, so every change to it is followed by a rebind. Title and mode are
 * read when the view is built on show. Data and selections can be set before or after that, and
 * are pushed into the adapter once it exists. Results leave only through OnSelectItemListener, and
 * the sheet dismisses right after calling it. The close icon dismisses without a result.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.pages.cash.bean.CashPaymentListBean;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for choosing pay types (bank accounts); the default one is marked. Selections are
 * pay type ids as numbers. Single mode reports the tapped id and closes; multi mode toggles rows and
 * reports all checked ids, in list order, on the confirm button.
 */
public class WJDialogFragmentBottomBankChooseList extends DialogFragment {
    /**
     * Read once in initView, so setting it after the sheet is built does not change the shown
     * text.
     */
    private String title = "";
    /**
     * Read at build time for the confirm button's visibility, and on every tap for the behaviour.
     */
    private boolean multi = true;
    /**
     * Held by reference, not copied. The tap handler indexes it by adapter position, so it must be
     * the same list the adapter shows.
     */
    private List<CashPaymentListBean.ItemsBean> mData = new ArrayList<>();
    /**
     * Holds parsed ids, not row positions. It may hold ids with no matching row, and the confirm
     * button leaves those out.
     */
    private final List<Integer> selectIds = new ArrayList<>();
    private SelectAdapter adapter;
    private OnSelectItemListener onSelectItemListener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    /**
     * If the view is already built, the adapter is pointed at the same list, so tap positions and
     * rows stay aligned.
     */
    public void setNewData(List<CashPaymentListBean.ItemsBean> data) {
        this.mData = data;
        if (adapter != null) {
            adapter.setNewData(data);
        }
    }

    /**
     * Takes the chosen pay type ids as strings.
     */
    public void setSelectIndexList(List<String> selectList) {
        // Clearing first makes the call a full replacement rather than an addition. A null list
        // leaves nothing selected.
        selectIds.clear();
        if (selectList != null) {
            for (String id : selectList) {
                // Each string is parsed with the same DataUtils call used for row ids, so the two
                // compare as equal numbers.
                selectIds.add(DataUtils.geParseNumber(id));
            }
        }
        // Before the view exists there is nothing to redraw; convert reads selectIds when rows are
        // first bound.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to the host activity's window, not the dialog's, asking it to keep the soft
        // keyboard hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog's window exists by resume. MATCH_PARENT width spans the screen, and
        // WRAP_CONTENT height grows with the rows.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // The content is built here, so title, mode and data must be set before show for the first
        // build to use them.
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        // Inflated without a parent, so the root's own size params are dropped and the window size
        // set in onResume governs.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_form_select_list, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        // Only multi mode needs confirm; single mode reports on the tap itself.
        tvConfirm.setVisibility(multi ? View.VISIBLE : View.GONE);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks mData rather than selectIds, so the result follows list order and drops
                // ids with no row. For example, rows 7, 3, 9 with 9 and 7 checked give [7, 9].
                List<Integer> result = new ArrayList<>();
                for (CashPaymentListBean.ItemsBean item : mData) {
                    int id = DataUtils.geParseNumber(item.getId());
                    if (selectIds.contains(id)) {
                        result.add(id);
                    }
                }
                if (onSelectItemListener != null) {
                    onSelectItemListener.onClick(result);
                }
                dismiss();
            }
        });
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectAdapter();
        rvList.setAdapter(adapter);
        // Shares mData with the fragment, so mData.get(position) in the tap handler is the tapped
        // row.
        adapter.setNewData(mData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                // Boxed as Integer so that List.remove(Object) removes the id by value. An int
                // would call remove(int) and drop the element at that index instead.
                Integer id = DataUtils.geParseNumber(mData.get(position).getId());
                if (multi) {
                    if (selectIds.contains(id)) {
                        selectIds.remove(id);
                    } else {
                        selectIds.add(id);
                    }
                    // A toggle changes only selectIds, so all rows are rebound for convert to
                    // reread it.
                    adapter.notifyDataSetChanged();
                } else {
                    // Replaces any earlier selection, so the listener gets exactly one id, in a
                    // fresh copy the caller may keep.
                    selectIds.clear();
                    selectIds.add(id);
                    if (onSelectItemListener != null) {
                        onSelectItemListener.onClick(new ArrayList<>(selectIds));
                    }
                    dismiss();
                }
            }
        });
        return view;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Skips the call while the fragment is already added, visible or being removed, so the
        // same fragment is not added a second time.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }

    private class SelectAdapter extends BaseQuickAdapter<CashPaymentListBean.ItemsBean, BaseViewHolder> {
        SelectAdapter() {
            super(R.layout.item_bottom_select_list_project);
        }

        @Override
        protected void convert(BaseViewHolder helper, CashPaymentListBean.ItemsBean item) {
            // A row counts as checked when its parsed id is in selectIds; its position does not
            // matter.
            boolean check = selectIds.contains(DataUtils.geParseNumber(item.getId()));
            // Hides the divider only on the last data row. With 3 rows and no header, position 2
            // minus 0 equals size 3 minus 1.
            helper.getView(R.id.view_bottom_divider).setVisibility(
                    helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1 ? View.GONE : View.VISIBLE);
            // Only is_default equal to 1 gets the default suffix. Checked rows take the primary
            // colour and show the tick view.
            helper.setText(R.id.tv_project_name, item.getIs_default() == 1 ? item.getName() + "（默认）" : item.getName())
                    .setTextColor(R.id.tv_project_name, check ? mContext.getResources().getColor(R.color.colorPrimary)
                            : mContext.getResources().getColor(R.color.wj_color_text_middle))
                    .setGone(R.id.iv_select, check);
        }
    }

    /**
     * Receives ids, never positions. In single mode the list has one entry; in multi mode it may
     * be empty.
     */
    public interface OnSelectItemListener {
        void onClick(List<Integer> list);
    }
}
