/*
 * Binds quotation rows showing the creator's avatar, title, strike amount, time and a status
 * label. Two adapter-wide flags, set from outside, decide whether each row offers a "more" button.
 * Its clicks go to the adapter's child-click listener. Changing either flag rebinds every row.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.WJUserHeadImage;

public class CustomerFinishPriceAdapter extends BaseQuickAdapter<BillBriefListBean, BaseViewHolder> {

    /**
     * These flags enable the copy and delete actions for all rows; both start false, so the more
     * button stays hidden until a setter is called.
     */
    private boolean isCopy;
    private boolean isDelete;

    public CustomerFinishPriceAdapter() {
        super(R.layout.item_customer_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBriefListBean item) {

        WJUserHeadImage wjUserHeadImage = helper.getView(R.id.wj_user_head_image);
        wjUserHeadImage.setUserInfo(item.getAvater(), item.getAdd_name(), "", "");

        helper.setText(R.id.tv_price_name, item.getTitle());
        // The strike value from the result is divided by 100 and formatted by
        // Util.getMoneyFormatStringNotZero, then prefixed with "¥".
        helper.setText(R.id.tv_price_amount, "¥" + Util.getMoneyFormatStringNotZero(BigDecimalUtils.getDecimalByStr(item.getResult().getStrike()).divide(BigDecimalUtils.getDecimalByStr("100"))));
        helper.setText(R.id.tv_time, DateTimeUtils.getRemoveSecond(item.getAdd_date()));

        WJLabel wjLabel = helper.getView(R.id.wj_state);
        // Published rows show "已完成" in green; unpublished rows show "进行中" in the primary color.
        if (item.getIs_publish()) {
            wjLabel.setTextAndColor("已完成",
                    mContext.getResources().getColor(R.color.color_1FD012),
                    mContext.getResources().getColor(R.color.color_1FD012),
                    0);
        } else {
            wjLabel.setTextAndColor("进行中",
                    mContext.getResources().getColor(R.color.colorPrimary),
                    mContext.getResources().getColor(R.color.colorPrimary),
                    0);
        }

        // Delete applies only to unpublished rows and copy only to price_type 2, e.g. with only
        // copy enabled, a published price_type 2 row shows the button and a price_type 1 row does
        // not.
        boolean delete = isDelete && !item.getIs_publish();
        boolean copy = isCopy && 2 == item.getPrice_type();
        if (delete || copy) {
            helper.setGone(R.id.iv_more, true);
            // Registering the id routes taps on the button to the adapter's child-click listener.
            helper.addOnClickListener(R.id.iv_more);
        } else {
            helper.setGone(R.id.iv_more, false);
        }
    }

    public boolean isCopy() {
        return isCopy;
    }

    /**
     * notifyDataSetChanged rebinds all rows so the more button reflects the new flag; the delete
     * setter below works the same way.
     */
    public void setCopy(boolean copy) {
        isCopy = copy;
        notifyDataSetChanged();
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }
}
