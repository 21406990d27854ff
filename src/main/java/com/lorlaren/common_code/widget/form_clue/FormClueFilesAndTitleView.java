/*
 * Shows a titled list of attachment files, parsed from a form field's JSON value, and opens a
 * previewer when a file is tapped. setFormData fills the title and the adapter. Each tap fetches
 * the file type dictionary through ConfigUtils, whose callback may run later, and looks up the
 * tapped file's MIME type in it. The name of the matched item chooses a document viewer, a DWG
 * save, a photo pager over every image in the list, or a video player; anything else shows the
 * unsupported-format toast. setIsshowLine switches between the divider-and-top-lines style and the
 * bottom-line-only style, using one shared divider decoration.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.filereader.videoPlayer.VideoPlayerActivity;
import com.lorlaren.common_code.pages.crm.adapter.ClueFileAdapter;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.widget.SimpleDividerItemDecoration;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件列表和标题View
 */
public class FormClueFilesAndTitleView extends LinearLayout {

    RecyclerView rvFileList;
    private TextView tvTitle;
    private View view_line;
    private View view_line_bold;
    private View view_line_bottom;

    private ClueFileAdapter fileListAdapter;
    private boolean isshowLine;
    /**
     * Created once in init so that setIsshowLine can add and later remove the same object, since
     * removeItemDecoration matches by instance.
     */
    SimpleDividerItemDecoration itemDecoration;

    public FormClueFilesAndTitleView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueFilesAndTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // the returned view is this and the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.form_clue_files_and_title_view, this);

        rvFileList = view.findViewById(R.id.rv_list);
        tvTitle = view.findViewById(R.id.tv_title);
        view_line = view.findViewById(R.id.view_line);
        view_line_bold = view.findViewById(R.id.view_line_bold);
        view_line_bottom = view.findViewById(R.id.view_line_bottom);
        rvFileList.setLayoutManager(new LinearLayoutManager(context));

        // 解决滑动冲突 直接设置RecyclerView不参与事件的拦截和处理，事件直接传递给ScrollView处理
        rvFileList.setNestedScrollingEnabled(false);

        fileListAdapter = new ClueFileAdapter(context);
        rvFileList.setAdapter(fileListAdapter);

