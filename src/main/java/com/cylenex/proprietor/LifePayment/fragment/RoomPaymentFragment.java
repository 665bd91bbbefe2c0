/*
 * Shows the bills for the logged-in user's default room as a list of groups, each holding fee
 * lines that can be ticked, and keeps a select-all icon and a running total in step with those
 * ticks. lazyLoad fills the header, fetches the list and wires every click handler; each handler
 * that changes ticks ends in setCheckButtonAll, which recomputes the icon, its tag and the footer
 * total. Paying gathers the ticked lines as JSON, submits them, and on success opens the pay-way
 * screen with the footer total and the returned order number. A group edited in
 * ChooseFeeItemActivity replaces its entry on return, and address-change or payment-success events
 * on EventBus rerun lazyLoad.
 */
package com.cylenex.proprietor.LifePayment.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.LifePaymentRoomPaymentBinding;
import app.jmessage.login.ProprietorRepository;
import com.cylenex.proprietor.model.lifepayment.LifePaymentModel;
import app.ui.DebouncedClickListener;
import app.listener.ItemCallback;
import app.callback.DataCallback;
import app.json.JsonUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.LifePayment.activity.ChooseFeeItemActivity;
import com.cylenex.proprietor.LifePayment.adapter.RoomPaymentListAdapter;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.LifePaymentListBean;
import com.cylenex.proprietor.entity.NewLifePayOrderDetailsDataBean;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 生活缴费
 */
public class RoomPaymentFragment extends BaseFragment<LifePaymentRoomPaymentBinding> {

    /**
     * Request code for the fee-item screen; onActivityResult only acts on a result carrying this
     * code.
     */
    public static final int FORCHOOSEITEM = 1; // 跳转到选择费项


    /**
     * Created on the first payment in payOrderCloudAccount and reused for later ones.
     */
    public ProprietorRepository homeViewMode;

    public LifePaymentModel lifePaymentModel;

    public RoomPaymentListAdapter roomPaymentListAdapter;

    /**
     * The arguments bundle is empty and nothing in this class reads it.
     */
    public static RoomPaymentFragment newInstance() {
        RoomPaymentFragment fragment = new RoomPaymentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_life_payment_roompayment;
    }

    @Override
    public void lazyLoad() {
        // lazyLoad also runs again from onMessageEvent, so each run builds a new adapter and model
        // and rewires the listeners, dropping any earlier ticks; the footer shows 0.00 until the
        // list arrives.
        showContentView();
        bindingView.footerView.setText("0.00");
        // Every link of this chain is dereferenced without checks, so a missing default room
        // throws here.
        LoginInfoBean.ResultBean.UserBean.DefaultRoomBean defaultRoom = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom();
        bindingView.titleView.setText(defaultRoom.getComName() + defaultRoom.getBuildName() + defaultRoom.getRoomName());

        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        roomPaymentListAdapter = new RoomPaymentListAdapter(getActivity());
        bindingView.recyclerView.setAdapter(roomPaymentListAdapter);
        lifePaymentModel = new LifePaymentModel();

        showProgress("正在加载...");

        lifePaymentModel.getLifePaymentList(this, new DataCallback<LifePaymentListBean>() { //房间账单
            @Override
            public void onSuccess(LifePaymentListBean lifePaymentListBean) {
                dismissProgress();
                // A null or empty result hides the list and shows topLayout instead, and the
                // adapter keeps its old rows.
                if (lifePaymentListBean.getResult() != null && lifePaymentListBean.getResult().size() > 0) {
                    bindingView.topLayout.setVisibility(View.GONE);
                    bindingView.recyclerView.setVisibility(View.VISIBLE);
                    roomPaymentListAdapter.clear();
                    roomPaymentListAdapter.addAll(lifePaymentListBean.getResult());
                    roomPaymentListAdapter.notifyDataSetChanged();
                } else {
                    bindingView.topLayout.setVisibility(View.VISIBLE);
                    bindingView.recyclerView.setVisibility(View.GONE);
                }
                // Runs on both branches, so an empty result still resets the icon to unselected
                // and the total to 0.00.
                setCheckButtonAll(lifePaymentListBean.getResult());
            }

            @Override
            public void onError(String str) {
                dismissProgress();
                ToastUtils.show(str);
            }
        });

        //点击子项
        roomPaymentListAdapter.setClickCallBack(new RoomPaymentListAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(LifePaymentListBean.ResultBean result, int i) {
                List<LifePaymentListBean.ResultBean> data = roomPaymentListAdapter.getData();
                // Toggles a whole group. If all its lines are ticked they are all unticked,
                // otherwise all become ticked; with 2 of 3 ticked, count is 2, which is not 3, so
                // all three end up ticked.
                int count = 0;
                for (LifePaymentListBean.ResultBean.ListBean listBean : data.get(i).getList()) {
                    if (listBean.isSelectValue()) {
                        count = count + 1;
                    }
                }
                for (LifePaymentListBean.ResultBean.ListBean listBean : data.get(i).getList()) {
                    listBean.setSelectValue(!(count == data.get(i).getList().size()));
                }

                // Only this row is redrawn, but the total is recomputed over every group.
                roomPaymentListAdapter.notifyItemChanged(i);
                setCheckButtonAll(data);
            }
        });

