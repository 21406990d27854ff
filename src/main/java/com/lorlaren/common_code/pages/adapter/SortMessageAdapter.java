/*
 * Lists message groups, each row showing the group name, the latest title, the send time without
 * seconds, an unread badge and an icon picked from the group type. convert formats the row and
 * hides the badge when the unread count is zero. It also hides the divider on the last row.
 * getImage maps type codes to icons, with a default fallback.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.MsgGroupBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;

public class SortMessageAdapter extends BaseQuickAdapter<MsgGroupBean, BaseViewHolder> {

    public SortMessageAdapter() {
        super(R.layout.item_sort_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgGroupBean item) {
        // The badge caps at 99+: a parsed count of 120 shows 99+, while a count of 7 shows the raw
        // unread value 7.
        helper.setText(R.id.tv_title, item.getGroup_name())
                .setText(R.id.tv_des, item.getTitle())
                .setText(R.id.tv_time, DateTimeUtils.getRemoveSecond(item.getSend_date()))
                .setText(R.id.tv_num, DataUtils.geParseNumber(item.getUnread_number()) > 99 ? "99+" : ("" + item.getUnread_number()));

        // A parsed count of zero hides the badge entirely (GONE) instead of showing 0.
        if (DataUtils.geParseNumber(item.getUnread_number()) == 0) {
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
        }
        // The last row hides its divider line. Because it is INVISIBLE rather than GONE, the line
        // keeps its space.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.getView(R.id.view_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        ImageView imageView = (ImageView) helper.getView(R.id.iv_image);
        // The icon comes from item.getGroup_type() through getImage, so an unknown type still gets
        // a valid resource.
        imageView.setImageResource(getImage(item.getGroup_type()));
    }

    //按消息分组类型取图标
    private int getImage(int type) {
        // The result starts as the default icon, and any type with no case below, such as 4 or 12,
        // keeps it.
        int resId = R.mipmap.notify_default;
        // Several codes share an icon: 8 and 204 both use notify_xiadan, and 2 and 207 both use
        // notify_site_restart.
        switch (type) {
            case 1://新工地
                resId = R.mipmap.notify_add_site;
                break;
            case 2://竣工复工
                resId = R.mipmap.notify_site_restart;

                break;
            case 3://停工
                resId = R.mipmap.notify_stop;

                break;
            case 5://验收
                resId = R.mipmap.notify_yanshou;

                break;
            case 6://工期
                resId = R.mipmap.notify_gongqi;

                break;
            case 7://回访
                resId = R.mipmap.notify_huifang;

                break;
            case 8://下单
                resId = R.mipmap.notify_xiadan;

                break;
            case 9://变更
                resId = R.mipmap.notify_biangeng;

                break;
            case 10://进展
                resId = R.mipmap.notify_jinzhan;

                break;
            case 11://任务
                resId = R.mipmap.notify_task;

                break;
            case 20://订单/工地类
                resId = R.mipmap.notify_gongdan;

                break;
            case 30://延迟
                resId = R.mipmap.notify_yanqi;

                break;
            case 31://计划
                resId = R.mipmap.notify_plan;

                break;
            case 32://跟单
                resId = R.mipmap.notify_cli_follow;

                break;
            case 33://转入
                resId = R.mipmap.notify_cli_turn;
                break;
            case 34://新签
                resId = R.mipmap.notify_cli_new;
                break;
            case 35://业绩
                resId = R.mipmap.notify_cli_achievement;
                break;
            case 50://评价
                resId = R.mipmap.notify_pingjia;

                break;
            case 100://公告
                resId = R.mipmap.notify_gonggao;
                break;
            case 101://刷新消息版本
                resId = R.mipmap.notify_update;

                break;
            case 201://代跟进客户
                resId = R.mipmap.notify_daigenjinkehu;

                break;
            case 202://保修单
                resId = R.mipmap.notify_ticket;

                break;
            case 203://合同签订
                resId = R.mipmap.notify_contract_signing;

                break;
            case 204://入单
                resId = R.mipmap.notify_xiadan;

                break;
            case 205://供应商协同
                resId = R.mipmap.notify_supplier_synergy;

                break;
            case 206://竣工
                resId = R.mipmap.notify_site_finish;

                break;
            case 207://复工
                resId = R.mipmap.notify_site_restart;

                break;
            case 208://OA审批
                resId = R.mipmap.notify_approval;

                break;
            default:
                break;
        }
        return resId;
    }
}
