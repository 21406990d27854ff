/*
 * Shows one checkbox form field: a title, an editable option list, and a read-only list of the
 * chosen values. setElementData fills it from a form element: attributes supply the options, the
 * required flag and a default, then the element's value overrides the selection. The adapter owns
 * the live selection. stringList keeps the selection as loaded, which isChanged compares against,
 * and getValue serialises the selection for submission. setMutil must be called before
 * setElementData, because the mode decides whether stored values are parsed as a JSON list or
 * taken as a single string.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormInfoBean;
import com.lorlaren.common_code.bean.FormSubmitBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FormCheckboxView extends LinearLayout {
    private TextView tv_title;
    private boolean isMustInput;
    private RecyclerView recyclerView;
    private FormCheckboxAdapter adapter;
    private RecyclerView show_value_list;
    private FormCheckboxValueAdapter valueAdapter;
    /**
     * Decides both how stored values are parsed and how getValue encodes the result.
     */
    private boolean isMutil = false;
    /**
     * True once a value was loaded or the user tapped an option; it controls whether the read-only
     * value list is shown.
     */
    private boolean isSetValue = false;
    private String element_id;
    private View iv_must_input;
    private LinearLayout ll_content;
    /**
     * Selection as loaded from the default or the element value; it is the baseline for isChanged.
     */
    private List<String> stringList;

    public FormCheckboxView(Context context) {
        super(context);
        init(context, null);
    }

    public FormCheckboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormCheckboxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        stringList = new ArrayList<>();
        LayoutInflater.from(context).inflate(R.layout.view_form_check_box, this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        iv_must_input = findViewById(R.id.iv_must_input);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        show_value_list = (RecyclerView) findViewById(R.id.show_value_list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        adapter = new FormCheckboxAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Taking focus on a tap pulls focus away from any other field currently being
                // edited.
                setFocusable(true);
                setFocusableInTouchMode(true);
                requestFocus();
                isSetValue = true;
                adapter.setSelected(adapter.getData().get(i));
            }
        });
        //选中值展示列表
        LinearLayoutManager valueListManager = new LinearLayoutManager(getContext());
        show_value_list.setLayoutManager(valueListManager);
        valueAdapter = new FormCheckboxValueAdapter();
        show_value_list.setAdapter(valueAdapter);
    }

    /**
     * Edit mode shows the tappable options. Read-only mode hides them and rebuilds the value list
     * from the current selection, sorted into option order. When options are loaded, the sort
     * reorders the adapter's own selection list in place.
     */
    public void setCanEdit(Boolean b) {
        if (b) {
            show_value_list.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        } else {
            // The value list stays hidden in read-only mode while nothing was ever loaded or
            // picked.
            if (isSetValue) {
                show_value_list.setVisibility(VISIBLE);
            } else {
                show_value_list.setVisibility(GONE);
            }
            valueAdapter.setNewData(orderByOther(adapter.getSelectedIds(), adapter.getData()));
            recyclerView.setVisibility(GONE);
        }
        if (b) {
            if (isMustInput) {
                iv_must_input.setVisibility(VISIBLE);
            }
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_title.setTextColor(Color.parseColor("#333333"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ll_content.setForeground(null);
            }
        } else {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_title.setTextColor(Color.parseColor("#999999"));
            iv_must_input.setVisibility(GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ll_content.setForeground(getResources().getDrawable(R.drawable.shape_white_alpha_50));
            }
        }
    }

    /**
     * Keeps the view's flag and the adapter's flag in step.
     */
    public void setMutil(boolean mutil) {
        isMutil = mutil;
        adapter.setMutil(mutil);
    }

    public void setTitleText(String title) {
        tv_title.setText(title);
    }

    /**
     * Attributes are handled in list order. The default is sorted against whatever options the
     * adapter holds at that moment, so options that arrive later in the list do not affect that
     * sort.
     */
    private void setAttr(List<FormInfoBean.ElementBean.AttrBean> attr) {
        for (FormInfoBean.ElementBean.AttrBean bean : attr) {
            switch (bean.getName()) {
                case "default":
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        //默认和值是原生类型跟json类型两种
                        if (isMutil) {
                            // The list is cleared and then replaced by the parsed list, so the
                            // baseline becomes the parsed values.
                            stringList.clear();
                            stringList = JsonConverter.parseListFromJsonString(bean.getValue(), String.class);
                            adapter.setSelectedIds(stringList);
                            valueAdapter.setNewData(orderByOther(stringList, adapter.getData()));
                        } else {
                            stringList.clear();
                            stringList.add(bean.getValue());
                            adapter.setSelectedIds(stringList);
                            valueAdapter.setNewData(orderByOther(stringList, adapter.getData()));
                        }
                    }
                    break;
                case "required":
                    // Values other than "0" and "1" leave the required state unchanged.
                    if ("0".equals(bean.getValue())) {
                        iv_must_input.setVisibility(GONE);
                        isMustInput = false;
                    } else if ("1".equals(bean.getValue())) {
                        iv_must_input.setVisibility(VISIBLE);
                        isMustInput = true;
                    }
                    break;
                case "option":
                    // An empty option value keeps the previous options.
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        List<String> list = JsonConverter.parseListFromJsonString(bean.getValue(), String.class);
                        adapter.setNewData(list);
                    }
                    break;
            }
        }
    }

    public void setElementData(FormInfoBean.ElementBean formBean) {
        tv_title.setText(formBean.getLabel());
        element_id = formBean.getId();
        setAttr(formBean.getAttr());
        // An empty value keeps any selection set by the default attribute. A non-empty one
        // replaces it and marks the field as set.
        if (!TextUtils.isEmpty(formBean.getValue())) {
            isSetValue = true;
            //选中值
            if (isMutil) {
                stringList.clear();
                stringList = JsonConverter.parseListFromJsonString(formBean.getValue(), String.class);
                adapter.setSelectedIds(stringList);
                valueAdapter.setNewData(orderByOther(stringList, adapter.getData()));
            } else {
                stringList.clear();
                stringList.add(formBean.getValue());
                adapter.setSelectedIds(stringList);
                // In single mode there is only one value, so it is shown without sorting.
                valueAdapter.setNewData(stringList);
            }
        }
    }

    /**
     * Reports true only for a required field with nothing selected, and shows a toast naming the
     * field in that case.
     */
    public boolean getVerifyEmpty() {
        boolean isMustInput = this.isMustInput;
        boolean isEmpty = adapter.getSelectedIds().size() == 0;
        if (isMustInput && isEmpty) {
            ToastView.showAutoDismiss(getContext(), "请填写" + tv_title.getText().toString());
        }
        return isMustInput && isEmpty;
    }

    /**
     * Multi mode submits the selection as a JSON array string. Single mode submits the first
     * selected option, or an empty string when nothing is selected. With no options loaded, either
     * mode submits an empty result.
     */
    public FormSubmitBean getValue() {
        FormSubmitBean bean = new FormSubmitBean();
        bean.setElement_id(element_id);
        if (isMutil) {
            bean.setValue(JsonConverter.toJsonString(adapter.getSelectedIds()));
        } else {
            if (adapter.getSelectedIds().size() > 0) {
                bean.setValue(adapter.getSelectedIds().get(0) + "");
            } else {
                bean.setValue("");
            }
        }
        return bean;
    }

    /**
     * Sorts orderedList in place by each entry's position in regulationOrder and returns the same
     * list. For example, ["C","A"] against ["A","B","C"] gives indices 2 and 0, so the result is
     * ["A","C"]. Entries missing from regulationOrder sort after those found.
     */
    public List<String> orderByOther(List<String> orderedList, final List<String> regulationOrder) {
        try {
            Collections.sort(orderedList, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    int index01 = regulationOrder.indexOf(o1);
                    int index02 = regulationOrder.indexOf(o2);
                    if (index01 == -1) {
                        return 1;
                    } else if (index02 == -1) {
                        return -1;
                    }
                    return index01 - index02;
                }
            });
            return orderedList;
        } catch (Exception e) {
            return orderedList;
        }
    }

    /**
     * The selection counts as changed when its size differs from the loaded baseline, or when any
     * selected option is not in the baseline. For example, baseline [A,B] against selection [B,A]
     * is unchanged, while [A,B] against [A,C] is changed.
     */
    public boolean isChanged() {
        if (stringList.size() != adapter.getSelectedIds().size()) {
            return true;
        }
        for (String s : adapter.getSelectedIds()) {
            if (!stringList.contains(s)) {
                return true;
            }
        }
        return false;
    }
}
