/*
 * Press-and-hold control that runs speech recognition while it is held and converts the recording
 * to an MP3 when it is released. On press it notifies the callback, starts the listening animation
 * and, once recording and storage permissions are granted, starts MyRecognizer with params that
 * write raw PCM to a file named by record_time under samplePath. Partial and final recognised text
 * reach IVoiceCallBack through listener. On release it stops the recognizer, converts that PCM to
 * WAV and then to MP3 via ConvertVoiceFile, and reports the MP3 path with the held duration in
 * milliseconds. The host forwards onResume, onPause, onDestroy and the permission result.
 */
package com.lorlaren.common_code.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;

import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.baidu.aip.asrwakeup3.core.recog.RecogResult;
import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;
import com.baidu.aip.asrwakeup3.core.recog.listener.StatusRecogListener;
import com.baidu.aip.asrwakeup3.core.util.FileUtil;
import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.voice.ConvertVoiceFile;
import com.lorlaren.common_code.pages.voice.IVoiceCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 语音输入框
 */
public class WJVoiceInputView extends LinearLayout {
    public static String TAG = "WJVoiceInputView";
    /**
     * Ties the requestPermissions call in initPermission to the check in
     * onRequestPermissionsResult.
     */
    private static final int RECORD_AUDIO_REQUEST_CODE = 4371;
    private TextView tvVoiceInput;
    private ImageView ivVoiceInput;
    /**
     * 语音动画效果
     */
    private ImageView ivVoiceInputAnimation;
    /**
     * mp3文件
     */
    private String mp3File;
    /**
     * wav文件
     */
    private String wavFile;
    /**
     * Directory for the PCM and WAV files, chosen by initSamplePath; each file name is built from
     * it, record_time and a fixed suffix.
     */
    private String samplePath;
    /**
     * Null between onPause and onResume; onResume rebuilds it.
     */
    private MyRecognizer myRecognizer;
    /**
     * 语音输入回调接口
     */
    private IVoiceCallBack iVoiceCallBack;
    /**
     * 语音动画效果 发语音消息时动画播放
     */
    private AnimationDrawable voiceAnimation;
    /**
     * Shared file-name prefix: startRecord sets it and getWavFile reads it, so both refer to the
     * same "<millis>_outfile.pcm". It is initialised at construction, before the first recording
     * sets it.
     */
    private String record_time = System.currentTimeMillis() + "";
    //录音开始结束时间
    private long startTime, endTime;
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 语音文件转换类：pcm->wav，wav->mp3
     */
    private ConvertVoiceFile convertVoiceFile;

    public WJVoiceInputView(Context context) {
        super(context);
        init(context, null);
    }


