/*
 * Scales an image referenced by a Uri down to fit a maximum width and height, corrects its EXIF
 * rotation, and writes it compressed to a timestamped file. compressImage opens the target path
 * from generateFilePath and then calls getScaledBitmap. That method reads the image bounds, fits
 * them into the limits while keeping the aspect ratio, picks a decode sample size through
 * calculateInSampleSize, decodes, redraws at the exact target size and rotates. Failures inside
 * scaling are printed and become a null bitmap, in which case nothing is compressed.
 */
package com.raltetor.base.common.utils.imageCompression;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    public static final String TAG = "ImageUtil.class";

    /**
     * Throwing here keeps the class static-only, even against reflective construction.
     */
    private ImageUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取缩放的bitmap
     *
     * @param context 上下文
     * @param imgUri 图片uri
     * @param maxWidth bitmap最大宽度
     * @param maxHeight bitmap最大高度
     * @param bitmapConfig bitmap配置
     * @return bitmap
     */
    static Bitmap getScaledBitmap(Context context, Uri imgUri, float maxWidth, float maxHeight, Bitmap.Config bitmapConfig) {
        // The real filesystem path is needed because every decode and ExifInterface read below
        // works on a path, not on the Uri.
        String filePath = FileUtil.getRealPathFromURI(context, imgUri);

        //decode bitmap bounds
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: the decoder fills outWidth and outHeight without allocating pixels,
        // and the stream read below repeats this when the path-based call returned null.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(filePath);
                BitmapFactory.decodeStream(inputStream, null, options);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    Log.e(TAG, "fails inputStream.close()", e);
                }
            }
        }

        // The decoder leaves -1 in these fields when it could not read the header, so the EXIF
        // dimension tags are tried next, and a full decode after that.
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        if (actualHeight == -1 || actualWidth == -1) { // 分辨率为-1时，使用exif获取
            try {
                ExifInterface exif = new ExifInterface(filePath);
                // Missing EXIF tags default to 1, which passes the negative check below and skips
                // the full decode.
                actualHeight = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
                actualWidth = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 宽高仍无效时，直接解码图片获取宽高
        if (actualWidth < 0 || actualHeight < 0) {
            // This last resort loads the whole image only to read its size; a null result ends the
            // method with null.
            Bitmap fullBitmap = BitmapFactory.decodeFile(filePath);
            if (fullBitmap == null) return null;
            actualWidth = fullBitmap.getWidth();
            actualHeight = fullBitmap.getHeight();
        }

        // Example with a 3000x4000 photo and limits 816x612: imgRatio is 0.75 and maxRatio is
        // about 1.33, so height is the limiting side.
        float imgRatio = (float) actualWidth / (float) actualHeight;
        float maxRatio = maxWidth / maxHeight;

        //width and height values are set maintaining the aspect ratio of the image
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            // An image narrower than the box is fitted by height, so in the example width becomes
            // (612/4000)*3000 = 459 and height 612. A wider image is fitted by width, and an equal
            // ratio takes the box size. Images already inside both limits keep their size.
            if (imgRatio < maxRatio) {
                actualWidth = (int) ((maxHeight / actualHeight) * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                actualHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualWidth = (int) maxWidth;
                actualHeight = (int) maxHeight;
            }
        }

        //setting inSampleSize value allows to load a scaled down version of the original image
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

        //inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false;

        //this options allow android to claim the bitmap memory if it runs low on memory
        options.inPurgeable = true;
        options.inInputShareable = true;
        // Gives the decoder a 16 KB scratch buffer.
        options.inTempStorage = new byte[16 * 1024];

        // Full decode with the sample size, again falling back to a stream read. An
        // OutOfMemoryError is printed and leaves the bitmap null, so the method returns null.
        try {
            //load the bitmap from its path
            bitmap = BitmapFactory.decodeFile(filePath, options);
            if (bitmap == null) {
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(filePath);
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    inputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        if (bitmap == null) return null;

        Bitmap scaledBitmap = null;
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, bitmapConfig);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After the full decode, outWidth and outHeight hold the decoded bitmap's sampled size, so
        // these ratios stretch it onto the exact target size whatever sample size the decoder
        // actually applied.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, 0, 0);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // Bitmap filtering smooths the resampled pixels while drawing.
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        //check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);

            // Orientation values 6, 3 and 8 map to 90, 180 and 270 degree rotations. Any other
            // value, including the default 0, leaves the matrix as identity, so the copy below is
            // unrotated.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
            } else if (orientation == 3) {
                matrix.postRotate(180);
            } else if (orientation == 8) {
                matrix.postRotate(270);
            }
            // If reading EXIF fails, the unrotated scaled bitmap is returned.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return scaledBitmap;
    }

    /**
     * 压缩图片
     *
     * @param context   上下文对象
     * @param imgUri    图片Uri
     * @param maxWidth  最大宽
     * @param maxHeight 最大高
     * @param compressFormat 压缩格式
     * @param bitmapConfig   bitmap配置
     * @param quality       压缩质量
     * @param targetDirectoryPath 目标目录路径
     * @param fileNamePrefix 文件名前缀
     * @param fileName       文件名
     * @return 压缩后的文件
     */
    static File compressImage(Context context, Uri imgUri, float maxWidth, float maxHeight,
                              Bitmap.CompressFormat compressFormat, Bitmap.Config bitmapConfig, int quality, String targetDirectoryPath, String fileNamePrefix, String fileName) {
        FileOutputStream out = null;
        // The extension comes from the format enum name in lower case, e.g. JPEG gives "jpeg".
        String filePath = generateFilePath(context, targetDirectoryPath, imgUri, compressFormat.name().toLowerCase(), fileNamePrefix, fileName);
        try {
            // The output file is created before scaling, so a null bitmap still leaves an empty
            // file, and the returned File points at that path either way.
            out = new FileOutputStream(filePath);
            //write the compressed bitmap at the destination specified by filename.
            Bitmap scaledBitmap = ImageUtil.getScaledBitmap(context, imgUri, maxWidth, maxHeight, bitmapConfig);
            if (scaledBitmap != null) {
                scaledBitmap.compress(compressFormat, quality, out);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
        return new File(filePath);
    }

    /**
     * 生成文件路径
     */
    private static String generateFilePath(Context context, String directory, Uri imgUri, String extension, String fileNamePrefix, String fileName) {
        // Creates the target directory and any missing parents.
        File file = new File(directory);
        if (!file.exists()) {
            file.mkdirs();
        }

        fileNamePrefix = TextUtils.isEmpty(fileNamePrefix) ? "" : fileNamePrefix;

        // The prefix is applied only when the name is derived from the source file; an explicit
        // fileName is used as given.
        if (TextUtils.isEmpty(fileName)) {
            String[] fileNames = FileUtil.splitFileName(FileUtil.getFileName(context, imgUri));
            fileName = fileNamePrefix + fileNames[0];
        }
        // Appending the current time in milliseconds separates outputs made in different
        // milliseconds: fileName "avatar" with JPEG yields avatar, then the millisecond count,
        // then ".jpeg".
        return file.getAbsolutePath() + File.separator + fileName + System.currentTimeMillis() + "." + extension;
    }

    /**
     * 计算缩放倍数
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Starts from the smaller of the rounded side ratios; in the example round(4000/612) and
        // round(3000/459) both give 7.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        final float totalPixel = width * height;
        final float totalReqPixelCap = reqWidth * reqHeight * 2;

        // Raises the sample size until the decoded pixel count is at most twice the requested
        // count: 12,000,000 / 49 is about 244,898, under the 561,816 cap, so 7 stands.
        while (totalPixel / (inSampleSize * inSampleSize) > totalReqPixelCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }
}
