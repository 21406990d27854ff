/*
 * Shows the rows that failed a bill save check and lets the user either go on despite them or
 * cancel. startActivity passes the failed items, additions and original save parameters as JSON
 * extras, and initParams parses them back. It turns each addition into an item row of type "104"
 * at the head of goodList, which then feeds the list, the header count and the type tabs. The
 * bottom button resends the parameters through ErrorGoodsViewModel with is_ignore set to "1", and
 * the observers then post EventBus events and either open a quotation page or finish. Tapping the
 * reason on a type-1 row with reason "5" fetches unsaleable reasons and shows them in a dialog.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.price;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillSaveCheckBean;
import com.lorlaren.common_code.bean.CsrAndIdNamePairBean;
import com.lorlaren.common_code.bean.params.BillSaveCheckParam;
import com.lorlaren.common_code.callback.BillListUpdateEvent;
import com.lorlaren.common_code.callback.PriceChangTempEvent;
import com.lorlaren.common_code.databinding.ActivityErrorGoodsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.ErrorGoodsAdapter;
import com.lorlaren.common_code.pages.price.PriceDetailActivity;
import com.lorlaren.common_code.pages.price.bean.PriceGoodsItemDetailsBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.dialog.WJOrderErrorDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功  能：校验失败时的失效内容界面
 */

public class ErrorGoodsActivity extends AppBaseVMActivity<ActivityErrorGoodsBinding, ErrorGoodsViewModel> {
  
  /**
   * Extra keys; each carries a JSON string written by startActivity and read back in initParams.
   */
  private static final String PARAM_GOODS = "goods";
  private static final String PARAM_ADDITION = "addition";
  private static final String PARAM_BILL_SAVE_PARAM = "param";
  /**
   * Failed items plus synthetic addition rows; tab filtering reads from this full list and never
   * changes it.
   */
  private List<BillSaveCheckBean.ItemVoListBean> goodList;
  private List<BillSaveCheckBean.AdditionVoListBean> additionList;
  private ErrorGoodsAdapter listAdapter;
  private EmptyView emptyView;
  /**
   * Parameters of the save that failed the check; when null, initButton returns early and the
   * bottom button gets no labels or listeners.
   */
  private BillSaveCheckParam billSaveParam;
  
  /**
   * All three arguments travel as JSON text, so the beans must round-trip through JsonConverter
   * for initParams to rebuild them.
   */
  public static void startActivity(Context context, List<BillSaveCheckBean.ItemVoListBean> goodList,
                                   List<BillSaveCheckBean.AdditionVoListBean> additionList,
                                   BillSaveCheckParam billSaveParam) {
    Intent intent = new Intent(context, ErrorGoodsActivity.class);
    intent.putExtra(PARAM_GOODS, JsonConverter.toJsonString(goodList));
    intent.putExtra(PARAM_ADDITION, JsonConverter.toJsonString(additionList));
    intent.putExtra(PARAM_BILL_SAVE_PARAM, JsonConverter.toJsonString(billSaveParam));
    context.startActivity(intent);
  }
  
  @Override
  protected int getLayoutId() {
    return R.layout.activity_error_goods;
  }
  
  @Override
  protected void initView() {
    // initParams must run first, because the list, the count text and the button all read the
    // goodList and billSaveParam it fills.
    initParams();
    initHeadView();
    initListView();
    initHorList();
    initButton();
    // The count includes the addition rows; for example, 3 failed items and 2 additions show 5.
    binding.tvTotalNum.setText("以下内容中有" + goodList.size() + "项无法使用");
  }
  
