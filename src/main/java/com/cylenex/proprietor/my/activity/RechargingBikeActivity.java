/*
 * Shows the electric-bike charging service card: its point balance, a button for charging sessions
 * still running, and links to help, usable devices, usage records and card details. onCreate fills
 * the route fields spepointId, cardStatus and points before anything else, then wires the
 * scan-to-charge button. That button warns when the balance is under 5 points, then asks for the
 * camera and opens the QR capture screen. Every onResume fetches the user's running charging
 * orders and the card registration again, so the session button and balance text update after the
 * user returns. onStart asks for camera and storage permissions through EasyPermissions.
 */
package com.cylenex.proprietor.my.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ChargingBikeBinding;
import app.charge.api.ChargingRepository;
import app.ui.DebouncedClickListener;
import app.callback.DataCallback;
import com.common.frame.widget.dialog.picker.ItemPickerDialog;
import com.tbruyelle.rxpermissions.RxPermissions;
import rx.functions.Action1;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ChargingPointsBean;
import com.cylenex.proprietor.entity.OneCardRegisterBean;
import com.cylenex.proprietor.zxing2.Capture4RechargeActivity;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/my/RechargingBikeActivity")
public class RechargingBikeActivity extends BaseActivity<ChargingBikeBinding> implements EasyPermissions.PermissionCallbacks {

    /**
     * Filled by ARouter injection in onCreate, then passed on to the charging-points query, the
     * usage-record screen and MyCardDetailActivity.
     */
    @Autowired
    public String spepointId;
    @Autowired
    public int cardStatus;
    /**
     * Balance as a string: shown as the first balance text and parsed with Double.valueOf when the
     * scan button is clicked.
     */
    @Autowired
    public String points;
    /**
     * Created on the first onResume and reused on later resumes, so both requests share one
     * instance.
     */
    public ChargingRepository myCouponVieModel;
    public ChargingPointsBean chargingPointsBean;

    public static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    /**
     * EasyPermissions calls this method again when every permission for request code 1 has been
     * granted; at that point hasPermissions is true and the method does nothing.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            // The text is the rationale EasyPermissions shows before the system prompt.
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和闪光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }

    }

    /**
     * sourceNo is parsed as a double and truncated, so "1101" and "1101.0" both match 1101; for
     * any value other than 1101 or 1001 the balance text keeps the points value set in onCreate.
     */
    public void initCardList(OneCardRegisterBean result) {
        if (Double.valueOf(result.getResult().getOnecardInfo().getSourceNo()).intValue() == 1101) {
            bindingView.valueText.setText(result.getResult().getOnecardInfo().getBalance() + "点");
        } else if (Double.valueOf(result.getResult().getOnecardInfo().getSourceNo()).intValue() == 1001) {
            bindingView.valueText.setText(result.getResult().getOnecardInfo().getBalance() + "点");
        }

    }

