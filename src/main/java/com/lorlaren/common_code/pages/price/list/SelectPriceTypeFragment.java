/*
 * Lets the user pick a quote type from a list built from permissions, then checks and submits
 * either a normal quote or a DIM+ approval when the start event fires. All state goes through an
 * AddPriceViewModel scoped to the host activity: the client, the start-button event, template
 * titles, DIM bill data, account info, permission lists and the two parameter objects it saves.
 * initView must run in order, because the permission observers fill the type adapter, which
 * initRecyclerView creates. The quote-type choice sets cur_type, which decides which container is
 * shown, which pickers open and which validation and submit path runs.
 */
package com.lorlaren.common_code.pages.price.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AccountInfoCsr;
import com.lorlaren.common_code.bean.CheckIsPriceMustBean;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.DIMPriceBillBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.databinding.FragmentSelectPriceTypeBinding;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.price.DIMPriceSelectDesignerActivity;
import com.lorlaren.common_code.pages.price.SelectPriceTemplateActivity;
import com.lorlaren.common_code.pages.price.SelectPriceTemplatePackageActivity;
import com.lorlaren.common_code.pages.price.adapter.AddPriceTypeListAdapter;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJEditInputView;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomFormSelectList;
import com.lorlaren.common_code.widget.form_clue.FormClueSingleDataView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

//选择报价类型fragment
public class SelectPriceTypeFragment extends AppBaseFragment {
    /**
     * Bound to the inflated view in initView. Every UI read and write in this fragment goes
     * through it, so nothing may touch it before initView runs.
     */
    private FragmentSelectPriceTypeBinding binding;
    private AddPriceViewModel viewModel;
    /**
     * Latest client from clientMutableLiveData. It is null until one arrives or after a null is
     * posted. fillParams and the template click read its id.
     */
    private Client client;
    /**
     * Phone from the account info. No visible field holds it, so fillParams takes it from here.
     */
    private String phone;//电话

    /**
     * Latest DIM bill data, or null after a null emission. The designer picker uses its designer
     * list.
     */
    DIMPriceBillBean dimPriceBillBean;
    private AddPriceTypeListAdapter typeListAdapter;
    /**
     * Set from priceDimLiveData. Decides whether the DIM+ entry goes into the type list.
     */
    private boolean isAllowDimPrice = false;//是否允许DIM+
    /**
     * Button permissions from the view model, kept so getBottomStrList can map identifiers to
     * quote types.
     */
    List<PageButtonBean.ButtonListBean> createPricePermList;

    /**
     * Designer chosen in the picker and parsed in onResult. fillParams reads its name and id.
     */
    DIMPriceBillBean.MainDesignersBean selectDesignersBean;
    /**
     * -1 until a type is clicked. The types are 3 product, 7 DIM+, 4 project, 1 composite, 6
     * package and 2 overall. Only 7 takes the DIM path, and 2 and 6 need a template.
     */
    private int cur_type = -1;

    /**
     * Two-entry option lists for the three bottom dialogs below. They are built in
     * initBottomDialogs.
     */
    private List<Item> newhouseDataList;
    private List<Item> hasElevatorDataList;
    private List<Item> firstFloorDataList;
    private WJDialogFragmentBottomFormSelectList newHouseFormSelectList;
    private WJDialogFragmentBottomFormSelectList hasElevatorFormSelectList;
    private WJDialogFragmentBottomFormSelectList firstFloorFormSelectList;

