/*
 * Copies plain text to the system clipboard through ClipboardManager, and does nothing when the
 * service is unavailable.
 */
package com.raltetor.base.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具
 */
public class ClipBoardUtil {

    private ClipBoardUtil() {
    }

    /**
     * 复制文本到系统剪贴板，label 为剪贴内容的说明
     */
    public static void setDataToClipBoard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The new clip replaces whatever the clipboard held before.
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
