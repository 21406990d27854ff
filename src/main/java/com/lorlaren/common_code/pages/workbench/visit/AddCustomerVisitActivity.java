/*
 * Android screen for recording a customer return visit on one project: the user types content,
 * picks one of four satisfaction faces and may attach photos, then submits to the backend. Intent
 * extras read in initParams drive the header and the photo grid, and photos reach the grid through
 * onActivityResult and an EventBus event. submitData checks the input, fills the shared
 * requestParams and disables the button, and on a success code it sets result 97 and finishes.
 * Both back paths ask for confirmation when anything differs from the screen's starting state.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.WJOnSelectListener;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJPopWindow;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

public class AddCustomerVisitActivity extends AppBaseActivity implements View.OnClickListener {
    private HeadView mHeadView;
    private EditText etAddProjectChangeInput;
    private WJBlueButton wjbbAddProjectChangeBtn;
    private AddImageGridLastButton gvPhotos;
    /**
     * Built once in initParams and reused for every submit attempt, so a key such as attachment
     * has to be removed explicitly once it no longer applies.
     */
    private RequestParams requestParams;
    private String project_id;
    private ImageView ivVisitAppraise1;
    private ImageView ivVisitAppraise2;
    private ImageView ivVisitAppraise3;
    private ImageView ivVisitAppraise4;
    private Context mContext;
    /**
     * Zero when the extra is absent, because Bundle.getInt defaults to 0; startActivity never sets
     * it, so that launch path always shows the header's right button.
     */
    private int userId;
    private String project_name;
    /**
     * Filled asynchronously by GetSiteStatus and null until its callback runs, in which case
     * submitData sends an empty csr_customer_id.
     */
    private ProjectBase projectBase;
    /**
     * One of "2", "4", "6" or "8", matching the four faces in order; "8" is the starting value,
     * and needAlertDialog treats it as unchanged.
     */
    private String score = "8";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_customer_visit_add);
        // Registered here and unregistered in onDestroy, so onSetPhotoEvent receives events only
        // while this screen exists.
        EventBus.getDefault().register(this);
        // initParams must run first because initHead reads userId and project_id, and initView
        // reads project_id and project_name and uses the mHeadView that initHead sets.
        initParams();
        initHead();
        initView();
    }


    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        // page_size and page stay in requestParams and are sent along with the visit data on
        // submit.
        requestParams.put("page", "1");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            project_id = bundle.getString("project_id");
            project_name = bundle.getString("site_name");
            userId = bundle.getInt("admin_user_id");
        }
    }

    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("\u6dfb\u52a0\u56de\u8bbf\u8bb0\u5f55");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (needAlertDialog()) {
                    BackDialogUtil.alertDialog(AddCustomerVisitActivity.this);
                } else {
                    finish();
                }
            }
        });
        // A userId of 0 shows a right button that opens the visit list for this project; a nonzero
        // userId passed through startActivityForResult hides that button.
        if (userId == 0) {
            mHeadView.setRightTextNoBg("\u56de\u8bbf\u8bb0\u5f55", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    CustomerVisitDetailActivity.startActivity(mContext, project_id);
                }
            });
        } else {
            mHeadView.setRightTextGone();
        }
    }

    /**
     * Builds two options: the first carries project_id as its id and the second has an empty id.
     */
    private ArrayList<FilterItem> initOrderData() {
        ArrayList<FilterItem> orderItems = new ArrayList<>();
        orderItems.add(new FilterItem("\u5f53\u524d\u5ba2\u6237", project_id + "", false));
        orderItems.add(new FilterItem("\u6240\u6709\u7ebf\u7d22", "", false));
        return orderItems;
    }

    /**
     * Shows the two options anchored to tv; choosing position 0 opens the detail screen for
     * project_id, and position 1 opens it with an empty string.
     */
    private void showSelectDialog(TextView tv) {
        WJPopWindow wjPopWindow = new WJPopWindow(this);
        wjPopWindow.setData(initOrderData(), new WJOnSelectListener() {
            @Override
            public void onSelectItem(int position) {
                for (FilterItem item : initOrderData()) {
                    item.setCheck(false);
                }
                initOrderData().get(position).setCheck(true);
                if (!TextUtils.isEmpty(initOrderData().get(position).getId())) {
                    CustomerVisitDetailActivity.startActivity(mContext, initOrderData().get(position).getId());
                } else {
                    CustomerVisitDetailActivity.startActivity(mContext, "");
                }

            }

            @Override
            public void onCancelItem(int position) {

            }
        });
        wjPopWindow.show(tv);
    }

    private void initView() {
        etAddProjectChangeInput = (EditText) findViewById(R.id.et_add_project_change_input);
        gvPhotos = (AddImageGridLastButton) findViewById(R.id.gv_photos);
        // The grid receives project_id as its catalog before any photo is added.
        gvPhotos.setCatalog(project_id);
        wjbbAddProjectChangeBtn = (WJBlueButton) findViewById(R.id.wjbb_add_project_change_btn);
        wjbbAddProjectChangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        if (!TextUtils.isEmpty(project_name)) {
            HeadViewUtil.setSubtitleCustomerInfo(mHeadView, project_name, "", "", null);
        }
        ivVisitAppraise1 = (ImageView) findViewById(R.id.iv_visit_appraise1);
        ivVisitAppraise2 = (ImageView) findViewById(R.id.iv_visit_appraise2);
        ivVisitAppraise3 = (ImageView) findViewById(R.id.iv_visit_appraise3);
        ivVisitAppraise4 = (ImageView) findViewById(R.id.iv_visit_appraise4);
        findViewById(R.id.ll_visit_appraise1).setOnClickListener(this);
        findViewById(R.id.ll_visit_appraise2).setOnClickListener(this);
        findViewById(R.id.ll_visit_appraise3).setOnClickListener(this);
        findViewById(R.id.ll_visit_appraise4).setOnClickListener(this);

        //获取项目信息，提交时用其中的客服id

        new GetSiteStatus(mContext, project_id + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase infoBean) {
                projectBase = infoBean;
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Example: tapping ll_visit_appraise2 colours only the second face and sets score to "4";
        // any other view id leaves both unchanged.
        int id = v.getId();
        if (id == R.id.ll_visit_appraise1) {
            setEmojiRes(true, false, false, false);
            score = "2";
        } else if (id == R.id.ll_visit_appraise2) {
            setEmojiRes(false, true, false, false);
            score = "4";
        } else if (id == R.id.ll_visit_appraise3) {
            setEmojiRes(false, false, true, false);
            score = "6";
        } else if (id == R.id.ll_visit_appraise4) {
            setEmojiRes(false, false, false, true);
            score = "8";
        }
    }

    /**
     * Expects at least four flags in face order; every caller passes exactly one true, so one face
     * is coloured and the other three use gray icons.
     */
    private void setEmojiRes(boolean... cb) {
        ivVisitAppraise1.setImageResource(cb[0] ? R.mipmap.icon_emoji_dissatified_big : R.mipmap.icon_emoji_dissatified_big_gray);
        ivVisitAppraise2.setImageResource(cb[1] ? R.mipmap.icon_emoji_general_satisfied_big : R.mipmap.icon_emoji_general_satisfied_big_gray);
        ivVisitAppraise3.setImageResource(cb[2] ? R.mipmap.icon_emoji_satisfied_big : R.mipmap.icon_emoji_satisfied_big_gray);
        ivVisitAppraise4.setImageResource(cb[3] ? R.mipmap.icon_emoji_very_satisfied_big : R.mipmap.icon_emoji_very_satisfied_big_gray);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the grid can handle the result of a photo pick or capture that it launched.
        gvPhotos.setActivityResult(requestCode, resultCode, data);
    }


    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Adds the event's source path to the grid.
        gvPhotos.setPhoto(event.getSrcPath());
    }

    /**
     * 验证数据，填写验证通过后提交数据发送给后台；
     */
    private void submitData() {
        // The input is trimmed, so whitespace-only text is rejected here even though
        // needAlertDialog counts it as unsaved.
        String input = etAddProjectChangeInput.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            ToastView.showAutoDismiss(mContext, "\u8bf7\u8f93\u5165\u56de\u8bbf\u8bb0\u5f55");
            return;
        }
        String picsObj = gvPhotos.getPicsObj();
        // An empty string or "[]" means there are no pictures, so the key is removed to keep a
        // value from an earlier attempt out of this request.
        if (!TextUtils.isEmpty(picsObj) && !picsObj.equals("[]")) {
            requestParams.put("attachment", gvPhotos.getPicsObj());
        } else {
            requestParams.remove("attachment");
        }
        // Blocks the submit while uploads are still running; the attachment key set above stays in
        // requestParams and is recomputed on the next attempt.
        if (gvPhotos.getUpLoadings() > 0) {
            ToastView.showAutoDismiss(mContext, getResources().getString(R.string.photo_uploading));
            return;
        }
        requestParams.put("project_id", project_id);
        // Sends an empty string if projectBase has not arrived yet.
        requestParams.put("csr_customer_id", projectBase!=null ? (projectBase.getCsr_customer_id()+"") : "");
        requestParams.put("content", input);
        requestParams.put("score", score);
        // Copies every request entry into eventData, including page_size and page.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }
        //防重复提交
        wjbbAddProjectChangeBtn.setClickEnable(false);
        // The button is re-enabled in onError and for every response code except success and
        // relogin, so it stays disabled while the screen finishes or the login screen is forced.
        GeneralServiceBiz.getInstance(this).submitProjectReturnVisitSave(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                //恢复可点击状态
                wjbbAddProjectChangeBtn.setClickEnable(true);

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    // Result 97 tells a caller that used startActivityForResult that a visit was
                    // saved.
                    setResult(97);
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    //退出程序,重新登录
                    LoginActivity.startActivityForceExit(AddCustomerVisitActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    //提交失败
                    wjbbAddProjectChangeBtn.setClickEnable(true);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    //提交失败
                    wjbbAddProjectChangeBtn.setClickEnable(true);
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void startActivityForResult(Activity activity, String projecct_id, String project_name, int userId) {
        Intent intent = new Intent(activity, AddCustomerVisitActivity.class);
        intent.putExtra("project_id", projecct_id);
        intent.putExtra("site_name", project_name);
        intent.putExtra("admin_user_id", userId);
        // Uses request code 0; a successful submit returns result 97 to the caller.
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Sets no admin_user_id, so userId stays 0 and the header shows the visit-list button.
     */
    public static void startActivity(Context activity, String projecct_id, String project_name) {
        Intent intent = new Intent(activity, AddCustomerVisitActivity.class);
        intent.putExtra("project_id", projecct_id);
        intent.putExtra("site_name", project_name);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Uses the same check as the header's left button, so both back paths confirm before input
        // is discarded.
        if (needAlertDialog()) {
            BackDialogUtil.alertDialog(AddCustomerVisitActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    //判断是否有未提交的填写内容
    private boolean needAlertDialog() {
        // Returns true if the face differs from the default, the untrimmed text is non-empty, or
        // the grid holds any picture; for example, choosing the fourth face again after another
        // one restores "8", so the face alone no longer triggers the dialog.
        return !score.equals("8") || !TextUtils.isEmpty(etAddProjectChangeInput.getText().toString()) || gvPhotos.getPicsSize() > 0;
    }

    @Override
    public String getPageId() {
        // Fixed page id returned for this screen.
        return "page_custom_visit_add";
    }
}
