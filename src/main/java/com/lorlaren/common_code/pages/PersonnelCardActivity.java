/*
 * Shows one person's contact card loaded from the server, using the user id, external flag and
 * optional supplier company id that the startActivity overloads put into the Intent. onCreate
 * makes the status bar transparent, initParam copies the extras into fields, and initView binds
 * the views and wires the call, copy and pull-to-refresh actions before scheduling the first load.
 * getUserCardInfo sends the request, and its observer either shows the content, shows the error
 * view or forces a re-login. setData then fills the card in one of three layouts and stores the
 * phone number that the call and copy buttons read when clicked.
 */
package com.lorlaren.common_code.pages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DepartmentBean;
import com.lorlaren.common_code.bean.UserCardInfo;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.widget.WJCardItemView;
import com.lorlaren.common_code.widget.WJNameAvaterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * @description: 内外推各个环节的人的名片
 */
public class PersonnelCardActivity extends AppBaseActivity {

    /**
     * Extra keys that initParam reads back; the user id travels under the literal "USER_ID" key
     * instead of a constant.
     */
    private static final String IS_EXTERNAL = "is_external";
    private static final String SUPPLIER_ID = "supplier_id";

    private HeadView headView;
    private LinearLayout llBottomView; // 拨打复制电话按钮
    private View rlContainer; // 页面容器
    private SwipyRefreshLayout swipyContainer;
    private ImageView ivHeaderImg; // 头像
    private EmptyView emptyView;
    private View llContent; // 有数据之后的内容

    private TextView tvName; // 用户名
    private TextView tvOwner; // 业主
    private TextView tvSupplier; // 供应商
    private WJCardItemView cardPhone; // 电话
    private WJCardItemView cardDepartment; // 部门
    private WJCardItemView cardPosition; // 职位
    private LinearLayout llCopyPhone; // 复制电话
    private LinearLayout llCallPhone; // 拨打电话
    private WJNameAvaterView cricleIvAvater; // 头像
    private ClipboardManager cm;  //获取剪贴板管理器
    private ClipData mClipData;

    private String userId; // 用户ID
    private String supplier_id; // 供应商
    private String phone; // 电话
    private int isExternal; // 是否外推
    private boolean isOwner; // 是否是业主
    private boolean isSupplier; // 是否是供应商

    /**
     * 公共启动方式(如果是非供应商)
     *
     * @param user_id     user_id
     * @param is_external 是否是外推联系人（1：是，0：否）
     */
    public static void startActivity(Context context, String user_id, int is_external) {
        Intent intent = new Intent(context, PersonnelCardActivity.class);
        intent.putExtra("USER_ID", user_id);
        intent.putExtra(IS_EXTERNAL, is_external);
        context.startActivity(intent);
    }

    /**
     * 公共启动方式（如果是供应商）
     *
     * @param user_id     user_id
     * @param is_external 是否是外推联系人（1：是，0：否）
     */
    public static void startActivity(Context context, String user_id, int is_external, String supplier_id) {
        // Same as the three-argument overload plus the supplier id. getUserCardInfo sends it as
        // supplier_company_id only when DataUtils.geParseNumber gives a value above 0.
        Intent intent = new Intent(context, PersonnelCardActivity.class);
        intent.putExtra("USER_ID", user_id);
        intent.putExtra(IS_EXTERNAL, is_external);
        intent.putExtra(SUPPLIER_ID, supplier_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor and the system bar background flag exist from API 21 on, so older
        // releases keep the theme's status bar. On newer ones the content is laid out under a
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The layout must be set before initView, or its findViewById calls would find nothing.
        setContentView(R.layout.activity_personnel_card);

        // initParam runs first so that userId, isExternal and supplier_id are set before the load
        // that initView schedules reads them.
        initParam();
        initView();
    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("USER_ID");
            // Without the extra, isExternal defaults to 0 and is sent as "0".
            isExternal = intent.getIntExtra(IS_EXTERNAL, 0);
            // Stays null when the activity was started through the overload that takes no supplier
            // id.
            supplier_id = intent.getStringExtra(SUPPLIER_ID);
        }
    }

