/*
 * Drives one android.hardware.Camera through preview, still capture and video recording, and hands
 * each result back to JBaseCameraView. The int state field gates every public call: capture and
 * record run only from preview, confirm and cancle only from a browse state, and switchCamera only
 * from preview. start opens and configures the camera lazily, and release closes it and returns to
 * idle. While recording, the camera is unlocked for MediaRecorder, and lockCamera takes it back
 * afterwards. displayOrientation is computed once in configure and reused by sensorRotation for
 * both photo rotation and the video orientation hint.
 */
package com.cjt2325.cameralibrary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.cjt2325.cameralibrary.util.LogUtil;

import java.io.File;
import java.util.List;

/**
 * 相机状态机：驱动 android.hardware.Camera 预览、拍照、录像，结果交回 JBaseCameraView。
 * 预览 -> 拍照 -> 浏览图片 -> confirm / cancle；预览 -> 录像 -> 浏览视频 -> confirm / cancle。
 */
final class CameraMachine {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREVIEW = 1;
    private static final int STATE_BROWSE_PICTURE = 2;
    private static final int STATE_RECORDING = 3;
    private static final int STATE_BROWSE_VIDEO = 4;

    private final JBaseCameraView view;
    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Moves IDLE -> PREVIEW in start, then PREVIEW -> BROWSE_PICTURE in the picture callback or
     * PREVIEW -> RECORDING -> BROWSE_VIDEO. release resets it to IDLE.
     */
    private int state = STATE_IDLE;
    /**
     * Blocks a second takePicture while one is pending. release also clears it, so a shot lost to
     * release cannot lock capture out.
     */
    private boolean capturing;
    private MediaRecorder recorder;
    private String videoPath;
    private String saveVideoPath;
    /**
     * Remembered even with no camera open, so that configure can apply it to the next camera that
     * opens.
     */
    private String flashMode = Camera.Parameters.FLASH_MODE_OFF;
    /** 预览画面相对传感器的旋转角度，拍出的照片按传感器方向转正 */
    private int displayOrientation;

    CameraMachine(JBaseCameraView view) {
        this.view = view;
    }

