/*
 * Builds Android form rows from server field descriptions (CustomerFormBean), picking an editable
 * widget or a read-only display row by the field's type_name, and then walks the LinearLayout that
 * holds those rows to collect, check, refill or forward events to them. Editable rows come from
 * getFormView; the collection, validation and refill methods later cast each child to IFormSubmit
 * and match rows by field id and field type. getFormContentView and getFromTextList turn the same
 * beans into display rows or into key/value, file and image lists. The activity and the optional
 * content-change listener are shared by every row built. The listener is handed over only when a
 * row is created, so it must be set before the rows are built.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueFileBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.FormValueBillBean;
import com.lorlaren.common_code.bean.FormValueBuildingBean;
import com.lorlaren.common_code.bean.FormValueDeptBean;
import com.lorlaren.common_code.bean.FormValueRefreshBean;
import com.lorlaren.common_code.bean.FormValueUserBean;
import com.lorlaren.common_code.bean.KeyValueExtraPairBean;
import com.lorlaren.common_code.bean.KeyValuePairBean;
import com.lorlaren.common_code.bean.LocationBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.pages.voice.VoiceInputViewControl;
import com.lorlaren.common_code.utils.CurrencyUtil;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.KotlinUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.form.FormSingleLineTextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *  线索表单工具类
 *
 */
public class FormClueViewTools {

    /**
     * Context for every view this class creates. It is also the owner passed to each row widget,
     * so rows must not outlive this activity.
     */
    private Activity activity;

    /**
     * Optional listener passed to editable rows as they are built. It is null when the
     * one-argument constructor is used, and then no row gets a listener.
     */
    private IFormContentChangeListener contentChangeListener;

    /**
     * Creates the tools without a change listener. Rows built through this instance report no
     * edits unless addContentChangeListener is called before getFormView.
     */
    public FormClueViewTools(Activity activity) {
        this.activity = activity;
    }

    /**
     * Creates the tools with a change listener that every editable row built afterwards receives,
     * apart from the label and image rows, which never take one.
     */
    public FormClueViewTools(Activity activity, IFormContentChangeListener contentChangeListener) {
        this.activity = activity;
        this.contentChangeListener = contentChangeListener;
    }

