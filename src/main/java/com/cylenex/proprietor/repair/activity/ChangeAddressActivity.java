/*
 * Shows the user's checked rooms in a list, and on a tap either hands the chosen room back to the
 * repair screen or makes it the default room on the server, depending on activityType from the
 * intent. onCreate sets up the list and services and calls queryAllMyCheckedRooms. When RoomApi
 * answers, initRecyclerView fills the adapter and installs the tap handler. The repair path posts
 * EventBus messages and closes at once. The payment paths go through updateMyDefaultRoom, which
 * saves the new default into the cached login info, posts events and closes only on success. Taps
 * are refused while the cached default room's community id is -1.
 */
package com.cylenex.proprietor.repair.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ChangeAddressActivityBinding;
import app.listener.ItemCallback;
import app.charge.api.RoomService;
import app.repair.api.RoomApi;
import app.callback.DataCallback;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.DefaultRoomInfoBean;
import com.cylenex.proprietor.entity.MyRoomListBean;
import com.cylenex.proprietor.entity.UpdateMyDefaultRoomBean;
import com.cylenex.proprietor.my.adapter.MyHouseAllAdapter;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/repair/ChangeAddressActivity")
public class ChangeAddressActivity extends BaseActivity<ChangeAddressActivityBinding> {
    public RoomApi roomApi;
    /**
     * Cleared on create, but the rooms shown come from the adapter, not from this list.
     */
    public List<MyRoomListBean.ResultBean.RoomListBean> mDataList = new ArrayList<>();
    public MyHouseAllAdapter mAdapter;
    public RoomService roomService;
    /**
     * Filled by ARouter injection from the "activityType" extra. "AddRepairActivity",
     * "LifePaymentActivity" and "LifePayDetailsActivity" each give a tap its own action; any other
     * value, or null, makes a tap do nothing past the community check.
     */
    @Autowired
    public String activityType;

