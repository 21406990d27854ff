/*
 * Loads the wood price attachment for one bill and reshapes it for the price detail adapters
 * before publishing it. billPriceWoodAttachment sends the shared woodAttParams to
 * GeneralServiceBiz. On an OK response it pairs each item's x_key/x_value lists into xChildList
 * and splits y_value into yChildList rows. It then posts the whole data object to
 * woodZipBeanLiveData. The pull-to-refresh command is the entry point: it only requests when
 * woodAttParams holds a non-empty "bill_id" and the pull came from the top.
 */
package com.lorlaren.common_code.pages.price;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillPriceWoodZipBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class WoodGoodsZipDetailViewModel extends BaseViewModel {

    /**
     * Set only when the response code equals Constants.RESPONSE_OK, so a failed or non-OK response
     * leaves the previously shown value in place. The value may be null if the response carried no
     * data.
     */
    public MutableLiveData<BillPriceWoodZipBean> woodZipBeanLiveData = new MutableLiveData<>();

    /**
     * Request parameters reused for every call; "bill_id" must be set here before onRefreshCommand
     * will issue any request.
     */
    RequestParams woodAttParams = new RequestParams();


    /**
     * Both completion and error send ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT) and dismiss the loading dialog, so the UI
     * always leaves its refreshing state whichever way the request ends.
     */
    public void billPriceWoodAttachment() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .billPriceWoodAttachment(woodAttParams, new Observer<BaseResponse<BillPriceWoodZipBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<BillPriceWoodZipBean> result) {

                        // A non-OK code publishes nothing, so the screen keeps its old data and
                        // only the refresh and dialog dismissal from onCompleted/onError happen.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {

                            // Null data or an empty item list skips reshaping, but the data (even
                            // null) is still published below.
                            if (result.getData() != null && result.getData().getItems() != null && result.getData().getItems().size() > 0){

                                for (int i = 0; i < result.getData().getItems().size(); i++){
                                    // Every item starts collapsed so DimZipDetailAdapter's expand
                                    // arrows begin in the un-rotated state.
                                    result.getData().getItems().get(i).setIs_expend(false);

                                    BillPriceWoodZipBean.ItemsBean bean = result.getData().getItems().get(i);

                                    // X pairs are matched by index, so x_value is read at each
                                    // x_key position; for example x_key ["A","B"] with x_value
                                    // ["1","2"] yields children ("A","1") and ("B","2").
                                    if (bean.getX_key() != null && bean.getX_key().size() > 0){
                                        List<BillPriceWoodZipBean.XChildItemBean> list = new ArrayList<>();

                                        for (int j = 0; j < bean.getX_key().size(); j++){
                                            BillPriceWoodZipBean.XChildItemBean xChildItemBean = new BillPriceWoodZipBean.XChildItemBean();
                                            xChildItemBean.setX_key(bean.getX_key().get(j));
                                            xChildItemBean.setX_value(bean.getX_value().get(j));
                                            list.add(xChildItemBean);

                                        }

                                        bean.setxChildList(list);
                                    }

                                    // Each entry of y_value is one row aligned with y_key, so one
                                    // child is built per row and each child gets the full y_key
                                    // list as its column names; 3 rows give 3 children sharing the
                                    // same keys.
                                    if (bean.getY_key() != null && bean.getY_key().size() > 0){
                                        List<BillPriceWoodZipBean.YChildItemBean> list = new ArrayList<>();

                                        for(int j =0; j < bean.getY_value().size(); j++){
                                            BillPriceWoodZipBean.YChildItemBean yChildItemBean = new BillPriceWoodZipBean.YChildItemBean();
                                            yChildItemBean.setY_key(bean.getY_key());
                                            yChildItemBean.setY_value(bean.getY_value().get(j));
                                            // Rows start collapsed; DimZipDetailAdapter flips this
                                            // flag when its expand arrow is clicked.
                                            yChildItemBean.setIs_expend(false);
                                            // The item's type is copied so DimZipDetailYAdapter
                                            // can choose between its type-2 and default column
                                            // layouts.
                                            yChildItemBean.setType(bean.getType());
                                            list.add(yChildItemBean);
                                        }
                                        bean.setyChildList(list);
                                    }

                                }
                            }

                            woodZipBeanLiveData.setValue(result.getData());
                        }
                    }
                });

    }

    /**
     * 发起刷新请求
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {

            // With no bill id, the refresh indicator and loading dialog are dismissed at once so
            // the UI does not stay stuck in refreshing.
            if (TextUtils.isEmpty(woodAttParams.get("bill_id"))) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                ProgressDialogUtil.dismissLoadingDialog();
            } else {
                // Only a pull from the top reloads; any other direction sends no request and no
                // dismiss event.
                if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                    billPriceWoodAttachment();
                }
            }
        }
    });
}
