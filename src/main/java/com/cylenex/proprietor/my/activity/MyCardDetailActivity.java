/*
 * Shows a card's recharge options, lets the user pick one amount, and creates a bill for it before
 * opening the payment screen. In onCreate, ARouter injects the extras first, and cardStatus then
 * decides the labels: 0 gives the purchase layout, and any other value gives the recharge layout
 * with the balance. initData loads the price options for spepointId into a three-column grid and
 * selects the first one. initPriceData keeps the checked flags, the amount text and the four
 * amount fields in step with each other. The recharge click reads that state back through
 * setBillDetails and addYzBill.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.MyCardDetailBinding;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.AddYzBillBean;
import com.cylenex.proprietor.entity.ElectricRechargeInfoBean;
import com.cylenex.proprietor.my.adapter.ChargingPileRechargePriceAdapter;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import app.listener.ItemCallback;
import app.charge.api.ChargingRepository;
import app.ui.DebouncedClickListener;
import app.callback.DataCallback;

/**
 * 一卡通购买和充值界面
 *
 *   "/my/MyCardDetailActivity"
 */
@Route(path = "/my/MyCardDetailActivity")
public class MyCardDetailActivity extends BaseActivity<MyCardDetailBinding> {

    @Autowired
    public Bundle cardBundle;
    @Autowired
    public String spepointId ;
    /**
     * 0 shows the purchase layout, and 2 marks the card frozen and blocks the use button. Any
     * other value shows the recharge layout with the balance.
     */
    @Autowired
    public int cardStatus ;
    /**
     * Shown with the "点" suffix and passed on as "points" to the use screen.
     */
    @Autowired
    public String balance ;

    @Autowired
    public String cardSourceNo;

    public ChargingRepository myCouponVieModel = new ChargingRepository();

    public ChargingPileRechargePriceAdapter chargingPileRechargePriceAdapter;
    public ElectricRechargeInfoBean electricRechargeInfoBean;
    /**订单金额**/
    public String nominalValue = "0";
    /**赠送金额**/
    public String givingAmount = "0";
    /**充值金额**/
    public String chargeAmount = "0";
    /**
     * Cleared and then refilled by initPriceData together with the three amounts above. All four
     * are sent to setBillDetails when the user recharges.
     */
    public String saleId = "";


    /**
     * Starts this screen without a cardSourceNo or cardBundle extra, so those fields stay null.
     * cardStatus and balance go in as serializable extras, and the injector reads them back with
     * getIntExtra and getStringExtra.
     */
    public static void start(String spepointId ,int cardStatus ,String balance){
        ARouter.getInstance().build("/my/MyCardDetailActivity")
                .withString("spepointId", spepointId)
                .withSerializable("cardStatus", cardStatus)
                .withSerializable("balance", balance)
                .navigation();
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_my_card_detail;
    }

    @Override
    public void initData() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        bindingView.G.setLayoutManager(gridLayoutManager);

        // An existing adapter is reused, so calling initData again does not drop the reference
        // held by the click handlers.
        if (chargingPileRechargePriceAdapter==null){
            chargingPileRechargePriceAdapter = new ChargingPileRechargePriceAdapter(this);
        }

        bindingView.G.setAdapter(chargingPileRechargePriceAdapter);
        // A tap on an option runs the same selection path as the default choice after loading.
        chargingPileRechargePriceAdapter.setOnItemClickListener(new ItemCallback<ElectricRechargeInfoBean.ResultBean>() {
            @Override
            public void accept(ElectricRechargeInfoBean.ResultBean data, int pos) {
                initPriceData(data,pos);

            }
        });

        // Both callbacks dismiss this progress dialog, so it closes whether the request succeeds
        // or fails.
        showProgress("正在加载...");

        if (myCouponVieModel==null)myCouponVieModel = new ChargingRepository();

