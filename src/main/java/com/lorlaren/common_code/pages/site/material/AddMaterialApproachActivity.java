/*
 * Collects a material arrival record for one site as a variable list of text rows plus photos, and
 * submits it to the server in one request. startActivity passes the site as a JSON string and a
 * flag for the records shortcut. onCreate registers with EventBus, then runs initParams before
 * initViews, because the views read siteBean. addRecord mirrors each row's text into etMaps, and
 * both sumitRecord and needAlertDialog rebuild the shared materials list from that map, so the
 * map, not the views, decides what gets sent. Photos reach addImageBtn through onActivityResult
 * and the EventBus photo event.
 */
package com.lorlaren.common_code.pages.site.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * Title:
 * Description:添加材料进场记录
 *
 */
public class AddMaterialApproachActivity extends AppBaseActivity {


    private HeadView headView;
    private AddImageGridLastButton addImageBtn;
    /**
     * Bottom menu of record scopes, built in initViews with three entries, of which only the first
     * two open a records screen.
     */
    private WJDialogFragmentBottomList dialogBottomList;
    private LinearLayout ll_add_record;
    private LinearLayout llContainer;


    /**
     * Scratch list of non-empty row texts that sumitRecord and needAlertDialog both clear and
     * refill, so its content is only current right after one of them runs.
     */
    List<String> materials = new ArrayList<>();
    /**
     * Static counter for row EditText ids, shared by every instance of this activity. It only
     * grows, so ids keep increasing across screens within the process and never repeat inside one
     * etMaps.
     */
    private static int ID;
    /**
     * Current text of each record row, keyed by its EditText id. A row enters with empty text when
     * it is created and leaves when it is deleted, so the entry count matches the rows on screen.
     */
    private Map<Integer, String> etMaps = new HashMap<>();
    private ProjectInfoBean siteBean;
    private boolean isShowRecord;

    /**
     * The extra named project_id carries the whole ProjectInfoBean serialized as JSON, not just an
     * id, and initParams parses it back.
     */
    public static void startActivity(Context context, ProjectInfoBean siteBean,boolean isShowRecord) {
        Intent intent = new Intent(context, AddMaterialApproachActivity.class);
        intent.putExtra("project_id", JsonConverter.toJsonString(siteBean));
        intent.putExtra(Constants.IS_SHOW_RECORD, isShowRecord);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_material_approach);

