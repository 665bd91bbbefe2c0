/*
 * Binds one order item per row of a comment form. Each row shows the item's image, name and joined
 * SKU parameters, and lets the user set a star rating, an anonymous flag, comment text and
 * pictures. Every edit is written straight back into the bound OrderItemListBean, so the item list
 * itself holds the form state. On each bind the row first detaches the listeners left by its
 * previous item, then loads the new values, then attaches fresh listeners tied to the new item.
 * Picture add and preview requests go out through OnPicClickListener with the row position.
 */
package com.cylenex.proprietor.service.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.base.Logger;
import app.databinding.ServiceOrderCommentProductBinding;
import app.ui.ImageUtils;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import java.util.ArrayList;

/**
 * 评论Adapter
 */
public class ServiceOrderCommentAdapter extends BaseRecyclerViewAdapter<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> {
    /**
     * Used as context for image loading and for each row's picture grid.
     */
    public final RxFragmentActivity activity;
    /**
     * Optional; when null, add and preview picture taps are ignored.
     */
    public OnPicClickListener mOnPicClickListener;

    public ServiceOrderCommentAdapter(RxFragmentActivity activity) {
        this.activity = activity;
    }



    public void setmOnPicClickListener(OnPicClickListener mOnPicClickListener) {
        this.mOnPicClickListener = mOnPicClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_service_order_comment_product);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<ServiceOrderDetailsBean.ResultBean.OrderItemListBean, ServiceOrderCommentProductBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public void onBindViewHolder(final ServiceOrderDetailsBean.ResultBean.OrderItemListBean data, final int position) {
            ImageUtils.loadImageWithPlaceholder(activity, data.getImg(), binding.photoView);

            binding.contentView.setText(data.getProductName());


            // Joins the SKU parameters with ";" and drops the trailing separator, e.g.
            // ["Red","XL"] becomes "Red;XL;" then "Red;XL". A null or empty list shows an empty
            // string.
            StringBuffer sb=new StringBuffer();
            if(data.getSkuParameterList()!=null && data.getSkuParameterList().size()>0) {
                for (String item:data.getSkuParameterList()) {
                    sb.append(item+";");
                }
            }
            binding.nameView.setText(sb.length()>0?sb.deleteCharAt(sb.length()-1):sb.toString());

            // A fresh picture adapter is built on every bind. It gets a limit of 6, a four-column
            // grid and this item's picture list.
            final CommentProductPicAdapter commentProductPicAdapter = new CommentProductPicAdapter(activity, new ArrayList<>());
            commentProductPicAdapter.setMaxSize(6);
            binding.productList.setLayoutManager(new GridLayoutManager(activity, 4));
            binding.productList.setAdapter(commentProductPicAdapter);
            commentProductPicAdapter.setDataList(data.getPicList());

            commentProductPicAdapter.setmOnPicClickListener(new CommentProductPicAdapter.OnPicClickListener() {
                @Override
                public void onPicClick(String entity, int picPosition) {
                    // Sends the whole picture list together with the row's item position, not the
                    // tapped picture index.
                    if (mOnPicClickListener != null) {
                        mOnPicClickListener.onPreviewPics(data.getPicList(), position);
                    }
                }

                @Override
                public void onDeletePicClick(int position) {
                    data.getPicList().remove(position);
                    commentProductPicAdapter.notifyItemRemoved(position);
                }

                @Override
                public void onAddPicClick(int picPosition) {
                    // Passes the row position so the host knows which item the new picture belongs
                    // to.
                    if (mOnPicClickListener != null) {
                        mOnPicClickListener.onAddPicClick(position);
                    }
                }
            });


            // Cleared before setRating so that loading the stored level cannot fire the listener
            // from this row's previous binding and write this level into that other item.
            binding.ratingBar.setOnRatingChangeListener(null);
            // An empty level shows zero stars. Otherwise the stored string is parsed: levels 1 to
            // 5 each show a text label, and any other number hides the label.
            if(TextUtils.isEmpty(data.getLevel())) {
                binding.ratingBar.setRating(0);
            }else {
                binding.ratingBar.setRating(Integer.parseInt(data.getLevel()));
                switch (Integer.parseInt(data.getLevel())) {
                    case 1:
                        binding.dateView.setVisibility(View.VISIBLE);
                        binding.dateView.setText("非常差");
                        break;
                    case 2:
                        binding.dateView.setVisibility(View.VISIBLE);
                        binding.dateView.setText("差");
                        break;
                    case 3:
                        binding.dateView.setVisibility(View.VISIBLE);
                        binding.dateView.setText("一般");
                        break;
                    case 4:
                        binding.dateView.setVisibility(View.VISIBLE);
                        binding.dateView.setText("好");
                        break;
                    case 5:
                        binding.dateView.setVisibility(View.VISIBLE);
                        binding.dateView.setText("非常好");
                        break;
                    default:
                        binding.dateView.setVisibility(View.GONE);
                        break;
                }
            }
            // Stores the new rating back as a whole-number string; the float is truncated, so 3.5
            // stars would be saved as "3". The label follows the same 1 to 5 mapping as the bind
            // step above.
            binding.ratingBar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                    Logger.error(position + "----" + rating);
                    data.setLevel((int)rating+"");
                    switch ((int)rating) {
                        case 1:
                            binding.dateView.setVisibility(View.VISIBLE);
                            binding.dateView.setText("非常差");
                            break;
                        case 2:
                            binding.dateView.setVisibility(View.VISIBLE);
                            binding.dateView.setText("差");
                            break;
                        case 3:
                            binding.dateView.setVisibility(View.VISIBLE);
                            binding.dateView.setText("一般");
                            break;
                        case 4:
                            binding.dateView.setVisibility(View.VISIBLE);
                            binding.dateView.setText("好");
                            break;
                        case 5:
                            binding.dateView.setVisibility(View.VISIBLE);
                            binding.dateView.setText("非常好");
                            break;
                        default:
                            binding.dateView.setVisibility(View.GONE);
                            break;
                    }
                }
            });

            // Uses the same detach-then-set order as the rating bar. Anonymity is stored as "1"
            // when checked and "0" otherwise; any other stored value shows unchecked.
            binding.checkBox.setOnCheckedChangeListener(null);
            binding.checkBox.setChecked("1".equals(data.getIsAnonymous()));
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Logger.error(position + "--isChecked--" + isChecked);
                    data.setIsAnonymous(isChecked?"1":"0");
                }
            });


            // The watcher attached on the previous bind is kept in the view's tag. Removing it
            // before setText stops the new item's content from being copied into the previous
            // item.
            if (binding.commentInput.getTag() instanceof TextWatcher) {
                binding.commentInput.removeTextChangedListener((TextWatcher) binding.commentInput.getTag());
            }
            binding.commentInput.setText(data.getContent());

            final TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // On every edit, shows the current character count and saves the full text
                    // into the item.
                    binding.countView.setText(binding.commentInput.getText().toString().length() + "");
                    data.setContent(binding.commentInput.getText().toString());
                }
            };
            binding.commentInput.addTextChangedListener(textWatcher);
            // Stored so the next bind of this row can find and remove it.
            binding.commentInput.setTag(textWatcher);
        }
    }

    /**
     * Implemented by the host to handle picture requests; both methods receive the row's position
     * in this adapter.
     */
    public interface OnPicClickListener {
        void onAddPicClick(int position);

        void onPreviewPics(ArrayList<String> pics, int position);
    }

}
