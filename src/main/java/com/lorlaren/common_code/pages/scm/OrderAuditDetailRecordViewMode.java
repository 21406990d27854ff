/*
 * Loads the extension-audit record list for an order and publishes the usable-hour totals and the
 * records through LiveData. The request is sent with params, which the hosting screen fills with
 * order_bill_id. Refresh state, empty state and errors go through the inherited viewActionEvent.
 * Before the list is shown, user ids in the response's __sys_dic_user dictionary are resolved to
 * nicknames.
 */
package com.lorlaren.common_code.pages.scm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.AuditDelayRecordBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class OrderAuditDetailRecordViewMode extends BaseViewModel {

    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<AuditDelayRecordBean.RecordDataListBean>> auditList = new MutableLiveData<>();

    public MutableLiveData<String> remainUsableDuration = new MutableLiveData<>();
    public MutableLiveData<String> totalUsableDuration = new MutableLiveData<>();

    /**
     * Pull-to-refresh in either direction just repeats the same request, because params are never
     * changed here.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection t) {
            fetchData();
        }
    });

    public RequestParams params = new RequestParams();


    /**
     * A success code with a record list publishes both durations, then the list, then fills in
     * user names on the records. A null payload or a null list publishes nothing and reports the
     * empty state. Failures turn into NET_ERROR or API_ERROR events, and the screen stops its
     * indicator on each of them.
     */
    public void fetchData() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getAuditDelayRecord(params, new Observer<BaseResponse<AuditDelayRecordBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<AuditDelayRecordBean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            if (baseResponse.getData() != null && baseResponse.getData().getRecord_data_list() != null) {
                                remainUsableDuration.setValue(baseResponse.getData().getRemain_usable_duration());
                                totalUsableDuration.setValue(baseResponse.getData().getTotal_usable_duration());
                                auditList.setValue(baseResponse.getData().getRecord_data_list());
                                putUserName(baseResponse);
                                // An empty but non-null list is still published, which clears any
                                // earlier rows, and then the empty state is reported.
                                if (baseResponse.getData().getRecord_data_list() != null
                                        && auditList.getValue().size() == 0) {
                                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                                }
                            } else {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            // A re-login code shows the server message and then logs out.
                            // No-permission and other codes both report the description as an API
                            // error.
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * 加载用户名
     */
    private void putUserName(BaseResponse<AuditDelayRecordBean> baseResponse){
        // The dictionary is a two-level map: company business id, then user id, then user. Only
        // the entry for the logged-in company's bus_id is used.
        Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(baseResponse.get__sys_dic_user());
        if (sysDicUserMap == null) return;
        Map<String, DynamicUser> map = sysDicUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (map == null) return;
        if (baseResponse.getData().getRecord_data_list() == null) return;
        for (AuditDelayRecordBean.RecordDataListBean item : baseResponse.getData().getRecord_data_list()) {
            // Records without an add_user_id keep whatever add_user_name they already had. Records
            // whose id is missing from the map get an empty name. For example, id "42" with no
            // entry gives "".
            if (TextUtils.isEmpty(item.getAdd_user_id())) continue;
            DynamicUser dUser = map.get(item.getAdd_user_id() + "");
            item.setAdd_user_name(dUser == null ? "" : dUser.getNickname());
        }
    }
}
