/*
 * Shows community posts with an avatar, text fields, an image grid and a praise count, and wires
 * two actions on each row. Tapping the count on a post that is not yet praised sends togglePraise.
 * On success the row switches to the praised view and the count on the bean goes up by one.
 * Tapping the user area opens the delete dialog through PostDeleteClickListener,
 * PostDeleteSelectListener and PostDeleteResultCallback, which all share the adapter's
 * actionSheetDialog field.
 */
package com.cylenex.proprietor.my.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.dialog.widget.ActionSheetDialog;
import app.community.CommunityPostRepository;
import app.ui.DebouncedClickListener;
import app.ui.ImageUtils;
import app.callback.DataCallback;
import app.databinding.MyPostItemBinding;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.CommunityListDataBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.community.util.BlankColor;

import java.util.ArrayList;

public class MyPostListAdapter extends BaseRecyclerViewAdapter<CommunityListDataBean.ResultBean.PostListBean> {
    public final RxFragmentActivity activity;
    /**
     * One dialog reference serves the whole adapter and holds the most recently opened delete
     * dialog. PostDeleteClickListener writes it, and the select listener or the delete callback
     * dismisses it.
     */
    public ActionSheetDialog actionSheetDialog;

    public MyPostListAdapter(RxFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_mypost_adapter);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<CommunityListDataBean.ResultBean.PostListBean, MyPostItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(CommunityListDataBean.ResultBean.PostListBean data, int position) {

            // Only the first row shows the top divider.
            if (position == 0) {
                binding.dividerView.setVisibility(View.VISIBLE);
            } else {
                binding.dividerView.setVisibility(View.GONE);
            }

            ImageUtils.loadImageWithBorder(App.getContext(), data.getPUImageUrl(), BlankColor.parse("", Color.TRANSPARENT), binding.avatarImage);
            binding.locationText.setText(data.getPostNickName());
            binding.likeText.setText(data.getPostCreateTime());
            binding.timeText.setText(data.getPostContent());
            binding.contentText.setText(data.getComName());
            binding.tagText.setText(data.getCustomTitle());

            ArrayList<ImageInfo> imageInfos = new ArrayList<>();
            // Each post image URL is used for both the thumbnail and the full-size preview.
            // getPngs() must not be null.
            for (int i = 0; i < data.getPngs().size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(data.getPngs().get(i).getPostImageUrl());
                imageInfo.setBigImageUrl(data.getPngs().get(i).getPostImageUrl());
                imageInfos.add(imageInfo);
            }
            // A single image is shown at ratio 1.25, and the grid shows at most 6 images.
            binding.imageGrid.setSingleImageRatio(1.25f);
            binding.imageGrid.setMaxSize(6);
            binding.imageGrid.setAdapter(new NineGridViewClickAdapter(App.getContext(), imageInfos));

            // A praised post ("1") shows the count in shareText with no tap action. Any other
            // value shows it in the tappable commentText.
            if ("1".equals(data.getIsPraise())) {
                binding.commentText.setVisibility(View.GONE);
                binding.shareText.setVisibility(View.VISIBLE);
                binding.shareText.setText(data.getPraiseCount());
            } else {
                binding.commentText.setVisibility(View.VISIBLE);
                binding.shareText.setVisibility(View.GONE);
                binding.commentText.setText(data.getPraiseCount());
                binding.commentText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        // The current isPraise value is sent with the request. Success always
                        // moves the row to the praised state.
                        new CommunityPostRepository().togglePraise(activity, data.getCommunityPostId(), data.getIsPraise(), new DataCallback<ResponseBean>() {
                            @Override
                            public void onSuccess(ResponseBean bean) {
                                ToastUtils.show(bean.getMsg());
                                binding.commentText.setVisibility(View.GONE);
                                binding.shareText.setVisibility(View.VISIBLE);
                                data.setIsPraise("1");
                                // The count must be a decimal integer string. It is raised by one,
                                // so "7" becomes "8". The bean is updated too, so a later rebind
                                // shows the same values.
                                data.setPraiseCount("" + (Integer.parseInt(data.getPraiseCount()) + 1));
                                binding.shareText.setText(data.getPraiseCount());
                            }

                            @Override
                            public void onError(String error) {
                                ToastUtils.show(error);
                            }
                        });
                    }
                });
            }

            // This is the position bound now. It is later used to remove the row after a
            // successful delete.
            binding.userLayout.setOnClickListener(new PostDeleteClickListener(MyPostListAdapter.this, data, position));
            binding.nameText.setText(data.getCommentCount());
            binding.executePendingBindings();
        }
    }
}
