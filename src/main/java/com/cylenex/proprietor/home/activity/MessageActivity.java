/*
 * Shows the signed-in user's message list in a pull-to-refresh list, loads it page by page from
 * MessageApi and routes a tapped message to the screen that matches its hideType. onCreate sends
 * users without a login to the login screen, wires the toolbar, refresh layout and adapter, then
 * starts a refresh, whose listener calls queryMessageList with startPage reset to 1. Load-more and
 * refresh share startPage, which moves forward only after a successful page. A tap goes through
 * the house check in initAdapterItemListener, then goNext, which first marks the message read via
 * updateMessagesByRead. The refresh and load-more callbacks set the footer state.
 */
package com.cylenex.proprietor.home.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.listener.ItemCallback;
import app.charge.api.ChargingRepository;
import app.api.MessageApi;
import app.callback.DataCallback;
import app.base.SpUtils;
import app.base.net.ApiClient;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import app.databinding.MessageBinding;

import com.hjq.toast.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.MessageBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.home.adapter.MessageAdapter;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import jiguang.chat.R;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/*
 * 消息中心的类
 * */
@Route(path = "/home/MessageActivity")
public class MessageActivity extends BaseActivity<MessageBinding> {

    /**
     * Created in onCreate; used both for paged list queries and for marking messages read.
     */
    public MessageApi messageApi;
    public MessageAdapter mAdapter;
    /**
     * Next page number to request; 1 means the next result replaces the list instead of being
     * appended.
     */
    public int startPage = 1;

