/*
 * Wraps one vertical RecyclerView that renders KeyValuePairBean rows through FormClueInputAdapter.
 * setFormData hands the list to the adapter's setNewData, replacing what was shown. Both
 * constructors run init, which creates the list and the adapter before either setter can be used.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.KeyValuePairBean;
import com.lorlaren.common_code.pages.crm.adapter.FormClueInputAdapter;

import java.util.List;

public class FormClueInputView extends LinearLayout {

    private FormClueInputAdapter formClueInputAdapter;
    private RecyclerView rvInputView;

    public FormClueInputView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.form_clue_input_view, this);
        rvInputView = view.findViewById(R.id.rv_input_view);
        rvInputView.setLayoutManager(new LinearLayoutManager(context));
        formClueInputAdapter = new FormClueInputAdapter();
        rvInputView.setAdapter(formClueInputAdapter);
    }

    public void setFormData(List<KeyValuePairBean> keyValuePairBeans) {
        formClueInputAdapter.setNewData(keyValuePairBeans);
    }

    /**
     * Overrides View.setOnTouchListener, so the listener goes to the inner RecyclerView and a
     * caller sees touches on the rows, not on this LinearLayout.
     */
    public void setOnTouchListener(OnTouchListener touchListener) {
        rvInputView.setOnTouchListener(touchListener);
    }


}
