/*
 * Shows the additional fees attached to one bill, with their total, and lets the user add a fee
 * from a tree of items, edit a fee's price or delete a fee unless the page was opened in publish
 * mode. Loading is chained through the view model's LiveData: option variables are requested
 * first, then the system formula, and only then the fee list. This order lets each fee's formula
 * string have its variable tokens swapped for readable names before it is shown. Each add, edit or
 * delete reloads the list and posts a RefreshPredictPriceDataEvent on EventBus so that other
 * screens can refresh their predicted price.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AdditionBean;
import com.lorlaren.common_code.bean.AdditionTreeBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillCalculateBean;
import com.lorlaren.common_code.bean.BillOptionCalculateBean;
import com.lorlaren.common_code.bean.params.FixAdditionPriceParam;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityAdditionPriceBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.AdditionPriceListAdapter;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.widget.SimpleDividerItemDecoration;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomAddition;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields below are filled either from the launch Intent or from view model results, and they are
 * read by later callbacks. calculateBean and billOptionCalculateBeans must arrive before the fee
 * list so that filterCalcu can rename the variables.
 */
public class AdditionPriceActivity extends AppBaseVMActivity<ActivityAdditionPriceBinding, AdditionPriceViewModel> {
    private String bill_id; //账单id
    private String company_id;
    private int price_type; //价格类型
    private List<AdditionBean> mAdditionBeans;
    private WJDialogFragmentBottomAddition bottomDialogFragment; //底部添加附加费用弹窗
    private EmptyView emptyView; //空view
    private WJInputContentDialogFragment inputDialog;          //修改价格弹窗
    private List<BillCalculateBean.SystermFormulaBean> calculateBean;
    private List<BillOptionCalculateBean> billOptionCalculateBeans;
    private AdditionPriceListAdapter additionAdapter;
    private boolean isPublish = false;

    /**
     * Packs the arguments into Intent extras. The key strings must stay identical to those read in
     * initParam, otherwise the values arrive as null, 0 or false.
     */
    public static void startActivity(Context context, String bill_id, String company_id, String titleInfo, int price_type, String customInfo, boolean isPublish) {
        Intent intent = new Intent(context, AdditionPriceActivity.class);
        intent.putExtra("BILL_ID", bill_id);
        intent.putExtra("company_id", company_id);
        intent.putExtra("accept_info", titleInfo);
        intent.putExtra("price_type", price_type);
        intent.putExtra("build_name", customInfo);
        intent.putExtra("is_publish", isPublish);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addition_price;
    }

