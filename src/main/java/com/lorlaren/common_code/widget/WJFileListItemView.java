/*
 * Shows a titled list of attachment files next to a colored task label and collapses it to the
 * first maxNum entries until the footer is tapped. setData has to run before the footer is tapped
 * or getTaskId is called, because both read the CustomerFileBean it stores. Tapping a file looks
 * up its MIME type in the sys_const_file_type_dic config. The mapped name then opens a document
 * viewer, a single-image pager or a DWG save, and any other name shows an unsupported-format
 * toast.
 */
package com.lorlaren.common_code.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CustomerFileBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.pages.adapter.AllFileListAdapter;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.List;

public class WJFileListItemView extends LinearLayout {
    private TextView tvItemTitle;
    private WJLabel itemTask;
    private EmptyView emptyView;
    private CustomerFileBean customerFileBean;
    /**
     * With 3 files or fewer all of them are shown; with 4 or more only the first 3 are shown, plus
     * the expand footer.
     */
    private int maxNum = 3;
    private View footerView;
    /**
     * Cleared and refilled on each setData call and handed to the adapter as the collapsed data.
     */
    private List<AttachmentFileBean> attachmentFileBeanList = new ArrayList<>();
    private AllFileListAdapter fileListAdapter;

    public WJFileListItemView(Context context) {
        super(context);
        init(context, null);
    }

    public WJFileListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        // The footer is inflated once here and reused: setData attaches it to the adapter whenever
        // the list is cut short.
        initFooterView(context);
        View mainView = LayoutInflater.from(context).inflate(R.layout.layout_wj_file_list_item, this);
        tvItemTitle = (TextView) mainView.findViewById(R.id.tv_item_title);
        itemTask = (WJLabel) mainView.findViewById(R.id.wj_label);
        RecyclerView rvFileList = (RecyclerView) mainView.findViewById(R.id.rv_file_list);
        // Vertical scrolling is turned off, so touches never scroll this list by itself.
        rvFileList.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvFileList.setAdapter(fileListAdapter = new AllFileListAdapter(context));
        emptyView = new EmptyView(context);
        fileListAdapter.setEmptyView(emptyView);
        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Prefixing an empty string turns a null path into the text "null" instead of a
                // null reference.
                final String url = "" + fileListAdapter.getData().get(position).getFile_path();
                final String type = fileListAdapter.getData().get(position).getMime_type();
                // The lookup calls back asynchronously, so the file name and id in the branches
                // below are read from the adapter data as it stands when the callback runs.
                ConfigUtils.getInstance().getConfigByColumn(context, "sys_const_file_type_dic", new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig config) {
                        // If no config comes back, nothing happens and no toast is shown.
                        if (config != null) {
                            Item item = ConfigUtils.getInstance().getItemByKey(config.getItems(), type);
                            if (item != null && !TextUtils.isEmpty(item.getName())) {
                                // The config item whose key matches the file's MIME type supplies
                                // the name that picks the viewer.
                                switch (item.getName()) {
                                    case "doc":
                                    case "txt":
                                    case "ppt":
                                    case "pdf":
                                    case "xls":
                                        FileDisplayActivity.openActivity(context, url, fileListAdapter.getData().get(position).getFile_name());
                                        break;
                                    case "image":
                                        // The one URL fills the big, small and plain paths of a
                                        // single-photo list, which opens at index 0.
                                        List<PhotoQualityBean> list = new ArrayList<>();
                                        PhotoQualityBean bean = new PhotoQualityBean();
                                        bean.setPath_big(url);
                                        bean.setPath_small(url);
                                        bean.setPath(url);
                                        list.add(bean);
                                        PhotoPageActivity.startActivity(context, list, 0, false);
                                        break;
                                    case "dwg":
                                        // Requires an Activity context: the cast throws
                                        // ClassCastException if this view was built with another
                                        // kind of Context.
                                        ImageFileUtil.saveDwgFile((Activity) context, url, fileListAdapter.getData().get(position).getId() + "");
                                        break;
                                    default:
                                        ToastView.showAutoDismiss(context, "暂不支持预览该格式的文件");
                                        break;
                                }
                            } else {
                                ToastView.showAutoDismiss(context, "暂不支持预览该格式的文件");
                            }
                        }
                    }
                });
            }
        });
    }

    private void initFooterView(final Context context) {
        footerView = LayoutInflater.from(context).inflate(R.layout.layout_footer_load_more_file, null);
        View llLoadMore = footerView.findViewById(R.id.ll_load_more);
        TextView tvLoadMore = (TextView) footerView.findViewById(R.id.tv_load_more);
        tvLoadMore.setText("展开");
        tvLoadMore.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        llLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding gives the adapter the full field_value list and removes the footer, so
                // the adapter then holds that list instead of attachmentFileBeanList.
                fileListAdapter.setNewData(customerFileBean.getField_value());
                fileListAdapter.removeAllFooterView();
            }
        });
    }

    public void setData(CustomerFileBean customerFileBean) {
        attachmentFileBeanList.clear();
        this.customerFileBean = customerFileBean;
        tvItemTitle.setText(customerFileBean.getField_label());
        // With a null field_value the method returns right after the title is set and the adapter
        // is not given new data.
        if (customerFileBean.getField_value() == null) {
            return;
        }
        if (customerFileBean.getField_value().size() <= maxNum) {
            attachmentFileBeanList.addAll(customerFileBean.getField_value());
        } else if (customerFileBean.getField_value().size() > maxNum) {
            fileListAdapter.setFooterView(footerView);
            for (int i = 0; i < maxNum; i++) {
                attachmentFileBeanList.add(customerFileBean.getField_value().get(i));
            }
        }
        fileListAdapter.setNewData(attachmentFileBeanList);
    }

    public void setTaskName(String taskName, String color) {
        // color is a hex string without the '#', e.g. "ff0000" becomes #ff0000; any value
        // Color.parseColor rejects, including null, keeps the gray default.
        int myColor = Color.parseColor("#666666");
        try {
            myColor = Color.parseColor("#" + color);
        } catch (Exception e) {
        }
        itemTask.setTextAndColor(taskName, myColor, myColor, 1);
        itemTask.setTextSize(12);
    }

    /**
     * Throws NullPointerException if setData has not been called yet.
     */
    public int getTaskId() {
        return customerFileBean.getTask_id();
    }

}
