/*
 * Shows one space's measured values as label/value rows, under a title taken from the space name.
 * startActivity turns the space into JSON under the "space" extra and onCreate parses it back from
 * that same key, so both sides must agree on the key and on the bean's JSON shape.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.cash.CashLineTextView;

/**
 * The measured areas of one space of a house type (floor, real, wall areas, height, girth), one
 * row each. The space travels as JSON, since its variables are not Serializable.
 */
public class SpaceAreaDetailActivity extends AppBaseActivity {

    /**
     * The extra key "space" must stay the same as the one read in onCreate.
     */
    public static void startActivity(Context context, PriceStoreSpaceBean bean) {
        Intent intent = new Intent(context, SpaceAreaDetailActivity.class);
        intent.putExtra("space", JsonConverter.toJsonString(bean));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_area_detail);
        PriceStoreSpaceBean bean = JsonConverter.parseObjectFromJsonString(getIntent().getStringExtra("space"), PriceStoreSpaceBean.class);
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        // With no parsed space, the title falls back to an empty string instead of failing.
        headView.setTitle(bean != null ? bean.getSpace_name() : "");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The back button is wired before this early return, so the page can still be closed when
        // the space or its variables are missing; the row container then stays empty.
        if (bean == null || bean.getVariable() == null) {
            return;
        }
        PriceStoreSpaceBean.VariableBean variable = bean.getVariable();
        LinearLayout container = (LinearLayout) findViewById(R.id.ll_container);
        // Rows appear in call order, because each addRow appends to the end of the container.
        addRow(container, "地面面积(㎡)", variable.getFloor_area());
        addRow(container, "实际面积(㎡)", variable.getReal_area());
        addRow(container, "层高(m)", variable.getFloor_height());
        addRow(container, "墙面面积(㎡)", variable.getWall_area());
        addRow(container, "墙面扣除面积(㎡)", variable.getWall_ex_area());
        addRow(container, "周长(m)", variable.getArea_girth());
    }

    private void addRow(LinearLayout container, String title, String value) {
        CashLineTextView row = new CashLineTextView(this);
        row.setLeftText(title);
        // A null or empty value shows as "0", so a space with no recorded wall deduction reads 0
        // rather than a blank cell.
        row.setRightText(TextUtils.isEmpty(value) ? "0" : value);
        container.addView(row);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
