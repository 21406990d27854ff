/*
 * Lists the current user's watermarked photos from today, held in a per-user folder under the
 * app's external files directory, deleting files from other days along the way, and removes a
 * chosen photo. Each file name carries a millisecond timestamp that subString extracts.
 * getPhotoList filters the names with deleteExceedTime, turns each remaining name into a
 * PhotoQualityBean and sorts the beans newest first. getFirstPhotoUrl and deletePhoto both rebuild
 * this list on every call.
 */
package com.lorlaren.common_code.utils;

import android.content.Context;
import android.os.Environment;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * @Description: 线下照片工具类
 */
public class OfflinePhotoTools {

    private Context context;

    private String path;

    public OfflinePhotoTools(Context context) {
        super();
        this.context = context;
        String user_id = LoginUtil.getUserId(context);
        // The folder is "temp_" plus the user id, inside an external-files subdirectory named
        // after the data directory's path, so each logged-in user gets a separate folder.
        path = context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath() + File.separator + "temp_" + user_id;
    }

    public String getFirstPhotoUrl() {
        String photoPath = "";
        List<PhotoQualityBean> photoList = getPhotoList();
        if (photoList.size() > 0) {
            photoPath = photoList.get(0).getPath();
        }
        return photoPath;
    }

    public List<PhotoQualityBean> getPhotoList() {

        List<PhotoQualityBean> list = new ArrayList<>();
        if (context == null) {
            return list;
        }

        if (FileUtil.isDir(path)) {
            File f = FileUtil.getFileByPath(path);
            // Every name in the folder must match subString's pattern with a numeric timestamp, or
            // Long.parseLong throws NumberFormatException here or in deleteExceedTime.
            List<String> mList = Arrays.asList(f.list());
            ArrayList<String> newList = new ArrayList<>(mList);
            deleteExceedTime(newList);
            for (String s : newList) {
                PhotoQualityBean bean = new PhotoQualityBean();
                String file_path = subString(s);
                bean.setFile_name(DateUtils.getFormatMM(Long.parseLong(file_path)));
                bean.setFile_path(file_path);
                String photo_path = path + "//" + s;
                // path_small drops "_water": ".../temp_water_123.jpg" gives ".../temp_123.jpg".
                // path and path_big both keep the watermarked name.
                String photo_path_small = photo_path.replace("_water", "");
                bean.setPath(photo_path);
                bean.setPath_small(photo_path_small);
                bean.setPath_big(photo_path);
                list.add(bean);
            }
            // Timestamps are compared as strings, so when they have the same number of digits, the
            // ascending sort followed by reverse puts the newest first.
            Collections.sort(list, new Comparator<PhotoQualityBean>() {
                public int compare(PhotoQualityBean arg0,
                                   PhotoQualityBean arg1) {
                    return arg0.getFile_path().compareTo(arg1.getFile_path());
                }
            });
            Collections.reverse(list);
        }
        return list;
    }

    private String subString(String path) {
        // Drops a four-character extension and the prefix, which is 5 characters for "temp_" and
        // 11 for "temp_water_". For example, "temp_water_123.jpg" gives "123".
        String file_name = path.substring(5, path.length() - 4);
        if (path.contains("water")) {
            file_name = path.substring(11, path.length() - 4);
        }
        return file_name;
    }

    private void deleteExceedTime(List<String> list) {
        long currentTimeMillis = System.currentTimeMillis();
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String mPath = iterator.next();
            // Today's files without "temp_water_" leave the list but stay on disk. Files from any
            // other day leave the list and are also deleted.
            if (!DateTimeUtils.isSameDayStamp(currentTimeMillis, Long.parseLong(subString(mPath))) ||
                    !mPath.contains("temp_water_")) {
                iterator.remove();
            }
            if (!DateTimeUtils.isSameDayStamp(currentTimeMillis, Long.parseLong(subString(mPath)))) {
                FileUtil.deleteFiles(path + "//" + mPath);
            }
        }
    }

    public void deletePhoto(String path) {
        List<PhotoQualityBean> list = getPhotoList();
        for (PhotoQualityBean photoQualityBean : list) {
            // Only a match on path_small triggers deletion. Both that file and its watermarked
            // path_big are then deleted, and the search stops at the first match.
            if (photoQualityBean.getPath_small().equals(path)) {
                FileUtil.deleteFiles(path);
                FileUtil.deleteFiles(photoQualityBean.getPath_big());
                break;
            }
        }
    }

}