    /**
     * Replaces the stored listener. Rows that were already built keep the reference they were
     * given, so call this before building rows for it to take effect.
     */
    public void addContentChangeListener(IFormContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    /**
     * Only "textarea" fields are handled here, because they need the scroll view to drive the
     * voice-input control. Every other type falls through to the two-argument getFormView with the
     * same bean and customer id.
     */
    public View getFormView(NestedScrollView scrollView, CustomerFormBean customerFormBean, String csr_customer_id) {
        if ("textarea".equals(customerFormBean.getType_name())) {
            FormClueEditMultiLineText item = new FormClueEditMultiLineText(activity);
            item.setTitleText(customerFormBean.getLabel());
            item.setFieldId(customerFormBean.getField_id());
            item.setFieldType(customerFormBean.getType_name());
            item.setMustInput(customerFormBean.getRequired() == 1);

            // The default from ex_property is written first and the field's own value second, so a
            // non-empty value overrides the default. For example, default "A" and value "B" shows
            // "B", while default "A" and an empty value shows "A".
            if (customerFormBean.getEx_property() != null && !TextUtils.isEmpty(customerFormBean.getEx_property().getDef_value())) {
                item.setValueText(customerFormBean.getEx_property().getDef_value());
            }
            if (!TextUtils.isEmpty(customerFormBean.getValue())) {
                item.setValueText(customerFormBean.getValue());
            }
            if (!TextUtils.isEmpty(customerFormBean.getPlaceholder())) {
                item.setPlaceHolder(customerFormBean.getPlaceholder());
            }
            // A size of zero or less leaves the widget's own length limit in place. Only positive
            // sizes cap input.
            if (customerFormBean.getSize() > 0) {
                item.setMaxLength(customerFormBean.getSize());
            }

            // The VoiceInputViewControl is stored as the edit text's focus listener.
            // unregisterServer4Upload and onRequestPermissionsResult later read it back through
            // getOnFocusChangeListener, so replacing this listener would break both.
            VoiceInputViewControl voiceInputViewControl = new VoiceInputViewControl(scrollView);
            item.getEditText().setOnFocusChangeListener(voiceInputViewControl);

            // Only readonly 1 locks editing. Readonly 0 and readonly 2 both leave the row
            // editable, and 2 instead hides it below.
            item.setCanEdit(customerFormBean.getReadonly() != 1);

            if (contentChangeListener != null) {
                item.setContentChangeListener(contentChangeListener);
            }

            // Readonly 2 removes the row from layout with GONE, but the view is still returned and
            // added, so it still takes part in value collection and validation.
            int visibility = customerFormBean.getReadonly() == 2 ? View.GONE : View.VISIBLE;
            item.setVisibility(visibility);

            return item;
        }

        // Any type other than textarea, including textarea-like beans handled by the switch below,
        // is built without voice input.
        return getFormView(customerFormBean, csr_customer_id);
    }

    /*
     * 获取从表单的view
     */
    public View getFormView(CustomerFormBean ele,String csr_customer_id) {
        // Builds one editable row for a field by switching on type_name, applying the shared rules
        // in each case: required 1 marks the row mandatory, readonly 1 disables editing, and
        // readonly 2 hides the row. Unknown types yield an empty LinearLayout, so callers always
        // receive a non-null view.
        View view = null;

        int required = ele.getRequired();//必填
        int readonly = ele.getReadonly();//0可编辑，1只读，2隐藏

        // type_name must be non-null, because a Java switch on a null String throws
        // NullPointerException.
        switch (ele.getType_name()) {
            case "text":
                FormSingleLineTextView item = new FormSingleLineTextView(activity);
                // Only the field whose code matches this constant asks the single-line view to
                // hide the phone number. Every other text field shows its value as entered.
                if ("SYS_G_FIELD_CSR_PHONE".equals(ele.getField_code()))
                    item.setHidePhoneNumber(true);
                item.setTitleText(ele.getLabel());
                item.setMustInput(required == 1);//必填
                item.setFieldId(ele.getField_id());
                item.setFieldType(ele.getType_name());
                // As in the textarea path, the default from ex_property is applied first and a
                // non-empty value then replaces it.
                if (ele.getEx_property() != null && !TextUtils.isEmpty(ele.getEx_property().getDef_value())) {
                    item.setValueText(ele.getEx_property().getDef_value());
                }
                if (!TextUtils.isEmpty(ele.getValue())) {
                    item.setValueText(ele.getValue());
                }
                if (!TextUtils.isEmpty(ele.getPlaceholder())) {
                    item.setPlaceHolder(ele.getPlaceholder());
                }
                if (ele.getSize() > 0) {
                    item.setMaxLength(ele.getSize());
                }

                // Editing is disabled only for readonly 1. A hidden field with readonly 2 stays
                // editable.
                item.setCanEdit(readonly != 1);

                if (contentChangeListener != null) {
                    item.setContentChangeListener(contentChangeListener);
                }

                int visibility = readonly == 2 ? View.GONE : View.VISIBLE;
                item.setVisibility(visibility);
                view = item;
                break;
            case "textarea":
                FormClueEditMultiLineText itemArea = new FormClueEditMultiLineText(activity);
                itemArea.setTitleText(ele.getLabel());
                itemArea.setFieldId(ele.getField_id());
                itemArea.setFieldType(ele.getType_name());
                itemArea.setMustInput(required == 1);

                if (ele.getEx_property() != null && !TextUtils.isEmpty(ele.getEx_property().getDef_value())) {
                    itemArea.setValueText(ele.getEx_property().getDef_value());
                }
                if (!TextUtils.isEmpty(ele.getValue())) {
                    itemArea.setValueText(ele.getValue());
                }
                if (!TextUtils.isEmpty(ele.getPlaceholder())) {
                    itemArea.setPlaceHolder(ele.getPlaceholder());
                }
                if (ele.getSize() > 0) {
                    itemArea.setMaxLength(ele.getSize());
                }

                itemArea.setCanEdit(readonly != 1);

                if (contentChangeListener != null) {
                    itemArea.setContentChangeListener(contentChangeListener);
                }

                int visibility1 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemArea.setVisibility(visibility1);
                view = itemArea;
                break;
            // Phone rows read no default from ex_property. Only the bean's own value pre-fills
            // them.
            case "phone":
                FormPhoneView itemPhone = new FormPhoneView(activity);
                itemPhone.setTitleText(ele.getLabel());

                itemPhone.setMustInput(required == 1);
                itemPhone.setFieldId(ele.getField_id());
                itemPhone.setFieldType(ele.getType_name());
                if (!TextUtils.isEmpty(ele.getValue())) {
                    itemPhone.setValueText(ele.getValue());
                }
                if (!TextUtils.isEmpty(ele.getPlaceholder())) {
                    itemPhone.setPlaceHolder(ele.getPlaceholder());
                }

                if (ele.getSize() > 0) {
                    itemPhone.setMaxLength(ele.getSize());
                }
                itemPhone.setCanEdit(readonly != 1);

                if (contentChangeListener != null) {
                    itemPhone.setContentChangeListener(contentChangeListener);
                }

                int visibility2 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemPhone.setVisibility(visibility2);
                view = itemPhone;
                break;
            // User, building, department and price-bill pickers get the customer id, and the user
            // picker also gets ex_property. The stored value, when non-empty, is passed as-is
            // through setData rather than parsed here.
            case "user":
                FormClueSelectUserView itemUser = new FormClueSelectUserView(activity);
                itemUser.setTitle(ele.getLabel());
                itemUser.setCsr_customer_id(csr_customer_id);
                itemUser.setEx_property(ele.getEx_property());

                // Mandatory and edit flags are set before the value and field id. Each picker
                // receives them in this order.
                itemUser.setMustInput(required == 1);
                itemUser.setCanEdit(readonly != 1);

                if (!TextUtils.isEmpty(ele.getValue())) {
                    itemUser.setData(ele.getValue());
                }
                itemUser.setFieldId(ele.getField_id());
                itemUser.setFieldType(ele.getType_name());
                if (!TextUtils.isEmpty(ele.getPlaceholder())) {
                    itemUser.setPlaceHolder(ele.getPlaceholder());
                }

                if (contentChangeListener != null) {
                    itemUser.setContentChangeListener(contentChangeListener);
                }

                int visibility3 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemUser.setVisibility(visibility3);
                view = itemUser;
                break;
            // Number rows get the whole bean through setElementData plus the field id and type.
            // The decimal count is applied only when ex_property exists, so a bean without it
            // leaves the view's own default.
            case "number":
                FormClueNumberIntItnputView itemNumber = new FormClueNumberIntItnputView(activity);
                itemNumber.setFieldId(ele.getField_id());
                itemNumber.setFieldType(ele.getType_name());
                itemNumber.setElementData(ele);
                if (ele.getSize() > 0) {
                    itemNumber.setMaxLength(ele.getSize());
                }
                itemNumber.setCanEdit(readonly != 1);
                if (ele.getEx_property() != null) {
                    itemNumber.setDecimal(ele.getEx_property().getDecimals());
                }

                int visibility4 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemNumber.setVisibility(visibility4);

                if (contentChangeListener != null) {
                    itemNumber.setContentChangeListener(contentChangeListener);
                }

                view = itemNumber;
                break;
            // number_int builds the same input view as number with the same settings, so any
            // difference in behaviour between the two types must come from the bean given to
            // setElementData.
            case "number_int":
                FormClueNumberIntItnputView itemInteger = new FormClueNumberIntItnputView(activity);
                itemInteger.setFieldId(ele.getField_id());
                itemInteger.setFieldType(ele.getType_name());
                itemInteger.setElementData(ele);
                if (ele.getSize() > 0) {
                    itemInteger.setMaxLength(ele.getSize());
                }
                itemInteger.setCanEdit(readonly != 1);
                int visibility42 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemInteger.setVisibility(visibility42);
                if (ele.getEx_property() != null) {
                    itemInteger.setDecimal(ele.getEx_property().getDecimals());
                }

                if (contentChangeListener != null) {
                    itemInteger.setContentChangeListener(contentChangeListener);
                }

                view = itemInteger;
                break;
            // Amount rows take no size or decimal setting here. Everything beyond id, type, edit
            // and visibility flags comes from setElementData.
            case "number_amount":
                FormClueAmountnputView itemNumAmount = new FormClueAmountnputView(activity);
                itemNumAmount.setFieldId(ele.getField_id());
                itemNumAmount.setFieldType(ele.getType_name());
                itemNumAmount.setElementData(ele);
                itemNumAmount.setCanEdit(readonly != 1);
                int visibility451 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemNumAmount.setVisibility(visibility451);

                if (contentChangeListener != null) {
                    itemNumAmount.setContentChangeListener(contentChangeListener);
                }

                view = itemNumAmount;
                break;
            case "radio":
            case "drop_down":
                // radio and drop_down share one single-choice list view. Options whose status is
                // not 1 are left out of the choices, and the option's value becomes the display
                // name.
                List<Item> seletList = ele.getOptions();
                FormClueSelectListView itemSelectList = new FormClueSelectListView(activity);
                itemSelectList.setTitle(ele.getLabel());
                itemSelectList.setFieldId(ele.getField_id());
                itemSelectList.setFieldType(ele.getType_name());
                itemSelectList.setMustInput(required == 1);
                // Here the read-only rule is applied through setForeground(readonly != 1) rather
                // than setCanEdit.
                itemSelectList.setForeground(readonly != 1);
                List<Item> list = new ArrayList<>();

                if (seletList != null) {
                    for (Item item_select : seletList) {
                        if (item_select.getStatus() == 1) {
                            Item item_jlb = new Item();
                            item_jlb.setName(item_select.getValue());
                            // The option id is turned into a String for Item. For example,
                            // field_option_id 7 becomes "7", which is the form setValueJsonSingle
                            // and the display code later compare against.
                            item_jlb.setId(item_select.getField_option_id() + "");
                            list.add(item_jlb);
                        }
                    }
                }
                // setData runs before setSelectInfo, so the filtered choice list is already in
                // place when the bean's selection is applied.
                itemSelectList.setData(list);
                itemSelectList.setSelectInfo(ele);

                if (!TextUtils.isEmpty(ele.getPlaceholder())) {
                    itemSelectList.setPlaceHolder(ele.getPlaceholder());
                }

                int visibility5 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemSelectList.setVisibility(visibility5);
                if (contentChangeListener != null) {
                    itemSelectList.setContentChangeListener(contentChangeListener);
                }

                view = itemSelectList;
                break;
            // Checkbox fields use the same list view as radio, switched to multi-select, with the
            // same status-1 filter on options.
            case "checkbox":
                List<Item> selectlist = ele.getOptions();
                FormClueSelectListView itemSelectCheckBox = new FormClueSelectListView(activity);
                itemSelectCheckBox.setTitle(ele.getLabel());
                itemSelectCheckBox.setFieldId(ele.getField_id());
                itemSelectCheckBox.setFieldType(ele.getType_name());
                itemSelectCheckBox.setMustInput(required == 1);
                itemSelectCheckBox.setForeground(readonly != 1);
                itemSelectCheckBox.setMulti(true);
                List<Item> checkboxItems = new ArrayList<>();

                if (selectlist != null) {
                    for (Item item_select : selectlist) {
                        if (item_select.getStatus() == 1) {
                            Item item_jlb = new Item();
                            item_jlb.setName(item_select.getValue());
                            item_jlb.setId(item_select.getField_option_id() + "");
                            checkboxItems.add(item_jlb);
                        }
                    }
                }
                itemSelectCheckBox.setData(checkboxItems);
                itemSelectCheckBox.setSelectInfo(ele);

                if (!TextUtils.isEmpty(ele.getPlaceholder())) {
                    itemSelectCheckBox.setPlaceHolder(ele.getPlaceholder());
                }

                int visibility54 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemSelectCheckBox.setVisibility(visibility54);
                if (contentChangeListener != null) {
                    itemSelectCheckBox.setContentChangeListener(contentChangeListener);
                }

                view = itemSelectCheckBox;
                break;
            // Building, department and price-bill cases differ only in the view class. Each takes
            // the customer id, flags, raw value and placeholder in the same order.
            case "building":
                FormClueSelectBuildingView itemBuilding = new FormClueSelectBuildingView(activity);
                itemBuilding.setTitle(ele.getLabel());
                itemBuilding.setCsr_customer_id(csr_customer_id);
                itemBuilding.setMustInput(required == 1);
                itemBuilding.setCanEdit(readonly != 1);

                if (!TextUtils.isEmpty(ele.getValue())) {
                    itemBuilding.setData(ele.getValue());
                }
                itemBuilding.setFieldId(ele.getField_id());
                itemBuilding.setFieldType(ele.getType_name());
                if (!TextUtils.isEmpty(ele.getPlaceholder())) {
                    itemBuilding.setPlaceHolder(ele.getPlaceholder());
                }

                int visibility6 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemBuilding.setVisibility(visibility6);

                if (contentChangeListener != null) {
                    itemBuilding.setContentChangeListener(contentChangeListener);
                }

                view = itemBuilding;
                break;
            case "department":
                FormClueSelectDepartmentView itemDepartment = new FormClueSelectDepartmentView(activity);
                itemDepartment.setTitle(ele.getLabel());
                itemDepartment.setCsr_customer_id(csr_customer_id);
                itemDepartment.setMustInput(required == 1);
                itemDepartment.setCanEdit(readonly != 1);

                if (!TextUtils.isEmpty(ele.getValue())) {
                    itemDepartment.setData(ele.getValue());
                }
                itemDepartment.setFieldId(ele.getField_id());
                itemDepartment.setFieldType(ele.getType_name());
                if (!TextUtils.isEmpty(ele.getPlaceholder())) {
                    itemDepartment.setPlaceHolder(ele.getPlaceholder());
                }

                int visibility7 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemDepartment.setVisibility(visibility7);
                if (contentChangeListener != null) {
                    itemDepartment.setContentChangeListener(contentChangeListener);
                }

                view = itemDepartment;
                break;
            // A label row carries only its id, title and visibility. It gets no listener, required
            // flag or edit flag, since it holds no input.
            case "label":
                FormClueLableView itemLabel = new FormClueLableView(activity);
                itemLabel.setFieldId(ele.getField_id());
                itemLabel.setLabelTitle(ele.getLabel());

                int visibility8 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemLabel.setVisibility(visibility8);

                view = itemLabel;
                break;
            case "price_bill":
                FormClueSelectPriceBillView itemBill = new FormClueSelectPriceBillView(activity);
                itemBill.setTitle(ele.getLabel());
                itemBill.setCsr_customer_id(csr_customer_id);
                itemBill.setMustInput(required == 1);
                itemBill.setCanEdit(readonly != 1);

                if (!TextUtils.isEmpty(ele.getValue())) {
                    itemBill.setData(ele.getValue());
                }
                itemBill.setFieldId(ele.getField_id());
                itemBill.setFieldType(ele.getType_name());
                if (!TextUtils.isEmpty(ele.getPlaceholder())) {
                    itemBill.setPlaceHolder(ele.getPlaceholder());
                }

                int visibility9 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemBill.setVisibility(visibility9);

                if (contentChangeListener != null) {
                    itemBill.setContentChangeListener(contentChangeListener);
                }

                view = itemBill;
                break;
            case "price_amount":
            case "payable_amount":
            case "addition_amount":
                // All three bill amount types share FormBillAmountView. setAmountData and
                // addFromValue both rely on this when they cast children whose type is one of
                // these three.
                FormBillAmountView itemAmount = new FormBillAmountView(activity);
                itemAmount.setFieldId(ele.getField_id());
                itemAmount.setFieldType(ele.getType_name());
                itemAmount.setElementData(ele);

                // Only payable_amount can be edited, following readonly. price_amount and
                // addition_amount are always read-only here and are filled through setAmountData
                // instead.
                if ("payable_amount".equals(ele.getType_name())) {
                    itemAmount.setCanEdit(readonly != 1);
                } else {
                    itemAmount.setCanEdit(false);
                }
                int visibility10 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemAmount.setVisibility(visibility10);

                if (contentChangeListener != null) {
                    itemAmount.setContentChangeListener(contentChangeListener);
                }

                view = itemAmount;
                break;
            case "geolocation":
                FormClueLocationView itemLocation = new FormClueLocationView(activity);
                itemLocation.setTitleText(ele.getLabel());

                itemLocation.setMustInput(required == 1);
                itemLocation.setCanEdit(readonly != 1);

                if (!TextUtils.isEmpty(ele.getValue())) {
                    // The stored value is JSON and is parsed into a LocationBean before display.
                    // An empty value leaves the location unset.
                    itemLocation.setValue(JsonConverter.parseObjectFromJsonString(ele.getValue(), LocationBean.class));
                }
                itemLocation.setFieldId(ele.getField_id());
                itemLocation.setFieldType(ele.getType_name());
                if (!TextUtils.isEmpty(ele.getPlaceholder())) {
                    itemLocation.setPlaceHolder(ele.getPlaceholder());
                }

                int visibility12 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemLocation.setVisibility(visibility12);

                if (contentChangeListener != null) {
                    itemLocation.setContentChangeListener(contentChangeListener);
                }

                view = itemLocation;
                break;

            case "date":
                FormClueSingleDataView itemDate = new FormClueSingleDataView(activity);
                itemDate.setTitleText(ele.getLabel());

                itemDate.setMustInput(required == 1);
                itemDate.setCanEdit(readonly != 1);
                if (!TextUtils.isEmpty(ele.getValue())) {
                    itemDate.setElementData(ele.getValue());
                }
                itemDate.setFieldId(ele.getField_id());
                itemDate.setFieldType(ele.getType_name());
                //精度默认为2
                if (ele.getEx_property() != null && ele.getEx_property().getPrecision() != null)
                    itemDate.setPrecisionType(ele.getEx_property().getPrecision());
                else
                    itemDate.setPrecisionType("2");
                if (!TextUtils.isEmpty(ele.getPlaceholder())) {
                    itemDate.setPlaceHolder(ele.getPlaceholder());
                }
                // Minutes are shown only when precision is present, non-empty and not "0". For
                // example, precision "2" shows minutes, "0" does not, and a missing ex_property
                // does not, even though the precision type falls back to "2" above.
                itemDate.setShowMinutes(ele.getEx_property() != null && !TextUtils.isEmpty(ele.getEx_property().getPrecision()) && !"0".equals(ele.getEx_property().getPrecision()));

                int visibility130 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemDate.setVisibility(visibility130);

                if (contentChangeListener != null) {
                    itemDate.setContentChangeListener(contentChangeListener);
                }

                view = itemDate;
                break;
            case "image":
                FormClueEditPhotoView itemImages = new FormClueEditPhotoView(activity);
                itemImages.setTvTitle(ele.getLabel());

                itemImages.setFieldId(ele.getField_id());
                itemImages.setFieldType(ele.getType_name());
                if (!TextUtils.isEmpty(ele.getValue())) {
                    // Image and attachment values are JSON arrays parsed into AttachmentFileBean
                    // lists. An empty value skips parsing and leaves the view empty.
                    itemImages.setData(JsonConverter.parseListFromJsonString(ele.getValue(), AttachmentFileBean.class));
                }

                itemImages.setMustInput(required == 1);
                itemImages.setCanEdit(readonly != 1);

                int visibility14 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemImages.setVisibility(visibility14);
                // The upload type from ex_property is converted to a String before it is handed to
                // the photo view. No content-change listener is attached to image rows.
                if (ele.getEx_property() != null) {
                    itemImages.setType(ele.getEx_property().getUpload_type() + "");
                }

                view = itemImages;
                break;
            case "upload_attachments":
                FormClueEditFilePicView itemFiles = new FormClueEditFilePicView(activity);
                itemFiles.setTitle(ele.getLabel());
                itemFiles.setMustInput(required == 1);

                if (!TextUtils.isEmpty(ele.getValue())) {
                    itemFiles.setData(JsonConverter.parseListFromJsonString(ele.getValue(), AttachmentFileBean.class));
                }
                itemFiles.setCanEdit(readonly != 1);

                itemFiles.setFieldId(ele.getField_id());
                itemFiles.setFieldType(ele.getType_name());

                if (!TextUtils.isEmpty(ele.getPlaceholder())) {
                    itemFiles.setPlaceHolder(ele.getPlaceholder());
                }

                int visibility15 = readonly == 2 ? View.GONE : View.VISIBLE;
                itemFiles.setVisibility(visibility15);

                if (contentChangeListener != null) {
                    // The attachment view takes its listener through addContentChangeListener,
                    // while every other row type uses setContentChangeListener.
                    itemFiles.addContentChangeListener(contentChangeListener);
                }

                view = itemFiles;
                break;
            default:
                // Unknown types get an empty LinearLayout as a placeholder. It does not take part
                // in the IFormSubmit-based methods that check with instanceof.
                view = new LinearLayout(activity);
                break;
        }
        return view;
    }

    /*
     * 注销eventbus（用于上传图片）
     */
    public void unregisterServer4Upload(LinearLayout viewGroup) {
        // Run when the page is torn down. It stops event delivery for file views and calls
        // onDestroy on every textarea's voice-input control, found through the focus listener
        // installed by the scroll-view getFormView.
        int count = viewGroup.getChildCount();
        if (count <= 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof FormClueEditFilesView) {
                FormClueEditFilesView filesView = (FormClueEditFilesView) child;
                filesView.unregisterEventBus();
            } else if (child instanceof FormClueEditMultiLineText) {
                FormClueEditMultiLineText formView = (FormClueEditMultiLineText) child;
                EditText editText = formView.getEditText();

                // The focus listener is assumed to be a VoiceInputViewControl, so a different
                // listener type would throw ClassCastException. A textarea built without voice
                // input has no listener and is skipped by the null check.
                VoiceInputViewControl voiceInputViewControl = (VoiceInputViewControl) editText.getOnFocusChangeListener();
                if (voiceInputViewControl != null) {
                    voiceInputViewControl.onDestroy();
                }
            }
        }
    }

