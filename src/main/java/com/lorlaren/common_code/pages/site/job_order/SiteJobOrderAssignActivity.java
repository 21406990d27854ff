/*
 * Assigns a site job order for one customer by picking a labour supplier, a leader, a supervisor,
 * a site type, a floor area and optional plan dates, then submitting them. On creation it reads
 * the intent extras into a shared SiteJobOrderSaveParam, builds the views, loads the item_type
 * config and fetches the customer's existing job order to prefill the form. Picker results come
 * back through onActivityResult, which stores the chosen ids in fields that the save path
 * validates. The save button sends the edit request in edit mode, which also needs the fetched job
 * order id, and the create request otherwise. Success finishes the screen, and an edit also posts
 * a JobOrderEvent.
 */
package com.lorlaren.common_code.pages.site.job_order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.JobOrderInfoBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.bean.params.SiteJobOrderSaveParam;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.JobOrderEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.select.form.SelectSupplierListActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.form_clue.FormClueSelectTagView;
import com.lorlaren.common_code.widget.form_clue.FormClueSingleDataView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class SiteJobOrderAssignActivity extends AppBaseActivity {

  /**
   * Request code passed to the supplier picker and matched in onActivityResult to recognise its
   * result.
   */
  public static final int REQ_SUPPLIER = 0x3E9;
  private TextView tv_select_supplier;
  private HeadView headView;
  private LinearLayout llSelectSupplier;
  private TextView tv_pro_leader_user;
  private LinearLayout llLeaderUser;
  private TextView tv_pro_supervise_user;
  private LinearLayout llSuperviseUser;
  private TextView btn_save;
  /**
   * Company id of the logged-in user with the "cmp#" prefix removed, e.g. "cmp#42" becomes "42";
   * it is copied into params once at init.
   */
  private String company_id;
  private String csr_customer_id;
  private String floor_area;
  /**
   * Comes from the supplier picker or from the fetched order, so it may hold either the bare or
   * the "cmp#" form; the save paths add the prefix when it is absent.
   */
  private String labour_supplier_bus_id;
  /**
   * Read from the tag view at save time; if the view yields no submit bean, the last value stays.
   */
  private String item_type;
  /**
   * Leader and supervisor ids are set either by the staff picker or by the fetched job order; the
   * user ids are sent with "cmp#" stripped, while the role ids are sent as stored.
   */
  private String pro_leader_user_id;
  private String pro_leader_role_id;
  private String pro_supervise_role_id;
  private String pro_supervise_user_id;
  /**
   * One request object is reused across save attempts: company and customer ids are set once in
   * initParams and the rest on each save, so a date set by an earlier attempt stays set if its
   * field is empty later.
   */
  private SiteJobOrderSaveParam params;
  /**
   * One-element lists holding the current leader and supervisor, passed to the staff picker as its
   * preselection; they are replaced on each pick and when the job order loads.
   */
  private List<UserBean> selectIds_admin;
  private List<UserBean> selectIds_supervise;
  private WJEditRowView erv_floor_area;
  private FormClueSingleDataView erv_start_time;
  private FormClueSingleDataView erv_end_time;
  private FormClueSelectTagView formProjectType;
  /**
   * The item_type config arrives asynchronously and stays null until its callback runs;
   * getJobOrderInfo can preselect the site type only after it is set.
   */
  private ClueConfig itemType;

  /**
   * Passes the customer id, floor area and edit flag as extras; nothing is started when customerId
   * is null or empty, because the fetch and the save both depend on that id.
   */
  public static void startActivity(Context activity, String customerId, String floorArea,
                                   boolean is_edit) {
    Intent intent = new Intent(activity, SiteJobOrderAssignActivity.class);
    intent.putExtra("csr_customer_id", customerId);
    intent.putExtra("floor_area", floorArea);
    intent.putExtra("isEdit", is_edit);
    if (TextUtils.isEmpty(customerId)) {
      return;
    }
    activity.startActivity(intent);
  }

  /**
   * 是否是编辑
   */
  private boolean isEdit;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_site_job_order_assign);
    selectIds_admin = new ArrayList<>();
    selectIds_supervise = new ArrayList<>();

    // initParams runs first because initViews reads floor_area and the save listeners use params;
    // the views and the type widget must exist before getJobOrderInfo, whose callback writes into
    // them.
    initParams();
    initHeadView();
    initViews();
    initProjectType();
    getJobOrderInfo();
  }

  /**
   * Marks the site type as required and fills its tags from the "item_type" config column once
   * ConfigUtils delivers it; a null config leaves the tags empty and itemType null.
   */
  private void initProjectType() {
    formProjectType = (FormClueSelectTagView) findViewById(R.id.form_project_type);
    formProjectType.setTitle("\u5de5\u5730\u7c7b\u578b");
    formProjectType.setMustInput(true);
    ConfigUtils.getInstance().getConfigByColumn(this, "item_type", new ICallBack() {
      @Override
      public void asyncConfig(ClueConfig config) {
        if (config != null) {
          itemType = config;
          formProjectType.setData(itemType.getItems());
        }
      }
    });
  }

  private void initParams() {
    company_id = LoginUtil.getUserInfo(this).getCompany_id().replace("cmp#", "");
    csr_customer_id = getIntent().getStringExtra("csr_customer_id");
    floor_area = getIntent().getStringExtra("floor_area");
    // Defaults to false, so a launch without the extra takes the create path.
    isEdit = getIntent().getBooleanExtra("isEdit", false);
    params = new SiteJobOrderSaveParam();
    params.setCompany_id(company_id);
    params.setCsr_customer_id(csr_customer_id);
  }

  private void initViews() {
    tv_select_supplier = (TextView) findViewById(R.id.tv_select_supplier);
    llSelectSupplier = (LinearLayout) findViewById(R.id.ll_select_supplier);
    tv_pro_leader_user = (TextView) findViewById(R.id.tv_pro_leader_user);
    llLeaderUser = (LinearLayout) findViewById(R.id.ll_leader_user_container);
    tv_pro_supervise_user = (TextView) findViewById(R.id.tv_pro_supervise_user);
    llSuperviseUser = (LinearLayout) findViewById(R.id.ll_supervise_user_container);
    btn_save = (TextView) findViewById(R.id.btn_save);
    erv_floor_area = (WJEditRowView) findViewById(R.id.erv_floor_area);
    erv_start_time = (FormClueSingleDataView) findViewById(R.id.erv_start_time);
    erv_end_time = (FormClueSingleDataView) findViewById(R.id.erv_end_time);
    erv_start_time.setTitle("\u5f00\u59cb\u65e5\u671f");
    erv_end_time.setTitle("\u7ed3\u675f\u65e5\u671f");
    // Prefills the area from the launch extra; a null or empty extra leaves the field as the
    // layout defines it.
    if (!TextUtils.isEmpty(floor_area))
      erv_floor_area.setEtInfoContent(floor_area);

    llSelectSupplier.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passes the current supplier id to the picker; its result returns under REQ_SUPPLIER.
        SelectSupplierListActivity.startActivityForResult(SiteJobOrderAssignActivity.this, REQ_SUPPLIER, labour_supplier_bus_id);
      }
    });
    llLeaderUser.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The page type string tags the result so onActivityResult knows which role the pick
        // fills; the current list is the preselection.
        SelectStaffJumpUtil.selectStaffWithRadio(SiteJobOrderAssignActivity.this, "site_assign_admin", selectIds_admin);
      }
    });
    llSuperviseUser.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SelectStaffJumpUtil.selectStaffWithRadio(SiteJobOrderAssignActivity.this, "site_assign_supervise", selectIds_supervise);
      }
    });
    btn_save.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
             // Proceeds only when AppUtils.fastClickCheck() returns true; isEdit then chooses
             // between the edit and the create request.
             if (AppUtils.fastClickCheck()) {
               if (isEdit) {
                 editJobOrder();
               } else {
                 saveJobOrder();
               }
             }
           }
         }

    );
  }

  /**
   * 编辑派工
   */

  private void editJobOrder() {


    // Edit needs the id that getJobOrderInfo stores; while that fetch has not succeeded,
    // jobOrderId is null and the edit stops here with a toast.
    if (TextUtils.isEmpty(jobOrderId)) {
      ToastView.showAutoDismiss(this, "\u6ca1\u83b7\u53d6\u5230\u6d3e\u5de5ID");
      return;
    }
    params.setId(jobOrderId);
    // The checks run in the order supplier, leader, supervisor, area, site type; the first one
    // that fails shows its toast and returns without sending anything.
    if (TextUtils.isEmpty(labour_supplier_bus_id)) {
      ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, "\u8bf7\u9009\u62e9\u52b3\u52a1\u4f9b\u5e94\u5546");
      return;
    }
    if (TextUtils.isEmpty(pro_leader_user_id)) {
      ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, "\u8bf7\u9009\u62e9\u8d1f\u8d23\u4eba");
      return;
    }
    if (TextUtils.isEmpty(pro_supervise_user_id)) {
      ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, "\u8bf7\u9009\u62e9\u76d1\u7406");
      return;
    }
    if (TextUtils.isEmpty(erv_floor_area.getInfoContent().trim())) {
      ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, "\u8bf7\u8f93\u5165\u5efa\u7b51\u9762\u79ef");
      return;
    }
    // Adds the prefix only when it is missing, e.g. "42" becomes "cmp#42" and "cmp#42" stays as
    // is; the field itself is updated, so later attempts see the prefixed form.
    if (!labour_supplier_bus_id.contains("cmp#")) {
      labour_supplier_bus_id = "cmp#" + labour_supplier_bus_id;
    }
    // The selected value is converted to text before the empty check; without a submit bean,
    // item_type keeps its earlier value.
    FormClueSubmitBean projectSubmitBean = formProjectType.getSubmitValue(true);
    if (projectSubmitBean != null) {
      item_type = "" + projectSubmitBean.getValue();
    }
    if (TextUtils.isEmpty(item_type)) {
      ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, "\u8bf7\u9009\u62e9\u5de5\u5730\u7c7b\u578b");
      return;
    }

    params.setItem_type(item_type);
    params.setLabour_supplier_bus_id(labour_supplier_bus_id);
    // Person ids are sent without the prefix, the reverse of the supplier id, e.g. "cmp#7" becomes
    // "7".
    params.setPro_leader_user_id(pro_leader_user_id.replace("cmp#", ""));
    params.setPro_leader_role_id(pro_leader_role_id);
    params.setPro_supervise_user_id(pro_supervise_user_id.replace("cmp#", ""));
    params.setPro_supervise_role_id(pro_supervise_role_id);
    params.setArea(erv_floor_area.getInfoContent().trim());
    // Both dates are optional; each is converted with DateUtils.getYYMMDDHHMMSS only when its
    // field has text.
    if (!TextUtils.isEmpty(erv_start_time.getStringValue()))
      params.setPlan_start_date(DateUtils.getYYMMDDHHMMSS(erv_start_time.getStringValue()));
    if (!TextUtils.isEmpty(erv_end_time.getStringValue()))
      params.setPlan_end_date(DateUtils.getYYMMDDHHMMSS(erv_end_time.getStringValue()));
    // The loading dialog is dismissed in both onCompleted and onError, so either end of the
    // request closes it.
    ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
    GeneralServiceBiz.getInstance(SiteJobOrderAssignActivity.this).editSiteJobOrder(params, new Observer<BaseResponse>() {
      @Override
      public void onCompleted() {
        ProgressDialogUtil.dismissLoadingDialog();
      }

      @Override
      public void onError(Throwable e) {
        ProgressDialogUtil.dismissLoadingDialog();
      }

      @Override
      public void onNext(BaseResponse result) {
        // Only RESPONSE_OK counts as success; a JobOrderEvent is then posted before the screen
        // finishes, and any other code shows the server description and keeps the form open.
        if (Constants.RESPONSE_OK.equals(result.getCode())) {
          ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, "\u7f16\u8f91\u6210\u529f");
          //通知派工信息已变更
          EventBus.getDefault().post(new JobOrderEvent());
          finish();
        } else {
          ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, result.getDescription());
        }
      }
    });

  }

  /**
   * Create path: the same validation as editJobOrder without the job order id, except that the
   * site type is checked before the supplier prefix is added; it sends saveSiteJobOrder.
   */
  private void saveJobOrder() {


    if (TextUtils.isEmpty(labour_supplier_bus_id)) {
      ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, "\u8bf7\u9009\u62e9\u52b3\u52a1\u4f9b\u5e94\u5546");
      return;
    }
    if (TextUtils.isEmpty(pro_leader_user_id)) {
      ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, "\u8bf7\u9009\u62e9\u8d1f\u8d23\u4eba");
      return;
    }
    if (TextUtils.isEmpty(pro_supervise_user_id)) {
      ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, "\u8bf7\u9009\u62e9\u76d1\u7406");
      return;
    }
    if (TextUtils.isEmpty(erv_floor_area.getInfoContent().trim())) {
      ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, "\u8bf7\u8f93\u5165\u5efa\u7b51\u9762\u79ef");
      return;
    }
    FormClueSubmitBean projectSubmitBean = formProjectType.getSubmitValue(true);
    if (projectSubmitBean != null) {
      item_type = "" + projectSubmitBean.getValue();
    }
    if (TextUtils.isEmpty(item_type)) {
      ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, "\u8bf7\u9009\u62e9\u5de5\u5730\u7c7b\u578b");
      return;
    }
    if (!labour_supplier_bus_id.contains("cmp#")) {
      labour_supplier_bus_id = "cmp#" + labour_supplier_bus_id;
    }

    params.setLabour_supplier_bus_id(labour_supplier_bus_id);
    params.setPro_leader_user_id(pro_leader_user_id.replace("cmp#", ""));
    params.setPro_leader_role_id(pro_leader_role_id);
    params.setPro_supervise_user_id(pro_supervise_user_id.replace("cmp#", ""));
    params.setPro_supervise_role_id(pro_supervise_role_id);
    params.setItem_type(item_type);
    params.setArea(erv_floor_area.getInfoContent().trim());
    if (!TextUtils.isEmpty(erv_start_time.getStringValue()))
      params.setPlan_start_date(DateUtils.getYYMMDDHHMMSS(erv_start_time.getStringValue()));
    if (!TextUtils.isEmpty(erv_end_time.getStringValue()))
      params.setPlan_end_date(DateUtils.getYYMMDDHHMMSS(erv_end_time.getStringValue()));
    ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
    GeneralServiceBiz.getInstance(SiteJobOrderAssignActivity.this).saveSiteJobOrder(params, new Observer<BaseResponse>() {
      @Override
      public void onCompleted() {
        ProgressDialogUtil.dismissLoadingDialog();
      }

      @Override
      public void onError(Throwable e) {
        ProgressDialogUtil.dismissLoadingDialog();
        // On this path a failed request also shows the error message to the user.
        ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, e.getMessage());
      }

      @Override
      public void onNext(BaseResponse result) {
        // Success finishes the screen without posting a JobOrderEvent.
        if (Constants.RESPONSE_OK.equals(result.getCode())) {
          ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, "\u6d3e\u5de5\u6210\u529f");
          finish();
        } else {
          ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, result.getDescription());
        }
      }
    });

  }

  private void initHeadView() {
    headView = (HeadView) findViewById(R.id.head_view);
    headView.setTitle("\u6d3e\u5de5");
    // The left header button closes the screen without saving.
    headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A supplier result needs both RESULT_OK and the matching request code; the name is shown and
    // the id kept for saving.
    if (resultCode == Activity.RESULT_OK && requestCode == REQ_SUPPLIER) {
      tv_select_supplier.setText(data.getStringExtra("name")); // 显示劳务供应商结果
      labour_supplier_bus_id = data.getStringExtra("supplier_id"); // 记录劳务供应商ID
    }
    // 选择人员返回
    if (resultCode == Constants.RESULT_SELECT_PERSON) {
      String pageType = data.getStringExtra("pageType");
      ArrayList staffList = (ArrayList) data.getSerializableExtra("PERSON_IDS");
      // pageType tells which picker returned; only the first entry of PERSON_IDS is used, and its
      // nickname, user id and current role id fill that role's view and fields.
      switch (pageType) {
        case "site_assign_admin":
          selectIds_admin.clear();
          selectIds_admin.add((UserBean) staffList.get(0));
          tv_pro_leader_user.setText(((UserBean) staffList.get(0)).getNickname());
          pro_leader_user_id = ((UserBean) staffList.get(0)).getUser_id();
          pro_leader_role_id = ((UserBean) staffList.get(0)).getCurrentRoleId();
          break;
        case "site_assign_supervise":
          selectIds_supervise.clear();
          selectIds_supervise.add((UserBean) staffList.get(0));
          tv_pro_supervise_user.setText(((UserBean) staffList.get(0)).getNickname());
          pro_supervise_user_id = ((UserBean) staffList.get(0)).getUser_id();
          pro_supervise_role_id = ((UserBean) staffList.get(0)).getCurrentRoleId();
          break;
      }

    }
  }

  @Override
  public String getPageId() {
    // Returns an empty page id.
    return "";
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Id of this customer's existing job order, set by getJobOrderInfo; it stays null until that
   * call succeeds.
   */
  public String jobOrderId;

  /**
   * Fetches the job order by customer id; on success insertData first fills the display names,
   * then the dates, role ids, site type, supplier and people are copied into the views and fields.
   */
  private void getJobOrderInfo() {
    com.lorlaren.common_code.net.RequestParams params = new com.lorlaren.common_code.net.RequestParams();
    params.put("csr_customer_id", csr_customer_id);
    GeneralServiceBiz.getInstance(this).getJobOrderInfo(params,
        new Observer<BaseResponse<JobOrderInfoBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // A failure only prints the stack trace; the form stays unfilled, and in edit mode the
            // save stops at the missing id.
            e.printStackTrace();
          }

          @Override
          public void onNext(BaseResponse<JobOrderInfoBean> result) {
            if (Constants.RESPONSE_OK.equals(result.getCode())) {
              insertData(result);
              jobOrderId = result.getData().getId();
              if (!TextUtils.isEmpty(result.getData().getPlan_start_date())) {
                // Server dates are reformatted with DateUtils.getYYMMDD for the date fields; empty
                // dates leave the fields blank.
                erv_start_time.setElementData(DateUtils.getYYMMDD(result.getData().getPlan_start_date()));
              }
              if (!TextUtils.isEmpty(result.getData().getPlan_end_date())) {
                erv_end_time.setElementData(DateUtils.getYYMMDD(result.getData().getPlan_end_date()));
              }

              // The role ids are kept in fields, so a save without re-picking still sends them.
              pro_leader_role_id = result.getData().getPro_leader_role_id();
              pro_supervise_role_id = result.getData().getPro_supervise_role_id();
              if (selectIds_admin.size() > 0) {
                selectIds_admin.get(0).setCurrentRoleId(pro_leader_role_id);
              }
              if (selectIds_supervise.size() > 0) {
                selectIds_supervise.get(0).setCurrentRoleId(pro_supervise_role_id);
              }


              // Finds the config item whose id, parsed by DataUtils.geParseNumber, equals the
              // order's item_type and selects it by index, e.g. an item_type matching the item at
              // index 1 passes the position list [1]; nothing is selected when the config has not
              // loaded yet.
              if (itemType != null && itemType.getItems() != null) {
                for (int i = 0; i < itemType.getItems().size(); i++) {
                  if (result.getData().getItem_type() == DataUtils.geParseNumber(itemType.getItems().get(i).getId())) {
                    ArrayList<Integer> pos = new ArrayList<>();
                    pos.add(i);
                    formProjectType.setProjectContent(itemType.getItems(), pos);
                  }
                }

              }
              // The supplier id is kept as returned, which may include "cmp#"; the save paths add
              // the prefix only when it is absent.
              tv_select_supplier.setText(result.getData().getLabour_supplier_bus_name());
              labour_supplier_bus_id = result.getData().getLabour_supplier_bus_id();

              // Rebuilds the picker preselection from the fetched names and ids, so the staff
              // pickers open on the current leader and supervisor.
              selectIds_admin.clear();
              UserBean leaderUser = new UserBean();
              leaderUser.setNickname(result.getData().getPro_leader_user_name());
              leaderUser.setUser_id(result.getData().getPro_leader_user_id());
              selectIds_admin.add(leaderUser);
              tv_pro_leader_user.setText(result.getData().getPro_leader_user_name());
              pro_leader_user_id = result.getData().getPro_leader_user_id();

              selectIds_supervise.clear();
              UserBean superviseUser = new UserBean();
              superviseUser.setNickname(result.getData().getPro_supervise_user_name());
              superviseUser.setUser_id(result.getData().getPro_supervise_user_id());
              selectIds_supervise.add(superviseUser);
              tv_pro_supervise_user.setText(result.getData().getPro_supervise_user_name());
              pro_supervise_user_id = result.getData().getPro_supervise_user_id();
            } else {
              ToastView.showAutoDismiss(SiteJobOrderAssignActivity.this, result.getDescription());
            }
          }
        });

  }

  /**
   * Resolves display names from the dictionaries sent with the response and writes them into the
   * bean before getJobOrderInfo reads it; the company map is keyed by the bare supplier id, and
   * the user map by "cmp#" plus the company id, then by user id.
   */
  private void insertData(BaseResponse<JobOrderInfoBean> bean) {
    Map<String, Map<String, String>> sysCompanyMap = DataUtils.getSysDicCompanyMap(bean.get__sys_dic_company());//企业
    Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(bean.get__sys_dic_user());//人员
    // Builds the key with exactly one prefix, e.g. both "cmp#42" and "42" become "cmp#42".
    String companyId = "cmp#" + LoginUtil.getUserInfo(this).getCompany_id().replace("cmp#", "");
    String labourSupplierId = bean.getData().getLabour_supplier_bus_id();
    // Keeps the part after the first "#", e.g. "cmp#7" becomes "7"; an id without "#" is used as
    // is.
    if (labourSupplierId.contains("#")) {
      labourSupplierId = labourSupplierId.split("#")[1];
    }
    if (sysCompanyMap != null && sysCompanyMap.containsKey(labourSupplierId))
      bean.getData().setLabour_supplier_bus_name(sysCompanyMap.get(labourSupplierId).get("name"));

    String proLeaderId = bean.getData().getPro_leader_user_id();
    // The leader id is stripped the same way, while the supervisor and update user ids are looked
    // up as returned.
    if (proLeaderId.contains("#")) {
      proLeaderId = proLeaderId.split("#")[1];
    }
    if (!TextUtils.isEmpty(proLeaderId))
      bean.getData().setPro_leader_user_name(sysDicUserMap.get(companyId).get(proLeaderId).getNickname());
    if (!TextUtils.isEmpty(bean.getData().getPro_supervise_user_id()))
      bean.getData().setPro_supervise_user_name(sysDicUserMap.get(companyId).get(bean.getData().getPro_supervise_user_id()).getNickname());

    if (!TextUtils.isEmpty(bean.getData().getUpdate_user_id()))
      bean.getData().setUpdate_user_name(sysDicUserMap.get(companyId).get(bean.getData().getUpdate_user_id()).getNickname());

  }
}
