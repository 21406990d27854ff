/*
 * Runs paged keyword searches for after-sale items through the remote repository and publishes
 * each returned page through liveDataAfterSaleList. The fragment reads and resets hasNext, which
 * stops further requests after a page arrives with fewer than pageSize items.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.search.ui;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean;
import com.lorlaren.common_code.pages.aftersale.homelist.data.repository.IRepositoryAfterSale;
import com.lorlaren.common_code.pages.aftersale.homelist.data.repository.RepositoryAfterSaleFactoryImpl;
import com.lorlaren.common_code.utils.StringUtils;

import java.util.List;

public class SearchFeedbackViewModel extends BaseViewModel {
    private static final String TAG = "SearchFeedbackViewModel";

    public MutableLiveData<List<AfterSaleBriefListBean>> liveDataAfterSaleList = new MutableLiveData<>();

    private MutableLiveData<Integer> pageIndex;

    /**
     * This is package-private so that the fragment in the same package can reset it before a new
     * search.
     */
    boolean hasNext = true;
    int pageSize = 20;

    public MutableLiveData<Integer> getPageIndex() {
	// The index is created on first access with the value 1, so reads made before any search see
	// page 1.
	if (pageIndex == null) {
	    pageIndex = new MutableLiveData<>();
	    pageIndex.setValue(1);
	}
	return pageIndex;
    }

    public IRepositoryAfterSale repository = new RepositoryAfterSaleFactoryImpl().getRepository("remote");;

    /**
     * 查询
     *
     * @param key
     */
    public void searchDataList(String key) {
        // hasNext is checked before the keyword, so once the last page has been reached, a swipe
        // only dismisses the loading dialog and shows the toast.
        if (!hasNext) {
            ProgressDialogUtil.dismissLoadingDialog();
            ToastView.showAutoDismiss(BaseApplication.getInstance(), "没有更多数据");
            return;
        }
        Log.i(TAG, "searchDataList: -------");
        // An empty keyword sends no request and publishes nothing, which leaves whatever rows the
        // fragment has already cleared.
        if (StringUtils.isEmpty(key)) {
            ProgressDialogUtil.dismissLoadingDialog();
            return;
        }

        Integer curPage = getPageIndex().getValue();

        RequestParams params = new RequestParams();
        params.put("page", String.valueOf(curPage));
        params.put("page_size", String.valueOf(pageSize));
        params.put("keyword", key);
        

        // 网络请求
        repository.getList(params,
                new SimpleObserver<BaseListResponseData<AfterSaleBriefListBean>>() {
                    @Override
                    public void onResponse(final BaseResponse<BaseListResponseData<AfterSaleBriefListBean>> response) {
                        Log.i(TAG, "onResponse: =========");
                        response.getData().getTotal();
                        List<AfterSaleBriefListBean> list = response.getData().getList();

                        liveDataAfterSaleList.setValue(list);

                        // Example with pageSize 20 and 45 matches: pages 1 and 2 return 20 rows
                        // each and page 3 returns 5. hasNext then becomes false, and the next
                        // swipe sends no request.
                        if (list.size() < pageSize){
                            hasNext = false;
                        }
                    }
                });
    }
}
