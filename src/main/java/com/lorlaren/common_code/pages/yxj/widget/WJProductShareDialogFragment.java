/*
 * Shows one product's details in a bottom sheet 90% of the screen tall, with an image carousel
 * when the product has pictures. A caller passes the product to setProductData, which also stores
 * it as JSON in the arguments. onCreate parses it back from there only when the field is still
 * null, so productInfo is ready before onCreateDialog builds the view through initView. initView
 * then calls setData to fill the views from productInfo. The show override and onDismiss share the
 * isShow flag, so a second show call is dropped while one is pending or open.
 */
package com.lorlaren.common_code.pages.yxj.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.pages.banner.ConvenientBanner;
import com.raltetor.base.common.pages.banner.holder.CBViewHolderCreator;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillSharePreBean;
import com.lorlaren.common_code.widget.banner.BannerItemBean;
import com.lorlaren.common_code.widget.banner.NetworkImageSpaceView;

import java.util.ArrayList;
import java.util.List;

public class WJProductShareDialogFragment extends DialogFragment {
    private static final String TAG = "WJProductDialogFragment";

    private View tvCoreDes;
    private ConvenientBanner convenientBanner;
    private ImageView ivImageHolder;
    private TextView tvPicNum;
    private TextView tvProductName;
    private TextView tvProductSize;
    private TextView tvProductDes;
    private TextView tv_space;//空间分类名称
    private TextView tv_type;//材质名称
    private TextView tv_model;//规格
    private TextView tv_brand_name;//品牌
    private TextView tv_tags;
    private LinearLayout ll_tags;
    private View flPicContainer;

