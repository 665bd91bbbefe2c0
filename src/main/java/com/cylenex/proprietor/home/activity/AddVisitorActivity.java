/*
 * Collects a visitor's name, mobile, one visit purpose, an optional plate and a start/end date
 * range, checks them, submits them through ProprietorRepository and then opens the visitor QR-code
 * page. The form values reach the repository through setVisitorParams just before submitVisitor,
 * which itself receives none of them. The two date fields are shared by the two chained date
 * pickers and the submit step. A plate keyboard shown in footerLayout replaces the system keyboard
 * for the plate field; the date row, submit button, avatar, switch-off and back key all close it
 * first.
 */
package com.cylenex.proprietor.home.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.callback.DataCallback;
import app.databinding.AddVisitorBinding;
import app.jmessage.login.ProprietorRepository;
import app.ui.PlateKeyboardHelper;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.HasDoorBean;
import com.cylenex.proprietor.entity.InsertVisitorBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 访客登记：填写访客姓名、电话、来访事由、驾车车牌和来访日期，提交后生成访客通行证
 */
@Route(path = "/home/AddVisitorActivity")
public class AddVisitorActivity extends BaseActivity<AddVisitorBinding> {

    /**
     * Repository used for the submit; setVisitorParams and submitVisitor are called on this same
     * instance one after the other.
     */
    public ProprietorRepository homeViewMode;
    /**
     * Read from the launching intent and only passed on unchanged to the QR-code page; null if the
     * caller sent none.
     */
    public HasDoorBean hasDoorBean;
    /**
     * 车牌键盘
     */
    public PlateKeyboardHelper keyboardUtil;
    /**
     * Its state decides whether a plate is validated and sent, and which drive flag is submitted.
     */
    public Switch driveCarSwitch;
    /**
     * Plate input; read only while driveCarSwitch is on.
     */
    public EditText carNumText;
    /**
     * Order matters: getVisitDesc returns the first checked box in this order.
     */
    public CheckBox[] purposeBoxes;
    /**
     * 来访起止日期（当天0点的毫秒数），0表示还没选
     */
    public long visitorStartTime;
    public long visitorEndTime;
    /**
     * Used only by getVisitTime; it formats in the device's default time zone, matching the
     * local-midnight values produced by dayOf and the pickers.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    public int getLayouyId() {
        return R.layout.activity_add_visitor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        hasDoorBean = (HasDoorBean) getIntent().getSerializableExtra("hasDoorBean");
        homeViewMode = new ProprietorRepository();
        // The switch and plate field sit inside the expandable layout's header and content views,
        // so they are looked up there instead of through bindingView.
        driveCarSwitch = (Switch) bindingView.expandableLayout.getHeaderLayout().findViewById(R.id.drive_car_switch);
        carNumText = (EditText) bindingView.expandableLayout.getContentLayout().findViewById(R.id.et_car_num);
        // The six purpose boxes act as one choice: checking one clears the others.
        purposeBoxes = new CheckBox[]{bindingView.checkBoxThree, bindingView.checkBoxTwo, bindingView.checkBoxOne,
                bindingView.noticeBox, bindingView.agreeBox, bindingView.checkBoxFour};
        // Default purpose; it is checked before initListener attaches the listeners, so no
        // clearing loop runs for it.
        bindingView.checkBoxThree.setChecked(true);
        initListener();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Unchecking a box fires its listener with isChecked false, which does nothing, so
        // clearing the others does not cascade. A user can still uncheck the only checked box and
        // leave none, which submitVisitor rejects.
        for (final CheckBox box : purposeBoxes) {
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (CheckBox other : purposeBoxes) {
                            if (other != box) {
                                other.setChecked(false);
                            }
                        }
                    }
                }
            });
        }

        // 驾车来访：打开开关时展开车牌输入
        driveCarSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bindingView.expandableLayout.expand();
                } else {
                    // Close the plate keyboard before collapsing so it is not left open for a
                    // hidden field; any typed plate stays in the field, but submitVisitor ignores
                    // it while the switch is off.
                    hidePlateKeyboard();
                    bindingView.expandableLayout.collapse();
                }
            }
        });

        carNumText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Show the plate keyboard when the finger lifts; returning false leaves the touch
                // unconsumed so the EditText still handles it, for example to place the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPlateKeyboard();
                }
                return false;
            }
        });

        bindingView.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePlateKeyboard();
            }
        });

        // 来访时间：先选开始日期，再选结束日期
        bindingView.remarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePlateKeyboard();
                chooseStartDate();
            }
        });

        bindingView.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePlateKeyboard();
                submitVisitor();
            }
        });
    }

    public void showPlateKeyboard() {
        // Creates the helper on first use, then turns off the system keyboard for the plate field
        // on every call. The footer check keeps repeated taps from calling showKeyboard again
        // while the keyboard is already visible.
        if (keyboardUtil == null) {
            keyboardUtil = new PlateKeyboardHelper(this, carNumText);
        }
        keyboardUtil.disableSystemKeyboard();
        if (bindingView.footerLayout.getVisibility() != View.VISIBLE) {
            bindingView.footerLayout.setVisibility(View.VISIBLE);
            keyboardUtil.showKeyboard();
        }
    }

    public void hidePlateKeyboard() {
        // Works even before the helper exists: hideKeyboard runs only when a helper exists and the
        // footer is showing, while the footer is set GONE in every case.
        if (keyboardUtil != null && bindingView.footerLayout.getVisibility() == View.VISIBLE) {
            keyboardUtil.hideKeyboard();
        }
        bindingView.footerLayout.setVisibility(View.GONE);
    }

    public void chooseStartDate() {
        // Opens on the last chosen start day, or on today when none is chosen yet. The picked day
        // is not stored here; it is handed to chooseEndDate, so cancelling the end dialog keeps
        // the previous range untouched.
        final Calendar today = dayOf(System.currentTimeMillis());
        Calendar shown = visitorStartTime == 0 ? today : dayOf(visitorStartTime);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar start = Calendar.getInstance();
                // clear() drops the current time of day, so the result is local midnight of the
                // picked day, the same form dayOf produces; month is 0-based in both DatePicker
                // and Calendar, so it passes through unchanged.
                start.clear();
                start.set(year, month, dayOfMonth);
                chooseEndDate(start.getTimeInMillis());
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        // today is already truncated to midnight, so today itself stays selectable while earlier
        // days are blocked.
        dialog.getDatePicker().setMinDate(today.getTimeInMillis());
        dialog.setTitle("来访开始日期");
        dialog.show();
    }

    public void chooseEndDate(final long startTime) {
        // Opens on the old end day unless it lies before the new start, in which case the start
        // day is shown; an unset end of 0 is always before the start. Example: an old end two days
        // before the new start makes the picker open on the start day.
        Calendar shown = dayOf(visitorEndTime < startTime ? startTime : visitorEndTime);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar end = Calendar.getInstance();
                end.clear();
                end.set(year, month, dayOfMonth);
                // Both bounds are stored together only here, so visitorStartTime is never set
                // without an end.
                visitorStartTime = startTime;
                visitorEndTime = end.getTimeInMillis();
                bindingView.hintText.setText(getVisitTime());
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        // The end may equal the start, giving a one-day visit, but cannot fall before it.
        dialog.getDatePicker().setMinDate(startTime);
        dialog.setTitle("来访结束日期");
        dialog.show();
    }

    public Calendar dayOf(long time) {
        // Truncates a time to local midnight of its day, so 14:35:20.500 becomes 00:00:00.000 of
        // the same day; used for the picker defaults and the today minimum.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * 来访时间，如"2024-05-01至2024-05-03"
     */
    public String getVisitTime() {
        return dateFormat.format(visitorStartTime) + "至" + dateFormat.format(visitorEndTime);
    }

