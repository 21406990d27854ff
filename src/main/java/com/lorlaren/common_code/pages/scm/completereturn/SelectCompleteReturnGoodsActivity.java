/*
 * Opens a goods-selection screen whose only job is to host a list fragment and hand it the launch
 * data. startActivity puts the return order id, the source order ids and the already-chosen goods
 * ids into the Intent under fixed keys. initView then passes those extras to the fragment as its
 * arguments, so the key strings are the contract between the two classes.
 */
package com.lorlaren.common_code.pages.scm.completereturn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ActivitySelectCompleteReturnGoodsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnGoodsViewModel;

import java.util.ArrayList;

/**
 * 选择退货商品: the goods of the given source orders that can go back, without those already on
 * the return order; the choice goes back through CompleteReturnSelectGoodsEvent. The list is
 * CompleteReturnGoodsFragment.
 */
public class SelectCompleteReturnGoodsActivity extends AppBaseVMActivity<ActivitySelectCompleteReturnGoodsBinding, CompleteReturnGoodsViewModel> {

    /**
     * Either list may be null; it is then stored as a null value under its key rather than
     * omitted.
     */
    public static void startActivity(Context context, String returnBillId, ArrayList<String> billIds, ArrayList<String> selectedGoodsIds) {
        Intent intent = new Intent(context, SelectCompleteReturnGoodsActivity.class);
        intent.putExtra("return_bill_id", returnBillId);
        intent.putStringArrayListExtra("bill_ids", billIds);
        intent.putStringArrayListExtra("selected_ids", selectedGoodsIds);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_complete_return_goods;
    }

    @Override
    protected void initView() {
        binding.headView.setTitle("选择商品");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        CompleteReturnGoodsFragment fragment = new CompleteReturnGoodsFragment();
        // Copies the extras into a fresh Bundle so the fragment holds its own arguments, and uses
        // an empty Bundle when the Intent has none so the arguments are never null.
        Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, before initView returns, and replace
        // swaps out any fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    protected void initViewObservable() {
    }

    @Override
    public String getPageId() {
        return null;
    }
}
