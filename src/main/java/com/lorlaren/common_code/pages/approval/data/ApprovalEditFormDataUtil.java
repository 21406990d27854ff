/*
 * Moves approval form values between two shapes: CustomerFormBean keeps every value as a string,
 * and FormClueSubmitBean holds typed values for submission. syncFixInfoToSourceData writes
 * submitted values back into the read forms as strings, using JSON for non-strings.
 * getSubmitFormFromReadForm parses those strings back into typed values by field type, so the two
 * methods form a round trip.
 */
package com.lorlaren.common_code.pages.approval.data;

import android.text.TextUtils;

import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.LocationViewBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.params.FormPriceBillParam;
import com.lorlaren.common_code.bean.params.FormUserParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批编辑表单数据工具类
 */
public class ApprovalEditFormDataUtil {

    /**
     * @param sourceBeans 初次请求的数据按格式转换得到的最初数据
     */
    public static void syncFixInfoToSourceData(List<FormClueSubmitBean> submitBeans, List<CustomerFormBean> sourceBeans) {
        // A null or empty source list leaves nothing to update; a null submit list is handled
        // inside getValue.
        if (sourceBeans != null && sourceBeans.size() > 0) {
            for (CustomerFormBean fixBean : sourceBeans) {
                //用提交表单中同字段的值更新原始数据
                getValue(fixBean, submitBeans);
            }
        }
    }

    /**
     * Finds submit entries whose field id matches f by comparing String.valueOf text, so ids of
     * differing types with the same text still match. The loop does not stop at the first match,
     * so with duplicate ids the last entry wins, and no match leaves f unchanged. A non-string
     * value such as a list of photos is stored as its JSON string, which getSubmitFormFromReadForm
     * later parses back.
     */
    private static void getValue(CustomerFormBean f, List<FormClueSubmitBean> backValues) {
        if (backValues != null && backValues.size() > 0) {
            for (FormClueSubmitBean back : backValues) {
                if (String.valueOf(f.getField_id()).equals(String.valueOf(back.getField_id()))) {
                    if (back.getValue() == null) {
                        f.setValue((String) null);
                    } else if (back.getValue() instanceof String) {
                        f.setValue(String.valueOf(back.getValue()));
                    } else {
                        f.setValue(JsonConverter.toJsonString(back.getValue()));
                    }
                }
            }
        }
    }

    /**
     * Builds one submit bean per read form, in the same order, carrying the field id and type
     * name. An empty value or the text "[]" leaves the submit value unset instead of parsing an
     * empty list. Other values are parsed by type: checkbox becomes a list of strings, attachments
     * and images become lists of beans, and geolocation, user, department, building and price_bill
     * become single beans. For example, a checkbox value ["a","b"] becomes a two-element list. A
     * null or empty input returns an empty list, never null.
     */
    public static List<FormClueSubmitBean> getSubmitFormFromReadForm(List<CustomerFormBean> readForms) {

        List<FormClueSubmitBean> submitListData = new ArrayList<>();

        if (readForms != null && readForms.size() > 0) {
            for (CustomerFormBean item : readForms) {

                FormClueSubmitBean submit = new FormClueSubmitBean();
                submit.setField_id(item.getField_id());
                submit.setField_type(item.getType_name());

                if (!TextUtils.isEmpty(item.getValue())) {
                    if (!"[]".equals(item.getValue())) {

                        if ("checkbox".equals(item.getType_name())) {
                            //如果是checkbox多选类型
                            submit.setValue(JsonConverter.parseListFromJsonString(item.getValue(), String.class));
                        } else if ("upload_attachments".equals(item.getType_name())) {
                            //如果是文件类型
                            submit.setValue(JsonConverter.parseListFromJsonString(item.getValue(), AttachmentFileBean.class));
                        } else if ("image".equals(item.getType_name())) {
                            //如果是图片类型
                            submit.setValue(JsonConverter.parseListFromJsonString(item.getValue(), UploadPhotoBean.class));
                        } else if ("geolocation".equals(item.getType_name())) {
                            //如果是定位类型
                            submit.setValue(JsonConverter.parseObjectFromJsonString(item.getValue(), LocationViewBean.class));
                        } else if ("user".equals(item.getType_name())) {
                            //如果是成员类型
                            submit.setValue(JsonConverter.parseObjectFromJsonString(item.getValue(), FormUserParam.class));
                        } else if ("department".equals(item.getType_name())) {
                            //如果是部门类型
                            submit.setValue(JsonConverter.parseObjectFromJsonString(item.getValue(), FormUserParam.class));
                        } else if ("building".equals(item.getType_name())) {
                            //楼盘字段
                            submit.setValue(JsonConverter.parseObjectFromJsonString(item.getValue(), FormPriceBillParam.class));
                        } else if ("price_bill".equals(item.getType_name())) {
                            //报价单字段
                            submit.setValue(JsonConverter.parseObjectFromJsonString(item.getValue(), FormPriceBillParam.class));
                        } else {
                            //其余类型直接使用原字符串
                            submit.setValue(item.getValue());
                        }
                    }
                }
                // Added even when no value was set, so the output size always equals the input
                // size.
                submitListData.add(submit);
            }
        }

        return submitListData;
    }

}
