/*
 * Wraps one vertical RecyclerView that shows FormClueFileBean rows through FormClueFileAdapter.
 * setFormData replaces the adapter's data.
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
import com.lorlaren.common_code.bean.FormClueFileBean;
import com.lorlaren.common_code.pages.crm.adapter.FormClueFileAdapter;

import java.util.List;

/**
 * 编辑线索页面文件列表
 */
public class FormClueFilesView extends LinearLayout {

    private FormClueFileAdapter formClueFileAdapter;
    private RecyclerView rvFileList;

    public FormClueFilesView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueFilesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.form_clue_files_view, this);
        rvFileList = view.findViewById(R.id.rv_file_list);
        rvFileList.setLayoutManager(new LinearLayoutManager(context));

        formClueFileAdapter = new FormClueFileAdapter();
        rvFileList.setAdapter(formClueFileAdapter);
    }


    /**
     * 显示列表数据
     */
    public void setFormData(List<FormClueFileBean> formClueFileBeans) {
        formClueFileAdapter.setNewData(formClueFileBeans);
    }

    /**
     * Overrides View.setOnTouchListener, so a listener attached to this view is set on the inner
     * RecyclerView and not on the LinearLayout itself.
     */
    public void setOnTouchListener(OnTouchListener touchListener) {
        rvFileList.setOnTouchListener(touchListener);
    }

}
