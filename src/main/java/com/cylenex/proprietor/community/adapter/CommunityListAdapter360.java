/*
 * Binds community posts into feed rows: poster avatar, nickname, creation time, community name,
 * custom title, post text, an image grid, a praise count and a comment count. Pinned posts get a
 * hot-post icon spanned into their text. The praise count sits in one of two views; the clickable
 * one sends a praise toggle through CommunityPostRepository with the fragment given to the
 * constructor. On success it flips to the other view with a locally incremented count.
 */
package com.cylenex.proprietor.community.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.CommunityAdapterItemBinding;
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
import com.cylenex.proprietor.entity.CustomPostBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.community.util.BlankColor;

import java.util.ArrayList;

public class CommunityListAdapter360 extends BaseRecyclerViewAdapter<CustomPostBean.ResultBean.PostListBean> {

    /**
     * Handed to togglePraise with every praise request made from a row.
     */
    public final RxFragment fragment;

    public CommunityListAdapter360(RxFragment mCommunityHomePageFragment) {
        this.fragment = mCommunityHomePageFragment;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_community_adapter_360);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<CustomPostBean.ResultBean.PostListBean, CommunityAdapterItemBinding> {
        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(CustomPostBean.ResultBean.PostListBean model, int position) {
            //业主头像
            ImageUtils.loadImageWithBorder(App.getContext(), model.getPUImageUrl(), BlankColor.parse("", Color.TRANSPARENT), binding.ivCover);
            // View ids don't match their contents here: tvTag2 holds the nickname, tvContent the
            // time, tvTime the post text and tvName1 the comment count.
            binding.tvTag2.setText(model.getPostNickName());
            //时间
            binding.tvContent.setText(model.getPostCreateTime());
            binding.tvName2.setText(model.getComName());
            binding.tvTag1.setText(model.getCustomTitle());
            String pcontent = model.getPostContent();
            //  置顶的图片
            if (model.isIsTop()) {
                String pcontent2 = "" + model.getPostContent();
                SpannableString spannableString = new SpannableString(pcontent2);
                // If building the icon span fails, the plain spannable made just above is shown,
                // so the post text still appears without the icon.
                try {
                    spannableString = ClickableTextUtils.setImageSpan(App.getContext(), R.mipmap.icon_hot_post, pcontent2, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.tvTime.setText(spannableString);
            } else {
                binding.tvTime.setText(pcontent);
            }
            // Each post image URL serves as both thumbnail and full-size image for the nine-grid
            // preview. The grid shows at most 6 images and lays out a lone image at ratio 1.25.
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < model.getPngs().size(); i++) {
                ImageInfo info1 = new ImageInfo();
                info1.setThumbnailUrl(model.getPngs().get(i).getPostImageUrl());
                info1.setBigImageUrl(model.getPngs().get(i).getPostImageUrl());
                imageInfo.add(info1);
            }
            binding.nineGrid.setSingleImageRatio(1.25f);
            binding.nineGrid.setMaxSize(6);
            binding.nineGrid.setAdapter(new NineGridViewClickAdapter(App.getContext(), imageInfo));

            // 点赞的数量
            if ("".equals(model.getIsPraise())) {
                // When isPraise matches the compared literal, only the plain count in tvLikes is
                // shown; otherwise tvComments shows the count and is the clickable one.
                binding.tvComments.setVisibility(View.GONE);
                binding.tvLikes.setVisibility(View.VISIBLE);
                binding.tvLikes.setText(model.getPraiseCount());
            } else {
                binding.tvComments.setVisibility(View.VISIBLE);
                binding.tvLikes.setVisibility(View.GONE);
                binding.tvComments.setText(model.getPraiseCount());
                binding.tvComments.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        new CommunityPostRepository().togglePraise(fragment, model.getCommunityPostId(), model.getIsPraise(), new DataCallback<ResponseBean>() {
                            @Override
                            public void onSuccess(ResponseBean responseBean) {
                                // Only the views change; the model keeps its old praiseCount, so a
                                // later rebind shows the original number again. Integer.parseInt
                                // throws NumberFormatException if the count isn't a plain integer;
                                // for example, "12" is shown as 13.
                                ToastUtils.show(responseBean.getMsg());
                                binding.tvComments.setVisibility(View.GONE);
                                binding.tvLikes.setVisibility(View.VISIBLE);
                                //模拟点赞成功之后数据
                                binding.tvLikes.setText(String.valueOf(Integer.parseInt(model.getPraiseCount()) + 1));
                            }

                            @Override
                            public void onError(String errorMessage) {

                            }
                        });
                    }
                });
            }
            //评论数量
            binding.tvName1.setText(model.getCommentCount());
            // Applies the bound values right away so a recycled row shows this post rather than
            // the last one.
            binding.executePendingBindings();
        }
    }


}
