/*
 * Lets the user top up a prepaid balance. lazyLoad wires the five fixed amount boxes, the custom
 * amount field and the buttons, then loadSubjects fetches the prepay subjects and shows the water
 * and electricity balances. The chosen subject is held in subject, and the amount comes from the
 * checked box or else the field. saveOrderPrestore places the order and hands the server's order
 * number and amount to the pay screen. Between onActivityCreated and onDestroy the fragment
 * listens on EventBus and reloads the balances when a payment success message arrives.
 */
package com.cylenex.proprietor.LifePayment.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.api.PrepaymentApi;
import app.callback.DataCallback;
import app.databinding.FragmentLifePaymentPrepayBinding;
import app.ui.DebouncedClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.PrestoreSubjectListBean;
import com.cylenex.proprietor.entity.SaveOrderPrestoreBean;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上预缴：水费、电费预缴余额，选择预缴科目和金额后下单，到收银台支付
 */
public class PrepayPaymentFragment extends BaseFragment<FragmentLifePaymentPrepayBinding> {

    /**
     * Created on the first loadSubjects and reused afterwards. saveOrderPrestore reads it without
     * a null check, so it depends on loadSubjects having run first, which lazyLoad does.
     */
    public PrepaymentApi prepaymentModel;

    /**
     * Refilled in place on every successful load; the subject dialog indexes into it by the
     * position the user taps.
     */
    public List<PrestoreSubjectListBean.ResultBean> subjects = new ArrayList<>();

    // 选中的预缴科目
    public PrestoreSubjectListBean.ResultBean subject;

    /**
     * Parallel to amounts: box i shows and submits amounts[i], so both arrays must keep the same
     * length, five.
     */
    public CheckBox[] amountBoxes;
    public String[] amounts = {"100", "200", "500", "1000", "2000"};

    /**
     * The arguments bundle is empty; the fragment needs no input.
     */
    public static PrepayPaymentFragment newInstance() {
        PrepayPaymentFragment fragment = new PrepayPaymentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_life_payment_prepay;
    }

