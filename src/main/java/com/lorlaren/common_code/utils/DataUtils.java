/*
 * Static helpers that turn raw values from screens and server dictionaries into display text,
 * parsed numbers, validation results and lookup maps. The string-to-number parsers fall back to 0
 * instead of throwing. The unit-conversion formatters share NumberFormatNoZero, both to build
 * comparable unit keys and to print quantities. The dictionary methods parse a JSON object string
 * with fastjson and turn each value into a bean through JsonConverter. getSign combines
 * RunTimeConstant.SIGN_KEY, an expiry time in seconds and the JSON form of an object into a short
 * signature string.
 */
package com.lorlaren.common_code.utils;

import android.location.Location;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.raltetor.base.common.utils.EncryptUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.DepartmentBean;
import com.lorlaren.common_code.bean.DepartmentDispatchItemBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.WmsInventoryListBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no state; all members are static except convert and Dms2Double, which need an instance.
 */
public class DataUtils {


    /**
     * Cuts a list into consecutive chunks of count items, with the last chunk holding any
     * remainder; a null list or a count below 1 yields null.
     */
    public static <T> List<List<T>> split(List<T> resList, int count) {
        if (resList == null || count < 1)
            return null;
        List<List<T>> ret = new ArrayList<List<T>>();
        int size = resList.size();
        // A list that already fits is not copied: the result holds the caller's own list as its
        // only chunk, and an empty list gives one empty chunk.
        if (size <= count) {
            ret.add(resList);
        } else {
            // Example: 7 items with count 3 gives fullChunks 2 and remainder 1, so the chunks are
            // items 0-2, 3-5 and 6.
            int fullChunks = size / count;
            int remainder = size % count;
            T itemT;

            for (int i = 0; i < fullChunks; i++) {
                List<T> itemList = new ArrayList<T>();
                for (int j = 0; j < count; j++) {
                    itemT = resList.get(i * count + j);
                    itemList.add(itemT);
                }
                ret.add(itemList);
            }
            if (remainder > 0) {
                List<T> itemList = new ArrayList<T>();
                for (int i = 0; i < remainder; i++) {
                    itemT = resList.get(fullChunks * count + i);
                    itemList.add(itemT);
                }
                ret.add(itemList);
            }
        }
        return ret;
    }

    /**
     * Formats a distance given in metres; distance must not be null, because it is unboxed.
     */
    public static String getDistance(Double distance) {
        String f_distance;
        if (distance.doubleValue() < 1000) {
            // Below 1000 the value is rounded to whole metres, e.g. 356.7 gives "357m".
            f_distance = Math.round(distance.doubleValue()) + "m";
        } else if (distance.doubleValue() > 100000) {
            f_distance = ">100km";
        } else {
            // Rounds to tenths of a kilometre: 1540 / 100 = 15.4, which rounds to 15, and 15 /
            // 10.0 = 1.5, giving "1.5km"; 2000 gives "2.0km" before the ".0" is removed.
            f_distance = Math.round(distance.doubleValue() / 100) / 10.0 + "km";
        }
        // Drops a trailing ".0" so that whole kilometres print as "2km"; the metre and ">100km"
        // results contain no ".0".
        f_distance = f_distance.replace(".0", "");
        return f_distance;
    }