    /**
     * Called from each successful charging-points fetch, so it runs on every resume and replaces
     * the click listeners set by the previous call.
     */
    public void initChargingPoints(ChargingPointsBean chargingPointsBean) {
        // Example: three running orders show the button with the text "3个充电中，点击查看"; an empty list
        // hides it.
        if (chargingPointsBean.getResult().size() > 0) {
            bindingView.cancelButton.setVisibility(View.VISIBLE);
            bindingView.cancelButton.setText(chargingPointsBean.getResult().size() + "个充电中，点击查看");
        } else {
            bindingView.cancelButton.setVisibility(View.GONE);
        }
        bindingView.cancelButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {

                // With exactly one running order the timing screen opens straight away; otherwise
                // the user picks a device first.
                if (chargingPointsBean.getResult().size() == 1) {
                    ARouter.getInstance().build("/my/RechargingBike_timeActivity_new")
                            .withString("orderNumber", chargingPointsBean.getResult().get(0).getOrderNumber() + "")
                            .withString("comeFrom", "RechargingBikeActivity")
                            .navigation();
                } else {
                    // Names are added in the same order as getResult(), so the picker index i
                    // below points to the matching order.
                    List<String> items = new ArrayList<>();
                    for (ChargingPointsBean.ResultBean bean : chargingPointsBean.getResult()) {
                        items.add(bean.getDeviceName());
                    }
                    ItemPickerDialog.show(RechargingBikeActivity.this, items, new ItemPickerDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int i) {
                            // comeFrom set to "RechargingBikeActivity" makes the timing screen
                            // load the order details itself by orderNumber.
                            ARouter.getInstance().build("/my/RechargingBike_timeActivity_new")
                                    .withString("orderNumber", chargingPointsBean.getResult().get(i).getOrderNumber() + "")
                                    .withString("comeFrom", "RechargingBikeActivity")
                                    .navigation();
                        }
                    });
                }

            }
        });
        bindingView.firstGroupView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // The web page path is relative and is handed to the browser screen as it stands.
                ARouter.getInstance().build("/service/BrowserActivity")
                        .withString("webUrl", "/proprietorAppService/oneCardHelpPage.jsp")
                        .navigation();
            }
        });

        //<editor-fold desc="适用设备">
        bindingView.thirdGroupView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                ARouter.getInstance().build("/service/BrowserActivity")
                        .withString("webUrl", "/proprietorAppService/oneCardUseRange.jsp")
                        .navigation();
            }
        });
        //</editor-fold>

        //<editor-fold desc="消费记录">
        bindingView.secondGroupView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // spepointId lets the record screen query usage for this card.
                ARouter.getInstance().build("/my/CardUseRecordActivity")
                        .withString("spepointId", spepointId)
                        .navigation();
            }
        });
        //</editor-fold>

        bindingView.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // The same call is used by the top-up button in the low-balance dialog.
                MyCardDetailActivity.start(spepointId, cardStatus, points);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the @Autowired fields are already filled when
        // the base class sets up the screen.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        showContentView();
        bindingView.toolBar.setBackOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });

        // Scan-to-charge entry point.
        bindingView.firstLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {

                // Example: points "4.5" shows the low-balance dialog, while "5" or "12.0" goes
                // straight to the camera request.
                if (Double.valueOf(points) < 5) {
                    new AlertDialog.Builder(RechargingBikeActivity.this).setTitle("提示: ")
                            .setMessage("您的一卡通余额过少")
                            .setNegativeButton("确认充电", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // RxPermissions asks for the camera only; if it is granted the
                                    // capture screen opens, and if it is denied a toast tells the
                                    // user to enable it in settings.
                                    new RxPermissions(RechargingBikeActivity.this).request(Manifest.permission.CAMERA)
                                            .subscribe(new Action1<Boolean>() {
                                                @Override
                                                public void call(Boolean granted) {
                                                    if (granted) {
                                                        startActivity(new Intent(RechargingBikeActivity.this, Capture4RechargeActivity.class));
                                                    } else {
                                                        ToastUtils.show("您没有授权访问相机权限，请在设置中打开授权");
                                                    }
                                                }
                                            });
                                }
                            })
                            .setPositiveButton("充值", new DialogInterface.OnClickListener() {
                                // Top-up goes to card details instead of scanning.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    MyCardDetailActivity.start(spepointId, cardStatus, points);
                                }
                            }).show();
                } else {
                    // Same camera request and capture launch as the dialog's charge button, used
                    // when the balance is 5 points or more.
                    new RxPermissions(RechargingBikeActivity.this).request(Manifest.permission.CAMERA)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (granted) {
                                        startActivity(new Intent(RechargingBikeActivity.this, Capture4RechargeActivity.class));
                                    } else {
                                        ToastUtils.show("您没有授权访问相机权限，请在设置中打开授权");
                                    }
                                }
                            });
                }
            }
        });

        bindingView.secondLayout.setBackground(getResources().getDrawable(R.drawable.image_card_t));
        bindingView.titleText.setText("电动车充电服务卡");
        // Starting balance taken from the route parameter; initCardList may overwrite it once the
        // registration request returns.
        bindingView.valueText.setText(points + "点");
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_charging_bike;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system result so EasyPermissions can run its callbacks and the annotated
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (myCouponVieModel == null) {
            myCouponVieModel = new ChargingRepository();
        }
        // Queries running charging orders for this card and the logged-in user's mobile number; on
        // failure the message is shown as a toast and the session button keeps its previous state.
        myCouponVieModel.getChargingPoints(this, spepointId, LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile(), new DataCallback<ChargingPointsBean>() {
            @Override
            public void onSuccess(ChargingPointsBean result) {
                chargingPointsBean = result;
                initChargingPoints(chargingPointsBean);
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }
        });

        LoginInfoBean.ResultBean.UserBean user = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser();

        // The progress indicator covers only the registration request and is dismissed on both
        // success and error.
        showProgress("正在加载...");
        // The login info's user ID and mobile number go into the request along with the literal
        // "BD" and a null argument.
        myCouponVieModel.oneCardRegister(this, user.getUserId(), user.getMobile(), "BD", null, new DataCallback<OneCardRegisterBean>() {
            @Override
            public void onSuccess(OneCardRegisterBean result) {
                dismissProgress();
                initCardList(result);
            }

            @Override
            public void onError(String message) {
                dismissProgress();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the permission prompt comes back each time the screen returns
        // while the permissions are still missing.
        requestCodeQRCodePermissions();
    }
}
