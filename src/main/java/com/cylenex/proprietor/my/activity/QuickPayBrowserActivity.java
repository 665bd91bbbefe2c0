/*
 * Shows a web page in a WebView, in an activity opened through an ARouter route. The launch extras
 * are injected into fields before creation, and initData uses them to choose how the first URL is
 * built. The chrome client switches between the loading view and the content view and sets the
 * toolbar title. The view client handles custom payment and home links itself and opens other
 * same-host pages in a separate browser route, comparing each link with lastWebUrl, which
 * onPageFinished records. A JavaScript bridge lets the page close the activity, and destroying the
 * activity tears down the WebView and asks for the pay-way list to refresh.
 */
package com.cylenex.proprietor.my.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.BrowserQuickpayBinding;
import app.base.Logger;
import app.base.net.ApiClient;

import com.hjq.toast.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.Set;

@Route(path = "/my/QuickPayBrowserActivity")
public class QuickPayBrowserActivity extends BaseActivity<BrowserQuickpayBinding> implements SerializationService {
    @Autowired(name = "webUrl")
    public String webUrl;
    @Autowired(name = "activityType")
    public String activityType;//活动类型
    @Autowired(name = "calnId")
    public String calnId;//活动ID

    @Autowired(name = "phone")
    public String phone;//电话号码
    @Autowired(name = "isTitleShow")
    public String isTitleShow;//是否显示标题


    @Autowired(name = "marketDiscountId")
    public String marketDiscountId;//优惠券id
    @Autowired(name = "clickAction")
    public String clickAction;
    @Autowired(name = "webFrom")
    public String webFrom;//从哪里过来


    /**
     * Starts as an empty string, so lastWebUrl.equals(url) in shouldOverrideUrlLoading cannot
     * throw before the first page has finished.
     */
    public String lastWebUrl = "";


    @Override
    public void init(Context context) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the extra-backed fields are already set if the
        // base class reads them during creation.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData() {
        Logger.error(String.format("webUrl=%s,\n activityType=%s,\n calnId=%s,\n phone=%s,\n isTitleShow=%s", webUrl, activityType, calnId, phone, isTitleShow));

        // The branches are tried in order and the first match wins. For example, webUrl "page"
        // with calnId "7" becomes "page?calnId=7&activityType=comunityActivity"; the injected
        // activityType value only has to be non-null, and the literal is always sent. Every later
        // branch calls webUrl methods, so webUrl must be non-null unless this branch matches.
        if (activityType != null && calnId != null) {
            webUrl = webUrl + "?calnId=" + calnId + "&activityType=comunityActivity";
            bindingView.webView.loadUrl(webUrl);
        } else if (webUrl.contains("serviceCategory") && isTitleShow == null && !"banner".equals(webFrom) && !"MessageActivity".equals(webFrom)&& !"ServicePaymentListAdapter".equals(webFrom)) {
            // A relative path that already carries a query gets the API host prefixed and phone
            // appended with "&".
            bindingView.webView.loadUrl(ApiClient.INSTANCE.getHOST() + webUrl + "&phone=" + phone);
        } else if ("1".equals(isTitleShow)) {
            // With isTitleShow "1", webUrl is used as given, with no host prefix, and phone is
            // added only when it is non-null.
            if (phone == null) {
                bindingView.webView.loadUrl(webUrl + "&isTitleShow=1");
            } else {
                bindingView.webView.loadUrl(webUrl + "&phone=" + phone + "&isTitleShow=1");
            }
        } else if (webUrl.startsWith(ApiClient.INSTANCE.getHOST())) {
            // An absolute URL on the API host is loaded unchanged.
            bindingView.webView.loadUrl(webUrl);
        } else if (webUrl.contains("proprietorAppService") && marketDiscountId == null && !"banner".equals(webFrom) && !"MessageActivity".equals(webFrom) && !"ServicePaymentListAdapter".equals(webFrom)) {
            // phone is appended only to littleId links, and only when it is non-empty.
            if (webUrl.contains("?littleId=")) {
                if (!TextUtils.isEmpty(phone)) {
                    bindingView.webView.loadUrl(ApiClient.INSTANCE.getHOST() + webUrl + "&phone=" + phone);
                } else {
                    bindingView.webView.loadUrl(ApiClient.INSTANCE.getHOST() + webUrl);
                }
            } else {
                bindingView.webView.loadUrl(ApiClient.INSTANCE.getHOST() + webUrl);
            }
        } else if (marketDiscountId != null) {
            // The built URL is stored back into webUrl, so the progress check below sees
            // "clickAction=1" when clickAction is "1".
            webUrl = ApiClient.INSTANCE.getHOST() + webUrl + "&marketDiscountId=" + marketDiscountId + "&clickAction=" + clickAction;
            bindingView.webView.loadUrl(webUrl);
        } else {
            bindingView.webView.loadUrl(webUrl);
        }
        if (webUrl != null) {
            Logger.error(webUrl);
        }

