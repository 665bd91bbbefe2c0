/*
 * Shows one summary row per fee item of a room. It counts the item's selected entries and sums
 * their receivable money, and for item types "1" and "2" it also sums their meter usage. It then
 * picks a none, partial or all-selected icon and a billing cycle span. Taps on the icon go to the
 * ItemClickCallBack set by the host, which must change the selection and rebind, since the adapter
 * itself never alters it.
 */
package com.cylenex.proprietor.LifePayment.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import app.databinding.LiftPaymentRoomPaymentItemBinding;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.LifePaymentListBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RoomPaymentListAdapter extends BaseRecyclerViewAdapter<LifePaymentListBean.ResultBean> {


    public Activity activity;
    /**
     * Stays null until setClickCallBack is called, and icon taps are ignored until then.
     */
    public ItemClickCallBack clickCallBack;

    public RoomPaymentListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public interface ItemClickCallBack {
        void onItemClick(LifePaymentListBean.ResultBean item, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_lift_payment_room_payment);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<LifePaymentListBean.ResultBean, LiftPaymentRoomPaymentItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

        }

        @Override
        public void onBindViewHolder(LifePaymentListBean.ResultBean item, int position) {
            // The last item hides rootLayout, and the else branch restores it on reused holders.
            if (position == getData().size() - 1) {
                binding.rootLayout.setVisibility(View.GONE);
            } else {
                binding.rootLayout.setVisibility(View.VISIBLE);
            }

            // Holds only the selected entries, in list order; its size and its first and last
            // elements drive the icon, the count and the cycle text below.
            List<LifePaymentListBean.ResultBean.ListBean> list = new ArrayList<>();

            Double totalDouble = 0d;
            Double userDouble = 0d;

            if ("1".equals(item.getItemType()) || "2".equals(item.getItemType())) {
                binding.statusView.setVisibility(View.VISIBLE);
            } else {
                binding.statusView.setVisibility(View.GONE);
            }

            for (LifePaymentListBean.ResultBean.ListBean listBean : item.getList()) {

                if (listBean.isSelectValue()) {
                    list.add(listBean);


                    // Entries with an empty receivableMoney add nothing to the total. Usage per
                    // entry is current minus last, or current alone; for example, selected
                    // readings of 100 to 130 and of none to 20 sum to 总用量：50.00.
                    if (!TextUtils.isEmpty(listBean.getReceivableMoney())) {
                        totalDouble += (Double.valueOf(listBean.getReceivableMoney()));
                    }

                    if ("1".equals(item.getItemType()) || "2".equals(item.getItemType())) {

                        if (TextUtils.isEmpty(listBean.getLastNumber())) {
                            userDouble += (Double.valueOf(listBean.getCurrentNumber()));
                        } else {
                            userDouble += (Double.valueOf(listBean.getCurrentNumber()) - Double.valueOf(listBean.getLastNumber()));
                        }

                    }


                }

            }

            DecimalFormat df = new DecimalFormat("0.00");
            BigDecimal big1 = new BigDecimal(totalDouble.doubleValue());

            binding.titleView.setText("总金额：¥" + df.format(big1));

            DecimalFormat userDf = new DecimalFormat("0.00");
            BigDecimal userBig1 = new BigDecimal(userDouble.doubleValue());
            binding.statusView.setText("总用量：" + userDf.format(userBig1));


            // With three entries, none selected gives the no icon, all three give the yes icon,
            // and one or two give the half icon; an item with no entries gets the no icon.
            if (list.size() == 0) {
                binding.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.image_life_payment_select_no));
            } else if (list.size() == item.getList().size()) {
                binding.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.image_life_payment_select_yes));
            } else {
                binding.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.image_life_payment_select_half));
            }

            binding.subtitleView.setVisibility(View.VISIBLE);

            binding.subtitleView.setText("已选" + list.size() + "条");

            binding.imageView.setOnClickListener(v -> {

                if (clickCallBack != null)
                    clickCallBack.onItemClick(item, position);
            });

            binding.countView.setText(item.getSubName());


            // One selected entry shows its own cycle. Several show the first selected cycle, a
            // hyphen and the last selected one, relying on list order rather than any sorting.
            if (list.size() == 1) {

                binding.priceView.setText("计费周期：" + list.get(0).getBillingCycle());
            } else if (list.size() > 1) {

                binding.priceView.setText("计费周期：" + list.get(0).getBillingCycle() + "-" + list.get(list.size() - 1).getBillingCycle());
            } else {


                binding.priceView.setText("计费周期：无");
            }

        }
    }

}
