/*
 * Binds each goods row on the supplier side of a price-detail view. Whether the sale price and
 * cost can be edited comes from three flags. The edit icon is shown or hidden accordingly, and
 * Boolean tags on the price containers record whether each one is editable. A fresh inner space
 * adapter is made per bind with showButtonFlag. Number changes in a space are forwarded to
 * OnChangeNumListener, and inner child clicks to OnDeleteSpaceClickListener, each with the outer
 * row index. Every flag setter rebinds all rows.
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

public class SupplierCollaPriceDetailsGoodsAdapter extends BaseQuickAdapter<SupplierCollaboratDetailsGoodsBean,
        BaseViewHolder> {
    private Context mContext;
    /**
     * Editing is allowed only when a permission flag and showButtonFlag are both true; both
     * permissions start false.
     */
    private boolean editSalePriceFlag = false;
    private boolean editCalculatePriceFlag = false;
    private boolean showButtonFlag;//是否显示按钮

    /**
     * Null until the unit config callback runs.
     */
    ClueConfig configUnit;

    /**
     * configUnit is null until the async callback runs; convert shows an empty unit name until
     * then.
     */
    public SupplierCollaPriceDetailsGoodsAdapter(Context context) {
        super(R.layout.item_supplier_collaborative_price_details_goods);
        this.mContext = context;
        ConfigUtils.getInstance().getConfigByColumn(context, "unit",
                new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig clueConfig) {
                        SupplierCollaPriceDetailsGoodsAdapter.this.configUnit = clueConfig;
                        SupplierCollaPriceDetailsGoodsAdapter.this.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SupplierCollaboratDetailsGoodsBean item) {
        // Data-list index with headers excluded; the inner listeners below capture it.
        final int index = helper.getLayoutPosition() - getHeaderLayoutCount();
        View tvFirstTile = helper.getView(R.id.tv_first_title);
        View viewDividerTop = helper.getView(R.id.view_divider_top);
        View viewDividerBottom = helper.getView(R.id.view_divider_bottom);
        tvFirstTile.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        viewDividerTop.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        // Shown when the layout position equals the data size, i.e. the last item when exactly one
        // header precedes the data.
        viewDividerBottom.setVisibility(helper.getLayoutPosition() == getData().size() ? View.VISIBLE : View.GONE);
        final StringBuilder stringBuilder = new StringBuilder();
        if (item.getFileList() != null && item.getFileList().size() > 0) {
            stringBuilder.append("共").append(item.getFileList().size()).append("个附件").append(" >");
        }

        // Empty until the config arrives; it is also stored as the tag of the sale-price edit
        // icon.
        final String unitName = configUnit != null ? configUnit.getNameById(item.getUnit_id()) : "";
        // Example: with editSalePriceFlag true and showButtonFlag false, the edit icon is gone and
        // ll_sale_price is tagged false. The cost containers are tagged the same way from
        // editCalculatePriceFlag.
        helper.setText(R.id.tv_goods_name,
                !TextUtils.isEmpty(item.getObj_title()) ? item.getObj_title() : "")
                .setText(R.id.tv_product_no,
                        !TextUtils.isEmpty(item.getObj_code()) ? "货号：" + item.getObj_code() : "")
                .setTag(R.id.iv_edit_sale_price, unitName)
                .setGone(R.id.ll_calculate_price, !TextUtils.isEmpty(item.getCost()))
                .setText(R.id.tv_calculate_price, "¥" + MoneyUtils.getMoneyFormatStringWith2decimal(item.getCost())
                        + "/" + unitName)
                .setTag(R.id.tv_calculate_price, String.valueOf(MoneyUtils.getMoney(item.getCost())))
                .setText(R.id.tv_calculate_price_2, "¥" + MoneyUtils.getMoneyFormatStringWith2decimal(item.getCost())
                        + "/" + unitName)
                .setTag(R.id.tv_calculate_price_2, String.valueOf(MoneyUtils.getMoney(item.getCost())))
                .addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.ll_sale_price)
                .addOnClickListener(R.id.ll_calculate_price)
                .addOnClickListener(R.id.ll_calculate_price_2)
                .setGone(R.id.iv_edit_sale_price, editSalePriceFlag && showButtonFlag)
                .setTag(R.id.ll_sale_price, editSalePriceFlag && showButtonFlag)
                .setTag(R.id.ll_calculate_price, editCalculatePriceFlag && showButtonFlag)
                .setTag(R.id.ll_calculate_price_2, editCalculatePriceFlag && showButtonFlag)
                .setTag(R.id.ll_calculate_price, editCalculatePriceFlag && showButtonFlag)
                .addOnClickListener(R.id.tv_file_info);

        // The name is written back only once the config exists, so a missing config never replaces
        // the bean's unit name with an empty string.
        if (configUnit != null) {
            item.setUnit_name(unitName);
        }

        RoundedImageView roundedImageView = helper.getView(R.id.riv_pic);
        if (!TextUtils.isEmpty(item.getSku_img())) {
            ImageManager.getInstance().showImageFitCenter(mContext, item.getSku_img(), roundedImageView);
        } else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.img_loading_fail, roundedImageView);
        }
        // The layout manager and inner adapter are rebuilt on every bind, so flag changes reach
        // the nested list through notifyDataSetChanged.
        final RecyclerView rvSpace = helper.getView(R.id.rv_space);
        rvSpace.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        SupplierCollaPriceDetailsGoodsSpaceAdapter adapter = new SupplierCollaPriceDetailsGoodsSpaceAdapter(mContext,
                showButtonFlag);
        rvSpace.setAdapter(adapter);
        adapter.setNewData(item.getSpaceList());
        // onChangeNumListener is called without a null check, so the host must register it before
        // any space number can change.
        adapter.setOnChangeNumListener(new SupplierCollaPriceDetailsGoodsSpaceAdapter.OnChangeNumListener() {
            @Override
            public void numChange(String num, int subPosition) {
                onChangeNumListener.onChangeNumListener(index, subPosition, num);
            }
        });
        // Every child click the inner adapter reports is forwarded as a delete with the row index,
        // space position and goods id; it is dropped when no listener is set.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mDeleteSpaceClickListener != null) {
                    mDeleteSpaceClickListener.onDelete(index, position, item.getId());
                }
            }
        });
    }

    /**
     * Each setter rebinds all rows, which recreates every inner adapter with the new state.
     */
    public void setShowFlag(boolean showButtonFlag) {
        this.showButtonFlag = showButtonFlag;
        notifyDataSetChanged();
    }

    public void setCalculatePricePermission(boolean editCalculatePriceFlag) {
        this.editCalculatePriceFlag = editCalculatePriceFlag;
        notifyDataSetChanged();
    }

    public void setSalePricePermission(boolean editSalePriceFlag) {
        this.editSalePriceFlag = editSalePriceFlag;
        notifyDataSetChanged();
    }

    public interface OnChangeNumListener {
        //subPosition 内层空间position
        void onChangeNumListener(int pos, int subPosition, String num);
    }

    /**
     * Public and also set through the setter; the inner number callback depends on it.
     */
    public OnChangeNumListener onChangeNumListener;

    public void setOnChangeNumListener(OnChangeNumListener onChangeNumListener) {
        this.onChangeNumListener = onChangeNumListener;
    }


    public interface OnDeleteSpaceClickListener {
        void onDelete(int pos, int childPos, String id);
    }

    /**
     * Optional; when null, inner child clicks are ignored.
     */
    private OnDeleteSpaceClickListener mDeleteSpaceClickListener;


    public void setOnDeleteSpaceClickListener(OnDeleteSpaceClickListener deleteSpaceClickListener) {
        this.mDeleteSpaceClickListener = deleteSpaceClickListener;
    }
}
