/*
 * Static helpers that read a file's extension and base name, pick its list icon, and respond to a
 * tap. A tap may open a document viewer, a media pager or the dwg handler, or show a toast. Each
 * path works from the lowercase extension returned by getMimeType. Any file whose currentStatus is
 * not 0 is ignored on tap. For images and videos the tapped index is mapped into a media-only list
 * built by getVideoAndImgData, so both places must use the same set of extensions.
 */
package com.lorlaren.common_code.pages.attachment.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.List;

public class AttachmentFileUtil {

    /**
     * 获取文件的后缀名
     *
     * @param fileName 文件名称
     * @return 文件的后缀名
     */
    public static String getMimeType(String fileName) {
        // For "report.final.PDF?token=1" the split on "." gives ["report", "final",
        // "PDF?token=1"]. The last piece holds "?", so it is cut there, giving "pdf". A name with
        // no dot gives "".
        String fileType = "";
        if (!TextUtils.isEmpty(fileName)) {
            if (fileName.contains(".")) {
                String[] nameType = fileName.split("\\.");
                // A name made only of dots, such as "..", splits to an empty array, so this check
                // keeps the result "".
                if (nameType.length > 0) {
                    String nameS = nameType[nameType.length - 1];
                    if (!nameS.contains("?")) {
                        fileType = nameType[nameType.length - 1].toLowerCase();
                    } else {
                        String[] type = nameS.split("\\?");
                        fileType = type[0].toLowerCase();
                    }
                }
            }
        }

        return fileType;
    }

    /**
     * 获取文件的名称：取最后一个"."之前的那一段；没有"."时返回原名称，名称为空时返回""
     *
     * @param fileFullName 文件名称全称
     * @return 文件名称
     */
    public static String getFileMainName(final String fileFullName) {
        // Only the segment just before the last dot is returned: "a.b.txt" gives "b", and "abc"
        // gives "abc". A null or empty name gives "".
        String fileMainName = "";

        if (!TextUtils.isEmpty(fileFullName)) {
            fileMainName = fileFullName;
            if (fileFullName.contains(".")) {
                String[] fileNames = fileFullName.split("\\.");
                if (fileNames.length > 1) {
                    fileMainName = fileNames[fileNames.length - 2];
                }
            }
        }
        return fileMainName;
    }

    /**
     * 根据文件的类型显示对应的图标
     *
     * @param context
     * @param ivFilterIcon
     * @param extensionName 文件的后缀名
     * @param filePath      文件的路径
     */
    public static void setFileTypeImg(Context context, ImageView ivFilterIcon, String extensionName, String filePath) {
        // A null extension would throw here, so callers pass "" instead. A name not listed, such
        // as "zip" or "", gets the generic file icon.
        switch (extensionName.toLowerCase()) {
            case "txt":
                ivFilterIcon.setImageResource(R.mipmap.ic_txt);
                break;
            case "xlsx":
            case "xls":
                ivFilterIcon.setImageResource(R.mipmap.ic_xls);
                break;
            case "doc":
            case "docx":
                ivFilterIcon.setImageResource(R.mipmap.ic_word);
                break;
            case "ppt":
                ivFilterIcon.setImageResource(R.mipmap.ic_ppt);
                break;
            case "pdf":
                ivFilterIcon.setImageResource(R.mipmap.ic_pdf);
                break;
            case "dwg":
                ivFilterIcon.setImageResource(R.mipmap.ic_dwg);
                break;
            case "image":
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
                // Images with a path load their own picture as the icon through ImageManager.
                // Without a path they fall back to the static image icon.
                if (!TextUtils.isEmpty(filePath)) {
                    ImageManager.getInstance().showImage(context, filePath, ivFilterIcon);
                } else {
                    ivFilterIcon.setImageResource(R.mipmap.ic_png);
                }
                break;
            case "video":
            case "mp4":
            case "qt":
                ivFilterIcon.setImageResource(R.mipmap.video);
                break;
            default:
                ivFilterIcon.setImageResource(R.mipmap.ic_file);
                break;
        }
    }

    /**
     * 查看文件
     *
     * @param activity
     * @param position
     * @param files
     */
    public static void setCommonFileItemClick(Activity activity, int position, List<AttachmentFileBean> files) {
        // Only files with status 0 respond to a tap; any other status returns without action.
        if (files.get(position).getCurrentStatus() != 0)
            return;
        String filePath = files.get(position).getFile_path();
        String fileExtension = AttachmentFileUtil.getMimeType(files.get(position).getFile_name());
        fileExtension = TextUtils.isEmpty(fileExtension) ? "" : fileExtension;
        if (TextUtils.isEmpty(fileExtension) && fileExtension.contains("dwg")) {
            fileExtension = "dwg";
        }
        // A video whose trans_status is 0 and whose type is not 2 gets a toast instead of opening.
        // Every other file, of any type, goes to FileDisplayActivity.
        if (("video".equalsIgnoreCase(fileExtension)
                || "mp4".equalsIgnoreCase(fileExtension)
                || "qt".equalsIgnoreCase(fileExtension))
                && files.get(position).getTrans_status() == 0 && files.get(position).getType() != 2) {
            ToastView.showAutoDismiss(activity, "解码中，请稍候刷新重试");
        } else {
            FileDisplayActivity.openActivity(activity, filePath, files.get(position).getFile_name());
        }
    }

