/*
 * A quantity stepper: minus and plus buttons around an editable number field, with an optional
 * unit label. Button clicks step the value by one using BigDecimal arithmetic. Typed text is
 * capped against maxInput in a text watcher, and hiding the soft keyboard turns a leading dot into
 * "0." and resets empty or below-0.01 values to minInput. prdNum mirrors the current value and
 * oldNumber holds the last value reported, so listeners fire only on a change; after each change
 * changeNumberBtn recomputes which buttons are enabled. Call setMaxMinInput before setNumber,
 * because setNumber builds its input filter from the current maxInput, and construct the view with
 * an Activity context, since init casts it for the keyboard listener.
 */
package com.lorlaren.common_code.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.SoftKeyBoardListener;
import com.lorlaren.common_code.utils.Util;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.math.BigDecimal;

public class WJSetNumberView extends LinearLayout {
    private ImageView ivSubtract;
    private ImageView ivAdd;
    private EditText etProductNumber;
    /**
     * Kept as a decimal string: it is the value minus snaps to, the value an empty field is read
     * as, and the reset value when the keyboard hides.
     */
    private String minInput = "1";
    /**
     * Null until setMaxMinInput runs; while null or empty, neither the text watcher nor
     * changeNumberBtn applies a cap.
     */
    private String maxInput;
    /**
     * Current quantity as a string; written by the buttons, the send action and the watcher, so it
     * can briefly hold partial input such as "." while the user types.
     */
    private String prdNum = "1";
    /**
     * Last value delivered to listeners; comparing prdNum against it suppresses repeat callbacks
     * for an unchanged value.
     */
    private String oldNumber;
    private OnChangeNumListener changeNumListener;
    private OnNumChangeListener numChangeListener;
    private TextView tv_unit_name;
    /**
     * Maximum decimal digits passed to NumberDecimalInputFilter; a new value only applies when
     * setNumber or setNumberWithNoMaxInput next installs the filter.
     */
    int dotLength = 4;
    private View root_view;

    public WJSetNumberView(Context context) {
        super(context);
        init(context, null);
    }

