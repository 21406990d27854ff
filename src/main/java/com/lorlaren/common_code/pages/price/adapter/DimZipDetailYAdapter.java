/*
 * Renders one Y row per child: a header line from fixed columns, a price from one column, and
 * every other column added as a title/content line that shows only when expanded. Type 2 rows take
 * the header from columns 0 and 1 and the price from column 4. Other rows use columns 0, 1 and 2
 * for the header and column 9 for the price. The expand flag is the one DimZipDetailAdapter flips
 * on arrow clicks.
 */
package com.lorlaren.common_code.pages.price.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillPriceWoodZipBean;
import com.lorlaren.common_code.utils.StringUtils;

/**
 * 获取价格后的列表Y轴数据适配器
 */
public class DimZipDetailYAdapter extends BaseQuickAdapter<BillPriceWoodZipBean.YChildItemBean, BaseViewHolder> {

    public DimZipDetailYAdapter() {
        super(R.layout.item_dim_zip_y_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillPriceWoodZipBean.YChildItemBean item) {
        // Type 2 uses the short column layout; any other type uses the ten-column layout.
        if (2 != item.getType()) {

            if (item != null && item.getY_key() != null && item.getY_value() != null) {

                // The header is set only when there are at least 10 values; for values starting
                // "01","02","Desk" the header reads "01.02   Desk" and the price is column 9 with
                // the RMB unit prefix.
                if (item.getY_value().size() >= 10) {
                    String zhuanye_code = item.getY_value().get(0);
                    String a_code = item.getY_value().get(1);
                    String b_code = item.getY_value().get(2);

                    helper.setText(R.id.tv_pos_no_name, zhuanye_code + "." + a_code + "   " + b_code)
                            .setText(R.id.tv_end_price, StringUtils.getRMBUnitY() + item.getY_value().get(9));
                }

                LinearLayout ll_y_content = helper.getView(R.id.ll_y_content);

                // The container is cleared before rows are added, so reused views start empty.
                ll_y_content.removeAllViews();
                // Keys and values are matched by index, so column i's name comes from y_key and
                // its content from this row's y_value.
                for (int i = 0; i < item.getY_key().size(); i++) {
                    //跳过已在标题和总价中显示的列
                    if (i != 0 && i != 1 && i != 2 && i != 9) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_wood_zip_line_textview, null, true);
                        TextView tv_title = view.findViewById(R.id.tv_title);
                        TextView tv_content = view.findViewById(R.id.tv_content);
                        tv_title.setText(item.getY_key().get(i));
                        tv_content.setText(item.getY_value().get(i));
                        ll_y_content.addView(view);
                    }
                }

                // The detail lines stay built even when collapsed and are only hidden, so toggling
                // needs just a rebind.
                if (item.isIs_expend()) {
                    ll_y_content.setVisibility(View.VISIBLE);
                } else {
                    ll_y_content.setVisibility(View.GONE);
                }

            }
        } else {
            if (item != null && item.getY_key() != null && item.getY_value() != null) {

                // Type 2 needs at least 5 values; for "01","Shelf" the header is "01   Shelf" and
                // the price comes from column 4.
                if (item.getY_value().size() >= 5) {
                    String zhuanye_code = item.getY_value().get(0);
                    String a_code = item.getY_value().get(1);

                    helper.setText(R.id.tv_pos_no_name, zhuanye_code  + "   " + a_code)
                            .setText(R.id.tv_end_price, StringUtils.getRMBUnitY() + item.getY_value().get(4));
                }

                LinearLayout ll_y_content = helper.getView(R.id.ll_y_content);
                ll_y_content.removeAllViews();

                for (int i = 0; i < item.getY_key().size(); i++) {
                    //跳过已在标题和总价中显示的列
                    if (i != 0 && i != 1 && i != 4) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_wood_zip_line_textview, null, true);
                        TextView tv_title = view.findViewById(R.id.tv_title);
                        TextView tv_content = view.findViewById(R.id.tv_content);
                        tv_title.setText(item.getY_key().get(i));
                        tv_content.setText(item.getY_value().get(i));
                        ll_y_content.addView(view);
                    }
                }

                if (item.isIs_expend()) {
                    ll_y_content.setVisibility(View.VISIBLE);
                } else {
                    ll_y_content.setVisibility(View.GONE);
                }

            }
        }


        // The last row hides its divider; with 4 rows only position 3 hides it.
        if (helper.getLayoutPosition() == getData().size() - 1){
            helper.setGone(R.id.line_y, false);
        }else {
           helper.setVisible(R.id.line_y, true);
        }

    }
}
