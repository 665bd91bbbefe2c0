/*
 * Shows one community post with its paged comment list, loaded through CommunityPostRepository,
 * and lets the user praise the post, comment or reply, and delete their own post or comments.
 * initData wires up the views and starts a refresh. Each refresh or load-more calls loadNetData,
 * whose success callback fills the header, appends comments and installs the interaction listeners
 * again. The shared fields startPage, postCreateId and reply carry the paging position and the
 * current reply target between these callbacks. Each successful change is posted on EventBus with
 * one of the four key constants and the post id.
 */
package com.cylenex.proprietor.community.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import app.callback.DataCallback;
import app.ui.dialog.DialogUtils;
import app.ui.anim.AppContextHolder;
import app.ui.anim.text.span.ClickableTextUtils;
import app.listener.ItemCallback;
import app.community.CommunityPostRepository;
import app.ui.DebouncedClickListener;
import app.ui.ImageUtils;
import app.databinding.CommunityListDetailsActivityBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.community.adapter.CommunityListDetailsAdapter;
import com.cylenex.proprietor.entity.CommunityListDetailsDataBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.community.util.BlankColor;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 社区详情界面
 */

@Route(path = "/community/CommunityListDetailsActivity")
public class CommunityListDetailsActivity extends BaseActivity<CommunityListDetailsActivityBinding> {

    /**
     * Filled from the intent extra of the same name by ARouter injection in onCreate; every
     * repository call here uses it as the post id.
     */
    @Autowired public String communityPostId;
    /**
     * Event keys posted on EventBus with the post id after a successful post deletion, comment,
     * praise or comment deletion.
     */
    public static final String ITEM_DELETE = "COMMUNITYLISTDETAILSACTIVITY_ITEM_DELETE";
    public static final String ADD_MY_COMMENT ="COMMUNITYLISTDETAILSACTIVITY_ITEM_ADD_MY_COMMENT";
    public static final String ADD_MY_ZAN ="COMMUNITYLISTDETAILSACTIVITY_ITEM_ADD_MY_ZAN";
    public static final String DELETE_MY_COMMENT ="COMMUNITYLISTDETAILSACTIVITY_ITEM_DELETE_MY_COMMENT";
    public CommunityListDetailsAdapter communityListDetailsAdapter;
    /**
     * Created once in initData and used for loading, praising, commenting and deleting.
     */
    public CommunityPostRepository communityViewMode;

    /**
     * The last options sheet shown; its item callbacks dismiss it, and onDestroy dismisses it if
     * it is still set.
     */
    public ActionSheetDialog actionSheetDialog;

    /**
     * The latest loaded response; listeners installed on load read the post id, creator id and
     * counts from it.
     */
    public CommunityListDetailsDataBean communityListDetailsDataBean;

    /**
     * Who a new comment is addressed to: the post author by default, or a commenter after one of
     * their comments is tapped.
     */
    public String postCreateId = "";
    /**
     * "1" while replying to a tapped comment, "0" when commenting on the post itself; it is sent
     * along with addComment.
     */
    public String reply = "0";
    /**
     * The post author's id, kept so the reply target can be reset without reading the bean.
     */
    public String postCreateManId = "";

