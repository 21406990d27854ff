/*
 * Shows one product row of an order: a picture in either a small or a big rounded slot, a name, an
 * attribute line, a read-only count, an editable count control and a selection icon. The
 * constructor inflates the layout once and caches each child, and every setter afterwards only
 * touches those cached views. The picture setters keep the two picture slots exclusive. The count
 * methods all forward to the WJSetNumberView, so callers set its limits, input type and listener
 * through the row instead of through the child.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderProductListItem extends LinearLayout {


    /**
     * Only one of the two picture slots is visible at a time, because each setBigPic and
     * setSmallPic overload hides the other slot.
     */
    private RoundedImageView riv_pic_small;
    private RoundedImageView riv_pic_big;
    private TextView tv_name;
    private TextView tv_attribute;

    private OrderGoodsCount order_count;
    private WJSetNumberView wj_set_number;
    private ImageView iv_select;

    /**
     * This constructor delegates to the two-argument one, so the layout is inflated and the child
     * fields are set here as well.
     */
    public OrderProductListItem(Context context) {
        this(context, null);
    }

    public OrderProductListItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, which is why findViewById on this view finds them in the lines below.
        LayoutInflater.from(context).inflate(R.layout.view_order_product_list_item, this);

        riv_pic_small = (RoundedImageView) findViewById(R.id.riv_pic_small);
        riv_pic_big = (RoundedImageView) findViewById(R.id.riv_pic_big);
        tv_name = findViewById(R.id.tv_name);
        tv_attribute = findViewById(R.id.tv_attribute);
        order_count = (OrderGoodsCount) findViewById(R.id.order_count);
        wj_set_number = (WJSetNumberView) findViewById(R.id.wj_set_number);
        iv_select = findViewById(R.id.iv_select);
    }

    public void setBigPic(String picPath) {
        // Loads the image into the big slot through ImageManager and then swaps visibility, so a
        // later setSmallPic call reverses the swap.
        ImageManager.getInstance().showImage(getContext(), picPath, riv_pic_big);
        riv_pic_small.setVisibility(GONE);
        riv_pic_big.setVisibility(VISIBLE);
    }

    public void setBigPic(int resId) {
        ImageManager.getInstance().showImage(getContext(), resId, riv_pic_big);
        riv_pic_small.setVisibility(GONE);
        riv_pic_big.setVisibility(VISIBLE);
    }

    public void setSmallPic(String picPath) {
        ImageManager.getInstance().showImage(getContext(), picPath, riv_pic_small);
        riv_pic_big.setVisibility(GONE);
        riv_pic_small.setVisibility(VISIBLE);
    }

    public void setSmallPic(int resId) {
        ImageManager.getInstance().showImage(getContext(), resId, riv_pic_small);
        riv_pic_big.setVisibility(GONE);
        riv_pic_small.setVisibility(VISIBLE);
    }

    public void setGoodsName(String nameStr) {
        // These null guards, and the ones in the methods below, cover a layout that lacks the id:
        // findViewById then left the field null, and the call is skipped silently.
        if(tv_name != null) {
            tv_name.setText(nameStr);
        }
    }

    public void setAttribute(String attributeStr) {
        if(tv_attribute != null) {
            tv_attribute.setText(attributeStr);
        }
    }


    /**
     * Has the same effect as enableCountView, since both only make the count control visible.
     */
    public void enableCountNumber(){
        if(wj_set_number != null) {
            wj_set_number.setVisibility(VISIBLE);
        }
    }

    public void disableCountNumber(){
        if(wj_set_number != null) {
            wj_set_number.setVisibility(GONE);
        }
    }
    /**
     * Fills the read-only OrderGoodsCount display, which is separate from the editable count held
     * in wj_set_number.
     */
    public void setCount(String countStr) {
        if(order_count != null) {
            order_count.setCountInfo(countStr);
        }
    }

    public void setNumberCountInputType(int inputType){
        if(wj_set_number != null) {
            wj_set_number.setInputType(inputType);
        }
    }

    /**
     * Sets only the upper bound, because the lower bound passed is always the string "0"; for
     * example, "5" becomes setMaxMinInput("5", "0").
     */
    public void setMaxCountNumber(String maxCountNumber){
        if(wj_set_number != null) {
            wj_set_number.setMaxMinInput(maxCountNumber, "0");
        }
    }

    public void setMaxMinCountNumber(String maxCountNumber, String minCountNumber){
        if(wj_set_number != null) {
            wj_set_number.setMaxMinInput(maxCountNumber, minCountNumber);
        }
    }

    public void setCountNumber(String countNumber){
        if(wj_set_number != null) {
            wj_set_number.setNumber(countNumber);
        }
    }

    /**
     * Returns the empty string instead of null when the control is absent, so callers can compare
     * the result without a null check.
     */
    public String getCountNumber(){
        if(wj_set_number != null) {
            return wj_set_number.getNumber();
        }

        return "";
    }

    public void setCountListener(WJSetNumberView.OnChangeNumListener listener){
        if(wj_set_number != null) {
            wj_set_number.setOnChangeNumListener(listener);
        }
    }

    public void enableCountView() {
        if(wj_set_number != null) {
            wj_set_number.setVisibility(VISIBLE);
        }
    }

    public void disableCountView() {
        if(wj_set_number != null) {
            wj_set_number.setVisibility(GONE);
        }
    }


    public void enableSelectView() {
        if(iv_select != null) {
            iv_select.setVisibility(VISIBLE);
        }
    }

    public void disableSelectView() {
        if(iv_select != null) {
            iv_select.setVisibility(GONE);
        }
    }

    /**
     * Selection is shown only by swapping the drawable, and the row keeps no selected flag, so the
     * caller must track the state and call the matching method.
     */
    public void setSelectViewSelected() {
        if(iv_select != null) {
            iv_select.setImageResource(R.drawable.shape_select_blue_round_stroke);
        }
    }

    public void setSelectViewUnselected() {
        if(iv_select != null) {
            iv_select.setImageResource(R.drawable.shape_select_gray_round_stroke);
        }
    }

    /**
     * The given listener alone decides what a tap on the icon does, because nothing here changes
     * the image on click.
     */
    public void setSelectViewClickListener(View.OnClickListener clickListener) {
        if(iv_select != null) {
            iv_select.setOnClickListener(clickListener);
        }
    }
}
