/*
 * Builds the community screen: a horizontal strip of boards above a paged list of posts, filtered
 * by a category of "all" or "my". Loading runs as a chain. isHasCircle decides whether the "all"
 * option is offered and sets category, getCustomList then fills the boards and picks the selected
 * one, and getCommunityListData requests the page numbered by getCommunityListDataStartPage and
 * adds it to the list. The selected board id and position, the category and the page counter are
 * fields shared by the click handlers, pull-to-refresh, EventBus messages and onRefresh, and each
 * of these resets some of them before restarting the chain. On each resume validateUserStatus
 * reads the stored login info and may cover the content with an overlay that swallows touches and
 * asks the user to log in, verify a room or replace a default nickname.
 */
package com.cylenex.proprietor.community.fragment;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.databinding.CommunityFragmentBinding;
import app.community.CommunityPostRepository;
import app.charge.api.UserProfileRepository;
import app.ui.DebouncedClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.community.adapter.CommunityBlockAdapter;
import com.cylenex.proprietor.community.adapter.CommunityListAdapter360;
import com.cylenex.proprietor.community.util.BlockSnapHelper;
import com.cylenex.proprietor.entity.CommunityBlockBean;
import com.cylenex.proprietor.entity.CommunityBlockBeanReform;
import com.cylenex.proprietor.entity.CustomPostBean;
import com.cylenex.proprietor.entity.IsHasCircleBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.callback.DataCallback;
import app.listener.ItemCallback;
import app.ui.anim.AppContextHolder;
import app.manager.AccountManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区界面
 */

public class CommunityFragment extends BaseFragment<CommunityFragmentBinding> {
    /**
     * Number of the next post page to request. It is reset to 1 whenever the board or category
     * changes, and it is incremented only after a successful load, so load-more asks for the page
     * after the last one received.
     */
    public int getCommunityListDataStartPage = 1;

    /**
     * Serves the three community requests (circle flag, boards, posts). It is assigned in
     * lazyLoad, so isHasCircle and the load methods must not run before lazyLoad has.
     */
    public CommunityPostRepository communityViewMode;

    /**
     * Created on the first nickname save in validateUserStatus and reused after that.
     */
    public UserProfileRepository userProfileRepository;

    /**
     * Holds the loaded posts. onMessageEvent searches and edits its data in place to mirror
     * changes made on the detail screen.
     */
    public CommunityListAdapter360 mCommunityListAdapter;

    /**
     * Shows mBlockDataList. getCustomList clears and refills it, and the selection is marked
     * through the isSelected flags.
     */
    public CommunityBlockAdapter mCommunityBlockAdapter;

    /**
     * Attached to the board list at most once. The null check in lazyLoad keeps a repeated
     * lazyLoad from attaching a second helper.
     */
    public BlockSnapHelper mBlockSnapHelper;

    /**
     * 圈子类型
     * my表示我的圈子；
     * all表示全部圈子；
     */
    public String category = "";

    /**
     * 存放所有板块数据的集合
     */
    public List<CommunityBlockBeanReform> mBlockDataList = new ArrayList<>();

    /**
     * 存放选中板块的Id
     */
    public String checkedBlockCustomId = "";

    /**
     * 存放选中板块的position
     */
    public int checkedBlockPositon = 0;

    /**
     * 我的小区,全部小区选中时的字体颜色
     */
    public int selectorColor = Color.parseColor("#E86D1B");


    /**
     * Creates the fragment with an empty arguments bundle; this class reads no values from it.
     */
    public static CommunityFragment newInstance() {
        CommunityFragment fragment = new CommunityFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_community;
    }

