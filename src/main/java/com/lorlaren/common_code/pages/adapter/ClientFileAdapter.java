/*
 * Binds each client follow-up row with the poster's avatar, name and job, the note text, a
 * relative add time, source and deal tags, and a voice player for attached recordings. An empty
 * note or a missing recording list removes that view from the layout.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClientFollow;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.PlayVoiceButton;
import com.lorlaren.common_code.widget.WJUserHeadImage;

public class ClientFileAdapter extends BaseQuickAdapter<ClientFollow, BaseViewHolder> {

    public ClientFileAdapter() {
        super(R.layout.item_client_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClientFollow item) {
        WJUserHeadImage wjIvAvator = helper.getView(R.id.wjuh_item_client_file);
        wjIvAvator.setSubTitleTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
        String time = "";
        // An empty add date leaves the time text as "" instead of passing it to
        // DateTimeUtils.getRencentTime.
        if (!TextUtils.isEmpty(item.getAdd_date())) {
            time = DateTimeUtils.getRencentTime(item.getAdd_date());
        }
        wjIvAvator.setUserInfo(item.getUser_head(), item.getUser_name(), item.getUser_job(), "");
        helper.setText(R.id.tv_item_client_file_content, item.getInfo())
                .setText(R.id.tv_item_client_file_time, time)
                .setText(R.id.tv_item_client_file_type, item.getDeal_source_tag_name())
                .setText(R.id.tv_item_client_file_state, item.getTag_deal_name());
        // setGone shows the content view when info is non-empty and sets it GONE otherwise.
        helper.setGone(R.id.tv_item_client_file_content, !TextUtils.isEmpty(item.getInfo()));
        PlayVoiceButton playVoiceButton = helper.getView(R.id.wjvv_item_client_file);
        // The gray background is applied on every bind, before visibility is decided.
        playVoiceButton.setGrayBackground();
        // A null or empty recording list hides the player. Otherwise the list is handed to
        // setNetPath.
        if (item.getInfo_mp3() == null || item.getInfo_mp3().size() <= 0) {
            playVoiceButton.setVisibility(View.GONE);
        } else {
            playVoiceButton.setVisibility(View.VISIBLE);
            playVoiceButton.setNetPath(mContext, item.getInfo_mp3());
        }
    }

}
