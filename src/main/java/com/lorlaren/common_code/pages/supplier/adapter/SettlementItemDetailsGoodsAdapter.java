/*
 * Binds order bill items in a settlement detail list. Each row shows a cover image, a title, the
 * supplier purchase unit price, the basic-unit count and the total amount. The constructor
 * requests the "unit" configuration table asynchronously and refreshes all rows when it arrives.
 * Rows bound before then show prices without a unit suffix. After that, the basic unit's name is
 * appended to the prices. The retail price views are only toggled when the app's package name
 * matches a fixed value. The private helper builds a ConvertUnitBean from another order bean's
 * unit correlation and returns DataUtils' converted unit description.
 */
package com.lorlaren.common_code.pages.supplier.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.SettlementItemDetailBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class SettlementItemDetailsGoodsAdapter extends BaseQuickAdapter<SettlementItemDetailBean.OrderBillItemsBean, BaseViewHolder> {
	/**
	 * Unit configuration table. It stays null until the asynchronous callback delivers it, and
	 * convert skips unit lookup while it is null.
	 */
	ClueConfig configUnit;

	public SettlementItemDetailsGoodsAdapter(Context context) {
		super(R.layout.item_settlement_order_details_list);
		//获取单位配置表数据
		ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
			@Override
			public void asyncConfig(ClueConfig bean) {
				configUnit = bean;
				notifyDataSetChanged();
			}
		});
	}

	@Override
	protected void convert(BaseViewHolder helper, SettlementItemDetailBean.OrderBillItemsBean item) {
		RoundedImageView iv_pic = helper.getView(R.id.riv_pic);
		// An empty cover URL shows the local placeholder image instead of loading from the
		// network.
		if (!TextUtils.isEmpty(item.getCover())) {
			ImageManager.getInstance().showImage(mContext, item.getCover(), iv_pic);
		} else {
			iv_pic.setImageResource(R.mipmap.iv_no_product);
		}
		//报价详情名称
		if (!TextUtils.isEmpty(item.getItem_title())) {
			helper.setText(R.id.tv_name, item.getItem_title());
		} else {
			helper.setText(R.id.tv_name, "");
		}
		//单位名称
		String unitname = "";
		// Only the basic unit's name is kept, and it becomes the "/unit" suffix on the prices.
		// Each item must carry a non-null unit_price_correlation here and for the count below.
		if (configUnit != null) {
			unitname = configUnit.getNameById(item.getUnit_price_correlation().getBasic_unit_id());//基础单位
			configUnit.getNameById(item.getUnit_price_correlation().getSale_unit_id());
			configUnit.getNameById(item.getUnit_price_correlation().getPrice_unit_id());
		}
		//市场价格
		if ("com.wjkj.dyrsty".equals(mContext.getPackageName())) {
			if (!TextUtils.isEmpty(item.getRetail_price())) {
				helper.setVisible(R.id.tv_retail_price, true);
				helper.setVisible(R.id.tv_retail_price_pre, true);
				helper.setText(R.id.tv_retail_price, "￥" + MoneyUtils.getMoneyFormatStringNotZero(item.getRetail_price()));
			} else {
				helper.setVisible(R.id.tv_retail_price,false);
				helper.setVisible(R.id.tv_retail_price_pre,false);
			}
		}
		//单价
		if (!TextUtils.isEmpty(item.getSupplier_purchase_price())) {
			helper.setText(R.id.tv_perprice, "￥" + MoneyUtils.getMoneyFormatStringNotZero(item.getSupplier_purchase_price()));
		} else {
			helper.setText(R.id.tv_perprice, "");
		}
		// The suffix is appended to the text just set. With a formatted price of 12.5 and unit
		// name 箱, the row reads ￥12.5/箱. The same suffix goes onto the retail price view.
		if (!TextUtils.isEmpty(unitname)) {
			TextView tv_perprice= helper.getView(R.id.tv_perprice);
			tv_perprice.append("/");
			tv_perprice.append(unitname);
			TextView tv_retail_price= helper.getView(R.id.tv_retail_price);
			tv_retail_price.append("/");
			tv_retail_price.append(unitname);
		}

		//数量
		helper.setText(R.id.tv_goods_count, item.getUnit_price_correlation().getBasic_unit_number());
		//下单金额
		if (!TextUtils.isEmpty(item.getTotal_supplier_purchase_price())) {
			// The total is formatted with two decimals, unlike the unit prices above.
			helper.setText(R.id.tv_price_amount, MoneyUtils.getMoneyFormatStringWith2decimal(item.getTotal_supplier_purchase_price()));
		} else {
			helper.setText(R.id.tv_price_amount, "");
		}
	}

	/**
	 * 转换后的单位说明
	 */
	private String getChangeUnitName(MyOrderDetailsBean.OrderBillItemsBean itemsBean, String base_unit_name,
	                                 String sale_unit_name, String price_unit_name) {
		// The unit ids and the basic and price unit numbers are copied as they are. Only the sale
		// unit number comes from item_num, formatted by NumberFormatNoZero.
		ConvertUnitBean bean = new ConvertUnitBean();
		bean.setBasic_unit_id(itemsBean.getUnit_price_correlation().getBasic_unit_id());
		bean.setBasic_unit_name(base_unit_name);
		bean.setBasic_unit_num(itemsBean.getUnit_price_correlation().getBasic_unit_number());
		bean.setPrice_unit_id(itemsBean.getUnit_price_correlation().getPrice_unit_id());
		bean.setPrice_unit_name(price_unit_name);
		bean.setPrice_unit_num(itemsBean.getUnit_price_correlation().getPrice_unit_number());
		bean.setSale_unit_id(itemsBean.getUnit_price_correlation().getSale_unit_id());
		bean.setSale_unit_name(sale_unit_name);
		bean.setSale_unit_num(DataUtils.NumberFormatNoZero(itemsBean.getUnit_price_correlation().getItem_num()));
		return DataUtils.getOrderUnitConvert(bean);
	}

}
