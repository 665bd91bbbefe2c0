/*
 * Drives the about screen: it shows the version name, checks for updates from a button, and shares
 * a download link to WeChat friends and moments from the toolbar. The update check compares the
 * server's versionCode with the installed one and opens the base class's update dialog only when
 * the server's is higher. The activity registers on EventBus in onCreate and posts the
 * refreshMyFragment control message when destroyed.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.AboutUsBinding;
import app.charge.api.UpdateRequest;
import app.core.main.share.WeChatUtils;
import app.callback.DataCallback;
import app.config.AppConfig;
import app.ui.anim.AppContextHolder;
import app.base.net.ApiClient;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import org.greenrobot.eventbus.EventBus;

import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.VersionUpdateBean;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

@Route(path = "/my/AboutUsActivity")
public class AboutUsActivity extends BaseActivity<AboutUsBinding> {
    /**
     * Created in onCreate only when not already set.
     */
    public RxPermissions rxPermissions;
    public UpdateRequest updateRequest;
    /**
     * Installed version code, read again at each check and compared with the server's.
     */
    public Integer versionCodeNative;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        updateRequest = new UpdateRequest();
        this.bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutUsActivity.this.finish();
            }
        });
        if (this.rxPermissions == null) {
            this.rxPermissions = new RxPermissions(this);
        }
        this.bindingView.secondText.setText(AppContextHolder.getVersionName(this));
        this.bindingView.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutUsActivity.this.requestCheckVersion();
            }
        });

        this.bindingView.toolBar.setRightIconOnCLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs WeChat installed. The link is the API host plus a fixed path, and
                // only the two WeChat targets are offered.
                if (WeChatUtils.isWeChatInstalled(AboutUsActivity.this)) {
                    UMWeb web = new UMWeb(ApiClient.INSTANCE.getHOST() + "proprietorAppService/homeViewService/toShareApp");
                    web.setTitle("下载云舍APP");
                    web.setThumb(new UMImage(AboutUsActivity.this, R.mipmap.ic_launcher));
                    web.setDescription("下载云舍APP参与优惠活动");
                    new ShareAction(AboutUsActivity.this)
                            .withMedia(web)
                            .setDisplayList(new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE})
                            .setCallback(shareListener)
                            .open();
                } else {
                    ToastUtils.show("您的手机没有安装微信，无法使用分享功能！");
                }
            }
        });
        // Debug builds show the base URL in place of the first text.
        if (AppConfig.DEBUG_MODE)
            bindingView.firstText.setText(AppConfig.BASE_URL);
    }

    /**
     * Reports the share outcome through toasts; onStart does nothing.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("分享成功！");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("分享失败！");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("您已取消分享操作！");
        }
    };

    @Override
    public int getLayouyId() {
        // The layout is taken from the com.syvivia.proprietor R class, not the imported R.
        return com.syvivia.proprietor.R.layout.activity_about_us;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy on every destroy, so listeners are told whenever this
        // screen goes away.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("AboutUsActivity", "refreshMyFragment"));
    }

    @Override
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        super.onMessageEvent(event);
    }

    @Override
    public void requestCheckVersion() {
        versionCodeNative = AppContextHolder.getVersionCode(this);
        updateRequest.checkUpdate(this, new DataCallback<VersionUpdateBean>() {
            @Override
            public void onSuccess(VersionUpdateBean versionEntityResult) {
                // A null server code counts as up to date. Otherwise the string is parsed
                // (Integer.valueOf throws on non-numeric text) and compared: server "12" against
                // installed 11 opens the dialog, while 11 or lower shows the latest-version toast.
                if (versionEntityResult.getResult().getVersionMes().getVersionCode() != null) {
                    if ((Integer.valueOf(versionEntityResult.getResult().getVersionMes().getVersionCode()).intValue()) > AboutUsActivity.this.versionCodeNative) {
                        AboutUsActivity.this.showUpdateDialog(versionEntityResult, null);
                    } else {
                        ToastUtils.show("当前为最新版本");
                    }
                } else {
                    ToastUtils.show("当前为最新版本");
                }
            }

            @Override
            public void onError(String errorMessage) {
                // The error text from the callback is shown as is.
                ToastUtils.show(errorMessage);
            }
        });
    }
}
