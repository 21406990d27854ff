/*
 * Lets the user edit the spaces attached to an order. It shows two lists: the list passed in
 * through the intent, where each space has edit and delete buttons, and a list of space types
 * loaded from the company dictionary. Picking a dictionary entry or renaming a shown space sends a
 * request through submitAddSpace. When that request succeeds, the order's space list is reloaded
 * from the server half a second later by getOrderSpaceList. Pull-to-refresh reloads both lists.
 * Leaving by the back key or the header arrow goes through setResult, which returns the shown list
 * to the caller and also posts it on EventBus.
 */
package com.lorlaren.common_code.pages.scm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DictPriceBean;
import com.lorlaren.common_code.bean.params.AddSpaceParam;
import com.lorlaren.common_code.callback.OnOrderSpaceEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.scm.adapter.AddOrderSpaceAdapter;
import com.lorlaren.common_code.pages.scm.adapter.SelectedSpaceAdapter;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.MyDialog;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 订单已选空间列表
 */

public class EditOrderSpaceActivity extends AppBaseActivity {


    private TextView tvErrorInfo;

    /**
     * Puts the order id, customer id and space list into extras under the same keys that
     * initParams reads, then launches with request code 100. The list is cast to Serializable, so
     * the List implementation passed in must be serializable or the cast throws
     * ClassCastException.
     */
    public static void startActivityForResult(Activity context, String orderMainId, String csr_customer_id, List<CsrSpaceBean> selectedSpaceList){
        Intent intent = new Intent(context, EditOrderSpaceActivity.class);
        intent.putExtra("order_main_id", orderMainId);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("order_space_list", (Serializable) selectedSpaceList);
        context.startActivityForResult(intent, 100);
    }

