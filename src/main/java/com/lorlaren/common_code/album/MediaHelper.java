/*
 * Queries the device media store for images, videos or office documents and groups each kept row
 * by its parent directory into MediaSelectorFolder objects for an ILoadMediaResult callback.
 * loadMedia and loadFile run the same loop: read a row into a MediaSelectorFile, drop rows with
 * blank paths or files FileUtil.existsFile rejects, then add the file to the folder with the same
 * path or open a new folder. After the loop they put a synthetic all-files folder first and, when
 * videos were kept, a video folder right after it. getFirstPic reuses the image query for one
 * path, while loadInsidePic scans one app directory with checkIsImageFile instead of the media
 * store. All work runs synchronously on the calling thread through the Activity given to the
 * constructor.
 */
package com.lorlaren.common_code.album;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.lorlaren.common_code.album.bean.MediaSelectorFile;
import com.lorlaren.common_code.album.bean.MediaSelectorFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册辅助类.
 *
 */
public class MediaHelper {
    /**
     * Newest modification first, so every result list and each folder's first entry follow this
     * order, and getFirstPic returns the latest image.
     */
    private static final String SORT_ORDER = MediaStore.Files.FileColumns.DATE_MODIFIED + " desc";
    private static final String IMAGE_SELECTION_TYPE = MediaStore.Files.FileColumns.MEDIA_TYPE
            + "=?" + " AND "
            + MediaStore.MediaColumns.SIZE + ">0";
    /**
     * Two placeholders bound by position to ALL_WHERE_TYPE, so both must keep the same count and
     * order as the '?' marks.
     */
    private static final String ALL_SELECTION_TYPE =
            "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " OR "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + ") AND "
                    + MediaStore.MediaColumns.SIZE + ">0";
    private static final String[] IMAGE_WHERE_TYPE =
            new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
    private static final String[] ALL_WHERE_TYPE =
            new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    private static final String[] IMAGE_PROJECTION = {MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Images.Media.DISPLAY_NAME
    };
    /**
     * Adds duration and MIME type to the image columns; loadMedia reads DURATION only for video
     * rows, and loadFile needs this projection for its MIME_TYPE read.
     */
    private static final String[] ALL_PROJECTION = {MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.MIME_TYPE
    };
    /**
     * Selection arguments for loadFile, bound by position to the ten '?' marks in selection, so
     * adding a type here needs another clause there.
     */
    String[] mimeTypes = {
            "application/pdf",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
            "application/msword", // .doc
            "application/vnd.ms-excel", // .xls
            "application/vnd.ms-office",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
            "application/powerpoint", // .ppt
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .pptx
            "application/vnd.ms-powerpoint", // .ppt
            "image/vnd.dwg" // .dwg
    };
    /**
     * Ten MIME equality tests joined by OR, one per mimeTypes entry; unlike the media selections
     * there is no media-type or SIZE>0 condition.
     */
    String selection =
            MediaStore.Files.FileColumns.MIME_TYPE
                    + "= ? OR "
                    + MediaStore.Files.FileColumns.MIME_TYPE + "= ? OR "
                    + MediaStore.Files.FileColumns.MIME_TYPE
                    + "= ? OR "
                    + MediaStore.Files.FileColumns.MIME_TYPE
                    + "= ? OR "
                    + MediaStore.Files.FileColumns.MIME_TYPE
                    + "= ? OR "
                    + MediaStore.Files.FileColumns.MIME_TYPE
                    + "= ? OR "
                    + MediaStore.Files.FileColumns.MIME_TYPE
                    + "= ? OR "
                    + MediaStore.Files.FileColumns.MIME_TYPE
                    + "= ? OR "
                    + MediaStore.Files.FileColumns.MIME_TYPE
                    + "= ? OR "
                    + MediaStore.Files.FileColumns.MIME_TYPE + "= ? ";

    String[] textMimeTypes = {"text/plain"};

    private Activity mActivity;

    public MediaHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * 加载相册图片.
     *
     * @param isShowCamera 是否展示camera item
     * @param isShowVideo  是否加载视频文件
     * @param onResult     回调.
     */
    public void loadMedia(final boolean isShowCamera, final boolean isShowVideo, final ILoadMediaResult onResult) {
        // isShowVideo switches projection, selection and arguments together, keeping each
        // selection paired with its matching argument array.
        Cursor cursor = mActivity
                .getContentResolver()
                .query(
                        QUERY_URI,
                        isShowVideo ? ALL_PROJECTION : IMAGE_PROJECTION,
                        isShowVideo ? ALL_SELECTION_TYPE : IMAGE_SELECTION_TYPE,
                        isShowVideo ? ALL_WHERE_TYPE : IMAGE_WHERE_TYPE,
                        SORT_ORDER);

        // A missing or empty cursor only shows a toast and returns, so onResult is not called in
        // that case.
        if (cursor == null || cursor.isClosed() || cursor.getCount() <= 0) {
            Toast.makeText(mActivity, "没有文件", Toast.LENGTH_SHORT).show();
            return;
        }

        List<MediaSelectorFile> files = new ArrayList<>();
        List<MediaSelectorFolder> list = new ArrayList<>();
        List<MediaSelectorFile> videoFiles = new ArrayList<>(); //单独保存所有视频文件,时长小于1小时,不小于1s的

        while (cursor.moveToNext()) {
            MediaSelectorFile media = new MediaSelectorFile();
            media.fileName =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
            media.filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));

            // Rows whose name or path is null, empty or only whitespace are skipped before any
            // other column is read.
            if (TextUtils.isEmpty(media.fileName)
                    || TextUtils.isEmpty(media.filePath)
                    || TextUtils.getTrimmedLength(media.fileName) == 0
                    || TextUtils.getTrimmedLength(media.filePath) == 0
            ) {
                continue;
            }

            // GIFs are left out by display name; endsWith is case-sensitive, so a name ending in
            // '.GIF' is kept.
            if (media.fileName.endsWith(".gif")) {
                continue;
            }
            media.fileSize = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                media.width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH));
                media.height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT));
            }

            // Media-store rows can name files no longer on disk; those are dropped here, after
            // size and dimensions were already read.
            if (!FileUtil.existsFile(media.filePath)) {
                continue;
            }

            media.folderName = FileUtil.getParentFileName(media.filePath);
            media.folderPath = FileUtil.getParentFilePath(media.filePath);
            media.isVideo =
                    cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))
                            == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            if (media.isVideo) {
                media.videoDuration =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                // DURATION is in milliseconds and 3600 * 1000 = 3,600,000 is one hour: 999 and
                // 3,600,000 are skipped, while 1,000 and 3,599,999 are kept.
                if (media.videoDuration >= 3600 * 1000 || media.videoDuration < 1000)

                { //跳过时长不小于1小时或小于1s的视频
                    continue;
                }
                // A kept video goes into videoFiles and also continues into its directory folder
                // and the flat files list.
                videoFiles.add(media);
            }

            int indexFolder;
            // A probe folder holding only folderPath is used for contains and indexOf, so finding
            // an existing group depends on how MediaSelectorFolder defines equality; each row
            // scans the folder list linearly.
            MediaSelectorFolder mediaSelectorFolder = new MediaSelectorFolder();
            mediaSelectorFolder.folderPath = media.folderPath;
            if (list.size() > 0 && list.contains(mediaSelectorFolder)) {
                indexFolder = list.indexOf(mediaSelectorFolder);
                if (indexFolder >= 0) {
                    MediaSelectorFolder existingFolder = list.get(indexFolder);
                    existingFolder.fileData.add(media);
                }
            } else {
                mediaSelectorFolder.folderName = media.folderName;
                mediaSelectorFolder.fileData.add(media);
                // Because of SORT_ORDER the first row seen for a directory is its newest file, and
                // it becomes the folder's cover path.
                mediaSelectorFolder.firstFilePath = media.filePath;
                list.add(mediaSelectorFolder);
            }
            files.add(media);
        }
        cursor.close();

        // If every row was filtered out the method returns without calling onResult, as with an
        // empty cursor.
        if (files.size() <= 0) {
            return;
        }
        //添加 全部文件文件夹
        if (isShowCamera) { //集合第一个文件不能用重用
            MediaSelectorFile mediaSelectorFile = new MediaSelectorFile();
            mediaSelectorFile.isShowCamera = true;
            files.add(0, mediaSelectorFile);
        }
        MediaSelectorFolder mediaSelectorFolder = new MediaSelectorFolder();
        mediaSelectorFolder.folderPath = "全部文件";
        mediaSelectorFolder.folderName = "全部文件";
        // With the camera shown, index 0 is the pathless placeholder, so the newest real file is
        // at index 1; files had at least one real entry before the insert, so index 1 exists.
        mediaSelectorFolder.firstFilePath = isShowCamera ? files.get(1).filePath : files.get(0).filePath;
        mediaSelectorFolder.fileData.addAll(files);
        mediaSelectorFolder.isCheck = true;
        list.add(0, mediaSelectorFolder);

        if (videoFiles.size() > 0) {
            MediaSelectorFolder videoFileFolder = new MediaSelectorFolder();
            videoFileFolder.folderPath = "全部视频";
            videoFileFolder.folderName = "全部视频";
            videoFileFolder.firstFilePath = videoFiles.get(0).filePath;
            videoFileFolder.fileData.addAll(videoFiles);
            videoFileFolder.isAllVideo = true;
            // Placed right after the all-files folder, giving the order all files, all videos,
            // then directories in the order first seen.
            list.add(list.indexOf(mediaSelectorFolder) + 1, videoFileFolder);
        }
        // list holds at least the all-files folder here, so a non-null onResult receives it.
        if (onResult != null && list.size() > 0) {
            onResult.mediaResult(list);
        }
    }

    /**
     * 只加载相册里的图片用户获取封面图.
     */
    public String getFirstPic()

    {

        String path = "";

        // Same image query as loadMedia but without the blank-name, GIF or existence filters, so
        // the result is the DATA value of the newest image row with SIZE>0, or the empty string
        // when there is none.
        Cursor cursor = mActivity.getContentResolver().query(QUERY_URI, IMAGE_PROJECTION,

                IMAGE_SELECTION_TYPE, IMAGE_WHERE_TYPE,

                SORT_ORDER);

        //取最新一张图片的路径
        if (cursor.moveToFirst())

        {

            path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));

        }

        cursor.close();

        return path;

    }

    /**
     * 加载文件集合.
     *
     * @param onResult 回调.
     */
    public void loadFile(final ILoadMediaResult onResult) {

        // Uses ALL_PROJECTION for its MIME_TYPE column and binds mimeTypes to the ten placeholders
        // of selection.
        Cursor cursor = mActivity.getContentResolver().query(QUERY_URI, ALL_PROJECTION, selection,
                mimeTypes,

                SORT_ORDER);

        // Unlike loadMedia, an empty or missing cursor reports null through onResult, which is
        // called here without a null check.
        if (cursor == null || cursor.isClosed() || cursor.getCount() <= 0)

        {

            onResult.mediaResult(null);
            return;

        }

        List<MediaSelectorFile> files = new ArrayList<>();

        List<MediaSelectorFolder> list = new ArrayList<>();

        List<MediaSelectorFile> videoFiles = new ArrayList<>();

        while (cursor.moveToNext()) {

            MediaSelectorFile media = new MediaSelectorFile();

            media.fileName =
                    cursor.getString(

                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));

            media.filePath =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));

            // Only the path is tested for emptiness; a row with a blank display name is still
            // kept.
            if (TextUtils.isEmpty(media.filePath))

            {

                continue;

            }

            media.fileSize =
                    cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));

            // Given the selection, this holds one of the mimeTypes entries.
            media.mimeType =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));

            if (!FileUtil.existsFile(media.filePath))

            {

                continue;

            }

            media.folderName = FileUtil.getParentFileName(media.filePath);

            media.folderPath = FileUtil.getParentFilePath(media.filePath);

            int indexFolder;

            MediaSelectorFolder mediaSelectorFolder = new MediaSelectorFolder();

            mediaSelectorFolder.folderPath = media.folderPath;

            if (list.size() > 0 && list.contains(mediaSelectorFolder))

            {

                indexFolder = list.indexOf(mediaSelectorFolder);

                if (indexFolder >= 0)

                {

                    MediaSelectorFolder existingFolder = list.get(indexFolder);

                    existingFolder.fileData.add(media);

                }

            } else

            {

                mediaSelectorFolder.folderName = media.folderName;

                mediaSelectorFolder.fileData.add(media);

                mediaSelectorFolder.firstFilePath = media.filePath;

                list.add(mediaSelectorFolder);

            }

            files.add(media);

        }

        cursor.close();

        // Rows all filtered out end the call with no callback, whereas an empty query reported
        // null.
        if (files.size() <= 0) return;

        // 添加 全部文件文件夹

        MediaSelectorFolder mediaSelectorFolder = new MediaSelectorFolder();

        mediaSelectorFolder.folderPath = "全部文件";

        mediaSelectorFolder.folderName = "全部文件";

        // No camera placeholder is added here, so index 0 is the newest document and the all-files
        // cover.
        mediaSelectorFolder.firstFilePath = files.get(0).filePath;

        mediaSelectorFolder.fileData.addAll(files);

        mediaSelectorFolder.isCheck = true;

        list.add(0, mediaSelectorFolder);

        if (videoFiles.size() > 0)

        {

            MediaSelectorFolder videoFileFolder = new MediaSelectorFolder();

            videoFileFolder.folderPath = "全部视频";

            videoFileFolder.folderName = "全部视频";

            videoFileFolder.firstFilePath = videoFiles.get(0).filePath;

            videoFileFolder.fileData.addAll(videoFiles);

            videoFileFolder.isAllVideo = true;

            list.add(list.indexOf(mediaSelectorFolder) + 1, videoFileFolder);

        }

        if (onResult != null && list.size() > 0)

        {

            onResult.mediaResult(list);

        }

    }

    public void loadInsidePic(final ILoadMediaResult onResult) {

        List<MediaSelectorFolder> list = new ArrayList<>();

        List<MediaSelectorFile> files = new ArrayList<>();

        // The app's external files directory for a type built from the data directory path, with
        // the WJCamera subfolder appended; nothing is created when it is absent.
        String fileUrl =
                mActivity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath()
                        + File.separator + "WJCamera";

        File file = new File(fileUrl);

        // listFiles returns null when the path is not a readable directory, and the next check
        // treats that like an empty folder.
        File[] child = file.listFiles();

        if (child == null || child.length <= 0)

        {

            // onResult is called with null here without a null check.
            onResult.mediaResult(null);

            return;

        }

        // Entries keep the order listFiles gives, which is unsorted; only names that
        // checkIsImageFile accepts are kept, and each gets just its path.
        for (int i = 0; i < child.length; i++)

        {

            File childFile = child[i];

            boolean isImg = checkIsImageFile(childFile.getPath());

            if (isImg)

            {

                MediaSelectorFile mediaSelectorFile = new MediaSelectorFile();

                mediaSelectorFile.filePath = child[i].getPath();

                files.add(mediaSelectorFile);

            }

        }

        // One folder with no name or path wraps the files; it is delivered even when nothing
        // matched, so the list then holds a single empty folder.
        MediaSelectorFolder mediaSelectorFolder = new MediaSelectorFolder();

        mediaSelectorFolder.fileData = files;

        list.add(mediaSelectorFolder);

        onResult.mediaResult(list);

    }

    //判断文件是否图片

    public static boolean checkIsImageFile(String fName)

    {

        boolean isImageFile = false;

        // 获取扩展名

        String fileEnd =
                fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();

        // The extension is the text after the last dot, lowercased: 'IMG_1.JPG' gives 'jpg' and
        // passes, while 'photo' has no dot, so lastIndexOf returns -1, the whole name is compared
        // and fails; GIF counts as an image here even though loadMedia skips GIFs.
        if (fileEnd.equals("jpg")
                || fileEnd.equals("png")

                || fileEnd.equals("gif")

                || fileEnd.equals("jpeg")

                || fileEnd.equals("bmp"))

        {

            isImageFile = true;

        } else

        {

            isImageFile = false;

        }

        return isImageFile;
    }

}
