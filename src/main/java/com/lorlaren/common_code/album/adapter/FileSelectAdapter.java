/*
 * Shows files as rows with a name, a type icon and a checked or unchecked mark, and keeps the
 * chosen paths. convert takes the name from the path's last segment, the mark from selectedIds and
 * the icon from the MIME type. setSelected and setSelectedIds update the paths and redraw all
 * rows. Unlike the album grid, any number of files can be chosen and no order number is shown.
 */
package com.lorlaren.common_code.album.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.bean.MediaSelectorFile;

import java.util.ArrayList;
import java.util.List;

public class FileSelectAdapter extends BaseQuickAdapter<MediaSelectorFile, BaseViewHolder> {


    /**
     * File paths currently chosen; membership alone decides the mark, and the kept order is not
     * displayed.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    public FileSelectAdapter() {
        super(R.layout.item_file_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaSelectorFile item) {
        helper.setText(R.id.tv_file_name, getFileName(item.filePath));
        if (selectedIds.contains(item.filePath)) {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_unselected);
        }
        helper.setImageResource(R.id.iv_file_icon, getIconResouce(item.mimeType));
    }

    /**
     * Maps a MIME type to an icon; the four image types share one icon, and any type not listed
     * falls back to the Word icon also used for msword. A null type throws NullPointerException,
     * as any switch on a null String does.
     */
    public int getIconResouce(String mime_type) {
        switch (mime_type) {
            case "application/msword":
                return R.mipmap.ic_word;
            case "application/powerpoint":
                return R.mipmap.ic_ppt;
            case "application/pdf":
                return R.mipmap.ic_pdf;
            case "image/jpeg":
            case "image/pjpeg":
            case "image/gif":
            case "image/png":
                return R.mipmap.ic_png;
            case "video/mp4":
                return R.mipmap.video;
            case "text/plain":
                return R.mipmap.ic_txt;
            case "application/vnd.ms-excel":
            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
            case "application/vnd.ms-office":
                return R.mipmap.ic_xls;
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                return R.mipmap.ic_word;
            case "application/vnd.ms-powerpoint":
            case "application/vnd.openxmlformats-officedocument.presentationml.presentationt":
                return R.mipmap.ic_ppt;
            default:
                break;
        }
        return R.mipmap.ic_word;
    }

    /**
     * Returns the text after the last slash, so "/sdcard/doc/a.pdf" gives "a.pdf"; a path with no
     * slash gives null, which convert then passes to setText.
     */
    public String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1);
        } else {
            return null;
        }
    }

    /**
     * Toggles one path with no limit on how many are chosen, then redraws all rows so the mark
     * updates.
     */
    public void setSelected(String path) {
        if (selectedIds.contains(path)) {
            selectedIds.remove(path);
        } else {
            selectedIds.add(path);
        }
        notifyDataSetChanged();
    }

    private int getIdIndex(String path) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).filePath.equals(path)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Returns the 1-based position of path among the chosen ones, or 0 when absent; for [x,y] and
     * y it returns 2.
     */
    private int getSelectIndex(String path) {
        int index = -1;
        for (int i = 0; i < selectedIds.size(); i++) {
            if (selectedIds.get(i).equals(path)) {
                index = i;
                break;
            }
        }
        return index + 1;
    }


    /**
     * Replaces the chosen paths with a copy of the given list's contents and redraws; a null
     * argument throws from addAll.
     */
    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds.clear();
        this.selectedIds.addAll(selectedIds);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself, so changes made through it skip the redraw.
     */
    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

}