    /**
     * Returns whether the user may add the diary type named by appDiaryInspect, judged from the
     * identifiers of the page buttons.
     */
    public static boolean getAddDiaryPerm(List<PageButtonBean.ButtonListBean> buttonList,String appDiaryInspect) {
        boolean project =false;
        boolean product =false;
        boolean construction =false;
        boolean inspect =false;
        // Only records which of the four add buttons are present; other identifiers are ignored.
        for(PageButtonBean.ButtonListBean bean :buttonList)
        {
            switch (bean.getIdentifier())
            {
                case "project_diary_add":
                    project =true;
                    break;
                case "product_diary_add":
                    product =true;
                    break;
                case "construction_diary_add":
                    construction =true;
                    break;
                case "inspect_diary_add":
                    inspect =true;
                    break;

            }
        }

        // The project-diary button grants every diary type, whatever appDiaryInspect asks for.
        if(project)
        {
            return true;
        }
        else
        {
            // appDiaryInspect must not be null, because a switch on a null String throws
            // NullPointerException; an unknown identifier falls through to false.
            switch (appDiaryInspect)
            {
                case "project_diary_add"://项目经理日记
                    return project;
                case "product_diary_add"://物控日记
                    return product;

                case "construction_diary_add"://施工日记
                    return construction;
                case "inspect_diary_add"://检查日记
                    return inspect;

            }
        }

        return false;
    }

    public static String hidePhoneNum(String reciver_phone) {
        try {
            // Keeps the first 3 and last 4 digits of each run of 11 digits, e.g. 13812345678
            // becomes 138****5678; text without such a run comes back unchanged.
            return reciver_phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } catch (Exception e) {
        }
        // Reached only when the replace throws, for example on a null input.
        return "";
    }

    // 判断一个数字，是表示是否去除小数点后面的0还是保留两位。如果小数点后面不为0，保留两位。


    public static String DigitFormatMoney(double data) {
        // data is in hundredths, e.g. fen, so 1234 becomes 12.34.
        double temp = data / 100;
        // A whole result prints with no decimals: 1200 gives "12". Otherwise the result always has
        // two decimals: 1230 gives "12.30".
        if (Math.round(temp) - temp == 0) {
            return String.valueOf((long) data / 100);
        }
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String result = decimalFormat.format(temp);
        return String.valueOf(result);
    }


    // 把一个字符串转换成整形
    public static int geParseNumber(String data) {
        // A null, non-numeric or out-of-int-range string gives 0, so 0 cannot be told apart from a
        // failed parse.
        if (data == null) {
            return 0;
        }
        try {
            return Integer.parseInt(data);
        } catch (Exception e) {
        }
        return 0;
    }

    // 把一个字符串转换成浮点型
    public static float geParseFloat(String data) {
        // Null and malformed input both throw inside parseFloat and end up as 0f.
        try {
            return Float.parseFloat(data);
        } catch (Exception e) {
        }
        return 0f;
    }

    // 把一个字符串转换成双精度浮点型
    public static double geParseDouble(String data) {
        // Null and malformed input both end up as 0d; callers such as getProfitRate treat that as
        // zero.
        try {
            return Double.parseDouble(data);
        } catch (Exception e) {
        }
        return 0d;
    }

