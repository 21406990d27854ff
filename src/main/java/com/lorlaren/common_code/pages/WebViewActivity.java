/*
 * Shows a page in MyWebView from the extras that the static startActivity packs under "url",
 * "title" and "pageId". onCreate puts the title in the head bar and loads the url only when one
 * was passed, so a missing url leaves a blank view. The head's back arrow and the system back both
 * go through onBackPressed.
 */
package com.lorlaren.common_code.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.MyWebView;
import com.lorlaren.common_code.R;

/**
 * Shows a web page (a contract, a signing link, the privacy terms) under a title; back first steps
 * back through the page's own history.
 */
public class WebViewActivity extends AppBaseActivity {
    private MyWebView webView;
    private String pageId;

    /**
     * Any of the three values may be null; onCreate then shows no title, loads nothing, or reports
     * a null page id.
     */
    public static void startActivity(Context context, String url, String title, String pageId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("pageId", pageId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        pageId = getIntent().getStringExtra("pageId");
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitleColor(R.color.wj_color_text_deep);
        headView.setTitle(getIntent().getStringExtra("title"));
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        webView = (MyWebView) findViewById(R.id.myWebView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Only when the web view has no earlier page does back close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getPageId() {
        return pageId;
    }
}
