/*
 * Shows one file row of a supplier-agreement approval as an icon and a name, inflated from
 * item_supplier_agreement_approval_file_cell. The icon is loaded through the ImageManager
 * singleton from the given path, or a generic file icon is used when no path is given.
 */
package com.lorlaren.common_code.pages.approval.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.image.ImageManager;

public class SupplierAgreementApprovalFileCellView extends LinearLayout {

    public SupplierAgreementApprovalFileCellView(Context context) {
        super(context);
        init(context, null);
    }

    public SupplierAgreementApprovalFileCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context mContext, AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.item_supplier_agreement_approval_file_cell, this);
    }

    /**
     * A null or empty path shows the bundled ic_file resource. The null check on the view covers
     * layouts without the icon.
     */
    public void setFileIcon(String filePath) {
        ImageView fileImageView = (ImageView) findViewById(R.id.iv_file_icon);
        if (fileImageView != null) {
            if (!TextUtils.isEmpty(filePath)) {
                ImageManager.getInstance().showImage(getContext(), filePath, fileImageView);
            } else {
                ImageManager.getInstance().showImage(getContext(), R.mipmap.ic_file, fileImageView);
            }
        }
    }

    /**
     * Returns the icon view so callers can attach behaviour such as click handling.
     */
    public ImageView getFileImg() {
        return (ImageView)findViewById(R.id.iv_file_icon);
    }

    /**
     * A null name leaves the previous text in place, while an empty string clears it.
     */
    public void setFileName(String fileName) {
        TextView fileNameView = (TextView) findViewById(R.id.tv_file_name);
        if (fileNameView != null && fileName != null) {
            fileNameView.setText(fileName);
        }
    }

}
