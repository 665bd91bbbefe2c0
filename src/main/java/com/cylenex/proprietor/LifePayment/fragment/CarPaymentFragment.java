/*
 * Lets a resident look up a parking space by the number typed into the input, then open the bill
 * details for that space. A debounced button click first checks that the logged-in user's default
 * room has status "5" and that the input is not blank. It then queries parking spaces in that
 * room's community and shows the results in a bottom wheel picker. Choosing a space requests its
 * bills for item type "3". A non-empty bill list is serialized to JSON and passed to a routed
 * details screen, together with room fields read when the fragment was constructed.
 */
package com.cylenex.proprietor.LifePayment.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import app.databinding.FragmentLifePaymentCarpaymentBinding;
import app.jmessage.login.ProprietorRepository;
import app.ui.DebouncedClickListener;
import app.ui.dialog.DialogUtils;
import app.callback.DataCallback;
import app.json.JsonUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.BaseFragment;
import com.cylenex.proprietor.entity.NewLifePayTypeListDataBean;
import com.cylenex.proprietor.entity.ParkingNoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/** 车位缴费 */
public class CarPaymentFragment extends BaseFragment<FragmentLifePaymentCarpaymentBinding> {

    /**
     * Repository used only by getBillTotal. It is created on first use, separately from
     * mHomeViewMode.
     */
    public ProprietorRepository homeViewMode;

    /**
     * Holds the spaces from the latest lookup. The picker's option index points into this list, so
     * the list is cleared and refilled before each dialog is shown.
     */
    public ArrayList<ParkingNoBean.ResultBean.ListBean> parkingNoList;


    public String paymentType = "";
    /**
     * These room fields are read once, when the fragment is constructed. Construction therefore
     * needs login info with a default room, and later room changes do not update them.
     */
    public String roomName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomName();
    public String roomId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId();
    public String roomNo = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo();
    public String comName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComName();
    public String buildName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getBuildName();

    /**
     * Repository used only for the parking lookup. It is created on the first button click that
     * passes the checks.
     */
    public ProprietorRepository mHomeViewMode;