    /**
     * 处理文件的点击事件
     *
     * @param activity
     * @param position
     * @param files
     */
    public static void setFileItemClick(Activity activity, int position, List<AttachmentFileBean> files) {
        // Same status and video checks as setCommonFileItemClick, but here the extension selects a
        // viewer.
        if (files.get(position).getCurrentStatus() != 0)
            return;
        String filePath = "" + files.get(position).getFile_path();
        String fileExtension = AttachmentFileUtil.getMimeType(files.get(position).getFile_name());
        fileExtension = TextUtils.isEmpty(fileExtension) ? "" : fileExtension;
        if (TextUtils.isEmpty(fileExtension) && fileExtension.contains("dwg")) {
            fileExtension = "dwg";
        }
        if (("video".equalsIgnoreCase(fileExtension)
                || "mp4".equalsIgnoreCase(fileExtension)
                || "qt".equalsIgnoreCase(fileExtension))
                && files.get(position).getTrans_status() == 0 && files.get(position).getType() != 2) {
            ToastView.showAutoDismiss(activity, "解码中，请稍候刷新重试");
        } else {
            switch (fileExtension.toLowerCase()) {
                case "png":
                case "jpg":
                case "jpeg":
                case "gif":
                case "image":
                case "mp4":
                case "qt":
                case "video":
                    // The tapped position counts every file, but the pager only receives images
                    // and videos. Each non-media file before it is subtracted. Example: for [pdf,
                    // jpg, mp4, doc, png], tapping index 4 skips pdf and doc, so 4 - 2 gives 2,
                    // which is the png in the media list [jpg, mp4, png].
                    int position$ = position;
                    for (int i = 0; i < position; i++) {
                        String VideoAndImg = getMimeType(files.get(i).getFile_name());
                        VideoAndImg = TextUtils.isEmpty(VideoAndImg) ? "" : VideoAndImg;
                        if (!"image".equalsIgnoreCase(VideoAndImg) && !"png".equalsIgnoreCase(VideoAndImg)
                                && !"jpg".equalsIgnoreCase(VideoAndImg) && !"jpeg".equalsIgnoreCase(VideoAndImg)
                                && !"gif".equalsIgnoreCase(VideoAndImg) && !"video".equalsIgnoreCase(VideoAndImg)
                                && !"mp4".equalsIgnoreCase(VideoAndImg) && !"qt".equalsIgnoreCase(VideoAndImg)) {
                            --position$;
                        }
                    }
                    PhotoPageActivity.startActivity(activity, getVideoAndImgData(files), position$, false);
                    break;
                // Office, text and pdf files open in FileDisplayActivity with their path and full
                // name; dwg files go to ImageFileUtil.saveDecorationDwgFile.
                case "pdf":
                case "doc":
                case "docx":
                case "xls":
                case "xlsx":
                case "txt":
                case "ppt":
                    FileDisplayActivity.openActivity(activity, filePath, files.get(position).getFile_name());
                    break;
                case "dwg":
                    ImageFileUtil.saveDecorationDwgFile(activity, filePath, files.get(position).getFile_name());
                    break;

                default:
                    ToastView.showAutoDismiss(activity, "暂不支持预览该格式的文件");
                    break;
            }
        }

    }

    /**
     * Builds the pager list in the original order and drops anything that is neither image nor
     * video. Its extension sets must match the loop in setFileItemClick, or the computed index
     * would point at the wrong item.
     */
    private static List<PhotoQualityBean> getVideoAndImgData(List<AttachmentFileBean> fileBeans) {
        List<PhotoQualityBean> mList = new ArrayList<>();
        for (AttachmentFileBean fileBean : fileBeans) {
            String VideoAndImg = getMimeType(fileBean.getFile_name());
            VideoAndImg = TextUtils.isEmpty(VideoAndImg) ? "" : VideoAndImg;
            if ("image".equalsIgnoreCase(VideoAndImg) || "jpg".equalsIgnoreCase(VideoAndImg)
                    || "png".equalsIgnoreCase(VideoAndImg) || "jpeg".equalsIgnoreCase(VideoAndImg)
                    || "gif".equalsIgnoreCase(VideoAndImg)) {
                // Large, small and plain paths all use the same file path.
                PhotoQualityBean photoQuality = new PhotoQualityBean();
                photoQuality.setPath_big(fileBean.getFile_path());
                photoQuality.setPath_small(fileBean.getFile_path());
                photoQuality.setPath(fileBean.getFile_path());
                mList.add(photoQuality);
            } else if ("video".equalsIgnoreCase(VideoAndImg) || "mp4".equalsIgnoreCase(VideoAndImg)
                    || "qt".equalsIgnoreCase(VideoAndImg)) {
                // A video gets only videoPath and file_type 10; its image paths are left unset.
                PhotoQualityBean photoQuality = new PhotoQualityBean();
                photoQuality.setVideoPath(fileBean.getFile_path());
                photoQuality.setFile_type(10);
                mList.add(photoQuality);
            }
        }
        return mList;
    }
}
