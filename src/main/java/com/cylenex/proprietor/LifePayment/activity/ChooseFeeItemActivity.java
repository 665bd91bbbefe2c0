/*
 * Lists the bills of one fee item passed in the Intent and lets the user select a run of bills
 * from the top of the list, at least limitNum of them. For item types "1" and "2" it asks the
 * server whether prepayment is offered. If it is, it shows a balance container and loads the
 * matching prestore account, storing it as the tag of valueText. Pressing feeName pays the
 * selected bills from that balance when the container is shown and the switch is on. Otherwise it
 * returns the edited bean and its position to the caller with RESULT_OK.
 */
package com.cylenex.proprietor.LifePayment.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ChooseFeeItemBinding;
import app.listener.ItemCallback;
import app.api.PrepaymentApi;
import app.jmessage.login.ProprietorRepository;
import app.callback.DataCallback;
import app.json.JsonUtil;
import app.ui.dialog.DialogUtils;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.LifePayment.adapter.ChooseFeeItemAdapter;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.LifePaymentListBean;
import com.cylenex.proprietor.entity.NewLifePayOrderDetailsDataBean;
import com.cylenex.proprietor.entity.PrepaymentBeforeCostBean;
import com.cylenex.proprietor.entity.PrestoreSubjectListBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/lifepayment/ChooseFeeItemActivity")
public class ChooseFeeItemActivity extends BaseActivity<ChooseFeeItemBinding> {
    public LifePaymentListBean.ResultBean itemListBean;

    public ProprietorRepository homeViewMode;

