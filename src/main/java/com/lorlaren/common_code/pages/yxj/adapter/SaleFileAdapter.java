/*
 * Binds sale file entries to rows showing the file name, the add date formatted by DateUtils, and
 * an icon picked from the entry's type name. Each row is bound on its own from its item, and the
 * adapter keeps no state.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SaleListBean;

public class SaleFileAdapter extends BaseQuickAdapter<SaleListBean, BaseViewHolder> {

    public SaleFileAdapter() {
        super(R.layout.item_sale_file_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleListBean item) {
        // Only the formatted date fills the description line; no other field of the item is shown
        // there.
        String date = DateUtils.getYYMMDD(item.getAdd_date());
        helper.setText(R.id.tv_sale_file_name, item.getName())
                .setText(R.id.tv_sale_file_description, date);

        ImageView imageView = helper.getView(R.id.iv_sale_file_icon);

        // Matching is exact and case-sensitive. For example, "doc" gets the Word icon and "image"
        // the picture icon, while anything unlisted, such as "DOC" or "zip", falls back to the
        // generic file icon. A null type name throws, because a switch on a String calls hashCode
        // on it.
        switch (item.getType_name()) {
            case "doc":
                imageView.setImageResource(R.mipmap.ic_word);
                break;
            case "ppt":
                imageView.setImageResource(R.mipmap.ic_ppt);
                break;
            case "xls":
                imageView.setImageResource(R.mipmap.ic_xls);
                break;
            case "txt":
                imageView.setImageResource(R.mipmap.ic_txt);
                break;
            case "pdf":
                imageView.setImageResource(R.mipmap.ic_pdf);
                break;
            case "image":
                imageView.setImageResource(R.mipmap.ic_png);
                break;
            case "video":
                imageView.setImageResource(R.mipmap.video);
                break;
            case "dwg":
                imageView.setImageResource(R.mipmap.ic_dwg);
                break;
            default:
                imageView.setImageResource(R.mipmap.ic_file);
                break;
        }
    }
}
