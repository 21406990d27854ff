/*
 * Edits an existing return bill that arrives as a JSON string. initParams parses the bill, and
 * fillData fills the form and the goods list. The bottom button copies the address, attachments,
 * items, plan date and remark into the view model's submitParams and calls
 * updateCompleteReturnOrder. Chosen goods, addresses and watermarked photos come back as EventBus
 * events, so the activity is registered from onCreate to onDestroy. Changing a goods count asks
 * the server for unit and price figures, and setTotalAmount sums the line prices into the bill
 * amount only when the permission flags observed from the view model allow it.
 */
package com.lorlaren.common_code.pages.scm.completereturn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.SelectAddressEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.ActivityEditCompleteReturnOrderBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.scm.completereturn.adapter.CompleteReturnDetailsFileListAdapter;
import com.lorlaren.common_code.pages.scm.completereturn.adapter.CompleteReturnGoodsListAdapter;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnGoodsBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnOrderPriceParseResultBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CreateCompleteReturnOrderDictionaryBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CreateCompleteReturnOrderResultBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.param.CompleteReturnUpdateOrderParams;
import com.lorlaren.common_code.pages.scm.completereturn.callback.CompleteReturnOrderDetailsRefreshEvent;
import com.lorlaren.common_code.pages.scm.completereturn.callback.CompleteReturnSelectGoodsEvent;
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.EditCompleteReturnOrderViewModel;
import com.lorlaren.common_code.pages.scm.new_order.AddressManagerActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;
import com.lorlaren.common_code.widget.dialog.WJNumberKeyBoardDialogFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen state lives partly in view tags: the head view tag holds the supplier flag, the add-goods
 * button tag holds the purchase bill ids, and the address and store rows hold their ids as
 * right-text tags.
 */
