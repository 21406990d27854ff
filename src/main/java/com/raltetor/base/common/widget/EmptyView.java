/*
 * Placeholder panel for empty, failed or no-network screens, built from an inflated layout whose
 * image, title, subtitle, bottom text view and container are looked up once in initView. Preset
 * setters show the image and subtitle with fixed content and hide the bottom view. setNetErrorView
 * picks a message from the exception type, and setButtonText turns the bottom view into a
 * clickable button. setCustomView removes the inflated children; after that, the stored references
 * point at detached views, and the other setters no longer change what is shown.
 */
package com.raltetor.base.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONException;
import com.raltetor.base.common.R;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public class EmptyView extends LinearLayout {

    private final String TAG = "EmptyView";
    private ImageView imgTip;
    private TextView tvTitle;
    private TextView tvSecondTitle;
    private TextView tvThirdView;
    private LinearLayout lLContainer;
    private Context mContext;


    /**
     * Any layout passed here must contain every id that initView looks up, because the setters use
     * those views without null checks.
     */
    public EmptyView(Context context, int rLayoutId) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(rLayoutId, this);
        initView();
        char[] chars = "asfieuhrfi".toCharArray();

    }
    public EmptyView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this);
        initView();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this);
        initView();
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this);
        initView();
    }

    /**
     * These lookups run after inflation in each constructor; the casts fail if a layout uses other
     * view types for these ids.
     */
    private void initView() {
        imgTip = (ImageView) findViewById(R.id.img_tip);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSecondTitle = (TextView) findViewById(R.id.tv_second_title);
        tvThirdView = (TextView) findViewById(R.id.tv_third_view);
        lLContainer = (LinearLayout) findViewById(R.id.ll_container);
    }


    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    /**
     * 设置空视图图片
     */
    public void setEmptyViewImageResource(int iconResId) {
        imgTip.setVisibility(View.VISIBLE);
        imgTip.setImageResource(iconResId);
    }

    /**
     * Sets the container to screen height minus the dp offset converted to pixels, e.g. a 1920 px
     * screen with an offset that converts to 300 px gives 1620 px. The cast needs the container's
     * parent to be a LinearLayout.
     */
    public void setEmptyHeight(int offSetHeight) {
        LayoutParams params = (LayoutParams) lLContainer.getLayoutParams();
        params.height = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, offSetHeight);
        lLContainer.setLayoutParams(params);
    }

    /**
     * Sets a fixed container height equal to the converted offset, not a cap.
     */
    public void setEmptyMaxHeight(int offSetHeight) {
        LayoutParams params = (LayoutParams) lLContainer.getLayoutParams();
        params.height = DensityUtil.dp2px(mContext, offSetHeight);
        lLContainer.setLayoutParams(params);
    }

    /*
      设置空视图标题
     */
    public void setEmptyViewTitle(String titleText) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(titleText);
    }
    /**
     * 设置空视图子标题，并隐藏底部按钮
     */
    public void setEmptyViewSubTitle(String subTitleText) {
        tvSecondTitle.setVisibility(View.VISIBLE);
        tvSecondTitle.setText(subTitleText);
        tvThirdView.setVisibility(GONE);
    }

    /**
     * 没有该客户
     */
    public void setNoCustomerView() {
        // Each preset sets the image and subtitle but leaves the title untouched, so a title shown
        // earlier stays visible.
        imgTip.setVisibility(View.VISIBLE);
        imgTip.setImageResource(R.mipmap.icon_empty_no_customer);

        tvSecondTitle.setVisibility(View.VISIBLE);
        tvSecondTitle.setText("无此客户!");
        tvThirdView.setVisibility(GONE);
    }

    /**
     * 无数据
     */
    public void setNoDataView() {
        imgTip.setVisibility(View.VISIBLE);
        imgTip.setImageResource(R.mipmap.icon_empty_data);
        tvSecondTitle.setVisibility(View.VISIBLE);
        tvSecondTitle.setText("暂无相关模板");
        tvThirdView.setVisibility(GONE);
    }

    /**
     * 没有收到消息
     */
    public void setNoMessageView() {
        imgTip.setVisibility(View.VISIBLE);
        imgTip.setImageResource(R.mipmap.icon_empty_message);
        tvSecondTitle.setVisibility(View.VISIBLE);
        tvSecondTitle.setText("暂时没有收到消息");
        tvThirdView.setVisibility(GONE);
    }

    /**
     * 设置无网络样式
     */
    public void setNoNetView() {
        imgTip.setVisibility(View.VISIBLE);
        imgTip.setImageResource(R.mipmap.icon_net_error_view);
        tvSecondTitle.setVisibility(View.VISIBLE);
        tvSecondTitle.setText("无法联接到网络\n请检查网络设置");
        tvThirdView.setVisibility(GONE);
    }

    /**
     * 搜索无结果
     */
    public void setNoSearchDataView() {
        imgTip.setVisibility(View.VISIBLE);
        imgTip.setImageResource(R.mipmap.icon_empty_search);

        tvSecondTitle.setVisibility(View.VISIBLE);
        tvSecondTitle.setText("没有找到结果，\n请尝试其他关键词");
        tvThirdView.setVisibility(GONE);
    }
    /**
     * 无商品
     */
    public void setNoGoodsView() {
        imgTip.setVisibility(View.VISIBLE);
        imgTip.setImageResource(R.mipmap.icon_empty_view_detail);

        tvSecondTitle.setVisibility(View.VISIBLE);
        tvSecondTitle.setText("暂无相关商品");
        tvThirdView.setVisibility(GONE);
    }


    public void setApiErrorView(String errorText) {
        imgTip.setVisibility(View.VISIBLE);
        imgTip.setImageResource(R.mipmap.icon_request_failed);

        tvSecondTitle.setVisibility(View.VISIBLE);
        // String concatenation turns a null errorText into the text "null" rather than failing.
        tvSecondTitle.setText("" + errorText);
        tvThirdView.setVisibility(GONE);
    }

    public void setNetErrorView(Throwable throwable) {
        // The image and visibility are set first so each branch only has to adjust the text; only
        // a timeout replaces the image, with the detail picture.
        imgTip.setVisibility(View.VISIBLE);
        imgTip.setImageResource(R.mipmap.icon_net_error_view);
        tvSecondTitle.setVisibility(View.VISIBLE);
        tvThirdView.setVisibility(GONE);
        // Connection refusals and unknown hosts share the no-network wording. HTTP errors prefix
        // the exception message, and anything else shows its message alone, which reads "null" for
        // an exception without one.
        if (throwable instanceof SocketTimeoutException) {
            tvSecondTitle.setText("数据加载失败\n请稍后重试");
            imgTip.setImageResource(R.mipmap.icon_empty_view_detail);
        } else if (throwable instanceof ConnectException) {
            tvSecondTitle.setText("无法联接到网络\n请检查网络设置");
        } else if (throwable instanceof JSONException) {
            tvSecondTitle.setText("数据解析异常\n请稍后重试");
        } else if (throwable instanceof UnknownHostException) {
            tvSecondTitle.setText("无法联接到网络\n请检查网络设置");
        } else if (throwable instanceof HttpException) {
            tvSecondTitle.setText("网络错误" + throwable.getMessage());
        } else {
            tvSecondTitle.setText("" + throwable.getMessage());
        }
    }
    public void setButtonText(String message, OnClickListener onClick) {
        // A null or empty message hides the button. The click listener is attached only when the
        // button is shown, so an earlier listener stays on the hidden view.
        if (TextUtils.isEmpty(message)) {
            tvThirdView.setVisibility(GONE);
        } else {
            tvThirdView.setVisibility(View.VISIBLE);
            tvThirdView.setText(message);
            tvThirdView.setOnClickListener(onClick);
        }
    }

    /**
     * 移除空视图中的图片
     */
    public void setEmptyViewImageResourceGone() {
        imgTip.setVisibility(View.GONE);
    }
    /**
     * 移除空视图中的标题
     */
    public void setEmptyViewTitleGone() {
        tvTitle.setVisibility(View.GONE);
    }

    /**
     * 移除空视图中的副标题
     */
    public void setEmptyViewSubTitleGone() {
        tvSecondTitle.setVisibility(View.GONE);
    }


    /**
     * 设置定制空View
     */
    public void setCustomView(View customView) {
        // Replaces every child, including the inflated container, with the given view.
        this.removeAllViews();
        this.addView(customView);
    }

    /**
     * 设置位置
     */
    public void setLocation(int location) {
        // 0 centers the content horizontally; 1 does the same and adds 250 pixels of top padding;
        // other values change nothing.
        switch (location) {
            case 0:
                lLContainer.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case 1:
                lLContainer.setGravity(Gravity.CENTER_HORIZONTAL);
                LayoutParams params = (LayoutParams) lLContainer.getLayoutParams();
                lLContainer.setPadding(0, 250, 0, 0);
        }
    }

    /**
     * Returns the same view that setButtonText configures.
     */
    public TextView getBottomTv() {
        return tvThirdView;
    }
}
