/*
 * A bottom-anchored dialog fragment that offers camera, gallery, offline, video, file and cancel
 * entries and passes the tapped choice to an OnSelectFilePicTypeListener. groupType, isOffLine and
 * supportVideo are read only in initView, which runs when onCreateDialog builds the dialog, so
 * their setters must be called before show. After the listener callback, the dialog dismisses
 * itself. onResume stretches the window to full width at the bottom of the screen. show ignores
 * repeated calls while the fragment is already added, visible or being removed.
 */
package com.lorlaren.common_code.widget.gridimage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnSelectFilePicTypeListener;

public class SelectFilePicDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Must be set with setOnSelectedCover before any entry is tapped, because onClick calls it
     * directly.
     */
    private OnSelectFilePicTypeListener lisntener;

    TextView firstBtn;
    TextView secondBtn;
    TextView thirdBtn, tvFromFile;
    TextView tvVideo;
    /**
     * 1 hides the gallery entry, and 2 hides the camera and offline entries. Any other value,
     * including the default 0, leaves all three shown.
     */
    int groupType;
    /**
     * Both flags default to true, which shows the offline and video entries. false hides the
     * matching entry when the view is built.
     */
    private boolean isOffLine = true;
    private boolean supportVideo = true;

    public static SelectFilePicDialogFragment newIntance() {
        return new SelectFilePicDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the host activity's window to keep the soft keyboard hidden while this picker is
        // up.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the full-width, wrap-height window pinned to the bottom is
        // reapplied each time the dialog comes back.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // The content view is built here, so configuration set after this point has no effect on
        // visibility.
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_bottom_select_file_pic, null);
        firstBtn = view.findViewById(R.id.tv_from_camera);
        secondBtn = view.findViewById(R.id.tv_from_gallery);
        thirdBtn = view.findViewById(R.id.tv_from_offline);
        tvVideo = view.findViewById(R.id.tv_video);
        tvFromFile = view.findViewById(R.id.tv_from_file);
        // Example: with groupType 1 and isOffLine true, camera, offline, video, file and cancel
        // stay visible.
        if (groupType == 1) {
            secondBtn.setVisibility(View.GONE);
        } else if (groupType == 2) {
            firstBtn.setVisibility(View.GONE);
            thirdBtn.setVisibility(View.GONE);
        }
        // Checked after groupType, so offline stays hidden even when groupType 1 would keep it.
        if (!isOffLine) {
            thirdBtn.setVisibility(View.GONE);
        }
        if (!supportVideo) {
            view.findViewById(R.id.tv_video).setVisibility(View.GONE);
        }
        // Every entry, offline included, gets a click listener here so its branch in onClick fires
        // from this view.
        view.findViewById(R.id.tv_from_gallery).setOnClickListener(this);
        view.findViewById(R.id.tv_from_offline).setOnClickListener(this);
        view.findViewById(R.id.tv_from_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_video).setOnClickListener(this);
        view.findViewById(R.id.tv_from_file).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(final View v) {
        // Dispatches by the id of the tapped view. Each branch notifies the listener first and
        // then dismisses.
        int i = v.getId();
        if (i == R.id.ll_container) {
            // Closes without notifying the listener.
            dismissAllowingStateLoss();

        } else if (i == R.id.tv_from_gallery) {
            lisntener.onAlbum();
            // dismissAllowingStateLoss does not throw if the tap lands after the host has saved
            // its state.
            dismissAllowingStateLoss();

        } else if (i == R.id.tv_from_camera) {
            lisntener.onCamera();
            dismissAllowingStateLoss();

        } else if (i == R.id.tv_cancel) {
            lisntener.onDimiss();
            dismiss();

        } else if (i == R.id.tv_from_offline) {
            lisntener.onOffline();
            dismissAllowingStateLoss();

        } else if (i == R.id.tv_video) {
            lisntener.onVideo();
            dismissAllowingStateLoss();

        } else if (i == R.id.tv_from_file) {
            lisntener.onFile();
            dismissAllowingStateLoss();

        }
    }

    public void setOnSelectedCover(OnSelectFilePicTypeListener lisntener) {
        this.lisntener = lisntener;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setOffLine(boolean offLine) {
        isOffLine = offLine;
    }

    public void setVideoSupport(boolean videoSupport) {
        supportVideo = videoSupport;
    }

    /**
     * firstBtn and secondBtn exist only after initView has run, so call this after the dialog is
     * created. A null or empty string leaves that button's current text unchanged.
     */
    public void setBtnText(String first, String second) {
        if (!TextUtils.isEmpty(first)) firstBtn.setText(first);
        if (!TextUtils.isEmpty(second)) secondBtn.setText(second);
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // isAdded becomes true once a show is committed, so a second call before dismissal does
        // not add the fragment twice.
        if (this.isAdded() || this.isVisible() || this.isRemoving()) return;
        super.show(manager, tag);
    }
}
