/*
 * Shows a news web page for the logged-in user and, after fetching home banner data, shows either
 * a one-time welcome dialog or an advertising dialog. lazyLoad loads the page with the login token
 * appended, keeps links under newsPath inside the WebView and sends others to a browser screen,
 * then calls getHomeInfoData. That request's callback stores homeBannerDataBean and calls
 * showGuide, which shows the welcome dialog on first use and the ad otherwise. The welcome
 * dialog's dismiss listener shows the ad, so the ad follows the welcome dialog instead of opening
 * over it. An ad is shown only when its image URL differs from the one saved when the last ad was
 * dismissed.
 */
package com.cylenex.proprietor.home.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.MainNewsBinding;
import app.jmessage.login.ProprietorRepository;
import app.charge.api.ChargingRepository;
import app.ui.ImageUtils;
import app.base.Logger;
import app.base.SpUtils;
import app.base.net.ApiClient;
import app.callback.DataCallback;
import app.util.DensityUtils;
import app.core.proprietor.storage.prefs.GuidePreferences;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.HomeBannerDataBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends BaseFragment<MainNewsBinding> implements View.OnClickListener {

    public ProprietorRepository homeViewMode;
    public Dialog welcomeDialog;
    /**
     * Last banner result received; it stays null until a load succeeds and keeps an older result
     * if a later load fails.
     */
    public HomeBannerDataBean homeBannerDataBean;

    /**
     * Full page address, built in lazyLoad as host + newsPath + token.
     */
    public String webServiceUrl = "";
    /**
     * Used both to build the page address and, in shouldOverrideUrlLoading, to tell news pages
     * apart from outside links.
     */
    public String newsPath = "proprietorAppService/informationViewService/toInformationIndex?token=";

    /**
     * Both outcomes lead to showGuide, so the welcome dialog still appears when the banner request
     * fails; only the ad depends on a successful result.
     */
    private void getHomeInfoData() {
        if (homeViewMode == null) {
            homeViewMode = new ProprietorRepository();
        }
        homeViewMode.loadHomeInfo(this, new DataCallback<HomeBannerDataBean>() {
            @Override
            public void onSuccess(HomeBannerDataBean homeBannerDataBean) {
                NewsFragment.this.homeBannerDataBean = homeBannerDataBean;
                showGuide();
            }

            @Override
            public void onError(String msg) {
                showGuide();
            }
        });
    }

    public static NewsFragment newInstance() {
        NewsFragment alarmFragment = new NewsFragment();
        Bundle bundle = new Bundle();
        alarmFragment.setArguments(bundle);
        return alarmFragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_main_news;
    }

    /**
     * Tapping the image acts on the view image's hide type and then dismisses the dialog, and the
     * cancel icon only dismisses it; either way the dismiss listener records the image URL.
     */
    private void showAdDialog(final HomeBannerDataBean homeBannerDataBean1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.smart_dialog);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_home_ad, null);
        builder.setView(inflate);
        final AlertDialog dialog = builder.show();
        ImageView iv_guanggao = inflate.findViewById(R.id.iv_home_guanggao);
        ImageUtils.loadImage(getActivity(), homeBannerDataBean1.getResult().getViewImage().getImgUrl(), iv_guanggao);
        ImageView iv_home_cancel = inflate.findViewById(R.id.iv_home_cancel);
        iv_home_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        iv_guanggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "2" opens the business tag URL in the browser screen when it is non-empty, "3"
                // opens sign-in, and "4" asks the charging repository, then picks one of two
                // screens by whether its result reads "1". Any other value just closes the dialog.
                if ("2".equals(homeBannerDataBean1.getResult().getViewImage().getHideType())) {
                    String url = homeBannerDataBean1.getResult().getViewImage().getBusinessTag();
                    if (!TextUtils.isEmpty(url)) {
                        ARouter.getInstance().build("/service/BrowserActivity")
                                .withString("webUrl", url)
                                .withString("webFrom", "banner")
                                .navigation();
                    }
                } else if ("3".equals(homeBannerDataBean1.getResult().getViewImage().getHideType())) {
                    ARouter.getInstance().build("/my/SignInActivity").navigation();
                } else if ("4".equals(homeBannerDataBean1.getResult().getViewImage().getHideType())) {
                    // The dialog is dismissed right after this request starts, so the navigation
                    // happens later in the callback and not during the click.
                    new ChargingRepository().checkCom((RxFragmentActivity) getActivity(), new DataCallback<ResponseBean>() {
                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            if (responseBean.getResult().toString().equals("1")) {
                                ARouter.getInstance().build("/my/MyCardVoucherActivity").navigation();
                            } else {
                                ARouter.getInstance().build("/my/MyCouponActivity").navigation();
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.show(msg);
                        }
                    });
                }

                dialog.dismiss();
            }
        });
        // Runs for every way the dialog closes, so an ad counts as seen whether it was tapped or
        // cancelled.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //保存该次广告的图片url
                SpUtils spUtils = SpUtils.get(App.getContext());
                String imgUrl = homeBannerDataBean1.getResult().getViewImage().getImgUrl();
                Calendar.getInstance();
                Calendar.getInstance();
                Calendar.getInstance();
                // Saved under "homeAd" as the URL that showHomeAd compares against the next time.
                spUtils.put("homeAd", imgUrl, 49667);
            }
        });

    }

    /**
     * Shows each distinct image URL once. Example: with "a.jpg" saved, a banner carrying "a.jpg"
     * shows nothing, while one carrying "b.jpg" opens the dialog, and dismissing that dialog saves
     * "b.jpg". With nothing saved, any non-empty URL is shown. Callers check that the URL is
     * non-null before calling.
     */
    private void showHomeAd(HomeBannerDataBean homeBannerDataBean) {

        //取出上次广告的图片url
        if (SpUtils.get(App.getContext()).getAsString("homeAd") == null) {
            if (!TextUtils.isEmpty(homeBannerDataBean.getResult().getViewImage().getImgUrl())) {
                showAdDialog(homeBannerDataBean);
            }
        } else {
            if (!homeBannerDataBean.getResult().getViewImage().getImgUrl().equals(SpUtils.get(App.getContext()).getAsString("homeAd"))) {
                showAdDialog(homeBannerDataBean);
            }
        }
    }

    //日志中去掉查询参数（含token）
    private static String withoutQuery(String url) {
        if (url == null) {
            return null;
        }
        // Cuts at the first '?', so "news/index?token=x" is logged as "news/index"; a URL without
        // '?' is returned whole.
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void lazyLoad() {
        // Returns at once when the inherited isLoad flag is set, so the page and the banner
        // request are not repeated.
        if (isLoad) return;
        // Reads the token from the stored login, so a login must exist before this runs.
        webServiceUrl = ApiClient.INSTANCE.getHOST() + newsPath + LoginInfoManager.getInstance().getLoginInfo().getResult().getToken();
        bindingView.webView.loadUrl(webServiceUrl);
        bindingView.webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.error("onPageStarted------------" + withoutQuery(url));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.error("shouldOverrideUrlLoading------------" + withoutQuery(url));
                // URLs that contain newsPath load in this WebView (false). Any other link opens in
                // the browser screen, and returning true stops the WebView from loading it as
                // well.
                if (!url.contains(newsPath)) {
                    ARouter.getInstance().build("/service/BrowserActivity")
                            .withString("webUrl", url)
                            .navigation();
                    return true;
                }
                return false;

            }


            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        getHomeInfoData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showContentView();
    }



    //弹窗
    @Override
    public void onClick(View v) {
        // All three controls close the welcome dialog, which fires its dismiss listener and may
        // bring up the ad; only tv_look also opens the life-payment screen.
        switch (v.getId()) {

            case R.id.iv_close:
                welcomeDialog.dismiss();
                break;

            case R.id.btn_look:
                welcomeDialog.dismiss();
                break;
            case R.id.tv_look:
                welcomeDialog.dismiss();
                ARouter.getInstance().build("/lifepayment/LifePaymentMainActivity").navigation();
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the WebView cache, including disk files, and destroys the WebView when the
        // fragment detaches.
        if (bindingView.webView != null) {
            bindingView.webView.clearCache(true);
            bindingView.webView.destroy();
        }
    }

    /**
     * The guide flag is cleared before the welcome dialog shows, so that dialog appears at most
     * once. Otherwise the ad shows only when the banner has a view image with a non-null URL.
     */
    public void showGuide() {
        if (GuidePreferences.shouldShowGuide()) {
            GuidePreferences.setShouldShowGuide(false);
            showWelcomeDialog();
        } else {
            if (homeBannerDataBean != null && homeBannerDataBean.getResult().getViewImage() != null && homeBannerDataBean.getResult().getViewImage().getImgUrl() != null) {
                showHomeAd(homeBannerDataBean);
            }
        }
    }

    /**
     * Fills the community name and identity from the stored login. With no login, no user or no
     * default room, the user is shown as a visitor and tv_look is hidden. With a default room, the
     * room's community name is used, unless the room status is not "5", in which case it falls
     * back to the default community name.
     */
    public void showWelcomeDialog() {
        welcomeDialog = new Dialog(getActivity(), R.style.AnimationDialogNoTitleRoundCornerStyle);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_main_welcome, null);
        welcomeDialog.setContentView(contentView);
        welcomeDialog.show();

        LinearLayout llContent = contentView.findViewById(com.cylenex.yasinframe.R.id.ll_content);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        //设置四个圆角半径
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(getActivity(), 10));
        llContent.setBackground(gradientDrawable);

        TextView tvCommunityName = contentView.findViewById(R.id.tv_community_name);
        TextView tvIdentity = contentView.findViewById(R.id.tv_identity);
        Button btnLook = contentView.findViewById(R.id.btn_look);
        TextView tvLook = contentView.findViewById(R.id.tv_look);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);

        // 1业主  2家属  3租客  其他游客
        if (LoginInfoManager.getInstance().getLoginInfo() == null) {
            tvCommunityName.setText("");
            tvIdentity.setText("当前身份：游客");
            tvLook.setVisibility(View.GONE);
        } else {
            if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null) {
                tvCommunityName.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityName());
                tvIdentity.setText("当前身份：游客");
                tvLook.setVisibility(View.GONE);
            } else {
                if (LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
                    tvCommunityName.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityName());
                    tvIdentity.setText("当前身份：游客");
                    tvLook.setVisibility(View.GONE);
                } else {
                    tvCommunityName.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComName());
                    if ("5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                        if ("1".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getUserType())) {
                            tvIdentity.setText("当前身份：业主");
                        } else if ("2".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getUserType())) {
                            tvIdentity.setText("当前身份：家属");
                        } else if ("3".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getUserType())) {
                            tvIdentity.setText("当前身份：租客");
                        } else {
                            tvIdentity.setText("当前身份：游客");
                            tvLook.setVisibility(View.GONE);
                        }
                    } else {
                        //其他房屋状态 默认游客
                        tvCommunityName.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityName());
                        tvIdentity.setText("当前身份：游客");
                        tvLook.setVisibility(View.GONE);
                    }
                }
            }
        }

        btnLook.setOnClickListener(this);
        tvLook.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        // Shows the ad once the welcome dialog closes, with the same null checks as showGuide,
        // because showGuide skips the ad whenever it shows this dialog.
        welcomeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (homeBannerDataBean != null && homeBannerDataBean.getResult().getViewImage() != null && homeBannerDataBean.getResult().getViewImage().getImgUrl() != null) {
                    showHomeAd(homeBannerDataBean);
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage msg) {

    }
}
