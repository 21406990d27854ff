/*
 * RecyclerView adapter that inflates a data-binding row from the layout id given at construction.
 * It hands each DesignerBean to the binding and paints the row's five star images from the
 * designer's parsed score. The constructor keeps the caller's list by reference rather than
 * copying it. Later changes to that list show up once the caller notifies the adapter.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.designer;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ItemDesignerListItemBinding;

import java.util.List;

public class DesignerListAdapter extends RecyclerView.Adapter<DesignerListAdapter.ViewHolder> {
    private static final String TAG = "DesignerListAdapter";
    private List<DesignerBean> list;
    private int layoutResId;

    public DesignerListAdapter(int layoutResId, List<DesignerBean> data) {
        this.list = data;
        this.layoutResId = layoutResId;
    }


    @Override
    public DesignerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance());

        // The layout id must produce an ItemDesignerListItemBinding, because the generic result is
        // assigned to that type and any other binding class fails here.
        ItemDesignerListItemBinding binding = DataBindingUtil.inflate(inflater,layoutResId,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DesignerListAdapter.ViewHolder holder, int position) {
        DesignerBean designer = list.get(position);
        // The stars are set by hand after the binding gets its bean, because the star count comes
        // from getScoreInt rather than from a bound expression.
        holder.binding.setDesigner(designer);
        //星星数
        this.setStartNum(designer.getScoreInt(),holder.binding.ivDesignerStar1,holder.binding.ivDesignerStar2
                ,holder.binding.ivDesignerStar3,holder.binding.ivDesignerStar4,holder.binding.ivDesignerStar5);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Walks the images in order and turns image k yellow when k is at most num; any other image
     * gets the other star. With num 3, stars one to three are yellow and four and five are not. A
     * num of 0 or less leaves no star yellow, and a num of 5 or more makes all five yellow.
     */
    void setStartNum(int num, ImageView... ivList){
        int curNum = 0;
        for (ImageView iv : ivList){
            curNum++;
            if(curNum <= num){
                iv.setImageResource(R.mipmap.designer_list_star_yellow);
            }else{
                iv.setImageResource(R.mipmap.designer_list_star_tran);

            }
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDesignerListItemBinding binding;
        public ViewHolder(ItemDesignerListItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
