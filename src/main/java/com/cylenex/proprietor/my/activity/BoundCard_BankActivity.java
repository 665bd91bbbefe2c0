/*
 * Lists banks from the wallet service and hands the chosen one back through EventBus rather than a
 * result intent. onCreate wires the back button, builds the repository and adapter in initData,
 * and then queries; tapping a row posts the item and closes the screen.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.BankListBinding;
import app.charge.api.WalletRepository;
import app.callback.DataCallback;
import app.listener.ItemCallback;
import org.greenrobot.eventbus.EventBus;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.BankListBean;
import com.cylenex.proprietor.my.adapter.BankAdapter;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

@Route(path = "/my/BoundCard_BankActivity")
public class BoundCard_BankActivity extends BaseActivity<BankListBinding> {

	public WalletRepository walletRepository;

	public BankAdapter bankAdapter;

	@Override
	public int getLayouyId() {
		return R.layout.activity_boundcard_banklist;
	}

	@Override
	public void initData() {
		super.initData();

		walletRepository = new WalletRepository();
		bankAdapter = new BankAdapter();
		bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		bindingView.recyclerView.setAdapter(bankAdapter);
	}

	public void initListener() {
		bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		showContentView();
		initListener();
		// queryBankList needs walletRepository and bankAdapter, both assigned in initData, so this
		// call must come first.
		initData();
		queryBankList();
	}

	/**
	 * 查询银行列表
	 */
	public void queryBankList() {
		walletRepository.queryBankList(this, new DataCallback<BankListBean>() {
			@Override
			public void onSuccess(BankListBean resultBean) {
				// A null or empty list only shows a toast; the adapter keeps whatever rows it
				// already had.
				if (resultBean.getResult() == null || resultBean.getResult().size() == 0) {
					ToastUtils.show("数据加载异常，请退出重试！");
					return;
				}

				// Clearing before addAll replaces the rows instead of appending to them on a
				// repeated query.
				bankAdapter.clear();
				bankAdapter.addAll(resultBean.getResult());

				bankAdapter.setOnItemClickListener(new ItemCallback<String>() {
					@Override
					public void accept(String item, int position) {
						// The tapped item's string travels as the message, with
						// "BoundCard_BankActivity" as ctrl; whichever subscriber listens for that
						// ctrl receives the choice.
						EventBus.getDefault().post(new NetUtils.CtrlMessage("BoundCard_BankActivity", item));
						finish();
					}
				});
				bankAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(String msg) {
				ToastUtils.show(msg);
			}
		});
	}
}
