/*
 * Shows a bottom sheet with the state list of one settlement bill, loaded from the server.
 * setBill_id stores the id and immediately starts the request through GeneralServiceBiz, and
 * onNext then passes cur_periods and the returned list to the adapter. Because the adapter is
 * created in initView, the response must arrive after the dialog view is built. setCur_periods
 * must be called before the response arrives for the periods value to reach the adapter. A failed
 * request or a non-OK code leaves the list empty and shows no message.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SettlementOrderListStateBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.adapter.BottomSettlementOrderStateDialogAdapter;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class WJBottomSettlementOrderStateListDialog extends DialogFragment {

    private BottomSettlementOrderStateDialogAdapter orderStateDialogAdapter;
    private String bill_id;
    /**
     * Read only when a response arrives, not when the dialog is built.
     */
    private String cur_periods;




    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes the host activity's window, not the dialog's, and the change stays in effect
        // after dismissal.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key does not cancel, while taps outside the content still close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        View view = initView();
        dialog.setContentView(view);
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_settlement_state_dialog, null);
        View ivClose=view.findViewById(R.id.iv_close);
        RecyclerView rvState=view.findViewById(R.id.rv_state);
        rvState.setLayoutManager(new LinearLayoutManager(getContext()));
        orderStateDialogAdapter =new BottomSettlementOrderStateDialogAdapter();
        rvState.setAdapter(orderStateDialogAdapter);
        // The item listener is empty, so tapping a row has no effect.
        orderStateDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    /**
     * Each call sends a new network request, even when the id is the same as before.
     */
    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
        getSettlementOrderStateList(bill_id);
    }

    public void setCur_periods(String cur_periods) {
        this.cur_periods = cur_periods;
    }

    //获取结算单状态列表
    public void getSettlementOrderStateList(String billId) {
        // onCompleted and onError are empty, so a failed request leaves the list as it was with no
        // feedback to the user.
        Observer<BaseResponse<List<SettlementOrderListStateBean>>> observer = new Observer<BaseResponse<List<SettlementOrderListStateBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<SettlementOrderListStateBean>> result) {
                // Only a code equal to Constants.RESPONSE_OK updates the list, and setNewData
                // replaces the earlier rows rather than appending to them.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    orderStateDialogAdapter.setCur_periods(cur_periods);
                    orderStateDialogAdapter.setNewData(result.getData());
                }
            }
        };
        RequestParams requestParams = new RequestParams();
        // bill_id is the only parameter sent with the request.
        requestParams.put("bill_id", billId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSettlementOrderStateList(requestParams, observer);

    }



    /**
     * Only delegates to the superclass; bill_id, cur_periods and the loaded rows stay on this
     * instance.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

}