    @Override
    public int getLayouyId() {
        return R.layout.activity_change_address;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so activityType is already set by the time anything
        // later reads it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        roomApi = new RoomApi();
        roomService = new RoomService();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeAddressActivity.this.finish();
            }
        });
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built here but only attached to the RecyclerView once rooms arrive in
        // initRecyclerView.
        if (null == mAdapter) {
            mAdapter = new MyHouseAllAdapter();
        }
        mDataList.clear();
        queryAllMyCheckedRooms();
    }

    /**
     * On success the result's room list replaces the adapter contents; on failure the error text
     * is toasted and no adapter is attached.
     */
    public void queryAllMyCheckedRooms() {
        roomApi.queryCheckedRooms(this, new DataCallback<MyRoomListBean>() {
            @Override
            public void onSuccess(MyRoomListBean bean) {
                initRecyclerView(bean.getResult().getRoomList());
            }
            @Override
            public void onError(String err) {
                ToastUtils.show(err);
            }
        });
    }

    /**
     * Replaces the adapter's contents with list, installs the tap handler, then attaches the
     * adapter and redraws; calling it again swaps in the new list.
     */
    public void initRecyclerView(List<MyRoomListBean.ResultBean.RoomListBean> list) {
        mAdapter.clear();
        mAdapter.addAll(list);
        mAdapter.setOnItemClickListener(new ItemCallback<MyRoomListBean.ResultBean.RoomListBean>() {
            @Override
            public void accept(MyRoomListBean.ResultBean.RoomListBean item, int position) {
                // A default room whose community id is -1 cannot be switched away from
                if (LoginInfoManager.getInstance().getLoginInfo() != null &&
                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null &&
                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null &&
                        !TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()) &&
                        Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()).intValue() == -1) {
                    // The id is parsed as a double before comparing, so "-1" and "-1.0" both
                    // match. The check reads the cached login info, not the tapped room.
                    ToastUtils.show(getResources().getString(R.string.experience_community_change_house_tips));
                    return;
                }

                // Copies the tapped room's ids and names into the RoomInfoBean shape that the
                // event receivers and updateMyDefaultRoom take.
                DefaultRoomInfoBean.ResultBean.RoomInfoBean roomInfoBean = new DefaultRoomInfoBean.ResultBean.RoomInfoBean();
                roomInfoBean.setRoomId(item.getRoomId());
                roomInfoBean.setRoomName(item.getRoomName());
                roomInfoBean.setBuildName(item.getBuildName());
                roomInfoBean.setBuildId(item.getBuildId());
                roomInfoBean.setUnitCode(item.getUnitCode());
                roomInfoBean.setComName(item.getComName());
                roomInfoBean.setComId(item.getComId());
                roomInfoBean.setRoomNo(item.getRoomNo());

                // For the repair screen the room goes back by event only, with no server call, and
                // two fragments are told to refresh before closing.
                if ("AddRepairActivity".equals(activityType)) {
                    EventBus.getDefault().post(new NetUtils.CtrlMessage("ChangeAddressActivityToRepair", roomInfoBean));
                    EventBus.getDefault().post(new NetUtils.CtrlMessage("refreshServiceFragment", ""));
                    EventBus.getDefault().post(new NetUtils.CtrlMessage("refreshShijiFragment", ""));
                    ChangeAddressActivity.this.finish();
                } else if ("LifePaymentActivity".equals(activityType)) {
                    // Both payment screens first change the default room on the server; the
                    // activity closes only after that call succeeds.
                    updateMyDefaultRoom(roomInfoBean);
                } else if ("LifePayDetailsActivity".equals(activityType)) {
                    updateMyDefaultRoom(roomInfoBean);
                }
            }
        });
        bindingView.recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * On success, the returned default room's community id, name and private URL, and the room
     * itself, are written into the cached login info and saved. Later reads through
     * LoginInfoManager then see the new default.
     */
    public void updateMyDefaultRoom(DefaultRoomInfoBean.ResultBean.RoomInfoBean roomInfoBean) {
        roomService.updateDefaultRoomForActivity(this, roomInfoBean.getRoomId(), new DataCallback<UpdateMyDefaultRoomBean>() {
            @Override
            public void onSuccess(UpdateMyDefaultRoomBean bean) {
                LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();
                loginInfoBean.getResult().setDefaultCommunityId(bean.getResult().getDefaultRoom().getComId());
                loginInfoBean.getResult().setDefaultCommunityName(bean.getResult().getDefaultRoom().getComName());
                loginInfoBean.getResult().setDefaultPrivateUrl(bean.getResult().getDefaultRoom().getPrivateUrl());
                loginInfoBean.getResult().getUser().setDefaultRoom(bean.getResult().getDefaultRoom());
                LoginInfoManager.getInstance().saveLoginInfo(loginInfoBean);
                // Clear-call-lift-time and face-check events go out first, after the login info is
                // saved.
                EventBus.getDefault().post(new NetUtils.CtrlMessage("clearCallLiftTime", null));
                EventBus.getDefault().post(new NetUtils.CtrlMessage("checkIsFace", null));
                if ("LifePaymentActivity".equals(activityType)) {

                } else if ("LifePayDetailsActivity".equals(activityType)) {
                    EventBus.getDefault().post(new NetUtils.CtrlMessage("ChangeAddressLifePayDetailsActivity", roomInfoBean));
                }
                // This event and the two refreshes below are posted for both payment callers,
                // carrying the locally built roomInfoBean rather than the server's copy.
                EventBus.getDefault().post(new NetUtils.CtrlMessage("ChangeAddressLifePaymentActivity", roomInfoBean));
                EventBus.getDefault().post(new NetUtils.CtrlMessage("refreshServiceFragment", ""));
                EventBus.getDefault().post(new NetUtils.CtrlMessage("refreshShijiFragment", ""));
                ChangeAddressActivity.this.finish();
            }
            @Override
            public void onError(String err) {
                // On failure the activity stays open so the user can pick another room.
                ToastUtils.show(err);
            }
        });
    }
}
