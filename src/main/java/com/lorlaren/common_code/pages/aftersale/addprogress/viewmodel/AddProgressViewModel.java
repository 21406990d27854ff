/*
 * Holds the add-progress screen's state as lazily created LiveData and posts that state to the
 * server. Each getter builds its LiveData on the first call and seeds a default, so getters never
 * return null: fid "0", content and imgs empty, isGoneToOwner true and finish false.
 * submitProgress checks the content, turns isGoneToOwner into is_visible, builds the request
 * params and sends them through IRepositoryAddProgress. A response sets finish to true, and the
 * fragment observes that flag to close.
 */
package com.lorlaren.common_code.pages.aftersale.addprogress.viewmodel;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.aftersale.addprogress.data.repository.IRepositoryAddProgress;
import com.lorlaren.common_code.pages.aftersale.common.JsonArrayUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.widget.SwicthButton;

public class AddProgressViewModel extends BaseViewModel {
    public static final String TAG = "AddProgressViewModel";

    private MutableLiveData<String> fid;
    private MutableLiveData<String> content;
    private MutableLiveData<String> imgs;

    private MutableLiveData<Boolean> finish;

    /**
     * These two strings are the only values this class sends in the is_visible request field.
     */
    public static final String VISIBLE = "1";
    public static final String INVISIBLE = "0";
    private MutableLiveData<Boolean> isGoneToOwner;
    /**
     * Created on the first submit if it is still null; because the field is public, a caller can
     * set a repository before that.
     */
    public IRepositoryAddProgress repository;

    public MutableLiveData<Boolean> getIsGoneToOwner() {
        if (isGoneToOwner == null) {
            isGoneToOwner = new MutableLiveData<>();
            isGoneToOwner.setValue(true);
        }
        return isGoneToOwner;
    }

    public MutableLiveData<String> getContent() {
        if (content == null) {
            content = new MutableLiveData<>();
            content.setValue("");
        }
        return content;
    }

    /**
     * Casts the view, so it only works when bound to a SwicthButton. It only installs a listener,
     * so the flag follows the switch from the next toggle on.
     */
    public void toggleCanWatch(View view) {
        ((SwicthButton) view).setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
            @Override
            public void change(Boolean isOn) {
                getIsGoneToOwner().setValue(isOn);
            }
        });
    }



    public MutableLiveData<String> getImgs() {
        if (imgs == null) {
            imgs = new MutableLiveData<>();
            imgs.setValue("");
        }
        return imgs;
    }

    public MutableLiveData<String> getFid() {
        if (fid == null) {
            fid = new MutableLiveData<>();
            fid.setValue("0");
        }
        return fid;
    }

    public MutableLiveData<Boolean> getFinish() {
        if (finish == null) {
            finish = new MutableLiveData<>();
            finish.setValue(false);
        }
        return finish;
    }

    public void submitProgress(String imgJsonList) {
        // Trimming means whitespace-only content counts as empty: it shows the prompt toast and
        // nothing is sent.
        String content = this.getContent().getValue().trim();
        if (StringUtils.isEmpty(content)) {
            Toast.makeText(BaseApplication.getInstance(), "请填写内容", Toast.LENGTH_SHORT).show();
            return;
        }
        String fid = this.getFid().getValue();
        // The getter seeds true, so a flag nobody touched reads true here.
        boolean isGonToOwner = this.getIsGoneToOwner().getValue();

        // The mapping is inverted: a true flag sends "0" and a false flag sends "1".
        String isVisible = isGonToOwner ? INVISIBLE : VISIBLE;

        RequestParams params = new RequestParams();
        // The attachment field is left out entirely when the image JSON array is empty, for
        // example when no images were picked.
        if (!JsonArrayUtils.isEmpty(imgJsonList)){
            params.put("attachment", imgJsonList);
        }
        params.put("content", content);
        params.put("fid", fid);
        params.put("is_visible", isVisible);
        if (repository == null) {
            repository = (IRepositoryAddProgress) new IRepositoryAddProgress.Factory().getRepository("");
        }

        repository.insertProgress(params, new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> response) {
                // Every response that reaches onResponse shows the server's description and then
                // closes the screen; SimpleObserver decides which responses get here.
                ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());

                getFinish().setValue(true);

            }
        });

    }


}