    private void initView() {
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        ivHeaderImg = (ImageView) findViewById(R.id.iv_header_img);

        cardPhone = (WJCardItemView) findViewById(R.id.card_phone);
        cardDepartment = (WJCardItemView) findViewById(R.id.card_department);
        cardPosition = (WJCardItemView) findViewById(R.id.card_position);
        cricleIvAvater = (WJNameAvaterView) findViewById(R.id.cricle_iv_avater);
        rlContainer = findViewById(R.id.rl_container);

        emptyView = (EmptyView) findViewById(R.id.empty_view);
        llContent = findViewById(R.id.ll_content);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvOwner = (TextView) findViewById(R.id.tv_is_owner);
        tvSupplier = (TextView) findViewById(R.id.tv_is_supplier);
        llCopyPhone = (LinearLayout) findViewById(R.id.ll_copy_phone);
        llCallPhone = (LinearLayout) findViewById(R.id.ll_call_phone);

        llBottomView = (LinearLayout) findViewById(R.id.ll_bottom_view);

        // phone is read when the button is clicked, so both buttons act on the number stored by
        // the latest setData call.
        llCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.callPhone(PersonnelCardActivity.this, phone);
            }
        });
        llCopyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyPhone();
            }
        });
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getUserCardInfo();
            }
        });
        // The first load is posted to run 300 ms later on the main thread, after onCreate has
        // returned, rather than being called directly here.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getUserCardInfo();
            }
        }, 300);
    }

    private void copyPhone() {
        // Each copy looks up the clipboard service again and overwrites cm and mClipData, so these
        // fields only ever hold the latest clip.
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //把文本数据传入 ClipData 类对象。
        mClipData = ClipData.newPlainText("Label", phone);
        // 传入复制信息
        cm.setPrimaryClip(mClipData);
        // The toast is shown once setPrimaryClip returns, without any check on the clip.
        ToastView.showAutoDismiss(this, "复制成功");
    }

    /**
     * 获取用户个人信息
     */
    private void getUserCardInfo() {
        // When the load comes from the pull gesture, the layout already shows its spinner. This
        // check only turns the spinner on for the delayed first load.
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        // All values are sent as strings built by concatenation, so an isExternal of 1 is sent as
        // "1".
        params.put("user_id", "" + userId);
        params.put("is_external", "" + isExternal);
        // For example, a supplier_id of "12" parses above 0 and is added. A value that parses to 0
        // or less leaves the parameter out.
        if (DataUtils.geParseNumber(supplier_id) > 0) {
            params.put("supplier_company_id", "" + supplier_id);
        }
        GeneralServiceBiz.getInstance(PersonnelCardActivity.this).getUserCardInfo(params,
                new Observer<BaseResponse<UserCardInfo>>() {
                    @Override
                    public void onCompleted() {
                        swipyContainer.setRefreshing(false);
                        rlContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipyContainer.setRefreshing(false);
                        rlContainer.setVisibility(View.VISIBLE);
                        ToastView.showAutoDismiss(PersonnelCardActivity.this, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<UserCardInfo> result) {
                        // On success the content and the call/copy bar are shown before the data
                        // is checked for null. A success with no data therefore keeps whatever
                        // values an earlier setData filled in.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            emptyView.setVisibility(View.GONE);
                            llContent.setVisibility(View.VISIBLE);
                            llBottomView.setVisibility(View.VISIBLE);
                            if (result != null && result.getData() != null) {
                                setData(result.getData());
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // A relogin code hands off to LoginActivity.startActivityForceExit
                            // without touching the views.
                            LoginActivity.startActivityForceExit(PersonnelCardActivity.this);
                        } else {
                            // The server's description is shown in the empty view in place of the
                            // card.
                            emptyView.setApiErrorView(result.getDescription());
                            emptyView.setVisibility(View.VISIBLE);
                            llContent.setVisibility(View.GONE);
                            // Any other code hides the call and copy bar. The success path
                            // shows it again on a later successful refresh.
                            llBottomView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 设置业务数据
     *
     * @param cardInfo
     */
    private void setData(UserCardInfo cardInfo) {
        // supplier_name becomes the department row text. It is the supplier name when is_supplier
        // is 1, and otherwise the department names joined with a full-width comma. For example,
        // departments "Sales" and "Ops" give "Sales，Ops", while a null or empty list yields the
        // single entry "" and so an empty string.
        String supplier_name;
        if (cardInfo.getIs_supplier() == 1) {
            supplier_name = cardInfo.getSupplier_name();
        } else {
            List<DepartmentBean> departments = cardInfo.getDepartments();
            List<String> listHb = new ArrayList<>();
            if (departments != null && departments.size() != 0) {
                for (DepartmentBean bean : departments) {
                    listHb.add(bean.getName());
                }
            } else {
                listHb.add("");
            }
            supplier_name = TextUtils.join("，", listHb);
        }
        // Both flags treat any value above 0 as true.
        if (cardInfo.getExternal_flag() > 0) {
            isOwner = true;
        } else {
            isOwner = false;
        }
        if (cardInfo.getIs_supplier() > 0) {
            isSupplier = true;
        } else {
            isSupplier = false;
        }

        // The external flag is checked first, so a card with both external_flag and is_supplier
        // above 0 takes this layout. Only the displayed number passes through Util.hidenNumber;
        // the phone field keeps the unmasked number, which the call and copy buttons use.
        if (isOwner) {
            tvOwner.setVisibility(View.VISIBLE);
            tvSupplier.setVisibility(View.GONE); // 供应商字体
            phone = cardInfo.getPhone();
            cricleIvAvater.setImageAvater(PersonnelCardActivity.this, cardInfo.getAvatar_url(), cardInfo.getNickname());
            tvName.setText(cardInfo.getNickname());
            cardPhone.setTvCardItem(Util.hidenNumber(phone));

            // This layout has no department or position rows.
            cardDepartment.setVisibility(View.GONE);
            cardPosition.setVisibility(View.GONE);
        } else if (isSupplier) {
            // In the supplier layout the supplier tag is shown, and the department row shows
            // supplier_name as chosen above.
            tvOwner.setVisibility(View.GONE);
            tvSupplier.setVisibility(View.VISIBLE); // 供应商字体
            phone = cardInfo.getPhone();
            cricleIvAvater.setImageAvater(PersonnelCardActivity.this, cardInfo.getAvatar_url(), cardInfo.getNickname());
            tvName.setText(cardInfo.getNickname());
            cardPhone.setTvCardItem(cardInfo.getPhone());

            cardDepartment.setTvCardItem(supplier_name);
            cardPosition.setTvCardItem(cardInfo.getPosition());
            cardDepartment.setVisibility(View.VISIBLE);
            cardPosition.setVisibility(View.VISIBLE);
        } else {
            // Neither tag applies here, and the department row shows the joined department names.
            tvSupplier.setVisibility(View.GONE);
            tvOwner.setVisibility(View.GONE);
            phone = cardInfo.getPhone();
            cricleIvAvater.setImageAvater(PersonnelCardActivity.this, cardInfo.getAvatar_url(), cardInfo.getNickname());
            tvName.setText(cardInfo.getNickname());
            cardPhone.setTvCardItem(cardInfo.getPhone());

            cardDepartment.setTvCardItem(supplier_name);
            cardPosition.setTvCardItem(cardInfo.getPosition());
            cardDepartment.setVisibility(View.VISIBLE);
            cardPosition.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 页面对应ID
     */
    @Override
    public String getPageId() {
        // PersonnelCardByBusUidActivity returns this same page id.
        return "page_personnel_card";
    }



}
