/*
 * Opens the member status options dialog when a member's action button is tapped, and keeps the
 * row's holder, the adapter and the member so that the selection handler can reach all three.
 */
package com.cylenex.proprietor.my.adapter;

import android.view.View;

import app.ui.dialog.DialogUtils;

import com.cylenex.proprietor.entity.DefaultRoomInfoBean;

public class MemberStatusClickListener implements View.OnClickListener {
    final MyHouseMemberAdapter.ViewHolder holder;
    final MyHouseMemberAdapter adapter;
    final DefaultRoomInfoBean.ResultBean.UserListMapBean bean;

    public MemberStatusClickListener(MyHouseMemberAdapter.ViewHolder holder, MyHouseMemberAdapter adapter, DefaultRoomInfoBean.ResultBean.UserListMapBean bean) {
        this.holder = holder;
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The dialog is stored on the holder before any option can be picked, because
        // MemberStatusSelectListener later dismisses it through that field.
        holder.actionSheetDialog = DialogUtils.showOptionsPickerDialog(adapter.activity, new String[]{}, null, new MemberStatusSelectListener(MemberStatusClickListener.this));
    }
}
