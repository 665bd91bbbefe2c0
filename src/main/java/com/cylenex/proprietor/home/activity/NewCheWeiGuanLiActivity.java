/*
 * Lets the user type a parking space number and checks that the default room's status is "5". It
 * then queries matching spaces in that room's community and shows them in a bottom wheel picker.
 * Picking one loads that space's bills with order type "3" and opens the pay-details screen with
 * those bills as JSON. Control runs from confirm click to getCalculatecardelayData, then
 * queryParkingInfo, the wheel dialog, getBillTotal and loadAccountListByRoom, ending in
 * navigation. The room fields, paymentType and parkingNoList are shared between these steps.
 */
package com.cylenex.proprietor.home.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.NewCheweiguanliActivityBinding;
import app.callback.DataCallback;
import app.jmessage.login.ProprietorRepository;
import app.json.JsonUtil;
import app.ui.DebouncedClickListener;
import app.ui.anim.AppContextHolder;
import app.ui.dialog.DialogUtils;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.NewLifePayTypeListDataBean;
import com.cylenex.proprietor.entity.ParkingNoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/NewCheWeiGuanLiActivity")
public class NewCheWeiGuanLiActivity extends BaseActivity<NewCheweiguanliActivityBinding> {

    /**
     * Set from the "paymentType" intent extra during injection in onCreate and forwarded unchanged
     * as payRoute, becoming the "jiaoFeiType" extra of the next screen.
     */
    @Autowired
    public String paymentType;

    /**
     * Created on first use in getBillTotal and reused for later bill lookups; parking queries use
     * the separate mHomeViewMode.
     */
    public ProprietorRepository homeViewMode;
    /**
     * Holds the latest parking query result; the wheel dialog's selected index points into this
     * list, so it is cleared and refilled on each successful query.
     */
    public ArrayList<ParkingNoBean.ResultBean.ListBean> parkingNoList = new ArrayList<>();
    /**
     * The room fields are read once when the activity object is constructed, from the default room
     * of the current login, and are not refreshed afterwards; getBillTotal passes them on as
     * extras.
     */
    public String roomName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomName();
    public String roomId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId();
    public String roomNo = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo();
    public String comName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComName();
    public String buildName = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getBuildName();


