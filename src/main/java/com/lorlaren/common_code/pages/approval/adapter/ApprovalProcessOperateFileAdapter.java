/*
 * Binds an attachment row: the file name, a delete button whose clicks go to the adapter's
 * child-click listener, and an icon picked from the extension of the item's local path. Image
 * extensions load a remote thumbnail from the file path instead of a bundled icon; anything
 * unrecognised, missing or failing falls back to the generic file icon.
 */
package com.lorlaren.common_code.pages.approval.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.utils.image.ImageManager;

public class ApprovalProcessOperateFileAdapter extends BaseQuickAdapter<AttachmentFileBean, BaseViewHolder> {

    public ApprovalProcessOperateFileAdapter() {
        super(R.layout.item_approval_process_file);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachmentFileBean item) {

        helper.setText(R.id.tv_file_name, item.getFile_name());
        helper.addOnClickListener(R.id.iv_delete);

        ImageView mImageView = helper.getView(R.id.iv_file);
        String localPath = item.getLocalPath();
        // The dot check means lastIndexOf always finds one, so substring stays in range; "a.b.pdf"
        // gives "pdf", and a trailing dot gives an empty extension that lands in default.
        if (!TextUtils.isEmpty(localPath) && localPath.contains(".")) {
            try {
                // 下面来获取不同的文件图标
                int lastIndex = localPath.lastIndexOf(".");
                String extension = localPath.substring(lastIndex + 1);
                // Matching is case-sensitive, so "PDF" or "JPG" shows the generic icon.
                switch (extension) {
                    case "doc":
                    case "docx":
                        mImageView.setImageResource(R.mipmap.ic_word);
                        break;
                    case "pdf":
                        mImageView.setImageResource(R.mipmap.ic_pdf);
                        break;
                    case "txt":
                        mImageView.setImageResource(R.mipmap.ic_txt);
                        break;
                    case "xls":
                    case "xlsx":
                        mImageView.setImageResource(R.mipmap.ic_xls);
                        break;
                    case "jpg":
                    case "jpeg":
                    case "png":
                    case "image":
                        // The thumbnail comes from the file path with "!s" appended, not from the
                        // local path whose extension chose this case.
                        ImageManager.getInstance().showImage(mContext, item.getFile_path() + "!s", mImageView);
                        break;
                    case "ppt":
                        mImageView.setImageResource(R.mipmap.ic_ppt);
                        break;
                    case "video":
                        mImageView.setImageResource(R.mipmap.video);
                        break;
                    case "dwg":
                        mImageView.setImageResource(R.mipmap.ic_dwg);
                        break;
                    default:
                        mImageView.setImageResource(R.mipmap.ic_file);
                        break;
                }
            } catch (Exception e) {
                // Any exception while choosing or loading the icon still leaves the generic icon
                // in place.
                mImageView.setImageResource(R.mipmap.ic_file);
                e.printStackTrace();
            }
        } else {
            mImageView.setImageResource(R.mipmap.ic_file);
        }
    }
}