        //设置分割线
        itemDecoration = new SimpleDividerItemDecoration(context, 2);

        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Path and type are read at tap time, but the config callback below reads the data
                // list again by position, so that position must still point to the same file when
                // the callback runs.
                final String file_path = "" + fileListAdapter.getData().get(position).getFile_path();
                final String type = fileListAdapter.getData().get(position).getMime_type();
                // The dictionary under this column maps MIME type keys to Items whose name is the
                // category used by the switch; a null config goes to the unsupported-format toast
                // in the else branch.
                ConfigUtils.getInstance().getConfigByColumn(context, "sys_const_file_type_dic", new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig config) {
                        if (config != null) {
                            Item itemByKey = ConfigUtils.getInstance().getItemByKey(config.getItems(), type);
                            // A MIME type missing from the dictionary, or mapped to an item
                            // without a name, can't be routed, so the user gets the
                            // unsupported-format toast instead.
                            if(itemByKey == null || TextUtils.isEmpty(itemByKey.getName())) {
                                ToastView.showAutoDismiss(context, "暂不支持预览该格式的文件");
                                return;
                            }
                            switch (itemByKey.getName()) {
                                case "doc":
                                case "xls":
                                case "txt":
                                case "ppt":
                                case "pdf":
                                    FileDisplayActivity.openActivity(context, file_path, fileListAdapter.getData().get(position).getFile_name());
                                    break;
                                case "dwg":
                                    // The cast requires this view to have been inflated with an
                                    // Activity context; the bean id is passed as text, so id 42
                                    // becomes "42".
                                    ImageFileUtil.saveDwgFile((Activity)context, file_path, fileListAdapter.getData().get(position).getId() + "");
                                    break;
                                case "image":

                                    // Builds the gallery from every attachment whose MIME type the
                                    // same dictionary maps to "image", in list order, with the
                                    // same path used for the big, small and default fields.
                                    List<PhotoQualityBean> paths = new ArrayList<>();
                                    for (AttachmentFileBean bean : fileListAdapter.getData()) {
                                        Item beanItem = ConfigUtils.getInstance().getItemByKey(config.getItems(), bean.getMime_type());
                                        if (beanItem != null && "image".equals(beanItem.getName())) {
                                            PhotoQualityBean photoBean = new PhotoQualityBean();
                                            photoBean.setPath_big(bean.getFile_path());
                                            photoBean.setPath_small(bean.getFile_path());
                                            photoBean.setPath(bean.getFile_path());
                                            paths.add(photoBean);
                                        }
                                    }
                                    // Position of the tapped image inside the filtered gallery.
                                    // The last match wins if paths repeat, and it stays 0 if none
                                    // matches. Example: list [pdf, image A, image B], tap B, paths
                                    // [A, B], index 1.
                                    int index = 0;
                                    for (int i = 0; i < paths.size(); i++) {
                                        if(file_path.equals(paths.get(i).getPath_big())) {
                                            index = i;
                                        }
                                    }
                                    PhotoPageActivity.startActivity(context, paths, index, false);
                                    break;
                                case "video":
                                    // The name falls back to an empty string, while an empty path
                                    // shows the toast instead of opening the player.
                                    if (null != fileListAdapter.getData() && null != fileListAdapter.getData().get(position)) {
                                        String videoName = "";
                                        AttachmentFileBean attachmentFileBean = fileListAdapter.getData().get(position);
                                        if (!TextUtils.isEmpty(attachmentFileBean.getFile_name())) {
                                            videoName = attachmentFileBean.getFile_name();
                                        }
                                        if (!TextUtils.isEmpty(attachmentFileBean.getFile_path())) {
                                            VideoPlayerActivity.startActivity(getContext(), fileListAdapter.getData().get(position).getFile_path(), videoName);
                                        } else {
                                            ToastView.showAutoDismiss(context, "暂不支持预览该格式的文件");
                                        }
                                    }
                                    break;
                                default:
                                    ToastView.showAutoDismiss(context, "暂不支持预览该格式的文件");
                                    break;
                            }

                        }else {
                            ToastView.showAutoDismiss(context, "暂不支持预览该格式的文件");
                        }
                    }
                });

            }
        });
    }


    /**
     * A null bean leaves the view unchanged. The value is a JSON array of attachment beans. An
     * empty value or a null parse result keeps the files already shown rather than clearing them.
     */
    public void setFormData(CustomerFormBean customerFormBean) {
        if (customerFormBean == null) {
            return;
        }
        tvTitle.setText(customerFormBean.getLabel() != null ? customerFormBean.getLabel() : "");
        if (!TextUtils.isEmpty(customerFormBean.getValue())) {
            List<AttachmentFileBean> files = JsonConverter.parseListFromJsonString(customerFormBean.getValue(), AttachmentFileBean.class);
            if (files != null) {
                fileListAdapter.setNewData(files);
            }
        }
    }

    /**
     * 设置是否可编辑
     */
    public void setCanEdit(boolean canEdit) {
        // Edit mode lives in the adapter; this view only passes the flag through.
        fileListAdapter.setCanEdit(canEdit);
    }

    /**
     * True shows the divider plus the top and bold lines and hides the bottom line; false removes
     * the divider and shows only the bottom line.
     */
    public void setIsshowLine(boolean isshowLine) {
        this.isshowLine = isshowLine;
        if (isshowLine) {
            rvFileList.addItemDecoration(itemDecoration);
            view_line.setVisibility(View.VISIBLE);
            view_line_bold.setVisibility(View.VISIBLE);
            view_line_bottom.setVisibility(View.GONE);
        }  else {
            rvFileList.removeItemDecoration(itemDecoration);
            view_line.setVisibility(View.GONE);
            view_line_bold.setVisibility(View.GONE);
            view_line_bottom.setVisibility(View.VISIBLE);
        }
    }
}
