/*
 * Loads the detail of one goods SKU and the space list of a bill, and publishes the results
 * through LiveData for a screen to observe. The SKU can come from one of two endpoints:
 * getPrdSKuDetail sends productInfoParam and getSupplierPrdSKuDetail sends companySkuParams.
 * Callers set the public parameter object before they call. Both SKU loads then follow the same
 * path: on success the brand name is filled in first, then mobileData is set, then goodsInfoData.
 * On any other response code they post an empty string to mobileData and toast the server
 * description. getSpaceList shows and closes its own loading dialog, while the two SKU loads only
 * dismiss one.
 */
package com.lorlaren.common_code.pages.scm.goods;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.collaborative.bean.OtherCompanyGoodsCateBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierGetCompanySkuParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.GoodsOrderTransSubmitBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class GoodsInfoFragmentViewModel extends BaseViewModel {

  public MutableLiveData<GoodsSkuBean> goodsInfoData = new MutableLiveData<>();
  /**
   * Holds the SKU's mobile detail on success and an empty string on any non-OK code, so observers
   * always get a value after each SKU response.
   */
  public MutableLiveData<String> mobileData = new MutableLiveData<>();
  public MutableLiveData<List<OtherCompanyGoodsCateBean>> followLiveData =
      new MutableLiveData<>();
  public MutableLiveData<GoodsOrderTransSubmitBean> orderTransData = new MutableLiveData<>();

  public MutableLiveData<List<PriceStoreSpaceBean>> spaceListLiveData = new MutableLiveData<>();

  /**
   * Sent as is by getPrdSKuDetail, so it must be filled before that call.
   */
  public RequestParams productInfoParam = new RequestParams();

  /**
   * Sent as is by getSupplierPrdSKuDetail, so it must be filled before that call.
   */
  public SupplierGetCompanySkuParams companySkuParams = new SupplierGetCompanySkuParams();

  /**
   * The onCompleted and onError callbacks only dismiss the loading dialog and never show one.
   */
  public void getPrdSKuDetail() {
    GeneralServiceBiz.getInstance(BaseApplication.getInstance())
        .getV2SkuInfo(productInfoParam, new Observer<BaseResponse<GoodsSkuBean>>() {
          @Override
          public void onCompleted() {
            ProgressDialogUtil.dismissLoadingDialog();
          }

          @Override
          public void onError(Throwable e) {
            ProgressDialogUtil.dismissLoadingDialog();
          }

          @Override
          public void onNext(BaseResponse<GoodsSkuBean> result) {
            // putBrandName changes the bean in place before it is published, so goodsInfoData
            // observers see the brand name already set.
            if (Constants.RESPONSE_OK.equals(result.getCode())) {
              putBrandName(result.getData(), result.get__sys_dic_brand());
              mobileData.setValue(result.getData().getMobile_detail());
              goodsInfoData.setValue(result.getData());
            } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
              mobileData.setValue("");
              ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
            } else {
              mobileData.setValue("");
              ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
            }
          }
        });
  }

  /**
   * Same flow as getPrdSKuDetail, but it uses the supplier company SKU endpoint and
   * companySkuParams.
   */
  public void getSupplierPrdSKuDetail() {
    GeneralServiceBiz.getInstance(BaseApplication.getInstance())
        .supplierGetCompanySkuInfo(companySkuParams, new Observer<BaseResponse<GoodsSkuBean>>() {
          @Override
          public void onCompleted() {
            ProgressDialogUtil.dismissLoadingDialog();
          }

          @Override
          public void onError(Throwable e) {
            ProgressDialogUtil.dismissLoadingDialog();
          }

          @Override
          public void onNext(BaseResponse<GoodsSkuBean> result) {
            if (Constants.RESPONSE_OK.equals(result.getCode())) {
              putBrandName(result.getData(), result.get__sys_dic_brand());
              mobileData.setValue(result.getData().getMobile_detail());
              goodsInfoData.setValue(result.getData());
            } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
              mobileData.setValue("");
              ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
            } else {
              mobileData.setValue("");
              ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
            }
          }
        });
  }

  /**
   * Copies a brand name from the response's brand dictionary, keyed by the SKU's brand id, into
   * the SKU. For example, brand_id "7" with a map entry "7" whose name is N sets brand_name to N.
   * If the key is present but maps to null, the name is set to "". If the key is absent, or the
   * SKU or map is null, the bean is left unchanged.
   */
  private void putBrandName(GoodsSkuBean skuBean, Map<String, BrandBean> sys_dic_brand) {
    if (skuBean == null) {
      return;
    }
    if (sys_dic_brand == null) {
      return;
    }
    if (sys_dic_brand.containsKey(skuBean.getBrand_id())) {
      BrandBean bean = sys_dic_brand.get(skuBean.getBrand_id());
      skuBean.setBrand_name((bean != null ? bean.getName() : ""));
    }
  }

  /**
   * Fetches the price store space list for one bill id and posts it to spaceListLiveData.
   */
  public void getSpaceList(String bill_id) {
    loadingDialogShow(R.string.loading);
    RequestParams params = new RequestParams();
    params.put("bill_id", bill_id);

    GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillSpaceList(params,
        new rx.Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
          @Override
          public void onCompleted() {
            loadingDialogClose();
          }

          @Override
          public void onError(Throwable e) {
            loadingDialogClose();
            // On a network or parse failure the exception message is toasted after the dialog is
            // closed.
            showToast(e.getMessage());
          }

          @Override
          public void onNext(BaseResponse<List<PriceStoreSpaceBean>> result) {
            if (Constants.RESPONSE_OK.equals(result.getCode())) {
              spaceListLiveData.setValue(result.getData());
            } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
              // Unlike the SKU loads, a relogin code here forces the app back to the login screen.
              LoginActivity.startActivityForceExit(BaseApplication.getInstance());
            } else {
              showToast(result.getDescription());
            }
          }
        });
  }
}
