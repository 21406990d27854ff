/*
 * Lets the user pick exactly one designer from a list handed in as JSON, and returns the choice as
 * JSON. The caller starts the screen through startActivityForResult with the list under "listStr".
 * initView builds the adapter first and then initParams parses the list into it. Tapping a row
 * replaces the adapter's single selection. Confirm serializes that selection and finishes with
 * result code DIM_SELECT_DESIGNER. The screen does not use its view model.
 */
package com.lorlaren.common_code.pages.price;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DIMPriceBillBean;
import com.lorlaren.common_code.databinding.ActivityDimPriceSelectDesignerBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.select.form.SelectFormUserListViewModel;

import java.util.ArrayList;
import java.util.List;

public class DIMPriceSelectDesignerActivity extends AppBaseVMActivity<ActivityDimPriceSelectDesignerBinding, SelectFormUserListViewModel> {
    /**
     * Passed to setResult as the result code, not as a request code. The caller must compare
     * resultCode with 111 instead of RESULT_OK.
     */
    public static final int DIM_SELECT_DESIGNER = 111;
    DimPriceUserAdapter adapter;
    List<DIMPriceBillBean.MainDesignersBean> dataList=new ArrayList<>();
    /**
     * listStr should be a JSON array of MainDesignersBean. REQ_CODE comes back to the caller as
     * requestCode.
     */
    public static void startActivityForResult(Activity context, String listStr, int REQ_CODE){
        Intent intent = new Intent(context, DIMPriceSelectDesignerActivity.class);
        intent.putExtra("listStr",listStr);
        context.startActivityForResult(intent,REQ_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dim_price_select_designer;
    }

    @Override
    protected void initView() {
        binding.headView.setTitle("选择人员");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before initParams, because initParams writes its data into the adapter created
        // here.
        initRecyclerView();
        initParams();
    }

    private void initRecyclerView() {
        adapter =new DimPriceUserAdapter();
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer field is named explicitly because the callback parameter shadows it.
                // The tapped row becomes the only selected item.
                DIMPriceSelectDesignerActivity.this.adapter.setSelectList(DIMPriceSelectDesignerActivity.this.adapter.getData().get(position));
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null until a row has been tapped, so confirming first only shows a prompt.
                if (adapter.getSelectData()==null){
                    ToastView.showAutoDismiss(DIMPriceSelectDesignerActivity.this,"请先选择人员");
                    return;
                }
                Intent intent = new Intent();
                // The selected bean is sent back as a JSON string under "data", the same format
                // the list arrived in.
                intent.putExtra("data", JsonConverter.toJsonString(adapter.getSelectData()));
                setResult(DIM_SELECT_DESIGNER,intent);
                finish();
            }
        });
    }
    private void initParams() {
        String jsonValue=getIntent().getStringExtra("listStr");
        // A missing or empty extra leaves the list empty and the screen blank.
        if (!TextUtils.isEmpty(jsonValue)){
            dataList.addAll(JsonConverter.parseListFromJsonString(jsonValue, DIMPriceBillBean.MainDesignersBean.class));
            // An empty parsed array leaves the adapter without data.
            if (dataList.size()>0){
                adapter.setNewData(dataList);
            }
        }
    }
    @Override
    protected void initViewObservable() {

    }
}
