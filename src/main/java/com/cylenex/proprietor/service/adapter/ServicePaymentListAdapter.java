/*
 * Binds one card per service order in a RecyclerView: each card shows the order number, flow name,
 * a nested list of its items, the total item count and paid amount, and up to two action buttons
 * chosen by the order's flow code. Button taps go to the OrderActionCallBack registered through
 * setCallBack, or to the inherited item listener for detail views. Time-limited payments format
 * the current local time as yyyy-MM-dd HH:mm:ss and compare it with the order's time strings
 * through TimeUtils.isBefore before calling back. When the list status given to the constructor is
 * "6", button state is not touched.
 */
package com.cylenex.proprietor.service.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemServiceListAdapterBinding;
import app.listener.ItemCallback;
import app.ui.DebouncedClickListener;
import app.frame.core.util.TimeUtils;

import app.util.DensityUtils;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ServiceOrderListDataBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ServicePaymentListAdapter extends BaseRecyclerViewAdapter<ServiceOrderListDataBean.ResultBean.ListBean> {

    public final RxFragmentActivity activity;
    /**
     * Fixed for the adapter's lifetime; onBindViewHolder reads it only to decide whether the
     * flow-code switch runs at all.
     */
    public final String orderStatus;

    public ServicePaymentListAdapter(RxFragmentActivity activity,String orderStatus){
        this.activity=activity;
        this.orderStatus=orderStatus;
    }

    /**
     * May stay null: every callback tap checks for null first, so without setCallBack those
     * buttons do nothing.
     */
    public ServicePaymentListAdapter.OrderActionCallBack callBack;


    public void setCallBack(ServicePaymentListAdapter.OrderActionCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_service_list_adapter);
    }

    /**
     * Drawables and the nested adapter are built once per holder and reused on every rebind, so
     * binding only swaps data.
     */
    public class ViewHolder extends BaseRecyclerViewHolder<ServiceOrderListDataBean.ResultBean.ListBean, ItemServiceListAdapterBinding> {

        /**
         * White rounded background with a 1dp grey border for titleText; rightdrawable is the same
         * shape with an orange border for subtitleText.
         */
        public final GradientDrawable leftdrawable;
        public final GradientDrawable rightdrawable;

        public final ServicePaymentListProductAdapter servicePaymentListProductAdapter;

        /**
         * onCreateViewHolder passes the layout resource id in this argument, and it goes unchanged
         * to the base holder.
         */
        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
            leftdrawable = new GradientDrawable();
            leftdrawable.setColor(Color.WHITE);
            leftdrawable.setCornerRadius(DensityUtils.dip2px(activity, 3f));
            leftdrawable.setStroke(DensityUtils.dip2px(activity, 1), activity.getResources().getColor(com.cylenex.yasinframe.R.color.color_grey_999999));


            rightdrawable = new GradientDrawable();
            rightdrawable.setColor(Color.WHITE);
            rightdrawable.setCornerRadius(DensityUtils.dip2px(activity, 3f));
            rightdrawable.setStroke(DensityUtils.dip2px(activity, 1), Color.parseColor("#FF3C00"));

            servicePaymentListProductAdapter = new ServicePaymentListProductAdapter(activity);
            // The nested list uses LinearLayoutManager's default vertical orientation inside the
            // card.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerView.setAdapter(servicePaymentListProductAdapter);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public void onBindViewHolder(ServiceOrderListDataBean.ResultBean.ListBean listBean, int position) {
            binding.titleText.setBackground(leftdrawable);
            binding.subtitleText.setBackground(rightdrawable);

            binding.valueText.setText("订单编号："+listBean.getOrderNo());
            binding.statusText.setText(listBean.getFlowName());

            // Holders are recycled, so the nested list is cleared before the new order's items are
            // added; without the clear the previous order's items would remain.
            servicePaymentListProductAdapter.clear();
            servicePaymentListProductAdapter.addAll(listBean.getOrderItemList());
            servicePaymentListProductAdapter.notifyDataSetChanged();
            // A new listener is set on each bind so it captures the current listBean; its position
            // parameter hides the outer one, so the listener receives the tapped item's index
            // within the nested list.
            servicePaymentListProductAdapter.setOnItemClickListener(new ItemCallback<ServiceOrderListDataBean.ResultBean.ListBean.OrderItemListBean>() {
                @Override
                public void accept(ServiceOrderListDataBean.ResultBean.ListBean.OrderItemListBean orderItemListBean, int position) {
                    listener.accept(listBean,position);
                }
            });

            // Sums each item's numbers string; items with "2" and "3" give "共5件商品". A missing or
            // empty item list leaves 0, and a non-numeric or null count makes Integer.parseInt
            // throw NumberFormatException.
            final int[] nums = {0};
            if(listBean!=null&&listBean.getOrderItemList()!=null&&listBean.getOrderItemList().size()>0) {
                for (ServiceOrderListDataBean.ResultBean.ListBean.OrderItemListBean orderDetailBean : listBean.getOrderItemList()) {
                    nums[0] = nums[0] + Integer.parseInt(orderDetailBean.getNumbers());
                }
            }
            binding.labelText.setText("共"+nums[0]+"件商品 实付¥");
            // The paid amount string is shown as given, after the currency label.
            binding.actionText.setText(listBean.getPayMoney());
            // order status "6" shows no action buttons
            if (!orderStatus.equals("6")) {
                // Switching on a String throws NullPointerException if getFlowCode returns null.
                switch (listBean.getFlowCode()) {
                    // Code "0": only a delete button.
                    case "0":
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.subtitleText.setVisibility(View.GONE);
                        binding.titleText.setText("删除订单");
                        binding.titleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                if (callBack != null)
                                    callBack.deleteOrder(listBean.getOrderId(), position);
                            }
                        });
                        break;
                    case "50": //待付定金
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.subtitleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText("取消订单");
                        binding.subtitleText.setText("支付定金");
                        binding.titleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                if (callBack != null)
                                    callBack.cancelOrder(listBean.getOrderId(), position);
                            }
                        });
                        // A deposit can be paid only while the current time is before endTimeD.
                        // The first argument is orderPayFlg with "D" appended, not the order id.
                        // An empty end time, an expired one, or an unparsable one shows the
                        // refresh toast.
                        binding.subtitleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                Date date = new Date();
                                // The current time is formatted in the device's default time zone
                                // before it is compared with the server strings.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String now = dateFormat.format(date);
                                try {
                                    if (!TextUtils.isEmpty(listBean.getEndTimeD()) && TimeUtils.isBefore(now, listBean.getEndTimeD())) {
                                        if (callBack != null)
                                            callBack.payOrder(listBean.getOrderPayFlg() + "D", listBean.getPayMoney(), position);
                                    } else {
                                        ToastUtils.show("订单已失效，请刷新");
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    ToastUtils.show("订单已失效，请刷新");
                                }
                            }
                        });
                        break;
                    // Code "100": cancel and pay are both shown. The pay tap has no time check and
                    // passes orderPayFlg unchanged.
                    case "100":
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.subtitleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText("取消订单");
                        binding.subtitleText.setText("去支付");
                        binding.titleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                if (callBack != null)
                                    callBack.cancelOrder(listBean.getOrderId(), position);
                            }
                        });
                        binding.subtitleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                    if (callBack != null)
                                        callBack.payOrder(listBean.getOrderPayFlg(), listBean.getPayMoney(), position);
                            }
                        });
                        break;
                    case "150": //支付尾款，仅在尾款支付时段内可支付
                        binding.titleText.setText("查看详情");
                        binding.subtitleText.setText("支付尾款");
                        // This tap reads the order from the base adapter's data list by the bound
                        // position, not from the captured listBean.
                        binding.titleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                if (listener != null)
                                    listener.accept(data.get(position),position);
                            }
                        });
                        binding.subtitleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                // A balance can be paid only when both window bounds are present
                                // and isBefore(start, now) and isBefore(now, end) both hold;
                                // otherwise the refresh toast is shown.
                                if (!TextUtils.isEmpty(listBean.getStartTimeF()) && !TextUtils.isEmpty(listBean.getEndTimeF())) {
                                    Date date = new Date();
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String now = dateFormat.format(date);
                                    try {
                                        if (TimeUtils.isBefore(listBean.getStartTimeF(), now) && TimeUtils.isBefore(now, listBean.getEndTimeF())) {
                                            if (callBack != null)
                                                callBack.payBalance(listBean,position);
                                        } else {
                                            ToastUtils.show("订单已失效，请刷新");
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        ToastUtils.show("订单已失效，请刷新");
                                    }
                                } else {
                                    ToastUtils.show("订单已失效，请刷新");
                                }
                            }
                        });
                        // Visibility is decided once, at bind time. Inside the balance window only
                        // the pay-balance button shows; otherwise only the details button shows. A
                        // card stays this way until it is rebound, so the tap handler checks the
                        // window again. A ParseException leaves visibility unchanged.
                        Date date = new Date();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String now = dateFormat.format(date);
                        try {
                            if (!TextUtils.isEmpty(listBean.getStartTimeF()) && !TextUtils.isEmpty(listBean.getEndTimeF()) && TimeUtils.isBefore(listBean.getStartTimeF(), now) && TimeUtils.isBefore(now, listBean.getEndTimeF())) {
                                binding.titleText.setVisibility(View.GONE);
                                binding.subtitleText.setVisibility(View.VISIBLE);
                            } else {
                                binding.titleText.setVisibility(View.VISIBLE);
                                binding.subtitleText.setVisibility(View.GONE);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Code "200": only a details button, which passes the captured order to the
                    // listener.
                    case "200":
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.subtitleText.setVisibility(View.GONE);
                        binding.titleText.setText("查看详情");
                        binding.titleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                if (listener != null)
                                    listener.accept(listBean,position);
                            }
                        });
                        break;
                    // Code "300": only a confirm-receipt button.
                    case "300": //待收货
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.subtitleText.setVisibility(View.GONE);
                        binding.titleText.setText("确认收货");
                        binding.titleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                if (callBack != null)
                                    callBack.confirmReceipt(listBean.getOrderId(), position);
                            }
                        });
                        break;
                    // Code "400": titleText is hidden but still gets its delete text and listener,
                    // so only the evaluate button can be tapped.
                    case "400": //待评价
                        binding.titleText.setVisibility(View.GONE);
                        binding.subtitleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText("删除订单");
                        binding.subtitleText.setText("评价");
                        binding.titleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                if (callBack != null)
                                    callBack.deleteOrder(listBean.getOrderId(), position);
                            }
                        });
                        binding.subtitleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                if (callBack != null)
                                    callBack.evaluateOrder(listBean, position);
                            }
                        });
                        break;
                    // Code "500": only a delete button.
                    case "500": //完成
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.subtitleText.setVisibility(View.GONE);
                        binding.titleText.setText("删除订单");
                        binding.titleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                if (callBack != null)
                                    callBack.deleteOrder(listBean.getOrderId(), position);
                            }
                        });
                        break;
                    // Any other flow code hides both buttons.
                    default:
                        binding.titleText.setVisibility(View.GONE);
                        binding.subtitleText.setVisibility(View.GONE);
                        break;
                }
            }
            // Applies pending data-binding changes now, so the recycled row shows the new order
            // before it is laid out.
            binding.executePendingBindings();
        }
    }
    /**
     * Positions passed to these methods are the positions captured at bind time. payOrder's first
     * argument carries orderPayFlg (with a "D" suffix for deposits), not an order id.
     */
    public interface OrderActionCallBack {

        void payOrder(String orderId, String paymoney, int position);//去支付

        void deleteOrder(String orderId, int position);//删除订单

        void cancelOrder(String orderId, int position);//取消订单

        void confirmReceipt(String orderId, int position);//确认收货

        void payBalance(ServiceOrderListDataBean.ResultBean.ListBean bean, int position);//支付尾款

        void evaluateOrder(ServiceOrderListDataBean.ResultBean.ListBean bean, int position);//评价

    }
}
