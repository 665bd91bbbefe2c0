/*
 * Hosts a JS-bridge WebView that loads a page built from router-injected extras, lets the page's
 * scripts call native handlers, and answers the page's file-upload requests with a photo. onCreate
 * injects the extras before super.onCreate, and initData turns them into the final URL and loads
 * it. Each finished load records lastWebUrl, asks the page to hide its header and registers the
 * bridge handlers by name. shouldOverrideUrlLoading sends payment, home and other http links to
 * native screens or to a new instance of this route. A file request stores its callback in one of
 * two fields, getPhoto asks for permissions and shows a camera-or-album sheet, and the TakePhoto
 * listener methods later answer that callback with an image or null.
 */
package com.cylenex.proprietor.service.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import app.databinding.ActivityBrowserBinding;
import app.ui.SystemUtils;
import app.wechat.pay.WechatPayUtils;
import app.base.Logger;
import app.base.net.ApiClient;
import app.config.AppConfig;
import app.ui.anim.AppContextHolder;
import app.json.JsonUtil;
import app.ui.dialog.DialogUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import rx.functions.Action1;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.mvpframe.takephoto.app.TakePhoto;
import com.cylenex.yasinframe.mvpframe.takephoto.app.TakePhotoImpl;
import com.cylenex.yasinframe.mvpframe.takephoto.model.InvokeParam;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TContextWrap;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TResult;
import com.cylenex.yasinframe.mvpframe.takephoto.permission.InvokeListener;
import com.cylenex.yasinframe.mvpframe.takephoto.permission.PermissionManager;
import com.cylenex.yasinframe.mvpframe.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/service/BrowserActivity")
public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Filled from the intent extra of the same name by the generated injector before
     * super.onCreate. initData calls methods on it without a null check, so every caller must
     * supply it.
     */
    @Autowired
    public String webUrl;
    /**
     * Only non-null matters here: with calnId also set, initData takes its first branch, which
     * appends a fixed activityType value rather than this one.
     */
    @Autowired
    public String activityType;
    @Autowired
    public String calnId;
    @Autowired
    public String phone;
    /**
     * A null value lets the service-category branch of initData run. The string "1" selects the
     * branch that appends isTitleShow=1.
     */
    @Autowired
    public String isTitleShow;
    /**
     * When non-null, it keeps a URL out of the proprietorAppService branch and selects the branch
     * that appends it together with clickAction.
     */
    @Autowired
    public String marketDiscountId;
    @Autowired
    public String clickAction;
    /**
     * Names the launching screen. The values banner, MessageActivity and ServicePaymentListAdapter
     * keep a URL out of both host-prefixing branches, and IntegralActivity also keeps it out of
     * the second one.
     */
    @Autowired
    public String webFrom;

    /**
     * URL of the page that last finished loading. An http link equal to it is not rerouted by
     * shouldOverrideUrlLoading. It starts empty so no link matches before the first page finishes.
     */
    public String lastWebUrl = "";

    //拍照
    public TakePhoto takePhoto;
    /**
     * Stored by invoke when a permission check returns WAIT. onRequestPermissionsResult later
     * passes it to PermissionManager.handlePermissionsResult together with the grant result.
     */
    public InvokeParam invokeParam;
    public ActionSheetDialog dialog;
    /**
     * Set false when the picker opens and true when an option is tapped. The dismiss listener uses
     * it to tell a tapped option from any other dismissal, and only the other dismissals cancel
     * the pending upload.
     */
    public boolean isSelectClick;
    /**
     * The single-Uri form comes from the older openFileChooser entry points and the array form
     * from onShowFileChooser. Each waits for one onReceiveValue call from the photo callbacks.
     */
    public ValueCallback<Uri> mUploadCallbackBelow = null;
    public ValueCallback<Uri[]> mUploadCallbackAboveL = null;

    /**
     * Wraps the picked Uri in a one-element array, or passes null to report that nothing was
     * chosen. It then clears the field so a later result cannot answer the same callback twice. It
     * needs mUploadCallbackAboveL to be non-null, which takeSuccess checks before calling it.
     */
    private void chooseAbove(Uri result) {
        if (result != null) {
            Uri[] uris = new Uri[]{result};
            mUploadCallbackAboveL.onReceiveValue(uris);
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
    }

    /**
     * Same as chooseAbove for the single-Uri callback. Both branches pass result through
     * unchanged, and the field is cleared after the answer.
     */
    private void chooseBelow(Uri result) {
        if (result != null) {
            mUploadCallbackBelow.onReceiveValue(result);
        } else {
            mUploadCallbackBelow.onReceiveValue(null);
        }
        mUploadCallbackBelow = null;
    }

    /**
     * 拍照
     */
    private void getPhoto() {
        // Camera and storage permission are requested together, and RxPermissions emits true only
        // when both are granted. On refusal the pending upload callback is answered with null and
        // a toast points the user to the settings.
        new RxPermissions(this)
                .request("android.permission.CAMERA"
                        , "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            isSelectClick = false;
                            // The switch below maps position 0 to the camera and position 1 to the
                            // album. Any other position only closes the dialog.
                            dialog = DialogUtils.showOptionsPickerDialog(BrowserActivity.this, new String[]{}, null, new OnOperItemClickL() {
                                @Override
                                public void onOperItemClick(AdapterView<?> options1Items, View v, int options2, long options3) {

                                    // Set before dialog.cancel() below. Cancelling also fires the
                                    // dismiss listener, and this flag keeps that listener from
                                    // treating the tap as a cancellation.
                                    isSelectClick = true;

                                    switch (options2) {
                                        case 0:
                                            // The capture goes to a file named by the current
                                            // millisecond time under a temp folder of external
                                            // storage, such as temp/<millis>.jpg. The folder is
                                            // created first so the capture has a place to be
                                            // written.
                                            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                            if (!file.getParentFile().exists())
                                                file.getParentFile().mkdirs();
                                            Uri imageUri = Uri.fromFile(file);
                                            //通过相机方式获取照片
                                            getTakePhoto().onPickFromCapture(imageUri);
                                            break;

                                        case 1:
                                            //通过相册方式获取照片
                                            getTakePhoto().onPickMultiple(1);
                                            break;
                                    }

                                    dialog.cancel();
                                }
                            });
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    // A dismissal without a tapped option, for example a back
                                    // press, answers the pending callback with null.
                                    if (!isSelectClick) {
                                        takeCancel();
                                    }
                                }
                            });
                        } else {
                            takeCancel();
                            ToastUtils.show("您没有授权访问相机权限，请在设置中打开授权");
                        }
                    }
                });
    }

    /**
     * Created on first use and reused afterwards. The TakePhotoImpl is wrapped by
     * TakePhotoInvocationHandler bound to this activity, which is the InvokeListener whose invoke
     * method checks permissions and also the listener that receives results.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData() {
        //处理HTML5需要弹出系统文件选择的请求
        bindingView.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The document title of each loaded page becomes the toolbar title.
                bindingView.toolBar.setTitle(title);
            }

            // These overloads carry no @Override because older WebView versions call
            // openFileChooser by name. Both store the single-Uri callback and open the same picker
            // as onShowFileChooser.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                String libInfo = "运行方法 openFileChooser-3 (acceptType: " + acceptType + "; capture: " + capture + ")";
                pickBelow(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                String libInfo = "运行方法 openFileChooser-2 (acceptType: " + acceptType + ")";
                pickBelow(uploadMsg);
            }

            private void pickBelow(ValueCallback<Uri> uploadMsg) {
                mUploadCallbackBelow = uploadMsg;   //设置全局回调

                getPhoto();
            }

            /**
             * 调用 webview的文件选择器
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that this activity will answer filePathCallback
                // itself, later, from takeSuccess, takeFail or takeCancel.
                mUploadCallbackAboveL = filePathCallback;   //设置全局回调

                getPhoto();

                return true;
            }
        });
        // The bridge client subclass is what carries registerHandler and callHandler messages, and
        // it also does the link routing in shouldOverrideUrlLoading.
        bindingView.webView.setWebViewClient(new BrowserWebViewClient(bindingView.webView));
        // The login's parameters go only to the app's own pages: a path on its server, or an
        // address on its server or shop
        if (!webUrl.startsWith("http") || webUrl.startsWith(ApiClient.INSTANCE.getHOST())
                || webUrl.startsWith(AppConfig.BASE_URL) || webUrl.startsWith(AppConfig.SHOP_BASE_URL)) {
            webUrl = SystemUtils.appendUserParams(webUrl);
        }
        // A leading slash is dropped, so "/a/b?x=1" becomes "a/b?x=1", before the branches below
        // prefix the host to relative paths.
        if (webUrl.startsWith("/")) {
            webUrl = webUrl.substring(1, webUrl.toString().length());
        }

        // The branches are tested in order and the first match loads. For example, "page?id=2"
        // with calnId "7" becomes "page?id=2&calnId=7&activityType=comunityActivity", while "page"
        // gets "?calnId=7..." instead. This branch loads the URL without adding the host.
        if (activityType != null && calnId != null) {
            webUrl = webUrl + (webUrl.contains("?") ? "&" : "?") + "calnId=" + calnId + "&activityType=comunityActivity";
            bindingView.webView.loadUrl(webUrl);
        } else if (webUrl.contains("serviceCategory") && isTitleShow == null && !"banner".equals(webFrom)
                && !"MessageActivity".equals(webFrom) && !"ServicePaymentListAdapter".equals(webFrom)) {  //服务页面
            bindingView.webView.loadUrl(ApiClient.INSTANCE.getHOST() + webUrl + "&phone=" + phone);
        } else if ("1".equals(isTitleShow)) {
            bindingView.webView.loadUrl(webUrl + "&isTitleShow=1");
        } else if (webUrl.startsWith("http")) {
            bindingView.webView.loadUrl(webUrl);
        } else if (webUrl.contains("proprietorAppService") && marketDiscountId == null && !"banner".equals(webFrom)
                && !"MessageActivity".equals(webFrom) && !"ServicePaymentListAdapter".equals(webFrom)
                && !"IntegralActivity".equals(webFrom)) {
            bindingView.webView.loadUrl(ApiClient.INSTANCE.getHOST() + webUrl);
        } else if (marketDiscountId != null) {
            bindingView.webView.loadUrl(ApiClient.INSTANCE.getHOST() + webUrl + "&marketDiscountId=" + marketDiscountId + "&clickAction=" + clickAction);
        } else {
            bindingView.webView.loadUrl(webUrl);
        }

        Logger.error("webUrl-----" + webUrl);

    }

    /**
     * InvokeListener 接口实现
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Only a WAIT result, meaning the permission request is still outstanding, stores
        // invokeParam for onRequestPermissionsResult. Every result is returned to the caller
        // unchanged.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 在Activity、Fragment中使用TakePhoto就必须在Activity、Fragment中
     * 添加 takePhoto 的 onActivityResult方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees the activity result before the base class does, so camera and album
        // returns reach takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // Back walks the WebView history first and hides the keyboard. The activity closes only
        // when no history is left.
        if (bindingView.webView.canGoBack()) {
            bindingView.webView.goBack();
            AppContextHolder.hideKeyboard(this);
            return;
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so the fields already hold the extras during any
        // base-class setup that runs inside it.
        ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);
        showContentView();

        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        Intent intent = getIntent();
        // The data Uri of a VIEW intent is only logged. The page still comes from the webUrl
        // extra.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            Logger.error("getIntent uri---" + uri);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // CookieManager is process-wide, so closing this screen clears cookies for every WebView
        // in the app. The clients are detached and JavaScript is disabled before destroy so that
        // no late callback touches this activity.
        if (bindingView.webView != null) {
            CookieSyncManager.createInstance(this);
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();

            bindingView.webView.setWebChromeClient(null);
            bindingView.webView.setWebViewClient(null);
            bindingView.webView.getSettings().setJavaScriptEnabled(false);
            bindingView.webView.clearCache(true);
            bindingView.webView.destroy();
        }


        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppContextHolder.hideKeyboard(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        super.onMessageEvent(event);
        // Both checks run in turn, so a matching ctrl and message from either the points-payment
        // status screen or the payment status screen closes this screen.
        if ("IntegralPayStatusActivity".equals(event.ctrl)
                && "finishOtherActivity".equals(event.message)) {
            finish();
        }

        if ("PayStatusActivity".equals(event.ctrl)
                && "refreshMainActivity".equals(event.message)) {
            finish();
        }

    }

    /**
     * 授权后回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The grant arrays are turned into a permission type and handed to PermissionManager with
        // the invokeParam that invoke stored earlier.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 保存TakePhoto实例
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into the same bundle before the base class saves its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Extends the bridge client so the bridge keeps working while page-load hooks and link routing
     * are added. It reads and writes the outer activity's lastWebUrl and bindingView.
     */
    public class BrowserWebViewClient extends BridgeWebViewClient {

        public BrowserWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            Logger.error("onPageFinished-----" + url);

            // Recorded on every finished load, so shouldOverrideUrlLoading always compares new
            // links against the page currently shown.
            lastWebUrl = url;

            //关闭web 自带头部
            bindingView.webView.loadUrl("javascript:hideHeader()");
            regiestJsBridgeHandle();

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger.error("onPageStarted-----" + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Logger.error("shouldOverrideUrlLoading---" + url);

            // Web pages on these hosts load inside this WebView.
            if (url.contains("alipay.com/") || url.contains("alipayobjects.com/")) {
                return false;
            }

            // The scheme link is handed to an app that can open it, and this screen closes. If no
            // app handles it, startActivity throws, the error is printed, and the link falls
            // through to the checks below.
            if (url.contains("alipays://platformapi/startapp")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    finish();
                    return false;
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Only http links that differ from the current page are routed. The current page's own
            // URL and non-http schemes go to the bridge client's default handling.
            if (url.startsWith("http") && !url.equals(lastWebUrl)) {

                if (url.startsWith("weixin://wap/pay?")) { //web 上调用 微信支付
                    if (WechatPayUtils.checkPayAvailable(BrowserActivity.this, WXAPIFactory.createWXAPI(BrowserActivity.this, null))) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                    return true;
                } else if (url.contains("estate://portal.example/payment/PaymentActivity")) { //选择支付方式
                    // 通过解码获取原始数据
                    try {
                        // The link is URL-decoded before parsing. Its realMoney, orderNo and
                        // payType query values are read, and a missing one gives null. For
                        // example, "...?realMoney=9.90&orderNo=A1&payType=2" passes 9.90, A1 and 2
                        // to the payment-method screen.
                        url = URLDecoder.decode(url, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    Uri uri = Uri.parse(url);

                    ConfirmPayWayActivity_new.start("shopping", "",
                            uri.getQueryParameter("realMoney"),
                            uri.getQueryParameter("orderNo"),
                            uri.getQueryParameter("payType"),
                            "",
                            "",
                            null);

                    return true;
                } else if (url.contains("estate://portal.example/home/MainActivity")
                        || url.contains("homeViewService/toIndex")
                        || url.contains("homeViewService/toMain")) { //返回首页
                    // Links back to the home screen close this screen, and the WebView does not
                    // load them.
                    finish();
                    return true;
                } else if (url.contains("toResidenceDecoration")
                        || url.contains("getFinancePage")
                        || url.contains("clickAction=1")
                        || url.contains("getCarouselInfo")) {
                    // These links load in place in the current WebView through the bridge client.
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    // Every other new http link opens in a fresh BrowserActivity with only webUrl
                    // set, so initData builds its URL again. Returning true leaves the current
                    // page as it is.
                    ARouter.getInstance().build("/service/BrowserActivity").withString("webUrl", url).navigation();
                    return true;
                }
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }

    /**
     * 注册Js调用方法
     */
    public void regiestJsBridgeHandle() {
        //注册H5跟APP交互
        bindingView.webView.registerHandler("appShare_shop", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                shareUrl(data, function);
            }
        });
        bindingView.webView.registerHandler("appShare_signUp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                shareUrl(data, function);
            }
        });
        bindingView.webView.registerHandler("appShare_aboutUs", new BridgeHandler() {  //关于我们
            @Override
            public void handler(String data, CallBackFunction function) {
                shareUrl(data, function);
            }
        });

        bindingView.webView.registerHandler("appPointPayResult", new BridgeHandler() {  //积分支付结果页面
            @Override
            public void handler(String data, CallBackFunction function) {
                Logger.error("data---" + data);
                HashMap map = JsonUtil.fromJson(data, HashMap.class);
                if (map == null) return;
                if (map.get("") == null) return;
                if (!"pointPayResult".equals(map.get("").toString())) return;

                // status is read through its string form as a double and then truncated, so 1 and
                // 1.0 both count as success. Success opens the points-payment result screen with
                // totalCount as cost, defaulting to "0". Any other status, or a missing one, shows
                // the msg field as a toast.
                if (map.get("status") != null && (int) (Double.parseDouble(map.get("status").toString())) == 1) {
                    ARouter.getInstance().build("/my/IntegralPayStatusActivity")
                            .withString("cost", map.get("totalCount") != null ? map.get("totalCount").toString() : "0")
                            .navigation();
                } else {
                    ToastUtils.show(map.get("msg") != null ? map.get("msg").toString() : "");
                }

            }
        });

        //关闭键盘
        bindingView.webView.registerHandler("finishKeyboard", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                AppContextHolder.hideKeyboard(BrowserActivity.this);
            }
        });

        bindingView.webView.registerHandler("go_shopping_goods", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Logger.error("go_shopping_goods----" + data);
                // The event is posted before the main screen is opened and this screen is closed.
                EventBus.getDefault().post(new NetUtils.CtrlMessage("BrowserActivity", "bottomPositionService"));
                ARouter.getInstance().build("/home/MainActivity").navigation();
                finish();
            }
        });
        bindingView.webView.registerHandler("htmlCallAppCheckOut", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Logger.error("htmlCallAppCheckOut----" + data);
                // The page must send both payMoney and orderNo. They become the amount and the
                // order number of the payment-method screen.
                HashMap map = JsonUtil.fromJson(data, HashMap.class);
                if (map != null) {
                    ConfirmPayWayActivity_new.start("dianshang",
                            "",
                            map.get("payMoney").toString(),
                            map.get("orderNo").toString(),
                            "",
                            "",
                            "",
                            null);
                }
            }
        });

        bindingView.webView.registerHandler("go_my_wallet", new BridgeHandler() {  //钱包余额
            @Override
            public void handler(String data, CallBackFunction function) {
                ARouter.getInstance().build("/my/MyWalletActivity").navigation();
            }
        });

        bindingView.webView.registerHandler("go_bind_card", new BridgeHandler() { //银行卡

            @Override
            public void handler(String data, CallBackFunction function) {
                ARouter.getInstance().build("/my/MyBankCardActivity").navigation();
            }
        });

        bindingView.webView.registerHandler("appCallTel", new BridgeHandler() {  //拨打电话
            @Override
            public void handler(String data, CallBackFunction function) {
                HashMap map = JsonUtil.fromJson(data, HashMap.class);
                // The phone is dialled only when the payload parses and carries a non-empty phone
                // value.
                if (map != null && map.containsKey("phone") && !TextUtils.isEmpty(map.get("phone").toString())) {
                    AppContextHolder.callPhone(BrowserActivity.this, map.get("phone").toString());
                }
            }
        });

        bindingView.webView.registerHandler("htmlCallAppIsShoppingCart", new BridgeHandler() { //购物车编辑
            @Override
            public void handler(String data, CallBackFunction function) {
                Logger.error("htmlCallAppIsShoppingCart----" + data);
                HashMap map = JsonUtil.fromJson(data, HashMap.class);
                // When iscart is "1", the toolbar's right text is shown, and its click calls the
                // page's appCallHtmlShoppingCartManagement handler with a "1" or "0" flag. The
                // page's reply is ignored.
                if (map != null && map.containsKey("iscart") && "1".equals(map.get("iscart").toString())) {  //显示编辑

                    bindingView.toolBar.getRightTextView().setVisibility(View.VISIBLE);
                    bindingView.toolBar.getRightTextView().setTextColor(getResources().getColor(R.color.color_333333));
                    bindingView.toolBar.getRightTextView().setText("");

                    bindingView.toolBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //是否管理
                            String isManager = bindingView.toolBar.getRightTextView().getText().toString().equals("") ? "1" : "0";
                            bindingView.toolBar.getRightTextView().setText("1".equals(isManager) ? "" : "");

                            //执行js方法
                            bindingView.webView.callHandler("appCallHtmlShoppingCartManagement", isManager, new CallBackFunction() {
                                        @Override
                                        public void onCallBack(String data) {

                                        }
                                    }

                            );
                        }
                    });
                }
            }
        });

        bindingView.webView.registerHandler("htmlCallAppHideTitle", new BridgeHandler() { //隐藏头部
            @Override
            public void handler(String data, CallBackFunction function) {
                Logger.error("htmlCallAppHideTitle----" + data);
                // Hides the native toolbar. No code in this class shows it again.
                bindingView.toolBar.setVisibility(View.GONE);
            }
        });

        bindingView.webView.registerHandler("htmlCallAppGoBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Logger.error("htmlCallAppGoBack----" + data);
                // Closes the screen outright rather than stepping back through the WebView history
                // the way onBackPressed does.
                finish();
            }
        });

    }

    /**
     * 分享链接
     */
    public void shareUrl(String data, final CallBackFunction function) {

        HashMap map = JsonUtil.fromJson(data, HashMap.class);

        // A payload that does not parse ends with a toast and no share sheet, and the page's
        // callback is not called.
        if (map == null) {
            ToastUtils.show("");
            return;
        }

        String shareUrl = map.containsKey("url") ? map.get("url").toString() : "";
        // A missing title or content becomes an empty string, and the thumbnail is set only for a
        // non-empty imgUrl.
        String shareTitle = map.get("title") != null ? map.get("title").toString() : "";
        String shareThumb = "";
        if (map.containsKey("imgUrl") && !TextUtils.isEmpty(map.get("imgUrl").toString())) {
            shareThumb = map.get("imgUrl") != null ? map.get("imgUrl").toString() : "";
        }

        String description = map.get("content") != null ? map.get("content").toString() : "";

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        if (!shareThumb.equals("")) {
            web.setThumb(new UMImage(BrowserActivity.this, shareThumb));
        }
        web.setDescription(description);//描述

        // The share sheet offers WeChat chat, WeChat moments and QQ. Only a successful share sends
        // "success" back to the page, while errors and cancels only show a toast.
        new ShareAction(BrowserActivity.this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.show("");
                        if (function != null) {
                            function.onCallBack("success");
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.show("");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.show("您已取消分享操作！");
                    }
                }).open();
    }

    /**
     * 取消拍照回调
     */
    @Override
    public void takeCancel() {
        // Answers whichever upload callback is pending with null, so the page's file input gets a
        // reply when no photo was picked.
        if (mUploadCallbackBelow != null) {
            mUploadCallbackBelow.onReceiveValue(null);
        }

        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
    }

    /**
     * 拍照失败回调
     */
    @Override
    public void takeFail(TResult tResult, String s) {
        // A failed capture or pick is reported to the page the same way as a cancel, with null.
        if (mUploadCallbackBelow != null) {
            mUploadCallbackBelow.onReceiveValue(null);
        }

        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
    }

    /**
     * 拍照成功回调
     */
    @Override
    public void takeSuccess(TResult result) {

        // The single-Uri callback is used first when both are set. Only the first image's original
        // path is sent, so a camera capture arrives as a file Uri for its temp/<millis>.jpg file.
        if (mUploadCallbackBelow != null) {
            chooseBelow(Uri.fromFile(new File(result.getImages().get(0).getOriginalPath())));
        } else if (mUploadCallbackAboveL != null) {
            chooseAbove(Uri.fromFile(new File(result.getImages().get(0).getOriginalPath())));
        } else {
            ToastUtils.show("");
        }
    }

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_browser;
    }
}