    /*
     * 将页面返回结果分发给表单中的文件、图片控件
     */
    public void onActivityResult(LinearLayout viewGroup, int requestCode, int resultCode, Intent data) {
        // The same request code, result code and Intent are forwarded unchanged to every file,
        // photo and file-picture child. Other row types never see the result.
        int count = viewGroup.getChildCount();
        if (count <= 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof FormClueEditFilesView) {
                FormClueEditFilesView filesView = (FormClueEditFilesView) child;
                filesView.onActivityResult(requestCode, resultCode, data);
            } else if (child instanceof FormClueEditPhotoView) {
                FormClueEditPhotoView formView = (FormClueEditPhotoView) child;
                formView.onActivityResult(requestCode, resultCode, data);
            } else if (child instanceof FormClueEditFilePicView) {
                FormClueEditFilePicView formView = (FormClueEditFilePicView) child;
                formView.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    /**
     * The same photo path is given to every photo and file-picture row in the group.
     */
    public void setPhoto(LinearLayout viewGroup, String path) {
        int count = viewGroup.getChildCount();
        if (count <= 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof FormClueEditPhotoView) {
                FormClueEditPhotoView formView = (FormClueEditPhotoView) child;
                formView.setPhoto(path);
            } else if (child instanceof FormClueEditFilePicView) {
                FormClueEditFilePicView filePicView = (FormClueEditFilePicView) child;
                filePicView.setPhoto(path);
            }
        }
    }

    /*
     * 权限申请返回结果
     */
    public void onRequestPermissionsResult(LinearLayout viewGroup, int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are forwarded only to textarea rows, through their voice-input
        // control.
        int count = viewGroup.getChildCount();
        if (count <= 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof FormClueEditMultiLineText) {
                FormClueEditMultiLineText formView = (FormClueEditMultiLineText) child;
                EditText editText = formView.getEditText();
                ((VoiceInputViewControl) editText.getOnFocusChangeListener())
                        .onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }


    /**
     * Serializes the collected beans to JSON. An empty list yields "" rather than "[]", so callers
     * can test for emptiness with TextUtils.isEmpty.
     */
    public String getFormValue(LinearLayout viewGroup, boolean flag) {
        List<FormClueSubmitBean> value = getFormValueList(viewGroup, flag);
        if (value.size() > 0) {
            return JsonConverter.toJsonString(value);
        }
        return "";
    }

    /**
     * Collects every non-null submit bean, including those whose value is null. With flag false
     * this gives the same list as getFormValueList.
     */
    public List<FormClueSubmitBean> getFormValueListHaveNull(LinearLayout viewGroup, boolean flag) {
        List<FormClueSubmitBean> valueList = new ArrayList<>();

        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View item = viewGroup.getChildAt(i);
            // The cast is unchecked, so every child of the group must implement IFormSubmit. Any
            // other child view throws ClassCastException.
            IFormSubmit subItem = (IFormSubmit) item;
            FormClueSubmitBean value = subItem.getSubmitValue(flag);
            if (value != null) {
                valueList.add(value);
            }
        }

        return valueList;
    }

    /*
     * 获取表单中填写的数据
     */
    public List<FormClueSubmitBean> getFormValueList(LinearLayout viewGroup, boolean flag) {
        // Collects submit beans in child order. The flag is passed to each row's getSubmitValue,
        // and with flag true, beans whose value is null are also dropped.
        List<FormClueSubmitBean> valueList = new ArrayList<>();

        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View item = viewGroup.getChildAt(i);
            IFormSubmit subItem = (IFormSubmit) item;
            FormClueSubmitBean value = subItem.getSubmitValue(flag);
            if (value != null) {
                // With flag false, every non-null bean is kept even if its value is null. With
                // flag true, only beans that carry a value are kept.
                if (!flag) {
                    valueList.add(value);
                } else {
                    if (value.getValue() != null) {
                        valueList.add(value);
                    }
                }
            }
        }

        return valueList;
    }