    @Override
    public void lazyLoad() {
        showContentView();
        // This order decides each box's amount: payWechatBox 100, payUnionBox 200, payBalanceBox
        // 500, payAlipayBox 1000, payCardBox 2000.
        amountBoxes = new CheckBox[]{bindingView.payWechatBox, bindingView.payUnionBox, bindingView.payBalanceBox,
                bindingView.payAlipayBox, bindingView.payCardBox};
        for (int i = 0; i < amountBoxes.length; i++) {
            amountBoxes[i].setText(amounts[i] + "元");
            amountBoxes[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    // 金额单选：选中一个时取消其它的，并清空自定义金额
                    if (isChecked) {
                        for (CheckBox box : amountBoxes) {
                            if (box != button) {
                                // Unchecking the other boxes calls this listener again with
                                // isChecked false, which does nothing, so the loop does not
                                // cascade.
                                box.setChecked(false);
                            }
                        }
                        // Clearing the field fires afterTextChanged with empty text, which skips
                        // its uncheck loop, so the box just checked stays checked.
                        bindingView.amountEdit.setText("");
                    }
                }
            });
        }
        // Preselects 500 元, which is index 2 in amounts.
        bindingView.payBalanceBox.setChecked(true);
        bindingView.hintView.setText("元");
        bindingView.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入自定义金额时取消选中的金额
                if (!TextUtils.isEmpty(s.toString())) {
                    // Each setChecked(false) reaches the box listener with isChecked false, which
                    // leaves the field alone, so the typed text is kept.
                    for (CheckBox box : amountBoxes) {
                        box.setChecked(false);
                    }
                }
            }
        });

        //预缴记录
        bindingView.totalView.setText("预缴记录");
        bindingView.totalView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                ARouter.getInstance().build("/lifepayment/LifePaymentPerpayHistoryListActivity").navigation();
            }
        });

        //选择预缴科目
        bindingView.titleView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // Before the first response arrives, or when the result is empty, no dialog opens.
                if (subjects.size() == 0) {
                    ToastUtils.show("本小区暂不支持预缴充值");
                    return;
                }
                // names keeps the order of subjects, so the dialog's which index maps straight
                // back to subjects.get(which).
                String[] names = new String[subjects.size()];
                for (int i = 0; i < subjects.size(); i++) {
                    names[i] = subjects.get(i).getSubjectName();
                }
                new AlertDialog.Builder(getActivity()).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setSubject(subjects.get(which));
                    }
                }).show();
            }
        });

        //去预缴
        bindingView.confirmButton.setText("立即预缴");
        bindingView.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                String money = bindingView.amountEdit.getText().toString().trim();
                // A checked box overrides the typed text. The listeners keep the two exclusive, so
                // only one source ever has a value here.
                for (int i = 0; i < amountBoxes.length; i++) {
                    if (amountBoxes[i].isChecked()) {
                        money = amounts[i];
                    }
                }
                // The checks run in this order, so an empty amount is reported before a missing
                // subject. Example: "0.5" passes, while "0" or "abc" gets the second toast,
                // because parseMoney turns bad input into 0.
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.show("请输入充值金额");
                } else if (parseMoney(money) <= 0) {
                    ToastUtils.show("充值金额必须大于0元");
                } else if (subject == null) {
                    ToastUtils.show("本小区暂不支持预缴充值");
                } else {
                    saveOrderPrestore(money, subject);
                }
            }
        });

        // Runs after all the listeners are wired, so the response can update titleView and the
        // balance views.
        loadSubjects();
    }

    /**
     * 预缴科目及余额：科目 33 为水费，34 为电费
     */
    public void loadSubjects() {
        // Created lazily so that a reload from onMessageEvent reuses the same instance.
        if (prepaymentModel == null) {
            prepaymentModel = new PrepaymentApi();
        }
        prepaymentModel.getPrestoreSubjectListForFragment(this, "", new DataCallback<PrestoreSubjectListBean>() {
            @Override
            public void onSuccess(PrestoreSubjectListBean bean) {
                subjects.clear();
                // A null result counts as no subjects, which leaves both balances at 0.00 and sets
                // the subject to null.
                if (bean.getResult() != null) {
                    subjects.addAll(bean.getResult());
                }
                // The defaults are written first, so a subject missing from the response shows
                // 0.00 instead of the balance from the previous load.
                bindingView.feeView.setText("水费余额：0.00元");
                bindingView.priceView.setText("电费余额：0.00元");
                for (PrestoreSubjectListBean.ResultBean resultBean : subjects) {
                    // Matching is on subject number, not id; if several entries carry the same
                    // number, the last one wins.
                    if ("33".equals(resultBean.getSubjectnumber())) {
                        bindingView.feeView.setText("水费余额：" + resultBean.getBalance() + "元");
                    }
                    if ("34".equals(resultBean.getSubjectnumber())) {
                        bindingView.priceView.setText("电费余额：" + resultBean.getBalance() + "元");
                    }
                }
                // 保持已选的科目，没有时选第一个
                PrestoreSubjectListBean.ResultBean chosen = subjects.size() > 0 ? subjects.get(0) : null;
                // Matches by subject id so the choice survives a reload. For example, if the
                // second subject was chosen, the reload after a payment keeps it rather than
                // jumping back to the first.
                for (PrestoreSubjectListBean.ResultBean resultBean : subjects) {
                    if (subject != null && TextUtils.equals(subject.getSubjectId(), resultBean.getSubjectId())) {
                        chosen = resultBean;
                    }
                }
                setSubject(chosen);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void setSubject(PrestoreSubjectListBean.ResultBean resultBean) {
        subject = resultBean;
        // A null subject shows the not-supported text, and the confirm button then refuses to
        // place an order.
        bindingView.titleView.setText(resultBean == null ? "本小区暂不支持预缴充值" : "预缴科目：" + resultBean.getSubjectName());
    }

    /**
     * Invalid text becomes 0, so the caller's greater-than-zero check rejects it instead of
     * throwing. Double.parseDouble also accepts forms such as "1e3", which it reads as 1000.
     */
    private double parseMoney(String money) {
        try {
            return Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * money is sent as the string given. The pay screen takes the amount and order number from the
     * server's reply, not from the local value.
     */
    public void saveOrderPrestore(String money, PrestoreSubjectListBean.ResultBean resultBean) {
        showProgress("正在下单...");
        // resultBean is the subject captured when the order was placed, so choosing another
        // subject while the request runs does not change this order.
        prepaymentModel.savePrestoreOrder((RxFragmentActivity) getActivity(), money, resultBean.getSubjectnumber(), new DataCallback<SaveOrderPrestoreBean>() {
            @Override
            public void onSuccess(SaveOrderPrestoreBean bean) {
                // Both callbacks dismiss the progress before doing anything else.
                dismissProgress();
                ConfirmPayWayActivity_new.start("LifePaymentRechargeActivity", resultBean.getSubjectName(), bean.getResult().getMoney(), bean.getResult().getOrderNo(), "4", resultBean.getSubjectId(), "", null);
            }

            @Override
            public void onError(String msg) {
                dismissProgress();
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The isRegistered guard stops a second onActivityCreated from registering again, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, so events can still arrive while the view is being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage control) {
        // 预缴支付完成后刷新余额
        if ("PayStatusActivity".equals(control.ctrl) && "LifePaymentSuccess".equals(control.getMessage()) && prepaymentModel != null) {
            loadSubjects();
        }
    }
}
