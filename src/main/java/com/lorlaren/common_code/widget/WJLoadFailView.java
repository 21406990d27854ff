/*
 * A load-failure panel built with data binding. Callers set the message text and the click
 * listener of the reconnect control.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.LayoutPricestoreFailedLoadingBinding;

public class WJLoadFailView extends LinearLayout {
    private LayoutPricestoreFailedLoadingBinding binding;

    public WJLoadFailView(Context context) {
        super(context);
        init(context);
    }

    public WJLoadFailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates and attaches the layout to this view. The binding holds the typed children that
        // the two setters use.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_pricestore_failed_loading, this, true);
    }

    public void setFaileContent(String msg){
        binding.tvFailContent.setText(msg);
    }

    /**
     * Only tvConnectNet receives the listener. A later call replaces the earlier listener.
     */
    public void setOnClickReConnectBtnListener(View.OnClickListener reConnectListener) {
        binding.tvConnectNet.setOnClickListener(reConnectListener);
    }
}
