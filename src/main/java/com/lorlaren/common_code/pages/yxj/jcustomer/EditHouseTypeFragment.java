/*
 * Lists the spaces of one bill, lets the user edit them, and shows their summed real and floor
 * areas. Arguments are read into the view model and this fragment, and the first space list is
 * then requested after the view is posted. Each space becomes a HorizonSpaceView row whose
 * callbacks come back to this fragment. Renaming, adding, copying, deleting and inline area edits
 * go to view-model submit methods. LiveData observers then close the open dialogs and refresh rows
 * or totals. Leaving through the head-view back button posts a RefreshPredictPriceDataEvent only
 * when the view model reports a change.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DictPriceBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.SpaceUpdateResult;
import com.lorlaren.common_code.bean.params.AddSpaceParam;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentEditHouseTypeBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.yxj.widget.WJSpaceNameDialogFragment;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.widget.HorizonSpaceView;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomSpace;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomSpaceCopy;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * As the rows' MoreClickListener, this fragment gets each row's menu, area-edit and name-click
 * callbacks along with the bean and its row index.
 */
public class EditHouseTypeFragment extends AppBaseFragmentX<FragmentEditHouseTypeBinding, EditHouseTypeViewModel> implements HorizonSpaceView.MoreClickListener {
    /**
     * The three dialog fragments are built once in initView and reused for every row, so each show
     * call first gives them that row's bean via setData.
     */
    private WJSpaceNameDialogFragment spaceNameDialogFragment;
    private WJDialogFragmentBottomSpace bottomSpaceDialogFragment;
    private WJDialogFragmentBottomSpaceCopy copyDialogFragment;
    private String csrCustomerId;
    /**
     * Stays null when the "price_temp_id" argument is missing or empty. A value that is neither
     * empty nor "0" selects the template branch of add-space; null and "0" select the company
     * branch.
     */
    private String price_temp_id;
    private String buildName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_house_type;
    }

    @Override
    protected void initView(View root) {
        // Must run before the requests below, because it fills billId, version and priceTempId on
        // the view model.
        initParam();
        initHead();
        spaceNameDialogFragment = new WJSpaceNameDialogFragment();
        // The rename dialog hands back the edited bean. It is closed by closeAllDialog once the
        // view model answers, or directly on cancel.
        spaceNameDialogFragment.setEditNameListener(new WJSpaceNameDialogFragment.EditNameListener() {
            @Override
            public void confirm(PriceStoreSpaceBean bean) {
                viewModel.submitUpdateSpace(bean);
            }

            @Override
            public void cancel() {
                spaceNameDialogFragment.dismiss();
            }
        });

        bottomSpaceDialogFragment = new WJDialogFragmentBottomSpace();
        bottomSpaceDialogFragment.setAddSpaceFinishListener(new WJDialogFragmentBottomSpace.OnAddSpaceFinishListener() {
            @Override
            public void onFinish(List<AddSpaceParam.SpacesBean> spaces) {
                // Example: price_temp_id "15" calls submitAddSpace. A null value or "0" calls
                // submitAddCompanySpace instead.
                if (!TextUtils.isEmpty(price_temp_id) && !"0".equals(price_temp_id)) {
                    viewModel.submitAddSpace(spaces);
                } else {
                    viewModel.submitAddCompanySpace(spaces);
                }
            }
        });

        copyDialogFragment = new WJDialogFragmentBottomSpaceCopy();
        copyDialogFragment.setAddSpaceFinishListener(new WJDialogFragmentBottomSpaceCopy.OnAddSpaceFinishListener() {
            @Override
            public void onFinish(PriceStoreSpaceBean spaceBean) {
                viewModel.submitCopySpace(spaceBean);
            }
        });
        // Both arguments are the same colour resource, so the refresh spinner uses a single
        // colour.
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same price_temp_id test as the add-space listener picks which space
                // dictionary is requested. Both dictionary observers open the same bottom dialog
                // under the tag "space_add".
                if (!TextUtils.isEmpty(price_temp_id) && !"0".equals(price_temp_id)) {
                    viewModel.dictCompanySysList();
                } else {
                    viewModel.getTempCompanySpaceList();
                }
            }
        });
        // Posting to the container's queue runs the first load after initView has returned, not
        // inside it.
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getBillSpaceList();
            }
        });
    }

    private void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.billId = bundle.getString("BILL_ID");
            viewModel.version = bundle.getString("version");
            // The field is only overwritten with a non-empty value, so it stays null for an empty
            // argument. viewModel.priceTempId, by contrast, receives the raw value, including an
            // empty string.
            if (!TextUtils.isEmpty(bundle.getString("price_temp_id"))) {
                price_temp_id = bundle.getString("price_temp_id");
            }
            viewModel.priceTempId = bundle.getString("price_temp_id");
            buildName = bundle.getString("build_name");
            csrCustomerId = bundle.getString("csr_customer_id");
            // The customer subtitle is requested only when a customer id was passed in.
            if (!TextUtils.isEmpty(csrCustomerId)) {
                getCustomerInfo();
            }
        }
    }

    @Override
    public String getPageId() {
        return null;
    }

    private void initHead() {
        binding.headView.setRightTwoBtnGone();
        binding.headView.setTitle("空间配置");
        binding.headView.setTitleColor(R.color.wj_color_text_deep);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // spaceChanged is kept by the view model. The price-refresh event is posted before
                // finishing only when it is set.
                if (viewModel.spaceChanged) {//有修改空间数据，需要更新总价
                    EventBus.getDefault().post(new RefreshPredictPriceDataEvent("modify_space"));
                }
                viewModel.finish();
            }
        });
    }

    public void getCustomerInfo() {
        RequestParams params = new RequestParams();
        params.put("id", csrCustomerId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(params,
                new SimpleObserver<PriceInfoBean>() {
                    @Override
                    public void onResponse(BaseResponse<PriceInfoBean> result) {
                        // Writes the returned customer data into the head view's subtitle. The
                        // third argument is passed as null.
                        HeadViewUtil.setSubtitleCustomerInfo(binding.headView, result.getData(), null);
                    }
                });
    }

    @Override
    protected void initViewObservable() {
        // Maps view-model action events onto the refresh indicator and onto a placeholder that
        // replaces the rows.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    // An empty result also resets the total-area text to "0.00m²", while the
                    // floor-area total keeps its previous text.
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        EmptyView error_emptyView = new EmptyView(mContext);
                        error_emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        error_emptyView.setEmptyViewSubTitle(event.getMessage());
                        // Existing rows are removed first so that the placeholder is the
                        // container's only child.
                        binding.container.removeAllViews();
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        error_emptyView.setLayoutParams(param);
                        binding.container.addView(error_emptyView);
                        binding.tvTotalAmount.setText("0.00m²");
                        break;
                    // Network and API errors share one branch: they swap in the same placeholder
                    // but leave both totals as they were.
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        EmptyView emptyView = new EmptyView(mContext);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(event.getMessage());
                        binding.container.removeAllViews();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        emptyView.setLayoutParams(params);
                        binding.container.addView(emptyView);
                        break;
                    default:
                        break;
                }
            }
        });

        // After an update, the totals are taken from the server's result rather than summed
        // locally, and every open dialog is closed.
        viewModel.updateResultMutableLiveData.observe(this, new Observer<SpaceUpdateResult>() {
            @Override
            public void onChanged(SpaceUpdateResult data) {
                closeAllDialog();
                binding.tvTotalAmount.setText(data.getTotal_area() + "m²");
                binding.tvFloorAreaTotal.setText(data.getTotal_floor_area() + "m²");
            }
        });

        viewModel.spaceListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> data) {
                // Removes spaces whose is_dim_space is 1 from the received list itself before
                // rendering. Example: three spaces with the middle one flagged give two rows, at
                // indices 0 and 1.
                Iterator<PriceStoreSpaceBean> it = data.iterator();
                while (it.hasNext()) {
                    PriceStoreSpaceBean x = it.next();
                    if (1 == x.getIs_dim_space()) {
                        it.remove();
                    }
                }
                addSpaceViews(data);
            }
        });
        viewModel.closeAllDialogFragmentLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void data) {
                closeAllDialog();
            }
        });
        viewModel.dictPriceBeanMutableLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> data) {
                // The bottom dialog gets the space list through setData here and through
                // setCompanyData in the company observer below, then is shown.
                bottomSpaceDialogFragment.setData(data);
                bottomSpaceDialogFragment.show(getFragmentManager(), "space_add");
            }
        });

        viewModel.dictCompanyPriceBeanMutableLiveData.observe(this, new Observer<DictPriceBean>() {
            @Override
            public void onChanged(DictPriceBean data) {
                bottomSpaceDialogFragment.setCompanyData(data.getSpace());
                bottomSpaceDialogFragment.show(getFragmentManager(), "space_add");
            }
        });

        // A data error offers a single reload button. It requests the space list again and posts
        // the price-refresh event at the same time.
        viewModel.dataErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent(mContext.getResources().getString(R.string.reload_data))
                        .setRightBtnStr("重新加载")
                        .showOneButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                viewModel.getBillSpaceList();
                                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("modify_space"));
                            }

                            @Override
                            public void onLeftButtonClickListener() {
                            }
                        });
            }
        });
    }


    /**
     * Each dialog is dismissed only when it has a dialog that is currently showing, so calling
     * this with nothing open does nothing.
     */
    private void closeAllDialog() {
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

    /**
     * Rebuilds every row from the list and sums the two areas in the same pass, so the totals
     * match what is on screen.
     */
    private void addSpaceViews(List<PriceStoreSpaceBean> list) {
        binding.container.removeAllViews();
        float area = 0.0f;
        float floorArea = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            PriceStoreSpaceBean bean = list.get(i);
            HorizonSpaceView spaceView = new HorizonSpaceView(mContext);
            // The loop index is stored as the row's position and comes back in more, change and
            // clickName.
            spaceView.setData(bean, i);
            spaceView.setMoreClickListener(this);
            binding.container.addView(spaceView);
            // Spaces with a null real_area are skipped. A non-numeric string would make
            // Float.valueOf throw NumberFormatException.
            if (bean.getVariable().getReal_area() != null && 1 != bean.getIs_dim_space()) {
                float realArea = Float.valueOf(bean.getVariable().getReal_area());
                area += realArea;
            }
            if (bean.getVariable().getFloor_area() != null && 1 != bean.getIs_dim_space()) {
                float floorAreaItem = Float.valueOf(bean.getVariable().getFloor_area());
                floorArea += floorAreaItem;
            }

        }
        // Float concatenation sets the format. Example: real areas "12.5" and "7.5" sum to 20.0f
        // and display as "20.0m²".
        binding.tvTotalAmount.setText(area + "m²");
        binding.tvFloorAreaTotal.setText(floorArea + "m²");
    }

    @Override
    public void more(View view, final PriceStoreSpaceBean bean, int position) {
        showMorePop(view, bean);
    }

    /**
     * The edited text is written straight into the row's own bean as the real or floor area, and
     * the whole bean is then submitted. New totals arrive through updateResultMutableLiveData.
     */
    @Override
    public void change(String data, PriceStoreSpaceBean bean, int position, boolean isRealArea) {
        if (isRealArea) {
            bean.getVariable().setReal_area(data);
        } else {
            bean.getVariable().setFloor_area(data);
        }
        viewModel.submitUpdateSpace(bean);
    }

    @Override
    public void clickName(final PriceStoreSpaceBean bean, int position) {
        // Tapping a name opens the area detail screen for that bean rather than the rename dialog.
        SpaceAreaDetailActivity.startActivity(mContext, bean);
    }

    /**
     * The popup's menu labels come from initDialogList. onClickItem matches the exact same
     * strings, so renaming a label there requires the same change here.
     */
    private void showMorePop(View v, final PriceStoreSpaceBean bean) {
        WJDynamicPopWindow popWindow = new WJDynamicPopWindow(getActivity());
        popWindow.setData(initDialogList());
        popWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String type) {
                // Deletion is submitted only after the user confirms with the right-hand button.
                // The left button does nothing.
                if (type.equals("删除")) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(getResources().getString(R.string.comfirm_delete_space))
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确定")
                            .setRightBtnColor(getResources().getColor(R.color.color_FE6114))
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    viewModel.submitDeleteSpace(bean);
                                }

                                @Override
                                public void onLeftButtonClickListener() {
                                }
                            });
                } else if (type.equals("复制")) {
                    // Copy and rename reuse the shared dialogs, loading the tapped bean before
                    // showing them under their own tags.
                    copyDialogFragment.setData(bean);
                    copyDialogFragment.show(getFragmentManager(), "space_copy");
                } else if (type.equals("重命名")) {
                    spaceNameDialogFragment.setData(bean);
                    spaceNameDialogFragment.show(getFragmentManager(), "space_edit");
                }
            }
        });
        // init is called before the popup height is read and before it is shown.
        popWindow.init();
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        int screenHeight = ActivityUtil.getScreenHeight(mContext);
        int heightPop = popWindow.getPopHeight();
        // space left below the anchor decides whether the popup opens downward or upward
        int wantHeight = screenHeight - loc[1] - heightPop;
        // Example: a 1920 screen height, an anchor at y 1700 and a 300 popup give -80. The popup
        // is then shown with a -110 offset and setVisib(false); a positive result uses -15 and
        // setVisib(true).
        popWindow.setVisib(wantHeight > 0);
        if (wantHeight > 0) {
            popWindow.show(v, 10, -15);
        } else {
            popWindow.show(v, 10, -110);
        }
    }

    /**
     * The list order (rename, copy, delete) is the order in which the popup lists the items. Empty
     * second arguments and false flags are the same for all three.
     */
    private List<MoreBean> initDialogList() {
        List<MoreBean> list = new ArrayList<>();
        list.add(new MoreBean("重命名", "", false, R.mipmap.icon_edit_gray));
        list.add(new MoreBean("复制", "", false, R.mipmap.icon_copy_gray));
        list.add(new MoreBean("删除", "", false, R.mipmap.icon_delete_gray));
        return list;
    }

    /**
     * Unlike the head-view back button, this posts the price-refresh event without checking
     * spaceChanged, and it does not call finish.
     */
    public void onBackPressed() {
        EventBus.getDefault().post(new RefreshPredictPriceDataEvent("modify_space"));
    }
}
