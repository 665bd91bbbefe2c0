/*
 * Adapter for a three-level picker of project, building and floor, where the ChooseType given at
 * construction fixes which level this instance lists. The data list holds projects. The building
 * and floor levels find their rows by matching projectId, and for floors also buildingId, against
 * the nested item lists, so those ids must be set before the adapter is bound. getItemCount and
 * bindPicHolder walk the same path, so a count and its rows come from the same nested list.
 * Tapping a row reports its name and id through the PicClickListener set by setOnClickListener.
 */
package com.cylenex.proprietor.repair.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.entity.QueryRepairTypeBean;
import com.cylenex.yasinframe.widget.toolsfinal.adapter.BaseAdapter;

import java.util.ArrayList;

/**
 * 选择报修类型的adapter
 */
public class ChooseRepairTypeAdapter extends BaseAdapter<QueryRepairTypeBean.ResultBean> {

    /**
     * Final, so the level cannot change after construction; getItemCount and bindPicHolder both
     * branch on it.
     */
    public final ChooseType mchooseRepairType;
    public PicClickListener mOnPicClickListener;
    //选择报修类型
    public String  mChooseType;
    /**
     * Selected project id, compared with equals against each project's id at the building and
     * floor levels; the project level never reads it.
     */
    public String projectId;
    /**
     * Read only at the floor level, to find the building inside the matched project.
     */
    public String buildingId;
    public String floorId;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }


    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }


    public ChooseRepairTypeAdapter(Context context, ChooseType chooseRepairType, ArrayList<QueryRepairTypeBean.ResultBean> datas) {
        super(context, datas);
        //选择的是 项目 、楼栋还是楼层
        this.mchooseRepairType = chooseRepairType;
    }

    public String getmChooseType() {
        return mChooseType;
    }

    public void setmChooseType(String mChooseType) {
        this.mChooseType = mChooseType;
    }

    public enum ChooseType {
        mChooseType_project,mChooseType_Building,
        mChooseType_Floor
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicHeadHolder(inflater.inflate(R.layout.item_24_choose_repairtype, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PicHeadHolder) {
            bindPicHolder((PicHeadHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // The project level counts the top-level list directly.
        if(mchooseRepairType == ChooseType.mChooseType_project){
            return mDataList.size() ;
        }else if(mchooseRepairType == ChooseType.mChooseType_Building){
            // Returns the size of the first matching project's building list. If no project id
            // matches, the loop falls through to 0 and the list shows nothing.
            for (QueryRepairTypeBean.ResultBean  bean : mDataList){
                if(bean.getId().equals(getProjectId())){
                    return bean.getItem().size();
                }
            }
        }else if(mchooseRepairType == ChooseType.mChooseType_Floor){
            // Two nested matches: first the project by projectId, then the building by buildingId.
            // For example, project "A" with buildings "B1" (3 floors) and "B2" (5 floors) and
            // buildingId "B2" gives 5.
            for (QueryRepairTypeBean.ResultBean  bean : mDataList){
                if(bean.getId().equals(getProjectId())){
                    for(QueryRepairTypeBean.ResultBean.ItemBeanX x:bean.getItem()){
                        if(x.getId().equals(getBuildingId())){
                            return x.getItem().size();
                        }

                    }
                }
            }
        }
       return 0;
    }

    /**
     * position indexes whichever nested list getItemCount measured, so it stays in range only
     * while projectId and buildingId are unchanged since the last count.
     */
    private void bindPicHolder(final PicHeadHolder holder, final int position) {
        if(mchooseRepairType == ChooseType.mChooseType_project){
            holder.tv_msg.setText(mDataList.get(position).getName());
            holder.tv_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the name and id from the current data list at click time, not from
                    // values captured at bind.
                    mOnPicClickListener.onItemChosen(mDataList.get(position).getName(),mDataList.get(position).getId());
                }
            });
        }else if(mchooseRepairType == ChooseType.mChooseType_Building){
            for (QueryRepairTypeBean.ResultBean  bean : mDataList){
                if(bean.getId().equals(getProjectId())){
                    holder.tv_msg.setText(bean.getItem().get(position).getName());
                    holder.tv_msg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener captures the loop variable bean, so a click reports the
                            // item from the matched project's building list.
                            mOnPicClickListener.onItemChosen(bean.getItem().get(position).getName(),bean.getItem().get(position).getId());
                        }
                    });
                }
            }
        }else if(mchooseRepairType == ChooseType.mChooseType_Floor){
            for (QueryRepairTypeBean.ResultBean  bean : mDataList){
                if(bean.getId().equals(getProjectId())){
                    for(QueryRepairTypeBean.ResultBean.ItemBeanX x:bean.getItem()){
                        if(x.getId().equals(getBuildingId())){
                            holder.tv_msg.setText(x.getItem().get(position).getName());
                            holder.tv_msg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mOnPicClickListener.onItemChosen(x.getItem().get(position).getName(),x.getItem().get(position).getId());
                                }
                            });
                        }

                    }
                }
            }
        }
    }

    /**
     * Holds the single text view of each row.
     */
    public class PicHeadHolder extends RecyclerView.ViewHolder {
        public TextView tv_msg ;

        public PicHeadHolder(View itemView) {
            super(itemView);

            tv_msg = (TextView) itemView.findViewById(R.id.tv_msg);
        }
    }
    //设置选中条目监听
    public void setOnClickListener(PicClickListener mOnPicClickListener) {
        this.mOnPicClickListener = mOnPicClickListener;
    }

   /**
    * Receives the chosen row's display name and id.
    */
   public interface PicClickListener {
        //选中条目
       void onItemChosen(String name,String id);
    }


}
