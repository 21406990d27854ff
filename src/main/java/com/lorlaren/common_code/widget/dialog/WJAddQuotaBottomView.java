/*
 * Shows a bottom-sheet dialog for one quota item. It displays the item's name, code, price and
 * unit, shows one quantity row per space, and on confirm passes the rows with a non-zero quantity
 * to the listener as ProductShoppingBean objects. onCreate reads the arguments and asks
 * ConfigUtils for the unit name. onCreateDialog then inflates the views through initView and fills
 * them through pullView, and onResume sizes the window. When price_type is 6, a package-type tag
 * row appears. Its selection, held in pkg_type, must be made before confirming and is copied into
 * every bean. The confirm button does nothing until setOnSureSelectListener has supplied a
 * listener.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.bean.QuotaBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnShoppingSelectListener;
import com.lorlaren.common_code.pages.scm.adapter.OrderDialogFlowTagAdapter;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.widget.AddPriceSpaceView;
import com.lorlaren.common_code.widget.WJBlueButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class WJAddQuotaBottomView extends DialogFragment {

    private TextView tvTitle;
    private TextView tvSubTitle;
    private TextView tvProductPrice;
    private TextView tvProductUnit;

    private WJBlueButton wj_blue_button;
    private QuotaBean quotaBean;
    private LinearLayout llSpaceList;
    private List<PriceStoreSpaceBean> spaceList;
    OnShoppingSelectListener onSureSelectListener;
    private int priceType;
    private FlowTagLayout flow_tag_layout_pkg_type;
    private View ll_pkg_type;

    private String unit;

    /**
     * The window is sized on every resume: full width and 75% of the screen height, so a 2000px
     * screen gives a 1500px sheet anchored to the bottom.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog().getWindow();
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.75));
        win.setGravity(Gravity.BOTTOM);
    }

    /**
     * initParams runs here, before onCreateDialog, because the views built there read quotaBean,
     * spaceList and priceType.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initParams();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true); // 点击屏幕外部消失
        // initView must run before pullView, since pullView writes into the views that initView
        // looks up.
        dialog.setContentView(initView());
        pullView();
        return dialog;
    }

    /**
     * Reads "spu_info" as a serialized QuotaBean, "space_list" as a JSON array of spaces and
     * "price_type" as an int. An absent "price_type" gives 0, which hides the package-type row.
     */
    private void initParams(){
        selectMap.clear();
        Bundle bundle = getArguments();
        if (bundle != null){
            quotaBean = (QuotaBean) bundle.getSerializable("spu_info");
            spaceList = JsonConverter.parseListFromJsonString(bundle.getString("space_list"),PriceStoreSpaceBean.class);
            priceType = bundle.getInt("price_type");
        }

        ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if(clueConfig != null && clueConfig.getItems() != null){
                    // The callback reads quotaBean, so it relies on the arguments having supplied
                    // it. Every item is checked, so if several ids match, the last one with a
                    // non-empty name wins.
                    String unitId = quotaBean.getUnit_id();
                    for (Item item : clueConfig.getItems()) {
                        if(item.getId().equals(unitId) && !TextUtils.isEmpty(item.getName())){
                            unit = item.getName();
                        }
                    }
                }
            }
        });

    }
    /**
     * Formatted sale price, set in setQuotaInfo.
     */
    private  String money = "";
    private View initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_quota_view, null);
        ll_pkg_type = view.findViewById(R.id.ll_pkg_type);
        flow_tag_layout_pkg_type = (FlowTagLayout)view.findViewById(R.id.flow_tag_layout_pkg_type);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvSubTitle = (TextView) view.findViewById(R.id.tv_sub_title);
        tvProductPrice = (TextView) view.findViewById(R.id.tv_product_price);
        tvProductUnit = (TextView) view.findViewById(R.id.tv_product_unit);
        View fl_close = view.findViewById(R.id.fl_close);
        llSpaceList = (LinearLayout) view.findViewById(R.id.ll_space_list);
        wj_blue_button = (WJBlueButton) view.findViewById(R.id.wj_blue_button);

        // Tapping the bottom container closes the soft keyboard. ll_pkg_type only provides a
        // window token from the same window.
        view.findViewById(R.id.ll_bottom_order_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ll_pkg_type.getWindowToken(), 0);
            }
        });

        fl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A row counts only if its text is non-empty and parses to non-zero. For rows "2", "", "0"
        // and "3" this builds two beans and gives tempNumber 5. Each bean gets goods_type 2, the
        // current pkg_type and the shared quotaBean. The package-type check runs before the
        // empty-quantity check. The listener is called and the dialog dismissed only when both
        // checks pass.
        wj_blue_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSureSelectListener != null) {
                    int tempNumber = 0;
                    List<ProductShoppingBean> list = new ArrayList<>();
                    for (int i = 0; i < llSpaceList.getChildCount(); i++) {
                        AddPriceSpaceView addPriceSpaceView = (AddPriceSpaceView) llSpaceList.getChildAt(i);
                        if(!TextUtils.isEmpty(addPriceSpaceView.getNumer()) && DataUtils.geParseNumber(addPriceSpaceView.getNumer()) != 0){
                            ProductShoppingBean productShoppingBean = new ProductShoppingBean();
                            productShoppingBean.setNum(addPriceSpaceView.getNumer());
                            productShoppingBean.setSpaceId(addPriceSpaceView.getSpaceId());
                            productShoppingBean.setSpaceName(addPriceSpaceView.getSpaceName());
                            productShoppingBean.setGoods_type(2);;
                            productShoppingBean.setStrike_opr(pkg_type);
                            productShoppingBean.setQuotaBean(quotaBean);
                            list.add(productShoppingBean);
                            tempNumber += DataUtils.geParseNumber(addPriceSpaceView.getNumer());
                        }
                    }

                    // With price type 6, confirming without a chosen package type is blocked even
                    // when quantities were entered.
                    if(priceType == 6){
                        if(TextUtils.isEmpty(pkg_type)){
                            ToastView.showAutoDismiss(getContext(), "请选择类型");
                            return;
                        }
                    }


                    // A zero sum means no row had a usable quantity.
                    if(tempNumber == 0){
                        ToastView.showAutoDismiss(getContext(), "请选择空间");
                        return;
                    }
                    onSureSelectListener.selectData(list);
                    dismiss();
                }
            }
        });

        return view;
    }

    private LinkedHashMap<String,String> selectMap = new LinkedHashMap();
    /**
     * Empty means no package type is chosen. The tag listener sets it to "price2strike" or
     * "freebie", or back to empty on deselect.
     */
    private String pkg_type = "";
    /**
     * Fills the header first, then the package-type row, then one row per space.
     */
    private void pullView(){
        setQuotaInfo();
        setPkgTypeView();
        setSpaceView();
    }

    /**
     * Tag positions map to list entries in insertion order: 0 is "price2strike" and 1 is
     * "freebie". The listener keeps only the first selected position. The list is filled after the
     * listener is attached but before the adapter receives it, so the lookup always sees both
     * entries.
     */
    private void setPkgTypeView() {
        if (priceType == 6){
            flow_tag_layout_pkg_type.setVisibility(View.VISIBLE);
            ll_pkg_type.setVisibility(View.VISIBLE);
            OrderDialogFlowTagAdapter tagAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
            flow_tag_layout_pkg_type.setAdapter(tagAdapter);
            flow_tag_layout_pkg_type.setTagCheckedMode(1);
            List<Item> list = new ArrayList<>();
            flow_tag_layout_pkg_type.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedItemPositions) {
                    if (selectedItemPositions.size() == 0){
                        pkg_type = "";
                    }else {
                        pkg_type = list.get(selectedItemPositions.get(0)).getId();
                    }
                }
            });
            Item additionItem = new Item();
            additionItem.setName("增项");
            additionItem.setId("price2strike");
            list.add(additionItem);
            Item freebieItem = new Item();
            freebieItem.setName("套餐内");
            freebieItem.setId("freebie");
            list.add(freebieItem);
            tagAdapter.clearAndAddAll(list);
        }else {
            flow_tag_layout_pkg_type.setVisibility(View.GONE);
            ll_pkg_type.setVisibility(View.GONE);
        }

    }

    /**
     * The sale price is divided by 100 as a BigDecimal, so "12345" becomes 123.45 before
     * formatting. Dividing by 100 always terminates, so divide without a scale does not throw
     * here.
     */
    private void setQuotaInfo(){
        tvTitle.setText(quotaBean.getName());
        tvSubTitle.setText(quotaBean.getCode());
        money = Util.getMoneyFormatNotZero(BigDecimalUtils.getDecimalByStr(quotaBean.getSale_price()).divide(new BigDecimal("100")));
        tvProductPrice.setText(money);

        // unit is read only here, so a name the config callback sets after this point does not
        // update the label.
        tvProductUnit.setText("/"+unit);
    }



    /**
     * Adds one AddPriceSpaceView per space, in list order. The confirm handler casts every child
     * of llSpaceList to AddPriceSpaceView, so the container must hold only these rows.
     */
    private void setSpaceView(){
        for (PriceStoreSpaceBean spaceBean : spaceList) {
            AddPriceSpaceView spaceView = new AddPriceSpaceView(getContext());
            spaceView.setData(spaceBean, null);
            llSpaceList.addView(spaceView);
        }
    }
    public void setOnSureSelectListener(OnShoppingSelectListener onSureSelectListener) {
        this.onSureSelectListener = onSureSelectListener;
    }
}
