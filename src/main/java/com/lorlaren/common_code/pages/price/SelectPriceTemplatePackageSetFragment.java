/*
 * Lists package templates of type 6 and reports the one the user picks back through EventBus.
 * initView reads the host activity's arguments, wires the list adapter and click handling, then
 * starts the first load after a short delay. initViewObservable binds the ViewModel's LiveData to
 * the refresh layout, the empty view and the adapter, so results reach the screen only through
 * those observers. billSave runs a server check of a chosen template against a customer, and on
 * the result either posts the selection, opens an error list, forces a re-login or shows a toast.
 */
package com.lorlaren.common_code.pages.price;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillSaveCheckBean;
import com.lorlaren.common_code.bean.BillTempBean;
import com.lorlaren.common_code.bean.params.BillSaveCheckParam;
import com.lorlaren.common_code.callback.SelectPriceTempEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySelectPriceTempPieceSetBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.PriceTemplateAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.ErrorGoodsActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class SelectPriceTemplatePackageSetFragment extends AppBaseFragmentX<ActivitySelectPriceTempPieceSetBinding, SelectPriceTemplatePackageViewModel> {
    private EmptyView emptyView;
    int price_type;
    private String from;
    String house;
    String elevator;
    String floor;
    boolean showDialog = true;
    String csrCustomerId;
    PriceTemplateAdapter priceTemplateAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_price_temp_piece_set;
    }

    @Override
    protected void initView(View view) {
        // Arguments come from the Bundle built by the host activity; the literal "house",
        // "elevator" and "floor" keys equal that activity's HOUSE, ELEVATOR and FLOOR constants.
        // getArguments must be non-null, so the fragment relies on being created with that Bundle.
        price_type = getArguments().getInt("price_type");
        from = getArguments().getString("is_from");
        house = getArguments().getString("house");
        elevator = getArguments().getString("elevator");
        floor = getArguments().getString("floor");
        showDialog = getArguments().getBoolean("showDialog", true);
        csrCustomerId = getArguments().getString("csr_customer_id");
        // The adapter is built with type 6, the same value as the temp_types filter sent in the
        // load request below.
        priceTemplateAdapter = new PriceTemplateAdapter(6);
        binding.rvList.setAdapter(priceTemplateAdapter);
        emptyView = new EmptyView(mContext);
        priceTemplateAdapter.setEmptyView(emptyView);
        priceTemplateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // With showDialog true (the default), the user must confirm replacing the existing
                // space configuration before anything is sent. With false, the selection is posted
                // at once. Both paths post the same event with the type fixed at 6, whatever
                // price_type holds, and then finish the host activity.
                if (showDialog) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("更换模版将会替换原有的的空间配置,确定更换模版？")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确认")
                            .setRightBtnColor(Color.parseColor("#5296F4"))
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    // position is captured at click time, and the item is read
                                    // from the adapter's current data only when the user confirms.
                                    EventBus.getDefault().post(new SelectPriceTempEvent(priceTemplateAdapter.getData().get(position), from, 6, house, elevator, floor));
                                    getActivity().finish();
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                } else {
                    EventBus.getDefault().post(new SelectPriceTempEvent(priceTemplateAdapter.getData().get(position), from, 6, house, elevator, floor));
                    getActivity().finish();
                }
            }
        });
        // The first load is deferred 500 ms through the refresh container's message queue. The
        // filters are written into the ViewModel's shared tempSetParam map inside the runnable,
        // just before getSetBillTempList is called. The request asks for type 6, not deleted,
        // published and enabled templates, and loads from the top.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.tempSetParam.put("temp_types", "6");
                viewModel.tempSetParam.put("is_delete", "0");
                viewModel.tempSetParam.put("is_publish", "1");
                viewModel.tempSetParam.put("is_enable", "1");
                viewModel.tempSetParam.put("is_open_permit", "0");
                viewModel.getSetBillTempList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }


    /**
     * Builds the check request from the customer id, the template's id and title, this page's
     * price_type, is_ignore "0" and the logged-in company id. A loading dialog covers the call and
     * is dismissed in onCompleted or onError.
     */
    private void billSave(BillTempBean billTempBean) {
        BillSaveCheckParam param = new BillSaveCheckParam();
        param.setCsr_customer_id(csrCustomerId);
        param.setPrice_temp_id(billTempBean.getId());
        param.setPrice_type(String.valueOf(price_type));
        param.setIs_ignore("0");
        param.setCompany_id(LoginUtil.getCompanyInfo(getActivity()).getCompanyId());
        param.setTitle(billTempBean.getTitle());
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(getActivity())
                .billSaveCheck(param, new Observer<BaseResponse<BillSaveCheckBean>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<BillSaveCheckBean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // A non-empty id in the response means the check passed. The selection
                            // is then posted with this page's price_type and blank
                            // house/elevator/floor values. An empty id opens ErrorGoodsActivity
                            // with the item and addition lists plus the same param. The host
                            // activity is finished in both cases.
                            if (!TextUtils.isEmpty(response.getData().getId())) {
                                EventBus.getDefault().post(new SelectPriceTempEvent(billTempBean, from, price_type, "", "", ""));
                                getActivity().finish();
                            } else {
                                ErrorGoodsActivity.startActivity(getActivity(), response.getData().getItem_vo_list(), response.getData().getAddition_vo_list(), param);
                            }
                            getActivity().finish();
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            // The re-login code forces the user out to the login page. Any other
                            // code only shows the server's description as a toast.
                            LoginActivity.startActivityForceExit(getActivity());
                        } else {
                            ToastView.showAutoDismiss(getActivity(), response.getDescription());
                        }
                    }
                });
    }

    @Override
    public String getPageId() {
        return null;
    }


    @Override
    protected void initViewObservable() {
        // Maps the ViewModel's action events onto the refresh indicator and the adapter's empty
        // view. EMPTY_DATA also stops the refresh spinner before setting the empty image and
        // message, while the network and API error cases only change the empty view.
        viewModel.priceSetViewActionEvent.observe(this, new androidx.lifecycle.Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // 1 开始加载, 2 加载完成, 3 数据为空, 4 网络错误, 5 接口错误
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(event.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(event.getMessage());
                        break;
                }
            }
        });

        // The ViewModel decides which swipe direction the refresh layout allows next; this page's
        // first load passes TOP.
        viewModel.priceSetDirectionLiveData.observe(this, new androidx.lifecycle.Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.priceSetTempLiveData.observe(this, new androidx.lifecycle.Observer<List<BillTempBean>>() {
            @Override
            public void onChanged(List<BillTempBean> billTempBeans) {
                // setNewData replaces the whole list, and when the list is empty the adapter falls
                // back to the EmptyView attached in initView.
                priceTemplateAdapter.setNewData(billTempBeans);
            }
        });

    }
}
