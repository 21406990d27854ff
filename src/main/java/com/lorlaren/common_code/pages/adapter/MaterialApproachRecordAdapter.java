/*
 * Binds material arrival records to rows with a read marker, a header of submitter nickname and
 * add date, up to three material names, and an attachment count with a cover thumbnail. Records
 * outside a project also show the client title. The project passed to the constructor decides for
 * all rows whether that client row shows. Taps on the client text and the cover are registered as
 * child clicks for the hosting screen's listener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.MaterialApproachBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.utils.image.ImageManager;

public class MaterialApproachRecordAdapter extends BaseQuickAdapter<MaterialApproachBean, BaseViewHolder> {
    /**
     * Held for the adapter's lifetime. A null bean, or an id that is empty or at most 0, means no
     * project is selected.
     */
    private ProjectInfoBean siteBean;

    public MaterialApproachRecordAdapter(ProjectInfoBean siteBean) {
        super(R.layout.item_material_record);
        this.siteBean = siteBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MaterialApproachBean item) {
        // The unread marker shows only when is_read is false.
        helper.setGone(R.id.view_read, !item.getIs_read());
        TextView infoTv = helper.getView(R.id.tv_user_info);
        // The header is built as HTML so the separator between nickname and date can be drawn in
        // grey. With only one of the two present no separator is added, and with neither the text
        // is empty.
        String str = "";
        if (item.getUser() != null && !TextUtils.isEmpty(item.getUser().getNickname())) {
            str = item.getUser().getNickname();
        }
        if (!TextUtils.isEmpty(item.getAdd_date())) {//日期
            if (!TextUtils.isEmpty(str)) {
                str = str + "<font color='#cccccc' > | </font>";
            }
            str = str + DateUtils.getFormat(item.getAdd_date(), "yyyy年MM月dd日");
        }
        infoTv.setText(Html.fromHtml(str));

        // The id is parsed as an int only after the null and empty checks, so those cases never
        // reach parsing.
        if (siteBean == null || TextUtils.isEmpty(siteBean.getId()) || Integer.parseInt(siteBean.getId()) <= 0) {//项目为空，显示联系人 公司名称
            helper.setGone(R.id.ll_user_info, true);
            String clientInfo = CustomerUtil.getCsrClientTitle(item.getCsrClient());
            helper.setText(R.id.tv_info, !TextUtils.isEmpty(clientInfo) ? clientInfo : "");
        } else {
            helper.setGone(R.id.ll_user_info, false);
        }

        LinearLayout containerLayout = helper.getView(R.id.ll_list);
        View containerView = helper.getView(R.id.ll_container);
        // Rows are recycled, so material names added by an earlier bind are cleared before new
        // ones are added.
        containerLayout.removeAllViews();
        //物料
        if (item.getMaterial().size() > 0 && item.getMaterial().size() <= 3) {//<=3个显示物料名称
            // One to three materials show every name. For more, only the first three plus a
            // "......" row are added, so five materials give four rows.
            containerView.setVisibility(View.VISIBLE);
            for(int i = 0; i < item.getMaterial().size(); i++){
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_text_view, null);
                TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(item.getMaterial().get(i).getName());
                containerLayout.addView(view);
            }
        } else if (item.getMaterial().size() > 3) {
            containerView.setVisibility(View.VISIBLE);
            for(int i = 0; i < 3; i++){
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_text_view, null);
                TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(item.getMaterial().get(i).getName());
                containerLayout.addView(view);
            }
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_text_view, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            tv_name.setText("......");
            containerLayout.addView(view);
        } else if (item.getMaterial().size() <= 0) {//为0时，隐藏
            containerView.setVisibility(View.GONE);
        }

        //图片数量
        helper.setText(R.id.tv_num, "共" + item.getAttachment_num() + "张");
        // A count of 0 hides both the count and the cover. Otherwise the cover loads the small
        // image of the first attachment, so the attachment list must hold at least one entry
        // whenever the count is non-zero.
        if (item.getAttachment_num() == 0) {//空
            helper.setGone(R.id.tv_num, false);
            helper.setGone(R.id.iv_cover, false);
        } else {//不为空
            helper.setGone(R.id.tv_num, true);
            helper.setGone(R.id.iv_cover, true);
            ImageView iv_cover = helper.getView(R.id.iv_cover);
            ImageManager.getInstance().showImage(mContext, item.getAttachment().get(0).getPath_small(), iv_cover);
        }

        // Both views report taps through the adapter's child click listener, which receives the
        // row position.
        helper.addOnClickListener(R.id.tv_info);
        helper.addOnClickListener(R.id.iv_cover);
    }
}
