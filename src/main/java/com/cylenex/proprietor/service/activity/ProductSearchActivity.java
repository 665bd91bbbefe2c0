/*
 * Search screen for shop goods: it shows search-history and hot-keyword tags, and on a search
 * swaps the tag area for a web view that loads the goods-list page with the keyword. A keyword
 * comes from typing (keyboard search key or clearText) or from tapping a tag, and every path ends
 * in startSearch, which uses webServiceUrl set at the end of onCreate. getHistoryData fills both
 * tag groups from two independent requests and runs again when the clear icon resets the search.
 * Links opened in the page that start with "http" go to a separate browser screen, others pass to
 * the bridge client.
 */
package com.cylenex.proprietor.service.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ActivityProductSearchBinding;
import app.ui.SystemUtils;
import app.order.service.ServiceOrderRepository;
import app.callback.DataCallback;
import app.config.AppConfig;
import app.base.Logger;
import app.ui.DebouncedClickListener;
import app.util.DensityUtils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ProductSearchHotListBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Description :商品搜索
 */
@Route(path = "/service/ProductSearchActivity")
public class ProductSearchActivity extends BaseActivity<ActivityProductSearchBinding> {

    /**
     * Adapter for the history tags; the hot tags use a local adapter of the same name, so this
     * field only ever holds the history one.
     */
    public TagAdapter<String> mFlowLayoutAdapter;
    // the source's colour strings are blank: a blank colour is not set
    public String tagColor = "";
    public String tagTextColor = "";
    /**
     * Background colour of resultContainer, applied once in onCreate.
     */
    public String resultColor = "";
    /**
     * Goods-list page URL with user parameters, set at the end of onCreate; startSearch appends
     * the keyword to it.
     */
    public String webServiceUrl;


    @Override
    public int getLayouyId() {
        return R.layout.activity_product_search;
    }

