/*
 * Turns a choice in the delete dialog into either a delete request or a dismissal.
 */
package com.cylenex.proprietor.my.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.flyco.dialog.listener.OnOperItemClickL;
import app.community.CommunityPostRepository;

/**
 * Describe:删除
 */
public class PostDeleteSelectListener implements OnOperItemClickL {
    final PostDeleteClickListener clickListener;

    public PostDeleteSelectListener(PostDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Option 0 deletes the post by its id and leaves the dialog open until
        // PostDeleteResultCallback succeeds. Any other position just dismisses the dialog.
        if (position == 0) {
            new CommunityPostRepository().deletePost(clickListener.adapter.activity, clickListener.bean.getCommunityPostId(), new PostDeleteResultCallback(PostDeleteSelectListener.this));
        } else {
            clickListener.adapter.actionSheetDialog.dismiss();
        }
    }

}
