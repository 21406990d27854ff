/*
 * Shows the details of one goods SKU and lets the user see its sibling SKUs. The fragment
 * arguments supply the SKU id, the company id, display flags and two label texts; initParams
 * copies them into the view model's two request-parameter holders. After a 500 ms delay, initView
 * asks the view model for the supplier or the regular detail. Each value posted to goodsInfoData
 * is rendered by setData and then triggers getProductOriginalInfo, which fetches the parent SPU
 * and lists its sale-ready SKUs. An EventBus refresh event reloads the detail for another SKU id,
 * and a shared Handler drives the auto-scrolling picture pager until the fragment is destroyed.
 */
package com.lorlaren.common_code.pages.scm.goods;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.GoodsSpuBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.SkuAttrInfoBean;
import com.lorlaren.common_code.callback.GoodsDetailsRefreshEvent;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.databinding.FragmentGoodsInfoBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.GoodsInfoPicVpAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.collaborative.bean.OtherCompanyGoodsCateBean;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderTypeConstantManager;
import com.lorlaren.common_code.pages.yxj.widget.WJProductAttributeView;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.banner.BannerItemBean;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The binding and viewModel fields used throughout come from AppBaseFragmentX, typed by the layout
 * binding and GoodsInfoFragmentViewModel.
 */
