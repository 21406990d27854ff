/*
 * Shows a customer's service-manifest materials in one RecyclerView, grouped by space when the
 * filter's sort is 2 or by class when it is 4. init reads the customer id from the arguments,
 * loads the space grouping, listens for menu filter changes and wires pull-to-refresh. Each load
 * puts a new adapter on the shared RecyclerView, rebinds the view model's LiveData observers to
 * it, attaches click listeners and then requests the top-level list. Tapping a group requests its
 * child items, and the matching observer merges them into the adapter's data. filterBean is shared
 * state: every request reads it, and menu clicks replace it.
 */
package com.lorlaren.common_code.pages.servecemanifest.material;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ServiceOrderFilterBean;
import com.lorlaren.common_code.callback.SubmitCsrOrderEvent;
import com.lorlaren.common_code.databinding.ServiceManifestMaterialFragmentBinding;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.pages.price.bean.PriceGoodsItemDetailsBean;
import com.lorlaren.common_code.pages.servecemanifest.Refreshable;
import com.lorlaren.common_code.pages.servecemanifest.ServiceManifestEventManager;
import com.lorlaren.common_code.pages.servecemanifest.material.classlist.AdapterClassHelper;
import com.lorlaren.common_code.pages.servecemanifest.material.classlist.MaterialClassAdapter;
import com.lorlaren.common_code.pages.servecemanifest.material.classlist.MaterialClassListBean;
import com.lorlaren.common_code.pages.servecemanifest.material.classlist.MaterialClassVO;
import com.lorlaren.common_code.pages.servecemanifest.material.spacelist.AdapterSpaceHelper;
import com.lorlaren.common_code.pages.servecemanifest.material.spacelist.MaterialSpaceAdapter;
import com.lorlaren.common_code.pages.servecemanifest.material.spacelist.MaterialSpaceListBean;
import com.lorlaren.common_code.pages.servecemanifest.material.spacelist.MaterialSpaceVO;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.widget.dialog.WJOrderErrorDialog;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

/**
 * 服务清单---材料Fragment
 */
public class MaterialFragment extends BaseViewModelFragment<ServiceManifestMaterialFragmentBinding, MaterialViewModel>implements Refreshable {
    /**
     * Bundle key written by newInstance and read back in init, so both must use this constant.
     */
    private static final String ARG_CSR_CUSTOMER_ID = "csrCustomerId";
    private static final String TAG = "MaterialFragment";

    private String csrCustomerId;

    /**
     * Starts at sort 2, so the first load and any refresh before a menu choice use the space
     * grouping. getIsOrder from this bean is passed to every list and item request.
     */
    private ServiceOrderFilterBean filterBean  = new ServiceOrderFilterBean(2,"");


    /**
     * EventBus handler that reloads the list for the current grouping after an order is submitted,
     * using whatever filterBean currently holds.
     */
    @Subscribe
    public void onSubmitCsrOrderEvent(SubmitCsrOrderEvent submitCsrOrderEvent) {

        spaceOrClass();

    }

