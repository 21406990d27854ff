/*
 * Lists attachment files as rows inside one rounded white card. Each row shows the file name, an
 * icon chosen from its resource type, and a "more" button that is visible only while editing is
 * enabled. The row's data index decides which corners are rounded and whether a divider follows.
 */
package com.lorlaren.common_code.pages.adapter.pricestore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;

public class HDFileListAdapter extends BaseQuickAdapter<AttachmentFileBean, BaseViewHolder> {
    /**
     * Read only during binding, so after setCanEdit the list must be refreshed before rows already
     * on screen change.
     */
    private boolean canEdit = false;

    public HDFileListAdapter() {
        super(R.layout.item_construction_file);
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    protected void convert(BaseViewHolder holder, AttachmentFileBean attachmentFileBean) {
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        ImageView iv_file_icon = holder.getView(R.id.iv_file_icon);
        TextView tv_file_name = holder.getView(R.id.tv_file_name);
        View view_bottom_divider = holder.getView(R.id.view_bottom_divider);
        View ll_file_container = holder.getView(R.id.ll_file_container);
        tv_file_name.setText(attachmentFileBean.getFile_name());
        // Registers the more button as a child view, so its taps reach the adapter's item child
        // click listener.
        holder.addOnClickListener(R.id.iv_more);
        if(canEdit == true){
            holder.getView(R.id.iv_more).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.iv_more).setVisibility(View.GONE);
        }

        // Types not listed here, for example "docx", fall back to the generic file icon.
        switch (attachmentFileBean.getResource_type()) {
            case "xls":
                iv_file_icon.setImageResource(R.mipmap.ic_xls);
                break;
            case "doc":
                iv_file_icon.setImageResource(R.mipmap.ic_word);
                break;
            case "dwg":
                iv_file_icon.setImageResource(R.mipmap.ic_dwg);
                break;
            case "ppt":
                iv_file_icon.setImageResource(R.mipmap.ic_ppt);
                break;
            case "txt":
                iv_file_icon.setImageResource(R.mipmap.ic_txt);
                break;
            case "pdf":
                iv_file_icon.setImageResource(R.mipmap.ic_pdf);
                break;
            case "image":
                iv_file_icon.setImageResource(R.mipmap.ic_png);
                break;
            case "video":
                iv_file_icon.setImageResource(R.mipmap.video);
                break;
            default:
                iv_file_icon.setImageResource(R.mipmap.ic_file);
                break;


        }

        // The last row gets bottom-rounded corners and no divider, the first row top-rounded
        // corners, and the rest a plain white background. A single file is both first and last, so
        // it takes the last-row case; with three files, rows 0, 1 and 2 get top, plain and bottom.
        if (position == getData().size() - 1) {
            ll_file_container.setBackgroundResource(R.drawable.shape_corner_bottom_white);
            view_bottom_divider.setVisibility(View.GONE);
        } else {
            if (position == 0) {
                ll_file_container.setBackgroundResource(R.drawable.shape_corner_top_white);
                view_bottom_divider.setVisibility(View.VISIBLE);
            } else {
                ll_file_container.setBackgroundResource(R.color.white);
                view_bottom_divider.setVisibility(View.VISIBLE);
            }

        }


    }

}
