/*
 * Binds attachment files to the rows of a list or a grid, showing the name, date and uploader, a
 * public-file marker, upload progress and a file-type icon. The constructor picks the row layout
 * once from the view type; convert then branches on that same field, on the file's type and on its
 * upload status. Most branches switch views both on and off, since rows are reused. setCanEdit
 * controls the more button in every row, and the more and retry views are registered as child
 * click targets for the caller's listener.
 */
package com.lorlaren.common_code.pages.site.decoratefile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.utils.image.ImageManager;

public class DecorationFileListQuickAdapter extends BaseQuickAdapter<AttachmentFileBean, BaseViewHolder> {
    private final String mTAG = DecorationFileListQuickAdapter.class.getCanonicalName();
    /**
     * Stored and returned for callers; nothing in this adapter reads it.
     */
    private String currentFolderId;

    public static final int LIST_VIEW = 1;
    public static final int GRID_VIEW = 2;
    private boolean canEdit = false;
    private int layoutViewType = LIST_VIEW;
    private Context mContext;

    public DecorationFileListQuickAdapter(Context context, int layoutViewType) {
        // LIST_VIEW selects item_decoration_file_list and any other value the vertical layout; the
        // layout is fixed here, so setLayoutViewType later changes only the branching in convert.
        super(layoutViewType == LIST_VIEW ? R.layout.item_decoration_file_list : R.layout.item_decoration_file_list_vertical);
        this.layoutViewType = layoutViewType;
        this.mContext = context;
    }

    public void setCurrentFolderId(String currentFolderId) {
        this.currentFolderId = currentFolderId;
    }

    public String getCurrentFolderId() {
        return currentFolderId;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        // Rebinds all rows so each more button is shown or hidden at once.
        notifyDataSetChanged();
    }

    public boolean getCanEdit() {
        return this.canEdit;
    }

    public void setLayoutViewType(int layoutViewType) {
        this.layoutViewType = layoutViewType;
    }

