/*
 * Supplies the RecyclerView adapter for a list of door entries taken from EntranceListByMiliBean.
 * onCreateViewHolder inflates item_guanlin_opendoor_remote_adapter for every row. Each holder
 * writes only the entry's door name into nameText, so none of the other door fields appear in the
 * row.
 */
package com.cylenex.proprietor.guanlinbluetooth.adapter;

import android.view.ViewGroup;

import app.databinding.ItemGuanlinOpendoorRemoteAdapterBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.guanlinbluetooth.entity.EntranceListByMiliBean;

/**
 * 门禁设备远程开门列表
 */
public class GuanlinOpenDoorRemoteAdapter extends BaseRecyclerViewAdapter<EntranceListByMiliBean.ResultBean.DoorlistBean> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_guanlin_opendoor_remote_adapter);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<EntranceListByMiliBean.ResultBean.DoorlistBean, ItemGuanlinOpendoorRemoteAdapterBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(EntranceListByMiliBean.ResultBean.DoorlistBean entity, int position) {
            // A null door name is passed to setText unchanged, and the TextView then shows empty
            // text.
            binding.nameText.setText(entity.getDoorName());
        }
    }
}
