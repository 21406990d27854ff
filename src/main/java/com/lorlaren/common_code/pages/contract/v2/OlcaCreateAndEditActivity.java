/*
 * Runs one screen that either creates a contract from a template or shows and edits a saved one;
 * the mode depends on whether an olca_id extra arrived. In create mode the template from the
 * intent is fetched again by id, signer views are built from its active signers, and the customer
 * comes from a ClientEvent or from the opportunity price info. In detail mode the saved contract
 * loads first, and its reply starts the template, customer account, signer party and permission
 * requests in turn. All replies write shared fields such as contractTemplateBean, csrCustomerId,
 * signType and houseType. The blue button reads them back, may first store the house and site
 * type, then checks the input and posts to the online or offline save endpoint before opening
 * OlcaFormActivity.
 */
package com.lorlaren.common_code.pages.contract.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AccountInfoCsr;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ContractContentInfo;
import com.lorlaren.common_code.bean.ContractPartyInfo;
import com.lorlaren.common_code.bean.ContractResultBean;
import com.lorlaren.common_code.bean.ContractTemplateDetail;
import com.lorlaren.common_code.bean.ContractType;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.SignerDataBean;
import com.lorlaren.common_code.bean.params.ContractContentSaveParam;
import com.lorlaren.common_code.bean.params.HouseTypeParam;
import com.lorlaren.common_code.callback.ClientEvent;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OlcaUpdateEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.ESignAttachmentFilesView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.contract.SignerOrgCompanyView;
import com.lorlaren.common_code.widget.contract.SignerOrgCustomerView;
import com.lorlaren.common_code.widget.contract.SignerOrgFreeView;
import com.lorlaren.common_code.widget.contract.SignerPersonCustomerView;
import com.lorlaren.common_code.widget.contract.SignerPersonFreeView;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.lorlaren.common_code.widget.form_clue.FormClueSelectTagView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Screen activity that stays registered with EventBus from onCreate to onDestroy, so customer
 * picks and watermarked photos posted from other screens reach its subscriber methods.
 */
public class OlcaCreateAndEditActivity extends AppBaseActivity {
	//合同创建
	private static final int CONTRACT_CREATE = 1;
	//合同详情
	private static final int CONTRACT_DETAIL = 2;
	/**
	 * Status of the loaded contract, written only in detail mode before the party requests start;
	 * putSignerInputData passes it to every signer view's setInputData. It stays 0 in create mode.
	 */
	private int contractStatus;
	/**
	 * Starts as create and is switched to CONTRACT_DETAIL in initParams when olca_id is non-empty;
	 * the title, the first request, the save checks and which method builds signer views all
	 * branch on it.
	 */
	private int pageType = CONTRACT_CREATE;
	private HeadView headView;
	private WJEditRowView erv_select_customer;
	private FormClueSelectTagView formProjectType;
	private WJEditRowView contract_type;
	private WJEditRowView contract_sign_type;
	private WJEditRowView contractCreateTitle;
	private WJEditRowView contractCreateNumber;
	private WJEditRowView contractCreateFile;
	private WJEditRowView contractCreateSigningTime;
	private WJBlueButton wjbbAddBtn;
	/**
	 * Parsed first from the intent JSON, where only its id is read, then replaced by the full
	 * server copy in getContactTemplateDetail; doContactContentSave returns without doing anything
	 * while it is null.
	 */
	private ContractTemplateDetail contractTemplateBean;
	/**
	 * The customer the server accepted in getCheckAllowUser; in create mode its id is the customer
	 * id sent on save.
	 */
	private Client client;
	private RequestParams params;
	private ESignAttachmentFilesView editFilesView;
	private LinearLayout llSignerContainer;

	/**
	 * "1" selects the offline save and "2" the online electronic save, per the switch in
	 * doContactContentSave; checks written as equals("1") treat any other value as electronic.
	 * Detail mode overwrites it with the stored contract's value.
	 */
	private String signType;
	/**
	 * Customer key, set by a successful customer check in create mode or from the saved contract
	 * in detail mode; the button only calls submitHouseType when it is non-empty, and detail-mode
	 * saves send it as the customer id.
	 */
	private String csrCustomerId;
	private String olca_id;
	/**
	 * Only filled from a saved contract, and sent on save only when non-empty.
	 */
	private String form_value_id;
	private View rl_house_type;//客户的房屋类型
	/**
	 * The customer's stored house type, where 0 means not yet set; a new contract cannot be saved
	 * while it is 0, and a successful submitHouseType replaces it with the chosen value so that
	 * check passes.
	 */
	private int houseType = 0;
	/**
	 * The customer's stored site type; 0 makes the site type selector visible so one can be
	 * picked.
	 */
	private int itemType = 0;
	private RadioButton rb_1;
	private RadioButton rb_2;
	/**
	 * The house type picked with the radio buttons, 1 or 2, or 0 until setHouseType or a click
	 * sets it; it only reaches the server through submitHouseType.
	 */
	private int selectHouseType;//选择的房屋类型
	LinearLayout linearLayout;
	private String fileTempName;
	private List<ContractTemplateDetail.OlcaFileTempListBean> fileTempListBeanList;
	/**
	 * When this is non-null the customer row cannot open the picker, and the customer is checked
	 * automatically once the template reply arrives.
	 */
	PriceInfoBean csrInfoBean;//从机会选择合同时用到的参数

	/**
	 * Delivered on the main thread; the null check drops events that arrive before initViews has
	 * found the row, and the picked client is only adopted after the server check in
	 * getCheckAllowUser.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventOnClientEvent(ClientEvent customEvent) {
		if (erv_select_customer != null) {
			getCheckAllowUser(customEvent.getClient());
		}
	}

	/**
	 * Without a thread mode EventBus delivers on the posting thread; the photo's source path is
	 * handed to the attachment view.
	 */
	@Subscribe
	public void onSetPhotoEvent(OnSetWaterPhotoEvent photoResult) {
		if (editFilesView != null) {
			editFilesView.setPhoto(photoResult.getSrcPath());
		}
	}

