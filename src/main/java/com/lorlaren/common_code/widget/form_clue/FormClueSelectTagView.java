/*
 * Form row for choosing one or several option tags in a bottom dialog and submitting their numeric
 * ids. setData passes the option list to both itemDatas and the dialog. A tap (unless read-only)
 * turns the ids in idList back into positions in itemDatas and opens the dialog with those
 * positions preselected. The dialog's select callback rebuilds idList from the chosen items and
 * writes their names, joined by commas, into the row. setProjectContent and setSelectInfo restore
 * an existing selection, from indexes or from a stored field value. getSubmitValue sends idList as
 * a list when mutil is set and as its first id otherwise, so setMulti has to come before
 * setSelectInfo and submission.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.dialog.WJBottomTagFlowTagDialog;

import java.util.ArrayList;
import java.util.List;

public class FormClueSelectTagView extends LinearLayout implements IFormSubmit {
    private WJBottomTagFlowTagDialog bottomPositionDialog;
    private WJEditRowView wjEditRowView;
    private int fieldId;
    private String fieldType;
    private boolean isMustInput;
    private boolean readOnly = false;
    private boolean mutil;//是否多选
    /**
     * Numeric ids of the current selection. The tap handler, the dialog callback, both restore
     * methods and getSubmitValue all read or rebuild it.
     */
    private List<Integer> idList = new ArrayList<>();
    private String sourceContent = "";// 原始数据
    /**
     * Options offered in the dialog; the tap handler matches idList against their positions to
     * preselect them.
     */
    private List<Item> itemDatas = new ArrayList<>();

    public FormClueSelectTagView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueSelectTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_select_tag, this);
        wjEditRowView = view.findViewById(R.id.wj_edit_row_view);

        bottomPositionDialog = new WJBottomTagFlowTagDialog();
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readOnly) {
                    ToastView.showAutoDismiss(getContext(), getResources().getString(R.string.cannot_edit));
                    return;
                }
                // The nested loops map each selected id to the position of the option with that
                // id, in option order. For example, options with ids 7, 8, 9 and idList [9, 7]
                // give [0, 2].
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < itemDatas.size(); i++) {
                    for (Integer id : idList) {
                        if (DataUtils.geParseNumber(itemDatas.get(i).getId()) == id) {
                            list.add(i);
                        }
                    }
                }
                bottomPositionDialog.setSelectIndexList(list);
                // The cast requires the view's context to be an AppCompatActivity, because the
                // dialog is shown through its support fragment manager.
                bottomPositionDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
            }
        });
        bottomPositionDialog.setOnTagSelectListener(new WJBottomTagFlowTagDialog.OnTagSelectListener() {
            @Override
            public void select(List<Item> items) {
                // Clearing first makes the dialog's result replace the earlier selection instead
                // of adding to it.
                idList.clear();
                if (items != null && items.size() > 0) {
                    for (Item item : items) {
                        idList.add(DataUtils.geParseNumber(item.getId()));
                    }
                }
                // Names are joined with commas and no trailing comma. For example, items "A", "B",
                // "C" give "A,B,C".
                StringBuilder s = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    if (i == (items.size() - 1)) {
                        s.append(items.get(i).getName());
                    } else {
                        s.append(items.get(i).getName() + ",");
                    }
                }
                wjEditRowView.setEtInfoContent(s.toString());
            }
        });
    }

    public void setTitle(String title) {
        wjEditRowView.setTitle(title);
        bottomPositionDialog.setTvTitle(title);
    }

    public void setData(List<Item> itemDatas) {
        // A null list is ignored, so the previous options stay in both this view and the dialog.
        if (itemDatas != null) {
            this.itemDatas = itemDatas;
            bottomPositionDialog.setNewData(itemDatas);
        }
    }

    //设置选中
    public void setProjectContent(List<Item> itemDatas, List<Integer> selectItem) {
        // selectItem holds positions in the given itemDatas, not ids. For example, positions [0,
        // 2] over options A, B, C show "A,C", store those two options' ids in idList and preselect
        // both in the dialog. sourceContent is left untouched here.
        idList.clear();
        List<Item> list = new ArrayList<>();
        List<String> itemText = new ArrayList<>();
        for (Integer integer : selectItem) {
            //利用索引值比较
            list.add(itemDatas.get(integer));
            itemText.add(itemDatas.get(integer).getName());

            idList.add(DataUtils.geParseNumber(itemDatas.get(integer).getId()));
        }

        wjEditRowView.setEtInfoContent(TextUtils.join(",", itemText));
        bottomPositionDialog.setSelectIndexList(selectItem);
        bottomPositionDialog.setSelectItems(list);
    }

    public void setSelectInfo(CustomerFormBean fieldContent) {
        //选中索引集合
        idList.clear();
        // select collects option positions for the dialog's preselection, and items collects
        // copies that carry the option id as id and the option value as name.
        List<Integer> select = new ArrayList<>();
        List<Item> items = new ArrayList<>();
        List<Item> projects = fieldContent.getOptions();
        // mutil decides how the stored value is read, so setMulti must run first. In multi mode
        // the value is a JSON array of option ids; otherwise it is one id compared as text.
        if (mutil) {
            List<Integer> selects = JsonConverter.parseListFromJsonString(fieldContent.getValue(), Integer.class);

            List<String> strings = new ArrayList<>();
            // Every stored id is checked against every option's field_option_id. For example,
            // value "[3,5]" with options 3, 4, 5 shows the values of options 3 and 5 joined by a
            // comma and selects positions 0 and 2.
            if (selects != null && projects != null) {
                for (int i = 0; i < projects.size(); i++) {
                    Item cf = projects.get(i);
                    for (Integer integer : selects) {
                        if (integer == cf.getField_option_id()) {
                            strings.add(cf.getValue());//回显
                            select.add(i);//选中索引
                            Item item = new Item();
                            item.setId(integer + "");
                            item.setName(cf.getValue());
                            items.add(item);
                            //利用索引值比较
                            idList.add(integer);
                        }
                    }
                }
            }
            // Recording the shown text as sourceContent keeps isChanged false right after the
            // restore.
            sourceContent = TextUtils.join(",", strings);
            wjEditRowView.setEtInfoContent(TextUtils.join(",", strings));
        } else {
            String fieldValue = "";// 回显内容(field_content)
            if (projects != null) {
                for (int i = 0; i < projects.size(); i++) {
                    Item cf = projects.get(i);
                    // The option id is concatenated into text and compared with the raw value, so
                    // Integer.parseInt below only runs after such a match.
                    if ((cf.getField_option_id() + "").equals(fieldContent.getValue())) {
                        fieldValue = cf.getValue();//回显
                        select.add(i);//选中索引
                        Item item = new Item();
                        item.setId(fieldContent.getValue());
                        item.setName(cf.getValue());
                        items.add(item);
                        //利用索引值比较
                        idList.add(Integer.parseInt(fieldContent.getValue()));
                    }
                }
            }
            sourceContent = fieldValue;
            wjEditRowView.setEtInfoContent(fieldValue);
        }
        bottomPositionDialog.setSelectIndexList(select);
        bottomPositionDialog.setSelectItems(items);
    }

    @Override
    public FormClueSubmitBean getSubmitValue(boolean newChange) {
        FormClueSubmitBean formClueSubmitBean = new FormClueSubmitBean();
        formClueSubmitBean.setField_id(fieldId);
        formClueSubmitBean.setField_type(fieldType);
        // When newChange is set, an empty selection returns null instead of a bean, so callers
        // have to handle a missing result.
        if (newChange) {
            if (idList == null || idList.size() == 0) {
                return null;
            }
        }
        // Multi mode sends the id list itself, or an empty list when nothing is chosen. Single
        // mode sends only the first id and leaves the value unset when there is none.
        if (mutil) {
            List<Integer> ids = idList;
            if (ids == null || ids.size() == 0) {
                formClueSubmitBean.setValue(new ArrayList<>());
            } else {
                formClueSubmitBean.setValue(idList);
            }
        } else {
            if (idList != null && idList.size() > 0) {
                formClueSubmitBean.setValue(idList.get(0));
            }
        }
        return formClueSubmitBean;
    }

    @Override
    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    @Override
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * 是否为空值
     *
     * @return true 不能为空值
     */
    @Override
    public boolean isMustNotWrite() {
        boolean writeFlag = isMustInput;
        boolean nullFlag = TextUtils.isEmpty(wjEditRowView.getInfoContent());
        if (writeFlag && nullFlag) {
            ToastView.showAutoDismiss(getContext(), "请选择" + wjEditRowView.getInfoTitle());
        }
        return writeFlag && nullFlag;
    }


    public void setMustInput(boolean isMustInput) {
        this.isMustInput = isMustInput;
        wjEditRowView.setMustInputVisible(isMustInput);
    }

    public void setCanEdit(boolean canEdit) {
        // Only the tap handler reads readOnly; the row's look is left as it is.
        readOnly = !canEdit;
    }

    public void setMulti(boolean muli) {
        this.mutil = muli;
        // The flag is also passed to the dialog, while mutil itself decides how setSelectInfo
        // reads the stored value and how getSubmitValue sends idList.
        bottomPositionDialog.setMulti(muli);
    }

    public void setPlaceHolder(String placeHolder) {
        wjEditRowView.setHint(placeHolder);
    }

    public String getValue() {
        return wjEditRowView.getInfoContent();
    }

    public boolean isChanged() {
        // Compares the shown text with the text recorded by setSelectInfo. setProjectContent and
        // the dialog callback leave sourceContent alone.
        return !wjEditRowView.getInfoContent().equals(sourceContent);
    }

    public boolean isEmpty() {
        return !TextUtils.isEmpty(wjEditRowView.getInfoContent());
    }

    public void setContentChangeListener(final IFormContentChangeListener listener) {
        wjEditRowView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reports the field type so the listener can tell which field changed. Unlike the
                // price bill row, no stored ids are cleared when the text becomes empty.
                if (listener != null) {
                    listener.onChange(fieldType);
                }
            }
        });
    }

    @Override
    public int getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldType() {
        return fieldType;
    }
}
