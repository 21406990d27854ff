/*
 * Binds each RecordSheetBean to an item_record_sheet row. The row shows whether the sheet is
 * filled, whether it can be deleted in edit mode, and its confirmation state. Each call to convert
 * sets visibility, text, tint and colour on both branches of every choice. This matters because
 * rows are recycled, and a view could otherwise keep the look of a previous item. Taps on the
 * close icon and the send-confirmation view are reported through the adapter's child-click
 * mechanism. setEdit switches every row between normal and edit display.
 */
package com.lorlaren.common_code.pages.adapter;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.RecordSheetBean;

public class RecordSheetAdapter extends BaseQuickAdapter<RecordSheetBean, BaseViewHolder> {
    public RecordSheetAdapter() {
        super(R.layout.item_record_sheet);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, RecordSheetBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // Status 1 counts as filled: the row shows the filler's name, the formatted fill date and
        // the full-form icon tinted with the primary colour.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_name, item.getFill_user_name())
                .setText(R.id.tv_date, DateUtils.getYearMD(item.getFill_date()));
            ((ImageView) helper.getView(R.id.iv_image)).setImageResource(R.mipmap.icon_form_full);
            // setImageTintList is only available from API 23 (M), so older devices keep the
            // untinted icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((ImageView) helper.getView(R.id.iv_image)).setImageTintList(mContext.getColorStateList(R.color.colorPrimary));
            }
        } else {
            helper.setText(R.id.tv_name, "未填写").setText(R.id.tv_date, "");
            ((ImageView) helper.getView(R.id.iv_image)).setImageResource(R.mipmap.icon_form_null);
            // The tint is cleared here so that a recycled view does not keep the primary tint from
            // a filled row.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((ImageView) helper.getView(R.id.iv_image)).setImageTintList(null);
            }
        }
        
        View llContainer = helper.getView(R.id.ll_container);
        View ivClose = helper.getView(R.id.iv_close);
        if (isEdit) {
            // Sheets that are pending or already confirmed cannot be deleted
            if (item.getConfirm_status() == 2 || item.getConfirm_status() == 1) {
                // A grey background marks the row as locked, and the close icon is hidden.
                llContainer.setBackgroundResource(R.drawable.shape_e0e0e0_5_bg);
                ivClose.setVisibility(View.GONE);
            } else {
                llContainer.setBackgroundResource(R.drawable.shape_white_5_stroke_bg);
                ivClose.setVisibility(View.VISIBLE);
            }
        } else {
            // Outside edit mode, no row shows the close icon, whatever its confirmation state.
            llContainer.setBackgroundResource(R.drawable.shape_white_5_stroke_bg);
            ivClose.setVisibility(View.GONE);
        }
        
        TextView tvIsConfirmation = helper.getView(R.id.tv_is_confirmation);
        View viewDivider = helper.getView(R.id.view_divider);
        View tvSendConfirmation = helper.getView(R.id.tv_send_confirmation);
        // Confirmation views are only used when require_confirm is 1. In that case, confirm_status
        // 1 shows an orange pending label and 2 shows a green confirmed label; both hide the send
        // button and its divider.
        if (item.getRequire_confirm() == 1) {
            if (item.getConfirm_status() == 1) {
                tvIsConfirmation.setVisibility(View.VISIBLE);
                tvSendConfirmation.setVisibility(View.GONE);
                viewDivider.setVisibility(View.GONE);
                tvIsConfirmation.setText("待确认");
                tvIsConfirmation.setTextColor(mContext.getResources().getColor(R.color.color_FE6012));
            } else if (item.getConfirm_status() == 2) {
                tvIsConfirmation.setVisibility(View.VISIBLE);
                tvSendConfirmation.setVisibility(View.GONE);
                viewDivider.setVisibility(View.GONE);
                tvIsConfirmation.setText("已确认");
                tvIsConfirmation.setTextColor(mContext.getResources().getColor(R.color.color_3CBD27));
            } else {
                // For any other confirm_status, the send button and divider appear only for filled
                // sheets. For example, require_confirm 1, confirm_status 0 and status 0 hide all
                // three views.
                tvIsConfirmation.setVisibility(View.GONE);
                if (item.getStatus() == 1) {
                    tvSendConfirmation.setVisibility(View.VISIBLE);
                    viewDivider.setVisibility(View.VISIBLE);
                } else {
                    tvSendConfirmation.setVisibility(View.GONE);
                    viewDivider.setVisibility(View.GONE);
                }
                // This overrides the orange or green colour that a recycled view may still hold.
                tvIsConfirmation.setTextColor(mContext.getResources().getColor(R.color.color_transparent));
            }
        } else {
            tvIsConfirmation.setVisibility(View.GONE);
            tvSendConfirmation.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
        }
        // Both child views are registered so that their taps go to the child-click listener
        // instead of the row click.
        helper.addOnClickListener(R.id.iv_close);
        helper.addOnClickListener(R.id.tv_send_confirmation);
    }
    
    /**
     * convert reads this flag for every row, so changing it requires a rebind, which setEdit
     * performs.
     */
    private boolean isEdit = false;
    
    public boolean isEdit() {
        return isEdit;
    }
    
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }
    
    /**
     * The id must not be null, since equals is called on it. Each row's id is turned into a string
     * before comparing, so a numeric id 12 matches "12". The list is refreshed once after the
     * loop.
     */
    public void removeData(String id) {
        for (int i = 0; i < getData().size(); i++) {
            if (id.equals(getData().get(i).getId() + "")) {
                getData().remove(i);
            }
        }
        notifyDataSetChanged();
    }
}