    /**
     * The fragment must be created here, because takeoutPageArgs rejects a fragment that has no
     * arguments or no customer id.
     */
    public static MaterialFragment newInstance(String csrCustomerId) {
        Bundle args = new Bundle();
        args.putString(ARG_CSR_CUSTOMER_ID, csrCustomerId);
        MaterialFragment fragment = new MaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Objects.requireNonNull throws a NullPointerException with the given message when the
     * fragment has no arguments bundle. The customer id is then passed to StringUtils.nonNull with
     * its own message before being returned.
     */
    private String takeoutPageArgs(String arg) {
        Bundle arguments = getArguments();
        Objects.requireNonNull(arguments, "参数不能为空");
        String customerId = arguments.getString(arg);
        StringUtils.nonNull(customerId, arg + "不能为空");
        return customerId;
    }

    @Override
    public int setLayoutId() {
        return R.layout.service_manifest_material_fragment;
    }


    @Override
    public void init() {

        // Must come first, because requestSpace and the refresh listener capture csrCustomerId for
        // their requests and click listeners.
        csrCustomerId = takeoutPageArgs(ARG_CSR_CUSTOMER_ID);

        requestSpace();

        clickMenu();

        refresh();
    }

    private void refresh() {

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        binding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {

                // The swipe spinner stops at once. The loading dialogs shown by the list and item
                // requests show progress instead.
                binding.refreshLayout.setRefreshing(false);

                // A refresh also reloads the bottom amount, which a menu click or order event does
                // not do.
                viewModel.requestBottomAmount(csrCustomerId);

                spaceOrClass();
            }
        });

    }

    /**
     * Each call builds a new adapter, so groups that were expanded are lost. Observers and
     * listeners are bound to the new adapter before the request is sent, so the response fills
     * that adapter.
     */
    private void requestSpace() {

        MaterialSpaceAdapter spaceAdapter = initSpaceAdapter();

        responseSpaceList(spaceAdapter);

        clickSpaceRequestItem(spaceAdapter,csrCustomerId);

        responseSpaceItem(spaceAdapter);

        requestSpaceList(csrCustomerId);

    }

    private void requestClass() {

        MaterialClassAdapter classAdapter = initClassAdapter();

        responseClassList(classAdapter);

        clickClassRequestItem(classAdapter, csrCustomerId);

        responseClassItem(classAdapter);

        requestClassList(csrCustomerId);

    }

    //点击菜单
    private void clickMenu() {

        ServiceManifestEventManager.getInstance().getMenuItemClick().observe(this, new Observer<ServiceOrderFilterBean>() {
            @Override
            public void onChanged(@Nullable ServiceOrderFilterBean serviceOrderFilterBean) {

                filterBean = serviceOrderFilterBean;

                MaterialFragment.this.spaceOrClass();

            }
        });
    }

    /**
     * Sort values other than 2 and 4 leave the current list as it is.
     */
    private void spaceOrClass() {
        switch (filterBean.getSort()){
            case 2:
                requestSpace();
                break;
            case 4:
                requestClass();
                break;
            default:break;
        }
    }

    //区间列表请求数据返回（非拼装后的列表）
    private void responseSpaceList(MaterialSpaceAdapter spaceAdapter) {

        // Observers left from earlier loads are removed first so they don't keep filling an old
        // adapter. Per LiveData rules, the new observer at once receives any value already held,
        // before the new request returns.
        viewModel.getSpaceListLive().removeObservers(MaterialFragment.this);
        viewModel.getSpaceListLive().observe(this, new Observer<List<MaterialSpaceListBean>>() {
            @Override
            public void onChanged(@Nullable List<MaterialSpaceListBean> list) {


                List<MaterialSpaceVO> spaceListVO = AdapterSpaceHelper.materialList2VOList(list);

                spaceAdapter.setNewData(spaceListVO);

                List<MaterialSpaceVO> adapterData = spaceAdapter.getData();

                // The empty view is toggled from the adapter's data after setNewData, so a null or
                // empty response shows it.
                if (adapterData == null || adapterData.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // This observer is bound only on the space path. The class path never removes it, so it
        // stays attached after the user switches to the class grouping.
        viewModel.goodsItemDetailsData.removeObservers(MaterialFragment.this);
        viewModel.goodsItemDetailsData.observe(this, new Observer<PriceGoodsItemDetailsBean>() {
            @Override
            public void onChanged(PriceGoodsItemDetailsBean priceGoodsItemDetailsBean) {
                if (priceGoodsItemDetailsBean.getUnsaleable_reasons() != null
                        && priceGoodsItemDetailsBean.getUnsaleable_reasons().size() > 0){
                    showErrorInfoDialog(priceGoodsItemDetailsBean.getUnsaleable_reasons());
                }
            }
        });

    }

    //分类列表点某个分类请求具体项数据
    private void clickClassRequestItem(MaterialClassAdapter adapter, String csrCustomerId) {

        adapter.setItemClickListener(new MaterialClassAdapter.ItemClickListener() {
            @Override
            public void click(List<MaterialClassVO> voList, int position) {

                // The row's Second is the group whose items are fetched. position is sent along so
                // the response can be merged at that row.
                MaterialClassVO.Second bean = voList.get(position).getSecond();
                viewModel.getClassItem(csrCustomerId,voList,position,bean, filterBean.getIsOrder());

            }
        });

        adapter.setItemDetailClickListener(new MaterialClassAdapter.ItemDetailClickListener() {
            @Override
            public void click(List<MaterialClassVO> voList, int position) {

                MaterialClassVO materialClassVO = voList.get(position);

                // Detail taps go out through the shared event manager instead of being handled
                // here.
                ServiceManifestEventManager.getInstance().getClassDetail().setValue(materialClassVO);

            }
        });

        // Both adapters send unsaleable-reason taps to the same view-model call.
        adapter.setItemUnSaleReasonClick(new MaterialSpaceAdapter.ItemUnSaleReasonClick() {
            @Override
            public void click(String objId) {
                viewModel.getUnSaleReason(objId);
            }
        });

    }

    //区间列表点某个区间请求具体项数据
    private void clickSpaceRequestItem(MaterialSpaceAdapter adapter, String csrCustomerId) {

        adapter.setItemClickListener(new MaterialSpaceAdapter.ItemClickListener() {
            @Override
            public void click(List<MaterialSpaceVO> voList, int position) {

                MaterialSpaceVO.Second bean = voList.get(position).getSecond();

                // This dialog is dismissed in the responseSpaceItem observer. The class path shows
                // no dialog for item requests.
                ProgressDialogUtil.showLoadingDialog(getActivity(),R.string.loading);
                viewModel.getSpaceItem(csrCustomerId,voList,position,bean, filterBean.getIsOrder());

            }
        });

        adapter.setItemDetailClickListener(new MaterialSpaceAdapter.ItemDetailClickListener() {
            @Override
            public void click(List<MaterialSpaceVO> voList, int position) {

                MaterialSpaceVO materialSpaceVO = voList.get(position);

                ServiceManifestEventManager.getInstance().getSpaceDetail().setValue(materialSpaceVO);
            }
        });

        adapter.setItemUnSaleReasonClick(new MaterialSpaceAdapter.ItemUnSaleReasonClick() {
            @Override
            public void click(String objId) {
                viewModel.getUnSaleReason(objId);
            }
        });

    }

    //具体项返回拼装（源）
    private void responseClassItem(MaterialClassAdapter adapter) {

        viewModel.getItemClassLive().removeObservers(MaterialFragment.this);
        viewModel.getItemClassLive().observe(this, new Observer<MaterialViewModel.ItemClassDTO>() {
            @Override
            public void onChanged(@Nullable MaterialViewModel.ItemClassDTO itemClassDTO) {

                // Items are merged into the adapter's own list in place, at the position recorded
                // when the row was clicked. notifyDataSetChanged then redraws the whole list.
                List<MaterialClassVO> allList = adapter.getData();
                List<MaterialThirdItem> itemList = itemClassDTO.getItemList();
                int position = itemClassDTO.getPosition();
                MaterialClassVO.Second classBean = itemClassDTO.getSecond();
                boolean showLoadMore = itemClassDTO.isShowLoadMore();

                AdapterClassHelper.addThird(allList, itemList, position, classBean, classBean.getFirst(), showLoadMore);

                adapter.notifyDataSetChanged();
            }
        });

    }

    //具体项返回拼装（源）
    private void responseSpaceItem(MaterialSpaceAdapter adapter) {

        viewModel.getItemSpaceLive().removeObservers(MaterialFragment.this);
        viewModel.getItemSpaceLive().observe(this, new Observer<MaterialViewModel.ItemSpaceDTO>() {
            @Override
            public void onChanged(@Nullable MaterialViewModel.ItemSpaceDTO itemSpaceDTO) {
                // Closes the loading dialog that was opened in the space item click listener.
                ProgressDialogUtil.dismissLoadingDialog();

                List<MaterialSpaceVO> allList = adapter.getData();
                List<MaterialThirdItem> itemList = itemSpaceDTO.getItemList();
                int position = itemSpaceDTO.getPosition();
                MaterialSpaceVO.Second spaceBean = itemSpaceDTO.getSecond();
                boolean showLoadMore = itemSpaceDTO.isShowLoadMore();

                Log.i(TAG, "onChanged: position:" + position);

                AdapterSpaceHelper.addThird(allList, itemList, position, spaceBean, spaceBean.getFirst(), showLoadMore);

                adapter.notifyDataSetChanged();
            }
        });

    }

    //请求分类列表
    private void requestClassList(String csrCustomerId){
        ProgressDialogUtil.showLoadingDialog(getActivity(),R.string.loading);
        viewModel.getClassList(csrCustomerId, filterBean.getIsOrder());
    }

    //请求区间列表数据
    private void requestSpaceList(String csrCustomerId) {

        ProgressDialogUtil.showLoadingDialog(getActivity(),R.string.loading);
        viewModel.getSpaceList(csrCustomerId, filterBean.getIsOrder());

    }

    //分类列表返回
    private void responseClassList(MaterialClassAdapter adapter) {

        viewModel.getClassListLive().removeObservers(MaterialFragment.this);
        viewModel.getClassListLive().observe(this, new Observer<List<MaterialClassListBean>>() {
            @Override
            public void onChanged(@Nullable List<MaterialClassListBean> list) {

                List<MaterialClassVO> classListVO = AdapterClassHelper.materialList2VOList(list);

                adapter.setNewData(classListVO);

                List<MaterialClassVO> adapterData = adapter.getData();

                if (adapterData == null || adapterData.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    //初始化分类适配器
    private MaterialClassAdapter initClassAdapter() {

        // The new empty backing list replaces the RecyclerView's previous adapter, and
        // responseClassList fills it.
        List<MaterialClassVO> data = new ArrayList<>();
        MaterialClassAdapter adapter = new MaterialClassAdapter(data);

        binding.recycerview.setAdapter(adapter);

        return adapter;

    }

    //初始化区间适配器
    private MaterialSpaceAdapter initSpaceAdapter() {

        List<MaterialSpaceVO> data = new ArrayList<>();
        MaterialSpaceAdapter adapter = new MaterialSpaceAdapter(data);

        binding.recycerview.setAdapter(adapter);

        return adapter;

    }

    /**
     * Refreshable hook that lets the host turn pull-to-refresh on or off.
     */
    @Override
    public void setEnableRefresh(boolean enable) {

        binding.refreshLayout.setEnabled(enable);

    }

    private void showErrorInfoDialog(List<String> info) {
        // The unsaleable reasons are shown in the dialog, and its left button calls
        // AlertDialogUtil.dismissDialog.
        WJOrderErrorDialog wJOrderErrorDialog = new WJOrderErrorDialog(mContext);
        wJOrderErrorDialog.setOnClickDialogLeftBtnListener(new WJOrderErrorDialog.OnClickDialogBtnListener() {
            @Override
            public void onConfirm() {
                AlertDialogUtil.dismissDialog();
            }
        });
        wJOrderErrorDialog.show(info);
    }

}
