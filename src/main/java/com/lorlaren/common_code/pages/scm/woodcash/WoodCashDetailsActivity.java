/*
 * Shows one wood cash order, and lets the user audit it or change its attachments. Intent extras
 * go into fields and into the view model's request maps. The delayed details load then fills the
 * header and footer through the detailsData observer. Outside audit mode, the process state list
 * can also show a bottom action button. An audit takes two steps: confirming the dialog asks for a
 * task instance id, and the instanceIdData observer then sends a headquarters or department audit
 * chosen by auditType. Attachment edits return as an EventBus event and are submitted through
 * woodCashEditOrderParam, whose bill id fillInfo sets.
 */
package com.lorlaren.common_code.pages.scm.woodcash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.callback.AppBarStateChangeListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.OrderRefreshDetailsEvent;
import com.lorlaren.common_code.databinding.ActivityWoodCashDetailsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBusinessRecordActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderOperateActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderUpdateProcessActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderConfirmBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.pages.scm.woodcash.bean.CreateWoodCashEditOrderParam;
import com.lorlaren.common_code.pages.scm.woodcash.callback.RefreshWoodCashAuditListEvent;
import com.lorlaren.common_code.pages.scm.woodcash.callback.WoodCashApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodCashDetailsViewModel;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Uses binding, viewModel and mContext from AppBaseVMActivity. Every server exchange here goes
 * through viewModel request fields and the LiveData observed in initViewObservable.
 */
public class WoodCashDetailsActivity extends AppBaseVMActivity<ActivityWoodCashDetailsBinding, WoodCashDetailsViewModel> {

    /**
     * Comes from the intent and is the bill id for both audit requests and for
     * OrderOperateActivity. It stays null when the extra is missing or empty.
     */
    private String cashOrderId;
    /**
     * Filled from reference_id in fillInfo, so it is null before the first load and "" when the
     * order has none. The TextUtils.isEmpty guards on source-order navigation skip both cases.
     */
    private String originOrderId;
    /**
     * When true, the reject and agree buttons show, and the process state list is never requested
     * after details load.
     */
    private boolean auditFlag;
    /**
     * The value 110, which is also the default in initParams, sends audits to submitHqAudit; any
     * other value sends them to submitPartAudit.
     */
    private int auditType;
    /**
     * These flags travel as operateFlag in the instance id request and are compared again in the
     * instanceIdData observer. showAuditDialog compares against the same literal text.
     */
    private final String AUDIT_REJECT = "audit_reject";
    private final String AUDIT_AGREE = "audit_agree";
    /**
     * Set from the loaded order's id. An audit confirmed before details arrive sends a null
     * billId.
     */
    private String billId;
    /**
     * Read once in initView to decide whether the attachment row opens the file picker.
     */
    private Boolean canEditFileFlag = false;

    /**
     * Opens the page without attachment editing, because initParams then reads canEditFileFlag as
     * false.
     */
    public static void startActivity(Context mContext, String cashOrderId, boolean auditFlag, int auditType) {
        Intent intent = new Intent(mContext, WoodCashDetailsActivity.class);
        intent.putExtra("cashOrderId", cashOrderId);
        intent.putExtra("auditFlag", auditFlag);
        intent.putExtra("auditType", auditType);
        mContext.startActivity(intent);
    }

    /**
     * Same as the four-argument overload, plus the flag that lets the user add or change
     * attachments.
     */
    public static void startActivity(Context mContext, String cashOrderId, boolean auditFlag, int auditType,boolean canEditFileFlag) {
        Intent intent = new Intent(mContext, WoodCashDetailsActivity.class);
        intent.putExtra("cashOrderId", cashOrderId);
        intent.putExtra("auditFlag", auditFlag);
        intent.putExtra("auditType", auditType);
        intent.putExtra("canEditFileFlag", canEditFileFlag);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wood_cash_details;
    }

