/*
 * Shows the first list copy of SelectPriceTemplatePackageViewModel, filtered by parameters set
 * here, and returns a tapped template by posting a SelectPriceTempEvent on EventBus and then
 * finishing the activity. initView reads the arguments, wires the adapter and item clicks, and
 * starts the first TOP load 500 ms later. initViewObservable maps the view model's events,
 * direction and list onto the swipe layout, the adapter and the empty view. Each event posted from
 * a tap carries a fixed type value of 2 and the house, elevator and floor arguments.
 */
package com.lorlaren.common_code.pages.price;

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
import com.lorlaren.common_code.databinding.ActivitySelectPriceTempPieceWholeBinding;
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

/**
 * 选择报价模板 -- 套餐报价  总价项目所用
 */
public class SelectPriceTemplatePackageWholeFragment extends AppBaseFragmentX<ActivitySelectPriceTempPieceWholeBinding, SelectPriceTemplatePackageViewModel> {
    /**
     * Built with a fixed mode value of 2 and given whole lists through setNewData from
     * tempLiveData.
     */
    PriceTemplateAdapter priceTemplateAdapter;
    /**
     * Attached once as the adapter's empty view and reused for the empty, network-error and
     * API-error states.
     */
    private EmptyView emptyView;
    int price_type;
    private String from;
    String csrCustomerId;
    /**
     * Copied from the arguments and passed unchanged into every SelectPriceTempEvent posted from
     * an item click.
     */
    String house, elevator, floor;

    /**
     * When true, the user must accept a confirmation dialog before the template is sent back; it
     * defaults to true when the argument is absent.
     */
    boolean showDialog = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_price_temp_piece_whole;
    }

    @Override
    protected void initView(View view) {
        // getArguments must be non-null here, because every value below is read from it without a
        // check.
        price_type = getArguments().getInt("price_type");
        from = getArguments().getString("is_from");
        house = getArguments().getString("house");
        elevator = getArguments().getString("elevator");
        floor = getArguments().getString("floor");

        showDialog = getArguments().getBoolean("showDialog", true);

        csrCustomerId = getArguments().getString("csr_customer_id");

        priceTemplateAdapter = new PriceTemplateAdapter(2);
        binding.rvList.setAdapter(priceTemplateAdapter);
        emptyView = new EmptyView(mContext);
        priceTemplateAdapter.setEmptyView(emptyView);

        // Both branches post the same event built from the tapped item and then finish the
        // activity; they differ only in whether the user must confirm first.
        priceTemplateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if (showDialog) {
                    AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("更换模版将会替换原有的的空间配置,确定更换模版？")
                            .setLeftBtnStr("取消").setRightBtnStr("确认").setRightBtnColor(mContext.getResources().getColor(R.color.colorPrimary));
                    builder.showAlertDialog(SelectPriceTemplatePackageWholeFragment.this.getActivity(), new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onRightButtonClickListener() {
                            EventBus.getDefault().post(new SelectPriceTempEvent(priceTemplateAdapter.getData().get(position), from, 2, house, elevator, floor));
                            getActivity().finish();
                        }

                        // The left button does nothing, so cancelling closes only the dialog and
                        // leaves the list open.
                        @Override
                        public void onLeftButtonClickListener() {
                        }
                    });
                } else {
                    EventBus.getDefault().post(new SelectPriceTempEvent(priceTemplateAdapter.getData().get(position), from, 2, house, elevator, floor));
                    getActivity().finish();
                }
            }
        });

        // The filters are written into tempParam just before the first TOP load, and because
        // tempParam is reused they go with every later page request too. The load runs 500 ms
        // after initView through the swipe layout's message queue.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.tempParam.put("temp_types", "2");
                viewModel.tempParam.put("is_delete", "0");
                viewModel.tempParam.put("is_publish", "1");
                viewModel.tempParam.put("is_enable", "1");
                viewModel.tempParam.put("is_open_permit", "0");
                // This TOP call also stores the page value and the list that later bottom pulls
                // depend on.
                viewModel.getBillTempList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    private void billSave(final BillTempBean tempBean) {
        final BillSaveCheckParam params = new BillSaveCheckParam();
        params.setCsr_customer_id(csrCustomerId);
        params.setPrice_temp_id(tempBean.getId());
        params.setPrice_type(String.valueOf(price_type));
        params.setIs_ignore("0");
        params.setCompany_id(LoginUtil.getCompanyInfo(getActivity()).getCompanyId());
        params.setTitle(tempBean.getTitle());

        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(getActivity()).billSaveCheck(params, new Observer<BaseResponse<BillSaveCheckBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<BillSaveCheckBean> data) {
                if (Constants.RESPONSE_OK.equals(data.getCode())) {
                    if (!TextUtils.isEmpty(data.getData().getId())) {
                        EventBus.getDefault().post(new SelectPriceTempEvent(tempBean, from, price_type, "", "", ""));
                        getActivity().finish();
                    } else {
                        ErrorGoodsActivity.startActivity(getActivity(), data.getData().getItem_vo_list(),
                                data.getData().getAddition_vo_list(), params);
                    }

                    getActivity().finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                    LoginActivity.startActivityForceExit(getActivity());
                } else {
                    ToastView.showAutoDismiss(getActivity(), data.getDescription());
                }
            }
        });
    }


    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new androidx.lifecycle.Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Each case drives either the swipe indicator or the empty view. NET_ERROR and
                // API_ERROR leave the indicator alone, because the view model stops it with
                // DISMISS_REFRESH_LAYOUT from onError or onCompleted.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    // EMPTY_DATA also stops the indicator and shows the message carried by the
                    // event as the empty view's subtitle.
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        // Lets the user pull only down once all items are loaded, or in both directions while
        // pages remain, as the view model decides.
        viewModel.directionLiveData.observe(this, new androidx.lifecycle.Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        // Receives the full accumulated list each time, so setNewData replaces the adapter content
        // rather than appending to it.
        viewModel.tempLiveData.observe(this, new androidx.lifecycle.Observer<List<BillTempBean>>() {
            @Override
            public void onChanged(List<BillTempBean> billTempBeans) {
                priceTemplateAdapter.setNewData(billTempBeans);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }


}