    private SwipyRefreshLayout swipyContainer;
    private RecyclerView rvSelectedSpaceView;
    private SelectedSpaceAdapter selectedSpaceAdapter;
    private View llLoadingFailed;
    private String orderMainId;
    private String csr_customer_id;
    private List<CsrSpaceBean> selectedSpaceList;
    /**
     * Adapter for the second list. dictCompanySysList fills it with dictionary space entries, and
     * tapping an entry adds that space to the order.
     */
    AddOrderSpaceAdapter addOrderSpaceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initParams must run before initViews, because initViews hands selectedSpaceList to the
        // adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_order_space);
        initParams();
        initViews();
    }

    private void initParams() {
        Intent intent = getIntent();
        orderMainId = intent.getStringExtra("order_main_id");
        csr_customer_id = intent.getStringExtra("csr_customer_id");
        // Unchecked cast of the extra. It is null when the extra is absent, and that null is then
        // passed to setNewData in initViews.
        selectedSpaceList = (List<CsrSpaceBean>) intent.getSerializableExtra("order_space_list");
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("编辑空间");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // The header arrow uses the same result path as the system back key, so the caller
                // always receives the current list.
                setResult();
            }
        });
    }

    private void initViews() {
        initHeadView();
        swipyContainer = findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Each pull reloads both the order's spaces and the dictionary. The dictionary
                // call also shows its own loading dialog on top of the refresh spinner.
                getOrderSpaceList();
                dictCompanySysList();
            }
        });

        rvSelectedSpaceView = findViewById(R.id.rv_selected_space_view);
        rvSelectedSpaceView.setLayoutManager(new LinearLayoutManager(this));
        selectedSpaceAdapter = new SelectedSpaceAdapter();
        rvSelectedSpaceView.setAdapter(selectedSpaceAdapter);
        // The header count is passed so that dividers start after any headers. No header has been
        // added at this point, so the count is 0.
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(this, LinearLayoutManager.VERTICAL, 15,selectedSpaceAdapter.getHeaderLayoutCount());
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        rvSelectedSpaceView.addItemDecoration(itemDecoration);
        final View footView = new EmptyView(this);
        selectedSpaceAdapter.setEmptyView(footView);
        llLoadingFailed = findViewById(R.id.ll_loading_failed);
        tvErrorInfo = findViewById(R.id.tv_error_info);
        RecyclerView rvOrderSpaceView = findViewById(R.id.rv_order_space_view);
        addOrderSpaceAdapter = new AddOrderSpaceAdapter();
        rvOrderSpaceView.setAdapter(addOrderSpaceAdapter);
        EmptyView emptyView = new EmptyView(this);
        addOrderSpaceAdapter.setEmptyView(emptyView);

        // Shows the caller's list at once, before any network load. The server list replaces it
        // only after an add, a rename or a refresh.
        selectedSpaceAdapter.setNewData(selectedSpaceList);
        llLoadingFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the failure panel retries only the order-space list, not the dictionary.
                getOrderSpaceList();
            }
        });
        selectedSpaceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CsrSpaceBean csrSpaceBean = selectedSpaceAdapter.getItem(position);
                // Both child buttons act on the adapter item at the tapped position.
                if (view.getId() == R.id.iv_edit_space) {
                    showNickNameDialog(csrSpaceBean.getSpace_name(), position, csrSpaceBean);
                } else if (view.getId() == R.id.iv_delete_space) {
                    showConfirmDeleteDialog(csrSpaceBean.getSpace_name(), position);
                }
            }
        });
        addOrderSpaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds an add request from a dictionary entry: its key becomes source_space_id
                // (joined with "" so a non-string key becomes text) and its value becomes
                // space_name. Unlike the rename path, no id is sent. real_area is fixed at "10".
                DictPriceBean.SpaceBean space_name = addOrderSpaceAdapter.getData().get(position);
                RequestParams requestParams = new RequestParams();
                requestParams.put("csr_customer_id", csr_customer_id);
                requestParams.put("real_area", "10");
                requestParams.put("source_space_id", space_name.getKey() + "");
                requestParams.put("space_name", space_name.getValue());
                submitAddSpace(requestParams);
            }
        });
        // Only the dictionary is loaded on create; the order space list is not fetched until a
        // submit succeeds or the user refreshes.
        dictCompanySysList();
    }

    /**
     * Rename dialog. It pre-fills the current name only when that name is non-empty.
     */
    private void showNickNameDialog(String name, final int position, final CsrSpaceBean selectedSpaceAdapterItem) {
        final MyDialog myDialog = new MyDialog(this);
        myDialog.setTitle("修改空间名称");
        myDialog.setHintMessage("请输入空间名");
        if (!TextUtils.isEmpty(name)) {
            myDialog.setMessage(name);
        }
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                String inputName = myDialog.getEditTextString();
                // Empty input just closes the dialog with no change. Otherwise the local item is
                // renamed and redrawn first, then the same submit endpoint is called with the
                // item's id and source_space_id; the later server reload replaces the list.
                if (!TextUtils.isEmpty(inputName)) {
                    selectedSpaceAdapter.getData().get(position).setSpace_name(inputName);
                    selectedSpaceAdapter.notifyDataSetChanged();
                    RequestParams requestParams = new RequestParams();
                    requestParams.put("csr_customer_id", csr_customer_id);
                    requestParams.put("real_area", "10");
                    requestParams.put("source_space_id", selectedSpaceAdapterItem.getSource_space_id());
                    requestParams.put("space_name", inputName);
                    requestParams.put("id", selectedSpaceAdapterItem.getId());
                    submitAddSpace(requestParams);
                }
                myDialog.dismiss();
            }
        });
        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    private void showConfirmDeleteDialog(String name, final int position) {
        // Two-button confirmation whose text quotes the space name; the right button is labelled
        // for deletion.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确认删除“" + name + "”吗？")
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_deep))
                .setRightBtnStr("删除")
                .setRightBtnColor(getResources().getColor(R.color.color_FE6012))
                .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {

                    }

                    @Override
                    public void onRightButtonClickListener() {
                    }
                });
    }

    /**
     * 获取订单空间列表
     */
    private void getOrderSpaceList() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("csr_customer_id", csr_customer_id);
        // company_id is the bus id with "cmp#" removed, e.g. "cmp#123" becomes "123".
        requestParams.put("company_id", LoginUtil.getCompanyInfo(this).getBus_id().replace("cmp#",""));
        // The spinner is only started when it isn't already running, so a pull and a programmatic
        // reload share one indicator.
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }
        GeneralServiceBiz.getInstance(this).getOrderSpaceList(requestParams, new Observer<BaseResponse<List<CsrSpaceBean>>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the list is hidden and the failure panel shows the error message;
                // tapping the panel retries.
                swipyContainer.setRefreshing(false);
                ToastView.showNetWorkExceptionAutoDissmiss(EditOrderSpaceActivity.this, e);
                llLoadingFailed.setVisibility(View.VISIBLE);
                rvSelectedSpaceView.setVisibility(View.GONE);
                tvErrorInfo.setText(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<CsrSpaceBean>> csrSpaceBean) {
                // A success code swaps in the server's list. Any other code hides the list and
                // shows the response description in the failure panel.
                if (Constants.RESPONSE_OK.equals(csrSpaceBean.getCode())) {
                    llLoadingFailed.setVisibility(View.GONE);
                    rvSelectedSpaceView.setVisibility(View.VISIBLE);
                    selectedSpaceAdapter.setNewData(csrSpaceBean.getData());
                } else {
                    llLoadingFailed.setVisibility(View.VISIBLE);
                    rvSelectedSpaceView.setVisibility(View.GONE);
                    tvErrorInfo.setText(csrSpaceBean.getDescription());
                }
            }
        });
    }

    /**
     * Shared by add and rename. A blocking loading dialog stays up until onCompleted or onError
     * dismisses it.
     */
    public void submitAddSpace(RequestParams requestParams) {
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitAddOrderSpace(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(BaseApplication.getInstance(), e.getMessage());
            }
            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // On success, posts a reload of the order's spaces 500 ms later, so the list
                    // shows the server's state including the new or renamed space.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getOrderSpaceList();
                        }
                    }, 500);

                } else {
                    // A rejected request only shows a toast, so the list keeps any local rename
                    // made before the call.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }

    /**
     * Returns whether str is all digits. The pattern "[0-9]*" also accepts the empty string, so ""
     * gives true and "12a" gives false; a null str throws NullPointerException from matcher.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        setResult();
    }

    /**
     * The result carries the adapter's current data under the same "order_space_list" key the
     * launcher used. The same list is then posted as an OnOrderSpaceEvent after finish is called.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra("order_space_list", (Serializable) selectedSpaceAdapter.getData());
        this.setResult(RESULT_OK, intent);
        finish();
        EventBus.getDefault().post(new OnOrderSpaceEvent(selectedSpaceAdapter.getData()));
    }

    /**
     * Appends one SpacesBean per shown space to the caller's list, copying area and name and
     * turning source_space_id into a number with DataUtils.geParseNumber.
     */
    private void getAllSpaceList(List<AddSpaceParam.SpacesBean> list) {
        for (int i = 0; i < selectedSpaceAdapter.getData().size(); i++) {
            AddSpaceParam.SpacesBean spacesBean = new AddSpaceParam.SpacesBean();
            spacesBean.setReal_area(selectedSpaceAdapter.getData().get(i).getReal_area());
            spacesBean.setSource_space_id(DataUtils.geParseNumber(selectedSpaceAdapter.getData().get(i).getSource_space_id()));
            spacesBean.setSpace_name(selectedSpaceAdapter.getData().get(i).getSpace_name());
            list.add(spacesBean);
        }
    }
    @Override
    public String getPageId() {
        // This page reports no page id.
        return null;
    }


    /**
     * Requests dictionary entries of type "space"; type_arr is sent as the text of a JSON array.
     */
    public void dictCompanySysList(){
        RequestParams requestParams = new RequestParams();
        requestParams.put("type_arr", "[\"space\"]");
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).dictCompanySysList(requestParams, new Observer<BaseResponse<DictPriceBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(EditOrderSpaceActivity.this, e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<DictPriceBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The dictionary's space entries replace the whole add list.
                    addOrderSpaceAdapter.setNewData(result.getData().getSpace());
                } else {
                    ToastView.showAutoDismiss(EditOrderSpaceActivity.this, result.getDescription());
                }
            }
        });
    }
}
