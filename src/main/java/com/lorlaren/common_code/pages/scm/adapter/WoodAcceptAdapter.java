/*
 * Binds wood-acceptance report rows. Each row shows the customer and building, a type label taken
 * from data_ys.s_type, a three-column photo grid, a coloured review state, and who added the row
 * and when. Rows without data_ys show an empty type and no photos.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.bean.WoodReportListBean;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

public class WoodAcceptAdapter extends BaseQuickAdapter<WoodReportListBean, BaseViewHolder> {
    public WoodAcceptAdapter() {
        super(R.layout.item_wood_accept);
    }

    @Override
    protected void convert(BaseViewHolder helper, WoodReportListBean item) {
        String s_type_name = "";
        // Without data_ys the type label stays empty and the photo grid is hidden.
        helper.setGone(R.id.gv_photos, item.getData_ys() != null);
        if (item.getData_ys() != null) {
            // Only s_type 1 and 2 map to labels; any other value leaves the type line as the bare
            // prefix.
            if (item.getData_ys().getS_type() == 1) {
                s_type_name = "内门";
            } else if (item.getData_ys().getS_type() == 2) {
                s_type_name = "定制柜";
            }
            GridImageView gridImageView = (GridImageView) helper.getView(R.id.gv_photos);
            gridImageView.setAlways_column(3);
            gridImageView.setOffset(DensityUtil.dp2px(mContext, 60));
            gridImageView.setUrlList(item.getData_ys().getUrlList());
        }
        TextView tv_state = helper.getView(R.id.tv_state);
        // States 0, 1 and 2 get coloured labels. Any other state shows a single space and keeps
        // the previous text colour, since a recycled view's colour is not reset here.
        switch (item.getState()) {
            case 0:
                tv_state.setTextColor(mContext.getResources().getColor(R.color.wj_status_yellow));
                tv_state.setText("待审核");
                break;
            case 1:
                tv_state.setTextColor(mContext.getResources().getColor(R.color.wj_status_green));
                tv_state.setText("已通过");
                break;
            case 2:
                tv_state.setTextColor(mContext.getResources().getColor(R.color.wj_status_red));
                tv_state.setText("未通过");
                break;
            default:
                tv_state.setText(" ");
                break;
        }
        // The building name and number are joined with no separator. The add date goes through
        // DateUtils.getRemoveSecond before it is shown.
        helper.setText(R.id.tv_csr_name_build_name_no, item.getCsr_customer_name() + " " + item.getBulid_name() + item.getBuild_num())
                .setText(R.id.tv_type, "类型：" + s_type_name)
                .setText(R.id.tv_add_name_date, item.getAdd_user_name() + " | " + DateUtils.getRemoveSecond(item.getAdd_date()));
    }
}
