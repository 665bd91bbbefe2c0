/*
 * Renders the user's coupons. The single status string given to the adapter decides, for every
 * row, the status button text, whether the divider shows, and what the validity line says. Holders
 * build their gradient and cornered backgrounds and the two arrow icons once, in the constructor.
 * Binding fills only the text and listeners. Tapping the date row expands or collapses the
 * directions text and swaps the arrow.
 */
package com.cylenex.proprietor.my.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.config.AppConfig;
import app.databinding.MyCouponItemBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.MyCouponBean;

public class MyCouponAdapter extends BaseRecyclerViewAdapter<MyCouponBean.ResultBean.CouponsBean> {

    /**
     * Fixed for the adapter's lifetime, so every row shares the same branch. "0" gives the usable
     * layout with a click listener; "1" and "2" show the used or expired text. Any other value
     * sets neither the button text nor the validity text.
     */
    public final String status;
    public final Activity activity;

    public MyCouponAdapter(Activity activity, String status) {
        this.status =status;
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_my_coupon);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<MyCouponBean.ResultBean.CouponsBean, MyCouponItemBinding> {
        //优惠券使用说明箭头标志
        public final Drawable image_my_coupon_arrow_up;
        public final Drawable image_my_coupon_arrow_down;

        /**
         * The backgrounds do not depend on the item, so building them here instead of in
         * onBindViewHolder makes them once per holder. i is 10dp converted to pixels.
         */
        public ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
            int i = DensityUtil.dp2px(App.getContext(), 10.0F);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
            drawable.setCornerRadius(i);
            drawable.setColors(new int[]{Color.parseColor("#FC723F"), Color.parseColor("#FF3C00")});
            binding.couponLayout.setBackground(drawable);

            GradientDrawable drawable2 = new GradientDrawable();
            drawable2.setOrientation(GradientDrawable.Orientation.BL_TR);
            drawable2.setCornerRadius(DensityUtil.dp2px(App.getContext(), 3.0F));
            drawable2.setColors(new int[]{Color.parseColor("#FDD78D"), Color.parseColor("#F8C563")});
            binding.couponStatus.setBackground(drawable2);
            GradientDrawable drawable3 = new GradientDrawable();
            // The radii are given as x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. This array leaves the top corners square and rounds the two bottom
            // corners by i.
            drawable3.setCornerRadii(new float[]{0, 0, 0, 0, i, i, i, i});
            drawable3.setColor(Color.parseColor("#FD703D"));
            binding.couponTip.setBackground(drawable3);
            GradientDrawable drawable4 = new GradientDrawable();
            // With this order, only the top-left and bottom-right corners are rounded.
            drawable4.setCornerRadii(new float[]{i,i,0,0,i,i,0,0});
            drawable4.setColor(Color.parseColor("#EC3436"));
            binding.couponUse.setBackground(drawable4);
            // Bounds must be set by hand, because setCompoundDrawables, used in the toggle below,
            // draws a drawable only within the bounds it already has.
            image_my_coupon_arrow_up = App.getContext().getResources().getDrawable(R.drawable.image_my_coupon_arrow_up);
            image_my_coupon_arrow_up.setBounds(0, 0, image_my_coupon_arrow_up.getMinimumWidth(), image_my_coupon_arrow_up.getMinimumHeight());
            image_my_coupon_arrow_down = App.getContext().getResources().getDrawable(R.drawable.image_my_coupon_arrow_down);
            image_my_coupon_arrow_down.setBounds(0, 0, image_my_coupon_arrow_down.getMinimumWidth(), image_my_coupon_arrow_down.getMinimumHeight());
        }

        @Override
        public void onBindViewHolder(MyCouponBean.ResultBean.CouponsBean item, int position) {
            binding.couponTitle.setText(item.getCouponPrice());
            binding.couponAmount.setText("满" + item.getFullRedu() + "可用");
            binding.couponCondition.setText(item.getCname());

            // The "0" branch is the only one that sets a click listener. Because status is shared
            // by all rows, a reused holder never carries a listener from another status.
            if ("0".equals(status)) {
                binding.couponStatus.setText("立即使用");
                binding.couponDivider.setVisibility(View.GONE);
                binding.couponStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/service/BrowserActivity")
                                .withString("webUrl", AppConfig.SHOP_BASE_URL+"h5/goodsList/goodsList.html?couponId=" + item.getCouponId())
                                .navigation();
                    }
                });
                // validTime must be empty or an integer string, since Integer.valueOf throws
                // otherwise. For example, "0" shows 今天到期 and "2" shows 还剩2天到期, while "5" or an
                // empty value falls back to the begin-to-end date range.
                if (!TextUtils.isEmpty(item.getValidTime()) && Integer.valueOf(item.getValidTime())<3){
                    if (!TextUtils.isEmpty(item.getValidTime()) && Integer.valueOf(item.getValidTime())==0){
                        binding.couponValidity.setText("今天到期");
                    }else {
                        binding.couponValidity.setText("还剩" + item.getValidTime() + "天到期");
                    }
                } else {
                    binding.couponValidity.setText(item.getUseBeginTime() + "-" + item.getUseEndTime());
                }
            } else if ("1".equals(status)){
                binding.couponStatus.setText("已使用");
                binding.couponDivider.setVisibility(View.VISIBLE);
                binding.couponValidity.setText("已使用");
            } else if ("2".equals(status)){
                binding.couponStatus.setText("已失效");
                binding.couponDivider.setVisibility(View.VISIBLE);
                binding.couponValidity.setText("已失效");
            }
            // An empty or null tname hides the usage-type label instead of showing blank text.
            if (TextUtils.isEmpty(item.getTname())){
                binding.couponUse.setVisibility(View.GONE);
            } else{
                binding.couponUse.setVisibility(View.VISIBLE);
                binding.couponUse.setText(item.getTname());
            }
            binding.couponTip.setText(item.getDirections());
            // isShown reads the tip's current visibility, and binding never resets it. A reused
            // row therefore starts expanded or collapsed the way its previous item was left. The
            // down arrow marks the collapsed state and the up arrow marks the expanded state.
            binding.couponDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.couponTip.isShown()) {
                        binding.couponTip.setVisibility(View.GONE);
                        binding.couponDate.setCompoundDrawables(null, null, image_my_coupon_arrow_down, null);
                    } else {
                        binding.couponTip.setVisibility(View.VISIBLE);
                        binding.couponDate.setCompoundDrawables(null, null, image_my_coupon_arrow_up, null);
                    }
                }
            });
            binding.executePendingBindings();
        }
    }
}
