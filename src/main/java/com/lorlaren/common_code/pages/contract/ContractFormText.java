/*
 * Provides one row of a contract application form: a title, an input field and an optional icon,
 * all inflated from view_form_contract_text. setFormData with a component bean keeps the bean,
 * shows its label and prefills its value. It then configures the field by the bean's type: text or
 * number input, or a read-only date field filled from a date dialog opened by the icon. getKey and
 * getContent read the bean's key and the trimmed input back out. The title-and-input-type overload
 * stores no bean, so getKey then returns "".
 */
package com.lorlaren.common_code.pages.contract;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ContactFileComponent;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

/***
 * 申请合同组件，输入
 *            日期选择
 *            标题
 */
public class ContractFormText extends LinearLayout {

    /**
     * These constants are compared against ComponentsBean.getType() in the switch below.
     */
    public static final int COMPONENTS_TEXT = 1;
    public static final int COMPONENTS_NUMBER = 2;
    public static final int COMPONENTS_DATE = 3;
    public static final int COMPONENTS_SIGN = 4;

    private TextView tvMultiTextTitle;
    private EditText etMultiTextContent;
    private View ivMultiTextContentIcon;
    private ContactFileComponent.ComponentsBean componentsBean;

    public ContractFormText(Context context) {
        super(context);
        init(context, null);
    }

    public ContractFormText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ContractFormText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_form_contract_text, this);
        tvMultiTextTitle = (TextView) findViewById(R.id.tv_multi_text_title);
        etMultiTextContent = (EditText) findViewById(R.id.tv_multi_text_content);
        ivMultiTextContentIcon = findViewById(R.id.iv_multi_text_content_icon);
    }

    public void setFormData(String title, int inType) {
        tvMultiTextTitle.setText(title);
        // inType is passed straight to setInputType, so callers supply android.text.InputType
        // flags.
        etMultiTextContent.setInputType(inType);
    }

    public String getContent() {
        // Surrounding whitespace is trimmed, so input made only of spaces comes back as "".
        return etMultiTextContent.getText().toString().trim();
    }

    public String getKey() {
        // With no bean set, for example after the title-only overload, the key is "".
        if (componentsBean != null) {
            return componentsBean.getKey();
        }
        return "";
    }

    public void setFormData(final ContactFileComponent.ComponentsBean componentsBean) {
        this.componentsBean = componentsBean;
        if (null != componentsBean) {
            tvMultiTextTitle.setText(componentsBean.getContext().getLabel());
            // Only a non-empty stored value replaces the field text. A null or empty value leaves
            // whatever the field already held.
            if (!TextUtils.isEmpty(componentsBean.getValue())) {
                etMultiTextContent.setText(componentsBean.getValue());
            }
            switch (componentsBean.getType()) {
                case COMPONENTS_TEXT:
                    // The value 1 is InputType.TYPE_CLASS_TEXT and 2 is TYPE_CLASS_NUMBER, which
                    // gives a plain text or numeric keyboard.
                    etMultiTextContent.setInputType(1);
                    break;
                case COMPONENTS_NUMBER:
                    etMultiTextContent.setInputType(2);
                    break;
                case COMPONENTS_DATE:
                    ivMultiTextContentIcon.setVisibility(View.VISIBLE);
                    // The field is disabled so the date cannot be typed. The shown value comes
                    // from the picker through the icon.
                    etMultiTextContent.setEnabled(false);
                    ivMultiTextContentIcon.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            WJDateDialogSimple mDateDialogSimpleDialog = new WJDateDialogSimple(getContext());
                            mDateDialogSimpleDialog.show(false, new WJDateDialogSimple.WJOnDateCheck() {
                                @Override
                                public void onSelectItem(String date) {
                                    // The picked date string is reformatted with the component's
                                    // limit setting before it is written into the field, so
                                    // getContent returns the formatted text.
                                    String formatYMD = DateUtils.getFormatYMD(date, componentsBean.getContext().getLimit());
                                    etMultiTextContent.setText(formatYMD);
                                }
                            });
                        }
                    });
                    etMultiTextContent.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            WJDateDialogSimple mDateDialogSimpleDialog = new WJDateDialogSimple(getContext());
                            mDateDialogSimpleDialog.show(false, new WJDateDialogSimple.WJOnDateCheck() {
                                @Override
                                public void onSelectItem(String date) {
                                    String formatYMD = DateUtils.getFormatYMD(date, componentsBean.getContext().getLimit());
                                    etMultiTextContent.setText(formatYMD);
                                }
                            });
                        }
                    });
                    break;
                case COMPONENTS_SIGN:

                    break;
            }
        }

    }
}