    @Override
    public int getLayouyId() {
        return R.layout.activity_newcheweiguanli;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so paymentType is already set before anything the
        // base class's onCreate does.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showLoading();
        showContentView();
        initListener();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The clear icon is present only while the field has focus; the touch listener below
        // relies on this, since it does nothing when the right drawable is null.
        bindingView.lineEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_text_delete);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    bindingView.lineEditText.setCompoundDrawables(null, null, drawable, null);
                } else {
                    bindingView.lineEditText.setCompoundDrawables(null, null, null, null);
                }
            }
        });
        bindingView.lineEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //获取删除图标
                Drawable drawable = bindingView.lineEditText.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                // Only a finger release counts, so one tap clears the text once rather than on
                // every move event.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Hit test for the icon: the release must land within the icon's width left of the
                // right padding. Example: width 600, paddingRight 20, icon 40 gives a threshold of
                // 540, so x = 550 clears and x = 500 does not.
                if (event.getX() > bindingView.lineEditText.getWidth() - bindingView.lineEditText.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    bindingView.lineEditText.setText("");
                }
                // False is returned even after clearing so the EditText still handles the touch
                // itself (focus, cursor placement).
                return false;
            }
        });
        //缴费搜索时点击事件
        bindingView.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // The text is trimmed first, so input of only spaces shows the empty-number toast
                // instead of sending a query.
                if (!TextUtils.isEmpty(bindingView.lineEditText.getText().toString().trim())) {
                    AppContextHolder.showWaitAnimation(NewCheWeiGuanLiActivity.this);
                    getCalculatecardelayData();
                } else {
                    ToastUtils.show("车位号不能为空！");
                }
            }
        });
    }

    public ProprietorRepository mHomeViewMode;

    /**
     * 请求网络--查询车位信息
     */
    private void getCalculatecardelayData() {
        // The button stays disabled while the query runs and is re-enabled on every exit: success,
        // error, and the room status check failing, which blocks repeated queries.
        bindingView.confirmButton.setEnabled(false);
        // Only a login whose user has a default room with status string "5" may query; a null
        // login, user or room, or any other status, takes the else branch.
        if (LoginInfoManager.getInstance().getLoginInfo() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null
                && "5".equals(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomStatus())) {
            if (mHomeViewMode == null) {
                mHomeViewMode = new ProprietorRepository();
            }
            // The default room's community id and the trimmed input are set on the repository
            // before queryParkingInfo is called.
            mHomeViewMode.setParkingParams(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(), bindingView.lineEditText.getText().toString().trim());
            mHomeViewMode.queryParkingInfo(this, new DataCallback<ParkingNoBean>() {
                @Override
                public void onSuccess(ParkingNoBean data) {
                    bindingView.confirmButton.setEnabled(true);
                    if (parkingNoList == null) {
                        parkingNoList = new ArrayList<>();
                    }
                    // Clearing before the empty check means a query with no results leaves the
                    // list empty rather than holding the previous spaces.
                    parkingNoList.clear();
                    if (data.getResult() == null || data.getResult().getList() == null || data.getResult().getList().size() == 0) {
                        ToastUtils.show("暂无数据！");
                        return;
                    }
                    parkingNoList.addAll(data.getResult().getList());
                    // The wheel dialog reports an index into parkingNoList, which is read again
                    // inside the selection callback.
                    DialogUtils.showBottomWheelDialog(NewCheWeiGuanLiActivity.this, parkingNoList, new DialogUtils.OptionSelectListener() {
                        @Override
                        public void onOptionSelected(View v, int options) {
                            /**
                             * 计费
                             */
                            String text = parkingNoList.get(options).getPickerViewText();
                            // The picker id of the chosen space becomes parkNo, and order type "3"
                            // matches the parking item type the details screen assigns to its
                            // parking label.
                            String id = parkingNoList.get(options).getPickerViewId();
                            getBillTotal("3", paymentType, id);
                        }
                    });
                }

                @Override
                public void onError(String message) {
                    bindingView.confirmButton.setEnabled(true);
                    ToastUtils.show(message);
                }
            });
        } else {
            ToastUtils.show("只有正常状态的用户才能使用此功能！");
            bindingView.confirmButton.setEnabled(true);
        }
    }

    /**
     * Loads the bills of orderType for roomNo and parkNo. When at least one bill comes back, it
     * opens NewLifePayPayDetailsActivity with the whole list as JSON plus the room details, and
     * payRoute travels as "jiaoFeiType". A null or empty list only shows a toast.
     */
    public void getBillTotal(String orderType, String payRoute, String parkNo) {
        showProgress("正在查询");
        if (null == homeViewMode) {
            homeViewMode = new ProprietorRepository();
        }
        homeViewMode.loadAccountListByRoom(this, roomNo, orderType, parkNo, new DataCallback<NewLifePayTypeListDataBean>() {
            @Override
            public void onSuccess(NewLifePayTypeListDataBean data) {
                // Closes the "正在查询" progress opened at the start of this method.
                showContentView();
                dismissProgress();
                if (data.getResult() != null && data.getResult().getList() != null && data.getResult().getList().size() > 0) {
                    // Every returned bill is copied without filtering, so all of them are
                    // forwarded for payment.
                    List<NewLifePayTypeListDataBean.ResultBean.ListBean> list = new ArrayList<>();
                    for (int i = 0; i < data.getResult().getList().size(); i++) {
                        list.add(data.getResult().getList().get(i));
                    }
                    if (!list.isEmpty()) {
                        ARouter.getInstance().build("/home/NewLifePayPayDetailsActivity")
                                .withString("payList", JsonUtil.toJson(list))
                                .withString("itemType", orderType)
                                .withString("roomName", roomName)
                                .withString("roomId", roomId)
                                .withString("roomNo", roomNo)
                                .withString("comName", comName)
                                .withString("buildName", buildName)
                                .withString("jiaoFeiType", payRoute)
                                .withString("parkNo", parkNo)
                                .navigation();
                    } else {
                        ToastUtils.show("您还没有相关账单");
                    }
                } else {
                    ToastUtils.show("您还没有相关账单");
                }
            }

            @Override
            public void onError(String message) {
                // On error the progress dialog from showProgress is closed and the toast is shown.
                dismissProgress();
                ToastUtils.show(message);
            }
        });
    }

}
