/*
 * Runs the network calls for the failed-check screen and hands the results back through LiveData
 * fields that ErrorGoodsActivity observes. Each request shows a loading dialog and closes it on
 * completion or error, then branches on the response code. OK posts the data and relogin logs out.
 * Other codes show a toast, except for the bill brief, which raises an API error view event.
 * billSave and submitBillChangeTemp resend the save parameters, while getUnSaleReason and
 * getBillBrief fetch per-item reasons and bill labels.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.price;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillSaveCheckBean;
import com.lorlaren.common_code.bean.CsrAndIdNamePairBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.params.BillSaveCheckParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.price.bean.PriceGoodsItemDetailsBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;

import rx.Observer;

/**
 * 功  能：校验失败时的失效内容
 */
public class ErrorGoodsViewModel extends BaseViewModel {
  /**
   * Posted only when a new-bill save returns a non-empty id; it pairs the customer id from the
   * request with the numeric bill id.
   */
  public MutableLiveData<CsrAndIdNamePairBean> billIdLiveData = new MutableLiveData<>();
  /**
   * Only ever set to true, so it works as a success signal with no other content.
   */
  public MutableLiveData<Boolean> changeTempLiveData = new MutableLiveData<>();
  public MutableLiveData<PriceGoodsItemDetailsBean> goodsItemDetailsData = new MutableLiveData<>();
  /**
   * Receives null when the request errors, so the observer still runs its fallback navigation.
   */
  public MutableLiveData<BillBriefBean> briefBeanLiveData = new MutableLiveData<>();
  
  /**
   * Sends the parameters to billSaveCheck; an OK response without an id posts nothing, so the
   * screen stays as it is.
   */
  public void billSave(final BillSaveCheckParam postBean) {
    loadingDialogShow(R.string.loading);
    GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSaveCheck(postBean, new
        Observer<BaseResponse<BillSaveCheckBean>>() {
          @Override
          public void onCompleted() {
            loadingDialogClose();
          }
          
          @Override
          public void onError(Throwable throwable) {
            loadingDialogClose();
          }
          
          @Override
          public void onNext(BaseResponse<BillSaveCheckBean> baseResponse) {
            if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
              if (!TextUtils.isEmpty(baseResponse.getData().getId())) {
                CsrAndIdNamePairBean bean = new CsrAndIdNamePairBean();
                bean.setCsr_customer_id(postBean.getCsr_customer_id());
                IdNamePairBean idName = new IdNamePairBean();
                // The server returns the id as a string, and DataUtils.geParseNumber turns it into
                // the numeric id the pair bean holds.
                idName.setId(DataUtils.geParseNumber(baseResponse.getData().getId()));
                bean.setIdNamePairBean(idName);
                billIdLiveData.setValue(bean);
              }
            } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
              // On relogin the server's description is shown as an auto-dismissing toast before
              // logging out.
              ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
              loginOut();
            } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
              showToast(baseResponse.getDescription());
            } else {
              showToast(baseResponse.getDescription());
            }
          }
        });
  }
  
  /**
   * Template-change counterpart of billSave; success passes no response data to the page, only the
   * signal.
   */
  public void submitBillChangeTemp(final BillSaveCheckParam changeTempParams){
    loadingDialogShow(R.string.loading);
    GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitBillChangeTempCheck(changeTempParams, new
        Observer<BaseResponse<BillSaveCheckBean>>() {
          @Override
          public void onCompleted() {
            loadingDialogClose();
          }
          
          @Override
          public void onError(Throwable throwable) {
            loadingDialogClose();
            // On transport errors the throwable's message is shown as a toast.
            showToast(throwable.getMessage());
          }
          
          @Override
          public void onNext(BaseResponse<BillSaveCheckBean> response) {
            if (Constants.RESPONSE_OK.equals(response.getCode())) {
              changeTempLiveData.setValue(true);
            } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
              loginOut();
            } else {
              showToast(response.getDescription());
            }
          }
        });
  }
  
  /**
   * Requests unsaleable reasons for one object id, sent as obj_id; the activity opens its dialog
   * only if the returned list is non-empty.
   */
  public void getUnSaleReason(String item_id) {
    RequestParams params = new RequestParams();
    params.put("obj_id", item_id);
    loadingDialogShow(R.string.loading);
    GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getGoodsUnSaleReason(params, new
        Observer<BaseResponse<PriceGoodsItemDetailsBean>>() {
          @Override
          public void onCompleted() {
            loadingDialogClose();
          }
          
          @Override
          public void onError(Throwable throwable) {
            loadingDialogClose();
            showToast(throwable.getMessage());
          }
          
          @Override
          public void onNext(BaseResponse<PriceGoodsItemDetailsBean> response) {
            if (Constants.RESPONSE_OK.equals(response.getCode())) {
              goodsItemDetailsData.setValue(response.getData());
            } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
              loginOut();
            } else {
              showToast(response.getDescription());
            }
          }
        });
  }
  
  /**
   * Requests the brief for one bill, sent as id; the XY routing in the activity depends on its
   * labels.
   */
  public void getBillBrief(final String billId) {
    RequestParams params = new RequestParams();
    params.put("id", billId);
    loadingDialogShow(R.string.loading);
    GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrief(params, new Observer<BaseResponse<BillBriefBean>>() {
      @Override
      public void onCompleted() {
        loadingDialogClose();
      }
      
      @Override
      public void onError(Throwable e) {
        loadingDialogClose();
        // Posting null on failure makes the observer fall back to the detail page instead of
        // leaving the user waiting.
        briefBeanLiveData.setValue(null);
      }
      
      @Override
      public void onNext(BaseResponse<BillBriefBean> baseResponse) {
        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
          briefBeanLiveData.setValue(baseResponse.getData());
        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
          // 登陆过期
          loginOut();
        }else {
          // Other codes raise an API_ERROR view event carrying the description and post nothing to
          // briefBeanLiveData.
          viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse
              .getDescription()));
        }
      }
    });
  }
  
}
