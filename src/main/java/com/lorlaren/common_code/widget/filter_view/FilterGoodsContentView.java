/*
 * Builds a goods filter panel with a low and high price pair and a flow of selectable tags, and
 * reports choices through two optional listeners. setData stores the full tag list and a first-six
 * subset, and the option row swaps the adapter between them. Tag taps report the selected items at
 * once, while confirm sends the raw price texts with the checked items. Reset clears the checks,
 * notifies both listeners with null prices, then empties the fields.
 */
package com.lorlaren.common_code.widget.filter_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.crm.adapter.ClientLabelFlowTagAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterGoodsContentView extends LinearLayout {


    private TextView tvReset;
    private TextView tvSure;
    private EditText low_price;
    private EditText high_price;
    private ConstraintLayout mConstraintLayout;
    private List<Item> tagList;
    ClientLabelFlowTagAdapter flowTagAdapter;
    FilterSelectListener selectListener;
    private FlowTagLayout flowTagLayout;
    private ConstraintLayout clOption;
    private ImageView ivOption;
    private List<Item> currentData = new ArrayList<>();
    /**
     * True while the adapter shows subList, as it does after setData. The option click flips it,
     * so the first click loads the full list.
     */
    private boolean isExpand = true;
    private FilterPriceListener filterPriceListener;
    /**
     * This stays empty until setData receives items, and then holds the tags shown while collapsed.
     */
    private List<Item> subList = new ArrayList<>();

    public FilterGoodsContentView(Context context) {
        super(context);
        init(context,null);
    }

    public FilterGoodsContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public FilterGoodsContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_filter_goods_content_list_view, this);
        // reset
        tvReset = findViewById(R.id.tv_reset);
        tvSure = findViewById(R.id.tv_sure);
        // 最低价
        low_price = findViewById(R.id.et_low_price);
        // 最高价
        high_price = findViewById(R.id.et_high_price);

        mConstraintLayout = findViewById(R.id.filter_goods_content_view);

        // 标签
        flowTagLayout = findViewById(R.id.flow_tag_layout);
        flowTagLayout.setTagCheckedMode(2);
        flowTagAdapter = new ClientLabelFlowTagAdapter(getContext(), 58, R.drawable.selector_single_tag);
        flowTagLayout.setAdapter(flowTagAdapter);
        // 展开与收起
        ivOption = findViewById(R.id.iv_option);
        clOption = findViewById(R.id.cl_option);
        clOption.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearAndAddAll replaces the adapter's list. That list is also the one selected
                // indices are later looked up in, so the positions refer to whichever list is
                // loaded.
                if (isExpand) {
                    flowTagAdapter.clearAndAddAll(currentData);
                    ivOption.setImageResource(R.mipmap.ic_filter_close);
                    isExpand = false;
                } else {
                    flowTagAdapter.clearAndAddAll(subList);
                    ivOption.setImageResource(R.mipmap.ic_filter_expand);
                    isExpand = true;
                }
            }
        });

        // This empty listener consumes taps on the panel background.
        mConstraintLayout.setOnClickListener(view -> {
        });
        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectListener != null) {
                    // Each index is a position in the adapter's current list, so items are
                    // collected in the order the indices arrive. Nothing is built when no select
                    // listener is set.
                    List<Item> list = new ArrayList<>();
                    for (int i = 0; i < selectedList.size(); i++) {
                        int index = selectedList.get(i);
                        list.add(flowTagAdapter.getItem(index));
                    }
                    selectListener.select(list);
                }
            }
        });
        tvReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks are cleared before the listeners are told, and the price fields are
                // emptied last.
                flowTagLayout.setCurrentCheck(new ArrayList<>());
                if (selectListener != null) {
                    selectListener.reset();
                }
                if (filterPriceListener != null) {
                    filterPriceListener.priceData(null, null);
                }
                low_price.setText("");
                high_price.setText("");
            }
        });

        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPriceListener != null) {
                    // The price texts are passed as typed, so a blank field arrives as an empty
                    // string.
                    filterPriceListener.priceData(low_price.getText().toString(), high_price.getText().toString());
                }
                if (selectListener != null) {
                    List<Item> list = new ArrayList<>();
                    // getCurrentCheckIndexs is read again for the size and for every element while
                    // the checked items are collected.
                    for (int i = 0; i < flowTagLayout.getCurrentCheckIndexs().size(); i++) {
                        int index = flowTagLayout.getCurrentCheckIndexs().get(i);
                        list.add(flowTagAdapter.getItem(index));
                    }
                    selectListener.confirm(list);
                }
            }
        });
    }

    public void setPriceListener(FilterPriceListener priceListener) {
        this.filterPriceListener = priceListener;
    }

    public void setTagCheckedMode(int tag_checked_mode) {
        flowTagLayout.setTagCheckedMode(tag_checked_mode);
    }

    /**
     * data must not be null, since size() is called on it. With ten items, subList is the view of
     * positions 0 to 5 and six tags show; with four items, subList is data itself. isExpand is
     * left alone. A call made while the full list shows therefore displays the subset with
     * isExpand still false, and the next click loads subList again.
     */
    public void setData(List<Item> data) {
        this.currentData = data;
        if (data.size() >= 6) {
            subList = data.subList(0, 6);
            flowTagAdapter.clearAndAddAll(subList);
        } else {
            subList = data;
            flowTagAdapter.clearAndAddAll(data);
        }
    }

    public void setOnSelectListener(FilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }


    /**
     * Receives the raw low and high price texts on confirm, or two nulls on reset.
     */
    public interface FilterPriceListener {
        void priceData(String lowPrice, String hightPrice);
    }
}
