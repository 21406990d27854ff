/*
 * Binds each goods row of a price-detail list: title, code, strike price and cost with a unit
 * name, a picture, and a nested list of the goods' spaces. Unit names come from a config fetched
 * asynchronously in the constructor; its callback rebinds every row once it arrives. Each bind
 * builds a fresh inner space adapter and passes it the current select mode. In select mode, a tap
 * on a space whose state is not "1" is reported to the registered OnSelectSpaceClickListener with
 * the row index, the space position and the goods id.
 */
package com.lorlaren.common_code.pages.scm.collaborative.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratDetailsGoodsBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class DecEntCollaPriceDetailsGoodsAdapter extends BaseQuickAdapter<SupplierCollaboratDetailsGoodsBean,
        BaseViewHolder> {
    /**
     * Select mode for the inner space lists; it is read on each bind, so a change only shows after
     * a rebind.
     */
    private boolean showSelectFlag;
    private Context mContext;
    /**
     * Unit lookup table, null until the config callback runs; package-private, so other classes in
     * the package can reach it.
     */
    ClueConfig configUnit;
    private OnSelectSpaceClickListener onSelectSpaceClickListener;

    /**
     * The unit config is fetched asynchronously. Until asyncConfig runs, configUnit is null, and
     * convert shows no unit name.
     */
    public DecEntCollaPriceDetailsGoodsAdapter(Context context) {
        super(R.layout.item_dec_ent_colla_price_details_goods);
        this.mContext = context;
        ConfigUtils.getInstance().getConfigByColumn(context, "unit",
                new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig clueConfig) {
                        DecEntCollaPriceDetailsGoodsAdapter.this.configUnit = clueConfig;
                        DecEntCollaPriceDetailsGoodsAdapter.this.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SupplierCollaboratDetailsGoodsBean item) {
        // Position within the data list, so the first goods item gets 0 whatever the header count;
        // the same index is captured by the inner click listener below.
        final int index = helper.getLayoutPosition() - getHeaderLayoutCount();
        View tvFirstTile = helper.getView(R.id.tv_first_title);
        View viewDividerTop = helper.getView(R.id.view_divider_top);
        View viewDividerBottom = helper.getView(R.id.view_divider_bottom);
        // The first-title and top divider appear only on the first data item; other rows
        // explicitly hide them because views are recycled.
        tvFirstTile.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        viewDividerTop.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        // The bottom divider shows when the layout position equals the data size; with one header
        // and three items this is the item at position 3, the last one.
        viewDividerBottom.setVisibility(helper.getLayoutPosition() == getData().size() ? View.VISIBLE : View.GONE);
        final StringBuilder stringBuilder = new StringBuilder();
        if (item.getFileList() != null && item.getFileList().size() > 0) {
            stringBuilder.append("共").append(item.getFileList().size()).append("个附件").append(" >");
        }

        // While the config is missing, the unit name is empty and the price text ends in a bare
        // slash, e.g. "¥12.00/".
        final String unitName = configUnit != null ? configUnit.getNameById(item.getUnit_id()) : "";
        // Each price view carries its formatted text plus a tag holding the plain amount from
        // MoneyUtils.getMoney. Both cost layouts are first shown when cost is non-empty; the block
        // below then picks one of them when both prices exist.
        helper.setText(R.id.tv_goods_name,
                !TextUtils.isEmpty(item.getObj_title()) ? item.getObj_title() : "")
                .setText(R.id.tv_product_no,
                        !TextUtils.isEmpty(item.getObj_code()) ? "货号：" + item.getObj_code() : "")
                .setText(R.id.tv_price, "¥"
                        + MoneyUtils.getMoneyFormatStringWith2decimal(item.getStrike()) + "/" + unitName)
                .setTag(R.id.tv_price, String.valueOf(MoneyUtils.getMoney(item.getStrike())))
                .setGone(R.id.ll_calculate_price, !TextUtils.isEmpty(item.getCost()))
                .setGone(R.id.ll_calculate_price_2, !TextUtils.isEmpty(item.getCost()))
                .setText(R.id.tv_calculate_price, "¥" + MoneyUtils.getMoneyFormatStringWith2decimal(item.getCost()) + "/" + unitName)
                .setTag(R.id.tv_calculate_price, String.valueOf(MoneyUtils.getMoney(item.getCost())))
                .setText(R.id.tv_calculate_price_2, "¥" + MoneyUtils.getMoneyFormatStringWith2decimal(item.getCost()) + "/" + unitName)
                .setTag(R.id.tv_calculate_price_2, String.valueOf(MoneyUtils.getMoney(item.getCost())))
                .addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.ll_sale_price)
                .addOnClickListener(R.id.ll_calculate_price)
                .addOnClickListener(R.id.ll_calculate_price_2)
                .addOnClickListener(R.id.tv_file_info);

        // The resolved unit name is written back onto the bean, as an empty string while the
        // config is still loading.
        item.setUnit_name(unitName);

        // Long prices don't fit on one line, so the second price layout is used instead
        if (!TextUtils.isEmpty(item.getStrike()) && !TextUtils.isEmpty(item.getCost())) {
            // Example: strike "12345.6" (7 chars) plus cost "999.00" (6 chars) gives 13 > 10, so
            // only the second cost layout is shown; "12.5" plus "8.0" gives 7 and keeps the first.
            if (item.getStrike().length() + item.getCost().length() > 10) {
                helper.setGone(R.id.ll_calculate_price, false)
                        .setGone(R.id.ll_calculate_price_2, true);
            } else {
                helper.setGone(R.id.ll_calculate_price, true)
                        .setGone(R.id.ll_calculate_price_2, false);
            }
        }

        RoundedImageView roundedImageView = helper.getView(R.id.riv_pic);
        if (!TextUtils.isEmpty(item.getSku_img())) {
            ImageManager.getInstance().showImageFitCenter(mContext, item.getSku_img(), roundedImageView);
        } else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.img_loading_fail, roundedImageView);
        }
        final RecyclerView rvSpace = helper.getView(R.id.rv_space);
        // A new layout manager and inner adapter are made on every bind, so the nested list always
        // reflects the current item and showSelectFlag.
        rvSpace.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // The inner adapter takes the select mode at construction and requests the unit config
        // again on its own.
        DecEntCollaPriceDetailsGoodsSpaceAdapter adapter = new DecEntCollaPriceDetailsGoodsSpaceAdapter(mContext, showSelectFlag);
        rvSpace.setAdapter(adapter);
        adapter.setNewData(item.getSpaceList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //内层空间项选择
                if (null != onSelectSpaceClickListener && showSelectFlag) {
                    // Spaces with state "1" cannot be selected; the inner adapter also hides their
                    // select icon.
                    if (!"1".equals(item.getSpaceList().get(position).getState())) {
                        onSelectSpaceClickListener.onSelect(index, position, item.getId());
                    }
                }
            }
        });
    }


    /**
     * 是否显示内层空间选择
     *
     * @param show
     */
    public void setShowSelectFlag(boolean show) {
        // Rebinding all rows rebuilds each inner adapter with the new flag.
        this.showSelectFlag = show;
        notifyDataSetChanged();
    }


    public interface OnChangeNumListener {
        void onChangeNumListener(int pos, int childPos, String num);
    }

    /**
     * Public and settable, but convert never calls it.
     */
    public OnChangeNumListener onChangeNumListener;

    public void setOnChangeNumListener(OnChangeNumListener onChangeNumListener) {
        this.onChangeNumListener = onChangeNumListener;
    }

    /**
     * Receives the goods row index, the tapped space position and the goods id.
     */
    public interface OnSelectSpaceClickListener {
        void onSelect(int pos, int childPos, String id);
    }

    public void setOnSelectSpaceClickListener(OnSelectSpaceClickListener onSelectSpaceClickListener) {
        this.onSelectSpaceClickListener = onSelectSpaceClickListener;
    }

}
