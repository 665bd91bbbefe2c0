/*
 * Shows one service order, chosen by the injected orderId, and offers actions on it. onCreate
 * styles the toolbar and two action buttons, and initData loads the order through
 * ServiceOrderRepository. showContent then fills the text fields and product list and uses the
 * flow code to set which buttons show and where they lead. Product rows and buttons open the
 * refund, refund-choice and comment screens through ARouter, passing the item list and an order
 * id. A matching EventBus CtrlMessage, or a successful receive action, calls onRefresh, which
 * reloads the order. resultBean and orderItemListBeanArrayList hold the last loaded order;
 * piLiangTuiKuan and pingjia read them, so they depend on showContent having run.
 */
package com.cylenex.proprietor.service.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.order.service.ServiceOrderRepository;
import app.ui.DebouncedClickListener;
import app.callback.DataCallback;
import app.ui.dialog.DialogUtils;
import app.util.DensityUtils;

import app.databinding.ServiceOrderDetailsBinding;

import com.hjq.toast.ToastUtils;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;
import com.cylenex.proprietor.service.adapter.ServiceOrderDetailProductAdapter;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Other screens open this activity through ARouter by this path and supply orderId as an extra.
 */
@Route(path = "/service/ServiceOrderDetailsActivity")
public class ServiceOrderDetailsActivity extends BaseActivity<ServiceOrderDetailsBinding> {

        /**
         * ARouter.inject in onCreate fills this from the launch extras under the field name. It is
         * passed to every repository call and forwarded to the refund screens.
         */
        @Autowired
    public String orderId;

    /**
     * showContent replaces this with the loaded order's item list. The row callback,
     * piLiangTuiKuan and pingjia all read it, and setSelect calls change these same item objects.
     */
    public ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> orderItemListBeanArrayList = new ArrayList<>();

    /**
     * initData creates this once and reuses it. The receive action under flow code "300" also
     * calls it, which works because the button only exists after initData has loaded the order.
     */
    public ServiceOrderRepository serviceViewMode;

    /**
     * Last loaded result. piLiangTuiKuan and pingjia take the flow name from it, and pingjia also
     * takes the order id from it.
     */
    public ServiceOrderDetailsBean.ResultBean resultBean;

    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_service_order_details;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that orderId is already set when the base class
        // runs its own onCreate.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //渐变的几个颜色 (the source's colour strings are blank: a blank colour is not set)
        String[] gradientColors = {"", ""};
        // The gradient is built only when both colour strings are non-empty, because
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        if (!TextUtils.isEmpty(gradientColors[0]) && !TextUtils.isEmpty(gradientColors[1])) {
        int[] colorList = {Color.parseColor(gradientColors[0]), Color.parseColor(gradientColors[1])};
        GradientDrawable gradientDrawable = new GradientDrawable();
        //渐变方向，从左下到右上；
        gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        //设置渐变的几个颜色；
        gradientDrawable.setColors(colorList);
        //设置view的背景；
        bindingView.thirdContainer.setBackground(gradientDrawable);
        }

        //第一种 白色背景，灰色边框。圆角。
        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setColor(Color.WHITE);
        float radius1 = DensityUtils.dip2px(this, 3);
        int width1 = DensityUtils.dip2px(this, 1);
        drawable1.setCornerRadius(radius1);
        drawable1.setStroke(width1, getResources().getColor(R.color.color_grey_999999));
        //第二种 白色背景，彩色边框。圆角。
        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setColor(Color.WHITE);
        float radius2 = DensityUtils.dip2px(this, 3);
        int width2 = DensityUtils.dip2px(this, 1);
        drawable2.setCornerRadius(radius2);
        String strokeColor = "";
        // This uses the same guard as the gradient. Without a colour, drawable2 keeps only its
        // white fill and rounded corners and has no border.
        if (!TextUtils.isEmpty(strokeColor)) drawable2.setStroke(width2, Color.parseColor(strokeColor));
        bindingView.firstText.setBackground(drawable1);
        bindingView.secondText.setBackground(drawable2);

