/*
 * Binds the user's joined posts into rows: poster avatar, nickname, time, community name, custom
 * title, post text, an image grid, a praise count and a comment count. isFlag gates interaction:
 * only when it differs from the compared literal does a pinned post get its hot-post icon and the
 * praise view accept taps. A tap sends a praise toggle through CommunityPostRepository with the
 * constructor's fragment. On success it swaps to the second count view with a locally incremented
 * number; on failure it toasts the error message.
 */
package com.cylenex.proprietor.community.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.CommunityItemBinding;
import app.callback.DataCallback;
import app.community.CommunityPostRepository;
import app.ui.DebouncedClickListener;
import app.ui.ImageUtils;
import app.ui.anim.text.span.ClickableTextUtils;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.MyJoinPostListDataBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.community.util.BlankColor;

import java.util.ArrayList;

public class MyJoinPostAdapter extends BaseRecyclerViewAdapter<MyJoinPostListDataBean.ResultBean.PostListBean> {

    /**
     * Passed to togglePraise with each praise request from a row.
     */
    public final RxFragment fragment;

    public MyJoinPostAdapter(RxFragment mMyJoinActivity) {
        this.fragment = mMyJoinActivity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_community_adapter);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<MyJoinPostListDataBean.ResultBean.PostListBean, CommunityItemBinding> {
        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(MyJoinPostListDataBean.ResultBean.PostListBean model, int position) {
            // Visibility is set either way because holders are recycled and would otherwise keep
            // the first row's divider.
            if (position == 0) {
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.divider.setVisibility(View.GONE);
            }
            ImageUtils.loadImageWithBorder(App.getContext(), model.getPUImageUrl(), BlankColor.parse("", Color.TRANSPARENT), binding.coverImage);
            // Ids and contents differ: tagText holds the nickname, contentText the community name,
            // countText the custom title, nameText the post text and titleText the comment count.
            binding.tagText.setText(model.getPostNickName());
            binding.timeText.setText(model.getPostCreateTime());
            binding.contentText.setText(model.getComName());
            binding.countText.setText(model.getCustomTitle());
            String pcontent = model.getPostContent();
            // When isFlag matches the compared literal, the post text is shown plain, even for a
            // pinned post.
            if (!"".equals(model.getIsFlag())) {
                //  置顶的图片
                if (model.isIsTop()) {
                    String pcontent2 = "" + model.getPostContent();
                    SpannableString spannableString = new SpannableString(pcontent2);
                    // A failure while building the icon span leaves the plain spannable of the
                    // same text in place.
                    try {
                        spannableString = ClickableTextUtils.setImageSpan(App.getContext(), R.mipmap.icon_hot_post, pcontent2, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.nameText.setText(spannableString);
                } else {
                    binding.nameText.setText(pcontent);
                }
            } else {
                binding.nameText.setText(pcontent);
            }
            // Every image URL fills both the thumbnail and the full image of the preview. The grid
            // shows up to 6 pictures and sizes a single one at ratio 1.25.
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < model.getPngs().size(); i++) {
                ImageInfo info1 = new ImageInfo();
                info1.setThumbnailUrl(model.getPngs().get(i).getPostImageUrl());
                info1.setBigImageUrl(model.getPngs().get(i).getPostImageUrl());
                imageInfo.add(info1);
            }
            binding.imageGrid.setSingleImageRatio(1.25f);
            binding.imageGrid.setMaxSize(6);
            binding.imageGrid.setAdapter(new NineGridViewClickAdapter(App.getContext(), imageInfo));

            // 点赞的数量
            if ("".equals(model.getIsPraise())) {
                // When isPraise matches the compared literal, commentText shows the count and
                // likeText is hidden; otherwise likeText shows it.
                binding.likeText.setVisibility(View.GONE);
                binding.commentText.setVisibility(View.VISIBLE);
                binding.commentText.setText(model.getPraiseCount());
            } else {
                binding.likeText.setVisibility(View.VISIBLE);
                binding.commentText.setVisibility(View.GONE);
                binding.likeText.setText(model.getPraiseCount());
                if (!"".equals(model.getIsFlag())) {
                    binding.likeText.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            new CommunityPostRepository().togglePraise(fragment, model.getCommunityPostId(), model.getIsPraise(), new DataCallback<ResponseBean>() {
                                @Override
                                public void onSuccess(ResponseBean responseBean) {
                                    // Only the views change; the model's praiseCount stays as it
                                    // was, so a rebind shows the old number. Integer.parseInt
                                    // throws NumberFormatException on a non-integer count; for
                                    // example, "7" is shown as 8.
                                    ToastUtils.show(responseBean.getMsg());
                                    binding.likeText.setVisibility(View.GONE);
                                    binding.commentText.setVisibility(View.VISIBLE);
                                    //模拟点赞成功之后数据
                                    binding.commentText.setText(String.valueOf(Integer.parseInt(model.getPraiseCount()) + 1));
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    ToastUtils.show(errorMessage);
                                }
                            });
                        }
                    });
                } else {
                    // Clearing the listener matters because a recycled holder may still carry the
                    // handler of an earlier flagged post, which would toggle praise for that
                    // post's id.
                    binding.likeText.setOnClickListener(null);
                }

            }
            //评论数量
            binding.titleText.setText(model.getCommentCount());
            binding.executePendingBindings();
        }
    }


}
