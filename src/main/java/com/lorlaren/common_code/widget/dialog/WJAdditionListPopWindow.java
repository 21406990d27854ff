/*
 * Shows a dimmed drop-down popup that lists the extra charges of one bill, fetched from the server
 * by bill id when init runs. The caller must pass the bill to setData before init, because init
 * builds the request from it right away and later reads its price type and result block. After
 * that, show places the popup under an anchor and setVisib picks which arrow view is visible.
 * AddOtherPrice puts summary rows for the bill's totals in front of the server list before the
 * list reaches the adapter. The activity window stays at 0.7 alpha from init until the popup is
 * dismissed.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AdditionBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.adapter.AdditionPopAdapter;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.widget.CustomDecoration;
import com.lorlaren.common_code.widget.CustomPopWindow;

import java.math.BigDecimal;
import java.util.List;

import rx.Observer;

/**
 *
 * 账单弹出pop
 */
public class WJAdditionListPopWindow {

    private static final String TAG = WJAdditionListPopWindow.class.getSimpleName();
    private Activity activity;
    private CustomPopWindow customPopWindow;
    private AdditionPopAdapter popMenuAdapter;
    private TextView tvShape;
    private TextView tvShapeDown;
    private OnSelectMoreItemListener selectMoreItemListener;
    private EmptyView emptyView;
    private OnClickMore mLlistener;
    private ProgressBar progressBar;
    private TextView tv_info;
    /**
     * Bill whose id is sent with the request and whose price type and result decide the summary
     * rows. It is null until setData is called, so calling init before setData throws a
     * NullPointerException.
     */
    private BillBriefBean billBean;

    public interface OnSelectMoreItemListener {
        void onClickItem(int position);
    }

    public interface OnClickMore {
        void onClickItem(String id);
    }


    public WJAdditionListPopWindow(Activity activity) {
        this.activity = activity;
    }

