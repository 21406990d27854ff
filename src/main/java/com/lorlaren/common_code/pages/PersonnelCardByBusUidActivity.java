/*
 * Shows a contact card looked up by a business user uid, reusing the layout and view handling of
 * PersonnelCardActivity. onCreate sets a transparent status bar, initParam reads the uid from the
 * Intent, and initView binds the views, wires the call, copy and refresh actions, and posts the
 * first load. getUserCardInfo calls getUserCardInfoByBusUid, and its observer shows the content,
 * the error view or a forced re-login. setData always uses a single layout that adds a company row
 * and reveals the call/copy bar itself.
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
import com.lorlaren.common_code.bean.UserCardInfo;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJCardItemView;
import com.lorlaren.common_code.widget.WJNameAvaterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

/**
 * @description: 通过业务 UID 获取的人员名片
 */
public class PersonnelCardByBusUidActivity extends AppBaseActivity {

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
    private WJCardItemView cardCompany; // 公司
    private WJNameAvaterView cricleIvAvater; // 头像
    private ClipboardManager cm;  //获取剪贴板管理器
    private ClipData mClipData;

    /**
     * Carried under the "USER_ID" extra key, the same key PersonnelCardActivity uses for its user
     * id.
     */
    private String bus_user_uid; // 业务 ID
    private String phone; // 电话

    /**
     * 公共启动方式
     *
     * @param bus_user_uid 业务 ID
     */
    public static void startActivity(Context context, String bus_user_uid) {
        Intent intent = new Intent(context, PersonnelCardByBusUidActivity.class);
        intent.putExtra("USER_ID", bus_user_uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar setup matches PersonnelCardActivity. From API 21 on, content is drawn
        // under a transparent status bar; older releases keep the theme's bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // This screen shares activity_personnel_card with PersonnelCardActivity, and only this
        // screen's setData makes the company row in that layout visible.
        setContentView(R.layout.activity_personnel_card);

        // initParam must run before the load that initView posts, because that load reads
        // bus_user_uid.
        initParam();
        initView();
    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            bus_user_uid = intent.getStringExtra("USER_ID");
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
        cardCompany = (WJCardItemView) findViewById(R.id.card_company);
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

        // phone is read at click time, so both buttons act on the number stored by the latest
        // setData call.
        llCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.callPhone(PersonnelCardByBusUidActivity.this, phone);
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
        // The first load runs 300 ms later on the main thread, after onCreate has returned.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getUserCardInfo();
            }
        }, 300);
    }

    private void copyPhone() {
        // Each copy looks up the clipboard service again and replaces cm and mClipData.
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //把文本数据传入 ClipData 类对象。
        mClipData = ClipData.newPlainText("Label", phone);
        // 传入复制信息
        cm.setPrimaryClip(mClipData);
        ToastView.showAutoDismiss(this, "复制成功");
    }

    /**
     * 获取用户个人信息
     */
    private void getUserCardInfo() {
        // The pull gesture has already started the spinner, so this check only turns it on for the
        // delayed first load.
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        // The uid is the only request parameter and is sent as a string.
        params.put("bus_user_uid", "" + bus_user_uid);
        GeneralServiceBiz.getInstance(PersonnelCardByBusUidActivity.this).getUserCardInfoByBusUid(params,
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
                        ToastView.showAutoDismiss(PersonnelCardByBusUidActivity.this, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<UserCardInfo> result) {
                        // Unlike PersonnelCardActivity, the success branch does not show the
                        // call/copy bar; setData does. A success with null data therefore leaves
                        // the bar as an earlier response set it, which is hidden after an error.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            emptyView.setVisibility(View.GONE);
                            llContent.setVisibility(View.VISIBLE);
                            if (result != null && result.getData() != null) {
                                setData(result.getData());
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // A relogin code hands off to LoginActivity.startActivityForceExit.
                            LoginActivity.startActivityForceExit(PersonnelCardByBusUidActivity.this);
                        } else {
                            // Any other code shows the server's description and hides both the
                            // card and the call/copy bar.
                            emptyView.setApiErrorView(result.getDescription());
                            emptyView.setVisibility(View.VISIBLE);
                            llContent.setVisibility(View.GONE);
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
        // Department names are joined with a full-width comma, so "Sales" and "Ops" become
        // "Sales，Ops".
        String departments = TextUtils.join("，", cardInfo.getDepartment_names());

        // This screen never shows the owner or supplier tags, and it displays the phone number
        // unmasked.
        tvSupplier.setVisibility(View.GONE);
        tvOwner.setVisibility(View.GONE);
        phone = cardInfo.getPhone();
        cricleIvAvater.setImageAvater(PersonnelCardByBusUidActivity.this, cardInfo.getAvatar_url(), cardInfo.getNickname());
        tvName.setText(cardInfo.getNickname());
        cardPhone.setTvCardItem(cardInfo.getPhone());
        cardCompany.setTvCardItem(cardInfo.getCompany_name());
        cardDepartment.setTvCardItem(departments);
        cardPosition.setTvCardItem(cardInfo.getPosition());
        cardDepartment.setVisibility(View.VISIBLE);
        cardPosition.setVisibility(View.VISIBLE);
        cardCompany.setVisibility(View.VISIBLE);

        // The bar is shown only after every field has been filled from the response.
        llBottomView.setVisibility(View.VISIBLE);

    }


    /**
     * 页面对应ID
     */
    @Override
    public String getPageId() {
        // This is the same page id that PersonnelCardActivity returns.
        return "page_personnel_card";
    }

}
