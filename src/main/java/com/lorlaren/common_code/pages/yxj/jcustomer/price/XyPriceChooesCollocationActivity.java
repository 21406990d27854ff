/*
 * Lets the user pick goods and quota filter labels for one bill, then browse a category list whose
 * selection drives brand and product lists. The bill id from the intent is stored on the view
 * model. The view model's LiveData results (label groups, category tree, total count, brands,
 * products) drive every list. Label positions picked in the top strips or in the slide-up bottom
 * panel are kept in the view model's temp_goods_pos and temp_quota_pos. refreshFilter sends the
 * label names at those positions back to the view model. Each category list is patched with a
 * synthetic "全部" entry and, when quota labels exist, a quota entry. The confirm button fixes the
 * labels, then opens the quotation detail and closes this screen.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.price;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityXyPriceChooesCollocationBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.pages.price.bean.BillLabelListResponse;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.yxj.adapter.XyPriceChooseCollocationBottomAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.XyPriceChooseCollocationBrandAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.XyPriceChooseCollocationLeftAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.XyPriceChooseCollocationProductAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.XyPriceChooseCollocationTopAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.Iterator;
import java.util.List;

public class XyPriceChooesCollocationActivity extends
        AppBaseVMActivity<ActivityXyPriceChooesCollocationBinding, XyPriceChooesCollocationViewModel> {

    /**
     * Root category id of the synthetic quota category that filterRootCateData appends; a negative
     * sentinel rather than an id from the server data.
     */
    public static final int QUOTA_ID = -100;
    /**
     * Root category id of the synthetic "全部" entry inserted at index 0; filterRootCateData also
     * uses it to find and remove the entry added on an earlier pass.
     */
    public static final int PRODUCT_ALL_ID = -102;

    /**
     * Puts the bill id under the "BILL_ID" extra, the key that initParams reads back.
     */
    public static void startActivity(Context context, String billID) {
        Intent intent = new Intent(context, XyPriceChooesCollocationActivity.class);
        intent.putExtra("BILL_ID", billID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xy_price_chooes_collocation;
    }

    /**
     * Top and bottom adapters of the same kind receive the same label list. The top one holds the
     * applied selection; the bottom one holds a pending choice until the OK button copies it into
     * the view model.
     */
    private XyPriceChooseCollocationTopAdapter topCollAdapter; //顶部商品-filter全屏
    private XyPriceChooseCollocationTopAdapter topProjectAdapter; //顶部工程项-filter全屏

    private XyPriceChooseCollocationLeftAdapter leftAdapter;//左侧分类-筛选出品牌和商品
    private XyPriceChooseCollocationBrandAdapter brandAdapter;//品牌
    private XyPriceChooseCollocationProductAdapter productAdapter;//商品

    private XyPriceChooseCollocationBottomAdapter bottomCollAdapter; //底部商品-filter
    private XyPriceChooseCollocationBottomAdapter bottomProjectAdapter; //底部工程项-filter

    /**
     * Only the first delivery of the label list calls refreshFilter; later deliveries just rebuild
     * the category list.
     */
    private boolean firstLoad = true;

    /**
     * The order matters: initParams stores the bill id before any request starts, and
     * initRecyclerView creates the adapters that the observers in responseBillLabelList use. Those
     * observers are registered after the request is sent, but LiveData hands a newly active
     * observer the latest value, so an early result is not lost.
     */
    @Override
    protected void initView() {
        initParams();
        initHead();
        initRecyclerView();
        initData();
        closeBottomDetail();
        responseBillLabelList();
    }

    private void initData() {
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        viewModel.getBillLabelListByGroup();
    }

    private void responseBillLabelList() {
        viewModel.billLabelListLiveData.observe(this, new Observer<BillLabelListResponse>() {
            @Override
            public void onChanged(BillLabelListResponse billLabelListResponse) {
                // A null response is ignored, so earlier labels and categories stay on screen.
                if (billLabelListResponse == null) {
                    return;
                }
                // The selection is reset to 0 and then moved to the first label whose is_filter is
                // 1. For example, labels [A(0), B(1), C(1)] select index 1 and scroll the top
                // strip so B is first. If no label is flagged, index 0 stays selected.
                if (billLabelListResponse.getGoodsList() != null && billLabelListResponse.getGoodsList().size() > 0) {
                    binding.llGoodsLabel.setVisibility(View.VISIBLE);
                    topCollAdapter.setNewData(billLabelListResponse.getGoodsList());
                    bottomCollAdapter.setNewData(billLabelListResponse.getGoodsList());
                    viewModel.temp_goods_pos = 0;
                    topCollAdapter.setPos(0);
                    bottomCollAdapter.setPos(0);
                    for (int i = 0; i < billLabelListResponse.getGoodsList().size(); i++) {
                        if (billLabelListResponse.getGoodsList().get(i).getIs_filter() == 1) {
                            topCollAdapter.setPos(i);
                            bottomCollAdapter.setPos(i);
                            viewModel.temp_goods_pos = i;
                            ((LinearLayoutManager) binding.recyclerTopColl.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                } else {
                    // With no goods labels, both the top header row and the matching title and
                    // strip in the bottom panel are hidden.
                    binding.llGoodsLabel.setVisibility(View.GONE);
                    binding.tvBottomGoodsLabel.setVisibility(View.GONE);
                    binding.recyclerBottomColl.setVisibility(View.GONE);
                }

                // Quota labels follow the same pattern as goods labels, using temp_quota_pos and
                // the top project strip.
                if (billLabelListResponse.getQuotaList() != null && billLabelListResponse.getQuotaList().size() > 0) {
                    binding.llQuotaLabel.setVisibility(View.VISIBLE);
                    topProjectAdapter.setNewData(billLabelListResponse.getQuotaList());
                    bottomProjectAdapter.setNewData(billLabelListResponse.getQuotaList());
                    viewModel.temp_quota_pos = 0;
                    topProjectAdapter.setPos(0);
                    bottomProjectAdapter.setPos(0);
                    for (int i = 0; i < billLabelListResponse.getQuotaList().size(); i++) {
                        if (billLabelListResponse.getQuotaList().get(i).getIs_filter() == 1) {
                            topProjectAdapter.setPos(i);
                            bottomProjectAdapter.setPos(i);
                            viewModel.temp_quota_pos = i;
                            ((LinearLayoutManager) binding.recyclerTopProject.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                } else {
                    binding.llQuotaLabel.setVisibility(View.GONE);
                    binding.tvBottomProjectLabel.setVisibility(View.GONE);
                    binding.recyclerBottomProject.setVisibility(View.GONE);
                }

                // This resets firstLoad before calling refreshFilter, so only the first response
                // triggers a filter request from here.
                if (firstLoad) {
                    firstLoad = false;
                    refreshFilter();
                }
                // Runs on every response, because whether the quota category is added depends on
                // the quota list just received.
                filterRootCateData();
            }
        });

        //分类树
        viewModel.cateListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> priceStoreSpaceBeans) {
                // An empty or null category tree leaves the left list as it was.
                if (priceStoreSpaceBeans != null && priceStoreSpaceBeans.size() > 0) {
                    filterRootCateData();
                }
            }
        });

        //总数量变化
        viewModel.totalNumberLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Both an empty string and "0" hide the counter. Any other value is shown in
                // brackets, e.g. "12" becomes "(12)".
                if (!TextUtils.isEmpty(s)) {
                    if (!TextUtils.equals(s, "0")) {
                        binding.tvProductNum.setVisibility(View.VISIBLE);
                        binding.tvProductNum.setText("(" + s + ")");
                    } else {
                        binding.tvProductNum.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvProductNum.setVisibility(View.GONE);
                }
            }
        });

        //商品列表
        viewModel.billItemListLiveData.observe(this, new Observer<List<BillItemBean>>() {
            @Override
            public void onChanged(List<BillItemBean> billItemBeans) {
                if (billItemBeans != null && billItemBeans.size() > 0) {
                    // The product header layout appears only when the selected category's
                    // item_type is "1" (goods, including "全部"). For the quota category (type 2),
                    // the list still shows but without that layout.
                    if (TextUtils.equals(viewModel.item_type, String.valueOf(1))) {
                        binding.llProductLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.llProductLayout.setVisibility(View.GONE);
                    }
                    binding.recycerProduct.setVisibility(View.VISIBLE);
                    binding.tvProduct.setVisibility(View.VISIBLE);
                    productAdapter.setNewData(billItemBeans);
                } else {
                    binding.recycerProduct.setVisibility(View.GONE);
                    binding.tvProduct.setVisibility(View.GONE);
                }
            }
        });
        //品牌列表
        viewModel.brandListLiveData.observe(this, new Observer<List<BrandBean>>() {
            @Override
            public void onChanged(List<BrandBean> brandBeans) {
                // An empty or null brand list hides the brand list, its divider and its title
                // together.
                if (brandBeans != null && brandBeans.size() > 0) {
                    binding.recycerBrand.setVisibility(View.VISIBLE);
                    binding.lineBrand.setVisibility(View.VISIBLE);
                    binding.tvBarnd.setVisibility(View.VISIBLE);
                    brandAdapter.setNewData(brandBeans);
                } else {
                    binding.recycerBrand.setVisibility(View.GONE);
                    binding.lineBrand.setVisibility(View.GONE);
                    binding.tvBarnd.setVisibility(View.GONE);
                }
            }
        });

        // Fires once billLabelFixation has delivered a value; the value itself is ignored. Opens
        // the quotation detail for the same bill, and finish() removes this screen so going back
        // does not return here.
        viewModel.billLabelFixationLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                XyPriceQuotationDetailActivity.startActivity(XyPriceChooesCollocationActivity.this.mContext,
                        viewModel.mBillId);
                finish();
            }
        });
    }

    private void initParams() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, mBillId and cateParam's bill_id stay as the view model set them.
        if (bundle != null) {
            viewModel.mBillId = bundle.getString("BILL_ID");
            viewModel.cateParam.put("bill_id", viewModel.mBillId);
        }
    }

    private void initHead() {
        binding.headView.setTitle("选择配项");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //完成，到报价单详情页
        binding.wjbAddPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only starts the fixation request; moving on to the detail screen happens in the
                // billLabelFixationLiveData observer.
                ProgressDialogUtil.showLoadingDialog(XyPriceChooesCollocationActivity.this, R.string.loading);
                viewModel.billLabelFixation();
            }
        });
    }

    private void initRecyclerView() {
        //topfilter全屏

        topCollAdapter = new XyPriceChooseCollocationTopAdapter(this);// 顶部商品
        binding.recyclerTopColl.setAdapter(topCollAdapter);

        topProjectAdapter = new XyPriceChooseCollocationTopAdapter(this); //顶部工程项
        binding.recyclerTopProject.setAdapter(topProjectAdapter);

        topCollAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the top strip applies at once: the position is stored in the view model
                // and refreshFilter reads the label at that index.
                viewModel.temp_goods_pos = position;
                refreshFilter();
            }
        });
        topProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same as the goods strip, but for quota labels via temp_quota_pos.
                viewModel.temp_quota_pos = position;
                refreshFilter();
            }
        });

        //分类
        leftAdapter = new XyPriceChooseCollocationLeftAdapter(this);
        binding.recyclerMiddleCate.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped category's root_cate_id and item_type into the view model as
                // strings, then reloads brands and products. For example, tapping the synthetic
                // "全部" gives "-102" and "1".
                leftAdapter.setPos(position);
                viewModel.root_cate_id = String.valueOf(leftAdapter.getData().get(position).getRoot_cate_id());
                viewModel.item_type = String.valueOf(leftAdapter.getData().get(position).getItem_type());
                refreshBrandAndProducts();
            }
        });

        //中间品牌
        brandAdapter = new XyPriceChooseCollocationBrandAdapter(this);
        binding.recycerBrand.setAdapter(brandAdapter);
        // Brand taps have an empty handler, so they cause no action here.
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        //中间产品
        productAdapter = new XyPriceChooseCollocationProductAdapter(this);
        binding.recycerProduct.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only goods items (item_type 1) open the goods detail screen. It receives the
                // item's obj_id plus the space and root category names of the category currently
                // selected on the left.
                BillItemBean billItemBean = productAdapter.getData().get(position);
                if (1 == billItemBean.getItem_type()) {
                    GoodsDetailsActivity.startActivity(XyPriceChooesCollocationActivity.this.mContext, false,
                            billItemBean.getObj_id(), true, "",
                            leftAdapter.getData().get(leftAdapter.getPos()).getSpace_name(),
                            leftAdapter.getData().get(leftAdapter.getPos()).getRoot_cate_name(),
                            null);
                }

            }
        });

        //底部详情

        bottomCollAdapter = new XyPriceChooseCollocationBottomAdapter(this); // 底部商品
        binding.recyclerBottomColl.setAdapter(bottomCollAdapter);
        bottomCollAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only marks the pending choice; nothing is applied until the OK button is
                // pressed.
                bottomCollAdapter.setPos(position);
            }
        });
        bottomProjectAdapter = new XyPriceChooseCollocationBottomAdapter(this);//底部工程项
        binding.recyclerBottomProject.setAdapter(bottomProjectAdapter);
        bottomProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same pending-only behaviour for the quota labels in the bottom panel.
                bottomProjectAdapter.setPos(position);
            }
        });

        //显示底部filter
        binding.ivShowBottom.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each opening of the panel starts from the applied top selection, which discards
                // any unconfirmed bottom picks from a previous opening.
                bottomCollAdapter.setPos(topCollAdapter.getPos());
                bottomProjectAdapter.setPos(topProjectAdapter.getPos());
                showBottomDetail();
            }
        });

        //确定
        binding.wjbtnBottomOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions are copied only when labels exist, because refreshFilter uses them as
                // indexes into the top adapters' data.
                if (topCollAdapter.getData() != null && topCollAdapter.getData().size() > 0) {
                    viewModel.temp_goods_pos = bottomCollAdapter.getPos();
                }
                if (topProjectAdapter.getData() != null && topProjectAdapter.getData().size() > 0) {
                    viewModel.temp_quota_pos = bottomProjectAdapter.getPos();
                }
                // Applies the confirmed labels and then slides the panel away; the top adapters'
                // highlighted positions are not changed here.
                refreshFilter();
                hideBottomDetail();
            }
        });
    }

    boolean showBottomDetail = false;

    private void showBottomDetail() {
        showBottomDetail = false;
        binding.flBottomWindowDetail.setVisibility(View.VISIBLE);
        binding.flBottomWindowDetailBgBlack.setVisibility(View.VISIBLE);

        if (firstDetail) {
            binding.flBottomWindowDetail.setTranslationY(-binding.flBottomWindowDetail.getHeight());
            firstDetail = false;
        }
        // Slides the panel from one panel height below its place up to 0 over 200 ms; a panel 600
        // px tall animates 600 → 0.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(binding.flBottomWindowDetail,
                "translationY", binding.flBottomWindowDetail.getHeight(), 0);
        translationY.setDuration(200);
        translationY.start();

    }

    boolean firstDetail = true;

    /**
     * 关闭底部详情的窗口
     */
    private void closeBottomDetail() {
        // Both the close icon and the dimmed background close the panel; the 500 passed to the
        // listener is the repeat-tap interval it enforces.
        binding.ivCloseDetail.setOnClickListener(new OnSingleClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                hideBottomDetail();
            }
        });
        binding.flBottomWindowDetailBgBlack.setOnClickListener(new OnSingleClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                hideBottomDetail();
            }
        });
    }

    private void hideBottomDetail() {

        showBottomDetail = true;
        // Animates the reverse path, 0 → height. The panel and dim layer are hidden only in
        // onAnimationEnd so they stay visible while sliding. INVISIBLE keeps the panel laid out,
        // so getHeight() still gives its size for the next showBottomDetail.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(binding.flBottomWindowDetail,
                "translationY", 0, binding.flBottomWindowDetail.getHeight());
        translationY.setDuration(200);
        translationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.flBottomWindowDetail.setVisibility(View.INVISIBLE);
                binding.flBottomWindowDetailBgBlack.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationY.start();
    }

    //修改filter数据
    private void refreshFilter() {
        // When a strip has no labels, an empty string is sent for that group. Otherwise the label
        // at the view model's position is sent; for example, temp_goods_pos 2 with three goods
        // labels sends the third label_name.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        String goodsFilter = "";
        String quotaFilter = "";
        if (topCollAdapter.getData() != null && topCollAdapter.getData().size() > 0) {
            goodsFilter = topCollAdapter.getData().get(viewModel.temp_goods_pos).getLabel_name();
        }
        if (topProjectAdapter.getData() != null && topProjectAdapter.getData().size() > 0) {
            quotaFilter = topProjectAdapter.getData().get(viewModel.temp_quota_pos).getLabel_name();
        }
        viewModel.getbillLabelFilter(goodsFilter, quotaFilter);
    }

    private void refreshBrandAndProducts() {
        // Nothing is requested until a category has set both root_cate_id and item_type. Products
        // are requested with TOP as the refresh direction.
        if (!TextUtils.isEmpty(viewModel.root_cate_id) && !TextUtils.isEmpty(viewModel.item_type)) {
            viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);
            viewModel.getBrandList();
        }
    }

    /**
     * 处理分类，比如定额这个是假的，需要加进去
     */
    private void filterRootCateData() {
        // Edits the list held inside cateListLiveData in place without setValue, so its observer
        // is not notified again by these changes.
        if (viewModel.cateListLiveData.getValue() != null && viewModel.cateListLiveData.getValue().size() > 0) {
            //去掉上次加入的定额和全部，避免重复
            Iterator<PriceStoreSpaceBean> it = viewModel.cateListLiveData.getValue().iterator();
            while (it.hasNext()) {
                PriceStoreSpaceBean cate = it.next();
                if (cate.getItem_type() == 2 || cate.getRoot_cate_id() == PRODUCT_ALL_ID) {
                    it.remove();
                }
            }
            //添加定额和全部
            if (viewModel.billLabelListLiveData != null && viewModel.billLabelListLiveData.getValue() != null && viewModel.billLabelListLiveData.getValue().getQuotaList() != null && viewModel.billLabelListLiveData.getValue().getQuotaList().size() > 0) {
                PriceStoreSpaceBean quotaCate = new PriceStoreSpaceBean();
                quotaCate.setItem_type(2);
                quotaCate.setRoot_cate_name("工程定额");
                quotaCate.setRoot_cate_id(QUOTA_ID);
                viewModel.cateListLiveData.getValue().add(quotaCate);
            }
            // "全部" always goes to index 0. For example, [X, Y] with quota labels becomes [全部, X,
            // Y, 工程定额].
            PriceStoreSpaceBean allCate = new PriceStoreSpaceBean();
            allCate.setItem_type(1);
            allCate.setRoot_cate_name("全部");
            allCate.setRoot_cate_id(PRODUCT_ALL_ID);
            viewModel.cateListLiveData.getValue().add(0, allCate);

            if (viewModel.cateListLiveData.getValue() != null && viewModel.cateListLiveData.getValue().size() > 0) {
                // Every rebuild resets the left selection to the first entry ("全部", id "-102",
                // type "1") and reloads brands and products for it.
                leftAdapter.setNewData(viewModel.cateListLiveData.getValue());
                leftAdapter.setPos(0);
                viewModel.root_cate_id = String.valueOf(viewModel.cateListLiveData.getValue().get(0).getRoot_cate_id());
                viewModel.item_type = String.valueOf(viewModel.cateListLiveData.getValue().get(0).getItem_type());
                refreshBrandAndProducts();
            }
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Applies the view model's allowed swipe direction to the refresh container.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // SHOW_REFRESH_LAYOUT starts the refresh spinner; DISMISS_REFRESH_LAYOUT and
                // NET_ERROR both stop it. Any other action is ignored here.
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }


}