    /**
     * Reused buffer for the ";"-joined ids sent by the toolbar's mark-all action; it is emptied
     * before each use.
     */
    public StringBuilder messageIds = new StringBuilder();

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers with EventBus only if not already registered, so a repeated register call
        // cannot throw; onDestroy undoes this.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showContentView();
        messageApi = new MessageApi();

        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bindingView.toolBar.setRightTextViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects only messages whose isRead is "0". For unread ids a and c among read
                // ones the buffer becomes "a;c". The separator is added only when something is
                // already in it, so there is no leading ";". The request is sent even when nothing
                // is unread.
                messageIds.setLength(0);
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if ("0".equals(mAdapter.getData().get(i).getIsRead())) {
                        if (messageIds.length() > 0) {
                            messageIds.append(";");
                        }
                        messageIds.append(mAdapter.getData().get(i).getMessageId());
                    }
                }
                // Position -1 is ignored for "all"; every loaded item is flagged read locally
                // before the request goes out.
                updateMessagesByRead(messageIds.toString(), "all", -1);
            }
        });

        // Resets the stored "isPushClick" flag to "0" each time this screen is created.
        SpUtils.getInstance(App.getInstance()).put("isPushClick", "0");

        // A missing login, or a login without a user, opens the login screen. finish() does not
        // return from onCreate, so the setup below still runs for this instance.
        if (LoginInfoManager.getInstance().getLoginInfo() != null) {
            //未登录状态
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                finish();
            }
        } else {
            //未登录状态
            ARouter.getInstance().build("/base/GoLoginActivity").navigation();
            finish();
        }
        //头部刷新 默认的样式
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green,
                com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        //底部加载 默认的样式
        LoadingView loadingView = new LoadingView(this);

        bindingView.refreshLayout.setHeaderView(headerView);
        bindingView.refreshLayout.setBottomView(loadingView);
        // Load-more starts enabled; queryMessageList turns it off once the server reports the last
        // page.
        bindingView.refreshLayout.setEnableLoadmore(true);
        bindingView.refreshLayout.setAutoLoadMore(true);
        bindingView.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Appends using the current startPage, which the previous successful load already
                // advanced.
                queryMessageList();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The header is closed at once rather than after the response, so the spinner does
                // not wait for the network.
                bindingView.refreshLayout.finishRefreshing();
                // Resetting to 1 makes the next success clear the adapter before adding rows.
                startPage = 1;
                queryMessageList();
            }
        });

        mAdapter = new MessageAdapter();
        bindingView.recyclerView.setAdapter(mAdapter);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(MessageActivity.this));
        initAdapterItemListener();
        // Kicks off the first load through the onRefresh callback above, so the first page arrives
        // the same way as a manual pull.
        bindingView.refreshLayout.startRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts control messages tagged refreshHomeFragment and refreshMyFragment so subscribers
        // can reload after messages were read here. This happens before this screen unregisters.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("MessageActivity", "refreshHomeFragment"));
        EventBus.getDefault().post(new NetUtils.CtrlMessage("MessageActivity", "refreshMyFragment"));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * eventbus接收自定义的对象类型
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage msgEvent) {

    }

    @Override
    public void onRefresh() {
        // Replays the pull-to-refresh animation, which leads to a page-1 reload through the
        // layout's listener.
        super.onRefresh();
        bindingView.refreshLayout.startRefresh();
    }

    public void queryMessageList() {
        // Trace: refresh sets startPage 1, the success clears and fills the list and startPage
        // becomes 2, and load-more then asks for page 2. On error startPage stays put, so the next
        // attempt asks for the same page again.
        messageApi.getMessageList(this, startPage, new DataCallback<MessageBean>() {
            @Override
            public void onSuccess(final MessageBean messageBean) {

                bindingView.refreshLayout.finishLoadmore();

                // The server's last-page flag decides whether the footer keeps loading more
                // automatically.
                if (!messageBean.getResult().isIsLastPage()) {
                    // 不是最后一页
                    bindingView.refreshLayout.setEnableLoadmore(true);
                    bindingView.refreshLayout.setAutoLoadMore(true);
                } else {
                    // 最后一页
                    bindingView.refreshLayout.setEnableLoadmore(false);
                    bindingView.refreshLayout.setAutoLoadMore(false);
                }

                // Clearing only for page 1 keeps earlier pages when more are appended.
                if (startPage == 1) {
                    mAdapter.clear();
                }
                if (messageBean.getResult() != null && messageBean.getResult().getUserMessageList() != null) {
                    mAdapter.addAll(messageBean.getResult().getUserMessageList());
                }
                mAdapter.notifyDataSetChanged();
                // With no rows at all, the list is hidden and the empty-state container is shown
                // instead.
                if (mAdapter.getItemCount() <= 0) {
                    bindingView.recyclerView.setVisibility(View.GONE);
                    bindingView.container.setVisibility(View.VISIBLE);
                } else {
                    bindingView.recyclerView.setVisibility(View.VISIBLE);
                    bindingView.container.setVisibility(View.GONE);
                }
                startPage++;
            }

            @Override
            public void onError(final String error) {
                bindingView.refreshLayout.finishLoadmore();
                ToastUtils.show(error);
            }
        });
    }

    public void initAdapterItemListener() {
        // Only signed-in users get past this point; others are sent to the login screen. A message
        // tied to a room opens only if its roomId equals the default room's roomId. A message tied
        // to a community opens only if its comId equals the default room's comId. Both paths also
        // need a default room with a non-empty comId. A message with neither id opens directly.
        // Any mismatch shows the switch-house dialog.
        mAdapter.setOnItemClickListener(new ItemCallback<MessageBean.ResultBean.UserMessageListBean>() {
            @Override
            public void accept(MessageBean.ResultBean.UserMessageListBean data, int position) {

                if (LoginInfoManager.getInstance().getLoginInfo() != null
                        && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null) {
                    if (!TextUtils.isEmpty(data.getRoomId())) {
                        if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null &&
                                !TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()) &&
                                data.getRoomId().equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId())) {
                            goNext(data, position);
                        } else {
                            //跳转到 我的房屋界面
                            showChangeHouseDialog();
                        }
                    } else if (!TextUtils.isEmpty(data.getComId())) {
                        if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null &&
                                !TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()) &&
                                data.getComId().equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId())) {
                            goNext(data, position);
                        } else {
                            //跳转到 我的房屋界面
                            showChangeHouseDialog();
                        }
                    } else {
                        goNext(data, position);
                    }
                } else {
                    //未登录状态
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                }
            }
        });
    }

    public void goNext(MessageBean.ResultBean.UserMessageListBean data, int position) {
        // Unread messages are flagged read before navigation, whatever their type; types not
        // listed below are only marked read.
        if ("0".equals(data.getIsRead())) {
            updateMessagesByRead(data.getMessageId(), "single", position);
        }

        // Types 1 to 5 and 6 to 8 open the same detail screen with the businessTag as the code.
        // They differ only in the category label and the categoryIntent value, "BSBX" or "TS".
        if ("1".equals(data.getHideType()) || "2".equals(data.getHideType()) || "3".equals(data.getHideType()) || "4".equals(data.getHideType()) || "5".equals(data.getHideType())) {
            //报事
            ARouter.getInstance().build("/repair/RepairDetailActivity341")
                    .withString("repairCode", data.getBusinessTag())
                    .withString("showCommentStarDialog", "false")
                    .withString("category", "报事报修")
                    .withString("categoryIntent", "BSBX")
                    .navigation();
        } else if ("6".equals(data.getHideType()) || "7".equals(data.getHideType()) || "8".equals(data.getHideType())) {

            //投诉建议
            ARouter.getInstance().build("/repair/RepairDetailActivity341")
                    .withString("repairCode", data.getBusinessTag())
                    .withString("showCommentStarDialog", "false")
                    .withString("category", "投诉建议")
                    .withString("categoryIntent", "TS")
                    .navigation();

        } else if ("10".equals(data.getHideType())) {
            //更换绑定
            ARouter.getInstance().build("/my/MyHouseActivity").navigation();

        } else if ("14".equals(data.getHideType())) {
            // Type 14 asks for confirmation; the positive button calls App.logout(), and the
            // negative button only closes the dialog.
            new AlertDialog.Builder(MessageActivity.this)
                    .setTitle("提示: ")
                    .setMessage("您确定要重新登录吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //退出登录
                            App.getInstance().logout();
                        }
                    })
                    .show();
        } else if ("11".equals(data.getHideType())) {

            // validateUserPermission("3") is true when "3" is absent from the user's
            // comma-separated login status. In that case the post is not opened and a restriction
            // toast is shown.
            if (validateUserPermission("3")) {
                ToastUtils.show("您已被限制使用该功能！");
                return;
            }

            ARouter.getInstance().build("/community/CommunityListDetailsActivity")
                    .withString("communityPostId", data.getBusinessTag())
                    .navigation();

        } else if ("12".equals(data.getHideType())) {

            // The event goes out before MainActivity opens, so its subscriber can switch to the
            // home tab.
            EventBus.getDefault().post(new NetUtils.CtrlMessage("MessageActivity", "bottomPositionHome"));
            //跳转到 首页界面
            ARouter.getInstance().build("/home/MainActivity").navigation();
        } else if ("13".equals(data.getHideType())) {
            if (validateUserPermission("3")) {
                ToastUtils.show("您已被限制使用该功能！");
                return;
            }
            // Same permission rule as type 11, then an event selecting the community tab before
            // MainActivity opens.
            EventBus.getDefault().post(new NetUtils.CtrlMessage("MessageActivity", "bottomPositionCommunity"));
            //跳转到 主页界面的社区
            ARouter.getInstance().build("/home/MainActivity").navigation();
        } else if ("51".equals(data.getHideType())) {
            //社区公告
            ARouter.getInstance().build("/home/CommunityBulletinActivity").navigation();
        } else if ("52".equals(data.getHideType())) {
            //H5 网页
            String webUrl = data.getBusinessTag();
            // An empty businessTag stops here with a toast, and no browser is opened.
            if ("".equals(webUrl)) {
                ToastUtils.show("链接地址为空！！！");
                return;
            }

            if (!"http".equals(webUrl.substring(0, 4))) {
                webUrl = "http://" + webUrl;
            }

            // The token and phone are added only for addresses starting with the API host. An
            // address already containing "?" gets "&token=T&phone=P". Otherwise it gets
            // "?token=T&phone=P", so the query string stays well formed.
            if (!webUrl.startsWith(ApiClient.INSTANCE.getHOST())) {
                // a page on another host opens without the login's token and phone
            } else if (webUrl.contains("?")) {
                webUrl = webUrl + "&token=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getToken() +
                        "&phone=" +
                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile();
            } else {
                webUrl = webUrl + "?token=" + LoginInfoManager.getInstance().getLoginInfo().getResult().getToken() +
                        "&phone=" +
                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile();
            }

            ARouter.getInstance().build("/service/BrowserActivity")
                    .withString("webUrl", webUrl)
                    .withString("webFrom", "MessageActivity")
                    .navigation();
        } else if ("9".equals(data.getHideType()) || "17".equals(data.getHideType()) || "18".equals(data.getHideType()) || "19".equals(data.getHideType())) {
            //生活缴费
            ARouter.getInstance().build("/lifepayment/LifePaymentMainActivity").navigation();
        } else if ("20".equals(data.getHideType())) {
            //车位租赁
            ARouter.getInstance().build("/home/CheWeizulinActivity").navigation();
        } else if ("61".equals(data.getHideType())) {
            //服务订单详情
            ARouter.getInstance().build("/service/ServiceOrderDetailsActivity")
                    .withString("orderId", data.getBusinessTag())
                    .navigation();

        } else if ("62".equals(data.getHideType())) {
            //服务售后详情
            ARouter.getInstance().build("/service/ServiceOrderRefundAfterDetailsActivity")
                    .withString("refundId", data.getBusinessTag())
                    .navigation();

        } else if ("63".equals(data.getHideType())) {
            //购买卡券
            new ChargingRepository().checkCom(MessageActivity.this, new DataCallback<ResponseBean>() {
                @Override
                public void onSuccess(final ResponseBean responseBean) {
                    if (responseBean.getResult().toString().equals("1")) {
                        ARouter.getInstance().build("/my/MyCardVoucherActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/my/MyCouponActivity").navigation();
                    }
                }

                @Override
                public void onError(final String error) {
                    // On failure no screen opens; only the error text is shown.
                    ToastUtils.show(error);
                }
            });
        }

    }

    public void showChangeHouseDialog() {

        // Shown when a message belongs to a room or community other than the default; the positive
        // button opens the house list. It passes activityType "MessageActivity" so that screen
        // knows where the user came from.
        new AlertDialog.Builder(MessageActivity.this)
                .setTitle("提示: ")
                .setMessage("尊敬的用户，您收到的并不是该房屋的消息，请到全部房屋中切换房屋以查看消息详情。")
                .setNegativeButton("取消", null)
                .setPositiveButton("去切换", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ARouter.getInstance().build("/my/MyHouseActivity")
                                .withString("activityType", "MessageActivity")
                                .navigation();
                    }
                })
                .show();
    }

    /**
     * Updates the adapter first so the UI changes at once, then sends the ids. "all" flags every
     * loaded item read and redraws the whole list. "single" flags the item at position and redraws
     * just that row. An error leaves the local flags as they are and only shows a toast.
     */
    public void updateMessagesByRead(String messageIds, final String type, final int position) {

        if ("all".equals(type)) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setIsRead("1");
            }
            mAdapter.notifyDataSetChanged();
        } else if ("single".equals(type)) {
            mAdapter.getData().get(position).setIsRead("1");
            mAdapter.notifyItemChanged(position);
        }

        messageApi.markMessagesRead(messageIds, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(final ResponseBean response) {

            }

            @Override
            public void onError(final String error) {
                ToastUtils.show(error);
            }
        });
    }

    // 登录状态中不含该状态值时返回 true
    public boolean validateUserPermission(String string) {
        boolean permission = true;
        // The status is a comma-separated list. For status "1,3" and argument "3", the split gives
        // ["1","3"], a match sets false, and the method returns false. For "1,2" there is no match
        // and it returns true.
        String myLoginStatus = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getLoginStatus();
        String[] myLoginStatusArray = myLoginStatus.split(",");

        for (int i = 0; i < myLoginStatusArray.length; i++) {
            if (string.equals(myLoginStatusArray[i])) {
                permission = false;
            }
        }

        return permission;
    }
}
