/*
 * Binds uploaded attachment records to list rows, each showing the file name, an icon chosen from
 * the record's resource type, an optional more button and a bottom divider. The more button is
 * visible only while the canEdit flag is on, and taps on it reach the adapter's child-click
 * listener rather than the row's own click listener. Calling setCanEdit rebinds every row, so rows
 * already on screen pick up the new flag. Image records show a placeholder icon and then load a
 * thumbnail from the file path.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.utils.image.ImageManager;

/**
 * <pre>
 *     desc   :  资料上传 文件列表显示
 * </pre>
 */
public class ConstructionFileListAdapter extends BaseQuickAdapter<AttachmentFileBean, BaseViewHolder> {

    /**
     * Shared by all rows and read on every bind to choose the more button's visibility.
     */
    private boolean canEdit = false;

    public ConstructionFileListAdapter() {
        super(R.layout.item_construction_file);
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        // A full rebind is needed because rows already on screen would otherwise keep the old
        // visibility.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final AttachmentFileBean item) {
        // Subtracting the header views turns the adapter position into an index into getData().
        // With one header and 5 items, the last item sits at adapter position 5, which gives index
        // 4.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        ImageView iconImageView = helper.getView(R.id.iv_file_icon);
        TextView fileNameTv = helper.getView(R.id.tv_file_name);
        View bottome_divider = helper.getView(R.id.view_bottom_divider);

        fileNameTv.setText(item.getFile_name());

        helper.addOnClickListener(R.id.iv_more);

        if (canEdit) {
            helper.getView(R.id.iv_more).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_more).setVisibility(View.GONE);
        }
        // Any type string not listed below falls to the generic file icon.
        switch (item.getResource_type()) {
            case "dwg":
                iconImageView.setImageResource(R.mipmap.ic_dwg);
                break;
            case "pdf":
                iconImageView.setImageResource(R.mipmap.ic_pdf);
                break;
            case "ppt":
                iconImageView.setImageResource(R.mipmap.ic_ppt);
                break;
            case "xls":
                iconImageView.setImageResource(R.mipmap.ic_xls);
                break;
            case "doc":
                iconImageView.setImageResource(R.mipmap.ic_word);
                break;
            case "txt":
                iconImageView.setImageResource(R.mipmap.ic_txt);
                break;
            case "image":
                iconImageView.setImageResource(R.mipmap.ic_png);
                // The placeholder is set first so the row shows an icon until ImageManager puts
                // the image from the file path into the same view.
                ImageManager.getInstance().showImage(mContext, item.getFile_path(), iconImageView);
                break;
            case "video":
                iconImageView.setImageResource(R.mipmap.video);
                break;
            default:
                iconImageView.setImageResource(R.mipmap.ic_file);
                break;
        }
        // Only the last data row hides its divider. With 5 items, index 4 hides it and indexes 0
        // to 3 show it.
        if(position == getData().size()-1){
            bottome_divider.setVisibility(View.GONE);
        }else{
            bottome_divider.setVisibility(View.VISIBLE);
        }
    }
}
