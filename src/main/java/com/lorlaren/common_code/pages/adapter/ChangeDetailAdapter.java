/*
 * Binds each reader row to a head-image widget showing the avatar, the user name and the add date
 * without seconds. Taps on the avatar go to the listener set through setOnClickHeaderImgListener,
 * along with the row's data index.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Reader;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.widget.WJUserHeadImage;

public class ChangeDetailAdapter extends BaseQuickAdapter<Reader, BaseViewHolder> {

    private OnClickHeaderImgListener imgListener;

    public ChangeDetailAdapter() {
        super(R.layout.item_change_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, Reader item) {
        // Subtracting the header count turns the adapter position into an index into getData();
        // with one header, adapter position 1 gives 0. The value is captured at bind time and
        // reused by the click.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        WJUserHeadImage wjIvAvator = helper.getView(R.id.wjuh_item_change_detail);
        String time = DateUtils.getRemoveSecond(item.getAdd_date());
        wjIvAvator.setUserInfo(item.getAvatar_url(), item.getUser_name(), "", time);
        wjIvAvator.getIvHeadImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps. With none set, taps are ignored.
                if (imgListener != null) {
                    imgListener.clickImg(position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public void setOnClickHeaderImgListener(OnClickHeaderImgListener listener) {
        this.imgListener = listener;
    }
}
