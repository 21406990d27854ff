/*
 * Shows a help screen that explains how the cash figures on an order are calculated. onCreate
 * inflates the layout, then sets up the header, whose back button closes the screen, and loads a
 * fixed web page into the embedded web view. setList builds a numbered list by pairing title and
 * explanation string resources and binds it to a RecyclerView through the inner adapter.
 */
package com.lorlaren.common_code.pages.price.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.MyWebView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算公式说明
 *
 */
public class OrderCashInfoExplainActivity extends AppBaseActivity {

    public OrderCashInfoExplainActivity() {
    }

    /**
     * Can be called from any Context. The NEW_TASK flag lets a non-activity context, such as the
     * application context, start this screen, which Android does not allow without that flag.
     */
    public static void startActivity(Context context) {
        Intent i = new Intent(context, OrderCashInfoExplainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cash_info_explain);

        // Both setup steps look views up in the inflated layout, so they must run after
        // setContentView; run earlier, findViewById would return null.
        setHead();
        setWebView();
    }

    private void setHead(){
        final HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("计算公式说明");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setWebView(){
        MyWebView webView = findViewById(R.id.myWebView);
        webView.loadUrl("https://m.homedesign.example/special/140");
    }

    private void setList(){
        // nameList and contentList are parallel arrays: entry i of each gives the title and the
        // explanation for the same row. The loop is bounded by nameList.length, so a title added
        // without a matching explanation would throw ArrayIndexOutOfBoundsException.
        int[] nameList = {
                R.string.quoted_price_cash,
                R.string.has_receive_price_cash,
                R.string.has_use_price_cash,
                R.string.can_use_price_cash,
                R.string.this_time_price_cash
        };
        int[] contentList = {
                R.string.quoted_price_cash_details,
                R.string.has_receive_price_cash_details,
                R.string.has_use_price_cash_details,
                R.string.can_use_price_cash_details,
                R.string.this_time_price_cash_details,
        };
        List<Item> data = new ArrayList<>();
        for (int i = 0; i < nameList.length; i++) {
            Item item = new Item();
            item.setName(getString(nameList[i]));
            item.setValue(getString(contentList[i]));
            data.add(item);
        }
        RecyclerView rvContent = findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        ListPageAdpater adapter = new ListPageAdpater(R.layout.item_order_cash_info_explain);
        rvContent.setAdapter(adapter);
        // The data is handed over after the adapter is attached, so the list draws the rows
        // directly from it.
        adapter.setNewData(data);
    }

    private class ListPageAdpater extends BaseQuickAdapter<Item, BaseViewHolder> {

        public ListPageAdpater(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Item item) {
            // Header rows are subtracted so that numbering counts data rows only. With no headers,
            // adapter position 0 gives pos 0.
            int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
            // Java evaluates left to right, so pos + 1 is integer addition before the string
            // concatenation: pos 2 and name "A" give "3.A".
            helper.setText(R.id.tv_title, pos + 1 + "." + item.getName())
                .setText(R.id.tv_content, item.getValue());
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