    @Override
    public int getLayouyId() {
        return R.layout.activity_choose_fee_item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //渐变色
        GradientDrawable drawable = new GradientDrawable();
        // Builds a two-colour gradient running from the bottom-left to the top-right as the pay
        // button background.
        drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        drawable.setColors(new int[]{Color.parseColor("#FC723F"),Color.parseColor("#FF3C00")});
        bindingView.feeName.setBackground(drawable);

        //返回
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The Intent must carry this extra; without it the getList call below throws
        // NullPointerException.
        itemListBean = (LifePaymentListBean.ResultBean)getIntent().getSerializableExtra("itemListBean");
        // The position is not used here; it is only handed back in the result so the caller can
        // match the entry.
        int itemListBeanPosition=getIntent().getIntExtra("itemListBeanPosition",0);
        // A non-empty bill list shows the selectable list; otherwise only feeLayout is shown and
        // no prepayment check is made.
        if(itemListBean.getList()!=null&&itemListBean.getList().size()>0) {
            bindingView.recyclerView.setVisibility(View.VISIBLE);
            bindingView.feeLayout.setVisibility(View.GONE);

            bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ChooseFeeItemAdapter adapter = new ChooseFeeItemAdapter(ChooseFeeItemActivity.this);
            bindingView.recyclerView.setAdapter(adapter);
            adapter.addAll(itemListBean.getList());
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new ItemCallback<LifePaymentListBean.ResultBean.ListBean>() {
                @Override
                public void accept(LifePaymentListBean.ResultBean.ListBean listBean, int position) {

                    // limitNum is parsed on every click; a non-numeric value throws
                    // NumberFormatException.
                    int limitNum = Integer.valueOf(itemListBean.getLimitNum());

                    // A click inside the first limitNum rows resets the selection to exactly those
                    // rows. For example, with limitNum 2 and five bills, clicking row 1 leaves
                    // rows 0 and 1 selected and shows the minimum-count toast.
                    if (position < limitNum) {
                        for (int i = 0; i < itemListBean.getList().size(); i++) {
                            itemListBean.getList().get(i).setSelectValue(false);
                        }

                        for(int i=0;i<itemListBean.getList().size();i++){
                            if(i<Integer.valueOf(itemListBean.getLimitNum())){
                                itemListBean.getList().get(i).setSelectValue(true);
                            }
                        }
                        ToastUtils.show("至少选择" + itemListBean.getLimitNum() + "个账单");
                    } else {
                        //点击的位置之前全部为true
                        for (int i = 0; i < itemListBean.getList().size(); i++) {
                            // Otherwise the selection stays a prefix. With limitNum 2 and five
                            // bills, clicking unselected row 3 selects rows 0 to 3 and clears row
                            // 4; clicking row 3 again deselects it, leaving rows 0 to 2.
                            if (i < position) {
                                itemListBean.getList().get(i).setSelectValue(true);
                            }
                        }
                        //变更点击的状态
                        listBean.setSelectValue(!listBean.isSelectValue());
                        //点击的位置之后全部为false
                        for (int i = 0; i < itemListBean.getList().size(); i++) {
                            if (i > position) {
                                itemListBean.getList().get(i).setSelectValue(false);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });

            //请求判断 服务 是否开启费用预缴
            if("2".equals(itemListBean.getItemType()) || "1".equals(itemListBean.getItemType())){
                new PrepaymentApi().getPrepaymentBeforeCost(this, new DataCallback<PrepaymentBeforeCostBean>() {
                    @Override
                    public void onSuccess(PrepaymentBeforeCostBean bean) {
                        // Only an isDisplay value of "1" reveals the prepayment area and loads the
                        // account for this item type.
                        if("1".equals(bean.getResult().getIsDisplay())){
                            bindingView.feeContainer.setVisibility(View.VISIBLE);
                            //说明
                            bindingView.unitText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUtils.showPrepaymentInstructionsDialog(ChooseFeeItemActivity.this);
                                }
                            });

                            // Each item type looks up its own subject number in the account list.
                            if("2".equals(itemListBean.getItemType())){
                                //请求云账户信息
                                getPrestoreSubjectList("34");
                            }
                            if("1".equals(itemListBean.getItemType())){
                                getPrestoreSubjectList("33");
                            }
                        }else{
                            bindingView.feeContainer.setVisibility(View.GONE);
                        }
                    }

                    // A failed check leaves feeContainer as it was.
                    @Override
                    public void onError(String msg) {
                    }
                });
            }

        }else{
            bindingView.recyclerView.setVisibility(View.GONE);
            bindingView.feeLayout.setVisibility(View.VISIBLE);
        }

        bindingView.feeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown is true only if feeContainer and all its ancestors are visible, so the
                // balance path needs both the revealed area and the switched-on toggle.
                if(bindingView.feeContainer.isShown() && bindingView.switchButton.isChecked()) {
                    List<LifePaymentListBean.ResultBean.ListBean> listBeans = new ArrayList<>();
                    double allReceivableMoney = 0;
                    for (LifePaymentListBean.ResultBean.ListBean bean : itemListBean.getList()) {
                        if (bean.isSelectValue()) {
                            listBeans.add(bean);
                            // Sums the receivable money of the selected bills; a non-numeric
                            // amount throws NumberFormatException.
                            allReceivableMoney += Double.valueOf(bean.getReceivableMoney());
                        }
                    }
                    if (listBeans.size() == 0) {
                        ToastUtils.show("请选择账单");
                        return;
                    }
                    //判断余额
                    PrestoreSubjectListBean.ResultBean bean = (PrestoreSubjectListBean.ResultBean)bindingView.valueText.getTag();
                    // For example, a balance of 100.00 against a total of 80.50 pays; a total of
                    // 120 shows the low-balance toast.
                    if (bean != null && Double.valueOf(bean.getBalance()) >= allReceivableMoney) {
                        // The selected bills are sent as a JSON string in the billIds argument.
                        payOrderCloudAccount(JsonUtil.toJson(listBeans),bean);
                    } else {
                        ToastUtils.show("预缴余额不足，请充值");
                    }
                }else{
                    // The position lets the caller replace the right entry with the edited bean.
                    setResult(RESULT_OK,new Intent()
                            .putExtra("itemListBean",itemListBean)
                            .putExtra("itemListBeanPosition",itemListBeanPosition));
                    // Finishing right after setResult delivers the edited bean to the caller.
                    finish();
                }
            }
        });

    }

    /**
     * s is the subject number to match; the request itself is sent with an empty string argument.
     */
    private void getPrestoreSubjectList(String s) {
        new PrepaymentApi().getPrestoreSubjectListForActivity(this, "", new DataCallback<PrestoreSubjectListBean>() {
            @Override
            public void onSuccess(PrestoreSubjectListBean bean) {
                if (bean.getResult() != null && bean.getResult().size() > 0) {
                    // A non-empty account list shows the container even if no entry matches s.
                    bindingView.feeContainer.setVisibility(View.VISIBLE);
                    for(PrestoreSubjectListBean.ResultBean resultBean : bean.getResult()){
                        // If several accounts match, the last one wins for both the text and the
                        // tag.
                        if(s.equals(resultBean.getSubjectnumber())){
                            bindingView.valueText.setText("余额: ¥ " + resultBean.getBalance());
                            bindingView.valueText.setTag(resultBean);
                        }
                    }

                }
            }

            @Override
            public void onError(String msg) {
                // Clearing the tag makes a later pay attempt fall through to the low-balance
                // toast.
                bindingView.valueText.setText("余额: ¥ 0");
                bindingView.valueText.setTag(null);
            }
        });
    }

                    /**
                     * Pays billIds from the given prestore account, sending its id and balance
                     * together with the item type and the fixed value "1".
                     */
                    private void payOrderCloudAccount(String billIds, PrestoreSubjectListBean.ResultBean bean) {
                        showProgress("正在提交...");
                        // The repository is created on first payment and reused for later
                        // attempts.
                        if(homeViewMode==null)homeViewMode=new ProprietorRepository();

                        homeViewMode.payCloudAccount(ChooseFeeItemActivity.this,itemListBean.getItemType(),
                                "","",billIds,"",
                                "1", bean.getCustomerPrestoreId(), bean.getBalance(),
                                new DataCallback<NewLifePayOrderDetailsDataBean>() {
                                    @Override
                                    public void onSuccess(NewLifePayOrderDetailsDataBean bean) {
                                        // The progress dialog is dismissed on both success and
                                        // error so the screen never stays blocked.
                                        dismissProgress();
                                        // Posts a control message so other EventBus subscribers
                                        // can react to the completed payment.
                                        NetUtils.CtrlMessage msg = new NetUtils.CtrlMessage("ChooseFeeItemActivity", "payOrderCloudAccountSuccess");
                                        EventBus.getDefault().post(msg);

                                        //订单状态
                                        ARouter.getInstance().build("/payment/PayStatusActivity")
                                            .withString("payFrom","LifePay")
                                            .navigation();
                                        // No setResult is made on this path, so the caller
                                        // receives RESULT_CANCELED.
                                        finish();
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        dismissProgress();
                                        ToastUtils.show(msg);
                                    }
                                });

                    }


}
