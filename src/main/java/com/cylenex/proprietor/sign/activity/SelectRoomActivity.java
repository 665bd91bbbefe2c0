/*
 * Lists the rooms of one building unit, grouped by floor, and passes the chosen room to ID
 * verification along with the community and building details. onCreate injects the extras, shows
 * the building name and queries rooms by build id, unit code and the logged-in user's id. The
 * callback stores the result, and initRecyclerView flattens it into roomList and binds
 * RoomAdapter. EventBus lets another screen close this one.
 */
package com.cylenex.proprietor.sign.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.SelectRoomBinding;
import app.account.verify.RoomListModel;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.SelectRoomItemBean;
import com.cylenex.proprietor.entity.SelectRoomListBean;
import com.cylenex.proprietor.sign.adapter.RoomAdapter;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/sign/SelectRoomActivity")
public class SelectRoomActivity extends BaseActivity<SelectRoomBinding> {

    @Autowired
    public String buildName;
    @Autowired
    public String buildId;
    @Autowired
    public String unitCode;
    @Autowired
    public String comName;
    @Autowired
    public String comId;
    @Autowired
    public String comPrivateUrl;
    @Autowired
    public String activityType;

    public RoomListModel roomViewModel;
    public List<SelectRoomItemBean> roomList = new ArrayList<SelectRoomItemBean>();
    public SelectRoomListBean selectRoomListBean;
    public SelectRoomItemBean roomItemBean;

    @Override public int getLayouyId() {
        return R.layout.activity_select_room;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that every injected field is set before onCreate uses
        // buildName, buildId and unitCode.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        roomViewModel = new RoomListModel(this, bindingView);
        // Here the back arrow always finishes the screen, whatever activityType holds.
        goBack();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindingView.emptyText.setText(buildName);
        queryRoomList();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void goBack() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectRoomActivity.this.finish();
            }
        });
    }

    public void queryRoomList() {
        // Reads the user id from stored login info, so a saved login result with a user must exist
        // before this screen opens.
        roomViewModel.setRoomQuery(buildId, unitCode, LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId());
        roomViewModel.loadRoomList(SelectRoomActivity.this, new DataCallback<SelectRoomListBean>() {
            @Override
            public void onSuccess(SelectRoomListBean bean) {
                selectRoomListBean = bean;
                initRecyclerView();
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }
        });
    }

    public RoomAdapter mAdapter;

    public void initRecyclerView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (selectRoomListBean != null) {
            // Pairs floor index i with floor group i. The bounds check skips index entries that
            // have no group. Example: floors [1, 2, 3] with groups [[101, 102], [201]] give 101/1,
            // 102/1, 201/2, and floor 3 adds nothing. Items are appended to roomList.
            for (int i = 0; i < selectRoomListBean.getResult().getRoomFloorIndexList().size(); i++) {
                if (i < selectRoomListBean.getResult().getRoomFloorList().size()) {
                    for (int j = 0; j < selectRoomListBean.getResult().getRoomFloorList().get(i).size(); j++) {
                        roomItemBean = new SelectRoomItemBean();
                        roomItemBean.setRoomBean(selectRoomListBean.getResult().getRoomFloorList().get(i).get(j));
                        roomItemBean.setIndex(selectRoomListBean.getResult().getRoomFloorIndexList().get(i));
                        roomList.add(roomItemBean);
                    }
                }
            }
            // The side index is hidden whenever a result arrives, so the floor index is kept only
            // on the items.
            bindingView.sideBar.setVisibility(View.GONE);
        }
        // Uses the community item layout for rooms. It is created even without a result, over
        // whatever roomList holds.
        mAdapter = new RoomAdapter(roomList, R.layout.item_community);
        mAdapter.setOnItemClickListener(new RoomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // ID verification receives the community, building and activityType passed into
                // this screen, plus the picked room's name and id. unitCode is not sent on.
                ARouter.getInstance().build("/sign/IdVerificationActivity")
                        .withString("comName", comName)
                        .withString("comPrivateUrl", comPrivateUrl)
                        .withString("buildName", buildName)
                        .withString("roomName", roomList.get(position).getRoomBean().getRoomName())
                        .withString("buildId", buildId)
                        .withString("comId", comId)
                        .withString("roomId", roomList.get(position).getRoomBean().getRoomId())
                        .withString("activityType", activityType)
                        .navigation();
            }
        });

        bindingView.recyclerView.setAdapter(mAdapter);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage ctrlMessage) {
        // Closes when another screen posts this ctrl string on EventBus; delivery happens on the
        // main thread.
        if ("finishSelectRoomActivity".equals(ctrlMessage.ctrl)) {
            finish();
        }
    }
}