public class GoodsInfoFragment extends AppBaseFragmentX<FragmentGoodsInfoBinding, GoodsInfoFragmentViewModel> {
    /**
     * Set at the end of setData and read later inside getCateName's asynchronous callback, so it
     * must be assigned before getCateName runs.
     */
    private String cate_id;
    /**
     * Chooses the supplier detail request over the regular one, and in the SPU filter keeps only
     * SKUs that belong to the logged-in company.
     */
    private boolean isSupplier;
    /**
     * Price panel is shown only when this argument is true and the SKU has a non-empty retail
     * price.
     */
    private boolean isShowPrice;
    /**
     * The left and right labels are joined with " | " into tvProductSize; an empty label is left
     * out.
     */
    private String leftLabelStr;
    private String rightLabelStr;
    /**
     * Shared by the picture auto-scroll loop; setData and onDestroy clear all its pending
     * callbacks before restarting or tearing down.
     */
    private Handler mHandler = new Handler();
    Mobile mobile = new Mobile();
    private AgentWeb mAgentWeb;
    /**
     * Starts empty and is replaced by the filtered, sorted SKU list of the parent SPU once that
     * request succeeds.
     */
    private List<GoodsSkuBean> spuList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering here is paired with the unregister in onDestroy, so the refresh subscriber
        // lives for the whole fragment lifetime.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Must run before any detail request, because it fills the id and the with_* flags that both
     * view-model requests read; with no arguments both holders stay unset.
     */
    private void initParams() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            isSupplier = bundle.getBoolean("isSupplier", false);
            isShowPrice = bundle.getBoolean("isShowPrice", false);
            String sku_id = bundle.getString("skuId");
            String companyId = bundle.getString("companyId");
            leftLabelStr = bundle.getString("leftLabelStr");
            rightLabelStr = bundle.getString("rightLabelStr");
            // Both parameter holders get the same id and flags so either request path can use
            // them; the refresh event later changes only the id in each.
            viewModel.productInfoParam.put("id", sku_id);
            viewModel.productInfoParam.put("with_detail", "1");
            viewModel.productInfoParam.put("with_inventory", "1");
            viewModel.productInfoParam.put("with_price", "1");
            viewModel.productInfoParam.put("with_supplier", "1");
            viewModel.productInfoParam.put("with_unit", "1");
            viewModel.companySkuParams.setId(sku_id);
            viewModel.companySkuParams.setWith_detail("1");
            viewModel.companySkuParams.setWith_inventory("1");
            viewModel.companySkuParams.setWith_price("1");
            viewModel.companySkuParams.setWith_supplier("1");
            viewModel.companySkuParams.setWith_unit("1");
            // Only the company-scoped holder carries the company id; the plain parameter map has
            // no company entry.
            viewModel.companySkuParams.setCompany_id(companyId);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    protected void initView(View view) {
        // initParams comes first so the delayed request below already sees the SKU id.
        initParams();
        binding.llProductInfo.setVisibility(View.VISIBLE);
        binding.llPhotoInfo.setVisibility(View.GONE);
        // Strikes through the guide price so it reads as a crossed-out higher price beside the
        // retail price.
        binding.tvPriceSaleGuide.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        // Posted through the picture container with a 500 ms delay; the loading dialog is shown
        // here, and nothing in this class dismisses it.
        binding.flPicContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                if (isSupplier) {
                    viewModel.getSupplierPrdSKuDetail();
                } else {
                    viewModel.getPrdSKuDetail();
                }
            }
        }, 500);

    }

    /**
     * Looks up the category name for cate_id in the first entry of the SKU category config and
     * writes it to tvOrderType, replacing the material-type name that setData wrote there; an
     * empty config list leaves the text unchanged, and a null first entry writes an empty name.
     */
    private void getCateName() {
        NoticeConfigUtil.getInstance().getCmpConfigById(getActivity(), ConfigSpUtil.CMP_CONFIG_SKU_CATEGORY, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {
                List<ClueConfig> configList = JsonConverter.parseListFromJsonString(content, ClueConfig.class);
                if (configList != null && configList.size() > 0) {
                    String name = "";
                    ClueConfig clueConfig = configList.get(0);
                    if (clueConfig != null) {
                        name = clueConfig.getNameById(cate_id);
                    }
                    binding.tvOrderType.setText(name);
                }
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // Each new detail is rendered and then triggers the SPU request, which reads
        // goodsInfoData.getValue() and so relies on the value that was just posted.
        viewModel.goodsInfoData.observe(this, new Observer<GoodsSkuBean>() {
            @Override
            public void onChanged(GoodsSkuBean goodsSkuBean) {
                setData(goodsSkuBean);
                getProductOriginalInfo();
            }
        });

        viewModel.followLiveData.observe(this, new Observer<List<OtherCompanyGoodsCateBean>>() {
            @Override
            public void onChanged(List<OtherCompanyGoodsCateBean> otherCompanyGoodsCateBeans) {

            }
        });
    }

    /**
     * Fills every section of the page from one SKU; it runs again on each refresh, so each section
     * sets both its visible and its hidden state rather than relying on the initial layout.
     */
    private void setData(GoodsSkuBean productSkuDetailInfo) {
        binding.tvProductName.setText(productSkuDetailInfo.getTitle());
        if (isShowPrice) {
            if (!TextUtils.isEmpty(productSkuDetailInfo.getRetail_price())) {
                binding.llPriceSalePanel.setVisibility(View.VISIBLE);
                binding.tvPriceSaleSymbol.setVisibility(View.VISIBLE);

                // A retail price that parses to zero shows a fixed no-price text instead of a
                // formatted amount; for example "0" gives the placeholder.
                if (DataUtils.getParseLong(productSkuDetailInfo.getRetail_price()) != 0) {
                    binding.tvPriceSale.setText(MoneyUtils.getMoneyFormatStringNotZero(productSkuDetailInfo.getRetail_price()));
                } else {
                    binding.tvPriceSale.setText("暂无价格");
                }

                // The guide price appears only when it is non-empty, not "0" and parses strictly
                // larger than the retail price; for example retail "100" with guide "120" shows
                // it, and guide "100" hides it.
                if (!TextUtils.isEmpty(productSkuDetailInfo.getGuiding_price()) && !"0".equals(productSkuDetailInfo.getGuiding_price()) && DataUtils.getParseLong(productSkuDetailInfo.getGuiding_price()) > DataUtils.getParseLong(productSkuDetailInfo.getRetail_price())) {
                    binding.tvPriceSaleGuide.setVisibility(View.VISIBLE);
                    binding.tvPriceSaleGuide.setText("¥" + MoneyUtils.getMoneyFormatStringNotZero(productSkuDetailInfo.getGuiding_price()));
                } else {
                    binding.tvPriceSaleGuide.setVisibility(View.GONE);
                }
                // The unit name is resolved asynchronously from the "unit" config by basic_unit_id
                // and appended after a slash, so it may appear after the rest of the page.
                ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig clueConfig) {
                        if (clueConfig != null && clueConfig.getItems() != null) {
                            binding.tvPriceSaleUnit.setText("/"
                                    + clueConfig.getNameById(productSkuDetailInfo.getBasic_unit_id()));
                        }
                    }
                });
            } else {
                binding.llPriceSalePanel.setVisibility(View.GONE);
            }
        } else {
            binding.llPriceSalePanel.setVisibility(View.GONE);
        }
        // The description heading and the description text are shown or hidden together.
        if (!TextUtils.isEmpty(productSkuDetailInfo.getDes())) {
            binding.tvCoreDes.setVisibility(View.VISIBLE);
            binding.tvProductDes.setVisibility(View.VISIBLE);
            binding.tvProductDes.setText(productSkuDetailInfo.getDes());
        } else {
            binding.tvCoreDes.setVisibility(View.GONE);
            binding.tvProductDes.setVisibility(View.GONE);
        }

        binding.tvProductName.setText(productSkuDetailInfo.getTitle());

        // For the XY app with material type "5" the cargo number is always hidden; otherwise it
        // shows only when the business SKU object has a non-empty cargo number.
        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY) && "5".equals(productSkuDetailInfo.getMaterial_type())) {
            binding.tvCargoNo.setVisibility(View.GONE);
        } else {
            if (productSkuDetailInfo.getPrd_bus_sku_vo() != null && !TextUtils.isEmpty(productSkuDetailInfo.getPrd_bus_sku_vo().getCargo_no())) {
                binding.tvCargoNo.setText(productSkuDetailInfo.getPrd_bus_sku_vo().getCargo_no());
                binding.tvCargoNo.setVisibility(View.VISIBLE);
            } else {
                binding.tvCargoNo.setVisibility(View.GONE);
            }
        }


        // Only non-empty labels are collected; left "A" and right "B" give "A | B", and left "A"
        // alone gives "A".
        List<String> tempLabelList = new ArrayList<>();
        if (!TextUtils.isEmpty(leftLabelStr)) {
            tempLabelList.add(leftLabelStr);
        }

        if (!TextUtils.isEmpty(rightLabelStr)) {
            tempLabelList.add(rightLabelStr);
        }

        String labelStr = TextUtils.join(" | ", tempLabelList);

        if (!TextUtils.isEmpty(labelStr)) {
            binding.tvProductSize.setVisibility(View.VISIBLE);
            binding.tvProductSize.setText(labelStr);
        } else {
            binding.tvProductSize.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(productSkuDetailInfo.getSize())) {
            binding.llSpecification.setVisibility(View.VISIBLE);
            binding.tvSpecification.setText(productSkuDetailInfo.getSize());
        } else {
            binding.llSpecification.setVisibility(View.GONE);
        }


        // Tags become an HTML string with grey separators from tags2String, so the text is
        // rendered through Html.fromHtml rather than set directly.
        if (productSkuDetailInfo.getPrd_bus_sku_vo() != null && productSkuDetailInfo.getPrd_bus_sku_vo().getTags() != null && productSkuDetailInfo.getPrd_bus_sku_vo().getTags().size() > 0) {
            binding.tvLabel.setVisibility(View.VISIBLE);
            String labelStrings = tags2String(productSkuDetailInfo.getPrd_bus_sku_vo().getTags());
            binding.tvLabel.setText(Html.fromHtml(labelStrings));
        } else {
            binding.tvLabel.setVisibility(View.GONE);
        }
        //产品类型
        if (!TextUtils.isEmpty(productSkuDetailInfo.getMaterial_type()) && !TextUtils.isEmpty(OrderTypeConstantManager.getOrderTypeName(productSkuDetailInfo.getMaterial_type()))) {
            binding.llOrderType.setVisibility(View.VISIBLE);
            binding.tvOrderType.setText(OrderTypeConstantManager.getOrderTypeName(productSkuDetailInfo.getMaterial_type()));
        } else {
            binding.llOrderType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(productSkuDetailInfo.getBrand_name())) {
            binding.llBrand.setVisibility(View.VISIBLE);
            binding.tvBrandName.setText(productSkuDetailInfo.getBrand_name());
        } else {
            binding.llBrand.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(productSkuDetailInfo.getModel())) {
            binding.llModel.setVisibility(View.VISIBLE);
            binding.tvModel.setText(productSkuDetailInfo.getModel());
        } else {
            binding.llModel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(productSkuDetailInfo.getSeries())) {
            binding.llSeries.setVisibility(View.VISIBLE);
            binding.tvSeries.setText(productSkuDetailInfo.getSeries());
        } else {
            binding.llSeries.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(productSkuDetailInfo.getMaterial_features())) {
            binding.llMaterialFeatures.setVisibility(View.VISIBLE);
            binding.tvMaterialFeatures.setText(productSkuDetailInfo.getMaterial_features());
        } else {
            binding.llMaterialFeatures.setVisibility(View.GONE);
        }

        // Cleared first so that a second setData call after a refresh does not stack new attribute
        // rows on top of the old ones.
        binding.llAttribute.removeAllViews();

        if (productSkuDetailInfo.getAttributes() != null && productSkuDetailInfo.getAttributes().size() > 0) {
            for (SkuAttrInfoBean skuAttrInfoBean : productSkuDetailInfo.getAttributes()) {
                // Attributes with an empty name or value are skipped rather than shown
                // half-filled.
                if (TextUtils.isEmpty(skuAttrInfoBean.getName()) || TextUtils.isEmpty(skuAttrInfoBean.getValue())) {
                    continue;
                }
                WJProductAttributeView wjProductAttributeView = new WJProductAttributeView(getContext());
                wjProductAttributeView.setTitle(skuAttrInfoBean.getName());
                wjProductAttributeView.setContent(skuAttrInfoBean.getValue());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each attribute row gets a 5 dp top margin.
                layoutParams.setMargins(0, AppUtils.dip2px(getContext(), 5), 0, 0);
                wjProductAttributeView.setLayoutParams(layoutParams);
                binding.llAttribute.addView(wjProductAttributeView);
            }
        }

        //产品图片
        List<BannerItemBean> bannerItemBeans = new ArrayList<>();
        if (productSkuDetailInfo.getImage() != null) {
            for (String s : productSkuDetailInfo.getImage()) {
                BannerItemBean bannerItemBean = new BannerItemBean();
                bannerItemBean.setPic(s + "!l");
                bannerItemBeans.add(bannerItemBean);
            }
        }
        // The container is visible with at least one image, and the counter appears only with more
        // than one, starting at "1/N".
        if (productSkuDetailInfo.getImage() != null && productSkuDetailInfo.getImage().size() > 0) {
            binding.flPicContainer.setVisibility(View.VISIBLE);
            if (productSkuDetailInfo.getImage().size() > 1) {
                binding.tvPicNum.setText("1/" + bannerItemBeans.size());
                binding.tvPicNum.setVisibility(View.VISIBLE);
            } else {
                binding.tvPicNum.setVisibility(View.GONE);
            }
        } else {
            binding.flPicContainer.setVisibility(View.GONE);
        }


        if (bannerItemBeans.size() > 0) {
            binding.ivImageHolder.setVisibility(View.GONE);
            // A single image is shown in a plain square ImageView sized to the screen width, and a
            // tap opens the viewer on that one suffixed URL.
            if (bannerItemBeans.size() == 1) {
                binding.cvpTopPic.setVisibility(View.GONE);
                binding.ivTopPic.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = binding.ivTopPic.getLayoutParams();
                lp.width = AppUtils.getScreenWidth(mContext);
                lp.height = AppUtils.getScreenWidth(mContext);
                binding.ivTopPic.setLayoutParams(lp);
                ImageManager.getInstance().showImageCenterInside(mContext, bannerItemBeans.get(0).getPic(), binding.ivTopPic);
                binding.ivTopPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoPageActivity.startActivity(getContext(), bannerItemBeans.get(0).getPic());
                    }
                });
            } else {
                binding.cvpTopPic.setVisibility(View.VISIBLE);
                binding.ivTopPic.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = binding.cvpTopPic.getLayoutParams();
                lp.width = AppUtils.getScreenWidth(mContext);
                lp.height = AppUtils.getScreenWidth(mContext);
                binding.cvpTopPic.setLayoutParams(lp);
                // The adapter receives the raw image URLs, not the suffixed banner items.
                GoodsInfoPicVpAdapter adapter = new GoodsInfoPicVpAdapter(mContext, productSkuDetailInfo.getImage());
                binding.cvpTopPic.setAdapter(adapter);
                adapter.setItemClickListener(new GoodsInfoPicVpAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int positon) {
                        // Opens the viewer over the full image list built by getCheckList,
                        // starting at the position the adapter reports.
                        PhotoPageActivity.startActivity(getContext(), getCheckList(productSkuDetailInfo), positon, false);
                    }
                });
                binding.cvpTopPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Folds the large pager position back to an image index; with 3 images,
                        // position 91 becomes 1 and the counter reads "2/3".
                        position = position % productSkuDetailInfo.getImage().size();
                        int size = productSkuDetailInfo.getImage() != null ? productSkuDetailInfo.getImage().size() : 0;
                        if (size > 0) {
                            binding.tvPicNum.setText((position + 1) + "/" + size);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Starts at a multiple of the image count, so position % size is 0 and the counter
                // matches the first image; 3 images start at item 90.
                binding.cvpTopPic.setCurrentItem(productSkuDetailInfo.getImage().size() * 30);
                // Removes any loop left by an earlier setData, so a refresh does not leave two
                // scroll loops advancing the pager.
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                }
                startLoopVp();
            }
        } else {
            // With no images, a square placeholder sized to the screen width is shown instead.
            ViewGroup.LayoutParams lp = binding.ivImageHolder.getLayoutParams();
            lp.width = AppUtils.getScreenWidth(getContext());
            lp.height = AppUtils.getScreenWidth(getContext());
            binding.ivImageHolder.setLayoutParams(lp);
            binding.ivImageHolder.setVisibility(View.VISIBLE);
        }
        // Stored before getCateName so its callback looks up this SKU's category.
        cate_id = productSkuDetailInfo.getCate_id();
        getCateName();
    }

    private class Mobile {
        @JavascriptInterface
        public void onGetWebContentHeight() {
        }
    }

    private void setWebView() {
    }

    private void loadData(String contentStr) {
    }

    class ImageInterface {
        @JavascriptInterface
        public void onImageClick(String totalUrl, String imgUrl) {
            showImage(totalUrl, imgUrl);
        }
    }

    /**
     * Splits the URL list on commas and builds one viewer entry per URL, with every path field set
     * to that URL and sizes set to 0; the start index is the last exact match, or 0 if none
     * matches. For example "a,b,c" with "b" opens at index 1.
     */
    private void showImage(String totalUrl, String imgUrl) {
        List<PhotoQualityBean> checkList = new ArrayList<>();
        String[] images = totalUrl.split("\\,");
        int checkItem = 0;
        for (int i = 0; i < images.length; i++) {
            PhotoQualityBean objectInfoBean = new PhotoQualityBean();
            objectInfoBean.setFile_name(images[i]);
            objectInfoBean.setFile_size(0);
            objectInfoBean.setFile_path(images[i]);
            objectInfoBean.setFile_width(0);
            objectInfoBean.setFile_height(0);
            objectInfoBean.setPath_small(images[i]);
            objectInfoBean.setPath(images[i]);
            objectInfoBean.setPath_big(images[i]);
            checkList.add(objectInfoBean);
            if (imgUrl.equals(images[i])) {
                checkItem = i;
            }
        }
        PhotoPageActivity.startActivity(getContext(), checkList, checkItem, false);
    }

    /**
     * Builds the same kind of viewer entries as showImage from the SKU's image list; it is only
     * called from the multi-image branch, where that list has more than one entry.
     */
    private List<PhotoQualityBean> getCheckList(GoodsSkuBean productSkuDetailInfo) {
        List<String> images = productSkuDetailInfo.getImage();
        List<PhotoQualityBean> checkList = new ArrayList<>();
        for (String image : images) {
            PhotoQualityBean objectInfoBean = new PhotoQualityBean();
            objectInfoBean.setFile_name(image);
            objectInfoBean.setFile_size(0);
            objectInfoBean.setFile_path(image);
            objectInfoBean.setFile_width(0);
            objectInfoBean.setFile_height(0);
            objectInfoBean.setPath_small(image);
            objectInfoBean.setPath(image);
            objectInfoBean.setPath_big(image);
            checkList.add(objectInfoBean);
        }
        return checkList;
    }


    /**
     * Returns an empty string for a null or empty list; ["A","B"] gives "A <font
     * color='#cccccc'>|</font> B", with the separator only between items.
     */
    private String tags2String(List<String> taglist) {
        String tag = "";
        if (taglist == null) {
            return "";
        }
        if (taglist.size() == 0) {
            return "";
        }
        for (int i = 0; i < taglist.size(); i++) {
            if (i == 0) {
                tag += taglist.get(i);
            } else {
                tag += " <font color='#cccccc'>|</font> " + taglist.get(i);
            }
        }
        return tag;
    }


    /**
     * Every 3000 ms advances the pager one page with animation and then schedules itself again;
     * the chain stops only when the handler's callbacks are removed in setData or onDestroy.
     */
    private void startLoopVp() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int position = binding.cvpTopPic.getCurrentItem();
                binding.cvpTopPic.setCurrentItem(position + 1, true);
                startLoopVp();
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        // Stops the scroll loop so no pending callback touches the pager after the fragment is
        // destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Unregisters before super.onDestroy, matching the register call in onCreate.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Runs only when the current SKU has a parent SPU with a non-empty id, and requests that SPU
     * with the same with_* flags as the detail request. On an OK response with sale status "1" it
     * filters and sorts the SKU list, stores it in spuList, and shows the SKU switcher row only
     * when more than one SKU remains.
     */
    public void getProductOriginalInfo() {
        if (viewModel.goodsInfoData.getValue().getPrd_spu_do() != null && !TextUtils.isEmpty(viewModel.goodsInfoData.getValue().getPrd_spu_do().getId())) {
            RequestParams params = new RequestParams();
            params.put("id", viewModel.goodsInfoData.getValue().getPrd_spu_do().getId());
            params.put("with_detail", "1");
            params.put("with_inventory", "1");
            params.put("with_price", "1");
            params.put("with_supplier", "1");
            params.put("with_unit", "1");
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2SpuInfo(params, new rx.Observer<BaseResponse<GoodsSpuBean>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Network failures show the exception message as a toast and leave the SKU
                    // switcher as it was.
                    ToastView.showAutoDismiss(getActivity(), e.getMessage());
                }

                @Override
                public void onNext(BaseResponse<GoodsSpuBean> goodsSpuBeanBaseResponse) {
                    if (Constants.RESPONSE_OK.equals(goodsSpuBeanBaseResponse.getCode())) {
                        if (goodsSpuBeanBaseResponse.getData() == null) {
                            return;
                        }
                        if ("1".equals(goodsSpuBeanBaseResponse.getData().getSale_status())) {
                            // An explicit iterator is used so SKUs can be removed from the
                            // response list while it is being walked.
                            Iterator<GoodsSkuBean> it = goodsSpuBeanBaseResponse.getData().getPrd_sku_list().iterator();
                            String companyId = LoginUtil.getCompanyInfo(mContext).getCompanyId();
                            while (it.hasNext()) {
                                GoodsSkuBean goodsSkuBean = it.next();
                                // The sort value is copied from the sub_skus map, keyed by SKU id,
                                // before any filtering, so kept SKUs carry their order into the
                                // sort below.
                                if (goodsSpuBeanBaseResponse.getData().getSub_skus() != null) {
                                    if (goodsSpuBeanBaseResponse.getData().getSub_skus().get(goodsSkuBean.getId()) != null) {
                                        goodsSkuBean.setSort(goodsSpuBeanBaseResponse.getData().getSub_skus().get(goodsSkuBean.getId()).getSort());
                                    }
                                }
                                // SKUs with sale status "2" are dropped.
                                if ("2".equals(goodsSkuBean.getSale_status())) {
                                    it.remove();
                                    continue;
                                }

                                // SKUs whose business object has a status other than "31" are
                                // dropped; SKUs without a business object are kept.
                                if (goodsSkuBean.getPrd_bus_sku_vo() != null) {
                                    if (!TextUtils.equals("31", goodsSkuBean.getPrd_bus_sku_vo().getStatus())) {
                                        it.remove();
                                        continue;
                                    }
                                }

                                // In supplier mode only SKUs of the logged-in company are kept.
                                if (isSupplier) {
                                    if (!TextUtils.equals(goodsSkuBean.getCompany_id(), companyId)) {
                                        it.remove();
                                        continue;
                                    }
                                }
                            }


                            //排序
                            if (goodsSpuBeanBaseResponse.getData().getSub_skus() != null) {
                                // Sorts by descending sort value, so sorts 3, 1, 2 become 3, 2, 1;
                                // without a sub_skus map the list keeps the server order.
                                Comparator comparator = new Comparator<GoodsSkuBean>() {
                                    @Override
                                    public int compare(GoodsSkuBean o1, GoodsSkuBean o2) {
                                        return (o2.getSort() - o1.getSort());
                                    }
                                };
                                Collections.sort(goodsSpuBeanBaseResponse.getData().getPrd_sku_list(), comparator);
                            }
                            // spuList now refers to the response's own filtered list.
                            spuList = goodsSpuBeanBaseResponse.getData().getPrd_sku_list();
                            if (spuList != null && spuList.size() > 1) {
                                binding.llSpu.setVisibility(View.VISIBLE);
                                for (GoodsSkuBean goodsSkuBean : spuList) {
                                    // The switcher shows the alias of the SKU matching the current
                                    // detail id; if none matches, the previous text stays.
                                    if (TextUtils.equals(goodsSkuBean.getId(), viewModel.goodsInfoData.getValue().getId())) {
                                        binding.tvSpuName.setText(goodsSkuBean.getAlias());
                                        break;
                                    }
                                }

                                // The count text reports how many SKUs remain after filtering.
                                binding.tvSpuNum.setText("共" + spuList.size() + "款产品可选");
                                // Tapping the row asks the host activity for the SKU dialog, which
                                // requires the host to be a GoodsDetailsActivity.
                                binding.llSpu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ((GoodsDetailsActivity) getActivity()).showSpuDialog();
                                    }
                                });
                            } else {
                                binding.llSpu.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        // A relogin code shows the server message and forces the user back to
                        // login; any other failure code only shows the message.
                        if (Constants.RESPONSE_RELOGIN.equals(goodsSpuBeanBaseResponse.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), goodsSpuBeanBaseResponse.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(goodsSpuBeanBaseResponse.getCode())) {
                            ToastView.showAutoDismiss(mContext, goodsSpuBeanBaseResponse.getDescription());
                        } else {
                            ToastView.showAutoDismiss(mContext, goodsSpuBeanBaseResponse.getDescription());
                        }
                    }
                }
            });
        }
    }

    /**
     * A refresh event with a non-empty SKU id replaces the id in both parameter holders and
     * reloads after 500 ms without the loading dialog; the with_* flags and company id set in
     * initParams are kept. The new detail goes through the goodsInfoData observer again, so the
     * page is re-rendered and the SPU is fetched again. Events with an empty id are ignored.
     */
    @Subscribe
    public void addGoodsDetailsRefreshEvent(GoodsDetailsRefreshEvent event) {
        if (!TextUtils.isEmpty(event.getSku_id())) {
            viewModel.productInfoParam.put("id", event.getSku_id());
            viewModel.companySkuParams.setId(event.getSku_id());
            binding.flPicContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isSupplier) {
                        viewModel.getSupplierPrdSKuDetail();
                    } else {
                        viewModel.getPrdSKuDetail();
                    }
                }
            }, 500);
        }
    }
}
