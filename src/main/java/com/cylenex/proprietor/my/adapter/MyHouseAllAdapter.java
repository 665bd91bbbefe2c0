/*
 * Binds each room in the room list into a card. The default room gets a stroked background, and
 * the user type and room status choose the owner label and the status text and color. Row views
 * are inflated from item_my_houses_all and filled through data binding. executePendingBindings
 * runs at the end so the values are applied now rather than on the next binding pass.
 */
package com.cylenex.proprietor.my.adapter;

import android.view.ViewGroup;

import app.databinding.MyHousesItemBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.MyRoomListBean;

/**
 * Items are the RoomListBean entries held by BaseRecyclerViewAdapter, and onCreateViewHolder
 * ignores viewType, so every row uses the same layout.
 */
public class MyHouseAllAdapter extends BaseRecyclerViewAdapter<MyRoomListBean.ResultBean.RoomListBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_my_houses_all);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<MyRoomListBean.ResultBean.RoomListBean, MyHousesItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MyRoomListBean.ResultBean.RoomListBean data, int position) {
            // The constant is compared first, so a null flag falls through to the plain background
            // instead of throwing.
            if ("1".equals(data.getRoomDefault())) {
                binding.llRoot.setBackgroundResource(R.drawable.selector_ripple_simple_bg_with_stroke);
            } else {
                binding.llRoot.setBackgroundResource(R.drawable.selector_ripple_simple_bg);
            }

            // Only user types 1 to 3 set the owner label here. Other types set nothing.
            if ("1".equals(data.getUserType())) {
                binding.tvHouseOwner.setText("");
            } else if ("2".equals(data.getUserType())) {
                binding.tvHouseOwner.setText("");
            } else if ("3".equals(data.getUserType())) {
                binding.tvHouseOwner.setText("");
            }
            binding.tvHouseArea.setText(data.getComName());
            binding.tvHouseName.setText(data.getBuildName());
            binding.tvHouseDate.setText(data.getRoomName());
            // Statuses 1 and 2 use the failure color and 3 uses the success color. Status 5 uses
            // the hint color and lists the member names. Statuses 4 and 6 and any other value use
            // the normal text color.
            if ("1".equals(data.getRoomStatus())) {
                binding.tvHouseStatus.setText("");
                binding.tvHouseStatus.setTextColor(App.getContext().getResources().getColor(R.color.colorValidateFail));
            } else if ("2".equals(data.getRoomStatus())) {
                binding.tvHouseStatus.setText("");
                binding.tvHouseStatus.setTextColor(App.getContext().getResources().getColor(R.color.colorValidateFail));
            } else if ("3".equals(data.getRoomStatus())) {
                binding.tvHouseStatus.setText("");
                binding.tvHouseStatus.setTextColor(App.getContext().getResources().getColor(R.color.colorValidateSuccess));
            } else if ("4".equals(data.getRoomStatus())) {
                binding.tvHouseStatus.setText("");
                binding.tvHouseStatus.setTextColor(App.getContext().getResources().getColor(com.cylenex.yasinframe.R.color.text_normal));
            } else if ("5".equals(data.getRoomStatus())) {
                // Joins the names with a separator between them but not after the last. For [A, B,
                // C] the loop appends A, sep, B, sep, C, which is two separators for three names.
                // The name list must be non-null in this status.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < data.getUserNameList().size(); i++) {
                    stringBuffer.append(data.getUserNameList().get(i));
                    if (i != data.getUserNameList().size() - 1) {
                        stringBuffer.append("");
                    }
                }
                binding.tvHouseStatus.setText("" + stringBuffer.toString());
                binding.tvHouseStatus.setTextColor(App.getContext().getResources().getColor(com.cylenex.yasinframe.R.color.text_hint));
            } else if ("6".equals(data.getRoomStatus())) {
                binding.tvHouseStatus.setText("");
                binding.tvHouseStatus.setTextColor(App.getContext().getResources().getColor(com.cylenex.yasinframe.R.color.text_normal));
            } else {
                binding.tvHouseStatus.setText("");
                binding.tvHouseStatus.setTextColor(App.getContext().getResources().getColor(com.cylenex.yasinframe.R.color.text_normal));
            }
            binding.executePendingBindings();
        }
    }
}
