/*
 * Handles the reply to a delete request started from the options dialog. It reaches the adapter
 * through the select listener and click listener it was built from.
 */
package com.cylenex.proprietor.my.adapter;

import app.callback.DataCallback;

import com.hjq.toast.ToastUtils;
import com.cylenex.proprietor.entity.ResponseBean;

/**
 * Describe:删除
 */
public class PostDeleteResultCallback implements DataCallback<ResponseBean> {
    final PostDeleteSelectListener selectListener;
    public PostDeleteResultCallback(PostDeleteSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        ToastUtils.show(bean.getMsg());
        // The row is removed before notifyDataSetChanged, so the redraw no longer includes it. The
        // dialog is closed only on success, and on failure it stays open.
        selectListener.clickListener.adapter.remove(selectListener.clickListener.position);
        selectListener.clickListener.adapter.notifyDataSetChanged();
        selectListener.clickListener.adapter.actionSheetDialog.dismiss();
    }

    @Override
    public void onError(String error) {
        ToastUtils.show(error);
    }

}
