/*
 * Shows a list of bank name strings in a RecyclerView: each row inflates item_bank_list through
 * the shared base holder and writes the name into its bound text view.
 */
package com.cylenex.proprietor.my.adapter;

import android.view.ViewGroup;

import app.databinding.BankListItemBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;

public class BankAdapter extends BaseRecyclerViewAdapter<String> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_bank_list);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<String, BankListItemBinding>{

        public ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(String bankName, int position) {
            binding.bankNameText.setText(bankName);
            // Runs the pending binding now, so the row shows the new name at once instead of on
            // the next scheduled binding pass.
            binding.executePendingBindings();
        }
    }
}
