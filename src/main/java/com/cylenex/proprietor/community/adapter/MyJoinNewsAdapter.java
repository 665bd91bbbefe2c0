/*
 * Lists news items the user has joined, showing a cover image, title, time and comment count, with
 * the divider shown only in the first row.
 */
package com.cylenex.proprietor.community.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.MyJoinNewsItemBinding;
import app.ui.ImageUtils;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.MyJionNewsDataBean;

public class MyJoinNewsAdapter extends BaseRecyclerViewAdapter<MyJionNewsDataBean.ResultBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyJoinNewsAdapter.ViewHolder(parent, R.layout.item_my_jion_news);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<MyJionNewsDataBean.ResultBean, MyJoinNewsItemBinding> {
        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(MyJionNewsDataBean.ResultBean model, int position) {

            // Visibility is set in both branches because recycled holders keep the state of the
            // row they last showed.
            if (position == 0) {
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.divider.setVisibility(View.GONE);
            }
            ImageUtils.loadImageWithTransform(App.getContext(), 3, model.getImg(), binding.coverImage);
            // sourceText gets the title and titleText the comment count; string concatenation
            // turns the count into text before setText.
            binding.sourceText.setText(model.getTitle());
            binding.dateText.setText(model.getTime());
            binding.titleText.setText(model.getCommentNum() + "");
            // Pushes these values to the views immediately rather than on the next frame.
            binding.executePendingBindings();
        }
    }
}
