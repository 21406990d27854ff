/*
 * Renders attachment rows with a file name, a type icon and a delete button. The constructor
 * requests the file type dictionary asynchronously. When a non-null config arrives, the callback
 * stores its items and rebinds every row, so icons are looked up again against the dictionary. In
 * edit mode, set through setCanEdit, the icon is drawn larger and the delete button is shown.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.image.ImageManager;

import java.util.List;

public class ClueFileAdapter extends BaseQuickAdapter<AttachmentFileBean, BaseViewHolder> {


    /**
     * Read only inside convert, so a change made through setCanEdit appears on the next bind.
     */
    private boolean canEdit = false;
    /**
     * Null until the dictionary callback delivers a non-null config.
     */
    private List<Item> configItems;

    public ClueFileAdapter(Context context) {
        super(R.layout.item_clue_file);
        //获取文件类型的配置
        ConfigUtils.getInstance().getConfigByColumn(context, "sys_const_file_type_dic", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                // A null config is ignored, so the items from any earlier result stay in place and
                // no rebind happens.
                if (config != null) {
                    configItems = config.getItems();
                    notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachmentFileBean item) {
        ImageView fileIcon = (ImageView) helper.getView(R.id.iv_file_icon);
        TextView fileName = (TextView) helper.getView(R.id.tv_file_name);
        View ivDelete = helper.getView(R.id.iv_file_delete_btn);
        fileName.setText(item.getFile_name());
        //添加点击事件
        helper.addOnClickListener(R.id.iv_file_delete_btn);
        if (canEdit) {
            // Edit mode uses a 40dp icon and view mode a 25dp icon. Both sizes are converted to
            // pixels for the screen density and written into the LinearLayout params, so the
            // icon's parent must be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fileIcon.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(mContext, 40);
            layoutParams.height = DensityUtil.dp2px(mContext, 40);
            fileIcon.setLayoutParams(layoutParams);
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fileIcon.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(mContext, 25);
            layoutParams.height = DensityUtil.dp2px(mContext, 25);
            fileIcon.setLayoutParams(layoutParams);
            ivDelete.setVisibility(View.GONE);
        }
        // The item's mime_type is looked up as a key in the dictionary, and the icon is chosen
        // from the matching entry's name, not from the raw MIME value.
        Item itemByKey = ConfigUtils.getInstance().getItemByKey(configItems, item.getMime_type());
        if (itemByKey != null && !TextUtils.isEmpty(itemByKey.getName())) {
            String name = itemByKey.getName();
            switch (name) {
                case "doc":
                    fileIcon.setImageResource(R.mipmap.ic_word);
                    break;
                case "xls":
                    fileIcon.setImageResource(R.mipmap.ic_xls);
                    break;
                case "ppt":
                    fileIcon.setImageResource(R.mipmap.ic_ppt);
                    break;
                case "pdf":
                    fileIcon.setImageResource(R.mipmap.ic_pdf);
                    break;
                case "dwg":
                    fileIcon.setImageResource(R.mipmap.ic_dwg);
                    break;
                case "txt":
                    fileIcon.setImageResource(R.mipmap.ic_txt);
                    break;
                case "video":
                    fileIcon.setImageResource(R.mipmap.video);
                    break;
                case "image":
                    // For image types, the file itself is loaded as the thumbnail, with "!s"
                    // appended to its path.
                    ImageManager.getInstance().showImage(mContext, item.getFile_path() + "!s", fileIcon);
                    break;
                default:
                    fileIcon.setImageResource(R.mipmap.ic_file);
                    break;
            }
        } else {
            // No matching entry, or an entry with an empty name, gives the generic file icon, the
            // same as an unknown name.
            fileIcon.setImageResource(R.mipmap.ic_file);
        }
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh for visible rows to change
     * size and delete state.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

}
