/*
 * Shows a full-screen list of voice recordings, one WJVoicePlayAndUploadView each, and keeps it in
 * step with a bean list and a map keyed by file path. Callers load data before showing:
 * setNetPath, setLocalPath and setAllVoiceList build the views through addView and store them in
 * viewMap. When the dialog is created, initView moves those views into the container and builds
 * views itself only for paths missing from the map. Deleting an item stops it, removes it from the
 * container, map and list, reports the remaining count, and dismisses the dialog when none are
 * left.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.widget.WJVoicePlayAndUploadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WJDialogFragmentPlayVoice extends DialogFragment {
    private LinearLayout ll_container;
    private ImageView iv_close;
    /**
     * Beans in the order they were added; initView walks this list to decide which views to place.
     */
    private List<UploadPhotoBean> pathList = new ArrayList<>();
    /**
     * Views keyed by file path, so a repeated path keeps only its last view. Because HashMap
     * iteration is unordered, getVoiceJson and getAllVoiceList return beans in hash order, not
     * insertion order.
     */
    private Map<String, WJVoicePlayAndUploadView> viewMap = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        //必须加载Create（）方法之后才可以
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The window fills the whole screen, with content anchored to the start edge.
        window.setGravity(Gravity.START);
    }

    @Override
    public void onPause() {
        super.onPause();
        // ll_container is null until initView runs. The cast holds because initView adds only
        // WJVoicePlayAndUploadView children.
        if(ll_container!=null){
            for(int i=0;i<ll_container.getChildCount();i++){
                WJVoicePlayAndUploadView wjVoicePlayAndUploadView =
                        (WJVoicePlayAndUploadView) ll_container.getChildAt(i);
                wjVoicePlayAndUploadView.stop();
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Dialog.setCanceledOnTouchOutside(true) also turns cancelable back on, so after this call
        // both outside taps and the back key close the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        // Inflated with no parent; setContentView attaches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_play_voice,null);
        ll_container = view.findViewById(R.id.ll_container);
        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        for(UploadPhotoBean uploadPhotoBean:pathList){
            // A bean with an empty path gets no view and is skipped.
            if(TextUtils.isEmpty(uploadPhotoBean.getFile_path())){
                continue;
            }
            if (!viewMap.containsKey(uploadPhotoBean.getFile_path())) {
                // Builds the view here only when the path has no entry in the map, and wires it
                // the same way addView does.
                final WJVoicePlayAndUploadView wjVoicePlayAndUploadView = new WJVoicePlayAndUploadView(getContext());
                wjVoicePlayAndUploadView.setVoiceUrl(uploadPhotoBean.getFile_path(),uploadPhotoBean.getAudio_time());
                wjVoicePlayAndUploadView.setDeleteListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjVoicePlayAndUploadView.stop();
                        ll_container.removeView(wjVoicePlayAndUploadView);
                        viewMap.remove(uploadPhotoBean.getFile_path());
                        pathList.remove(uploadPhotoBean);
                        // The count is taken after removal, so when it reports 0 the dialog is
                        // dismissed next.
                        deleteListener.viewCount(ll_container.getChildCount());
                        if(ll_container.getChildCount()==0){
                            dismiss();
                        }
                    }
                });
                wjVoicePlayAndUploadView.setPlayClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A play press on any item calls stopTimer on every item in the container,
                        // including the one pressed.
                        for(int i=0;i<ll_container.getChildCount();i++){
                            WJVoicePlayAndUploadView wjVoicePlayAndUploadView =
                                    (WJVoicePlayAndUploadView) ll_container.getChildAt(i);
                            wjVoicePlayAndUploadView.stopTimer();
                        }
                    }
                });
                viewMap.put(uploadPhotoBean.getFile_path(), wjVoicePlayAndUploadView);
                ll_container.addView(wjVoicePlayAndUploadView);
            }else {
                // The stored view may still sit in a container from an earlier creation of the
                // dialog. removeAllViews detaches it, along with its siblings, because addView
                // throws for a child that already has a parent.
                ViewGroup parent = (ViewGroup) viewMap.get(uploadPhotoBean.getFile_path()).getParent();
                if(parent!=null){
                    parent.removeAllViews();
                }
                ll_container.addView(viewMap.get(uploadPhotoBean.getFile_path()));
            }
        }
        return view;
    }

    public void setNetPath(Context context,List<UploadPhotoBean> uploadPhotoBeans){
        // Replaces the stored entries: the list and map are cleared, then one view is built per
        // bean.
        pathList.clear();
        pathList.addAll(uploadPhotoBeans);
        viewMap.clear();
        for(UploadPhotoBean uploadPhotoBean:pathList){
            setNetPathSingle(context,uploadPhotoBean);
        }
    }

    private void setNetPathSingle(Context context,UploadPhotoBean uploadPhotoBean){
        // A path matching the web-URL pattern has its bean attached to the view; any other path is
        // treated as local and is left unattached.
        if (Patterns.WEB_URL.matcher(uploadPhotoBean.getFile_path()).matches()) {
            addView(context,uploadPhotoBean,true);
        } else {
            addView(context,uploadPhotoBean,false);
        }
    }

    public void setLocalPath(Context context,String path,String audio_time){
        // Builds a bean with file type 2, the given path and duration, appends it to pathList and
        // creates an unattached view for it.
        UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
        uploadPhotoBean.setFile_type(2);
        uploadPhotoBean.setFile_path(path);
        uploadPhotoBean.setAudio_time(audio_time);
        pathList.add(uploadPhotoBean);
        addView(context,uploadPhotoBean,false);
    }

    private void addView(Context context, UploadPhotoBean uploadPhotoBean,boolean isNet){
        // Only creates the view and records it in the map; it joins the container when initView
        // runs.
        final WJVoicePlayAndUploadView wjVoicePlayAndUploadView = new WJVoicePlayAndUploadView(context);
        wjVoicePlayAndUploadView.setVoiceUrl(uploadPhotoBean.getFile_path(),uploadPhotoBean.getAudio_time());
        wjVoicePlayAndUploadView.setDeleteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjVoicePlayAndUploadView.stop();
                ll_container.removeView(wjVoicePlayAndUploadView);
                viewMap.remove(uploadPhotoBean.getFile_path());
                pathList.remove(uploadPhotoBean);
                deleteListener.viewCount(ll_container.getChildCount());
                if(ll_container.getChildCount()==0){
                    dismiss();
                }
            }
        });
        wjVoicePlayAndUploadView.setPlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0;i<ll_container.getChildCount();i++){
                    WJVoicePlayAndUploadView wjVoicePlayAndUploadView =
                            (WJVoicePlayAndUploadView) ll_container.getChildAt(i);
                    wjVoicePlayAndUploadView.stopTimer();
                }
            }
        });
        if(isNet){
            wjVoicePlayAndUploadView.setUploadPhotoBean(uploadPhotoBean);
        }
        viewMap.put(uploadPhotoBean.getFile_path(), wjVoicePlayAndUploadView);

    }

    /**
     * Gathers the bean that each view holds. If any view holds none, it returns "-1" instead of
     * JSON; an empty map yields an empty JSON list.
     */
    public String getVoiceJson(){
        List<UploadPhotoBean> list = new ArrayList();
        if(viewMap!=null){
            for(String key: viewMap.keySet()){
                WJVoicePlayAndUploadView wjVoicePlayAndUploadView = viewMap.get(key);
                UploadPhotoBean uploadPhotoBean = wjVoicePlayAndUploadView.getUploadPhotoBean();
                if(uploadPhotoBean!=null){
                    list.add(uploadPhotoBean);
                }else{
                    return "-1";
                }
            }
        }

        return JsonConverter.toJsonString(list);
    }

    public List<UploadPhotoBean> getAllVoiceList(){
        List<UploadPhotoBean> list = new ArrayList();
        if(viewMap!=null){
            for(String key: viewMap.keySet()){
                // Falls back to the view's default bean, so every view contributes exactly one
                // entry.
                if(viewMap.get(key).getUploadPhotoBean()==null){
                    list.add(viewMap.get(key).getDefaultPhotoBean());
                }else {
                    list.add(viewMap.get(key).getUploadPhotoBean());
                }
            }
        }
        return list;
    }

    public void setAllVoiceList(Context context,List<UploadPhotoBean> uploadPhotoBeans){
        // Appends without clearing. Paths that URLUtil treats as network URLs go through
        // setNetPathSingle, where the web-URL pattern still decides attachment. Other paths become
        // new local beans built from the path and duration only, so the given bean's other fields
        // are dropped.
        for(UploadPhotoBean uploadPhotoBean:uploadPhotoBeans){
            if(URLUtil.isNetworkUrl(uploadPhotoBean.getFile_path())){
                pathList.add(uploadPhotoBean);
                setNetPathSingle(context,uploadPhotoBean);
            }else {
                setLocalPath(context,uploadPhotoBean.getFile_path(),uploadPhotoBean.getAudio_time());
            }
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }

    /**
     * Receives the number of items left in the container after each delete.
     */
    public interface DeleteListener{
        void viewCount(int count);
    }

    DeleteListener deleteListener;
    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
