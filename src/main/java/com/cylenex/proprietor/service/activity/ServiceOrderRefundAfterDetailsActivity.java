/*
 * Shows one refund or after-sale record and lets the user withdraw it while it is still open.
 * onCreate injects refundId, styles the gradient backgrounds and wires the back button. initData
 * builds the product and picture lists, then asks ServiceOrderRepository for the detail and fills
 * the text views. It also shows or hides the withdraw button according to the flow code. A
 * successful withdrawal posts an EventBus message and calls onRefresh, which simply reruns
 * initData.
 */
package com.cylenex.proprietor.service.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.listener.ItemCallback;
import app.order.service.ServiceOrderRepository;
import app.callback.DataCallback;
import app.base.Logger;
import app.databinding.ServiceOrderRefundAfterDetailsBinding;

import com.hjq.toast.ToastUtils;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.RefundOrderDetailBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.service.adapter.RefundAfterDetailPicAdapter;
import com.cylenex.proprietor.service.adapter.ServiceOrderRefundAfterDetailProductAdapter;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.ui.FraBigPicActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Callers reach this screen through this ARouter path and must pass refundId as an extra.
 */
@Route(path = "/service/ServiceOrderRefundAfterDetailsActivity")
public class ServiceOrderRefundAfterDetailsActivity extends BaseActivity<ServiceOrderRefundAfterDetailsBinding> {

	/**
	 * Set by the injector during onCreate, before super.onCreate runs; it is only used for the
	 * detail request, while withdrawal uses the id returned in the result.
	 */
	@Autowired
	public String refundId;

	/**
	 * Created on the first initData call and reused on every refresh.
	 */
	public ServiceOrderRepository serviceViewMode;

	public ServiceOrderRefundAfterDetailProductAdapter serviceOrderRefundAfterDetailProductAdapter;

	public RefundAfterDetailPicAdapter refundAfterDetailPicAdapter;

	/**
	 * Shows a progress dialog, asks the repository to cancel the given refund, and dismisses the
	 * dialog on both success and error so it never stays up.
	 */
	public void cancelRefund(String refundId) {
		showProgress("正在加载...");
		serviceViewMode.cancelRefundOrder(this, refundId, new DataCallback<ResponseBean>() {
			@Override
			public void onSuccess(ResponseBean data) {
				dismissProgress();
				ToastUtils.show(data.getMsg());
				// Tells any EventBus subscriber that a refund was withdrawn here; the ctrl part is
				// this class's simple name and the message part is "cancelRefund".
				EventBus.getDefault().post(new NetUtils.CtrlMessage(ServiceOrderRefundAfterDetailsActivity.class.getSimpleName(), "cancelRefund"));
				// Reloads the record so the new flow state and button visibility replace the old
				// ones.
				onRefresh();
			}

			@Override
			public void onError(String error) {
				ToastUtils.show(error);
				dismissProgress();
			}
		});
	}

