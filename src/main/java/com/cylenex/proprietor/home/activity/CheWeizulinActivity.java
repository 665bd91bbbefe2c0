/*
 * Lets the user enter a licence plate through a custom plate keyboard and query that plate's
 * parking-space lease. The back button, the plate field touch, the search button and the back key
 * each create the shared PlateKeyboardHelper on first use, so whichever runs first binds it to
 * inputText. The search button rejects the experience community and empty input, then
 * getCalculatecardelayData puts the plate and default-room values on ProprietorRepository and
 * calls calculateCardelay. Success opens the details screen with the lease fields as extras;
 * failure shows a toast and opens the failed screen.
 */
package com.cylenex.proprietor.home.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.CheweizulinBinding;
import app.jmessage.login.ProprietorRepository;
import app.callback.DataCallback;
import app.ui.PlateKeyboardHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.LifePayCalculatecardelayDataBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;

/**
 * 停车位租赁界面
 */
@Route(path = "/home/CheWeizulinActivity")
public class CheWeizulinActivity extends BaseActivity<CheweizulinBinding> {

    /**
     * Created lazily on the first query and reused for every later query from this screen.
     */
    public ProprietorRepository mHomeViewMode;
    /**
     * 键盘
     */
    public PlateKeyboardHelper keyboardUtil;

    /**
     * 停车位租赁查询
     */
    private void getCalculatecardelayData() {
        if (mHomeViewMode == null) {
            mHomeViewMode = new ProprietorRepository();
        }
        // Login info and a default room are required; without them no query is made.
        if (LoginInfoManager.getInstance().getLoginInfo() == null
                || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() == null
                || LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() == null) {
            return;
        }
        // calculateCardelay takes no plate or room argument, so these values are set on the
        // repository first; the plate is trimmed, so spaces around the typed text are not sent.
        mHomeViewMode.setCarPayParams(
                bindingView.inputText.getText().toString().trim(),
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomName(),
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo());
        showProgress("正在查询...");
        mHomeViewMode.calculateCardelay(this, new DataCallback<LifePayCalculatecardelayDataBean>() {
            @Override
            public void onSuccess(LifePayCalculatecardelayDataBean dataBean) {
                dismissProgress();
                showContentView();
                // The extra keys must match the @Autowired field names of
                // CheWeizulinDetailsActivity, because its injector reads each extra back by the
                // same string; diffDay and totalDay go as ints and are read with getIntExtra.
                ARouter.getInstance()
                        .build("/home/CheWeizulinDetailsActivity")
                        .withString("plate", dataBean.getResult().getPlate())
                        .withString("parkSpaceName", dataBean.getResult().getParkSpaceName())
                        .withString("startTime", dataBean.getResult().getStartTime())
                        .withString("endTime", dataBean.getResult().getEndTime())
                        .withInt("diffDay", dataBean.getResult().getDiffDay())
                        .withInt("totalDay", dataBean.getResult().getTotalDay())
                        .withString("totalAmount", dataBean.getResult().getTotalAmount())
                        .navigation();
            }

            @Override
            public void onError(String error) {
                // On failure the user sees both the server's message as a toast and the
                // failed-details screen.
                dismissProgress();
                ToastUtils.show(error);
                ARouter.getInstance()
                        .build("/home/CheWeizulinFailedDetailsActivity")
                        .navigation();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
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
                // Built here as well in case back is pressed before the field was touched, so the
                // visibility check always has a helper to ask.
                if (keyboardUtil == null) {
                    keyboardUtil = new PlateKeyboardHelper(CheWeizulinActivity.this, bindingView.inputText);
                }
                if (keyboardUtil.isKeyboardVisible()) {
                    //判断当前键盘是否显示
                    keyboardUtil.hideKeyboard();
                }
                finish();
            }
        });

        bindingView.inputText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获取焦点
                if (hasFocus) {
                    // While the field has focus, a delete icon is set as the right compound
                    // drawable; the touch handler below reads that drawable both as a focus sign
                    // and to locate the clear zone.
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_text_delete);
                    // / 设置边界
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    bindingView.inputText.setCompoundDrawables(null, null, drawable,
                            null);
                } else {
                    //失去焦点
                    bindingView.inputText.setCompoundDrawables(null, null, null, null);
                }
            }

        });
        bindingView.inputText.setOnTouchListener(new View.OnTouchListener() {
            public float startX, startY, endX, endY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (keyboardUtil == null) {
                    keyboardUtil = new PlateKeyboardHelper(CheWeizulinActivity.this, bindingView.inputText);
                }
                //防止重复打开或遮盖
                keyboardUtil.hideSystemKeyboard();
                //防止弹出系统软键盘
                keyboardUtil.disableSystemKeyboard();
                // Index 2 is the right drawable; it is null while the field lacks focus, and then
                // the touch is passed on without opening the plate keyboard.
                final Drawable drawable = bindingView.inputText.getCompoundDrawables()[2];
                if (drawable == null)
                    return false;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release within the icon's width at the right edge clears the text. For a
                    // 600 px wide field with 20 px right padding and a 40 px icon, any x above 540
                    // clears, while a release at x 300 opens the plate keyboard if it is hidden.
                    if (event.getX() > bindingView.inputText.getWidth()
                            - bindingView.inputText.getPaddingRight()
                            - drawable.getIntrinsicWidth()) {
                        bindingView.inputText.setText("");
                        keyboardUtil.setKeyboard(false);
                    } else {
                        if (!keyboardUtil.isKeyboardVisible()) {
                            keyboardUtil.showKeyboard();
                        }
                    }
                }
                // Returning false leaves the event to the EditText's own handling, so focus and
                // cursor placement still happen.
                return false;
            }
        });


        bindingView.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyboardUtil == null) {
                    keyboardUtil = new PlateKeyboardHelper(CheWeizulinActivity.this, bindingView.inputText);
                }
                //判断当前键盘是否显示
                if (keyboardUtil.isKeyboardVisible()) {
                    //判断当前键盘是否显示
                    keyboardUtil.hideKeyboard();
                }
                // A default room whose comId parses to -1 marks the experience community, where
                // the query is refused. The int cast truncates toward zero, so "-1" and "-1.5"
                // both match while "0" does not.
                if (LoginInfoManager.getInstance().getLoginInfo() != null
                        && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null
                        && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom() != null
                        && !TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId())
                        && (int) (Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()) + 0) == -1) {
                    //体验版本
                    ToastUtils.show(CheWeizulinActivity.this.getResources().getString(R.string.experience_community_query_car_num_tips));
                    return;
                }
                // Only emptiness after trimming is checked here; any non-blank text is sent to the
                // query as typed.
                if (!TextUtils.isEmpty(bindingView.inputText.getText().toString().trim())) {
                    getCalculatecardelayData();
                } else {
                    ToastUtils.show("车牌号有误，请核对后重新输入");
                }
            }
        });
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_cheweizulin;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the plate keyboard if it is open, and a press while it is hidden
        // finishes the screen; other keys are not handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil == null) {
                keyboardUtil = new PlateKeyboardHelper(this, bindingView.inputText);
            }
            if (keyboardUtil.isKeyboardVisible()) {
                //判断当前键盘是否显示
                keyboardUtil.hideKeyboard();
            } else {
                finish();
            }
        }
        return false;
    }
}
