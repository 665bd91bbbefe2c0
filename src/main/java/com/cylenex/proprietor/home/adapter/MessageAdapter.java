/*
 * Renders the user's messages. Each row shows the message title, an unread marker, the alert text
 * and the creation time.
 */
package com.cylenex.proprietor.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemMessageBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.MessageBean;

public class MessageAdapter extends BaseRecyclerViewAdapter<MessageBean.ResultBean.UserMessageListBean> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_message);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<MessageBean.ResultBean.UserMessageListBean, ItemMessageBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final MessageBean.ResultBean.UserMessageListBean data, int position) {
            // timeText holds the title here, and titleText below holds the alert text.
            binding.timeText.setText(data.getTitle());
            // The marker shows only when isRead is exactly "0". Null or any other value hides it,
            // and both branches run on every bind, so recycled rows stay correct.
            if ("0".equals(data.getIsRead())) {
                binding.icon.setVisibility(View.VISIBLE);
            } else {
                binding.icon.setVisibility(View.GONE);
            }
            binding.titleText.setText(data.getAlert());
            binding.subtitleText.setText(data.getCreateTime());

            binding.executePendingBindings();
        }
    }

}