    public String getVisitDesc() {
        // Returns the label of the first checked box, or an empty string when none is checked;
        // with the clearing listeners normally at most one is checked.
        for (CheckBox box : purposeBoxes) {
            if (box.isChecked()) {
                return box.getText().toString();
            }
        }
        return "";
    }

    public void submitVisitor() {
        // Checks run in a fixed order and stop at the first failure with a single toast: name,
        // mobile, purpose, plate only when driving, then date.
        final String name = bindingView.nameInput.getText().toString().trim();
        final String mobile = bindingView.phoneInput.getText().toString().trim();
        // The plate is sent empty when not driving, whatever the field still holds.
        final String plate = driveCarSwitch.isChecked() ? carNumText.getText().toString().trim() : "";
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入访客姓名");
            return;
        }
        // matches requires the whole string to be 1 followed by ten digits, so an 11-digit number
        // starting with 1 passes, while a +86 prefix, inner spaces or a 12-digit number fail; trim
        // only removes outer spaces.
        if (!mobile.matches("1\\d{10}")) {
            ToastUtils.show("请输入正确的访客手机号");
            return;
        }
        if (TextUtils.isEmpty(getVisitDesc())) {
            ToastUtils.show("请选择来访事由");
            return;
        }
        // A plate is the province character plus 6 (blue) or 7 (green, new energy) characters.
        if (driveCarSwitch.isChecked() && plate.length() != 7 && plate.length() != 8) {
            ToastUtils.show("车牌号有误，请核对后重新输入");
            return;
        }
        // Only the start is checked, because chooseEndDate sets both bounds together.
        if (visitorStartTime == 0) {
            ToastUtils.show("请选择来访时间");
            return;
        }
        // Needs a logged-in user for the userId; the drive flag is sent as "1" when the switch is
        // on and "0" otherwise, matching the empty plate.
        homeViewMode.setVisitorParams(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                name, mobile, getVisitDesc(), getVisitTime(), driveCarSwitch.isChecked() ? "1" : "0", plate);
        showProgress("正在提交...");
        // name, mobile and plate are final locals so the success callback can pass them on to the
        // next page.
        homeViewMode.submitVisitor(this, new DataCallback<InsertVisitorBean>() {
            @Override
            public void onSuccess(InsertVisitorBean bean) {
                dismissProgress();
                // The QR-code page gets the same name, mobile, dates and plate that were
                // submitted; a null result gives an empty pass, and this page then closes.
                ARouter.getInstance()
                        .build("/home/GenerateVisitorQRCodeActivity")
                        .withString("visitorName", name)
                        .withString("visitorMobile", mobile)
                        .withLong("visitorStartTime", visitorStartTime)
                        .withLong("visitorEndTime", visitorEndTime)
                        .withString("visitorPlate", plate)
                        .withString("pass", bean.getResult() == null ? "" : bean.getResult().getPass())
                        .withSerializable("hasDoorBean", hasDoorBean)
                        .navigation();
                finish();
            }

            @Override
            public void onError(String error) {
                // On failure the form stays as filled, so the user can correct it and submit
                // again.
                dismissProgress();
                ToastUtils.show(error);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the plate keyboard if it is open.
        if (keyCode == KeyEvent.KEYCODE_BACK && bindingView.footerLayout.getVisibility() == View.VISIBLE) {
            hidePlateKeyboard();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
