/*
 * Binds wood pre-requirement report items to item_wood_pre_require rows: a customer header with a
 * state label and colour, the creator's name and date, a door or cabinet type, and a four-column
 * image grid. Only state 2 shows the resubmit button, whose clicks reach the host through
 * child-click registration. Touches on the image grid are forwarded with the row's data index to
 * the listener set through setOnGrideImageViewTouchListener.
 */
package com.lorlaren.common_code.pages.scm.wood.adapter;

import android.content.Context;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodReportItemBean;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.OrderListHeader;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

public class WoodPreRequireAdapter extends BaseQuickAdapter<WoodReportItemBean, BaseViewHolder> {
    private final Context mContext;
    /**
     * Optional. While it is null, grid touches are ignored.
     */
    private OnGrideImageViewTouchListener touchListener;

    public WoodPreRequireAdapter(Context context) {
        super(R.layout.item_wood_pre_require);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, WoodReportItemBean item) {

        // Layout position minus the header count gives the index into data. It is captured as
        // final so the touch callback created for this row reports that same index.
        final int pos = helper.getLayoutPosition() - getHeaderLayoutCount();

        // 客户信息
        OrderListHeader header = helper.getView(R.id.header);
        // When there is no client, the name is cleared, so the recycled view never keeps the
        // customer info it held before.
        if(item.getCsrClient()!=null) {
            header.setCustomerInfo(item.getCsrClient());
        } else {
            header.setName("");
        }
        // Hidden on every bind so a recycled row from a rejected item does not keep the button.
        // Only state 2 shows it again.
        helper.setGone(R.id.tv_re_submit,false);
        // States 0, 1 and 2 map to the yellow, green and red labels. Any other value shows a gray
        // unknown-state label.
        if (item.getState() == 0) {
            header.setStatus(mContext.getResources().getColor(R.color.wj_status_yellow), "待审核");
        } else if (2 == item.getState()) {
            header.setStatus(mContext.getResources().getColor(R.color.wj_status_red), "未通过");
            helper.setGone(R.id.tv_re_submit,true);
        } else if (1 == item.getState()) {
            header.setStatus(mContext.getResources().getColor(R.color.wj_status_green), "已通过");
        } else {
            header.setStatus(mContext.getResources().getColor(R.color.wj_status_gray), "未知状态");
        }

        // DateTimeUtils strips the seconds from add_date, and the name and date are joined with "
        // | ".
        helper.setText(R.id.tv_name_date, item.getAdd_user_name()+ " | "+ DateTimeUtils.getRemoveSecond(item.getAdd_date()));

        String content = "";
        // getData_az must be non-null here. An S_type of "1" gives the door label and "2" the
        // cabinet label; anything else leaves the text empty, so a recycled row is cleared.
        if("1".equals(item.getData_az().getS_type())){
            content = "类型：内门";
        }else if("2".equals(item.getData_az().getS_type())){
            content = "类型：定制柜";
        }

        helper.setText(R.id.tv_type,content);

        //图片
        GridImageView imageView = helper.getView(R.id.grid_image);
        // The 120dp offset is converted to pixels for the current screen density, and the grid is
        // fixed at 4 columns.
        imageView.setOffset(DensityUtil.dp2px(mContext,120));
        imageView.setAlways_column(4);

        // With no attachments, the grid is given an empty list.
        if(item.getFileBeanList()!=null){
            imageView.setAttachList(item.getFileBeanList());
        }else{
            imageView.setAttachList(new ArrayList<>());
        }
        imageView.setOnRecyclerViewTouchListener(new GridImageView.OnRecyclerViewTouchListener() {
            @Override
            public void onTouch() {
                // The listener is read when the touch happens, so one set after binding still
                // receives touches.
                if(touchListener != null) touchListener.onGrideViewTouch(pos);
            }
        });
        helper.addOnClickListener(R.id.tv_re_submit);
    }

    public void setOnGrideImageViewTouchListener(OnGrideImageViewTouchListener onRecyclerViewTouchListener) {
        this.touchListener = onRecyclerViewTouchListener;
    }
}
