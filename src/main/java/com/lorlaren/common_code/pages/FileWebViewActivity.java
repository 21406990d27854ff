/*
 * Shows a file, given by URL, under a title in a web view page. onCreate reads the url, title and
 * pageId extras that startActivity sets. URLs ending in .jpg or .png are rendered by wrapping them
 * in an img tag loaded as HTML, and no other URL is loaded here. The header shows the title and a
 * back arrow that finishes the page. When a page id was supplied, onResume reports a page start to
 * the analytics agent.
 */
package com.lorlaren.common_code.pages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.MyWebView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.just.agentweb.MiddlewareWebClientBase;

import java.util.HashMap;
import java.util.Map;

public class FileWebViewActivity extends AppBaseActivity {
    private MyWebView webView;
    private HeadView headView;
    private MiddlewareWebClientBase mMiddleWareWebClient;
    private String pageId;
    private String title;
    private ProgressBar bar;
    private TextView tv_rerfesh;
    private Map<String, Object> turnEventData = new HashMap();
    private String url;
    private boolean isLoadError;

    public FileWebViewActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_web_view);
        LinearLayout mContainer = (LinearLayout)this.findViewById(R.id.ll_base_view);
        MyWebView mWebView = (MyWebView)this.findViewById(R.id.myWebView);

        this.url = this.getIntent().getStringExtra("url");
        this.title = this.getIntent().getStringExtra("title");
        this.pageId= this.getIntent().getStringExtra("pageId");
        // The url extra must be present, because a missing one throws here. The match is
        // case-sensitive, so "photo.JPG" is not rendered.
        if (this.url.endsWith(".jpg") || this.url.endsWith(".png")) {
            // Null base and history URLs are passed, and the image is pulled in only through the
            // src attribute.
            mWebView.loadDataWithBaseURL((String)null, "<img  src=" + this.url + ">", "text/html", "charset=UTF-8", (String)null);
        }


        this.initHead();
    }

    private void initHead() {
        JLog.v(this.TAG, "initHead");
        this.headView = (HeadView)this.findViewById(R.id.head_view);
        this.headView.setTitleColor(R.color.wj_color_text_deep);
        this.headView.setTitle(this.title);
        // The back arrow simply finishes this activity.
        this.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            public void onClick(View view) {
                FileWebViewActivity.this.finish();
            }
        });
        this.headView.setRightTwoBtnGone();
        this.headView.getRightOneTextView().setTextColor(this.getResources().getColor(R.color.wj_color_text_deep));
        this.headView.setRightOneBtnGone();
    }

    public static void startActivity(Context context, String url, String title, String pageId) {
        Intent intent = new Intent(context, FileWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("pageId", pageId);
        context.startActivity(intent);
    }

    private void openBrowser(String targetUrl) {
        if (!TextUtils.isEmpty(targetUrl) && !targetUrl.startsWith("file://")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(targetUrl);
            intent.setData(content_url);
            this.startActivity(intent);
        } else {
            Toast.makeText(this, targetUrl + " 该链接无法使用浏览器打开。", Toast.LENGTH_SHORT).show();
        }
    }

    public String getPageId() {
        return this.pageId;
    }

    protected void onResume() {
        super.onResume();
        // Analytics is reported only when a non-empty pageId came in the intent.
        if (!TextUtils.isEmpty(this.getPageId())) {
            AnalyzeAgent.getInstance().onPageStart();
        }

    }
}