  private void initHorList() {
    binding.horizonRvView.setTag(2);
    binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
      @Override
      public void conItemClick(Item item) {
        // The "全部" tab has an empty id, so it restores the unfiltered list; every other tab
        // filters by item_type through setListData.
        if (TextUtils.isEmpty(item.getId())) {
          binding.tvTotalNum.setText("以下内容中有" + goodList.size() + "项无法使用");
          listAdapter.setNewData(goodList);
        } else {
          setListData(item.getId());
        }
      }
    });
    // Tab ids are compared to item_type values; "104" is the same type initParams gives addition
    // rows, so that tab lists the additions.
    List<Item> list = new ArrayList<>();
    Item allTab = new Item();
    allTab.setId("");
    allTab.setName("全部");
    list.add(allTab);
    Item goodsTab = new Item();
    goodsTab.setId("1");
    goodsTab.setName("商品");
    list.add(goodsTab);
    Item quotaTab = new Item();
    quotaTab.setId("2");
    quotaTab.setName("定额");
    list.add(quotaTab);
    Item feeTab = new Item();
    feeTab.setId("104");
    feeTab.setName("附加费");
    list.add(feeTab);
    Item categoryTab = new Item();
    categoryTab.setId("3");
    categoryTab.setName("类目");
    list.add(categoryTab);
    binding.horizonRvView.setNewData(list);
    binding.horizonRvView.setPosition(0);
  }
  
  
  /**
   * Builds a new filtered list by exact string match on item_type and leaves goodList intact so
   * the all tab can restore it; for example, id "104" with 2 additions among 5 rows shows 2 rows
   * and the text says 2.
   */
  private void setListData(String id) {
    List<BillSaveCheckBean.ItemVoListBean> list = new ArrayList<>();
    for (BillSaveCheckBean.ItemVoListBean bean : goodList) {
      if (id.equals(bean.getItem_type())) {
        list.add(bean);
      }
    }
    binding.tvTotalNum.setText("以下内容中有" + list.size() + "项无法使用");
    listAdapter.setNewData(list);
  }
  
  @Override
  protected void initViewObservable() {
    obserBill();
    observeUnsaleReasonData();
  }
  
  private void obserBill() {
    // Fires after a new-bill save returns an id: other bill lists are told to refresh, then the
    // page moves on to the quotation screen for that bill.
    viewModel.billIdLiveData.observe(this, new Observer<CsrAndIdNamePairBean>() {
      @Override
      public void onChanged(CsrAndIdNamePairBean bean) {
        EventBus.getDefault().post(new BillListUpdateEvent("create_bill"));
        // The view model stores the bill id as a number, so it is turned back into a string for
        // navigation.
        String billIdStr = String.valueOf(bean.getIdNamePairBean().getId());
        ErrorGoodsActivity.this.startQuotationAct(billIdStr, bean.getCsr_customer_id(), 2);
      }
    });
    // Set only when the template change request succeeds; the event is posted before the page
    // closes so listeners can react.
    viewModel.changeTempLiveData.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        EventBus.getDefault().post(new PriceChangTempEvent());
        finish();
      }
    });
  }
  
  private void observeUnsaleReasonData(){
    viewModel.goodsItemDetailsData.observe(this, new Observer<PriceGoodsItemDetailsBean>() {
      @Override
      public void onChanged(PriceGoodsItemDetailsBean detailsBean) {
        // The dialog opens only when the server returned at least one reason; a null or empty list
        // shows nothing.
        if (detailsBean.getUnsaleable_reasons()!=null&&detailsBean.getUnsaleable_reasons().size()>0){
          showErrorInfoDialog(detailsBean.getUnsaleable_reasons());
        }
      }
    });
  }

  private void startQuotationAct(final String billIdStr, final String csrId, int read) {
    // In the XY app the bill brief is fetched first and its labels pick the destination; other
    // apps go straight to PriceDetailActivity.
    if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
      String s = String.valueOf(read);
      viewModel.getBillBrief(billIdStr);
      viewModel.briefBeanLiveData.observe(this, new Observer<BillBriefBean>() {
        @Override
        public void onChanged(BillBriefBean billBriefBean) {
          // A null brief, which the view model posts when the request errors, still leads to the
          // quotation detail page; a brief with any label goes to the collocation chooser instead.
          if (billBriefBean != null) {
            if (billBriefBean.getAll_labels() != null && billBriefBean.getAll_labels().size() > 0) {
              XyPriceChooesCollocationActivity.startActivity(mContext, billIdStr);
              finish();
            } else {
              XyPriceQuotationDetailActivity.startActivity(mContext, billIdStr);
              finish();
            }
          } else {
            XyPriceQuotationDetailActivity.startActivity(mContext, billIdStr);
            finish();
          }
        }
      });
    } else {
      PriceDetailActivity.startActivity(mContext, billIdStr, csrId, "");
      finish();
    }
    
  }
  
  private void initParams() {
    Bundle args = getIntent().getExtras();
    if (args != null) {
      String goods = args.getString(PARAM_GOODS);
      goodList = JsonConverter.parseListFromJsonString(goods, BillSaveCheckBean.ItemVoListBean.class);
      String addition = args.getString(PARAM_ADDITION);
      additionList = JsonConverter.parseListFromJsonString(addition, BillSaveCheckBean.AdditionVoListBean.class);
      // Each addition becomes a row titled "name/item name" with a fixed cause, inserted at index
      // 0. Additions therefore come before items and in reverse order: additions A, B followed by
      // items give B, A, items.
      if (additionList != null) {
        for (BillSaveCheckBean.AdditionVoListBean bean : additionList) {
          BillSaveCheckBean.ItemVoListBean itemBean = new BillSaveCheckBean.ItemVoListBean();
          itemBean.setItem_type("104");
          itemBean.setObj_title(bean.getAddition_name() + "/" + bean.getAddition_item_name());
          itemBean.setCause("无法获取费用信息");
          goodList.add(0, itemBean);
        }
      }
      String param = args.getString(PARAM_BILL_SAVE_PARAM);
      // The parsed object is kept because the button changes and resends this same instance.
      billSaveParam = JsonConverter.parseObjectFromJsonString(param, BillSaveCheckParam.class);
    }
  }
  
  private void initButton() {
    if (billSaveParam == null) {
      return;
    }
    // A non-empty bill_id means an existing bill's template is being changed, so the labels read
    // as change and cancel change; otherwise a new quotation is being saved.
    if (!TextUtils.isEmpty(billSaveParam.getBill_id())) {
      binding.tvBlueBtn.setText("继续更换");
      binding.tvBlueBtn.setLeftText("取消更换");
    } else {
      binding.tvBlueBtn.setText("继续报价");
      binding.tvBlueBtn.setLeftText("取消报价");
    }
    binding.tvBlueBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Marks the resend with is_ignore "1", then chooses the request by the same bill_id test
        // used for the labels.
        billSaveParam.setIs_ignore("1");
        if (!TextUtils.isEmpty(billSaveParam.getBill_id())) {
          viewModel.submitBillChangeTemp(billSaveParam);
        } else {
          viewModel.billSave(billSaveParam);
        }
      }
    });
    binding.tvBlueBtn.setLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }
  
  @Override
  public String getPageId() {
    return null;
  }
  
  private void initHeadView() {
    binding.headView.setTitle("失效内容");
    binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }
  
  private void initListView() {
    binding.rvGoodsList.setBackgroundResource(R.color.color_F4F4F4);
    binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
    listAdapter = new ErrorGoodsAdapter(mContext);
    binding.rvGoodsList.setAdapter(listAdapter);
    emptyView = new EmptyView(mContext);
    // The empty view appears whenever the current, possibly filtered, data has no rows.
    listAdapter.setEmptyView(emptyView);
    listAdapter.setNewData(goodList);
    listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // Only taps on the reason text react, and the row is read from the adapter's current data,
        // so the position refers to the filtered list shown, not to goodList.
        if (viewId ==R.id.tv_reason){
          List<BillSaveCheckBean.ItemVoListBean> data = listAdapter.getData();
          // item_type is parsed to a number; only type 1 with reason "5" requests unsaleable
          // reasons, and taps on other rows do nothing.
          int parseNumber = DataUtils.geParseNumber(data.get(position).getItem_type());
          if (parseNumber==1&& TextUtils.equals(data.get(position).getReason(),"5")){
            viewModel.getUnSaleReason(data.get(position).getObj_id());
          }
        }
      }
    });
  }
  
  /**
   * The dialog's left button closes it through AlertDialogUtil.dismissDialog rather than through
   * the dialog instance.
   */
  private void showErrorInfoDialog(List<String> errorInfo) {
    WJOrderErrorDialog dialog = new WJOrderErrorDialog(mContext);
    dialog.setOnClickDialogLeftBtnListener(new WJOrderErrorDialog.OnClickDialogBtnListener() {
      @Override
      public void onConfirm() {
        AlertDialogUtil.dismissDialog();
      }
    });
    dialog.show(errorInfo);
  }
  
}
