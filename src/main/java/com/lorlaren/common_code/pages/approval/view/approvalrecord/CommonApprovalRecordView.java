/*
 * Wraps the approval timeline list in a LinearLayout. Both constructors inflate the layout and
 * attach one CommonApprovalRecordListAdapter to its RecyclerView, and setData later replaces that
 * adapter's rows.
 */
package com.lorlaren.common_code.pages.approval.view.approvalrecord;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;

import java.util.List;

public class CommonApprovalRecordView extends LinearLayout {

    public CommonApprovalRecordView(Context context) {
        this(context, null);
    }

    public CommonApprovalRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_common_approval_record, this);
        RecyclerView rv_list = findViewById(R.id.rv_list);
        CommonApprovalRecordListAdapter adapter = new CommonApprovalRecordListAdapter();
        rv_list.setAdapter(adapter);
    }

    public void setData(List<ApprovalProcessDetailsBean.DetailsBean> processList) {
        RecyclerView rv_list = findViewById(R.id.rv_list);
        // setData finds the list again and casts its adapter, so it relies on the adapter set in
        // the constructor not having been replaced. The given list goes straight to setNewData.
        CommonApprovalRecordListAdapter adapter = (CommonApprovalRecordListAdapter) rv_list.getAdapter();
        adapter.setNewData(processList);
    }
}
