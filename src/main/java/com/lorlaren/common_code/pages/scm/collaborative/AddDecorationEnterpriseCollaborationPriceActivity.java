/*
 * Collects an inquiry for one bill (description, budget, optional end date, optional brand,
 * required supplier, attachments) and submits it through the view model. On start, brand and
 * supplier lists load with only the sellable filter; choosing a brand clears any chosen supplier
 * and reloads suppliers filtered by that brand. Brand and supplier pickers are full-width panels
 * slid in from the right, each with a backdrop that closes it when tapped. Attachments are picked
 * in AttachmentFileListActivity and come back as an EventBus event. Submitting copies the form
 * into createDecEntCollPriceParams and calls savePriceRfq; the save observer then posts a
 * list-refresh event and closes the page.
 */
package com.lorlaren.common_code.pages.scm.collaborative;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.appupdate.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.callback.SupplierCollaborativeGetList;
import com.lorlaren.common_code.databinding.ActivityAddDecorationEnterpriseCollaborationPriceBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.ItemBrandGridAdapter;
import com.lorlaren.common_code.pages.adapter.ItemSupLineAdapter;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.cash.callback.CashDiscountApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.scm.bean.SupplierCompanyBean;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.AddDecorationEnterpriseCollaborationPriceViewModel;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发起询价
 */
public class AddDecorationEnterpriseCollaborationPriceActivity extends AppBaseVMActivity<ActivityAddDecorationEnterpriseCollaborationPriceBinding, AddDecorationEnterpriseCollaborationPriceViewModel> {
    private ItemBrandGridAdapter brandGridAdapter;
    /**
     * "0" means no brand chosen: submit then leaves brand_id unset and getSupData drops the brand
     * filter.
     */
    private String brand_id = "0";
    /**
     * "0" means no supplier chosen, which checkNull rejects; it is reset to "0" whenever the brand
     * changes.
     */
    private String sup_company_id = "0";
    private ItemSupLineAdapter supLineAdapter;
    /**
     * Set in initDialog and used as the panel width and as the off-screen translationX offset in
     * every show and hide animation.
     */
    private int screen_width;
    private String bill_id;

