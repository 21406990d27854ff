/*
 * Shows a web page in a WebView under a title bar, switching between a portrait layout with the
 * header and a landscape full-screen layout with only a back button. The static
 * Constants.SCREEN_ORIENTATION is shared state: onCreate reads it to choose the window flags and
 * which bar to show, onConfigurationChanged rewrites it on rotation, and the full-screen back
 * button resets it to portrait before closing. startActivity passes the url and name extras that
 * initParams reads, and initView then loads that url, so initParams must run before initView.
 */
package com.lorlaren.common_code.pages.yxj;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ActivityVideoWebviewBinding;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.Constants;

/**
 * 网页视频播放页
 */
public class VideoWebViewActivity extends AppBaseActivity {

    private ActivityVideoWebviewBinding viewDataBinding;
    private String url;
    private String name;

    /**
     * Callers open the page through here so that the extra keys always match the ones initParams
     * reads.
     */
    public static void startActivity(Context context, String url, String name) {
        Intent intent = new Intent(context, VideoWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is set before super.onCreate and before the layout is inflated, so the
        // first frame already has or lacks the status bar. If the shared value is neither
        // landscape nor portrait, the flags are left as they are.
        if (Constants.SCREEN_ORIENTATION == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横屏时使全屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (Constants.SCREEN_ORIENTATION == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {//竖屏时取消全屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        initParams();
        initView();
    }

    private void initParams() {
        Intent intent = getIntent();
        // If an extra is absent, its field stays null, and initView then sets a null title and
        // passes null to loadUrl.
        if (intent != null) {
            url = intent.getStringExtra("url");
            name = intent.getStringExtra("name");
        }
    }

    private void initView() {
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_webview);
        viewDataBinding.headView.setTitle(name);
        viewDataBinding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //退出全屏
        viewDataBinding.ivFullBack.setOnClickListener(new View.OnClickListener() {
            // Leaving full screen resets the shared orientation to portrait before finishing, so
            // the next page opened through onCreate starts without the full-screen flag.
            @Override
            public void onClick(View view) {
                // 退出全屏
                Constants.SCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                finish();
            }
        });
        WebSettings webSettings = viewDataBinding.webView.getSettings();
        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Overview mode zooms the page out so its content fits the WebView width.
        webSettings.setLoadWithOverviewMode(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        // The header starts with the name extra and is replaced by each title the page reports.
        viewDataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //更新标题
                viewDataBinding.headView.setTitle(title);
            }
        });
        //监听跳转页面操作。
        viewDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, including links the page follows, loads in this same WebView.
                // Returning true tells the WebView not to load the url itself, because loadUrl has
                // already started it.
                view.loadUrl(url);
                return true;
            }
        });
        viewDataBinding.webView.loadUrl(url);

        // These branches choose the visible bar from the same shared value that set the window
        // flags in onCreate. They must come after setContentView, because the binding's views do
        // not exist before it.
        if (Constants.SCREEN_ORIENTATION == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横屏时使全屏
            viewDataBinding.headView.setVisibility(View.GONE);
            viewDataBinding.ivFullBack.setVisibility(View.VISIBLE);

        } else if (Constants.SCREEN_ORIENTATION == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {//竖屏时取消全屏
            viewDataBinding.headView.setVisibility(View.VISIBLE);
            viewDataBinding.ivFullBack.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        // The page starts loading again as soon as the activity pauses, so on return it shows a
        // freshly loaded page rather than its earlier state.
        viewDataBinding.webView.reload();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewDataBinding.webView.destroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On rotation, the window flag, the shared orientation value and the bar visibility change
        // together, matching the state onCreate would set for that orientation on the next launch.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {  //横屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            Constants.SCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            viewDataBinding.headView.setVisibility(View.GONE);
            viewDataBinding.ivFullBack.setVisibility(View.VISIBLE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            Constants.SCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            viewDataBinding.headView.setVisibility(View.VISIBLE);
            viewDataBinding.ivFullBack.setVisibility(View.GONE);
        }
    }


    @Override
    public String getPageId() {
        // Returns no page id for this screen.
        return null;
    }
}