    // 把一个字符串转换成long,防止字符串过大 报错
    public static long getParseLong(String str) {
        // Values outside the long range throw NumberFormatException and come back as 0.
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
        }
        return 0;
    }

    public static boolean isNumber(String str) {
        // Accepts digits, optionally followed by one more character and further digits, such as
        // "12.5"; a minus sign is not accepted, and null throws.
        String reg = "^[0-9]+(.[0-9]+)?$";
        return str.matches(reg);
    }

    /**
     * 签名方法
     */
    public static String getSign(Object object) {

        // The JSON form of the object is signed, so the same fields in a different serialized
        // order give a different signature.
        String objstr = JsonConverter.toJsonString(object);
        String aykey = RunTimeConstant.SIGN_KEY;
        long curTs = System.currentTimeMillis();
        // Expiry in seconds is (now in ms + 300) / 1000 + 300; for example now = 1,000,000 ms
        // gives 1,000,300 / 1000 = 1000, then 1300.
        long minus10 = curTs + 10 * 30;
        minus10 = minus10 / 1000;
        long expire_time = (minus10 + 10 * 30);
        String curStr = aykey + "&" + expire_time + "&" + objstr;
        // Keeps characters 12 to 19 of the hash text, 8 characters, then appends the expiry so
        // that the receiver can read it back.
        return EncryptUtil.encrypt(curStr, "MD5").substring(12, 20) + expire_time;

    }

    /**
     * Formats an angle as degrees°minutes'seconds"; the sign is dropped, so south and west values
     * look the same as north and east ones.
     */
    public static String Double2Dms(Double data)
    {
        // Location.convert with FORMAT_SECONDS gives "degrees:minutes:seconds", e.g. 30.5 gives
        // degrees 30, minutes 30 and seconds 0.
        String r = Location.convert(Math.abs(data),Location.FORMAT_SECONDS);
        String[] vs = r.split(":");
        return vs[0] + "°" + vs[1] + "'" + vs[2]+"\"";
    }
    /**
     * Builds a text such as N 30°30'0" E 120°0'0", using the coordinate's sign to choose the
     * hemisphere letter.
     */
    private String convert(double latitude, double longitude) {
        StringBuilder builder = new StringBuilder();

        //转换 纬度 为度分秒形式
        if (latitude < 0) {
            builder.append("S ");
        } else {
            builder.append("N ");
        }
        String[] latitudes = Location.convert(Math.abs(latitude),Location.FORMAT_SECONDS).split(":");
        builder.append(latitudes[0]);
        builder.append("°");
        builder.append(latitudes[1]);
        builder.append("'");
        builder.append(latitudes[2]);
        builder.append("\"");

        builder.append(" "); //经纬度之间空格间隔

        //转换 经度 为度分秒形式
        if (longitude < 0) {
            builder.append("W ");
        } else {
            builder.append("E ");
        }
        String[] longitudes = Location.convert(Math.abs(longitude),Location.FORMAT_SECONDS).split(":");;
        builder.append(longitudes[0]);
        builder.append("°");
        builder.append(longitudes[1]);
        builder.append("'");
        builder.append(longitudes[2]);
        builder.append("\"");

        return builder.toString();
    }

    /**
     * Parses degrees°minutes′seconds″ into decimal degrees, e.g. 30°30′36″ gives 30 + 30/60 +
     * 36/3600 = 30.51.
     */
    public double Dms2Double(String dms_data)
    {
        double result = 0.0;

        // All three marks must be present, and they are the prime characters ′ and ″, not ' and ".
        // Otherwise the result stays 0.0, and no sign is handled.
        if(dms_data.contains("°") && dms_data.contains("′") && dms_data.contains("″"))
        {
            result = Double.parseDouble(dms_data.split("°")[0]) + (Double.parseDouble(dms_data.split("°")[1].split("′")[0])/60) + (Double.parseDouble(dms_data.split("′")[1].split("″")[0])/60)/60;

        }

        return result;
    }
    /**
     * 判断手机号码是否有效
     *
     * @param phoneNumber 手机号码
     * @return true 有效 false 无效
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        // Valid means exactly 11 digits starting with 1; null and empty input are invalid.
        boolean isValid = false;
        if (phoneNumber != null && !phoneNumber.equals("")) {
            String expression = "^1[0-9]{10}$";
            CharSequence inputStr = phoneNumber;
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(inputStr);
            if (matcher.matches()) {
                isValid = true;
            }
        }
        return isValid;
    }


    /**
     * 判断统一社会信息码
     * @param code 统一社会信息码
     * @return 18位
     */
    public static boolean isOrgCodeValid(String code) {
        boolean isValid = false;
        if (code != null && !code.equals("")) {
            // Only checks for 18 ASCII letters or digits; no check character is verified.
            String expression = "^[a-zA-Z0-9]{18}$";
            CharSequence inputStr = code;
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(inputStr);
            if (matcher.matches()) {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * 判断身份证是否有效
     *
     * @param phoneNumber 身份证
     * @return true 有效 false 无效
     */
    public static boolean isIdCardValid(String phoneNumber) {
        boolean isValid = false;
        if (phoneNumber != null && !phoneNumber.equals("")) {
            // Accepts 15 digits, or 18 characters of which the last may be x or X; the check digit
            // is not verified.
            String expression = "^(\\d{14}|\\d{17})(\\d|[xX])$";
            CharSequence inputStr = phoneNumber;
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(inputStr);
            if (matcher.matches()) {
                isValid = true;
            }
        }
        return isValid;
    }

    public static UploadPhotoBean ImgBean2Upload(ImgBean imageBean) {
        if (imageBean == null) {
            return null;
        } else {
            UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
            uploadPhotoBean.setFile_path(imageBean.getFile_path());
            uploadPhotoBean.setFile_name(imageBean.getFile_name());
            uploadPhotoBean.setFile_width(imageBean.getFile_width());
            uploadPhotoBean.setFile_height(imageBean.getFile_height());
            uploadPhotoBean.setFile_size(imageBean.getFile_size());
            // The file path is copied into both file_path and file.
            uploadPhotoBean.setFile(imageBean.getFile_path());
            uploadPhotoBean.setFile_type(imageBean.getFile_type());
            return uploadPhotoBean;
        }
    }

    /**
     * @return 转换数值
     * @param number 需要转换的数值
     * 去掉小数点后无用的 0 如 10.000  返回10  10.100 返回 10.1
     */
    public static String NumberFormatNoZero(String number) {
        try {
            // Example: "10.100" gives "10.1". toPlainString keeps "100" from printing as "1E+2".
            // Null or non-numeric input prints the stack trace and gives "".
            BigDecimal bigDecimal = new BigDecimal(number);
            return bigDecimal.stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * 获取最小单位
     */
    public static String getPriceUnitConvert(ConvertUnitBean convertUnitBean) {
        if (convertUnitBean == null) {
            return "";
        }
        if (convertUnitBean.getPrice_unit_id() == null && convertUnitBean.getBasic_unit_id() == null && convertUnitBean.getSale_unit_id() == null) {
            return "";
        }
        // A unit key is its id plus its normalized amount, so "5" with "1.00" and "5" with "1"
        // both become "51". A null id becomes the text "null", and an unparsable amount adds
        // nothing.
        String price_type = convertUnitBean.getPrice_unit_id() + NumberFormatNoZero(convertUnitBean.getPrice_unit_num());
        String basic_type = convertUnitBean.getBasic_unit_id() + NumberFormatNoZero(convertUnitBean.getBasic_unit_num());
        String sale_type = convertUnitBean.getSale_unit_id() + NumberFormatNoZero(convertUnitBean.getSale_unit_num());
        String show = "";
        // When all three keys match there is nothing to convert, so the result is empty. When
        // price and basic match, the total shows the price amount followed by the sale amount in
        // brackets.
        if (price_type.equals(basic_type)) {
            if (price_type.equals(sale_type)) {
                show = "";
            } else {
                return "合计：" + NumberFormatNoZero(convertUnitBean.getPrice_unit_num()) + convertUnitBean.getPrice_unit_name() + "(" + NumberFormatNoZero(convertUnitBean.getSale_unit_num()) + convertUnitBean.getSale_unit_name() + ")";
            }
        } else {
            // When the price key differs from the basic key and the sale key differs from both,
            // the bracket lists the basic amount and then the sale amount.
            if (price_type.equals(sale_type)) {
                return "合计：" + NumberFormatNoZero(convertUnitBean.getPrice_unit_num()) + convertUnitBean.getPrice_unit_name() + "(" + NumberFormatNoZero(convertUnitBean.getBasic_unit_num()) + convertUnitBean.getBasic_unit_name() + ")";
            } else {
                if (basic_type.equals(sale_type)) {
                    return "合计：" + NumberFormatNoZero(convertUnitBean.getPrice_unit_num()) + convertUnitBean.getPrice_unit_name() + "(" + NumberFormatNoZero(convertUnitBean.getBasic_unit_num()) + convertUnitBean.getBasic_unit_name() + ")";
                } else {
                    return "合计：" + NumberFormatNoZero(convertUnitBean.getPrice_unit_num()) + convertUnitBean.getPrice_unit_name() + "(" + NumberFormatNoZero(convertUnitBean.getBasic_unit_num()) + convertUnitBean.getBasic_unit_name() + "," + NumberFormatNoZero(convertUnitBean.getSale_unit_num()) + convertUnitBean.getSale_unit_name() + ")";
                }
            }


        }
        return show;

    }

    /**
     * 获取最小单位
     */
    public static String getPriceUnitConvert2(ConvertUnitBean convertUnitBean) {
        if (convertUnitBean == null) {
            return "";
        }
        if (convertUnitBean.getPrice_unit_id() == null && convertUnitBean.getBasic_unit_id() == null && convertUnitBean.getSale_unit_id() == null) {
            return "";
        }
        String price_type = convertUnitBean.getPrice_unit_id() + NumberFormatNoZero(convertUnitBean.getPrice_unit_num());
        String basic_type = convertUnitBean.getBasic_unit_id() + NumberFormatNoZero(convertUnitBean.getBasic_unit_num());
        String sale_type = convertUnitBean.getSale_unit_id() + NumberFormatNoZero(convertUnitBean.getSale_unit_num());
        String show = "";
        if (price_type.equals(basic_type)) {
            if (price_type.equals(sale_type)) {
                show = "";
            } else {
                return "合计：" + NumberFormatNoZero(convertUnitBean.getSale_unit_num()) + convertUnitBean.getSale_unit_name() + "(" + NumberFormatNoZero(convertUnitBean.getPrice_unit_num()) + convertUnitBean.getPrice_unit_name() + ")";
            }
        } else {
            if (price_type.equals(sale_type)) {
                return "合计：" + NumberFormatNoZero(convertUnitBean.getPrice_unit_num()) + convertUnitBean.getPrice_unit_name() + "(" + NumberFormatNoZero(convertUnitBean.getBasic_unit_num()) + convertUnitBean.getBasic_unit_name() + ")";
            } else {
                if (basic_type.equals(sale_type)) {
                    return "合计：" + NumberFormatNoZero(convertUnitBean.getPrice_unit_num()) + convertUnitBean.getPrice_unit_name() + "(" + NumberFormatNoZero(convertUnitBean.getBasic_unit_num()) + convertUnitBean.getBasic_unit_name() + ")";
                } else {
                    return "合计：" +  NumberFormatNoZero(convertUnitBean.getSale_unit_num()) + convertUnitBean.getSale_unit_name() + "(" + NumberFormatNoZero(convertUnitBean.getBasic_unit_num()) + convertUnitBean.getBasic_unit_name() + ","  + NumberFormatNoZero(convertUnitBean.getPrice_unit_num()) + convertUnitBean.getPrice_unit_name() + ")";
                }
            }
        }
        return show;

    }


    /**
     * Sale-first version: the total always starts with the sale amount. The bracket holds
     * whichever of the basic and price amounts differ from it, or both when all three keys differ.
     */
    public static String getOrderUnitConvert(ConvertUnitBean convertUnitBean) {
        if (convertUnitBean == null) {
            return "";
        }
        if (convertUnitBean.getPrice_unit_id() == null && convertUnitBean.getBasic_unit_id() == null && convertUnitBean.getSale_unit_id() == null) {
            return "";
        }
        String sale_type = convertUnitBean.getSale_unit_id() + NumberFormatNoZero(convertUnitBean.getSale_unit_num());
        String basic_type = convertUnitBean.getBasic_unit_id() + NumberFormatNoZero(convertUnitBean.getBasic_unit_num());
        String price_type = convertUnitBean.getPrice_unit_id() + NumberFormatNoZero(convertUnitBean.getPrice_unit_num());
        String show = "";
        // Example: a sale key of 5 and 1, a basic key of 5 and 1 and a price key of 7 and 12 give
        // the sale amount with the price amount in brackets.
        if (sale_type.equals(basic_type)) {
            if (sale_type.equals(price_type)) {
                show = "";
            } else {
                return "合计：" + NumberFormatNoZero(convertUnitBean.getSale_unit_num()) + convertUnitBean.getSale_unit_name() + "(" + NumberFormatNoZero(convertUnitBean.getPrice_unit_num()) + convertUnitBean.getPrice_unit_name() + ")";
            }
        } else {
            if (sale_type.equals(price_type)) {
                return "合计：" + NumberFormatNoZero(convertUnitBean.getSale_unit_num()) + convertUnitBean.getSale_unit_name() + "(" + NumberFormatNoZero(convertUnitBean.getBasic_unit_num()) + convertUnitBean.getBasic_unit_name() + ")";
            } else {
                if (basic_type.equals(price_type)) {
                    return "合计：" + NumberFormatNoZero(convertUnitBean.getSale_unit_num()) + convertUnitBean.getSale_unit_name() + "(" + NumberFormatNoZero(convertUnitBean.getBasic_unit_num()) + convertUnitBean.getBasic_unit_name() + ")";
                } else {
                    return "合计：" + NumberFormatNoZero(convertUnitBean.getSale_unit_num()) + convertUnitBean.getSale_unit_name() + "(" + NumberFormatNoZero(convertUnitBean.getBasic_unit_num()) + convertUnitBean.getBasic_unit_name() +","+ NumberFormatNoZero(convertUnitBean.getPrice_unit_num()) + convertUnitBean.getPrice_unit_name() +")";
                }
            }
        }
        return show;

    }

    /**
     * 获取订货单位
     */
    public static String getBasicSaleUnitConvert(ConvertUnitBean convertUnitBean) {
        if (convertUnitBean == null) {
            return "";
        }
        if (convertUnitBean.getPrice_unit_id() == null && convertUnitBean.getBasic_unit_id() == null) {
            return "";
        }
        // sale_unit_num must be a parseable number; null or malformed text makes Double.valueOf
        // throw out of this method.
        Double saleUnitNum = Double.valueOf(convertUnitBean.getSale_unit_num());
        // A sale amount of 0, written for example as "0.00", gives no bracket text.
        if (saleUnitNum == 0) {
            return "";
        }
        String sale_type = convertUnitBean.getSale_unit_id() + NumberFormatNoZero(convertUnitBean.getSale_unit_num());
        String basic_type = convertUnitBean.getBasic_unit_id() + NumberFormatNoZero(convertUnitBean.getBasic_unit_num());
        // Shows only the bracketed basic amount, and only when the sale key differs from the basic
        // key.
        if (!sale_type.equals(basic_type)) {
            return "(" + NumberFormatNoZero(convertUnitBean.getBasic_unit_num()) + convertUnitBean.getBasic_unit_name() + ")";
        }
        return "";

    }


    /**
     * 获取订货单位
     */
    public static String getBasicSaleUnitConvertShowSaleUnit(ConvertUnitBean convertUnitBean) {
        if (convertUnitBean == null) {
            return "";
        }
        if (convertUnitBean.getPrice_unit_id() == null && convertUnitBean.getBasic_unit_id() == null) {
            return "";
        }
        Double saleUnitNum = Double.valueOf(convertUnitBean.getSale_unit_num());
        if (saleUnitNum == 0) {
            return "";
        }
        String sale_type = convertUnitBean.getSale_unit_id() + NumberFormatNoZero(convertUnitBean.getSale_unit_num());
        String basic_type = convertUnitBean.getBasic_unit_id() + NumberFormatNoZero(convertUnitBean.getBasic_unit_num());
        if (!sale_type.equals(basic_type)) {
            return NumberFormatNoZero(convertUnitBean.getSale_unit_num()) + convertUnitBean.getSale_unit_name() + "(" + NumberFormatNoZero(convertUnitBean.getBasic_unit_num()) + convertUnitBean.getBasic_unit_name() + ")";
        }
        return "";
    }

    /**
     * Parses a two-level JSON object (outer key to inner key to object) into nested maps of
     * DynamicUser. Null input gives null, not an empty map.
     */
    public static Map<String, Map<String, DynamicUser>> getSysDicUserMap(String sysDicUser) {
        Map<String, Map<String, DynamicUser>> mapUser = new HashMap<>();
        if (sysDicUser == null){
            return  null;
        }
        JSONObject json_sys_dic_user = JSONObject.parseObject(sysDicUser);
        Iterator iterator = json_sys_dic_user.keySet().iterator();
        while (iterator.hasNext()) {
            String user_id_key = (String) iterator.next();
            // Each outer value must itself be a JSON object, or the cast throws. Parse errors are
            // not caught here.
            JSONObject json_w_sys = (JSONObject) json_sys_dic_user.get(user_id_key);
            Set<String> jsons = json_w_sys.keySet();
            Map<String, DynamicUser> sub_map = new HashMap<>();
            for (String sub_key : jsons) {
                sub_map.put(sub_key, JsonConverter.parseObjectFromJsonString(json_w_sys.get(sub_key).toString(), DynamicUser.class));
            }
            mapUser.put(user_id_key, sub_map);
        }
        return mapUser;
    }


    public static Map<String, ResBean> getResMap(String sysDicRes) {
        // Empty text and "{}" both give an empty map, so callers can skip null checks.
        if (TextUtils.isEmpty(sysDicRes)){
            return new HashMap<>();
        }
        if (sysDicRes.equals("{}")){
            return new HashMap<>();
        }
        Map<String, ResBean> mapUser = new HashMap<>();
        // A parse or conversion failure is swallowed, and the map keeps whatever entries were
        // added before it.
        try {
            JSONObject json_sys_dic_res = JSONObject.parseObject(sysDicRes);
            for (String key : json_sys_dic_res.keySet()) {
                mapUser.put(key, JsonConverter.parseObjectFromJsonString(json_sys_dic_res.getString(key), ResBean.class));
            }
        } catch (Exception e) {
        }
        return mapUser;
    }



    public static Map<String, CsrClient> getSysDicCsrUserMap(String sysCsrUser) {

        Map<String, CsrClient> mapUser = new HashMap<>();
        // Unlike getResMap, empty input gives null. Failures print the stack trace and return the
        // entries converted so far.
        if (TextUtils.isEmpty(sysCsrUser)) {
            return null;
        }
        try {
            JSONObject json_sys_dic_user = JSONObject.parseObject(sysCsrUser);
            for (String key : json_sys_dic_user.keySet()) {
                mapUser.put(key, JsonConverter.parseObjectFromJsonString(json_sys_dic_user.get(key).toString(), CsrClient.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapUser;
    }


    /**
     * Same two-level walk as getSysDicUserMap, but the inner values are kept as strings. There is
     * no null or empty check, and parse errors propagate.
     */
    public static Map<String, Map<String, String>> getSysDicCompanyMap(String dicSysCompanyStr) {
        Map<String, Map<String, String>> mapCompany = new HashMap<>();
        JSONObject json_w_company = JSONObject.parseObject(dicSysCompanyStr);
        Iterator iterator = json_w_company.keySet().iterator();
        while (iterator.hasNext()) {
            String user_id_key = (String) iterator.next();
            JSONObject json_w_sys = (JSONObject) json_w_company.get(user_id_key);
            Set<String> jsons = json_w_sys.keySet();
            Map<String, String> sub_map = new HashMap<>();
            for (String sub_key : jsons) {
                sub_map.put(sub_key, json_w_sys.getString(sub_key));
            }
            mapCompany.put(user_id_key, sub_map);
        }
        return mapCompany;
    }

    /**
     * Two-level map of DepartmentBean. The input must be non-null JSON whose outer values are all
     * objects.
     */
    public static Map<String, Map<String, DepartmentBean>> getSysDicDeptMap(String sysDicDept) {
        Map<String, Map<String, DepartmentBean>> mapDept = new HashMap<>();
        JSONObject json_sys_dic_dept = JSONObject.parseObject(sysDicDept);
        Iterator iterator = json_sys_dic_dept.keySet().iterator();
        while (iterator.hasNext()) {
            String user_id_key = (String) iterator.next();
            JSONObject json_w_sys = (JSONObject) json_sys_dic_dept.get(user_id_key);
            Set<String> jsons = json_w_sys.keySet();
            Map<String, DepartmentBean> sub_map = new HashMap<>();
            for (String sub_key : jsons) {
                sub_map.put(sub_key, JsonConverter.parseObjectFromJsonString(json_w_sys.get(sub_key).toString(), DepartmentBean.class));
            }
            mapDept.put(user_id_key, sub_map);
        }
        return mapDept;
    }


    /**
     * Same shape as getSysDicDeptMap, with the inner values converted to
     * DepartmentDispatchItemBean.
     */
    public static Map<String, Map<String, DepartmentDispatchItemBean>> getDispatchSysDicDeptMap(String sysDicDept) {
        Map<String, Map<String, DepartmentDispatchItemBean>> mapDept = new HashMap<>();
        JSONObject json_sys_dic_dept = JSONObject.parseObject(sysDicDept);
        Iterator iterator = json_sys_dic_dept.keySet().iterator();
        while (iterator.hasNext()) {
            String user_id_key = (String) iterator.next();
            JSONObject json_w_sys = (JSONObject) json_sys_dic_dept.get(user_id_key);
            Set<String> jsons = json_w_sys.keySet();
            Map<String, DepartmentDispatchItemBean> sub_map = new HashMap<>();
            for (String sub_key : jsons) {
                sub_map.put(sub_key, JsonConverter.parseObjectFromJsonString(json_w_sys.get(sub_key).toString(), DepartmentDispatchItemBean.class));
            }
            mapDept.put(user_id_key, sub_map);
        }
        return mapDept;

    }

    public static String getProfitRate(String strike_total,String profitTotal) {
        if (TextUtils.isEmpty(strike_total)) {
            return "";
        }
        if (TextUtils.isEmpty(profitTotal)) {
            return "";
        }
        // A total that parses to 0, or that is not numeric, short-circuits to "-100%" before any
        // division.
        if (geParseDouble(strike_total)==0){
            return "-100%";
        }
        // The % pattern multiplies by 100 and keeps at most two decimals.
        DecimalFormat df = new DecimalFormat("###.##%");
        BigDecimal profit_value = BigDecimalUtils.getDecimalByStr(profitTotal);
        BigDecimal final_strike_total = BigDecimalUtils.getDecimalByStr(strike_total);
        try {
            // Example: profit 25 over total 200 gives 0.1250, formatted as "12.5%". The quotient
            // is rounded half-up to 4 places first, so the percent never has more than 2 decimals.
            return df.format(profit_value.divide(final_strike_total, 4, RoundingMode.HALF_UP));

        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 数值判断
     */
    public static boolean isNumeric(String str){
        // Allows an optional leading minus and an optional fraction, e.g. "-3.75". A bare ".5" or
        // "5." does not match.
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

    /** The inventory record of the batch a batch tag names (tags carry the record's batch_no as their id), or null. */
    public static WmsInventoryListBean findBatchBean(List<WmsInventoryListBean> beans, String batchNo) {
        // Linear scan where the first match wins when batch numbers repeat; batchNo must be
        // non-null, since equals is called on it.
        for (WmsInventoryListBean bean : beans) {
            if (batchNo.equals(bean.getBatch_no())) {
                return bean;
            }
        }
        return null;
    }
}
