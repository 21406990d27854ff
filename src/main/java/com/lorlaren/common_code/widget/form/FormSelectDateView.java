/*
 * Shows a titled date row that opens a date dialog on tap and hands back the picked date for form
 * submission. setElementData fills the title, element id and attributes (precision, default date,
 * required flag, width, value, hint), and records the starting text in sourceDate, which isChanged
 * compares against. setCanEdit switches between editable and read-only looks and reads isMustInput
 * and isSetValue, so it gives the intended result only after setElementData has run.
 * getVerifyEmpty and getValue read the current date text at submit time.
 */
package com.lorlaren.common_code.widget.form;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormInfoBean;
import com.lorlaren.common_code.bean.FormSubmitBean;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

import java.util.List;

public class FormSelectDateView extends LinearLayout {
    private TextView tv_title;
    private TextView tv_date;
    private View iv_date;
    private View iv_must_input;
    private RelativeLayout rl_main;

    /**
     * Set by the "precision" attribute; chooses whether the dialog offers minutes and which of
     * today's formats "now" produces.
     */
    private boolean isShowMinutes = false;
    /**
     * Read only by setCanEdit to decide whether to show the marker again; getVerifyEmpty checks
     * the marker's visibility instead.
     */
    private boolean isMustInput; //是否需要必须填写

    private String element_id;
    /**
     * The "defaultdt" attribute: "now" means today, any other non-empty text is used as given, and
     * empty means no default.
     */
    private String defDate = "";

    /**
     * True once the user picks a date or setElementData brings a non-empty value; a date from
     * attributes alone leaves it false.
     */
    private boolean isSetValue = false;
    /**
     * Baseline text recorded at each programmatic write, so isChanged is false right after
     * loading.
     */
    private String sourceDate = ""; //原始数据
    /**
     * When true, each dialog opened is given the currently shown date through setClearText.
     */
    private boolean clearData; // 是否可以清除已选日期

    public FormSelectDateView(Context context) {
        super(context);
        init(context, null);
    }

