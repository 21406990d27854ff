/*
 * Binds client info rows as a "key:" label and a value, with a voice button for rows that carry
 * audio attachments.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClientInfoItemBean;
import com.lorlaren.common_code.widget.PlayVoiceButton;

public class ClientInfoAdapter extends BaseQuickAdapter<ClientInfoItemBean, BaseViewHolder> {

    public ClientInfoAdapter() {
        super(R.layout.item_client_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientInfoItemBean item) {
        helper.setText(R.id.tv_name, item.getKey() + ":")
                .setText(R.id.tv_value, item.getValue());

        PlayVoiceButton playVoiceButton = helper.getView(R.id.play_voice_button);
        // The button gets a gray background and the attachment list only when that list is
        // non-empty. Otherwise it is hidden, which also clears a button left on a recycled row.
        if (item.getAudio_attach() != null && item.getAudio_attach().size() > 0) {
            playVoiceButton.setGrayBackground();
            playVoiceButton.setVisibility(View.VISIBLE);
            playVoiceButton.setNetPath(mContext, item.getAudio_attach());
        } else {
            playVoiceButton.setVisibility(View.GONE);
        }
    }
}