    @Override
    protected void initView() {
        // initParam must run first because isPublish is needed by initAdditionList to build the
        // adapter and by the add button's visibility below.
        initParam();
        initHead();
        initRefresh();
        initAdditionList();
        initBottomAddView();
        // The first load is deferred by 500 ms and shows the refresh spinner itself. The fee tree
        // feeds the bottom dialog, while the option calculate request starts the chain that ends
        // in getAddPrice.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                getAdditionTreeList();
                viewModel.optionCalculateParam.put("price_type", String.valueOf(price_type));
                viewModel.getOptionCalculate();
            }
        }, 500);
        // INVISIBLE hides the add button in publish mode but keeps its layout space.
        binding.addFee.setVisibility(isPublish?View.INVISIBLE:View.VISIBLE);
        binding.addFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created in initBottomAddView, which runs earlier in initView, and
                // its items come from priceTreeData.
                if (bottomDialogFragment != null) {
                    bottomDialogFragment.show(getSupportFragmentManager(), "space_add");
                }
            }
        });
    }

    private void initBottomAddView() {
        bottomDialogFragment = new WJDialogFragmentBottomAddition();
        // Choosing an item in the dialog sends the add request and closes the dialog at once,
        // without waiting for the server response.
        bottomDialogFragment.setSelectAdditionListener(new WJDialogFragmentBottomAddition.SelectAdditionListener() {
            @Override
            public void select(AdditionTreeBean.AdditionItemDosBean dosBean) {
                submitAddAddition(dosBean);
                bottomDialogFragment.dismiss();
            }
        });
    }

    /**
     * Empty string extras are ignored, so bill_id and company_id stay null when the extras are
     * absent or empty. price_type falls back to 0, and isPublish keeps its field default of false.
     */
    private void initParam() {
        if (null != getIntent()) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("BILL_ID"))) {
                bill_id = intent.getStringExtra("BILL_ID");
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("company_id"))) {
                company_id = intent.getStringExtra("company_id");
            }
            price_type = getIntent().getIntExtra("price_type", 0);
            isPublish = intent.getBooleanExtra("is_publish",isPublish);
        }
    }

    private void initHead() {
        // The cast assumes the head view's parent is a LinearLayout. The top margin is set to the
        // status bar height so that the header starts below it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.headView.getLayoutParams();
        params.topMargin = AppUtils.getStatusBarHeight(this);
        binding.headView.setTitle("附加费用");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initRefresh() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
    }

    private void initAdditionList() {
        additionAdapter = new AdditionPriceListAdapter(isPublish);
        binding.rvAdditionList.setAdapter(additionAdapter);
        emptyView = new EmptyView(mContext);
        additionAdapter.setEmptyView(emptyView);
        binding.rvAdditionList.addItemDecoration(new SimpleDividerItemDecoration(mContext, DensityUtil.dip2px(mContext, 16), 1));
        // Delete and edit are told apart by the child view id. Both paths act on the adapter
        // position, which is then used to index mAdditionBeans.
        additionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    showConfirmDeleteDialog(position);
                } else if (view.getId() == R.id.iv_edit) {
                    showEditPrieDialog(position);
                }
            }
        });
    }

    private void showConfirmDeleteDialog(final int position) {
        // The delete request is sent only when the right button ("确认") is pressed, and cancelling
        // does nothing.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确认要删除吗?")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确认")
                .showAlertDialog(mContext, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        submitDelete(position);
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    private void showEditPrieDialog(final int position) {
        // One dialog instance is reused, but the listener is replaced on every call so that
        // confirm captures the position of the row being edited now.
        if (inputDialog == null) {
            inputDialog = new WJInputContentDialogFragment();
        }
        inputDialog.setEditContentListener(new WJInputContentDialogFragment.EditContentListener() {
            @Override
            public void confirm(String confirmContent) {
                submitEditPrice(position, confirmContent);
            }

            @Override
            public void cancel() {
                inputDialog.dismiss();
            }
        });
        // Prefills the dialog with the stored money divided by 100, for example "1250" is shown as
        // 12.5. The prefill is skipped when the row or its money is missing, so the dialog keeps
        // whatever it held before.
        if (mAdditionBeans != null && mAdditionBeans.size() > position && mAdditionBeans.get(position) != null && !TextUtils.isEmpty(mAdditionBeans.get(position).getMoney())) {
            inputDialog.setData(Util.getMoneyFormatNotZero(BigDecimalUtils.getDecimalByStr(mAdditionBeans.get(position).getMoney()).divide(BigDecimalUtils.getDecimalByStr("100"))));
        }
        inputDialog.show(getSupportFragmentManager(), "editPrice");
    }

    private void submitEditPrice(int position, String confirmContent) {
        // If the list is null, the id sent stays an empty string. The entered text is passed
        // through unchanged as $c_selfinput_x, and the result comes back through fixAdditionData.
        String additionId = "";
        if (mAdditionBeans != null && mAdditionBeans.get(position) != null) {
            additionId = String.valueOf(mAdditionBeans.get(position).getId());
        }
        viewModel.fixPriceParam.id = additionId;
        viewModel.fixPriceParam.bill_id = bill_id;
        FixAdditionPriceParam.SelfInputVariableBean bean = new FixAdditionPriceParam.SelfInputVariableBean();
        bean.$c_selfinput_x = confirmContent;
        viewModel.fixPriceParam.self_input_variable = bean;
        viewModel.fixAdditionPrice();
    }

    private void submitDelete(int position) {
        // Writes into the shared delPriceParam map, so each call overwrites the previous bill_id
        // and id before delAdditionPrice runs. The result comes back through deleteAdditionData.
        String additionId = "";
        if (mAdditionBeans != null && mAdditionBeans.get(position) != null) {
            additionId = String.valueOf(mAdditionBeans.get(position).getId());
        }
        viewModel.delPriceParam.put("bill_id", bill_id);
        viewModel.delPriceParam.put("id", additionId);
        viewModel.delAdditionPrice();
    }

    private void getAdditionTreeList() {
        // Asks only for items whose is_show is "1" and is_delete is "0", for the current
        // price_type. The result reaches the bottom dialog through priceTreeData.
        viewModel.priceListTreeParam.put("price_type", "" + price_type);
        viewModel.priceListTreeParam.put("is_show", "1");
        viewModel.priceListTreeParam.put("is_delete", "0");
        viewModel.getAdditionListTree();
    }

    private void submitAddAddition(AdditionTreeBean.AdditionItemDosBean dosBean) {
        // addPriceParam is reused across adds, and each call overwrites both keys with the chosen
        // item's id and the current bill.
        viewModel.addPriceParam.put("bill_id", bill_id);
        viewModel.addPriceParam.put("addition_item_id", String.valueOf(dosBean.getId()));
        viewModel.addAdditionPrice();
    }

    /**
     * The new list holds the same bean objects as source, so setCalc_str also changes the beans in
     * source. source.get(i) and result.get(i) are the same object here.
     */
    private List<AdditionBean> manageAdditionData(List<AdditionBean> source) {
        List<AdditionBean> result = new ArrayList<>();
        result.addAll(source);
        for (int i = 0; i < result.size(); i++) {
            AdditionBean bean = result.get(i);
            bean.setCalc_str(filterCalcu(source.get(i).getCalc_str()));
            result.set(i, bean);
        }
        return result;
    }

    //将计算公式中的变量替换为对应的名称
    private String filterCalcu(String calcu) {
        // Every occurrence of each system formula value is replaced by its name, and option
        // variables are replaced afterwards. Because the replacements run in sequence, a name that
        // contains another variable's text would itself be replaced later. For example, with value
        // "$area" and name "Area", "$area*2" becomes "Area*2".
        if (calculateBean != null) {
            for (int j = 0; j < calculateBean.size(); j++) {
                if (calcu.contains(calculateBean.get(j).getValue())) {
                    calcu = calcu.replace(calculateBean.get(j).getValue(), calculateBean.get(j).getName());
                }
            }
        }
        // If neither lookup list has arrived, the formula is returned unchanged.
        if (billOptionCalculateBeans != null) {
            for (int j = 0; j < billOptionCalculateBeans.size(); j++) {
                if (calcu.contains(billOptionCalculateBeans.get(j).getVar_name())) {
                    calcu = calcu.replace(billOptionCalculateBeans.get(j).getVar_name(), billOptionCalculateBeans.get(j).getName());
                }
            }
        }

        return calcu;
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    // Generic load states from the view model drive the spinner and the adapter's
                    // empty view. Only the EMPTY_DATA case also stops the spinner among the error
                    // cases.
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT: {
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    }
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT: {
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    }
                    case ViewActionEvent.EMPTY_DATA: {
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    }
                    case ViewActionEvent.API_ERROR: {
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    }
                    case ViewActionEvent.NET_ERROR: {
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    }

                }
            }
        });
        viewModel.additionData.observe(this, new Observer<List<AdditionBean>>() {
            @Override
            public void onChanged(List<AdditionBean> datas) {
                // The adapter gets the renamed copy, while the total is computed from datas. Both
                // hold the same beans, and their money strings are left unchanged.
                mAdditionBeans = manageAdditionData(datas);
                additionAdapter.setNewData(mAdditionBeans);
                binding.swipyContainer.setRefreshing(false);
                // Sums every fee's money and divides by 100 once, for example "1250" plus "300"
                // gives 1550, which becomes 15.5. Dividing by 100 always yields a terminating
                // decimal, so BigDecimal.divide without a scale does not throw here.
                BigDecimal totalPrice = BigDecimalUtils.getDecimalByStr("0");
                for (AdditionBean additionBean : datas) {
                    totalPrice = totalPrice.add(BigDecimalUtils.getDecimalByStr(additionBean.getMoney()));
                }
                totalPrice = totalPrice.divide(BigDecimalUtils.getDecimalByStr("100"));

                binding.priceTotal.setText("¥" + Util.getMoneyFormatStringNotZero(totalPrice));
            }
        });
        viewModel.fixAdditionData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse fixBean) {
                // Shows the server's description when one is given. The list is then reloaded,
                // other screens are notified, and finally the edit dialog is closed.
                if (!TextUtils.isEmpty(fixBean.getDescription())) {
                    ToastView.showAutoDismiss(mContext, fixBean.getDescription());
                }
                // This calls the view model directly and reuses the bill_id and company_id already
                // stored in additionPriceListParam by getAddPrice.
                viewModel.getAddPrice();
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("modify_addtion"));
                if (inputDialog != null) {
                    inputDialog.dismiss();
                }
            }
        });
        viewModel.deleteAdditionData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse delBean) {
                // Same follow-up as an edit, but there is no dialog to close because the confirm
                // dialog dismisses itself.
                if (!TextUtils.isEmpty(delBean.getDescription())) {
                    ToastView.showAutoDismiss(mContext, delBean.getDescription());
                }
                viewModel.getAddPrice();
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("modify_addtion"));

            }
        });
        viewModel.priceTreeData.observe(this, new Observer<BaseResponse<List<AdditionTreeBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<AdditionTreeBean>> listBaseResponse) {
                // Hands the whole tree to the dialog on each response. Nothing is filtered here
                // because the request already asked for visible, non-deleted items.
                if (bottomDialogFragment != null) {
                    bottomDialogFragment.setData(listBaseResponse.getData());
                }
            }
        });
        viewModel.addAdditionData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // After an add succeeds, the list is reloaded and other screens are notified, as
                // for edit and delete.
                if (!TextUtils.isEmpty(baseResponse.getDescription())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                }
                viewModel.getAddPrice();
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("modify_addtion"));
            }
        });

        viewModel.optionCalcuEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // The chain continues to the system formula request even when the option request
                // reports an error, so the fee list still loads and is shown with only partial
                // renaming.
                getBillCalculate();
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.API_ERROR: {
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    }
                    case ViewActionEvent.NET_ERROR: {
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());

                        break;
                    }
                }
            }
        });
        viewModel.calculateOptionData.observe(this, new Observer<List<BillOptionCalculateBean>>() {
            @Override
            public void onChanged(List<BillOptionCalculateBean> datas) {
                // A null list leaves the previous option variables in place and does not move on
                // to the next step.
                if (datas != null) {
                    billOptionCalculateBeans = datas;
                    getBillCalculate();
                }
            }
        });
        viewModel.calculateData.observe(this, new Observer<BillCalculateBean>() {
            @Override
            public void onChanged(BillCalculateBean datas) {
                // Builds a value-to-name map for the adapter and then loads the fee list. This
                // ensures calculateBean is set before manageAdditionData uses it on this path.
                if (datas != null && datas.getSysterm_formula() != null) {
                    calculateBean = datas.getSysterm_formula();
                    Map<String, String> calculateMap = new HashMap<>();
                    for (int i = 0; i < calculateBean.size(); i++) {
                        calculateMap.put(calculateBean.get(i).getValue(), calculateBean.get(i).getName());
                    }
                    if (additionAdapter != null) {
                        additionAdapter.setCalculateMap(calculateMap);
                    }
                    getAddPrice();
                }
            }
        });
        // On a formula request error the fee list is still loaded, so filterCalcu works with
        // whatever lookup lists are already set.
        viewModel.billCalcuEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                getAddPrice();
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.API_ERROR: {
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    }
                    case ViewActionEvent.NET_ERROR: {
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());

                        break;
                    }
                }
            }
        });
    }


    private void getBillCalculate() {
        // Requests only the "systerm_formula" group, which is read back through getSysterm_formula
        // in calculateData.
        viewModel.calculateParam.put("group_ids", "systerm_formula");
        viewModel.getCalculate();
    }

    private void getAddPrice() {
        // Stores the bill and company ids in the shared param map, which the later direct
        // viewModel.getAddPrice calls also rely on.
        viewModel.additionPriceListParam.put("bill_id", bill_id);
        viewModel.additionPriceListParam.put("company_id", company_id);
        viewModel.getAddPrice();
    }

    @Override
    public String getPageId() {
        return null;
    }

}
