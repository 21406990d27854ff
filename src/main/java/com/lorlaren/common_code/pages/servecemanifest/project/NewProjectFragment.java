/*
 * Shows a customer's project split by space and by category: a space strip, a category strip and
 * an item list whose header holds the item count and a money total. Setup reads the customer id
 * from the arguments, builds the three adapters, then asks the view model for the spaces; when
 * they arrive an all-spaces entry is prepended, every space's categories are merged into the
 * category strip and totalled, and items for everything are requested. Clicks on either strip
 * narrow the item request by space name and category, and the header total is recomputed from the
 * category strip's data, so that strip must be filled first. View-model LiveData drives refresh
 * state, the empty view, swipe direction, the items and the count text.
 */
package com.lorlaren.common_code.pages.servecemanifest.project;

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
import com.lorlaren.common_code.databinding.NewProjectFragmentBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.servecemanifest.ServiceManifestEventManager;
import com.lorlaren.common_code.pages.servecemanifest.project.adapter.NewProjectItemAdapter;
import com.lorlaren.common_code.pages.servecemanifest.project.adapter.NewProjectSpaceAdapter;
import com.lorlaren.common_code.pages.servecemanifest.project.adapter.NewProjectTopCateAdapter;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.ProjectSpaceListBean;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class NewProjectFragment extends AppBaseFragmentX<NewProjectFragmentBinding, NewProjectViewModel> {
    private String csrCustomerId;
    private EmptyView emptyView;

    private TextView tv_num;
    private TextView tv_price;

    private int mMenuIndex = 1;

    /**
     * Stores the id under the same key that initView reads back; a fragment created without that
     * argument fails in takeoutPageArgs.
     */
    public static NewProjectFragment newInstance(String csrCustomerId) {
        Bundle args = new Bundle();
        args.putString("csr_customer_id", csrCustomerId);
        NewProjectFragment fragment = new NewProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_project_fragment;
    }

    @Override
    protected void initView(View contentView) {
        //接收界面传递过来的参数
        csrCustomerId = takeoutPageArgs("csr_customer_id");
        // The customer id must be assigned before this call, because requestSpace passes it
        // straight to the space-list request.
        requestSpace();
    }

    /**
     * 提取Bundle中的参数
     *
     * @param key 参数的Key
     * @return 对应的值
     * @throws NullPointerException 当参数不存在时抛出
     */
    private String takeoutPageArgs(String key) {
        Bundle arguments = getArguments();
        // Throws NullPointerException with this message when the fragment has no arguments at all;
        // a missing key gets past this check and is left to StringUtils.nonNull.
        Objects.requireNonNull(arguments, "参数不能为空");
        String val = arguments.getString(key);
        StringUtils.nonNull(val, key + "不能为空");
        return val;
    }

    private void requestSpace() {
        // The adapters go in before the request so the spaceListLive observer, which casts
        // typeRecycler's adapter, finds one in place when data comes back.
        initSpaceAdapter();
        requestSpaceList(csrCustomerId);
    }

    private void spaceOrClass(Integer menuIndex) {
        // Only 1 and 3 are handled: 3 only records the menu, while 1 records it, rebuilds every
        // adapter and reloads the spaces. Any other value changes nothing, and a null argument
        // throws on unboxing.
        switch (menuIndex) {
            case 3:
                mMenuIndex = 3;
                break;
            case 1:
                mMenuIndex = 1;
                requestSpace();
                break;
        }
    }

    /**
     * Creates fresh space, category and item adapters each time it runs and wires their clicks.
     * The space listener uses topCateAdapter, which is assigned further down; this works because
     * clicks only arrive after this method has finished.
     */
    private NewProjectItemAdapter initSpaceAdapter() {
        final NewProjectSpaceAdapter typeAdapter = new NewProjectSpaceAdapter();
        binding.typeRecycler.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeAdapter.setChoose_pos(position);
                // The all-spaces row is found by its label, not its position; choosing it resets
                // the category strip to the merged list and asks for items with no space or
                // category filter.
                if ("全部".equals(typeAdapter.getData().get(position).getName())) {
                    setAllCate();
                    setTotalPrice();
                    viewModel.getSpaceItem(csrCustomerId, null, null);
                } else {
                    // For a single space, the strip becomes a synthetic 全部 entry with id 0,
                    // followed by that space's own categories, or just the synthetic entry when it
                    // has none.
                    List<ProjectSpaceListBean.CatesDTO> cates = new ArrayList<>();
                    ProjectSpaceListBean.CatesDTO catesDTO = new ProjectSpaceListBean.CatesDTO();
                    catesDTO.setId("0");
                    catesDTO.setName("全部");
                    cates.add(catesDTO);

                    if (null != typeAdapter.getData().get(position).getCates()) {
                        cates.addAll(typeAdapter.getData().get(position).getCates());
                    }
                    // Selection returns to the synthetic entry. setNewData must run before
                    // setTotalPrice, because the total is summed from this adapter's data:
                    // categories of 100 and 50 give 150, and the synthetic entry has no amount, so
                    // it adds nothing.
                    topCateAdapter.setChoose_pos(0);
                    topCateAdapter.setNewData(cates);

                    setTotalPrice();
                    viewModel.getSpaceItem(csrCustomerId, typeAdapter.getData().get(position).getName(), null);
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
                // Index 0 of the space strip is the all-spaces row that the spaceListLive observer
                // inserts, so selecting it sends no space name.
                if (typeAdapter.getChoose_pos() != 0) {
                    spaceName = typeAdapter.getData().get(typeAdapter.getChoose_pos()).getName();
                }
                // Position 0 is the synthetic 全部 category, so items are requested for the whole
                // space and the header shows the sum of all listed categories.
                if (position == 0) {
                    viewModel.getSpaceItem(csrCustomerId, spaceName, null);
                    setTotalPrice();
                } else {
                    viewModel.getSpaceItem(csrCustomerId, spaceName, topCateAdapter.getData().get(position));

                    // A single category shows its own amountTotal. An empty amount leaves the
                    // previous header text in place, and a value that MoneyUtils or the formatter
                    // cannot handle shows 金额异常 instead of crashing.
                    try {
                        if (!TextUtils.isEmpty(topCateAdapter.getData().get(position).getAmountTotal())) {
                            tv_price.setText(Util.getMoneyFormatString(MoneyUtils.getMoney(topCateAdapter.getData().get(position).getAmountTotal())));
                        }
                    } catch (Exception e) {
                        tv_price.setText("金额异常");
                    }
                }
            }
        });

        NewProjectItemAdapter itemAdapter = new NewProjectItemAdapter();
        // tv_num and tv_price live in this header, so they only exist after this method has run
        // once, and each later call swaps in the new header's views.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_project_total_num, null);
        tv_num = header.findViewById(R.id.tv_num);
        tv_price = header.findViewById(R.id.tv_price);
        itemAdapter.addHeaderView(header);

        emptyView = new EmptyView(mContext);
        itemAdapter.setEmptyView(emptyView);
        binding.recycerview.setAdapter(itemAdapter);

        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.swipyContainer.setDirection(SwipyRefreshLayoutDirection.BOTH);
        return itemAdapter;
    }

    private NewProjectTopCateAdapter topCateAdapter;

    private void requestSpaceList(String id) {
        // Shows a loading dialog, then has the view model fetch spaces for this customer; the
        // result comes back through spaceListLive.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        viewModel.getSpaceList(id);
    }


    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Maps view-model events onto the refresh spinner and the adapter's EmptyView;
                // actions not listed here are ignored.
                switch (viewActionEvent.getAction()) {
                    /**展示ProgressBar*/
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;

                    /**取消ProgressBar*/
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;

                    /**网络异常*/
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());

                        break;

                    /**接口异常*/
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;

                    /**加载数据为空*/
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.spaceListLive.observe(this, new Observer<List<ProjectSpaceListBean>>() {
            @Override
            public void onChanged(List<ProjectSpaceListBean> spaceListBeans) {
                NewProjectSpaceAdapter typeAdapter = (NewProjectSpaceAdapter) binding.typeRecycler.getAdapter();
                if (spaceListBeans != null && spaceListBeans.size() > 0) {
                    ProjectSpaceListBean diyRoom = new ProjectSpaceListBean();
                    diyRoom.setName("全部");
                    // The all-spaces bean is inserted into the very list LiveData handed to this
                    // observer, which is the list spaceListLive holds, so setAllCate sees it too;
                    // it has no categories and is skipped there.
                    spaceListBeans.add(0, diyRoom);
                    typeAdapter.setNewData(spaceListBeans);
                    setAllCate();
                    setTotalPrice();
                    viewModel.getSpaceItem(csrCustomerId, null, null);
                } else {
                    // With no spaces, the shared bottom amount is cleared and the layout's own
                    // empty view is shown, while the item adapter's EmptyView is left as it was.
                    ServiceManifestEventManager.getInstance().getBottomAmount().setValue(null);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.itemListLive.observe(this, new Observer<List<ProjectThirdItem>>() {
            @Override
            public void onChanged(List<ProjectThirdItem> projectItemSectionBeans) {
                NewProjectItemAdapter itemAdapter = (NewProjectItemAdapter) binding.recycerview.getAdapter();
                itemAdapter.setNewData(projectItemSectionBeans);
            }
        });

        viewModel.totalNumLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A value of 5 shows 共5项，合计：; the money figure itself is written into tv_price by
                // the click and total code.
                tv_num.setText("共" + s + "项，合计：");
            }
        });
    }

    /**
     * Builds the category strip for all spaces: the synthetic 全部 entry first, then each category
     * id once, in the order first seen, with amounts summed across spaces. Nothing happens until
     * the space list has arrived.
     */
    private void setAllCate() {
        if (null != viewModel.spaceListLive.getValue()) {
            List<ProjectSpaceListBean.CatesDTO> cates = new ArrayList<>();
            ProjectSpaceListBean.CatesDTO catesDTO = new ProjectSpaceListBean.CatesDTO();
            catesDTO.setId("0");
            catesDTO.setName("全部");
            cates.add(catesDTO);

            //已有的品类<categoryId,cate>
            LinkedHashMap<String, ProjectSpaceListBean.CatesDTO> map = new LinkedHashMap<>();

            for (ProjectSpaceListBean projectSpaceListBean : viewModel.spaceListLive.getValue()) {
                if (null != projectSpaceListBean.getCates() && projectSpaceListBean.getCates().size() > 0) {
                    for (ProjectSpaceListBean.CatesDTO cate : projectSpaceListBean.getCates()) {
                        // The first occurrence is stored as a copy and the sums go into it, so the
                        // bean inside the first space's data keeps its amounts.
                        if (map.keySet().contains(cate.getId())) {
                            try {
                                // Sums use Integer.parseInt, so only whole-number strings add up:
                                // 100 in one space and 30 in another give 130, but 12.5 or null
                                // throws, is printed and leaves the total as it was. If only the
                                // discount parse fails, the amount sum is already stored and the
                                // discount is not.
                                int id = Integer.parseInt(map.get(cate.getId()).getAmountTotal());
                                id += Integer.parseInt(cate.getAmountTotal());
                                map.get(cate.getId()).setAmountTotal(id + "");

                                int discountId = Integer.parseInt(map.get(cate.getId()).getDiscount_total());
                                discountId += Integer.parseInt(cate.getDiscount_total());
                                map.get(cate.getId()).setDiscount_total(discountId + "");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ProjectSpaceListBean.CatesDTO copy = new ProjectSpaceListBean.CatesDTO();
                            copy.setId(cate.getId());
                            copy.setName(cate.getName());
                            copy.setAmountTotal(cate.getAmountTotal());
                            copy.setDiscount_total(cate.getDiscount_total());
                            // itemNum is taken from the first occurrence only and is never summed
                            // over later spaces.
                            copy.setItemNum(cate.getItemNum());
                            map.put(cate.getId(), copy);
                        }
                    }
                }
            }
            Collection<ProjectSpaceListBean.CatesDTO> values = map.values();
            cates.addAll(values);
            topCateAdapter.setNewData(cates);
        }
    }

    /**
     * Sums amountTotal over every entry in the category strip and skips empty ones such as the
     * synthetic 全部 entry, using BigDecimal so decimal amounts add exactly; any conversion failure
     * shows 金额异常 in the header instead.
     */
    private void setTotalPrice() {
        try {
            BigDecimal money = BigDecimal.ZERO;
            for (ProjectSpaceListBean.CatesDTO projectSpaceListBean : topCateAdapter.getData()) {
                if (!TextUtils.isEmpty(projectSpaceListBean.getAmountTotal())) {
                    money = money.add(MoneyUtils.getMoney(projectSpaceListBean.getAmountTotal()));
                }
            }
            tv_price.setText(Util.getMoneyFormatString(money));
        } catch (Exception e) {
            tv_price.setText("金额异常");
        }
    }

    @Override
    public String getPageId() {
        // Returns null, so this fragment reports no page id.
        return null;
    }
}
