/*
 * Builds a wood-work acceptance screen: it loads a list of S orders and a set of acceptance
 * options through the view model, lets the user tick orders and fill in each option, then copies
 * the ticked order ids and option states into the view model's report params and submits them.
 * Query params are seeded from the csr_customer_id argument with type "2", and the two radio
 * buttons switch the type between "2" and "1" and reload both lists. Three LiveData observers
 * drive the UI: orders fill the adapter, options rebuild one WJWoodYsOptionsView each into
 * llContainer and optionsViewList, and a submit result closes the activity. optionsViewList is the
 * shared state read by validation, submit, EventBus photo events and activity-result forwarding.
 */
package com.lorlaren.common_code.pages.scm.wood_accept;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.databinding.FragmentWoodAcceptAddBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.scm.adapter.AddWoodYsSOrderAdapter;
import com.lorlaren.common_code.pages.scm.bean.WoodYsAcceptanceOptionsBean;
import com.lorlaren.common_code.pages.scm.bean.WoodYsReportRequestParams;
import com.lorlaren.common_code.pages.scm.bean.WoodYsSOrderListBean;
import com.lorlaren.common_code.widget.WJWoodYsOptionsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddWoodAcceptFragment extends AppBaseFragmentX<FragmentWoodAcceptAddBinding, AddWoodAcceptViewModel> {
    /**
     * Read from the fragment arguments in initParam; stays null without them, and the "验收记录"
     * button then sends the text "null", since "" + null concatenates to that string.
     */
    String csr_customer_id;
    AddWoodYsSOrderAdapter sOrderAdapter;
    EmptyView emptyView;
    /**
     * Mirrors the children of llContainer in option order; cleared and refilled on every options
     * result, so submit and validation see only the current option set.
     */
    List<WJWoodYsOptionsView> optionsViewList = new ArrayList<>();

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wood_accept_add;
    }

    /**
     * initParam must run before the loads because it writes csr_customer_id and the type into the
     * query params. The loads are posted 300 ms later on headView; both requests share one loading
     * dialog, which each request's onCompleted or onError dismisses.
     */
    @Override
    protected void initView(View inflatedView) {
        initHead();
        initParam();
        initTabClick();
        initRecyclerView();
        initBottomBtnClick();
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                viewModel.getWoodYsSOrderList();
                viewModel.getWoodYsAcceptanceOptions();
            }
        }, 300);
    }

    /**
     * The main button submits with state "1" and the left button with state "2"; both pass through
     * the same checkParams validation.
     */
    private void initBottomBtnClick() {
        binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitWoodYs("1");
            }
        });
        binding.wjBottomBtn.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitWoodYs("2");
            }
        });
    }

    /**
     * The report params object lives in the view model and is reused, so every field is
     * overwritten on each submit. Item ids follow adapter order and include only ticked orders;
     * each option view yields one ItemsBean with its idx, state and the attachment from
     * getPicsResId. The loading dialog shown here is dismissed by the view model's submit
     * callbacks.
     */
    private void submitWoodYs(String state) {
        // s单验证
        if (checkParams()) {
            ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
            viewModel.ysReportRequestParams.setState(state);
            List<String> list = new ArrayList<>();
            for (WoodYsSOrderListBean bean : sOrderAdapter.getData()) {
                if (bean.isCheck_state()) {
                    list.add(bean.getItem_id());
                }
            }
            viewModel.ysReportRequestParams.setItem_ids(list);
            List<WoodYsReportRequestParams.ItemsBean> itemList = new ArrayList<>();
            for (WJWoodYsOptionsView view : optionsViewList) {
                WoodYsReportRequestParams.ItemsBean bean = new WoodYsReportRequestParams.ItemsBean();
                bean.setIdx(view.getSourceData().getIdx());
                bean.setState(view.getSourceData().getState());
                bean.setAttachment(view.getPicsResId());
                itemList.add(bean);
            }
            viewModel.ysReportRequestParams.setItems(itemList);
            viewModel.submitWoodYsReport();
        }
    }

    /**
     * Enforces two rules in order: at least one order ticked, then no option view whose state is
     * still "-1". An empty option list passes the second rule. Example: orders [A unticked, B
     * ticked] pass the first rule, but option states ["1", "-1"] fail the second, so the "请选择验收项"
     * toast shows and false is returned.
     */
    private boolean checkParams() {
        boolean isCheckedSOrder = false;
        for (WoodYsSOrderListBean bean : sOrderAdapter.getData()) {
            if (bean.isCheck_state()) {
                isCheckedSOrder = true;
                break;
            }
        }
        if (!isCheckedSOrder) {
            ToastView.showAutoDismiss(getActivity(), "请选择S单");
            return false;
        }
        boolean isChoosedAll = true;
        for (WJWoodYsOptionsView view : optionsViewList) {
            if (TextUtils.equals(view.getSourceData().getState(), "-1")) {
                isChoosedAll = false;
                break;
            }
        }
        if (!isChoosedAll) {
            ToastView.showAutoDismiss(getActivity(), "请选择验收项");
            return false;
        }
        return true;
    }

    /**
     * rb1 selects type "2" and rb2 type "1". The same value goes into three places: the report
     * s_type, the order query s_type and the options query type; the view model uses the options
     * type as the key to pick its result, so they must stay equal. fastClickCheck gates rapid
     * repeat taps.
     */
    private void initTabClick() {
        binding.rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.fastClickCheck()) {
                    viewModel.ysReportRequestParams.setS_type("2");
                    viewModel.woodYsSOrderParams.put("s_type", "2");
                    viewModel.woodYsAcceptanceOptionsParams.put("type", "2");
                    ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                    viewModel.getWoodYsSOrderList();
                    viewModel.getWoodYsAcceptanceOptions();
                }
            }
        });
        binding.rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.fastClickCheck()) {
                    viewModel.ysReportRequestParams.setS_type("1");
                    viewModel.woodYsSOrderParams.put("s_type", "1");
                    viewModel.woodYsAcceptanceOptionsParams.put("type", "1");
                    ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                    viewModel.getWoodYsSOrderList();
                    viewModel.getWoodYsAcceptanceOptions();
                }
            }
        });
    }

    /**
     * Orders in state INSTALL_COMPLETED_PROOF, which the view model pre-ticks, toggle freely. Any
     * other order can be unticked directly, but ticking it needs the right button of the
     * confirmation dialog; the left button leaves it unchanged. notifyDataSetChanged redraws the
     * whole list after each toggle.
     */
    private void initRecyclerView() {
        emptyView = new EmptyView(getActivity());
        sOrderAdapter = new AddWoodYsSOrderAdapter();
        sOrderAdapter.setEmptyView(emptyView);
        binding.rvSOrderList.setAdapter(sOrderAdapter);
        sOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (sOrderAdapter.getItem(position).getState().equals("INSTALL_COMPLETED_PROOF")) {
                    sOrderAdapter.getItem(position).setCheck_state(!sOrderAdapter.getItem(position).isCheck_state());
                    sOrderAdapter.notifyDataSetChanged();
                } else {
                    boolean beforeState = sOrderAdapter.getItem(position).isCheck_state();
                    if (beforeState) {
                        sOrderAdapter.getItem(position).setCheck_state(!beforeState);
                        sOrderAdapter.notifyDataSetChanged();
                    } else {
                        // 未安装完成的单据需确认后才能勾选
                        new AlertDialogUtil.AlertDialogBuilder()
                                .setContent("验收前请确保该订单实物已安装完成，否则请不要验收")
                                .setLeftBtnStr("取消")
                                .setRightBtnStr("确定验收")
                                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onRightButtonClickListener() {
                                        sOrderAdapter.getItem(position).setCheck_state(!sOrderAdapter.getItem(position).isCheck_state());
                                        sOrderAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onLeftButtonClickListener() {

                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * The params are written only when the argument is non-empty; otherwise both queries go out
     * without csr_customer_id, s_type or type.
     */
    private void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            csr_customer_id = bundle.getString("csr_customer_id");
            if (!TextUtils.isEmpty(csr_customer_id)) {
                viewModel.ysReportRequestParams.setCsr_customer_id("" + csr_customer_id);
                viewModel.ysReportRequestParams.setS_type("2");
                viewModel.woodYsSOrderParams.put("csr_customer_id", "" + csr_customer_id);
                viewModel.woodYsSOrderParams.put("s_type", "2");
                viewModel.woodYsAcceptanceOptionsParams.put("type", "2");
            }
        }
    }

    private void initHead() {
        binding.headView.setTitle("木作验收");
        binding.headView.setLeftBtn(R.mipmap.arrow_left_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // Opens the record list through ContainerActivity with the current customer id and
        // wood_ys_list_type "1".
        binding.headView.setRightTextNoBg("验收记录", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> params = new HashMap<>();
                params.put("csr_customer_id", "" + csr_customer_id);
                params.put("wood_ys_list_type", "1");
                ContainerActivity.startActivityWithDataMap(mContext, "app_btn_wood_list_az_check", params);
            }
        });
        binding.headView.setRightTextColorNoBg(R.color.wj_color_text_middle);
    }

    /**
     * All three observers are bound to the activity's lifecycle, not to this fragment's view.
     */
    @Override
    protected void initViewObservable() {
        viewModel.ysSubmitLiveData.observe(getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 木作提交完成
                ToastView.showAutoDismiss(getActivity(), "提报成功");
                getActivity().finish();
            }
        });
        viewModel.sOrderListLiveData.observe(getActivity(), new Observer<List<WoodYsSOrderListBean>>() {
            @Override
            public void onChanged(List<WoodYsSOrderListBean> woodYsSOrderListBeans) {
                // A null or empty result clears the adapter and shows llEmpty; any other result
                // replaces the adapter data and hides it.
                if (woodYsSOrderListBeans != null && woodYsSOrderListBeans.size() > 0) {
                    sOrderAdapter.setNewData(woodYsSOrderListBeans);
                    binding.llEmpty.setVisibility(View.GONE);
                } else {
                    sOrderAdapter.setNewData(new ArrayList<>());
                    binding.llEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.woodYsAcceptanceOptionsLiveData.observe(getActivity(), new Observer<List<WoodYsAcceptanceOptionsBean>>() {
            @Override
            public void onChanged(List<WoodYsAcceptanceOptionsBean> woodYsAcceptanceOptionsBeans) {
                // Both the container and the list are cleared before rebuilding, so option views
                // from an earlier type switch are not kept or submitted. The loop index i is
                // passed to each view along with its bean.
                binding.llContainer.removeAllViews();
                optionsViewList.clear();
                for (int i = 0; i < woodYsAcceptanceOptionsBeans.size(); i++) {
                    WoodYsAcceptanceOptionsBean bean = woodYsAcceptanceOptionsBeans.get(i);
                    WJWoodYsOptionsView view = new WJWoodYsOptionsView(getActivity());
                    view.setData(bean, i);
                    binding.llContainer.addView(view);
                    optionsViewList.add(view);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so photo events reach this
        // fragment for its whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // The fragment picks no target: the same source path is handed to every option view.
        for (WJWoodYsOptionsView view : optionsViewList) {
            view.setPhoto(event.getSrcPath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to every option view, including results for request codes another view
        // started.
        for (WJWoodYsOptionsView view : optionsViewList) {
            view.onActivityResult(requestCode, resultCode, data);
        }

    }
}
