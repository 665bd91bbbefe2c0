/*
 * Lets the user choose which order items to refund. onCreate injects the extras, styles the submit
 * button and loads the items from the Intent's serializable "orderProduct" extra into a checkable
 * list. It also keeps a select-all box in sync with the selection. On submit with at least one
 * item checked, the activity either hands the list back to its caller or opens the refund commit
 * screen. It closes itself when the commit screen broadcasts its refresh message.
 */
package com.cylenex.proprietor.service.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.ui.DebouncedClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ServiceOrderRefundBinding;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;
import com.cylenex.proprietor.service.adapter.ServiceOrderRefundChooseProductAdapter;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/service/ServiceOrderRefundChooseProductActivity")
public class ServiceOrderRefundChooseProductActivity extends BaseActivity<ServiceOrderRefundBinding> {

	/**
	 * The injector fills this from a string extra, but onCreate overwrites it from the
	 * serializable extra of the same key whenever that key is present.
	 */
	@Autowired()
	public ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> orderProduct;
	@Autowired
	public String orderStatus;
	@Autowired
	public String orderId;
	/**
	 * True means the list goes back to the caller as a result; false means a new commit screen
	 * opens.
	 */
	@Autowired
	public boolean isForAddEdit;

	public ServiceOrderRefundChooseProductAdapter serviceOrderRefundChooseProductAdapter;

	@RequiresApi(api = Build.VERSION_CODES.N)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection comes before super.onCreate so all routed fields are set before the base setup
		// runs.
		ARouter.getInstance().inject(this);
		super.onCreate(savedInstanceState);
		showContentView();

		GradientDrawable drawable = new GradientDrawable();
		drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
		int[] colors = new int[2];
		colors[0] = Color.parseColor("#FC723F");
		colors[1] = Color.parseColor("#FF3C00");
		drawable.setColors(colors);
		bindingView.hintText.setBackground(drawable);

		bindingView.hintText.setOnClickListener(new DebouncedClickListener() {
			@RequiresApi(api = Build.VERSION_CODES.N)
			@Override
			public void onViewClick(View v) {
				// Submitting needs the adapter and at least one selected item; otherwise a "please
				// select product" toast appears.
				if (serviceOrderRefundChooseProductAdapter != null && serviceOrderRefundChooseProductAdapter.getSelectList().size() > 0) {
					if (isForAddEdit) {
						// The full list is returned, not only the checked items, so each bean's
						// select flag is what carries the choice back under the "orderProduct"
						// key.
						setResult(RESULT_OK, new Intent().putExtra("orderProduct", (ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean>) serviceOrderRefundChooseProductAdapter.getData()));
						finish();
					} else {
						ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> objects = (ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean>) serviceOrderRefundChooseProductAdapter.getData();
						Bundle bundle = new Bundle();
						// The whole list goes to the commit screen as a serializable Bundle entry;
						// this activity stays open until the commit screen's event closes it.
						bundle.putSerializable("orderProduct", objects);
						ARouter.getInstance().build("/service/ServiceOrderRefundCommitActivity").with(bundle)
								.withString("orderStatus", orderStatus).withString("orderId", orderId).navigation();
					}
				} else {
					ToastUtils.show("请选择商品");
				}
			}
		});

		bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		bindingView.productList.setLayoutManager(new LinearLayoutManager(ServiceOrderRefundChooseProductActivity.this));
		serviceOrderRefundChooseProductAdapter = new ServiceOrderRefundChooseProductAdapter(ServiceOrderRefundChooseProductActivity.this);
		bindingView.productList.setAdapter(serviceOrderRefundChooseProductAdapter);

		// Without the extra the list stays empty. The select-all box then starts checked, because
		// a selection of size 0 equals a data size of 0.
		if (getIntent().hasExtra("orderProduct")) {
			orderProduct = (ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean>) getIntent().getSerializableExtra("orderProduct");
			serviceOrderRefundChooseProductAdapter.addAll(orderProduct);
			serviceOrderRefundChooseProductAdapter.notifyDataSetChanged();
			bindingView.selectAllBox.setChecked(serviceOrderRefundChooseProductAdapter.getSelectList().size() == serviceOrderRefundChooseProductAdapter.getData().size());
		}
		// After every item toggle the box is checked only when all items are selected, for example
		// 3 of 3, and unchecked for 2 of 3.
		serviceOrderRefundChooseProductAdapter.setCheckCallback(new ServiceOrderRefundChooseProductAdapter.OnCheckCallback() {
			@RequiresApi(api = Build.VERSION_CODES.N)
			@Override
			public void onCheckChanged() {
				bindingView.selectAllBox.setChecked(serviceOrderRefundChooseProductAdapter.getSelectList().size() == serviceOrderRefundChooseProductAdapter.getData().size());
			}
		});

		// Inverts the box, then writes its new state into every bean. With 2 of 3 selected and the
		// box unchecked, one tap selects all 3.
		bindingView.bottomPanel.setOnClickListener(new View.OnClickListener() {
			@RequiresApi(api = Build.VERSION_CODES.N)
			@Override
			public void onClick(View v) {
				bindingView.selectAllBox.setChecked(!bindingView.selectAllBox.isChecked());
				for (ServiceOrderDetailsBean.ResultBean.OrderItemListBean bean : serviceOrderRefundChooseProductAdapter.getData()) {
					bean.setSelect(bindingView.selectAllBox.isChecked());
				}
				serviceOrderRefundChooseProductAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * All setup happens in onCreate, so there is nothing to load here.
	 */
	@Override
	public void initData() {

	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(NetUtils.CtrlMessage event) {
		// The screen closes only when the message comes from the commit screen and also carries
		// "refreshServiceOrderDetailsActivity".
		if (ServiceOrderRefundCommitActivity.class.getSimpleName().equals(event.getCtrl())) {
			if ("refreshServiceOrderDetailsActivity".equals(event.getMessage())) {
				finish();
			}
		}
	}

	@Override
	public int getLayouyId() {
		return R.layout.activity_service_order_refund_choose_product;
	}
}
