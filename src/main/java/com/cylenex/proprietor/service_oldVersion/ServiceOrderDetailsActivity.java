/*
 * Shows one old-version home service order. initData fetches it by the routed orderId and the
 * user's default room, then the success callback fills the payment section and passes the same
 * bean to initFwddInfo for the status header. initFwddInfo shows the progress header for category
 * 1 and the contact footer for other categories. For refunding, refunded and completed orders it
 * hides both. The progress layout runs in posted runnables because it needs measured widths, and
 * it keeps those widths in the public fields. onRefresh reruns initData.
 */
package com.cylenex.proprietor.service_oldVersion;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.OldVersionServiceOrderDetailsBinding;
import app.callback.DataCallback;
import app.base.net.ApiClient;
import app.ui.anim.AppContextHolder;
import app.ui.DebouncedClickListener;
import app.order.service.ServiceOrderRepository;

import com.hjq.toast.ToastUtils;
import com.nineoldandroids.view.ViewHelper;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean360;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 到家服务订单详情
 */
@Route(path = "/ServiceOldVersion/ServiceOrderDetailsActivity")
public class ServiceOrderDetailsActivity extends BaseActivity<OldVersionServiceOrderDetailsBinding> {
    /**
     * Filled by ARouter.inject in onCreate from the route extras; it must be set before initData
     * sends the request.
     */
    @Autowired
    public String orderId;

    public ServiceOrderRepository serviceViewMode;
    public int currentStatue;

    public int status = 100;
    /**
     * The bar's measured width, its per-unit step, the label's target position and the label's
     * width; all are written when the header layout runs.
     */
    public int progressBarWidth;
    public float scrollDistance;
    public float currentPosition;
    public int tvWidth;

