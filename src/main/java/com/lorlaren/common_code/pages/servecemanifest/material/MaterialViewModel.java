/*
 * Backs the material-list screen by building request parameters, calling GeneralServiceBiz
 * endpoints and passing each result to a LiveData the screen observes. getClassList and
 * getSpaceList load the top level, grouped by category or by space. getClassItem and getSpaceItem
 * then page in detail rows for one node, five at a time, using a page counter stored on that
 * node's Second object. Each detail reply is wrapped in an ItemClassDTO or ItemSpaceDTO that
 * carries the node, its row position and whether to offer loading more. requestBottomAmount and
 * getUnSaleReason fetch the footer amount and one goods item's unsold-reason details.
 */
package com.lorlaren.common_code.pages.servecemanifest.material;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.price.bean.PriceGoodsItemDetailsBean;
import com.lorlaren.common_code.pages.servecemanifest.BottomAmountBean;
import com.lorlaren.common_code.pages.servecemanifest.ServiceManifestEventManager;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.servecemanifest.material.classlist.MaterialClassListBean;
import com.lorlaren.common_code.pages.servecemanifest.material.classlist.MaterialClassVO;
import com.lorlaren.common_code.pages.servecemanifest.material.spacelist.MaterialSpaceListBean;
import com.lorlaren.common_code.pages.servecemanifest.material.spacelist.MaterialSpaceVO;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class MaterialViewModel extends BaseViewModel {
    /**
     * These event holders are created lazily by their getters and stay null until first access, so
     * code should always reach them through the getters.
     */
    private SingleLiveEvent<List<MaterialClassListBean>> classListLive;
    private SingleLiveEvent<List<MaterialSpaceListBean>> spaceListLive;
    private SingleLiveEvent<ItemClassDTO> itemClassLive;
    private SingleLiveEvent<ItemSpaceDTO> itemSpaceLive;
    private static final String TAG = "MaterialViewModel";
    /**
     * PAGE_SIZE and PAGE_SIZE_STRING must hold the same number: the string is sent as pageSize,
     * and the int is compared with the reply size to decide whether another page may exist.
     */
    private final static int PAGE_SIZE = 5;
    private final static String PAGE_SIZE_STRING = "5";
    //商品未售原因 维度详情
    public MutableLiveData<PriceGoodsItemDetailsBean> goodsItemDetailsData = new MutableLiveData<>();

    public SingleLiveEvent<List<MaterialClassListBean>> getClassListLive() {
        if (classListLive == null) {
            classListLive = new SingleLiveEvent<>();
        }
        return classListLive;
    }

    public SingleLiveEvent<List<MaterialSpaceListBean>> getSpaceListLive() {
        if (spaceListLive == null) {
            spaceListLive = new SingleLiveEvent<>();
        }
        return spaceListLive;
    }

    public SingleLiveEvent<ItemClassDTO> getItemClassLive() {
        if (itemClassLive == null) {
            itemClassLive = new SingleLiveEvent<>();
        }
        return itemClassLive;
    }

    public SingleLiveEvent<ItemSpaceDTO> getItemSpaceLive() {
        if (itemSpaceLive == null) {
            itemSpaceLive = new SingleLiveEvent<>();
        }
        return itemSpaceLive;
    }

    /**
     * 获取材料清单-按分类接口（一级）
     */
    public void getClassList(String id, String isOrder) {
        RequestParams params = new RequestParams();
        // 空间产品接口返回的 csrCustomerId
        params.put("csrCustomerId", id);
        params.put("objType", "1");
        params.put("isOrder", isOrder);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getMaterialByOrderId(params, new SimpleObserver<List<MaterialClassListBean>>() {
                    //获取材料清单-按分类接口（一级）
                    @Override
                    public void onResponse(BaseResponse<List<MaterialClassListBean>> data) {
                        // The list goes on unchanged, and printList below iterates it, so this
                        // path expects a non-null list in the reply.
                        List<MaterialClassListBean> userInfoBeanList = data.getData();

                        // LiveData.setValue must run on the main thread, so this callback is
                        // relied on to arrive there.
                        getClassListLive().setValue(userInfoBeanList);
                        printList(userInfoBeanList);
                        ProgressDialogUtil.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 获取材料清单-按空间接口（一级）
     */
    public void getSpaceList(String id, String isOrder) {
        RequestParams params = new RequestParams();
        // 空间产品接口返回的 csrCustomerId
        params.put("csrCustomerId", id);
        params.put("objType", "1");
        params.put("isOrder", isOrder);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getMaterialSpaceList(params, new SimpleObserver<List<MaterialSpaceListBean>>() {
                    //获取材料清单-按空间接口（一级）
                    @Override
                    public void onResponse(BaseResponse<List<MaterialSpaceListBean>> data) {
                        List<MaterialSpaceListBean> userInfoBeanList = data.getData();

                        getSpaceListLive().setValue(userInfoBeanList);
                        ProgressDialogUtil.dismissLoadingDialog();

                    }
                });
    }

    /**
     * Loads the next page of detail rows for row i of a category-grouped list, taking the category
     * id from the row's First and the space name from its Second.
     */
    public void getClassItem(String id, List<MaterialClassVO> list, int i,
                             MaterialClassVO.Second second, String isOrder) {
        // The page counter is read from list.get(i)'s Second but advanced on the passed second, so
        // callers must pass that same Second object for paging to move forward.
        MaterialClassVO temp = list.get(i);
        String cateId = temp.getFirst().getId();
        String spaceName = temp.getSecond().getName();
        int index = temp.getSecond().getCurrentPageIndex();
        // The counter moves on only when the page arrives, so after a failed or dropped response
        // the next call asks for the same page again. A node starting at 0 asks for page 1, then
        // page 2, and so on.
        String pageIndex = String.valueOf(index + 1);

        RequestParams params = new RequestParams();
        params.put("isDelete", "0");
        params.put("srcType", "0");
        params.put("spaceName", spaceName);
        // 空间产品接口返回的 csrCustomerId
        params.put("csrCustomerId", id);
        params.put("objType", "1");
        params.put("pageSize", PAGE_SIZE_STRING);
        params.put("page", pageIndex);
        params.put("cateId", cateId);
        params.put("isOrder", isOrder);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getMaterialItemList(params,
                        new SimpleObserver<BaseListResponseData<MaterialThirdItem>>() {
                            // 获取材料清单的明细
                            @Override
                            public void onResponse(BaseResponse<BaseListResponseData<MaterialThirdItem>> data) {
                                // Expects both the data and its items to be non-null, since size()
                                // is called on the items below.
                                List<MaterialThirdItem> listMaterialItem = data.getData().getItems();
                                // The counter is set from the index captured at request time, so
                                // two overlapping calls for the same node both leave it at index +
                                // 1.
                                second.setCurrentPageIndex(index + 1);
                                ItemClassDTO temp = new ItemClassDTO();
                                temp.setSecond(second);
                                temp.setItemList(listMaterialItem);
                                // The position tells the observer which row of the list these
                                // items belong to.
                                temp.setPosition(i);
                                // A full page means more rows may follow. For example, 5 rows
                                // shows the load-more layout and 3 hides it; with exactly 10 rows
                                // in total, page 2 still shows it, then page 3 returns 0 rows and
                                // hides it.
                                temp.setShowLoadMore(listMaterialItem.size() == PAGE_SIZE);
                                getItemClassLive().setValue(temp);
                                printListItem(listMaterialItem);
                            }
                        });
    }

    /**
     * Pages detail rows the same way as getClassItem, but for a space-grouped list and with the
     * roles swapped: cateId comes from the row's Second id and spaceName from its First name.
     */
    public void getSpaceItem(String id, List<MaterialSpaceVO> list, int i,
                             MaterialSpaceVO.Second second, String isOrder) {
        MaterialSpaceVO temp = list.get(i);
        String cateId = temp.getSecond().getId();
        String spaceName = temp.getFirst().getName();
        int index = temp.getSecond().getCurrentPageIndex();
        // A counter of 2 requests page 3; the counter only advances in the success callback, so a
        // lost reply leads to the same page being requested again.
        String pageIndex = String.valueOf(index + 1);

        RequestParams params = new RequestParams();
        params.put("isDelete", "0");
        params.put("srcType", "0");
        params.put("spaceName", spaceName);
        // 空间产品接口返回的 csrCustomerId
        params.put("csrCustomerId", id);
        params.put("objType", "1");
        params.put("pageSize", PAGE_SIZE_STRING);
        params.put("page", pageIndex);
        params.put("cateId", cateId);
        params.put("isOrder", isOrder);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getMaterialItemList(params,
                        new SimpleObserver<BaseListResponseData<MaterialThirdItem>>() {
                            // 获取材料清单的明细
                            @Override
                            public void onResponse(BaseResponse<BaseListResponseData<MaterialThirdItem>> data) {
                                List<MaterialThirdItem> listMaterialItem = data.getData().getItems();
                                second.setCurrentPageIndex(index + 1);
                                ItemSpaceDTO temp = new ItemSpaceDTO();
                                temp.setSecond(second);
                                temp.setItemList(listMaterialItem);
                                temp.setPosition(i);
                                temp.setShowLoadMore(listMaterialItem.size() == PAGE_SIZE);
                                getItemSpaceLive().setValue(temp);
                                printListItem(listMaterialItem);
                            }
                        });
    }

    /**
     * Logs each top-level entry's toString at info level; a null list throws a
     * NullPointerException here.
     */
    private void printList(List<MaterialClassListBean> list) {
        for (MaterialClassListBean temp : list) {
            Log.i(TAG, "onResponse: list:" + temp.toString());
        }
    }

    /**
     * Logs each detail row at info level; it is called after the event is posted, so logging never
     * delays the update.
     */
    private void printListItem(List<MaterialThirdItem> list) {
        for (MaterialThirdItem temp : list) {
            Log.i(TAG, "onResponse: listMaterialItem:" + temp.toString());
        }
    }

    /**
     * Fetches the footer amount for a customer and posts it to the shared
     * ServiceManifestEventManager instance, not to a field of this view model, so any observer of
     * that manager receives it. The key here is csr_customer_id, unlike the csrCustomerId key the
     * material requests send.
     */
    public void requestBottomAmount(String customerId) {
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", customerId);
        GeneralServiceBiz.getInstance(BaseApplication.applicationContext).getCustomerInfoByOrderId(params, new SimpleObserver<BottomAmountBean>() {
            @Override
            public void onResponse(BaseResponse<BottomAmountBean> data) {
                BottomAmountBean customerData = data.getData();
                ServiceManifestEventManager.getInstance().getBottomAmount().setValue(customerData);
            }
        });

    }


    /**
     * 请求商品未售原因接口
     */
    public void getUnSaleReason(String item_id) {

        // Uses a raw rx Observer instead of SimpleObserver, so it can branch on the response code
        // itself.
        RequestParams params = new RequestParams();
        params.put("obj_id", item_id);
        // The dialog opened here is closed by both onCompleted and onError, so either terminal rx
        // callback ends it.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getGoodsUnSaleReason(params, new Observer<BaseResponse<PriceGoodsItemDetailsBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<PriceGoodsItemDetailsBean> result) {

                // Calling equals on the constant keeps a null code from throwing; a null code
                // falls through to the last branch and shows the description as a toast.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    goodsItemDetailsData.setValue(result.getData());
                }else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())){
                    // A relogin code logs the user out instead of posting data, so
                    // goodsItemDetailsData keeps its previous value.
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * Carries one detail reply for the category grouping: the node whose counter was advanced, the
     * new rows, the row position and the load-more flag. getClassItem fills it field by field.
     */
    public static class ItemClassDTO {
        /**
         * Holds the same Second object that was passed into getClassItem, so its advanced page
         * counter is visible through this field.
         */
        private MaterialClassVO.Second second;
        private List<MaterialThirdItem> itemList;
        private int position;
        //用于控制是否显示加载更多布局
        private boolean showLoadMore;
        public boolean isShowLoadMore() {
            return showLoadMore;
        }

        public void setShowLoadMore(boolean showLoadMore) {
            this.showLoadMore = showLoadMore;
        }

        public MaterialClassVO.Second getSecond() {
            return second;
        }

        public void setSecond(MaterialClassVO.Second second) {
            this.second = second;
        }

        public List<MaterialThirdItem> getItemList() {
            return itemList;
        }

        public void setItemList(List<MaterialThirdItem> itemList) {
            this.itemList = itemList;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Mirrors ItemClassDTO for the space grouping, holding a MaterialSpaceVO.Second that
     * getSpaceItem has already advanced.
     */
    public static class ItemSpaceDTO {
        private MaterialSpaceVO.Second second;
        private List<MaterialThirdItem> itemList;
        private int position;
        //用于控制是否显示加载更多布局
        private boolean showLoadMore;
        public boolean isShowLoadMore() {
            return showLoadMore;
        }

        public void setShowLoadMore(boolean showLoadMore) {
            this.showLoadMore = showLoadMore;
        }

        public MaterialSpaceVO.Second getSecond() {
            return second;
        }

        public void setSecond(MaterialSpaceVO.Second second) {
            this.second = second;
        }

        public List<MaterialThirdItem> getItemList() {
            return itemList;
        }

        public void setItemList(List<MaterialThirdItem> itemList) {
            this.itemList = itemList;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
