/*
 * Opens the delete options dialog when a post's user area is tapped. It keeps the adapter, the
 * post and the bound position for the selection step.
 */
package com.cylenex.proprietor.my.adapter;

import android.view.View;

import app.ui.dialog.DialogUtils;

import com.cylenex.proprietor.entity.CommunityListDataBean;

/**
 * Describe:删除
 */
public class PostDeleteClickListener implements View.OnClickListener {
    final MyPostListAdapter adapter;
    final CommunityListDataBean.ResultBean.PostListBean bean;
    final int position;
    public PostDeleteClickListener(MyPostListAdapter adapter, CommunityListDataBean.ResultBean.PostListBean data, int position) {
        this.adapter = adapter;
        this.bean = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Stored on the adapter so that PostDeleteSelectListener and PostDeleteResultCallback can
        // dismiss it later.
        adapter.actionSheetDialog = DialogUtils.showOptionsPickerDialog(adapter.activity, new String[]{}, null, new PostDeleteSelectListener(PostDeleteClickListener.this));
    }
}
