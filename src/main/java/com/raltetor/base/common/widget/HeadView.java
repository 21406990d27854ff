/*
 * A title bar that inflates a fixed layout and exposes setters that show a child view, set its
 * image or text and wire its clicks to an OnButtonClickListener. Each setter acts on views looked
 * up once in initView, so no setter may run before a constructor finishes. Hiding uses either
 * INVISIBLE, which keeps the slot's space, or GONE, which frees it, depending on the method. The
 * two right-hand text views share one click timestamp, so a tap on either suppresses the other for
 * 500 ms.
 */
package com.raltetor.base.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.R;

/**
 * Title bar: right text buttons ignore clicks that come too fast.
 */
public class HeadView extends LinearLayout {

    private static final String TAG = "HeadView";

    private ImageView mLeft;
    private TextView mTitle;
    private ImageView mRightImg1;
    private ImageView mRightImg2;
    private ImageView mRightImg3;
    private TextView head_right_text;
    private TextView head_right_text_bg;
    private TextView head_left_text;
    private ImageView iv_title_arrow;
    private Context mContext;
    private RelativeLayout rlRoot;
    private TextView headLeftTextTitle;
    private LinearLayout ll_sub_title;
    private TextView tv_sub_title;
    /**
     * Time of the latest tap on either right text view, suppressed taps included; 0 lets the first
     * tap through.
     */
    private long rightTextViewLastClickTime = 0;

    /**
     * Every constructor inflates the layout and looks up child views.
     */
    public HeadView(Context context) {
        this(context, null);
    }

