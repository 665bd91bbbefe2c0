/*
 * Lists the coupons granted after a payment, with one row per coupon amount string. Each
 * ViewHolder builds its two rounded backgrounds once, when it is created. On bind it sets the
 * title and a click handler on the amount view. The click asks ChargingRepository.checkCom for a
 * result, posts a main-screen refresh, opens one of two coupon screens based on that result, and
 * closes the host activity.
 */
package com.cylenex.proprietor.payment.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import app.charge.api.ChargingRepository;
import app.ui.DebouncedClickListener;
import app.callback.DataCallback;
import app.databinding.ItemPaySueecssCouponListAdapterBinding;
import app.util.DensityUtils;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessCouponListAdapter extends BaseRecyclerViewAdapter<String> {
    /**
     * The host activity is used for dp conversion, as the request context, and to finish the
     * screen after routing.
     */
    public final RxFragmentActivity activity;

    public PaySuccessCouponListAdapter(RxFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_pay_sueecss_coupon_list_adapter);
    }

    /**
     * A non-static inner class, so every holder can reach the adapter's activity.
     */
    public class ViewHolder extends BaseRecyclerViewHolder<String, ItemPaySueecssCouponListAdapterBinding> {

        public final GradientDrawable lookrawable;
        public final GradientDrawable itemdrawable;

        /**
         * Backgrounds are set here rather than on bind, so recycled rows keep them; only the text
         * and the listener change per row.
         */
        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            lookrawable = new GradientDrawable();
            lookrawable.setColor(0x00000000);//内部填充颜色
            lookrawable.setCornerRadius(DensityUtils.dp2px(activity, 3.0F));
            lookrawable.setStroke(DensityUtils.dp2px(activity, 1.0F), Color.parseColor("#FF3C00"));//边框粗细和颜色
            binding.amountText.setBackground(lookrawable);

            itemdrawable = new GradientDrawable();
            itemdrawable.setColor(Color.parseColor("#FFE4DC"));//内部填充颜色
            itemdrawable.setCornerRadius(DensityUtils.dp2px(activity, 3.0F));
            binding.containerLayout.setBackground(itemdrawable);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onBindViewHolder(String data, int position) {
            // data is the coupon amount as text; for example, "5" produces a title announcing a
            // 5-yuan coupon.
            binding.titleText.setText("恭喜您获得"+data+"元优惠券");

            // Each bind installs a fresh listener that replaces the one from the row's previous
            // use.
            binding.amountText.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    new ChargingRepository().checkCom(activity, new DataCallback<ResponseBean>() {
                        @Override
                        public void onSuccess(ResponseBean data) {
                            EventBus.getDefault().post(new NetUtils.CtrlMessage("PayStatusActivity", "refreshMainActivity"));
                            // A result whose string form is "1" opens the card voucher screen; any
                            // other value opens the coupon list.
                            if(data.getResult().toString().equals("1")){
                                ARouter.getInstance().build("/my/MyCardVoucherActivity").navigation();
                            } else {
                                ARouter.getInstance().build("/my/MyCouponActivity").navigation();
                            }
                            activity.finish();
                        }

                        @Override
                        public void onError(String message) {
                            ToastUtils.show(message);
                        }
                    });
                }
            });
            // Applies pending binding changes immediately rather than on the next frame, so the
            // row shows its new content as soon as it is laid out.
            binding.executePendingBindings();
        }
    }
}
