/*
 * Binds one row per attached file in a popup list. Each row shows the file's name, or an empty
 * string when there is none. SupplierCollaborativeManager loads a thumbnail from the file's auth
 * URL, chosen by the extension taken from its path.
 */
package com.lorlaren.common_code.pages.scm.collaborative.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaborativeFileBean;
import com.lorlaren.common_code.pages.scm.collaborative.data.SupplierCollaborativeManager;
import com.makeramen.roundedimageview.RoundedImageView;

public class SupplierCollaboratPricePopAdapter extends BaseQuickAdapter<SupplierCollaborativeFileBean, BaseViewHolder> {


    private Context mContext;

    public SupplierCollaboratPricePopAdapter(Context context) {
        super(R.layout.item_pop_supplier_collaborat_price_details);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierCollaborativeFileBean item) {

        RoundedImageView riv_goods = helper.getView(R.id.riv_pic);
        helper.setText(R.id.tv_file_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        String fileType = item.getPath();
        // Keeps only the text after the last dot. For "a/b.pdf" this gives "pdf"; a path with no
        // dot gives -1 + 1 = 0, so the whole path is passed on.
        fileType = fileType.substring(fileType.lastIndexOf(".") + 1);
        SupplierCollaborativeManager.loadFileThumbnail(mContext, riv_goods, item.getAuthUrl(), fileType);
    }
}