        showContentView();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage ctrlMessage) {
        // Only this exact message text triggers a reload; every other CtrlMessage is ignored.
        // Calling equals on the literal also copes with a null message without throwing.
        if ("refreshServiceOrderDetailsActivity".equals(ctrlMessage.getMessage())) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh re-runs the whole fetch, and showContent then rebuilds the list and buttons
        // from the new result.
        initData();
    }

    @Override
    public void initData() {
        // The repository is created lazily and reused on every refresh.
        if (serviceViewMode == null) serviceViewMode = new ServiceOrderRepository();
        serviceViewMode.getOrderListDetail(this, orderId, new DataCallback<ServiceOrderDetailsBean>() {
            @Override
            public void onSuccess(ServiceOrderDetailsBean serviceOrderDetailsBean) {
                // A response without a result is reported as a toast of its message, and whatever
                // the screen showed before stays in place.
                if (serviceOrderDetailsBean.getResult() == null) {
                    ToastUtils.show(serviceOrderDetailsBean.getMsg());
                } else
                    showContent(serviceOrderDetailsBean.getResult());
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }


    public void showContent(ServiceOrderDetailsBean.ResultBean headerResultBean) {
        resultBean = headerResultBean;
        // Each call builds a new layout manager and adapter, so a refresh replaces the previous
        // rows instead of appending to them.
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(ServiceOrderDetailsActivity.this));
        final ServiceOrderDetailProductAdapter adapter = new ServiceOrderDetailProductAdapter(ServiceOrderDetailsActivity.this, headerResultBean.getFlowCode());
        bindingView.recyclerView.setAdapter(adapter);

        orderItemListBeanArrayList = headerResultBean.getOrderItemList();
        // A null item list leaves the new adapter empty.
        if (orderItemListBeanArrayList != null) {
            adapter.addAll(orderItemListBeanArrayList);
            adapter.notifyDataSetChanged();
        }
        adapter.setClickCallBack(new ServiceOrderDetailProductAdapter.OnProductActionListener() {
            @Override
            public void onProductAction(ServiceOrderDetailsBean.ResultBean.OrderItemListBean product, int pos) {
                // Only the tapped row is marked selected and every other row is cleared. For
                // example, tapping pos 1 of three items gives false, true, false.
                for (int i = 0; i < orderItemListBeanArrayList.size(); i++) {
                    if (i == pos) orderItemListBeanArrayList.get(i).setSelect(true);
                    else orderItemListBeanArrayList.get(i).setSelect(false);
                }
                Bundle bundle = new Bundle();
                // The whole list is sent as a Serializable. The tapped row is marked only by its
                // select flag.
                bundle.putSerializable("orderProduct", orderItemListBeanArrayList);
                ARouter.getInstance()
                        .build("/service/ServiceOrderRefundCommitActivity")
                        .with(bundle)
                        .withString("orderStatus", headerResultBean.getFlowName())
                        .withString("orderId", orderId)
                        .navigation();
            }
        });
        // Each value is converted to a String with + "" so that setText uses its text overload; a
        // null value then displays as "null".
        bindingView.detailText12.setText(headerResultBean.getFlowName());
        bindingView.detailText6.setText(headerResultBean.getOrderNo() + "");
        // Name and mobile are joined with two spaces into one line.
        bindingView.detailText11.setText(headerResultBean.getUserName() + "  " + headerResultBean.getMobile());
        bindingView.detailText10.setText(headerResultBean.getAddressDetail());
        bindingView.detailText17.setText(headerResultBean.getTotalMoney() + "");
        bindingView.detailText14.setText(headerResultBean.getDiscountMoney() + "");
        bindingView.detailText9.setText(headerResultBean.getPayMoney() + "");
        bindingView.detailText15.setText(headerResultBean.getPayTypeName());
        bindingView.detailText7.setText(headerResultBean.getShipTypeName());
        // detailText2 is always cleared and is not filled from the result.
        bindingView.detailText2.setText("");
        bindingView.detailText5.setText(headerResultBean.getRemark());
        bindingView.detailText1.setText(headerResultBean.getOrderTime());
        bindingView.detailText16.setText(headerResultBean.getPayTime());
        bindingView.detailText3.setText(headerResultBean.getPayNumber());
        // The flow code decides whether firstText and secondText show, their labels and their
        // click actions. Codes "0" and "100" and any code not listed hide the whole action area.
        switch (headerResultBean.getFlowCode()) {
            case "0":
                bindingView.firstContainer.setVisibility(View.GONE);
                bindingView.firstText.setVisibility(View.GONE);
                bindingView.secondText.setVisibility(View.GONE);
                break;
            case "100":
                bindingView.firstContainer.setVisibility(View.GONE);
                bindingView.firstText.setVisibility(View.GONE);
                bindingView.secondText.setVisibility(View.GONE);

                break;
            case "200":
                // Code "200" hides the divider, shows detailText8 and offers only firstText, which
                // runs piLiangTuiKuan.
                bindingView.dividerView.setVisibility(View.GONE);
                bindingView.detailText8.setVisibility(View.VISIBLE);
                bindingView.firstText.setVisibility(View.VISIBLE);
                bindingView.secondText.setVisibility(View.GONE);
                bindingView.firstText.setText("");
                bindingView.firstText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    public void onViewClick(View view) {
                        piLiangTuiKuan();
                    }
                });
                break;
            case "300":
                // Code "300" shows both buttons: firstText runs piLiangTuiKuan and secondText asks
                // for confirmation before calling orderReceive.
                bindingView.firstText.setVisibility(View.VISIBLE);
                bindingView.secondText.setVisibility(View.VISIBLE);
                bindingView.secondText.setText("");
                bindingView.firstText.setText("");
                bindingView.firstText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    public void onViewClick(View view) {
                        piLiangTuiKuan();
                    }
                });
                bindingView.secondText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    public void onViewClick(View view) {
                        // orderReceive is sent only after the user confirms the dialog; cancelling
                        // does nothing.
                        DialogUtils.showConfirmDialog(ServiceOrderDetailsActivity.this, "", true, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The progress indicator is dismissed on both the success and the
                                // error path, so it cannot stay on screen after the request ends.
                                showProgress("");
                                serviceViewMode.orderReceive(ServiceOrderDetailsActivity.this, orderId, new DataCallback<ResponseBean>() {
                                    @Override
                                    public void onSuccess(ResponseBean responseBean) {
                                        dismissProgress();
                                        ToastUtils.show(responseBean.getMsg());
                                        // Other screens listening for refreshTheServicePaymentList
                                        // are notified first; then this order is reloaded so the
                                        // buttons follow its new flow code.
                                        EventBus.getDefault().post(new NetUtils.CtrlMessage("ServiceOrderDetailsActivity", "refreshTheServicePaymentList"));
                                        onRefresh();
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        dismissProgress();
                                        ToastUtils.show(errorMsg);
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show();
                    }
                });
                break;
            case "400":
                // Code "400" pairs piLiangTuiKuan on firstText with pingjia on secondText.
                bindingView.firstText.setVisibility(View.VISIBLE);
                bindingView.secondText.setVisibility(View.VISIBLE);
                bindingView.secondText.setText("");
                bindingView.firstText.setText("");
                bindingView.firstText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    public void onViewClick(View view) {
                        piLiangTuiKuan();
                    }
                });
                bindingView.secondText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        pingjia();
                    }
                });
                break;
            case "500":
                // Code "500" keeps only firstText, which runs piLiangTuiKuan.
                bindingView.secondText.setVisibility(View.GONE);
                bindingView.firstText.setVisibility(View.VISIBLE);
                bindingView.firstText.setText("");
                bindingView.firstText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    public void onViewClick(View view) {
                        piLiangTuiKuan();
                    }
                });
                break;
            default:
                bindingView.firstContainer.setVisibility(View.GONE);
                bindingView.firstText.setVisibility(View.GONE);
                bindingView.secondText.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * This is annotated for API level N, and the click handlers that call it carry the same
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void piLiangTuiKuan() {
        // Builds a new list of only the items whose productStatus is "1" and marks each one
        // selected. For example, statuses "1", "0", "1" give a list of two items. The flags are
        // set on the shared objects, so the skipped items keep whatever select value they had,
        // such as one set by an earlier row tap.
        ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> orderItemsArrayList = new ArrayList<>();
        for (ServiceOrderDetailsBean.ResultBean.OrderItemListBean orderItems : orderItemListBeanArrayList) {
            if ("1".equals(orderItems.getProductStatus())) {//商品可退款
                orderItems.setSelect(true);
                orderItemsArrayList.add(orderItems);
            }
        }
        // When no item qualifies, the user gets a toast and no screen is opened.
        if (orderItemsArrayList.size() == 0) {
            ToastUtils.show("当前没有可退款的商品");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderProduct", orderItemsArrayList);
        // The choose-product screen gets only the qualifying items, along with the flow name and
        // the injected orderId.
        ARouter.getInstance()
                .build("/service/ServiceOrderRefundChooseProductActivity")
                .with(bundle)
                .withString("orderStatus", resultBean.getFlowName())
                .withString("orderId", orderId)
                .navigation();
    }


    /**
     * Sends the full item list with its current select flags. Unlike the refund routes, it takes
     * the order id from the loaded result rather than from the injected field.
     */
    public void pingjia() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderProduct", orderItemListBeanArrayList);
        ARouter.getInstance()
                .build("/service/ServiceOrderCommentActivity")
                .with(bundle)
                .withString("orderStatus", resultBean.getFlowName())
                .withString("orderId", resultBean.getOrderId())
                .navigation();
    }


}