    /**
     * Codes "1" or "0" set by the bottom dialogs, null until picked. They go into billSaveParam
     * only while llMustOption is visible, and to the package picker for types 2 and 6.
     */
    private String house;
    private String elevator;
    private String floor;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_price_type;
    }

    @Override
    public String getPageId() {
        // No page id is reported for this fragment.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity scope gives this fragment the same view model instance as anything else in
        // the host activity that asks for AddPriceViewModel.
        viewModel = new ViewModelProvider(getActivity()).get(AddPriceViewModel.class);
    }

    @Override
    protected void initView(View view) {
        // Binding comes first. initRecyclerView must come before getCreatePricePerms, since the
        // priceDimLiveData observer calls typeListAdapter.setNewData.
        binding = DataBindingUtil.bind(view);
        initViews();
        initRecyclerView();
        getCreatePricePerms();
        initObservable();
        responseCheckIsPriceMust();
        initBottomDialogs();
        initListener();
    }

    private void initViews() {

        // Html.fromHtml renders the logged-in user's nickname in bold inside the DIM account
        // notice.
        binding.tvDimTips.setText(Html.fromHtml("请确认 <b>" + LoginUtil.getUserInfo(BaseApplication
                .getInstance()).getNickname() + "</b> 已开通DIM设计的帐号，否则无法在DIM进行报价"));

        binding.ervCompleteTime.setTitle("设计师完成时间");
        binding.ervCompleteTime.setMustInput(true);
    }

    private void initObservable() {
        viewModel.clientMutableLiveData.observe(this, new Observer<Client>() {
            @Override
            public void onChanged(Client updatedClient) {
                // Stored even when null, so later reads see that the client was cleared.
                client = updatedClient;
                if (updatedClient != null) {
                    // The title is the name, plus build name and build number when non-empty, plus
                    // the serial from DateTimeUtils in parentheses. For example, name "Li", build
                    // "Garden" and number "3" give "LiGarden3(" + serial + ")".
                    StringBuilder builder = new StringBuilder();
                    builder.append(updatedClient.getName());
                    if (!TextUtils.isEmpty(updatedClient.getBuild_name())) {
                        builder.append(updatedClient.getBuild_name());
                    }
                    if (!TextUtils.isEmpty(updatedClient.getBuild_num())) {
                        builder.append(updatedClient.getBuild_num());
                    }
                    builder.append("(");
                    builder.append(DateTimeUtils.getTodayYYYYMMddHHSerial());
                    builder.append(")");
                    updatedClient.setTitle(builder.toString());

                    binding.ervNormalPriceTitle.setEtInfoContent(builder.toString());
                    // The same title is shown in the field and written to billSaveParam, so saving
                    // without editing still sends it.
                    viewModel.billSaveParam.setTitle(builder.toString());
                    // The customer id is stored in dimPricepPrams before getbillDimData is called.
                    viewModel.dimPricepPrams.put("csrCustomerId", String.valueOf(client.getId()));

                    // These two requests answer through dimBillLiveData and accountInfoLiveData.
                    // Either may arrive first, so both handlers call dealProjectName.
                    viewModel.getbillDimData();
                    viewModel.getContactAccountInfoBycsr(String.valueOf(client.getId()));
                } else {
                    binding.ervNormalPriceTitle.setEtInfoContent("");
                    viewModel.billSaveParam.setTitle("");
                }
            }
        });

        viewModel.clickStartBtn.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Every type other than 7, including -1 when nothing is chosen, takes the
                // normal-quote checks.
                if (cur_type != 7) {
                    checkNormalPriceNoNull();
                } else {
                    // The DIM path fills and submits only when every visible required field in the
                    // DIM container passes.
                    if (checkNull()) {
                        fillParams();
                    }
                }
            }
        });

        //模板标题回显
        viewModel.templateTitleLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                binding.ervTemplate.setEtInfoContent(title);
            }
        });

        //获取DIM报价渲染数据
        viewModel.dimBillLiveData.observe(this, new Observer<DIMPriceBillBean>() {
            @Override
            public void onChanged(DIMPriceBillBean dimPriceBillBean) {
                dealDimPriceData(dimPriceBillBean);
            }
        });

        //获取帐户信息渲染数据
        viewModel.accountInfoLiveData.observe(this, new Observer<AccountInfoCsr>() {
            @Override
            public void onChanged(AccountInfoCsr accountInfoCsr) {
                dealAccData(accountInfoCsr);
            }
        });
    }

    /**
     * 获取DIM报价渲染数据
     *
     * @param dimPriceBillBean
     */
    private void dealDimPriceData(DIMPriceBillBean dimPriceBillBean) {
        // Assigned before the null check, so a null emission also clears the stored bean and the
        // designer click then shows the no-data toast.
        this.dimPriceBillBean = dimPriceBillBean;
        if (dimPriceBillBean == null) {
            return;
        }
        //渲染房屋类型、风格、户型、地址等数据
        binding.ervHouInformation.setContent(dimPriceBillBean.getHouse_type());
        binding.ervStyle.setEtInfoContent(dimPriceBillBean.getHouse_style());
        binding.ervHouApartMent.setEtInfoContent(dimPriceBillBean.getHouse_layout());
        binding.ervHouAddress.setEtInfoContent(dimPriceBillBean.getHouse_address());
        dealProjectName();
    }

    /**
     * 获取帐户信息渲染数据
     *
     * @param accountInfoCsr
     */
    private void dealAccData(AccountInfoCsr accountInfoCsr) {
        if (accountInfoCsr == null) {
            return;
        }
        //获取帐户信息渲染数据:楼盘名称，客户姓名，电话，面积
        binding.ervProjectName.setEtInfoContent(accountInfoCsr.getBuild_name());
        binding.ervCustomerName.setEtInfoContent(accountInfoCsr.getName());
        phone = accountInfoCsr.getPhone();
        if (accountInfoCsr.getSys() != null) {
            // The sys map values for floor_area and real_area are cast to String, so they are
            // expected to be strings or absent.
            binding.ervFloorArea.setEtInfoContent((String) accountInfoCsr.getSys().get("floor_area"));
            binding.ervUseArea.setEtInfoContent((String) accountInfoCsr.getSys().get("real_area"));
        }
        // Runs here as well as in dealDimPriceData, because the project name needs both responses.
        dealProjectName();
    }

    /**
     * Reads the LiveData values, not the fields, and does nothing until both exist. It then
     * overwrites the build name set in dealAccData with the customer name plus the DIM project
     * name, for example "Wang" + "Villa" giving "WangVilla", or the name alone when project_name
     * is empty.
     */
    private void dealProjectName() {
        if (viewModel.accountInfoLiveData.getValue() != null && viewModel.dimBillLiveData.getValue() != null) {
            if (TextUtils.isEmpty(viewModel.dimBillLiveData.getValue().getProject_name())) {
                binding.ervProjectName.setEtInfoContent(viewModel.accountInfoLiveData.getValue().getName());
            } else {
                binding.ervProjectName.setEtInfoContent(viewModel.accountInfoLiveData.getValue().getName() + viewModel
                        .dimBillLiveData.getValue().getProject_name());
            }
        }
    }

    /**
     * Checks only the direct children of llDimContainer that are VISIBLE and stops at the first
     * failure. Child types other than these three are ignored, and an empty container passes.
     */
    private boolean checkNull() {
        int childCount = binding.llDimContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.llDimContainer.getChildAt(i);
            if (childAt.getVisibility() == View.VISIBLE) {
                if (childAt instanceof WJEditRowView) {
                    WJEditRowView editRowView = (WJEditRowView) childAt;
                    // trim makes whitespace-only input count as empty. The toast names the row's
                    // own title.
                    if (editRowView.isMustInput() && TextUtils.isEmpty(editRowView.getEditText().getText().toString().trim())) {
                        ToastView.showAutoDismiss(mContext, "请输入" + editRowView.getInfoTitle());
                        return false;
                    }
                } else if (childAt instanceof FormClueSingleDataView) {
                    FormClueSingleDataView singleDataView = (FormClueSingleDataView) childAt;
                    // No toast is raised here for this view type; the method simply reports
                    // failure.
                    if (singleDataView.isMustNotWrite()) {
                        return false;
                    }
                } else if (childAt instanceof WJEditInputView) {
                    WJEditInputView editInputView = (WJEditInputView) childAt;
                    if (editInputView.isMustInput() && TextUtils.isEmpty(editInputView.getContent().trim())) {
                        ToastView.showAutoDismiss(mContext, "请输入" + editInputView.getTitle());
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Copies the DIM form into dimApprovalParam. client and selectDesignersBean must both be
     * non-null, so a designer has to be picked through onResult first.
     */
    private void fillParams() {
        viewModel.dimApprovalParam.setOut_id(String.valueOf(client.getId()));
        viewModel.dimApprovalParam.setProject_name(binding.ervProjectName.getInfoContent());
        viewModel.dimApprovalParam.setCustomer_name(binding.ervCustomerName.getInfoContent());
        viewModel.dimApprovalParam.setCustomer_phone_number(phone);
        viewModel.dimApprovalParam.setMain_designer(selectDesignersBean.getMain_designer());
        viewModel.dimApprovalParam.setMain_oaid(selectDesignersBean.getO_aid());
        viewModel.dimApprovalParam.setMember_num(binding.ervMemberNum.getInfoContent());
        viewModel.dimApprovalParam.setMember_desc(binding.ervMemberDesc.getContent());
        viewModel.dimApprovalParam.setStyle(binding.ervStyle.getInfoContent());
        viewModel.dimApprovalParam.setFavor_color(binding.ervFavorColor.getInfoContent());
        viewModel.dimApprovalParam.setFloor_area(binding.ervFloorArea.getInfoContent());
        viewModel.dimApprovalParam.setUse_area(binding.ervUseArea.getInfoContent());
        viewModel.dimApprovalParam.setHou_apart_ment(binding.ervHouApartMent.getInfoContent());
        viewModel.dimApprovalParam.setHou_address(binding.ervHouAddress.getInfoContent());
        viewModel.dimApprovalParam.setHou_information(binding.ervHouInformation.getContent());
        viewModel.dimApprovalParam.setRequirement(binding.ervRequirement.getContent());
        // The completion time is read through getStringValue rather than getInfoContent.
        viewModel.dimApprovalParam.setComplete_time(binding.ervCompleteTime.getStringValue());

        // The loading dialog opens just before the submit request. Nothing in this fragment closes
        // it.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        viewModel.submitDimApproval();


    }


    /**
     * Public so the host can forward activity results. Only resultCode 111 is handled and
     * requestCode is ignored. The designer picker is opened with request code 110.
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 111) {
            // Parses the JSON in the "data" extra. A null result clears the previous selection but
            // leaves the displayed name unchanged.
            selectDesignersBean = JsonConverter.parseObjectFromJsonString(data.getStringExtra("data"), DIMPriceBillBean
                    .MainDesignersBean.class);
            if (selectDesignersBean != null) {
                binding.ervMainOaid.setEtInfoContent(selectDesignersBean.getMain_designer());
            }
        }
    }

    /**
     * Checks run in this order: title, then template for types 2 and 6, then the option codes,
     * then save. Each failed check toasts and stops.
     */
    private void checkNormalPriceNoNull() {
        if (TextUtils.isEmpty(binding.ervNormalPriceTitle.getInfoContent())) {
            ToastView.showAutoDismiss(getActivity(), "请输入报价标题");
            return;
        }
        if ((cur_type == 6 || cur_type == 2) && TextUtils.isEmpty(viewModel.billSaveParam.getPrice_temp_id())) {
            ToastView.showAutoDismiss(getActivity(), "请选择报价模版");
            return;
        }

        // llMustOption visibility comes from checkIsPriceLiveData. Hidden options are sent as
        // empty strings. Visible but unpicked options are sent as null.
        if (binding.llMustOption.getVisibility() == View.VISIBLE) {
            viewModel.billSaveParam.setNew_house(house);
            viewModel.billSaveParam.setHas_elevator(elevator);
            viewModel.billSaveParam.setFirst_floor(floor);
        }else {
            viewModel.billSaveParam.setNew_house("");
            viewModel.billSaveParam.setHas_elevator("");
            viewModel.billSaveParam.setFirst_floor("");
        }

        // With no template the bill is saved directly. With one, billSaveCheck runs and is given
        // the activity.
        if (TextUtils.isEmpty(binding.ervTemplate.getInfoContent())) {
            viewModel.billSave();
        } else {
            viewModel.billSaveCheck(getActivity());
        }

    }

    private void initListener() {
        binding.ervMainOaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when the DIM bill has at least one designer. The list is
                // passed as JSON, and the result returns through onResult.
                if (dimPriceBillBean != null && dimPriceBillBean.getMain_designers() != null && dimPriceBillBean
                        .getMain_designers().size() > 0) {
                    DIMPriceSelectDesignerActivity.startActivityForResult(getActivity(), JsonConverter.toJsonString
                            (dimPriceBillBean.getMain_designers()), 110);
                } else {
                    ToastView.showAutoDismiss(mContext, "暂无设计师数据");
                }
            }
        });

        binding.ervTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package and overall types use the package picker, which also receives the
                // house, elevator and floor codes, and these may still be null. Other types use
                // the plain template picker. Both receive the client id.
                if (cur_type == 2 || cur_type == 6) {
                    SelectPriceTemplatePackageActivity.startActivity(mContext, cur_type, getActivity().getClass()
                            .getName(), house, elevator, floor, false,
                            String.valueOf(client.getId()));
                } else {
                    SelectPriceTemplateActivity.startActivity(mContext, cur_type, getActivity().getClass().getName()
                            , false, String.valueOf(client.getId()));
                }
            }
        });

        // Keeps billSaveParam's title in step with manual edits after the observer has filled it.
        binding.ervNormalPriceTitle.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.billSaveParam.setTitle(binding.ervNormalPriceTitle.getInfoContent());
            }
        });

        // Each option row opens its prepared bottom dialog in the activity's fragment manager,
        // with an empty tag.
        binding.ervNewHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newHouseFormSelectList.show(getActivity().getSupportFragmentManager(), "");
            }
        });
        binding.ervHasElevator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasElevatorFormSelectList.show(getActivity().getSupportFragmentManager(), "");
            }
        });
        binding.ervFirstFloor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstFloorFormSelectList.show(getActivity().getSupportFragmentManager(), "");
            }
        });
    }

    private void initRecyclerView() {
        typeListAdapter = new AddPriceTypeListAdapter();
        binding.recycerType.setAdapter(typeListAdapter);
        typeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeListAdapter.setSelect_pos(position);
                String data = typeListAdapter.getItem(position);
                binding.llDimTips.setVisibility(View.GONE);
                binding.ervTemplate.setMustInputVisible(false);
                if ("产品报价".equals(data)) {
                    setOptionVis(3);
                    viewModel.checkIsPriceMust(3);
                    cur_type = 3;
                } else if ("工程报价(DIM+)".equals(data)) {
                    binding.llDimTips.setVisibility(View.VISIBLE);
                    setOptionVis(7);
                    cur_type = 7;
                } else if ("项目报价".equals(data)) {
                    viewModel.checkIsPriceMust(4);
                    setOptionVis(4);
                    cur_type = 4;
                } else if ("综合报价".equals(data)) {
                    viewModel.checkIsPriceMust(1);
                    setOptionVis(1);
                    cur_type = 1;
                } else if ("套餐报价".equals(data)) {
                    viewModel.checkIsPriceMust(6);
                    setOptionVis(6);
                    cur_type = 6;
                    binding.ervTemplate.setMustInputVisible(true);
                } else if ("整装报价".equals(data)) {
                    viewModel.checkIsPriceMust(2);
                    setOptionVis(2);
                    cur_type = 2;
                    binding.ervTemplate.setMustInputVisible(true);
                }
                // Published for every click, including DIM+. A label that matches no branch
                // republishes the previous cur_type.
                viewModel.selectPriceType.setValue(cur_type);
                viewModel.billSaveParam.setPrice_type(cur_type);
            }
        });
    }

    /**
     * The parameter shadows the field. Type 7 shows only the DIM container, and every other value
     * shows only the normal container.
     */
    private void setOptionVis(int cur_type) {
        if (7 == cur_type) {
            binding.llNormalContainer.setVisibility(View.GONE);
            binding.llDimContainer.setVisibility(View.VISIBLE);
        } else {
            binding.llNormalContainer.setVisibility(View.VISIBLE);
            binding.llDimContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否具有创建报价某些类型的权限
     */
    private void getCreatePricePerms() {
        // Requests the permission list and observes it. When it arrives, checkPricePerm is asked
        // for DIM+ access, and that answer through priceDimLiveData is what fills the type list.
        // The list stays empty until priceDimLiveData emits.
        viewModel.getCreatePricePerms();
        viewModel.createPricePermList.observe(this, new Observer<List<PageButtonBean.ButtonListBean>>() {
            @Override
            public void onChanged(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                createPricePermList = buttonListBeans;
                viewModel.checkPricePerm();
            }
        });

        viewModel.priceDimLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isAllowDimPrice = aBoolean;
                List<String> list = getBottomStrList();
                typeListAdapter.setNewData(list);
            }
        });
    }

    private List<String> getBottomStrList() {
        // Six fixed slots give the display order: product, DIM+, project, composite, overall,
        // package. Unmatched identifiers are skipped, and a duplicate identifier only rewrites its
        // own slot.
        List<String> list = new ArrayList<>(Arrays.asList(null, null, null, null, null, null));
        if (createPricePermList != null) {
            for (PageButtonBean.ButtonListBean bean : createPricePermList) {
                String identifier = bean.getIdentifier();
                switch (identifier) {
                    case "app_btn_add_product_price":
                        list.set(0, "产品报价");
                        break;
                    case "app_btn_add_quota_price":
                        list.set(2, "项目报价");
                        break;
                    case "app_btn_add_synthetical_price":
                        list.set(3, "综合报价");
                        break;
                    case "btn_app_price_package":
                        list.set(5, "套餐报价");
                        break;
                    case "app_btn_price_overall_add":
                        list.set(4, "整装报价");
                        break;
                }

            }
        }
        // Example: permissions for product and package with DIM+ allowed give the list product,
        // DIM+, package after the nulls are removed.
        if (isAllowDimPrice) {
            list.set(1, "工程报价(DIM+)");
        }


        // The null slots are removed through the iterator, so the list is not changed underneath
        // an active for-each loop.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }
        return list;
    }

    private void responseCheckIsPriceMust() {
        viewModel.checkIsPriceLiveData.observe(this, new Observer<CheckIsPriceMustBean>() {
            @Override
            public void onChanged(CheckIsPriceMustBean bean) {
                // Shows or hides the house, elevator and floor options. checkNormalPriceNoNull
                // reads this visibility to decide whether their codes are sent.
                if (bean.isShow()) {
                    binding.llMustOption.setVisibility(View.VISIBLE);
                } else {
                    binding.llMustOption.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * Each option list holds two Items, with id "1" first and "0" second. Each dialog keeps its
     * own list instance.
     */
    private void initBottomDialogs() {
        //新房、电梯、楼层选项

        newhouseDataList = new ArrayList<>();
        Item newHouseItem = new Item("1", "新房");
        newHouseItem.setValue("新房");
        Item oldHouseItem = new Item("0", "老房");
        oldHouseItem.setValue("老房");
        newhouseDataList.add(newHouseItem);
        newhouseDataList.add(oldHouseItem);

        hasElevatorDataList = new ArrayList<>();
        Item elevatorItem = new Item("1", "有电梯");
        elevatorItem.setValue("有电梯");
        Item noElevatorItem = new Item("0", "无电梯");
        noElevatorItem.setValue("无电梯");
        hasElevatorDataList.add(elevatorItem);
        hasElevatorDataList.add(noElevatorItem);

        firstFloorDataList = new ArrayList<>();
        Item firstFloorItem = new Item("1", "一层");
        firstFloorItem.setValue("一层");
        Item otherFloorItem = new Item("0", "非一层");
        otherFloorItem.setValue("非一层");
        firstFloorDataList.add(firstFloorItem);
        firstFloorDataList.add(otherFloorItem);

        newHouseFormSelectList = new WJDialogFragmentBottomFormSelectList();
        newHouseFormSelectList.setTitle("房屋情况");
        newHouseFormSelectList.setNewData(newhouseDataList);
        newHouseFormSelectList.setOnSelectItemListener(new WJDialogFragmentBottomFormSelectList.OnSelectItemListener() {
            @Override
            public void onClick(List<Integer> select_poss) {
                // Only the first reported position is read. A value of 1 maps to code "1" and the
                // name of entry 0, and any other value maps to code "0" and the name of entry 1.
                if (select_poss.get(0) == 1) {
                    house = "1";
                    binding.ervNewHouse.setEtInfoContent(newhouseDataList.get(0).getName());
                } else {
                    house = "0";
                    binding.ervNewHouse.setEtInfoContent(newhouseDataList.get(1).getName());
                }
            }
        });

        hasElevatorFormSelectList = new WJDialogFragmentBottomFormSelectList();
        hasElevatorFormSelectList.setTitle("有无电梯");
        hasElevatorFormSelectList.setNewData(hasElevatorDataList);
        hasElevatorFormSelectList.setOnSelectItemListener(new WJDialogFragmentBottomFormSelectList.OnSelectItemListener() {
            @Override
            public void onClick(List<Integer> select_poss) {
                // Same mapping as the house dialog: position 1 gives "1" and entry 0's name,
                // anything else gives "0" and entry 1's name.
                if (select_poss.get(0) == 1) {
                    elevator = "1";
                    binding.ervHasElevator.setEtInfoContent(hasElevatorDataList.get(0).getName());
                } else {
                    elevator = "0";
                    binding.ervHasElevator.setEtInfoContent(hasElevatorDataList.get(1).getName());
                }
            }
        });

        firstFloorFormSelectList = new WJDialogFragmentBottomFormSelectList();
        firstFloorFormSelectList.setTitle("是否一层");
        firstFloorFormSelectList.setNewData(firstFloorDataList);
        firstFloorFormSelectList.setOnSelectItemListener(new WJDialogFragmentBottomFormSelectList.OnSelectItemListener() {
            @Override
            public void onClick(List<Integer> select_poss) {
                // Same mapping again, writing the floor code that is copied into billSaveParam and
                // passed to the package picker.
                if (select_poss.get(0) == 1) {
                    floor = "1";
                    binding.ervFirstFloor.setEtInfoContent(firstFloorDataList.get(0).getName());
                } else {
                    floor = "0";
                    binding.ervFirstFloor.setEtInfoContent(firstFloorDataList.get(1).getName());
                }
            }
        });

    }


}
