/*
 * Shows the special-price request form for one bill and saves a new request from it. After a short
 * delay the view model fetches the bill's last request, and its LiveData observer fills the two
 * flags (is_not_show_price, is_not_need_required), the remark and the media grid. Both toggles
 * change that same loaded bean. Submit copies the bean's flags, the remark and the grid contents
 * into a fresh bean in saveBeanMutableLiveData before the save call. A successful save shows a
 * toast and closes the activity, while EventBus events and activity results add captured media to
 * the grid.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.OnSetVideoEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.databinding.FragmentPriceSpecialSetBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.price.bean.PriceSpecialLastBean;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 特价设置
 */
public class PriceSpecialSetFragment extends AppBaseFragmentX<FragmentPriceSpecialSetBinding, PriceSpecialSetViewModel> {

    /**
     * Comes from the "csr_customer_id" argument and is only copied into the save request.
     */
    private String csr_customer_id;
    /**
     * Comes from the "BILL_ID" argument and is used both to fetch the last request and in the save
     * request. It is passed on as is, even when null.
     */
    private String bill_id;
    /**
     * Parsed from the "priceInfoBean" JSON argument. If parsing throws, the exception is only
     * printed, this stays null and the customer info card is left unfilled.
     */
    private PriceInfoBean priceInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_special_set;
    }

    @Override
    protected void initView(View view) {
        // Arguments must be read first, because the code below uses priceInfoBean and bill_id.
        initParams();
        initHead();

        // The grid accepts videos and holds at most nine items. Whatever it holds at submit time
        // becomes the request's attachments.
        binding.gvPhotos.setSupportVideo(true);
        binding.gvPhotos.setOffset(30);
        binding.gvPhotos.setMaximage(9);
        binding.wjBottomBtn.setLeftTextBgAndColor(R.drawable.shape_round_gray_line, Color.parseColor("#666666"));

        if (priceInfoBean != null) {
            binding.civCustomerInfo.setClientInfo(priceInfoBean, false, true, false);
        }

        // The fetch runs 300 ms later on the head view's queue. The loading dialog shown here is
        // dismissed by the view model's onCompleted or onError.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                viewModel.getPriceSpecialLast(bill_id);
            }
        }, 300);

        //是否显示价格
        binding.tvIsNotShowPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle needs the last-application bean. Tapping before the load finishes, or
                // after it failed or returned a code other than "1000", finds no value here and
                // does nothing.
                if (viewModel.priceSpecialLastBeanMutableLiveData.getValue() == null) {
                    return;
                }
                // A value of 1 means the option is on. Any other value counts as off and becomes
                // 1.
                if (viewModel.priceSpecialLastBeanMutableLiveData.getValue().getIs_not_show_price() == 1) {
                    viewModel.priceSpecialLastBeanMutableLiveData.getValue().setIs_not_show_price(0);
                } else {
                    viewModel.priceSpecialLastBeanMutableLiveData.getValue().setIs_not_show_price(1);
                }
                // The bean is changed in place without setValue, so the LiveData observer does not
                // fire again and the switch look has to be refreshed here.
                setSwitchs(viewModel.priceSpecialLastBeanMutableLiveData.getValue());
            }
        });
        //是否无需必填
        binding.tvIsNotNeedRequired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.priceSpecialLastBeanMutableLiveData.getValue() == null) {
                    return;
                }
                if (viewModel.priceSpecialLastBeanMutableLiveData.getValue().getIs_not_need_required() == 1) {
                    viewModel.priceSpecialLastBeanMutableLiveData.getValue().setIs_not_need_required(0);
                } else {
                    viewModel.priceSpecialLastBeanMutableLiveData.getValue().setIs_not_need_required(1);
                }
                setSwitchs(viewModel.priceSpecialLastBeanMutableLiveData.getValue());
            }
        });

        // The left button closes the activity without saving.
        binding.wjBottomBtn.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The main button checks the remark first and submits only if it passes.
        binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkNull();
            }
        });
    }

    /**
     * The remark is the only required field. If it is empty, a toast is shown, the field takes
     * focus and nothing is sent; photos are optional.
     */
    private void checkNull() {
        if (TextUtils.isEmpty(binding.etRemark.getText())) {
            ToastView.showAutoDismiss(getActivity(), "请输入备注");
            binding.etRemark.requestFocus();
            return;
        }
        submit();
    }

    /**
     * 提交
     */
    private void submit() {
        // On the main thread, setValue stores the bean at once, so the getValue calls below return
        // it and fill it in place. Because a new bean is created each time, nothing from an
        // earlier attempt carries over.
        viewModel.saveBeanMutableLiveData.setValue(new PriceSpecialLastBean());
        viewModel.saveBeanMutableLiveData.getValue().setReason(binding.etRemark.getText().toString());
        List<PriceSpecialLastBean.AttachmentBean> list = new ArrayList<>();
        // Each grid item becomes one attachment carrying only its id, name and type, and its path
        // is not sent. An empty grid gives an empty list rather than null.
        for (UploadPhotoBean uploadPhotoBean : binding.gvPhotos.getPicsList()){
            PriceSpecialLastBean.AttachmentBean attachmentBean = new PriceSpecialLastBean.AttachmentBean();
            attachmentBean.setAtt_id(uploadPhotoBean.getFile_id());
            attachmentBean.setAtt_name(uploadPhotoBean.getFile_name());
            attachmentBean.setAtt_type(uploadPhotoBean.getFile_type());
            list.add(attachmentBean);
        }
        viewModel.saveBeanMutableLiveData.getValue().setAttachment(list);
        viewModel.saveBeanMutableLiveData.getValue().setBill_id(bill_id);
        // Both flags are taken from the loaded bean, because that is where the toggle handlers
        // store the user's choice. If the load produced no value, a new bean's defaults are used.
        PriceSpecialLastBean lastBean = viewModel.priceSpecialLastBeanMutableLiveData.getValue();
        if (lastBean == null) {
            lastBean = new PriceSpecialLastBean();
        }
        viewModel.saveBeanMutableLiveData.getValue().setIs_not_show_price(lastBean.getIs_not_show_price());
        viewModel.saveBeanMutableLiveData.getValue().setIs_not_need_required(lastBean.getIs_not_need_required());
        viewModel.saveBeanMutableLiveData.getValue().setCsr_customer_id(csr_customer_id);
        // The company id comes from the stored login company info.
        viewModel.saveBeanMutableLiveData.getValue().setCompany_id(LoginUtil.getCompanyInfo(getActivity()).getCompanyId());

        //提交
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        viewModel.savePriceSpecapply();
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            csr_customer_id = bundle.getString("csr_customer_id");
            bill_id = bundle.getString("BILL_ID");
            String priceInfoBeanstr = bundle.getString("priceInfoBean");
            try {
                priceInfoBean = JsonConverter.parseObjectFromJsonString(priceInfoBeanstr, PriceInfoBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void initHead() {
        binding.headView.setTitle(getString(R.string.price_spec));
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initViewObservable() {
        //上次申请记录
        viewModel.priceSpecialLastBeanMutableLiveData.observe(getActivity(), new Observer<PriceSpecialLastBean>() {
            @Override
            public void onChanged(PriceSpecialLastBean priceSpecialLastBean) {
                putLastData(priceSpecialLastBean);
            }
        });
        //保存
        viewModel.submitMutableLiveData.observe(getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastView.showAutoDismiss(getActivity(), "保存成功");
                getActivity().finish();
            }
        });
    }

    /**
     * 展示上次申请特价数据
     */
    private void putLastData(PriceSpecialLastBean priceSpecialLastBean) {
        // The switches start from the last request's flags, so a new request begins with the
        // previous choices.
        setSwitchs(priceSpecialLastBean);
        // The last reason fills the remark, so resubmitting without edits passes the empty-remark
        // check.
        binding.etRemark.setText(priceSpecialLastBean.getReason());

        // When the last request has no attachment list, the grid keeps what it already holds.
        if (priceSpecialLastBean.getAttachment() != null){
            List<UploadPhotoBean> list = new ArrayList<>();
            for (PriceSpecialLastBean.AttachmentBean attachmentBean : priceSpecialLastBean.getAttachment()){
                UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
                // file_path is the authUrl that manageFileData set on the attachment. It stays
                // unset for attachments that got no entry from the response's link map.
                uploadPhotoBean.setFile_path(attachmentBean.getFile_path());
                uploadPhotoBean.setFile_id(attachmentBean.getAtt_id());
                uploadPhotoBean.setFile_name(attachmentBean.getAtt_name());
                uploadPhotoBean.setFile_type(attachmentBean.getAtt_type());
                list.add(uploadPhotoBean);
            }
            binding.gvPhotos.setNetImageUrlPhotoBean(list);
        }
    }

    /**
     * 修改开关显示
     */
    private void setSwitchs(PriceSpecialLastBean priceSpecialLastBean) {
        // A flag value of 1 draws the option as selected, with a tinted background, primary text
        // colour and a visible check icon. Any other value draws it unselected.
        if (priceSpecialLastBean.getIs_not_need_required() == 1) {
            // Context.getColorStateList(int) exists only from API 23, so older devices get just
            // the text colour and icon change.
            if (Build.VERSION.SDK_INT >= 23) {
                binding.tvIsNotNeedRequired.setBackgroundTintList(BaseApplication.getInstance().getColorStateList(R.color.wj_color_main_10));
            }
            binding.tvIsNotNeedRequired.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.ivIsNotNeedRequired.setVisibility(View.VISIBLE);
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                binding.tvIsNotNeedRequired.setBackgroundTintList(BaseApplication.getInstance().getColorStateList(R.color.color_F5F6F8));
            }
            binding.tvIsNotNeedRequired.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
            binding.ivIsNotNeedRequired.setVisibility(View.GONE);
        }

        if (priceSpecialLastBean.getIs_not_show_price() == 1) {
            if (Build.VERSION.SDK_INT >= 23) {
                binding.tvIsNotShowPrice.setBackgroundTintList(BaseApplication.getInstance().getColorStateList(R.color.wj_color_main_10));
            }
            binding.tvIsNotShowPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.ivIsNotShowPrice.setVisibility(View.VISIBLE);
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                binding.tvIsNotShowPrice.setBackgroundTintList(BaseApplication.getInstance().getColorStateList(R.color.color_F5F6F8));
            }
            binding.tvIsNotShowPrice.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
            binding.ivIsNotShowPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * The fragment registers with EventBus before super.onCreate and unregisters in onDestroy.
     * Media events are therefore received for the whole fragment lifetime, including while another
     * screen covers it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //注册订阅者
        EventBus.getDefault().register(this);//注册
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);//反注册
        super.onDestroy();
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        binding.gvPhotos.setPhoto(event.getSrcPath());
    }

    /**
     * This adds a picked video to the grid, passing the false flag through unchanged.
     */
    @Subscribe
    public void onSetVideoEvent(OnSetVideoEvent event) {
        binding.gvPhotos.setVideo(event.getVideoItem(), false);
    }

    /**
     * Activity results go to the grid so that media picked through it get added.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binding.gvPhotos.setActivityResult(requestCode, resultCode, data);
    }
}
