/*
 * Loads the case list page by page and the filter option lists, publishing each result through
 * LiveData for the screens to observe. requestNetWork keeps the current page number inside the
 * shared params object and moves it forward or back depending on the swipe direction and whether
 * the request succeeds. After each successful page it chooses whether more pages can be pulled,
 * and it reports loading, empty and error states through the inherited viewActionEvent. The house
 * type, price and category loaders each prepend an entry with id 0 before publishing.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.AreaBean;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CaseBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.service.GetSubjectCategory;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class CaseViewModel extends BaseViewModel {
    public MutableLiveData<List<CaseBean>> caseLiveData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> categoryLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> houseTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> priceLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> areaLiveData = new MutableLiveData<>();
    /**
     * Holds caller filters plus the paging fields page_size and page; package-private so the
     * activity can add its own keys before the first request.
     */
    RequestParams params = new RequestParams();

    /**
     * A refresh in either direction also reloads categories, house types and prices, but not the
     * area list.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            requestNetWork(direction);
            getCategoryList();
            getHouseTypeData();
            getPriceData();
        }
    });

    public void getHouseTypeData() {
        ConfigUtils.getInstance().getAdminCompanyConfigByColumn(BaseApplication.getInstance(), "house_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    // An "all" option with id 0 goes first, inserted into the returned list
                    // itself; a config without items publishes null.
                    if (clueConfig.getItems() != null) {
                        //添加自定义的无条件筛选项
                        clueConfig.getItems().add(0, new Item("0", "全部"));
                    }
                    houseTypeLiveData.setValue(clueConfig.getItems());
                }
            }
        });
    }

    public void getPriceData() {
        // Same scheme as getHouseTypeData, for the price section column.
        ConfigUtils.getInstance().getAdminCompanyConfigByColumn(BaseApplication.getInstance(), "query_price_section", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    if (clueConfig.getItems() != null) {
                        //添加自定义的无条件筛选项
                        clueConfig.getItems().add(0, new Item("0", "全部"));
                    }
                    priceLiveData.setValue(clueConfig.getItems());
                }
            }
        });
    }

    /**
     * Keyed by the id strings 1 to 7; each getAreaData call puts the same keys again, replacing
     * the earlier entries.
     */
    Map<String, AreaBean> areaMap = new HashMap<>();

    public void getAreaData() {
        areaMap.put("1", new AreaBean("1", "60㎡以下", "6000", "0"));
        areaMap.put("2", new AreaBean("2", "60-80㎡", "8000", "6000"));
        areaMap.put("3", new AreaBean("3", "80-100㎡", "10000", "8000"));
        areaMap.put("4", new AreaBean("4", "100-120㎡", "12000", "10000"));
        areaMap.put("5", new AreaBean("5", "120-150㎡", "15000", "12000"));
        areaMap.put("6", new AreaBean("6", "150-200㎡", "20000", "15000"));
        areaMap.put("7", new AreaBean("7", "200㎡以上", "1000000", "20000"));
        List<Item> itemList = new ArrayList<>();
        // Items follow the HashMap's iteration order, and only id and name are copied; the other
        // two AreaBean constructor arguments stay in areaMap.
        for (String key : areaMap.keySet()) {
            Item item = new Item();
            item.setId(areaMap.get(key).getId());
            item.setName(areaMap.get(key).getName());
            itemList.add(item);
        }
        areaLiveData.setValue(itemList);
    }

    public void requestNetWork(SwipyRefreshLayoutDirection direction) {
        params.put("page_size", Constants.PAGE_SIZE);
        // TOP restarts at page 1 and shows the refresh indicator; any other direction reads the
        // stored page and adds one, so a load-more needs a page stored by an earlier request. For
        // example, after page 2 has loaded, pulling up sends page 3.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
        } else {
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSubjectList(params, new Observer<BaseResponse<BaseListResponseData<CaseBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));

            }

            @Override
            public void onError(Throwable throwable) {
                // Undoes the increment so the next pull retries the same page; for example, a
                // failed request for page 3 leaves page at 2.
                rollbackPage(direction);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, throwable));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<CaseBean>> result) {
                if (!Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Any non-OK code also rolls the page back before the code-specific handling
                    // below.
                    rollbackPage(direction);
                }
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        caseLiveData.setValue(result.getData().getList());
                    } else {
                        // Appends to the list already held in caseLiveData, so a page load needs
                        // an earlier TOP result, and observers receive the same list object grown
                        // in place.
                        List<CaseBean> tempList = caseLiveData.getValue();
                        tempList.addAll(result.getData().getList());
                        caseLiveData.setValue(tempList);
                    }
                    // When the held count equals the server's total, only pull-down stays enabled;
                    // for example, 20 of a total of 20 gives TOP, while 15 of 20 gives BOTH.
                    if (caseLiveData.getValue().size() == result.getData().getTotal()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // Checked after the direction update, so an empty result still sets the
                    // direction before the empty state is shown.
                    if (caseLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    // A relogin code shows the server's text and then logs out through the base
                    // view model.
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    // No-permission and any other code both surface as API_ERROR with the server's
                    // description.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }

            }
        });
    }

    /**
     * Only page loads change the page number, so TOP requests are left as they are here.
     */
    private void rollbackPage(SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page - 1));
        }
    }

    public void getCategoryList() {
        new GetSubjectCategory(BaseApplication.getInstance(), false, new GetSubjectCategory.CaseCateListener() {
            @Override
            public void caseCate(ClueConfig mClueConfig) {
                // Nothing is published when the config or its items are missing, so observers keep
                // the previous list.
                if (mClueConfig == null || mClueConfig.getItems() == null) {
                    return;
                }

                List<Item> list = mClueConfig.getItems();
                Item item = new Item();
                item.setId("0");
                // An entry with id 0 is put first, matching the other filter lists.
                item.setName(Constants.ALL_SITE_STATUS);
                list.add(0, item);
                categoryLiveData.setValue(list);
            }
        });
    }
}
