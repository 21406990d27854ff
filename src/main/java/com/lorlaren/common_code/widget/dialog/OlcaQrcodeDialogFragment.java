/*
 * The code is rendered once, when onCreateDialog builds the view, from the url set beforehand; the
 * bitmap is kept in a field so the save button writes the same image that is shown. Empty text or
 * an encoding failure leaves no bitmap, so the image stays blank and saving reports failure. show
 * refuses to add the fragment a second time.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.LayoutOlcaQrcodeBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Centered popup showing the contract's signing link as a QR code, with a button that saves the
 * code to the gallery.
 */
public class OlcaQrcodeDialogFragment extends DialogFragment {
    private String qrcodeUrl;
    /**
     * Null until the view is built, and stays null when encoding fails.
     */
    private Bitmap qrcodeBitmap;

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }

    private View initView() {
        LayoutOlcaQrcodeBinding binding = LayoutOlcaQrcodeBinding.inflate(LayoutInflater.from(getContext()));
        // 200 dp converted to pixels, so the code has the same physical size on every screen
        // density.
        qrcodeBitmap = createQrcode(qrcodeUrl, DensityUtil.dp2px(getContext(), 200));
        binding.ivQrcode.setImageBitmap(qrcodeBitmap);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MediaStore.insertImage returns the new image's uri as a string, or null on
                // failure; the timestamp in the title keeps the names distinct.
                String uri = qrcodeBitmap == null ? null
                        : MediaStore.Images.Media.insertImage(getContext().getContentResolver(), qrcodeBitmap, "olca_qrcode_" + System.currentTimeMillis(), null);
                ToastView.showAutoDismiss(getContext(), uri != null ? "已保存到相册" : "保存失败");
            }
        });
        return binding.getRoot();
    }

    /**
     * Encodes the text as a black-on-white QR code of size x size pixels; null for empty text.
     */
    private Bitmap createQrcode(String text, int size) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 so non-ASCII text in the link is encoded correctly; margin 1 keeps a
            // one-module quiet zone round the code.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            // Row-major fill: pixel (x, y) goes to index y * size + x, black for set modules and
            // white otherwise.
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Skips the call while the fragment is already added, shown or being removed.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }
}
