/*
 * Lists the members of a room. When the room info has user type 1 and room status 5, it offers an
 * action button on members whose status is 3. Each bind reads both the member row and
 * defaultRoomInfo, so setDefaultRoomInfo must run before the list is shown. A tap goes through
 * MemberStatusClickListener and MemberStatusSelectListener back to updateMemberStatus, which sends
 * the audit. On success it posts a refresh event instead of editing the list here.
 */
package com.cylenex.proprietor.my.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.dialog.widget.ActionSheetDialog;
import app.charge.api.RoomService;
import app.ui.DimenUtils;
import app.callback.DataCallback;
import app.databinding.ItemHouseMemberBinding;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.community.util.BlankColor;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.DefaultRoomInfoBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

public class MyHouseMemberAdapter extends BaseRecyclerViewAdapter<DefaultRoomInfoBean.ResultBean.UserListMapBean> {
    /**
     * Passed to the options dialog and to the audit call, both of which take an
     * RxFragmentActivity.
     */
    public final RxFragmentActivity activity;
    public DefaultRoomInfoBean defaultRoomInfo;
    /**
     * Created lazily on the first status update and then shared by every holder of this adapter.
     */
    public RoomService roomService;


    public MyHouseMemberAdapter(RxFragmentActivity activity) {
        this.activity = activity;
    }

    public void setDefaultRoomInfo(DefaultRoomInfoBean defaultRoomInfo) {
        this.defaultRoomInfo = defaultRoomInfo;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_house_member);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<DefaultRoomInfoBean.ResultBean.UserListMapBean, ItemHouseMemberBinding> {
        /**
         * Set by MemberStatusClickListener when the options dialog opens and dismissed by
         * MemberStatusSelectListener after a choice.
         */
        public ActionSheetDialog actionSheetDialog;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        final void updateMemberStatus(DefaultRoomInfoBean.ResultBean.UserListMapBean data, String type) {
            if (roomService == null) {
                roomService = new RoomService();
            }
            // Parameters are set on the shared service before auditMember runs, so these two calls
            // must stay in this order. The room id comes from defaultRoomInfo, not from the
            // member.
            roomService.setAuditParams(data.getUserId(), defaultRoomInfo.getResult().getRoomInfo().getRoomId(), type);
            roomService.auditMember(activity, new DataCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean bean) {
                    ToastUtils.show(bean.getMsg());
                    // The list is not changed here. Instead, a CtrlMessage tagged with this
                    // adapter's simple class name and "refresh" is posted on the default EventBus.
                    EventBus.getDefault().post(new NetUtils.CtrlMessage(MyHouseMemberAdapter.class.getSimpleName(), "refresh"));
                }

                @Override
                public void onError(String error) {
                    // Failure only shows the message. The dialog was already dismissed right after
                    // the request was sent.
                    ToastUtils.show(error);
                }
            });
        }

        @Override
        public void onBindViewHolder(DefaultRoomInfoBean.ResultBean.UserListMapBean data, int position) {
            // 设置描边
            GradientDrawable gd = new GradientDrawable();
            // A new white drawable with a 0.5dp stroke is built on every bind, so recycled rows
            // never share a background object.
            gd.setColor(activity.getResources().getColor(jiguang.chat.R.color.white)); // 背景色
            gd.setStroke(DimenUtils.dpToPx(0.5f), BlankColor.parse("", Color.TRANSPARENT)); // 描边
            binding.contentLayout.setBackgroundDrawable(gd);

            // User types 1 to 3 put a label before the name. Any other type shows fixed text with
            // no name.
            if ("1".equals(data.getUserType())) {
                binding.nameText.setText("" + data.getName());
            } else if ("2".equals(data.getUserType())) {
                binding.nameText.setText("" + data.getName());
            } else if ("3".equals(data.getUserType())) {
                binding.nameText.setText("" + data.getName());
            } else {
                binding.nameText.setText("");
            }
            binding.phoneText.setText(data.getMobile());

            // The button is hidden first, and every branch below sets the visibility of both the
            // button and roleText, so a recycled row keeps nothing from its previous member.
            binding.actionButton.setVisibility(View.GONE);
            // Action is offered only for room user type 1, room status 5 and member status 3.
            // Comparing the constant first keeps null field values on the no-action path.
            if ("1".equals(defaultRoomInfo.getResult().getRoomInfo().getUserType())
                    && "5".equals(defaultRoomInfo.getResult().getRoomInfo().getRoomStatus())) {
                if ("3".equals(data.getRoomStatus())) {
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.roleText.setVisibility(View.GONE);
                    // The listener captures this holder and this member, so the dialog it opens
                    // acts on the member bound now.
                    binding.actionButton.setOnClickListener(new MemberStatusClickListener(this, MyHouseMemberAdapter.this, data));
                } else if ("5".equals(data.getRoomStatus())) {
                    binding.actionButton.setVisibility(View.GONE);
                    binding.roleText.setVisibility(View.VISIBLE);
                    binding.roleText.setText("");
                } else {
                    binding.actionButton.setVisibility(View.GONE);
                    binding.roleText.setVisibility(View.VISIBLE);
                    binding.roleText.setText("");
                }
            } else {
                binding.actionButton.setVisibility(View.GONE);
                binding.roleText.setVisibility(View.VISIBLE);
                if ("3".equals(data.getRoomStatus())) {
                    binding.roleText.setText("");
                } else if ("5".equals(data.getRoomStatus())) {
                    binding.roleText.setText("");
                } else {
                    binding.roleText.setText("");
                }
            }
            binding.executePendingBindings();
        }
    }
}