    @SuppressLint("ClickableViewAccessibility")
    @Override 
    public void initData() {

        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping this area cancels a reply in progress: the target goes back to the post author
        // and the "replying to" label is cleared and hidden.
        bindingView.linearLayout2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                reply = "0";
                postCreateId = postCreateManId;
                bindingView.emoticonsTextView.setText("");
                bindingView.emoticonsTextView.setVisibility(View.GONE);
            }
        });
        // Any scroll of the content hides the soft keyboard.
        bindingView.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                hideKeyboard(v);
            }
        });
        bindingView.nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the scroll view, so scrolling still works
                // while the keyboard is hidden.
                hideKeyboard(v);
                return false;
            }
        });
        communityListDetailsAdapter = new CommunityListDetailsAdapter();

        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(CommunityListDetailsActivity.this));
        bindingView.recyclerView.setAdapter(communityListDetailsAdapter);
        // The pull-down header cycles through four colors, and the bottom view shows while more
        // comments load.
        ProgressLayout headerView = new ProgressLayout(AppContextHolder.getContext());
        headerView.setColorSchemeResources(jiguang.chat.R.color.colorPrimary, com.syvivia.proprietor.R.color.green, com.cylenex.yasinframe.R.color.Yellow, jiguang.chat.R.color.black);
        LoadingView loadingView = new LoadingView(AppContextHolder.getContext());
        bindingView.refreshLayout.setHeaderView(headerView);
        bindingView.refreshLayout.setBottomView(loadingView);
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadNetData();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh ends the header animation at once and reloads from page 1;
                // loadNetData clears the list when startPage is 1.
                bindingView.refreshLayout.finishRefreshing();
                startPage=1;
                loadNetData();
            }
        });
        communityViewMode = new CommunityPostRepository();

        // Triggers the refresh callback, so the first page loads right after setup.
        bindingView.refreshLayout.startRefresh();
    }

    /**
     * Next comment page to request. It is reset to 1 on refresh and incremented after each
     * non-null response. Example: the first load requests page 1 and leaves 2, so load-more then
     * asks for page 2.
     */
    public int startPage = 1;
    /**
     * 加载网络数据
     */
    private void loadNetData(){
        // Each load cancels any pending reply to a comment and restores the post author as the
        // target.
        reply = "0";
        postCreateId = postCreateManId;
        bindingView.emoticonsTextView.setText("");
        bindingView.emoticonsTextView.setVisibility(View.GONE);


        // The result arrives asynchronously. Both refresh animations are stopped first, whether or
        // not data came back.
        communityViewMode.loadPostDetails(CommunityListDetailsActivity.this, communityPostId, startPage, new DataCallback<CommunityListDetailsDataBean>() {
            @Override
            public void onSuccess(CommunityListDetailsDataBean response) {
                showContentView();
                bindingView.refreshLayout.finishRefreshing();
                bindingView.refreshLayout.finishLoadmore();
                communityListDetailsDataBean = response;
                if (communityListDetailsDataBean != null) {

                    // On the last page, load-more is switched off so the footer stops triggering
                    // further requests; otherwise it is switched back on.
                    if (communityListDetailsDataBean.getResult().isIsLastPage()) {
                        bindingView.refreshLayout.setEnableLoadmore(false);
                        bindingView.refreshLayout.setAutoLoadMore(false);
                    }else {
                        bindingView.refreshLayout.setEnableLoadmore(true);
                        bindingView.refreshLayout.setAutoLoadMore(true);
                    }
                    // Page 1 replaces the list; later pages append to it.
                    if (startPage==1){
                        communityListDetailsAdapter.clear();
                    }
                    communityListDetailsAdapter.addAll(communityListDetailsDataBean.getResult().getCommentList());
                    communityListDetailsAdapter.notifyDataSetChanged();

                    bindingView.refreshLayout.finishRefreshing();

                    // The header is filled again from the post on every page, not only the first.
                    ImageUtils.loadImageBlurred(CommunityListDetailsActivity.this, communityListDetailsDataBean.getResult().getPUImageUrl(), bindingView.imageView1);
                    bindingView.textView7.setText(communityListDetailsDataBean.getResult().getPostNickName());
                    bindingView.textView3.setText(communityListDetailsDataBean.getResult().getPostCreateTime());
                    bindingView.textView1.setText(communityListDetailsDataBean.getResult().getComName());
                    bindingView.textView5.setText(communityListDetailsDataBean.getResult().getCustomTitle());

                    String content = communityListDetailsDataBean.getResult().getPostContent();
                    // Pinned posts get the hot-post icon added to their text through a span. If
                    // building the span throws, the plain text already in spannableString is shown
                    // instead.
                    if(communityListDetailsDataBean.getResult().isIsTop()){
                        String content1 = ""+communityListDetailsDataBean.getResult().getPostContent();
                        SpannableString spannableString = new SpannableString(content1);
                        try {
                            spannableString = ClickableTextUtils.setImageSpan(App.getContext(), R.mipmap.icon_hot_post,
                                    content1, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        bindingView.textView2.setText(spannableString);

                    }else{
                        bindingView.textView2.setText(content);
                    }
                    // Each attached image URL serves as both the thumbnail and the full-size
                    // preview. The grid shows at most six images, and a single image uses a 0.6
                    // ratio.
                    List<ImageInfo> imageList = new ArrayList<>();
                    for (int i=0;i<communityListDetailsDataBean.getResult().getPngUrlList().size();i++){
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(communityListDetailsDataBean.getResult().getPngUrlList().get(i).getPostImageUrl());
                        imageInfo.setBigImageUrl(communityListDetailsDataBean.getResult().getPngUrlList().get(i).getPostImageUrl());
                        imageList.add(imageInfo);
                    }
                    bindingView.nineGridView.setSingleImageRatio(0.6f);
                    bindingView.nineGridView.setMaxSize(6);
                    bindingView.nineGridView.setAdapter(new NineGridViewClickAdapter(App.getContext(), imageList));
                    // The comment count is followed by a closing parenthesis, e.g. "12" shows as
                    // "12)".
                    bindingView.textView6.setText(communityListDetailsDataBean.getResult().getCommentCount() + ")");
                    // "1" means the user has already praised the post: it is shown highlighted and
                    // no praise click handler is installed here.
                    if ("1".equals(communityListDetailsDataBean.getResult().getIsPraise())) {
                        bindingView.imageView3.setImageResource(R.drawable.icon_community_fav_selected);
                        bindingView.textView4.setTextColor(getResources().getColor(com.cylenex.yasinframe.R.color.orange));
                    } else {
                        bindingView.imageView3.setImageResource(R.drawable.icon_community_fav);
                        bindingView.textView4.setTextColor(BlankColor.parse("", bindingView.textView4.getCurrentTextColor()));
                        bindingView.linearLayout1.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View v) {
                                // Sends the current praise state to the repository. On success,
                                // the count shown is one above the loaded value, e.g. "5" becomes
                                // "6", and the area stops taking clicks so the praise cannot be
                                // sent again. parseInt throws if the count is not a whole number.
                                communityViewMode.togglePraise(CommunityListDetailsActivity.this, communityPostId, communityListDetailsDataBean.getResult().getIsPraise(),
                                        new DataCallback<ResponseBean>() {
                                            @Override
                                            public void onSuccess(ResponseBean response) {
                                                EventBus.getDefault().post(new NetUtils.CtrlMessage(ADD_MY_ZAN,communityListDetailsDataBean.getResult().getCommunityPostId() ));
                                                ToastUtils.show(response.getMsg());
                                                bindingView.imageView3.setImageResource(R.drawable.icon_community_fav_selected);
                                                bindingView.textView4.setText(String.valueOf(Integer.parseInt(communityListDetailsDataBean.getResult().getPraiseCount()) + 1));
                                                bindingView.linearLayout1.setClickable(false);

                                                bindingView.textView4.setTextColor(getResources().getColor(com.cylenex.yasinframe.R.color.orange));
                                            }

                                            @Override
                                            public void onError(String errorMessage) {
                                                ToastUtils.show(errorMessage);
                                            }
                                        });
                            }
                        });
                    }
                    // Sets the loaded praise count in either case; a successful praise later
                    // overwrites it with the incremented value.
                    bindingView.textView4.setText(communityListDetailsDataBean.getResult().getPraiseCount());

                    // Submit is enabled only while the box has text. At 200 or more characters a
                    // toast warns about the limit, but the text is not cut.
                    bindingView.editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (TextUtils.isEmpty(s.toString())) {
                                bindingView.submitButton.setEnabled(false);
                            } else {
                                bindingView.submitButton.setEnabled(true);
                                if(!TextUtils.isEmpty(s.toString())&&s.toString().length()>=200){
                                    ToastUtils.show("回复字数不能超过200字");
                                }
                            }
                        }
                    });
                    bindingView.editText.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // Delete pressed on an already empty box cancels a reply to a comment
                            // and points the target back at the post author. Returning false lets
                            // the key through.
                            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                                if ("".equals(bindingView.editText.getText().toString())) {
                                    bindingView.emoticonsTextView.setVisibility(View.GONE);
                                    postCreateId = communityListDetailsDataBean.getResult().getPostCreateYzId();
                                    reply = "0";
                                }
                            }
                            return false;
                        }
                    });
                    // After a load, the default reply target is the post author.
                    postCreateManId = communityListDetailsDataBean.getResult().getPostCreateYzId();
                    postCreateId = communityListDetailsDataBean.getResult().getPostCreateYzId();
                    reply = "0";
                    // Only the post's author sees the more icon and gets the options sheet; for
                    // everyone else the icon is hidden.
                    if (!communityListDetailsDataBean.getResult().getPostCreateYzId().
                            equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId())) {
                        bindingView.imageView2.setVisibility(View.GONE);
                    } else {
                        bindingView.imageView2.setVisibility(View.VISIBLE);
                        bindingView.relativeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                OnOperItemClickL optionsSelectListener = new OnOperItemClickL() {
                                    @Override
                                    public void onOperItemClick(AdapterView<?> parent, View v, int position, long id) {
                                        // Position 0 deletes the post. On success the sheet
                                        // closes, the deletion is broadcast and the screen closes.
                                        // Any other position just closes the sheet.
                                        if (position == 0) {//点击了删除
                                            communityViewMode.deletePost(CommunityListDetailsActivity.this, communityListDetailsDataBean.getResult().getCommunityPostId(),
                                                    new DataCallback<ResponseBean>() {
                                                        @Override
                                                        public void onSuccess(ResponseBean response) {
                                                            actionSheetDialog.dismiss();

                                                            EventBus.getDefault().post(new NetUtils.CtrlMessage(ITEM_DELETE,communityListDetailsDataBean.getResult().getCommunityPostId() ));
                                                            ToastUtils.show(response.getMsg());
                                                            finish();
                                                        }

                                                        @Override
                                                        public void onError(String errorMessage) {
                                                            ToastUtils.show(errorMessage);
                                                        }
                                                    });
                                        } else {
                                            actionSheetDialog.dismiss();
                                        }
                                    }
                                };

                                // Kept in actionSheetDialog so the item callbacks and onDestroy
                                // can dismiss it.
                                actionSheetDialog = DialogUtils.showOptionsPickerDialog(CommunityListDetailsActivity.this, new String[]{}, null, optionsSelectListener);
                            }
                        });
                    }
                    communityListDetailsAdapter.setOnItemClickListener(new ItemCallback<CommunityListDetailsDataBean.ResultBean.CommentListBean>() {
                        @Override
                        public void accept(final CommunityListDetailsDataBean.ResultBean.CommentListBean commentListBean, final int position) {
                            // Tapping one's own comment offers deletion. Tapping anyone else's
                            // starts a reply to that commenter, showing their nickname and setting
                            // reply to "1".
                            if(commentListBean.isIsMyComment()){
                                actionSheetDialog = DialogUtils.showOptionsPickerDialog(CommunityListDetailsActivity.this, new String[]{}, null, new OnOperItemClickL() {

                                    @Override
                                    public void onOperItemClick(AdapterView<?> parent, View v, int options1, long id) {
                                        if (options1 == 0) {
                                            // position is the index captured when the item was
                                            // tapped; the row is removed from the adapter only
                                            // after the server confirms.
                                            communityViewMode.deleteComment(CommunityListDetailsActivity.this, commentListBean.getPostCommentId(), new DataCallback<ResponseBean>() {

                                                @Override
                                                public void onSuccess(ResponseBean response) {
                                                    ToastUtils.show(response.getMsg());
                                                    communityListDetailsAdapter.remove(position);
                                                    //更新适配器
                                                    communityListDetailsAdapter.notifyDataSetChanged();
                                                    // The count shown is the loaded count minus one,
                                                    // e.g. "12" becomes "11)". It is computed from the
                                                    // bean, not from the text already shown.
                                                    bindingView.textView6.setText(String.valueOf(Integer.parseInt(communityListDetailsDataBean.getResult().getCommentCount()) - 1) + ")" );
                                                    actionSheetDialog.dismiss();

                                                    EventBus.getDefault().post(new NetUtils.CtrlMessage(DELETE_MY_COMMENT,communityListDetailsDataBean.getResult().getCommunityPostId() ));

                                                }

                                                @Override
                                                public void onError(String errorMessage) {
                                                    ToastUtils.show(errorMessage);
                                                }

                                            });

                                        } else {
                                            actionSheetDialog.dismiss();
                                        }
                                    }
                                });
                            }else{
                                bindingView.emoticonsTextView.setVisibility(View.VISIBLE);
                                bindingView.emoticonsTextView.setText(""+commentListBean.getCommentYzNickName()+ "");
                                postCreateId = commentListBean.getCommentYzId();
                                reply = "1";
                            }
                        }
                    });
                    bindingView.submitButton.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            // Blank or whitespace-only text is refused; otherwise the trimmed text
                            // is sent with the current target and reply flag.
                            if (TextUtils.isEmpty(bindingView.editText.getText().toString().trim())) {
                                ToastUtils.show("");
                                return;
                            }
                            communityViewMode.addComment(CommunityListDetailsActivity.this, communityPostId, postCreateId,
                                    bindingView.editText.getText().toString().trim()
                                    , reply, new DataCallback<ResponseBean>() {
                                @Override
                                public void onSuccess(ResponseBean response) {
                                    EventBus.getDefault().post(new NetUtils.CtrlMessage(ADD_MY_COMMENT,communityListDetailsDataBean.getResult().getCommunityPostId() ));
                                    ToastUtils.show(response.getMsg());
                                    // After a successful comment, the box is emptied, the keyboard
                                    // hidden and the list reloaded from page 1 through the refresh
                                    // callback, which also resets the reply target.
                                    bindingView.editText.setText("");
                                    bindingView.editText.clearFocus();
                                    AppContextHolder.hideSoftInput(CommunityListDetailsActivity.this);
                                    bindingView.refreshLayout.startRefresh();
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    ToastUtils.show(errorMessage);
                                }
                            });
                        }
                    });
                    // Advanced only when the response was non-null, so a failed or empty load asks
                    // for the same page next time.
                    startPage++;

                }
            }

            @Override
            public void onError(String errorMessage) {
                // On failure the error view is shown and both animations stop; startPage is left
                // unchanged.
                showError();
                bindingView.refreshLayout.finishRefreshing();
                bindingView.refreshLayout.finishLoadmore();
                ToastUtils.show(errorMessage);
            }
        });
    }


    @Override
    public int getLayouyId() {
        // Layout for BaseActivity to inflate.
        return R.layout.activity_community_list_details;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so communityPostId is already set when the base
        // class's setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a still-open options sheet so its window does not outlive the activity.
        if (actionSheetDialog != null) {
            actionSheetDialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh requested by the base class restarts paging at page 1; the adapter is created
        // first if initData has not yet run.
        if (communityListDetailsAdapter == null)
            communityListDetailsAdapter = new CommunityListDetailsAdapter();
        startPage = 1;
        loadNetData();
    }
}