    public WJVoiceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WJVoiceInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Kept for permission checks and cast to Activity when permissions are requested.
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_wj_voice_input, this);
        findViewById(R.id.ll_container).setVisibility(VISIBLE);
        tvVoiceInput = (TextView) findViewById(R.id.tv_voice_input);
        ivVoiceInput = (ImageView) findViewById(R.id.iv_voice_input);
        ivVoiceInputAnimation = (ImageView) findViewById(R.id.iv_voice_input_animation);
        // The animation view's background must be an AnimationDrawable, otherwise this cast throws
        // while the view is being constructed.
        voiceAnimation = (AnimationDrawable) ivVoiceInputAnimation.getBackground();
        initRecord();
        // Throws RuntimeException when neither candidate directory can be created, which makes the
        // constructor fail.
        initSamplePath(context);
        convertVoiceFile = new ConvertVoiceFile(context);
    }

    /**
     * Returning true on DOWN is required to receive the matching UP; a CANCEL (a parent taking the
     * gesture) ends the recording as an UP does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (iVoiceCallBack != null) {
                iVoiceCallBack.voiceInputStart();
            }
            tvVoiceInput.setText("正在听");
            ivVoiceInputAnimation.setVisibility(VISIBLE);
            ivVoiceInput.setVisibility(GONE);
            startAnimation();
            //按住说话
            initPermission();
            // The pressed state is what onRequestPermissionsResult checks through isPressed to
            // decide whether to start recording.
            setPressed(true);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (iVoiceCallBack != null) {
                iVoiceCallBack.voiceInputEnd();
            }
            tvVoiceInput.setText("按住语音录入转文字");
            ivVoiceInputAnimation.setVisibility(GONE);
            ivVoiceInput.setVisibility(VISIBLE);
            stopAnimation();
            //松开结束
            stopRecord();
            // Must run before getMp3File, because it sets wavFile, which getMp3File converts.
            getWavFile();
            setPressed(false);
            getMp3File();
            return true;
        }
        return false;
    }


    /**
     * 语音动画效果 发语音消息时动画播放
     */

    private void startAnimation() {
        // Runs 50 ms later on the view's thread, after the visibility change above has been
        // queued.
        ivVoiceInputAnimation.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (voiceAnimation != null) {
                    voiceAnimation.start();
                }
            }
        }, 50);
    }

    public void stopAnimation() {
        ivVoiceInputAnimation.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                    // Resets to the first frame so the hidden animation starts from its beginning
                    // next time.
                    voiceAnimation.selectDrawable(0);
                }
            }
        }, 50);
    }

    /**
     * Kept as a field so onResume can build a new MyRecognizer with the same callbacks.
     */
    IRecogListener listener;

    public void initRecord() {
        // 识别结果回调
        listener = new StatusRecogListener() {
            @Override
            public void onAsrReady() {
                super.onAsrReady();

            }

            @Override
            public void onAsrPartialResult(String[] results, RecogResult recogResult) {
                super.onAsrPartialResult(results, recogResult);
                // Forwards only the first candidate string; an empty results array is ignored.
                if (iVoiceCallBack != null && results.length > 0) {
                    iVoiceCallBack.sentPartialText(results[0]);
                }
            }

            @Override
            public void onAsrFinalResult(String[] results, RecogResult recogResult) {
                super.onAsrFinalResult(results, recogResult);
                if (iVoiceCallBack != null && results.length > 0) {
                    iVoiceCallBack.sentFinishText(results[0]);
                }
            }

            @Override
            public void onAsrFinish(RecogResult recogResult) {
                super.onAsrFinish(recogResult);
            }
        };

        myRecognizer = new MyRecognizer(getContext(), listener);
    }

    public void setCallBack(IVoiceCallBack iVoiceCallBack) {
        this.iVoiceCallBack = iVoiceCallBack;
    }

    private void startRecord() {
        record_time = System.currentTimeMillis() + "";

        Map<String, Object> params = new HashMap<String, Object>();
        // 静音判定时间
        params.put("vad.endpoint-timeout", 0);
        params.put("pid", 15362);
        params.put("accept-audio-data", true);
        // The recognizer saves raw audio to this path; getWavFile rebuilds the same name, so
        // record_time must not change between the two.
        params.put("outfile", samplePath + "/" + record_time + "_" + "outfile.pcm");

        //进行识别
        myRecognizer.start(params);
        // Taken after start returns; together with endTime it gives the duration reported to
        // convertFile.
        startTime = System.currentTimeMillis();
    }

    private void stopRecord() {
        myRecognizer.stop();
        endTime = System.currentTimeMillis();
    }


    public void onResume() {
        if (myRecognizer == null) {
            myRecognizer = new MyRecognizer(getContext(), listener);
        }
    }

    public void onPause() {
        if (myRecognizer != null) {
            // Released and nulled so that onResume creates a fresh instance.
            myRecognizer.release();
            myRecognizer = null;
        }
    }

    public void onDestroy() {
        if (myRecognizer != null) {
            // Releases the recognizer if one exists.
            myRecognizer.release();
        }
    }

    private void initPermission() {
        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        ArrayList<String> toApplyList = new ArrayList<String>();
        // Below API 23, permissions are granted at install time, so recording starts at once.
        if (Build.VERSION.SDK_INT >= 23) {
            for (String perm : permissions) {
                if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, perm)) {
                    toApplyList.add(perm);
                    // 进入到这里代表没有权限.
                }
            }
        } else {
            startRecord();
            return;
        }
        // Sized to the missing permissions so that toArray fills it exactly.
        String[] tmpList = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            // Needs mContext to be an Activity. The host must forward its
            // onRequestPermissionsResult here for recording to start after the user grants access
            // while still holding the button.
            ActivityCompat.requestPermissions((Activity) mContext, toApplyList.toArray(tmpList), RECORD_AUDIO_REQUEST_CODE);
        } else {
            startRecord();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // android 6.0以上动态授权的回调
        if (requestCode == RECORD_AUDIO_REQUEST_CODE) {
            // Succeeds only when every requested permission, one or two, was granted. Recording
            // starts only while the button is still held; released, the next press records.
            if (grantResults != null && grantResults.length > 0 && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isPressed()) {
                    startRecord();
                }
            } else if (grantResults != null && grantResults.length > 0 && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (isPressed()) {
                    startRecord();
                }
            } else {
                // Any other result, such as a denial or an empty result array, shows a toast and
                // does not record.
                ToastView.showAutoDismiss(mContext, "语音识别需要您开启对应权限，\n请同意开启后再试");
            }
        }
    }

    private void initSamplePath(Context context) {
        // Tries a folder on shared external storage first and falls back to the app-specific
        // external files directory.
        String sampleDirPath = Environment.getExternalStorageDirectory() + "/wjkjASR";
        samplePath = sampleDirPath;
        boolean isSuccess = FileUtil.makeDir(sampleDirPath);
        if (!isSuccess) {
            String cacheDir = context.getExternalFilesDir("wjkjASR").getAbsolutePath();
            samplePath = cacheDir;
            isSuccess = FileUtil.makeDir(cacheDir);
            if (!isSuccess) {
                throw new RuntimeException("创建临时目录失败 :" + cacheDir);
            }
        }
    }

    /**
     * pcm2wav函数
     */
    private void getWavFile() {
        // Both names use the current record_time, so this converts the PCM file that startRecord
        // named.
        convertVoiceFile.pcm2wav(samplePath + "/" + record_time + "_" + "outfile.pcm", samplePath + "/" + record_time + "_" + "outfile.wav");
        wavFile = samplePath + "/" + record_time + "_" + "outfile.wav";
    }

    /**
     * wav2Mp3函数
     */
    private void getMp3File() {
        // Requires an Activity context; the loading dialog stays up until one of the callbacks
        // below dismisses it.
        ProgressDialogUtil.showLoadingDialog((Activity) getContext(), R.string.upload);
        convertVoiceFile.wav2Mp3(wavFile, new IConvertCallback() {
            @Override
            public void onSuccess(File convertedFile) {
                ProgressDialogUtil.dismissLoadingDialog();
                if (iVoiceCallBack != null) {
                    // The duration is endTime minus startTime; for example, a start at 1000 and an
                    // end at 4200 reports 3200 ms.
                    iVoiceCallBack.convertFile(convertedFile.toString(), (int) (endTime - startTime));
                }
            }

            @Override
            public void onFailure(Exception error) {
                ProgressDialogUtil.dismissLoadingDialog();
                // A failure only dismisses the dialog and logs the error; the callback is not
                // notified.
                JLog.e(ConvertVoiceFile.class.getSimpleName(), error.getMessage());
            }
        });
    }


}
