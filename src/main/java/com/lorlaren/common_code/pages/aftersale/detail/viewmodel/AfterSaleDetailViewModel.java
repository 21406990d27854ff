/*
 * Backs the after-sale repair detail screen: initDetailById loads one record through the shared
 * remote repository, stores it in liveDataAfterSaleDetail and then starts PageContext with that
 * record and this view model. The action methods all read the stored record, so the load must have
 * finished first; each one either navigates with ARouter, passing the record id as fid, or
 * publishes a value (workOrderParam, personalCard) for the view to act on. Two visibility methods
 * send id and is_visible through afterSaleUpdateVisible: one updates the row's icon directly, the
 * other reports success through setVisibilityToOwner.
 */
package com.lorlaren.common_code.pages.aftersale.detail.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.databinding.ItemAfterSaleDetailProgressListBinding;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailProgressHistoryListBean;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailWorkOrderListBean;
import com.lorlaren.common_code.pages.aftersale.detail.data.repository.IRepositoryAfterDetailSale;
import com.lorlaren.common_code.pages.aftersale.detail.data.repository.RepositoryAfterSaleDetailFactoryImpl;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.strategy.PageContext;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

/**
 * 售后报修详情 ViewModel
 * 添加跟进进度
 * 添加工单
 * 添加员工名片
 */
public class AfterSaleDetailViewModel extends BaseViewModel {
    private static final String TAG = "AfterSaleViewModel";
    /**
     * 用户选择了项目，传入工单提交允许
     */
    public MutableLiveData<WorkOrderParam> workOrderParam = new MutableLiveData<>();
    /**
     * Both personal-card actions write here, so an observer sees only the string value, not which
     * action produced it.
     */
    public MutableLiveData<String> personalCard = new MutableLiveData<>();

    /**
     * Holds the record loaded by initDetailById; the action methods call getValue on it and
     * dereference the result.
     */
    public MutableLiveData<AfterSaleDetailBean> liveDataAfterSaleDetail = new MutableLiveData<>();

    /**
     * Work-order lists split by status into unfixed, fixing, fixed and closed holders.
     */
    public MutableLiveData<List<AfterSaleDetailWorkOrderListBean>> liveDataAfterSaleWorkOrderStatusUnfixed = new MutableLiveData<>();
    public MutableLiveData<List<AfterSaleDetailWorkOrderListBean>> liveDataAfterSaleWorkOrderStatusFixing = new MutableLiveData<>();
    public MutableLiveData<List<AfterSaleDetailWorkOrderListBean>> liveDataAfterSaleWorkOrderStatusFixed = new MutableLiveData<>();
    public MutableLiveData<List<AfterSaleDetailWorkOrderListBean>> liveDataAfterSaleWorkOrderStatusClosed = new MutableLiveData<>();

    /**
     * Progress-history lists have holders for fixing, fixed and closed only, with none for
     * unfixed.
     */
    public MutableLiveData<List<AfterSaleDetailProgressHistoryListBean>> liveDataAfterSaleProgressHistoryStatusFixing = new MutableLiveData<>();
    public MutableLiveData<List<AfterSaleDetailProgressHistoryListBean>> liveDataAfterSaleProgressHistoryStatusFixed = new MutableLiveData<>();
    public MutableLiveData<List<AfterSaleDetailProgressHistoryListBean>> liveDataAfterSaleProgressHistoryStatusClosed = new MutableLiveData<>();

    public MutableLiveData<Boolean> addProgress = new MutableLiveData<>();
    public MutableLiveData<Boolean> addResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> statusUnfixed = new MutableLiveData<>();
    public MutableLiveData<Boolean> statusFixing = new MutableLiveData<>();
    public MutableLiveData<Boolean> statusFixed = new MutableLiveData<>();
    public MutableLiveData<Boolean> statusClosed = new MutableLiveData<>();

    /**
     * The factory returns one static repository for any type, so every instance of this view model
     * shares the same repository object.
     */
    public IRepositoryAfterDetailSale repository = new RepositoryAfterSaleDetailFactoryImpl()
            .getRepository(
                    "remote");

    /**
     * Set to true only after setToggleVisible gets a response whose code equals
     * Constants.RESPONSE_OK; this class never sets it to false.
     */
    public MutableLiveData<Boolean> setVisibilityToOwner = new MutableLiveData<>();



    /**
     * Inner, non-static class, so each instance keeps a reference to its enclosing view model; the
     * setters return this so calls can chain, as addWorkOrder does with setFid.
     */
    public class WorkOrderParam {
        private String projectId;
        private String projectName;
        private String fid;

        public WorkOrderParam() {
        }

        public WorkOrderParam(String projectId, String projectName) {
            this.projectId = projectId;
            this.projectName = projectName;
        }

        public String getProjectId() {
            return projectId;
        }

        public WorkOrderParam setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public String getProjectName() {
            return projectName;
        }

        public WorkOrderParam setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public String getFid() {
            return fid;
        }

        public WorkOrderParam setFid(String fid) {
            this.fid = fid;
            return this;
        }

