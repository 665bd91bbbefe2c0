/*
 * Shows the user's room steward: profile, score, phone, comment counts and the entries ranked 1 to
 * 3. The data is loaded through RoomStewardService on every onResume, so the screen refreshes
 * whenever it returns to the foreground. onCreate creates the service, wires the back button and
 * four click targets, and shows a guide overlay while the stored guide flag allows it. onClick
 * routes clicks by view id to dialing, the comment screen or the ranking screen. Destroy posts a
 * refresh message tagged with this activity.
 */
package com.cylenex.proprietor.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.ActivityMyManagerNewBinding;
import app.charge.api.RoomStewardService;
import app.ui.ImageUtils;
import app.callback.DataCallback;
import app.ui.anim.AppContextHolder;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.MyManagerBean_new;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import app.core.proprietor.storage.prefs.GuidePreferences;

@Route(path = "/my/MyManagerActivity_new")
public class MyManagerActivity_new extends BaseActivity<ActivityMyManagerNewBinding> implements View.OnClickListener {
    /**
     * Created in onCreate, so it exists before onResume makes the first load.
     */
    public RoomStewardService roomStewardService;

    @Override
    public int getLayouyId() {
        return R.layout.activity_my_manager_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        roomStewardService = new RoomStewardService();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The flag is cleared before the guide is shown, so it will not appear again even if the
        // user leaves mid-guide. alwaysShow(true) leaves that decision to this preference rather
        // than to the guide library's record for the label.
        if (GuidePreferences.shouldShowGuide()) {
            GuidePreferences.setShouldShowGuide(false);
            NewbieGuide.with(this)
                    .setLabel("MyManagerActivity_new")
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                        }
                        @Override
                        public void onRemoved(Controller controller) {
                        }
                    })
                    .setOnPageChangedListener(new OnPageChangedListener() {
                        @Override
                        public void onPageChanged(int page) {
                        }
                    })
                    .alwaysShow(true)
                    .addGuidePage(GuidePage.newInstance()
                            .setBackgroundColor(Color.parseColor("#01FFFFFF"))
                            .setLayoutRes(R.layout.view_guide_my_manager_grade)
                    )
                    .show();
        }
        // The activity is the listener for all four views, and onClick tells them apart by id.
        bindingView.rowThird.setOnClickListener(this);
        bindingView.rowFirst.setOnClickListener(this);
        bindingView.rowSecond.setOnClickListener(this);
        bindingView.badgeText.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new request, so the displayed data reflects the latest server
        // state.
        initManagerData();
    }

    public void initManagerData() {
        roomStewardService.loadRoomSteward(this, new DataCallback<MyManagerBean_new>() {
            @Override
            public void onSuccess(MyManagerBean_new myManagerBean_new) {
                // Every field here is read from result.stewardInfo, so a response missing either
                // one throws inside this callback.
                ImageUtils.loadImageBlurred(AppContextHolder.getContext(), myManagerBean_new.getResult().getStewardInfo().getImageUrl(), bindingView.iconFirst);
                bindingView.managerNameText.setText(myManagerBean_new.getResult().getStewardInfo().getName());
                // Concatenating with "" turns the score into a String whatever its type, so
                // setText never treats it as a resource id.
                bindingView.titleText.setText(myManagerBean_new.getResult().getStewardInfo().getAveScore()+"");
                bindingView.phoneText.setText(myManagerBean_new.getResult().getStewardInfo().getPhone());
                bindingView.nameText.setText(myManagerBean_new.getResult().getStewardInfo().getEstimate());
                bindingView.noteText.setText(myManagerBean_new.getResult().getStewardInfo().getTotalSteward() + "名小管家");
                bindingView.countText.setText(myManagerBean_new.getResult().getStewardInfo().getTotalComment() + "人评价");
                bindingView.subtitleText.setText(myManagerBean_new.getResult().getStewardInfo().getTotalGoodComment() + "好评");
                // Only ranks "1", "2" and "3" fill the three slots, and other ranks are skipped.
                // If two entries share a rank, the later one overwrites the earlier. A null rank
                // throws, because equals is called on it.
                for (MyManagerBean_new.ResultBean.StewardInfoBean.RankListBean resultBean : myManagerBean_new.getResult().getStewardInfo().getRankList()) {
                    if(resultBean.getStewardRank().equals("1")) {
                        ImageUtils.loadImageBlurred(AppContextHolder.getContext(), resultBean.getHeadImgUrl(), bindingView.iconFourth);
                        bindingView.statusText.setText(resultBean.getStewardName());
                    }else if(resultBean.getStewardRank().equals("2")){

                        ImageUtils.loadImageBlurred(AppContextHolder.getContext(), resultBean.getHeadImgUrl(), bindingView.iconFifth);
                        bindingView.dateText.setText(resultBean.getStewardName());
                    }else if(resultBean.getStewardRank().equals("3")){
                        ImageUtils.loadImageBlurred(AppContextHolder.getContext(), resultBean.getHeadImgUrl(), bindingView.iconSixth);
                        bindingView.priceText.setText(resultBean.getStewardName());
                    }
                }
            }

            @Override
            public void onError(String message) {
                // The error state and toast appear, and the views keep whatever an earlier
                // successful load set.
                showError();
                ToastUtils.show(message);
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy, naming this activity as the sender with the
        // "refreshMyFragment" message.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("MyManagerActivity_new", "refreshMyFragment"));

    }

    @Override
    public void onClick(View v) {
        // An id that matches no case falls through and does nothing.
        switch (v.getId()) {
            case R.id.rl_manager_phone:
                // Text that is empty or only whitespace skips dialing, so no call starts before a
                // phone number has loaded.
                if (!TextUtils.isEmpty(bindingView.phoneText.getText().toString().trim())) {
                    AppContextHolder.callPhone(MyManagerActivity_new.this, bindingView.phoneText.getText().toString().trim());
                }
                break;
            case R.id.rl_manager_servicephone:
                // The service line number is fixed in code rather than taken from the loaded data.
                AppContextHolder.callPhone(MyManagerActivity_new.this, "4000000000");
                break;
            case R.id.rl_my_manager_grade:
                startActivity(new Intent(MyManagerActivity_new.this, ManagerCommentActivity.class));
                break;
            case R.id.tv_ranklist:
                ARouter.getInstance().build("/my/MyManagerRankListActivity").navigation();
                break;
        }
    }
}
