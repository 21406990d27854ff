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
        // A status of 1 means the sheet is filled in, so the filler's name, date and a tinted icon
        // are shown.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_name, item.getFill_user_name())
                .setText(R.id.tv_date, DateUtils.getYearMD(item.getFill_date()));
            ((ImageView) helper.getView(R.id.iv_image)).setImageResource(R.mipmap.icon_form_full);
            // setImageTintList and Context.getColorStateList need API 23 (M), so older devices
            // keep the untinted icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((ImageView) helper.getView(R.id.iv_image)).setImageTintList(mContext.getColorStateList(R.color.colorPrimary));
            }
        } else {
            helper.setText(R.id.tv_name, "未填写").setText(R.id.tv_date, "");
            ((ImageView) helper.getView(R.id.iv_image)).setImageResource(R.mipmap.icon_form_null);
            // The tint is cleared because recycled rows may still carry the primary tint from a
            // filled sheet.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((ImageView) helper.getView(R.id.iv_image)).setImageTintList(null);
            }
        }
        
        View view = helper.getView(R.id.ll_container);
        View view1 = helper.getView(R.id.iv_close);
        if (isEdit) {
            // Sheets that are pending or already confirmed cannot be deleted
            if (item.getConfirm_status() == 2 || item.getConfirm_status() == 1) {
                view.setBackgroundResource(R.drawable.shape_e0e0e0_5_bg);
                view1.setVisibility(View.GONE);
            } else {
                view.setBackgroundResource(R.drawable.shape_white_5_stroke_bg);
                view1.setVisibility(View.VISIBLE);
            }
        } else {
            view.setBackgroundResource(R.drawable.shape_white_5_stroke_bg);
            view1.setVisibility(View.GONE);
        }
        
        TextView view2 = helper.getView(R.id.tv_is_confirmation);
        View view3 = helper.getView(R.id.view_divider);
        View view4 = helper.getView(R.id.tv_send_confirmation);
        // The confirmation badge and the send button appear only for sheets with require_confirm
        // equal to 1.
        if (item.getRequire_confirm() == 1) {
            if (item.getConfirm_status() == 1) {
                view2.setVisibility(View.VISIBLE);
                view4.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                view2.setText("待确认");
                view2.setTextColor(mContext.getResources().getColor(R.color.color_FE6012));
            } else if (item.getConfirm_status() == 2) {
                view2.setVisibility(View.VISIBLE);
                view4.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                view2.setText("已确认");
                view2.setTextColor(mContext.getResources().getColor(R.color.color_3CBD27));
            } else {
                view2.setVisibility(View.GONE);
                // Sending for confirmation is offered only once the sheet is filled in.
                if (item.getStatus() == 1) {
                    view4.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.VISIBLE);
                } else {
                    view4.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                }
                view2.setTextColor(mContext.getResources().getColor(R.color.color_transparent));
            }
        } else {
            view2.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
        }
        // Clicks on these children reach the adapter's child-click listener, which tells delete
        // from send by view id.
        helper.addOnClickListener(R.id.iv_close);
        helper.addOnClickListener(R.id.tv_send_confirmation);
    }
    
    private boolean isEdit = false;
    
    public boolean isEdit() {
        return isEdit;
    }
    
    /**
     * Refreshes every row so the delete buttons and backgrounds follow the new mode.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }
    
    public void removeData(String id) {
        for (int i = 0; i < getData().size(); i++) {
            // The id is turned into a string before comparing, so numeric and string ids match by
            // their text.
            if (id.equals(getData().get(i).getId() + "")) {
                getData().remove(i);
            }
        }
        notifyDataSetChanged();
    }
}
