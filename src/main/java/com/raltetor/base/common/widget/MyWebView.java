/*
 * Each of the three constructors runs init right after the platform constructor, so instances
 * inflated from XML and instances built in code get the same settings.
 */
package com.raltetor.base.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 展示协议、说明等网页内容的 WebView：开启 JavaScript 与 DOM 存储，页面自适应宽度，链接在本视图内打开
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The wide viewport honors the page's viewport tag, and overview mode zooms out until the
        // full page width fits the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Used only for pages that declare no encoding of their own.
        settings.setDefaultTextEncodingName("UTF-8");
        // Without a client, links would leave the app for the system browser.
        setWebViewClient(new WebViewClient());
    }
}