        bindingView.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // This tests the initial webUrl field, not the page currently loading. Pages of
                // these four kinds never show the loading view.
                if (newProgress < 100) {
                    if (webUrl.contains("toResidenceDecoration") ||
                            webUrl.contains("getFinancePage") ||
                            webUrl.contains("clickAction=1") ||
                            webUrl.contains("getCarouselInfo")) {

                    } else {
                        showLoading();
                    }
                    String progress = newProgress + "%";
                } else if (newProgress == 100) {
                    // At 100 percent the loading view is replaced by the content again.
                    showContentView();
                    String progress = newProgress + "%";
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                bindingView.toolBar.setTitle(title);
                System.out.println(title);
            }
        });

        bindingView.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After every finished page, the page's hideHeader JavaScript function is called.
                // The finished URL is then recorded so a later redirect back to it is not treated
                // as a new link.
                bindingView.webView.loadUrl("javascript:hideHeader()");// 调用js中的hideHeader方法
                lastWebUrl = url;
                System.out.println(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.error(url);
                System.out.println(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.error(url);
                // Returning true tells the WebView not to load the URL itself.
                if (url.contains("yasin://yz.9zhinet.com/payment/PaymentActivity")) {
                    // A payId of 0 counts as a completed payment: a success toast is shown and the
                    // app goes to the pay status screen.
                    if (url.contains("payId=0")) {
                        ToastUtils.show("支付成功");
                        ARouter.getInstance().build("/payment/PayStatusActivity").withString("payFrom", "ShiJiFragment").navigation();
                    } else {
                        Uri uri = Uri.parse(url); // url为你要链接的地址
                        // Any other payment link is handed to the system as an ACTION_VIEW intent,
                        // with a slide-in-from-bottom transition.
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_none);

                        Uri uri2 = Uri.parse(url);
                        Set<String> getParam = uri2.getQueryParameterNames();
                    }
                    return true;
                } else if (url.contains("yasin://yz.9zhinet.com/home/MainActivity")) {
                    // These home links finish the activity and then reach return false, so the
                    // WebView still starts loading them.
                    finish();
                } else if (url.contains("homeViewService/toIndex")) {
                    finish();
                } else if (url.contains("homeViewService/toMain")) {
                    finish();
                } else {
                    // These four page kinds always stay inside this WebView.
                    if (url.contains("toResidenceDecoration") ||
                            url.contains("getFinancePage") ||
                            url.contains("clickAction=1") ||
                            url.contains("getCarouselInfo")) {
                        return false;
                    }
                    Logger.error(lastWebUrl);
                    Logger.error(url);
                    // A same-host link that differs from the last finished page opens in a new
                    // BrowserActivity. For example, if "H/a" finished and the user taps "H/b", a
                    // new screen opens; a redirect back to "H/a" loads here.
                    if (url.startsWith(ApiClient.INSTANCE.getHOST()) && !lastWebUrl.equals(url)) {
                        ARouter.getInstance().build("/service/BrowserActivity").withString("webUrl", url).navigation();
                        return true;

                    }


                }
                // All remaining links load in this WebView.
                return false; // 返回false

            }
        });

        // The page reaches the bridge as window.app, for example app.close("1").
        bindingView.webView.addJavascriptInterface(new CardBindJsBridge(), "app");
    }


    /**
     * Lets the page end card binding: close shows a success toast only for "1", shows the failure
     * toast otherwise, and then finishes the activity. payResult must be non-null, or equals
     * throws.
     */
    public class CardBindJsBridge {
        @JavascriptInterface
        public void close(String payResult) {
            if (payResult.equals("1")) {
                ToastUtils.show("绑卡成功");
            } else {
                ToastUtils.show("绑卡失败");
            }
            finish();

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is no page to go back to does the
        // activity handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && bindingView.webView.canGoBack()) {
            bindingView.webView.goBack(); // goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event); //退出H5界面
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return null;
    }

    @Override
    public String object2Json(Object instance) {
        Logger.error(instance.toString());
        return null;
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        Logger.error(input);
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clearCache(true) also removes the cached files on disk before the WebView is destroyed.
        if (bindingView.webView != null) {
            bindingView.webView.clearCache(true);
            bindingView.webView.destroy();
        }
        // Posted on every destroy, whatever the outcome, so any subscriber reloads its pay-way
        // list.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("QuickPayBrowserActivity", "refreshPayWayList"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK so its share and login flows receive their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data) ;
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_browser_quickpay;
    }
}
