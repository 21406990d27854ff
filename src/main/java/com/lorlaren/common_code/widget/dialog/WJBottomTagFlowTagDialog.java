/*
 * Shows a bottom sheet of selectable tags in a FlowTagLayout, in single or multi choice mode
 * depending on setMulti. The title, items, mode and optional pre-checked indices are stored by
 * setters and read in initView when onCreateDialog runs, so they must be set before showing. Each
 * tag change rebuilds selectIdList from the checked positions. In single mode the first change
 * reports that list to OnTagSelectListener and dismisses. In multi mode changes only accumulate
 * until the confirm button reports and dismisses. The close icon dismisses without any callback.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.crm.adapter.ClientLabelFlowTagAdapter;
import com.lorlaren.common_code.widget.WJBlueButton;

import java.util.ArrayList;
import java.util.List;

public class WJBottomTagFlowTagDialog extends DialogFragment {
    private TextView tvTitle;// 底部弹框标题
    /**
     * Picks the tag layout's check mode (2 when true, 1 when false), the visibility of the confirm
     * button and the bottom margin; it is read only when the view is built.
     */
    private boolean multi = false;
    private ImageView ivClose;
    private FlowTagLayout flowTagLayout;
    private List<Item> mData;
    private ClientLabelFlowTagAdapter flowTagAdapter;
    private WJBlueButton wjBlueButton;
    private OnTagSelectListener listener;
    private String title;
    /**
     * Holds the chosen Item objects and is passed to the listener itself, not a copy, so a held
     * reference sees later refills.
     */
    private List<Item> selectIdList = new ArrayList<>();
    /**
     * Positions within mData to pre-check; null means nothing is pre-checked.
     */
    private List<Integer> selectIndexList;


    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Both the back key and outside taps are blocked, so the close icon, a single-mode pick
        // and the confirm button are the exits this class offers.
        dialog.setCanceledOnTouchOutside(false);
        View view = initView();
        dialog.setContentView(view);
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_tag_flow_dialog, null);
        tvTitle = view.findViewById(R.id.tv_title);//底部弹框标题
        ivClose = view.findViewById(R.id.iv_close);//关闭按钮
        flowTagLayout = view.findViewById(R.id.flow_tag_layout);
        flowTagAdapter = new ClientLabelFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag);
        flowTagLayout.setTagCheckedMode(multi ? 2 : 1);
        wjBlueButton = view.findViewById(R.id.wj_blue_button);
        flowTagLayout.setAdapter(flowTagAdapter);
        tvTitle.setText(title);
        // The confirm button appears only in multi mode because single mode closes on the first
        // pick. The 5 dp versus 15 dp bottom margin makes up for the button being present or gone.
        wjBlueButton.setVisibility(multi ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flowTagLayout.getLayoutParams();
        if (multi) {
            layoutParams.bottomMargin = DensityUtil.dp2px(getContext(), 5);
        } else {
            layoutParams.bottomMargin = DensityUtil.dp2px(getContext(), 15);
        }
        flowTagLayout.setLayoutParams(layoutParams);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        flowTagLayout.setOnTagSelectListener(new com.raltetor.base.common.widget.tagflow.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Cleared first so the list reflects the layout's current checks rather than a
                // running history.
                selectIdList.clear();
                if (selectedList != null && selectedList.size() > 0) {
                    if (multi) {
                        for (int i = 0; i < selectedList.size(); i++) {
                            selectIdList.add(flowTagAdapter.getItem(selectedList.get(i)));
                        }
                    } else {
                        // Single mode uses only the first reported index.
                        selectIdList.add(flowTagAdapter.getItem(selectedList.get(0)));
                        if (listener != null) {
                            listener.select(selectIdList);
                        }
                        dismiss();
                    }

                } else {
                    //未选中任何标签：多选只回调，单选回调后关闭
                    if (multi) {
                        if (listener != null) {
                            listener.select(selectIdList);
                        }
                    } else {
                        if (listener != null) {
                            listener.select(selectIdList);
                        }
                        dismiss();
                    }
                }
            }
        });
        wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports whatever is checked at that moment, possibly an empty list, and closes
                // even when no listener is set.
                if (listener != null) {
                    listener.select(selectIdList);
                }
                dismiss();
            }
        });
        // Items are loaded before pre-checking so that setCurrentCheck refers to existing
        // positions; with no items the tag area is hidden.
        flowTagAdapter.clearAndAddAll(mData);
        if (flowTagAdapter.getCount() > 0) {
            flowTagLayout.setVisibility(View.VISIBLE);
        } else {
            flowTagLayout.setVisibility(View.GONE);
        }
        // Pre-checks by index, and the list handed back starts as the items pre-checked; the
        // indices must fit within mData.
        if (selectIndexList != null) {
            flowTagLayout.setCurrentCheck(selectIndexList);
            selectIdList.clear();
            // The list is rebuilt from the checks the layout reports rather than from
            // selectIndexList directly, so the starting result matches what is shown.
            for (Integer index : flowTagLayout.getCurrentCheckIndexs()) {
                selectIdList.add(flowTagAdapter.getItem(index));
            }
        }
        return view;
    }

    public void setNewData(List<Item> list) {
        this.mData = list;
    }

    public List<Item> getData() {
        return mData;
    }


    public void setSelectIndexList(List<Integer> selectList) {
        this.selectIndexList = selectList;
    }

    /**
     * The caller's list is used directly and is refilled when the dialog opens with pre-checked
     * indices, and on every tag change.
     */
    public void setSelectItems(List<Item> selectIdList) {
        this.selectIdList = selectIdList;
    }


    public void setTvTitle(String s) {
        this.title = s;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    /**
     * Shows the dialog through this fragment's own getFragmentManager with the fixed tag "aa"; the
     * inherited show(FragmentManager, String) remains available for another manager or tag.
     */
    public void show() {
        show(getFragmentManager(), "aa");
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    /**
     * select receives the shared selectIdList, which can be empty, for example after the user
     * unchecks the last tag.
     */
    public interface OnTagSelectListener {
        void select(List<Item> list);
    }


}