	@Override
	public void initData() {

		// Each initData call installs fresh adapters. A refresh therefore replaces the lists
		// instead of appending the reloaded items to the old ones.
		bindingView.itemList.setLayoutManager(new LinearLayoutManager(ServiceOrderRefundAfterDetailsActivity.this));
		serviceOrderRefundAfterDetailProductAdapter = new ServiceOrderRefundAfterDetailProductAdapter(ServiceOrderRefundAfterDetailsActivity.this);
		bindingView.itemList.setAdapter(serviceOrderRefundAfterDetailProductAdapter);

		// Pictures are laid out four per row.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(ServiceOrderRefundAfterDetailsActivity.this, 4);
		bindingView.imageList.setLayoutManager(gridLayoutManager);
		refundAfterDetailPicAdapter = new RefundAfterDetailPicAdapter(ServiceOrderRefundAfterDetailsActivity.this);
		bindingView.imageList.setAdapter(refundAfterDetailPicAdapter);
		refundAfterDetailPicAdapter.setOnItemClickListener(new ItemCallback<String>() {
			@Override
			public void accept(String item, int position) {
				// Opens the viewer on the whole picture list at the tapped index; getData must
				// really be an ArrayList or the cast throws.
				lookBigPic((ArrayList<String>) refundAfterDetailPicAdapter.getData(), position);
			}
		});

		if (serviceViewMode == null) {
			serviceViewMode = new ServiceOrderRepository();
		}
		serviceViewMode.getRefundOrderDetail(this, refundId, new DataCallback<RefundOrderDetailBean>() {
			@Override
			public void onSuccess(RefundOrderDetailBean data) {
				RefundOrderDetailBean.ResultBean result = data.getResult();
				// With no result, only the server message is shown and the views keep whatever
				// they held before.
				if (result == null) {
					ToastUtils.show(data.getMsg());
					return;
				}
				serviceOrderRefundAfterDetailProductAdapter.addAll(result.getRefundItemList());
				serviceOrderRefundAfterDetailProductAdapter.notifyDataSetChanged();

				// The view names do not match their content: noteText shows the labelled total
				// refund, statusText the order number, remarkText the application time, and
				// timeText the amount with a "¥" prefix.
				bindingView.amountText.setText(result.getFlowName());
				bindingView.noteText.setText("退款总金额：" + result.getRefundMoney());
				bindingView.statusText.setText("订单编号：" + result.getOrderNo());
				bindingView.remarkText.setText("申请时间：" + result.getCreatorTime());
				// Adds the "件" suffix only to a non-empty count, so "3" becomes "3件" and a null or
				// empty count becomes "".
				bindingView.contactText.setText(TextUtils.isEmpty(result.getTotalNumberCount()) ? "" : result.getTotalNumberCount() + "件");
				bindingView.reasonText.setText(result.getMoneyTypeName());
				bindingView.phoneText.setText(result.getCauseName());
				bindingView.timeText.setText("¥" + result.getRefundMoney());
				bindingView.addressText.setText(result.getReason());

				// The picture grid is hidden when the image list is null or empty.
				if (result.getImgList() != null && result.getImgList().size() > 0) {
					bindingView.imageList.setVisibility(View.VISIBLE);
					refundAfterDetailPicAdapter.addAll(result.getImgList());
					refundAfterDetailPicAdapter.notifyDataSetChanged();
				} else {
					bindingView.imageList.setVisibility(View.GONE);
				}

				// 根据流程状态显示撤销按钮或退款总金额
				switch (result.getFlowCode()) {
					// Codes "0" and "300" hide the withdraw button (orderIdText) and show the
					// total refund line.
					case "0":
						bindingView.orderIdText.setVisibility(View.GONE);
						bindingView.noteText.setVisibility(View.VISIBLE);
						break;
					// Codes "100" and "200" show the withdraw button and bind it to this result's
					// refund id.
					case "100":
						bindingView.orderIdText.setVisibility(View.VISIBLE);
						bindingView.noteText.setVisibility(View.GONE);
						bindingView.orderIdText.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// 撤销申请
								cancelRefund(result.getRefundId());
							}
						});
						break;
					case "200":
						bindingView.orderIdText.setVisibility(View.VISIBLE);
						bindingView.noteText.setVisibility(View.GONE);
						bindingView.orderIdText.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// 撤销申请
								cancelRefund(result.getRefundId());
							}
						});
						break;
					case "300":
						bindingView.orderIdText.setVisibility(View.GONE);
						bindingView.noteText.setVisibility(View.VISIBLE);
						break;
					// Code "400" leaves both views as the layout or an earlier load left them.
					case "400":
						break;
					// Any other code hides both the withdraw button and the total line.
					default:
						bindingView.orderIdText.setVisibility(View.GONE);
						bindingView.noteText.setVisibility(View.GONE);
						break;
				}
			}

			@Override
			public void onError(String error) {
				ToastUtils.show(error);
			}
		});
	}

	/**
	 * Logs the tapped entry and opens the full-screen picture viewer with the list and the start
	 * index; an index outside the list throws on the get call.
	 */
	public void lookBigPic(ArrayList<String> item, int position) {
		Logger.error(item.get(position));
		Intent intent = new Intent(this, FraBigPicActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("list", item);
		startActivity(intent);
		// This call follows startActivity so that the custom enter animation applies to that
		// launch.
		overridePendingTransition(R.anim.image_show_in, com.syvivia.proprietor.R.anim.anim_none);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection comes before super.onCreate, so refundId is already set when the base class
		// setup runs.
		ARouter.getInstance().inject(this);
		super.onCreate(savedInstanceState);

		bindingView.toolBar.setTitle("退款/售后详情");
		showContentView();

		// The content container and the withdraw button each get their own bottom-left to
		// top-right orange gradient with the same two colours.
		GradientDrawable drawable = new GradientDrawable();
		drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
		int[] colors = new int[2];
		colors[0] = Color.parseColor("#FC723F");
		colors[1] = Color.parseColor("#FF3C00");
		drawable.setColors(colors);
		bindingView.contentContainer.setBackground(drawable);
		GradientDrawable orderDrawable = new GradientDrawable();
		orderDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
		int[] orderColors = new int[2];
		orderColors[0] = Color.parseColor("#FC723F");
		orderColors[1] = Color.parseColor("#FF3C00");
		orderDrawable.setColors(orderColors);
		bindingView.orderIdText.setBackground(orderDrawable);

		bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// Reruns the whole load, which rebuilds both adapters and sends a new detail request.
		initData();
	}

	@Override
	public int getLayouyId() {
		// The layout comes from the com.syvivia.proprietor R class, not the one imported at the
		// top.
		return com.syvivia.proprietor.R.layout.activity_service_order_refund_after_details;
	}
}
