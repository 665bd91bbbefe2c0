/*
 * Lists the user's rooms and lets a tap make one the default room. queryAllRooms loads the list
 * through RoomService and fills the adapter. A tap calls updateDefaultRoom unless the current
 * default room's community id parses to -1. On success the returned room is written into the
 * stored login info, five EventBus messages are posted so other screens reload, and
 * MyHouseActivity is finished.
 */
package com.cylenex.proprietor.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import app.callback.DataCallback;
import app.charge.api.RoomService;
import app.databinding.FragmentMyHouseAllBinding;
import app.listener.ItemCallback;
import app.manager.AccountManager;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.MyRoomListBean;
import com.cylenex.proprietor.entity.UpdateMyDefaultRoomBean;
import com.cylenex.proprietor.my.activity.MyHouseActivity;
import com.cylenex.proprietor.my.adapter.MyHouseAllAdapter;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyHousesFragment extends BaseFragment<FragmentMyHouseAllBinding> {

    public static MyHousesFragment newInstance(String title) {
        MyHousesFragment fragment = new MyHousesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public RoomService roomService;
    //存放数据的list
    public List<MyRoomListBean.ResultBean.RoomListBean> mDataList = new ArrayList<>();
    public MyHouseAllAdapter mAdapter;

    /**
     * 初始化view
     */
    public void initRecyclerView(List<MyRoomListBean.ResultBean.RoomListBean> roomListBean) {
        // The adapter is cleared and then filled with the whole response list, so repeated loads
        // do not duplicate rooms.
        mAdapter.clear();
        mAdapter.addAll(roomListBean);
        bindingView.recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // The item listener is set again after every successful load.
        mAdapter.setOnItemClickListener(new ItemCallback<MyRoomListBean.ResultBean.RoomListBean>() {
            @Override
            public void accept(MyRoomListBean.ResultBean.RoomListBean roomListBean, int index) {

                // Each link of the login-info chain is checked for null. Only when a default room
                // with a non-empty comId exists is the -1 check applied; otherwise the update goes
                // ahead.
                if (LoginInfoManager.getInstance().getLoginInfo() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null && !TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId())) {
                    // comId is parsed as a double and truncated, so "-1" or "-1.0" gives -1 and
                    // only a tip is shown. A non-numeric comId makes Double.valueOf throw
                    // NumberFormatException.
                    if (Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()).intValue() == -1) {
                        ToastUtils.show(getResources().getString(R.string.experience_community_change_house_tips));
                        return;
                    }//end if
                }//end if

                // MyHousesFragment.this is needed because plain this here is the anonymous
                // listener.
                roomService.updateDefaultRoom(MyHousesFragment.this, roomListBean.getRoomId(), new DataCallback<UpdateMyDefaultRoomBean>() {
                    @Override
                    public void onSuccess(UpdateMyDefaultRoomBean bean) {
                        ToastUtils.show(bean.getMsg());

                        // Copies the new default room's community id, community name and private
                        // URL into the result, and the room itself into the user, then saves it,
                        // so later reads of the login info see the new default.
                        LoginInfoBean infoBean = LoginInfoManager.getInstance().getLoginInfo();
                        infoBean.getResult().setDefaultCommunityId(bean.getResult().getDefaultRoom().getComId());
                        infoBean.getResult().setDefaultCommunityName(bean.getResult().getDefaultRoom().getComName());
                        infoBean.getResult().setDefaultPrivateUrl(bean.getResult().getDefaultRoom().getPrivateUrl());
                        infoBean.getResult().getUser().setDefaultRoom(bean.getResult().getDefaultRoom());
                        LoginInfoManager.getInstance().saveLoginInfo(infoBean);
                        // Each message's ctrl string has to match what its subscriber checks for,
                        // or that screen is not refreshed.
                        EventBus.getDefault().post(new NetUtils.CtrlMessage("clearCallLiftTime", null));
                        EventBus.getDefault().post(new NetUtils.CtrlMessage("checkIsFace", null));
                        EventBus.getDefault().post(new NetUtils.CtrlMessage("MyHousesFragment", "refreshHomeFragment"));
                        EventBus.getDefault().post(new NetUtils.CtrlMessage("refreshServiceFragment", ""));
                        EventBus.getDefault().post(new NetUtils.CtrlMessage("refreshShijiFragment", ""));
                        // Closes the house screen once the switch has been saved.
                        AccountManager.getInstance().finishActivity(MyHouseActivity.class);
                    }

                    @Override
                    public void onError(String error) {
                        // On failure only the message is shown; the stored default room is
                        // unchanged.
                        ToastUtils.show(error);
                    }
                });
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        queryAllRooms();
    }

    @Override
    public void lazyLoad() {
        // While isLoad is true, the layout manager, service and adapter setup and the first query
        // are skipped.
        if (isLoad) {
            return;
        }
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        roomService = new RoomService();
        if (mAdapter == null) {
            mAdapter = new MyHouseAllAdapter();
        }//end if

        mDataList.clear();
        queryAllRooms();
    }

    //查询我的房屋列表
    public void queryAllRooms() {
        roomService.loadMyRoomList(this, new DataCallback<MyRoomListBean>() {
            @Override
            public void onSuccess(MyRoomListBean bean) {

                // The content view is shown before the list is filled.
                showContentView();
                initRecyclerView(bean.getResult().getRoomList());
            }

            @Override
            public void onError(String error) {
                // On failure the error state replaces the content and the message is shown.
                showError();
                ToastUtils.show(error);
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_my_house_all;
    }
}