        @Override
        public String toString() {
            return "WorkOrderParam{" +
                    "projectId='" + projectId + '\'' +
                    ", projectName='" + projectName + '\'' +
                    '}';
        }
    }


    public void initDetailById(String contact_id) {
        final RequestParams params = new RequestParams();
        Log.i(TAG, "initDetailById: id-"+contact_id);
        params.put("id",contact_id);
        repository.getDetailById(params, new SimpleObserver<AfterSaleDetailBean>() {
            @Override
            public void onResponse(BaseResponse<AfterSaleDetailBean> stringBaseResponse) {
                AfterSaleDetailBean bean=stringBaseResponse.getData();
                // The bean is stored before PageContext is built, so anything that reads
                // liveDataAfterSaleDetail during initPage already sees this record.
                liveDataAfterSaleDetail.setValue(bean);
                PageContext pc=new PageContext(bean,AfterSaleDetailViewModel.this);
                pc.initPage();
            }
        });
    }
    /**
     * 添加跟进进度
     */
    public void addProgress() {
        // Reads the loaded record's id; called before initDetailById has delivered, getValue
        // returns null and this line throws NullPointerException.
        final String fid=String.valueOf(liveDataAfterSaleDetail.getValue().getId());
        // ARouter opens the route registered for /common/aftersale/addprogress and passes the
        // record id as the fid string extra.
        ARouter.getInstance().build("/common/aftersale/addprogress").withString("fid",fid).navigation();

    }

    /**
     * 添加工单
     */
    public void addWorkOrder() {
        AfterSaleDetailBean bean=liveDataAfterSaleDetail.getValue();
        final String fid=String.valueOf(bean.getId());
        // The project id and name come from the record's owner info, so getOwnerInfo must return
        // non-null.
        String projectId = String.valueOf(bean.getOwnerInfo().getProjectId());
        String projectName = bean.getOwnerInfo().getProjectName();
        // Observers of workOrderParam open the work-order screen. The project is preselected from
        // the owner info, and the work order refers to the feedback (its fid).
        workOrderParam.setValue(new WorkOrderParam(projectId, projectName).setFid(fid));
    }

    /**
     * 添加 进入 添加员工名片页面
     */
    public void gotoAddUserPersonalCard() {
        // Same steps as gotoUpdateUserPersonalCard but reads the add-user field; both need the
        // record loaded.
        AfterSaleDetailBean bean = liveDataAfterSaleDetail.getValue();
        String json = String.valueOf(bean.getCmpAddUser());
        personalCard.setValue(json);
    }
    /**
     * 更改 进入 添加员工名片页面
     */
    public void gotoUpdateUserPersonalCard() {
        AfterSaleDetailBean bean = liveDataAfterSaleDetail.getValue();
        String json = String.valueOf(bean.getCmpUpdateUser());
        personalCard.setValue(json);
    }

    /**
     *  进度进入 添加跟进结果页面
     */
    public void addResult() {
        // Mirrors addProgress, routing to /common/aftersale/addresult with the same fid.
        String fid = String.valueOf(liveDataAfterSaleDetail.getValue().getId());
        ARouter.getInstance().build("/common/aftersale/addresult")
                .withString("fid", fid).navigation();
    }

    /**
     *  切换 可见性
     */
    public void toggleVisible(final ItemAfterSaleDetailProgressListBinding binding, String id, final int vis, final AfterSaleDetailProgressHistoryListBean bean) {
        // Sends id and is_visible, for example vis 0 as the string 0; nothing here changes the
        // bean or the icon until a response arrives.
        final RequestParams params = new RequestParams();
        params.put("id",id);
        params.put("is_visible",String.valueOf(vis));
        repository.afterSaleUpdateVisible(params, new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> stringBaseResponse) {
                // The bean is updated first and the icon is then derived from it, so the icon
                // follows the stored value: 1 shows circle_history_list, any other value shows
                // choosed_history_list.
                bean.setIsVisible(vis);
                boolean response=bean.getIsVisible()==1;
                Log.i(TAG, "onResponse: response-"+response);
                binding.ivProgressListSwitch.setImageResource(response?R.mipmap.circle_history_list:R.mipmap.choosed_history_list);
            }
        });
    }

    /**
     *  切换 可见性
     */
    public void setToggleVisible(String id, final int vis, final AfterSaleDetailProgressHistoryListBean bean) {
        // Writes into the shared setVisibilityToOwnerParams field rather than a new RequestParams,
        // so consecutive calls reuse one object.
        setVisibilityToOwnerParams.put("id",id);
        setVisibilityToOwnerParams.put("is_visible",String.valueOf(vis));
        repository.afterSaleUpdateVisible(setVisibilityToOwnerParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                // Calling equals on the constant keeps a null response code from throwing; other
                // codes, errors and completion leave setVisibilityToOwner unchanged.
                if(Constants.RESPONSE_OK.equals(stringBaseResponse.getCode())){
                    setVisibilityToOwner.setValue(true);
                }
            }
        });
    }
    /**
     * One params object for the view model's lifetime, filled by each setToggleVisible call.
     */
    RequestParams setVisibilityToOwnerParams=new RequestParams();
    private void toggleOwnerVisible(){

    }
}
