/*
 * Lets the user pick a building in the community named by the injected extras. onCreate injects
 * those extras, shows the community name and asks BuildingListModel for the buildings. On success
 * the grouped result is flattened into one row per building and shown in the list. A tap on a row
 * opens SelectRoomActivity and forwards the community extras together with the chosen building; a
 * "finishSelectBuildActivity" event closes the screen.
 */
package com.cylenex.proprietor.sign.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.account.verify.BuildingListModel;
import app.callback.DataCallback;
import app.databinding.SelectBuildActivityBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.SelectBuildItemBean;
import com.cylenex.proprietor.entity.SelectBuildListBean;
import com.cylenex.proprietor.sign.adapter.BuildAdapter;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择楼栋
 */
@Route(path = "/sign/SelectBuildActivity")
public class SelectBuildActivity extends BaseActivity<SelectBuildActivityBinding> {



    public SelectBuildListBean selectBuildListBean;
    public BuildAdapter mAdapter;
    /**
     * Filled by initRecyclerView with one SelectBuildItemBean per building; it is the list that
     * the adapter and the click handler index into.
     */
    public List<SelectBuildItemBean> buildList = new ArrayList<>();
    /**
     * Holds the row built most recently in the flattening loop.
     */
    public SelectBuildItemBean buildItemBean;
    public BuildingListModel buildViewMode;

    @Autowired
    public String comId;
    @Autowired
    public String comName;
    @Autowired
    public String comPrivateUrl;
    @Autowired
    public String activityType;

    @Override
    public int getLayouyId() {
        return R.layout.activity_select_build;
    }

    public void goBack() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Group i of getBuildList is paired with label i of getBuildIndexList, so the outer loop needs
     * at least as many groups as labels. For example, labels [A, B] with groups of 2 and 1
     * buildings give three rows: two tagged A and one tagged B. When the result is null, an
     * adapter over the empty list is still set.
     */
    public void initRecyclerView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (selectBuildListBean!=null){
            for (int i = 0; i < selectBuildListBean.getResult().getBuildIndexList().size(); i++) {
                for (int j = 0; j < selectBuildListBean.getResult().getBuildList().get(i).size(); j++) {
                    buildItemBean = new SelectBuildItemBean();
                    buildItemBean.setBulidBean(selectBuildListBean.getResult().getBuildList().get(i).get(j));
                    buildItemBean.setIndex(selectBuildListBean.getResult().getBuildIndexList().get(i));
                    buildList.add(buildItemBean);
                }
            }
            bindingView.waveSideBar.setVisibility(View.GONE);
        }
        mAdapter = new BuildAdapter(buildList, R.layout.item_community);
        mAdapter.setOnItemClickListener(new BuildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // "号楼" is put between name and unit when the plain join lacks it: name "3" and
                // unit "2单元" give "32单元", which becomes "3号楼2单元".
                String buildName = buildList.get(position).getBulidBean().getBuildName() + buildList.get(position).getBulidBean().getBuildUnit();
                if (!buildName.contains("号楼")){
                    buildName = buildList.get(position).getBulidBean().getBuildName() + "号楼" + buildList.get(position).getBulidBean().getBuildUnit();
                }
                // The community extras and activityType are passed on so that the room screen has
                // the same context this screen received.
                ARouter.getInstance().build("/sign/SelectRoomActivity")
                        .withString("buildId",buildList.get(position).getBulidBean().getBuildId())
                        .withString("buildName",buildName)
                        .withString("unitCode",buildList.get(position).getBulidBean().getBuildUnit())
                        .withString("comName",comName)
                        .withString("comId",comId)
                        .withString("comPrivateUrl",comPrivateUrl)
                        .withString("activityType",activityType)
                        .navigation();
            }
        });
        bindingView.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that comName and comId are set before they are read below and in
        // queryBuildList.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        buildViewMode = new BuildingListModel(this,bindingView);
        goBack();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindingView.textView.setText(comName);
        // The list is built only in the success callback; on error only a toast is shown and the
        // list stays unset.
        queryBuildList();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅事件
    public void onMessageEvent(NetUtils.CtrlMessage message){
        if ("finishSelectBuildActivity".equals(message.ctrl)){
            finish();
        }
    }

    public void queryBuildList(){
        buildViewMode.setComId(comId);
        buildViewMode.loadBuildingList(this, new DataCallback<SelectBuildListBean>() {
            @Override
            public void onSuccess(SelectBuildListBean bean) {
                selectBuildListBean = bean;
                initRecyclerView();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber added in onCreate so that no further CtrlMessage events reach
        // the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
