/*
 * Shows a bottom sheet for ordering one accessory line: picture, name, price, suggested quantity
 * figures, and tag groups for futures/spot, delivery method and, when inventory rows exist,
 * warehouse and batch. The host passes the item bean to the constructor, sets the two listeners,
 * shows the dialog and sends typed counts back through setInputNum. initView builds the views,
 * then setDeliveryType, setFutureGoods and addSupplyView fill the tag groups; the warehouse and
 * batch code shares whMap, batchMap, whNo, selectBatchNo and currentMaxNum. Each count is sent to
 * the server for unit conversion, and the base-unit result in inputBasicNum is checked against
 * currentMaxNum on confirm.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.WmsInventoryListBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.scm.adapter.OrderDialogFlowTagAdapter;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestCreateOrderListBean;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestDataTransBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class AccessoryManifestMakeOrderBottomDialog extends DialogFragment {
    private List<Item> items;
    private List<String> configItems;
    private boolean isItem = false;//判断是Item还是String
    private View rootView;
    private ConfirmClickListener mConfirmClicklistener;
    private CountClickListener mCountClickListener;
    /**
     * Item being ordered; every view and every selection is read from it, and its preset
     * selections are copied out in the constructor.
     */
    private AccessoryManifestCreateOrderListBean.ItemsBean mBeanData;
    private TextView tv_count;
    private TextView tvStock;

    /**
     * Warehouse id sent on confirm; set from the single inventory row, the first warehouse tag, a
     * tapped warehouse tag or the preset warehouse.
     */
    private String whNo;
    private String selectBatchNo;//选中的批次号
    /**
     * Container views below share one inner layout, so each looks up the same child ids (a title
     * TextView and a FlowTagLayout) inside its own container.
     */
    private View mLayout_delivery_type;
    private View layoutFutureGoods;
    private TextView futureGoodsTitle;

    private View mLayout_ware_house_view;
    private View mLayout_batch_view;
    private TextView mWh_Text;
    private TextView mBatch_Text;
    private FlowTagLayout mWh_Flow;
    private FlowTagLayout mBatch_Flow;
    private FlowTagLayout deliveryFlowTagLayout;
    private FlowTagLayout futureGoodsFlowTagLayout;
    /**
     * Unit lookup used to turn unit ids into names; while it is null, every unit name falls back
     * to "".
     */
    private ClueConfig mUnitConfig;
    private String base_unit_name;
    OrderDialogFlowTagAdapter whFlowTagAdapter;
    OrderDialogFlowTagAdapter batchFlowTagAdapter;

    /**
     * Filled by splitBatchData: whMap holds the first row seen for each warehouse id, batchMap all
     * of that warehouse's rows in input order.
     */
    Map<String, WmsInventoryListBean> whMap = new HashMap<>();
    Map<String, List<WmsInventoryListBean>> batchMap = new HashMap<>();
    private String bj_unit_name;
    private String deliveryType;
    /**
     * Quantity of the selected row in base units; "" when nothing is selected, which makes confirm
     * skip the stock check.
     */
    private String currentMaxNum; //当前批次的最大数量
    /**
     * Base-unit count returned by the last successful conversion request; confirm compares it with
     * currentMaxNum.
     */
    private String inputBasicNum = "";
    /**
     * "0" or "1" from the selected futures/spot tag; confirm refuses to proceed while it is empty
     * or null.
     */
    private String futureGoodsFlag;

    /**
     * Batch number and warehouse id preselected from the bean; they are matched against the tags
     * only after the tags are built.
     */
    String intoBatchNo;
    String intoWhNo;

    /**
     * Only stores the bean and copies out its preset batch, warehouse and delivery type; views are
     * built later in initView. If the unit config callback has not run by then, unit names show as
     * "".
     */
    public AccessoryManifestMakeOrderBottomDialog(AccessoryManifestCreateOrderListBean.ItemsBean itemBean) {
        mBeanData = itemBean;
        ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                mUnitConfig = config;
            }
        });
        if (!TextUtils.isEmpty(mBeanData.getSelectBatchNo())) {
            intoBatchNo = mBeanData.getSelectBatchNo();

        }
        if (!TextUtils.isEmpty(mBeanData.getSelectWhId())) {
            intoWhNo = mBeanData.getSelectWhId();
        }
        if (!TextUtils.isEmpty(mBeanData.getSelectDeliveryType())) {
            deliveryType = mBeanData.getSelectDeliveryType();
        }

    }

    /**
     * Setters below only store their arguments; nothing else in this class reads items,
     * configItems or isItem.
     */
    public void setConfigItems(List<String> configs) {
        configItems = configs;
    }

    public void setItems(boolean isItem, List<Item> configs) {
        items = configs;
        this.isItem = isItem;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard of the host activity hidden while the dialog is in use.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Size is set here because the dialog window exists only once the dialog is shown: full
        // width and 75% of screen height, for example 1440 px on a 1920 px screen, anchored to the
        // bottom.
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.75));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // The content view is built right away, so every view field is set before onResume or any
        // listener runs.
        dialog.setContentView(initView());
        return dialog;
    }

    /**
     * Inflates the layout, fills the fixed product texts, wires close, count and confirm clicks,
     * and then fills the tag groups in the order delivery type, futures/spot, supply.
     */
    private View initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_accessory_manifest_makeorder_bottom, null);
        // Resolves the base, quote and sales unit names; base_unit_name suffixes stock texts, and
        // bj_unit_name suffixes counts and the quantity figures.
        String unitName = mUnitConfig != null ? mUnitConfig.getNameById(mBeanData.getUnit_id()) : "";
        base_unit_name = unitName;
        String bj_unit_id = mUnitConfig != null ? mUnitConfig.getNameById(mBeanData.getBj_unit_id()) : "";
        bj_unit_name = bj_unit_id;
        String sm_unit_name = mUnitConfig != null ? mUnitConfig.getNameById(mBeanData.getSm_unit_id()) : "";
        ImageView iv_goods_pic = (ImageView) rootView.findViewById(R.id.iv_goods_pic);
        // A cover opens full-screen on tap; without one a placeholder image is shown and there is
        // no click handler.
        if (!TextUtils.isEmpty(mBeanData.getCover())) {
            ImageManager.getInstance().showImage(getContext(), mBeanData.getCover(), iv_goods_pic);
            iv_goods_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String fileName = mBeanData.getCover();
                    PhotoPageActivity.startActivity(getContext(), fileName);
                }
            });

        } else {
            ImageManager.getInstance().showImage(getContext(), R.mipmap.iv_no_product, iv_goods_pic);
        }

        //产品名称
        TextView tv_goods_name = (TextView) rootView.findViewById(R.id.tv_goods_name);
        String sName = !TextUtils.isEmpty(mBeanData.getName()) ? mBeanData.getName() : "";
        tv_goods_name.setText(sName);

        //单位价格
        TextView tv_price = (TextView) rootView.findViewById(R.id.tv_price);
        if (!TextUtils.isEmpty(mBeanData.getUnit_price())) {
            tv_price.setText(String.valueOf((MoneyUtils.getMoney(mBeanData.getUnit_price()))));
        } else {
            tv_price.setText("0.00");
        }
        //单位
        TextView tv_price_unit = (TextView) rootView.findViewById(R.id.tv_price_unit);
        if (!TextUtils.isEmpty(base_unit_name)) {
            tv_price_unit.setText("/" + base_unit_name);
        } else {
            tv_price_unit.setText("");
        }

        //输入的数量
        LinearLayout ll_count = (LinearLayout) rootView.findViewById(R.id.ll_count);
        tv_count = (TextView) rootView.findViewById(R.id.tv_count);
        tvStock = (TextView) rootView.findViewById(R.id.tv_stock);
        // A preset count is shown at once and also sent for conversion, so inputBasicNum gets
        // filled before the user types anything.
        if (!TextUtils.isEmpty(mBeanData.getSelectCount())) {
            tv_count.setText(DataUtils.NumberFormatNoZero(mBeanData.getSelectCount()));
            getDataTrans(mBeanData.getSelectCount());
        } else {
            tv_count.setText("");
        }
        //数量单位
        TextView tv_num_unit = (TextView) rootView.findViewById(R.id.tv_num_unit);
        if (!TextUtils.isEmpty(bj_unit_name)) {
            tv_num_unit.setText(bj_unit_name);
        } else {
            tv_num_unit.setText("");
        }

        // The count area is only a tap target: the current text goes to the host through
        // CountClickListener, and the value comes back through setInputNum.
        ll_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCountClickListener != null) {
                    mCountClickListener.onClick(tv_count.getText().toString());
                }
            }
        });

        //期货现货
        layoutFutureGoods = rootView.findViewById(R.id.layout_future_goods);
        futureGoodsTitle = layoutFutureGoods.findViewById(R.id.tv_product_order_dialog_color);
        futureGoodsFlowTagLayout = layoutFutureGoods.findViewById(R.id.flow_tag_layout_product_color);

        //配送方式
        mLayout_delivery_type = rootView.findViewById(R.id.layout_delivery_type);
        TextView delivery_type_text = mLayout_delivery_type.findViewById(R.id.tv_product_order_dialog_color);
        delivery_type_text.setText("配送方式");
        deliveryFlowTagLayout = mLayout_delivery_type.findViewById(R.id.flow_tag_layout_product_color);


        //供货信息批次
        mLayout_batch_view = rootView.findViewById(R.id.layout_batch_view);
        mBatch_Flow = mLayout_batch_view.findViewById(R.id.flow_tag_layout_product_color);
        mBatch_Text = mLayout_batch_view.findViewById(R.id.tv_product_order_dialog_color);

        //供货信息仓库
        mLayout_ware_house_view = rootView.findViewById(R.id.layout_ware_house_view);
        mWh_Flow = mLayout_ware_house_view.findViewById(R.id.flow_tag_layout_product_color);
        mWh_Text = mLayout_ware_house_view.findViewById(R.id.tv_product_order_dialog_color);


        //当前级别
        TextView tv_level = (TextView) rootView.findViewById(R.id.tv_level);
        // Each quantity figure below shows 0 plus the unit when the bean value is empty, so a
        // missing value never leaves the row blank.
        if (!TextUtils.isEmpty(mBeanData.getNum_bj())) {
            tv_level.setText(DataUtils.NumberFormatNoZero(mBeanData.getNum_bj()) + bj_unit_name);
        } else {
            tv_level.setText(0 + bj_unit_name);
        }
        //建议区间上限
        TextView tv_up_limit = (TextView) rootView.findViewById(R.id.tv_up_limit);
        if (!TextUtils.isEmpty(mBeanData.getUp())) {
            tv_up_limit.setText(DataUtils.NumberFormatNoZero(mBeanData.getUp()) + bj_unit_name);
        } else {
            tv_up_limit.setText(0 + bj_unit_name);
        }
        //建议区间下限
        TextView tv_down_limit = (TextView) rootView.findViewById(R.id.tv_down_limit);
        if (!TextUtils.isEmpty(mBeanData.getDown())) {
            tv_down_limit.setText(DataUtils.NumberFormatNoZero(mBeanData.getDown()) + bj_unit_name);
        } else {
            tv_down_limit.setText(0 + bj_unit_name);
        }


        //已出
        TextView tv_has_take = (TextView) rootView.findViewById(R.id.tv_has_take);
        if (!TextUtils.isEmpty(mBeanData.getAlready_num())) {
            tv_has_take.setText(DataUtils.NumberFormatNoZero(mBeanData.getAlready_num()) + bj_unit_name);
        } else {
            tv_has_take.setText(0 + bj_unit_name);
        }

        //可调
        TextView tv_can_use = (TextView) rootView.findViewById(R.id.tv_can_use);
        if (!TextUtils.isEmpty(mBeanData.getAvailable_num())) {
            tv_can_use.setText(DataUtils.NumberFormatNoZero(mBeanData.getAvailable_num()) + bj_unit_name);
        } else {
            tv_can_use.setText(0 + bj_unit_name);
        }


        //关闭
        ImageView iv_close = (ImageView) rootView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //确定
        TextView tv_confirm = (TextView) rootView.findViewById(R.id.tv_confirm);
        // Does nothing while the count is empty. Otherwise the futures/spot choice is required,
        // and the stock check runs only when both numbers are known, for example inputBasicNum
        // "12" against currentMaxNum "10" shows the toast and the dialog stays open.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tv_count.getText().toString())) {
                    if (TextUtils.isEmpty(futureGoodsFlag)) {
                        ToastView.showAutoDismiss(getContext(), "请选择期货现货");
                        return;
                    }
                    if (TextUtils.isEmpty(currentMaxNum) || TextUtils.isEmpty(inputBasicNum)) {

                    } else if (Double.valueOf(inputBasicNum) > Double.valueOf(currentMaxNum)) {
                        ToastView.showAutoDismiss(getContext(), "数量超过库存了");
                        return;
                    }
                    // Arguments go in the order count, item id, batch, warehouse, delivery type,
                    // futures flag; the last parameter receives the futures/spot flag whatever its
                    // name says. Delivery type is sent even when empty.
                    mConfirmClicklistener.onConfirmClick(
                            tv_count.getText().toString(), mBeanData.getObj_id(),
                            selectBatchNo, whNo, deliveryType, futureGoodsFlag);
                    dismiss();
                }
            }
        });

        // addSupplyView runs last and relies on tvStock and base_unit_name, which are set above.
        setDeliveryType();
        setFutureGoods();
        addSupplyView();
        return rootView;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips a second show while the fragment is already added, visible or being removed, so
        // repeated taps do not stack dialogs.
        boolean isShow = isAdded() || isVisible() || isRemoving();
        if (!isShow) {
            //避免重复弹出fragment
            super.show(manager, tag);
        }
    }

    /**
     * Builds the futures/spot tags from the bean's futures list: "0" is named 现货, "1" 期货, and any
     * other value gets a tag with no name. The tag whose id equals is_futures is marked as the
     * default.
     */
    private void setFutureGoods() {
        layoutFutureGoods.setVisibility(View.VISIBLE);
        futureGoodsTitle.setText("期货/现货");
        List<Item> itemList = new ArrayList<>();
        if (mBeanData != null && mBeanData.getFutures() != null) {
            for (String deliveryType : mBeanData.getFutures()) {
                Item item = new Item();
                item.setId(deliveryType);
                if ("0".equals(deliveryType)) {
                    item.setName("现货");
                } else if ("1".equals(deliveryType)) {
                    item.setName("期货");
                }

                if (deliveryType.equals(mBeanData.getIs_futures())) {
                    item.setIs_default(1);
                } else {
                    item.setIs_default(0);
                }
                itemList.add(item);
            }
        }

        OrderDialogFlowTagAdapter futureAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        futureGoodsFlowTagLayout.setAdapter(futureAdapter);
        futureGoodsFlowTagLayout.setTagCheckedMode(3);
        // Deselecting clears futureGoodsFlag to "", which confirm then rejects.
        futureGoodsFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() == 0) {
                    futureGoodsFlag = "";
                } else {
                    Item item = futureAdapter.getItem(selectedList.get(0));
                    futureGoodsFlag = item.getId();
                }
            }
        });
        futureAdapter.clearAndAddAll(itemList);

        // A single option is selected without asking; with several, the first one marked default
        // is selected, and with no default or no options the flag stays unset until the user taps.
        if (futureAdapter.getData().size() == 1) {
            futureGoodsFlag = futureAdapter.getItem(0).getId();
            futureGoodsFlowTagLayout.setCurrentCheck(0);
        } else if (futureAdapter.getData().size() > 1) {
            for (int i = 0; i < futureAdapter.getData().size(); i++) {
                Item item = futureAdapter.getData().get(i);
                if (item.getIs_default()) {
                    futureGoodsFlag = futureAdapter.getItem(i).getId();
                    futureGoodsFlowTagLayout.setCurrentCheck(i);
                    break;
                }
            }
        }
    }

    /**
     * Resets the supply views and stock limit, then picks a path by inventory row count: none
     * leaves everything hidden and the stock check off; one row sets warehouse, batch and stock
     * directly with no tags; more rows are grouped and shown as warehouse and batch tags.
     */
    private void addSupplyView() {
        //供货信息处理
        mLayout_batch_view.setVisibility(View.GONE);
        mLayout_ware_house_view.setVisibility(View.GONE);
        tvStock.setVisibility(View.GONE);
        this.currentMaxNum = "";
        if (mBeanData.getWms_inventory_list() != null && mBeanData.getWms_inventory_list().size() != 0) {
            if (mBeanData.getWms_inventory_list().size() == 1) {
                whNo = mBeanData.getWms_inventory_list().get(0).getWh_id();
                tvStock.setVisibility(View.VISIBLE);

                this.currentMaxNum = mBeanData.getWms_inventory_list().get(0).getQty();
                this.selectBatchNo = mBeanData.getWms_inventory_list().get(0).getBatch_no();

                tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            } else {
                splitBatchData();
                setWareHouseView();
                setIntoWhValue();
            }
        }
    }

    /**
     * Moves the warehouse selection that setWareHouseView made to the preset warehouse, if its tag
     * exists, then rebuilds the batches for it and applies the preset batch. An empty preset or
     * one with no matching tag keeps the first warehouse.
     */
    private void setIntoWhValue() {
        if (TextUtils.isEmpty(intoWhNo) || whFlowTagAdapter == null) {
            return;
        }

        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < whFlowTagAdapter.getData().size(); i++) {
            Item item = whFlowTagAdapter.getData().get(i);
            if (item.getId().equals(intoWhNo)) {
                selected.add(i);
                break;
            }
        }
        if (selected.size() == 0) {
            return;
        }
        whNo = intoWhNo;
        mWh_Flow.setCurrentCheck(selected);
        setBatchView(whNo);
        setIntoBatchValue();
    }

    /**
     * Selects the preset batch among the current batch tags by name and takes the stock limit from
     * its row. It returns early when there is no preset, when the warehouse has a single row
     * (adapter set to null), or when no tag matches.
     */
    private void setIntoBatchValue() {
        if (TextUtils.isEmpty(intoBatchNo) || batchFlowTagAdapter == null) {
            return;
        }

        //批次
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < batchFlowTagAdapter.getData().size(); i++) {
            Item item = batchFlowTagAdapter.getData().get(i);
            if (item.getName().equals(intoBatchNo)) {
                selected.add(i);
                break;
            }
        }

        if (selected.size() == 0) {
            return;
        }

        mBatch_Flow.setCurrentCheck(selected);
        selectBatchNo = intoBatchNo;

        //设置仓库的数量
        if (selected.size() > 0 && batchMap.containsKey(intoWhNo)) {
            // The warehouse's row is found by the batch number, as rows without one get no tag.
            // batchMap is keyed by intoWhNo, so this relies on intoWhNo matching whNo, as it does
            // when called from setIntoWhValue.
            for (WmsInventoryListBean wmsInventoryListBean : batchMap.get(intoWhNo)) {
                if (intoBatchNo.equals(wmsInventoryListBean.getBatch_no())) {
                    this.currentMaxNum = wmsInventoryListBean.getQty();
                    break;
                }
            }
            tvStock.setVisibility(View.VISIBLE);
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
        } else {
            tvStock.setVisibility(View.GONE);
        }
    }

    /**
     * The warehouse row is hidden when all rows share one warehouse, but that warehouse is still
     * selected, so its batches show.
     */
    private void setWareHouseView() {

        if (whMap.size() == 1) {
            mLayout_ware_house_view.setVisibility(View.GONE);
        } else {
            mLayout_ware_house_view.setVisibility(View.VISIBLE);
        }
        mWh_Text.setText("仓库");

        whFlowTagAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        mWh_Flow.setAdapter(whFlowTagAdapter);

        mWh_Flow.setTagCheckedMode(3);
        // A tapped warehouse rebuilds the batch tags and reapplies the preset batch; deselecting
        // keeps the last warehouse.
        mWh_Flow.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() == 0) {
                    return;
                }
                Item item = whFlowTagAdapter.getData().get(selectedList.get(0));
                whNo = item.getId();
                setBatchView(whNo); //继续设置批次编号和数量
                setIntoBatchValue();
            }
        });

        List<Item> list = new ArrayList<>();

        // Tags follow HashMap iteration order, not the order of the inventory rows, so which
        // warehouse is first and selected by default depends on that order.
        for (final String key : whMap.keySet()) {
            Item item = new Item();
            item.setId(whMap.get(key).getWh_id());
            item.setName(whMap.get(key).getWh_name());
            item.setValue(whMap.get(key).getWh_id());
            list.add(item);
        }
        whFlowTagAdapter.clearAndAddAll(list);


        // list is never empty here: this method is reached only with two or more rows, so whMap
        // has at least one key.
        whNo = list.get(0).getId();
        mWh_Flow.setCurrentCheck(0);

        //继续设置批次
        setBatchView(whNo);
        setIntoBatchValue();
    }

    /**
     * Shows the batches of one warehouse. A single row sets the batch, stock and warehouse
     * directly, hides the batch row and nulls the adapter; several rows get one tag per non-empty
     * batch number, with the first selected.
     */
    private void setBatchView(String wh_id) {

        // Only ids taken from whMap reach here, so the list exists and holds at least one row.
        final List<WmsInventoryListBean> wmsInventoryListBeanList = batchMap.get(wh_id);

        if (wmsInventoryListBeanList.size() == 1) {
            whNo = wmsInventoryListBeanList.get(0).getWh_id();
            tvStock.setVisibility(View.VISIBLE);
            this.currentMaxNum = wmsInventoryListBeanList.get(0).getQty();
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            selectBatchNo = wmsInventoryListBeanList.get(0).getBatch_no();
            mLayout_batch_view.setVisibility(View.GONE);
            batchFlowTagAdapter = null;
        } else {
            mLayout_batch_view.setVisibility(View.VISIBLE);
            mBatch_Text.setText("批次");

            batchFlowTagAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
            mBatch_Flow.setAdapter(batchFlowTagAdapter);

            mBatch_Flow.setTagCheckedMode(3);
            // Holds the rows that got a tag, in tag order, so a tag position maps straight back to
            // its row.
            final List<WmsInventoryListBean> batchBeanList = new ArrayList<>();
            mBatch_Flow.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                    if (selectedList.size() == 0) {
                        tvStock.setVisibility(View.GONE);
                        currentMaxNum = "";
                    } else {
                        tvStock.setVisibility(View.VISIBLE);
                        // The tag position is used as an index into the rows that received a tag,
                        // in the same order as the tags.
                        currentMaxNum = batchBeanList.get(selectedList.get(0)).getQty();
                        tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
                        selectBatchNo = batchBeanList.get(selectedList.get(0)).getBatch_no();
                    }

                }
            });

            List<Item> batchlist = new ArrayList<>();
            for (WmsInventoryListBean wmsInventoryListBean : wmsInventoryListBeanList) {
                if (!TextUtils.isEmpty(wmsInventoryListBean.getBatch_no())) {
                    Item item = new Item();
                    item.setId(wmsInventoryListBean.getBatch_no());
                    item.setName(wmsInventoryListBean.getBatch_no());
                    item.setValue("");
                    batchlist.add(item);
                    batchBeanList.add(wmsInventoryListBean);
                }
            }
            batchFlowTagAdapter.clearAndAddAll(batchlist);
            // The first tag and the first row's batch and quantity are selected by default;
            // setIntoBatchValue may then replace them with the preset batch.
            mBatch_Flow.setCurrentCheck(0);
            selectBatchNo = wmsInventoryListBeanList.get(0).getBatch_no();

            if (wmsInventoryListBeanList.size() > 0) {
                this.currentMaxNum = wmsInventoryListBeanList.get(0).getQty();
                tvStock.setVisibility(View.VISIBLE);
                tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            } else {
                tvStock.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Groups inventory rows by warehouse id. For example rows (A,b1), (A,b2), (B,b3) give whMap
     * {A:(A,b1), B:(B,b3)} and batchMap {A:[b1,b2], B:[b3]}.
     */
    private void splitBatchData() {
        whMap.clear();
        batchMap.clear();

        for (WmsInventoryListBean wmsInventoryListBean : mBeanData.getWms_inventory_list()) {
            //按仓库分组
            if (whMap.containsKey(wmsInventoryListBean.getWh_id())) {
                batchMap.get(wmsInventoryListBean.getWh_id()).add(wmsInventoryListBean);
            } else {
                whMap.put(wmsInventoryListBean.getWh_id(), wmsInventoryListBean);
                List<WmsInventoryListBean> wmsInventoryListBeans = new ArrayList<>();
                wmsInventoryListBeans.add(wmsInventoryListBean);
                batchMap.put(wmsInventoryListBean.getWh_id(), wmsInventoryListBeans);
            }
        }
    }

    /**
     * Delivery tags come from the delivery_type config, limited to the ids in the bean's
     * delivery_type list; deselecting sets deliveryType to "".
     */
    private void setDeliveryType() {
        mLayout_delivery_type.setVisibility(View.VISIBLE);
        OrderDialogFlowTagAdapter deliveryTypeAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        deliveryFlowTagLayout.setAdapter(deliveryTypeAdapter);
        deliveryFlowTagLayout.setTagCheckedMode(3);
        deliveryFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() == 0) {
                    deliveryType = "";
                } else {
                    Item item = deliveryTypeAdapter.getItem(selectedList.get(0));
                    deliveryType = item.getId();
                }
            }
        });

        // The tags are filled only in this callback; the preset delivery type is then selected if
        // a tag has the same id, otherwise nothing is preselected.
        ConfigUtils.getInstance().getProductSupplyConfig(getContext(), "delivery_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null && config.getItems() != null) {
                    List<Item> list = new ArrayList<>();
                    if (mBeanData.getDelivery_type() != null) {
                        for (Integer integer : mBeanData.getDelivery_type()) {
                            Item item = config.getItemById(integer);
                            list.add(item);
                        }
                    }
                    deliveryTypeAdapter.clearAndAddAll(list);
                }

                if (!TextUtils.isEmpty(deliveryType) && deliveryTypeAdapter.getData().size() > 0) {
                    for (int i = 0; i < deliveryTypeAdapter.getData().size(); i++) {
                        Item item = deliveryTypeAdapter.getData().get(i);
                        if (item.getId().equals(deliveryType)) {
                            deliveryFlowTagLayout.setCurrentCheck(i);
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Called by the host with a newly entered count; the count is shown and sent for conversion,
     * which updates inputBasicNum for the stock check.
     */
    public void setInputNum(String num) {
        // A count that parses to zero is normalised to "0". Otherwise the current batch's row is
        // looked up by selectBatchNo, which may be null when inventory rows exist.
        if (DataUtils.geParseDouble(num) == 0) {
            num = "0";
        } else {
            List<WmsInventoryListBean> wms_inventory_list = mBeanData.getWms_inventory_list();
            if (wms_inventory_list != null && wms_inventory_list.size() > 0) {

                int index = -1;
                for (int i = 0; i < wms_inventory_list.size(); i++) {
                    WmsInventoryListBean wmsInventoryListBean = wms_inventory_list.get(i);
                    if (TextUtils.equals(selectBatchNo, wmsInventoryListBean.getBatch_no())) {
                        index = i;
                        break;
                    }
                }

                if (index != -1) {
                    WmsInventoryListBean wmsInventoryListBean = wms_inventory_list.get(index);
                    String stringPriceStock = wmsInventoryListBean.getQty();

                }
            }
        }

        tv_count.setText(num);
        getDataTrans(num);
    }

    /**
     * Asks the server to convert a count in quote units into the other units for this item, then
     * shows the converted counts as text. Errors and non-OK codes leave the text and inputBasicNum
     * unchanged, and a confirm before the reply uses the previous inputBasicNum.
     */
    private void getDataTrans(String num_bj) {
        String sm_unit_name = mUnitConfig != null ? mUnitConfig.getNameById(mBeanData.getSm_unit_id()) : "";
        final TextView tv_num_unit_count = (TextView) rootView.findViewById(R.id.tv_num_unit_count);

        //接口
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(mBeanData.getObj_id())) {
            params.put("obj_id", mBeanData.getObj_id());
        }
        params.put("num_bj", num_bj);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).accessoryManifestDataTrans(params, new Observer<BaseResponse<AccessoryManifestDataTransBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<AccessoryManifestDataTransBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    AccessoryManifestDataTransBean bean = result.getData();
                    // An empty sales-unit count hides the conversion text but leaves inputBasicNum
                    // at its previous value.
                    if (!TextUtils.isEmpty(bean.getNum_sm())) {
                        tv_num_unit_count.setVisibility(View.VISIBLE);
                        String countStr = CashUtils.cutDotNotNum(bean.getNum_sm());
                        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
                        convertUnitBean.setBasic_unit_id(bean.getUnit_id());//基本单位id————数据源
                        convertUnitBean.setBasic_unit_name(base_unit_name);//基本单位名称
                        inputBasicNum = bean.getNum();
                        convertUnitBean.setBasic_unit_num(bean.getNum());//基本单位数量————数据源
                        convertUnitBean.setPrice_unit_id(bean.getUnit_price());//报价单位id
                        convertUnitBean.setPrice_unit_name(bj_unit_name);//报价单位名称
                        convertUnitBean.setPrice_unit_num(bean.getNum_bj());//报价单位数量
                        convertUnitBean.setSale_unit_id(bean.getSm_unit_id());//销售单位id
                        convertUnitBean.setSale_unit_name(sm_unit_name);//销售单位名称
                        convertUnitBean.setSale_unit_num(bean.getNum_sm());//销售单位数量
                        String s = DataUtils.getPriceUnitConvert(convertUnitBean);
                        tv_num_unit_count.setText(s);
                    } else {
                        tv_num_unit_count.setVisibility(View.GONE);
                    }
                }
            }
        });

    }


    public void setCountClickListener(CountClickListener listener) {
        this.mCountClickListener = listener;
    }

    /**
     * Receives the current count text when the count area is tapped.
     */
    public interface CountClickListener {
        void onClick(String count);
    }

    public void setOnConfirmClickListener(ConfirmClickListener clickListener) {
        this.mConfirmClicklistener = clickListener;
    }

    /**
     * Called once per successful confirm, right before the dialog dismisses itself; every argument
     * except count may be null or "".
     */
    public interface ConfirmClickListener {
        void onConfirmClick(String count, String obj_id, String selectBatchNo, String selectWarehouseNumber, String selectDeliveryCategory, String selectServicePeriod);
    }
}
