/*
 * Shows a non-cancellable dialog for starting a charge: the user picks a charging port and a
 * charging duration, then the dialog checks the one-card balance and places the charge order. The
 * constructor only stores the route path; onCreate splits it into community, view type, area and
 * station ids. Three background threads then load the point list, the duration list and a banner,
 * and each posts its UI work to the main looper. On "next", the checked entries in both adapters
 * fill the port, deviceCode, portName, deviceName and chargeTime fields, which startCharge then
 * uses to place the order and open the charging page.
 */
package com.cylenex.proprietor.my.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.wallet.dialog.RechargeDialog;
import app.charge.api.ChargingRepository;
import app.ui.ImageUtils;
import app.ui.DebouncedClickListener;
import app.callback.DataCallback;
import app.json.JsonUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.entity.ElectricPointInfoBean;
import com.cylenex.proprietor.entity.ElectricTimeListBean;
import com.cylenex.proprietor.entity.OneCardBannerInfoBean;
import com.cylenex.proprietor.entity.OneCardRegisterBean;
import com.cylenex.proprietor.entity.QueryChargeDetailBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.my.adapter.ChargingPilePositionAdapter;
import com.cylenex.proprietor.my.adapter.ChargingPileTimeAdapter;
import com.cylenex.yasinframe.R;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;

/**
 * description :充电选择桩位与时间对话框
 */
public class Dialog_chargeChooseAddressAndTime extends Dialog {

    /**
     * Host activity, passed to every ChargingRepository call, to image loading and to the recharge
     * dialog.
     */
    public final RxFragmentActivity activity;

    public RecyclerView positionList;
    public ChargingPilePositionAdapter positionAdapter;
    public RecyclerView timeList;
    public ChargingPileTimeAdapter timeAdapter;

    public Button nextButton;
    public ImageView closeView;

    /**
     * Set from the checked position entry when "next" is clicked; it starts as "" so the emptiness
     * check fails until a port has been read.
     */
    public String port;//充电桩口
    public String chargeTime;//充电时间
    /**
     * Filled either by the first free point preselected on load or by the checked entry on "next".
     */
    public String deviceCode = "";//设备code
    public String deviceName;
    public String portName;


    /**
     * Slash-separated route whose last four segments supply communityId, viewType, areaId and
     * stationId, in that order.
     */
    public final String path;
    public String stationId;
    public String areaId;
    public String communityId;
    public String viewType;

    /**
     * Only one recharge dialog is kept; an old one is cancelled before a new one is made.
     */
    public RechargeDialog addressDialog;

    public ChargingRepository chargeApi;

    public TextView deviceNameView;
    public ImageView adView;
    public Dialog_chargeChooseAddressAndTime(@NonNull RxFragmentActivity activity, String path) {
        super(activity, R.style.ChargeDialogNoTitleRoundCornerStyle);
        this.path = path;
        this.activity = activity;
        port = "";
        chargeTime = "";
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.syvivia.proprietor.R.layout.dialog_chargechooseaddressandtime);
        deviceNameView = findViewById(com.syvivia.proprietor.R.id.tv_deviceName);
        adView = findViewById(com.syvivia.proprietor.R.id.iv_ad);
        //桩位布局
        positionList = findViewById(com.syvivia.proprietor.R.id.rc_position);
        // Four columns; each port cell takes one span.
        GridLayoutManager positionManager = new GridLayoutManager(activity, 4);
        positionList.setLayoutManager(positionManager);
        positionAdapter = new ChargingPilePositionAdapter();
        positionList.setAdapter(positionAdapter);