	/**
	 * Create-mode entry: the template and the optional opportunity info travel as JSON strings and
	 * are parsed in initParams; csr_info may be null for an ordinary creation.
	 */
	public static void startActivity(Context context, String contractTemplateBean, String signType, String csr_info) {
		Intent intent = new Intent(context, OlcaCreateAndEditActivity.class);
		intent.putExtra("contractTemplateBean", contractTemplateBean);
		intent.putExtra("signType", signType);
		intent.putExtra("csr_info", csr_info);
		context.startActivity(intent);
	}

	/**
	 * Detail-mode entry: only the contract id is passed, which is what makes initParams choose
	 * CONTRACT_DETAIL.
	 */
	public static void startActivityEdit(Context context, String olca_id) {
		Intent intent = new Intent(context, OlcaCreateAndEditActivity.class);
		intent.putExtra("olca_id", olca_id);
		context.startActivity(intent);
	}

	@Override
	public String getPageId() {
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate so no event reaches a destroyed activity.
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering before the views exist is covered by the null checks in both subscriber
		// methods.
		EventBus.getDefault().register(this);
		setContentView(R.layout.activity_olca_create_and_edit);
		// initParams must run first, because the title, initViews and the branch below all read
		// pageType and csrInfoBean.
		initParams();
		initHeadView();
		initViews();
		initProjectType();
		if (pageType == CONTRACT_CREATE) {
			erv_select_customer.setRightArrowIsVisible(true);
			// Posting queues the request behind the rest of onCreate, so every view found in
			// initViews exists before any reply arrives.
			contractCreateTitle.post(new Runnable() {
				@Override
				public void run() {
					// Only the id of the intent template is used here; an id of 0 makes
					// getContactTemplateDetail return at once and the screen stays empty.
					getContactTemplateDetail(contractTemplateBean.getId(), "");
				}
			});
		} else if (pageType == CONTRACT_DETAIL) {
			erv_select_customer.setRightArrowIsVisible(false);
			contractCreateTitle.post(new Runnable() {
				@Override
				public void run() {
					// Detail mode starts from the saved contract, whose reply holds the template
					// id and customer id that the later requests need.
					getContactContentInfo();
				}
			});
		}
	}

