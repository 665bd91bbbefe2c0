/*
 * Shows the steward ranking screen: a summary header, plus a list of every ranked steward under
 * it, with a toolbar back button that closes the screen. Each onResume calls initManagerData,
 * which asks StewardRankService for the ranking. On success it fills the header counts, puts the
 * avatar and name of ranks 1 to 3 into their own header slots, and then replaces the list
 * adapter's contents with the full rank list. On failure it switches to the error view and shows a
 * toast.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.MyManagerRanklistBinding;
import app.charge.api.StewardRankService;
import app.ui.ImageUtils;
import app.callback.DataCallback;
import app.ui.anim.AppContextHolder;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.MyManagerRankListBean;
import com.cylenex.proprietor.my.adapter.RankListAdapter;

@Route(path = "/my/MyManagerRankListActivity")
public class MyManagerRankListActivity extends BaseActivity<MyManagerRanklistBinding> {
    public RankListAdapter rankListAdapter;
    /**
     * Created in onCreate, which runs before onResume, so it is already set when initManagerData
     * first uses it.
     */
    public StewardRankService stewardRankService;

    @Override
    public int getLayouyId() {
        return R.layout.activity_my_manager_ranklist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        // 初始化ViewModel
        stewardRankService = new StewardRankService();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter is built once here; later loads only swap its data, so the RecyclerView
        // keeps the same adapter instance.
        rankListAdapter = new RankListAdapter(this);
        bindingView.rankList.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rankList.setAdapter(rankListAdapter);
    }

    /**
     * Loading here rather than in onCreate fetches the ranking again each time the screen comes
     * back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 加载数据
        initManagerData();
    }

    public void initManagerData() {
        // 加载数据
        stewardRankService.loadStewardRank(this, new DataCallback<MyManagerRankListBean>() {
            @Override
            public void onSuccess(MyManagerRankListBean myManagerRankListBean) {
                bindingView.rankScoreText.setText(myManagerRankListBean.getResult().getTotalSteward() + "名小管家");
                bindingView.rankTitleText.setText(myManagerRankListBean.getResult().getTotalComment() + "人评价");
                bindingView.rankCountText.setText(myManagerRankListBean.getResult().getTotalGoodComment() + "好评");

                // 前三名显示头像和姓名
                for (MyManagerRankListBean.ResultBean.RankListBean rankListBean : myManagerRankListBean.getResult().getRankList()) {
                    // Rank is compared as a string, so only the exact values "1", "2" and "3" fill
                    // the header slots. If two entries carry the same rank, the later one
                    // overwrites the earlier. Once an entry matches, continue skips the remaining
                    // checks.
                    if (rankListBean.getStewardRank().equals("1")) {
                        ImageUtils.loadImageBlurred(AppContextHolder.getAppContext(), rankListBean.getHeadImgUrl(), bindingView.avatarOne);
                        bindingView.rankNameText.setText(rankListBean.getStewardName());
                        continue;
                    }
                    if (rankListBean.getStewardRank().equals("2")) {
                        ImageUtils.loadImageBlurred(AppContextHolder.getAppContext(), rankListBean.getHeadImgUrl(), bindingView.avatarTwo);
                        bindingView.rankSecondNameText.setText(rankListBean.getStewardName());
                        continue;
                    }
                    if (rankListBean.getStewardRank().equals("3")) {
                        ImageUtils.loadImageBlurred(AppContextHolder.getAppContext(), rankListBean.getHeadImgUrl(), bindingView.avatarThree);
                        bindingView.rankLevelText.setText(rankListBean.getStewardName());
                    }
                }

                // Clearing first keeps repeated onResume loads from stacking copies; the adapter
                // then gets every entry, the top three included, not only those below the header.
                rankListAdapter.clear();
                rankListAdapter.addAll(myManagerRankListBean.getResult().getRankList());
                rankListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(final String errMsg) {
                showError();
                ToastUtils.show(errMsg);
            }
        });
    }
}
