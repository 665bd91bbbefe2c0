/*
 * Shows a list of doors, one row each, with the door name and its device number. Tapping a row's
 * image passes that door to the owning activity's openDoor.
 */
package com.cylenex.proprietor.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.GateItemBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.GateBean;
import com.cylenex.proprietor.home.activity.OpenGateActivity;

public class GateAdapter extends BaseRecyclerViewAdapter<GateBean.ResultBean.DoorsBean> {
    /**
     * Set once by the constructor. Every row's click handler calls back into this activity.
     */
    public OpenGateActivity activity;

    public GateAdapter(OpenGateActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row inflates the same item_gate layout.
        return new GateAdapter.ViewHolder(viewGroup, R.layout.item_gate);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<GateBean.ResultBean.DoorsBean, GateItemBinding> {
        public ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void onBindViewHolder(GateBean.ResultBean.DoorsBean doorsBean, int position) {
            // The device number is shown as the hint of the door name view
            binding.gateNameText.setText(doorsBean.getDoor_name());
            binding.gateNameText.setHint(doorsBean.getDevice_no());
            // A new listener is set on each bind, so a recycled row opens the door now bound to it
            // and not an earlier one.
            binding.gateImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.openDoor(doorsBean);
                }
            });
            // Applies the pending binding changes now rather than on the next frame, so a recycled
            // row does not briefly show the previous door's text.
            binding.executePendingBindings();
        }
    }
}
