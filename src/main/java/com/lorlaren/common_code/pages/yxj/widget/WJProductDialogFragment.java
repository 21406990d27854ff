/*
 * Shows a bottom-anchored dialog that loads one product SKU by id from the server and fills a
 * detail sheet with its price, description, labels, attributes and an image carousel. The host
 * sets the SKU id before showing it, and may also set the supplier flag, the owner company id, the
 * label strings and the price flag. These must come first because onCreateDialog builds the view
 * through initView, and initView at once starts either the supplier request or the regular
 * request. Both request callbacks store the response in productSkuDetailInfo and, if the fragment
 * is still added, call setData, which shows or hides each row depending on whether its field is
 * empty. A guard flag, set in show and cleared in onDismiss, stops the same instance from being
 * shown twice.
 */
package com.lorlaren.common_code.pages.yxj.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.pages.banner.ConvenientBanner;
import com.raltetor.base.common.pages.banner.holder.CBViewHolderCreator;
import com.raltetor.base.common.pages.banner.listener.OnItemClickListener;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.SkuAttrInfoBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierGetCompanySkuParams;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.banner.BannerItemBean;
import com.lorlaren.common_code.widget.banner.NetworkImageSpaceView;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class WJProductDialogFragment extends DialogFragment {
    private final static String TAG = "WJProductDialogFragment";
    private ConvenientBanner convenientBanner;
    private TextView tvPicNum;
    private LinearLayout llPriceSaleGuide;
    private View tvCoreDes;
    private TextView tvPriceSale;
    private View tvPriceSaleSymbol;
    private TextView tvSpecification;
    private TextView tvProductSize;
    private TextView tvProductDes;
    private TextView tvProductName;
    private TextView tvLinkProduct;
    private TextView tvLabel;
    private TextView tvPhotoDes;
    private TextView tvCargoNo;
    private TextView tvPriceSaleUnit;
    private TextView tvModel;
    private TextView tvBrandName;
    private TextView tvSeries;
    private TextView tvMaterialFeatures;
    private LinearLayout llSpecification;
    private LinearLayout llModel;
    private LinearLayout llBrand;
    private LinearLayout llSeries;
    private LinearLayout llMaterialFeatures;
    private LinearLayout llAttribute;
    private View flPicContainer;
    private ImageView ivImageHolder;
    private View llPriceSalePanel;
    private TextView tvPriceSaleGuide;
    private TextView tvPriceSaleGuideFlag;
    /**
     * Set only from a successful response in either request callback; setData and the carousel
     * listeners read it, so none of them may run before a response has arrived.
     */
    private GoodsSkuBean productSkuDetailInfo;
    /**
     * Optional texts joined into the size line; setData reads them once per response, so set them
     * before the dialog is shown.
     */
    private String rightLabelStr;
    private String leftLabelStr;
    /**
     * Sent as the request id; it is read when initView starts the request, so it must be set
     * through setProductSkuDetailInfo before show.
     */
    private String sku_id;
    /**
     * True from a passing show call until onDismiss, so repeated show calls in between are
     * ignored.
     */
    private boolean isShow=false;
    /**
     * Sent as company_id, and only by the supplier request.
     */
    private String ownerCompanyId;
    private boolean isSupplier;  //是否是供应商
    /**
     * When false, setData hides the whole price panel whatever prices the server returns.
     */
    private boolean isShowPrice = true;

    public WJProductDialogFragment() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog's window exists by this point, so its size and gravity can be applied here.
        Window window = getDialog().getWindow();

        WindowManager m = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        // Full width and 90% of the screen height, truncated to int; for example, a 2340 px tall
        // screen gives 2106 px, and bottom gravity keeps the dialog against the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getContext()) * 0.9));
        window.setGravity(Gravity.BOTTOM);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the host activity's soft keyboard hidden while this dialog is open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // A tap outside does not close the dialog; the close icon's listener in initView calls
        // dismiss.
        dialog.setCanceledOnTouchOutside(false);//点屏幕，不消失
        // initView also starts the network request, so every field it reads must already be set
        // when the fragment is shown.
        dialog.setContentView(initView());
        return dialog;
    }


    /**
     * Inflates the layout and caches every view that setData writes to later. It also wires the
     * close icon and fires the SKU request, then returns before any data arrives, so the views
     * first show their layout defaults.
     */
    private View initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_product, null);
        View iv_close = rootView.findViewById(R.id.iv_close);
        convenientBanner = (ConvenientBanner) rootView.findViewById(R.id.convenientBanner);
        ivImageHolder = (ImageView) rootView.findViewById(R.id.iv_image_holder);
        tvPicNum = (TextView) rootView.findViewById(R.id.tv_pic_num);
        tvProductName = (TextView) rootView.findViewById(R.id.tv_product_name);

        final View llProductInfo = rootView.findViewById(R.id.ll_product_info);
        tvCoreDes = rootView.findViewById(R.id.tv_core_des);
        tvProductDes = (TextView) rootView.findViewById(R.id.tv_product_des);
        final View llPhotoInfo = rootView.findViewById(R.id.ll_photo_info);
        tvPhotoDes = (TextView) rootView.findViewById(R.id.tv_photo_des);
        tvLinkProduct = (TextView) rootView.findViewById(R.id.tv_link_product);
        flPicContainer = rootView.findViewById(R.id.fl_pic_container);
        tvPriceSaleSymbol = rootView.findViewById(R.id.tv_price_sale_symbol);
        tvPriceSale = (TextView) rootView.findViewById(R.id.tv_price_sale);
        llPriceSaleGuide = (LinearLayout) rootView.findViewById(R.id.ll_price_sale_guide);
        tvPriceSaleGuideFlag = (TextView) rootView.findViewById(R.id.tv_price_sale_guide_flag);
        tvPriceSaleGuide = (TextView) rootView.findViewById(R.id.tv_price_sale_guide);
        tvPriceSaleUnit = (TextView) rootView.findViewById(R.id.tv_price_sale_unit);
        llPriceSalePanel = rootView.findViewById(R.id.ll_price_sale_panel);

        tvSeries = (TextView) rootView.findViewById(R.id.tv_series);
        llSeries = (LinearLayout) rootView.findViewById(R.id.ll_series);
        tvMaterialFeatures = (TextView) rootView.findViewById(R.id.tv_material_features);
        llMaterialFeatures = (LinearLayout) rootView.findViewById(R.id.ll_material_features);

        // The guide price view always draws struck-through text; setData changes only its text and
        // its visibility.
        tvPriceSaleGuide.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvProductSize = (TextView) rootView.findViewById(R.id.tv_product_size);
        tvLabel = (TextView) rootView.findViewById(R.id.tv_label);
        tvCargoNo = (TextView) rootView.findViewById(R.id.tv_cargo_no);
        llModel = (LinearLayout) rootView.findViewById(R.id.ll_model);
        tvModel = (TextView) rootView.findViewById(R.id.tv_model);
        llBrand = (LinearLayout) rootView.findViewById(R.id.ll_brand);
        tvBrandName = (TextView) rootView.findViewById(R.id.tv_brand_name);


        llSpecification = (LinearLayout) rootView.findViewById(R.id.ll_specification);
        tvSpecification = (TextView) rootView.findViewById(R.id.tv_specification);
        llAttribute = (LinearLayout) rootView.findViewById(R.id.ll_attribute);
        // Only the product info block is used here; the photo info block stays hidden.
        llProductInfo.setVisibility(View.VISIBLE);

        llPhotoInfo.setVisibility(View.GONE);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WJProductDialogFragment.this.dismiss();
            }
        });
        // isSupplier picks the endpoint, so setSupplier must be called before the dialog is
        // created.
        if (isSupplier) {
            getSupplierPrdSKuDetail();
        } else {
            getPrdSKuDetail();
        }
        return rootView;
    }


    /**
     * Runs after each successful response. Every optional row is shown only when its source field
     * is non-empty and is hidden otherwise. The price rows also depend on isShowPrice and on an
     * async unit lookup that can finish after this method returns.
     */
    private void setData() {

        tvProductName.setText(productSkuDetailInfo.getTitle());
        if (isShowPrice) {
            if (!TextUtils.isEmpty(productSkuDetailInfo.getRetail_price())) {

                llPriceSalePanel.setVisibility(View.VISIBLE);
                tvPriceSaleSymbol.setVisibility(View.VISIBLE);
                // A retail price that parses to 0 shows the placeholder text instead of an amount;
                // for example, "0" shows the placeholder, while "199" shows the formatted 199.
                if (DataUtils.getParseLong(productSkuDetailInfo.getRetail_price()) != 0) {

                    tvPriceSale.setText(MoneyUtils.getMoneyFormatStringNotZero(productSkuDetailInfo.getRetail_price()));

                } else {

                    tvPriceSale.setText("暂无价格");
                }
                // The guide row appears only when the guide price is non-empty, is not "0" and
                // parses to a different long than the retail price. For example, guide "299" with
                // retail "199" shows "¥" plus the formatted 299, while guide "199" with retail
                // "199" hides the row.
                if (!TextUtils.isEmpty(productSkuDetailInfo.getGuiding_price()) && !"0".equals(productSkuDetailInfo.getGuiding_price()) && DataUtils.getParseLong(productSkuDetailInfo.getGuiding_price()) != DataUtils.getParseLong(productSkuDetailInfo.getRetail_price())) {

                    llPriceSaleGuide.setVisibility(View.VISIBLE);
                    tvPriceSaleGuideFlag.setVisibility(View.VISIBLE);
                    if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {

                        tvPriceSaleGuide.setText("¥" + MoneyUtils.getMoneyFormatStringNotZero(productSkuDetailInfo.getGuiding_price()));
                    } else {

                        tvPriceSaleGuide.setText("¥" + MoneyUtils.getMoneyFormatStringNotZero(productSkuDetailInfo.getGuiding_price()));

                    }

                } else {

                    llPriceSaleGuide.setVisibility(View.GONE);
                    tvPriceSaleGuideFlag.setVisibility(View.GONE);

                }
                // The unit name comes from an async config lookup on the "unit" column. The
                // callback appends "/" plus the name matching basic_unit_id to the sale price. It
                // appends the same suffix to the guide price only when that view already has text.
                ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig clueConfig) {

                        if (clueConfig != null && clueConfig.getItems() != null) {

                            tvPriceSaleUnit.setText("/" + clueConfig.getNameById(productSkuDetailInfo.getBasic_unit_id()));
                            if (!TextUtils.isEmpty(tvPriceSaleGuide.getText().toString())) {

                                tvPriceSaleGuide.append("/" + clueConfig.getNameById(productSkuDetailInfo.getBasic_unit_id()));
                            }
                        }
                    }
                });
            } else {

                llPriceSalePanel.setVisibility(View.GONE);
            }
        } else {

            llPriceSalePanel.setVisibility(View.GONE);

        }

        if (!TextUtils.isEmpty(productSkuDetailInfo.getDes())) {

            tvCoreDes.setVisibility(View.VISIBLE);
            tvProductDes.setVisibility(View.VISIBLE);
            tvProductDes.setText(productSkuDetailInfo.getDes());

        } else {

            tvCoreDes.setVisibility(View.GONE);
            tvProductDes.setVisibility(View.GONE);
        }

        tvProductName.setText(productSkuDetailInfo.getTitle());

        // In the XY app build, material type "5" never shows a cargo number, even when the
        // response carries one.
        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY) && "5".equals(productSkuDetailInfo.getMaterial_type())) {

            tvCargoNo.setVisibility(View.GONE);
        } else {

            //货号
            if (productSkuDetailInfo.getPrd_bus_sku_vo() != null && !TextUtils.isEmpty(productSkuDetailInfo.getPrd_bus_sku_vo().getCargo_no())) {

                tvCargoNo.setText(productSkuDetailInfo.getPrd_bus_sku_vo().getCargo_no());
                tvCargoNo.setVisibility(View.VISIBLE);
            } else {

                tvCargoNo.setVisibility(View.GONE);
            }
        }

        //拼接尺寸、风格
        List<String> temp = new ArrayList<String>();
        // Example: left "120cm" and right "Modern" give "120cm | Modern"; if only one is set, it
        // appears alone with no separator; if neither is set, the row is hidden.
        if (!TextUtils.isEmpty(leftLabelStr)) {

            temp.add(leftLabelStr);
        }
        if (!TextUtils.isEmpty(rightLabelStr)) {

            temp.add(rightLabelStr);
        }
        String sizeStr = TextUtils.join(" | ", temp);

        if (!TextUtils.isEmpty(sizeStr)) {

            tvProductSize.setVisibility(View.VISIBLE);
            tvProductSize.setText(sizeStr);
        } else {

            tvProductSize.setVisibility(View.GONE);
        }

        //规格  size
        if (!TextUtils.isEmpty(productSkuDetailInfo.getSize())) {

            llSpecification.setVisibility(View.VISIBLE);
            tvSpecification.setText(productSkuDetailInfo.getSize());
        } else {

            llSpecification.setVisibility(View.GONE);
        }
        //标签
        if (productSkuDetailInfo.getPrd_bus_sku_vo() != null && productSkuDetailInfo.getPrd_bus_sku_vo().getTags() != null && productSkuDetailInfo.getPrd_bus_sku_vo().getTags().size() > 0) {

            // tags2String joins the tags into an HTML string, and Html.fromHtml renders it so the
            // separators take their own colour.
            tvLabel.setVisibility(View.VISIBLE);
            String stringList = tags2String(productSkuDetailInfo.getPrd_bus_sku_vo().getTags());
            tvLabel.setText(Html.fromHtml(stringList));
        } else {

            tvLabel.setVisibility(View.GONE);
        }

        //品牌
        if (!TextUtils.isEmpty(productSkuDetailInfo.getBrand_name())) {
            llBrand.setVisibility(View.VISIBLE);
            tvBrandName.setText(productSkuDetailInfo.getBrand_name());

        } else {

            llBrand.setVisibility(View.GONE);
        }
        //型号
        if (!TextUtils.isEmpty(productSkuDetailInfo.getModel())) {

            llModel.setVisibility(View.VISIBLE);
            tvModel.setText(productSkuDetailInfo.getModel());
        } else {

            llModel.setVisibility(View.GONE);
        }
        //系列
        if (!TextUtils.isEmpty(productSkuDetailInfo.getSeries())) {

            llSeries.setVisibility(View.VISIBLE);
            tvSeries.setText(productSkuDetailInfo.getSeries());
        } else {
            llSeries.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(productSkuDetailInfo.getMaterial_features())) {

            llMaterialFeatures.setVisibility(View.VISIBLE);
            tvMaterialFeatures.setText(productSkuDetailInfo.getMaterial_features());

        } else {

            llMaterialFeatures.setVisibility(View.GONE);
        }

        // Clearing first stops attribute rows from piling up if setData runs again on the same
        // view.
        llAttribute.removeAllViews();

        if (productSkuDetailInfo.getAttributes() != null && productSkuDetailInfo.getAttributes().size() > 0) {

            for (SkuAttrInfoBean info : productSkuDetailInfo.getAttributes()) {
                // Attributes with an empty name or an empty value are skipped; each one kept
                // becomes a full-width row with a 5 dp top margin.
                if (!TextUtils.isEmpty(info.getName()) && !TextUtils.isEmpty(info.getValue())) {

                    WJProductAttributeView wjProductAttributeView = new WJProductAttributeView(getContext());
                    wjProductAttributeView.setTitle(info.getName());
                    wjProductAttributeView.setContent(info.getValue());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, AppUtils.dip2px(getContext(), 5), 0, 0);
                    wjProductAttributeView.setLayoutParams(layoutParams);
                    llAttribute.addView(wjProductAttributeView);

                }
            }
        }

        final List<BannerItemBean> list_pic = new ArrayList<>();

        if (productSkuDetailInfo.getImage() != null) {

            for (String image : productSkuDetailInfo.getImage()) {

                BannerItemBean bannerItemBean = new BannerItemBean();
                // The "!l" suffix is added only for the carousel; getCheckList passes the bare
                // URLs to the full-screen viewer.
                bannerItemBean.setPic(image + "!l");
                list_pic.add(bannerItemBean);
            }
        }


        //banner轮播
        if (productSkuDetailInfo.getImage() != null && productSkuDetailInfo.getImage().size() > 0) {

            flPicContainer.setVisibility(View.VISIBLE);
            // The counter starts at "1/N" only when there are two or more images; for example,
            // three images show "1/3".
            if (productSkuDetailInfo.getImage().size() > 1) {

                tvPicNum.setText("1/" + list_pic.size());
                tvPicNum.setVisibility(View.VISIBLE);

            } else {

                tvPicNum.setVisibility(View.GONE);
            }
        } else {

            flPicContainer.setVisibility(View.GONE);
        }
        if (list_pic.size() > 0) {

            ivImageHolder.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = convenientBanner.getLayoutParams();
            // The carousel is a square whose side is the screen width minus 30 dp; for example, if
            // 30 dp is 90 px on a 1080 px wide screen, the side is 990 px.
            layoutParams.width = AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30);
            layoutParams.height = AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30); //设置宽高一样
            convenientBanner.setLayoutParams(layoutParams);

            convenientBanner.setPages(new CBViewHolderCreator<NetworkImageSpaceView>() {

                @Override
                public NetworkImageSpaceView createHolder() {

                    return new NetworkImageSpaceView(DensityUtil.dp2px(getContext(), 5), 0, 5);

                }
            }, list_pic).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                    // getCheckList builds its list in the same order as list_pic, so the clicked
                    // position opens the viewer on the tapped image.
                    PhotoPageActivity.startActivity(getContext(), getCheckList(), position, false);

                }
            }).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    Log.e("onPageSelected", "onPageSelected" + position);
                    // The total comes from the SKU's image list, which has the same size as
                    // list_pic within one setData pass; a position of 1 shows "2/N".
                    int tatalpages = 0;
                    if (productSkuDetailInfo.getImage() != null) {

                        tatalpages = productSkuDetailInfo.getImage().size();
                    }
                    if (tatalpages > 0) {

                        tvPicNum.setText((position + 1) + "/" + tatalpages);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Looping and auto-turning every 3000 ms happen only with at least two images; a
            // single image stays still.
            if (list_pic.size() > 1) {

                convenientBanner.setCanLoop(true);
                convenientBanner.startTurning(3000);

            } else {

                convenientBanner.setCanLoop(false);

            }
        } else {

            // With no images, the placeholder takes the same square size the carousel would have
            // had.
            ViewGroup.LayoutParams layoutParams = ivImageHolder.getLayoutParams();
            layoutParams.width = AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30);
            layoutParams.height = AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30); //设置宽高一样
            ivImageHolder.setLayoutParams(layoutParams);
            ivImageHolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps each raw image URL in a PhotoQualityBean whose small, normal, big and file paths are
     * all that URL, with size and dimensions set to 0. It reads the SKU image list directly. Its
     * only caller is the carousel click listener, which is attached only when that list is
     * non-empty.
     */
    private List<PhotoQualityBean> getCheckList() {
        List<String> list_str = productSkuDetailInfo.getImage();
        List<PhotoQualityBean> photes = new ArrayList<>();

        for (String s : list_str) {
            PhotoQualityBean photo = new PhotoQualityBean();
            photo.setFile_name(s);
            photo.setFile_size(0);
            photo.setFile_path(s);
            photo.setFile_width(0);
            photo.setFile_height(0);
            photo.setPath_small(s);
            photo.setPath(s);
            photo.setPath_big(s);
            photes.add(photo);
        }
        return photes;
    }

    /**
     * Shows only when this instance is not added, not visible, not being removed and isShow is
     * still false. isShow is set before super.show because the fragment transaction commits
     * asynchronously, so two quick calls could otherwise both pass the added check.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if(!this.isAdded() && !this.isVisible() && !this.isRemoving()&&!isShow) {
            isShow=true;
            super.show(manager, tag);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the guard lets the same instance be shown again after it closes.
        super.onDismiss(dialog);
        isShow=false;


    }

    /**
     * Stores only the id; isShowPrice keeps its current value, which starts as true.
     */
    public void setProductSkuDetailInfo(String sku_id) {

        this.sku_id = sku_id;

    }

    public void setProductSkuDetailInfo(String sku_id, boolean isShowPrice) {

        this.sku_id = sku_id;
        this.isShowPrice = isShowPrice;

    }

    /**
     * Requests the SKU with detail, inventory, price, supplier and unit data, and shows a loading
     * dialog until the observable completes or fails. On a success code, it resolves the brand
     * name, stores the bean and renders it if the fragment is still attached. Any other code shows
     * the server's description as a toast.
     */
    public void getPrdSKuDetail() {

        RequestParams params = new RequestParams();
        params.put("id", sku_id);
        params.put("with_detail", "1");
        params.put("with_inventory", "1");
        params.put("with_price", "1");
        params.put("with_supplier", "1");
        params.put("with_unit", "1");
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2SkuInfo(params, new Observer<BaseResponse<GoodsSkuBean>>() {

            @Override
            public void onCompleted() {

                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {

                ProgressDialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onNext(BaseResponse<GoodsSkuBean> resp) {

                if (Constants.RESPONSE_OK.equals(resp.getCode())) {

                    // putBrandName edits the bean before it is stored, so setData sees the
                    // resolved brand name.
                    putBrandName(resp.getData(), resp.get__sys_dic_brand());
                    productSkuDetailInfo = resp.getData();

                    // The response can arrive after the dialog has closed, and setData needs an
                    // attached fragment for getContext and its views.
                    if (isAdded()) {
                        setData();
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(resp.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), resp.getDescription());

                } else {
                    //其他错误抛出错误信息
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), resp.getDescription());

                }


            }
        });
    }
    /**
     * Same flow as getPrdSKuDetail but through the supplier endpoint, adding ownerCompanyId as
     * company_id; setOwnerCompanyId must therefore be called before show.
     */
    public void getSupplierPrdSKuDetail() {
        SupplierGetCompanySkuParams params = new SupplierGetCompanySkuParams();
        params.setWith_detail("1");
        params.setWith_inventory("1");
        params.setWith_price("1");
        params.setWith_supplier("1");
        params.setWith_unit("1");
        params.setCompany_id(ownerCompanyId);
        params.setId(sku_id);
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierGetCompanySkuInfo(params, new Observer<BaseResponse<GoodsSkuBean>>() {

            @Override
            public void onCompleted() {

                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {

                ProgressDialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onNext(BaseResponse<GoodsSkuBean> resp) {

                if (Constants.RESPONSE_OK.equals(resp.getCode())) {

                    putBrandName(resp.getData(), resp.get__sys_dic_brand());
                    productSkuDetailInfo = resp.getData();
                    if (isAdded()) {
                        setData();
                    }
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(resp.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), resp.getDescription());

                } else {
                    //其他错误抛出错误信息
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), resp.getDescription());

                }


            }
        });
    }

    /**
     * Looks up the SKU's brand_id in the response's brand dictionary and writes that brand's name
     * onto the bean. It makes no change when the bean or the map is null, or when the id is not a
     * key. A key mapped to null sets an empty name, which setData treats as having no brand.
     */
    private void putBrandName(GoodsSkuBean goodsSkuBean, Map<String, BrandBean> brandMap) {

        if (goodsSkuBean == null) {

            return;

        }

        if (brandMap == null) {

            return;
        }
        if (brandMap.containsKey(goodsSkuBean.getBrand_id())) {

            BrandBean brandBean = brandMap.get(goodsSkuBean.getBrand_id());
            goodsSkuBean.setBrand_name(brandBean != null ? brandBean.getName() : "");

        }
    }


    /**
     * Builds an HTML fragment with a coloured bar between tags; for example, ["Oak","Matte"] gives
     * "Oak <font color='#cccccc'>|</font> Matte". A null or empty list gives an empty string,
     * although setData calls this only when there is at least one tag.
     */
    private String tags2String(List<String> tags) {
        String resultStr = "";
        if (tags == null) {

            return "";
        }
        if (tags.size() == 0) {
            return "";
        }
        for (int i = 0; i < tags.size(); i++) {
            if (i == 0) {
                resultStr = resultStr + tags.get(i);
            } else {

                resultStr = resultStr + " <font color='#cccccc'>|</font> " + tags.get(i);
            }
        }


        return resultStr;

    }

    public String getLeftLabelStr() {
        return leftLabelStr;
    }

    /**
     * Read by setData when it builds the size line; a null or empty value leaves this part out.
     */
    public void setLeftLabelStr(String leftLabelStr) {
        this.leftLabelStr = leftLabelStr;
    }

    public String getRightLabelStr() {
        return rightLabelStr;
    }

    /**
     * Read by setData after the left label; it gets a " | " separator only when the left label is
     * also set.
     */
    public void setRightLabelStr(String rightLabelStr) {
        this.rightLabelStr = rightLabelStr;
    }

    /**
     * Used only by getSupplierPrdSKuDetail, so set it before show when the supplier flag is on.
     */
    public void setOwnerCompanyId(String ownerCompanyId) {
        this.ownerCompanyId = ownerCompanyId;
    }

    /**
     * Must be called before show, because initView picks the request endpoint from this flag.
     */
    public void setSupplier(boolean supplier) {
        isSupplier = supplier;
    }
}
