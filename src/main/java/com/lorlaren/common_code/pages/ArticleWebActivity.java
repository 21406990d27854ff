/*
 * Opens one story in a web view: startActivity puts the story id into the intent, and onCreate
 * sets up a header whose left button closes the page, then loads the host's article path with that
 * id as its "id" query parameter.
 */
package com.lorlaren.common_code.pages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.MyWebView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.RunTimeConstant;

/**
 * Shows a published article (公告) by its story id, as the back end's story page renders it.
 */
public class ArticleWebActivity extends AppBaseActivity {

    /**
     * Callers pass the story id here, and onCreate reads it back under the same
     * Constants.INTENT_STORY_ID key.
     */
    public static void startActivity(Context context, String storyId) {
        Intent intent = new Intent(context, ArticleWebActivity.class);
        intent.putExtra(Constants.INTENT_STORY_ID, storyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitleColor(R.color.wj_color_text_deep);
        headView.setTitle("公告");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        MyWebView webView = (MyWebView) findViewById(R.id.myWebView);
        String storyId = getIntent().getStringExtra(Constants.INTENT_STORY_ID);
        // A missing id still yields a URL, ending in "?id=" with an empty value;
        // appendQueryParameter percent-encodes the id.
        webView.loadUrl(Uri.parse(RunTimeConstant.HOST + Constants.PATH.ARTICLE_INFO).buildUpon()
                .appendQueryParameter("id", storyId == null ? "" : storyId).build().toString());
    }

    /**
     * Returning null keeps this page out of the analytics, since AppBaseActivity reports only a
     * non-empty page id.
     */
    @Override
    public String getPageId() {
        return null;
    }
}
