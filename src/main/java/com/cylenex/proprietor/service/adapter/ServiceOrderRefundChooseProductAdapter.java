/*
 * Lets the user pick which order items to refund and how many of each. Each row binds a checkbox
 * to the item's select flag. Items with a quantity other than "1" also get a minus/plus stepper
 * that writes the chosen count into the item's selectNumbers. The host learns of checkbox changes
 * through OnCheckCallback and reads the result with getSelectList, which filters the adapter's
 * data by the flag. All choices therefore live in the item objects, not in the views.
 */
package com.cylenex.proprietor.service.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.databinding.ItemServiceOrderRefundChooseProductBinding;
import app.ui.DebouncedClickListener;
import app.ui.ImageUtils;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;

import java.util.ArrayList;

public class ServiceOrderRefundChooseProductAdapter extends BaseRecyclerViewAdapter<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> {


    public final RxFragmentActivity activity;

    public ServiceOrderRefundChooseProductAdapter(RxFragmentActivity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> getSelectList() {
        ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> list = new ArrayList<>();
        if (getData() != null && getData().size() > 0) {
            for (ServiceOrderDetailsBean.ResultBean.OrderItemListBean bean : getData()) {
                if (bean.isSelect()) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * Fired after every checkbox change, once the item's flag is updated, so the host can recount
     * through getSelectList.
     */
    public interface OnCheckCallback {
        void onCheckChanged();
    }

    public OnCheckCallback checkCallback;

    public void setCheckCallback(OnCheckCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_service_order_refund_choose_product);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<ServiceOrderDetailsBean.ResultBean.OrderItemListBean, ItemServiceOrderRefundChooseProductBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onBindViewHolder(final ServiceOrderDetailsBean.ResultBean.OrderItemListBean data, final int position) {
            // Only the last row hides rowTwo. The visible state must be set on every other row
            // because holders are reused.
            if (position == getItemCount() - 1) {
                binding.rowTwo.setVisibility(View.GONE);
            } else {
                binding.rowTwo.setVisibility(View.VISIBLE);
            }
            // The previous item's listener is cleared first, so setting the state here cannot
            // change that item's flag.
            binding.checkBox.setOnCheckedChangeListener(null);
            binding.checkBox.setChecked(data.isSelect());
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                    data.setSelect(isChecked);
                    if (checkCallback != null) {
                        checkCallback.onCheckChanged();
                    }
                }
            });


            binding.labelTwo.setText(data.getProductStatusName());
            ImageUtils.loadImageWithTransform(activity, ScreenUtil.dip2px(5), data.getImg(), binding.arrowIcon);

            binding.valueTwo.setText(data.getProductName());
            StringBuffer sb = new StringBuffer();
            if (data.getSkuParameterList() != null && data.getSkuParameterList().size() > 0) {
                for (String item : data.getSkuParameterList()) {
                    sb.append(item + ";");
                }
            }
            binding.labelOne.setText(sb.length() > 0 ? sb.deleteCharAt(sb.length() - 1) : sb.toString());
            binding.valueOne.setText("¥" + data.getProductPrice());
            binding.valueThree.setText("x" + data.getNumbers());


            // An item with no chosen count defaults to its full quantity, so a refund starts at
            // the maximum; e.g. numbers "4" gives selectNumbers "4".
            if (TextUtils.isEmpty(data.getSelectNumbers())) {
                data.setSelectNumbers(data.getNumbers());
            }
            binding.input.setText(data.getSelectNumbers());

            // Only the exact string "1" hides the stepper row and the maximum label. The stepper
            // listeners are attached only in the other branch.
            if ("1".equals(data.getNumbers())) {
                binding.rowOne.setVisibility(View.GONE);
                binding.labelThree.setVisibility(View.GONE);
            } else {
                binding.rowOne.setVisibility(View.VISIBLE);
                binding.labelThree.setVisibility(View.VISIBLE);
                binding.labelThree.setText("最多可退" + data.getNumbers() + "件");

                binding.iconOne.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        // Input that is not an integer is ignored; the count never goes below 1.
                        int count;
                        try {
                            count = Integer.parseInt(binding.input.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // E.g. input "3" becomes 2, while "1" stays 1 and is written back
                        // unchanged.
                        if (count > 1) {
                            count--;
                        }
                        binding.input.setText(count + "");
                        data.setSelectNumbers(count + "");
                    }
                });

                binding.iconTwo.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        int count;
                        try {
                            count = Integer.parseInt(binding.input.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Counts up to the item's quantity and no further: with numbers "3", input
                        // "2" becomes 3 and "3" stays 3. This adapter puts no text watcher on the
                        // field, so selectNumbers changes only through these two buttons or the
                        // default above.
                        if (count < Integer.parseInt(data.getNumbers())) {
                            count++;
                        }
                        binding.input.setText(count + "");
                        data.setSelectNumbers(count + "");
                    }
                });
            }
            binding.executePendingBindings();
        }
    }
}