    private void initListener() {
        bindingView.refreshLayout.setPureScrollModeOn();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bindingView.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before navigating and is tagged with this class name and a
                // command string that subscribers match on.
                EventBus.getDefault().post(new NetUtils.CtrlMessage("ServiceOrderDetailsActivity", "bottomPositionService"));
                ARouter.getInstance().build("/home/MainActivity").navigation();
            }
        });

        bindingView.extraTextView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The points rule page URL is the API host joined with a fixed path, and it opens
                // in the in-app browser route.
                String bbUrl = ApiClient.INSTANCE.getHOST() + "proprietorAppService/homeViewService/getPointsRule";
                ARouter.getInstance().build("/service/BrowserActivity")
                        .withString("webUrl", bbUrl)
                        .navigation();
            }
        });
    }


    @Override
    public void initData() {

        // The repository is created once and reused on later refreshes.
        if (null == serviceViewMode) {
            serviceViewMode = new ServiceOrderRepository();
        }
        // The room id comes from the logged-in user's default room; if any getter in the chain
        // returns null, this throws before the request is sent.
        serviceViewMode.getOldOrderDetailNew(this, orderId, LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(), new DataCallback<ServiceOrderDetailsBean360>() {
            @Override
            public void onSuccess(ServiceOrderDetailsBean360 bean) {
                showContentView();


                // Category "1" labels the payment as a group-buy item and "2" as home service; any
                // other value leaves the label unchanged.
                if ("1".equals(bean.getResult().getOrderCategory())) {
                    bindingView.extraTextView2.setText("支付项目：" + "团购商品");
                } else if ("2".equals(bean.getResult().getOrderCategory())) {
                    bindingView.extraTextView2.setText("支付项目：" + "到家服务");
                }

                //支付信息
                bindingView.extraTextView1.setText(bean.getResult().getPayTime());
                bindingView.extraTextView6.setText(bean.getResult().getOrderPrice() + "元");
                bindingView.extraTextView7.setText(bean.getResult().getPointDuducePrice() + "元");
                bindingView.extraTextView5.setText(bean.getResult().getPayPrice() + "元");
                // Pay mode "1" means Alipay; every other value, null included, shows WeChat Pay.
                bindingView.discountView.setText("1".equals(bean.getResult().getPayMode()) ? "支付宝" : "微信支付");
                // Status codes 1, 2 and 6 count as paid, 3 and 4 as refunding, 5 as refunded and 7
                // as completed; anything else, null included, reads as unpaid.
                if ("1".equals(bean.getResult().getOrderStatus()) || "2".equals(bean.getResult().getOrderStatus()) || "6".equals(bean.getResult().getOrderStatus())) {
                    bindingView.extraTextView3.setText("付款成功");
                } else if ("3".equals(bean.getResult().getOrderStatus()) || "4".equals(bean.getResult().getOrderStatus())) {
                    bindingView.extraTextView3.setText("退款中");
                } else if ("5".equals(bean.getResult().getOrderStatus())) {
                    bindingView.extraTextView3.setText("已退款");
                } else if ("7".equals(bean.getResult().getOrderStatus())) {
                    bindingView.extraTextView3.setText("已完成");
                } else{
                    bindingView.extraTextView3.setText("未支付");
                }
                //发票信息
                bindingView.totalView.setText("1".equals(bean.getResult().getReceiptInfo()) ? "需要发票" : "不需要发票");

                //订单编号
                bindingView.priceView.setText(bean.getResult().getOrderNumber());

                // The status header is built from the same bean; initFwddInfo decides which layout
                // appears.
                initFwddInfo(bean);
            }

            @Override
            public void onError(String error) {
                // Stops any running refresh animation before switching to the error state, so a
                // failed pull does not leave the spinner going.
                bindingView.refreshLayout.finishRefreshing();
                showError();
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 上半部分 不同订单状态时界面的初始化设置
     */
    public void initFwddInfo(final ServiceOrderDetailsBean360 bean) {
        // The header shows only for a non-null bean whose status is not 3, 4, 5 or 7; those
        // statuses and a null bean fall through to the reset at the end.
        if (null != bean && !"3".equals(bean.getResult().getOrderStatus()) && !"4".equals(bean.getResult().getOrderStatus())
                && !"5".equals(bean.getResult().getOrderStatus()) && !"7".equals(bean.getResult().getOrderStatus())) {

            // The label offset is cleared first so a shift from an earlier load does not carry
            // over.
            ViewHelper.setTranslationX(bindingView.orderNoView, 0);
            // Category is parsed as a number, so "1" and "1.0" both pick the progress layout; a
            // null or non-numeric category throws here.
            if (Double.valueOf(bean.getResult().getOrderCategory()) == 1) {
                bindingView.contentLayout.setVisibility(View.VISIBLE);
                bindingView.footerLayout.setVisibility(View.GONE);
                bindingView.orderNoView.setText(bean.getResult().getMarkedWords());
                bindingView.titleView.setText(bean.getResult().getLogisticsStatus());
                bindingView.statusView.setText(bean.getResult().getRemind());
                bindingView.addressView.setText(bean.getResult().getOrderName());

                //设置进度条
                bindingView.progressBar.setProgress(Double.valueOf(bean.getResult().getScale()).intValue());

                // Widths are read inside two posted runnables because views report a width of 0
                // until they are laid out.
                bindingView.orderNoView.post(new Runnable() {
                    @Override
                    public void run() {
                        bindingView.progressBar.post(new Runnable() {
                            @Override
                            public void run() {
                                //计算进度条的长度
                                progressBarWidth = bindingView.progressBar.getWidth();
                                // Pixels per progress unit; for example, width 600 with max 100
                                // gives 6.
                                scrollDistance = (float)(1 * 1.0 / bindingView.progressBar.getMax() * progressBarWidth);

                                tvWidth = bindingView.orderNoView.getWidth();
                                // 进度位置超过文字宽度时，文字随进度右移
                                currentPosition = scrollDistance * Double.valueOf(bean.getResult().getScale()).intValue();
                                if (currentPosition >= tvWidth) {
                                    float progress = currentPosition - tvWidth;
                                    bindingView.orderNoView.setTranslationX(progress);

                                }
                            }
                        });
                    }
                });


            } else {
                bindingView.contentLayout.setVisibility(View.GONE);
                bindingView.footerLayout.setVisibility(View.VISIBLE);
                bindingView.noteView.setText(bean.getResult().getMarkedWords());
                bindingView.timeView.setText(bean.getResult().getOrderName());
                // The debounced listener dials the phone number from the bean this header was
                // built with.
                bindingView.submitButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        AppContextHolder.callPhone(App.getContext(), bean.getResult().getPhone());
                    }
                });



            }
            return;
        }

        // Refunding, refunded and completed orders, and a null bean, hide both header layouts and
        // reset the progress and the label offset.
        bindingView.contentLayout.setVisibility(View.GONE);
        bindingView.footerLayout.setVisibility(View.GONE);
        bindingView.progressBar.setProgress(0);
        //重置textView的位置
        currentPosition = 0;
        ViewHelper.setTranslationX(bindingView.orderNoView, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so orderId is in place for anything the base setup
        // triggers.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        initListener();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh reloads the whole order from the server.
        initData();
    }

    @Override
    public int getLayouyId() {
        return R.layout.service_old_version_activity_service_order_details;
    }
}
