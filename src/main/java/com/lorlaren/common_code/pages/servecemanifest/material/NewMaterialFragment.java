/*
 * Shows a customer's material items filtered by space and category, above a header with item
 * count, total amount and discount. newInstance stores the customer id, and initView reads it,
 * builds the adapters and asks NewMaterialViewModel for the space list. When the spaces arrive, a
 * "全部" entry is put in front, categories from all spaces are merged into the category bar, the
 * header totals are recomputed and items are fetched with no filter. Clicking a space or a
 * category fetches items again through getSpaceItem with the matching space name and category.
 * LiveData observers push each result into the adapters, the refresh layout and the header.
 */
package com.lorlaren.common_code.pages.servecemanifest.material;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.NewMaterialFragmentBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.servecemanifest.ServiceManifestEventManager;
import com.lorlaren.common_code.pages.servecemanifest.material.adapter.NewMaterialItemAdapter;
import com.lorlaren.common_code.pages.servecemanifest.project.adapter.NewProjectSpaceAdapter;
import com.lorlaren.common_code.pages.servecemanifest.project.adapter.NewProjectTopCateAdapter;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.ProjectSpaceListBean;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class NewMaterialFragment extends AppBaseFragmentX<NewMaterialFragmentBinding, NewMaterialViewModel> {

    private EmptyView emptyView;
    /**
     * Category bar adapter. Both click handlers and setAllCate replace its data, and setTotalPrice
     * sums whatever it currently holds.
     */
    private NewProjectTopCateAdapter topCateAdapter;
    /**
     * Customer id from the arguments, sent with every space-list and item request.
     */
    private String csrCustomerId;
    /**
     * Set only by spaceOrClass: 1 rebuilds the space view, and 3 only records the index.
     */
    private int mMenuIndex = 1;
    /**
     * Views inside the list header inflated in initSpaceAdapter; they stay null until that method
     * runs, and setTotalPrice, the category click handler and the count observer write to them.
     */
    private TextView tv_num,tv_price,tv_discount_amount;


    /**
     * Stores the customer id under "csr_customer_id", the same key takeoutPageArgs reads back in
     * initView.
     */
    public static NewMaterialFragment newInstance(String csrCustomerId) {
        Bundle args = new Bundle();
        args.putString("csr_customer_id", csrCustomerId);
        NewMaterialFragment fragment = new NewMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_material_fragment;
    }


    @Override
    protected void initView(View view) {
        // Must run before requestSpace, which sends this id with the first request.
        csrCustomerId = takeoutPageArgs("csr_customer_id");
        requestSpace();
    }

    /**
     * Objects.requireNonNull throws a NullPointerException with the given message when the
     * fragment has no arguments; the value is then passed to StringUtils.nonNull with the key in
     * its message.
     */
    private String takeoutPageArgs(String key) {
        Bundle args = getArguments();
        Objects.requireNonNull(args, "参数不能为空");
        String value = args.getString(key);
        StringUtils.nonNull(value, key + "不能为空");
        return value;
    }

    private void requestSpace() {

        // The adapters are set before the request, so the spaceListLive observer finds a
        // NewProjectSpaceAdapter on typeRecycler to cast and fill.
        initSpaceAdapter();

        requestSpaceList(csrCustomerId);
    }

    /**
     * Case 2 leaves everything as it is; case 1 re-creates the adapters and fetches the space list
     * again.
     */
    private void spaceOrClass(Integer menu) {
        switch (menu) {
            case 1:
                mMenuIndex = 1;
                requestSpace();
                break;
            case 2:
                break;
            case 3:
                mMenuIndex = 3;
                break;
        }
    }

    /**
     * Builds the space bar, the category bar and the item list with its header. The item adapter
     * is returned and is also left on binding.recycerview, where the observers fetch it.
     */
    private NewMaterialItemAdapter initSpaceAdapter() {
        NewProjectSpaceAdapter typeAdapter = new NewProjectSpaceAdapter();
        binding.typeRecycler.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen position is read again by the category click handler through
                // getChoose_pos.
                typeAdapter.setChoose_pos(position);
                // "全部" is the entry the spaceListLive observer puts at index 0. Choosing it shows
                // the categories merged across all spaces and loads items with no space or
                // category filter.
                if ("全部".equals(typeAdapter.getData().get(position).getName())){
                    setAllCate();
                    setTotalPrice();
                    viewModel.getSpaceItem(csrCustomerId, null,null);
                }else {
                    // For a single space, the category bar gets a made-up "全部" with id "0" at
                    // index 0, followed by that space's own categories if it has any.
                    List<ProjectSpaceListBean.CatesDTO> cates = new ArrayList<>();

                    //配一个全部
                    ProjectSpaceListBean.CatesDTO all = new ProjectSpaceListBean.CatesDTO();
                    all.setId("0");
                    all.setName("全部");
                    cates.add(all);
                    if (null != typeAdapter.getData().get(position).getCates()) {
                        cates.addAll(typeAdapter.getData().get(position).getCates());
                    }
                    // The selection goes back to index 0 so the bar marks "全部", which matches the
                    // request below that carries no category.
                    topCateAdapter.setChoose_pos(0);
                    topCateAdapter.setNewData(cates);
                    // Runs after setNewData because it sums the amounts of the categories just put
                    // in the bar.
                    setTotalPrice();
                    viewModel.getSpaceItem(csrCustomerId, typeAdapter.getData().get(position).getName(),null);
                }
            }
        });
        topCateAdapter = new NewProjectTopCateAdapter();
        binding.recyclerCate.setAdapter(topCateAdapter);
        topCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                topCateAdapter.setChoose_pos(position);
                String spaceName = null;
                // Index 0 of the space bar is "全部", so spaceName stays null and the request covers
                // all spaces.
                if (typeAdapter.getChoose_pos() != 0){
                    spaceName = typeAdapter.getData().get(typeAdapter.getChoose_pos()).getName();
                }
                // Index 0 of the category bar is "全部": there is no category filter, and the header
                // shows the summed totals of every category in the bar.
                if (position == 0){
                    viewModel.getSpaceItem(csrCustomerId, spaceName,null);
                    setTotalPrice();
                }else {
                    viewModel.getSpaceItem(csrCustomerId, spaceName, topCateAdapter.getData().get(position));
                    // Any failure while reading the selected category's amounts, such as
                    // Double.valueOf on a non-numeric discount, goes to the catch, which writes
                    // "金额异常" and hides the discount line.
                    try{
                        if(!TextUtils.isEmpty((topCateAdapter.getData().get(position).getAmountTotal()))){
                            tv_price.setText(Util.getMoneyFormatString
                                    (MoneyUtils.getMoney(topCateAdapter.getData().get(position).getAmountTotal())));
                        }
                        // The discount line shows only when the value is present and above zero;
                        // "0" or an empty value hides it.
                        if (!TextUtils.isEmpty((topCateAdapter.getData().get(position).getDiscount_total()))
                                && Double.valueOf((topCateAdapter.getData().get(position).getDiscount_total())) > 0){
                            tv_discount_amount.setText("已优惠: -"+"¥"+Util.getMoneyFormatString
                                    (MoneyUtils.getMoney(topCateAdapter.getData().get(position).getDiscount_total())));
                            tv_discount_amount.setVisibility(View.VISIBLE);
                        }else {
                            tv_discount_amount.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        tv_price.setText("金额异常");
                        tv_discount_amount.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The header holding count, price and discount sits above the items. Its views are kept in
        // fields so the totals can change without rebinding the list.
        NewMaterialItemAdapter adapter = new NewMaterialItemAdapter();
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.header_material_total_num, null);
        tv_num = itemView.findViewById(R.id.tv_num);
        tv_price = itemView.findViewById(R.id.tv_price);
        tv_discount_amount = itemView.findViewById(R.id.tv_discount_amount);
        adapter.addHeaderView(itemView);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        binding.recycerview.setAdapter(adapter);
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Both pull directions start enabled; directionLiveData later narrows this to TOP once
        // every item is loaded.
        binding.swipyContainer.setDirection(SwipyRefreshLayoutDirection.BOTH);
        return adapter;

    }

    /**
     * The loading dialog opened here is closed by NewMaterialViewModel.getSpaceList when its
     * response arrives.
     */
    private void requestSpaceList(String csrCustomerId) {
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        viewModel.getSpaceList(csrCustomerId);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Maps view-model actions onto the swipe layout and the list's empty view.
                // EMPTY_DATA and API_ERROR change only the empty view.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT: // 加载中
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT: // 加载完成
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA: // 无数据
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR: // 网络错误
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR: // 接口错误
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }

            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.spaceListLive.observe(this, new Observer<List<ProjectSpaceListBean>>() {
            @Override
            public void onChanged(List<ProjectSpaceListBean> spacesBeans) {
                // The cast relies on initSpaceAdapter having already put a NewProjectSpaceAdapter
                // on typeRecycler.
                NewProjectSpaceAdapter adapter = (NewProjectSpaceAdapter) binding.typeRecycler.getAdapter();
                if (spacesBeans != null && spacesBeans.size() > 0){
                    ProjectSpaceListBean all = new ProjectSpaceListBean();
                    all.setName("全部");
                    // The entry is inserted into the same list object that spaceListLive holds, so
                    // setAllCate, which reads spaceListLive, also visits it.
                    spacesBeans.add(0,all);
                    adapter.setNewData(spacesBeans);
                    // Order matters: setAllCate fills the category bar, setTotalPrice then sums
                    // it, and only after that are the unfiltered items requested.
                    setAllCate();
                    setTotalPrice();
                    viewModel.getSpaceItem(csrCustomerId, null, null);
                }else {
                    // With a null or empty list, the shared bottom amount is cleared and the
                    // layout's empty view is shown; no item request is made.
                    ServiceManifestEventManager.getInstance().getBottomAmount().setValue(null);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.totalNumLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A total of 12 is shown as "共12项".
                tv_num.setText("共"+s+"项");
            }
        });

        viewModel.itemListLive.observe(this, new Observer<List<MaterialThirdItem>>() {
            @Override
            public void onChanged(List<MaterialThirdItem> materialItemSectionBeans) {
                NewMaterialItemAdapter adapter = (NewMaterialItemAdapter) binding.recycerview.getAdapter();
                // Replaces the whole list. On a pull-up the view model hands over the accumulated
                // list, so this also covers loading more.
                adapter.setNewData(materialItemSectionBeans);
            }
        });
    }

    /**
     * Rebuilds the category bar for the "全部" space. Categories from every space are merged by id
     * in first-seen order, after a made-up "全部" at index 0. Amounts for a repeated id are added as
     * integers: id "5" with "100" in one space and "50" in another gives one entry with
     * amountTotal "150". Nothing happens while spaceListLive has no value.
     */
    private void setAllCate(){
        if (viewModel.spaceListLive.getValue() != null){
            List<ProjectSpaceListBean.CatesDTO> cates = new ArrayList<>();
            //配一个全部
            ProjectSpaceListBean.CatesDTO all = new ProjectSpaceListBean.CatesDTO();
            all.setId("0");
            all.setName("全部");
            cates.add(all);

            LinkedHashMap<String, ProjectSpaceListBean.CatesDTO> map = new LinkedHashMap<>();
            for (ProjectSpaceListBean projectSpaceListBean : viewModel.spaceListLive.getValue()){
                if (projectSpaceListBean.getCates()!=null && projectSpaceListBean.getCates().size()>0){
                    for (ProjectSpaceListBean.CatesDTO cate : projectSpaceListBean.getCates()){
                        // parseInt throws on a null or non-integer string. The catch prints the
                        // trace and keeps whichever of the two sums was already written.
                        if (map.keySet().contains(cate.getId())){
                            try {
                                // The sum goes into the map's own copy, so the first space's
                                // CatesDTO in spaceListLive keeps its amounts.
                                int amountTotal = Integer.parseInt(map.get(cate.getId()).getAmountTotal()) + Integer.parseInt(cate.getAmountTotal());
                                map.get(cate.getId()).setAmountTotal(""+amountTotal);
                                int discountTotal = Integer.parseInt(map.get(cate.getId()).getDiscount_total()) + Integer.parseInt(cate.getDiscount_total());
                                map.get(cate.getId()).setDiscount_total(""+discountTotal);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            // A repeated id is summed into this new entry, which copies only id,
                            // name, both amounts and item count.
                            ProjectSpaceListBean.CatesDTO copy = new ProjectSpaceListBean.CatesDTO();
                            copy.setId(cate.getId());
                            copy.setName(cate.getName());
                            copy.setAmountTotal(cate.getAmountTotal());
                            copy.setDiscount_total(cate.getDiscount_total());
                            copy.setItemNum(cate.getItemNum());
                            map.put(cate.getId(),copy);
                        }
                    }
                }
            }
            cates.addAll(map.values());

            topCateAdapter.setNewData(cates);
        }
    }

    /**
     * Sums amountTotal and discount_total over every category now in the bar, skipping empty
     * values, and writes the results to the header. For example, amounts "100" and "50" with
     * discounts "10" and empty give a price formed from 150 and a discount line formed from 10.
     */
    private void setTotalPrice() {
        try {
            BigDecimal allPrice = BigDecimal.ZERO;
            BigDecimal allDiscount = BigDecimal.ZERO;

            for (ProjectSpaceListBean.CatesDTO cateBean : topCateAdapter.getData()){
                if (!TextUtils.isEmpty(cateBean.getAmountTotal())){
                    allPrice = allPrice.add(MoneyUtils.getMoney(cateBean.getAmountTotal()));
                }
                if (!TextUtils.isEmpty(cateBean.getDiscount_total())){
                    allDiscount = allDiscount.add(MoneyUtils.getMoney(cateBean.getDiscount_total()));
                }
            }
            tv_price.setText(Util.getMoneyFormatString(allPrice));
            // compareTo returns 1 only when the sum is greater than zero, so a zero discount hides
            // the line.
            if (allDiscount.compareTo(BigDecimal.ZERO) == 1){
                tv_discount_amount.setText("已优惠: -" + "¥"+ Util.getMoneyFormatString(allDiscount));
                tv_discount_amount.setVisibility(View.VISIBLE);
            }else {
                tv_discount_amount.setVisibility(View.GONE);
            }
        }catch (Exception e){
            tv_price.setText("金额异常");
            tv_discount_amount.setVisibility(View.GONE);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
