/*
 * Builds a two-level service menu. Each outer row shows a category's name and image and holds a
 * nested four-column grid, driven by a ServiceSimpleSectionItemAdapter over that category's list.
 * Taps in any grid are relayed through the single itemClick field, so one listener set with
 * setItemClick covers items in every category. The field is read at tap time, not at bind time, so
 * the listener can be set or replaced after rows are bound.
 */
package com.cylenex.proprietor.home.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import app.databinding.ViewServiceSectionHeaderBinding;
import app.listener.ItemCallback;
import app.ui.ImageUtils;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ServicePositionSetNewBean;

public class ServiceSimpleSectionAdapter extends BaseRecyclerViewAdapter<ServicePositionSetNewBean.ResultBean.CategoryListBean> {

    public interface ItemClickListener {
        void onItemClick(ServicePositionSetNewBean.ResultBean.CategoryListBean.ListBean dateBean);
    }

    /**
     * Null until setItemClick is called, and taps are dropped while it stays null.
     */
    public ItemClickListener itemClick;

    public void setItemClick(ItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.view_service_section_header);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<ServicePositionSetNewBean.ResultBean.CategoryListBean, ViewServiceSectionHeaderBinding> {


        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ServicePositionSetNewBean.ResultBean.CategoryListBean data, int position) {
            binding.title.setText(data.getName());
            // The category image loads through ImageUtils with the application context, not the
            // view's.
            ImageUtils.loadImageWithDiskCache(App.getContext(), data.getCategoryImgUrl(), binding.icon);
            // A fresh item adapter and grid layout manager are created on every bind. This way a
            // reused row shows only the new category's items, never leftovers from the previous
            // one.
            ServiceSimpleSectionItemAdapter adapter = new ServiceSimpleSectionItemAdapter();

            binding.recyclerView.setLayoutManager(new GridLayoutManager(App.getContext(), 4));
            binding.recyclerView.setAdapter(adapter);
            // Items are added and the adapter notified after it is attached, so the grid draws the
            // new list.
            adapter.addAll(data.getList());
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new ItemCallback<ServicePositionSetNewBean.ResultBean.CategoryListBean.ListBean>() {
                @Override
                public void accept(ServicePositionSetNewBean.ResultBean.CategoryListBean.ListBean dataBean, int pos) {
                    // Reads the outer field at the moment of the tap. The pos argument is not
                    // forwarded to the listener.
                    ItemClickListener itemClick = ServiceSimpleSectionAdapter.this.itemClick;
                    if (itemClick != null) {
                        itemClick.onItemClick(dataBean);
                    }
                }
            });
        }
    }
}