    @Override
    protected void initView() {
        // Must run first, because it fills detailsParams and stateParams, which the delayed
        // details load depends on.
        initParams();
        // On API 21 and later, content is laid out behind a transparent status bar, so the
        // expanded app bar shows beneath it. setHeadView later switches the bar colors as the app
        // bar collapses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        initRefreshView();
        initHeadView();
        setHeadView();
        initEvent();

        initPicList();

        // Audit buttons are shown only in audit mode; their clicks are wired in initEvent.
        binding.llAuditBtns.setVisibility(auditFlag ? View.VISIBLE : View.GONE);
        // The first details load is posted 500 ms later on the refresh container. Later reloads
        // come from OrderRefreshDetailsEvent.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getOrderDetails();
            }
        }, 500L);

        // The add icon and the click listener that opens the picker are set only when editing is
        // allowed. Otherwise the row stays inert.
        if (canEditFileFlag) {
            binding.footview.ivAddFile.setVisibility(View.VISIBLE);
            binding.footview.llPicPath.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toSelectPicFile();
                }
            });
        } else {
            binding.footview.ivAddFile.setVisibility(View.GONE);
        }

    }

    @Subscribe
    public void refreshFileList(WoodCashApplyRefreshFileEvent fileBeanEvent) {
        if (binding.footview.rvFileList.getAdapter() != null) {
            ApplyWoodCashFileAdapter fileAdapter = (ApplyWoodCashFileAdapter) binding.footview.rvFileList.getAdapter();
            fileAdapter.setNewData(fileBeanEvent.getFileList());
            //保存当前附件编辑数据，发起提交编辑
            List<CreateWoodCashEditOrderParam.Attachment> attachmentList = new ArrayList<>();
            // Reads the adapter after setNewData, so the submitted list matches what is shown. For
            // example, two picked files give two Attachment entries.
            for (int i = 0; i < fileAdapter.getData().size(); i++) {
                AttachmentFileBean attachmentFileBean = fileAdapter.getData().get(i);
                CreateWoodCashEditOrderParam.Attachment attachment = new CreateWoodCashEditOrderParam.Attachment();
                attachment.setAtt_id(attachmentFileBean.getFile_id());
                attachment.setAtt_name(attachmentFileBean.getFile_name());
                // Every attachment in this edit is sent with the same fixed type code "201".
                attachment.setAtt_type("201");

                attachmentList.add(attachment);
            }
            // The whole attachment list is replaced on the shared edit param rather than merged,
            // so files removed in the picker are also dropped from the request.
            viewModel.woodCashEditOrderParam.setAttachment_dos(attachmentList);
            viewModel.getEditWoodCash();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy. Without it, refreshFileList and
        // onRefreshPageEvent never receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageId() {
        return null;
    }

    private void initParams() {
        // Copies the extras into fields. Only a non-empty cashOrderId is written to detailsParams
        // "id" and stateParams "billId".
        if (null != getIntent()) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("cashOrderId"))) {
                cashOrderId = getIntent().getStringExtra("cashOrderId");
                viewModel.detailsParams.put("id", cashOrderId);
                viewModel.stateParams.put("billId", cashOrderId);
            }
            auditFlag = intent.getBooleanExtra("auditFlag", false);
            // A missing auditType falls back to 110, the headquarters audit path.
            auditType = getIntent().getIntExtra("auditType", 110);

            canEditFileFlag = intent.getBooleanExtra("canEditFileFlag", false);
        }

        // These fixed request values are added on every open, whether or not the intent carried
        // extras.
        viewModel.detailsParams.put("showCompanyCheck", "1");
        viewModel.detailsParams.put("item_material", "6");
        viewModel.stateParams.put("flag", "false");

    }

    private void initRefreshView() {
        // Both color arguments are the same resource, so the refresh spinner shows a single color.
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and negative while it
                // collapses. Pull-to-refresh therefore works only at the top and does not compete
                // with the collapse scroll.
                binding.swipyContainer.setEnabled(verticalOffset >= 0);
            }
        });
    }

    private void initPicList() {
        // The adapter starts empty; fillInfo and refreshFileList fill it. Other methods cast this
        // adapter to ApplyWoodCashFileAdapter.
        binding.footview.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        ApplyWoodCashFileAdapter adapter = new ApplyWoodCashFileAdapter();
        binding.footview.rvFileList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped file's file_path in the photo viewer, whatever kind of file it
                // is.
                String url = ((ApplyWoodCashFileAdapter) adapter).getItem(position).getFile_path();
                PhotoPageActivity.startActivity(WoodCashDetailsActivity.this, url);
            }
        });

    }

    private void toSelectPicFile() {
        // Sends the currently listed files as JSON so the picker starts from them. The picked
        // result returns as a WoodCashApplyRefreshFileEvent handled in refreshFileList.
        List<AttachmentFileBean> fileBeans = new ArrayList<>();
        if (binding.footview.rvFileList.getAdapter() != null) {
            ApplyWoodCashFileAdapter fileAdapter = (ApplyWoodCashFileAdapter) binding.footview.rvFileList.getAdapter();
            fileBeans.addAll(fileAdapter.getData());
        }
        AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(fileBeans), 4, true);
    }

    private void initHeadView() {
        binding.headView.setTitle("订单详情");
        binding.headView.setTitleColor(R.color.white);
        binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
        // The left button only closes the page.
        binding.headView.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Opens the business record of the source order. It does nothing until details supply an
        // originOrderId.
        binding.headView.setRightTextNoBg("业务记录", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(originOrderId)) {
                    OrderBusinessRecordActivity.startActivity(mContext, originOrderId, 111);
                }
            }
        });
    }

    private void setHeadView() {
        // Only the EXPANDED state gets a transparent header with white icons and text; every other
        // state gets a white status bar, a bottom gray line and black content.
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    setStatusBar(R.color.color_transparent, R.color.color_white);
                    // A color value of 0 clears the header background, so the image behind the
                    // expanded app bar shows through.
                    binding.headView.setBackgroundColor(0);
                    binding.headView.getLeftBtn().setColorFilter(-1);
                    binding.headView.setTitleColor(R.color.color_white);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
                    binding.headView.setRightTextColorNoBg(R.color.white);
                } else {
                    //缩小状态
                    setStatusBar(R.color.color_white, R.color.black);
                    binding.headView.setBackgroundResource(R.drawable.bottom_gray_line);
                    binding.headView.getLeftBtn().setColorFilter(-16777216);
                    binding.headView.setTitleColor(R.color.black);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.black));
                    binding.headView.setRightTextColorNoBg(R.color.black);
                }
            }
        });
    }

    private void initEvent() {
        // Opens the source wood order with the same audit settings and closes this page, so
        // pressing back does not return here.
        binding.footview.cslvOrginCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(originOrderId)) {
                    //跳转原单
                    WoodOrderDetailsActivity.startActivity(mContext, originOrderId, auditFlag, auditType);
                    finish();
                }

            }
        });

        // Both audit buttons only open a confirmation dialog; nothing is sent until the user
        // confirms.
        binding.tvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAuditDialog(AUDIT_REJECT);
            }
        });

        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAuditDialog(AUDIT_AGREE);
            }
        });
        //订单流程
        binding.llUpdateRecordRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(originOrderId)) {
                    OrderUpdateProcessActivity.startActivity(mContext, originOrderId);
                }

            }
        });
    }

    private Boolean checkSubmitDate() {
        // Returns false and shows a toast when the file list is empty. It expects initPicList to
        // have set the adapter.
        if (((ApplyWoodCashFileAdapter) binding.footview.rvFileList.getAdapter()).getData().size() <= 0) {
            ToastView.showAutoDismiss(mContext, "请上传图纸文件");
            return false;
        }
        return true;
    }

    /**
     * 部门审核(1:通过，2:拒绝)
     *
     * @param checkType
     */
    private void submitPartAudit(int checkType, String instanceId) {
        // Builds the department audit request from cashOrderId, the task instance id and confirm
        // type 1 or 2. The request is stored on viewModel.auditParam before woodPartCashAudit is
        // called, and success is handled by the auditData observer.
        OrderConfirmBeanParams beanParams = new OrderConfirmBeanParams();
        beanParams.setBill_id(cashOrderId);
        beanParams.setTask_instance_id(instanceId);
        beanParams.setConfirm_type(checkType);
        viewModel.auditParam = beanParams;
        viewModel.woodPartCashAudit();
    }

    /**
     * 总部审核(1:通过，2:拒绝)
     *
     * @param checkType
     */
    private void submitHqAudit(int checkType, String instanceId) {
        // Matches submitPartAudit but calls woodCashHqAudit. It is chosen when auditType is 110.
        OrderConfirmBeanParams beanParams = new OrderConfirmBeanParams();
        beanParams.setBill_id(cashOrderId);
        beanParams.setTask_instance_id(instanceId);
        beanParams.setConfirm_type(checkType);
        viewModel.auditParam = beanParams;
        viewModel.woodCashHqAudit();
    }


    @Subscribe
    public void onRefreshPageEvent(OrderRefreshDetailsEvent event) {
        // Shows the spinner at once and reloads details; the detailsData observer turns the
        // spinner off.
        binding.swipyContainer.setRefreshing(true);
        viewModel.getOrderDetails();
    }

    @Override
    protected void initViewObservable() {
        // Maps loading events to the UI. EMPTY_DATA, NET_ERROR and API_ERROR each hide the footer
        // behind the empty view, and a later detailsData result shows the footer again.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    // 开始加载
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;

                    // 加载结束
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        // The loading dialog is closed only on this action; the error branches
                        // leave it to this event.
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;

                    // 数据为空
                    case ViewActionEvent.EMPTY_DATA: {
                        binding.swipyContainer.setRefreshing(false);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.footview.footviewRoot.setVisibility(View.GONE);
                        binding.emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        binding.emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    }

                    // 网络错误
                    case ViewActionEvent.NET_ERROR:
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.footview.footviewRoot.setVisibility(View.GONE);
                        binding.emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;

                    // 接口错误
                    case ViewActionEvent.API_ERROR:
                        // An API error both fills the empty view and shows the same message as a
                        // toast.
                        binding.emptyView.setApiErrorView(viewActionEvent.getMessage());
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.footview.footviewRoot.setVisibility(View.GONE);
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;

                    default:
                        break;
                }

            }
        });
        viewModel.detailsData.observe(this, new Observer<WoodOrderDetailsBean>() {
            @Override
            public void onChanged(WoodOrderDetailsBean myOrderDetailsBean) {
                // Each details result brings back the footer, stops the spinner and refills every
                // field. Outside audit mode it then requests the state list that drives the bottom
                // button.
                binding.emptyView.setVisibility(View.GONE);
                binding.footview.footviewRoot.setVisibility(View.VISIBLE);
                binding.swipyContainer.setRefreshing(false);
                fillInfo(myOrderDetailsBean);
                if (!auditFlag) {
                    viewModel.getOrderProcessStateList();
                }

            }
        });

        viewModel.collectorData.observe(this, new Observer<CustomerCollectorBean>() {
            @Override
            public void onChanged(CustomerCollectorBean customerCollectorBean) {
                // The name replaces the current text, and the phone is appended after a space. For
                // example, name "A" and phone "123" show "A 123". If the name is empty, the phone
                // is appended to whatever fillInfo wrote.
                if (null != customerCollectorBean) {
                    if (!TextUtils.isEmpty(customerCollectorBean.getName())) {
                        binding.headerView.tvNamePhone.setText(customerCollectorBean.getName());
                    }
                    if (!TextUtils.isEmpty(customerCollectorBean.getPhone())) {
                        binding.headerView.tvNamePhone.append(" ");
                        binding.headerView.tvNamePhone.append(customerCollectorBean.getPhone());
                        binding.headerView.ivCallReceiver.setVisibility(View.VISIBLE);
                    } else {
                        binding.headerView.ivCallReceiver.setVisibility(View.GONE);
                    }
                }
                // The row is made visible even when the collector bean is null.
                binding.headerView.tvNamePhone.setVisibility(View.VISIBLE);
            }
        });

        viewModel.instanceIdData.observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> bean) {
                // Keys are read as task instance ids and values as the operate flag, and only the
                // last key the iterator yields is used. With {"t1": "audit_reject"} and auditType
                // 110, this calls submitHqAudit(2, "t1"). An empty map leaves mapKey as "", so
                // nothing is sent.
                Set<String> keys = bean.keySet();
                //迭代器
                Iterator<String> it = keys.iterator();
                String mapKey = "";
                while (it.hasNext()) {
                    mapKey = it.next();
                }
                String flag = bean.get(mapKey);
                if (!TextUtils.isEmpty(mapKey)) {
                    // Any value other than AUDIT_REJECT counts as approval, with confirm type 1.
                    if (flag.equals(AUDIT_REJECT)) {
                        //总部中心审
                        if (auditType == 110) {
                            submitHqAudit(2, mapKey);
                        } else {
                            submitPartAudit(2, mapKey);
                        }
                    } else {
                        if (auditType == 110) {
                            submitHqAudit(1, mapKey);
                        } else {
                            submitPartAudit(1, mapKey);
                        }
                    }
                }
            }
        });

        viewModel.auditData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                // Any emission counts as success, whatever its Boolean value. The posted event
                // lets the audit list refresh before this page closes.
                ToastView.showAutoDismiss(mContext, "操作成功！");
                EventBus.getDefault().post(new RefreshWoodCashAuditListEvent());
                finish();
            }
        });

        viewModel.stateList.observe(this, new Observer<List<OrderDetailsStateListBean>>() {
            @Override
            public void onChanged(List<OrderDetailsStateListBean> orderDetailsStateListBeans) {
                // Finds the first state whose show_flag is true. If none is found, the bottom
                // button keeps its previous visibility and listener.
                int position = -1;
                for (int i = 0; i < orderDetailsStateListBeans.size(); i++) {
                    if (orderDetailsStateListBeans.get(i).getShow_flag()) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    final OrderDetailsStateListBean confirmStateBean = orderDetailsStateListBeans.get(position);
                    binding.bottombtn.setVisibility(View.VISIBLE);
                    // Uses the server's button_name when present, otherwise a fixed default label.
                    binding.bottombtn.setRightBtn(!TextUtils.isEmpty(confirmStateBean.getButton_name()) ?
                            confirmStateBean.getButton_name() : "确认接单", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only task types 109 and 111 open OrderOperateActivity. It is passed
                            // the link_id of the details currently held in detailsData.
                            if (confirmStateBean.getTask_type() == 109 ||
                                    confirmStateBean.getTask_type() == 111) {
                                OrderOperateActivity.startActivity(mContext, cashOrderId, confirmStateBean, 112,viewModel.detailsData.getValue().getLink_id());
                            }

                        }
                    });

                }
            }
        });
    }

    private void fillInfo(WoodOrderDetailsBean orderData) {
        // A null order changes nothing. For present orders, empty text fields clear their views,
        // so a reload never leaves stale text behind.
        if (null != orderData) {
            // The order id goes into both the edit param and billId; refreshFileList and
            // showAuditDialog both rely on these.
            viewModel.woodCashEditOrderParam.setBill_id(orderData.getId());
            billId = orderData.getId();
            final int orderState = orderData.getState();
            setStatePic(orderState);
            //订单状态
            if (!TextUtils.isEmpty(orderData.getState_name())) {
                binding.headerView.tvOrderStatus.setText(orderData.getState_name());
            } else {
                binding.headerView.tvOrderStatus.setText("");
            }
            //订单状态时间
            if (!TextUtils.isEmpty(orderData.getState_date())) {
                binding.headerView.tvOrderStatusTime.setText(DateUtils.getRemoveSecond(orderData.getState_date()));
            } else {
                binding.headerView.tvOrderStatusTime.setText("");
            }

            if (!TextUtils.isEmpty(orderData.getCnee_name_one())) {
                // Name and phone share one view. The phone is appended after a space only when it
                // is non-empty, and the collectorData observer may later overwrite both.
                binding.headerView.tvNamePhone.setText(orderData.getCnee_name_one());
            } else {
                binding.headerView.tvNamePhone.setText("");
            }
            if (!TextUtils.isEmpty(orderData.getCnee_phone_one())) {
                binding.headerView.tvNamePhone.append(" ");
                binding.headerView.tvNamePhone.append(orderData.getCnee_phone_one());
            }
            if (!TextUtils.isEmpty(orderData.getCnee_address_detail())) {
                binding.headerView.tvAddress.setText(orderData.getCnee_address_detail());
            } else {
                binding.headerView.tvAddress.setText("");
            }
            if (!TextUtils.isEmpty(orderData.getSupplier_name())) {
                binding.footview.tvProviderName.setText(orderData.getSupplier_name());
            } else {
                binding.footview.tvProviderName.setText("");
            }


            ApplyWoodCashFileAdapter fileAdapter = (ApplyWoodCashFileAdapter) binding.footview.rvFileList.getAdapter();
            List<AttachmentFileBean> fileBeans = new ArrayList<>();
            // Only the first server attachment is shown, copied into a new AttachmentFileBean.
            if (orderData.getAttachment_dos() != null && orderData.getAttachment_dos().size() > 0) {
                AttachmentFileBean fileBean = new AttachmentFileBean();
                fileBean.setFile_name(orderData.getAttachment_dos().get(0).getFileBean().getFile_name());
                fileBean.setFile_path(orderData.getAttachment_dos().get(0).getFileBean().getFile_path());
                fileBean.setFile_id(orderData.getAttachment_dos().get(0).getFileBean().getFile_id());
                fileBeans.add(fileBean);
            }

            // Runs even when no attachment came back, so each reload discards files picked earlier
            // in favor of the server's.
            fileAdapter.setNewData(fileBeans);

            //填充首条木作明细
            if (orderData.getOrder_bill_wood_items() != null) {
                List<WoodOrderDetailsBean.OrderBillWoodItemsBean> woodItemsBeanList = orderData.getOrder_bill_wood_items();
                if (woodItemsBeanList.size() > 0) {
                    if (woodItemsBeanList.get(0) != null) {
                        WoodOrderDetailsBean.OrderBillWoodItemsBean woodItemsBean = woodItemsBeanList.get(0);
                        if (!TextUtils.isEmpty(woodItemsBean.getXmbh())) {
                            binding.footview.hProjectCode.setVisibility(View.VISIBLE);
                            binding.footview.hProjectCode.setContent(woodItemsBean.getXmbh());
                        } else {
                            binding.footview.hProjectCode.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(woodItemsBean.getItem_obj_code())) {
                            binding.footview.hSCode.setVisibility(View.VISIBLE);
                            binding.footview.hSCode.setContent(woodItemsBean.getItem_obj_code());
                        } else {
                            binding.footview.hSCode.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(woodItemsBean.getXsdl())) {
                            binding.footview.hSaleBigCate.setVisibility(View.VISIBLE);
                            binding.footview.hSaleBigCate.setContent(woodItemsBean.getXsdl());
                        } else {
                            binding.footview.hSaleBigCate.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(woodItemsBean.getXszl())) {
                            binding.footview.hSaleSmallCate.setVisibility(View.VISIBLE);
                            binding.footview.hSaleSmallCate.setContent(woodItemsBean.getXszl());
                        } else {
                            binding.footview.hSaleSmallCate.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(woodItemsBean.getBczzyhje())) {
                            binding.footview.hPrice.setVisibility(View.VISIBLE);
                            // The amount is shown with a "¥" prefix and thousands separators from
                            // CashUtils.
                            binding.footview.hPrice.setContent("¥" + CashUtils.turnThousandsSeparatorDotMoney(woodItemsBean.getBczzyhje()));
                        } else {
                            binding.footview.hPrice.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(woodItemsBean.getCurrent_status())) {
                            binding.footview.tvStatus.setVisibility(View.VISIBLE);
                            binding.footview.tvStatus.setText(woodItemsBean.getCurrent_status());
                        } else {
                            binding.footview.tvStatus.setVisibility(View.GONE);
                        }
                        // The remark row always stays visible and falls back to "无" when bz is
                        // empty.
                        String remark = "无";
                        if (!TextUtils.isEmpty(woodItemsBean.getBz())) {
                            remark = woodItemsBean.getBz();
                        }
                        binding.footview.hRemark.setContent(remark);
                    }
                }
            }

            if (!TextUtils.isEmpty(orderData.getCode())) {
                binding.footview.hltCashCode.setVisibility(View.VISIBLE);
                binding.footview.hltCashCode.setContent(orderData.getCode());
            } else {
                binding.footview.hltCashCode.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderData.getAdd_user_name())) {
                binding.footview.hltDesigner.setVisibility(View.VISIBLE);
                binding.footview.hltDesigner.setContent(orderData.getAdd_user_name());
            } else {
                binding.footview.hltDesigner.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(orderData.getAdd_date())) {
                binding.footview.hltApplyTime.setVisibility(View.VISIBLE);
                binding.footview.hltApplyTime.setContent(DateUtils.getRemoveSecond(orderData.getAdd_date()));
            } else {
                binding.footview.hltApplyTime.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderData.getBill_amount())) {
                binding.footview.tvApplyAmount.setVisibility(View.VISIBLE);
                ((TextView) binding.footview.tvApplyAmount.findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.color_fb6127));
                // The amount is first formatted to two decimals by MoneyUtils, then grouped by
                // CashUtils.addDotNum, then prefixed with "￥".
                binding.footview.tvApplyAmount.setContent("￥" + CashUtils.addDotNum(MoneyUtils.getMoneyFormatStringWith2decimal(orderData.getBill_amount())));
            } else {
                binding.footview.tvApplyAmount.setVisibility(View.GONE);
            }

            // The two booleans become fixed yes/no labels, so these rows are never hidden.
            if (orderData.isIs_settlement_with_oms()) {
                binding.footview.tvIsSettlementWithOms.setContent("是");
            } else {
                binding.footview.tvIsSettlementWithOms.setContent("否");
            }

            if (orderData.isIs_occupy_amount()) {
                binding.footview.tvIsOccupyAmount.setContent("占客户款");
            } else {
                binding.footview.tvIsOccupyAmount.setContent("不占客户款");
            }

            if (!TextUtils.isEmpty(orderData.getReference_code())) {
                binding.footview.cslvOrginCode.setContent(orderData.getReference_code());
            } else {
                binding.footview.cslvOrginCode.setContent(orderData.getReference_code());
            }

            if (!TextUtils.isEmpty(orderData.getReference_id())) {
                // This becomes the id used by the three source-order links in initHeadView and
                // initEvent.
                originOrderId = orderData.getReference_id();
            } else {
                originOrderId = "";
            }
        }

    }

    private void setStatePic(int state) {
        //订单状态
        int picId = OrderStatusManager.getStatePic(state);
        if (picId != 0) {
            binding.headerView.ivStatus.setImageResource(picId);
        }
    }

    private void showAuditDialog(String flag) {
        // Compares against the literal, which has the same text as AUDIT_REJECT; any other flag
        // gets the approval prompt.
        String content;
        if ("audit_reject".equals(flag)) {
            content = "确认拒绝审核吗？";
        } else {
            content = "确认通过审核吗？";
        }
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent(content)
                .setLeftBtnStr("取消").setRightBtnStr("确定")
                .showBlueButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        // On confirm, the request carries billId, task type "109" and the flag,
                        // then asks for the instance id. The instanceIdData observer reads the
                        // flag from the map value to choose reject or agree.
                        viewModel.getInstanceIdParam.put("billId", billId);
                        viewModel.getInstanceIdParam.put("taskType", "109");
                        viewModel.getInstanceIdParam.put("operateFlag", flag);
                        viewModel.getOrderInstanceId();
                    }
                });


    }

}