    /**
     * Queries parking spaces in the default room's community that match the typed number. The
     * click handler checks beforehand that the input is not blank. The progress indicator shown
     * here is dismissed in both the success and error callbacks.
     */
    private void getCalculatecardelayData() {
        showProgress("");

        if (mHomeViewMode == null) {
            mHomeViewMode = new ProprietorRepository();
        }

        // The parameters are set on the repository before loadParkingInfo, which reads them. The
        // input is trimmed so surrounding spaces do not change the match.
        mHomeViewMode.setParkingParams(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(),
                bindingView.input.getText().toString().trim());
        mHomeViewMode.loadParkingInfo( this, new DataCallback<ParkingNoBean>() {
            @Override
            public void onSuccess(ParkingNoBean model) {
                dismissProgress();
                if (parkingNoList == null) {
                    parkingNoList = new ArrayList<>();
                }
                // Clearing runs even when the response is empty, so spaces from an earlier lookup
                // never stay in the list.
                parkingNoList.clear();
                if (model.getResult() == null || model.getResult().getList() == null || model.getResult().getList().size() == 0) {
                    ToastUtils.show("");
                } else {
                    parkingNoList.addAll(model.getResult().getList());
                    // options1 is an index into parkingNoList. For example, choosing the second
                    // entry gives 1 and therefore the second space's id.
                    DialogUtils.showBottomWheelDialog(getActivity(), parkingNoList, new DialogUtils.OptionSelectListener() {
                        @Override
                        public void onOptionSelected(View v, int options1) {
                            parkingNoList.get(options1).getPickerViewText();
                            String txId = parkingNoList.get(options1).getPickerViewId();
                            // Requests bills for item type "3", passing the chosen space's id as
                            // parkNo.
                            getBillTotal("3", paymentType, txId);
                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgress();
                ToastUtils.show(msg);
            }
        });

    }





    /**
     * Creates the fragment with an empty argument bundle; the fragment reads nothing from its
     * arguments.
     */
    public static CarPaymentFragment newInstance() {
        Bundle args = new Bundle();
        CarPaymentFragment fragment = new CarPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_life_payment_carpayment;
    }

    /**
     * Loads bills for the default room number, an item type and a parking space. A non-empty list
     * opens the details screen; a missing or empty list shows a no-bills toast, and an error shows
     * the server message.
     */
    public void getBillTotal(String itemType, String payType, String parkNo) {
        showProgress("");


        if (homeViewMode == null) {
            homeViewMode = new ProprietorRepository();
        }

        homeViewMode.loadAccountList( this, roomNo, itemType, parkNo,
                new DataCallback<NewLifePayTypeListDataBean>() {
                    @Override
                    public void onSuccess(NewLifePayTypeListDataBean model) {
                        showContentView();
                        dismissProgress();
                        if (model.getResult() != null && model.getResult().getList() != null && model.getResult().getList().size() > 0) {
                            // Copies the bills into a new list, which is what gets serialized for
                            // the route.
                            List<NewLifePayTypeListDataBean.ResultBean.ListBean> typeBeans = new ArrayList<>();
                                for (int i = 0; i < model.getResult().getList().size(); i++) {
                                    typeBeans.add(model.getResult().getList().get(i));
                                }

                            if (!typeBeans.isEmpty()) {
                                // The route carries only strings, so the details screen has to
                                // rebuild the bill list from the JSON in payList.
                                ARouter.getInstance()
                                        .build("/home/NewLifePayPayDetailsActivity")
                                        .withString("payList", JsonUtil.toJson(typeBeans))
                                        .withString("itemType", itemType)
                                        .withString("roomName", roomName)
                                        .withString("roomId", roomId)
                                        .withString("roomNo", roomNo)
                                        .withString("", comName)
                                        .withString("buildName", buildName)
                                        .withString("", payType)
                                        .withString("parkNo", parkNo)
                                        .navigation();
                            } else {
                                ToastUtils.show("您还没有相关账单");
                            }
                        }else {
                            ToastUtils.show("您还没有相关账单");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dismissProgress();
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Styles the input and the button and wires the click handler. No request runs until the
     * button is clicked.
     */
    @Override
    public void lazyLoad() {
        showContentView();


        GradientDrawable gradientDrawable = new GradientDrawable();
        //自定义圆角半径
        gradientDrawable.setCornerRadius(ScreenUtil.dip2px(5f));
        gradientDrawable.setStroke(ScreenUtil.dip2px(1f), Color.parseColor(""));
        gradientDrawable.setColor(Color.parseColor(""));
        bindingView.input.setBackground(gradientDrawable);


        GradientDrawable drawable = new GradientDrawable();//创建drawable
        drawable.setOrientation(GradientDrawable.Orientation.BL_TR);//设置渐变方向
        drawable.setCornerRadius(ScreenUtil.dip2px(5f));//设置圆角
        int[] colors = new int[]{Color.parseColor(""), Color.parseColor("")};//创建颜色列表
        drawable.setColors(colors);//设置颜色列表
        bindingView.button.setBackground(drawable);


        // Debounced so that rapid repeated taps do not start several lookups.
        bindingView.button.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // The checks run left to right, so the room status is read only after login info,
                // user and default room are all known to exist.
                if (LoginInfoManager.getInstance().getLoginInfo() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null
                        && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null
                        && "5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
                    if (TextUtils.isEmpty(bindingView.input.getText().toString().trim())){
                        ToastUtils.show("车位号不能为空！");
                    }else {
                        getCalculatecardelayData();
                    }
                } else {
                    ToastUtils.show("只有正常状态的用户才能使用此功能！");
                }
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it has already happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops EventBus from keeping a reference to this fragment after
        // it is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage netEvent) {
    }
}
