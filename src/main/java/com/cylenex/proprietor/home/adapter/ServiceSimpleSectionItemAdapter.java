/*
 * Fills each cell of a service category grid, built from adapter_service_fragment_item, with a
 * project title and an image. ServiceSimpleSectionAdapter creates one instance per category,
 * supplies its list and registers the click callback through setOnItemClickListener. Nothing in
 * this holder reacts to taps.
 */
package com.cylenex.proprietor.home.adapter;

import android.view.ViewGroup;

import app.databinding.ServiceFragmentItemBinding;
import app.ui.ImageUtils;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ServicePositionSetNewBean;

public class ServiceSimpleSectionItemAdapter extends BaseRecyclerViewAdapter<ServicePositionSetNewBean.ResultBean.CategoryListBean.ListBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.adapter_service_fragment_item);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<ServicePositionSetNewBean.ResultBean.CategoryListBean.ListBean, ServiceFragmentItemBinding> {


        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ServicePositionSetNewBean.ResultBean.CategoryListBean.ListBean data, int position) {
            binding.titleText.setText(data.getProjectTitle());
            // The image loads through ImageUtils.loadImageWithDiskCache with the application
            // context, so the picture appears once the loader delivers it.
            ImageUtils.loadImageWithDiskCache(App.getContext(),data.getImgUrl(),binding.image);
        }
    }

}