public class EditCompleteReturnOrderActivity
        extends AppBaseVMActivity<ActivityEditCompleteReturnOrderBinding, EditCompleteReturnOrderViewModel> {
    /**
     * Created in initGoodsList and shown by the goods adapter whenever it has no rows.
     */
    private EmptyView goodsEmptyView;
    /**
     * Read from the intent in initParams. It decides which of the two permission flags
     * setTotalAmount checks.
     */
    boolean supplierFlag = false;
    /**
     * Mirrors the view model's checkAmount LiveData. It stays false until the permission answer
     * arrives, so the amount row stays hidden until then for non-supplier users.
     */
    private boolean mCheckAmount = false;
    /**
     * Mirrors the view model's supCheckAmount LiveData and is consulted only when supplierFlag is
     * true.
     */
    private boolean mSupCheckAmount = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Subscribe handlers below receive events only while the activity is registered.
        // Registration is paired with the unregister in onDestroy so a destroyed screen stops
        // receiving address, photo and goods events.
        EventBus.getDefault().register(EditCompleteReturnOrderActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps later events from reaching bindings that belong to a finished
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_complete_return_order;
    }

    /**
     * 进入编辑完成退货单
     *
     * @param dataStr
     */
    public static void startActivity(Context context, String dataStr,String supplierFlag) {
        // The caller passes the supplier flag as a string, and it is stored as a boolean extra for
        // initParams to read.
        Intent intent = new Intent(context, EditCompleteReturnOrderActivity.class);
        intent.putExtra("dataStr", dataStr);
        // Boolean.valueOf is true only for "true" in any letter case. For example, "TRUE" becomes
        // true, while "1", "yes" and null all become false.
        intent.putExtra("supplierFlag", Boolean.valueOf(supplierFlag));
        // The flag lets this start from a context that is not an activity, such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // initParams runs first because it fills the form and, through fillData, may create the
        // goods adapter that later handlers cast and read.
        initParams();
        initHead();
        initEvent();
        // The left and right margins of the remark-and-file cell are added together. For example,
        // 16 and 16 give an offset of 32 for the marker file widget.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llMarkfileCell.getLayoutParams();
        int margin = layoutParams.leftMargin + layoutParams.rightMargin;
        /*预留选择图片的控件高度*/
        binding.markerfile.setOffset(margin);
        binding.markerfile.setMaxLength(2000);//备注最大长度
        //获取金额计算模式
        binding.slContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getOrderPricePerm();
            }
        }, 500);
    }

    /**
     * 解析传参
     */
    private void initParams() {
        // With no dataStr extra, nothing is parsed or filled, the add-goods tag stays unset and
        // its click handler does nothing, but the "type" dictionary parameter is still set.
        if (null != getIntent()) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("dataStr"))) {
                //解析完成退货单详情
                String dataStr = intent.getStringExtra("dataStr");
                supplierFlag = intent.getBooleanExtra("supplierFlag", false);
                // The flag is kept as a Boolean on the head view so the goods item click can pass
                // it on as the string "true" or "false".
                binding.headView.setTag(supplierFlag);
                // fillData runs before the ids are copied, so the form shows the bill as stored.
                // The address id copied here is replaced at submit time by the address row's tag.
                CompleteReturnOrderDetailsBean bean = JsonConverter.parseObjectFromJsonString(dataStr, CompleteReturnOrderDetailsBean.class);
                //渲染界面
                fillData(bean);
                //将订单数据的地址信息设置给变量
                if (!TextUtils.isEmpty(bean.getAddress_id())) {
                    viewModel.submitParams.setAddress_id(bean.getAddress_id());
                }
                //单据id
                if (!TextUtils.isEmpty(bean.getId())) {
                    viewModel.submitParams.setBill_id(bean.getId());
                }
                //客户关系id
                if (!TextUtils.isEmpty(bean.getLink_id())) {
                    String link_id = bean.getLink_id();
                    // The customer relation id is later passed to the address picker, so the
                    // listed addresses belong to that relation.
                    viewModel.returnOrderDicParams.put("link_id", link_id);
                }
                // The bill ids ride on the add-goods button and are cast back to ArrayList<String>
                // on click. An empty list is stored when the bill has none, so that cast never
                // sees null here.
                if (null != bean.getBill_ids()) {
                    binding.llAddGoods.setTag(bean.getBill_ids());
                } else {
                    binding.llAddGoods.setTag(new ArrayList<>());
                }
            }
            //单据类型
            viewModel.returnOrderDicParams.put("type", "1");
        }
    }

    /**
     * 设置头部
     */
    private void initHead() {
        //设置页面标题
        binding.headView.setTitle(getString(R.string.edit_return_bill));
        /**
         * 设置左侧返回按钮样式
         */
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 初始化商品列表
     */
    private void initGoodsList() {
        // Called lazily from fillData only when the list has no adapter yet, so the listeners are
        // attached once.
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        CompleteReturnGoodsListAdapter goodsListAdapter = new CompleteReturnGoodsListAdapter();
        binding.rvGoods.setAdapter(goodsListAdapter);
        goodsListAdapter.setMode(1);
        goodsEmptyView = new EmptyView(mContext);
        goodsListAdapter.setEmptyView(goodsEmptyView);
        //点击事件
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CompleteReturnGoodsBean> dataList = goodsListAdapter.getData();
                // A stale position, such as a tap during a refresh, is ignored instead of opening
                // details for a missing row.
                if (dataList.size() > position && dataList.get(position) != null) {
                    // The head view tag holds a Boolean, so String.valueOf turns it back into
                    // "true" or "false" for the details screen.
                    String supplierFlag = String.valueOf(binding.headView.getTag());
                    //传递商品的数据并且打开商品详情
                    CompleteReturnGoodsDetailsActivity.startActivity(mContext, JsonConverter.toJsonString(dataList.get(position)),supplierFlag);
                }
            }
        });
        goodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are routed by view id: the delete icon asks for confirmation, and
                // the count cell opens the number keyboard. Other ids do nothing.
                int id = view.getId();
                if (id == R.id.iv_delete) {
                    showDeleteGoodsDialog(position);
                } else if (id == R.id.crgcv_count) {
                    showEditGoodsCountDialog(position);
                }
            }
        });
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        //选择地址
        binding.crltvWorkAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen address does not come back as an activity result. It arrives as a
                // SelectAddressEvent handled by selectAddress.
                AddressManagerActivity.startActivity(mContext, "", viewModel.returnOrderDicParams.get("link_id"));
            }
        });
        //选择计划日期
        binding.crltvPlanBackDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlanReturnDataDialog();
            }
        });
        //添加商品
        binding.llAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The supplier and return position rows must show text. fillData leaves them empty
                // and hidden when the bill lacks those names, in which case adding goods is
                // refused with a toast.
                if (TextUtils.isEmpty(binding.crltvSupplier.getRightText())) {
                    ToastView.showAutoDismiss(mContext, getString(R.string.please_select_supplier));
                } else if (TextUtils.isEmpty(binding.crltvStorePosition.getRightText())) {
                    ToastView.showAutoDismiss(mContext, getString(R.string.please_select_return_position));
                } else {

                    // The linked keys of rows already in the list go to the selection screen so it
                    // can exclude them. Picked goods return through selectGoods.
                    if (binding.llAddGoods.getTag() != null) {
                        //订单的id
                        ArrayList<String> purOrderIdList = (ArrayList<String>) binding.llAddGoods.getTag();
                        //排除已经选择的商品Id集合
                        ArrayList<String> selectedGoodsIdList = getSelectedGoodsIds();
                        SelectCompleteReturnGoodsActivity.
                                startActivity(mContext, viewModel.submitParams.getBill_id(), purOrderIdList, selectedGoodsIdList);
                    }
                }
            }
        });
        //提交
        binding.bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkInput stops the submit at its first failing field. Only after it passes are
                // the view values copied into submitParams.
                if (checkInput()) {
                    // The address row's tag, set by fillData or selectAddress, is the id that gets
                    // sent. checkInput checks that tag only for null.
                    viewModel.submitParams.setAddress_id((String) binding.crltvWorkAddress.getRightTextTag());
                    viewModel.submitParams.setAttachment_dos(getMarkerFile());
                    viewModel.submitParams.setItems(getGoodsParam());
                    // The date is sent exactly as displayed, either the DateUtils.getFormat result
                    // from fillData or the text chosen in the date dialog.
                    viewModel.submitParams.setPlan_delivery_date(binding.crltvPlanBackDate.getRightText());
                    // An empty remark leaves submitParams' remark as it already was instead of
                    // sending an empty string.
                    if (!TextUtils.isEmpty(binding.markerfile.getRemark())) {
                        viewModel.submitParams.setRemark(binding.markerfile.getRemark());
                    }
                    //提交订单
                    viewModel.updateCompleteReturnOrder();
                }
            }
        });
    }


    /**
     * 获取当前列表已经选中的商品Id
     * 用于跳转时候进行比对
     *
     * @return
     */
    private ArrayList<String> getSelectedGoodsIds() {
        // Collects each row's linked key, not its id, in list order and with duplicates kept. An
        // empty list gives an empty result.
        List<CompleteReturnGoodsBean> goodsBeanList = ((CompleteReturnGoodsListAdapter) binding.rvGoods.getAdapter()).getData();
        //当前已经选择的商品Id，并且以用于返回后的数据比对
        ArrayList<String> selectedGoodsIdList = new ArrayList<>();
        for (int a = 0; a < goodsBeanList.size(); a++) {
            selectedGoodsIdList.add(goodsBeanList.get(a).getLinked_key());
        }
        return selectedGoodsIdList;
    }

    /**
     * 选择计划退货日期
     */
    private void showPlanReturnDataDialog() {
        final WJDateDialogSimple dateDialogSimple = new WJDateDialogSimple(mContext);
        // The callback writes the picked date straight into the row, and checkInput and the submit
        // later read it from there.
        dateDialogSimple.show(false, new WJDateDialogSimple.WJOnDateCheck() {
            @Override
            public void onSelectItem(String date) {
                binding.crltvPlanBackDate.setRightText(date);
            }
        });
        // The dialog is opened at the date already in the row. When the row is empty, the empty
        // string is passed to the same parser.
        if (!TextUtils.isEmpty(binding.crltvPlanBackDate.getRightText())) {
            dateDialogSimple.updateDate(DateUtils.getYYMMDDHHMMSS(binding.crltvPlanBackDate.getRightText()));
        } else {
            dateDialogSimple.updateDate(DateUtils.getYYMMDDHHMMSS(""));
        }
    }

    /**
     * 提交商品数据
     */
    private List<CompleteReturnUpdateOrderParams.ItemsBean> getGoodsParam() {
        // Each row becomes one item holding its id and its selected count. Rows added through
        // selectGoods carry "0" until edited, and no rows give an empty list.
        List<CompleteReturnGoodsBean> dataList = ((CompleteReturnGoodsListAdapter) binding.rvGoods.getAdapter()).getData();
        List<CompleteReturnUpdateOrderParams.ItemsBean> paramList = new ArrayList<>();
        if (null != dataList && dataList.size() > 0) {
            for (int a = 0; a < dataList.size(); a++) {
                CompleteReturnGoodsBean goodsBean = dataList.get(a);

                //保存商品id
                CompleteReturnUpdateOrderParams.ItemsBean itemsBean = new CompleteReturnUpdateOrderParams.ItemsBean();
                itemsBean.setId(goodsBean.getId());
                //设置数量
                itemsBean.setItem_num(goodsBean.getSelectNum());
                paramList.add(itemsBean);
            }
        }
        return paramList;
    }

    /**
     * 获取图片参数
     *
     * @return
     */
    private List<CompleteReturnUpdateOrderParams.AttachmentDosBean> getMarkerFile() {
        // Newly picked photos come first, each marked with type "201", followed by the bill's
        // existing files with their own types. An absent source adds nothing.
        List<CompleteReturnUpdateOrderParams.AttachmentDosBean> attList = new ArrayList<>();
        //添加图片
        if (binding.markerfile.getPhoto() != null) {
            List<UploadPhotoBean> photo = binding.markerfile.getPhoto();
            for (int i = 0; i < photo.size(); i++) {
                UploadPhotoBean photoBean = photo.get(i);
                CompleteReturnUpdateOrderParams.AttachmentDosBean bean = new CompleteReturnUpdateOrderParams.AttachmentDosBean();
                bean.setAtt_id(photoBean.getFile_id());
                bean.setAtt_name(photoBean.getFile_name());
                bean.setAtt_type("201");
                attList.add(bean);
            }
        }
        //添加文件
        if (viewModel.fileData.getValue() != null) {
            // fileData is filled only in fillData when the bill has attachments, so existing files
            // are resubmitted unchanged.
            List<CompleteReturnOrderDetailsBean.AttachmentDosBean> fileList = viewModel.fileData.getValue();
            for (int a = 0; a < fileList.size(); a++) {
                CompleteReturnOrderDetailsBean.AttachmentDosBean fileBean = fileList.get(a);
                CompleteReturnUpdateOrderParams.AttachmentDosBean bean = new CompleteReturnUpdateOrderParams.AttachmentDosBean();
                bean.setAtt_id(fileBean.getAtt_id());
                bean.setAtt_name(fileBean.getAtt_name());
                bean.setAtt_type(fileBean.getAtt_type());
                attList.add(bean);
            }
        }
        return attList;
    }

    private boolean checkInput() {
        // The address is checked before the date, so a form missing both shows only the address
        // message.
        if (binding.crltvWorkAddress.getRightTextTag() == null) {
            ToastView.showAutoDismiss(mContext, getString(R.string.please_select_job_position));
            return false;
        }
        if (TextUtils.isEmpty(binding.crltvPlanBackDate.getRightText())) {
            ToastView.showAutoDismiss(mContext, getString(R.string.plsease_set_plan_return_date));
            return false;
        }

        return true;
    }

    private void fillData(CompleteReturnOrderDetailsBean detailsBean) {
        //订单类型 单据类型:5 完成退货单 6 半成品退货单
        if ("5".equals(detailsBean.getProc_type())) {
            binding.crltvCategory.setVisibility(View.VISIBLE);
            binding.viewCategoryDivider.setVisibility(View.VISIBLE);
            binding.crltvCategory.setRightText(getString(R.string.complete_return_order));
        } else if ("6".equals(detailsBean.getProc_type())) {
            binding.crltvCategory.setVisibility(View.VISIBLE);
            binding.viewCategoryDivider.setVisibility(View.VISIBLE);
            binding.crltvCategory.setRightText(getString(R.string.half_return_order));
        } else {
            binding.crltvCategory.setVisibility(View.GONE);
            binding.viewCategoryDivider.setVisibility(View.GONE);
        }
        //供应商id
        if (!TextUtils.isEmpty(detailsBean.getSupplier_bus_id())) {
            // An empty supplier id makes setReturnStoreData skip its lookup.
            viewModel.supplierId.setValue(detailsBean.getSupplier_bus_id());
        } else {
            viewModel.supplierId.setValue("");
        }
        //客户名称
        if (!TextUtils.isEmpty(detailsBean.getCustomer_name())) {
            binding.crltvCustomer.setVisibility(View.VISIBLE);
            binding.viewCustomerDivider.setVisibility(View.VISIBLE);
            binding.crltvCustomer.setRightText(detailsBean.getCustomer_name());
        } else {
            binding.crltvCustomer.setVisibility(View.GONE);
            binding.viewCustomerDivider.setVisibility(View.GONE);
        }
        //供应商： supplier_name
        if (!TextUtils.isEmpty(detailsBean.getSupplier_name())) {
            binding.crltvSupplier.setVisibility(View.VISIBLE);
            binding.viewSupplierDivider.setVisibility(View.VISIBLE);
            binding.crltvSupplier.setRightText(detailsBean.getSupplier_name());
        } else {
            binding.crltvSupplier.setVisibility(View.GONE);
            binding.viewSupplierDivider.setVisibility(View.GONE);
        }
        //退货仓位
        if (!TextUtils.isEmpty(detailsBean.getWarehouse_location())) {
            // The position code is kept as a tag, separate from the shown meaning text.
            // setReturnStoreData uses it as the store code to match.
            binding.crltvStorePosition.setRightTextTag(detailsBean.getWarehouse_location());
        } else {
            binding.crltvStorePosition.setRightTextTag("");
        }
        if (!TextUtils.isEmpty(detailsBean.getWarehouse_location_mean())) {
            binding.crltvStorePosition.setVisibility(View.VISIBLE);
            binding.viewStorePositionDivider.setVisibility(View.VISIBLE);
            binding.crltvStorePosition.setRightText(detailsBean.getWarehouse_location_mean());
        } else {
            binding.crltvStorePosition.setVisibility(View.GONE);
            binding.viewStorePositionDivider.setVisibility(View.GONE);
        }
        //退货类型
        if ("1".equals(detailsBean.getSubtype())) {
            binding.crltvReturnType.setRightText(getString(R.string.return_product_and_money));
        } else {
            binding.crltvReturnType.setRightText(getString(R.string.other));
        }
        //退货公司
        if (!TextUtils.isEmpty(detailsBean.getBus_company_name())) {
            binding.crltvCompany.setVisibility(View.VISIBLE);
            binding.viewCompanyDivider.setVisibility(View.VISIBLE);
            binding.crltvCompany.setRightText(detailsBean.getBus_company_name());
        } else {
            binding.crltvCompany.setVisibility(View.GONE);
            binding.viewCompanyDivider.setVisibility(View.GONE);
        }
        //退货地址
        if (!TextUtils.isEmpty(detailsBean.getAddress_details())) {
            binding.crltvWorkAddress.setVisibility(View.VISIBLE);
            binding.viewWorkAddressDivider.setVisibility(View.VISIBLE);
            binding.crltvWorkAddress.setRightText(detailsBean.getAddress_details());
        } else {
            binding.crltvWorkAddress.setVisibility(View.GONE);
            binding.viewWorkAddressDivider.setVisibility(View.GONE);
        }
        //地址id
        if (null != detailsBean.getAddress_id()) {
            // Only null becomes "", so an empty address id is kept as it is.
            binding.crltvWorkAddress.setRightTextTag(detailsBean.getAddress_id());
        } else {
            binding.crltvWorkAddress.setRightTextTag("");
        }
        //计划退货时间
        if (!TextUtils.isEmpty(detailsBean.getPlan_delivery_date())) {
            binding.crltvPlanBackDate.setVisibility(View.VISIBLE);
            // The stored date is reformatted for display. Without a plan date the row is hidden.
            binding.crltvPlanBackDate.setRightText(DateUtils.getFormat(detailsBean.getPlan_delivery_date()));
        } else {
            binding.crltvPlanBackDate.setVisibility(View.GONE);
        }
        //填充单据备注
        if (!TextUtils.isEmpty(detailsBean.getRemark())) {
            binding.markerfile.setRemark(detailsBean.getRemark());
        }
        //展示文件
        if (detailsBean.getAttachment_dos() != null && detailsBean.getAttachment_dos().size() > 0) {
            binding.tvFileTitle.setVisibility(View.VISIBLE);
            final List<CompleteReturnOrderDetailsBean.AttachmentDosBean> attachmentBeans = detailsBean.getAttachment_dos();
            final CompleteReturnDetailsFileListAdapter fileListAdapter = new CompleteReturnDetailsFileListAdapter();
            binding.rvFile.setAdapter(fileListAdapter);
            fileListAdapter.setNewData(attachmentBeans);
            //重新设置文件数据
            viewModel.fileData.setValue(attachmentBeans);
            //文件点击事件
            fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Each attachment is turned into an AttachmentFileBean, with its URL as the
                    // file path. The whole list goes to the file opener along with the tapped
                    // position.
                    List<CompleteReturnOrderDetailsBean.AttachmentDosBean> beanList = fileListAdapter.getData();
                    List<AttachmentFileBean> fileBeanList = new ArrayList<>();
                    for (int a = 0; a < beanList.size(); a++) {
                        CompleteReturnOrderDetailsBean.AttachmentDosBean atBean = beanList.get(a);
                        AttachmentFileBean bean = new AttachmentFileBean();
                        bean.setFile_id(atBean.getAtt_id());
                        bean.setFile_name(atBean.getAtt_name());
                        bean.setFile_path(atBean.getAtt_url());
                        fileBeanList.add(bean);
                    }
                    AttachmentFileUtil.setCommonFileItemClick(EditCompleteReturnOrderActivity.this, position, fileBeanList);
                }
            });
        } else {
            binding.tvFileTitle.setVisibility(View.GONE);
        }
        //设置商品列表
        if (null != detailsBean.getOrder_item_vos()) {
            List<CompleteReturnGoodsBean> goodsBeanList = detailsBean.getOrder_item_vos();
            //遍历商品填充已选数量
            for (int i = 0; i < goodsBeanList.size(); i++) {
                CompleteReturnGoodsBean goodsBean = goodsBeanList.get(i);
                goodsBean.setSelectNum(goodsBean.getCurrent_item_num());
            }
            if (binding.rvGoods.getAdapter() == null) {
                initGoodsList();
            }
            //设置数据到列表
            ((CompleteReturnGoodsListAdapter) binding.rvGoods.getAdapter()).setNewData(goodsBeanList);
            // The total is computed right away, although it stays hidden until a permission flag
            // arrives as true.
            setTotalAmount();
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Actions 1 and 2 show and hide the loading dialog. Actions 4 and 5 hide it and
                // toast the message, and any other action is ignored.
                int action = viewActionEvent.getAction();
                switch (action) {
                    case 1:
                        ProgressDialogUtil.showLoadingDialog(EditCompleteReturnOrderActivity.this,
                                R.string.loading);
                        break;
                    case 2:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case 4:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    case 5:
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                }
            }
        });
        viewModel.dicData.observe(this, new Observer<CreateCompleteReturnOrderDictionaryBean>() {
            @Override
            public void onChanged(CreateCompleteReturnOrderDictionaryBean createReturnOrderBean) {
                //设置退货仓库
                setReturnStoreData(createReturnOrderBean);
            }
        });
        //监听更新结果信息,成功后关闭当前页面
        viewModel.submitResultData.observe(this, new Observer<CreateCompleteReturnOrderResultBean>() {
            @Override
            public void onChanged(CreateCompleteReturnOrderResultBean bean) {
                //成功后要刷新订单系列数据
                //刷新详情界面数据
                EventBus.getDefault().post(new CompleteReturnOrderDetailsRefreshEvent());
                //刷新订单列表的数据
                EventBus.getDefault().post(new UpdateOrderListEvent());
                //关闭当前页面
                finish();
            }
        });

        viewModel.checkAmount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean mCheckAmount) {
                // The stored flag changes first so that setTotalAmount reads the new permission.
                EditCompleteReturnOrderActivity.this.mCheckAmount = mCheckAmount;
                setTotalAmount();
            }
        });

        viewModel.supCheckAmount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean supCheckAmount) {
                // Same pattern as the checkAmount observer, for the supplier permission.
                EditCompleteReturnOrderActivity.this.mSupCheckAmount = supCheckAmount;
                setTotalAmount();
            }
        });
    }

    /**
     * 设置退货库房，退货仓库的取值从供应商字段获取
     */
    private void setReturnStoreData(CreateCompleteReturnOrderDictionaryBean createReturnOrderDictionaryBean) {
        // Runs only when the bill has a supplier id. For each dictionary supplier whose bus id
        // matches it, the bill ids for the current store position code are looked up.
        if (!TextUtils.isEmpty(viewModel.supplierId.getValue())) {
            //供应商id
            String supplierId = viewModel.supplierId.getValue();
            //仓库id
            String storeId = "";
            // A missing store tag is treated as the code "", so the lookup then finds only a
            // location whose code is also "".
            if (binding.crltvStorePosition.getRightTextTag() != null) {
                storeId = (String) binding.crltvStorePosition.getRightTextTag();
            }
            if (null != createReturnOrderDictionaryBean.getSupplier_vos() && createReturnOrderDictionaryBean.getSupplier_vos().size() > 0) {
                List<CreateCompleteReturnOrderDictionaryBean.SupplierVosBean> supplierList = createReturnOrderDictionaryBean.getSupplier_vos();
                for (int i = 0; i < supplierList.size(); i++) {
                    CreateCompleteReturnOrderDictionaryBean.SupplierVosBean supplierVosBean = supplierList.get(i);
                    if (supplierId.equals(supplierVosBean.getSupplier_bus_id())) {
                        getBillIds(storeId, supplierVosBean.getWarehouse_location());
                    }
                }
            }
        }
    }

    /**
     * A linear search returns the first location whose code equals id. For example, id "A2"
     * against codes A1 and A2 returns A2's bill ids. No match, or a null or empty list, gives a
     * new empty list.
     */
    private List<String> getBillIds(String id,List<CreateCompleteReturnOrderDictionaryBean.SupplierVosBean.WarehouseLocationBean> warehouseLocationList) {
        if (warehouseLocationList!=null&&warehouseLocationList.size()>0){
            for (int m=0;m<warehouseLocationList.size();++m){
                CreateCompleteReturnOrderDictionaryBean.SupplierVosBean.WarehouseLocationBean bean = warehouseLocationList.get(m);
                if (id.equals(bean.getCode())){
                    return bean.getBill_ids();
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * 删除商品
     */
    private void showDeleteGoodsDialog(final int index) {
        // Only the right button changes data. The left button just closes the dialog.
        AlertDialogUtil.AlertDialogBuilder dialogBuilder = new AlertDialogUtil.AlertDialogBuilder();
        //设置提示内容
        dialogBuilder.setContent(getString(R.string.if_confirm_delete_ask))
                //设置按钮文本
                .setLeftBtnStr(getString(R.string.cancel))
                .setRightBtnStr(getString(R.string.confirm_queding))
                .setContentFontSize(15.f)
                .setLeftBtnFontSize(14.f)
                .setRightBtnFontSize(14.f)
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                .showBlueButtonAlertDialog(EditCompleteReturnOrderActivity.this,
                        new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                CompleteReturnGoodsListAdapter goodsListAdapter = (CompleteReturnGoodsListAdapter) binding.rvGoods.getAdapter();
                                List<CompleteReturnGoodsBean> dataList = goodsListAdapter.getData();
                                // The index is checked again when the button is pressed, because
                                // the list may have changed while the dialog was open.
                                if (dataList.size() > index && dataList.get(index) != null) {
                                    dataList.remove(index);
                                }
                                ((CompleteReturnGoodsListAdapter) binding.rvGoods.getAdapter()).setNewData(dataList);
                                // The row is removed from the adapter's own list, which is set
                                // again so the view refreshes, and the total is then recomputed
                                // without that row.
                                setTotalAmount();
                            }

                            @Override
                            public void onLeftButtonClickListener() {
                            }
                        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the marker file widget so that picking inside it completes.
        binding.markerfile.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取图片返回数据
     *
     * @param event
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // The photo's source path is handed to the marker file widget, which is where
        // getMarkerFile later reads photos.
        binding.markerfile.setPhoto(event.getSrcPath());
    }

    /**
     * eventBus通知刷新发货人收货地址
     *
     * @param event
     */
    @Subscribe
    public void selectAddress(SelectAddressEvent event) {
        AddressInfoBean bean = event.getInfoBean();
        // An address without detail text is ignored, so the row's text and tag always change
        // together.
        if (!TextUtils.isEmpty(bean.getAddress_detail())) {
            binding.crltvWorkAddress.setRightText(bean.getAddress_detail());
            binding.crltvWorkAddress.setRightTextTag(bean.getId());
        }
    }

    /**
     * 选择了商品
     *
     * @param event
     */
    @Subscribe
    public void selectGoods(CompleteReturnSelectGoodsEvent event) {
        // Current rows are copied first, so existing counts are kept and new goods are only
        // appended.
        List<CompleteReturnGoodsBean> goodsBeanList = event.getGoodsBeanList();
        CompleteReturnGoodsListAdapter goodsListAdapter = (CompleteReturnGoodsListAdapter) binding.rvGoods.getAdapter();
        List<CompleteReturnGoodsBean> listData = new ArrayList<>();
        if (goodsListAdapter.getData() != null) {
            listData.addAll(goodsListAdapter.getData());
        }
        //筛选出不在已经选择的商品列表中，把数量置为0添加到列表中
        for (int i = 0; i < goodsBeanList.size(); i++) {
            CompleteReturnGoodsBean goodsBean = goodsBeanList.get(i);
            // Goods already present by id, including duplicates inside the event itself, are
            // skipped. For example, current a and b plus incoming b and c give a, b and c, with c
            // at "0" and b keeping its count.
            if (!containsGoods(listData, goodsBean)) {
                goodsBean.setSelectNum("0");
                listData.add(goodsBean);
            }
        }
        goodsListAdapter.setNewData(listData);
        setTotalAmount();
    }

    /**
     * 对比当前补选择新添加的商品
     *
     * @param listData
     * @param goodsBean
     * @return
     */
    private boolean containsGoods(List<CompleteReturnGoodsBean> listData, CompleteReturnGoodsBean goodsBean) {
        // Rows are compared only by getId(), checked one by one.
        for (CompleteReturnGoodsBean have : listData) {
            if (have.getId().equals(goodsBean.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 编辑商品的数量
     *
     * @param position
     */
    private void showEditGoodsCountDialog(final int position) {
        final CompleteReturnGoodsListAdapter goodsListAdapter = (CompleteReturnGoodsListAdapter) binding.rvGoods.getAdapter();
        // The adapter's own list is captured, so changes made in the callback alter the shown rows
        // directly.
        final List<CompleteReturnGoodsBean> listData = goodsListAdapter.getData();
        final String source_id = listData.get(position).getSource_id();
        final String itemId = listData.get(position).getItem_id();
        final String max_return_item_num = listData.get(position).getMax_return_item_num();

        WJNumberKeyBoardDialogFragment inputDialog = new WJNumberKeyBoardDialogFragment();
        // The keyboard starts at the row's current count, formatted by
        // DataUtils.NumberFormatNoZero.
        inputDialog.setNum(DataUtils.NumberFormatNoZero(listData.get(position).getSelectNum()));
        inputDialog.setTitle(getString(R.string.set_num));
        // showNow adds the dialog at once, and the listener is attached afterwards.
        inputDialog.showNow(getSupportFragmentManager(), "keyboard");
        inputDialog.setOnInputNumberListener(new WJNumberKeyBoardDialogFragment.OnInputNumberListener() {
            @Override
            public void inputNum(String num) {
                // The typed count is shown immediately. The server's figures overwrite the row
                // when listenPriceParseResult gets its response.
                listData.get(position).setSelectNum(num);
                //刷新当前列表
                goodsListAdapter.setNewData(listData);
                //请求当前的商品价格
                listenPriceParseResult(position, num);
            }
        });
    }

    /**
     * 监听返回的商品金额解析结果
     */
    private void listenPriceParseResult(
            final int position, final String num) {
        final CompleteReturnGoodsListAdapter goodsListAdapter = (CompleteReturnGoodsListAdapter) binding.rvGoods.getAdapter();
        final List<CompleteReturnGoodsBean> listData = goodsListAdapter.getData();
        String source_id = listData.get(position).getSource_id();
        String id = listData.get(position).getId();
        String itemId = listData.get(position).getItem_id();
        RequestParams params = new RequestParams();
        // The request sends the row id, its source bill id, its item id and the typed sale-unit
        // count.
        params.put("id", id);
        params.put("bill_id", source_id);
        params.put("item_id", itemId);
        params.put("sale_unit_number", num);
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .completeReturnOrderGoodsPrice(params, new rx.Observer<BaseResponse<CompleteReturnOrderPriceParseResultBean>>() {
                    @Override
                    public void onCompleted() {
                        // The loading dialog is dismissed on both completion and error, so it
                        // closes however the request ends.
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<CompleteReturnOrderPriceParseResultBean> response) {

                        // A code other than RESPONSE_OK shows the server's description and leaves
                        // the row with the typed count only.
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            if (null != response.getData()) {
                                CompleteReturnOrderPriceParseResultBean priceParseResultBean = response.getData();
                                //最大订退货数量
                                String max_return_item_num = "0";
                                // A missing maximum counts as "0", so any positive base-unit count
                                // then triggers the over-limit toast.
                                if (!TextUtils.isEmpty(listData.get(position).getMax_return_item_num())) {
                                    max_return_item_num = listData.get(position).getMax_return_item_num();
                                }
                                //设置当前商品的已选数量
                                listData.get(position).setSelectNum(num);
                                //设置基本单位数量
                                listData.get(position).setSelectBasicNum(priceParseResultBean.getBasic_unit_number());
                                //设置基本的数量值
                                listData.get(position).setCurrent_item_basic_unit_num(priceParseResultBean.getBasic_unit_number());
                                // The returned base and sale counts replace the row's stored
                                // counts, so the submitted figures follow the server's conversion.
                                listData.get(position).setCurrent_item_num(priceParseResultBean.getSale_unit_number());
                                //刷新当前的数据
                                goodsListAdapter.setNewData(listData);
                                String basic_unit_number = "0";
                                if (!TextUtils.isEmpty(priceParseResultBean.getBasic_unit_number())) {
                                    //选中商品数量
                                    basic_unit_number = priceParseResultBean.getBasic_unit_number();
                                }
                                String totalSalePrice = priceParseResultBean.getTotal_retail_price();
                                String totalCalculatePrice = priceParseResultBean.getTotal_supplier_purchase_price();
                                //设置当前商品的价格
                                listData.get(position).setTotalSalePrice(totalSalePrice);
                                listData.get(position).setTotalCalculatePrice(totalCalculatePrice);
                                setTotalAmount();
                                //当前的最大数量小于输入的基本单位数量的时候进行提示
                                double input_basic_number = Double.valueOf(basic_unit_number);
                                double max_basic_number = Double.valueOf(max_return_item_num);
                                // The check only warns and keeps the entered values. For example,
                                // a maximum of "10" and a base count of "12" show the over-limit
                                // toast, and "12" stays.
                                if (input_basic_number > max_basic_number) {
                                    ToastView.showAutoDismiss(mContext, mContext.getString(R.string.over_can_return_num));
                                }
                            }
                        } else {
                            ToastView.showAutoDismiss(mContext, response.getDescription());
                        }
                    }
                });
    }

    /**
     * 统计当前列表金额
     */
    public void setTotalAmount() {
        // The supplier flag picks which permission applies. Both branches then add up the same
        // per-row retail totals.
        if (supplierFlag) {//供应商
            if (mSupCheckAmount) {//供应商权限
                List<CompleteReturnGoodsBean> goodsBeanList = ((CompleteReturnGoodsListAdapter) binding.rvGoods.getAdapter()).getData();
                if (goodsBeanList.size() > 0) {
                    // BigDecimal adds the decimal strings exactly, skipping rows whose price is
                    // empty. For example, "12.50" plus "7.5" gives 20.00 before MoneyUtils
                    // formatting.
                    BigDecimal totalPrice = BigDecimal.ZERO;
                    for (CompleteReturnGoodsBean goodsBean :
                            goodsBeanList) {
                        if (!TextUtils.isEmpty(goodsBean.getTotalSalePrice())) {
                            totalPrice = totalPrice.add(new BigDecimal(goodsBean.getTotalSalePrice()));
                        }
                    }
                    binding.tvBillAmount.setText("\uffe5" + MoneyUtils.getMoneyFormatStringNotZero(totalPrice.toPlainString()));
                    binding.llBillAmount.setVisibility(View.VISIBLE);
                } else {
                    // An empty list shows zero and hides the amount row.
                    binding.tvBillAmount.setText("\uffe5" + "0");
                    binding.llBillAmount.setVisibility(View.GONE);
                }
            } else {//去掉现价
                // Without the supplier permission the amount row is hidden whatever the rows
                // contain.
                binding.llBillAmount.setVisibility(View.GONE);
            }
        } else {
            if (mCheckAmount) {
                List<CompleteReturnGoodsBean> goodsBeanList = ((CompleteReturnGoodsListAdapter) binding.rvGoods.getAdapter()).getData();
                if (goodsBeanList.size() > 0) {
                    BigDecimal totalPrice = BigDecimal.ZERO;
                    for (CompleteReturnGoodsBean goodsBean :
                            goodsBeanList) {
                        if (!TextUtils.isEmpty(goodsBean.getTotalSalePrice())) {
                            totalPrice = totalPrice.add(new BigDecimal(goodsBean.getTotalSalePrice()));
                        }
                    }
                    binding.tvBillAmount.setText("\uffe5" + MoneyUtils.getMoneyFormatStringNotZero(totalPrice.toPlainString()));
                    binding.llBillAmount.setVisibility(View.VISIBLE);
                } else {
                    binding.tvBillAmount.setText("\uffe5" + "0");
                    binding.llBillAmount.setVisibility(View.GONE);
                }
            } else {
                // Without checkAmount the amount row is hidden whatever the rows contain.
                binding.llBillAmount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getPageId() {
        // No page id is supplied for this screen.
        return null;
    }
}
