/*
 * Host screen for material selection: it reads an order id, an address value and a customer id
 * from its launch intent and forwards them to a SelectMaterialFragmentV2. It stays registered on
 * the default EventBus from onCreate until onDestroy and reacts to four event types. It finishes
 * once an order is created, reveals the fill-in panel when a goods list arrives, caches the space
 * list, and recomputes the cart total on each cart update. Back presses and activity results are
 * offered to the fragment first.
 */
package com.lorlaren.common_code.pages.scm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.OrderCarSplitBean;
import com.lorlaren.common_code.callback.order.CartGoodsListDataEvent;
import com.lorlaren.common_code.callback.order.CartGoodsSpaceListDataEvent;
import com.lorlaren.common_code.callback.order.CreateOrderSuccessToSeeOrder;
import com.lorlaren.common_code.callback.order.OrderCarListDataEvent;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.FinishActivityManager;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.Util;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectMaterialActivity extends AppBaseActivity {

    private SelectMaterialFragmentV2 fragment;
    private String orderMainId;
    private String addressId;
    private String csr_customer_id;
    private List<CsrSpaceBean> mSpacesList;

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Extras go under the keys initViews reads back: order_main_id, address and csr_customer_id;
     * any of them may be null.
     */
    public static void startActivity(Activity activity, String order_main_id, String address, String csr_customer_id) {
        Intent intent = new Intent(activity, SelectMaterialActivity.class);
        intent.putExtra("order_main_id", order_main_id);
        intent.putExtra("address", address);
        intent.putExtra("csr_customer_id", csr_customer_id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With EventBus's default thread mode the handlers below run on the posting thread, and
        // they look up and change views, so those events must be posted from the main thread.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_select_material);
        initViews();
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initViews() {
        FinishActivityManager.getManager().addActivity(this);
        Intent intent = getIntent();
        // Without an intent the three ids stay null and are still put into the fragment's
        // arguments as null.
        if (intent != null) {
            orderMainId = intent.getStringExtra("order_main_id");
            addressId = intent.getStringExtra("address");
            csr_customer_id = intent.getStringExtra("csr_customer_id");
        }

        fragment = new SelectMaterialFragmentV2();
        Bundle args = new Bundle();
        args.putString("order_main_id",orderMainId);
        // The address and customer id go in with putSerializable while the order id uses
        // putString; the fragment must read them under these same keys.
        args.putSerializable("address",addressId);
        args.putSerializable("csr_customer_id",csr_customer_id);
        fragment.setArguments(args);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded unconditionally, so the fragment must already exist; initViews
        // ensures this by committing it synchronously during onCreate.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    // 点击系统返回键的时候的逻辑
    @Override
    public void onBackPressed() {
        // The fragment decides whether leaving is allowed: false from its onBackPressed keeps the
        // user on the page. The instanceof test is also false when fragment is null, and then the
        // default back handling runs.
        if (fragment instanceof SelectMaterialFragmentV2) {
            boolean canLeave = fragment.onBackPressed();
            if (canLeave) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void successOrderSeeOrder(CreateOrderSuccessToSeeOrder createOrderSuccessToSeeOrder) {
        finish();
    }

    @Subscribe
    public void getGoodsList(CartGoodsListDataEvent event) {
        // Only a non-null list shows the fill-in panel, and nothing in this class hides it again.
        if (event.getGoodsList() != null) {
            findViewById(R.id.ll_fill_in_container).setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void getSpacesList(CartGoodsSpaceListDataEvent event) {
        if (event.getSpaceList() != null) {
            mSpacesList = event.getSpaceList();
        }
    }

    @Subscribe
    public void setAmountPrice(OrderCarListDataEvent event) {
        TextView tvAmount = (TextView) findViewById(R.id.tv_amount);
        // The total sums, for each group that is both selected and enabled, the retail price
        // divided by 100 times the basic unit number; all other groups add zero. Example: retail
        // price 1250 and unit number 2 give 12.5 × 2 = 25. Dividing by 100 always terminates, so
        // BigDecimal.divide needs no rounding mode here.
        if (event.getGoodsList() != null && event.getGoodsList().size() != 0) {


            java.math.BigDecimal totalMoney = new java.math.BigDecimal("0.00");
            for (OrderCarSplitBean orderCarSplitBean : event.getGoodsList()) {
                java.math.BigDecimal totalSpacePrice = new java.math.BigDecimal("0.00");
                if (orderCarSplitBean.isSelect() && orderCarSplitBean.isEnable()) {
                    for (OrderCarSplitBean.ItemListBean itemListBean : orderCarSplitBean.getItem_list()) {
                        totalSpacePrice = totalSpacePrice.add((BigDecimalUtils.getDecimalByStr(itemListBean.getUnit_price_correlation().getRetail_price())).divide(new java.math.BigDecimal("100"))
                                .multiply(new java.math.BigDecimal(itemListBean.getUnit_price_correlation().getBasic_unit_number())));
                    }
                }
                totalMoney = totalMoney.add(totalSpacePrice);
            }

            String otherPrice = "¥" + Util.getMoneyFormatStringNotZero(totalMoney);//金额
            Spannable amountText = new SpannableString(otherPrice);
            // The span covers only index 0, the currency sign, and the true argument makes 13 a
            // dip size.
            amountText.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvAmount.setText(amountText);
        } else {
            // A null or empty cart shows ¥0, with the sign at 12 dip.
            Spannable amountText = new SpannableString("¥0");
            amountText.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvAmount.setText(amountText);
        }

    }
}
