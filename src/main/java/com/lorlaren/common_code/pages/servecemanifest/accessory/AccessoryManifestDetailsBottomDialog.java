/*
 * Bottom sheet dialog that shows one accessory list item: its name, code and sale unit, plus two
 * sections listing its orders and its returned orders. The item bean comes from the constructor
 * and is also stored as JSON in the arguments, so onCreate can rebuild it. The unit config loads
 * through a callback started in the no-arg constructor, and initView reads it when the dialog is
 * built. setNewData later swaps the bean and redraws only the two order sections.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CsrListOrderInfoBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestDataManager;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestListBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.widget.CsrSkuOrderNoView;
import com.lorlaren.common_code.widget.OrderGoodsCount;

import java.util.List;

/**
 * 辅材清单-详情弹窗
 */
public class AccessoryManifestDetailsBottomDialog extends DialogFragment {

    private View view_divider_order, view_divider_orderback;
    private CsrSkuOrderNoView csonv_order, csonv_order_back;
    private List<String> configItems;

    private List<Item> items;
    private boolean isItem = false;

    private AccessoryManifestListBean.ItemsBean mDataBean;
    /**
     * Filled by the callback started in the no-arg constructor; it stays null until that callback
     * runs.
     */
    private ClueConfig mUnitConfig;

    public AccessoryManifestDetailsBottomDialog() {
        // Asks for the config of the "unit" column, which maps unit ids to display names.
        ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                mUnitConfig = clueConfig;
            }
        });
    }

    /**
     * The bean also goes into the arguments, so the dialog can be rebuilt when its activity is.
     */
    public AccessoryManifestDetailsBottomDialog(AccessoryManifestListBean.ItemsBean dataBean) {
        // Calling this() also starts the unit config request.
        this();
        mDataBean = dataBean;
        Bundle bundle = new Bundle();
        bundle.putString("data_bean", JsonConverter.toJsonString(dataBean));
        setArguments(bundle);
    }

    public void setConfigItems(List<String> configItems) {
        this.configItems = configItems;
    }

    public void setItems(boolean isItem, List<Item> items) {
        this.items = items;
        this.isItem = isItem;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mDataBean is null when the system rebuilt the dialog through the no-arg constructor, so
        // the bean is parsed back from the JSON argument.
        if (mDataBean == null) {
            mDataBean = JsonConverter.parseObjectFromJsonString(getArguments().getString("data_bean"), AccessoryManifestListBean.ItemsBean.class);
        }
        // Keeps the soft keyboard hidden in the host activity's window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Full width and 75% of the screen height, truncated by the int cast; for example, a 2000
        // px screen gives a 1500 px tall sheet.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.75));
        window.setGravity(Gravity.BOTTOM);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Calls initView, so mDataBean must already be set; onCreate runs before this and fills it
        // from the arguments when needed.
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);//dialog样式
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }


    private View initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_accessory_manifest_details_bottom, null);
        // Stays empty when the unit config has not arrived by the time the view is built.
        String mUnitName = "";
        if (mUnitConfig != null) {
            mUnitName = mUnitConfig.getNameById(mDataBean.getUnit_id());
        }
        // When the config is present, this second lookup replaces the first, so the shown unit is
        // the one found for sm_unit_id.
        if (mUnitConfig != null) {
            mUnitName = mUnitConfig.getNameById(mDataBean.getSm_unit_id());
        }

        ((TextView) view.findViewById(R.id.tv_name)).setText(TextUtils.isEmpty(mDataBean.getObj_name()) ? "" : mDataBean.getObj_name());
        ((OrderGoodsCount) view.findViewById(R.id.ogc_code)).setCountInfo(TextUtils.isEmpty(mDataBean.getObj_code()) ? "" : mDataBean.getObj_code());
        ((OrderGoodsCount) view.findViewById(R.id.ogc_sale_unit)).setCountInfo(mUnitName);

        // The section views are kept in fields so setNewData can update them after the view
        // exists.
        view_divider_order = view.findViewById(R.id.view_divider_order);
        csonv_order = view.findViewById(R.id.csonv_order);
        setOrderDataView();

        view_divider_orderback = view.findViewById(R.id.view_divider_orderback);
        csonv_order_back = view.findViewById(R.id.csonv_order_back);
        setBackOrderDataView();

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }


    private void setOrderDataView() {

        // Order rows are chosen by AccessoryManifestDataManager.filterOrderList from the bean's
        // orders.
        List<CsrListOrderInfoBean> listOrderInfoBeans = AccessoryManifestDataManager.filterOrderList(mDataBean.getOrders());

        // An empty result hides the section together with its divider.
        if (listOrderInfoBeans.size() > 0) {

            view_divider_order.setVisibility(View.VISIBLE);
            csonv_order.setVisibility(View.VISIBLE);
            csonv_order.setTvTitleText("订单号");
            csonv_order.setData(listOrderInfoBeans);
        } else {

            view_divider_order.setVisibility(View.GONE);
            csonv_order.setVisibility(View.GONE);
        }

    }

    private void setBackOrderDataView() {

        // Returned-order rows come from filterBackOrderList, applied to the same orders list.
        List<CsrListOrderInfoBean> listOrderInfoBeans = AccessoryManifestDataManager.filterBackOrderList(mDataBean.getOrders());

        if (listOrderInfoBeans.size() > 0) {

            view_divider_orderback.setVisibility(View.VISIBLE);
            csonv_order_back.setVisibility(View.VISIBLE);
            csonv_order_back.setTvTitleText("退单号");
            csonv_order_back.setData(listOrderInfoBeans);
        } else {

            view_divider_orderback.setVisibility(View.GONE);
            csonv_order_back.setVisibility(View.GONE);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips the call when the dialog is already added, visible or being removed, so a quick
        // second tap does not add the same fragment twice.
        if (!this.isAdded() && !this.isVisible() && !this.isRemoving()) {
            super.show(manager, tag);
        }
    }

    /**
     * Redraws only the two order sections; name, code and unit keep their earlier values. Call it
     * only after initView has run, because the section views are null before then.
     */
    public void setNewData(AccessoryManifestListBean.ItemsBean dataBean) {

        mDataBean = dataBean;
        setOrderDataView();
        setBackOrderDataView();
    }

    /**
     * Returns an empty string when there is no bean or its id is empty.
     */
    public String getDataId(){
        if(mDataBean != null && !TextUtils.isEmpty(mDataBean.getId())){
            return mDataBean.getId();
        }
        return "";
    }
}
