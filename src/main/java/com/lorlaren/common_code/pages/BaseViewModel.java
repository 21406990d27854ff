/*
 * A base ViewModel that hands one-way UI commands to an observing page through LiveData fields:
 * finish, log out, show or close a loading dialog, and start an activity. Most methods use
 * setValue, so they must run on the main thread. startActivity uses postValue and can be called
 * from any thread. Toasts skip LiveData and are shown at once through the application context.
 */
package com.lorlaren.common_code.pages;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.callback.ViewActionEvent;

import java.util.HashMap;
import java.util.Map;

public class BaseViewModel extends ViewModel {
    /**
     * Map keys used in the startActivityEvent payload; observers read the target class and
     * optional bundle under these names.
     */
    public static final class ParameterField {
        public static String BUNDLE = "BUNDLE";
        public static String CLASS = "CLASS";
        public static String CANONICAL_NAME = "CANONICAL_NAME";
    }

    public MutableLiveData<ViewActionEvent> viewActionEvent = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> startActivityEvent = new MutableLiveData<>();
    /**
     * Void events always carry null, so observers react to the change notification itself, not to
     * a value.
     */
    public MutableLiveData<Void> finishEvent = new MutableLiveData<>();
    public MutableLiveData<Void> loginOutEvent = new MutableLiveData<>();

    public MutableLiveData<Integer> showLoadingDialogEvent = new MutableLiveData<>();
    public MutableLiveData<Void> closeLoadingDialogEvent = new MutableLiveData<>();

    public void finish() {
        finishEvent.setValue(null);
    }

    public void loginOut(){
        loginOutEvent.setValue(null);
    }

    public void loadingDialogShow(Integer message) {
        showLoadingDialogEvent.setValue(message);
    }

    public void loadingDialogClose() {
        closeLoadingDialogEvent.setValue(null);
    }

    public void showToast(String msg) {
        ToastView.showAutoDismiss(BaseApplication.getInstance(), msg);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, (Bundle) null);
    }

    /**
     * The map always holds CLASS, but holds BUNDLE only when bundle is non-null, so observers must
     * allow for a missing key. With postValue, if two calls land before the main thread runs, only
     * the last map is delivered.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        startActivityEvent.postValue(params);
    }
}
