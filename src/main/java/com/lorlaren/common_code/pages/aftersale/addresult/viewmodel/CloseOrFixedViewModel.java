/*
 * Holds the form state for marking a feedback entry as fixed or closed and submits it. Each field
 * is a LiveData created lazily by its getter with a default value. fixedBtn and closeBtn keep the
 * two choice flags mutually exclusive. submit reads the trimmed content, the fid and the fixed
 * flag, then builds RequestParams and sends them through the repository's insert. When the
 * response arrives it shows the server description and sets finish to true.
 */
package com.lorlaren.common_code.pages.aftersale.addresult.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.aftersale.addresult.data.repository.IRepositoryAddResult;
import com.lorlaren.common_code.pages.aftersale.common.AfterSaleParams;
import com.lorlaren.common_code.pages.aftersale.common.IntegerStringUtil;
import com.lorlaren.common_code.pages.aftersale.common.JsonArrayUtils;
import com.lorlaren.common_code.utils.StringUtils;

public class CloseOrFixedViewModel extends BaseViewModel {

    private final static String TAG = "CloseOrFixedViewModel";

    /**
     * Status codes as decimal strings ("2" and "3"), sent as the status request parameter.
     */
    public static final String FIXED = IntegerStringUtil.integerToString(AfterSaleParams.STATUS_FIXED);
    public static final String CLOSED = IntegerStringUtil.integerToString(AfterSaleParams.STATUS_CLOSED);

    /**
     * Public so a caller can supply a repository before submit; if none is set, submit builds one
     * from the factory with an empty type string.
     */
    public IRepositoryAddResult repository;

    private MutableLiveData<Boolean> showFixedChoosedBtn;
    private MutableLiveData<Boolean> showClosedChoosedBtn;
    private MutableLiveData<String> content;
    private MutableLiveData<String> imgs;
    private MutableLiveData<String> fid;
    private MutableLiveData<Boolean> finish;

    /**
     * The default is true, so a fresh model with no button pressed submits FIXED.
     */
    public MutableLiveData<Boolean> getShowFixedChoosedBtn() {
        if(showFixedChoosedBtn == null){
            showFixedChoosedBtn = new MutableLiveData<>();
            showFixedChoosedBtn.setValue(true);
        }
        return showFixedChoosedBtn;
    }

    public MutableLiveData<Boolean> getShowClosedChoosedBtn() {
        if(showClosedChoosedBtn == null){
            showClosedChoosedBtn = new MutableLiveData<>();
            showClosedChoosedBtn.setValue(false);
        }
        return showClosedChoosedBtn;
    }

    /**
     * Setting both flags keeps exactly one of them true; submit reads only the fixed flag.
     */
    public void fixedBtn(){
        getShowFixedChoosedBtn().setValue(true);
        getShowClosedChoosedBtn().setValue(false);
    }

    public void closeBtn(){
        getShowClosedChoosedBtn().setValue(true);
        getShowFixedChoosedBtn().setValue(false);
    }

    public MutableLiveData<String> getContent() {
        if(content == null){
            content = new MutableLiveData<>();
            content.setValue("");
        }
        return content;
    }

    public MutableLiveData<String> getImgs() {
        if(imgs == null){
            imgs = new MutableLiveData<>();
            imgs.setValue("");
        }
        return imgs;
    }

    /**
     * Defaults to "0" until the page sets the real id; the value is sent unchanged as feedback_id.
     */
    public MutableLiveData<String> getFid() {
        if(fid == null){
            fid = new MutableLiveData<>();
            fid.setValue("0");
        }
        return fid;
    }

    /**
     * Starts false and becomes true only after a submit gets a response, so the page can observe
     * it to close.
     */
    public MutableLiveData<Boolean> getFinish() {
        if(finish == null){
            finish = new MutableLiveData<>();
            finish.setValue(false);
        }
        return finish;
    }

    /**
     * imgJsonArr is a JSON array string of attachments; it is sent only when it parses to a
     * non-empty array.
     */
    public void submit(String imgJsonArr) {

        if (repository == null) {
            repository = (IRepositoryAddResult) new IRepositoryAddResult.Factory().getRepository("");
        }

        Log.i(TAG, "addProgress: content-"+getContent().getValue());
        Log.i(TAG, "addProgress: imgs-"+getImgs().getValue());

        // For example, after closeBtn the fixed flag is false, so status becomes "3".
        String status = getShowFixedChoosedBtn().getValue() ? FIXED : CLOSED;

        // Trimming means whitespace-only input counts as empty and is rejected below.
        String content = getContent().getValue().trim();

        // On empty content a toast asks the user to fill it in, no request is sent, and finish
        // stays false.
        if(StringUtils.isEmpty(content)){
            ToastView.showAutoDismiss(BaseApplication.getInstance(),"请填写内容");
            return;
        }

        String fd = getFid().getValue();

        RequestParams params = new RequestParams();
        params.put("content", content);
        params.put("feedback_id", fd);
        params.put("status", status);
        // Inputs such as "[]", a blank string or unparseable text give size 0, so the attachment
        // key is left out.
        if(!JsonArrayUtils.isEmpty(imgJsonArr)) {
            params.put("attachment", imgJsonArr);
        }

        // Only onResponse is overridden here; it shows the response description and then marks the
        // page finished.
        repository.insert(params, new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> data) {
                ToastView.showAutoDismiss(BaseApplication.getInstance(),data.getDescription());
                getFinish().setValue(true);
            }
        });
    }
}
