/*
 * Backs the create-quotation screen by holding the request parameters the view fills in, sending
 * them through the shared GeneralServiceBiz service and publishing results through LiveData fields
 * for the view to observe. Brand lookup reads brandParams, supplier lookup reads supParams, and
 * saving posts createDecEntCollPriceParams. Callbacks close the ProgressDialogUtil loading dialog,
 * but no method here opens it.
 */
package com.lorlaren.common_code.pages.scm.collaborative.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.SupplierCompanyBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.CreateDecEntCollPriceParams;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * @Title: AddDecorationEnterpriseCollaborationPriceViewModel
 * @Description: 创建报价单
 */
public class AddDecorationEnterpriseCollaborationPriceViewModel extends BaseViewModel {
    /**
     * Set only on a success code, and when the server sent data the list starts with an added
     * all-brands entry whose id is "0".
     */
    public MutableLiveData<List<Item>> brandListLiveData = new MutableLiveData<>();//品牌
    /**
     * Suppliers whose name and long_name have been filled in from the company dictionary sent in
     * the same response.
     */
    public MutableLiveData<List<SupplierCompanyBean>> supListLiveData = new MutableLiveData<>();//供应商
    /**
     * Only ever set to true, and only when the save returns the success code; a failure shows a
     * toast instead, so observers never receive false from here.
     */
    public MutableLiveData<Boolean> saveLiveData = new MutableLiveData<>();

    /**
     * Filled by the view before savePriceRfq is called and posted as it is.
     */
    public CreateDecEntCollPriceParams createDecEntCollPriceParams = new CreateDecEntCollPriceParams();

    public RequestParams brandParams = new RequestParams();
    public RequestParams supParams = new RequestParams();

    /**
     * 保存报价 - param : @CreateDecEntCollPriceParams  / return : boolean
     */
    public void savePriceRfq() {
        // onCompleted and onError both dismiss the loading dialog, so it closes whether the
        // request finishes or fails.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).postSavePriceRfqSave(createDecEntCollPriceParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse result) {
                // A non-success code leaves saveLiveData untouched and shows the server's
                // description as an auto-dismissing toast.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    saveLiveData.setValue(true);
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }

    /**
     * 获取品牌列表
     */
    public void getBrandListByCate(){
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBrandListByCate(brandParams, new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<Item>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<Item> data = result.getData();
                    if (data != null) {
                        // Inserting at index 0 puts the all-brands choice first, so three brands
                        // from the server become four entries; null data is published as null.
                        data.add(0, new Item("0", "全部品牌", false));
                    }
                    // getData returns the list that just received the insert, so the added entry
                    // is included.
                    brandListLiveData.setValue(result.getData());
                } else {
                    // On a failed code the brand list is not published and only the dialog is
                    // closed.
                    ProgressDialogUtil.dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * 获取供应商列表
     */
    public void postSupplierListByBrand(){
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).postSupplierListByBrand(supParams, new Observer<BaseResponse<List<SupplierCompanyBean>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<SupplierCompanyBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Names are filled only when the list is non-empty and the dictionary is
                    // present; otherwise beans keep the name fields they arrived with.
                    if (result.getData() != null && result.getData().size() > 0 && result.get__sys_dic_company() != null) {
                        // The result maps each company id to a map of field names, read below by
                        // the keys "name" and "long_name".
                        Map<String, Map<String, String>> sysDicCompanyMap = DataUtils.getSysDicCompanyMap(result.get__sys_dic_company());
                        for (SupplierCompanyBean bean : result.getData()) {
                            bean.setName(sysDicCompanyMap.get(bean.getCompany_id()).get("name"));
                            bean.setLong_name(sysDicCompanyMap.get(bean.getCompany_id()).get("long_name"));
                        }
                    }
                    // Published on any success code, even when data is null or names were not
                    // filled; other codes publish nothing.
                    supListLiveData.setValue(result.getData());
                }
            }
        });
    }
}