    public WJSetNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_set_number_view, this);
        ivSubtract = findViewById(R.id.iv_subtract);
        etProductNumber = findViewById(R.id.et_product_number);
        root_view = findViewById(R.id.root_view);
        ivAdd = findViewById(R.id.iv_add);
        tv_unit_name = findViewById(R.id.tv_unit_name);

        //添加监听
        ivAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When editing is switched off, show the caller's message (or the default) and
                // leave the value untouched.
                if(!canEdit){
                    ToastView.showAutoDismiss(context, !TextUtils.isEmpty(canNotEditWords)?canNotEditWords:"不支持编辑数量");
                    return;
                }
                String num = etProductNumber.getText().toString();
                // An empty field counts as minInput, and the parse below also uses minInput as its
                // default.
                if (TextUtils.isEmpty(etProductNumber.getText().toString())) {
                    num = minInput;
                }
                num = BigDecimalUtils.getDecimalByStrWithDefault(num, minInput).toString();
                // At 99999 or more the value is not incremented; the field is rewritten from
                // prdNum, so 99999 stays 99999.
                if (new BigDecimal(num).compareTo(new BigDecimal("99999")) >= 0) {
                    etProductNumber.setText(Util.subZeroAndDot(prdNum));
                    etProductNumber.setSelection(etProductNumber.getText().length());
                } else {
                    // For example "2.5" becomes "3.5"; subZeroAndDot trims the display form.
                    prdNum = new BigDecimal(num).add(new BigDecimal("1")).toString();
                    etProductNumber.setText(Util.subZeroAndDot(prdNum));
                    etProductNumber.setSelection(etProductNumber.getText().length());
                }

                // The setText above has already run the text watcher; callBackListener is where
                // oldNumber advances, so later watcher passes with the same value stay silent.
                callBackListener();
                changeNumberBtn();
            }
        });
        ivSubtract.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!canEdit){
                    ToastView.showAutoDismiss(context, !TextUtils.isEmpty(canNotEditWords)?canNotEditWords:"不支持编辑数量");
                    return;
                }
                String num = etProductNumber.getText().toString();
                if (TextUtils.isEmpty(etProductNumber.getText().toString())) {
                    num = minInput;
                }
                num = BigDecimalUtils.getDecimalByStrWithDefault(num, minInput).toString();

                // At or below the minimum, show "already the minimum" and snap to minInput; for
                // example, with min 1 a field holding 0.5 becomes 1.
                if (new BigDecimal(num).compareTo(new BigDecimal(minInput)) <= 0) {
                    ToastView.showAutoDismiss(ReflectionUtils.getActivity(), "已是最小值");
                    prdNum = minInput;
                    etProductNumber.setText(Util.subZeroAndDot(prdNum));
                    etProductNumber.setSelection(etProductNumber.getText().length());
                } else {
                    prdNum = new BigDecimal(num).subtract(new BigDecimal("1")).toString();
                    etProductNumber.setText(Util.subZeroAndDot(prdNum));
                    etProductNumber.setSelection(etProductNumber.getText().length());
                }

                callBackListener();
                changeNumberBtn();
            }
        });

        etProductNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action commits the typed value; returning false for other
                // actions leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {//判断是否是发送键
                    prdNum = etProductNumber.getText().toString();
                    callBackListener();
                    changeNumberBtn();
                    return true;
                }
                return false;
            }
        });

        etProductNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                prdNum = etProductNumber.getText().toString();
                // The cap applies only when a max is set and the text is numeric. With max 10,
                // typing 12 rewrites the field to "10" and shows "value too large"; that setText
                // re-enters this method, but 10 is not above 10 and oldNumber already equals it,
                // so neither pass notifies.
                if(!TextUtils.isEmpty(prdNum) && !TextUtils.isEmpty(maxInput) && DataUtils.isNumber(prdNum)){
                    if(Double.valueOf(prdNum) > Double.valueOf(maxInput)){
                        etProductNumber.setText(maxInput);
                        etProductNumber.setSelection(maxInput.length());
                        prdNum = maxInput;
                        oldNumber = maxInput;
                        ToastView.showAutoDismiss(getContext(),"输入数值过大");
                    }
                }

                changeNumberBtn();
                // Both listeners hear numeric changes here, but oldNumber is not advanced, so the
                // same value is reported again on each edit until callBackListener records it.
                if (changeNumListener != null && !prdNum.equals(oldNumber) && DataUtils.isNumber(prdNum)) {
                    changeNumListener.numChange(prdNum);
                }

                if (numChangeListener != null && !prdNum.equals(oldNumber) && DataUtils.isNumber(prdNum)) {
                    numChangeListener.numChange(prdNum);
                }
            }
        });

        // The cast fails with ClassCastException unless the view was created with an Activity
        // context.
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // A leading dot is completed, so ".5" becomes "0.5".
                if(etProductNumber.getText().toString().startsWith(".")){
                    etProductNumber.setText(Util.subZeroAndDot("0" + etProductNumber.getText().toString()));
                    etProductNumber.setSelection(etProductNumber.getText().toString().length());
                }
                // Empty text or anything below 0.01, including 0, resets to minInput; at this
                // point the text must parse as a BigDecimal.
                if(TextUtils.isEmpty(etProductNumber.getText()) || new BigDecimal(etProductNumber.getText().toString()).compareTo(new BigDecimal("0.01")) < 0){
                    prdNum = minInput;
                    etProductNumber.setText(Util.subZeroAndDot(minInput));
                    etProductNumber.setSelection(etProductNumber.getText().length());
                } else {
                    new BigDecimal(etProductNumber.getText().toString()).multiply(new BigDecimal(1)).compareTo(new BigDecimal("2147483647"));
                }
                callBackListener();
                changeNumberBtn();
            }
        });
    }

    /**
     * Notifies only changeNumListener, skips empty or unchanged values, and then records the
     * reported value in oldNumber.
     */
    private void callBackListener() {
        if (changeNumListener != null && !TextUtils.isEmpty(prdNum) && !prdNum.equals(oldNumber)) {
            changeNumListener.numChange(prdNum);
            oldNumber = prdNum;
        }
    }

    /**
     * Also resets the minimum to "1" and refreshes the buttons.
     */
    public void setMaxInput(String maxInput) {
        setMaxMinInput(maxInput, "1");
        changeNumberBtn();
    }

    /**
     * If the raw max is empty or exactly "0", the passed min is ignored and the minimum becomes
     * "0"; for example ("0", "1") gives min "0". The buttons are not refreshed here.
     */
    public void setMaxMinInput(String maxInput, String minInput) {
        this.maxInput = DataUtils.NumberFormatNoZero(maxInput);
        if ((!TextUtils.isEmpty(maxInput) && !maxInput.equals("0")))
            this.minInput = DataUtils.NumberFormatNoZero(minInput);
        else
            this.minInput = "0";
    }

    /**
     * oldNumber is set to the same trimmed value, so the watcher pass triggered by setText finds
     * no change and stays silent.
     */
    public void setNumber(String prdNumString) {
        prdNum = Util.subZeroAndDot(prdNumString);
        oldNumber = Util.subZeroAndDot(prdNumString);
        etProductNumber.setText(Util.subZeroAndDot(prdNumString));
        // The filter is installed after setText, so the initial value is not run through it; it
        // uses the current dotLength and maxInput.
        etProductNumber.setFilters(new InputFilter[]{new NumberDecimalInputFilter(getContext(), dotLength, maxInput)});
        if (!TextUtils.isEmpty(etProductNumber.getText()))
            etProductNumber.setSelection(etProductNumber.getText().length());
        changeNumberBtn();
    }

    /**
     * 设置数量，无最大值
     */
    public void setNumberWithNoMaxInput(String prdNumString) {
        prdNum = Util.subZeroAndDot(prdNumString);
        oldNumber = Util.subZeroAndDot(prdNumString);
        etProductNumber.setText(Util.subZeroAndDot(prdNumString));
        // The filter gets an empty max, but the maxInput field is left as it is, so the text
        // watcher still caps typed values if a max was set earlier.
        etProductNumber.setFilters(new InputFilter[]{new NumberDecimalInputFilter(getContext(), dotLength, "")});
        if (!TextUtils.isEmpty(etProductNumber.getText()))
            etProductNumber.setSelection(etProductNumber.getText().length());
        changeNumberBtn();
    }

    public void setUnitName(String unitName) {
        // An empty or null unit hides the label.
        if (!TextUtils.isEmpty(unitName)) {
            tv_unit_name.setVisibility(View.VISIBLE);
            tv_unit_name.setText(unitName);
        }else {
            tv_unit_name.setVisibility(View.GONE);
        }
    }

    /**
     * Disables plus once the value reaches floor(max) and minus once it reaches ceil(min). For
     * example, with max 5.7 plus is disabled from 5, and with min 0.3 minus is disabled at 1.
     * Without a maximum, plus stays enabled. Double.parseDouble throws if minInput is null or empty.
     */
    private void changeNumberBtn() {
        // Both buttons are re-enabled first so that each call judges the current value from
        // scratch.
        ivAdd.setEnabled(true);
        ivSubtract.setEnabled(true);
        BigDecimal total = BigDecimalUtils.getDecimalByStrWithDefault(prdNum, "0");
        if (!TextUtils.isEmpty(maxInput) && total.compareTo(new BigDecimal(Math.floor(Double.parseDouble(maxInput)))) >= 0) {
            ivAdd.setEnabled(false);
        }

        if (total.compareTo(new BigDecimal(Math.ceil(Double.parseDouble(minInput)))) <= 0) {
            ivSubtract.setEnabled(false);
        }
    }

    public void setInputType(int type){
        etProductNumber.setInputType(type);
    }

    /**
     * 设置产品数量显示EditText背景
     */
    public void setEtProductNumberBg(boolean isInput) {
        etProductNumber.setBackgroundResource(isInput ? R.drawable.shape_stoke_rectangle_bg : R.drawable.shape_stoke_rectangle_gray_bg);
    }

    /**
     * Returns the raw field text rather than prdNum, so the result may be empty or partial input.
     */
    public String getNumber() {
        Log.i("bzw","wjSetNumber.getNumber():" + etProductNumber.getText().toString());
        return etProductNumber.getText().toString();
    }

    public void disableInput() {
        if (etProductNumber != null) {
            etProductNumber.setEnabled(false);
        }
    }

    /**
     * canEdit only gates the plus and minus clicks; setCanEdit(false) also disables the field, but
     * setCanEdit(true) does not re-enable it.
     */
    private boolean canEdit = true;
    private String canNotEditWords = "";
    //是否可编辑数量
    public void setCanEdit(boolean sCanEdit,String words){
        this.canEdit = sCanEdit;
        this.canNotEditWords = words;
        if(!sCanEdit){
            etProductNumber.setEnabled(false);
        }
    }

    public void setOnChangeNumListener(OnChangeNumListener changeNumListener) {
        this.changeNumListener = changeNumListener;
    }

    public void setOnNumChangeListener(OnNumChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

    /**
     * Clearing the key listener stops keyboard input. The touch listener counts every touch event,
     * moves included, and fires the click on each second one; it returns false, so the field still
     * handles the touch itself.
     */
    public void setEtProductNumberClickListener(OnClickListener clickListener){
        etProductNumber.setKeyListener(null);
        etProductNumber.setOnTouchListener(new EtOnTouchListener(clickListener));
    }

    class EtOnTouchListener implements OnTouchListener {
        int touch_flag = 0;
        OnClickListener listener;

        public EtOnTouchListener(OnClickListener l) {
            listener = l;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            touch_flag++;
            if(touch_flag == 2){
                touch_flag = 0;
                listener.onClick(view);
            }
            return false;
        }
    }

    /**
     * Receives values from the buttons, the send action, keyboard hide and the text watcher.
     */
    public interface OnChangeNumListener {
        void numChange(String num);
    }

    /**
     * Receives values only from the text watcher.
     */
    public interface OnNumChangeListener {
        void numChange(String num);
    }

    /**
     * Takes effect the next time setNumber or setNumberWithNoMaxInput installs the input filter.
     */
    public void setDotLength(int dotLength) {
        this.dotLength = dotLength;
    }
}