    /**
     * Makes two separate requests, so the two tag groups can fill in either order and either can
     * fail alone; errors are ignored and leave the views as they were.
     */
    public void getHistoryData() {
        new ServiceOrderRepository().getSearchHistoryList(this, new DataCallback<ProductSearchHotListBean>() {
            @Override
            public void onSuccess(ProductSearchHotListBean data) {
                List<String> historys = data.getResult();
                // The history result shows or hides hotContainer, while the hot result below
                // toggles historyContainer; a null or empty list hides the container.
                if (historys != null && historys.size() > 0) {
                    bindingView.hotContainer.setVisibility(View.VISIBLE);
                    mFlowLayoutAdapter = new TagAdapter<String>(historys) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) LayoutInflater.from(ProductSearchActivity.this).inflate(R.layout.item_product_search_history_tag_tfl, bindingView.historyTags, false);
                            GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
                            if (!TextUtils.isEmpty(tagColor)) gradientDrawable.setColor(Color.parseColor(tagColor));
                            gradientDrawable.setCornerRadius(DensityUtils.dp2px(ProductSearchActivity.this, 3));
                            tv.setBackground(gradientDrawable);
                            tv.setText(s);
                            if (!TextUtils.isEmpty(tagTextColor)) tv.setTextColor(Color.parseColor(tagTextColor));
                            tv.setHeight(DensityUtils.dp2px(ProductSearchActivity.this, 30));
                            tv.setGravity(Gravity.CENTER_VERTICAL);
                            tv.setTextSize(14);
                            return tv;
                        }
                    };
                    // At most one history tag can be selected at a time.
                    bindingView.historyTags.setMaxSelectCount(1);
                    bindingView.historyTags.setAdapter(mFlowLayoutAdapter);
                    bindingView.historyTags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                            // A tap copies the tag into the input, moves the cursor to its end and
                            // searches; returning true marks the tap as handled.
                            bindingView.keywordInput.setText(historys.get(i));
                            bindingView.keywordInput.setSelection(bindingView.keywordInput.getText().length());
                            startSearch(bindingView.keywordInput.getText().toString());
                            return true;
                        }
                    });
                } else {
                    bindingView.hotContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMessage) {
            }
        });

        new ServiceOrderRepository().getSearchHotList(this, new DataCallback<ProductSearchHotListBean>() {
            @Override
            public void onSuccess(ProductSearchHotListBean data) {
                List<String> hots = data.getResult();
                if (hots != null && hots.size() > 0) {
                    bindingView.historyContainer.setVisibility(View.VISIBLE);
                    // This local adapter hides the field of the same name, so the field keeps the
                    // history adapter.
                    TagAdapter<String> mFlowLayoutAdapter = new TagAdapter<String>(data.getResult()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            // Inflated against historyTags with attachToRoot false, so that parent
                            // only supplies layout params and the view ends up in hotTags.
                            TextView tv = (TextView) LayoutInflater.from(ProductSearchActivity.this).inflate(R.layout.item_product_search_history_tag_tfl, bindingView.historyTags, false);
                            GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
                            if (!TextUtils.isEmpty(tagColor)) gradientDrawable.setColor(Color.parseColor(tagColor));
                            gradientDrawable.setCornerRadius(DensityUtils.dp2px(ProductSearchActivity.this, 3));
                            tv.setBackground(gradientDrawable);
                            tv.setText(s);
                            if (!TextUtils.isEmpty(tagTextColor)) tv.setTextColor(Color.parseColor(tagTextColor));
                            tv.setHeight(DensityUtils.dp2px(ProductSearchActivity.this, 30));
                            tv.setGravity(Gravity.CENTER_VERTICAL);
                            tv.setTextSize(14);
                            return tv;
                        }
                    };
                    bindingView.hotTags.setMaxSelectCount(1);
                    bindingView.hotTags.setAdapter(mFlowLayoutAdapter);

                    bindingView.hotTags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                            bindingView.keywordInput.setText(hots.get(i));
                            bindingView.keywordInput.setSelection(bindingView.keywordInput.getText().length());
                            startSearch(bindingView.keywordInput.getText().toString());
                            return true;
                        }
                    });
                } else {
                    bindingView.historyContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        // Result container background: 3dp rounded corners, with a colour only when resultColor is
        // set.
        GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
        if (!TextUtils.isEmpty(resultColor)) gradientDrawable.setColor(Color.parseColor(resultColor));
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(this, 3));
        bindingView.resultContainer.setBackground(gradientDrawable);
        // Tapping emptyText closes the screen.
        bindingView.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Debounced clear: empties the input, switches from the results page back to the tag list
        // and requests both lists again.
        bindingView.clearIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                bindingView.keywordInput.setText(null);
                bindingView.scrollView.setVisibility(View.VISIBLE);
                bindingView.webView.setVisibility(View.GONE);
                getHistoryData();
            }
        });
        bindingView.keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text; the setText(null) in the clear
                // handler passes through here and hides it.
                if (bindingView.keywordInput.getText().length() > 0) {
                    bindingView.clearIcon.setVisibility(View.VISIBLE);
                } else {
                    bindingView.clearIcon.setVisibility(View.GONE);
                }
            }
        });
        // clearText works as a search button with the same empty-input check as the keyboard
        // search key.
        bindingView.clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        if (TextUtils.isEmpty(bindingView.keywordInput.getText().toString())) {
                            ToastUtils.show("请输入要搜索的内容！");
                        } else {
                            hideKeyboard(bindingView.keywordInput);
                            startSearch(bindingView.keywordInput.getText().toString());
                        }

            }
        });

        bindingView.keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(bindingView.keywordInput.getText().toString())) {
                        ToastUtils.show("请输入要搜索的内容！");
                    } else {
                        hideKeyboard(bindingView.keywordInput);
                        startSearch(bindingView.keywordInput.getText().toString());
                    }

                    return true;
                }
                return false;
            }
        });

        // Asks for confirmation in a dialog that cannot be cancelled by back, then clears history
        // on the server; on success it hides hotContainer, the container the history tags were
        // shown in.
        bindingView.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(ProductSearchActivity.this)
                        .setTitle("")
                        .setMessage("")
                        .setCancelable(false)
                        .setNegativeButton("", null)
                        .setPositiveButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showProgress("");
                                new ServiceOrderRepository().getCleanSearchHistoryList(ProductSearchActivity.this, new DataCallback<ResponseBean>() {
                                    @Override
                                    public void onSuccess(ResponseBean data) {
                                        dismissProgress();
                                        bindingView.hotContainer.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onError(String errorMessage) {
                                        dismissProgress();
                                        ToastUtils.show(errorMessage);
                                    }
                                });

                            }
                        }).show();
            }
        });
        // First load of both tag lists.
        getHistoryData();

        // Gives the results page the link handling defined in HybridWebViewClient.
        bindingView.webView.setWebViewClient(new HybridWebViewClient(bindingView.webView));

        // Assigned after getHistoryData has been called; the page path is joined to SHOP_BASE_URL
        // before user parameters are added.
        webServiceUrl = SystemUtils.appendUserParams(AppConfig.SHOP_BASE_URL + "h5/goodsList/goodsList.html");
    }


    /**
     * Hides the tag area and shows the web view; the keyword is percent-encoded and appended with
     * "&", e.g. "red tea" adds "&keyWord=red%20tea", so webServiceUrl must already carry a query
     * part.
     */
    public void startSearch(String keyWord) {
        bindingView.keywordInput.clearFocus();
        bindingView.scrollView.setVisibility(View.GONE);
        bindingView.webView.setVisibility(View.VISIBLE);
        bindingView.webView.loadUrl(webServiceUrl + "&keyWord=" + Uri.encode(keyWord));
    }

    /**
     * Logs each page start and decides for each link whether it stays in the bridge client or
     * opens another screen.
     */
    public class HybridWebViewClient extends BridgeWebViewClient {

        public HybridWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger.error("onPageStarted---" + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The "http" prefix also matches https; such URLs open BrowserActivity with a webUrl
            // extra, and returning true keeps this web view from loading them itself.
            Logger.error("shouldOverrideUrlLoading---" + url);
            if (!url.startsWith("http")) {//不是http开头的url都认为是业务内需要页面跳转的
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                //展示外部网站的url
                ARouter.getInstance().build("/service/BrowserActivity")
                        .withString("webUrl", url)
                        .navigation();
            }
            return true;
        }
    }

}
