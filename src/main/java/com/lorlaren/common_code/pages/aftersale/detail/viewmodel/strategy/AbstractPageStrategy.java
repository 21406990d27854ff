/*
 * Drives the after-sale detail page's visibility flags and list loading for the status strategies
 * that extend it. initLayoutShowHide first clears every status and action flag on the view model,
 * then sets the ones that match the bean's status. getWorkOrderList and getProgressHistoryList
 * send requests through viewModel.repository with the bean's id. Each result arrives later through
 * a SimpleObserver and is written into the LiveData that the subclass passes in. All shared state
 * lives in the view model's LiveData fields, so subclasses set the flags first and then start the
 * requests.
 */
package com.lorlaren.common_code.pages.aftersale.detail.viewmodel.strategy;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailProgressHistoryListBean;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailWorkOrderListBean;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel;

import java.util.List;

public abstract class AbstractPageStrategy implements IPageStrategy{
    private static final String TAG = "PageStrategySimpleImpl";


    /**
     * 初始化UI的显示和隐藏
     * @param bean
     * @param viewModel
     */
    protected void initLayoutShowHide(AfterSaleDetailBean bean, AfterSaleDetailViewModel viewModel){
        // Clearing first means a flag left over from an earlier status cannot stay on. After the
        // switch, at most one status flag is true, and for an unknown status every flag stays
        // false.
        setViewGoneAll(viewModel);
        setViewVisiableByStatus(bean, viewModel);
    }

    /**
     * 根据不同的状态显示对应的UI
     * @param bean
     * @param viewModel
     */
    private void setViewVisiableByStatus(AfterSaleDetailBean bean, AfterSaleDetailViewModel viewModel){
        // Status codes are the PageContext constants. For example, status 2 (STATUS_FIXED) gives
        // statusFixed true, addResult false and addProgress true.
        int status = bean.getStatus();
        switch (status){
            case PageContext.STATUS_UNFIXED:
                //待解决
                viewModel.statusUnfixed.setValue(true);
                // In both open states (unfixed and fixing), the add-result and add-progress flags
                // are both switched on.
                viewModel.addResult.setValue(true);
                viewModel.addProgress.setValue(true);
                break;

            case PageContext.STATUS_FIXING:
                //解决中
                viewModel.statusFixing.setValue(true);
                viewModel.addResult.setValue(true);
                viewModel.addProgress.setValue(true);
                break;

            case PageContext.STATUS_FIXED:
                //已解决
                viewModel.statusFixed.setValue(true);
                // Fixed and closed states turn off adding a result but keep adding progress
                // enabled.
                viewModel.addResult.setValue(false);
                viewModel.addProgress.setValue(true);
                break;

            case PageContext.STATUS_CLOSED:
                //已关闭
                viewModel.statusClosed.setValue(true);
                viewModel.addResult.setValue(false);
                viewModel.addProgress.setValue(true);
                break;

            default:
                // Any status outside 1 to 4 only shows a toast. The flags keep the all-false
                // values set by setViewGoneAll.
                ToastView.showAutoDismiss(BaseApplication.getInstance(), "售后详情-状态错误");
                break;
        }
    }


    /**
     * 获取工单列表
     * @param detail
     * @param viewModel
     * @param livedata
     */
    protected void getWorkOrderList(AfterSaleDetailBean detail, final AfterSaleDetailViewModel viewModel, final MutableLiveData<List<AfterSaleDetailWorkOrderListBean>> livedata){
        int id = detail.getId();

        Log.i(TAG, "initPage: id-"+id);
        RequestParams params = new RequestParams();
        // The bean's int id is sent as a string under "fid". For example, id 57 becomes "57".
        params.put("fid", ""+id);

        viewModel.repository.getWorkOrderList(params, new SimpleObserver<BaseListResponseData<AfterSaleDetailWorkOrderListBean>>() {
            @Override
            public void onResponse(BaseResponse<BaseListResponseData<AfterSaleDetailWorkOrderListBean>> response) {
                // When the data or its list is null, the LiveData is not touched and keeps
                // whatever it held before. Otherwise the whole list replaces the previous value.
                if (response.getData() != null && response.getData().getList() != null) {
                    List<AfterSaleDetailWorkOrderListBean> list = response.getData().getList();
                    livedata.setValue(list);
                }
            }
        });
    }


    /**
     * 获取历史进展列表
     * @param detail
     * @param viewModel
     * @param livedata
     */
    protected void getProgressHistoryList(AfterSaleDetailBean detail, final AfterSaleDetailViewModel viewModel, final MutableLiveData<List<AfterSaleDetailProgressHistoryListBean>> livedata){
        int id = detail.getId();

        Log.i(TAG, "initPage: id-"+id);

        RequestParams params = new RequestParams();
        params.put("fid", ""+id);
        // Only the first page, with at most 200 entries, is requested, so histories longer than
        // 200 arrive cut to that page.
        params.put("page", "1");
        params.put("pageSize", "200");

        viewModel.repository.getProressList(params, new SimpleObserver<BaseListResponseData<AfterSaleDetailProgressHistoryListBean>>() {
            @Override
            public void onResponse(BaseResponse<BaseListResponseData<AfterSaleDetailProgressHistoryListBean>> response) {
                // A total of 0 returns early. The LiveData keeps its previous value instead of
                // receiving an empty list.
                if (response.getData().getTotal() == 0){
                    return;
                }
                List<AfterSaleDetailProgressHistoryListBean> list = response.getData().getList();
                livedata.setValue(list);
            }
        });
    }


    /**
     * 隐藏所有UI
     * @param viewModel
     */
    private void setViewGoneAll(AfterSaleDetailViewModel viewModel){
        // Resets all six flags so that setViewVisiableByStatus can switch on only the ones that
        // apply.
        viewModel.statusUnfixed.setValue(false);
        viewModel.statusFixing.setValue(false);
        viewModel.statusFixed.setValue(false);
        viewModel.statusClosed.setValue(false);

        viewModel.addProgress.setValue( false);
        viewModel.addResult.setValue( false);
    }



}
