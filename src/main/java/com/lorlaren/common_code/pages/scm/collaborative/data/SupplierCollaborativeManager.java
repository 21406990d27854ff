/*
 * Maps quote state ids to tab labels, text colours and tinted backgrounds, and picks an attachment
 * thumbnail by file type. The three static arrays are parallel, so one index gives a state's id,
 * label and colour. Each getter finds that index by binary search over the id array.
 */
package com.lorlaren.common_code.pages.scm.collaborative.data;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.ColorUtil;
import com.lorlaren.common_code.utils.image.ImageManager;

import java.util.Arrays;

public class SupplierCollaborativeManager {
    //状态tab
    public static String[] tabArr = new String[]{"全部", "未报价", "已报价", "已采纳", "已驳回", "已过期", "已取消", "报价中"};
    /**
     * The ids must stay in ascending string order ("" then "1" to "7"), because the getters use
     * Arrays.binarySearch; an id added out of order would yield a wrong or negative index.
     */
    public static String[] tabIdArr = new String[]{"", "1", "2", "3", "4", "5", "6", "7"};
    //各状态对应的颜色
    public static String[] tabStateColor = new String[]{"#FCA625", "#FCA625", "#0078FF", "#3CBD27", "#EB6239", "#999999", "#969696", "#FCA625"};


    /**
     * 是否被拒绝
     */
    public static boolean isRefused(String stateId) {
        return "4".equals(stateId);
    }


    /**
     * Example: "3" sits at index 3 and gives "已采纳". An id not in the array gives an empty string,
     * and the contains check keeps a negative search result from indexing tabArr.
     */
    public static String getStateNameById(String stateId) {
        if (Arrays.asList(tabIdArr).contains(stateId)) {
            int num = Arrays.binarySearch(tabIdArr, stateId);
            return tabArr[num];
        }
        return "";
    }

    public static String getStateColorById(String stateId) {
        if (Arrays.asList(tabIdArr).contains(stateId)) {
            int num = Arrays.binarySearch(tabIdArr, stateId);
            return tabStateColor[num];
        }
        return "#333333";
    }

    /**
     * Passes the state's text colour to ColorUtil with alpha 32 of 255, so id "2" gets a faint
     * tint of "#0078FF". An unknown id returns 0, a fully transparent colour int.
     */
    public static int getStateBgColorById(String stateId) {
        if (Arrays.asList(tabIdArr).contains(stateId)) {
            int num = Arrays.binarySearch(tabIdArr, stateId);
            return ColorUtil.setAlphaComponent(Color.parseColor(tabStateColor[num]), 32);
        }
        return 0;
    }


    public static void loadFileThumbnail(Context mContext, ImageView imageView, String filePath, String
            fileType) {
        // Matching is exact and case-sensitive, so "PDF" falls to the generic icon.
        switch (fileType) {
            case "mp4":
            case "qt":
            case "video":
                imageView.setImageResource(R.mipmap.video);
                break;
            case "pdf":
                imageView.setImageResource(R.mipmap.ic_pdf);
                break;
            case "doc":
            case "docx":
                imageView.setImageResource(R.mipmap.ic_word);
                break;
            case "xls":
            case "xlsx":
                imageView.setImageResource(R.mipmap.ic_xls);
                break;
            case "txt":
                imageView.setImageResource(R.mipmap.ic_txt);
                break;
            case "ppt":
                imageView.setImageResource(R.mipmap.ic_ppt);
                break;
            case "dwg":
                imageView.setImageResource(R.mipmap.ic_dwg);
                break;
            case "jpeg":
            case "image":
            case "jpg":
            case "png":
            case "gif":
                // An image type with an empty path shows a placeholder rather than asking
                // ImageManager to load nothing.
                if (TextUtils.isEmpty(filePath)) {
                    imageView.setImageResource(R.mipmap.ic_png);
                } else {
                    ImageManager.getInstance().showImage(mContext, filePath, imageView);
                }
                break;
            default:
                imageView.setImageResource(R.mipmap.ic_file);
                break;
        }
    }
}
