/*
 * Shows a titled row that opens a bottom list when tapped and submits the chosen string under the
 * element id. setElementData fills the title, id and attributes: "option" refills dialogContents
 * with "取消" appended last, and picking that entry only closes the list. A pick, or a non-empty
 * element value, sets isSetValue, which setCanEdit reads together with isMustInput to decide what
 * stays visible, so setCanEdit belongs after setElementData. isChanged compares the shown text
 * with sourceDes.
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

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormInfoBean;
import com.lorlaren.common_code.bean.FormSubmitBean;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;

import java.util.ArrayList;
import java.util.List;

public class FormSingleSelect extends LinearLayout {
    private TextView tv_title;
    private TextView tv_des;
    private View iv_must_input;
    private View iv_arrow;
    private RelativeLayout rl_main;

    private boolean isMustInput; //是否需要必须填写
    /**
     * Set by setMutil; nothing else in this class reads it.
     */
    private boolean isMutil; //是否需要选择多个值

    /**
     * Options shown in the list; "option" refills this same list object, the one passed to the
     * dialog in init.
     */
    private List<String> dialogContents = new ArrayList<>();
    private WJDialogFragmentBottomList dialogBottomList;

    private String element_id;
    /**
     * True after a pick or a non-empty element value; a "default" attribute alone leaves it false.
     */
    private boolean isSetValue = false; //是否设置了值
    /**
     * Baseline text from "default" or the element value, used by isChanged.
     */
    private String sourceDes = "";

    public FormSingleSelect(Context context) {
        super(context);
        init(context, null);
    }

    public FormSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormSingleSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_form_single_select, this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_des = (TextView) findViewById(R.id.tv_des);
        iv_must_input = findViewById(R.id.iv_must_input);
        iv_arrow = findViewById(R.id.iv_arrow);
        rl_main = (RelativeLayout) findViewById(R.id.rl_main);

        setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The context is cast to AppBaseActivity, so the view must be created with such an
                // activity or a ClassCastException is thrown on tap.
                dialogBottomList.show(((AppBaseActivity) context).getSupportFragmentManager(), "dialog");
            }
        });

        // The dialog is created once and shown again on each tap; the click listener uses it only
        // later, after this assignment has run.
        dialogBottomList = new WJDialogFragmentBottomList();
        dialogBottomList.setConfigItems(dialogContents);
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override public void onClick(int position) {
                // The cancel entry is recognised by its text, so an option whose text is "取消" also
                // just closes the list.
                if (!"取消".equals(dialogContents.get(position))) {
                    isSetValue = true;
                    tv_des.setVisibility(View.VISIBLE);
                    tv_des.setText(dialogContents.get(position));
                }
                dialogBottomList.dismiss();
            }
        });
    }

    public void setCanEdit(Boolean b) {
        // A disabled view does not handle clicks, so setCanEdit(false) also stops the list from
        // opening.
        setEnabled(b);

        if (b) {
            // The marker is shown again only for required rows and never hidden here.
            if (isMustInput) {
                iv_must_input.setVisibility(View.VISIBLE);
            }
            iv_arrow.setVisibility(VISIBLE);
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_title.setTextColor(Color.parseColor("#333333"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rl_main.setForeground(null);
            }
        } else {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_title.setTextColor(Color.parseColor("#999999"));

            iv_must_input.setVisibility(View.GONE);
            iv_arrow.setVisibility(GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rl_main.setForeground(getResources().getDrawable(R.drawable.shape_white_alpha_50));
            }
        }

        // The value row stays visible when a value was picked or came in setElementData, and while
        // editable also when a "default" attribute filled it, as that value is submitted.
        if (isSetValue || b && !TextUtils.isEmpty(tv_des.getText().toString())) {
            tv_des.setVisibility(View.VISIBLE);
        } else {
            tv_des.setVisibility(View.GONE);
        }
    }

    public void setMutil(boolean mutil) {
        this.isMutil = mutil;
    }

    public void setTitleText(String titile) {
        tv_title.setText(titile);
    }

    private void setAttr(List<FormInfoBean.ElementBean.AttrBean> attr) {
        for (FormInfoBean.ElementBean.AttrBean attrBean : attr) {
            switch (attrBean.getName()) {
                case "option": //选项
                    if (!TextUtils.isEmpty(attrBean.getValue())) {
                        // The options are appended in order, then the cancel entry; for example,
                        // options A and B give A, B, 取消 at positions 0 to 2.
                        List<String> result = JsonConverter.parseListFromJsonString(attrBean.getValue(), String.class);
                        dialogContents.clear();
                        dialogContents.addAll(result);
                        dialogContents.add("取消");
                    }
                    break;
                case "required": //必填项
                    // Values other than "0" and "1" leave the marker and the flag unchanged.
                    if ("0".equals(attrBean.getValue())) {
                        iv_must_input.setVisibility(View.GONE);
                        isMustInput = false;
                    } else if ("1".equals(attrBean.getValue())) {
                        iv_must_input.setVisibility(View.VISIBLE);
                        isMustInput = true;
                    }
                    break;
                case "default": //默认值
                    // Sets the text and baseline but not isSetValue, so a read-only row later
                    // hides this default.
                    if (!TextUtils.isEmpty(attrBean.getValue())) {
                        tv_des.setVisibility(View.VISIBLE);
                        tv_des.setText(attrBean.getValue() + "");
                        sourceDes = attrBean.getValue() + "";
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 根据字段内容来设置对应的数据
     */
    public void setElementData(FormInfoBean.ElementBean formBean) {
        tv_title.setText(formBean.getLabel());
        element_id = formBean.getId();
        setAttr(formBean.getAttr());

        // A non-empty element value overrides the default and marks the row as set.
        if (!TextUtils.isEmpty(formBean.getValue())) {
            isSetValue = true;

            tv_des.setText(formBean.getValue() + "");
            sourceDes = formBean.getValue() + "";
        }
    }

    /**
     * 验证必填项
     */
    public boolean getVerifyEmpty() {
        // Uses the flag rather than the marker, so a required empty row is still reported after
        // setCanEdit(false) hides the marker.
        boolean must = isMustInput;
        boolean isEmpty = TextUtils.isEmpty(tv_des.getText().toString());
        if (must && isEmpty) {
            ToastView.showAutoDismiss(getContext(), "请填写" + tv_title.getText().toString());
        }
        return must && isEmpty;
    }

    /**
     * 获取表单提交的Bean
     */
    public FormSubmitBean getValue() {
        FormSubmitBean bean = new FormSubmitBean();
        bean.setElement_id(element_id);
        // The text is submitted even while tv_des is hidden.
        bean.setValue(tv_des.getText().toString());
        return bean;
    }

    /**
     * 比较编辑前后是否有改变
     */
    public boolean isChanged() {
        // For example, a default of "A" changed by a pick to "B" gives true; picking "A" again
        // gives false.
        return !tv_des.getText().toString().equals(sourceDes);
    }
}
