/*
 * Bottom-sheet dialog that records how one received product line is accepted: the user picks an
 * accept type, optional reason tags and free text, and a quantity, then confirms. onCreate reads
 * the default quantity, the product and any earlier SubmitAcceptInfo from the arguments. It also
 * asks ConfigUtils for the accept-type and accept-description configs, and initView builds the two
 * tag groups from them. onCreateDialog runs initView before pullView, since pullView fills views
 * initView looks up and may override the quantity initView restored. Confirming builds a
 * SubmitAcceptInfo, passes a flattened form to the optional OnEnterListener, posts the object on
 * the default EventBus and dismisses.
 */
package com.lorlaren.common_code.pages.scm;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.adapter.OrderDialogFlowTagAdapter;
import com.lorlaren.common_code.pages.scm.bean.AcceptInfo;
import com.lorlaren.common_code.pages.scm.bean.LabelValueBean;
import com.lorlaren.common_code.pages.scm.bean.PrdListItem;
import com.lorlaren.common_code.pages.scm.bean.SubmitAcceptInfo;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSetNumberView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WJBottomArrivalDialog extends DialogFragment {

    private WJSetNumberView wjSetNumber;
    private WJBlueButton wjBlueButton;
    /**
     * Quantity shown in the number view, set in turn from the prd_num argument (default 1), then a
     * restored SubmitAcceptInfo, then the remaining quantity computed in pullView.
     */
    private String number = "1";
    private PrdListItem mData;
    /**
     * Selected accept type id: 1, 2 or 3 drive panel visibility, and 0 means no accept tag is
     * selected.
     */
    private int type = 1;
    private EditText etFlowReasonInput;
    private ClueConfig orderAcceptTypeConfig;
    private ClueConfig orderAcceptDescriptionConfig;
    private SubmitAcceptInfo submitAcceptInfo;
    private ImageView ivMaterialItemPic;
    private TextView tvMaterialItemName;
    private TextView tvMaterialItemProperty;
    /**
     * Names of the currently selected reason tags, rebuilt on every selection change without
     * duplicates.
     */
    private ArrayList<String> infoLists = new ArrayList<>();
    private OnEnterListener onEnterListener;
    /**
     * Upper bound for the number view, equal to Integer.MAX_VALUE written as a string; pullView
     * passes 1 as the lower bound.
     */
    private String maxInput = "2147483647";

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Full width and 75% of the screen height, anchored to the bottom; e.g. a screen 2000 px
        // tall gives a 1500 px dialog.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.75));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This changes the host activity's window, not the dialog's, so the keyboard is kept
        // hidden in the activity too.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initParams();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Activity);
        /**设置dialog的布局样式为自定义 */
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        View view = initView();
        dialog.setContentView(view);
        pullView();
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_arrival_dialog, null);

        ivMaterialItemPic = (ImageView) view.findViewById(R.id.iv_material_item_pic);
        tvMaterialItemName = (TextView) view.findViewById(R.id.tv_material_item_name);
        tvMaterialItemProperty = (TextView) view.findViewById(R.id.tv_material_item_property);

        wjSetNumber = (WJSetNumberView) view.findViewById(R.id.wj_set_member);
        wjBlueButton = (WJBlueButton) view.findViewById(R.id.wj_blue_button);

        view.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView tvFlowAcceptTag = view.findViewById(R.id.tv_flow_accept_tag);
        FlowTagLayout flowAcceptTag = view.findViewById(R.id.flow_accept_tag);
        View rlSetMemberPanel = view.findViewById(R.id.rl_set_member_panel);
        View llReasonTitle = view.findViewById(R.id.ll_reason_title);
        // The reason section starts hidden and is shown only for accept types 2 and 3.
        llReasonTitle.setVisibility(View.GONE);
        final OrderDialogFlowTagAdapter clientLabelFlowTagAdapter = new OrderDialogFlowTagAdapter(getContext());
        flowAcceptTag.setAdapter(clientLabelFlowTagAdapter);
        flowAcceptTag.setTagCheckedMode(1);
        flowAcceptTag.setOnTagSelectListener(new com.raltetor.base.common.widget.tagflow.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Only the first selected index counts. Type 1 shows the quantity panel only, 2
                // shows both quantity and reasons, and 3 shows reasons only; any other id leaves
                // visibility unchanged but is still stored in type.
                if (selectedList.size() > 0) {
                    Item item = clientLabelFlowTagAdapter.getItem(selectedList.get(0));
                    if (DataUtils.geParseNumber(item.getId()) == 1) {
                        rlSetMemberPanel.setVisibility(View.VISIBLE);
                        llReasonTitle.setVisibility(View.GONE);
                    } else if (DataUtils.geParseNumber(item.getId()) == 2) {
                        rlSetMemberPanel.setVisibility(View.VISIBLE);
                        llReasonTitle.setVisibility(View.VISIBLE);
                    } else if (DataUtils.geParseNumber(item.getId()) == 3) {
                        rlSetMemberPanel.setVisibility(View.GONE);
                        llReasonTitle.setVisibility(View.VISIBLE);
                    }
                    type = DataUtils.geParseNumber(item.getId());
                } else {
                    type = 0;
                }
            }
        });
        // Both configs are read directly here, so the ConfigUtils callbacks started in initParams
        // must have delivered them before onCreateDialog runs.
        clientLabelFlowTagAdapter.clearAndAddAll(orderAcceptTypeConfig.getItems());
        ArrayList<Integer> defaultChecked = new ArrayList<>();
        // Index 0 is checked by default; a restored SubmitAcceptInfo below replaces this
        // selection.
        defaultChecked.add(0);
        flowAcceptTag.setCurrentCheck(defaultChecked);
        tvFlowAcceptTag.setText(orderAcceptTypeConfig.getName());

        TextView tvFlowReasonTag = view.findViewById(R.id.tv_flow_reason_tag);
        FlowTagLayout flowReasonTag = view.findViewById(R.id.flow_reason_tag);
        etFlowReasonInput = view.findViewById(R.id.et_flow_reason_input);
        final OrderDialogFlowTagAdapter reasonFlowTagAdapter = new OrderDialogFlowTagAdapter(getContext());
        flowReasonTag.setAdapter(reasonFlowTagAdapter);
        flowReasonTag.setTagCheckedMode(2);
        flowReasonTag.setOnTagSelectListener(new com.raltetor.base.common.widget.tagflow.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() > 0) {
                    // The list is rebuilt from scratch each time so deselected reasons drop out,
                    // and the contains check skips a second tag with the same name.
                    infoLists.clear();
                    for (int i = 0; i < selectedList.size(); i++) {
                        Item item = reasonFlowTagAdapter.getItem(selectedList.get(i));
                        if (!infoLists.contains(item.getName())) {
                            infoLists.add(item.getName());
                        }
                    }
                } else {
                    infoLists.clear();
                }
            }
        });
        reasonFlowTagAdapter.clearAndAddAll(orderAcceptDescriptionConfig.getItems());
        tvFlowReasonTag.setText(orderAcceptDescriptionConfig.getName());


        if (submitAcceptInfo != null) {

            ArrayList<Integer> acceptTypeTag = new ArrayList<>();
            // This local type shadows the field, which is assigned further down. Each config item
            // id is parsed and compared with the saved type, so every item with that id gets
            // checked.
            int type = submitAcceptInfo.getType();
            List<Item> orderAcceptTypes = orderAcceptTypeConfig.getItems();
            for (int i = 0; i < orderAcceptTypes.size(); i++) {
                if (type == DataUtils.geParseNumber(orderAcceptTypes.get(i).getId())) {
                    acceptTypeTag.add(i);
                }
            }
            flowAcceptTag.setCurrentCheck(acceptTypeTag);

            if (type == 1) {
                rlSetMemberPanel.setVisibility(View.VISIBLE);
                llReasonTitle.setVisibility(View.GONE);
            } else if (type == 2) {
                rlSetMemberPanel.setVisibility(View.VISIBLE);
                llReasonTitle.setVisibility(View.VISIBLE);
            } else if (type == 3) {
                rlSetMemberPanel.setVisibility(View.GONE);
                llReasonTitle.setVisibility(View.VISIBLE);
            }
            this.type = type;
            number = submitAcceptInfo.getNum();

            List<String> acceptReasons = submitAcceptInfo.getInfo();
            if (acceptReasons.size() > 0) {
                ArrayList<Integer> acceptReasonTag = new ArrayList<>();
                List<Item> orderAcceptDescriptions = orderAcceptDescriptionConfig.getItems();
                for (int i = 0; i < orderAcceptDescriptions.size(); i++) {
                    // Saved reasons are matched to config items by name, so a saved reason missing
                    // from the config selects nothing.
                    for (int j = 0; j < acceptReasons.size(); j++) {
                        if (orderAcceptDescriptions.get(i).getName().equals(acceptReasons.get(j))) {
                            acceptReasonTag.add(i);
                        }
                    }
                }
                flowReasonTag.setCurrentCheck(acceptReasonTag);
            }
            etFlowReasonInput.setText(submitAcceptInfo.getDes());
        }

        return view;
    }

    private void initParams() {
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, number stays at 1 and mData and submitAcceptInfo stay null.
            number = args.getString("prd_num", "1");
            mData = (PrdListItem) args.getSerializable("spu_info");
            submitAcceptInfo = (SubmitAcceptInfo) args.getSerializable("accept_info");
        }

        // Each result is stored only when non-null; otherwise the field keeps its previous value.
        ConfigUtils.getInstance().getConfigByColumn(getContext(), "order_accept_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    orderAcceptTypeConfig = clueConfig;
                }
            }
        });
        ConfigUtils.getInstance().getConfigByColumn(getContext(), "order_accept_description", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    orderAcceptDescriptionConfig = clueConfig;
                }
            }
        });
    }

    private void pullView() {
        if (null != mData) {
            // accept_info holds JSON for the amount already accepted, and when it parses to an
            // object that amount is subtracted from the product quantity. Example: prd_num 10 and
            // an accepted num of 3 give 10.0 - 3.0 = 7.0, which then goes through
            // Util.subZeroAndDot. Otherwise the full quantity is used.
            AcceptInfo acceptInfo = JsonConverter.parseObjectFromJsonString(mData.getAccept_info(), AcceptInfo.class);

            double nums = 0;
            if (acceptInfo != null) {
                nums = acceptInfo.getNum();
            }
            number = Util.subZeroAndDot(String.valueOf(Double.parseDouble(Util.subZeroAndDot(mData.getPrd_num())) - nums));
        }
        wjSetNumber.setMaxMinInput(maxInput, "1");
        wjSetNumber.setNumber(number);
        // The decimal flag lets fractional quantities such as 2.5 be typed.
        wjSetNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (!TextUtils.isEmpty(mData.getCover())) {
            ImageManager.getInstance().showImage(this.getContext(), mData.getCover(), ivMaterialItemPic);
        } else {
            ImageManager.getInstance().showImage(this.getContext(), R.mipmap.iv_no_product, ivMaterialItemPic);
        }
        tvMaterialItemName.setText(mData.getTitle());
        changeSpuInfo();
        wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String etText = etFlowReasonInput.getText().toString().trim();
                // The id is parsed from the product id with DataUtils.geParseNumber. Type and
                // reasons are the current selections, and the quantity is read back from the
                // number view rather than from the number field.
                SubmitAcceptInfo submitAcceptInfo = new SubmitAcceptInfo(DataUtils.geParseNumber(mData.getId()), type, infoLists, etText, wjSetNumber.getNumber());

                if (onEnterListener != null) {
                    // The listener gets the reasons as one string: List.toString gives [a, b], and
                    // removing the brackets leaves a, b.
                    String reasons = infoLists.toString().replace("[", "").replace("]", "");
                    onEnterListener.changeText(wjSetNumber.getNumber(), type, reasons, etText);
                }

                EventBus.getDefault().post(submitAcceptInfo);
                // dismissAllowingStateLoss lets the dismissal go through even if the host's state
                // has already been saved.
                dismissAllowingStateLoss();
            }
        });
    }

    private void changeSpuInfo() {
        if (mData != null) {
            List<String> propertyStrs = new ArrayList<>();
            if (!TextUtils.isEmpty(mData.getAttri())) {
                // attri holds a JSON list of label/value pairs, and only the values are kept,
                // joined with a full-width comma. Example: values Red and L, space Kitchen and
                // batch B01 produce Red，L | Kitchen | B01.
                List<LabelValueBean> labels = JsonConverter.parseListFromJsonString(mData.getAttri(), LabelValueBean.class);
                if (labels != null) {
                    for (LabelValueBean bean : labels) {
                        propertyStrs.add(bean.getValue());
                    }
                }
            }
            String property = TextUtils.join("，", propertyStrs);
            tvMaterialItemProperty.setVisibility(View.VISIBLE);

            List<String> allProperty = new ArrayList<>();
            allProperty.add(property);
            if (!TextUtils.isEmpty(mData.getSpace_name())) {
                allProperty.add(mData.getSpace_name());
            }
            if (!TextUtils.isEmpty(mData.getBatch_no())) {
                allProperty.add(mData.getBatch_no());
            }
            tvMaterialItemProperty.setText(TextUtils.join(" | ", allProperty));
        } else {
            // With no product, the property line is made invisible but keeps its place in the
            // layout.
            tvMaterialItemProperty.setVisibility(View.INVISIBLE);
        }

    }

    public void setOnEnterListener(OnEnterListener onEnterListener) {
        this.onEnterListener = onEnterListener;
    }

    /**
     * Receives the confirmed quantity, the accept type, the comma-joined reason names and the
     * trimmed free text.
     */
    public interface OnEnterListener {
        void changeText(String nums, int type, String remark, String description);
    }

    public interface OnTagSelectListener {
        void select(List<Item> selectItem);
    }
}
