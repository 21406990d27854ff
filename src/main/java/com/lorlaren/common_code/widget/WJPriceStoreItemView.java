/*
 * Inflates a price-store row into this `LinearLayout` and forwards taps on its `ll_pricestore`
 * child to an optional `OnClickPriceStoreListener`.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lorlaren.common_code.R;

public class WJPriceStoreItemView extends LinearLayout {
    private OnClickPriceStoreListener listener;

    public WJPriceStoreItemView(Context context) {
        super(context);
        init(context, null);
    }

    public WJPriceStoreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // The listener is read at click time, so it can be set after inflation. While it is null,
        // taps do nothing.
        LayoutInflater.from(context).inflate(R.layout.layout_wj_price_store_item, this, true).findViewById(R.id.ll_pricestore).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    public void setOnClickPriceStoreListener(OnClickPriceStoreListener listener) {
        this.listener = listener;
    }

    public interface OnClickPriceStoreListener {
        void onClick();
    }
}
