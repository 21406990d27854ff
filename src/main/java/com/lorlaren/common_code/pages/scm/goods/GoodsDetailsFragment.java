/*
 * Renders a product's HTML description, passed in the "webStr" argument, inside an AgentWeb view
 * and opens a full-screen image pager when an image in it is tapped. initView builds the web view
 * only when that argument is non-empty, then appends a script and a style and loads the result as
 * a data string. The script joins every img src into one comma-separated string and wires each
 * image's click to the "wv" JavaScript interface, which passes that string and the tapped URL to
 * showImage.
 */
package com.lorlaren.common_code.pages.scm.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.databinding.FragmentGoodsDetailsBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsFragment extends AppBaseFragmentX<FragmentGoodsDetailsBinding, GoodsDetailsFragmentViewModel> {
    private final String mTAG = GoodsDetailsFragment.class.getCanonicalName();
    private AgentWeb mAgentWeb;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_details;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView(View view) {

        if (this.getArguments() != null) {
            Bundle bundle = this.getArguments();
            String webStr = "";
            if (!TextUtils.isEmpty(bundle.getString("webStr"))) {
                webStr = bundle.getString("webStr");

                // The web view is added to llBaseView with LayoutParams of -1, -1, which is
                // MATCH_PARENT in both directions. The initial go("") is followed at once by
                // loadData, which replaces the content.
                mAgentWeb = AgentWeb.with(this)
                        .setAgentWebParent(binding.llBaseView, new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator()
                        .createAgentWeb()
                        .ready()
                        .go("");
                setWebView();
                // 给图片添加点击事件并限制图片宽度
                String content = webStr + "<script>var imgs=document.getElementsByTagName('img');var imgurls='';for(var i=0;i<imgs.length;i++){imgurls+=imgs[i].src;imgurls+=',';imgs[i].onclick=function(){wv.onImageClick(imgurls,this.src);};}</script><style>img{max-width:100%;height:auto;}";
                loadData(content);
            }
        }

    }

    private void setWebView() {
        WebSettings webSettings = mAgentWeb.getWebCreator().getWebView().getSettings();
        webSettings.setBuiltInZoomControls(false);  //启用或禁用缩放输入控制
        webSettings.setJavaScriptEnabled(true); //启用js
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(true);
        mAgentWeb.getWebCreator().getWebView().setHorizontalScrollBarEnabled(true);
        // The name "wv" must match the object the injected script calls; renaming one side breaks
        // image taps.
        mAgentWeb.getWebCreator().getWebView().addJavascriptInterface(new ImageInterface(), "wv");
    }

    private void loadData(String html) {
        // With a null base URL, relative links in the description have no base to resolve against.
        mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    protected void initViewObservable() {

    }

    class ImageInterface {
        @JavascriptInterface
        public void onImageClick(String imgUrls, String nowUrl) {
            showImage(imgUrls, nowUrl);
        }

    }

    /**
     * String.split drops trailing empty strings, so a.png,b.png, yields two photos. position is
     * the last index whose URL equals the tapped one; tapping b.png gives 1, and no match leaves
     * 0. Sizes are set to 0 and every path field holds the same URL.
     */
    private void showImage(String imgUrls, String nowUrl) {
        List<PhotoQualityBean> mPhotos = new ArrayList<>();
        int position = 0;
        String[] imgs = imgUrls.split("\\,");
        for (int i = 0; i < imgs.length; i++) {
            PhotoQualityBean photoQualityBean = new PhotoQualityBean();
            photoQualityBean.setFile_name(imgs[i]);
            photoQualityBean.setFile_size(0);
            photoQualityBean.setFile_path(imgs[i]);
            photoQualityBean.setFile_width(0);
            photoQualityBean.setFile_height(0);
            photoQualityBean.setPath_small(imgs[i]);
            photoQualityBean.setPath(imgs[i]);
            photoQualityBean.setPath_big(imgs[i]);
            mPhotos.add(photoQualityBean);
            if (nowUrl.equals(imgs[i])) {
                position = i;
            }


        }
        PhotoPageActivity.startActivity(getContext(), mPhotos, position, false);
    }
}