    /**
     * Set by setProductData or parsed back from the "product_info" argument in onCreate; setData
     * and the page listener read it.
     */
    private BillSharePreBean.ItemsBean productInfo;
    /**
     * True from a show call that gets through until onDismiss runs.
     */
    private boolean isShow = false;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        //当前手机屏幕信息
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        //设置window布局大小
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getContext()) * 0.9));
        window.setGravity(Gravity.BOTTOM);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A product set on this instance through setProductData takes precedence. After the
        // fragment is recreated the field starts null and the JSON argument is used instead.
        // getArguments() must not be null here, so setProductData has to run before the fragment
        // is created.
        if (productInfo == null) {
            productInfo = JsonConverter.parseObjectFromJsonString(getArguments().getString("product_info"), BillSharePreBean.ItemsBean.class);
        }
        // 键盘不自动弹出
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps don't close the dialog; the close icon wired in initView
        // calls dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = initView();
        dialog.setContentView(contentView);
        return dialog;
    }

    private View initView() {
        // setData runs at the end of this method, so productInfo must already be set when
        // onCreateDialog calls it.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_product_share, null);
        View ivClose = inflate.findViewById(R.id.iv_close);
        convenientBanner = inflate.findViewById(R.id.convenientBanner);
        ivImageHolder = (ImageView) inflate.findViewById(R.id.iv_image_holder);
        tvPicNum = (TextView) inflate.findViewById(R.id.tv_pic_num);
        tvProductName = (TextView) inflate.findViewById(R.id.tv_product_name);
        View llProductInfo = inflate.findViewById(R.id.ll_product_info);
        tvProductSize = (TextView) inflate.findViewById(R.id.tv_product_size);
        tvCoreDes = inflate.findViewById(R.id.tv_core_des);
        tvProductDes = (TextView) inflate.findViewById(R.id.tv_product_des);
        tv_space = inflate.findViewById(R.id.tv_space);//空间分类名称
        tv_type = inflate.findViewById(R.id.tv_type);//材质分类
        tv_model = inflate.findViewById(R.id.tv_model);//规格
        tv_brand_name = inflate.findViewById(R.id.tv_brand_name);//品牌
        tv_tags = inflate.findViewById(R.id.tv_tags);//标签 逗号分割
        ll_tags = inflate.findViewById(R.id.ll_tags);//标签布局
        flPicContainer = inflate.findViewById(R.id.fl_pic_container);
        // The product info block is forced visible whatever the layout's default is.
        llProductInfo.setVisibility(View.VISIBLE);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setData();
        return inflate;
    }

    private void setData() {
        //名称
        tvProductName.setText(productInfo.getName());
        // The description and its heading view are shown or hidden together; a null or empty
        // description hides both.
        if (!TextUtils.isEmpty(productInfo.getDes())) {
            tvCoreDes.setVisibility(View.VISIBLE);
            tvProductDes.setVisibility(View.VISIBLE);
            tvProductDes.setText(productInfo.getDes());
        } else {
            tvCoreDes.setVisibility(View.GONE);
            tvProductDes.setVisibility(View.GONE);
        }
        //空间名称
        tv_space.setText(productInfo.getSpace_name());
        //材质类型
        tv_type.setText(getTypeName(productInfo.getMaterial_type()));
        //尺寸
        tvProductSize.setText(productInfo.getSize());

        //规格
        tv_model.setText(productInfo.getModel());
        //标签
        if (productInfo.getTags() != null && productInfo.getTags().size() > 0) {
            // Tags are joined with commas, e.g. [a, b] gives "a,b"; a null or empty list hides the
            // whole tag row.
            ll_tags.setVisibility(View.VISIBLE);
            tv_tags.setText(TextUtils.join(",", productInfo.getTags()));
        } else {
            ll_tags.setVisibility(View.GONE);
        }
        //品牌
        if (!TextUtils.isEmpty(productInfo.getBrand_name())) {
            // With no brand name the view keeps the text it had from the layout.
            tv_brand_name.setText(productInfo.getBrand_name());
        }

        //图片
        List<BannerItemBean> urls = new ArrayList<>();
        // Each image URL gets "!l" appended before it becomes a banner item; a null image list
        // leaves urls empty.
        if (productInfo.getImage() != null) {
            for (String url : productInfo.getImage()) {
                BannerItemBean bannerItemBean = new BannerItemBean();
                bannerItemBean.setPic(url + "!l");
                urls.add(bannerItemBean);
            }

        }
        // Any image shows the container, but the counter appears only with two or more, starting
        // at "1/n", e.g. "1/3" for three images.
        if (productInfo.getImage() != null && productInfo.getImage().size() > 0) {
            flPicContainer.setVisibility(View.VISIBLE);
            if (productInfo.getImage().size() > 1) {
                tvPicNum.setText("1/" + urls.size());
                tvPicNum.setVisibility(View.VISIBLE);
            } else {
                tvPicNum.setVisibility(View.GONE);
            }
        } else {
            flPicContainer.setVisibility(View.GONE);
        }
        // With images the banner becomes a square of screen width minus 30 dp, e.g. 1080 px at 3x
        // density gives 1080 - 90 = 990 px per side. Without images the placeholder takes the same
        // square instead.
        if (urls.size() > 0) {
            ivImageHolder.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParamsPic = convenientBanner.getLayoutParams();
            layoutParamsPic.width = AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30);
            layoutParamsPic.height = AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30);
            convenientBanner.setLayoutParams(layoutParamsPic);
            convenientBanner.setPages(new CBViewHolderCreator<NetworkImageSpaceView>() {
                @Override
                public NetworkImageSpaceView createHolder() {
                    return new NetworkImageSpaceView(DensityUtil.dp2px(getContext(), 5), 0, 5);
                }
            }, urls).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    Log.e("onPageSelected", "onPageSelected" + position);
                    int size = 0;
                    // The counter uses the product's image list, which has the same length as
                    // urls, so page position 0 of four shows "1/4".
                    if (productInfo.getImage() != null) {
                        size = productInfo.getImage().size();
                    }
                    if (size > 0) {
                        tvPicNum.setText((position + 1) + "/" + size);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Looping and auto-turning every 3000 ms happen only with two or more pages; a single
            // image stays still.
            if (urls.size() > 1) {
                convenientBanner.setCanLoop(true);
                convenientBanner.startTurning(3000);
            } else {
                convenientBanner.setCanLoop(false);
            }
        } else {
            ViewGroup.LayoutParams layoutParams = ivImageHolder.getLayoutParams();
            layoutParams.width = AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30);
            layoutParams.height = AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30);
            ivImageHolder.setLayoutParams(layoutParams);
            ivImageHolder.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        //判断dialog不可见，再弹出dialog
        if (!isAdded() && !isVisible() && !isRemoving() && !isShow) {
            isShow = true;
            super.show(manager, tag);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the flag lets the same instance be shown again after it closes.
        isShow = false;
    }

    /**
     * tags转换成string
     */
    private String tags2String(List<String> tags) {
        // Joins tags with "/" and no leading separator, e.g. [a, b, c] gives "a/b/c"; null or
        // empty lists give an empty string.
        if (tags == null) {
            return "";
        }
        if (tags.size() == 0) {
            return "";
        }
        String tagString = "";
        for (int i = 0; i < tags.size(); i++) {
            if (i == 0) {
                tagString += tags.get(i);
            } else {
                tagString += "/" + tags.get(i);
            }
        }
        return tagString;
    }

    /**
     * The product also goes into the arguments, so the dialog can be rebuilt when its activity is.
     */
    public void setProductData(BillSharePreBean.ItemsBean data) {
        // Any earlier arguments are replaced by a bundle holding only the product JSON, under the
        // key onCreate reads.
        productInfo = data;
        Bundle bundle = new Bundle();
        bundle.putString("product_info", JsonConverter.toJsonString(data));
        setArguments(bundle);
    }

    private String getTypeName(String materialType) {
        String typeName = "";
        // An absent (null) materialType and unknown codes map to an empty name.
        if (materialType == null) {
            return typeName;
        }
        // Codes "1" to "8" each map to a fixed category label. Matching is by exact string, so a
        // value like "01" falls to default.
        switch (materialType) {
            case "1":
                typeName = "主材";
                break;
            case "2":
                typeName = "辅材";
                break;
            case "3":
                typeName = "软装";
                break;
            case "4":
                typeName = "家电";
                break;
            case "5":
                typeName = "木作";
                break;
            case "6":
                typeName = "工程";
                break;
            case "7":
                typeName = "附加费";
                break;
            case "8":
                typeName = "优惠";
                break;
            default:
                typeName = "";
        }
        return typeName;
    }
}
