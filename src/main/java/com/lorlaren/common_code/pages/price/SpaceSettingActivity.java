/*
 * Shows one customer's spaces as a column of HorizonSpaceView rows with total real and floor area,
 * and lets the user add, copy, rename, delete and resize spaces. Every edit rebuilds the full
 * space list from the rows on screen, turns it into JSON and sends it with the customer id through
 * viewModel.submitAddSpace, so the server always gets the whole list rather than a single change.
 * The view model answers through LiveData: spaceLiveData rebuilds the rows and totals,
 * refreshLiveData reloads after a one-second delay, closeAllDialogFragmentLiveData closes the
 * dialogs, and view action events swap in empty or error placeholders. Leaving the page can post a
 * RefreshPredictPriceDataEvent so other screens reload their price data.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DictPriceBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.params.AddCustomerSpaceParam;
import com.lorlaren.common_code.bean.params.AddSpaceParam;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySpaceSettingBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;
import com.lorlaren.common_code.pages.yxj.widget.WJSpaceNameDialogFragment;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.widget.HorizonSpaceView;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomSpace;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomSpaceCopy;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpaceSettingActivity extends AppBaseVMActivity<ActivitySpaceSettingBinding, SpaceSettingViewModel> implements HorizonSpaceView.MoreClickListener {
    /**
     * Snapshot of all rows, taken when "复制" is chosen; the copy dialog's finish callback appends
     * the new space to it and submits the snapshot, so the copy lands after every existing space.
     */
    List<AddSpaceParam.SpacesBean> spacesPreCopy = new ArrayList<>();
    /**
     * Shared by the three placeholder views so each one fills the container when it replaces the
     * rows.
     */
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * The three dialogs are built once in initView and reused each time they are shown;
     * closeAllDialog dismisses whichever of them is open.
     */
    private WJSpaceNameDialogFragment spaceNameDialogFragment;
    private WJDialogFragmentBottomSpace bottomSpaceDialogFragment;
    private WJDialogFragmentBottomSpaceCopy copyDialogFragment;

    /**
     * The placeholders are told apart from real rows by object identity in addSpaceViews, so these
     * instances must not be replaced after initView.
     */
    EmptyView emptyView;
    EmptyView errorView;
    EmptyView netErrorView;

    /**
     * Read from the "customer_id" extra; it is sent as the id in every submit and as "id" in the
     * customer info request.
     */
    private String csr_customer_id;
    private String customer_name;
    /**
     * Row position set when a popup item is picked; rename and delete use it to index the list
     * built by getAllSpaceList, whose order follows the container's children.
     */
    private int currentIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_space_setting;
    }

    /**
     * The extra keys must match the ones read in initParams, or the id and name arrive as null.
     */
    public static void startActivity(Context mContext, String crmId,String customer_name) {
        Intent intent = new Intent(mContext, SpaceSettingActivity.class);
        intent.putExtra("customer_id", crmId);
        intent.putExtra("customer_name", customer_name);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Must run first, because the header subtitle below and the first data request both need
        // the id and name from the intent.
        initParams();
        HeadViewUtil.setSubtitleCustomerInfo(binding.headView,customer_name,"",  "",null);
        binding.headView.setTitle("空间配置");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh event is posted only when the view model reports a change, so
                // returning without edits does not force a reload.
                if (viewModel.spaceChanged) {
                    EventBus.getDefault().post(new RefreshPredictPriceDataEvent("modify_space"));
                }
                finish();
            }
        });
        // The "完成" button behaves the same as the back arrow in the header.
        binding.headView.setRightText("完成", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.spaceChanged) {
                    EventBus.getDefault().post(new RefreshPredictPriceDataEvent("modify_space"));
                }
                finish();
            }
        });
        spaceNameDialogFragment = new WJSpaceNameDialogFragment();
        spaceNameDialogFragment.setEditNameListener(new WJSpaceNameDialogFragment.EditNameListener() {
            @Override
            public void confirm(PriceStoreSpaceBean info) {
                // The whole list is collected and only the entry at currentIndex gets the new
                // name, so the other spaces are sent back unchanged.
                List<AddSpaceParam.SpacesBean> data = new ArrayList<>();
                getAllSpaceList(data);
                data.get(currentIndex).setSpace_name(info.getSpace_name());
                AddCustomerSpaceParam param = new AddCustomerSpaceParam();
                param.setId(csr_customer_id);
                param.setSpace(JsonConverter.toJsonString(data));
                viewModel.submitAddSpace(param);
            }

            @Override
            public void cancel() {
                spaceNameDialogFragment.dismiss();
            }
        });
        bottomSpaceDialogFragment = new WJDialogFragmentBottomSpace();
        bottomSpaceDialogFragment.setAddSpaceFinishListener(new WJDialogFragmentBottomSpace.OnAddSpaceFinishListener() {
            @Override
            public void onFinish(List<AddSpaceParam.SpacesBean> data) {
                // getAllSpaceList appends, so the spaces picked in the dialog come first in the
                // submitted list and the existing rows follow them.
                getAllSpaceList(data);
                AddCustomerSpaceParam param = new AddCustomerSpaceParam();
                param.setId(csr_customer_id);
                param.setSpace(JsonConverter.toJsonString(data));
                viewModel.submitAddSpace(param);
            }
        });
        copyDialogFragment = new WJDialogFragmentBottomSpaceCopy();
        copyDialogFragment.setAddSpaceFinishListener(new WJDialogFragmentBottomSpaceCopy.OnAddSpaceFinishListener() {
            @Override
            public void onFinish(PriceStoreSpaceBean info) {
                // Builds a new space from the dialog's result, copying the name, source space id
                // and both areas.
                AddSpaceParam.SpacesBean bean = new AddSpaceParam.SpacesBean();
                bean.setSpace_name(info.getSpace_name());
                bean.setSource_space_id(info.getSource_space_id());
                bean.setReal_area(info.getVariable().getReal_area());
                bean.setFloor_area(info.getVariable().getFloor_area());
                spacesPreCopy.add(bean);
                AddCustomerSpaceParam param = new AddCustomerSpaceParam();
                param.setId(csr_customer_id);
                param.setSpace(JsonConverter.toJsonString(spacesPreCopy));
                viewModel.submitAddSpace(param);
            }
        });
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The add button only requests the dictionary data; the add dialog is opened later by the
        // dictPriceBeanMutableLiveData observer.
        binding.tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.dictCompanySysList();
            }
        });
        // Posted to the refresh layout's queue, so the first customer info request starts after
        // the view is attached.
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                viewModel.customerInfoParam.put("id", csr_customer_id);
                viewModel.getCustomerInfo();

            }
        });
        emptyView = new EmptyView(mContext);
        errorView = new EmptyView(mContext);
        netErrorView = new EmptyView(mContext);
    }

    // 收集当前所有空间视图的数据
    private void getAllSpaceList(List<AddSpaceParam.SpacesBean> data) {
        // Only HorizonSpaceView children are collected, so placeholders are skipped and the list
        // order matches the row indexes.
        for (int i = 0; i < binding.container.getChildCount(); i++) {
            if (binding.container.getChildAt(i) instanceof HorizonSpaceView) {
                    data.add(((HorizonSpaceView) binding.container.getChildAt(i)).getData());
            }
        }
    }
    private void initParams() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            csr_customer_id = bundle.getString(("customer_id"));
            customer_name=bundle.getString(("customer_name"));
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(final ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    // Only stops the pull-to-refresh spinner; the content is left as it is.
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT://隐藏弹框
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    // Empty, network-error and API-error cases all replace every row with the
                    // matching placeholder and hide the totals bar; the two error cases show the
                    // event's message.
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                        emptyView.setLayoutParams(params);
                        binding.container.removeAllViews();
                        binding.container.addView(emptyView);
                        binding.llTopLayout.setVisibility(View.GONE);

                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        netErrorView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        netErrorView.setEmptyViewSubTitle(viewActionEvent.getMessage());

                        netErrorView.setLayoutParams(params);
                        binding.container.removeAllViews();
                        binding.container.addView(netErrorView);
                        binding.llTopLayout.setVisibility(View.GONE);
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        errorView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        errorView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        errorView.setLayoutParams(params);
                        binding.container.removeAllViews();
                        binding.container.addView(errorView);
                        binding.llTopLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });
        viewModel.spaceLiveData.observe(this, new Observer<PriceInfoBean>() {
            @Override
            public void onChanged(PriceInfoBean data) {
                // The header subtitle is refreshed from the loaded customer data on every load.
                HeadViewUtil.setSubtitleCustomerInfo(binding.headView, data, null);
                // When sys is null the rows and totals are left as they were.
                if (data.getSys() != null) {
                    //要添加空间
                    addSpaceViews(data.getSys().getSpace());
                }
            }
        });
        viewModel.closeAllDialogFragmentLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                closeAllDialog();
            }
        });
        viewModel.dictPriceBeanMutableLiveData.observe(this, new Observer<DictPriceBean>() {
            @Override
            public void onChanged(DictPriceBean data) {
                // The bottom dialog is shown when dictionary data arrives and it is not already
                // added, so tapping the add button again fetches the data and opens the dialog again.
                bottomSpaceDialogFragment.setCompanyData(data.getSpace());
                if (!bottomSpaceDialogFragment.isAdded()) {
                    bottomSpaceDialogFragment.showNow(getSupportFragmentManager(), "space_add");
                }
            }
        });
        viewModel.refreshLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Reload is delayed by one second through a new main-thread Handler each time the
                // view model asks for a refresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.getCustomerInfo();

                    }
                }, 1000);
            }
        });
        viewModel.dataErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // One-button alert whose "重新加载" button repeats the customer info request; the left
                // button does nothing.
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent(mContext.getResources().getString(R.string.reload_data))
                        .setRightBtnStr("重新加载")
                        .showOneButtonAlertDialog(SpaceSettingActivity.this, new AlertDialogUtil.OnClickListener() {

                            @Override
                            public void onRightButtonClickListener() {
                                viewModel.getCustomerInfo();
                            }

                            @Override
                            public void onLeftButtonClickListener() {

                            }
                        });
            }
        });
    }

    private void closeAllDialog() {
        // Each dialog is dismissed only while its dialog is showing; getDialog is null before a
        // dialog has been shown, so the null checks keep unopened dialogs from being touched.
        if (spaceNameDialogFragment != null && spaceNameDialogFragment.getDialog() != null && spaceNameDialogFragment.getDialog().isShowing()) {
            spaceNameDialogFragment.dismiss();
        }
        if (bottomSpaceDialogFragment != null && bottomSpaceDialogFragment.getDialog() != null && bottomSpaceDialogFragment.getDialog().isShowing()) {
            bottomSpaceDialogFragment.dismiss();
        }

        if (copyDialogFragment != null && copyDialogFragment.getDialog() != null && copyDialogFragment.getDialog().isShowing()) {
            copyDialogFragment.dismiss();
        }

    }

    // 添加空间
    private void addSpaceViews(List<CsrSpaceBean> space) {
        // A placeholder left alone in the container is removed first, so the reuse check below
        // counts only space rows.
        if (binding.container.getChildCount() == 1 && (emptyView == binding.container.getChildAt(0) || errorView == binding.container.getChildAt(0) || netErrorView == binding.container.getChildAt(0))) {
            binding.container.removeAllViews();
        }
        // Converts the server beans into the shape HorizonSpaceView takes; the source space id
        // goes through DataUtils.geParseNumber and both areas are copied into a VariableBean.
        List<PriceStoreSpaceBean> data = new ArrayList<>();
        for (CsrSpaceBean bean : space) {
            PriceStoreSpaceBean info = new PriceStoreSpaceBean();
            info.setSpace_name(bean.getSpace_name());
            info.setSource_space_id(DataUtils.geParseNumber(bean.getSource_space_id()));
            PriceStoreSpaceBean.VariableBean variableBean = new PriceStoreSpaceBean.VariableBean();
            variableBean.setReal_area(bean.getReal_area());
            variableBean.setFloor_area(bean.getFloor_area());
            info.setVariable(variableBean);
            data.add(info);
        }
        boolean childViewChange = false;
        // Rows are kept only when the counts are equal and every new space matches some row on
        // source space id, name and real area. For example, with three rows and one renamed space
        // the match fails and all rows are rebuilt; a change in floor area alone still matches, so
        // the rows stay and only the totals below change.
        if (data.size() == binding.container.getChildCount()) {
            childViewChange = true;
            for (PriceStoreSpaceBean bean : data) {
                boolean isExist = false;
                for (int i = 0; i < binding.container.getChildCount(); i++) {
                    HorizonSpaceView mView = (HorizonSpaceView) binding.container.getChildAt(i);
                    // The match is by presence, not by position, so a space can match any row in
                    // the container.
                    if (bean.getSource_space_id() == mView.getData().getSource_space_id() && bean.getSpace_name().equals(mView.getData().getSpace_name())
                            && bean.getVariable().getReal_area().equals(mView.getData().getReal_area())) {
                        // 存在
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    childViewChange = false;
                    break;
                }
            }
        }
        // Even when rows are kept, the loop below still runs to recompute both totals.
        if (childViewChange) {
            // 不需要刷新
        } else {
            // 全部清空，重新布局
            binding.container.removeAllViews();
        }
        // Areas are summed as BigDecimal from their strings, so "12.5" plus "7.25" shows as
        // "19.75m²" without floating-point error.
        BigDecimal totalReal = new BigDecimal("0");
        BigDecimal totalfloor = new BigDecimal("0");
        for (int i = 0; i < data.size(); i++) {
            PriceStoreSpaceBean bean = data.get(i);
            // 全部清空，重新布局
            if (!childViewChange) {
                HorizonSpaceView mView = new HorizonSpaceView(mContext);
                // The index i given here is the one the row reports back through more and change.
                mView.setData(bean, i);
                mView.setMoreClickListener(this);
                binding.container.addView(mView);
            }
            totalReal = totalReal.add(BigDecimalUtils.getDecimalByStr(bean.getVariable().getReal_area()));
            totalfloor = totalfloor.add(BigDecimalUtils.getDecimalByStr(bean.getVariable().getFloor_area()));
        }
        binding.tvTotalAmount.setText(totalReal + "m²");
        binding.tvFloorAreaTotal.setText(totalfloor + "m²");
        binding.llTopLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public String getPageId() {
        // No page id is given for this screen.
        return null;
    }

    @Override
    public void more(View mView, PriceStoreSpaceBean bean, int index) {
        // Passes the row's view along so the popup can be placed relative to it.
        showMorePop(mView, bean, index);
    }

    @Override
    public void clickName(PriceStoreSpaceBean bean, int index) {

    }

    @Override
    public void change(String realM, PriceStoreSpaceBean bean, int index, boolean isReal) {
        // Partial input is not submitted: "" returns here, and "12." or ".5" return below; "12.5"
        // goes through.
        if (TextUtils.isEmpty(realM)) {
            return;
        }
        if (realM != null && realM.endsWith(".")) {
            return;
        }
        if (realM.startsWith(".")) {
            return;
        }
        // The typed value is written into the row's bean and into the entry at index in the
        // freshly collected list, and that whole list is submitted.
        List<AddSpaceParam.SpacesBean> data = new ArrayList<>();
        getAllSpaceList(data);
        if (isReal) {
            // 更新面积
            bean.getVariable().setReal_area(realM);
            data.get(index).setReal_area(bean.getVariable().getReal_area());

        } else {
            // When isReal is false the same input updates the floor area instead of the real area.
            bean.getVariable().setFloor_area(realM);
            data.get(index).setFloor_area(bean.getVariable().getFloor_area());
        }
        AddCustomerSpaceParam param = new AddCustomerSpaceParam();
        param.setId(csr_customer_id);
        param.setSpace(JsonConverter.toJsonString(data));
        viewModel.submitAddSpace(param);
    }

    // 弹更多框
    private void showMorePop(View mView, final PriceStoreSpaceBean data, final int index) {
        // The popup menu items come from initDialogList, and onClickItem branches on the item
        // names.
        WJDynamicPopWindow popWindow = new WJDynamicPopWindow(this);
        popWindow.setData(initDialogList());
        popWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String name) {
                // Set before any branch, so rename and delete act on the row whose menu was
                // opened.
                currentIndex = index;
                if (name.equals("删除")) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(getResources().getString(R.string.comfirm_delete_space))
                            .setLeftBtnStr("取消")//设置提示左边的按钮的文字
                            .setRightBtnStr("确定")//设置提示右边的按钮的文字
                            .setRightBtnColor(getResources().getColor(R.color.color_FE6114))
                            .showAlertDialog(SpaceSettingActivity.this, new AlertDialogUtil.OnClickListener() {

                                @Override
                                public void onRightButtonClickListener() {
                                    List<AddSpaceParam.SpacesBean> data = new ArrayList<>();
                                    getAllSpaceList(data);
                                    // The entry is removed from the collected list and the rest is
                                    // submitted, so the deletion happens through the same
                                    // full-list submit as the other edits.
                                    data.remove(currentIndex);
                                    AddCustomerSpaceParam param = new AddCustomerSpaceParam();
                                    param.setId(csr_customer_id);
                                    param.setSpace(JsonConverter.toJsonString(data));
                                    viewModel.submitAddSpace(param);

                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                } else if (name.equals("复制")) {
                    // The snapshot is cleared first, so repeated copies do not carry entries left
                    // over from an earlier one.
                    spacesPreCopy.clear();
                    getAllSpaceList(spacesPreCopy);
                    copyDialogFragment.setData(data);
                    copyDialogFragment.show(getSupportFragmentManager(), "space_copy");
                } else if (name.equals("重命名")) {
                    // The rename dialog gets the row's bean; its confirm callback writes the new
                    // name at currentIndex.
                    spaceNameDialogFragment.setData(data);
                    spaceNameDialogFragment.show(getSupportFragmentManager(), "space_edit");
                }
            }
        });
        popWindow.init();
        int[] location = new int[2];
        mView.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        int screenHeight = ActivityUtil.getScreenHeight(mContext);
        int consHeight = popWindow.getPopHeight();

        // 点击item距离屏幕底部距离
        int bottomHeight = screenHeight - location[1] - consHeight;
        // setVisib is passed whether the popup goes below the row.
        popWindow.setVisib(bottomHeight > 0);
        if (bottomHeight > 0) {
            // 显示在下方
            popWindow.show(mView, 10, -15);
        } else {
            popWindow.show(mView, 10, -110);
        }
    }

    /**
     * The names here must match the strings compared in onClickItem; a renamed item would no
     * longer trigger its action.
     */
    private List<MoreBean> initDialogList() {
        List<MoreBean> mDataList = new ArrayList<>();
        mDataList.add(new MoreBean("重命名", "", false, R.mipmap.icon_edit_gray));
        mDataList.add(new MoreBean("复制", "", false, R.mipmap.icon_copy_gray));
        mDataList.add(new MoreBean("删除", "", false, R.mipmap.icon_delete_gray));
        return mDataList;
    }

    @Override
    public void onBackPressed() {
        // Unlike the header buttons, the system back key posts the refresh event even when nothing
        // changed.
        EventBus.getDefault().post(new RefreshPredictPriceDataEvent("modify_space"));
        finish();
    }
}