        //时间布局
        timeList = findViewById(com.syvivia.proprietor.R.id.rc_time);
        GridLayoutManager timeManager = new GridLayoutManager(activity, 4);
        // Wider time labels take more of the four columns. Lengths 4–5 take 2 spans, 6–11 take 3
        // and 13 or more take all 4; anything else takes 1. For example, a 5-character label takes
        // 2 columns, so two such labels fill a row.
        timeManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads timeAdapter, so it depends on the adapter's data matching the
                // positions being laid out.
                int length = timeAdapter.getData().get(position).getTimeName().length();
                if (3<length&&length<6){
                    return 2;
                }else if (5<length&&length<9){
                    return 3;
                }else if (8<length&&length<12){
                    return 3;
                }else if (12<length){
                    return 4;
                }else {
                    return 1;
                }
            }
        });
        timeList.setLayoutManager(timeManager);
        timeAdapter = new ChargingPileTimeAdapter();
        timeList.setAdapter(timeAdapter);

        // The path needs at least four segments, or the indexing below throws. For example,
        // ".../12/1/5/7" gives communityId 12, viewType "1", areaId 5 and stationId 7.
        String[] split = path.split("/");
        areaId = split[split.length - 2];
        stationId = split[split.length - 1];
        communityId = split[split.length - 4];
        viewType = split[split.length - 3];
        // View type "1" hides the port grid and shows the banner instead; any other value shows
        // the grid and hides the banner.
        if (viewType.equals("1")){
            positionList.setVisibility(View.GONE);
            adView.setVisibility(View.VISIBLE);
        }else {
            positionList.setVisibility(View.VISIBLE);
            adView.setVisibility(View.GONE);
        }
        chargeApi = new ChargingRepository();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The point list is requested with the area, station, view type and community
                // taken from the path.
                chargeApi.getElectricPointInfo(activity, areaId, stationId, viewType,communityId,new DataCallback<ElectricPointInfoBean>() {
                    @Override
                    public void onSuccess(ElectricPointInfoBean electricPointInfoBean) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // The button stays hidden while the list is rebuilt, so "next"
                                // cannot read a half-filled adapter.
                                nextButton.setVisibility(View.GONE);
                                // The label ends up showing the device name of the last entry. Any
                                // entry whose state is not "0" is unchecked, so it cannot be
                                // picked up as the selection.
                                for (ElectricPointInfoBean.ResultBean resultBean:electricPointInfoBean.getResult()){
                                    deviceNameView.setText("设备:"+resultBean.getDeviceName());
                                    if (!resultBean.getState().equals("0")){
                                        resultBean.setCheck(false);
                                    }
                                }
                                // The first entry is preselected when it is free, and its
                                // deviceCode is stored. An empty result leaves nothing selected
                                // and deviceCode unchanged.
                                if (electricPointInfoBean.getResult().size() > 0 && electricPointInfoBean.getResult().get(0).getState().equals("0")) {
                                    electricPointInfoBean.getResult().get(0).setCheck(true);
                                    deviceCode = electricPointInfoBean.getResult().get(0).getDeviceCode()+"";
                                }
                                // The results are added to what the adapter already holds.
                                positionAdapter.addAll(electricPointInfoBean.getResult());
                                positionAdapter.notifyDataSetChanged();
                                nextButton.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        deviceNameView.setText("设备:未查询到设备");
                    }
                });
            }
        }).start();


        new Thread(new Runnable() {
            @Override
            public void run() {
                // The durations are loaded on a separate thread, so they can arrive before or
                // after the points.
                chargeApi.getElectricTimeList(activity, new DataCallback<ElectricTimeListBean>() {
                    @Override
                    public void onSuccess(ElectricTimeListBean electricTimeListBean) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                nextButton.setVisibility(View.GONE);
                                // The first duration is preselected when the list is non-empty, so
                                // "next" works without a tap.
                                if (electricTimeListBean.getResult().size() > 0) {
                                    electricTimeListBean.getResult().get(0).setCheck(true);
                                }
                                timeAdapter.addAll(electricTimeListBean.getResult());
                                timeAdapter.notifyDataSetChanged();
                                nextButton.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        }).start();

        // The banner view is looked up again with the same id as before; the reference is
        // unchanged.
        adView = findViewById(com.syvivia.proprietor.R.id.iv_ad);
        new Thread(new Runnable() {
            @Override
            public void run() {
                chargeApi.getChargePageBanner(activity, new DataCallback<OneCardBannerInfoBean>() {
                    @Override
                    public void onSuccess(OneCardBannerInfoBean bannerInfoBean) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // The banner is shown only when an image URL is present; otherwise
                                // it is hidden, whatever the view type chose earlier.
                                if (!TextUtils.isEmpty(bannerInfoBean.getResult().getImgUrl())){
                                    adView.setVisibility(View.VISIBLE);
                                    ImageUtils.loadImage(activity,bannerInfoBean.getResult().getImgUrl(),adView);
                                }else {
                                    adView.setVisibility(View.GONE);
                                }
                                // A hide type of "2" makes the banner open the in-app browser at
                                // the business tag URL. Other values leave it without a click
                                // handler.
                                if (bannerInfoBean.getResult().getHideType().equals("2")){
                                    adView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ARouter.getInstance()
                                                    .build("/service/BrowserActivity")
                                                    .withString("webUrl", bannerInfoBean.getResult().getBusinessTag())
                                                    .navigation();
                                        }
                                    });
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        adView.setVisibility(View.GONE);
                    }
                });
            }
        }).start();

        nextButton = findViewById(com.syvivia.proprietor.R.id.btn_next);
        nextButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // The first checked port supplies all four fields. If none is checked, the values
                // from a previous click or from preselection stay in place.
                for (ElectricPointInfoBean.ResultBean resultBean : positionAdapter.getData()) {
                    if (resultBean.isCheck()) {
                        port = resultBean.getPort()+"";
                        deviceCode = resultBean.getDeviceCode()+"";
                        portName = resultBean.getPortName()+"";
                        deviceName = resultBean.getDeviceName()+"";
                        break;
                    }
                }
                if (TextUtils.isEmpty(port) || TextUtils.isEmpty(deviceCode) || TextUtils.isEmpty(portName)) {
                    ToastUtils.show("请选择充电桩位置");
                    return;
                }
                // The first checked duration supplies chargeTime; that field is only checked for
                // emptiness afterwards.
                for (ElectricTimeListBean.ResultBean resultBean : timeAdapter.getData()) {
                    if (resultBean.isCheck()) {
                        chargeTime = resultBean.getChargeTime()+"";
                        break;
                    }
                }
                if (TextUtils.isEmpty(chargeTime)) {
                    ToastUtils.show("请选择充电时间");
                    return;
                }
                // Reads the logged-in user's id and mobile number for the one-card register call.
                LoginInfoBean.ResultBean.UserBean userBean = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser();
                chargeApi.oneCardRegister(activity, userBean.getUserId(), userBean.getMobile(), "BD", null, new DataCallback<OneCardRegisterBean>() {
                    @Override
                    public void onSuccess(OneCardRegisterBean oneCardRegisterBean) {
                        // The balance string is parsed as a double and truncated by intValue. For
                        // example, "0.5" becomes 0 and takes the recharge branch, while "1.9"
                        // becomes 1 and goes on to charge.
                        double balance = Double.valueOf(oneCardRegisterBean.getResult().getOnecardInfo().getBalance()).intValue();
                        if (balance == 0) {//一卡通余额为0 唤起充值框
                            // Any recharge dialog still open is cancelled first, so repeated
                            // clicks do not stack dialogs.
                            if (addressDialog!=null){
                                addressDialog.cancel();
                                addressDialog = null;
                            }
                            addressDialog = new RechargeDialog(activity);
                            addressDialog.show();
                            return;
                        }
                        // Passes the fields just filled in by this click.
                        startCharge(deviceCode,chargeTime,portName);
                    }
                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
            }
        });

        closeView = findViewById(com.syvivia.proprietor.R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Places the charge order with the given device, duration and port name and the stationId from
     * the path. On success the dialog closes and the app routes to the charging page. The result
     * is converted through a JSON round trip into QueryChargeDetailBean to read its order number.
     * The deviceName field, set on "next", is passed along with the order number and duration.
     */
    public void startCharge(String deviceCode,String chargeTime, String portName){
        chargeApi.charging(activity, deviceCode, stationId, chargeTime, portName, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                dismiss();
                //跳转至充电页面
                QueryChargeDetailBean queryChargeDetailBean = JsonUtil.fromJson(JsonUtil.toJson(responseBean.getResult()), QueryChargeDetailBean.class);
                ARouter.getInstance()
                        .build("/my/RechargingBike_timeActivity_new")
                        .withString("orderNumber", queryChargeDetailBean.getOrderNumber())
                        .withString("deviceName", deviceName)
                        .withString("chargeTime", chargeTime)
                        .navigation();
            }

            @Override
            public void onError(String msg) {
                // On failure the server message is shown and the dialog stays open for another
                // try.
                ToastUtils.show(msg);
            }
        });
    }
}