    public FormSelectDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormSelectDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        // Inflating into this view attaches the layout here, so the findViewById calls below find
        // its children.
        LayoutInflater.from(context).inflate(R.layout.view_form_select_date, this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_date = (TextView) findViewById(R.id.tv_date);
        iv_date = findViewById(R.id.iv_date);
        iv_must_input = findViewById(R.id.iv_must_input);
        rl_main = (RelativeLayout) findViewById(R.id.rl_main);

        setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Moves focus onto this row before the dialog opens, so focus leaves whichever
                // field held it.
                FormSelectDateView.this.setFocusable(true);
                FormSelectDateView.this.setFocusableInTouchMode(true);
                FormSelectDateView.this.requestFocus();

                // A new dialog is built on every tap, so the clear text and both listeners are set
                // again each time.
                WJDateDialogSimple dialog = new WJDateDialogSimple(getContext());
                if (clearData) {
                    dialog.setClearText(tv_date.getText().toString());
                }
                dialog.show(isShowMinutes, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override public void onSelectItem(String date) {
                        // Marking the value as set keeps the date visible if setCanEdit(false) is
                        // called later.
                        isSetValue = true;
                        tv_date.setText(date);
                    }
                });
                dialog.setOnClearListener(new WJDateDialogSimple.OnClearListener() {
                    @Override public void onClear() {
                        // Clearing only empties the text; isChanged then compares the empty string
                        // with sourceDate.
                        tv_date.setText("");
                    }
                });
            }
        });
    }

    public void setCanClearDate(boolean canClearDate) {
        this.clearData = canClearDate;
    }

    /**
     * The Boolean is unboxed, so passing null throws a NullPointerException.
     */
    public void setCanEdit(Boolean b) {
        if (b) {
            iv_date.setVisibility(VISIBLE);
            setEnabled(true);
        } else {
            iv_date.setVisibility(GONE);
            setEnabled(false);
        }

        if (b) {
            tv_date.setVisibility(View.VISIBLE);
            // The marker is only shown here, never hidden, so a non-required row keeps whatever
            // visibility setAttr gave it.
            if (isMustInput) {
                iv_must_input.setVisibility(View.VISIBLE);
            }
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_title.setTextColor(Color.parseColor("#333333"));
            tv_date.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv_date.setTextColor(Color.parseColor("#333333"));
            // View.setForeground exists from API 23, so on older versions the overlay is neither
            // set nor removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rl_main.setForeground(null);
            }
        } else {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_title.setTextColor(Color.parseColor("#999999"));
            tv_date.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv_date.setTextColor(Color.parseColor("#333333"));

            // A read-only row with no picked or loaded value hides the date text completely,
            // including a date that came only from attributes.
            if (!isSetValue) { // 没有设置值
                tv_date.setVisibility(View.GONE);
            }

            // With the marker hidden, getVerifyEmpty reports nothing missing while the row is
            // read-only.
            iv_must_input.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rl_main.setForeground(getResources().getDrawable(R.drawable.shape_white_alpha_50));
            }
        }
    }

    public void setTitleText(String titile) {
        tv_title.setText(titile);
    }

    public String getDateText() {
        return tv_date.getText().toString();
    }

    /**
     * Attributes are applied in list order; "value" writes tv_date, and a default date given after
     * the loop overwrites it.
     */
    private void setAttr(List<FormInfoBean.ElementBean.AttrBean> attr) {
        for (FormInfoBean.ElementBean.AttrBean attrBean : attr) {
            switch (attrBean.getName()) {
                case "precision": //精度
                    // Only "0" turns minutes off; any other value turns them on.
                    if (attrBean.getValue().equals("0")) {
                        isShowMinutes = false;
                    } else {
                        isShowMinutes = true;
                    }
                    break;
                case "defaultdt": //默认值
                    defDate = attrBean.getValue();
                    break;
                case "required": //必填项
                    // Values other than "0" and "1" leave both the marker and the flag unchanged.
                    if ("0".equals(attrBean.getValue())) {
                        iv_must_input.setVisibility(View.GONE);
                        isMustInput = false;
                    } else if ("1".equals(attrBean.getValue())) {
                        iv_must_input.setVisibility(View.VISIBLE);
                        isMustInput = true;
                    }
                    break;
                case "limit": //限制
                    // The digit check keeps parseInt from throwing on signs or letters; for
                    // example "10" makes the date view 10 ems wide.
                    if (!TextUtils.isEmpty(attrBean.getValue()) && TextUtils.isDigitsOnly(attrBean.getValue())) {
                        tv_date.setEms(Integer.parseInt(attrBean.getValue()));
                    }
                    break;
                case "value": // value 的值
                    if (!TextUtils.isEmpty(attrBean.getValue())) {
                        tv_date.setText(attrBean.getValue());
                        sourceDate = attrBean.getValue();
                    }
                    break;
                case "placeholder": // 提示文字
                    if (!TextUtils.isEmpty(attrBean.getValue())) {
                        tv_date.setHint(attrBean.getValue());
                    }
                    break;
                default:
                    break;
            }
        }

        // After the loop a default date replaces the text: "now" gives today with or without
        // minutes, depending on precision, and anything else gives defDate; with no "defaultdt"
        // the text is left as it is.
        if (defDate.equals("now")) {
            if (isShowMinutes) {
                tv_date.setText(DateTimeUtils.getTodayDateMinut() + "");
                sourceDate = DateTimeUtils.getTodayDateMinut() + "";
            } else {
                tv_date.setText(DateTimeUtils.getTodayDate() + "");
                sourceDate = DateTimeUtils.getTodayDate() + "";
            }
        } else if (!TextUtils.isEmpty(defDate)) {
            tv_date.setText(defDate + "");
            sourceDate = defDate + "";
        }
    }

    /**
     * 根据字段内容来设置对应的数据
     */
    public void setElementData(FormInfoBean.ElementBean formBean) {
        tv_title.setText(formBean.getLabel());
        element_id = formBean.getId();
        setAttr(formBean.getAttr());

        // A non-empty element value replaces any text from "value" or "defaultdt"; an empty one
        // keeps that text.
        if (!TextUtils.isEmpty(formBean.getValue())) {
            isSetValue = true;

            tv_date.setText(formBean.getValue());
            sourceDate = formBean.getValue();
        }
    }

    /**
     * 验证必填项
     */
    public boolean getVerifyEmpty() {
        // Required is judged by the marker, so the result depends on setAttr and setCanEdit having
        // run.
        boolean must = iv_must_input.getVisibility() == View.VISIBLE;
        boolean isEmpty = TextUtils.isEmpty(tv_date.getText().toString());
        if (must && isEmpty) {
            ToastView.showAutoDismiss(getContext(), "请填写" + tv_title.getText().toString());
        }
        // True means the field is required and empty, and the user has already been shown a toast.
        return must && isEmpty;
    }

    /**
     * 获取表单提交的Bean
     */
    public FormSubmitBean getValue() {
        FormSubmitBean bean = new FormSubmitBean();
        bean.setElement_id(element_id);
        bean.setValue(tv_date.getText().toString());
        return bean;
    }

    /**
     * 比较编辑前后是否有改变
     */
    public boolean isChanged() {
        // For example, loaded with "A" and then cleared in the dialog, "" differs from "A" and the
        // result is true.
        return !tv_date.getText().toString().equals(sourceDate);
    }
}
