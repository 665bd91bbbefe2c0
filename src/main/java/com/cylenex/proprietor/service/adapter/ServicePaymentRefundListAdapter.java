/*
 * Renders a list of refund orders. Each row shows the order number, flow name, real money, a
 * summed item count and a nested list of refunded products, plus an action button whose visibility
 * and handler depend on the adapter-wide orderStatus and each row's flow code. The outer
 * ViewHolder owns one ServicePaymentRefundListProductAdapter and refills it on every bind,
 * forwarding taps on product rows to this adapter's item listener. Button taps go to the
 * RefundActionListener set through setCallBack; with no listener set, taps do nothing.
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

import app.databinding.ServiceRefundListBinding;
import app.listener.ItemCallback;
import app.util.DensityUtils;
import app.ui.DebouncedClickListener;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.RefundOrderListBean;

public class ServicePaymentRefundListAdapter extends BaseRecyclerViewAdapter<RefundOrderListBean.ResultBean.ListBean> {

    /**
     * Supplies the Activity context for dp conversion and the resources for the grey border
     * colour, and is handed to each nested product adapter.
     */
    public final RxFragment activity;
    /**
     * Fixed for the adapter's lifetime and compared as a string on every bind; it must be
     * non-null, because a switch on a null String throws NullPointerException.
     */
    public final String orderStatus;
    public RefundActionListener callBack;

    public ServicePaymentRefundListAdapter(RxFragment activity, String orderStatus) {
        this.activity = activity;
        this.orderStatus = orderStatus;
    }

    /**
     * Click handlers read callBack when tapped, not when bound, so a listener set after rows are
     * bound is still used.
     */
    public void setCallBack(RefundActionListener callBack) {
        this.callBack = callBack;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_service_refund_list_adapter);
    }


    /**
     * Its drawables and nested adapter are built once per holder and reused across binds, so each
     * bind must reset every piece of row state.
     */
    public class ViewHolder extends BaseRecyclerViewHolder<RefundOrderListBean.ResultBean.ListBean, ServiceRefundListBinding> {
        public final GradientDrawable leftdrawable;
        public final GradientDrawable rightdrawable;
        public final ServicePaymentRefundListProductAdapter servicePaymentListProductAdapter;

        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);

            // Left button background: white fill, 3dp rounded corners and a 1dp grey border, with
            // both sizes converted from dp to pixels for the current screen.
            leftdrawable = new GradientDrawable();
            leftdrawable.setColor(0xffffffff);//内容区颜色
            leftdrawable.setCornerRadius(DensityUtils.dip2px(activity.getActivity(), 3.0F));//数字是dp值
            leftdrawable.setStroke(DensityUtils.dip2px(activity.getActivity(), 1.0F), activity.getResources().getColor(com.cylenex.yasinframe.R.color.color_grey_999999));

            rightdrawable = new GradientDrawable();
            rightdrawable.setColor(0xffffffff);//内容区颜色
            rightdrawable.setCornerRadius(DensityUtils.dip2px(activity.getActivity(), 3.0F));//数字是dp值
            String strokeColor = ""; // blank in the source: a blank colour is not set
            if (!TextUtils.isEmpty(strokeColor)) rightdrawable.setStroke(DensityUtils.dip2px(activity.getActivity(), 1.0F), Color.parseColor(strokeColor));


            // The nested list keeps this adapter for the holder's lifetime with a vertical
            // LinearLayoutManager; binds only swap its data.
            servicePaymentListProductAdapter = new ServicePaymentRefundListProductAdapter(activity);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getActivity()));
            binding.recyclerView.setAdapter(servicePaymentListProductAdapter);
        }


        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onBindViewHolder(final RefundOrderListBean.ResultBean.ListBean listBean, final int position) {
            binding.firstText.setBackground(leftdrawable);
            binding.secondText.setBackground(rightdrawable);
            binding.fourthText.setText("" + listBean.getOrderNo());
            binding.fifthText.setText(listBean.getFlowName());
            // Clearing before addAll keeps a recycled holder from showing the previous refund's
            // products.
            servicePaymentListProductAdapter.clear();
            servicePaymentListProductAdapter.addAll(listBean.getRefundItemList());
            servicePaymentListProductAdapter.notifyDataSetChanged();
            // The listener is replaced on every bind, so taps report the refund order that is
            // currently bound.
            servicePaymentListProductAdapter.setOnItemClickListener(new ItemCallback<RefundOrderListBean.ResultBean.ListBean.RefundItemListBean>() {
                @Override
                public void accept(RefundOrderListBean.ResultBean.ListBean.RefundItemListBean refundItemListBean, int position) {
                    listener.accept(listBean, position);
                }
            });
            // Sums every refund item's numbers string parsed as an int, so items of 2 and 3 give
            // 5. A null or empty item list leaves 0, and each count must be a decimal integer or
            // parseInt throws NumberFormatException.
            final int[] total = {0};
            if (listBean != null && listBean.getRefundItemList() != null && listBean.getRefundItemList().size() > 0) {
                for (RefundOrderListBean.ResultBean.ListBean.RefundItemListBean refundItemListBean : listBean.getRefundItemList()) {
                    total[0] = total[0] + Integer.parseInt(refundItemListBean.getNumbers());
                }
            }
            binding.thirdText.setText("" + total[0] + "");

            binding.sixthText.setText(listBean.getRealMoney());
            
            // Only orderStatus 5 can show a button. Within it, flow codes 0 and 300 wire firstText
            // to onRefundAction, 100 wires it to onRefundConfirm, and 200, 400 or any other code
            // hide it. secondText is hidden in every branch. Visibility is set in each branch
            // because a recycled holder keeps the previous row's state.
            switch (orderStatus) {
                case "5":
                    switch (listBean.getFlowCode()) {
                        case "0":
                            binding.firstText.setVisibility(View.VISIBLE);
                            binding.secondText.setVisibility(View.GONE);
                            binding.firstText.setText("");
                            binding.firstText.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onViewClick(View view) {
                                    if (callBack != null) {
                                        callBack.onRefundAction(listBean.getRefundId(), position);
                                    }
                                }
                            });
                            break;
                        case "100":
                            binding.firstText.setVisibility(View.VISIBLE);
                            binding.secondText.setVisibility(View.GONE);
                            binding.firstText.setText("");
                            binding.firstText.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onViewClick(View view) {
                                    if (callBack != null) {
                                        callBack.onRefundConfirm(listBean.getRefundId(), position);
                                    }
                                }
                            });
                            break;
                        case "200":
                            binding.firstText.setVisibility(View.GONE);
                            binding.secondText.setVisibility(View.GONE);
                            break;
                        case "300":
                            binding.firstText.setVisibility(View.VISIBLE);
                            binding.secondText.setVisibility(View.GONE);
                            binding.firstText.setText("");
                            binding.firstText.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onViewClick(View view) {
                                    if (callBack != null) {
                                        callBack.onRefundAction(listBean.getRefundId(), position);
                                    }
                                }
                            });
                            break;
                        case "400":
                            binding.firstText.setVisibility(View.GONE);
                            binding.secondText.setVisibility(View.GONE);
                            break;
                        default:
                            binding.firstText.setVisibility(View.GONE);
                            binding.secondText.setVisibility(View.GONE);
                            break;
                    }
                    break;
                default:
                    binding.firstText.setVisibility(View.GONE);
                    binding.secondText.setVisibility(View.GONE);
                    break;
            }
            // Applies pending binding changes now rather than on the next frame, so the row is
            // laid out with its new text and visibility.
            binding.executePendingBindings();
        }

    }

    /**
     * Implemented by the host to handle a refund's button; id comes from getRefundId and position
     * is the row's adapter position at bind time.
     */
    public interface RefundActionListener {

        void onRefundConfirm(String id, int position);

        void onRefundAction(String id, int position);
    }

}
