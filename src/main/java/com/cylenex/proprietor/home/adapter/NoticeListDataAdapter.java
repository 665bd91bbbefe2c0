/*
 * Renders community notices from item_community_bulletin, one NoticeListBean per row. The pairing
 * of fields to views does not follow the view names. dateText holds the title, titleText holds the
 * expiry note, and summaryText holds the community name plus getUplineTime.
 */
package com.cylenex.proprietor.home.adapter;

import android.view.ViewGroup;

import app.databinding.CommunityBulletinBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.NoticeListDataBean;

public class NoticeListDataAdapter extends BaseRecyclerViewAdapter<NoticeListDataBean.ResultBean.NoticeListBean> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_community_bulletin);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<NoticeListDataBean.ResultBean.NoticeListBean, CommunityBulletinBinding> {


        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(NoticeListDataBean.ResultBean.NoticeListBean data, int position) {

            binding.dateText.setText(data.getTitle());
            // The expiry note wraps getDownlineTime in full-width parentheses followed by "失效". A
            // null time prints as "null" through string concatenation.
            binding.titleText.setText("（" + data.getDownlineTime() + "失效）");
            binding.contentText.setText(data.getComment());
            // The community name and getUplineTime are separated by a single space.
            binding.summaryText.setText(data.getComName() + " " + data.getUplineTime());
            binding.executePendingBindings();
        }

    }
}
