/*
 * Adapter for the repair history list. Each row shows the submission time, the status text, a
 * status description and the work order detail, and the status string picks the status colour and
 * whether the right-hand text becomes an action. Orders awaiting payment get a pay link, and
 * completed orders with workorder status 6 get a review link. Both links open the repair detail
 * route with the order code and a flag that tells it whether to show the star-rating dialog.
 */
package com.cylenex.proprietor.repair.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.RepairHistoryItemBinding;
import com.alibaba.android.arouter.launcher.ARouter;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.RepairHistoryBean341;

public class RepairHistoryAdapter341 extends BaseRecyclerViewAdapter<RepairHistoryBean341.ResultBean.ListBean> {
    public final Activity activity;

    public RepairHistoryAdapter341(Activity activity) {

        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_repair_history_341);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<RepairHistoryBean341.ResultBean.ListBean, RepairHistoryItemBinding> {

        /**
         * Colours are resolved once per holder from the activity resources rather than on every
         * bind.
         */
        public final int colorPrimary = activity.getResources().getColor(jiguang.chat.R.color.colorPrimary);
        public final int textViewGreen = activity.getResources().getColor(R.color.textViewGreen);
        public final int text_normal_one = activity.getResources().getColor(com.cylenex.yasinframe.R.color.text_normal_one);

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final RepairHistoryBean341.ResultBean.ListBean bean, final int position) {



            binding.tvRepairTitle.setText("提交时间:  " + bean.getDTime());

            String status = bean.getStatus();
            binding.tvRepairDesc.setText(status);

            // Text, listener and clickability are reset on every bind because holders are
            // recycled; without this, a row could keep a link from an earlier order.
            binding.tvRepairTime.setText(bean.getStatusDesc());
            binding.tvRepairTime.setOnClickListener(null);
            binding.tvRepairTime.setClickable(false);

            // A status not listed in this chain keeps whatever text colour the view already has.
            if ("提交成功".equals(status)){
                binding.tvRepairDesc.setTextColor(colorPrimary);
            } else if ("待处理".equals(status)) {
                binding.tvRepairDesc.setTextColor(colorPrimary);

            } else if ("处理中".equals(status)) {
                binding.tvRepairDesc.setTextColor(colorPrimary);

            } else if ("待支付".equals(status)) {

                binding.tvRepairDesc.setTextColor(textViewGreen);
                binding.tvRepairTime.setText("去支付");
                binding.tvRepairTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes showCommentStarDialog as the string "false", so the detail screen
                        // opens without the rating dialog.
                        ARouter.getInstance().build("/repair/RepairDetailActivity341").withString("repairCode", bean.getWorkorderCode()).withString("showCommentStarDialog", "false").navigation();
                    }
                });

            } else if ("已完成".equals(status)) {
                binding.tvRepairDesc.setTextColor(textViewGreen);
                // The workorder status string is parsed as a double and truncated, so "6" and
                // "6.0" both match. A non-numeric value throws NumberFormatException.
                if (Double.valueOf(bean.getWorkorderStatus()).intValue()==6){
                    binding.tvRepairTime.setText("去评价");
                    binding.tvRepairTime.setTextColor(colorPrimary);
                    binding.tvRepairTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same route with "true", which asks the detail screen to show the
                            // rating dialog.
                            ARouter.getInstance().build("/repair/RepairDetailActivity341").withString("repairCode", bean.getWorkorderCode()).withString("showCommentStarDialog", "true").navigation();
                        }
                    });

                }
            } else if ("已支付".equals(status)) {
                binding.tvRepairDesc.setTextColor(textViewGreen);
            } else if ("已评价".equals(status)) {
                binding.tvRepairDesc.setTextColor(textViewGreen);
            } else if ("待回访".equals(status)) {
                binding.tvRepairDesc.setTextColor(textViewGreen);
            } else if ("待关闭".equals(status)) {
                binding.tvRepairDesc.setTextColor(textViewGreen);
            } else if ("已关闭".equals(status)) {
                binding.tvRepairDesc.setTextColor(text_normal_one);
            }
            binding.tvRepairStatus.setText(bean.getWorkorderDetail());

            // Applies the binding changes at once, so the row is drawn with this bean's values
            // before layout.
            binding.executePendingBindings();
        }
    }
}
