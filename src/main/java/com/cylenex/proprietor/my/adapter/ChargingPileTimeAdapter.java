/*
 * Lists charging time options as check boxes with single selection. A click clears every other
 * entry's flag, toggles the clicked entry, and then rebinds all rows.
 */
package com.cylenex.proprietor.my.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.ChargingPileTimeBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ElectricTimeListBean;

public class ChargingPileTimeAdapter extends BaseRecyclerViewAdapter<ElectricTimeListBean.ResultBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_chargingpile_time);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<ElectricTimeListBean.ResultBean, ChargingPileTimeBinding> {

        public ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void onBindViewHolder(ElectricTimeListBean.ResultBean item, final int position) {
            binding.cbTime.setText("" + item.getTimeName());
            binding.cbTime.setChecked(item.isCheck());
            binding.cbTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the port list, no entry is skipped here. For example, with index 1
                    // checked, a tap on index 3 clears 0, 1 and 2, and then sets 3.
                    for (int i = 0; i < getData().size(); i++) {
                        if (i == position) {

                        } else {
                            getData().get(i).setCheck(false);
                        }
                    }
                    // Tapping an already checked option unchecks it, so the list can end up with
                    // nothing selected.
                    item.setCheck(!item.isCheck());
                    notifyDataSetChanged();
                }
            });

        }
    }
}
