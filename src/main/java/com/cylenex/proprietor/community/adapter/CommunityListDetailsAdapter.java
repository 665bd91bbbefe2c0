/*
 * Binds comments on a post: commenter avatar, nickname, time and text. The text is prefixed with
 * the replied-to user's nickname when one is given, and thumbImage shows only on the current
 * user's own comments.
 */
package com.cylenex.proprietor.community.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.CommunityDetailsItemBinding;
import app.ui.ImageUtils;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.CommunityListDetailsDataBean;
import com.cylenex.proprietor.community.util.BlankColor;

public class CommunityListDetailsAdapter extends BaseRecyclerViewAdapter<CommunityListDetailsDataBean.ResultBean.CommentListBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommunityListDetailsAdapter.ViewHolder(parent, R.layout.item_community_details_adapter);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<CommunityListDetailsDataBean.ResultBean.CommentListBean, CommunityDetailsItemBinding> {
        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(CommunityListDetailsDataBean.ResultBean.CommentListBean model, int position) {

            // The border colour comes from BlankColor.parse, with transparent as the fallback.
            ImageUtils.loadImageWithBorder(App.getContext(), model.getCommentImageurl(), BlankColor.parse("", Color.TRANSPARENT), binding.avatarImage);//头像
            binding.contentText.setText(model.getCommentYzNickName());//评论人
            binding.timeText.setText(model.getPostCommentTime());//时间
            // 评论的内容
            if ("".equals(model.getCommentOnYzNickName())) {
                // When the reply-target nickname matches the compared literal, only the content is
                // shown; otherwise target nickname and content are joined into a single string.
                binding.titleText.setText(model.getPostCommentContent());
            } else {
                binding.titleText.setText("" + model.getCommentOnYzNickName() + "" + model.getPostCommentContent());
            }
            // Both visibility states are set because holders are recycled; setting only VISIBLE
            // would leave the icon on other users' comments.
            if (model.isIsMyComment()) {
                binding.thumbImage.setVisibility(View.VISIBLE);
            } else {
                binding.thumbImage.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        }
    }


}
