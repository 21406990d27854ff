/*
 * Opens an attachment with a viewer chosen by its file extension. Both public overloads read the
 * URL, name and path from their bean, take the extension from the path, and hand off to one shared
 * dispatcher. The dispatcher sends images to the photo pager, dwg files to ImageFileUtil, office
 * and text files to FileDisplayActivity, and anything else to a toast.
 */
package com.lorlaren.common_code.pages.scm.collaborative.data;

import android.app.Activity;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaborativeFileBean;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.List;

public class SupplierJumpUtils {


    /**
     * 供应操作蓄力查看附件跳转统一方法
     */
    public static void jumpToBrowserFile(Activity activity, SupplierCollaborativeFileBean fileBean) {
        String fileUrl = fileBean.getAuthUrl();
        String fileName = fileBean.getName();
        String filePath = fileBean.getPath();
        // Takes the text after the last '.', so "docs/plan.v2.pdf" gives "pdf". A path without a
        // dot has lastIndexOf -1, so the whole path is used and usually reaches the default
        // branch.
        String substring = filePath.substring(filePath.lastIndexOf(".") + 1);
        jumpByExtensionName(activity, fileUrl, fileName, substring);
    }


    /**
     * 根据文件扩展名进行不同的跳转
     *
     * @param substring 文件的扩展名
     */
    private static void jumpByExtensionName(Activity activity, String fileUrl, String fileName, String substring) {
        // The match is case-sensitive, so "JPG" or "Pdf" shows the unsupported-format toast.
        switch (substring) {
            case "jpg":
            case "image":
            case "jpeg":
            case "png":
            case "gif":
                // One picture is shown at position 0, and the same authorised URL serves as the
                // big, small and plain path, since only one URL is available.
                List<PhotoQualityBean> pictureList = new ArrayList<>();
                PhotoQualityBean photoQualityBean = new PhotoQualityBean();
                photoQualityBean.setPath_big(fileUrl);
                photoQualityBean.setPath_small(fileUrl);
                photoQualityBean.setPath(fileUrl);
                pictureList.add(photoQualityBean);
                PhotoPageActivity.startActivity(activity, pictureList, 0, false);

                break;
            case "dwg":
                ImageFileUtil.saveDecorationDwgFile(activity, fileUrl, fileName);
                break;
            case "doc":
            case "pdf":
            case "txt":
            case "xls":
            case "ppt":
            case "docx":
            case "pptx":
            case "xlsx":
                // The authorised URL, not the stored path, is what the viewer opens; the same
                // holds for the dwg branch.
                FileDisplayActivity.openActivity(activity, fileUrl, fileName);
                break;
            default:
                ToastView.showAutoDismiss(activity, "暂不支持预览该格式的文件");
                break;
        }
    }

    /**
     * 供应操作蓄力查看附件跳转统一方法
     */
    public static void jumpToBrowserFile(Activity activity, ResBean fileBean) {
        String fileUrl = fileBean.getAuthUrl();
        String fileName = fileBean.getName();
        String filePath = fileBean.getPath();
        // Same flow as the SupplierCollaborativeFileBean overload, so both bean types reach
        // identical viewers for the same extension.
        String substring = filePath.substring(filePath.lastIndexOf(".") + 1);
        jumpByExtensionName(activity, fileUrl, fileName, substring);
    }
}