    /**
     * Inflating with this as root attaches the layout's views under this LinearLayout, which is
     * what makes the findViewById calls in initView find them.
     */
    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.head_view, this);
        initView();
    }

    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.head_view, this);
        initView();
    }

    private void initView() {
        mLeft = (ImageView) findViewById(R.id.head_left_img);
        mTitle = (TextView) findViewById(R.id.head_text_title);
        mRightImg1 = (ImageView) findViewById(R.id.head_right_img1);
        mRightImg2 = (ImageView) findViewById(R.id.head_right_img2);
        mRightImg3 = (ImageView) findViewById(R.id.head_right_img3);
        head_right_text = (TextView) findViewById(R.id.head_right_text);
        head_right_text_bg = (TextView) findViewById(R.id.head_right_text_bg);
        head_left_text = (TextView) findViewById(R.id.head_left_text);
        iv_title_arrow = (ImageView) findViewById(R.id.iv_title_arrow);
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        headLeftTextTitle = (TextView) findViewById(R.id.head_left_text_title);
        ll_sub_title = (LinearLayout) findViewById(R.id.ll_sub_title);
        tv_sub_title = (TextView) findViewById(R.id.tv_sub_title);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        super.setBackgroundColor(backgroundColor);
        // The inner root gets the same color as well as this view, so it matches the outer
        // background.
        rlRoot.setBackgroundColor(backgroundColor);
    }

    /**
     * A null text leaves the subtitle row's visibility and text as they were, but the click
     * handler is replaced on every call; a null listener makes taps do nothing.
     */
    public void setSubTitle(String s, final OnButtonClickListener listener) {
        if (s != null) {
            ll_sub_title.setVisibility(VISIBLE);
            tv_sub_title.setText(s);
        }
        ll_sub_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
    }

    public void setSubTitleGone() {
        ll_sub_title.setVisibility(GONE);
    }

    public void setSubTitleVisible() {
        ll_sub_title.setVisibility(VISIBLE);
    }

    public void setSubTitleColor(int color) {
        tv_sub_title.setTextColor(color);
    }

    /**
     * With a null listener the tap finishes the host, so the Context passed to the constructor
     * must then be an Activity or the cast fails with ClassCastException.
     */
    public void setLeftBtn(int resId, final OnButtonClickListener listener) {
        mLeft.setVisibility(VISIBLE);
        mLeft.setImageResource(resId);
        mLeft.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener == null) {
                    ((Activity) mContext).finish();
                } else {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * INVISIBLE, not GONE, so the left slot keeps its space and the title does not shift.
     */
    public void setLeftBtnGone() {
        mLeft.setVisibility(View.INVISIBLE);
    }

    /**
     * The listener is called without a null check, so callers must pass a non-null one; the same
     * holds for the other image and arrow setters below.
     */
    public void setRightOneBtn(int resId, final OnButtonClickListener listener) {
        mRightImg1.setVisibility(VISIBLE);
        mRightImg1.setImageResource(resId);
        mRightImg1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setRightOneBtnGone() {
        mRightImg1.setVisibility(INVISIBLE);
    }

    public void setRightOneBtnVisible() {
        mRightImg1.setVisibility(VISIBLE);
    }

    public void setLeftTwoText(String text, final OnButtonClickListener listener) {
        head_left_text.setVisibility(VISIBLE);
        head_left_text.setText(text);
        head_left_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setLeftText(String s) {
        head_left_text.setText(s);
    }

    public void setLeftTextColor(int color) {
        head_left_text.setTextColor(color);
    }


    public void setRightTwoBtn(int resId, final OnButtonClickListener listener) {
        mRightImg2.setVisibility(VISIBLE);
        mRightImg2.setImageResource(resId);
        mRightImg2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setRightThreeBtn(int resId, final OnButtonClickListener listener) {
        mRightImg3.setVisibility(VISIBLE);
        mRightImg3.setImageResource(resId);
        mRightImg3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setRightThreeBtnRes(int resId) {
        mRightImg3.setImageResource(resId);
    }

    public void setRightTwoBtnRes(int resId) {
        mRightImg2.setImageResource(resId);
    }

    /**
     * Unlike a plain getter this makes the borderless right text visible as a side effect.
     */
    public TextView getRightOneTextView() {
        head_right_text.setVisibility(VISIBLE);
        return head_right_text;
    }

    public ImageView getRightOneBtn() {
        mRightImg1.setVisibility(VISIBLE);
        return mRightImg1;
    }

    /**
     * Returns the view without touching visibility, so callers can read its current state.
     */
    public ImageView getRightOneBtnStatus() {
        return mRightImg1;
    }

    public ImageView getIv_title_arrow() {
        return iv_title_arrow;
    }

    public TextView getTitleView() {
        return mTitle;
    }

    public ImageView getRightThreeBtn() {
        mRightImg3.setVisibility(VISIBLE);
        return mRightImg3;
    }

    public ImageView getRightTwoBtn() {
        mRightImg2.setVisibility(VISIBLE);
        return mRightImg2;
    }

    public ImageView getRightTwoBtnStatus() {
        return mRightImg2;
    }

    public ImageView getLeftBtn() {
        return mLeft;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(VISIBLE);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it here; setSubTitleColor instead
     * takes a ready color.
     */
    public void setTitleColor(int resId) {
        mTitle.setTextColor(getResources().getColor(resId));
    }

    public void setTitleStyleNormal() {
        mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public void setRightTwoBtnGone() {
        mRightImg2.setVisibility(GONE);
    }

    public void setRightTwoBtnVisible() {
        mRightImg2.setVisibility(VISIBLE);
    }

    /**
     * Taps closer than 500 ms to the previous tap on either right text view are dropped, and the
     * timestamp is updated even when a tap is dropped. Example: taps at 1000, 1300 and 1900 ms
     * fire, drop (300 ms gap) and fire (600 ms after 1300).
     */
    public void setRightTextNoBg(String text, final OnButtonClickListener listener) {
        head_right_text.setVisibility(VISIBLE);
        head_right_text.setText(text);

        head_right_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                long timeMillis = System.currentTimeMillis();
                if (timeMillis - rightTextViewLastClickTime > 500) {
                    listener.onClick(view);
                }
                rightTextViewLastClickTime = timeMillis;
            }
        });
    }

    /**
     * Same debounce as setRightTextNoBg and the same shared timestamp, so a tap here within 500 ms
     * of a tap on the borderless text is dropped.
     */
    public void setRightText(String text, final OnButtonClickListener listener) {
        head_right_text_bg.setVisibility(VISIBLE);
        head_right_text_bg.setText(text);
        head_right_text_bg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                long timeMillis = System.currentTimeMillis();
                if (timeMillis - rightTextViewLastClickTime > 500) {
                    listener.onClick(view);
                }
                rightTextViewLastClickTime = timeMillis;
            }
        });
    }

    /**
     * Null or empty text hides the view instead of showing a blank button; the click handler is
     * left as it was.
     */
    public void setRightText(String s) {
        if (!TextUtils.isEmpty(s)) {
            head_right_text_bg.setVisibility(VISIBLE);
            head_right_text_bg.setText(s);
        } else {
            head_right_text_bg.setVisibility(GONE);
        }
    }

    public void setRightTextNoBg(String s) {
        head_right_text.setVisibility(VISIBLE);
        head_right_text.setText(s);
    }

    public void setRightTextColorNoBg(int resId) {
        head_right_text.setTextColor(getResources().getColor(resId));
    }

    /**
     * A disabled view does not deliver clicks, so the listener from setRightTextNoBg stops firing
     * until this is called with true.
     */
    public void setRightTextStatue(boolean statue) {
        if (statue) {
            head_right_text.setEnabled(true);
            head_right_text.setTextColor(getResources().getColor(
                    R.color.colorPrimary));
        } else {
            head_right_text.setEnabled(false);
            head_right_text.setTextColor(getResources().getColor(
                    R.color.color_unclick_save_btn));
        }
    }

    public void setRightTextBgStatue(boolean statue) {
        if (statue) {
            head_right_text_bg.setEnabled(true);
            head_right_text_bg
                    .setBackgroundResource(R.drawable.shape_blue_3dp_bg);
        } else {
            head_right_text_bg.setEnabled(false);
            head_right_text_bg
                    .setBackgroundResource(R.drawable.shape_unclick_3dp_bg);
        }
    }

    public void setRightTextGone() {
        head_right_text.setVisibility(GONE);
    }

    public void setRightTextBgGone() {
        head_right_text_bg.setVisibility(GONE);
    }

    public void setLeftTextGone() {
        head_left_text.setVisibility(INVISIBLE);
    }

    /**
     * Width and height are in pixels; the cast requires the left image's parent in the layout to
     * be a RelativeLayout.
     */
    public void setLeftImageSize(int width, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLeft.getLayoutParams();
        params.width = width;
        params.height = height;
        mLeft.setLayoutParams(params);
    }

    /**
     * Replaces both the left text and the left image with the left title, so the left-side back
     * behaviour is no longer reachable until those views are shown again.
     */
    public void setLeftTitle(String text) {
        head_left_text.setVisibility(GONE);
        mLeft.setVisibility(GONE);
        headLeftTextTitle.setVisibility(VISIBLE);
        headLeftTextTitle.setText(text);
    }

    public void setTitleArrow(int resId, final OnButtonClickListener listener) {
        iv_title_arrow.setVisibility(VISIBLE);
        iv_title_arrow.setImageResource(resId);
        iv_title_arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * The same listener is attached to the arrow and the title, so tapping either calls it.
     */
    public void setTitleArrowAndTitle(int resId, final OnButtonClickListener listener) {
        iv_title_arrow.setVisibility(VISIBLE);
        iv_title_arrow.setImageResource(resId);
        iv_title_arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        mTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setTitleArrowGone() {
        iv_title_arrow.setVisibility(GONE);
        // Only the arrow's listener is cleared; a title listener from setTitleArrowAndTitle stays
        // active.
        iv_title_arrow.setOnClickListener(null);
    }

    public void setTitleArrowRes(int resId) {
        iv_title_arrow.setImageResource(resId);
    }

    public interface OnButtonClickListener {
        void onClick(View v);
    }

}