    /**
     * Sets up the whole screen and then starts the load chain through isHasCircle. The repository
     * and both adapters are created anew here, and the page counter, selected board and board list
     * are reset, so nothing from an earlier run carries over.
     */
    @Override
    public void lazyLoad() {
        showContentView();

        // Background of the overlay button: a gradient between the two colours, running
        // bottom-left to top-right, with 5dp corners converted to pixels by ScreenUtil.
        GradientDrawable bottomDrawable = new GradientDrawable();
        bottomDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        bottomDrawable.setCornerRadius(ScreenUtil.dip2px(5f));
        int colors1[] = new int[]{Color.parseColor("#FC723F"), Color.parseColor("#FF3C00")};//分别为开始颜色，结束颜色
        bottomDrawable.setColors(colors1);

        bindingView.rightButton.setBackground(bottomDrawable);


        communityViewMode = new CommunityPostRepository();
        mCommunityListAdapter = new CommunityListAdapter360(this);

        mCommunityBlockAdapter = new CommunityBlockAdapter();


        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded. onDestroyView undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        getCommunityListDataStartPage = 1;

        // Vertical scrolling is turned off for the post list, so the list does not consume
        // vertical drags itself.
        bindingView.secondList.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止RecyclerView滚动
            }
        });

        bindingView.secondList.setAdapter(mCommunityListAdapter);

        // Opens the post detail using the post id read from the adapter data at the clicked
        // position.
        mCommunityListAdapter.setOnItemClickListener(new ItemCallback<CustomPostBean.ResultBean.PostListBean>() {
            @Override
            public void accept(CustomPostBean.ResultBean.PostListBean postListBean, int position) {
                ARouter.getInstance()
                        .build("/community/CommunityListDetailsActivity")
                        .withString("communityPostId", mCommunityListAdapter.getData().get(position).getCommunityPostId())
                        .navigation();
            }
        });

        // Starts with no selected board. getCustomList then falls back to the first board it
        // receives.
        checkedBlockCustomId = "";
        checkedBlockPositon = 0;
        mBlockDataList.clear();

        bindingView.firstList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        bindingView.firstList.setAdapter(mCommunityBlockAdapter);
        // Board tap: only the tapped board gets "1" and every other board gets "0". Its id and
        // position are stored for refresh, load-more and category switches, and posts reload from
        // page 1 for that board under the current category.
        mCommunityBlockAdapter.setOnItemClickListener(new ItemCallback<CommunityBlockBeanReform>() {
            @Override
            public void accept(CommunityBlockBeanReform communityBlockBeanReform, int position) {
                for (int j = 0; j < mBlockDataList.size(); j++) {
                    if (position == j) {
                        mBlockDataList.get(j).setIsSelected("1");
                        checkedBlockPositon = j;
                        checkedBlockCustomId = mBlockDataList.get(j).getResultBean().getCustomId();
                    } else {
                        mBlockDataList.get(j).setIsSelected("0");
                    }
                }
                mCommunityBlockAdapter.notifyDataSetChanged();
                // Brings the newly selected board into view in the horizontal strip.
                bindingView.firstList.smoothScrollToPosition(checkedBlockPositon);
                getCommunityListDataStartPage = 1;
                getCommunityListData(communityBlockBeanReform.getResultBean().getCustomId(), category);
            }
        });
        if (mBlockSnapHelper == null) {
            mBlockSnapHelper = new BlockSnapHelper();
            mBlockSnapHelper.attachToRecyclerView(bindingView.firstList);
        }
        //*********************************************************************************仿天猫刷新开始
        ProgressLayout headerView = new ProgressLayout(getContext());
        // Colours cycled by the pull-down progress header.
        headerView.setColorSchemeResources(jiguang.chat.R.color.colorPrimary, R.color.green, com.cylenex.yasinframe.R.color.Yellow, jiguang.chat.R.color.black);
        final LoadingView bottomView = new LoadingView(getContext());

        bindingView.refreshLayout.setHeaderView(headerView);
        bindingView.refreshLayout.setBottomView(bottomView);

        // Both gestures close their indicator immediately, without waiting for the request to
        // finish.
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more asks for the page in getCommunityListDataStartPage using the stored
                // board id and category. If the request fails, the counter stays where it is.
                bindingView.refreshLayout.finishLoadmore();
                getCommunityListData(checkedBlockCustomId, category);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down resets the page counter and board list and restarts the chain.
                // checkedBlockCustomId is kept, so getCustomList reselects the same board if it
                // still exists.
                super.onRefresh(refreshLayout);
                bindingView.refreshLayout.finishRefreshing();
                getCommunityListDataStartPage = 1;
                mBlockDataList.clear();
                //获取是否有圈子功能,之后去获取版块，加载数据
                isHasCircle();
            }
        });
        //*********************************************************************************仿天猫刷新结束

        bindingView.toolBar.setRightIconOnCLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu of two entries anchored under the toolbar icon: write a post, or view my
                // posts.
                View popupView = LayoutInflater.from(CommunityFragment.this.getActivity()).inflate(R.layout.menu_post, null);
                // The final true makes the popup focusable, so it takes input while it is shown.
                final PopupWindow popupWindow = new PopupWindow(
                        popupView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                );
                popupWindow.setOutsideTouchable(true);
                popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                // 输入法弹出时调整布局大小
                popupWindow.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.setFocusable(true);
                // A background drawable is set alongside outside-touchable so that touches outside
                // the popup close it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                //弹出popupWindow的界面变暗
                backgroundAlpha(0.5f);
                // Restores the window brightness however the popup is closed, undoing the 0.5 dim
                // applied just before it is shown.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //弹出popupWindow的界面变亮
                        backgroundAlpha(1f);
                    }
                });

                // 显示悬浮窗
                popupWindow.showAsDropDown(bindingView.toolBar.getRightIconView());

                // Shared by both entries. Each entry dismisses the popup first, which also lifts
                // the dim, and then navigates.
                View.OnClickListener click = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_post:
                                popupWindow.dismiss();
                                ARouter.getInstance()
                                        .build("/community/PostActivity")
                                        .navigation();
                                break;
                            case R.id.tv_list:
                                popupWindow.dismiss();
                                // Routing for "my posts": no login info or no user goes to the
                                // login screen. A default room with status "5" goes to the user's
                                // posts. A missing room or any other status goes to the identity
                                // check screen.
                                if (LoginInfoManager.getInstance().getLoginInfo() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null) {
                                    if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                                        ARouter.getInstance()
                                                .build("/base/GoCheckIdActivity")
                                                .navigation();
                                    } else if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                                        ARouter.getInstance()
                                                .build("/my/MyPostActivity")
                                                .navigation();
                                    } else {
                                        ARouter.getInstance()
                                                .build("/base/GoCheckIdActivity")
                                                .navigation();
                                    }
                                } else {
                                    ARouter.getInstance()
                                            .build("/base/GoLoginActivity")
                                            .navigation();
                                }

                                break;
                        }
                    }
                };
                popupView.findViewById(R.id.tv_post).setOnClickListener(click);
                popupView.findViewById(R.id.tv_list).setOnClickListener(click);
            }
        });

        // Opens the community activity message screen.
        bindingView.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/community/CommuityActivityMesActivity")
                        .navigation();
            }
        });

        // Selects "all": the title gets the highlight colour, the summary turns grey, and posts
        // reload from page 1 for the current board.
        bindingView.titleText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                bindingView.titleText.setTextColor(selectorColor);
                bindingView.summaryText.setTextColor(getResources().getColor(R.color.black_gray4));
                category = "all";
                getCommunityListDataStartPage = 1;
                getCommunityListData(checkedBlockCustomId, category);
            }
        });

        // Selects "my" with the same steps, but with the two text colours swapped.
        bindingView.summaryText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                bindingView.titleText.setTextColor(getResources().getColor(R.color.black_gray4));
                bindingView.summaryText.setTextColor(selectorColor);
                category = "my";
                getCommunityListDataStartPage = 1;
                getCommunityListData(checkedBlockCustomId, category);
            }
        });

        // The counter is set to 1 again just before the chain starts, so the first request always
        // asks for page 1.
        getCommunityListDataStartPage = 1;
        //获取是否有圈子功能,之后去获取版块，加载数据
        isHasCircle();

    }

    /**
     * 设置窗口背景的透明度
     *
     * @param v 透明度
     */
    public void backgroundAlpha(float v) {
        // Sets the alpha of the host activity's window: 0.5f dims the screen behind the popup and
        // 1f restores it. It needs the fragment to be attached, because it goes through
        // getActivity().
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = v;
        //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * First link of the load chain. It does nothing when no login info is stored. If the server
     * flag is "1", the "all" title is shown and category keeps its value, or becomes "all" when
     * empty, with the colours matching it. Any other flag forces "my" and hides the title. After a
     * successful check getCustomList runs. On error the same "my" state is applied, but boards and
     * posts are not requested.
     */
    public void isHasCircle() {
        if (LoginInfoManager.getInstance().getLoginInfo() == null) {
            return;
        }
        communityViewMode.checkHasCircle(this, new DataCallback<IsHasCircleBean>() {
            @Override
            public void onSuccess(IsHasCircleBean isHasCircleBean) {
                if ("1".equals(isHasCircleBean.getResult().getIsHasCircle())) {//有全局版块
                    bindingView.titleText.setVisibility(View.VISIBLE);
                    // Empty only before the first successful check. A category chosen earlier by
                    // the user survives later refreshes.
                    if (TextUtils.isEmpty(category)) {
                        category = "all";
                        bindingView.titleText.setTextColor(selectorColor);
                        bindingView.summaryText.setTextColor(getResources().getColor(R.color.black_gray4));
                    } else {
                        if ("all".equals(category)) {
                            bindingView.titleText.setTextColor(selectorColor);
                            bindingView.summaryText.setTextColor(getResources().getColor(R.color.black_gray4));
                        } else {
                            bindingView.titleText.setTextColor(getResources().getColor(R.color.black_gray4));
                            bindingView.summaryText.setTextColor(selectorColor);
                        }
                    }
                } else {
                    // Without the circle feature only "my" content is offered, so the "all" title
                    // is hidden and cannot be tapped.
                    category = "my";
                    bindingView.titleText.setVisibility(View.GONE);
                    bindingView.titleText.setTextColor(getResources().getColor(R.color.black_gray4));
                    bindingView.summaryText.setTextColor(selectorColor);
                }
                getCustomList();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.show(errorMessage);
                category = "my";
                bindingView.titleText.setVisibility(View.GONE);
                bindingView.titleText.setTextColor(getResources().getColor(R.color.black_gray4));
                bindingView.summaryText.setTextColor(selectorColor);
            }
        });
    }

    /**
     * Second link: wraps each board with a selection flag, selects the board whose id matches
     * checkedBlockCustomId, and then loads posts for it. p counts the boards that did not match,
     * so p equal to the list size means the stored id was not found and the first board is
     * selected. Example: boards A, B, C with stored id of B gives position 1 and p=2. A stored id
     * that matches none gives p=3, so A is selected at position 0 and the page resets to 1.
     */
    public void getCustomList() {
        communityViewMode.loadCustomList(this, new DataCallback<CommunityBlockBean>() {
            @Override
            public void onSuccess(CommunityBlockBean communityBlockBean) {
                // No boards: a toast is shown and the method returns, so the earlier board strip
                // and posts stay as they were and no posts are requested.
                if (communityBlockBean.getResult() == null || communityBlockBean.getResult().size() == 0) {
                    ToastUtils.show("暂无版块！");
                    return;
                }
                // Rebuilt from scratch so boards do not pile up across refreshes.
                mBlockDataList.clear();
                int p = 0;
                for (int i = 0; i < communityBlockBean.getResult().size(); i++) {
                    CommunityBlockBeanReform communityBlockBeanReform = new CommunityBlockBeanReform();
                    communityBlockBeanReform.setResultBean(communityBlockBean.getResult().get(i));
                    if (checkedBlockCustomId.equals(communityBlockBean.getResult().get(i).getCustomId())) {
                        communityBlockBeanReform.setIsSelected("1");
                        // The matched board's position is kept so the strip can scroll to it
                        // below.
                        checkedBlockPositon = i;
                    } else {
                        communityBlockBeanReform.setIsSelected("0");
                        ++p;
                    }
                    mBlockDataList.add(communityBlockBeanReform);
                }
                if (p == mBlockDataList.size()) {
                    for (int j = 0; j < mBlockDataList.size(); j++) {
                        if (j == 0) {
                            checkedBlockCustomId = mBlockDataList.get(j).getResultBean().getCustomId();
                            mBlockDataList.get(j).setIsSelected("1");
                            checkedBlockPositon = j;
                        } else {
                            mBlockDataList.get(j).setIsSelected("0");
                        }
                    }
                    //重置从第一页开始请求
                    getCommunityListDataStartPage = 1;
                }
                // The adapter contents are replaced with the rebuilt list before it is told to
                // redraw.
                mCommunityBlockAdapter.clear();
                mCommunityBlockAdapter.addAll(mBlockDataList);
                mCommunityBlockAdapter.notifyDataSetChanged();
                bindingView.firstList.smoothScrollToPosition(checkedBlockPositon);
                // Loads posts for the selected board with the category that isHasCircle set.
                getCommunityListData(checkedBlockCustomId, category);
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        });
    }

    /**
     * Final link: requests the page in getCommunityListDataStartPage for the board and category,
     * and is skipped when no login info exists. A page of fewer than 10 posts turns load-more off.
     * A full page, or a response with no list, turns it on. When the server reports startPage "1"
     * the adapter is cleared first, so page one replaces the list and later pages are appended.
     */
    private void getCommunityListData(String customId, String category) {
        if (LoginInfoManager.getInstance().getLoginInfo() == null) {
            return;
        }
        communityViewMode.loadCustomPosts(this, getCommunityListDataStartPage, customId, category, new DataCallback<CustomPostBean>() {
            @Override
            public void onSuccess(CustomPostBean customPostBean) {
                // Example: a page of 7 posts disables load-more and automatic loading, while a
                // page of 10 enables both.
                if (customPostBean.getResult() != null && customPostBean.getResult().getPostList() != null && customPostBean.getResult().getPostList().size() < 10) {
                    bindingView.refreshLayout.setEnableLoadmore(false);
                    bindingView.refreshLayout.setAutoLoadMore(false);
                } else {
                    bindingView.refreshLayout.setEnableLoadmore(true);
                    bindingView.refreshLayout.setAutoLoadMore(true);
                }
                // A null result stops here, after the load-more switches have been set, and the
                // page counter is not advanced.
                if (customPostBean.getResult() == null) {
                    return;
                }
                //如果是第一页数据，清空
                if ("1".equals(customPostBean.getResult().getStartPage())) {
                    // Only the first page clears the list. Any other page number adds to what is
                    // already shown.
                    mCommunityListAdapter.clear();

                }
                if (customPostBean.getResult().getPostList() != null) {
                    mCommunityListAdapter.addAll(customPostBean.getResult().getPostList());
                    mCommunityListAdapter.notifyDataSetChanged();
                }

                // Advanced only on success. Example: once page 1 has loaded the counter is 2, so
                // the next load-more asks for page 2.
                getCommunityListDataStartPage++;
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        });
    }

    /**
     * Pairs with the registration in lazyLoad, so no event reaches this fragment after its views
     * are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because every branch updates views. The ctrl value picks one of five
     * actions, and the message carries either "refresh" or a post id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage ctrlMessage) {
        // After a new post, the boards and page counter are reset and the chain restarts. The
        // selected board id is kept, so the same board is shown again.
        if ("PostActivity".equals(ctrlMessage.ctrl) && "refresh".equals(ctrlMessage.message)) {
            mCommunityBlockAdapter.clear();
            mBlockDataList.clear();
            getCommunityListDataStartPage = 1;
            isHasCircle();
        }
        //删除社区列表界面删除某条内容,直接在社区首页刷新
        if ("COMMUNITYLISTDETAILSACTIVITY_ITEM_DELETE".equals(ctrlMessage.ctrl) && !TextUtils.isEmpty(ctrlMessage.message.toString())) {
            // The loop breaks right after removing the matching post, so iteration does not
            // continue over the changed list.
            for (CustomPostBean.ResultBean.PostListBean b : mCommunityListAdapter.getData()) {
                if (b.getCommunityPostId().equals(ctrlMessage.message.toString())) {
                    mCommunityListAdapter.getData().remove(b);
                    mCommunityListAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        //删除社区列表界面删除我的评论
        if ("COMMUNITYLISTDETAILSACTIVITY_ITEM_DELETE_MY_COMMENT".equals(ctrlMessage.ctrl) && !TextUtils.isEmpty(ctrlMessage.message.toString())) {
            // Lowers the post's comment count by one without going below zero. Example: "3"
            // becomes "2", while "0" or an empty count is left unchanged and the list is not
            // redrawn.
            for (int i = 0; i < mCommunityListAdapter.getData().size(); i++) {
                CustomPostBean.ResultBean.PostListBean bean = mCommunityListAdapter.getData().get(i);
                if (bean.getCommunityPostId().equals(ctrlMessage.message.toString())) {
                    if (!TextUtils.isEmpty(bean.getCommentCount())) {
                        int number = Integer.parseInt(bean.getCommentCount());
                        if (number - 1 >= 0) {
                            number -= 1;
                            bean.setCommentCount(number + "");
                            mCommunityListAdapter.getData().set(i, bean);
                            mCommunityListAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                }
            }
        }

        //社区列表界面添加我的评论
        if ("COMMUNITYLISTDETAILSACTIVITY_ITEM_ADD_MY_COMMENT".equals(ctrlMessage.ctrl) && !TextUtils.isEmpty(ctrlMessage.message.toString())) {
            // Raises the post's comment count by one. An empty count or "0" becomes "1", and "4"
            // becomes "5".
            for (int i = 0; i < mCommunityListAdapter.getData().size(); i++) {
                CustomPostBean.ResultBean.PostListBean bean = mCommunityListAdapter.getData().get(i);
                if (bean.getCommunityPostId().equals(ctrlMessage.message.toString())) {
                    // Empty and "0" are handled together, so parsing only runs on a count already
                    // known to be non-empty and non-zero.
                    if (!TextUtils.isEmpty(bean.getCommentCount()) && !"0".equals(bean.getCommentCount())) {
                        int number = Integer.parseInt(bean.getCommentCount());
                        bean.setCommentCount(++number + "");
                    } else {
                        bean.setCommentCount(1 + "");
                    }
                    mCommunityListAdapter.getData().set(i, bean);
                    mCommunityListAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        //社区列表界面添加我的赞
        if ("COMMUNITYLISTDETAILSACTIVITY_ITEM_ADD_MY_ZAN".equals(ctrlMessage.ctrl) && !TextUtils.isEmpty(ctrlMessage.message.toString())) {
            // Marks the post as praised with "1" and raises its praise count the same way comments
            // are raised. Only that row is notified, with the bean as the change payload.
            for (int i = 0; i < mCommunityListAdapter.getData().size(); i++) {
                CustomPostBean.ResultBean.PostListBean bean = mCommunityListAdapter.getData().get(i);
                if (bean.getCommunityPostId().equals(ctrlMessage.message.toString())) {
                    bean.setIsPraise("1");
                    if (!TextUtils.isEmpty(bean.getPraiseCount()) && !"0".equals(bean.getPraiseCount())) {
                        int number = Integer.parseInt(bean.getPraiseCount());
                        bean.setPraiseCount(++number + "");
                    } else {
                        bean.setPraiseCount(1 + "");
                    }
                    mCommunityListAdapter.notifyItemChanged(i, bean);
                    break;
                }
            }
        }
    }

    /**
     * Full reset, including the selected board. Unlike pull-down, the first board is chosen again
     * once the boards arrive. It is called after a nickname is saved.
     */
    @Override
    public void onRefresh() {
        mCommunityBlockAdapter.clear();

        checkedBlockCustomId = "";
        checkedBlockPositon = 0;
        mBlockDataList.clear();
        getCommunityListDataStartPage = 1;//重新获取社区内容数据（第一页）
        //获取是否有圈子功能,之后去获取版块，加载数据
        isHasCircle();
    }


    /**
     * Re-checks the login state on every resume, because it can change on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        validateUserStatus();
    }

    /**
     * Returns false when the nickname field is empty or matches the default pattern: "m", then
     * "1", then exactly ten digits, for example "m10123456789". The text is trimmed before
     * matching. Each failure shows a toast, focuses the field and opens the keyboard.
     */
    public boolean validateInfo() {
        if (TextUtils.isEmpty(bindingView.inputEditText.getText())) {
            ToastUtils.show("用户昵称不能为空！");
            bindingView.inputEditText.setFocusable(true);
            bindingView.inputEditText.setFocusableInTouchMode(true);
            bindingView.inputEditText.requestFocus();
            AppContextHolder.showSoftInput(getActivity());
            return false;
        }

        String reg = "^[m][1]\\d{10}$";

        if (Pattern.matches(reg, bindingView.inputEditText.getText().toString().trim())) {
            ToastUtils.show("用户昵称不能为默认格式！");
            bindingView.inputEditText.setFocusable(true);

            bindingView.inputEditText.setFocusableInTouchMode(true);
            bindingView.inputEditText.requestFocus();
            AppContextHolder.showSoftInput(getActivity());
            return false;
        }
        return true;
    }

    /**
     * Runs on every resume and picks which overlay covers the content. Missing login info is
     * treated like a missing user. Assumes getResult() is not null when login info exists.
     */
    public void validateUserStatus() {

        // No login info or no user: the toolbar menu is hidden and the top overlay is shown. Its
        // touch listener returns true, so touches never reach the content beneath. The button
        // opens login and finishes MainActivity.
        if (LoginInfoManager.getInstance().getLoginInfo() == null || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
            bindingView.toolBar.setRightIconVisable(false);
            bindingView.topLayout.setVisibility(View.VISIBLE);
            bindingView.topLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            bindingView.rightButton.setText("请先注册并验证身份");
            bindingView.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance()
                            .build("/sign/LoginActivity")
                            .navigation();
                    AccountManager.getInstance().finishActivity(MainActivity.class);
                }
            });


        } else {
            // A default room with status "5" counts as verified. Its login status is a
            // comma-separated list, and flag stays true unless one entry is "3". Example: "1,3"
            // clears flag and hides the top overlay, while "1,2" or an empty status keeps flag
            // true and shows the restricted overlay with a disabled button.
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null && "5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                boolean flag = true;

                if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getLoginStatus() != null && !"".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getLoginStatus())) {
                    String[] status = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getLoginStatus().split(",");

                    for (int k = 0; k < status.length; k++) {
                        if ("3".equals(status[k])) {
                            flag = false;
                        }
                    }
                }
                if (flag) {
                    bindingView.toolBar.setRightIconVisable(false);
                    bindingView.topLayout.setVisibility(View.VISIBLE);
                    bindingView.topLayout.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                    bindingView.rightButton.setText("您已被限制使用该功能！");
                    bindingView.rightButton.setEnabled(false);
                } else {
                    bindingView.topLayout.setVisibility(View.GONE);
                }

                // A nickname flag of "0" shows the middle overlay, which swallows touches until a
                // valid nickname is saved.
                if ("0".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getBIsDefaultNickName())) {
                    bindingView.toolBar.setRightIconVisable(false);
                    bindingView.middleLayout.setVisibility(View.VISIBLE);
                    bindingView.middleLayout.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }


                    });
                    bindingView.leftButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A community id that parses as -1, such as "-1" or "-1.0", only shows
                            // a tip. No nickname is validated or sent.
                            if (LoginInfoManager.getInstance().getLoginInfo() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null && !TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()) && Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()).intValue() == -1) {
                                ToastUtils.show(getResources().getString(R.string.experience_community_change_person_info_tips));
                                return;
                            }
                            if (validateInfo()) {
                                if (userProfileRepository == null) {
                                    userProfileRepository = new UserProfileRepository();
                                }
                                // Sends the trimmed nickname, with an empty string as the second
                                // argument.
                                userProfileRepository.updateUserProfile(CommunityFragment.this, bindingView.inputEditText.getText().toString().trim(), "", new DataCallback<ResponseBean>() {
                                    @Override
                                    public void onSuccess(ResponseBean responseBean) {
                                        ToastUtils.show("修改成功");
                                        // On success the overlay is hidden and its touch listener
                                        // now returns false. The stored login info is marked as no
                                        // longer using the default nickname and holds the new
                                        // name. It is saved, and then onRefresh reloads boards and
                                        // posts.
                                        bindingView.refreshLayout.setVisibility(View.VISIBLE);
                                        bindingView.toolBar.setRightIconVisable(true);
                                        bindingView.middleLayout.setVisibility(View.GONE);
                                        bindingView.middleLayout.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                return false;
                                            }
                                        });


                                        AppContextHolder.hideSoftInput(getActivity());
                                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().setBIsDefaultNickName("1");
                                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().setNickName(bindingView.inputEditText.getText().toString().trim());
                                        LoginInfoManager.getInstance().saveLoginInfo(LoginInfoManager.getInstance().getLoginInfo());
                                        onRefresh();

                                    }

                                    @Override
                                    public void onError(String errorMessage) {
                                        ToastUtils.show(errorMessage);
                                    }
                                });
                            }

                        }
                    });

                } else {
                    // The nickname is not the default, so content and the toolbar menu are shown
                    // and the middle overlay is hidden.
                    bindingView.refreshLayout.setVisibility(View.VISIBLE);
                    bindingView.toolBar.setRightIconVisable(true);
                    bindingView.middleLayout.setVisibility(View.GONE);

                }
            } else {
                // No room, or a room whose status is not "5": the overlay blocks the content, and
                // the button routes by room status. A missing room or "0" goes to community
                // selection. "2" shows validation result 2 with the phone number. "3" shows result
                // 4 with the name and phone number. Any other status goes back to community
                // selection.
                bindingView.toolBar.setRightIconVisable(false);
                bindingView.topLayout.setVisibility(View.VISIBLE);
                bindingView.topLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                bindingView.rightButton.setText("请先注册并验证身份");
                bindingView.rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                            ARouter.getInstance()
                                    .build("/sign/SelectCommunityActivity")
                                    .withString("activityType", "MainActivity")
                                    .navigation();
                        } else if ("0".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                            ARouter.getInstance()
                                    .build("/sign/SelectCommunityActivity")
                                    .withString("activityType", "MainActivity")
                                    .navigation();
                        } else if ("2".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                            ARouter.getInstance()
                                    .build("/sign/ValidateResultActivity")
                                    .withString("activityType", "MainActivity")
                                    .withInt("validateResult", 2)
                                    .withString("yeZhuPhone", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile())
                                    .navigation();
                        } else if ("3".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                            ARouter.getInstance()
                                    .build("/sign/ValidateResultActivity")
                                    .withString("activityType", "MainActivity")
                                    .withInt("validateResult", 4)
                                    .withString("userName", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName())
                                    .withString("userPhone", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile())
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/sign/SelectCommunityActivity")
                                    .withString("activityType", "MainActivity")
                                    .navigation();
                        }


                    }
                });
            }


        }


    }
}
