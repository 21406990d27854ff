/*
 * Lists construction order files with a type icon, an optional more button and a divider under
 * every row except the last. The constructor loads a file-type dictionary asynchronously and
 * rebinds when it arrives. The dictionary maps each file's mime type to a type name, and the name
 * chooses the icon.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.ConfigUtils;

import java.util.List;

/**
 * 施工订单文件列表
 */

public class AllFileListAdapter extends BaseQuickAdapter<AttachmentFileBean, BaseViewHolder> {
    private boolean canEdit = false;
    /**
     * Replaced only when the config callback delivers a non-null config, so a failed lookup keeps
     * whatever list was there before.
     */
    private List<Item> configItems;
    public AllFileListAdapter(Context mContext) {
        super(R.layout.item_construction_file);
        ConfigUtils.getInstance().getConfigByColumn(mContext, "sys_const_file_type_dic", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    configItems = clueConfig.getItems();
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Does not rebind by itself; the caller must refresh the list for the new edit state to
     * appear.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachmentFileBean info) {

        // Header views are subtracted so the position indexes getData(). For example, with one
        // header the third file is at adapter position 3 and data position 2.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        ImageView ivFileIcon = helper.getView(R.id.iv_file_icon);
        TextView tvFileName = helper.getView(R.id.tv_file_name);
        View bottomLine = helper.getView(R.id.view_bottom_divider);
        tvFileName.setText(info.getFile_name());
        // Clicks on the more button go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.iv_more);
        if (canEdit) {
            helper.getView(R.id.iv_more).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_more).setVisibility(View.GONE);
        }

        // Only the last data item hides its divider, so the list does not end in a double line.
        if (position == getData().size() - 1) {
            bottomLine.setVisibility(View.GONE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }

        // 按文件类型配置显示对应图标
        Item item = ConfigUtils.getInstance().getItemByKey(configItems, info.getMime_type());
        String itemName = "";
        // The dictionary name decides the icon. A file whose mime type maps to "pdf" gets the pdf
        // icon, and a name not listed in the switch falls to the generic file icon.
        if (item != null && !TextUtils.isEmpty(item.getName())) {
            itemName = item.getName();
            switch (itemName) {
                case "doc":
                    ivFileIcon.setImageResource(R.mipmap.ic_word);
                    break;
                case "dwg":
                    ivFileIcon.setImageResource(R.mipmap.ic_dwg);
                    break;
                case "pdf":
                    ivFileIcon.setImageResource(R.mipmap.ic_pdf);
                    break;
                case "ppt":
                    ivFileIcon.setImageResource(R.mipmap.ic_ppt);
                    break;
                case "txt":
                    ivFileIcon.setImageResource(R.mipmap.ic_txt);
                    break;
                case "xls":
                    ivFileIcon.setImageResource(R.mipmap.ic_xls);
                    break;
                case "image":
                    ivFileIcon.setImageResource(R.mipmap.ic_png);
                    break;
                case "video":
                    ivFileIcon.setImageResource(R.mipmap.video);
                    break;
                default:
                    ivFileIcon.setImageResource(R.mipmap.ic_file);
                    break;
            }
        } else {
            // With no dictionary match or an empty name, the generic file icon is set. Rows are
            // recycled, so an icon must be set on every path.
            ivFileIcon.setImageResource(R.mipmap.ic_file);
        }
    }
}
