/*
 * Shows a bottom-sheet dialog for setting one product's quantity in a single space. It keeps a
 * running total that includes the same product's other positions and warns when the total is below
 * min_num. The caller passes the ProductCheckBean through setQuotaBean and the full list through
 * setAllListData before the dialog is created; the arguments supply only the space list. The
 * fragment is registered on EventBus from onCreate to onDestroy. Each PriceAddGoodsNumberEvent
 * clears every other space row and recomputes totalNum from baseNum plus the edited row. On
 * confirm, the chosen row's space and quantity are written into the caller's bean, and the
 * listener receives an empty list.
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
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnShoppingSelectListener;
import com.lorlaren.common_code.callback.PriceAddGoodsNumberEvent;
import com.lorlaren.common_code.pages.price.bean.ProductCheckBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.widget.AddPriceSpaceView;
import com.lorlaren.common_code.widget.WJBlueButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WJAddQuotaMustInputBottomView extends DialogFragment {

    private TextView tvTitle;
    private TextView tvSubTitle;
    private TextView tvProductPrice;
    private TextView tvProductUnit;
    private TextView tv_min_num;

    private WJBlueButton wj_blue_button;
    private ProductCheckBean quotaBean;
    private LinearLayout llSpaceList;
    private List<PriceStoreSpaceBean> spaceList;
    OnShoppingSelectListener onSureSelectListener;
    private FlowTagLayout flow_tag_layout_pkg_type;
    private View ll_pkg_type;

    private String unit;


    /**
     * Only one space row may hold a quantity: rows whose id differs from the event's space are
     * cleared. For the matching row, baseNum 3 plus a row value of "2.5" gives totalNum 5.5. With
     * min_num 6 the warning is shown; with min_num 5 it is hidden, since an equal or smaller
     * minimum passes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceAddGoodsNumberEvent(PriceAddGoodsNumberEvent event) {
        for (int i = 0; i < llSpaceList.getChildCount(); i++) {
            AddPriceSpaceView addPriceSpaceView = (AddPriceSpaceView) llSpaceList.getChildAt(i);
            // The event's numeric space_id is joined with an empty string so it can be compared
            // with the row's string id.
            if(!addPriceSpaceView.getSpaceId().equals(event.getSpaceBean().getSpace_id()+"")){
                addPriceSpaceView.cleanData();
            }else {
                totalNum = baseNum + DataUtils.geParseDouble(addPriceSpaceView.getNumer());
                tv_total_number.setText("合计："+ DataUtils.NumberFormatNoZero(totalNum+"")+"台");
                if(DataUtils.geParseDouble(quotaBean.getMin_num()) <= totalNum){
                    tv_min_num.setVisibility(View.GONE);
                }else {
                    tv_min_num.setText("不能小于最低数量"+quotaBean.getMin_num()+"");
                    tv_min_num.setVisibility(View.VISIBLE);
                }
            }
        }

    }


    /**
     * Same window sizing on every resume: full width, 75% of the screen height, anchored to the
     * bottom.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog().getWindow();
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.75));
        win.setGravity(Gravity.BOTTOM);
    }

    /**
     * Registration is paired with the unregister in onDestroy, so the fragment stops receiving
     * quantity events once it is destroyed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initParams();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true); // 点击屏幕外部消失
        dialog.setContentView(initView());
        pullView();
        return dialog;
    }

    /**
     * Only "space_list" comes from the arguments. The config callback reads quotaBean, so
     * setQuotaBean must be called before onCreate.
     */
    private void initParams(){
        Bundle bundle = getArguments();
        if (bundle != null){
            spaceList = JsonConverter.parseListFromJsonString(bundle.getString("space_list"),PriceStoreSpaceBean.class);
        }

        ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if(clueConfig != null && clueConfig.getItems() != null){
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
    private TextView tv_total_number;
    /**
     * Besides finding the views, this sets baseNum, which setSpaceView later adds to. Each time
     * the view is built, baseNum is reset to 0 and then summed over entries in data that share
     * quotaBean's obj_id at a different position. For entries of the same obj_id at A(2) and
     * B(1.5), with this bean at A, baseNum is 1.5. The sum is added as decimal strings and parsed
     * back to double. The total label is set here only when baseNum is non-zero.
     */
    private View initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_quota_view, null);
        ll_pkg_type = view.findViewById(R.id.ll_pkg_type);
        flow_tag_layout_pkg_type = (FlowTagLayout)view.findViewById(R.id.flow_tag_layout_pkg_type);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tv_total_number = (TextView) view.findViewById(R.id.tv_total_number);
        tv_min_num = (TextView) view.findViewById(R.id.tv_min_num);
        tvSubTitle = (TextView) view.findViewById(R.id.tv_sub_title);
        tvProductPrice = (TextView) view.findViewById(R.id.tv_product_price);
        tvProductUnit = (TextView) view.findViewById(R.id.tv_product_unit);
        View fl_close = view.findViewById(R.id.fl_close);
        llSpaceList = (LinearLayout) view.findViewById(R.id.ll_space_list);
        wj_blue_button = (WJBlueButton) view.findViewById(R.id.wj_blue_button);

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

        // The loop keeps the last row with a non-zero quantity; the event handler normally leaves
        // only one. It writes that row's space id, quantity and name into quotaBean, which changes
        // the caller's object in place. With no such row, a toast is shown and the dialog stays
        // open. The listener receives an empty list, so the result travels through quotaBean.
        wj_blue_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSureSelectListener != null) {
                    String tempNumber = null;
                    for (int i = 0; i < llSpaceList.getChildCount(); i++) {
                        AddPriceSpaceView addPriceSpaceView = (AddPriceSpaceView) llSpaceList.getChildAt(i);
                        if(!TextUtils.isEmpty(addPriceSpaceView.getNumer()) && DataUtils.geParseDouble(addPriceSpaceView.getNumer()) != 0){
                            quotaBean.setSpace_id(addPriceSpaceView.getSpaceId());
                            quotaBean.setNum(addPriceSpaceView.getNumer());
                            quotaBean.setSpace_name(addPriceSpaceView.getSpaceName());
                            tempNumber =  addPriceSpaceView.getNumer();
                        }
                    }

                    if(TextUtils.isEmpty(tempNumber)){
                        ToastView.showAutoDismiss(getContext(), "请选择空间");
                        return;
                    }
                    if(DataUtils.geParseDouble(quotaBean.getMin_num()) > totalNum){
                        tv_min_num.setText("不能小于最低数量"+quotaBean.getMin_num()+"");
                        tv_min_num.setVisibility(View.VISIBLE);
                    }

                    onSureSelectListener.selectData(new ArrayList<>());
                    dismiss();
                }
            }
        });

        // 同一商品在其他位置已添加的数量之和
        baseNum = 0;
        if(data != null){
        for (ProductCheckBean bean : data) {
            if(bean.getObj_id().equals(quotaBean.getObj_id()) && !bean.getPosition().equals(quotaBean.getPosition())){
                baseNum = DataUtils.geParseDouble(BigDecimalUtils.addDecimal(""+baseNum, bean.getNum()));
            }
        }
    }
        if(baseNum != 0){
            tv_total_number.setText("合计："+DataUtils.NumberFormatNoZero(baseNum+"")+"台");

        }
        return view;
    }

    /**
     * setSpaceView relies on the baseNum that initView computed, which onCreateDialog runs before
     * this.
     */
    private void pullView(){
        setQuotaInfo();
        setPkgTypeView();
        setSpaceView();
    }

    /**
     * This dialog has no package-type choice, so the tag row is always hidden.
     */
    private void setPkgTypeView() {
            flow_tag_layout_pkg_type.setVisibility(View.GONE);
            ll_pkg_type.setVisibility(View.GONE);

    }

    /**
     * The price field is in hundredths: "2500" shows as 25 before formatting.
     */
    private void setQuotaInfo(){
        tvTitle.setText(quotaBean.getTitle());
        tvSubTitle.setText(quotaBean.getCode());
        String money = Util.getMoneyFormatNotZero(BigDecimalUtils.getDecimalByStr(quotaBean.getPrice()).divide(new BigDecimal("100")));
        tvProductPrice.setText(money);

        tvProductUnit.setText("/"+unit);
    }
    /**
     * baseNum is the quantity already placed at the product's other positions. totalNum is baseNum
     * plus this dialog's own quantity.
     */
    private double totalNum,baseNum;

    /**
     * The full list from setAllListData. When it is null, baseNum stays 0.
     */
    private List<ProductCheckBean> data;
    /**
     * When quotaBean already has a non-zero num, the row whose numeric space_id equals quotaBean's
     * parsed space_id is prefilled, and the total and warning are computed at once. With baseNum
     * 1.5, num 2 and min_num 5, the total is 3.5 and the warning reads "不能小于最低数量5".
     */
    private void setSpaceView(){
        for (PriceStoreSpaceBean spaceBean : spaceList) {
            AddPriceSpaceView spaceView = new AddPriceSpaceView(getContext());
            spaceView.setData(spaceBean, null);
            spaceView.setDotLength(2);
            if(quotaBean != null && DataUtils.geParseDouble(quotaBean.getNum()) != 0){
                if(spaceBean.getSpace_id() == DataUtils.geParseNumber(quotaBean.getSpace_id())){
                    totalNum = baseNum + DataUtils.geParseDouble(quotaBean.getNum());
                    tv_total_number.setText("合计："+DataUtils.NumberFormatNoZero(totalNum+"")+"台");

                    if(DataUtils.geParseDouble(quotaBean.getMin_num()) <= totalNum){
                        tv_min_num.setVisibility(View.GONE);
                    }else {
                        tv_min_num.setText("不能小于最低数量"+quotaBean.getMin_num()+"");
                        tv_min_num.setVisibility(View.VISIBLE);
                    }

                    spaceView.setNumber(quotaBean.getNum());
                }
            }

            llSpaceList.addView(spaceView);
        }
    }
    /**
     * Must be called before onCreate. Confirming edits this same object in place.
     */
    public void setQuotaBean(ProductCheckBean quotaBean) {
        this.quotaBean = quotaBean;
    }

    public void setOnSureSelectListener(OnShoppingSelectListener onSureSelectListener) {
        this.onSureSelectListener = onSureSelectListener;
    }

    /**
     * Supplies every already-added entry so initView can sum quantities at the product's other
     * positions.
     */
    public void setAllListData(List<ProductCheckBean> data) {
        this.data = data;
    }

}
