/*
 * Lists the user's doors and opens one remotely when its row is tapped. A pull-to-refresh layout
 * drives getDoorList_Guanlin, which fetches through ProprietorRepository and replaces the adapter
 * contents. Tapping a row sends that door's device number to openGuanlinDoor. Either result is
 * posted to myHandler, which vibrates and shows the shared OpenDoorDialog with a one-shot success
 * animation or a failure image and message. onDestroy nulls the handler, and both request
 * callbacks check for that before posting.
 */
package com.cylenex.proprietor.guanlinbluetooth;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.OpenDoorRemoteBinding;
import app.util.OpenDoorDialog;
import app.jmessage.login.ProprietorRepository;
import app.callback.DataCallback;
import app.listener.ItemCallback;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.community.adapter.SpacesItemDecoration;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.guanlinbluetooth.adapter.GuanlinOpenDoorRemoteAdapter;
import com.cylenex.proprietor.guanlinbluetooth.entity.EntranceListByMiliBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

/**
 * 远程开门
 */
@Route(path = "/guanlinbluetooth/GuanlinOpenDoorRemoteActivity")
public class GuanlinOpenDoorRemoteActivity extends BaseActivity<OpenDoorRemoteBinding> {


    /**
     * Created in onCreate before any request; both the list fetch and the open call go through it.
     */
    public ProprietorRepository homeViewMode;
    public Vibrator mVibrator;
    public GuanlinOpenDoorRemoteAdapter guanlinOpenDoorRemoteAdapter;
    public OpenDoorDialog openDoorDialog;
    public Drawable anim_guanlin_opendoor_success;
    public Drawable image_guanlin_opendoor_fail;
    public EntranceListByMiliBean entranceListByMiliBean;

    @Override
    public int getLayouyId() {
        return R.layout.activity_main_guanlin_opendoor_remote;
    }

