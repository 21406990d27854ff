/*
 * Binds each Client into a ClientInfoView row. When the target page code is 18 and the client has
 * a pm with a non-empty id, it shows the tv_hasmake marker and dims the info view to 30% opacity.
 */
package com.lorlaren.common_code.pages.client;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.widget.ClientInfoView;

public class SelectClientAdapter extends BaseQuickAdapter<Client, BaseViewHolder> {

    // 用来标记跳转的页面
    private int mToPage;

    public SelectClientAdapter() {
        super(R.layout.item_select_client);
    }

    @Override
    protected void convert(BaseViewHolder helper, Client item) {
        ClientInfoView civClientInfo = helper.getView(R.id.civ_customer_info);
        civClientInfo.setClientInfo(item, false, true, true);

        // 是否显示已做方案
        boolean isHasMake = false;
        // mToPage is 0 until setToPage is called, so the marker never shows before that.
        if (mToPage == 18 && item.getPm() != null && !TextUtils.isEmpty(item.getPm().getId())) {
            isHasMake = true;
        }

        float titleAlpha = isHasMake ? 0.3f : 1.0f;
        // setGone shows the marker when isHasMake is true and hides it otherwise. The alpha is
        // reset to 1 for every other row, so a recycled row does not stay dimmed.
        helper.setGone(R.id.tv_hasmake, isHasMake)
                .setAlpha(R.id.civ_customer_info, titleAlpha);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only delegates to the parent binding.
        super.onBindViewHolder(holder, position);
    }

    /**
     * Affects only rows bound after this call, so call it before the list is shown.
     */
    public void setToPage(int toPage) {
        mToPage = toPage;
    }
}
