/*
 * A prompt card with a title, a content text, an action button and a close icon. The three texts
 * come from the WJNoProgressItem XML attributes when the view is inflated. Clicks on the button
 * and on the icon go to a single optional listener that callers set later.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class WJNoProgressItemView extends RelativeLayout{

    /**
     * The only listener for both controls, and it may be null. Clicks before setOnClickBtnListener
     * is called are ignored.
     */
    private OnClickBtnListener mListener;
    private TextView tvBtn;

    public WJNoProgressItemView(Context context) {
        this(context, null);

    }

    public WJNoProgressItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        View view = LayoutInflater.from(context).inflate(R.layout.item_site_no_progress,this,true);
        TextView tvItemTitle = (TextView)view.findViewById(R.id.tv_item_title);
        TextView tvItemContent = (TextView)view.findViewById(R.id.tv_item_content);
        tvBtn = (TextView)view.findViewById(R.id.tv_btn);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        // An attribute missing from the XML makes getString return null, and setText(null) then
        // shows empty text.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WJNoProgressItem, 0, 0);
        String title = array.getString(R.styleable.WJNoProgressItem_itemTitle);
        String content = array.getString(R.styleable.WJNoProgressItem_itemContent);
        String btnText = array.getString(R.styleable.WJNoProgressItem_btnText);
        tvItemTitle.setText(title);
        tvItemContent.setText(content);
        tvBtn.setText(btnText);

        // The button reports clickBlueBtn and the close icon reports clickCloseBtn. Both check the
        // listener at click time, so a listener set later still receives clicks.
        tvBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.clickBlueBtn();
                }
            }
        });

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.clickCloseBtn();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null turns both callbacks off.
     */
    public void setOnClickBtnListener(OnClickBtnListener listener) {
        mListener = listener;
    }

    public interface OnClickBtnListener {
        void clickBlueBtn();

        void clickCloseBtn();
    }

}