        //点击全选
        bindingView.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds 1 for "all selected" and 0 otherwise, and setCheckButtonAll keeps
                // it in step with the list. A tag that was never set counts as "not all selected".
                if (Integer.valueOf(1).equals(bindingView.imageView.getTag())) {
                    bindingView.imageView.setTag(0);
                    bindingView.imageView.setImageDrawable(getResources().getDrawable(R.drawable.image_life_payment_select_no));
                } else {
                    bindingView.imageView.setTag(1);
                    bindingView.imageView.setImageDrawable(getResources().getDrawable(R.drawable.image_life_payment_select_yes));
                }

                // Every line in every group takes the state the tag now holds.
                for (LifePaymentListBean.ResultBean resultBean : roomPaymentListAdapter.getData()) {
                    for (LifePaymentListBean.ResultBean.ListBean listBean : resultBean.getList()) {
                        listBean.setSelectValue((Integer) bindingView.imageView.getTag() == 1);
                    }
                }
                roomPaymentListAdapter.notifyDataSetChanged();

                // Recomputes the icon from the real ticks, so with no fee lines a tap that set the
                // tag to 1 is turned back to 0, because choiceCount stays 0.
                setCheckButtonAll(roomPaymentListAdapter.getData());
            }
        });

        //点击Item
        roomPaymentListAdapter.setOnItemClickListener(new ItemCallback<LifePaymentListBean.ResultBean>() {
            @Override
            public void accept(LifePaymentListBean.ResultBean resultBean, int i) {
                // The group and its position go out as extras; onActivityResult reads the same two
                // keys to put the edited group back at that position.
                startActivityForResult(new Intent(getActivity(), ChooseFeeItemActivity.class).putExtra("itemListBean", resultBean).putExtra("itemListBeanPosition", i), FORCHOOSEITEM);
            }
        });


        //点击统一缴费
        bindingView.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Collects the ticked lines from all groups in display order.
                List<LifePaymentListBean.ResultBean.ListBean> selectDataList = new ArrayList<>();

                for (LifePaymentListBean.ResultBean resultBean : roomPaymentListAdapter.getData()) {
                    for (LifePaymentListBean.ResultBean.ListBean listBean : resultBean.getList()) {
                        if (listBean.isSelectValue()) {
                            selectDataList.add(listBean);
                        }
                    }
                }

                // With nothing ticked no request is sent and a toast asks the user to choose a
                // bill.
                if (selectDataList.size() != 0)
                    payOrderCloudAccount(JsonUtil.toJson(selectDataList));
                else
                    ToastUtils.show("请选择账单");
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws when an already registered subscriber registers again, so the check lets
        // this method run more than once.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);


        // Two-colour gradient running from bottom-left to top-right behind the pay button.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        drawable.setColors(new int[]{Color.parseColor("#FC723F"), Color.parseColor("#FF3C00")});
        bindingView.contentView.setBackground(drawable);


        // 点击切换地址
        bindingView.titleView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                // The reload after an address change does not come from this call but from the
                // event handled in onMessageEvent.
                ARouter.getInstance().build("/repair/ChangeAddressActivity")
                        .withString("activityType", "LifePaymentActivity")
                        .navigation();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extras below are read only on RESULT_OK for this request code.
        if (requestCode == FORCHOOSEITEM && resultCode == Activity.RESULT_OK) {
            LifePaymentListBean.ResultBean itemListBean = (LifePaymentListBean.ResultBean) data.getSerializableExtra("itemListBean");
            // Defaults to 0 if the extra is missing, which would overwrite the first group.
            int itemListBeanPosition = data.getIntExtra("itemListBeanPosition", 0);
            // The returned group takes the place of the entry at that index in the adapter's list.
            roomPaymentListAdapter.getData().set(itemListBeanPosition, itemListBean);

            roomPaymentListAdapter.notifyItemChanged(itemListBeanPosition);

            setCheckButtonAll(roomPaymentListAdapter.getData());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in onActivityCreated.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage control) {

        if ("ChangeAddressLifePaymentActivity".equals(control.ctrl)) {
            lazyLoad();
        }

        if ("ChooseFeeItemActivity".equals(control.ctrl) && "payOrderCloudAccountSuccess".equals(control.getMessage())) {
            lazyLoad();
        }

        if ("PayStatusActivity".equals(control.ctrl) && "LifePaymentSuccess".equals(control.getMessage())) {
            lazyLoad();
        }
    }

    /**
     * 设置全选按钮状态和合计金额
     */
    public void setCheckButtonAll(List<LifePaymentListBean.ResultBean> result) {

        // Counts all fee lines and the ticked ones and sums receivableMoney over the ticked ones.
        // With a ticked 10.5 and an unticked 20, choiceCount is 1 and count is 2, so the icon
        // shows unselected and the footer reads 10.50.
        Double aDouble = 0.00;

        DecimalFormat decimalFormat = new DecimalFormat("0.00");


        int choiceCount = 0;
        int count = 0;
        if (result != null) {
            for (LifePaymentListBean.ResultBean resultBean : result) {
                for (LifePaymentListBean.ResultBean.ListBean listBean : resultBean.getList()) {
                    if (listBean.isSelectValue()) {
                        choiceCount = choiceCount + 1;
                        aDouble = aDouble + Double.valueOf(listBean.getReceivableMoney());
                    }
                    count = count + 1;
                }
            }
        }
        // The choiceCount check keeps an empty list from showing as all selected.
        if (choiceCount != 0 && choiceCount == count) {
            bindingView.imageView.setImageDrawable(getResources().getDrawable(R.drawable.image_life_payment_select_yes));
            bindingView.imageView.setTag(1);
        } else {
            bindingView.imageView.setImageDrawable(getResources().getDrawable(R.drawable.image_life_payment_select_no));
            bindingView.imageView.setTag(0);
        }

        // new BigDecimal keeps the double's exact binary value, and the format rounds it to two
        // places; 0.1 + 0.2 sums to 0.30000000000000004 and is shown as 0.30.
        bindingView.footerView.setText("" + decimalFormat.format(new BigDecimal(aDouble)));
    }

    private void payOrderCloudAccount(String payOrder) {

        showProgress("正在提交...");

        if (homeViewMode == null)
            homeViewMode = new ProprietorRepository();
        // Only payOrder and the literal "0" carry values; the other string arguments are passed
        // empty.
        homeViewMode.payCloudAccountNew(RoomPaymentFragment.this, "", "", "", payOrder, "", "0", "", "", new DataCallback<NewLifePayOrderDetailsDataBean>() {

            @Override
            public void onSuccess(NewLifePayOrderDetailsDataBean newLifePayOrderDetailsDataBean) {

                dismissProgress();

                // The amount shown on the pay-way screen is read back from the footer, which
                // setCheckButtonAll refreshes after every change to the ticks.
                ConfirmPayWayActivity_new.start("LifePay", "生活缴费", bindingView.footerView.getText().toString(), newLifePayOrderDetailsDataBean.getResult().getOrderNo(), "3", "", "", null);

            }

            @Override
            public void onError(String errorMsg) {
                dismissProgress();
                ToastUtils.show(errorMsg);
            }
        });

    }
}
