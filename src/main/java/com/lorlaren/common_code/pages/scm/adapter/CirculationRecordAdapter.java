/*
 * Binds a list of circulation records into list rows, each built from the item_circulation_record
 * layout. For each record, convert fills the header (name initial, name, info text, description,
 * time), the expand/collapse toggle, the record's picture grid and, for status 100, a row of
 * reason tags. It then hands off to handlerJson, which fills the logistics block and the
 * per-product acceptance rows. What each part shows depends on the record's order status and its
 * expand flag. Row views are reused between records, so every branch sets the visibility of each
 * view it covers rather than relying on defaults.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.pages.adapter.RemarkFlowTagAdapter;
import com.lorlaren.common_code.pages.scm.bean.CirculationRecord;
import com.lorlaren.common_code.pages.scm.bean.InfoJsonBean;
import com.lorlaren.common_code.pages.scm.bean.LabelValueBean;
import com.lorlaren.common_code.pages.scm.bean.LogisticsJsonBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.widget.SimpleSingleLineText;
import com.lorlaren.common_code.widget.gridimage.GridImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Each row's content comes from one CirculationRecord, plus the acceptance-description config used
 * to label tags.
 */
public class CirculationRecordAdapter extends BaseQuickAdapter<CirculationRecord, BaseViewHolder> {

    private ClueConfig projectStatusItems;
    /**
     * Lookup table for status-100 tags: an item whose parsed id equals the record's back_type
     * supplies the tag text; when it is null, tags are hidden for every row.
     */
    private ClueConfig orderAcceptDescriptionConfig;

    /**
     * Either config may be null; only orderAcceptDescriptionConfig is read during binding, and its
     * null case is handled in convert.
     */
    public CirculationRecordAdapter(ClueConfig projectStatusItems, ClueConfig orderAcceptDescriptionConfig) {
        super(R.layout.item_circulation_record);
        this.projectStatusItems = projectStatusItems;
        this.orderAcceptDescriptionConfig = orderAcceptDescriptionConfig;

    }

