/*
 * A form field that shows selectable tags built from a list of Items and reports the chosen ids
 * for submission through IFormSubmit. On each change, the FlowTagLayout select callback rebuilds
 * selectIdList by converting each selected position's item id to an integer. That list is the
 * single source for validation, JSON output and the submit bean. setMulti switches the checked
 * mode and decides whether getSubmitValue sends the whole list or only its first id. setFieldId
 * and setFieldType need to be called before getSubmitValue so the bean carries the right field.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.pages.adapter.ProjectTypeFlowTagAdapter;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class FormClueFlowTagLayoutView extends LinearLayout implements IFormSubmit {
    private FlowTagLayout flowTagLayout;
    private ProjectTypeFlowTagAdapter adapter;
    private TextView tvFlowTitle;
    private ImageView ivMustInput;
    private TextView tvMulti;
    private boolean isMulitMode;

    /**
     * Integer ids of the currently selected tags, in the order the layout reports positions;
     * cleared and refilled on every selection callback.
     */
    private List<Integer> selectIdList = new ArrayList<>();
    private View vFormFlowTagLine;
    private ISelectListener iSelectListener;
    private boolean isMustInput;

    private int fieldId;
    private String fieldType;

    public FormClueFlowTagLayoutView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueFlowTagLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_flow_tag_layout, this);
        tvFlowTitle = view.findViewById(R.id.tv_flow_title);
        tvMulti = view.findViewById(R.id.tv_multi);
        ivMustInput = view.findViewById(R.id.iv_must_input);
        flowTagLayout = view.findViewById(R.id.flow_tag_layout);
        vFormFlowTagLine = view.findViewById(R.id.v_form_flow_tag_line);
        adapter = new ProjectTypeFlowTagAdapter(context, R.layout.tag_single_item_round);
        adapter.setOffset(80);
        // Initial checked mode, set before the adapter is attached; setMulti later replaces it.
        flowTagLayout.setTagCheckedMode(3);
        flowTagLayout.setAdapter(adapter);
        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Clearing first means a null or empty selection leaves the list empty, so
                // deselecting every tag makes the field count as unfilled. The single-select
                // listener fires only for a non-empty selection, with the first selected position.
                selectIdList.clear();
                if (selectedList != null && selectedList.size() > 0) {
                    for (int i = 0; i < selectedList.size(); i++) {
                        // Selected positions are mapped back to adapter items, so the adapter data
                        // must match the positions the layout reports.
                        int geParseNumber = DataUtils.geParseNumber(adapter.getItem(selectedList.get(i)).getId());
                        selectIdList.add(geParseNumber);
                    }
                    if (iSelectListener != null) {
                        iSelectListener.onItemSelect(selectedList.get(0));
                    }
                }
            }
        });
    }


    public void setSingleTagSelectListener(ISelectListener selectListener) {
        this.iSelectListener = selectListener;
    }

    public void setFlowTitle(String flowTitle) {
        tvFlowTitle.setText(flowTitle);
    }

    public void setMulti(boolean multi) {
        isMulitMode = multi;
        if (multi) {
            tvMulti.setVisibility(VISIBLE);
            flowTagLayout.setTagCheckedMode(2);
        } else {
            tvMulti.setVisibility(GONE);
            flowTagLayout.setTagCheckedMode(1);
        }
    }

    public void setMustInput(boolean mustInput) {
        isMustInput = mustInput;
        ivMustInput.setVisibility(mustInput ? VISIBLE : GONE);
    }

    /**
     * Replaces the tags and pre-checks each item whose isCheck is true, by its index; for example,
     * items [a, b checked, c checked] give checkData [1, 2]. dataList must be non-null because
     * size() is called on it.
     */
    public void setData(List<Item> dataList) {
        adapter.clearAndAddAll(dataList);
        List<Integer> checkData = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            Item itemBean = dataList.get(i);
            if (itemBean.isCheck()) {
                checkData.add(i);
            }
        }
        if (checkData.size() > 0) {
            flowTagLayout.setCurrentCheck(checkData);
        }
    }

    public List<Item> getData() {
        return adapter.getData();
    }

    /**
     * 选项是否为空
     */
    public boolean getVerifyEmpty() {
        // Returns true only when the field is required and nothing is selected, and shows a
        // "please fill in" toast with the title in that case.
        boolean mustInput = isMustInput;
        boolean empty = selectIdList.size() == 0;
        if (mustInput && empty) {
            ToastView.showAutoDismiss(getContext(), "请填写" + tvFlowTitle.getText().toString());
        }
        return mustInput && empty ? true : false;
    }

    public String getStringValue() {
        // Serializes the currently selected ids, not the item objects, as JSON text.
        return JsonConverter.toJsonString(selectIdList);
    }

    /**
     * 是否有项目被选中过
     */
    public boolean isChanged() {
        // Reflects the current selection, not history: deselecting every tag makes this false
        // again.
        return selectIdList.size() > 0;
    }

    /**
     * 隐藏下部分的划线
     */
    public void hiddenBottomLine() {
        vFormFlowTagLine.setVisibility(GONE);
    }

    @Override
    public FormClueSubmitBean getSubmitValue(boolean filteringEmpty) {
        // Multi mode sets the whole id list as the value. Single mode sets only the first id and
        // leaves the value unset when nothing is selected. With filteringEmpty, an empty selection
        // returns null in either mode, after the bean has been built.
        FormClueSubmitBean selectFieldSubmitBean = new FormClueSubmitBean<>();
        selectFieldSubmitBean.setField_id(fieldId);
        selectFieldSubmitBean.setField_type(fieldType);
        if (isMulitMode) {
            if (selectIdList != null) {
                selectFieldSubmitBean.setValue(selectIdList);
            } else {
                selectFieldSubmitBean.setValue(new ArrayList<>());
            }
        } else {
            if (selectIdList != null && selectIdList.size() > 0) {
                selectFieldSubmitBean.setValue(selectIdList.get(0));
            }
        }
        if (filteringEmpty && selectIdList.size() == 0) {
            return null;
        }
        return selectFieldSubmitBean;
    }

    @Override
    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    @Override
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public boolean isMustNotWrite() {
        boolean checkError = false;
        int selectSize = selectIdList.size();
        // Same test as getVerifyEmpty but with "please select" wording; true means validation
        // failed.
        if (isMustInput && selectSize <= 0) {
            ToastView.showAutoDismiss(getContext(), "请选择" + tvFlowTitle.getText().toString());
            checkError = true;
        }
        return checkError;
    }

    @Override
    public int getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldType() {
        return fieldType;
    }

    /**
     * Receives the first selected tag position each time the selection becomes or stays non-empty.
     */
    public interface ISelectListener {
        void onItemSelect(int position);
    }
}
