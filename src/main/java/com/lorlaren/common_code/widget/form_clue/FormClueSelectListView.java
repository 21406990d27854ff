/*
 * Form row for picking one or several options from a bottom sheet. setData supplies the options as
 * Items whose ids are matched against chosen numbers, and a tap opens the sheet preselected with
 * selectList. The sheet's answer goes through setSelectData, which stores the numbers and shows
 * the matching names joined by commas. setSelectInfo instead loads a saved value from a
 * CustomerFormBean, matching on field_option_id, and records the shown text as the baseline for
 * isChanged. The multi flag is read both when a saved value is loaded and when submitting, so
 * setMulti should be called first.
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
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomFormSelectList;

import java.util.ArrayList;
import java.util.List;

public class FormClueSelectListView extends LinearLayout implements IFormSubmit {
    private WJEditRowView wjEditRowView;
    /**
     * One sheet per row, reused across taps; title, options, mode and preselection are pushed into
     * it.
     */
    private WJDialogFragmentBottomFormSelectList bottomFormSelectList;
    private int fieldId;
    private String fieldType;
    private boolean isMustInput;
    private boolean readOnly = false;
    /**
     * Chooses the single or multi shape in setSelectInfo and getSubmitValue; false by default.
     */
    private boolean mutil;
    /**
     * Chosen option numbers. The list is cleared and refilled in place and handed to the sheet as
     * its preselection.
     */
    private List<Integer> selectList = new ArrayList<>();
    private String sourceContent = "";
    /**
     * Options used to turn numbers into names. It stays empty until setData, so a selection made
     * earlier shows no text.
     */
    private List<Item> itemDatas = new ArrayList<>();

    public FormClueSelectListView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueSelectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_select_tag, this);
        wjEditRowView = (WJEditRowView) view.findViewById(R.id.wj_edit_row_view);
        bottomFormSelectList = new WJDialogFragmentBottomFormSelectList();
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readOnly) {
                    ToastView.showAutoDismiss(getContext(), getResources().getString(R.string.cannot_edit));
                    return;
                }
                // Refreshed on every tap so the sheet reflects values loaded since it was last
                // opened.
                bottomFormSelectList.setSelectIndexList(selectList);
                // The context is cast to AppCompatActivity, so the row must be created inside such
                // an activity or the tap throws ClassCastException.
                bottomFormSelectList.show(((AppCompatActivity) context)
                        .getSupportFragmentManager(), "");
            }
        });
        bottomFormSelectList.setOnSelectItemListener(new WJDialogFragmentBottomFormSelectList.OnSelectItemListener() {
            @Override
            public void onClick(List<Integer> list) {
                setSelectData(list);
            }
        });
    }

    /**
     * 多选用，其他用这个不适用
     */
    public void setValueJsonList(String value) {
        // Expects a JSON array of numbers such as [2,5]; a null parse result leaves the selection
        // as it is.
        List<Integer> select = JsonConverter.parseListFromJsonString(value, Integer.class);
        if (select == null) {
            return;
        }
        setSelectData(select);
    }


    /**
     * 单选用
     */
    public void setValueJsonSingle(String value) {
        // Expects one JSON number. Null or 0 leaves the selection unchanged, so 0 counts as no
        // choice.
        Integer select = JsonConverter.parseObjectFromJsonString(value, Integer.class);
        if (select == null || select == 0) {
            return;
        }
        List<Integer> selects = new ArrayList<>();
        selects.add(select);
        setSelectData(selects);
    }

    /**
     * Compares each item id string with the number as text, so id "5" matches 5. Names follow the
     * order of itemDatas, not of indexs, and numbers with no item add nothing: with items 1:A,
     * 2:B, 3:C, indexs [3,1] shows "A,C". sourceContent is not touched here.
     */
    private void setSelectData(List<Integer> indexs) {
        selectList.clear();
        selectList.addAll(indexs);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < itemDatas.size(); i++) {
            for (int j = 0; j < indexs.size(); j++) {
                if (itemDatas.get(i).getId().equals(indexs.get(j) + "" + "")) {
                    list.add(itemDatas.get(i).getName());
                }
            }
        }
        wjEditRowView.setEtInfoContent(TextUtils.join(",", list));
    }

    public void setTitle(String title) {
        wjEditRowView.setTitle(title);
        bottomFormSelectList.setTitle(title);
    }

    /**
     * A null list is ignored. Otherwise the list is kept and sent to the sheet, but text already
     * shown is not recomputed.
     */
    public void setData(List<Item> itemList) {
        if (itemList == null) {
            return;
        }
        itemDatas = itemList;
        bottomFormSelectList.setNewData(itemList);
    }

    /**
     * Multi mode parses the value as a JSON array and keeps each option whose field_option_id
     * equals a saved number. The outer loop walks the options, so ids 10 and 20 with value [20,10]
     * yield selectList [10,20]. Single mode compares the option id as text with the raw value
     * string.
     */
    public void setSelectInfo(CustomerFormBean formBean) {
        selectList.clear();
        List<Integer> integers = new ArrayList<>();
        List<Item> itemDatas = new ArrayList<>();
        String content;
        List<Item> optionsList = formBean.getOptions();

        if (mutil) {
            String selectListSort = formBean.getValue();
            List<Integer> selectList = JsonConverter.parseListFromJsonString(selectListSort, Integer.class);
            List<String> name = new ArrayList<>();
            if (selectList != null && optionsList != null) {
                for (int i = 0; i < optionsList.size(); i++) {
                    Item tagItemBean = optionsList.get(i);
                    for (Integer index : selectList) {
                        if (index == tagItemBean.getField_option_id()) {
                            name.add(tagItemBean.getValue());
                            integers.add(i);
                            Item itemData = new Item();
                            itemData.setId(index + "");
                            itemData.setName(tagItemBean.getValue());
                            itemDatas.add(itemData);
                            this.selectList.add(index);
                        }
                    }
                }
            }
            content = TextUtils.join(",", name);
        } else {
            content = "";
            String selectIndex = formBean.getValue();
            if (optionsList != null) {
                for (int i = 0; i < optionsList.size(); i++) {
                    Item tagItemBean = optionsList.get(i);
                    // A value like "7" matches only an option whose id prints exactly as 7; with
                    // no match the text stays empty and nothing is selected.
                    if ((tagItemBean.getField_option_id() + "").equals(selectIndex)) {
                        content = tagItemBean.getValue();
                        integers.add(i);
                        Item itemData = new Item();
                        itemData.setId(selectIndex);
                        itemData.setName(tagItemBean.getValue());
                        itemDatas.add(itemData);
                        // Stores the raw value after conversion by DataUtils.geParseNumber.
                        this.selectList.add(DataUtils.geParseNumber(selectIndex));
                    }
                }
            }
        }
        // Baseline for isChanged is the text shown right after loading.
        sourceContent = content;
        wjEditRowView.setEtInfoContent(content);
        bottomFormSelectList.setSelectIndexList(selectList);
    }

    @Override
    public FormClueSubmitBean getSubmitValue(boolean judgeNullValueFlag) {
        FormClueSubmitBean formClueSubmitBean = new FormClueSubmitBean();
        formClueSubmitBean.setField_id(fieldId);
        formClueSubmitBean.setField_type(fieldType);
        // With the flag set, an empty selection returns null instead of a bean, so callers must
        // handle null.
        if (judgeNullValueFlag) {
            if (selectList == null || selectList.size() == 0) {
                return null;
            }
        }
        // Multi mode sends the whole list, [4,7] stays [4,7], or an empty list. Single mode sends
        // only the first number, 4, and leaves the value unset when the list is empty.
        if (mutil) {
            if (selectList != null && selectList.size() > 0) {
                formClueSubmitBean.setValue(selectList);

            } else {
                formClueSubmitBean.setValue(new ArrayList<Integer>());
            }

        } else {
            if (selectList != null && selectList.size() > 0) {
                formClueSubmitBean.setValue(selectList.get(0));
            }
        }
        return formClueSubmitBean;
    }

    @Override
    public void setFieldId(int id) {
        this.fieldId = id;
    }

    @Override
    public void setFieldType(String type) {
        this.fieldType = type;
    }



    @Override
    public boolean isMustNotWrite() {
        boolean isMustNoWrite = false;
        if (isMustInput && TextUtils.isEmpty(wjEditRowView.getInfoContent())) {
            isMustNoWrite = true;
        }
        if (isMustNoWrite) {
            ToastView.showAutoDismiss(getContext(), "请选择" + wjEditRowView.getInfoTitle());
        }
        return isMustNoWrite;
    }


    public void setMustInput(boolean mustInput) {
        isMustInput = mustInput;
        wjEditRowView.setMustInputVisible(mustInput);
    }

    /**
     * Only disables the text field; taps are stopped by readOnly. setForeground writes the same
     * readOnly, so whichever runs last decides.
     */
    public void setCanEdit(boolean canEdit) {
        this.readOnly = !canEdit;
        wjEditRowView.setEtEnabled(canEdit);
    }

    public void setForeground(boolean foreground) {
        this.readOnly = !foreground;
        wjEditRowView.setForeground(foreground);
    }

    public void setMulti(boolean muli) {
        // Also switches the sheet between single and multi picking.
        this.mutil = muli;
        bottomFormSelectList.setMulti(muli);
    }

    public void setPlaceHolder(String hint) {
        wjEditRowView.setHint(hint);
    }

    public String getValue() {
        return wjEditRowView.getInfoContent();
    }

    public boolean isChanged() {
        // True once the shown names differ from the text recorded by setSelectInfo, or from empty
        // text before it.
        return !wjEditRowView.getInfoContent().equals(sourceContent);
    }

    public boolean isEmpty() {
        return !TextUtils.isEmpty(wjEditRowView.getInfoContent());
    }

    /**
     * Fires after every text change, including setSelectData and setSelectInfo updates; each call
     * adds another watcher.
     */
    public void setContentChangeListener(final IFormContentChangeListener listener) {
        wjEditRowView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
