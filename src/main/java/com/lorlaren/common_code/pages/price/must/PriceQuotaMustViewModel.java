/*
 * Holds the request params and space-list LiveData for the required quote items screen, and runs
 * its two network calls. getSpaceList publishes the bill's spaces to the fragment.
 * submitRequiredBillProductSave first sums quantities per obj_id and checks each sum against that
 * item's min_num. It uploads only when every item meets its minimum, posts a refresh event and
 * finishes. Both calls show a loading dialog that is closed on completion or error. Both send the
 * user to login on the relogin code and toast any other failure.
 */
package com.lorlaren.common_code.pages.price.must;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.price.bean.ProductCheckBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class PriceQuotaMustViewModel extends BaseViewModel {


    /**
     * Shared with the fragment, which adds "bill_id" before calling getSpaceList.
     */
    public RequestParams param = new RequestParams();
    public MutableLiveData<List<PriceStoreSpaceBean>> quotaSpaceListLiveData = new MutableLiveData<>();

    public void getSpaceList() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getBillSpaceList(param, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<List<PriceStoreSpaceBean>> t) {
                        // A success code publishes the list, a relogin code forces the user to log
                        // in again, and any other code toasts the server description.
                        if (Constants.RESPONSE_OK.equals(t.getCode())) {
                            quotaSpaceListLiveData.setValue(t.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(t.getCode())) {
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else {
                            showToast(t.getDescription());
                        }
                    }
                });
    }


    /**
     * 保存必含项
     */
    public void submitRequiredBillProductSave(List<ProductCheckBean> datas) {
        //提交数据前验证数量不小于最小数量

        Map<String, String> countMap = new HashMap<>();
        // Keeps the last row seen for each obj_id; its title and min_num are used for the minimum
        // check and its message.
        Map<String, ProductCheckBean> countBeanMap = new HashMap<>();
        //排除数量为空或0的数据
        List<ProductCheckBean> uploadData = new ArrayList<>();
        for (ProductCheckBean bean : datas) {
            // Only rows with a non-empty, non-zero quantity are uploaded, but every row, zero ones
            // included, still counts toward its obj_id total.
            if (!TextUtils.isEmpty(bean.getNum()) && DataUtils.geParseDouble(bean.getNum()) != 0) {
                uploadData.add(bean);
            }
            countBeanMap.put(bean.getObj_id(), bean);
            // A null quantity becomes "0" so the sum below gets a number; this runs after the
            // upload filter, so the row stays out of the upload.
            if (bean.getNum() == null) {
                bean.setNum("0");
            }
            // Rows sharing an obj_id are added together; for example quantities "1.5" and "2" give
            // a total of 3.5.
            if (countMap.containsKey(bean.getObj_id())) {

                String addNum = BigDecimalUtils.addDecimal(bean.getNum(), countMap.get(bean.getObj_id()));
                countMap.put(bean.getObj_id(), addNum);
            } else {
                countMap.put(bean.getObj_id(), bean.getNum());
            }
        }

        // Stops at the first obj_id below its minimum. With a total of 3.5 and min_num 5, it
        // toasts the title plus "不足" and the formatted minimum, and nothing is sent. HashMap order
        // decides which short item is reported.
        for (String key : countMap.keySet()) {
            if (DataUtils.geParseDouble(countMap.get(key)) < DataUtils.geParseDouble(countBeanMap.get(key).getMin_num())) {
                showToast(countBeanMap.get(key).getTitle() + "不足" + DataUtils.NumberFormatNoZero(countBeanMap.get(key).getMin_num()));
                return;
            }
        }

        // Only reached when every obj_id total is at least its minimum.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitRequiredBillProductSave(uploadData, new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse t) {
                        if (Constants.RESPONSE_OK.equals(t.getCode())) {
                            // Tells other screens to reload the predicted price data, tagged
                            // "modify_space", then closes this screen.
                            EventBus.getDefault().post(new RefreshPredictPriceDataEvent("modify_space"));
                            finish();
                        } else if (Constants.RESPONSE_RELOGIN.equals(t.getCode())) {
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else {
                            showToast(t.getDescription());
                        }
                    }
                });
    }
}
