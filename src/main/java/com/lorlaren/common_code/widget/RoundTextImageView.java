/*
 * Shows either a round image or a text label in the same slot, for example an avatar that falls
 * back to a name. setData picks one of three cases and hides the view it does not use. Images load
 * through ImageManager, using the Activity found behind the view's context. setWidthAndHeight
 * later resizes the root view to a square.
 */
package com.lorlaren.common_code.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

public class RoundTextImageView extends FrameLayout {

    TextView tvText;
    RoundedImageView roundedImageView;

    Context mContext;
    private View root_view;

    public RoundTextImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;

        LayoutInflater.from(context).inflate(R.layout.view_round_text_imageview, this);
        tvText = (TextView) findViewById(R.id.tv_text);
        root_view=findViewById(R.id.root_view);
        roundedImageView = (RoundedImageView) findViewById(R.id.round_imageview);
    }

    public void setData(String imageUrl, String nameStr) {
        // With both values empty, an error is logged and the default head image is shown; a
        // non-empty URL wins over the name, and the text is shown only when the URL is empty and a
        // name is given.
        if(TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(nameStr)) {
            Log.e("RoundTextImageView", "imageUrl 和 nameStr 不能同时为空");
            roundedImageView.setVisibility(VISIBLE);
            tvText.setVisibility(GONE);
            ImageManager.getInstance().showImage(scanForActivity(mContext), R.mipmap.default_head, roundedImageView);

        } else if(!TextUtils.isEmpty(imageUrl)) {
            roundedImageView.setVisibility(VISIBLE);
            tvText.setVisibility(GONE);
            ImageManager.getInstance().showImage(scanForActivity(mContext), imageUrl, roundedImageView);

        } else {
            roundedImageView.setVisibility(GONE);
            tvText.setVisibility(VISIBLE);

             if (!TextUtils.isEmpty(nameStr)) tvText.setText(nameStr);
        }
    }
    /**
     * Walks down the ContextWrapper chain, for example a themed wrapper around an Activity, until
     * it reaches an Activity, and returns null if the chain ends without one.
     */
    private static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }


    public void setWidthAndHeight(int size){
        // Makes the root view a square of size dp on each side; the cast requires its layout
        // params to be FrameLayout.LayoutParams, otherwise it throws ClassCastException.
        LayoutParams layoutParam=(LayoutParams)root_view.getLayoutParams();
        layoutParam.width= layoutParam.height=DensityUtil.dp2px(mContext, size);
        root_view.setLayoutParams(layoutParam);
    }


}