    /*
     * 判断表单中是否有数据（针对可修改与不可修改）
     */
    public boolean isNullFormValue(LinearLayout viewGroup1, LinearLayout viewGroup2, boolean isTrue) {
        // Returns true when neither group has any field with a non-null value that parses to a
        // non-zero number. Children that are not IFormSubmit are skipped.
        List<FormClueSubmitBean> valueList = new ArrayList<>();

        int count = viewGroup1.getChildCount();
        for (int i = 0; i < count; i++) {
            if (viewGroup1.getChildAt(i) instanceof IFormSubmit) {
                View item = viewGroup1.getChildAt(i);
                IFormSubmit subItem = (IFormSubmit) item;
                FormClueSubmitBean value = subItem.getSubmitValue(isTrue);
                // A value counts only if DataUtils.geParseNumber on its string form is not 0. For
                // example, fields holding "0" and an empty result count as empty, so a form of all
                // zeros returns true.
                if (value != null && value.getValue() != null && DataUtils.geParseNumber(value.getValue().toString()) != 0) {
                    valueList.add(value);
                }
            }
        }

        int count1 = viewGroup2.getChildCount();
        for (int i = 0; i < count1; i++) {
            if (viewGroup2.getChildAt(i) instanceof IFormSubmit) {
                View item = viewGroup2.getChildAt(i);
                IFormSubmit subItem = (IFormSubmit) item;
                FormClueSubmitBean value = subItem.getSubmitValue(isTrue);
                if (value != null && value.getValue() != null && DataUtils.geParseNumber(value.getValue().toString()) != 0) {
                    valueList.add(value);
                }
            }
        }

        // The list serves only as a counter here, and any single counted value makes the result
        // false.
        if (valueList.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * 获取表单中填写的数据（针对可修改与不可修改）
     */
    public String getFormValue(LinearLayout viewGroup1, LinearLayout viewGroup2, boolean flag) {
        // Merges the values of both groups, first viewGroup1 and then viewGroup2, keeping only
        // non-null beans with non-null values. The result is returned as JSON, or as "" when
        // nothing is kept.
        List<FormClueSubmitBean> valueList = new ArrayList<>();

        int count = viewGroup1.getChildCount();
        for (int i = 0; i < count; i++) {
            if (viewGroup1.getChildAt(i) instanceof IFormSubmit) {
                View item = viewGroup1.getChildAt(i);
                IFormSubmit subItem = (IFormSubmit) item;
                FormClueSubmitBean value = subItem.getSubmitValue(flag);
                if (value != null && value.getValue() != null) {
                    valueList.add(value);
                }
            }
        }

        int count1 = viewGroup2.getChildCount();
        for (int i = 0; i < count1; i++) {
            if (viewGroup2.getChildAt(i) instanceof IFormSubmit) {
                View item = viewGroup2.getChildAt(i);
                IFormSubmit subItem = (IFormSubmit) item;
                FormClueSubmitBean value = subItem.getSubmitValue(flag);
                if (value != null && value.getValue() != null) {
                    valueList.add(value);
                }
            }
        }

        if (valueList.size() > 0) {
            return JsonConverter.toJsonString(valueList);
        }

        return "";
    }

    /**
     * 获取表单中填写的数据（针对可修改与不可修改 获取json数据）
     */
    public List<FormClueSubmitBean> getFormValueList(LinearLayout viewGroup1, LinearLayout viewGroup2, boolean flag) {
        // Same filtering and order as the two-group getFormValue, but returns the list itself.
        // Both branches return a list that holds exactly the collected beans, so the result is
        // never null.
        List<FormClueSubmitBean> valueList = new ArrayList<>();

        int count = viewGroup1.getChildCount();
        for (int i = 0; i < count; i++) {
            if (viewGroup1.getChildAt(i) instanceof IFormSubmit) {
                View item = viewGroup1.getChildAt(i);
                IFormSubmit subItem = (IFormSubmit) item;
                FormClueSubmitBean value = subItem.getSubmitValue(flag);
                if (value != null && value.getValue() != null) {
                    valueList.add(value);
                }
            }
        }

        int count1 = viewGroup2.getChildCount();
        for (int i = 0; i < count1; i++) {
            if (viewGroup2.getChildAt(i) instanceof IFormSubmit) {
                View item = viewGroup2.getChildAt(i);
                IFormSubmit subItem = (IFormSubmit) item;
                FormClueSubmitBean value = subItem.getSubmitValue(flag);
                if (value != null && value.getValue() != null) {
                    valueList.add(value);
                }
            }
        }

        if (valueList.size() > 0) {
            return valueList;
        }

        return new ArrayList<>();
    }

    /*
     * 是否有必填项没有填写
     */
    public boolean isHasNotWrite(LinearLayout viewGroup) {
        // Returns true as soon as a required row reports it is unfilled. Only when all rows pass
        // does it scan again for phone rows.
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            if (viewGroup.getChildAt(i) instanceof IFormSubmit) {
                IFormSubmit item = (IFormSubmit) viewGroup.getChildAt(i);
                if (item.isMustNotWrite()) {
                    return true;
                }
            }
        }

        // The second pass returns true for the first phone row whose content is not accepted as a
        // phone number. Because getIsPhoneNumber is called even for empty optional phone rows,
        // their validity depends on that view's own rule.
        for (int i = 0; i < count; i++) {
            if (viewGroup.getChildAt(i) instanceof FormPhoneView) {
                FormPhoneView item = (FormPhoneView) viewGroup.getChildAt(i);
                if (!item.getIsPhoneNumber()) {
                    return true;
                }
            }
        }

        return false;
    }

    /*
     * 根据value数据回显页面
     */

    public void setAmountData(LinearLayout viewGroup, FormValueRefreshBean formValueRefreshBean) {
        // Refreshes the read-only bill amounts from a server recalculation. A null bean or a null
        // form_value list returns without touching any row.
        int count = viewGroup.getChildCount();
        if (formValueRefreshBean == null) {
            return;
        }
        if (formValueRefreshBean.getForm_value() == null) {
            return;
        }

        for (int i = 0; i < count; i++) {
            if (viewGroup.getChildAt(i) instanceof IFormSubmit) {
                IFormSubmit item = (IFormSubmit) viewGroup.getChildAt(i);
                // Only rows whose field type is one of the three bill amount types are refreshed.
                // Each of them must be a FormBillAmountView, as getFormView builds them.
                if ("price_amount".equals(item.getFieldType()) ||
                        "addition_amount".equals(item.getFieldType()) ||
                        "payable_amount".equals(item.getFieldType())) {
                    setBillAmount(viewGroup, formValueRefreshBean, i, item);
                }
            }
        }
    }

    /**
     * Looks up the refreshed value for the row at index i by field id and writes it with
     * setAutoAmount.
     */
    private void setBillAmount(LinearLayout viewGroup, FormValueRefreshBean formValueRefreshBean, int i, IFormSubmit item) {
        for (FormValueRefreshBean.FormValueBean formValue : formValueRefreshBean.getForm_value()) {
            // The int field id is compared as text, so field id 12 matches a form value whose
            // field_id is "12". If several entries match, each is applied in turn and the last one
            // wins.
            if (formValue.getField_id().equals(item.getFieldId() + "")) {
                ((FormBillAmountView) viewGroup.getChildAt(i)).setAutoAmount(formValue.getValue());
            }
        }
    }

    /*
     * 获取表单中各字段的展示文本、附件数量和图片
     */
    public void getFromTextList(List<CustomerFormBean> form_value, List<KeyValuePairBean> listData,
                                List<FormClueFileBean> fileBeans, List<PhotoQualityBean> imageData) {

        // Flattens saved form values into display data. Text rows are appended to listData,
        // attachment counts to fileBeans and image entries to imageData. The lists are appended
        // to, not cleared, and a null form list leaves them unchanged.
        if (form_value == null) {
            return;
        }

        for (CustomerFormBean element : form_value) {
            // Each element's type_name must be non-null for this switch. Types with no case, and
            // label rows, add nothing.
            switch (element.getType_name()) {
                case "price_amount":
                case "payable_amount":
                case "addition_amount":
                    String amountStr = "";
                    String amountStrSmall = "";
                    if (!TextUtils.isEmpty(element.getValue())) {
                        // With a non-empty value, the main text is MoneyUtils' formatted amount
                        // followed by 元. Otherwise it stays empty.
                        amountStr = MoneyUtils.getMoneyFormatStringNotZero(element.getValue()) + "元";
                    }

                    // Format "1" replaces the main text with the getStringNumToCN conversion, and
                    // format "2" puts that conversion in the secondary text while keeping the
                    // plain amount.
                    if (element.getEx_property() != null && element.getEx_property().getFormat() != null) {
                        if (element.getEx_property().getFormat().equals("1")) {
                            amountStr = getStringNumToCN(element);
                        } else if (element.getEx_property().getFormat().equals("2")) {
                            amountStrSmall = getStringNumToCN(element);
                        }
                    }

                    KeyValueExtraPairBean amountPairBean = new KeyValueExtraPairBean();
                    amountPairBean.setKey(element.getLabel());
                    amountPairBean.setValue(amountStr);
                    amountPairBean.setFormatValue(amountStrSmall);
                    listData.add(amountPairBean);
                    break;
                case "text":
                case "phone":
                    KeyValuePairBean textPairBean = new KeyValuePairBean();
                    textPairBean.setKey(element.getLabel());
                    textPairBean.setValue(element.getValue());
                    listData.add(textPairBean);
                    break;
                case "user":
                    String strName;
                    String format = "";
                    // The user value is JSON parsed into FormValueUserBean. If parsing gives null,
                    // the field adds no row at all.
                    FormValueUserBean userBean = JsonConverter.parseObjectFromJsonString(element.getValue(), FormValueUserBean.class);
                    if (element.getEx_property() != null) {
                        format = element.getEx_property().getFormat();
                    }

                    if (userBean == null) {
                        break;
                    }
                    // Format "1" shows name and phone, format "2" shows name, phone and position
                    // joined by spaces, and any other format shows the name alone.
                    if ("1".equals(format)) {
                        strName = userBean.getName() + " " + userBean.getPhone();
                    } else if ("2".equals(format)) {
                        strName = userBean.getName() + " " + userBean.getPhone() + " " + userBean.getPosition();
                    } else {
                        strName = userBean.getName();
                    }
                    KeyValuePairBean userPairBean = new KeyValuePairBean();
                    userPairBean.setKey(element.getLabel());
                    userPairBean.setValue(strName);
                    listData.add(userPairBean);
                    break;
                case "number":
                case "number_int":
                    KeyValuePairBean numberPairBean = new KeyValuePairBean();
                    numberPairBean.setKey(element.getLabel());
                    numberPairBean.setValue(element.getValue());
                    listData.add(numberPairBean);
                    break;
                case "number_amount":
                    String numAmountStr = "";
                    String numAmountStrSmall = "";
                    if (!TextUtils.isEmpty(element.getValue())) {
                        // number_amount values are taken as hundredths. For example, "12345"
                        // becomes 123.45 and "150000" becomes 1500, printed without grouping
                        // separators. The result goes through Util.subZeroAndDot and has 元
                        // appended.
                        NumberFormat nf = NumberFormat.getInstance();
                        nf.setGroupingUsed(false);
                        numAmountStr = Util.subZeroAndDot(nf.format((DataUtils.geParseDouble(element.getValue()) / 100)))
                                + "元";
                    }

                    if (element.getEx_property() != null && element.getEx_property().getFormat() != null) {
                        if (element.getEx_property().getFormat().equals("1")) {
                            numAmountStr = getStringNumToCN(element);
                        } else if (element.getEx_property().getFormat().equals("2")) {
                            numAmountStrSmall = getStringNumToCN(element);
                        }
                    }

                    KeyValueExtraPairBean numAmountPairBean = new KeyValueExtraPairBean();
                    numAmountPairBean.setKey(element.getLabel());
                    numAmountPairBean.setValue(numAmountStr);
                    numAmountPairBean.setFormatValue(numAmountStrSmall);
                    listData.add(numAmountPairBean);
                    break;
                case "textarea":
                    KeyValuePairBean areaPairBean = new KeyValuePairBean();
                    areaPairBean.setKey(element.getLabel());
                    String strMulText = element.getValue();
                    areaPairBean.setValue(strMulText);
                    listData.add(areaPairBean);
                    break;
                case "drop_down":
                case "radio":
                    KeyValuePairBean selectPairBean = new KeyValuePairBean();
                    selectPairBean.setKey(element.getLabel());
                    String strSelect = "";

                    if (element.getOptions() != null) {
                        List<Item> optionsList = element.getOptions();
                        // The stored value is compared with each option id as a String. If several
                        // options match, the last one wins, and if none match, an empty value is
                        // still added.
                        for (Item itemOption : optionsList) {
                            if ((itemOption.getField_option_id() + "").equals(element.getValue())) {
                                strSelect = itemOption.getValue();
                            }
                        }
                    }

                    selectPairBean.setValue(strSelect);
                    listData.add(selectPairBean);
                    break;
                case "price_bill":
                case "building":
                    // price_bill and building values are both parsed as FormValueBillBean here and
                    // shown by title. A value that parses to null adds no row.
                    FormValueBillBean formValueBillBean = JsonConverter.parseObjectFromJsonString(element.getValue(), FormValueBillBean.class);
                    if (formValueBillBean != null) {
                        KeyValuePairBean billPairBean = new KeyValuePairBean();
                        billPairBean.setKey(element.getLabel());
                        billPairBean.setValue(formValueBillBean.getTitle());
                        listData.add(billPairBean);
                    }
                    break;
                case "date":
                    KeyValuePairBean datePairBean = new KeyValuePairBean();
                    datePairBean.setKey(element.getLabel());

                    // With a precision in ex_property, the date text goes through
                    // KotlinUtils.datePrecisionType. Otherwise the raw value is shown.
                    if (element != null && element.getEx_property() != null && element.getEx_property().getPrecision() != null) {
                        datePairBean.setValue(KotlinUtils.datePrecisionType(element.getEx_property().getPrecision(),
                                element.getValue()));
                    } else
                        datePairBean.setValue(element.getValue());
                    listData.add(datePairBean);
                    break;
                case "geolocation":
                    KeyValuePairBean locationPairBean = new KeyValuePairBean();
                    locationPairBean.setKey(element.getLabel());
                    String str = "";
                    LocationBean locationBean = JsonConverter.parseObjectFromJsonString(element.getValue(), LocationBean.class);
                    // A location row is added only when parsing succeeds and the address is
                    // non-empty. Otherwise the field is left out.
                    if (locationBean != null) {
                        if (!TextUtils.isEmpty(locationBean.getAddress())) {
                            str = locationBean.getAddress();
                            locationPairBean.setValue(str);
                            listData.add(locationPairBean);
                        }
                    }
                    break;
                case "image":
                    List<PhotoQualityBean> imageDataList =
                            JsonConverter.parseListFromJsonString(element.getValue(), PhotoQualityBean.class);
                    if (imageDataList == null) {
                        break;
                    }
                    for (PhotoQualityBean photoQualityBean : imageDataList) {
                        // Each image entry is changed in place: the small and large paths are the
                        // file path with "!m" and "!l" appended. For example, "a.jpg" gives
                        // "a.jpg!m" and "a.jpg!l".
                        photoQualityBean.setPath_small(photoQualityBean.getFile_path() + "!m");
                        photoQualityBean.setPath_big(photoQualityBean.getFile_path() + "!l");
                        imageData.add(photoQualityBean);
                    }
                    break;
                case "upload_attachments":
                    // Attachment fields are counted per label. A new label gets a FileBean holding
                    // the number of parsed attachments, and it is added only when that count is
                    // above zero.
                    boolean isHaveData = false;
                    if (fileBeans.size() > 0) {
                        for (FormClueFileBean bean : fileBeans) {
                            if (bean.getName().equals(element.getLabel())) {
                                List<AttachmentFileBean> attachmentFileDefaultList =
                                        JsonConverter.parseListFromJsonString(element.getValue(), AttachmentFileBean.class);
                                bean.setNum(bean.getNum() + attachmentFileDefaultList.size());
                                isHaveData = true;
                                return;
                            }
                        }
                    }
                    if (!isHaveData) {
                        FormClueFileBean formClueFileBean = new FormClueFileBean();
                        formClueFileBean.setName(element.getLabel());
                        List<AttachmentFileBean> attachmentFileList =
                                JsonConverter.parseListFromJsonString(element.getValue(), AttachmentFileBean.class);
                        formClueFileBean.setNum(attachmentFileList.size());
                        if (formClueFileBean.getNum() > 0)
                            fileBeans.add(formClueFileBean);
                    }
                    break;
                case "label":

                    break;
                case "department":
                    // The department value is parsed as FormValueDeptBean and shown by name. A
                    // null parse adds no row.
                    FormValueDeptBean formValueDeptBean = JsonConverter.parseObjectFromJsonString(element.getValue(), FormValueDeptBean.class);
                    if (formValueDeptBean != null) {
                        KeyValuePairBean deptPairBean = new KeyValuePairBean();
                        deptPairBean.setKey(element.getLabel());
                        deptPairBean.setValue(formValueDeptBean.getName());
                        listData.add(deptPairBean);
                    }

                    break;
                case "checkbox":
                    KeyValuePairBean checkboxPairBean = new KeyValuePairBean();
                    checkboxPairBean.setKey(element.getLabel());
                    // The checkbox value is a JSON array of option ids. Names are collected in
                    // options order, not value order, so "[5,3]" with options 3 then 5 yields
                    // "name3,name5".
                    List<Integer> valueList = JsonConverter.parseListFromJsonString(element.getValue(), Integer.class);

                    List<String> composeSingleList = new ArrayList<>();

                    if (valueList != null) {
                        List<Item> optionsList = element.getOptions();
                        for (Item itemOption : optionsList) {
                            for (Integer data : valueList) {
                                if (data == itemOption.getField_option_id()) {
                                    composeSingleList.add(itemOption.getValue());
                                }
                            }
                        }
                    }

                    // Names are joined with a plain comma, and the row is added only when at least
                    // one option matched.
                    checkboxPairBean.setValue(TextUtils.join(",", composeSingleList));
                    if (composeSingleList.size() > 0)
                        listData.add(checkboxPairBean);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Converts the field's value through MoneyUtils.getMoney and CurrencyUtil.convertCurrency. Any
     * exception on the way is printed and turns the result into "", so callers never see a
     * failure, only empty text.
     */
    private String getStringNumToCN(CustomerFormBean element) {
        String bigStr = "";
        try {
            bigStr = CurrencyUtil.convertCurrency(MoneyUtils.getMoney(element.getValue()).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bigStr;
    }

    /**
     * Display-only shortcut that omits empty fields, the same as passing flag true.
     */
    public View getFormContentView(CustomerFormBean ele) {
        return getFormContentView(ele, true);
    }

    /*
     * 获取表单的view
     */
    public View getFormContentView(CustomerFormBean element, boolean flag) {
        // Builds a read-only display row for one field. When flag is true, fields with no
        // displayable value return null so callers can skip them. When flag is false, most types
        // still produce a row with empty text.
        View view = null;

        switch (element.getType_name()) {
            case "text":
            case "phone":
                // text and phone share one multi-line display row that shows the raw value, with
                // no secondary text and 0 as the icon.
                FormClueMultiLineText itemText = new FormClueMultiLineText(activity);
                itemText.setFormData(element.getLabel(),
                        element.getValue(), "", 0);

                // The row is filled before the emptiness check, so with flag true an empty field
                // builds and then drops its view.
                if (TextUtils.isEmpty(element.getValue()) && flag) {
                    return null;
                }

                int visibility1 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemText.setVisibility(visibility1);
                view = itemText;

                break;
            case "textarea":
                FormClueMultiLineText itemArea = new FormClueMultiLineText(activity);
                itemArea.setFormData(element.getLabel(),
                        element.getValue(), "", 0);
                if (TextUtils.isEmpty(element.getValue()) && flag) {
                    return null;
                }

                int visibility2 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemArea.setVisibility(visibility2);
                view = itemArea;

                break;
            case "number":
            case "number_int":
                FormClueMultiLineText itemNumber = new FormClueMultiLineText(activity);
                String bigNumStr3 = "";
                String smallNumStr3 = "";
                // The raw value is the default main text. Format "1" replaces it with the
                // getStringNumToCN conversion, and format "2" adds that conversion as secondary
                // text.
                bigNumStr3 = element.getValue();
                if (element.getEx_property() != null && element.getEx_property().getFormat() != null) {
                    if (element.getEx_property().getFormat().equals("1")) {
                        bigNumStr3 = getStringNumToCN(element);
                    } else if (element.getEx_property().getFormat().equals("2")) {
                        smallNumStr3 = getStringNumToCN(element);
                    }
                }

                itemNumber.setFormData(element.getLabel(), bigNumStr3,
                        smallNumStr3, 0);
                if (TextUtils.isEmpty(element.getValue()) && flag) {
                    return null;
                }

                int visibility3 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemNumber.setVisibility(visibility3);
                view = itemNumber;

                break;
            case "number_amount":
                FormClueMultiLineText itemNumAmount = new FormClueMultiLineText(activity);
                String numStr30 = "";
                String smallNumStr30 = "";

                if (!TextUtils.isEmpty(element.getValue())) {
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setGroupingUsed(false);
                    // As in getFromTextList, the value is read as hundredths, so "12345" shows as
                    // 123.45元. Double.valueOf is used here, so a non-numeric value throws
                    // NumberFormatException instead of being parsed leniently.
                    numStr30 = Util.subZeroAndDot(nf.format(Double.valueOf(element.getValue()) / 100))
                            + "元";
                }

                if (element.getEx_property() != null && element.getEx_property().getFormat() != null) {
                    if (element.getEx_property().getFormat().equals("1")) {
                        numStr30 = getStringNumToCN(element);
                    } else if (element.getEx_property().getFormat().equals("2")) {
                        smallNumStr30 = getStringNumToCN(element);
                    }
                }

                itemNumAmount.setFormData(element.getLabel(), numStr30,
                        smallNumStr30, 0);
                if (TextUtils.isEmpty(element.getValue()) && flag) {
                    return null;
                }
                int visibility30 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemNumAmount.setVisibility(visibility30);
                view = itemNumAmount;

                break;
            case "radio":
            case "drop_down":
                FormClueMultiLineText itemSelectList = new FormClueMultiLineText(activity);
                String selectedValue = "";

                // When several options share the selected id, the last match wins. When none
                // match, selectedValue stays empty and, with flag true, the row is dropped.
                if (element.getOptions() != null) {
                    List<Item> optionsList = element.getOptions();
                    for (Item itemOption : optionsList) {
                        if ((itemOption.getField_option_id() + "").equals(element.getValue())) {
                            selectedValue = itemOption.getValue();
                        }
                    }
                }
                itemSelectList.setFormData(element.getLabel(), selectedValue,
                        "", 0);
                // Emptiness is judged on the resolved option name, not on the stored id, so an id
                // that matches no option is dropped when flag is true.
                if (TextUtils.isEmpty(selectedValue) && flag) {
                    return null;
                }

                int visibility5 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemSelectList.setVisibility(visibility5);
                view = itemSelectList;

                break;
            case "checkbox":
                FormClueMultiLineText itemSelectCheckBox = new FormClueMultiLineText(activity);
                // The value is a JSON array of option ids. Option names are gathered in options
                // order, and options are read only when both the parsed list and the options list
                // exist.
                List<Integer> valueList = JsonConverter.parseListFromJsonString(element.getValue(), Integer.class);

                List<String> composeSingleList = new ArrayList<>();

                if (valueList != null && element.getOptions() != null) {
                    List<Item> optionsList = element.getOptions();
                    for (Item itemOption : optionsList) {
                        for (Integer data : valueList) {
                            if (data == itemOption.getField_option_id()) {
                                composeSingleList.add(itemOption.getValue());
                            }
                        }
                    }
                }

                // The displayed names are joined with a full-width comma "，". The emptiness check
                // below joins with "," instead, which gives the same empty or non-empty result.
                itemSelectCheckBox.setFormData(element.getLabel(), TextUtils.join("，", composeSingleList),
                        "", 0);
                if (TextUtils.isEmpty(TextUtils.join(",", composeSingleList)) && flag) {
                    return null;
                }
                int visibility51 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemSelectCheckBox.setVisibility(visibility51);
                view = itemSelectCheckBox;

                break;
            case "date":
                FormClueMultiLineText itemDate = new FormClueMultiLineText(activity);
                itemDate.setFormData(element.getLabel(),
                        element.getValue(), "", 0);
                if (TextUtils.isEmpty(element.getValue()) && flag) {
                    return null;
                }
                int visibility7 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemDate.setVisibility(visibility7);
                view = itemDate;

                break;
            case "payable_amount":
                FormClueMultiLineText itemPayable = new FormClueMultiLineText(activity);
                // Bill amounts return null before any formatting when the value is empty and flag
                // is true, so the money formatter only sees an empty value when flag is false.
                if (TextUtils.isEmpty(element.getValue()) && flag) {
                    return null;
                }
                // payable_amount follows the same format rules as the other bill amounts: "1"
                // replaces the main text and "2" adds secondary text.
                String amountStr9 = MoneyUtils.getMoneyFormatStringNotZero(element.getValue()) + "元";
                String amountStrSmall9 = "";

                if (element.getEx_property() != null && element.getEx_property().getFormat() != null) {
                    if (element.getEx_property().getFormat().equals("1")) {
                        amountStr9 = getStringNumToCN(element);
                    } else if (element.getEx_property().getFormat().equals("2")) {
                        amountStrSmall9 = getStringNumToCN(element);
                    }
                }

                itemPayable.setFormData(element.getLabel(), amountStr9,
                        amountStrSmall9, 0);

                int visibility9 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemPayable.setVisibility(visibility9);
                view = itemPayable;

                break;
            case "price_amount":
            case "addition_amount":
                FormClueMultiLineText itemAmount = new FormClueMultiLineText(activity);
                if (TextUtils.isEmpty(element.getValue()) && flag) {
                    return null;
                }
                String amountStr90 = MoneyUtils.getMoneyFormatStringNotZero(element.getValue()) + "元";
                String amountStrSmall90 = "";

                if (element.getEx_property() != null && element.getEx_property().getFormat() != null) {
                    if (element.getEx_property().getFormat().equals("1")) {
                        amountStr90 = getStringNumToCN(element);
                    } else if (element.getEx_property().getFormat().equals("2")) {
                        amountStrSmall90 = getStringNumToCN(element);
                    }
                }

                itemAmount.setFormData(element.getLabel(), amountStr90,
                        amountStrSmall90, 0);

                int visibility90 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemAmount.setVisibility(visibility90);
                view = itemAmount;

                break;
            case "geolocation":
                FormClueMultiLineText itemLocation = new FormClueMultiLineText(activity);
                // The location must parse to a LocationBean whatever the flag, and a null parse
                // returns null. The address icon is shown only on location rows.
                LocationBean locationBean = JsonConverter.parseObjectFromJsonString(element.getValue(), LocationBean.class);

                if (locationBean == null) {
                    return null;
                }

                itemLocation.setFormData(element.getLabel(),
                        locationBean.getAddress(), "", R.mipmap.icon_address);

                if (TextUtils.isEmpty(locationBean.getAddress()) && flag) {
                    return null;
                }

                int visibility10 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemLocation.setVisibility(visibility10);
                view = itemLocation;

                break;
            case "user":
                FormClueMultiLineText itemUser = new FormClueMultiLineText(activity);
                // User rows return null for an empty value whatever the flag, and the stored JSON
                // is parsed only after that check.
                if (TextUtils.isEmpty(element.getValue())) {
                    return null;
                }

                FormValueUserBean userBean = JsonConverter.parseObjectFromJsonString(element.getValue(), FormValueUserBean.class);
                String format11 = "";
                String itemStr = "";
                if (element.getEx_property() != null && element.getEx_property().getFormat() != null) {
                    format11 = element.getEx_property().getFormat();
                }

                // Unlike getFromTextList, null name, phone or position parts are replaced with "",
                // so format "1" with no phone shows "Name " and format "2" keeps both separating
                // spaces.
                if ("1".equals(format11)) {
                    String name11 = "";
                    String phone11 = "";

                    if (userBean.getName() != null) {
                        name11 = userBean.getName();
                    }
                    itemStr = name11 + " ";

                    if (userBean.getPhone() != null) {
                        phone11 = userBean.getPhone();
                    }

                    itemStr += phone11;

                } else if ("2".equals(format11)) {
                    String name11 = "";
                    String phone11 = "";
                    String position11 = "";

                    if (userBean.getName() != null) {
                        name11 = userBean.getName();
                    }
                    itemStr = name11 + " ";

                    if (userBean.getPhone() != null) {
                        phone11 = userBean.getPhone();
                    }
                    itemStr += phone11 + " ";

                    if (userBean.getPosition() != null) {
                        position11 = userBean.getPosition();
                    }
                    itemStr += position11;
                } else {
                    if (userBean.getName() != null) {
                        itemStr = userBean.getName();
                    }
                }

                itemUser.setFormData(element.getLabel(),
                        itemStr, "", 0);

                int visibility11 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemUser.setVisibility(visibility11);
                view = itemUser;

                break;
            case "department":
                FormClueMultiLineText itemDepartment = new FormClueMultiLineText(activity);
                // Department, building and price-bill rows return null whenever their value does
                // not parse, regardless of flag.
                FormValueDeptBean deptBean = JsonConverter.parseObjectFromJsonString(element.getValue(), FormValueDeptBean.class);
                if (deptBean == null) {
                    return null;
                }
                itemDepartment.setFormData(element.getLabel(),
                        deptBean.getName(), "", 0);

                int visibility17 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemDepartment.setVisibility(visibility17);
                view = itemDepartment;

                break;
            case "building":
            case "price_bill":
                FormClueMultiLineText itemBuildingOrBill = new FormClueMultiLineText(activity);
                // Unlike getFromTextList, which reads both types as bills, building values are
                // parsed as FormValueBuildingBean and shown by build_name.
                if ("building".equals(element.getType_name())) {
                    FormValueBuildingBean buildingBean = JsonConverter.parseObjectFromJsonString(element.getValue(), FormValueBuildingBean.class);
                    if (buildingBean == null) {
                        return null;
                    }
                    itemBuildingOrBill.setFormData(element.getLabel(),
                            buildingBean.getBuild_name(), "", 0);
                } else if ("price_bill".equals(element.getType_name())) {
                    FormValueBillBean formValueBillBean = JsonConverter.parseObjectFromJsonString(element.getValue(), FormValueBillBean.class);
                    if (formValueBillBean == null) {
                        return null;
                    }
                    itemBuildingOrBill.setFormData(element.getLabel(),
                            formValueBillBean.getTitle(), "", 0);
                }

                int visibility12 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemBuildingOrBill.setVisibility(visibility12);
                view = itemBuildingOrBill;

                break;
            case "upload_attachments":
                FormClueFilesAndTitleView itemFiles = new FormClueFilesAndTitleView(activity);
                itemFiles.setFormData(element);
                // Attachment display rows are always non-editable and copy the bean's show-line
                // flag.
                itemFiles.setCanEdit(false);
                itemFiles.setIsshowLine(element.isShowLine());

                List<AttachmentFileBean> attachmentFileDefaultList =
                        JsonConverter.parseListFromJsonString(element.getValue(), AttachmentFileBean.class);
                // && binds tighter than ||, so the row is kept either when flag is false or when
                // the value is non-empty and parses to a non-empty attachment list. For example,
                // "[]" with flag true returns null.
                if (!TextUtils.isEmpty(element.getValue()) && attachmentFileDefaultList != null
                        && attachmentFileDefaultList.size() != 0 || !flag) {
                    int visibility13333 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                    itemFiles.setVisibility(visibility13333);

                    view = itemFiles;
                } else {
                    return null;
                }

                break;
            case "image":
                FormCluePhotoAndTitleView itemImages = new FormCluePhotoAndTitleView(activity);
                itemImages.setFormData(element);
                itemImages.setIsshowLine(element.isShowLine());

                // Image rows give the whole bean to FormCluePhotoAndTitleView, and with flag true
                // are dropped only when the raw value is empty.
                if (TextUtils.isEmpty(element.getValue()) && flag) {
                    return null;
                }

                int visibility13 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemImages.setVisibility(visibility13);
                view = itemImages;

                break;
            case "label":
                FormClueLableView itemLabel = new FormClueLableView(activity);
                // A null label is shown as an empty title. Label rows are built whatever the flag.
                itemLabel.setLabelTitle(element.getLabel() != null ? element.getLabel() : "");

                int visibility131 = element.getReadonly() == 2 ? View.GONE : View.VISIBLE;
                itemLabel.setVisibility(visibility131);
                view = itemLabel;

                break;
            default:
                // Unknown types return an empty LinearLayout rather than null, so with any flag
                // they still take a slot in the caller's layout.
                view = new LinearLayout(activity);
                break;
        }
        return view;
    }


    /*
     * 根据返回的对象，设置其所属表单中的值
     */
    public void setFormValue(List<FormClueSubmitBean> baseinfoData,LinearLayout fourmView) {
        // For each saved bean, every child with the same field id gets the value, so duplicate ids
        // are all filled. Each child must implement IFormSubmit, since the cast below is
        // unchecked.
        int count = fourmView.getChildCount();
        for (FormClueSubmitBean item : baseinfoData) {
            for (int i = 0; i < count; i++) {
                int itemId = ((IFormSubmit) fourmView.getChildAt(i)).getFieldId();
                if (item.getField_id() == itemId) {
                    addFromValue(item, fourmView.getChildAt(i));
                }
            }
        }
    }

    /*
     * 根据不同的类型，初始化表单中的值
     */
    private void addFromValue(FormClueSubmitBean item, View view) {
        // Dispatches on the saved bean's field_type and casts the view to the class getFormView
        // builds for that type. A bean whose type disagrees with its row throws
        // ClassCastException.
        switch (item.getField_type()) {
            case "payable_amount":
            case "price_amount":
            case "addition_amount":
                FormBillAmountView formAmountView = (FormBillAmountView) view;
                // Each value is turned back into JSON with JsonConverter.toJsonString before it
                // reaches the view, so every setter here receives a JSON string rather than the
                // raw object.
                formAmountView.setValueJson(JsonConverter.toJsonString(item.getValue()));
                break;
            case "text":
                FormSingleLineTextView itemText = (FormSingleLineTextView) view;
                itemText.setValueJson(JsonConverter.toJsonString(item.getValue()));
                break;
            case "textarea":
                FormClueEditMultiLineText itemArea = (FormClueEditMultiLineText) view;
                itemArea.setValueJson(JsonConverter.toJsonString(item.getValue()));
                break;
            case "number":
                FormClueNumberIntItnputView itemNumber = (FormClueNumberIntItnputView) view;
                itemNumber.setValueJson(JsonConverter.toJsonString(item.getValue()));
                break;
            case "number_int":
                FormClueNumberIntItnputView itemInteger = (FormClueNumberIntItnputView) view;
                itemInteger.setValueJson(JsonConverter.toJsonString(item.getValue()));
                break;
            case "number_amount":
                FormClueAmountnputView itemNumAmount = (FormClueAmountnputView) view;
                itemNumAmount.setValueJson(JsonConverter.toJsonString(item.getValue()));
                break;
            case "phone":
                FormPhoneView itemPhone = (FormPhoneView) view;
                itemPhone.setValueJson(JsonConverter.toJsonString(item.getValue()));
                break;
            case "user":
                FormClueSelectUserView itemUser = (FormClueSelectUserView) view;
                itemUser.setData(JsonConverter.toJsonString(item.getValue()));
                break;
            case "geolocation":
                FormClueLocationView itemLocation = (FormClueLocationView) view;
                itemLocation.setValueJson(JsonConverter.toJsonString(item.getValue()));
                break;
            case "date":
                FormClueSingleDataView itemData = (FormClueSingleDataView) view;
                itemData.setValueJson(JsonConverter.toJsonString(item.getValue()));
                break;
            case "image":
                FormClueEditPhotoView itemImages = (FormClueEditPhotoView) view;
                itemImages.setValueJson(JsonConverter.toJsonString(item.getValue()));
                break;
            case "drop_down":
            case "radio":
                FormClueSelectListView itemSelectList = (FormClueSelectListView) view;
                // Single-choice rows use setValueJsonSingle and checkbox rows use
                // setValueJsonList, matching the single and multi modes set in getFormView.
                itemSelectList.setValueJsonSingle(JsonConverter.toJsonString(item.getValue()));
                break;
            case "department":
                FormClueSelectDepartmentView departmentView = (FormClueSelectDepartmentView) view;
                departmentView.setData(JsonConverter.toJsonString(item.getValue()));
                break;

            case "checkbox":
                FormClueSelectListView itemSelectCheckBox = (FormClueSelectListView) view;
                itemSelectCheckBox.setValueJsonList(JsonConverter.toJsonString(item.getValue()));
                break;
            case "building":
                FormClueSelectBuildingView itemBuilding = (FormClueSelectBuildingView) view;
                itemBuilding.setData(JsonConverter.toJsonString(item.getValue()));
                break;
            case "price_bill":
                FormClueSelectPriceBillView itemBill = (FormClueSelectPriceBillView) view;
                itemBill.setData(JsonConverter.toJsonString(item.getValue()));
                break;
            case "upload_attachments":
                FormClueEditFilePicView itemFiles = (FormClueEditFilePicView) view;
                itemFiles.setValueJson(JsonConverter.toJsonString(item.getValue()));
                break;
            case "label":
                // Label rows hold no value. A new label view is created here but never attached,
                // so the row in the form is left unchanged.
                FormClueLableView itemLabel = new FormClueLableView(activity);
                break;
            default:
                break;
        }

    }
}