    //1：开门成功  -1：开门失败并提示错误信息
    @SuppressLint("HandlerLeak")
    public Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every result vibrates for 300 ms; the dialog is then shown first and only afterwards
            // given its image and text.
            mVibrator.vibrate(300);
            switch (msg.what) {
                case 1:
                    openDoorDialog.show();
                    openDoorDialog.setLoadingDrawable(anim_guanlin_opendoor_success);
                    // Clears any error text left from an earlier failed attempt.
                    openDoorDialog.setMessage("");
                    // The cast requires the success drawable to be an animation-list; one-shot
                    // plays it once and holds the last frame.
                    AnimationDrawable animationDrawable_success = (AnimationDrawable) openDoorDialog.getLoadingImage().getDrawable();
                    if (!animationDrawable_success.isRunning()) {
                        animationDrawable_success.setOneShot(true);
                        animationDrawable_success.start();
                    }
                    break;
                case -1:
                    openDoorDialog.show();
                    openDoorDialog.setLoadingDrawable(image_guanlin_opendoor_fail);
                    // Reads the errorMsg key set by the open-door error callback.
                    openDoorDialog.setMessage(msg.getData().getString("errorMsg"));
                    break;
            }
        }
    };

    public void getDoorList_Guanlin() {
        // Without a network the method only shows a toast and returns, before any progress dialog
        // is opened.
        if (!NetUtils.isNetworkConnected(GuanlinOpenDoorRemoteActivity.this)) {
            ToastUtils.show("无网络连接，请检查您的手机网络.");
            return;
        }
        showProgress("正在请求门禁列表");
        homeViewMode.loadGuanlinDoorList(GuanlinOpenDoorRemoteActivity.this, new DataCallback<EntranceListByMiliBean>() {
            @Override
            public void onSuccess(EntranceListByMiliBean entranceListByMiliBean) {
                dismissProgress();
                GuanlinOpenDoorRemoteActivity.this.entranceListByMiliBean = entranceListByMiliBean;
                // Clear then addAll replaces the whole list, so a load-more fetch reloads the same
                // list rather than appending a page.
                guanlinOpenDoorRemoteAdapter.clear();
                guanlinOpenDoorRemoteAdapter.addAll(GuanlinOpenDoorRemoteActivity.this.entranceListByMiliBean.getResult().getDoorlist());
                guanlinOpenDoorRemoteAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                // On error the current list is kept and no message is shown.
                dismissProgress();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before startRefresh below, whose refresh callback calls getDoorList_Guanlin
        // through this repository.
        homeViewMode = new ProprietorRepository();
        mVibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        showContentView();

        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {//返回上一层
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        anim_guanlin_opendoor_success = getResources().getDrawable(R.drawable.anim_guanlin_opendoor_success);
        image_guanlin_opendoor_fail = getResources().getDrawable(R.drawable.image_guanlin_opendoor_fail);

        openDoorDialog = new OpenDoorDialog(this);

        guanlinOpenDoorRemoteAdapter = new GuanlinOpenDoorRemoteAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.addItemDecoration(new SpacesItemDecoration(2));
        bindingView.recyclerView.setAdapter(guanlinOpenDoorRemoteAdapter);


        ProgressLayout headerView = new ProgressLayout(this);  //顶部的进度加载
        headerView.setColorSchemeResources(R.color.colorPrimary, R.color.green, R.color.Yellow, R.color.black);
        LoadingView bottomView = new LoadingView(this);
        bindingView.refreshLayout.setHeaderView(headerView);
        bindingView.refreshLayout.setBottomView(bottomView);
        bindingView.refreshLayout.setEnableLoadmore(true);
        bindingView.refreshLayout.setAutoLoadMore(true);
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                bindingView.refreshLayout.setAutoLoadMore(true);
                // The loading footer is closed at once, and the progress dialog opened by
                // getDoorList_Guanlin shows the wait instead.
                bindingView.refreshLayout.finishLoadmore();
                getDoorList_Guanlin();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                bindingView.refreshLayout.setEnableLoadmore(true);
                bindingView.refreshLayout.setAutoLoadMore(true);
                // The header indicator is closed at once, leaving the progress dialog to cover the
                // request.
                bindingView.refreshLayout.finishRefreshing();
                //进行初始化加载操作
                getDoorList_Guanlin();

            }
        });
        // Triggers onRefresh, which performs the first door-list load for the screen.
        bindingView.refreshLayout.startRefresh();

        guanlinOpenDoorRemoteAdapter.setOnItemClickListener(new ItemCallback<EntranceListByMiliBean.ResultBean.DoorlistBean>() {
            @Override
            public void accept(EntranceListByMiliBean.ResultBean.DoorlistBean doorlistBean, int position) {
                // The progress dialog is dismissed in both callbacks before any result is posted.
                showProgress("正在开门");
                homeViewMode.openGuanlinDoor(GuanlinOpenDoorRemoteActivity.this, doorlistBean.getDeviceNo(), new DataCallback<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        dismissProgress();
                        // The handler is null once onDestroy has run, so a reply that arrives
                        // after the screen closes is dropped.
                        if (myHandler == null) {
                            return;
                        }
                        Message msg = myHandler.obtainMessage();
                        msg.what = 1;
                        myHandler.sendMessage(msg);
                    }

                    @Override
                    public void onError(String error) {
                        dismissProgress();
                        if (myHandler == null) {
                            return;
                        }
                        Message msg = myHandler.obtainMessage();
                        msg.what = -1;
                        Bundle bundle = new Bundle();
                        // The error string from the callback is not used; the user always sees
                        // this fixed message.
                        bundle.putString("errorMsg", "开门失败,请重试");
                        msg.setData(bundle);
                        myHandler.sendMessage(msg);
                    }
                });

            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            myHandler.removeMessages(1);
            myHandler.removeMessages(-1);
            // Passing null removes every pending message and callback, including any the two
            // targeted removals above miss.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

}
