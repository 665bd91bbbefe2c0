/*
 * Turns a choice in the member status dialog into an audit request through the holder saved by
 * MemberStatusClickListener, then closes that dialog.
 */
package com.cylenex.proprietor.my.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.flyco.dialog.listener.OnOperItemClickL;

public class MemberStatusSelectListener implements OnOperItemClickL {
    final MemberStatusClickListener clickListener;

    public MemberStatusSelectListener(MemberStatusClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Option 0 sends status "5" and option 1 sends "4". Any other position sends nothing and
        // leaves the dialog open.
        if (position == 0) {
            clickListener.holder.updateMemberStatus(clickListener.bean, String.valueOf(5));
            clickListener.holder.actionSheetDialog.dismiss();
        } else if (position == 1) {
            clickListener.holder.updateMemberStatus(clickListener.bean, String.valueOf(4));
            clickListener.holder.actionSheetDialog.dismiss();
        }
    }

}