    public int getLayoutViewType() {
        return layoutViewType;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachmentFileBean item) {
        ImageView ivFileIcon = (ImageView) helper.itemView.findViewById(R.id.iv_file_icon);
        // setGone with true makes a view VISIBLE and with false GONE, so the more button appears
        // only when editing is allowed.
        helper.setText(R.id.tv_file_name, item.getFile_name())
                .addOnClickListener(R.id.iv_more).setGone(R.id.iv_more, canEdit);
        if (layoutViewType == LIST_VIEW) {
            TextView textView = helper.getView(R.id.tv_file_date);
            // Builds "date  user": the two-space gap is added only when a date was written, so a
            // row with only a user name shows just the name.
            if (!TextUtils.isEmpty(item.getAdd_date())) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(DateUtils.getYYMMDD(item.getAdd_date()));
            } else {
                textView.setText("");
            }
            if (!TextUtils.isEmpty(textView.getText().toString())) {
                textView.append("  ");
            }
            if (!TextUtils.isEmpty(item.getAdd_user_name())) {
                textView.append(item.getAdd_user_name());
            }
        } else {
            ivFileIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Type 1 marks a public file; the else branch clears the lock icon and the flag, since a
        // reused row may still carry them.
        if (item.getType() == 1) {
            setPublicView(helper);
        } else {
            setUsualView(helper);
        }

        // Statuses other than 0-4 leave the upload views untouched
        switch (item.getCurrentStatus()) {
            case 0:
            case 3:
                // Guarded for a layout without this view, where getView returns null.
                if (helper.getView(R.id.tv_file_date) != null) {
                    helper.setGone(R.id.tv_file_date, true);
                }
                // Statuses 0 and 3 show the plain row: date visible, progress and retry gone, and
                // the grid upload overlay gone.
                helper.setGone(R.id.tv_file_upload_progress, false)
                        .setGone(R.id.tv_file_upload_retry, false);
                if (layoutViewType == GRID_VIEW) {
                    helper.setGone(R.id.ll_upload_info, false);
                }
                break;

            case 1:
            case 2:
                if (helper.getView(R.id.tv_file_date) != null) {
                    helper.setGone(R.id.tv_file_date, false);
                }

                // Statuses 1 and 2 show the progress text in the primary color and hide the more
                // button with setVisible(false), which keeps its space instead of removing it.
                helper.setGone(R.id.tv_file_upload_progress, true)
                        .setText(R.id.tv_file_upload_progress, item.getProgressText())
                        .setTextColor(R.id.tv_file_upload_progress, mContext.getResources().getColor(R.color.colorPrimary))
                        .setGone(R.id.tv_file_upload_retry, false)
                        .setVisible(R.id.iv_more, false);
                if (layoutViewType == GRID_VIEW) {
                    // In the grid the overlay is shown and the progress text turns white,
                    // overriding the color set just above.
                    helper.setGone(R.id.ll_upload_info, true)
                            .setTextColor(R.id.tv_file_upload_progress, mContext.getResources().getColor(R.color.color_FFFFFF));
                }
                break;
            case 4:
                if (helper.getView(R.id.tv_file_date) != null) {
                    helper.setGone(R.id.tv_file_date, false);
                }
                // Status 4 shows the progress text in orange plus a retry view registered as a
                // click target.
                helper.setGone(R.id.tv_file_upload_progress, true)
                        .setText(R.id.tv_file_upload_progress, item.getProgressText())
                        .setTextColor(R.id.tv_file_upload_progress, mContext.getResources().getColor(R.color.color_orange_FB7A33))
                        .setVisible(R.id.iv_more, false)
                        .setGone(R.id.tv_file_upload_retry, true)
                        .addOnClickListener(R.id.tv_file_upload_retry);
                if (layoutViewType == GRID_VIEW) {
                    helper.setGone(R.id.ll_upload_info, true)
                            .setTextColor(R.id.tv_file_upload_progress, mContext.getResources().getColor(R.color.color_FFFFFF));
                }
                break;

        }
        // Any status but 0, including 3, shows the upload icon instead of a type icon.
        if (item.getCurrentStatus() != 0) {
            ivFileIcon.setImageResource(R.mipmap.ic_file_upload);
        } else {
            String extensionFromMimeType = item.getMime_type();
            // Maps the MIME type to an extension, e.g. application/pdf to pdf; a null or unknown
            // result becomes empty so the string switch below, which throws on null, falls to the
            // default icon.
            extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(extensionFromMimeType);
            if (TextUtils.isEmpty(extensionFromMimeType)) {
                extensionFromMimeType = "";
            }
            switch (extensionFromMimeType) {
                case "pdf":
                    ivFileIcon.setImageResource(R.mipmap.ic_pdf);
                    break;
                case "doc":
                case "docx":
                    ivFileIcon.setImageResource(R.mipmap.ic_word);
                    break;
                case "xls":
                case "xlsx":
                    ivFileIcon.setImageResource(R.mipmap.ic_xls);
                    break;
                case "ppt":
                    ivFileIcon.setImageResource(R.mipmap.ic_ppt);
                    break;
                case "txt":
                    ivFileIcon.setImageResource(R.mipmap.ic_txt);
                    break;
                case "dwg":
                    ivFileIcon.setImageResource(R.mipmap.ic_dwg);
                    break;
                case "mp4":
                case "video":
                case "qt":
                    ivFileIcon.setImageResource(R.mipmap.video);
                    break;
                case "png":
                case "jpeg":
                case "jpg":
                case "gif":
                case "image":
                    // Without a file path a generic image icon is shown; otherwise the image
                    // itself is loaded into the icon view.
                    if (TextUtils.isEmpty(item.getFile_path())) {
                        ivFileIcon.setImageResource(R.mipmap.ic_png);
                    } else {
                        ImageManager.getInstance().showImage(mContext, item.getFile_path(), ivFileIcon);
                    }
                    break;
                default:
                    ivFileIcon.setImageResource(R.mipmap.ic_file);
                    break;
            }
        }
    }

    private void setPublicView(BaseViewHolder helper) {
        TextView textView = helper.getView(R.id.tv_file_name);
        // Puts the lock drawable to the left of the file name and shows the public flag.
        textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_decoration_lock),
                null, null, null);
        helper.setGone(R.id.tv_public_flag, true);
    }

    private void setUsualView(BaseViewHolder helper) {
        TextView textView = helper.getView(R.id.tv_file_name);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        helper.setGone(R.id.tv_public_flag, false);
    }
}
