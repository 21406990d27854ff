/*
 * Shows one customer's quote bills in a pull-to-refresh list and lets the user create, open,
 * rename, delete and send bills through approval. init reads the customer id, wires LiveData
 * observers on ZFQuoteViewModel and fires the first requests. Saves, deletes and updates all end
 * in a fresh bill-list fetch, and its result replaces the adapter data. Permission identifiers and
 * the DIM flag fill shared fields that decide which quote types the bottom sheet offers and which
 * actions each row's pop-up menu shows. Creating a quote runs from a sheet choice through
 * checkIsPriceMust and an optional must-field dialog to submitBillSave, which either saves
 * directly or opens another screen. EventBus events finish template-based creation or patch rows
 * in place.
 */
package com.lorlaren.common_code.pages.servecemanifest.zfquote;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.bean.CheckIsPriceMustBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.MustFieldBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.params.BillSaveParam;
import com.lorlaren.common_code.callback.BillListUpdateEvent;
import com.lorlaren.common_code.callback.SelectPriceTempEvent;
import com.lorlaren.common_code.databinding.ZfQuoteFragmentBinding;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.adapter.PriceBillAdapter;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.pages.approval.ApprovalPriceDetailActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.price.DIMPriceAddActivity;
import com.lorlaren.common_code.pages.price.PriceDetailActivity;
import com.lorlaren.common_code.pages.price.SelectPriceTemplatePackageActivity;
import com.lorlaren.common_code.pages.price.WJInputContentDialogFragment;
import com.lorlaren.common_code.pages.servecemanifest.Refreshable;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.lorlaren.common_code.widget.dialog.WJPriceMustItemDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZFQuoteFragment extends BaseViewModelFragment<ZfQuoteFragmentBinding, ZFQuoteViewModel> implements Refreshable {
    /**
     * Bundle key written by newInstance and read back in init through fetchPageArgs; every bill,
     * customer and must-field request is keyed on the value stored under it.
     */
    private static final String ARG_CSR_CUSTOMER_ID = "csrCustomerId";
    private PriceBillAdapter priceBillAdapter;
    private WJPriceMustItemDialogFragment mustItemDialogFragment;
    /**
     * Latest must-field values from the view model, used to preset the must-item dialog; stays
     * null until mustFieldLiveData first delivers.
     */
    MustFieldBean mustFieldBean;
    /**
     * Customer info from priceInfoLiveData, used to build bill titles and the detail screen's name
     * argument; null until the first response arrives.
     */
    private PriceInfoBean priceInfoBean;
    private WJInputContentDialogFragment inputDialog;
    private WJDialogFragmentBottomList dialogBottomList;
    /**
     * Raw permission buttons from the last permission response; the bottom sheet is offered when
     * this is non-empty or DIM is allowed.
     */
    List<PageButtonBean.ButtonListBean> createPricePermList;
    /**
     * Identifier strings gathered by the permission observer; the row "more" button checks them to
     * decide whether a bill type may be acted on.
     */
    List<String> createPricePermStrList = new ArrayList<>();
    private String csrCustomerId;
    /**
     * Becomes true once the identifier app_btn_bill_del is seen, either in the permission observer
     * or while building the sheet list; it gates the delete menu entry.
     */
    private boolean isCanDeletePrice = false;
    /**
     * Lets the first onResume skip its reload, because init has already requested the list.
     */
    boolean isFirst = true;
    /**
     * Set only by the DIM permission observer; while false, the DIM sheet entry is hidden and type
     * 7 rows get no menu.
     */
    private boolean isAllowDimPrice;

    /**
     * The customer id goes into the arguments Bundle, which means it is still there when the
     * fragment is recreated.
     */
    public static ZFQuoteFragment newInstance(String csrCustomerId) {
        Bundle args = new Bundle();
        args.putString(ARG_CSR_CUSTOMER_ID, csrCustomerId);
        ZFQuoteFragment fragment = new ZFQuoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fails fast when the fragment was created without arguments; the string is then also passed
     * to StringUtils.nonNull with a message naming the key.
     */
    private String fetchPageArgs(String key) {
        Bundle arguments = getArguments();
        Objects.requireNonNull(arguments, "参数不能为空");
        String string = arguments.getString(key);
        StringUtils.nonNull(string, key + "不能为空");
        return string;
    }

    @Override
    public int setLayoutId() {
        return R.layout.zf_quote_fragment;
    }

    /**
     * Order matters here: csrCustomerId must be set before any request uses it, the adapter must
     * exist before its click listeners are attached, and clickQuoteItem must create
     * dialogBottomList before it is handed to clickQuoteShowBottomSelectItemList. That method
     * captures the reference it receives, so swapping those two calls would capture null.
     */
    @Override
    public void init() {
        csrCustomerId = fetchPageArgs(ARG_CSR_CUSTOMER_ID);
        initSetAdapter();
        clickAdapterItem();
        clickAdapterItemMore();
        clickQuoteItem();
        clickQuoteShowBottomSelectItemList(dialogBottomList);
        responseBillList();
        responseDeleteBillList();
        responseUpdateBillList();
        requestBillList(csrCustomerId);//获取报价信息
        requestMustField(csrCustomerId);//获取必填字段
        requestCustomerInfo(csrCustomerId);//获取客户信息
        responseCustomerInfo();
        responseCheckIsPriceMust();
        requestPermission();
        responsePermission();
        pullRefresh();
        listenNextPage();
        responseUpdateBill();
        getCreatePricePerms();//获取可创建报价权限

    }

    /**
     * Each call asks the view model for permissions and adds another observer. For each button,
     * the observer appends the identifier to createPricePermStrList and raises isCanDeletePrice on
     * app_btn_bill_del. A null or empty list replaces createPricePermList but leaves the string
     * list and the delete flag unchanged.
     */
    private void getCreatePricePerms() {
        viewModel.getCreatePricePerms();
        viewModel.createPricePermList.observe(this, new Observer<List<PageButtonBean.ButtonListBean>>() {
            @Override
            public void onChanged(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                createPricePermList = buttonListBeans;
                if (createPricePermList != null && createPricePermList.size() > 0) {
                    for (PageButtonBean.ButtonListBean bean : createPricePermList) {
                        createPricePermStrList.add(bean.getIdentifier());
                        switch (bean.getIdentifier()) {
                            case "app_btn_bill_del":
                                isCanDeletePrice = true;
                                break;
                        }
                    }
                }
            }
        });
    }


    /**
     * Second step of quote creation: when the response says must fields are needed, the house,
     * elevator and floor dialog collects them first; otherwise the save proceeds with three empty
     * strings. The price type is carried through unchanged.
     */
    private void responseCheckIsPriceMust() {
        viewModel.checkIsPriceLiveData.observe(this, new Observer<CheckIsPriceMustBean>() {
            @Override
            public void onChanged(CheckIsPriceMustBean checkIsPriceMustBean) {
                if (checkIsPriceMustBean.isShow()) {
                    showMustItemDialog(checkIsPriceMustBean.getPrice_type());
                } else {
                    submitBillSave("", "", "", checkIsPriceMustBean.getPrice_type());
                }
            }
        });
    }

    /**
     * A successful save reports the new bill here; the id itself is not used, and the list is
     * simply reloaded so the new bill appears.
     */
    private void responseUpdateBill() {
        viewModel.billIdLiveData.observe(this, new Observer<IdNamePairBean>() {
            @Override
            public void onChanged(IdNamePairBean bean) {
                requestBillList(csrCustomerId);
            }
        });
    }


    /**
     * Reloads on every return to the fragment after the first, for example after closing a detail
     * or creation screen. The 300 ms post on the RecyclerView delays the request slightly rather
     * than running it inside onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst)
            binding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestBillList(csrCustomerId);
                }
            }, 300);
        isFirst = false;
    }

    /**
     * The view model chooses which swipe direction the refresh layout accepts, so paging state
     * lives there rather than in the fragment.
     */
    private void listenNextPage() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.refreshLayout.setDirection(direction);
            }
        });

    }

    /**
     * A pull in either direction clears the adapter's backing list, hides the spinner at once and
     * reloads page one with TOP. It also re-requests permissions, which registers another observer
     * through getCreatePricePerms.
     */
    private void pullRefresh() {
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        binding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                priceBillAdapter.getData().clear();
                binding.refreshLayout.setRefreshing(false);
                requestBillList(csrCustomerId);
                getCreatePricePerms();//获取可创建报价权限
            }
        });
    }

    private void responseBillList() {
        viewModel.billBriefListLiveData.observe(this, new Observer<List<BillBriefListBean>>() {
            @Override
            public void onChanged(List<BillBriefListBean> list) {
                // An empty or null result shows the empty view and clears the adapter data.
                if (list != null && list.size() > 0) {
                    // setNewData swaps in the whole list, so each response is treated as the
                    // complete set of bills, not a page to append.
                    priceBillAdapter.setNewData(list);
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    priceBillAdapter.setNewData(new ArrayList<BillBriefListBean>());
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The delete response carries the removed position, but the list is reloaded from the server
     * instead of removing that row locally.
     */
    private void responseDeleteBillList() {
        viewModel.positionLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                requestBillList(csrCustomerId);
            }
        });
    }

    /**
     * Any item-update notification likewise just triggers a full reload.
     */
    private void responseUpdateBillList() {
        viewModel.notifyItemLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                requestBillList(csrCustomerId);
            }
        });
    }


    /**
     * First step of quote creation. If no create permission is known and DIM is off, only a toast
     * appears. Otherwise each sheet label maps to a price-type code: product 3, DIM 7, project 4,
     * comprehensive 1, package 6, full 2. The cancel label matches none of these and only
     * dismisses the sheet.
     */
    private void clickQuoteShowBottomSelectItemList(final WJDialogFragmentBottomList dialogBottomList) {
        binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((createPricePermList != null && createPricePermList.size() > 0) || isAllowDimPrice) {
                    // The list is rebuilt on every tap, so permission changes that arrived since
                    // the last tap are reflected. The same list is later indexed by the clicked
                    // position.
                    final List<String> strList = getBottomStrList();
                    dialogBottomList.setConfigItems(strList);
                    dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
                        @Override
                        public void onClick(int position) {
                            dialogBottomList.dismiss();
                            String value = strList.get(position);
                            if ("产品报价".equals(value)) {//选择产品报价
                                viewModel.checkIsPriceMust(3);
                            } else if ("工程报价(DIM+)".equals(value)) {//工程报价(dim+)
                                viewModel.checkIsPriceMust(7);
                            } else if ("项目报价".equals(value)) {//项目报价
                                viewModel.checkIsPriceMust(4);
                            } else if ("综合报价".equals(value)) {//综合报价
                                viewModel.checkIsPriceMust(1);
                            } else if ("套餐报价".equals(value)) {//套餐报价
                                viewModel.checkIsPriceMust(6);
                            } else if ("整装报价".equals(value)) {//整装报价
                                viewModel.checkIsPriceMust(2);
                            }
                        }
                    });
                    dialogBottomList.show(getChildFragmentManager(), "dialog");
                } else {
                    ToastView.showAutoDismiss(mContext, "暂无报价权限");
                }
            }
        });
    }

    /**
     * 显示权限内报价方式
     */
    private List<String> getBottomStrList() {
        // Seven fixed slots keep a stable display order, with cancel always last. Each recognised
        // permission fills its slot. Example: product and package permissions with DIM off give
        // [产品报价, null, null, null, null, 套餐报价, 取消], which the null sweep below reduces to [产品报价,
        // 套餐报价, 取消].
        List<String> list = new ArrayList<>(Arrays.asList(null, null, null, null, null, null, "取消"));
        if (createPricePermList != null) {
            for (PageButtonBean.ButtonListBean bean : createPricePermList) {
                switch (bean.getIdentifier()) {
                    case "app_btn_add_synthetical_price":
                        list.set(3, "综合报价");
                        break;
                    case "app_btn_add_product_price":
                        list.set(0, "产品报价");
                        break;
                    case "app_btn_add_quota_price":
                        list.set(2, "项目报价");
                        break;
                    case "app_btn_price_overall_add":
                        list.set(4, "整装报价");
                        break;
                    case "btn_app_price_package":
                        list.set(5, "套餐报价");
                        break;
                    case "app_btn_bill_del":
                        isCanDeletePrice = true;
                        break;
                }
            }
        }
        if (isAllowDimPrice) {
            list.set(1, "工程报价(DIM+)");
        }
        // Removing the unfilled slots keeps the remaining order, so a clicked sheet position
        // indexes strList directly.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) {//移除空元素
                iterator.remove();
            }
        }
        return list;
    }

    /**
     * Only creates the shared bottom-sheet instance; its items and listener are set each time the
     * button is tapped.
     */
    private void clickQuoteItem() {
        dialogBottomList = new WJDialogFragmentBottomList();
    }

    /**
     * One dialog instance is reused. The listener is replaced on each call so the latest priceType
     * is captured. The dialog is preset from mustFieldBean only when that response has arrived;
     * otherwise it keeps whatever it already holds.
     */
    public void showMustItemDialog(final int priceType) {
        if (mustItemDialogFragment == null) {
            mustItemDialogFragment = new WJPriceMustItemDialogFragment();
        }
        if (mustFieldBean != null) {
            mustItemDialogFragment.setCurrentNewHouse(mustFieldBean.getNew_house());
            mustItemDialogFragment.setCurrentHasElevator(mustFieldBean.getHas_elevator());
            mustItemDialogFragment.setCurrentFirstFloor(mustFieldBean.getFirst_floor());
        }
        mustItemDialogFragment.setOnSelectListener(new WJPriceMustItemDialogFragment.OnSelectListener() {
            @Override
            public void select(String house, String elevator, String floor) {
                submitBillSave(house, elevator, floor, priceType);
            }
        });
        mustItemDialogFragment.show(getFragmentManager(), "mustDialog");
    }

    /**
     * Final step of quote creation. Types 2 and 6 open template-package selection and pass this
     * class's name as the origin, which onEventSelectPriceMode later matches to finish the save.
     * Type 7 opens the DIM add screen. Every other type (1, 3, 4) is saved directly here with no
     * template.
     */
    private void submitBillSave(String house, String elevator, String floor, int priceType) {
        if (priceType == 2) {
            SelectPriceTemplatePackageActivity.startActivity(mContext, priceType,
                    getClass().getName(), house, elevator, floor, false, csrCustomerId);
        } else if (priceType == 6) {//套餐报价
            SelectPriceTemplatePackageActivity.startActivity(mContext, priceType,
                    getClass().getName(), house, elevator, floor, false, csrCustomerId);
        } else if (priceType == 7) {//工程报价
            DIMPriceAddActivity.startActivity(mContext, csrCustomerId);
        } else {
            // Customer info is needed for the title. If it has not arrived yet, it is re-requested
            // and the user is asked to retry; nothing is saved on this tap.
            if (priceInfoBean == null) {
                requestCustomerInfo(csrCustomerId);
                ToastView.showAutoDismiss(mContext, "客户信息加载中，请稍后重试");
                return;
            }
            BillSaveParam billSaveParam = new BillSaveParam();
            billSaveParam.setCsr_customer_id(csrCustomerId);
            billSaveParam.setPrice_temp_id("");
            // The title is the customer name, then the build name and build number when present,
            // then a time serial in parentheses. Example: name "N", build name "B", number "12"
            // gives "NB12(<serial>)".
            StringBuilder builder = new StringBuilder();
            builder.append(priceInfoBean.getName());
            if (!TextUtils.isEmpty(priceInfoBean.getBuild_name())) {
                builder.append(priceInfoBean.getBuild_name());
            }
            if (priceInfoBean.getSys() != null && !TextUtils.isEmpty(priceInfoBean.getSys().getBuild_num())) {
                builder.append(priceInfoBean.getSys().getBuild_num());
            }
            builder.append("(").append(DateTimeUtils.getTodayYYYYMMddHHSerial()).append(")");
            billSaveParam.setTitle(builder.toString());
            billSaveParam.setPrice_type(priceType);
            billSaveParam.setNew_house(house);
            billSaveParam.setHas_elevator(elevator);
            billSaveParam.setFirst_floor(floor);
            // The result comes back through billIdLiveData, which reloads the list.
            viewModel.billSave(billSaveParam);
        }
    }

    private void initSetAdapter() {
        priceBillAdapter = new PriceBillAdapter();
        binding.recyclerView.setAdapter(priceBillAdapter);
    }

    /**
     * Only the row's "more" icon is handled. The row's price type must match a create permission:
     * 1 comprehensive, 2 full, 3 product, 4 project, 6 package, and 7 the DIM flag. Any other
     * type, for example 5, leaves isCanUpdate false and shows the no-permission toast.
     */
    private void clickAdapterItemMore() {
        priceBillAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_more) {
                    int price_type = priceBillAdapter.getItem(position).getPrice_type();
                    boolean isCanUpdate = false;
                    switch (price_type) {
                        case 1:
                            if (createPricePermStrList.contains("app_btn_add_synthetical_price")) {
                                isCanUpdate = true;
                            }
                            break;
                        case 2:
                            if (createPricePermStrList.contains("app_btn_price_overall_add")) {
                                isCanUpdate = true;
                            }
                            break;
                        case 3:
                            if (createPricePermStrList.contains("app_btn_add_product_price")) {
                                isCanUpdate = true;
                            }
                            break;
                        case 4:
                            if (createPricePermStrList.contains("app_btn_add_quota_price")) {
                                isCanUpdate = true;
                            }
                            break;
                        case 6:
                            if (createPricePermStrList.contains("btn_app_price_package")) {
                                isCanUpdate = true;
                            }
                            break;
                        case 7:
                            if (isAllowDimPrice) {
                                isCanUpdate = true;
                            }
                            break;

                    }
                    if (isCanUpdate) {

                        showMorePop(view, position);
                    } else {
                        ToastView.showAutoDismiss(mContext, "暂无该类型报价操作权限");
                    }

                }
            }
        });
    }

    /**
     * Opens the bill detail with the bill id, the customer id and the customer name, or an empty
     * string when customer info has not loaded yet.
     */
    private void clickAdapterItem() {
        priceBillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String script = "";
                if (priceInfoBean != null && !TextUtils.isEmpty(priceInfoBean.getName())) {
                    script = priceInfoBean.getName();
                }
                PriceDetailActivity.startActivity(mContext, priceBillAdapter.getData().get(position).getId(), csrCustomerId, script);
            }
        });
    }

    private void responseCustomerInfo() {
        viewModel.priceInfoLiveData.observe(this, new Observer<PriceInfoBean>() {
            @Override
            public void onChanged(PriceInfoBean priceInfoBean) {
                ZFQuoteFragment.this.priceInfoBean = priceInfoBean;
            }
        });
    }

    /**
     * Of these four observers, only the DIM one stores its value; the other three receive results
     * without acting on them.
     */
    private void responsePermission() {
        /**
         * 报价复制
         */
        viewModel.priceCopyLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
        /**
         * 报价删除
         */
        viewModel.priceDeleteLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
        /**
         * 查询报价
         */
        viewModel.priceGetLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
        /**
         * DIM报价权限
         */
        viewModel.priceDimLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isAllowDimPrice = aBoolean;
            }
        });
    }

    /**
     * The DIM permission requested here is delivered to priceDimLiveData in responsePermission.
     */
    private void requestPermission() {
        viewModel.checkPricePerm();
    }

    /**
     * customerInfoParam lives on the view model and is reused, so each call just overwrites its
     * "id" entry before requesting.
     */
    private void requestCustomerInfo(String customerId) {
        viewModel.customerInfoParam.put("id", customerId);
        viewModel.getCustomerInfo();
    }

    /**
     * The filter asks for bill types 1 and 5 that are neither audited nor deleted. The keys are
     * overwritten on the shared map each call, and the direction is always TOP, so every caller
     * gets a first-page reload.
     */
    private void requestBillList(String customerId) {
        viewModel.billBriefParam.put("bill_types", "1,5");
        viewModel.billBriefParam.put("is_audit", "0");
        viewModel.billBriefParam.put("is_delete", "0");
        viewModel.billBriefParam.put("csr_customer_id", customerId);
        viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Requests and observes in one place. mustFieldBean is updated on every delivery, and the
     * must-item dialog reads it when opened.
     */
    private void requestMustField(String customerId) {
        viewModel.getMustField(customerId);
        viewModel.mustFieldLiveData.observe(this, new Observer<MustFieldBean>() {
            @Override
            public void onChanged(MustFieldBean mustField) {
                mustFieldBean = mustField;
            }
        });
    }


    /**
     * Actions are dispatched by comparing the clicked label text, so each label here must match
     * the text that initDialogList puts into the menu.
     */
    private void showMorePop(View view, final int pos) {
        WJDynamicPopWindow wjDynamicPopWindow = new WJDynamicPopWindow(getActivity());
        wjDynamicPopWindow.setData(initDialogList(pos));
        wjDynamicPopWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String item) {
                if (item.equals("删除")) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("确认要删除报价？如报价已签合同、收款、下单，删除报价可能会给业务人员造成困惑")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确定")
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    // The row's id is converted to a string for the delete
                                    // parameter. The position is passed along and comes back
                                    // through positionLiveData, which triggers a reload.
                                    viewModel.billDelParam.setBill_id(priceBillAdapter.getItem(pos).getId() + "");
                                    viewModel.billDel(pos);
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });

                    priceBillAdapter.notifyDataSetChanged();
                } else if (item.equals("导出")) {
                    ToastView.showAutoDismiss(getActivity(), "导出报价");
                } else if (item.equals("重命名")) {
                    showEditNameDialog(pos);
                } else if (item.equals("审核记录")) {
                    Map<String, String> dataMap = new HashMap<>();
                    dataMap.put("BILL_ID", priceBillAdapter.getItem(pos).getId());
                    ContainerActivity.startActivityWithDataMap(getActivity(), "app_btn_price_audit_record", dataMap);
                } else if (item.equals("发起审批")) {
                    // DIM quotes (price type 7) of bill type 1 open the DIM approval screen
                    // through ContainerActivity. All other bills go to site selection with the
                    // bill id, the module "price" and the price type as a string.
                    if (priceBillAdapter.getItem(pos).getPrice_type() == 7 && priceBillAdapter.getItem(pos).getBill_type() == 1) {
                        Map<String, String> dataMap = new HashMap<>();
                        dataMap.put("BILL_ID", priceBillAdapter.getItem(pos).getId());
                        ContainerActivity.startActivityWithDataMap(getActivity(), "app_btn_price_dim_audit_create", dataMap);
                    } else {
                        ApprovalSelectSiteListActivity.startActivity(getActivity(), priceBillAdapter.getItem(pos).getId(), "price", String.valueOf(priceBillAdapter.getItem(pos).getPrice_type()));
                    }
                } else if (item.equals("取消审批")) {
                    // "0" is the state sent for both cancelling an approval and withdrawing a
                    // review; "1" is sent for submitting a review.
                    viewModel.submitUpdateState("0", priceBillAdapter.getItem(pos).getId());
                } else if (item.equals("查看审批")) {
                    ApprovalPriceDetailActivity.startActivity(getActivity(), priceBillAdapter.getItem(pos).getId(), priceBillAdapter.getItem(pos).getProcess_instance_id());
                } else if (item.equals("提交审核")) {
                    viewModel.submitUpdateState("1", priceBillAdapter.getItem(pos).getId());
                } else if (item.equals("提交审批")) {
                    if (priceBillAdapter.getItem(pos).getPrice_type() == 7 && priceBillAdapter.getItem(pos).getBill_type() == 1) {
                        Map<String, String> dataMap = new HashMap<>();
                        dataMap.put("BILL_ID", priceBillAdapter.getItem(pos).getId());
                        ContainerActivity.startActivityWithDataMap(getActivity(), "app_btn_price_dim_audit_create", dataMap);
                    } else {
                        // For non-DIM bills, submitting approval uses the overload that also takes
                        // the Activity and the price type.
                        viewModel.submitUpdateState(getActivity(), "1", priceBillAdapter.getItem(pos).getId(), String.valueOf(priceBillAdapter.getItem(pos).getPrice_type()));
                    }
                } else if (item.equals("撤回审核")) {
                    viewModel.submitUpdateState("0", priceBillAdapter.getItem(pos).getId());
                }
            }
        });
        // init runs before the pop-up height is read and before it is shown.
        wjDynamicPopWindow.init();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int screenHight = ActivityUtil.getScreenHeight(mContext), baseHight, isNeedHight;
        baseHight = wjDynamicPopWindow.getPopHeight();
        // Space below the anchor is the screen height minus the anchor's top minus the pop-up
        // height. Example: screen 2000, anchor top 1000, pop-up 300 gives 700, so it opens with a
        // -15 offset and setVisib(true). With the anchor top at 1800 the result is -100, so it
        // uses -110 and setVisib(false).
        isNeedHight = screenHight - location[1] - baseHight;
        wjDynamicPopWindow.setVisib(isNeedHight > 0);
        if (isNeedHight > 0) {
            wjDynamicPopWindow.show(view, 0, -15);
        } else {
            wjDynamicPopWindow.show(view, 0, -110);
        }
    }

    /**
     * isPermission is true when the current user either added or last updated the bill; approval
     * submission and start or cancel entries need it. Published bills get entries by bill state;
     * unpublished ones get only rename. Audit record is always added. Delete is added only with
     * delete permission, outside REVIEW_WAIT, and for non-DIM types. Example: published,
     * REVIEW_REJECT, owner, process id "88", type 3 with delete permission gives [提交审批, 查看审批, 重命名,
     * 审核记录, 删除].
     */
    private List<MoreBean> initDialogList(int pos) {
        BillBriefListBean billBriefListBean = priceBillAdapter.getData().get(pos);
        List<MoreBean> mList = new ArrayList<>();
        String userId = LoginUtil.getUserId(getActivity());
        boolean isPermission = false;
        if (userId.equals(priceBillAdapter.getItem(pos).getAdd_user_id()) || userId.equals(priceBillAdapter.getItem(pos).getUpdate_user_id())) {
            isPermission = true;
        }
        if (billBriefListBean.getIs_publish()) {
            if (billBriefListBean.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_PASS) {
                mList.add(new MoreBean("重命名"));
                checkAddApproval(mList, billBriefListBean);
            } else if (billBriefListBean.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_REJECT) {
                if (isPermission) {
                    mList.add(new MoreBean("提交审批"));
                }
                checkAddApproval(mList, billBriefListBean);
                mList.add(new MoreBean("重命名"));
            } else if (billBriefListBean.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_WAIT) {
                checkAddApproval(mList, billBriefListBean);
                mList.add(new MoreBean("重命名"));
            } else if (billBriefListBean.getBill_state() == Constants.BILL_APPROVAL_STATE.WAIT_SUBMIT_APPROVAL || billBriefListBean.getBill_state() == Constants.BILL_APPROVAL_STATE.ZERO) {
                if (isPermission) {
                    mList.add(new MoreBean("发起审批"));
                    mList.add(new MoreBean("取消审批"));
                }
                mList.add(new MoreBean("重命名"));
            } else {
                if (isPermission) {
                    mList.add(new MoreBean("提交审批"));
                }
                mList.add(new MoreBean("重命名"));
            }
        } else {
            mList.add(new MoreBean("重命名"));
        }
        mList.add(new MoreBean("审核记录"));
        //状态4及工程报价(DIM+)不显示删除
        if (isCanDeletePrice && billBriefListBean.getBill_state() != Constants.BILL_APPROVAL_STATE.REVIEW_WAIT && 7 != priceBillAdapter.getItem(pos).getPrice_type()) {
            mList.add(new MoreBean("删除"));
        }
        return mList;
    }

    /**
     * View approval is added only when the bill has a process instance id that is non-null,
     * non-empty and not "0".
     */
    private void checkAddApproval(List<MoreBean> mList, BillBriefListBean billBriefListBean) {
        if (billBriefListBean.getProcess_instance_id() != null && !TextUtils.isEmpty(billBriefListBean.getProcess_instance_id()) && !TextUtils.equals("0", billBriefListBean.getProcess_instance_id()))
            //已有审批ID
            mList.add(new MoreBean("查看审批"));
    }

    /**
     * Called through Refreshable by the host, for example to stop swipe-refresh from competing
     * with an outer scroll.
     */
    @Override
    public void setEnableRefresh(boolean b) {
        binding.refreshLayout.setEnabled(b);
    }

    /**
     * The dialog instance is reused, but its listener is replaced on each call, so confirm renames
     * the row that was tapped. The title, input type and current text are set only when the bill
     * already has a title.
     */
    private void showEditNameDialog(final int pos) {
        BillBriefListBean billBriefListBean = priceBillAdapter.getData().get(pos);
        if (inputDialog == null) {
            inputDialog = new WJInputContentDialogFragment();
        }
        inputDialog.setEditContentListener(new WJInputContentDialogFragment.EditContentListener() {
            @Override
            public void confirm(String content) {
                BillSaveParam billSaveParam = new BillSaveParam();
                billSaveParam.setTitle(content);
                billSaveParam.setId(billBriefListBean.getId());
                viewModel.billEdit(billSaveParam);
                inputDialog.dismiss();
            }

            @Override
            public void cancel() {
                inputDialog.dismiss();
            }
        });
        if (!TextUtils.isEmpty(billBriefListBean.getTitle())) {
            inputDialog.setTitle("编辑报价单");
            inputDialog.setInputType(1);
            inputDialog.setData(billBriefListBean.getTitle());
        }
        inputDialog.show(getChildFragmentManager(), "editPrice");
    }

    /**
     * Continues template-based creation from submitBillSave. Events whose origin is not this class
     * are ignored. The title here is build name, then customer name, then an MMddHHmm-style
     * serial, which differs from the direct-save format. The chosen template goes to billSaveCheck
     * along with the parameters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectPriceMode(SelectPriceTempEvent event) {
        if (event.getFrom().equals(getClass().getName())) {
            BillSaveParam param = new BillSaveParam();
            param.setCsr_customer_id(csrCustomerId);
            param.setPrice_temp_id(event.getBillTempBean().getId());
            param.setTitle(priceInfoBean.getBuild_name() + priceInfoBean.getName() + DateTimeUtils.getTodayMMddHHmmSerial());
            param.setPrice_type(event.getPrice_type());
            param.setNew_house(event.getHouse());
            param.setHas_elevator(event.getElevator());
            param.setFirst_floor(event.getFloor());
            viewModel.billSaveCheck(getActivity(), param, event.getBillTempBean());
        }
    }

    /**
     * Patches rows in place rather than reloading: modify_bill_state unpublishes the matching
     * bill, publish_bill publishes it, and pass_bill publishes it and sets price type 3. Only the
     * first matching id is changed, unknown types change nothing, and the adapter is refreshed in
     * every case. With no thread mode given, EventBus delivers this on the posting thread.
     */
    @Subscribe
    public void onUpdateBillListEvent(BillListUpdateEvent event) {
        switch (event.getType()) {
            case "modify_bill_state":
                for (BillBriefListBean bean : priceBillAdapter.getData()) {
                    if (bean.getId().equals(event.getBill_id())) {
                        bean.setIs_publish(0);
                        break;
                    }
                }

                break;
            case "publish_bill":
                for (BillBriefListBean bean : priceBillAdapter.getData()) {
                    if (bean.getId().equals(event.getBill_id())) {
                        bean.setIs_publish(1);
                        break;
                    }
                }
                break;
            case "pass_bill":
                for (BillBriefListBean bean : priceBillAdapter.getData()) {
                    if (bean.getId().equals(event.getBill_id())) {
                        bean.setIs_publish(1);
                        bean.setPrice_type(3);
                        break;
                    }
                }
                break;
        }
        priceBillAdapter.notifyDataSetChanged();
    }

}