    /**
     * Inflates the layout, wires the list, dims the window and starts loading. Call it once, after
     * setData and before show or setVisib, because those methods use the views and the popup it
     * creates.
     */
    public void init() {
        View initView = LayoutInflater.from(activity).inflate(R.layout.wj_pop_window_addition, null);
        emptyView = new EmptyView(activity);
        RecyclerView recycerview = initView.findViewById(R.id.recycerview);
        tvShape = initView.findViewById(R.id.tv_shape_right);
        tvShapeDown = initView.findViewById(R.id.tv_shape_down_right);
        progressBar = initView.findViewById(R.id.progress_bar);
        tv_info = initView.findViewById(R.id.tv_info);

        recycerview.setLayoutManager(new LinearLayoutManager(activity));
        recycerview.addItemDecoration(new CustomDecoration(activity, RecyclerView.VERTICAL, R.drawable.shape_line_1px, 0));
        popMenuAdapter = new AdditionPopAdapter(activity);
        recycerview.setAdapter(popMenuAdapter);
        popMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        // The dismiss listener below captures this same LayoutParams object and sets alpha back to
        // 1.0, so the activity stays dimmed until the popup closes, not just while it is shown.
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(activity).setView(initView).setOnDissmissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        }).create();
        // Loading starts here, so the request may already be running before show is called. The
        // results fill the adapter whenever they arrive.
        getAdditionList();

    }

    /**
     * Offsets are in dp and go through DensityUtil.dp2px. The horizontal one is negated, so a
     * positive offX moves the popup left of the anchor; for example, offX 10 with a factor of 2
     * gives -20 px.
     */
    public void show(View anchorView, int offX, int offY) {

        int dp2pxX = DensityUtil.dp2px(activity, offX);
        int dp2pxY = DensityUtil.dp2px(activity, offY);

        customPopWindow.showAsDropDown(anchorView, -dp2pxX, dp2pxY);
    }

    public int getPopHeight() {
        return customPopWindow.getHeight();
    }


    /**
     * Shows the upward arrow view when up is true and the downward one otherwise. It does nothing
     * before init, while both views are still null.
     */
    public void setVisib(boolean up) {
        if (tvShape != null && tvShapeDown != null) {
            if (up) {
                tvShape.setVisibility(View.VISIBLE);
                tvShapeDown.setVisibility(View.GONE);
            } else {
                tvShape.setVisibility(View.GONE);
                tvShapeDown.setVisibility(View.VISIBLE);
            }
        }
    }


    public void setOnClickMore(OnClickMore listener) {
        mLlistener = listener;
    }


    public void setOnSelectMoreItemListener(OnSelectMoreItemListener selectMoreItemListener) {
        this.selectMoreItemListener = selectMoreItemListener;
    }

    public void setData(BillBriefBean billBean) {
        this.billBean = billBean;
    }

    private void getAdditionList() {
        RequestParams param = new RequestParams();
        // The id is sent as text through string concatenation. A null billBean throws here, before
        // any view changes.
        param.put("bill_id", billBean.getId() + "");
        // The progress bar stays visible until onCompleted or onError hides it.
        progressBar.setVisibility(View.VISIBLE);
        GeneralServiceBiz.getInstance(activity.getApplicationContext()).getBillAdditionList(param, new Observer<BaseResponse<List<AdditionBean>>>() {
            @Override
            public void onCompleted() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                progressBar.setVisibility(View.GONE);
                tv_info.setVisibility(View.VISIBLE);
                tv_info.setText(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<AdditionBean>> listBaseResponse) {
                // Only a RESPONSE_OK code fills the list. Any other code leaves the adapter
                // untouched and shows the server description in tv_info instead.
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    tv_info.setVisibility(View.GONE);
                    // Summary rows are inserted into the server list itself before setNewData
                    // hands it to the adapter. AddOtherPrice returns early on a null list, so the
                    // null check below still guards setNewData.
                    AddOtherPrice(listBaseResponse.getData());
                    if (listBaseResponse.getData() != null) {
                        popMenuAdapter.setNewData(listBaseResponse.getData());
                    }
                    // The empty view appears only when neither the server nor AddOtherPrice
                    // supplied a row, for example an empty list for price type 5, which adds no
                    // summary rows.
                    if (popMenuAdapter.getData().size() == 0) {
                        popMenuAdapter.getData().clear();
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无内容");
                        popMenuAdapter.setEmptyView(emptyView);
                    }
                } else {
                    tv_info.setVisibility(View.VISIBLE);
                    tv_info.setText(listBaseResponse.getDescription());
                }

            }
        });
    }


    /**
     * Prepends summary rows chosen by the bill's price type. Each add(0, …) goes in front of the
     * previous one, so rows appear in the reverse of the order they are built. Price types other
     * than 1, 2, 3, 4 and 6 add nothing, and nothing is added when the bill has no result block or
     * the list is null.
     */
    private void AddOtherPrice(List<AdditionBean> mData) {
        BillBriefBean.ResultBean result = billBean.getResult();
        if (result == null || mData == null) return;
        switch (billBean.getPrice_type()) {
            // Case 1 ends with 定额合计 above 产品合计, followed by the server items.
            case 1:
                AdditionBean skuTotal = new AdditionBean();
                skuTotal.setAddition_item_name("产品合计");
                skuTotal.setMoney(result.getSku_strike());
                mData.add(0, skuTotal);

                AdditionBean quotaTotal = new AdditionBean();
                quotaTotal.setAddition_item_name("定额合计");
                quotaTotal.setMoney(result.getQuota_strike());
                mData.add(0, quotaTotal);
                break;
            case 2:
                AdditionBean discount = new AdditionBean();
                discount.setAddition_item_name("折扣");
                // The discount rate is scaled by ten into the 折 form, formatted by
                // Util.getMoneyFormatStringNotZero. For example, 0.85 becomes 8.5 and the row
                // reads 8.5折.
                String zhekou = Util.getMoneyFormatStringNotZero(BigDecimal.valueOf(result.getTotal_discount_rate()).multiply(BigDecimal.valueOf(10)));
                // Rates of 1 or more, or of 0 or less, show 无折扣 instead of a figure; a rate of 1.0
                // would otherwise read as 10折.
                if (result.getTotal_discount_rate() >= 1 || result.getTotal_discount_rate() <= 0) {
                    discount.setShowText("无折扣");
                } else {
                    discount.setShowText(zhekou + "折");
                }
                mData.add(0, discount);

                AdditionBean discountedSkuTotal = new AdditionBean();
                discountedSkuTotal.setAddition_item_name("产品合计");
                discountedSkuTotal.setMoney(result.getSku_strike());
                mData.add(0, discountedSkuTotal);

                AdditionBean discountedQuotaTotal = new AdditionBean();
                discountedQuotaTotal.setAddition_item_name("定额合计");
                discountedQuotaTotal.setMoney(result.getQuota_strike());
                mData.add(0, discountedQuotaTotal);


                // Added last, so case 2 lists 整单原价, 定额合计, 产品合计 and then the discount row, all
                // above the server items.
                AdditionBean originalTotal = new AdditionBean();
                originalTotal.setAddition_item_name("整单原价");
                originalTotal.setMoney(result.getDis_before_strike());
                mData.add(0, originalTotal);


                break;
            // Case 3 adds only 产品合计, and case 4 adds only 定额合计.
            case 3:
                AdditionBean skuOnlyTotal = new AdditionBean();
                skuOnlyTotal.setAddition_item_name("产品合计");
                skuOnlyTotal.setMoney(result.getSku_strike());
                mData.add(0, skuOnlyTotal);
                break;
            case 4:
                AdditionBean quotaOnlyTotal = new AdditionBean();
                quotaOnlyTotal.setAddition_item_name("定额合计");
                quotaOnlyTotal.setMoney(result.getQuota_strike());
                mData.add(0, quotaOnlyTotal);
                break;
            // Case 6 ends up ordered 基础价格, 升减差价, 增项总价, 超平米增价, 空间增项, each row taking its money from
            // the matching result field.
            case 6:
                AdditionBean spaceAddition = new AdditionBean();
                spaceAddition.setAddition_item_name("空间增项");
                spaceAddition.setMoney(result.getPkg_space_addition_price());
                mData.add(0, spaceAddition);

                AdditionBean outAreaAddition = new AdditionBean();
                outAreaAddition.setAddition_item_name("超平米增价");
                outAreaAddition.setMoney(result.getPkg_out_area_sum_price());
                mData.add(0, outAreaAddition);

                AdditionBean addItemTotal = new AdditionBean();
                addItemTotal.setAddition_item_name("增项总价");
                addItemTotal.setMoney(result.getPkg_add_item_sum_price());
                mData.add(0, addItemTotal);

                AdditionBean itemDifference = new AdditionBean();
                itemDifference.setAddition_item_name("升减差价");
                itemDifference.setMoney(result.getPkg_item_sum_price());
                mData.add(0, itemDifference);

                AdditionBean basePrice = new AdditionBean();
                basePrice.setAddition_item_name("基础价格");
                basePrice.setMoney(result.getPkg_price());

                mData.add(0, basePrice);

                break;
        }


    }
}