        EventBus.getDefault().register(this);
        initParams();
        initViews();
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            siteBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("project_id"), ProjectInfoBean.class);
            isShowRecord = intent.getBooleanExtra(Constants.IS_SHOW_RECORD, false);
        }
    }

    private void initViews() {
        initHeadView();
        llContainer = (LinearLayout) findViewById(R.id.ll_container);

        ll_add_record = (LinearLayout) findViewById(R.id.ll_add_record);
        addImageBtn = (AddImageGridLastButton) findViewById(R.id.add_image_btn);
        // The catalog is the site id as a string, for example id 42 gives "42", or null when no
        // site was passed.
        addImageBtn.setCatalog(siteBean != null ? "" + siteBean.getId() : null);
        wjSubmit = (WJBlueButton) findViewById(R.id.wj_submit);
        wjSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sumitRecord();
            }
        });

        // Two empty rows are shown at the start, and each tap on ll_add_record appends one more.
        addRecord();
        addRecord();
        ll_add_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addRecord();
            }
        });
        HeadViewUtil.setSubtitleCustomerInfo(headView, siteBean.getCsr_customer_name(), siteBean.getBuild_name(), siteBean.getHouse_number(), null);
        dialogBottomList = new WJDialogFragmentBottomList();
        List<String> list = new ArrayList<>();
        list.add("当前工地");
        list.add("所有工地");
        list.add("取消");
        dialogBottomList.setConfigItems(list);
        // Position 0 opens records for this site and position 1 passes a null site for records
        // across all sites. Position 2, cancel, only falls through to dismiss.
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        MaterialApproachRecordsActivity.startActivity(AddMaterialApproachActivity.this, siteBean, false, false);
                        break;
                    case 1:
                        MaterialApproachRecordsActivity.startActivity(AddMaterialApproachActivity.this, null, false, false);
                        break;
                }
                dialogBottomList.dismiss();
            }
        });
    }

    private void initHeadView() {
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("材料记录");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving with typed text or photos asks for confirmation first, using the same
                // check as onBackPressed.
                if (needAlertDialog()) {
                    BackDialogUtil.alertDialog(AddMaterialApproachActivity.this);
                } else {
                    finish();
                }
            }
        });

        // Without the flag the right header text is blanked; with it, a shortcut opens this site's
        // records.
        if(!isShowRecord){
            headView.setRightText("");
        }else {
            headView.setRightTextNoBg("进场记录", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    MaterialApproachRecordsActivity.startActivity(AddMaterialApproachActivity.this, siteBean, false, false);
                }
            });
        }

    }


    private ArrayList<FilterItem> initOrderData() {
        ArrayList<FilterItem> itemList = new ArrayList<>();
        itemList.add(new FilterItem("当前工地", siteBean.getId() + "", false));
        itemList.add(new FilterItem("所有工地", "", false));
        return itemList;

    }

    private void showSelectDialog(final TextView tv) {
        dialogBottomList.show(getSupportFragmentManager(), "dialog");
    }


    private void addRecord() {
        final View view = LayoutInflater.from(AddMaterialApproachActivity.this).inflate(R.layout.layout_add_material_record, null);
        final EditText tvRecordContent = (EditText) view.findViewById(R.id.et_record_content);
        ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delect_record);
        // The id must be set before the map entry is made, because it is the key that the delete
        // and text listeners use later.
        tvRecordContent.setId(++ID);
        // Registering the empty text now keeps the map in step with the rows before the user types
        // anything.
        etMaps.put(tvRecordContent.getId(), tvRecordContent.getText().toString());
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llContainer.removeView(view);
                // Removing the key drops the row's text, so a deleted row is never submitted.
                etMaps.keySet().remove(tvRecordContent.getId());
            }
        });
        tvRecordContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit overwrites the row's entry, so the map always holds the latest text.
                etMaps.put(tvRecordContent.getId(), s.toString());
            }
        });
        llContainer.addView(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are not filtered here, so addImageBtn receives every result this activity
        // gets.
        addImageBtn.setActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        addImageBtn.setPhoto(event.getSrcPath());
    }

    WJBlueButton wjSubmit;

    private void sumitRecord() {
        materials.clear();
        // Blank rows are skipped. The order of materials follows HashMap iteration over the ids,
        // which need not match the on-screen order.
        for (int id : etMaps.keySet()) {
            if (!TextUtils.isEmpty(etMaps.get(id))) {
                materials.add(etMaps.get(id));
            }
        }
        // With no non-empty row the request is not sent, even if photos are attached.
        if (materials.size() == 0) {
            ToastView.showAutoDismiss(getApplicationContext(), "请添加材料");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("project_id", siteBean.getId() + "");
        // Materials are sent as a JSON array string, for example rows "sand" and "cement" become
        // ["sand","cement"].
        params.put("material", JsonConverter.toJsonString(materials));
        params.put("attach", addImageBtn.getPicsObj());
        params.put("csr_customer_id", siteBean.getCsr_customer_id() + "");
        // Every request parameter is also copied into eventData.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        // The button stays disabled while the request runs, which blocks repeat taps. An error or
        // any non-OK code re-enables it, while success finishes the screen.
        wjSubmit.setClickEnable(false);
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(AddMaterialApproachActivity.this).projectMatrialAdd(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                wjSubmit.setClickEnable(true);
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(AddMaterialApproachActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse result) {
                // A relogin code forces the user out to login. Other codes only show the server's
                // description.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(AddMaterialApproachActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    wjSubmit.setClickEnable(true);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    wjSubmit.setClickEnable(true);
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        if (needAlertDialog()) {
            BackDialogUtil.alertDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 是否需要出现返回提示框
     *
     * @return boolean
     */
    private boolean needAlertDialog() {
        // Refilling materials here also overwrites what sumitRecord last built. The result is true
        // when any row has text or any photo was added, so empty rows with one photo still prompt.
        materials.clear();
        for (int id : etMaps.keySet()) {
            if (!TextUtils.isEmpty(etMaps.get(id))) {
                materials.add(etMaps.get(id));
            }
        }
        return materials.size() > 0 || addImageBtn.getPicsSize() > 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public String getPageId() {
        return "page_material_add";
    }
}
