/*
 * Shows a list of order error messages in a dialog, one OrderErrorItemView row per message, and
 * reports a tap on the tv_know view through OnClickDialogBtnListener. The dialog content is
 * dialogView, inflated from layout_dialog_order_error and passed to
 * AlertDialogUtil.showCustomViewDialog; it is never added to this LinearLayout. Both show
 * overloads fill the llErrorList container inside dialogView and then show that view.
 */
package com.lorlaren.common_code.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.widget.AlertDialogUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.widget.OrderErrorItemView;

import java.util.ArrayList;
import java.util.List;

public class WJOrderErrorDialog extends LinearLayout {

    private Context context;
    private View dialogView;
    private LinearLayout llErrorList;
    private WJOrderErrorDialog.OnClickDialogBtnListener mListener;

    public WJOrderErrorDialog(Context context) {
        this(context, null);
    }

    public WJOrderErrorDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WJOrderErrorDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        // Inflated without a parent, so dialogView stays separate from this layout and is the view
        // handed to the dialog.
        dialogView = inflate(context, R.layout.layout_dialog_order_error, null);
        llErrorList = dialogView.findViewById(R.id.ll_error_list);
        TextView tvKnow = dialogView.findViewById(R.id.tv_know);
        tvKnow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is only forwarded to the listener; nothing here closes the dialog.
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }
        });
    }

    /**
     * A null or empty message becomes an empty list, so the dialog is still shown, just with no
     * rows.
     */
    public void show(String info) {
        List<String> infos = new ArrayList<>();
        if (!TextUtils.isEmpty(info)) {
            infos.add(info);
        }
        show(infos);
    }

    /**
     * 显示弹窗
     */
    public void show(List<String> infoList) {

        // llErrorList is cleared first, so calling show twice on one instance shows only the new rows.
        llErrorList.removeAllViews();
        if (infoList != null && infoList.size() > 0) {
            for (int i = 0; i < infoList.size(); i++) {
                OrderErrorItemView itemView = new OrderErrorItemView(context);
                // An empty entry still adds a row; only setContentInfo is skipped for it.
                if (!TextUtils.isEmpty(infoList.get(i))) {
                    itemView.setContentInfo(infoList.get(i));
                }
                llErrorList.addView(itemView);
            }
        }
        AlertDialogUtil.showCustomViewDialog(context, dialogView, false);
    }

    /**
     * Sets the listener called when tv_know is tapped.
     */
    public void setOnClickDialogLeftBtnListener(OnClickDialogBtnListener listener) {
        mListener = listener;
    }

    public interface OnClickDialogBtnListener {
        void onConfirm();
    }
}
