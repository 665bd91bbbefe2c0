/*
 * Shows the shop page inside a bridge WebView, but only for a logged-in user whose default room
 * has status "5". Otherwise it shows the container with a button that opens login or identity
 * verification. The check and the page load both happen in lazyLoad. The page can toggle
 * MainActivity's bottom tabs through a registered JS handler, and the app can ask the page to
 * close an open detail through appCallHtmlCloseDetail. The WebView is destroyed on detach.
 */
package com.cylenex.proprietor.service.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import app.base.Logger;
import app.config.AppConfig;
import app.databinding.ShijiBinding;
import app.ui.SystemUtils;

/**
 * 商城（市集）tab：在桥接 WebView 中打开商城页面；房屋未认证时显示“认证后可使用”
 */
public class ShiJiFragment extends BaseFragment<ShijiBinding> {

    /**
     * Holds the full URL loaded last, including the user parameters; it stays empty until lazyLoad
     * gets past both checks.
     */
    public String webServiceUrl = "";
    /**
     * Relative path appended to AppConfig.SHOP_BASE_URL.
     */
    public String shopPath = "h5/index.html";

    public static ShiJiFragment newInstance() {
        ShiJiFragment fragment = new ShiJiFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_shiji;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The container is hidden here and only made visible by the checks in lazyLoad.
        showContentView();
        // 是否显示“认证后可使用”在本页首次可见时判断
        bindingView.container.setVisibility(View.GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void lazyLoad() {
        LoginInfoBean loginInfoBean = LoginInfoManager.getInstance().getLoginInfo();
        // 未登录去登录，房屋未认证去认证
        if (null == loginInfoBean || null == loginInfoBean.getResult().getUser()) {
            bindingView.container.setVisibility(View.VISIBLE);
            bindingView.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/base/GoLoginActivity").navigation();
                }
            });
            return;
        }
        // A user with no default room, or a default room whose status is anything other than "5",
        // is sent to identity verification instead of the shop.
        if (null == loginInfoBean.getResult().getUser().getDefaultRoom()
                || !"5".equals(loginInfoBean.getResult().getUser().getDefaultRoom().getRoomStatus())) {
            bindingView.container.setVisibility(View.VISIBLE);
            bindingView.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/base/GoCheckIdActivity").navigation();
                }
            });
            return;
        }
        // Both checks passed, so any earlier prompt is hidden before the page loads.
        bindingView.container.setVisibility(View.GONE);

        // The bridge client is what passes the page's bridge messages to the handlers registered
        // on this WebView.
        bindingView.webView.setWebViewClient(new BridgeWebViewClient(bindingView.webView));
        regiestJsBridgeHandle();
        // appendUserParams adds the user's parameters to the shop URL before it is loaded.
        webServiceUrl = SystemUtils.appendUserParams(AppConfig.SHOP_BASE_URL + shopPath);
        bindingView.webView.loadUrl(webServiceUrl);
    }

    /**
     * 注册Js调用方法
     */
    public void regiestJsBridgeHandle() {
        //打开/关闭详情时隐藏/显示底部tab（"0" 隐藏）
        bindingView.webView.registerHandler("htmlCallAppChangeBottomVisiable", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Logger.error("htmlCallAppChangeBottomVisiable----" + data);
                // The instanceof test also fails when the fragment is detached and getActivity()
                // is null, so the call is skipped rather than failing.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).changeBottomVisiable(data);
                }
            }
        });
    }

    /**
     * 返回键：让页面关闭当前打开的详情
     */
    public void appCallHtmlCloseDetail() {
        // Sends an empty payload and ignores whatever the page replies.
        bindingView.webView.callHandler("appCallHtmlCloseDetail", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After destroy() the WebView cannot be used again, so nothing may call into it once the
        // fragment is detached.
        if (bindingView != null && bindingView.webView != null) {
            bindingView.webView.clearCache(true);
            bindingView.webView.destroy();
        }
    }
}