    /**
     * Called for each visible row; this must overwrite everything a previous record left on the
     * reused holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, CirculationRecord item) {
        // The head badge shows only the first character of the name, e.g. a name starting "Z"
        // shows "Z"; an empty or null name shows an empty badge.
        String cmp_add_user_name = item.getCmp_add_user_name();
        // Registering the click on the more-panel only routes it to the adapter's item-child click
        // listener; flipping isExpand and refreshing the row happen in that listener, not here.
        helper.setText(R.id.tv_item_record_name_head, TextUtils.isEmpty(cmp_add_user_name) ? "" : cmp_add_user_name.substring(0, 1))
                .setText(R.id.tv_item_record_name, cmp_add_user_name)
                .setText(R.id.tv_item_record_state_name, item.getInfo())
                .setText(R.id.tv_item_record_state_des, item.getDes())
                .setText(R.id.tv_item_record_state_time, item.getAdd_date())
                .addOnClickListener(R.id.ll_node_remarks_item_more_panel);

        // An empty description is hidden, and so is any description on status 56 or 60 records;
        // setGone with false removes the view from layout (GONE) instead of just making it
        // invisible.
        if (TextUtils.isEmpty(item.getDes())) {
            helper.setGone(R.id.tv_item_record_state_des, false);
        } else if (item.getOrder_status() == 56 || item.getOrder_status() == 60) {
            helper.setGone(R.id.tv_item_record_state_des, false);
        } else {
            helper.setGone(R.id.tv_item_record_state_des, true)
                    .setText(R.id.tv_item_record_state_des, item.getDes());
        }

        // The label and arrow show the action the next tap performs: an expanded row offers the
        // "collapse" text with an up arrow.
        if (item.isExpand()) {
            helper.setText(R.id.tv_node_remarks_item_more, "收起")
                    .setImageResource(R.id.iv_node_remarks_item_more, R.mipmap.arrow_top);
        } else {
            helper.setText(R.id.tv_node_remarks_item_more, "展开")
                    .setImageResource(R.id.iv_node_remarks_item_more, R.mipmap.arrow_down);
        }

        // The offset passed to the grid is 95dp converted to pixels for this screen density.
        GridImageView gridImageLogistics = helper.getView(R.id.grid_image);
        gridImageLogistics.setOffset(DensityUtil.dp2px(mContext, 95));
        // getPics is dereferenced directly, so the record is expected to hold a list, possibly
        // empty, never null.
        if (item.getPics().size() == 0) {
            gridImageLogistics.setVisibility(View.GONE);
        } else {
            gridImageLogistics.setVisibility(View.VISIBLE);
            // The same URL is used as both the small and the large path, so the thumbnail and the
            // enlarged view load the same image.
            List<PhotoQualityBean> list = new ArrayList<>();
            for (String url : item.getPics()) {
                PhotoQualityBean bean = new PhotoQualityBean();
                bean.setPath_small(url);
                bean.setPath_big(url);
                list.add(bean);
            }
            gridImageLogistics.setUrlList(list);
        }

        FlowTagLayout flowTagLayout = helper.getView(R.id.flow_reason_tag);
        // Tags appear only for status 100 and only when the config has an item list; any other
        // status, or a missing config, collapses the tag row.
        if (item.getOrder_status() == 100 && orderAcceptDescriptionConfig != null && orderAcceptDescriptionConfig.getItems() != null) {
            flowTagLayout.setVisibility(View.VISIBLE);
            // A new tag adapter is created on each bind, so tags from a previously bound record
            // cannot carry over.
            RemarkFlowTagAdapter adapter = new RemarkFlowTagAdapter(mContext);
            flowTagLayout.setAdapter(adapter);
            flowTagLayout.setTagCheckedMode(4);
            List<String> configs = new ArrayList<>();
            //配置项的id与记录的back_type比较，取匹配项的名称
            for (Item configItem : orderAcceptDescriptionConfig.getItems()) {
                // Each config item whose parsed id equals back_type contributes its name,
                // duplicates included; e.g. items with ids "1", "2" and "3" and back_type 2 give
                // one tag.
                if (DataUtils.geParseNumber(configItem.getId()) == item.getBack_type()) {
                    configs.add(configItem.getName());
                }
            }
            adapter.clearAndAddAll(configs);
        } else {
            flowTagLayout.setVisibility(View.GONE);
        }
        // Runs last because it decides the more-panel visibility and the expanded-only sections
        // beneath the header.
        handlerJson(helper, item);
    }

    /**
     * Handles the two optional payloads: logistics data, shown only when expanded for status 50,
     * 52 or 55, and product acceptance rows, shown only when expanded.
     */
    private void handlerJson(BaseViewHolder helper, CirculationRecord item) {
        LinearLayout ll_product_container = helper.getView(R.id.ll_product_container);
        // With neither payload there is nothing to expand; setVisible with false makes the panel
        // INVISIBLE, so it still keeps its space in the layout.
        if (item.getLogisticsJsonBean() == null && item.getInfoJsonBeans() == null) {
            helper.setVisible(R.id.ll_node_remarks_item_more_panel, false);
        } else {
            helper.setVisible(R.id.ll_node_remarks_item_more_panel, true);
        }
        // 带图
        GridImageView gridImageLogistics = helper.getView(R.id.grid_image_logistics);
        gridImageLogistics.setOffset(DensityUtil.dp2px(mContext, 95));
        SimpleSingleLineText logistics_company = helper.getView(R.id.sslt_record_company);
        SimpleSingleLineText logistics_code = helper.getView(R.id.sslt_record_code);
        SimpleSingleLineText logistics_number = helper.getView(R.id.sslt_record_number);
        SimpleSingleLineText logistics_money = helper.getView(R.id.sslt_record_money);
        SimpleSingleLineText method_distribution = helper.getView(R.id.sslt_record_send_type);
        if (item.getLogisticsJsonBean() != null) {
            // The product container is hidden here, but the product block further down shows it
            // again whenever the record also has info beans, so the order of these two blocks
            // decides the final state.
            ll_product_container.setVisibility(View.GONE);
            gridImageLogistics.setVisibility(View.VISIBLE);
            logistics_company.setVisibility(View.VISIBLE);
            logistics_code.setVisibility(View.VISIBLE);
            logistics_number.setVisibility(View.VISIBLE);
            logistics_money.setVisibility(View.VISIBLE);
            method_distribution.setVisibility(View.VISIBLE);
            LogisticsJsonBean logisticsJsonBean = item.getLogisticsJsonBean();
            // Only statuses 50, 52 and 55 have logistics content; every other status falls to the
            // branch that hides the whole logistics group.
            if (item.getOrder_status() == 55 || item.getOrder_status() == 52 || item.getOrder_status() == 50) {
                if (item.isExpand()) {
                    //没有图片时隐藏带图标题
                    if (logisticsJsonBean.getSend_pics().size() == 0) {
                        helper.setGone(R.id.tv_grid_image_logistics_name, false);
                        gridImageLogistics.setVisibility(View.GONE);
                    } else {
                        helper.setGone(R.id.tv_grid_image_logistics_name, true);
                        // The grid title depends on the status: 50, 52 and 55 each get their own
                        // heading text.
                        if (item.getOrder_status() == 50) {
                            helper.setText(R.id.tv_grid_image_logistics_name, "物流单");
                        } else if (item.getOrder_status() == 52) {
                            helper.setText(R.id.tv_grid_image_logistics_name, "发货单与货物照片");
                        } else if (item.getOrder_status() == 55) {
                            helper.setText(R.id.tv_grid_image_logistics_name, "现场照片");
                        }
                        gridImageLogistics.setVisibility(View.VISIBLE);
                        List<PhotoQualityBean> list = new ArrayList<>();
                        for (String url : logisticsJsonBean.getSend_pics()) {
                            PhotoQualityBean bean = new PhotoQualityBean();
                            bean.setPath_small(url);
                            bean.setPath_big(url);
                            list.add(bean);
                        }
                        gridImageLogistics.setUrlList(list);
                    }
                    // Only status 50 fills the five detail lines; statuses 52 and 55 show just the
                    // photos and hide these lines.
                    if (item.getOrder_status() == 50) {
                        // send_type为1是供应商配送，其他为自提
                        logistics_company.setFormData("物流公司", logisticsJsonBean.getSend_company());
                        logistics_code.setFormData("物流单号", logisticsJsonBean.getSend_code());
                        logistics_number.setFormData("包裹件数", String.valueOf(logisticsJsonBean.getSend_num()));
                        // send_money is divided by 100 before formatting, e.g. 1250 becomes 12.5;
                        // dividing by 100 always has an exact decimal result, so BigDecimal.divide
                        // cannot throw here.
                        logistics_money.setFormData("运费", Util.getMoneyFormatNotZero(new BigDecimal(logisticsJsonBean.getSend_money()).divide(new BigDecimal("100"))));
                        // A send_type of 1 is labelled supplier delivery, and any other value,
                        // including 0, is labelled self pickup.
                        method_distribution.setFormData("配送方式", logisticsJsonBean.getSend_type() == 1 ? "供应商负责配送" : "自提");
                    } else {
                        logistics_company.setVisibility(View.GONE);
                        logistics_code.setVisibility(View.GONE);
                        logistics_number.setVisibility(View.GONE);
                        logistics_money.setVisibility(View.GONE);
                        method_distribution.setVisibility(View.GONE);
                    }
                } else {
                    // A collapsed row hides the logistics title, the grid and all detail lines,
                    // even when data exists.
                    helper.setGone(R.id.tv_grid_image_logistics_name, false);
                    gridImageLogistics.setVisibility(View.GONE);
                    logistics_company.setVisibility(View.GONE);
                    logistics_code.setVisibility(View.GONE);
                    logistics_number.setVisibility(View.GONE);
                    logistics_money.setVisibility(View.GONE);
                    method_distribution.setVisibility(View.GONE);
                }
            } else {
                helper.setGone(R.id.tv_grid_image_logistics_name, false);
                gridImageLogistics.setVisibility(View.GONE);
                logistics_company.setVisibility(View.GONE);
                logistics_code.setVisibility(View.GONE);
                logistics_number.setVisibility(View.GONE);
                logistics_money.setVisibility(View.GONE);
                method_distribution.setVisibility(View.GONE);
            }
        } else {
            // No logistics bean: the whole logistics group is cleared so nothing from a reused row
            // remains visible.
            helper.setGone(R.id.tv_grid_image_logistics_name, false);
            gridImageLogistics.setVisibility(View.GONE);
            logistics_company.setVisibility(View.GONE);
            logistics_code.setVisibility(View.GONE);
            logistics_number.setVisibility(View.GONE);
            logistics_money.setVisibility(View.GONE);
            method_distribution.setVisibility(View.GONE);
        }
        if (item.getInfoJsonBeans() != null) {
            //商品布局
            ll_product_container.setVisibility(View.VISIBLE);
            // Rows are added on every bind, so the old rows must be removed first or the reused
            // holder would pile up duplicates.
            ll_product_container.removeAllViews();
            List<InfoJsonBean> infoJsonBeans = item.getInfoJsonBeans();
            if (item.isExpand()) {
                ll_product_container.setVisibility(View.VISIBLE);
                for (InfoJsonBean bean : infoJsonBeans) {
                    // Each product gets a freshly inflated row, so a field left unset, such as the
                    // spec line when attri is empty, keeps the layout's default instead of stale
                    // text. Inflating with a null parent means the row root's layout attributes
                    // are not applied when it is added.
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_product_view_arrival_accept_record, null);
                    //商品图片
                    RoundedImageView riv_order_img = inflate.findViewById(R.id.riv_order_img);
                    TextView tv_order_name = inflate.findViewById(R.id.tv_order_name);
                    TextView tv_sku = inflate.findViewById(R.id.tv_sku);
                    TextView tv_order_price = inflate.findViewById(R.id.tv_order_price);
                    TextView tv_arrival_accept_product_des = inflate.findViewById(R.id.tv_arrival_accept_product_des);
                    // Products without a picture URL show the local placeholder image instead.
                    if (!TextUtils.isEmpty(bean.getPrd_pic())) {
                        ImageManager.getInstance().showImage(mContext, bean.getPrd_pic(), riv_order_img);
                    } else {
                        ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, riv_order_img);
                    }
                    tv_order_name.setText(bean.getTitle());
                    int type = bean.getType();
                    StringBuilder sb = new StringBuilder();
                    // Types 1, 2 and 3 map to full acceptance, partial acceptance and rejection;
                    // any other type adds no prefix.
                    if (type == 1) {
                        sb.append("完全验收");
                    } else if (type == 2) {
                        sb.append("部分验收");
                    } else if (type == 3) {
                        sb.append("拒收");
                    }
                    //拼接说明
                    String desc = TextUtils.join("，", bean.getInfo());
                    if (!TextUtils.isEmpty(desc)) {
                        sb.append("：");
                        sb.append(desc);
                    }
                    String des = bean.getDes();
                    if (!TextUtils.isEmpty(des)) {
                        sb.append("\n其他说明：");
                        sb.append(des);
                    }
                    // The text is empty only when the type is outside 1 to 3 and both info and des
                    // are empty.
                    if (TextUtils.isEmpty(sb.toString())) {
                        tv_arrival_accept_product_des.setVisibility(View.GONE);
                    } else {
                        tv_arrival_accept_product_des.setVisibility(View.VISIBLE);
                        tv_arrival_accept_product_des.setText(sb.toString());
                    }
                    String numTotal = Util.subZeroAndDot(bean.getPrd_num());
                    // The line reads as accepted quantity over product quantity, e.g. num 3
                    // against prd_num 5 reads "3/5" after both values pass through
                    // Util.subZeroAndDot.
                    String priceStr = "验收数量 " + Util.subZeroAndDot(String.valueOf(bean.getNum())) + "/" + numTotal;
                    tv_order_price.setText(priceStr);
                    String new_num = bean.getNew_num();
                    if (!TextUtils.isEmpty(new_num)) {
                        // When new_num is present it replaces the plain text with HTML that
                        // appends "（+new_num）" in orange to the same quantity line.
                        tv_order_price.setText(Html.fromHtml(priceStr + "<font color= '#FE6012'>（+" + new_num + "）" + "</font>"));
                    }

                    //商品attri
                    //规格
                    if (!TextUtils.isEmpty(bean.getAttri())) {
                        // attri is parsed as a JSON list of label/value pairs; only the values are
                        // shown, and a failed parse (null result) is treated like an empty list.
                        List<LabelValueBean> labelValue = JsonConverter.parseListFromJsonString(bean.getAttri(), LabelValueBean.class);
                        List<String> tempList = new ArrayList<>();
                        if (labelValue != null) {
                            for (LabelValueBean valueBean : labelValue) {
                                tempList.add(valueBean.getValue());
                            }
                        }
                        String skuName = TextUtils.join("，", tempList);
                        if (TextUtils.isEmpty(skuName)) {
                            // With no values at all, the spec shows the placeholder "无" rather
                            // than staying blank.
                            skuName = "无";
                        }
                        tv_sku.setText(skuName);
                        List<String> contentSku = new ArrayList<>();
                        // The first entry reads back the text just set, so it always equals
                        // skuName.
                        contentSku.add(tv_sku.getText().toString());
                        if (!TextUtils.isEmpty(bean.getSpace_name())) {
                            contentSku.add(bean.getSpace_name());
                        }
                        // Space name and batch number are appended only when present, e.g. values
                        // Red and XL with space S1 and no batch give "Red，XL | S1".
                        if (!TextUtils.isEmpty(bean.getBatch_no())) {
                            contentSku.add(bean.getBatch_no());
                        }
                        tv_sku.setText(TextUtils.join(" | ", contentSku));
                    }

                    ll_product_container.addView(inflate);
                }
            } else {
                // A collapsed row hides the product rows; they are rebuilt the next time the row
                // binds while expanded.
                ll_product_container.setVisibility(View.GONE);
            }
        } else {
            // Without info beans the container stays hidden, covering the logistics case where it
            // was already hidden above.
            ll_product_container.setVisibility(View.GONE);
        }
    }

}
