/*
 * Lists lift floors, and a row may carry a countdown in seconds. Each holder owns at most one
 * CountDownTimer. Binding cancels the old timer, shows the remaining time, and starts a new timer
 * whose ticks write the remaining seconds back into the row's data. A row that is scrolled away
 * and bound again therefore resumes from its last ticked value. When the countdown ends the time
 * becomes empty, so later binds show no countdown.
 */
package com.cylenex.proprietor.home.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemCallLiftBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.MainCallLiftBean;

public class CallLiftAdapter extends BaseRecyclerViewAdapter<MainCallLiftBean.ResultBean.ListBean> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_call_lift);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<MainCallLiftBean.ResultBean.ListBean, ItemCallLiftBinding> {

        /**
         * Timer for the row currently bound to this holder. It is null when no countdown is
         * running.
         */
        private CountDownTimer codntDownTimer;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final MainCallLiftBean.ResultBean.ListBean data, int position) {
            if (codntDownTimer != null) {
                codntDownTimer.cancel();
                codntDownTimer = null;
            }
            // The divider is hidden only under the last row.
            if (position == getItemCount() - 1) {
                binding.dividerView.setVisibility(View.GONE);
            } else {
                binding.dividerView.setVisibility(View.VISIBLE);
            }

            binding.titleView.setText(data.getFloorNum());
            if (!TextUtils.isEmpty(data.getTime())) {
                binding.contentView.setText("(" + data.getTime() + "s)");

                // A new timer is started on every bind; the holder's previous timer is cancelled
                // first, so a recycled holder runs only one timer at a time. getTime() must be an
                // integer number of seconds or parseInt throws. For example, "30" counts down over
                // 30000 ms, one tick per second.
                codntDownTimer = new CountDownTimer(Integer.parseInt(data.getTime()) * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        // l is the milliseconds left, and integer division truncates. For example,
                        // l = 29400 shows "(29s)" and stores "29".
                        binding.contentView.setText("(" + l / 1000 + "s)");
                        data.setTime(l / 1000 + "");
                    }

                    @Override
                    public void onFinish() {
                        binding.contentView.setText("");
                        data.setTime("");
                    }
                };
                codntDownTimer.start();
            } else {
                binding.contentView.setText("");
            }
            // Applies the pending binding updates right away instead of on the next frame.
            binding.executePendingBindings();
        }
    }

}
