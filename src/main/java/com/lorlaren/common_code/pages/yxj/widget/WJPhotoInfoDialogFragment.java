/*
 * Shows, in a dialog at the bottom of the screen, the product linked at one point of a subject
 * photo. The product is the first link product whose x and y strings equal the stored location.
 * Its title, description and pictures are then bound, with the pictures in a banner that has a
 * page counter. The link button passes the product id to the listener. The close icon is the only
 * way to dismiss the dialog.
 */
package com.lorlaren.common_code.pages.yxj.widget;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.pages.banner.ConvenientBanner;
import com.raltetor.base.common.pages.banner.holder.CBViewHolderCreator;
import com.raltetor.base.common.pages.banner.listener.OnItemClickListener;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.LinkProductBean;
import com.lorlaren.common_code.bean.SubjectPhotoInfo;
import com.lorlaren.common_code.widget.banner.BannerItemBean;
import com.lorlaren.common_code.widget.banner.NetworkImageSpaceView;

import java.util.ArrayList;
import java.util.List;

public class WJPhotoInfoDialogFragment extends DialogFragment {

    /**
     * Holds the picture banner and is hidden when the product has no pictures.
     */
    private View flPicContainer;
    private View tvCoreDes;
    View tvPhotoDesTitle;
    private ConvenientBanner convenientBanner;
    private TextView tvPicNum;
    private TextView tvProductName;
    private TextView tvPhotoDes;
    private TextView tvLinkProduct;
    private OnClickLinkProductListener clickLinkProductListener;
    private SubjectPhotoInfo subjectPhotoInfo;
    /**
     * Compared with equals as text, so "1.0" and "1" are treated as different points.
     */
    private String x;
    private String y;
    /**
     * The first link product found at the location. It stays null when nothing matches, and then
     * no data is bound.
     */
    private LinkProductBean currentProduct;

    @Override
    public void onResume() {
        super.onResume();

        Window dialogWindow = getDialog().getWindow();
        WindowManager m = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);

        // The dialog is full width and 75% of the screen height, anchored to the bottom. For
        // example, a 1920 px screen gives 1440 px.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                (int) (AppUtils.getScreenHeight(getContext()) * 0.75));
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The content and data are bound right away in onCreateDialog, so setSubjectPhotoInfo and
        // setLocation must be called before the dialog is shown, otherwise no data is bound.
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither the back key nor a tap outside dismisses the dialog; only the close icon in
        // initView does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(initView());
        // Without subject info the layout stays unbound, showing only what the layout file holds.
        if (subjectPhotoInfo != null) {
            setData();
        }
        return dialog;
    }

    private View initView() {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_product, null);

        View ivClose = layout.findViewById(R.id.iv_close);
        convenientBanner = (ConvenientBanner) layout.findViewById(R.id.convenientBanner);
        tvPicNum = (TextView) layout.findViewById(R.id.tv_pic_num);
        tvProductName = (TextView) layout.findViewById(R.id.tv_product_name);
        View llProductInfo = layout.findViewById(R.id.ll_product_info);
        View llPhotoInfo = layout.findViewById(R.id.ll_photo_info);
        tvPhotoDesTitle = layout.findViewById(R.id.tv_photo_des_title);
        tvPhotoDes = (TextView) layout.findViewById(R.id.tv_photo_des);
        tvLinkProduct = (TextView) layout.findViewById(R.id.tv_link_product);

        flPicContainer = layout.findViewById(R.id.fl_pic_container);

        // This dialog always shows the photo-info section and hides the product-info section.
        llProductInfo.setVisibility(View.GONE);
        llPhotoInfo.setVisibility(View.VISIBLE);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return layout;
    }

    private void setData() {
        // The search breaks at the first match, so if two products share the same x and y, the
        // earlier one wins.
        for (LinkProductBean linkProductBean : subjectPhotoInfo.getLink_product()) {
            if (linkProductBean.getX().equals(x) && linkProductBean.getY().equals(y)) {
                currentProduct = linkProductBean;
                break;
            }
        }

        if (currentProduct == null) return;

        tvProductName.setText(currentProduct.getTitle());

        // The description and its title are shown or hidden together, depending on whether the
        // content is empty.
        if (!TextUtils.isEmpty(currentProduct.getContent())) {
            tvPhotoDes.setVisibility(View.VISIBLE);
            tvPhotoDes.setText(currentProduct.getContent());
            tvPhotoDesTitle.setVisibility(View.VISIBLE);
        } else {
            tvPhotoDes.setVisibility(View.GONE);
            tvPhotoDesTitle.setVisibility(View.GONE);
        }

        // The link button only appears when the product has an id.
        tvLinkProduct.setVisibility(TextUtils.isEmpty(currentProduct.getProduct_id()) ? View.GONE : View.VISIBLE);

        // Builds one banner item per picture path, in the same order as the pictures.
        final List<BannerItemBean> list = new ArrayList<>();
        if (currentProduct.getPics() != null) {
            for (LinkProductBean.PicsBean picsBean :
                    currentProduct.getPics()) {
                BannerItemBean itemBean = new BannerItemBean();
                itemBean.setPic(picsBean.getPath());
                list.add(itemBean);
            }
        }

        if (currentProduct.getPics() != null && currentProduct.getPics().size() > 0) {
            flPicContainer.setVisibility(View.VISIBLE);

            // The counter only shows for more than one picture and starts at the first page. For
            // example, three pictures give "1/3".
            if (currentProduct.getPics().size() > 1) {
                tvPicNum.setText(1 + "" + "/" + list.size());
                tvPicNum.setVisibility(View.VISIBLE);
            } else {
                tvPicNum.setVisibility(View.GONE);
            }
        } else {
            flPicContainer.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams = convenientBanner.getLayoutParams();
        // Width and height both come from the same formula, which makes the banner square: screen
        // width minus 30dp.
        layoutParams.width = AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30);
        layoutParams.height = AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30);
        convenientBanner.setLayoutParams(layoutParams);
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageSpaceView>() {
            @Override
            public NetworkImageSpaceView createHolder() {
                return new NetworkImageSpaceView();
            }
        }, list)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                })
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.e("onPageSelected", "onPageSelected" + position);
                        // Shows the selected page counting from one. For example, position 2 of
                        // three pictures gives "3/3".
                        if (currentProduct.getPics().size() > 0) {
                            tvPicNum.setText((position + 1) + "" + "/" + currentProduct.getPics().size());
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });

        // Auto-turning every 3000 ms and looping are only turned on when there is more than one
        // picture.
        if (list.size() > 1) {
            convenientBanner.startTurning(3000);
            convenientBanner.setCanLoop(true);
        } else {
            convenientBanner.setCanLoop(false);
        }

        tvLinkProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickLinkProductListener != null) {
                    // Passes the product id through String.valueOf.
                    clickLinkProductListener.clcikLinkProduct(String.valueOf(currentProduct.getProduct_id()));
                }
            }
        });
    }

    /**
     * Must be set before the dialog is created; setting it later does not rebind the views.
     */
    public void setSubjectPhotoInfo(SubjectPhotoInfo subjectPhotoInfo) {
        this.subjectPhotoInfo = subjectPhotoInfo;
    }

    /**
     * The coordinates are matched as strings against each link product's x and y in setData.
     */
    public void setLocation(String x, String y) {
        this.x = x;
        this.y = y;
    }

    public interface OnClickLinkProductListener {
        void clcikLinkProduct(String producId);
    }

    public void setOnClickLinkProductListener(OnClickLinkProductListener clickLinkProductListener) {
        this.clickLinkProductListener = clickLinkProductListener;
    }
}
