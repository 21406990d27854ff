/*
 * Stateless static helpers for showing money, numbers and phone numbers, plus shortcuts to the
 * clipboard, the keyboard, the app's settings screen and image sizing. The three public money
 * methods share one private formatter and differ only in their pattern, so a null amount gives ""
 * in all of them.
 */
package com.lorlaren.common_code.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.raltetor.base.common.utils.ClipBoardUtil;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.InputMethodUtils;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通用工具：金额格式化、键盘、剪贴板、手机号等
 */
public class Util {

    private static String formatMoney(BigDecimal money, String pattern) {
        if (money == null) {
            return "";
        }
        // No locale is passed, so the grouping and decimal separators follow the device's default
        // locale.
        DecimalFormat df = new DecimalFormat(pattern);
        // Half-up rounding to at most two decimals: 1234.505 gives "1,234.51". 0.004 gives "0.00"
        // with the fixed pattern and "0" with the "#" patterns.
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(money);
    }

    /** 千分位、固定两位小数，如 1,234.50 */
    public static String getMoneyFormatString(BigDecimal money) {
        return formatMoney(money, "#,##0.00");
    }

    /** 千分位、至多两位小数、去掉末尾的 0，如 1,234.5 */
    public static String getMoneyFormatStringNotZero(BigDecimal money) {
        return formatMoney(money, "#,##0.##");
    }

    /** 无千分位、至多两位小数、去掉末尾的 0，可直接放进输入框，如 1234.5 */
    public static String getMoneyFormatNotZero(BigDecimal money) {
        return formatMoney(money, "0.##");
    }

    /** 去掉末尾 0 的普通数字串，如 12.300 -> 12.3 */
    public static String getNumberFormatString(BigDecimal number) {
        // stripTrailingZeros alone can produce scientific form (100 becomes 1E+2); toPlainString
        // prints it back as "100".
        return number == null ? "" : number.stripTrailingZeros().toPlainString();
    }

    /** 去掉小数末尾的 0 与多余的小数点，如 "2.50" -> "2.5"，"3.0" -> "3" */
    public static String subZeroAndDot(String s) {
        if (s == null) {
            return "";
        }
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros
        // and ".50" is returned unchanged.
        if (s.indexOf(".") > 0) {
            // The lazy match is anchored at the end, so it still removes the whole run of trailing
            // zeros: "2.500" becomes "2.5". "3.0" becomes "3.", and the next line then drops the
            // dot.
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    public static boolean isPhoneNumberValid(String phone) {
        // Requires exactly eleven digits starting with 1; spaces, a "+86" prefix or dashes fail
        // the check.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /** 手机号中间四位打码，如 138****5678 */
    public static String hidenNumber(String phone) {
        if (phone == null) {
            return "";
        }
        // The pattern is not anchored. Strings with fewer than eleven consecutive digits come back
        // unchanged, and in a longer digit run only the first eleven digits are masked:
        // "138123456789" becomes "138****56789".
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static void copyToClipboard(String text, Context context) {
        ClipBoardUtil.setDataToClipBoard(context, "text", text);
    }

    /** 打开本应用的系统设置页（权限设置） */
    public static void enterSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showSoftInputFromWindow(EditText editText) {
        KeyBoardUtils.showSoftInputFromWindow(editText);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodUtils.hide(activity);
    }

    /** 可见区域底部高于窗口高度的 2/3 时视为软键盘弹出 */
    public static boolean isSoftShowing(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // The multiplication happens before the integer division. A 1800 px window gives 1200, so
        // a visible bottom at 1000 counts as showing and one at 1800 does not.
        return decorView.getHeight() * 2 / 3 > rect.bottom;
    }

    /** 按图片宽高比算出 width 宽时的高度；宽高缺失时为 200dp */
    public static int getImgHeight(Context context, String imgWidth, String imgHeight, int width) {
        try {
            // Double.parseDouble throws NullPointerException for null and NumberFormatException
            // for bad text. Both are caught and lead to the 200dp default.
            double w = Double.parseDouble(imgWidth);
            double h = Double.parseDouble(imgHeight);
            if (w > 0 && h > 0) {
                // Keeps the image's aspect ratio and truncates the result: a width of 1080 for an
                // 800×600 image gives 810.
                return (int) (width * h / w);
            }
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        return DensityUtil.dp2px(context, 200);
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens only after compress has read the pixels. If needRecycle is true, the
        // caller must not use bmp afterwards.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /** 当前进程中仍存在的全部 Activity（读 ActivityThread 的记录），取不到时为空表 */
    public static List<Activity> getAllActivitys() {
        List<Activity> list = new ArrayList<>();
        try {
            // Reads the activity records of the hidden ActivityThread through reflection. Any
            // failure, including one inside the loop, stops the scan and returns whatever was
            // collected, which may be nothing.
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) activitiesField.get(thread);
            for (Object record : records.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null) {
                    list.add(activity);
                }
            }
        } catch (Exception ignored) {
        }
        return list;
    }
}