	private void initParams() {
		params = new RequestParams();
		Intent intent = getIntent();
		if (intent != null) {
			contractTemplateBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("contractTemplateBean"), ContractTemplateDetail.class);
			olca_id = intent.getStringExtra("olca_id");
			signType = intent.getStringExtra("signType");
			csrInfoBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("csr_info"), PriceInfoBean.class);
		}
		// An olca_id, which only startActivityEdit supplies, switches to detail mode even if
		// template extras were also passed.
		if (!TextUtils.isEmpty(olca_id)) {
			pageType = CONTRACT_DETAIL;
		}
	}

	private void initHeadView() {
		headView = (HeadView) this.findViewById(R.id.head_view);
		if (pageType == CONTRACT_CREATE) {
			headView.setTitle("创建合同");
		} else if (pageType == CONTRACT_DETAIL) {
			headView.setTitle("合同详情");
		}
		headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initViews() {
		RadioGroup rg_contanier = findViewById(R.id.rg_contanier);
		rl_house_type = findViewById(R.id.rl_house_type);
		rb_1 = findViewById(R.id.rb_1);
		rb_2 = findViewById(R.id.rb_2);
		// The checkmarks are drawn as left compound drawables, so both buttons are redrawn on
		// every change; rb_1 maps to house type 1 and rb_2 to 2.
		rg_contanier.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				if (i == R.id.rb_1) {
					rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
					rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
					selectHouseType = 1;
				} else if (i == R.id.rb_2) {
					rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
					rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
					selectHouseType = 2;
				}
			}
		});
		initProjectType();
		// With opportunity info the house and site types come from its sys block at once;
		// setHouseType can run here because the radio buttons and formProjectType were already
		// found above.
		if (csrInfoBean != null) {
			houseType = csrInfoBean.getSys().getHouse_type();
			itemType = csrInfoBean.getSys().getItem_type();
			setHouseType();
		}
		//合同类型
		contract_type = (WJEditRowView) this.findViewById(R.id.contract_type);
		//签约类型
		contract_sign_type = (WJEditRowView) this.findViewById(R.id.contract_sign_type);
		//选择客户
		erv_select_customer = (WJEditRowView) this.findViewById(R.id.erv_select_customer);
		//合同标题
		contractCreateTitle = (WJEditRowView) this.findViewById(R.id.contract_create_title);
		//合同编号
		contractCreateNumber = (WJEditRowView) this.findViewById(R.id.contract_create_number);
		//合同模板文件
		contractCreateFile = (WJEditRowView) this.findViewById(R.id.contract_create_file);
		// 附属文件
		editFilesView = new ESignAttachmentFilesView(this);
		editFilesView.setTitle("附属文件");
		linearLayout = (LinearLayout) this.findViewById(R.id.contract_create_upload_file);
		linearLayout.addView(editFilesView);
		//签约截至时间
		contractCreateSigningTime = (WJEditRowView) this.findViewById(R.id.contract_create_signing_time);
		llSignerContainer = (LinearLayout) this.findViewById(R.id.ll_signer_container);
		// Defaults the deadline to one year ahead in yyyy-MM-dd form; the save appends "
		// 23:59:59", so the deadline ends with that whole day.
		contractCreateSigningTime.setEtInfoContent(DateTimeUtils.getNextYearDate("yyyy-MM-dd"));
		contractCreateSigningTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				WJDateDialogSimple wjDateDialogSimple = new WJDateDialogSimple(OlcaCreateAndEditActivity.this);
				// The picker always opens at the next-year date, not at the value in the field.
				wjDateDialogSimple.updateDate(DateTimeUtils.getNextYearDate());
				wjDateDialogSimple.show(false, new WJDateDialogSimple.WJOnDateCheck() {
					@Override
					public void onSelectItem(String itemDate) {
						contractCreateSigningTime.setEtInfoContent(itemDate);
					}
				});
			}
		});

		wjbbAddBtn = (WJBlueButton) this.findViewById(R.id.wjbb_add_btn);
		wjbbAddBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// item_type stays 0 when the tag view returns no value, which later means no site
				// type is sent.
				FormClueSubmitBean submitBean = formProjectType.getSubmitValue(true);
				int item_type = 0;
				if (submitBean != null) {
					item_type = DataUtils.geParseNumber(submitBean.getValue() + "");
				}
				// Types are written to the customer record first only if something was picked and
				// a customer id is known. For example, a new customer with house type 0 gets
				// selectHouseType 1 from setHouseType, so submitHouseType(1, 0) runs and then
				// saves; with no customer id the save runs straight away and fails its own
				// customer check.
				if ((selectHouseType != 0 || item_type != 0) && !TextUtils.isEmpty(csrCustomerId)) {
					submitHouseType(selectHouseType, item_type);
				} else {
					doContactContentSave();
				}
			}
		});
		erv_select_customer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The picker opens only when creating and only without opportunity info, because
				// in that case the customer is already fixed; 10 is the request code.
				if (pageType == CONTRACT_CREATE) {
					if (csrInfoBean == null) {
						SelectClientActivity.startActivity(OlcaCreateAndEditActivity.this, 10);
					}
				}
			}
		});
	}

	/**
	 * Each result goes to the attachment view and to every company, organization-customer and
	 * person-customer signer view in the container; the two free-input signer views get no results
	 * here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (null != editFilesView) {
			editFilesView.onActivityResult(requestCode, resultCode, data);
		}
		for (int i = 0; i < llSignerContainer.getChildCount(); i++) {
			View childView = llSignerContainer.getChildAt(i);
			if (childView instanceof SignerOrgCompanyView) {
				((SignerOrgCompanyView) childView).onActivityResult(requestCode, resultCode, data);
			} else if (childView instanceof SignerOrgCustomerView) {
				((SignerOrgCustomerView) childView).onActivityResult(requestCode, resultCode, data);
			} else if (childView instanceof SignerPersonCustomerView) {
				((SignerPersonCustomerView) childView).onActivityResult(requestCode, resultCode, data);
			}
		}

	}

	/**
	 * Builds the detail-mode menu; initDialogList gives it one entry, delete, so any item click
	 * leads to the delete confirmation.
	 */
	private void showMorePop(View mRight, final ContractContentInfo contactListBean) {
		final WJDynamicPopWindow mMorePop = new WJDynamicPopWindow(this);
		mMorePop.setData(initDialogList());
		mMorePop.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
			@Override
			public void onClickItem(String content) {
				doContactDelete(contactListBean);
			}
		});
		mMorePop.init();
		// result receives the anchor's x and y in window coordinates; only the y value is used.
		int result[] = new int[2];
		mRight.getLocationInWindow(result);
		// When the popup would not fit below the anchor a larger upward offset is used.
		int screenHeight = ActivityUtil.getScreenHeight(this);
		int popHeight = mMorePop.getPopHeight();
		// Example: screen height 1920, anchor y 100 and popup height 300 leave 1520, so the popup
		// opens with a -15 offset; a negative value gives -110 instead, and setVisib receives the
		// same flag.
		int spaceBelow = screenHeight - result[1] - popHeight;
		mMorePop.setVisib(spaceBelow > 0);
		if (spaceBelow > 0) {
			mMorePop.show(mRight, 0, -15);
		} else {
			mMorePop.show(mRight, 0, -110);
		}
	}

	/**
	 * Only the confirm button continues to the delete request; cancel just closes the dialog.
	 */
	private void doContactDelete(final ContractContentInfo contactListBean) {
		new AlertDialogUtil
				.AlertDialogBuilder()
				.setContent("确定要删除吗？")
				.setLeftBtnStr("取消")
				.setRightBtnStr("确定")
				.showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
					@Override
					public void onRightButtonClickListener() {
						submitContactDelete(contactListBean);
					}

					@Override
					public void onLeftButtonClickListener() {
					}
				});
	}

	private List<MoreBean> initDialogList() {
		List<MoreBean> moreBeanList = new ArrayList<>();
		MoreBean moreBean = new MoreBean("删除");
		moreBeanList.add(moreBean);
		return moreBeanList;
	}

	/**
	 * 提交删除操作
	 */
	public void submitContactDelete(ContractContentInfo contactListBean) {
		// Both id and olcaId are filled from the same contract id, and bus_id comes from the
		// stored company info.
		RequestParams params = new RequestParams();
		params.put("id", contactListBean.getId() + "");
		params.put("olcaId", contactListBean.getId() + "");
		params.put("bus_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
		ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
		// RxJava ends the stream with either onCompleted or onError, so both dismiss the loading
		// dialog shown just before.
		GeneralServiceBiz.getInstance(BaseApplication.getInstance()).doContactDelete(params, new Observer<BaseResponse<String>>() {

			@Override
			public void onCompleted() {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onError(Throwable e) {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onNext(BaseResponse<String> baseResponse) {
				String code = baseResponse.getCode();
				if (Constants.RESPONSE_OK.equals(code)) {
					// The OlcaUpdateEvent is posted before finishing, so list screens that
					// subscribe can refresh after the delete.
					EventBus.getDefault().post(new OlcaUpdateEvent());
					finish();
				} else if (Constants.RESPONSE_RELOGIN.equals(code)) {
					LoginActivity.startActivityForceExit(OlcaCreateAndEditActivity.this);
				} else {
					ToastView.showAutoDismiss(OlcaCreateAndEditActivity.this, baseResponse.getDescription());
				}
			}
		});
	}

	/**
	 * 选择完客户后检查该客户是否可以使用该合同
	 */
	private void getCheckAllowUser(final Client clientBean) {
		// A null client shows a message and sends no request.
		if (clientBean == null) {
			ToastView.showAutoDismiss(this, "客户信息不存在");
			return;
		}
		if (clientBean.getName().length() > 50) {
			ToastView.showAutoDismiss(this, "客户名称长度不能大于50字");
		}
		// Asks the server whether this customer may use the template's contract type; nothing
		// about the customer is kept unless the reply is OK.
		RequestParams params = new RequestParams();
		params.put("type_id", contractTemplateBean.getType_id() + "");
		params.put("csr_customer_id", clientBean.getId() + "");
		ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
		GeneralServiceBiz.getInstance(BaseApplication.getInstance()).contractBizCheck(params, new Observer<BaseResponse<String>>() {

			@Override
			public void onCompleted() {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onError(Throwable e) {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onNext(BaseResponse<String> baseResponse) {
				String code = baseResponse.getCode();
				if (Constants.RESPONSE_OK.equals(code)) {
					// On OK the customer is adopted: id, name, auto title, signer name and phone,
					// then the stored house and site types, which decide whether the type pickers
					// appear.
					client = clientBean;
					csrCustomerId = client.getId() + "";
					erv_select_customer.setEtInfoContent(client.getName());
					// For example name "A", template "B" and sign label "电子签" give the title "A B
					// 电子签合同".
					contractCreateTitle.setEtInfoContent(getAutoOlcaName(client.getName()));
					//把客户的姓名和电话显示到签约组件
					setCustomerInfo(client.getName(), client.getPhone());
					houseType = clientBean.getSys().getHouse_type();
					itemType = clientBean.getSys().getItem_type();
					setHouseType();
				} else if (Constants.RESPONSE_RELOGIN.equals(code)) {
					LoginActivity.startActivityForceExit(OlcaCreateAndEditActivity.this);
				} else {
					ToastView.showAutoDismiss(OlcaCreateAndEditActivity.this, baseResponse.getDescription());
				}
			}
		});
	}

	/**
	 * House type 0 shows the picker and preselects type 1, so a save can go ahead with that
	 * default; 1 or 2 hides the picker and only moves the checkmark; any other value hides it and
	 * shows an unknown-type message. The site type selector is shown only when itemType is 0.
	 */
	private void setHouseType() {
		if (houseType == 0) {
			rl_house_type.setVisibility(View.VISIBLE);
			rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
			rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
			selectHouseType = 1;
		} else {
			rl_house_type.setVisibility(View.GONE);
			if (houseType == 1) {
				rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
				rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
			} else if (houseType == 2) {
				rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
				rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
			} else {
				ToastView.showAutoDismiss(this, "客户的房屋类型未知");
			}
		}
		if (itemType == 0) {
			formProjectType.setVisibility(View.VISIBLE);
		} else {
			formProjectType.setVisibility(View.GONE);
		}
	}

	/**
	 * The options load asynchronously from the item_type config, so the selector can be empty
	 * until the callback runs; a null config leaves it empty.
	 */
	private void initProjectType() {
		formProjectType = (FormClueSelectTagView) this.findViewById(R.id.form_project_type);
		formProjectType.setTitle("工地类型");
		formProjectType.setMustInput(false);
		// The selector is optional; a missing choice only means no item type is sent.
		ConfigUtils.getInstance().getConfigByColumn(this, "item_type", new ICallBack() {
			@Override
			public void asyncConfig(ClueConfig config) {
				if (config != null) {
					formProjectType.setData(config.getItems());
				}
			}
		});
	}

	/**
	 * The houseType parameter hides the field of the same name, so the field is written through
	 * OlcaCreateAndEditActivity.this; only non-zero types are put into the request.
	 */
	private void submitHouseType(final int houseType, int itemType) {
		HouseTypeParam houseTypeParam = new HouseTypeParam();
		houseTypeParam.setCsr_customer_id(csrCustomerId);
		if (houseType != 0) {
			houseTypeParam.setHouse_type(houseType + "");
		}
		if (itemType != 0) {
			houseTypeParam.setItem_type(itemType + "");
		}
		GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitDetailSimpleSave(houseTypeParam, new Observer<BaseResponse<String>>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(BaseResponse<String> baseResponse) {
				String code = baseResponse.getCode();
				if (Constants.RESPONSE_OK.equals(code)) {
					// Storing the new house type before saving lets the create-mode house type
					// check in doContactContentSave pass.
					if (houseType != 0) {
						OlcaCreateAndEditActivity.this.houseType = houseType;
					}
					doContactContentSave();
				} else if (Constants.RESPONSE_RELOGIN.equals(code)) {
					LoginActivity.startActivityForceExit(OlcaCreateAndEditActivity.this);
				} else {
					ToastView.showAutoDismiss(OlcaCreateAndEditActivity.this, baseResponse.getDescription());
				}
			}
		});
	}


	/**
	 * Turns the type list into items with a leading "0" entry, then shows the name whose id
	 * matches the template's type_id.
	 */
	public void getContactType() {
		GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactTypeList(new Observer<BaseResponse<BaseListResponseData<ContractType>>>() {

			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(BaseResponse<BaseListResponseData<ContractType>> response) {
				String code = response.getCode();
				if (Constants.RESPONSE_OK.equals(code)) {
					List<Item> items = new ArrayList<>();
					// 添加虚拟全部字段
					items.add(new Item("0", "全部类型"));
					for (ContractType contractType : response.getData().getList()) {
						Item item = new Item(contractType.getLabel_id(), contractType.getLabel_name());
						items.add(item);
					}
					String typeName = "";
					if (items.size() > 0) {
						// The loop keeps the last match; a type_id of 0 shows "全部类型", and an id
						// with no match leaves the field blank.
						for (Item item : items) {
							if (item.getId().equals(contractTemplateBean.getType_id() + "")) {
								typeName = item.getName();
							}
						}
					}
					contract_type.setEtInfoContent(typeName);
				}
			}
		});
	}

	/**
	 * 查询模板详情
	 */
	private void getContactTemplateDetail(int id, String form_clue_id) {
		// Id 0 means no template is known, so no request is sent.
		if (id == 0) return;
		RequestParams params = new RequestParams();
		params.put("id", String.valueOf(id));
		GeneralServiceBiz.getInstance(this).getContactTemplateDetail(params, new Observer<BaseResponse<ContractTemplateDetail>>() {

			@Override
			public void onCompleted() {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onError(Throwable throwable) {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onNext(BaseResponse<ContractTemplateDetail> baseResponse) {
				String code = baseResponse.getCode();
				if (Constants.RESPONSE_OK.equals(code)) {
					contractTemplateBean = baseResponse.getData();
					// Template type 3 hides the attachment area; getContactContentInfo applies the
					// same rule in detail mode.
					if (3 == baseResponse.getData().getTemplate_type()) {
						linearLayout.setVisibility(View.GONE);
					} else {
						linearLayout.setVisibility(View.VISIBLE);
					}
					//合同类型
					getContactType();
					//签约类型
					contract_sign_type.setEtInfoContent(signType.equals("1") ? "线下签" : "电子签");
					if (contractTemplateBean.getCode_type().equals("2")) {
						//合同编号设置不可以输入，由“系统配置规则自动生成”
						contractCreateNumber.setEtEnabled(false);
						contractCreateNumber.setHint("由系统配置规则自动生成");
					} else {
						//合同编号设置可以输入，由“请输入合同编号”
						contractCreateNumber.setEtEnabled(true);
						contractCreateNumber.setHint("请输入合同编号");
					}
					//合同签约截至时间
					if ("1".equals(signType)) {
						contractCreateSigningTime.setVisibility(View.GONE);
					} else {
						contractCreateSigningTime.setVisibility(View.VISIBLE);
					}

					if (contractTemplateBean.getSigner_data() != null) {
						// Iterator.remove changes the template's own list during the loop without
						// a ConcurrentModificationException, so every later reader sees only the
						// kept signers.
						for (Iterator<SignerDataBean> itor = contractTemplateBean.getSigner_data().iterator(); itor.hasNext(); ) {
							//只保留状态为1的签约方
							if (itor.next().getStatus() != 1) {
								itor.remove();
							}
						}
					}
					//签约方
					if (pageType == CONTRACT_CREATE) {
						putSignerView(contractTemplateBean.getSigner_data(), contractTemplateBean.getTemplate_type());
					}
					//合同模板
					if (contractTemplateBean.getTemplate_ext_do() != null) {
						fileTempName = contractTemplateBean.getTemplate_ext_do().getEsgin_pdf_file_name();
						contractCreateFile.setEtInfoContent(fileTempName);
						contractCreateFile.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// The preview reads the URL from the current template at click
								// time.
								FileDisplayActivity.openActivity(OlcaCreateAndEditActivity.this, contractTemplateBean.getTemplate_ext_do().getUpy_doc_url(), "合同预览");
							}
						});
					}
					// The opportunity customer is checked only after the template reply, because
					// the check sends the template's type_id.
					if (csrInfoBean != null) {
						if (!TextUtils.isEmpty(csrInfoBean.getId())) {
							//获取csr_customer_id
							Client bean = new Client();
							bean.setId(DataUtils.geParseNumber(csrInfoBean.getId()));
							bean.setName(csrInfoBean.getName());
							bean.setPhone(csrInfoBean.getPhone());
							getCheckAllowUser(bean);
							erv_select_customer.setRightArrowIsVisible(false);
						}
					}
				} else if (Constants.RESPONSE_RELOGIN.equals(code)) {
					ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
					LoginActivity.startActivityForceExit(OlcaCreateAndEditActivity.this);
				} else if (Constants.RESPONSE_NO_PERMISSIONS.equals(code)) {
				} else {
					ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
				}
			}
		});
	}


	/**
	 * 设置客户信息
	 */
	public void setCustomerInfo(String customerName, String customerPhone) {
		// Only person-customer signer views take the customer's name and phone; all other signer
		// views are left as they are.
		for (int i = 0; i < llSignerContainer.getChildCount(); i++) {
			View childView = llSignerContainer.getChildAt(i);
			if (childView instanceof SignerPersonCustomerView) {
				((SignerPersonCustomerView) childView).setNameAndPhone(customerName, customerPhone);
			}
		}
	}

	/**
	 * 检测签约方是否都填写完成（true：填写完毕，可以提交，false：未填写完毕）
	 */
	public boolean checkInputFinish() {
		// Stops at the first signer view that reports incomplete input; other child types are
		// skipped, and an empty container passes.
		List<SignerDataBean> signerList = new ArrayList<>();
		for (int i = 0; i < llSignerContainer.getChildCount(); i++) {
			View childView = llSignerContainer.getChildAt(i);
			if (childView instanceof SignerOrgCompanyView) {
				if (!((SignerOrgCompanyView) childView).checkInputFinish()) return false;
			} else if (childView instanceof SignerOrgCustomerView) {
				if (!((SignerOrgCustomerView) childView).checkInputFinish()) return false;
			} else if (childView instanceof SignerOrgFreeView) {
				if (!((SignerOrgFreeView) childView).checkInputFinish()) return false;
			} else if (childView instanceof SignerPersonCustomerView) {
				if (!((SignerPersonCustomerView) childView).checkInputFinish()) return false;
			} else if (childView instanceof SignerPersonFreeView) {
				if (!((SignerPersonFreeView) childView).checkInputFinish()) return false;
			}
		}
		return true;
	}

	/**
	 * 获取签约方数据
	 */
	public List<ContractContentSaveParam.SignerDataParamBean> getSignerSubmitData() {
		// Returns one entry per signer view in container order, which is the order the views were
		// added.
		List<ContractContentSaveParam.SignerDataParamBean> signerList = new ArrayList<>();
		for (int i = 0; i < llSignerContainer.getChildCount(); i++) {
			View childView = llSignerContainer.getChildAt(i);
			if (childView instanceof SignerOrgCompanyView) {
				signerList.add(((SignerOrgCompanyView) childView).getSubmitData());
			} else if (childView instanceof SignerOrgCustomerView) {
				signerList.add(((SignerOrgCustomerView) childView).getSubmitData());
			} else if (childView instanceof SignerOrgFreeView) {
				signerList.add(((SignerOrgFreeView) childView).getSubmitData());
			} else if (childView instanceof SignerPersonCustomerView) {
				signerList.add(((SignerPersonCustomerView) childView).getSubmitData());
			} else if (childView instanceof SignerPersonFreeView) {
				signerList.add(((SignerPersonFreeView) childView).getSubmitData());
			}
		}
		return signerList;
	}

	private void putSignerView(List<SignerDataBean> signerDataBeans, int template_type) {
		// Offline contracts get no signer views, so for them checkInputFinish passes and the
		// signer data sent is an empty list.
		if (signType.equals("1")) {
			return;
		}
		SignerDataBean signerData;
		for (int i = 0; i < signerDataBeans.size(); i++) {
			signerData = signerDataBeans.get(i);
			// Each signer gets a distinct mark starting at 1000, so the third signer gets 1002.
			signerData.setMark(1000 + i);
			// Type 1 is a person and 2 an organization; source 1 is a customer, 2 staff and 3 free
			// input. A staff signer uses the company view in both cases and is told whether the
			// contract is online. Combinations not listed add no view.
			if (signerData.getType() == 1) {//个人
				if (signerData.getSource_type() == 1) {//客户
					SignerPersonCustomerView signerPersonCustomerView = new SignerPersonCustomerView(this);
					signerPersonCustomerView.setData(signerData);
					llSignerContainer.addView(signerPersonCustomerView);
				} else if (signerData.getSource_type() == 3) {//自由输入
					SignerPersonFreeView signerPersonFreeView = new SignerPersonFreeView(this);
					signerPersonFreeView.setData(signerData);
					llSignerContainer.addView(signerPersonFreeView);
				} else if (signerData.getSource_type() == 2) {//员工
					SignerOrgCompanyView signerOrgCompanyView = new SignerOrgCompanyView(this);
					signerOrgCompanyView.setData(signerData, signType.equals("2"));
					llSignerContainer.addView(signerOrgCompanyView);
				}
			} else if (signerData.getType() == 2) {//组织
				if (signerData.getSource_type() == 1) {//客户
					SignerOrgCustomerView signerOrgCustomerView = new SignerOrgCustomerView(this);
					signerOrgCustomerView.setData(signerData);
					llSignerContainer.addView(signerOrgCustomerView);
				} else if (signerData.getSource_type() == 2) {//员工
					SignerOrgCompanyView signerOrgCompanyView = new SignerOrgCompanyView(this);
					// Organization staff signers get the template type before setData is called.
					signerOrgCompanyView.setTemplate_type(template_type);
					signerOrgCompanyView.setData(signerData, signType.equals("2"));
					llSignerContainer.addView(signerOrgCompanyView);
				} else if (signerData.getSource_type() == 3) {//自由输入
					SignerOrgFreeView signerOrgFreeView = new SignerOrgFreeView(this);
					signerOrgFreeView.setData(signerData);
					llSignerContainer.addView(signerOrgFreeView);
				}
			}
		}
	}

	/**
	 * 选择好合同（保存）编辑
	 */
	public void doContactContentSave() {
		// The checks run in this order: template loaded, title, signer input, customer id, name
		// length, house type. The first failure shows a message where one is set and stops the
		// save.
		if (null == contractTemplateBean) return;
		final String name = contractCreateTitle.getInfoContent().trim();
		if (TextUtils.isEmpty(name)) {
			ToastView.showAutoDismiss(this, "请输入合同标题");
			return;
		}
		//检测签约方是否都填写完成
		if (!checkInputFinish()) return;
		ContractContentSaveParam contentSaveParam = new ContractContentSaveParam();
		contentSaveParam.setBus_id(LoginUtil.getCompanyInfo(this).getBus_id());
		contentSaveParam.setUpdate_user_id(LoginUtil.getUserId(this));
		//save_type：1 保存
		contentSaveParam.setSave_type("1");
		contentSaveParam.setConvert_pdf_status("0");
		contentSaveParam.setSign_type(signType);
		contentSaveParam.setName(name);

		// A new contract takes the adopted client's id; a saved contract takes the customer id
		// stored with it.
		String id = "";
		if (pageType == CONTRACT_CREATE) {
			id = client != null ? client.getId() + "" : "";
		} else {
			id = csrCustomerId + "";
		}
		if (!TextUtils.isEmpty(id)) {
			contentSaveParam.setCsr_customer_id(id);
			// Rejects customer names longer than 50 characters, so a 51-character name shows the
			// message and nothing is sent.
			if (client != null && client.getName().length() > 50) {
				ToastView.showAutoDismiss(this, "客户名称长度不能大于50字");
				return;
			}
			// Only new contracts need a house type; saved contracts skip this check.
			if (pageType == CONTRACT_CREATE && this.houseType == 0) {
				ToastView.showAutoDismiss(this, "请选择房屋类型");
				return;
			}
			if (contractTemplateBean != null) {
				contentSaveParam.setForm_struct_id(contractTemplateBean.getForm_struct_id());
				contentSaveParam.setType_code(contractTemplateBean.getType_code());
			}
			// olca_id is null when creating and holds the stored contract id in detail mode.
			contentSaveParam.setId(olca_id);
			contentSaveParam.setCode_type(contractTemplateBean.getCode_type());
			contentSaveParam.setTemplate_id(contractTemplateBean.getId() + "");
			// The picked day becomes "yyyy-MM-dd 23:59:59", meaning the end of that day.
			contentSaveParam.setEnd_date(contractCreateSigningTime.getInfoContent() + " 23:59:59");
			contentSaveParam.setType_id(contractTemplateBean.getType_id() + "");
			contentSaveParam.setTemplate_type(contractTemplateBean.getTemplate_type() + "");
			List<ContractContentSaveParam.ResIdsBean> resIdsBeanList = editFilesView.getSubmitData();
			// The attachment list is set only when at least one file exists.
			if (resIdsBeanList.size() > 0) {
				contentSaveParam.setRes_ids(resIdsBeanList);
			}
			contentSaveParam.setSigner_data(getSignerSubmitData());
			if (!TextUtils.isEmpty(form_value_id)) {
				contentSaveParam.setForm_value_id(form_value_id);
			}
			// The submit methods' callbacks dismiss this dialog.
			ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
			switch (signType) {
				case "2"://在线电子签
					submitOlca(contentSaveParam, id);
					break;
				case "1"://离线电子签
					submitOlcaOffline(contentSaveParam, id);
					break;
			}

		} else {
			ToastView.showAutoDismiss(this, "请选择客户");
		}
	}

	//在线电子签
	private void submitOlca(final ContractContentSaveParam contentSaveParam, final String id) {
		// On OK the data field is itself a JSON string, parsed into ContractResultBean and handed
		// to OlcaFormActivity together with the sign type and customer id, after which this screen
		// closes; a parse result of null leaves the screen open.
		GeneralServiceBiz.getInstance(this).doContactContentSave(contentSaveParam, new Observer<BaseResponse<String>>() {
			@Override
			public void onCompleted() {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onError(Throwable throwable) {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onNext(BaseResponse<String> baseResponse) {
				String code = baseResponse.getCode();
				if (Constants.RESPONSE_OK.equals(code)) {
					//新增合同草稿
					ContractResultBean bean = JsonConverter.parseObjectFromJsonString(baseResponse.getData(), ContractResultBean.class);
					if (bean != null) {
						OlcaFormActivity.startActivity(OlcaCreateAndEditActivity.this, bean, signType, id);
						finish();
					}
				} else if (Constants.RESPONSE_RELOGIN.equals(code)) {
					ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
					LoginActivity.startActivityForceExit(OlcaCreateAndEditActivity.this);
				} else {
					ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
				}
			}
		});
	}

	//离线电子签
	private void submitOlcaOffline(final ContractContentSaveParam contentSaveParam, final String id) {
		// Same flow as submitOlca but sent to the offline save endpoint.
		GeneralServiceBiz.getInstance(this).doContactContentSaveOffline(contentSaveParam, new Observer<BaseResponse<String>>() {
			@Override
			public void onCompleted() {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onError(Throwable throwable) {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onNext(BaseResponse<String> baseResponse) {
				String code = baseResponse.getCode();
				if (Constants.RESPONSE_OK.equals(code)) {
					//新增合同草稿
					ContractResultBean bean = JsonConverter.parseObjectFromJsonString(baseResponse.getData(), ContractResultBean.class);
					if (bean != null) {
						OlcaFormActivity.startActivity(OlcaCreateAndEditActivity.this, bean, signType, id);
						finish();
					}
				} else if (Constants.RESPONSE_RELOGIN.equals(code)) {
					ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
					LoginActivity.startActivityForceExit(OlcaCreateAndEditActivity.this);
				} else {
					ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
				}
			}
		});
	}

	/**
	 * 获取合同编辑信息
	 */
	private void getContactContentInfo() {
		RequestParams params = new RequestParams();
		params.put("id", olca_id);
		// The reply fills the form and then starts the next requests, so their order here matters.
		GeneralServiceBiz.getInstance(this).getV2ContactContentInfo(params, new Observer<BaseResponse<ContractContentInfo>>() {

			@Override
			public void onCompleted() {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onError(Throwable throwable) {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onNext(BaseResponse<ContractContentInfo> baseResponse) {
				String code = baseResponse.getCode();
				if (Constants.RESPONSE_OK.equals(code)) {
					//填充数据显示
					ContractContentInfo contactListBean = baseResponse.getData();
					csrCustomerId = contactListBean.getCsr_customer_id();
					// From here on every sign type branch uses the stored contract's type instead
					// of the intent value.
					signType = contactListBean.getSign_type();
					form_value_id = contactListBean.getForm_value_id();
					contractCreateTitle.setEtInfoContent(contactListBean.getName());
					contractCreateNumber.setEtInfoContent(contactListBean.getCode());
					// An empty end date leaves the field blank; otherwise DateUtils.getYYMMDD
					// reformats it for display.
					contractCreateSigningTime.setEtInfoContent(TextUtils.isEmpty(contactListBean.getEnd_date()) ? "" : DateUtils.getYYMMDD(contactListBean.getEnd_date()));
					//附件信息设置
					List<ContractContentInfo.ResIdsBean> res_ids = contactListBean.getRes_ids();
					if (res_ids != null && res_ids.size() > 0) {
						// Every stored attachment is rebuilt as an AttachmentFileBean with status
						// 0, using its download URL as the file path.
						ArrayList<AttachmentFileBean> fileList = new ArrayList<>();
						AttachmentFileBean fileBean;
						for (ContractContentInfo.ResIdsBean bean : res_ids) {
							fileBean = new AttachmentFileBean();
							fileBean.setFile_name(bean.getFile_name());
							fileBean.setFile_path(bean.getDown_load_url());
							fileBean.setFile_id(bean.getRes_ids());
							fileBean.setCurrentStatus(0);
							fileList.add(fileBean);
						}
						editFilesView.setData(fileList);
					}
					//得到合同状态
					contractStatus = contactListBean.getStatus();
					//获得合同模板详情
					getContactTemplateDetail(contactListBean.getTemplate_id(), "");
					// This request shows the customer name and, for non-offline contracts, goes on
					// to load the signer parties.
					getContactAccountInfoBycsr(contactListBean.getCsr_customer_id() + "", baseResponse.getData().getTemplate_type());
					if (3 == baseResponse.getData().getTemplate_type()) {
						linearLayout.setVisibility(View.GONE);
					} else {
						linearLayout.setVisibility(View.VISIBLE);
					}
					getPermButton(contactListBean);// 权限信息
				} else if (Constants.RESPONSE_RELOGIN.equals(code)) {
					ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
					LoginActivity.startActivityForceExit(OlcaCreateAndEditActivity.this);
				} else if (Constants.RESPONSE_NO_PERMISSIONS.equals(code)) {
				} else {
					ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
				}
			}
		});
	}

	/**
	 * The delete permission identifier depends on the sign type: offline contracts check the off
	 * identifier and all others the on identifier.
	 */
	private void getPermButton(final ContractContentInfo contactListBean) {
		String partButton;
		if (signType.equals("1")) {
			partButton = "btn_app_off_olca_del";
		} else {
			partButton = "btn_app_on_olca_del";
		}
		//删除
		new PagePermButton(this, "app_page_project_contract_list", new PagePermButton.PageButtonListener() {
			@Override
			public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeginBeanList) {
				for (PageButtonBean.ButtonListBean buttonListBean : buttonListBeginBeanList) {
					// The more button appears only if the page's button list holds that
					// identifier; a failed permission lookup leaves the header without it.
					if (buttonListBean.getIdentifier().equals(partButton)) {
						headView.setRightOneBtn(R.mipmap.ic_complete_return_order_more, new HeadView.OnButtonClickListener() {
							@Override
							public void onClick(View v) {
								showMorePop(headView.getRightOneBtn(), contactListBean);
							}
						});
					}
				}
			}

			@Override
			public void buttonFailed(String s) {

			}
		});
	}

	private void getContactAccountInfoBycsr(String csr_customer_id, final int template_type) {
		RequestParams params = new RequestParams();
		params.put("id", csr_customer_id);
		GeneralServiceBiz.getInstance(this).getContactAccountInfoBycsr(params, new Observer<BaseResponse<AccountInfoCsr>>() {

			@Override
			public void onCompleted() {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onError(Throwable throwable) {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onNext(BaseResponse<AccountInfoCsr> baseResponse) {
				String code = baseResponse.getCode();
				if (Constants.RESPONSE_OK.equals(code)) {
					//填充数据显示
					erv_select_customer.setEtInfoContent(baseResponse.getData().getName());
					if (!signType.equals("1")) {
						getContactPartyGetByolcaid(template_type, baseResponse.getData());
					}
				} else if (Constants.RESPONSE_RELOGIN.equals(code)) {
					ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
					LoginActivity.startActivityForceExit(OlcaCreateAndEditActivity.this);
				} else {
					ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
				}
			}
		});
	}

	private void getContactPartyGetByolcaid(final int template_type, final AccountInfoCsr accountInfoCsr) {
		RequestParams params = new RequestParams();
		// Parties are looked up by the contract id, so this only makes sense in detail mode.
		params.put("olca_id", olca_id);
		GeneralServiceBiz.getInstance(this).getContactPartyGetByolcaid(params, new Observer<BaseResponse<List<ContractPartyInfo>>>() {

			@Override
			public void onCompleted() {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onError(Throwable throwable) {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onNext(BaseResponse<List<ContractPartyInfo>> baseResponse) {
				String code = baseResponse.getCode();
				if (Constants.RESPONSE_OK.equals(code)) {
					//填充数据显示
					if (pageType == CONTRACT_DETAIL) {
						// Views are built before the customer's name and phone are applied, since
						// setCustomerInfo only updates views already in the container.
						putSignerInputData(baseResponse.getData(), template_type);
						setCustomerInfo(accountInfoCsr.getName(), accountInfoCsr.getPhone());
					}
				} else if (Constants.RESPONSE_RELOGIN.equals(code)) {
					ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
					LoginActivity.startActivityForceExit(OlcaCreateAndEditActivity.this);
				} else if (Constants.RESPONSE_NO_PERMISSIONS.equals(code)) {
				} else {
					ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
				}
			}
		});
	}

	private void putSignerInputData(List<ContractPartyInfo> datas, int template_type) {
		ContractPartyInfo contractPartyInfo;
		SignerDataBean signerData;
		// Party type becomes source_type and account type becomes type, using the same codes as
		// putSignerView.
		for (int i = 0; i < datas.size(); i++) {
			contractPartyInfo = datas.get(i);
			signerData = new SignerDataBean();
			signerData.setSource_type(contractPartyInfo.getParty_type());
			signerData.setType(contractPartyInfo.getAccount_type());
			// For template type 3 the signer's name, phone and company are copied into a new auth
			// info on the party, and its seal id, seal keyword and sign order go onto the signer
			// data.
			if (3 == template_type && contractPartyInfo.getQys_sign_data() != null) {
				ContractPartyInfo.AuthInfoBean aib = new ContractPartyInfo.AuthInfoBean();
				aib.setName(contractPartyInfo.getQys_sign_data().getUser_real_name());
				aib.setPhone(contractPartyInfo.getQys_sign_data().getUser_phone());
				aib.setOrg_name(contractPartyInfo.getQys_sign_data().getCompany_name());
				signerData.setSign_seal_id(contractPartyInfo.getQys_sign_data().getSign_seal_id());
				signerData.setSign_seal_key_word(contractPartyInfo.getQys_sign_data().getSign_seal_key_word());
				signerData.setSign_order(contractPartyInfo.getQys_sign_data().getSign_order());
				contractPartyInfo.setAuth_info(aib);
			}
			// Extra fields, when present, give the signer's accounts, login flag, display name and
			// organization seal.
			if (contractPartyInfo.getEx_field() != null) {
				signerData.setBus_user_accounts(contractPartyInfo.getEx_field().getBus_user_accounts());
				signerData.setIs_login_bus_user(contractPartyInfo.getEx_field().getIs_login_bus_user());
				signerData.setName(contractPartyInfo.getEx_field().getParty_name());
				signerData.setOrg_seal_id(contractPartyInfo.getEx_field().getOrg_seal_id());
			}

			// Each view receives setData, is added to the container, then gets the saved party and
			// contract status through setInputData. Person staff signers build no view here.
			if (signerData.getType() == 1) {
				if (signerData.getSource_type() == 1) {
					SignerPersonCustomerView signerPersonCustomerView = new SignerPersonCustomerView(this);
					signerPersonCustomerView.setData(signerData);
					llSignerContainer.addView(signerPersonCustomerView);
					signerPersonCustomerView.setInputData(contractPartyInfo, contractStatus);
				} else if (signerData.getSource_type() == 3) {
					SignerPersonFreeView signerPersonFreeView = new SignerPersonFreeView(this);
					signerPersonFreeView.setData(signerData);
					llSignerContainer.addView(signerPersonFreeView);
					signerPersonFreeView.setInputData(contractPartyInfo, contractStatus);
				}
			} else if (signerData.getType() == 2) {
				if (signerData.getSource_type() == 1) {
					SignerOrgCustomerView signerOrgCustomerView = new SignerOrgCustomerView(this);
					signerOrgCustomerView.setData(signerData);
					llSignerContainer.addView(signerOrgCustomerView);
					signerOrgCustomerView.setInputData(contractPartyInfo, contractStatus);
				} else if (signerData.getSource_type() == 2) {
					SignerOrgCompanyView signerOrgCompanyView = new SignerOrgCompanyView(this);
					signerOrgCompanyView.setData(signerData, signType.equals("2"));
					signerOrgCompanyView.setTemplate_type(template_type);
					llSignerContainer.addView(signerOrgCompanyView);
					signerOrgCompanyView.setInputData(contractPartyInfo, contractStatus);
				} else if (signerData.getSource_type() == 3) {
					SignerOrgFreeView signerOrgFreeView = new SignerOrgFreeView(this);
					signerOrgFreeView.setData(signerData);
					llSignerContainer.addView(signerOrgFreeView);
					signerOrgFreeView.setInputData(contractPartyInfo, contractStatus);
				}
			}
		}
	}

	//自动获取合同标题
	private String getAutoOlcaName(String name) {
		// Builds the title as the customer name, then " " plus the template name and " " plus the
		// sign type label when each exists, then "合同"; before the sign type label is set, "A" with
		// template "B" gives "A B合同".
		StringBuffer autoName = new StringBuffer(name);
		if (contractTemplateBean != null && !TextUtils.isEmpty(contractTemplateBean.getName())) {
			autoName.append(" " + contractTemplateBean.getName());
		}
		if (contract_sign_type != null && !TextUtils.isEmpty(contract_sign_type.getInfoContent())) {
			autoName.append(" " + contract_sign_type.getInfoContent());
		}
		autoName.append("合同");
		return autoName.toString();
	}
}
