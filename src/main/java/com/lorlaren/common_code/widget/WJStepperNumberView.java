/*
 * Shows a numeric quantity with a unit between subtract and add buttons, holding the value as text
 * and stepping it by one with BigDecimal between minInput and maxInput, which are kept as strings.
 * Tapping the number only tells the listener to start input; the buttons compute the new value,
 * update the text and report it to the listener. Both buttons change nothing while no
 * OnInputListener is set, so setOnInputListener must be called before stepping works.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.widget.dialog.WJNumberKeyBoardDialogFragment;

import java.math.BigDecimal;

public class WJStepperNumberView extends LinearLayout {
    private TextView tvProductNumber;
    private TextView tv_unit_name;
    private WJNumberKeyBoardDialogFragment keyBoardDialogFragment;
    private ImageView iv_subtract;
    private ImageView iv_add;
    /**
     * Bounds are decimal strings parsed on every click; both must parse as BigDecimal or a click
     * throws NumberFormatException.
     */
    private String maxInput = "99999";
    private String minInput = "0";

    public WJStepperNumberView(Context context) {
        super(context);
        init(context, null);
    }

    public WJStepperNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_read_number_view, this);
        tvProductNumber = (TextView) findViewById(R.id.tv_product_number);
        tv_unit_name = (TextView) findViewById(R.id.tv_unit_name);
        iv_subtract = (ImageView) findViewById(R.id.iv_subtract);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        tvProductNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onInputListener != null) {
                    onInputListener.input();
                }
            }
        });
        iv_subtract.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text counts as the minimum; any other text must be a valid decimal. The
                // step is allowed only while the current value is above the minimum, so with min
                // 0, text "1" becomes 0 and text "0" stays. The TextView gets the value through
                // Util.subZeroAndDot, while the listener receives the plain BigDecimal string.
                String number = tvProductNumber.getText().toString();
                if (TextUtils.isEmpty(tvProductNumber.getText().toString())) {
                    number = minInput;
                }
                BigDecimal decimal = new BigDecimal(number).subtract(new BigDecimal("1"));
                String result = decimal.toString();
                if (null != onInputListener && new BigDecimal(number).compareTo(new BigDecimal(minInput)) > 0) {
                    tvProductNumber.setText(Util.subZeroAndDot(result));
                    onInputListener.subtract(result);
                }
            }
        });
        iv_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is treated as the minimum, so with min 0 the first tap shows 1.
                String number = tvProductNumber.getText().toString();
                if (TextUtils.isEmpty(tvProductNumber.getText().toString())) {
                    number = minInput;
                }
                BigDecimal decimal = new BigDecimal(number).add(new BigDecimal("1"));
                number = decimal.toString();
                // The new value may not exceed max, so stepping stops at max itself.
                // With max 99999, text "99998" goes to 99999; at "99999" nothing happens.
                if (null != onInputListener && new BigDecimal(number).compareTo(new BigDecimal(maxInput)) <= 0) {
                    tvProductNumber.setText(Util.subZeroAndDot(number));
                    onInputListener.add(number);
                }
            }
        });
    }

    /**
     * When max is empty or "0", the minimum is reset to "0" and the min argument is ignored;
     * otherwise both are passed through DataUtils.NumberFormatNoZero.
     */
    public void setMaxMinInput(String max, String min) {
        this.maxInput = DataUtils.NumberFormatNoZero(max);
        if (TextUtils.isEmpty(max) || max.equals("0")) {
            this.minInput = "0";
        } else {
            this.minInput = DataUtils.NumberFormatNoZero(min);
        }
    }

    public String getNumber() {
        return tvProductNumber.getText().toString();
    }

    /**
     * Sets both texts without checking them against the bounds; the next button tap parses
     * whatever text is shown here.
     */
    public void setNumberAndUnit(String num, String unit) {
        tvProductNumber.setText(num + "");
        tv_unit_name.setText(unit + "");
    }

    OnInputListener onInputListener;

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        void input();

        void subtract(String number);

        void add(String number);
    }
}
