/*
 * Renders the title row of a dynamic form. init inflates the layout and caches the title and
 * subtitle views, and setElementData then fills them from a form element bean. The label decides
 * whether the title shows at all. The element's attribute list then sets line wrapping and an
 * optional subtitle.
 */
package com.lorlaren.common_code.widget.form;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormInfoBean;

import java.util.List;

/**
 * 动态表单之标题
 */
public class FormTitleView extends LinearLayout {

    private TextView tv_title;
    private String element_id;
    private TextView tv_sub_title;

    public FormTitleView(Context context) {
        super(context);
        init(context, null);
    }

    public FormTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_form_title, this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_sub_title = (TextView) findViewById(R.id.tv_sub_title);
    }

    /**
     * 设置标题文本
     *
     * @param textTitle
     */
    public void setTitleText(String textTitle) {
        // Only the text changes, not visibility, so a title hidden by setElementData stays hidden
        // after this call.
        tv_title.setText(textTitle);
    }

    /**
     * Walks the attributes in order and ignores names other than newline and subhead, so a later
     * duplicate of the same name overrides an earlier one. A null list or a null name throws here,
     * because the for-each and the string switch both dereference it.
     */
    private void setAttr(List<FormInfoBean.ElementBean.AttrBean> attr) {
        for (FormInfoBean.ElementBean.AttrBean formInfoBean : attr) {
            switch (formInfoBean.getName()) {
                case "newline"://换行
                    // Only the exact strings "0" and "1" change wrapping; any other value leaves
                    // the current setting.
                    if ("0".equals(formInfoBean.getValue())) {
                        tv_title.setSingleLine(true);
                    } else if ("1".equals(formInfoBean.getValue())) {
                        tv_title.setSingleLine(false);
                    }
                    break;
                case "subhead":
                    // An empty subhead leaves the subtitle in whatever visibility the layout gave
                    // it; only a non-empty value makes it visible.
                    if (!TextUtils.isEmpty(formInfoBean.getValue())) {
                        tv_sub_title.setVisibility(VISIBLE);
                        tv_sub_title.setText(formInfoBean.getValue());
                    }
                    break;
            }
        }
    }

    /**
     * 设置Element需要的数据
     *
     * @param formBean
     */
    public void setElementData(FormInfoBean.ElementBean formBean) {
        // An empty or null label hides the title instead of showing an empty line.
        if (!TextUtils.isEmpty(formBean.getLabel())) {
            tv_title.setVisibility(VISIBLE);
            tv_title.setText(formBean.getLabel());
        } else {
            tv_title.setVisibility(GONE);
        }

        element_id = formBean.getId();
        setAttr(formBean.getAttr());
    }

}