        myCouponVieModel.getElectricRechargeInfo(this, spepointId, new DataCallback<ElectricRechargeInfoBean>() {
            @Override
            public void onSuccess(ElectricRechargeInfoBean bean) {

                dismissProgress();
                // An empty result leaves the grid empty and nothing selected. The amount text is
                // never set, so the recharge click stops at its "choose an amount" check.
                if (bean.getResult().size()>0){
                    // All checks are cleared before the list is added. initPriceData then checks
                    // only the chosen index.
                    for (int i=0;i<bean.getResult().size();i++){
                        bean.getResult().get(i).setCheck(false);
                    }
                    chargingPileRechargePriceAdapter.addAll(bean.getResult());
                    //默认选择第一个金额
                    initPriceData(bean.getResult().get(0),0);
                }
            }

            @Override
            public void onError(String error) {

                dismissProgress();
            }
        });

    }


    public void initListener() {

        bindingView.L.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //使用
        bindingView.F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A frozen card (status 2) only gets a toast. Any other status opens the use
                // screen with the id and balance turned into strings.
                if (cardStatus==2){
                    ToastUtils.show("此卡已冻结，请联系客服");
                }else {
                    ARouter.getInstance().build("/my/RechargingBikeActivity")
                            .withString("spepointId",""+spepointId)
                            .withString("points",""+balance)
                            .withString("deviceName","充电桩")
                            .withInt("cardStatus",cardStatus)
                            .navigation();
                }


            }
        });
        //冲值
        bindingView.E.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {

                // Only initPriceData sets this text, so an empty value means no option has been
                // chosen yet.
                if (TextUtils.isEmpty(bindingView.O.getText().toString())){
                    ToastUtils.show("请选择面值金额");
                    return;
                }

                if (myCouponVieModel==null)myCouponVieModel = new ChargingRepository();
                // The bill fields come from the logged-in user's default room, user id, mobile and
                // company, plus the chosen option's amounts and sale id. They are staged on the
                // repository here, before addYzBill is called with only a callback, so the two
                // calls must stay in this order.
                myCouponVieModel.setBillDetails(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                        nominalValue,
                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile(),
                        saleId,
                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(),
                        givingAmount,
                        chargeAmount,
                        "12","一卡通充值");

                myCouponVieModel.addYzBill(MyCardDetailActivity.this, new DataCallback<AddYzBillBean>() {
                    @Override
                    public void onSuccess(AddYzBillBean bean) {

                        // The payment screen opens at most once, and only while some option is
                        // checked. It gets the shown amount and the order number from the bill
                        // response.
                        for (ElectricRechargeInfoBean.ResultBean resultBean : chargingPileRechargePriceAdapter.getData()) {
                            if (resultBean.isCheck()){

                                ConfirmPayWayActivity_new.start("rechargeBike_BuyCardOrrecharge", "一卡通充值",bindingView.O.getText().toString(), bean.getResult().getOrderNo(), "3", "", "", null);

                                break;
                            }
                        }

                    }

                    @Override
                    public void onError(String error) {

                        // A failed bill only shows the error text; the selection stays so the user
                        // can retry.
                        ToastUtils.show(error);
                    }
                });

            }
        });

        // Help and usage-range pages are opened in the in-app browser with relative page paths.
        bindingView.I.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                //帮助
                ARouter.getInstance().build("/service/BrowserActivity")
                        .withString("webUrl", "/proprietorAppService/oneCardHelpPage.jsp")
                        .navigation();
            }
        });
        bindingView.K.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                //使用范围
                ARouter.getInstance().build("/service/BrowserActivity")
                        .withString("webUrl", "/proprietorAppService/oneCardUseRange.jsp")
                        .navigation();
            }
        });
        // The usage-record entry passes only the card point id; it is hidden in the purchase
        // layout.
        bindingView.J.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                //使用明细
                ARouter.getInstance().build("/my/CardUseRecordActivity")
                        .withString("spepointId", spepointId)
                        .navigation();
            }
        });



    }


    /**
     * Marks only position pos as checked and redraws the whole grid, so exactly one option looks
     * selected. For example, tapping index 2 of 6 sets check true on index 2 and false on the
     * other five. The option's charge amount becomes the visible amount, and its four values
     * replace the bill fields.
     */
    public void initPriceData(ElectricRechargeInfoBean.ResultBean model ,int pos){

        this.nominalValue = "0";
        this.givingAmount = "0";
        this.chargeAmount = "0";
        this.saleId = "";

        for (int i = 0; i < chargingPileRechargePriceAdapter.getData().size(); i++) {

            chargingPileRechargePriceAdapter.getData().get(i).setCheck(i == pos);

        }
        chargingPileRechargePriceAdapter.notifyDataSetChanged();

        // The visible amount is the charge amount, not the nominal value, and the recharge click
        // later passes this same text to the payment screen.
        bindingView.O.setText(model.getChargeAmount());

        this.nominalValue = model.getNominalValue();
        this.givingAmount = model.getGivingAmount();
        this.chargeAmount = model.getChargeAmount();
        this.saleId = model.getSaleId();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the extras are already in the fields before the
        // base setup and before the cardStatus branches below.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        bindingView.H.setBackground(getResources().getDrawable(R.drawable.image_card_t));
        bindingView.M.setText("电动车充电服务卡");
        // Status 0 hides the balance and the usage-record entry and labels the action "购买". Every
        // other status shows the balance with the "点" suffix and labels it "充值".
        if (cardStatus==0){

            bindingView.N.setVisibility(View.GONE);
            bindingView.E.setText("购买");
            bindingView.L.setTitle("购买");
            bindingView.J.setVisibility(View.GONE);

        }else {
            bindingView.E.setText("充值");
            bindingView.L.setTitle("充值");
            bindingView.N.setVisibility(View.VISIBLE);
            bindingView.N.setText(balance+"点");
            bindingView.J.setVisibility(View.VISIBLE);


        }


        // The frozen label here only changes text; the use click still checks cardStatus itself.
        if (cardStatus==2){

            bindingView.F.setText("冻结");
        }


        // Listeners are attached last, after the labels and visibility for the card status are
        // set.
        initListener();
    }
}
