/*
 * Shows the members of the user's default room. RoomService.loadDefaultRoomInfo fetches the room
 * info, and the success callback fills the toolbar with the user type, the community, building and
 * room names and the joined member names, then fills the list adapter. An EventBus message from
 * the member adapter triggers onRefresh, which clears the list and queries again. The fragment
 * registers with EventBus in onActivityCreated and unregisters in onDestroy.
 */
package com.cylenex.proprietor.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import app.callback.DataCallback;
import app.charge.api.RoomService;
import app.databinding.FragmentMyHouseMemberBinding;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.DefaultRoomInfoBean;
import com.cylenex.proprietor.my.adapter.MyHouseMemberAdapter;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseMemberFragment extends BaseFragment<FragmentMyHouseMemberBinding> {

    /**
     * The title is stored in the arguments under the key "title".
     */
    public static HouseMemberFragment newInstance(String title) {
        HouseMemberFragment fragment = new HouseMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public RoomService roomService;
    //存放数据的list
    public List<DefaultRoomInfoBean.ResultBean.UserListMapBean> mDataList = new ArrayList<>();
    public MyHouseMemberAdapter mAdapter;

    /**
     * 初始化view
     */
    public void initRecyclerView(DefaultRoomInfoBean bean) {
        // Appends each member in order; without the earlier clear, two loads of 3 members would
        // leave 6 rows.
        for (int i = 0; i < bean.getResult().getUserListMap().size(); i++) {
            mDataList.add(bean.getResult().getUserListMap().get(i));
        }
        mAdapter.setDefaultRoomInfo(bean);
        // The adapter is emptied and refilled from mDataList, so it mirrors the list exactly.
        mAdapter.clear();
        mAdapter.addAll(mDataList);
        bindingView.listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when this fragment is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }//end if
    }

    /**
     * 接收事件  刷新数据
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage messageEvent) {
        // Both fields must match before a refresh runs. Putting the constant first in equals keeps
        // a null ctrl or message from throwing.
        if ("MyHouseMemberAdapter".equals(messageEvent.ctrl)) {
            if ("refresh".equals(messageEvent.message)) {
                onRefresh();
            }//end if
        }//end if
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Cleared before the query so the new response replaces the old members instead of adding
        // to them.
        mDataList.clear();
        queryHouseMember();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void lazyLoad() {
        // While isLoad is true, the layout manager, service and adapter setup and the first query
        // are all skipped.
        if (isLoad) {
            return;
        }

        bindingView.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        roomService = new RoomService();
        if (mAdapter == null) {
            // The host activity must be an RxFragmentActivity, or this cast throws
            // ClassCastException.
            mAdapter = new MyHouseMemberAdapter((RxFragmentActivity) getActivity());
        }//end if

        mDataList.clear();
        queryHouseMember();
    }

    //查询某个房屋成员
    public void queryHouseMember() {
        roomService.loadDefaultRoomInfo(this, new DataCallback<DefaultRoomInfoBean>() {
            @Override
            public void onSuccess(DefaultRoomInfoBean bean) {

                showContentView();
                // User type "1" shows 业主, "2" shows 家属 and "3" shows 租客; any other value leaves
                // the label as it was.
                if ("1".equals(bean.getResult().getUserType())) {
                    bindingView.toolBarBinding.tvHouseOwner.setText("业主");
                } else if ("2".equals(bean.getResult().getUserType())) {
                    bindingView.toolBarBinding.tvHouseOwner.setText("家属");
                } else if ("3".equals(bean.getResult().getUserType())) {
                    bindingView.toolBarBinding.tvHouseOwner.setText("租客");
                }

                bindingView.toolBarBinding.tvHouseArea.setText(bean.getResult().getRoomInfo().getComName());
                bindingView.toolBarBinding.tvHouseName.setText(bean.getResult().getRoomInfo().getBuildName());
                bindingView.toolBarBinding.tvHouseDate.setText(bean.getResult().getRoomInfo().getRoomName());

                // Joins the names with "、" between them: ["A","B","C"] becomes "A、B、C", and an
                // empty list leaves just "成员：".
                StringBuffer sb = new StringBuffer();//字符串缓冲区，线程安全
                for (int i = 0; i < bean.getResult().getUserNameList().size(); i++) {
                    sb.append(bean.getResult().getUserNameList().get(i));
                    if (i != bean.getResult().getUserNameList().size() - 1/*避免最后一个还要加*/) {
                        sb.append("、");//要显示的字符串"XXX、XXX、XXX"
                    }//end if
                }

                bindingView.toolBarBinding.tvHouseStatus.setText("成员：" + sb.toString());
                initRecyclerView(bean);
            }

            @Override
            public void onError(String error) {
                // On failure the error state and message are shown, and the list is left as it
                // was.
                showError();
                ToastUtils.show(error);
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_my_house_member;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated so the destroyed fragment no longer
        // receives events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }//end if
    }
}
