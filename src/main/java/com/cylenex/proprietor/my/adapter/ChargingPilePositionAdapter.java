/*
 * Shows charging-pile ports as check boxes and keeps at most one available port selected. Only
 * ports whose state is "0" are enabled. A click clears the flag on every other state-"0" entry,
 * flips the clicked entry's flag, and then redraws the whole list from those flags.
 */
package com.cylenex.proprietor.my.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemChargingPilePositionBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ElectricPointInfoBean;

public class ChargingPilePositionAdapter extends BaseRecyclerViewAdapter<ElectricPointInfoBean.ResultBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_chargingpile_positon);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<ElectricPointInfoBean.ResultBean, ItemChargingPilePositionBinding> {

        public ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void onBindViewHolder(ElectricPointInfoBean.ResultBean item, final int position) {
            // Prefixing with "" turns any port value into text; a null port shows as "null".
            binding.cbPort.setText("" + item.getPort());
            // getState() must not be null here, because equals is called on it.
            if (item.getState().equals("0")) {
                binding.cbPort.setEnabled(true);
                binding.cbPort.setChecked(item.isCheck());
                binding.cbPort.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For example, with states [0,1,0], index 0 checked and a tap on index 2:
                        // index 0 is cleared, index 1 is skipped because its state is not "0", and
                        // index 2 is then toggled on. Entries whose state is not "0" keep their
                        // flags untouched.
                        for (int i = 0; i < getData().size(); i++) {
                            if (i == position) {

                            } else {
                                if (getData().get(i).getState().equals("0")) {
                                    getData().get(i).setCheck(false);
                                }
                            }

                        }
                        // This is a toggle rather than a set, so tapping the checked port again
                        // leaves no port selected.
                        item.setCheck(!item.isCheck());
                        // Every row is rebound, which makes the check boxes match the flags just
                        // changed.
                        notifyDataSetChanged();
                    }
                });
            } else {
                // A recycled holder that once held a state "0" port keeps its old listener here,
                // but the disabled box cannot be clicked.
                binding.cbPort.setEnabled(false);
                binding.cbPort.setChecked(item.isCheck());
            }

        }
    }
}
