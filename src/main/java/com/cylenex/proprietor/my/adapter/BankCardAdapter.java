/*
 * Renders saved bank cards as RecyclerView rows from CardListBean.ResultBean items. The activity
 * given to the constructor is the context for each row's image load. Each bind fills the logo,
 * background colour, bank name, card-type label and a masked account number from one bean through
 * the item_my_bank_card binding.
 */
package com.cylenex.proprietor.my.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.databinding.ItemMyBankCardBinding;
import app.ui.ImageUtils;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.CardListBean;
import com.cylenex.proprietor.my.widget.SimpleGroupView;

public class BankCardAdapter extends BaseRecyclerViewAdapter<CardListBean.ResultBean> {

    public final Activity mContext;
    public BankCardAdapter(Activity activity) {
        mContext = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_my_bank_card);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<CardListBean.ResultBean, ItemMyBankCardBinding> {

        public ViewHolder(ViewGroup parent, int itemLayoutId) {
            super(parent, itemLayoutId);
        }

        @Override
        public void onBindViewHolder(CardListBean.ResultBean data, int position) {
            if (TextUtils.isEmpty(data.getBankLogo())){
                Uri uri = Uri.parse("android.resource://" + App.getInstance().getResources().getResourcePackageName(jiguang.chat.R.mipmap.default_image)
                        + "/" + App.getInstance().getResources().getResourceTypeName(jiguang.chat.R.mipmap.default_image) + "/" + App.getInstance().getResources()
                        .getResourceEntryName(jiguang.chat.R.mipmap.default_image));
                ImageUtils.loadImageBlurred(mContext, uri.toString(), binding.cardIcon);
            }else {
                ImageUtils.loadImageWithError(mContext, data.getBankLogo(), binding.cardIcon, App.getInstance().getResources().getDrawable(R.drawable.default_image));
            }
            if (!TextUtils.isEmpty(data.getBankColor())) {
                // Requires the card layout background to be a GradientDrawable. The colour is
                // stored without the '#', and a value Color.parseColor cannot read throws
                // IllegalArgumentException.
                GradientDrawable aDefault = (GradientDrawable) binding.cardLayout.getBackground();
                int color = Color.parseColor("#" + data.getBankColor());
                aDefault.setColor(color);
            }
            binding.cardTypeText.setText(data.getBankName());
            // Parsing through Double maps both "2" and "2.0" to 2, which gives the credit card
            // label. A value of 1, an empty value or any other number falls back to the savings
            // card label, and non-numeric text throws NumberFormatException.
            if (!TextUtils.isEmpty(data.getBankType()) && (Double.valueOf(data.getBankType())).intValue()==1) {
                binding.cardNumberText.setText( "储蓄卡");
            } else if (!TextUtils.isEmpty(data.getBankType()) && (Double.valueOf(data.getBankType())).intValue()==2){
                binding.cardNumberText.setText( "信用卡");
            }else{
                binding.cardNumberText.setText( "储蓄卡");
            }
            if (!TextUtils.isEmpty(data.getBankAcount())) {
                // Shows only the last four characters; an account shorter than four characters
                // makes substring throw.
                String last = data.getBankAcount().substring(data.getBankAcount().length() - 4);
                binding.bankNameText.setText("**** **** **** " + last);
            } else {
                binding.bankNameText.setText("");
                new SimpleGroupView(mContext);
            }
            binding.executePendingBindings();
        }
    }
}