    void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    /**
     * 打开相机（如未打开）并在 holder 上开始预览
     */
    void start(SurfaceHolder holder, float screenProp) {
        // Opening the camera against a surface that is not yet valid would make setPreviewDisplay
        // fail, so the call waits for a later one.
        if (holder == null || holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        if (camera != null && state == STATE_PREVIEW) {
            // Surface creation and onResume both ask for preview; the second request is ignored.
            return;
        }
        try {
            // With an already open camera, as after cancle or a failed shot, only the preview is
            // restarted and the parameters are kept.
            if (camera == null) {
                camera = Camera.open(cameraId);
                configure(screenProp);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            state = STATE_PREVIEW;
        } catch (Exception e) {
            LogUtil.i("start preview failed: " + e);
            // Release closes the half-opened camera so that the next start opens it again from
            // scratch.
            release();
            view.onCameraError();
        }
    }

    /**
     * 停止预览并释放相机，录像中则丢弃该录像
     */
    void stop() {
        // A recording cut short by stop has no browse step, so its file is dropped instead of
        // being kept.
        if (state == STATE_RECORDING) {
            releaseRecorder();
            deleteVideo();
        }
        release();
    }

    void capture() {
        if (capturing) {
            return;
        }
        if (camera == null || state != STATE_PREVIEW) {
            // The button disabled itself for this shot, so it is handed back.
            view.resetState(JBaseCameraView.TYPE_DEFAULT);
            return;
        }
        capturing = true;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    capturing = false;
                    Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (bitmap == null) {
                        view.resetState(JBaseCameraView.TYPE_DEFAULT);
                        // State must leave PREVIEW first, or start would return early and never
                        // restart the preview that takePicture stopped.
                        state = STATE_IDLE;
                        start(view.mVideoView.getHolder(), view.screenProp);
                        return;
                    }
                    state = STATE_BROWSE_PICTURE;
                    // State stays PREVIEW while the shot is pending, so capture and record are not
                    // blocked by a state change but by the capturing flag.
                    view.onCaptured(orient(bitmap), view.isVertical());
                }
            });
        } catch (RuntimeException e) {
            capturing = false;
            LogUtil.i("takePicture failed: " + e);
            view.resetState(JBaseCameraView.TYPE_DEFAULT);
        }
    }

    void record(Surface surface, float screenProp) {
        if (camera == null || state != STATE_PREVIEW) {
            return;
        }
        // Falls back to the app cache directory when no save path was set. The file name uses the
        // current millisecond time, so each take gets its own file.
        File dir = new File(saveVideoPath != null ? saveVideoPath : view.getContext().getCacheDir().getAbsolutePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        videoPath = new File(dir, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            // Landscape video size chosen the same way as the preview size, for example 1920x1080
            // for a 16:9 view.
            Camera.Size size = chooseSize(videoSizes(), screenProp, 1920);
            // MediaRecorder can only take the camera after the app unlocks it. lockCamera reverses
            // this on both the failure and stop paths.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            if (size != null) {
                recorder.setVideoSize(size.width, size.height);
                // About 4 bits per pixel per second keeps 1280x720 near 3.7 Mbit/s.
                recorder.setVideoEncodingBitRate(size.width * size.height * 4);
            }
            // Uses the same rotation as photos, so players show the clip upright without the file
            // being rotated.
            recorder.setOrientationHint(sensorRotation());
            recorder.setPreviewDisplay(surface);
            recorder.setOutputFile(videoPath);
            recorder.prepare();
            recorder.start();
            state = STATE_RECORDING;
        } catch (Exception e) {
            LogUtil.i("record failed: " + e);
            releaseRecorder();
            deleteVideo();
            // State is still PREVIEW here, so after relocking and restarting the preview the user
            // can shoot again at once.
            lockCamera();
            view.onRecordError();
        }
    }

    /**
     * 结束录像：过短或失败时删除文件并回到预览，否则取第一帧进入浏览
     */
    void stopRecord(boolean isShort, long time) {
        // Covers a release that comes before recording started, or after record failed.
        if (state != STATE_RECORDING) {
            // Recording never started, so only the controls are reset.
            view.resetState(JBaseCameraView.TYPE_SHORT);
            return;
        }
        boolean saved = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no frame was written yet; the file is then unusable.
            saved = false;
        }
        releaseRecorder();
        lockCamera();
        // isShort comes from CaptureButton when the hold was under its minimum time. The camera is
        // relocked before this check, so preview resumes either way.
        if (isShort || !saved) {
            deleteVideo();
            state = STATE_PREVIEW;
            view.resetState(JBaseCameraView.TYPE_SHORT);
            return;
        }
        LogUtil.i("record " + time + " ms: " + videoPath);
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Frame at time 0 serves as the cover. It stays null if the file cannot be read, and
            // the view still gets the path.
            frame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            LogUtil.i("first frame failed: " + e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing more to free.
            }
        }
        state = STATE_BROWSE_VIDEO;
        view.onRecorded(videoPath, frame);
    }

    /**
     * 确认当前拍摄结果，交给监听方
     */
    void confirm() {
        // State becomes IDLE but the camera stays open. A later cancle or start restarts the
        // preview from that state.
        if (state == STATE_BROWSE_PICTURE) {
            state = STATE_IDLE;
            view.confirmState(JBaseCameraView.TYPE_PICTURE);
        } else if (state == STATE_BROWSE_VIDEO) {
            state = STATE_IDLE;
            view.confirmState(JBaseCameraView.TYPE_VIDEO);
        }
    }

    /**
     * 放弃当前拍摄结果并回到预览
     */
    void cancle(SurfaceHolder holder, float screenProp) {
        // In either browse state the preview is restarted by start below. From any other state,
        // start returns early if the preview is already running.
        if (state == STATE_BROWSE_PICTURE) {
            view.resetState(JBaseCameraView.TYPE_PICTURE);
        } else if (state == STATE_BROWSE_VIDEO) {
            deleteVideo();
            view.resetState(JBaseCameraView.TYPE_VIDEO);
        }
        start(holder, screenProp);
    }

    /**
     * 闪光灯模式，如 Camera.Parameters.FLASH_MODE_TORCH / FLASH_MODE_OFF
     */
    void flash(String mode) {
        flashMode = mode;
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            // Unsupported modes are skipped silently, but flashMode keeps the request, so the next
            // configure tries again on that camera.
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            LogUtil.i("flash failed: " + e);
        }
    }

    /**
     * 前后摄像头切换，只在预览时有效
     */
    void switchCamera(SurfaceHolder holder, float screenProp) {
        // Front and back are toggled, and devices with one camera ignore the call.
        if (state != STATE_PREVIEW || Camera.getNumberOfCameras() < 2) {
            return;
        }
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // release sets camera to null, so start reopens with the new cameraId and runs configure
        // for that lens.
        release();
        start(holder, screenProp);
    }

    private void configure(float screenProp) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = view.getDisplayRotationDegrees();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front lenses are mirrored, so the angle is negated. For example, sensor 270 at
            // rotation 0 gives (360 - 270) % 360 = 90. A back lens at 90 with rotation 90 gives
            // (90 - 90 + 360) % 360 = 0.
            displayOrientation = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            displayOrientation = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(displayOrientation);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size previewSize = chooseSize(parameters.getSupportedPreviewSizes(), screenProp, 1920);
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        }
        // Picture sizes may be wider than preview sizes, up to 4096, but are still matched to the
        // same aspect ratio.
        Camera.Size pictureSize = chooseSize(parameters.getSupportedPictureSizes(), screenProp, 4096);
        if (pictureSize != null) {
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        camera.setParameters(parameters);
    }

    private List<Camera.Size> videoSizes() {
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedVideoSizes();
        // Some devices report no separate video sizes, and then preview sizes are used instead.
        return sizes != null ? sizes : parameters.getSupportedPreviewSizes();
    }

    /**
     * 选宽高比最接近 screenProp（高 / 宽，竖屏）且宽不超过 maxWidth 的最大尺寸
     */
    private static Camera.Size chooseSize(List<Camera.Size> sizes, float screenProp, int maxWidth) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Oversized entries are skipped. If every entry is too wide, best stays null and the
            // first listed size is returned.
            if (size.width > maxWidth) {
                continue;
            }
            // Camera sizes are landscape, so width / height compares with the portrait height /
            // width of the view.
            float diff = Math.abs((float) size.width / size.height - screenProp);
            // Ratios within 0.01 of the best count as a tie, and the wider one wins. For
            // screenProp 1.78, both 1280x720 and 1920x1080 differ by under 0.01, so 1920x1080 is
            // kept.
            if (best == null || diff < bestDiff - 0.01f || (Math.abs(diff - bestDiff) <= 0.01f && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best != null ? best : sizes.get(0);
    }

    /**
     * 照片按传感器方向转正，前置摄像头再做镜像，与屏幕上看到的一致
     */
    private Bitmap orient(Bitmap bitmap) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        Matrix matrix = new Matrix();
        // For a back camera this is displayOrientation. For a front camera it is the inverse, so
        // with displayOrientation 90 the photo turns 270 degrees before the horizontal flip.
        matrix.postRotate(sensorRotation());
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postScale(-1, 1);
        }
        // Skips the bitmap copy when no rotation or mirror is needed, for example a back camera at
        // 0.
        if (matrix.isIdentity()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private int sensorRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - displayOrientation) % 360 : displayOrientation;
    }

    private void lockCamera() {
        if (camera != null) {
            try {
                camera.lock();
                // Locking alone leaves the preview stopped, so it is restarted here.
                camera.startPreview();
            } catch (RuntimeException e) {
                LogUtil.i("lock failed: " + e);
            }
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            // reset before release returns the recorder to its initial state first. Setting the
            // field to null makes a second call do nothing.
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }

    private void deleteVideo() {
        if (videoPath != null) {
            new File(videoPath).delete();
            // Clearing the path makes a repeated delete do nothing, and stops a deleted file from
            // being reported later.
            videoPath = null;
        }
    }

    private void release() {
        if (camera != null) {
            try {
                camera.stopPreview();
                // Any callback is detached before release so no frame arrives on a released
                // camera.
                camera.setPreviewCallback(null);
            } catch (RuntimeException ignored) {
                // The camera is released below either way.
            }
            camera.release();
            camera = null;
        }
        capturing = false;
        state = STATE_IDLE;
    }
}
