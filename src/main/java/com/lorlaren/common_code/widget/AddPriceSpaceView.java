/*
 * Shows one storage space with a quantity editor for the selected goods SKU, and keeps that
 * quantity expressed in the SKU's price, sale and base units. setData must come first: it stores
 * the space and the SKU, then looks up the price unit's name and decimal precision in the "unit"
 * config. Quantity edits, the add icon and cleanData store the number. Except when an edit drops
 * the quantity to zero, they then reload unit names and ask the server to convert the number,
 * which fills the three unit counts and the summary label. Changes are posted on the default
 * EventBus so a container can read the counts back through the getters.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.UnitRuleBean;
import com.lorlaren.common_code.bean.UnitsConvertBean;
import com.lorlaren.common_code.bean.params.UnitConvertParam;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.PriceAddGoodsNumberEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class AddPriceSpaceView extends LinearLayout {

    /**
     * Space this row stands for; set by setData and carried in the events posted on each quantity
     * change, so it is null until setData runs.
     */
    PriceStoreSpaceBean spaceBean;
    private WJSetNumberView mWJSetNumber;
    private ImageView mIvAddsSpace;
    private TextView tvSpaceName;
    private TextView tv_convert;
    GoodsSkuBean goodsSkuBean;
    /**
     * These three counts are filled only when a conversion response succeeds; price_unit_num is
     * just a copy of number.
     */
    private String base_unit_num;   //基础数量
    private String sale_unit_num;   //销售数量
    private String price_unit_num;  //计价数量
    /**
     * Raw quantity in price units as entered; null until the first edit, add tap or cleanData, and
     * it is the value sent for conversion.
     */
    private String number;          //对应的数量

    /**
     * Names are matched by unit id against the "unit" config and keep their old value when no item
     * matches.
     */
    private String base_unit_name;   //基础单位名称
    private String sale_unit_name;   //销售单位名称
    private String price_unit_name;  //计价单位名称

    public AddPriceSpaceView(Context context) {
        super(context);
        init(context, null);
    }

    public AddPriceSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AddPriceSpaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_add_price_space, this);
        mWJSetNumber = (WJSetNumberView) findViewById(R.id.wj_set_number);
        mIvAddsSpace = (ImageView) findViewById(R.id.iv_add_space);
        tvSpaceName = (TextView) findViewById(R.id.tv_space_name);
        tv_convert = (TextView) findViewById(R.id.tv_convert);
        // Starts at zero with whole numbers only; setPriceUnit may later raise the decimal places
        // to the price unit's precision.
        mWJSetNumber.setMaxMinInput("9999999", "0");
        mWJSetNumber.setNumber("0");
        mWJSetNumber.setDotLength(0);
        mWJSetNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mWJSetNumber.setOnNumChangeListener(new WJSetNumberView.OnNumChangeListener() {
            @Override
            public void numChange(String num) {
                //获取到的数量发生变化，重新计算多单位换算
                //获取到的数量
                number = num;
                // Zero turns the row back into the add icon and hides the summary; any other
                // value, including text DataUtils does not accept as a number, keeps the editor
                // shown and refreshes the conversion.
                if (DataUtils.isNumber(num)) {
                    if (DataUtils.geParseDouble(num) == 0) {
                        //等于0，应该是deleted状态
                        mIvAddsSpace.setVisibility(View.VISIBLE);
                        mWJSetNumber.setVisibility(View.GONE);
                        tv_convert.setVisibility(View.GONE);

                    } else {
                        //大于0
                        getUnitName();
                        mIvAddsSpace.setVisibility(View.GONE);
                        mWJSetNumber.setVisibility(View.VISIBLE);
                    }
                } else {
                    getUnitName();
                    mIvAddsSpace.setVisibility(View.GONE);
                    mWJSetNumber.setVisibility(View.VISIBLE);
                }
                // Posted on every change, zero included, and carries this row's space.
                EventBus.getDefault().post(new PriceAddGoodsNumberEvent(spaceBean));
            }
        });
        mIvAddsSpace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //1、设置number为1；2、获取单位名称;3、调换显示状态
                number = "1";
                mWJSetNumber.setNumber("1");
                getUnitName();
                mWJSetNumber.setVisibility(View.VISIBLE);
                mIvAddsSpace.setVisibility(View.GONE);
                EventBus.getDefault().post(new PriceAddGoodsNumberEvent(spaceBean));
            }
        });
    }

    /**
     * @param spaceBean 添加空间信息
     * @param goodsSkuBean 选中商品的信息
     */
    public void setData(PriceStoreSpaceBean spaceBean, GoodsSkuBean goodsSkuBean) {
        this.spaceBean = spaceBean;
        this.goodsSkuBean = goodsSkuBean;
        tvSpaceName.setText(spaceBean.getSpace_name());
        setPriceUnit();
    }

    /**
     * 设置计价单位
     */
    private void setPriceUnit() {
        // The config arrives in a callback, so the unit name and precision may be applied after
        // setData has returned.
        ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null && clueConfig.getItems() != null && goodsSkuBean != null && mWJSetNumber != null) {
                    for (Item item : clueConfig.getItems()) {
                        // For an item whose id equals the SKU's price unit id, the precision comes
                        // from the SKU's units map, so a precision of "2" allows two decimal
                        // places; the loop does not stop, so a later matching item overwrites the
                        // name.
                        if (item.getId().equals(goodsSkuBean.getPrice_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                            if (goodsSkuBean.getUnits() != null && goodsSkuBean.getUnits().containsKey(goodsSkuBean.getPrice_unit_id())) {
                                //设置小数位数
                                UnitRuleBean bean = goodsSkuBean.getUnits().get(goodsSkuBean.getPrice_unit_id());
                                mWJSetNumber.setDotLength(DataUtils.geParseNumber(bean.getPrecision()));
                            }
                            price_unit_name = item.getName();
                            mWJSetNumber.setUnitName(item.getName());
                        }
                    }

                }
            }
        });
    }

    /**
     * 得到空间的数量
     * @return
     */
    public String getNumer() {
        // Null before any edit, add tap or cleanData.
        return number;
    }

    /**
     * 得到空间的id
     * @return
     */
    public String getSpaceId() {
        // Concatenating with an empty string gives the id as text.
        return "" + spaceBean.getSpace_id();
    }

    /**
     * 得到空间的名字
     * @return
     */
    public String getSpaceName() {
        return spaceBean.getSpace_name();
    }

    /**
     * 得到基础单位数量
     * @return
     */
    public String getBase_unit_num() {
        return base_unit_num;
    }

    /**
     * 得到计价单位的数量
     * @return
     */
    public String getPrice_unit_num() {
        return price_unit_num;
    }

    /**
     * 得到销售单位的数量
     * @return
     */
    public String getSale_unit_num() {
        return sale_unit_num;
    }

    /**
     * 清楚所有数据
     */
    public void cleanData() {
        // Resets the row to zero and the add icon; unlike a zero edit, it still runs the unit
        // lookup and a conversion for 0, and that conversion may make the summary label visible
        // again.
        number = "0";
        mWJSetNumber.setNumber("0");
        getUnitName();
        mWJSetNumber.setVisibility(View.GONE);
        mIvAddsSpace.setVisibility(View.VISIBLE);
    }

    /**
     * 得到单位的名称
     */
    public void getUnitName() {
        // Without a SKU there is nothing to look up, so no conversion is requested.
        if (goodsSkuBean == null)
            return;
        ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null && clueConfig.getItems() != null) {
                    for (Item item : clueConfig.getItems()) {
                        // Each item is checked against all three unit ids, because one unit can
                        // serve as base, price and sale unit at once.
                        if (item.getId().equals(goodsSkuBean.getBasic_unit_id()) && !TextUtils.isEmpty(item.getName())) {

                            base_unit_name = item.getName();
                        }
                        if (item.getId().equals(goodsSkuBean.getPrice_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                            price_unit_name = item.getName();
                        }
                        if (item.getId().equals(goodsSkuBean.getSale_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                            sale_unit_name = item.getName();
                        }
                    }
                    // Conversion starts only after a config with items has arrived, so it uses the
                    // names just looked up.
                    getChangeUnit();
                }
            }
        });
    }

    /**
     * 计算单位换算后的数量
     */
    private void getChangeUnit() {

        // Sends a single entry made of the SKU, the entered number and the price unit id, so the
        // server converts from price units.
        UnitConvertParam param = new UnitConvertParam();
        List<UnitConvertParam.ConvertListBean> list = new ArrayList<>();
        UnitConvertParam.ConvertListBean bean = new UnitConvertParam.ConvertListBean();
        bean.setSku_id(goodsSkuBean.getId());
        bean.setItem_num(number);
        bean.setUnit_id(goodsSkuBean.getPrice_unit_id());
        list.add(bean);
        param.setConvert_list(list);

        // Set before the request; the label is made visible only if the response yields a
        // non-empty summary.
        tv_convert.setText("合计");

        GeneralServiceBiz.getInstance(getContext()).skuUnitConvertSimple(param, new Observer<BaseResponse<List<UnitsConvertBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows a toast, and the previously stored counts remain.
                ToastView.showAutoDismiss(getContext(), e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<UnitsConvertBean>> customerData) {
                // On an OK code the counts are stored and an event without a space is posted,
                // unlike the per-change events that carry spaceBean.
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    // Reads the first result, which matches the single entry sent.
                    UnitsConvertBean bean = customerData.getData().get(0);
                    base_unit_num = bean.getBasic_unit_number();
                    // The price count is the entered number itself, because the request was made
                    // in price units.
                    price_unit_num = number;
                    sale_unit_num = bean.getSale_unit_number();
                    //设置合计
                    ConvertUnitBean convertUnitBean = new ConvertUnitBean();
                    convertUnitBean.setBasic_unit_id(goodsSkuBean.getBasic_unit_id());
                    convertUnitBean.setBasic_unit_name(base_unit_name);
                    convertUnitBean.setBasic_unit_num(bean.getBasic_unit_number());

                    convertUnitBean.setPrice_unit_id(goodsSkuBean.getPrice_unit_id());
                    convertUnitBean.setPrice_unit_name(price_unit_name);
                    convertUnitBean.setPrice_unit_num(number);

                    convertUnitBean.setSale_unit_id(goodsSkuBean.getSale_unit_id());
                    convertUnitBean.setSale_unit_name(sale_unit_name);
                    convertUnitBean.setSale_unit_num(bean.getSale_unit_number());
                    // The summary is built from the ids, names and counts of all three units; an
                    // empty result hides the label.
                    String convertUnit = DataUtils.getPriceUnitConvert(convertUnitBean);
                    if (!TextUtils.isEmpty(convertUnit)) {
                        tv_convert.setVisibility(View.VISIBLE);
                        tv_convert.setText(convertUnit);
                    } else {
                        tv_convert.setVisibility(View.GONE);
                    }
                    //通知获取计价单位之间的差值

                    EventBus.getDefault().post(new PriceAddGoodsNumberEvent());
                } else {
                    // A non-OK code shows the server's description and leaves the counts
                    // unchanged.
                    ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                }
            }
        });
    }

    /**
     * 设置小数位
     * @param dotLength
     */
    public void setDotLength(int dotLength) {
        // Sets the same precision that setPriceUnit sets from config, so whichever call runs last
        // decides the decimal places.
        mWJSetNumber.setDotLength(dotLength);
    }

    /**
     * 设置默认数量
     * @param num
     */
    public void setNumber(String num) {
        // Shows the editor with a preset quantity; the number field and the unit counts are not
        // assigned here.
        mWJSetNumber.setNumber(num);
        mWJSetNumber.setVisibility(View.VISIBLE);
        mIvAddsSpace.setVisibility(View.GONE);
    }
}
