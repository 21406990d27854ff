/*
 * Confirms goods just added to a quotation. The goods arrive as a JSON list in the intent, are
 * parsed into ProductShoppingBean items and are shown in a list. One bottom button closes only
 * this page, uncovering the add page below. The other first finishes every open add page from the
 * app's activity list and then this one.
 */
package com.lorlaren.common_code.pages.price;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.price.adapter.PriceAddGoodsSucessAdapter;
import com.lorlaren.common_code.pages.price.add.PriceAddGoodsActivity;
import com.lorlaren.common_code.pages.price.add.PriceAddQuotaActivity;
import com.lorlaren.common_code.utils.Util;

import java.util.List;

/**
 * Shown after goods were added to a quotation: the goods just added (as JSON from the add pages),
 * then either more adding (back to the add page) or back to the quotation (the add pages close).
 */
public class PriceAddGoodsSuccessActivity extends AppBaseActivity {

    public static void startActivity(Context context, String goodsJson) {
        Intent intent = new Intent(context, PriceAddGoodsSuccessActivity.class);
        intent.putExtra("goods", goodsJson);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_add_goods_success);
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("添加成功");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The JSON comes from the "goods" extra set in startActivity; whatever the parse returns
        // goes straight into the adapter.
        List<ProductShoppingBean> goods = JsonConverter.parseListFromJsonString(getIntent().getStringExtra("goods"), ProductShoppingBean.class);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PriceAddGoodsSucessAdapter adapter = new PriceAddGoodsSucessAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(goods);

        // The layout's cancel and sure buttons are relabelled here as continue adding and back to
        // quotation.
        TextView tvContinue = (TextView) findViewById(R.id.tv_cancel);
        tvContinue.setText("继续添加");
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing alone uncovers the add page this page was opened from, so the user can
                // keep adding.
                finish();
            }
        });
        TextView tvBackToPrice = (TextView) findViewById(R.id.tv_sure);
        tvBackToPrice.setText("返回报价");
        tvBackToPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Util.getAllActivitys supplies the open activities, and each AddGoodsActivity,
                // PriceAddGoodsActivity and PriceAddQuotaActivity among them is finished so the
                // quotation page is next on screen. A null list means there is nothing to finish.
                List<Activity> activities = Util.getAllActivitys();
                if (activities != null) {
                    for (Activity activity : activities) {
                        if (activity instanceof AddGoodsActivity || activity instanceof PriceAddGoodsActivity
                                || activity instanceof PriceAddQuotaActivity) {
                            activity.finish();
                        }
                    }
                }
                // This page finishes last, after the add pages.
                finish();
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