    /**
     * The bill id goes under "BILL_ID", the key initData reads back.
     */
    public static void startActivity(Context context, String bill_id) {
        Intent intent = new Intent(context, AddDecorationEnterpriseCollaborationPriceActivity.class);
        intent.putExtra("BILL_ID", bill_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers for EventBus so refreshFileList can receive attachment updates; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_decoration_enterprise_collaboration_price;
    }

    @Override
    protected void initView() {
        // initDialog sets screen_width before any panel animation runs, and initRecycler creates
        // supLineAdapter, which the brand click handler uses.
        initHead();
        initDialog();
        initRecycler();
        initData();
        initClick();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initClick() {
        binding.wjBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs before the confirm dialog. The left button does nothing here, so
                // only the right button reaches submit.
                if (checkNull()) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("确认发起询价？")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确定")
                            .showAlertDialog(mContext, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    submit();
                                }
                            });
                }
            }
        });
        binding.llPicPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //图片
                toSelectPicFile();
            }
        });
        binding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();
            }
        });
        binding.llBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBrandDialog();
            }
        });
        binding.bgBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideBrandDialog();
            }
        });
        binding.llSup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSupDialog();
            }
        });
        binding.bgSup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSupDialog();
            }
        });
        //禁止父布局拦截描述输入框的触摸事件
        binding.etDesc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Parent interception is blocked on every event and released on ACTION_UP, so the
                // parent can scroll again after the gesture; returning false leaves the event to
                // the EditText.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    /**
     * Copies the form into the view model's params and starts the save; only the success path is
     * handled here, through saveLiveData.
     */
    private void submit() {
        viewModel.createDecEntCollPriceParams.setBill_id(bill_id);
        viewModel.createDecEntCollPriceParams.setDes(binding.etDesc.getText().toString());
        String etvalue = binding.etMoney.getText().toString();
        BigDecimal decimal;
        try {
            // The budget is converted from yuan to fen, for example "12.5" gives 12.5 × 100 =
            // 1250.0, which then passes through CashUtils.cutDotNotNum. Text that is not a number,
            // such as ".", throws NumberFormatException, which shows a toast and returns before
            // the loading dialog appears.
            Double money = Double.valueOf(etvalue);
            decimal = BigDecimal.valueOf(money).multiply(new BigDecimal(100));
        } catch (NumberFormatException e) {
            ToastView.showAutoDismiss(mContext, "请输入预算金额");
            return;
        }
        String toFen = CashUtils.cutDotNotNum(String.valueOf(decimal));
        viewModel.createDecEntCollPriceParams.setMoney(toFen);
        // Attachment ids are sent in the order the file list shows them; an empty list is still
        // set.
        List<String> attachmentList = new ArrayList<>();
        List<AttachmentFileBean> files = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            files.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        }
        for (AttachmentFileBean f : files) {
            attachmentList.add(f.getFile_id());
        }
        viewModel.createDecEntCollPriceParams.setAttachment(attachmentList);

        if (!"0".equals(brand_id)) {
            viewModel.createDecEntCollPriceParams.setBrand_id(brand_id);
        }
        // The same company id is used for both the supplier company field and the supplier bus
        // field.
        viewModel.createDecEntCollPriceParams.setSupplier_company_id(sup_company_id);
        viewModel.createDecEntCollPriceParams.setSupplier_bus_id(sup_company_id);

        ProgressDialogUtil.showLoadingDialog(mContext, R.string.loading);
        viewModel.savePriceRfq();
    }

    /**
     * Checks run in order (description, budget text, supplier), and only the first failure is
     * shown. The budget is checked only for being empty; whether it is a number is checked in
     * submit.
     */
    private boolean checkNull() {
        if (TextUtils.isEmpty(binding.etDesc.getText())) {
            ToastView.showAutoDismiss(mContext, "请输入商品描述");
            return false;
        } else if (TextUtils.isEmpty(binding.etMoney.getText())) {
            ToastView.showAutoDismiss(mContext, "请输入预算金额");
            return false;
        } else if (("0".equals(sup_company_id) || sup_company_id == null)) {
            ToastView.showAutoDismiss(mContext, "请选择供应商");
            return false;
        }
        return true;
    }

    /**
     * Both lists first load with only is_sellable=1, so the supplier list starts unfiltered by
     * brand.
     */
    private void initData() {
        bill_id = getIntent().getStringExtra("BILL_ID");
        viewModel.brandParams.put("is_sellable", "1");
        viewModel.getBrandListByCate();
        viewModel.supParams.put("is_sellable", "1");
        viewModel.postSupplierListByBrand();
    }

    private void initRecycler() {
        brandGridAdapter = new ItemBrandGridAdapter();
        binding.recyclerBrand.setAdapter(brandGridAdapter);
        brandGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a brand clears the supplier name, id and highlight, because the supplier
                // list is fetched again for the new brand and the old choice may no longer be in
                // it.
                brandGridAdapter.setSelectPos(position);
                binding.tvBrand.setText(brandGridAdapter.getData().get(position).getName());
                brand_id = brandGridAdapter.getData().get(position).getId();
                sup_company_id = "0";
                binding.tvSup.setText("");
                supLineAdapter.setSelectPos(-1);
                getSupData();
                hideBrandDialog();
            }
        });

        supLineAdapter = new ItemSupLineAdapter();
        binding.recyclerSup.setAdapter(supLineAdapter);
        supLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                supLineAdapter.setSelectPos(position);
                binding.tvSup.setText(supLineAdapter.getData().get(position).getName());
                // The company id, not the display name, is what checkNull and submit use.
                sup_company_id = supLineAdapter.getData().get(position).getCompany_id();
                hideSupDialog();
            }
        });


        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        ApplyWoodCashFileAdapter fileAdapter = new ApplyWoodCashFileAdapter();
        fileAdapter.setShowClose(true);
        binding.rvFileList.setAdapter(fileAdapter);
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the close icon removes a file; other child clicks are ignored.
                if (view.getId() == R.id.iv_close) {
                    adapter.remove(position);
                }
            }
        });
    }

    private void initHead() {
        binding.headView.setTitle("创建询价单");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // The emitted Boolean is not read, so any emission is treated as a successful save.
        viewModel.saveLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastView.showAutoDismiss(mContext, "发起成功");
                EventBus.getDefault().post(new SupplierCollaborativeGetList());
                finish();
            }
        });
        viewModel.brandListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                brandGridAdapter.setNewData(items);
            }
        });
        viewModel.supListLiveData.observe(this, new Observer<List<SupplierCompanyBean>>() {
            @Override
            public void onChanged(List<SupplierCompanyBean> supplierCompanyBeans) {
                supLineAdapter.setNewData(supplierCompanyBeans);
            }
        });

    }

    /**
     * Syncs the brand filter with brand_id before reloading. With brand_id "0", any earlier
     * brand_id key is removed; otherwise it is set, for example "12" gives supParams brand_id=12.
     */
    private void getSupData() {
        ProgressDialogUtil.showLoadingDialog(mContext, R.string.loading);
        if ("0".equals(brand_id)) {
            if (!TextUtils.isEmpty(viewModel.supParams.get("brand_id"))) {
                viewModel.supParams.remove("brand_id");
            }
        } else {
            viewModel.supParams.put("brand_id", brand_id);
        }
        viewModel.postSupplierListByBrand();
    }

    /**
     * The dialog does not allow past times. A chosen value is shown as text and stored as end_date
     * in full format. The dialog opens at the stored end date without seconds, or at now when none
     * is stored or parsing throws NumberFormatException.
     */
    private void showDateDialog() {
        WJDateDialogSimple wjDateDialogSimple = new WJDateDialogSimple(mContext);
        wjDateDialogSimple.setMinDate(System.currentTimeMillis());
        wjDateDialogSimple.show(true, new WJDateDialogSimple.WJOnDateCheck() {
            @Override
            public void onSelectItem(String s) {
                binding.tvTime.setText(s);
                viewModel.createDecEntCollPriceParams.setEnd_date(DateUtils.convertYYYYMMDDHHMMtoFULL(s));
            }
        });
        if (!TextUtils.isEmpty(viewModel.createDecEntCollPriceParams.getEnd_date())) {
            try {
                wjDateDialogSimple.updateDate(DateUtils.getRemoveSecond(viewModel.createDecEntCollPriceParams.getEnd_date()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                wjDateDialogSimple.updateDate(DateTimeUtils.getFormaterDate(new Date()));
            }
        } else {
            wjDateDialogSimple.updateDate(DateTimeUtils.getFormaterDate(new Date()));
        }
    }

    /**
     * The current files are passed as JSON so the picker starts from them; the updated list
     * returns through refreshFileList.
     */
    private void toSelectPicFile() {
        List<AttachmentFileBean> list = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            list.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        }
        AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(list), 6, false);
    }

    /**
     * Both panels are sized to the screen width and hidden off to the right before being made
     * visible, so they stay out of view until opened.
     */
    private void initDialog() {
        screen_width = ScreenUtil.getWith(mContext);
        FrameLayout.LayoutParams brandLayoutParams = (FrameLayout.LayoutParams) binding.flBrand.getLayoutParams();
        brandLayoutParams.width = screen_width;
        binding.flBrand.setLayoutParams(brandLayoutParams);
        hideBrandDialog();
        binding.flBrand.setVisibility(View.VISIBLE);

        FrameLayout.LayoutParams supLayoutParams = (FrameLayout.LayoutParams) binding.flSup.getLayoutParams();
        supLayoutParams.width = screen_width;
        binding.flSup.setLayoutParams(supLayoutParams);
        hideSupDialog();
        binding.flSup.setVisibility(View.VISIBLE);
    }

    private void showBrandDialog() {
        // The panel slides from the right edge to 0 over 200 ms. The backdrop appears only after
        // that delay, so it cannot be tapped during the slide.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flBrand, "translationX", new float[]{screen_width, 0});
        animator.setDuration(200);//动画执行时间
        animator.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.bgBrand.setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    private void hideBrandDialog() {
        // The backdrop is hidden at once so it stops catching taps while the panel slides back
        // out.
        binding.bgBrand.setVisibility(View.GONE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flBrand, "translationX", new float[]{0, screen_width});
        animator.setDuration(200);//动画执行时间
        animator.start();
    }

    private void showSupDialog() {
        // Same slide-in as the brand panel, with bgSup shown after the 200 ms slide.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flSup, "translationX", new float[]{screen_width, 0});
        animator.setDuration(200);//动画执行时间
        animator.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.bgSup.setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    private void hideSupDialog() {
        binding.bgSup.setVisibility(View.GONE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flSup, "translationX", new float[]{0, screen_width});
        animator.setDuration(200);//动画执行时间
        animator.start();
    }

    /**
     * Replaces the whole file list with the event's list rather than appending to it.
     */
    @Subscribe
    public void refreshFileList(CashDiscountApplyRefreshFileEvent fileBeanEvent) {
        if (binding.rvFileList.getAdapter() != null) {
            ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).setNewData(fileBeanEvent.getFileList());
        }
    }
}
